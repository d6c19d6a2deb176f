/*
 * Maps a SOAP header block of nine fields (version, time, message and channel ids, and five string
 * identifiers) to and from ksoap2. The parsing constructor walks the SoapObject once and matches
 * each property by name. It converts text values to the field's type and removes each matched
 * element from the inherited any collection. getProperty, getPropertyCount and getPropertyInfo
 * share one fixed layout at offsets 0 to 8 after the base message's properties, so the order in
 * those three methods must stay aligned.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSHeaderMessage
	extends WSMessage
	implements KvmSerializable, Serializable
{
	/**
	 * Numeric fields start at zero and getProperty returns them without a null check, so they are
	 * sent as 0 when the header never set them; only the date and string fields can be omitted.
	 */
	public Double applicationVersion = 0.0;
	public Date currentTime;
	public Integer messageId=0;
	public Integer channelId=0;
	public String sourceId;
	public String posId;
	public String extRefId;
	public String clientId;
	public String clientSecret;
	
	public WSHeaderMessage()
	{
		super();
	}
	
	public WSHeaderMessage(Object response,
			ExtendedSoapSerializationEnvelope envelope)
	{
		super(response, envelope);
		
		// With no response every field keeps its initial value.
		if (response == null)
			return;
		
		AttributeContainer item = (AttributeContainer)response;
		
		if (item instanceof SoapObject)
		{
			// Properties are matched by name, so their order in the reply does not matter, and
			// elements with unknown names are left in place.
			SoapObject soapObject = (SoapObject)item;
			
			int count = soapObject.getPropertyCount();
			
			for (int i = 0; i < count; i++)
			{
				PropertyInfo property = soapObject.getPropertyInfo(i);
				
				Object obj = property.getValue();
				
				if (property.name.equals("applicationVersion"))
				{
					if (obj != null)
					{
						// getClass equality means only exact SoapPrimitive instances are parsed as
						// text; other values are taken only if they already have the field's type.
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								// new Double throws NumberFormatException for text that is not a
								// number, and the exception leaves the constructor.
								applicationVersion = new Double(primitive.toString());
							}
							
						}
						else if (obj instanceof Double)
							applicationVersion = (Double)obj;
					}
					
					// The element is removed whether or not it had a value.
					any.remove(property);
				}
				
				else if (property.name.equals("currentTime"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								// The text is converted by Helper.ConvertFromWebService, while
								// getProperty writes the Date back out through
								// Helper.getDateTimeFormat.
								currentTime = Helper.ConvertFromWebService(primitive.toString());
							}
							
						}
						else if (obj instanceof Date)
							currentTime = (Date)obj;
					}
					
					any.remove(property);
				}
				
				
				else if (property.name.equals("messageId"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								// Integer.parseInt rejects text with spaces or a decimal part,
								// throwing NumberFormatException out of the constructor.
								messageId = Integer.parseInt(primitive.toString());
							}
						}
						else if (obj instanceof Integer)
							messageId = (Integer)obj;
					}
					
					any.remove(property);
				}
				
				else if (property.name.equals("channelId"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								channelId =Integer.parseInt(primitive.toString());
							}
							
						}
						else if (obj instanceof Integer)
							channelId = (Integer)obj;
					}
					
					any.remove(property);
				}
				
				
				else if (property.name.equals("sourceId"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								sourceId = primitive.toString();
							}
							
						}
						else if (obj instanceof String)
							sourceId = (String)obj;
					}
					
					any.remove(property);
				}
				
				else if (property.name.equals("posId"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								posId = primitive.toString();
							}
							
						}
						else if (obj instanceof String)
							posId = (String)obj;
					}
					
					any.remove(property);
				}
				
				else if (property.name.equals("extRefId"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								extRefId = primitive.toString();
							}
							
						}
						else if (obj instanceof String)
							extRefId = (String)obj;
					}
					
					any.remove(property);
				}

				
				else if (property.name.equals("clientId"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								clientId = primitive.toString();
							}
							
						}
						else if (obj instanceof String)
							clientId = (String)obj;
					}
					
					any.remove(property);
				}
				
				else if (property.name.equals("clientSecret"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							if(primitive.toString() != null)
							{
								clientSecret = primitive.toString();
							}
							
						}
						else if (obj instanceof String)
							clientSecret = (String)obj;
					}
					
					any.remove(property);
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int index)
	{
		int cnt = super.getPropertyCount();
		// Slots are offsets from the base count: with 1 base property, applicationVersion is index
		// 1, clientSecret is index 9, and getPropertyCount returns 10.
		if (index == cnt)
		{
			// Returned as a Double object, matching the Double.class type given in getPropertyInfo
			// rather than text.
			return applicationVersion;
		}
		else if (index == cnt + 1)
		{
			// currentTime is sent as formatted text to match its STRING_CLASS type in
			// getPropertyInfo.
			return currentTime != null ? Helper.getDateTimeFormat().format(currentTime) : 
				SoapPrimitive.NullSkip;
		}
		else if (index == cnt + 2)
		{
			return  messageId;
		}
		else if (index == cnt + 3)
		{
			return  channelId;
		}
		else if (index == cnt + 4)
		{
			// A null string returns NullSkip, so ksoap2 leaves the element out instead of writing
			// an empty one.
			return sourceId != null ? sourceId : SoapPrimitive.NullSkip;
		}
		else if (index == cnt + 5)
		{
			return posId != null ? posId : SoapPrimitive.NullSkip;
		}
		
		else if (index == cnt + 6)
		{
			return extRefId != null ? extRefId : SoapPrimitive.NullSkip;
		}
		else if (index == cnt + 7)
		{
			return clientId != null ? clientId : SoapPrimitive.NullSkip;
		}
		else if (index == cnt + 8)
		{
			return clientSecret != null ? clientSecret : SoapPrimitive.NullSkip;
		}
		else
			return super.getProperty(index);
	}

	@Override
	public int getPropertyCount()
	{
		// This must equal the number of slots handled in getProperty and getPropertyInfo, offsets
		// 0 through 8.
		return super.getPropertyCount() + 9;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable list, PropertyInfo info)
	{
		int cnt = super.getPropertyCount();
		// These are separate if blocks rather than else-if; the indexes differ, so at most one
		// matches, and the base method is then called for every index.
		if (index == cnt)
		{
			info.type = Double.class;
			info.name = "applicationVersion";
			info.namespace = "";
		}
		
		if (index == cnt + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "currentTime";
			info.namespace = "";
		}
		
		if (index == cnt + 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "messageId";
			info.namespace = "";
		}
		
		if (index == cnt + 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "channelId";
			info.namespace = "";
		}
		
		if (index == cnt + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "sourceId";
			info.namespace = "";
		}

		if (index == cnt + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "posId";
			info.namespace = "";
		}
		
		if (index == cnt + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "extRefId";
			info.namespace = "";
		}
		if (index == cnt + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientId";
			info.namespace = "";
		} 
		if (index == cnt + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientSecret";
			info.namespace = "";
		}

		super.getPropertyInfo(index, list, info);
	}

	@Override
	public void setProperty(int index, Object value)
	{
		
	}
}
