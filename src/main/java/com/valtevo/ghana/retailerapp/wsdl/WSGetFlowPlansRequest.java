/*
 * Request message that holds one string, stored in mobileNumber but read and written under the
 * element name "accountNumber". The parsing constructor copies that element from a SoapObject. The
 * property methods append it as a single string property after the base request's properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSGetFlowPlansRequest
extends WSRequestMessage
implements KvmSerializable, Serializable
{
	public String mobileNumber;
	
	public WSGetFlowPlansRequest()
	{
		super();
	}
	
	public WSGetFlowPlansRequest(Object response,
			ExtendedSoapSerializationEnvelope envelope)
	{
		super(response, envelope);
		
		// With no response the field stays null, so getProperty returns NullSkip and ksoap2 leaves
		// the element out.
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
				
				if (property.name.equals("accountNumber"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								mobileNumber = primitive.toString();
							}
							
						}
						else if (obj instanceof String){
							
							mobileNumber = (String)obj;
						}
					}
					
					// The element is removed from the inherited any collection whether or not it
					// held a value.
					any.remove(property);
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int index)
	{
		if (index == super.getPropertyCount())
		{			
			return mobileNumber != null ? mobileNumber : SoapPrimitive.NullSkip;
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
			info.name = "accountNumber";
			info.namespace = "";
		}
		
		// The base method is called for every index, after the appended slot's name and type are
		// set.
		super.getPropertyInfo(index, properties, info);
	}

	@Override
	public void setProperty(int index, Object value)
	{
		
	}
}
