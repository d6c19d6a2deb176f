/*
 * Maps a SOAP reply to a mobile winner validation into two string fields plus an optional header
 * object, and gives the same two fields back to the kSOAP serializer. The parsing constructor
 * walks the incoming SoapObject by property name and then reads headerMsg from the envelope
 * header. getProperty, getPropertyInfo and getPropertyCount place the two fields directly after
 * whatever the base class reports, so all three must keep the same order.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSValidateMobileWinnerResponse extends WSResponseMessage implements KvmSerializable, Serializable
	{
		public String ticketSerialNumber;
		public String statusMessage;
		public WSHeaderMessage headerMsg;
		public WSValidateMobileWinnerResponse ()
		{
			super();
		}
		/**
		 * Fields that are absent from the reply stay null. A response that is not an
		 * AttributeContainer fails the cast with a ClassCastException.
		 */
		public WSValidateMobileWinnerResponse(Object response, ExtendedSoapSerializationEnvelope envelope )
		{
			super(response, envelope);
			if (response == null) return;
			AttributeContainer inObj2 = (AttributeContainer)response;
			if (inObj2 instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)inObj2; 
				int size = soapObject.getPropertyCount();
				for (int i0=0; i0< size; i0++)
				{
					PropertyInfo propInfo = soapObject.getPropertyInfo(i0);
					Object obj = propInfo.getValue();
					if (propInfo.name.equals("ticketSerialNumber"))
					{
						if (obj!= null)
						{
							// This compares the exact class. A SoapPrimitive value is converted
							// through toString, a plain String is taken as is, and a value of any
							// other type is ignored.
							if (obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive) obj;
								if (primitive.toString() != null)
								{
									this.ticketSerialNumber = primitive.toString();
									
								}
							}else if (obj instanceof String)
							{
								this.ticketSerialNumber = (String) obj;
								
							}
						}
						// Each recognised property is taken out of the inherited any collection,
						// so only unrecognised properties remain there.
						this.any.remove(propInfo);
					}
					else if (propInfo.name.equals("statusMessage"))
					{
						if (obj!= null)
						{
							if (obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive primitive =(SoapPrimitive) obj;
								if (primitive.toString() != null)
								{
									this.statusMessage = primitive.toString();
									
								}
							}else if (obj instanceof String)
							{
								this.statusMessage = (String) obj;
								
							}
						}
						this.any.remove(propInfo);
					}
				}
			}
			final String headerName = "headerMsg";
			// The header is converted only when a header named headerMsg is found; otherwise
			// headerMsg stays null.
			if (Helper.findOutHeader(headerName,envelope) != null)
				this.headerMsg = (WSHeaderMessage)envelope.get((SoapObject)envelope.GetHeader(Helper.findOutHeader(headerName,envelope)), WSHeaderMessage.class);
		}
	    public Object getProperty(int index) {
	        int count = super.getPropertyCount();
    		// Indices continue after the base properties: if the base reports 3, index 3 is
    		// ticketSerialNumber and index 4 is statusMessage. A null string is returned as
    		// SoapPrimitive.NullSkip.
    		if(index == count) return this.ticketSerialNumber!= null?this.ticketSerialNumber :SoapPrimitive.NullSkip;
    		if(index == ++count) return this.statusMessage!= null?this.statusMessage :SoapPrimitive.NullSkip;
	        return super.getProperty(index);
	    }

		public int getPropertyCount() {
	        int count = super.getPropertyCount();
    		// Two own fields sit on top of the base count, and this total must match the index
    		// ladder in getProperty and getPropertyInfo.
    		return count + 2;
	    }
	    public void setProperty(int index, Object value) {
	    }
	    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
	        int count = super.getPropertyCount();

        	if (index == count){
                info.type = PropertyInfo.STRING_CLASS;
	            info.name = "ticketSerialNumber";
	            info.namespace = "";
        	}
        	if (index == ++count){
                info.type = PropertyInfo.STRING_CLASS;
	            info.name = "statusMessage";
	            info.namespace = "";
        	}
	        // The base call runs for every index, after any own-field match has filled info.
	        super.getPropertyInfo(index, properties, info);
	    }
	}
