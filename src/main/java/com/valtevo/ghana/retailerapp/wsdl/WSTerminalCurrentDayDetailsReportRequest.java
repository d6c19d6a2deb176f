/*
 * A request with no fields beyond the inherited method code, so WSRequestMessage and WSMessage
 * read, count, describe and load every ksoap2 property. Its constructor parses the body through
 * the superclass and stores nothing itself.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class WSTerminalCurrentDayDetailsReportRequest extends WSRequestMessage implements KvmSerializable, Serializable {
  public WSTerminalCurrentDayDetailsReportRequest() {}

  public WSTerminalCurrentDayDetailsReportRequest(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
    super(soapObject, envelope);
    if (soapObject == null) {
      return;
    }
    final AttributeContainer obj = (AttributeContainer) soapObject;
    if (obj instanceof SoapObject) {
      final SoapObject soapobj = (SoapObject) obj;
      for (int i = 0, size = soapobj.getPropertyCount(); i < size; i++) {
        soapobj.getPropertyInfo(i).getValue();
      }
    }
  }

  @Override
  public Object getProperty(final int i) {
    return super.getProperty(i);
  }

  @Override
  public int getPropertyCount() {
    // The count is unchanged, so method stays the last property index, as in the parent.
    return super.getPropertyCount();
  }

  @Override
  public void getPropertyInfo(final int i, final Hashtable hashtable, final PropertyInfo propertyInfo) {
    super.getPropertyInfo(i, hashtable, propertyInfo);
  }

  @Override
  public void setProperty(final int i, final Object value) {
    super.setProperty(i, value);
  }

  @Override
  protected boolean loadProperty(final PropertyInfo propertyInfo, final SoapObject soapobj, final ExtendedSoapSerializationEnvelope envelope) {
    // All names, method included, are handled by WSRequestMessage's loadProperty exactly as for a
    // plain request.
    return super.loadProperty(propertyInfo, soapobj, envelope);
  }

}
