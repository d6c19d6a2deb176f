/*
 * Holds one draw's id, name, time and timing values, filled from a ksoap2 response object and
 * exposed back to ksoap2 through indexed property accessors. The SOAP constructor walks the
 * response's properties by name. getProperty and getPropertyInfo share one index order: drawId,
 * drawName, drawTime, advanceDraw, dTime, imageResId.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DetailDrawList extends AttributeContainer implements KvmSerializable {
		
	/**
	 * Integer fields start at 0, so a response that omits them still leaves a usable value rather
	 * than null.
	 */
	public Integer drawId = 0;
	public String drawName;
	public String drawTime;
	public Integer advanceDraw = 0;
	public Integer dTime = 0;
	public Integer imageResId = 0;
	
	
	/**
	 * Leaves every field at its default, for building an instance without a SOAP object.
	 */
	public DetailDrawList()
   	{
   		
   	}
	public DetailDrawList(Object soapObject,
			ExtendedSoapSerializationEnvelope envelope) {
		
		// A null source leaves every field at its initial value.
		if (soapObject == null)
			return;
		
		// The cast throws ClassCastException for a source that is not an AttributeContainer; a
		// container that is not a SoapObject is accepted but sets nothing.
		AttributeContainer container = (AttributeContainer) soapObject;
		if (container instanceof SoapObject)
		{
			SoapObject soapObjectResponse = (SoapObject)container;
			// Properties are matched by name, so their order in the response does not matter and
			// unlisted names are skipped; a repeated name overwrites the earlier value.
			for (int i = 0; i < soapObjectResponse.getPropertyCount(); i++) {
				
				PropertyInfo info = soapObjectResponse.getPropertyInfo(i);
				Object obj = info.getValue();
				
				if(info.name.equals("drawId")) {
					if(obj!=null) {
						// Each field accepts either raw SOAP text, parsed from its toString, or a
						// value already of the field's type; any other type is ignored. For
						// example the text "12" gives drawId 12, while non-numeric text makes
						// Integer.parseInt throw NumberFormatException out of the constructor.
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								drawId = Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							drawId= (Integer) obj;
						}
					}
				}
				else if(info.name.equals("drawName")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								drawName = j.toString();
						}
						else if(obj instanceof String) {
							drawName= (String) obj;
						}
					}
				}
				else if(info.name.equals("drawTime")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								drawTime = j.toString();
						}
						else if(obj instanceof String) {
							drawTime= (String) obj;
						}
					}
				}
				else if(info.name.equals("advanceDraw")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								advanceDraw= Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							advanceDraw= (Integer) obj;
						}
					}
				}
				else if(info.name.equals("dTime")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								dTime= Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							dTime= (Integer) obj;
						}
					}
				}
				else if(info.name.equals("imageResId")) {
					if(obj!=null) {
						if(obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null)
								imageResId = Integer.parseInt(j.toString());
						}
						else if(obj instanceof Integer) {
							imageResId = (Integer) obj;
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		
		// The index order here matches getPropertyInfo, which supplies the name and type for the
		// same index; indexes outside 0 to 5 return null.
		if(index==0)
			return drawId;
		else if(index==1)
			return drawName;
		else if(index==2)
			return drawTime;
		else if(index==3)
			return advanceDraw;
		else if(index==4)
			return dTime;
		else if(index==5)
			return imageResId;
		
		
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Fills the caller's PropertyInfo for one index with an empty namespace, so the element is
		// written unqualified; an unknown index leaves info untouched.
		if(index==0)
        {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="drawId";
            info.namespace="";
        }
		if(index==1)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name="drawName";
            info.namespace="";
        }
		if(index==2)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name="drawTime";
            info.namespace="";
        }
		if(index==3)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name="advanceDraw";
            info.namespace="";
        }
		if(index==4)
        {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="dTime";
            info.namespace="";
        }
		if(index==5)
        {
            info.type=PropertyInfo.INTEGER_CLASS;
            info.name="imageResId";
            info.namespace="";
        }

	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
	
	

}
