/*
 * Carries a range of ticket serial numbers, start and end as Long values, in a SOAP request built
 * on WSRequestMessage. The parsing constructor fills both fields from a received SoapObject, and
 * the property methods place them at the two indices right after the superclass properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSCancelRangeRequest extends WSRequestMessage
	implements KvmSerializable, Serializable {
	public Long startSerialNumber = 0L;
	public Long endSerialNumber = 0L;
	
	public WSCancelRangeRequest() {
		super();
	}
	
	public WSCancelRangeRequest(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		super(soapObject, envelope);
		if (soapObject == null)
			return;
		AttributeContainer obj = (AttributeContainer)soapObject;
		if (obj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)obj;
			int propertyCount = soap.getPropertyCount();
			for (int i = 0; i < propertyCount;i++){
				PropertyInfo info = soap.getPropertyInfo(i);
				Object value = info.getValue();
				// Text goes through new Long(String), which throws NumberFormatException on
				// non-integer text; a value that is already a Long is used directly, and any other
				// type keeps 0.
				if(info.name.equals("startSerialNumber")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.startSerialNumber = new Long(j.toString());
					    }
					   }
					   else if (value instanceof Long){
					    this.startSerialNumber = (Long)value;
					   }
					  }
				    // Removing the matched entry from any keeps an element already held in a field
				    // from staying in that list too.
				    this.any.remove(info);
				} else if(info.name.equals("endSerialNumber")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.endSerialNumber = new Long(j.toString());
					    }
					   }
					   else if (value instanceof Long){
					    this.endSerialNumber = (Long)value;
					   }
					  }
				    this.any.remove(info);
				}
			}
		}		
	}

	@Override
	public Object getProperty(int index) {
		int cnt = super.getPropertyCount();
		if (index == cnt)
			return this.startSerialNumber;
		// Pre-incrementing cnt makes this test index == superclass count + 1; e.g. with a
		// superclass count of 4, index 4 is the start serial, 5 the end serial, and 6 onward goes
		// to super.getProperty.
		if (index == ++cnt)
			return this.endSerialNumber;
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		// Two added fields; keep this in step with the indices in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		int cnt = super.getPropertyCount();
		if (index == cnt)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "startSerialNumber";
			info.namespace= "";
		}
		if (index == ++cnt)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "endSerialNumber";
			info.namespace= "";
		}		
		super.getPropertyInfo(index, hashtable, info);
	}

	@Override
	public void setProperty(int index, Object obj) {
		
	}
}
