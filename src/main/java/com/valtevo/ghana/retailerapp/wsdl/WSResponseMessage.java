/*
 * Adds the server time and a numeric response code to WSMessage for reply types, reading them from
 * the SOAP body and exposing them as two ksoap2 properties. Subclasses call this constructor first
 * and then place their own properties after these two, so their indices begin at this class's
 * count. Each matched element is removed from the inherited any collection once read.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSResponseMessage extends WSMessage implements KvmSerializable, Serializable {
  /**
   * Left null when the body has no currentTime; getProperty then hands ksoap2 NullSkip instead of
   * null.
   */
  public String  currentTime = null;
  public Integer responseCode = 0;

  public WSResponseMessage() {}

  public WSResponseMessage(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
    super(soapObject, envelope);
    if (soapObject == null) {
      return;
    }
    final AttributeContainer obj = (AttributeContainer) soapObject;
    if (obj instanceof SoapObject) {
      final SoapObject soapobj = (SoapObject) obj;
      for (int i = 0, size = soapobj.getPropertyCount(); i < size; i++) {
        final PropertyInfo propertyInfo = soapobj.getPropertyInfo(i);
        final Object object = propertyInfo.getValue();
        if (propertyInfo.name.equals("currentTime")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                this.currentTime = j.toString();
              }
            }
            else {
              // A non-primitive value is kept through its toString, so the field ends up a string
              // whatever type arrived.
              this.currentTime = object.toString();
            }
          }
          this.any.remove(propertyInfo);
        }
        else if (propertyInfo.name.equals("responseCode")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                // Text "0" gives 0; non-numeric text throws NumberFormatException from the
                // constructor, and a value of any type other than SoapPrimitive or Integer leaves
                // responseCode unchanged.
                this.responseCode = Integer.parseInt(j.toString());
              }
            }
            else if (object instanceof Integer) {
              this.responseCode = (Integer) object;
            }
          }
          this.any.remove(propertyInfo);
        }
      }
    }
  }

  @Override
  public Object getProperty(final int i) {
    final int index = super.getPropertyCount();
    if (i == index) {
      // NullSkip makes the ksoap2 serializer leave the element out, while responseCode is returned
      // as is and defaults to 0.
      return this.currentTime == null ? SoapPrimitive.NullSkip : this.currentTime;
    }
    if (i == index + 1) {
      return this.responseCode;
    }
    return super.getProperty(i);
  }

  @Override
  public int getPropertyCount() {
    // Two slots, one for each index handled: with WSMessage reporting N, currentTime is N and
    // responseCode N+1.
    return super.getPropertyCount() + 2;
  }

  @Override
  public void getPropertyInfo(final int i, final Hashtable hashtable, final PropertyInfo propertyInfo) {
    final int index = super.getPropertyCount();
    if (i == index) {
      propertyInfo.type = PropertyInfo.STRING_CLASS;
      propertyInfo.name = "currentTime";
      propertyInfo.namespace = "";
    }
    if (i == index + 1) {
      propertyInfo.type = PropertyInfo.INTEGER_CLASS;
      propertyInfo.name = "responseCode";
      propertyInfo.namespace = "";
    }
    super.getPropertyInfo(i, hashtable, propertyInfo);
  }

  @Override
  public void setProperty(final int i, final Object value) {

  }

}
