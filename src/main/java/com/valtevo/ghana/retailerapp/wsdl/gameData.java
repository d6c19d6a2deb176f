/*
 * Pairs a game id with its unit bet cost, reading both from a SoapObject by property name and
 * exposing them to kSOAP at fixed indices 0 and 1. Both values default to 0 when absent from the
 * input.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class gameData extends AttributeContainer implements KvmSerializable
{public Integer gameId = 0;
public Integer unitBetCost = 0;
public gameData ()
{
}
/**
 * A SoapPrimitive is parsed with Integer.parseInt, so text like "5" becomes 5 and non-numeric text
 * throws NumberFormatException. An Integer is taken directly, other types are ignored, and unknown
 * property names are skipped.
 */
public gameData(Object response, ExtendedSoapSerializationEnvelope envelope )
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
	else if (propInfo.name.equals("unitBetCost"))
	{
	if (obj!= null)
	{
		if (obj.getClass().equals(SoapPrimitive.class)){
	    SoapPrimitive primitive =(SoapPrimitive) obj;
	    if (primitive.toString() != null)
	    {
	    	this.unitBetCost = Integer.parseInt(primitive.toString());
	        
	    }
		}else if (obj instanceof Integer)
		{
			this.unitBetCost = (Integer) obj;
	    
		}
	}
	}
	}
}
}
public Object getProperty(int index) {
if(index == 0) return this.gameId;
if(index == 1)return this.unitBetCost;

// Indices beyond 1 return null.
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
	 info.name = "unitBetCost";
	 info.namespace = "";
	}
}

public int  getPropertyCount() {

// Two properties, matching the branches in getProperty and getPropertyInfo.
return 2;
}

}
