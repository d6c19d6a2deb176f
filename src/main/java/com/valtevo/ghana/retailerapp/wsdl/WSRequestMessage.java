/*
 * Holds the integer method code that requests carry and maps it to and from ksoap2 properties on
 * top of WSMessage. The constructor and loadProperty parse method by the same rules, so a change
 * to how it is read has to be made in both. As a property, method sits at the first index past
 * WSMessage's own, which puts subclass request fields after it.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSRequestMessage extends WSMessage implements KvmSerializable, Serializable {
  /**
   * Default 0 is kept when method is absent or arrives as neither a SoapPrimitive nor an Integer.
   */
  public Integer method = 0;

  public WSRequestMessage() {}

  public WSRequestMessage(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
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
        if (propertyInfo.name.equals("method")) {
          if (object != null) {
            if (object.getClass().equals(SoapPrimitive.class)) {
              final SoapPrimitive j = (SoapPrimitive) object;
              if (j.toString() != null) {
                // Text such as "12" becomes 12; non-numeric text throws NumberFormatException out
                // of the constructor.
                this.method = Integer.parseInt(j.toString());
              }
            }
            else if (object instanceof Integer) {
              this.method = (Integer) object;
            }
          }
          // Once the method element is seen, its entry is dropped from the inherited any
          // collection, whether or not a value was parsed.
          this.any.remove(propertyInfo);
        }
      }
    }
  }

  @Override
  public Object getProperty(final int i) {
    // With WSMessage reporting N properties, method is index N and lower indices go to WSMessage.
    if (i == super.getPropertyCount()) {
      return this.method;
    }
    return super.getProperty(i);
  }

  @Override
  public int getPropertyCount() {
    return super.getPropertyCount() + 1;
  }

  @Override
  public void getPropertyInfo(final int i, final Hashtable hashtable, final PropertyInfo propertyInfo) {
    if (i == super.getPropertyCount()) {
      propertyInfo.type = PropertyInfo.INTEGER_CLASS;
      propertyInfo.name = "method";
      propertyInfo.namespace = "";
    }
    super.getPropertyInfo(i, hashtable, propertyInfo);
  }

  @Override
  protected boolean loadProperty(final PropertyInfo propertyInfo, final SoapObject soapobj, final ExtendedSoapSerializationEnvelope envelope) {
    final Object object = propertyInfo.getValue();
    if (propertyInfo.name.equals("method")) {
      if (object != null) {
        if (object.getClass().equals(SoapPrimitive.class)) {
          final SoapPrimitive j = (SoapPrimitive) object;
          if (j.toString() != null) {
            this.method = Integer.parseInt(j.toString());
          }
        }
        else if (object instanceof Integer) {
          this.method = (Integer) object;
        }
      }
      // Returns true for any property named method, even one with a null value, so the caller
      // treats the name as handled; other names go to WSMessage's loadProperty.
      return true;
    }
    return super.loadProperty(propertyInfo, soapobj, envelope);
  }

  @Override
  public void setProperty(final int i, final Object value) {}

}
