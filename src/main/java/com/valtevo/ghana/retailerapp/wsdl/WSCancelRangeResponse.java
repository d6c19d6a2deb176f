/*
 * Reads a SOAP cancel-range response: one integer status from the body plus an optional headerMsg
 * taken from the envelope header. When written back out, status takes the index just past the
 * superclass properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSCancelRangeResponse extends WSResponseMessage 
	implements KvmSerializable, Serializable {
	public Integer status = 0;		
	public WSHeaderMessage headerMsg;
	
	public WSCancelRangeResponse() {
		super();
	}
	
	public WSCancelRangeResponse(Object soapObject, ExtendedSoapSerializationEnvelope envelope){
		super(soapObject, envelope);
		// A null body returns before the header lookup, so headerMsg stays null as well.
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
				// Text status is parsed with Integer.parseInt, so non-numeric text throws
				// NumberFormatException; a missing element leaves status at 0.
				if(info.name.equals("status")) {
					if (value != null){
					   if (value.getClass().equals(SoapPrimitive.class)){
					    SoapPrimitive j =(SoapPrimitive)value;
					    if(j.toString() != null){
					     this.status = Integer.parseInt(j.toString());
					    }
					   }
					   else if (value instanceof Integer){
					    this.status = (Integer)value;
					   }
					  }
					this.any.remove(info);
				}
			}
		}
		// The header is found through Helper.findOutHeader and converted by the envelope into a
		// WSHeaderMessage; when none is found, headerMsg stays null.
		if (Helper.findOutHeader("headerMsg", envelope) != null) {
    		this.headerMsg = (WSHeaderMessage)envelope.get(
    				(SoapObject)envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), 
    				WSHeaderMessage.class
    		);
    	}		
	}

	@Override
	public Object getProperty(int index) {
		int cnt = super.getPropertyCount();
		// Example: a superclass count of 5 puts status at index 5, and any other index is answered
		// by the superclass.
		if (index == cnt)
			return this.status;
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		int cnt = super.getPropertyCount();
		if (index == cnt)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "status";
			info.namespace= "";
		}		
		super.getPropertyInfo(index, hashtable, info);
	}

	@Override
	public void setProperty(int index, Object obj) {
		
	}
}
