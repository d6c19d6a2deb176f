/*
 * Holds a win check request (lock type, win check type, ticket serial number and pin) for kSOAP
 * serialization, and can also be built from a received SoapObject. The parsing constructor fills
 * the fields by property name. The three property methods append the four fields after the base
 * class's properties in one fixed order: lockType, winCheckType, ticketSerialNumber, pin. The
 * integer fields start at 0, so a field that is never set is sent as 0 rather than skipped.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSWinCheckRequest extends WSRequestMessage implements KvmSerializable, Serializable
{
	public Integer lockType = 0;
	public Integer winCheckType = 0;
	public String ticketSerialNumber;
	public Integer pin = 0;
	public WSWinCheckRequest ()
	{
		super();
	}
	/**
	 * Properties are matched by name. Absent ones keep their defaults (0 or null), and names that
	 * don't match are left in the inherited any collection.
	 */
	public WSWinCheckRequest(Object response, ExtendedSoapSerializationEnvelope envelope )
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
				if (propInfo.name.equals("lockType"))
				{
					if (obj!= null)
					{
						// A SoapPrimitive is read as text and parsed with Integer.parseInt, so
						// non-numeric text such as "abc" throws NumberFormatException out of the
						// constructor. An Integer value is used directly.
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								this.lockType = Integer.parseInt(primitive.toString());
								
							}
						}else if (obj instanceof Integer)
						{
							this.lockType = (Integer) obj;
							
						}
					}
					// Dropping the matched entry from any leaves only unrecognised properties in
					// that collection.
					this.any.remove(propInfo);
				}
				else if (propInfo.name.equals("winCheckType"))
				{
					if (obj!= null)
					{
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								this.winCheckType = Integer.parseInt(primitive.toString());
								
							}
						}else if (obj instanceof Integer)
						{
							this.winCheckType = (Integer) obj;
							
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
				} else if (propInfo.name.equals("pin"))
				{
					if (obj!= null)
					{
						if (obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive primitive =(SoapPrimitive) obj;
							if (primitive.toString() != null)
							{
								this.pin = Integer.parseInt(primitive.toString());
								
							}
						}else if (obj instanceof Integer)
						{
							this.pin = (Integer) obj;
							
						}
					}
					this.any.remove(propInfo);
				}
			}
		}
	}
	
    public Object getProperty(int index) {
        int count = super.getPropertyCount();
		// If the base reports 2 properties, indices 2 to 5 map to lockType, winCheckType,
		// ticketSerialNumber and pin; any other index goes to the base.
		if(index == count) return this.lockType;
		if(index == ++count)return this.winCheckType;
		// Only the string field is swapped for SoapPrimitive.NullSkip when null; the integers are
		// returned as stored.
		if(index == ++count) return this.ticketSerialNumber != null?this.ticketSerialNumber :SoapPrimitive.NullSkip;
		if(index == ++count)return this.pin;
        return super.getProperty(index);
    }

	public int getPropertyCount() {
        int count = super.getPropertyCount();
		// Four own fields follow the base count, so adding a field means updating this total and
		// both index ladders together.
		return count + 4;
    }
    public void setProperty(int index, Object value) {
    }
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int count = super.getPropertyCount();
		// Each block compares against a count advanced with ++count, so the blocks must stay in
		// the same order as in getProperty.
		if (index == count){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "lockType";
            info.namespace = "";
    	}
		if (index == ++count){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "winCheckType";
            info.namespace = "";
    	}
		
		if (index == ++count){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace = "";
    	}
		if (index == ++count){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "pin";
            info.namespace = "";
    	}
        
        // The base call runs for every index, including ones just filled here.
        super.getPropertyInfo(index, properties, info);
    }
}
