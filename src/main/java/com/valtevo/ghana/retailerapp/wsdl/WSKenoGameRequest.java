/*
 * Request message for a keno game: four integer settings followed by a list of
 * KenoRequestPanelData entries. The parsing constructor matches SoapObject properties by name,
 * parses the integers from text and maps each "kenoRequestPanelData" element into the list through
 * the envelope. The property methods place the four integers and then one slot per panel after the
 * base request's properties. getLottoRequestPanelData returns the list itself, so entries added
 * through it count in later serialization.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSKenoGameRequest 
extends WSRequestMessage
implements KvmSerializable, Serializable
{
	/**
	 * Integer fields start at zero and getProperty returns them as they are, so they are sent as 0
	 * when never set.
	 */
	public Integer numberOfPanels=0;
	public Integer numberOfDraws=0;
	public Integer advancedDraw=0;
	public Integer drawOffset=0;
	
	/**
	 * Created when the object is built, because getProperty and getPropertyCount call size() on it
	 * without a null check.
	 */
	public ArrayList<KenoRequestPanelData> kenoRequestPanelData =new ArrayList<KenoRequestPanelData>();
	
	public WSKenoGameRequest()
	{
		super();
	}
	
	
	public WSKenoGameRequest(Object response,
			ExtendedSoapSerializationEnvelope envelope)
	{
		super(response, envelope);
		
		// A null response leaves all defaults in place.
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
				
				if (property.name.equals("numberOfPanels"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								// Integer.parseInt throws NumberFormatException on non-numeric
								// text, which ends construction.
								numberOfPanels =Integer.parseInt(primitive.toString());
							}
							
						}
						else if (obj instanceof Integer){
							
							numberOfPanels = (Integer)obj;
						}
					}
					
					any.remove(property);
				}
				
				else if (property.name.equals("numberOfDraws"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								numberOfDraws =Integer.parseInt(primitive.toString());
							}
							
						}
						else if (obj instanceof Integer){
							
							numberOfDraws = (Integer)obj;
						}
					}
					
					any.remove(property);
				}


				else if (property.name.equals("advancedDraw"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								advancedDraw =Integer.parseInt(primitive.toString());
							}
							
						}
						else if (obj instanceof Integer){
							
							advancedDraw = (Integer)obj;
						}
					}
					
					any.remove(property);
				}

				
				else if (property.name.equals("drawOffset"))
				{
					if (obj != null)
					{
						if (obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive primitive = (SoapPrimitive)obj;
							
							
							if(primitive.toString() != null)
							{
								drawOffset =Integer.parseInt(primitive.toString());
							}
							
						}
						else if (obj instanceof Integer){
							
							drawOffset = (Integer)obj;
						}
					}
					
					any.remove(property);
				}
				
				else if (property.name.equals("kenoRequestPanelData"))
				{
					if (obj != null)
					{
						// The list is re-created only if it has been set to null; normally the
						// field initializer already supplies one.
						if(kenoRequestPanelData == null)
							kenoRequestPanelData = new ArrayList<KenoRequestPanelData>();
						
						// The envelope maps the element to a KenoRequestPanelData, and each
						// occurrence appends one entry, which keeps document order.
						KenoRequestPanelData itrItem = 
								(KenoRequestPanelData)envelope.get(obj, KenoRequestPanelData.class);
						
						kenoRequestPanelData.add(itrItem);
					}
					
					any.remove(property);
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int index)
	{
		// Panel slots start four after the base count: with 2 base properties and 3 panels,
		// indexes 6 to 8 map to panels 0 to 2, and getPropertyCount returns 9.
		int cnt = super.getPropertyCount();
		if (index == cnt)
		{
			return  numberOfPanels;
		}
		else if (index == cnt + 1)
		{
			return  numberOfDraws;
		}
		else if (index == cnt + 2)
		{
			return  advancedDraw;
		}
		else if (index == cnt + 3)
		{
			return drawOffset;
		}
		
		else if (index >= cnt + 4 && index < cnt + 4 + kenoRequestPanelData.size())
			return kenoRequestPanelData.get(index - (cnt + 4));
		else
			return super.getProperty(index);
	}

	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 4 + kenoRequestPanelData.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		int cnt = super.getPropertyCount();
		// The four integer slots use separate if blocks; only the drawOffset check is chained by
		// else to the panel range.
		if (index == cnt)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfPanels";
			info.namespace = "";
		}
		
		if (index == cnt + 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfDraws";
			info.namespace = "";
		}
		
		if (index == cnt + 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "advancedDraw";
			info.namespace = "";
		}
		
		if (index == cnt + 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "drawOffset";
			info.namespace = "";
		} 
		
		else if (index >= cnt + 4 &&  index <= cnt + 4 + kenoRequestPanelData.size()) {
			info.type = KenoRequestPanelData.class;
			info.name = "kenoRequestPanelData";
			info.namespace = "";

		}
		
		// The base method runs for every index, after any name and type above have been set.
		super.getPropertyInfo(index, properties, info);
	}
	
	/**
	 * This returns the list itself, not a copy, so additions change the property count and the
	 * serialized values; a null field is first replaced by an empty list.
	 */
	public List<KenoRequestPanelData> getLottoRequestPanelData() { 
		if(kenoRequestPanelData == null) {
			kenoRequestPanelData = new ArrayList<KenoRequestPanelData>();
		}
		return this.kenoRequestPanelData;
	}

	@Override
	public void setProperty(int index, Object value)
	{
		
	}
}
