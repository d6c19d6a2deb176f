/*
 * Represents one scheduled draw: game id, sequence number and draw time. The constructor parses a
 * SoapObject by property name, turning the time text into a Date through
 * Helper.ConvertFromWebService. For output, getProperty formats the Date back to text with
 * Helper.getDateTimeFormat, which is why getPropertyInfo declares drawTime as a string. Indices
 * are fixed at 0 to 2 with no base properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class drawSchedule extends AttributeContainer implements KvmSerializable
{public Integer gameId = 0;
public Integer seqNum = 0;
public Date drawTime;
public drawSchedule ()
{
}
/**
 * Unknown names are skipped and missing ones keep 0 or null. Non-numeric gameId or seqNum text
 * throws NumberFormatException from Integer.parseInt.
 */
public drawSchedule(Object response, ExtendedSoapSerializationEnvelope envelope )
{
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
	if (propInfo.name.equals("gameId"))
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
	}
	else if (propInfo.name.equals("seqNum"))
	{
	if (obj!= null)
	{
		if (obj.getClass().equals(SoapPrimitive.class)){
	    SoapPrimitive primitive =(SoapPrimitive) obj;
	    if (primitive.toString() != null)
	    {
	    	this.seqNum = Integer.parseInt(primitive.toString());
	        
	    }
		}else if (obj instanceof Integer)
		{
			this.seqNum = (Integer) obj;
	    
		}
	}
	}else if (propInfo.name.equals("drawTime"))
	{
	if (obj!= null)
	{
		if (obj.getClass().equals(SoapPrimitive.class)){
	    SoapPrimitive primitive =(SoapPrimitive) obj;
	    if (primitive.toString() != null)
	    {
	    	// Text goes through Helper.ConvertFromWebService, and a value that is already a Date
	    	// is kept as is.
	    	this.drawTime = Helper.ConvertFromWebService(primitive.toString());
	        
	    }
		}else if (obj instanceof Date)
		{
			this.drawTime = (Date) obj;
	    
		}
	}
	}
	
	}
}
}
public Object getProperty(int index) {
if(index == 0) return this.gameId;
if(index == 1)return this.seqNum;
// A null drawTime is sent as SoapPrimitive.NullSkip instead of formatted text.
if(index == 2) return this.drawTime != null ? Helper.getDateTimeFormat().format(this.drawTime) : SoapPrimitive.NullSkip;

// Indices other than 0 to 2 return null.
return null;
}


public void setProperty(int index, Object value) {
}
public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

	if (index == 0){
	 info.type = PropertyInfo.INTEGER_CLASS;
	 info.name = "gameId";
	 info.namespace = "";
	}if (index == 1){
	 info.type = PropertyInfo.INTEGER_CLASS;
	 info.name = "seqNum";
	 info.namespace = "";
	}if (index == 2){
	 // drawTime is declared as STRING_CLASS rather than a date type, matching the formatted text
	 // that getProperty returns.
	 info.type = PropertyInfo.STRING_CLASS;
	 info.name = "drawTime";
	 info.namespace = "";
	}
}

public int  getPropertyCount() {

return 3;
}

}
