/*
 * A draw entry with a numeric id, a name and a time kept as text. It is read from a SoapObject and
 * exposed to kSOAP as three properties at fixed indices 0 to 2. Unlike the message classes it has
 * no base properties, so the indices do not shift, and parsing removes nothing from an any
 * collection.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class drawList extends AttributeContainer implements KvmSerializable
{public Integer drawId = 0;
public String drawName;
public String drawTime;
public drawList ()
{
}
/**
 * Properties are matched by name. Unknown names are skipped, and missing ones keep 0 or null.
 * Non-numeric drawId text makes Integer.parseInt throw NumberFormatException.
 */
public drawList(Object response, ExtendedSoapSerializationEnvelope envelope )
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
	if (propInfo.name.equals("drawId"))
	{
	if (obj!= null)
	{
	if (obj.getClass().equals(SoapPrimitive.class)){
	    SoapPrimitive primitive =(SoapPrimitive) obj;
	    if (primitive.toString() != null)
	    {
	        this.drawId = Integer.parseInt(primitive.toString());
	        
	    }
	}else if (obj instanceof Integer)
	{
	    this.drawId = (Integer) obj;
	    
	}
	}
	}
	else if (propInfo.name.equals("drawName"))
	{
	if (obj!= null)
	{
		if (obj.getClass().equals(SoapPrimitive.class)){
	    SoapPrimitive primitive =(SoapPrimitive) obj;
	    if (primitive.toString() != null)
	    {
	    	this.drawName = primitive.toString();
	        
	    }
		}else if (obj instanceof String)
		{
			this.drawName = (String) obj;
	    
		}
	}
	}else if (propInfo.name.equals("drawTime"))
	{
	if (obj!= null)
	{
		// Text from a SoapPrimitive or a String is stored unchanged, so drawTime stays a string
		// here and is never converted to a date.
		if (obj.getClass().equals(SoapPrimitive.class)){
	    SoapPrimitive primitive =(SoapPrimitive) obj;
	    if (primitive.toString() != null)
	    {
	    	this.drawTime = primitive.toString();
	        
	    }
		}else if (obj instanceof String)
		{
			this.drawTime = (String) obj;
	    
		}
	}
	}
	
	}
}
}
public Object getProperty(int index) {
if(index == 0) return this.drawId;
// The strings are returned as stored, so a null name or time comes back as null rather than
// NullSkip.
if(index == 1)return this.drawName;
if(index == 2) return this.drawTime;

// Any index outside 0 to 2 yields null.
return null;
}


public void setProperty(int index, Object value) {
}
public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

	if (index == 0){
	 info.type = PropertyInfo.INTEGER_CLASS;
	 info.name = "drawId";
	 info.namespace = "";
	}if (index == 1){
	 info.type = PropertyInfo.STRING_CLASS;
	 info.name = "drawName";
	 info.namespace = "";
	}if (index == 2){
	 info.type = PropertyInfo.STRING_CLASS;
	 info.name = "drawTime";
	 info.namespace = "";
	}
}

public int  getPropertyCount() {

// This count must equal the number of index branches in getProperty and getPropertyInfo.
return 3;
}

}
