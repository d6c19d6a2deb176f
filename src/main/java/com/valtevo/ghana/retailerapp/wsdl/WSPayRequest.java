/*
 * Carries a ticket serial number for a pay request, parsed from a SOAP element and written back
 * through ksoap2's index-based KvmSerializable methods. The constructor stores the text of a
 * ticketSerialNumber child and removes that property from the inherited any collection. The field
 * then occupies the single slot after the base class's properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSPayRequest extends WSRequestMessage implements KvmSerializable, Serializable
 {
    /**
     * Stays null when the element is absent; getProperty then returns SoapPrimitive.NullSkip.
     */
    public String ticketSerialNumber;
    public WSPayRequest()
    {
    }
    
    public WSPayRequest(Object root, ExtendedSoapSerializationEnvelope envelope)
    {
        super(root, envelope);
        if (root == null)
            return;
        AttributeContainer inst = (AttributeContainer) root;
        if (root instanceof SoapObject)
        {
            SoapObject soap = (SoapObject) root;
            int size = soap.getPropertyCount();
            
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soap.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("ticketSerialNumber"))
                {
                	// check if received by element/SoapPrimitive or an simple type Object/string
                	if (obj != null)
                	{
                		if (obj.getClass().equals(SoapPrimitive.class))
                		{
                			SoapPrimitive j =(SoapPrimitive) obj;
                			if (j.toString() != null)
                			{
                				// Stored as received, without trimming or format checks.
                				ticketSerialNumber = j.toString();
                			}
                		}
                		else if (obj instanceof String)
                		{
                			ticketSerialNumber = (String)obj;
                		}
                	}
                	any.remove(info);
                }
            }
        }
    }
    
    @Override
    public Object getProperty(int arg0)
    {
        int count = super.getPropertyCount();
        if (arg0 == count)
        {
            return (ticketSerialNumber == null ? SoapPrimitive.NullSkip : ticketSerialNumber);
        }
        return super.getProperty(arg0);
    }
    
    @Override
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 1;
    }
    
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2)
    {
        int count = super.getPropertyCount();
        // Index equal to the base count, the same slot getProperty uses for the serial number.
        if (arg0 == count)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ticketSerialNumber";
            arg2.namespace="";
        }
        super.getPropertyInfo(arg0, arg1, arg2);
    }
    
    /**
     * Empty, so assigning by index has no effect.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
