/*
 * Turns a win check reply into typed fields (win method, game id, ticket serial number, free play
 * count and win amount) plus an optional header, and lays out the same five fields for the kSOAP
 * serializer. The constructor first lets the base class read the reply. It then matches properties
 * by name, parsing text values into Integer or Long, and finally reads headerMsg from the envelope
 * header. getProperty, getPropertyInfo and getPropertyCount share one ordering of the five fields
 * after the base properties, so they have to change together.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSWinCheckResponse extends WSResponseMessage implements KvmSerializable, Serializable
{
	public Integer winMethod = 0 ;
	public Integer gameId = 0;
	public String ticketSerialNumber;
	public Integer freePlayCount = 0;
	/**
	 * winAmount is the only Long field. It is parsed with new Long and declared as LONG_CLASS, so
	 * it can hold amounts beyond the int range.
	 */
	public Long  winAmount = (long) 0;
	public WSHeaderMessage headerMsg;


	public WSWinCheckResponse ()
	{
		super();
	}
	/**
	 * Fields not present in the reply keep their defaults: 0 for the numbers and null for
	 * ticketSerialNumber and headerMsg.
	 */
	public WSWinCheckResponse(Object response, ExtendedSoapSerializationEnvelope envelope )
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
				if (propInfo.name.equals("winMethod"))
				{
					if (obj!= null)
					{
						// SoapPrimitive text goes through Integer.parseInt, so "12" gives 12,
						// while empty or non-numeric text throws NumberFormatException and aborts
						// construction.
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								this.winMethod = Integer.parseInt(primitive.toString());
								
							}
						}else if (obj instanceof Integer)
						{
							this.winMethod = (Integer) obj;
							
						}
					}
					// Recognised properties are dropped from the inherited any collection, leaving
					// only unknown ones there.
					this.any.remove(propInfo);
				}
				else if (propInfo.name.equals("gameId"))
				{
					if (obj!= null)
					{
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								this.gameId = Integer.parseInt(primitive.toString());
								
							}
						}else if (obj instanceof Integer)
						{
							this.gameId = (Integer) obj;
							
						}
					}
					this.any.remove(propInfo);
				}else if (propInfo.name.equals("ticketSerialNumber"))
				{
					if (obj!= null)
					{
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
					this.any.remove(propInfo);
				}
				else if (propInfo.name.equals("freePlayCount"))
				{
					if (obj!= null)
					{
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								this.freePlayCount = Integer.parseInt(primitive.toString());
								
							}
						}else if (obj instanceof Integer)
						{
							this.freePlayCount = (Integer) obj;
							
						}
					}
					this.any.remove(propInfo);
				}
				else if (propInfo.name.equals("winAmount"))
				{
					if (obj!= null)
					{
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								// new Long(String) throws NumberFormatException on text that is
								// not a valid long. Only a Long value is accepted directly here,
								// so an Integer value for winAmount is not taken.
								this.winAmount = new Long(primitive.toString());
								
							}
						}else if (obj instanceof Long)
						{
							this.winAmount = (Long) obj;
							
						}
					}
					this.any.remove(propInfo);
				}
				
			}
		}
		// The header is located by this element name. The result is cast to SoapObject and
		// converted by the envelope into a WSHeaderMessage.
		final String headerName = "headerMsg";
		
		// Read the header message from the SOAP envelope, if present.
		if (Helper.findOutHeader(headerName,envelope) != null)
			this.headerMsg = (WSHeaderMessage) 
				envelope.get((SoapObject)envelope
					.GetHeader(Helper.findOutHeader(headerName,envelope)), WSHeaderMessage.class);
	}
    public Object getProperty(int index) {
        int count = super.getPropertyCount();
    	// Own fields start at the base count: with a base of 3, indices 3 to 7 give winMethod,
    	// gameId, ticketSerialNumber, freePlayCount and winAmount.
    	if(index == count) return this.winMethod;
    	if(index == ++count)return this.gameId;
    	// Only the string field is swapped for SoapPrimitive.NullSkip when null.
    	if(index == ++count) return this.ticketSerialNumber != null ? this.ticketSerialNumber :SoapPrimitive.NullSkip;
    	if(index == ++count)return this.freePlayCount;
        if(index == ++count)return this.winAmount;
        return super.getProperty(index);
    }

	public int getPropertyCount() {
        int count = super.getPropertyCount();
		// Five own fields follow the base count, and this total must stay in step with both index
		// ladders.
		return count + 5;
    }
    public void setProperty(int index, Object value) {
    }
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int count = super.getPropertyCount();
	    // Each following block advances count before comparing, so the order of the blocks sets
	    // the order of the properties.
	    if (index == count){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "winMethod";
            info.namespace = "";
    	 }
    	if (index == ++count){
	        info.type = PropertyInfo.INTEGER_CLASS;
	        info.name = "gameId";
	        info.namespace = "";
    	}
	    if (index == ++count){
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "ticketSerialNumber";
	        info.namespace = "";
    	}if (index == ++count){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "freePlayCount";
            info.namespace = "";
    	}
    	if (index == ++count){
	        info.type = PropertyInfo.LONG_CLASS;
	        info.name = "winAmount";
	        info.namespace = "";
    	}
        // The base call runs for every index after the own-field checks.
        super.getPropertyInfo(index, properties, info);
    }
}
