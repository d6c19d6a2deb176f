/*
 * Holds a service error's text: the constructor copies the "message" element from a parsed
 * SoapObject, and the property methods append it as one string property after the base response's
 * properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSErrorResponse
extends WSResponseMessage

implements KvmSerializable, Serializable
{	
	public String message;
	
	public WSErrorResponse()
	{
		super();
	}
	
	public WSErrorResponse(Object response,
			ExtendedSoapSerializationEnvelope envelope)
	{
		super(response, envelope);
		
		// A null response leaves message null, which getProperty then reports as NullSkip.
		if (response == null)
			return;
		
		AttributeContainer item = (AttributeContainer)response;
		
		if (item instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)item;
			
			int count = soapObject.getPropertyCount();
			
			for (int i = 0; i < count; i++)
			{
				PropertyInfo property = soapObject.getPropertyInfo(i);
				
				Object obj = property.getValue();
				
				if (property.name.equals("message"))
				{
					if (obj != null)
					{
						// This is an exact class match, so a SoapPrimitive subclass is not read
						// here and also fails the String check, leaving message unchanged.
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								message = primitive.toString();
							}
							
						}
						else if (obj instanceof String){
							
							message = (String)obj;
						}
					}
					
					// This runs even when the value is null, so the matched element is removed
					// from the inherited any collection either way.
					any.remove(property);
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int index)
	{
		// The own field sits right after the base properties: with 3 base properties, index 3 is
		// message and getPropertyCount returns 4.
		if (index == super.getPropertyCount())
		{			
			return message != null ? message : SoapPrimitive.NullSkip;
		}
		else 
		{
			return super.getProperty(index);
		}
	}

	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		if (index == super.getPropertyCount())
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "message";
			info.namespace = "";
		}
		
		super.getPropertyInfo(index, properties, info);
	}

	@Override
	public void setProperty(int index, Object value)
	{
		
	}

}
