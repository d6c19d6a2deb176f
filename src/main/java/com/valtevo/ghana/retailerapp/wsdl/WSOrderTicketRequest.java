/*
 * Carries a ticket order request with a draw id and a quantity, read from and written to SOAP
 * through ksoap2's KvmSerializable index methods. The parsing constructor fills drawId and
 * orderQuantity from matching child properties and removes each one from the inherited any
 * collection. getPropertyCount, getProperty and getPropertyInfo place the two fields right after
 * the base class's properties. setProperty is empty, so values change only by parsing or by direct
 * assignment.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSOrderTicketRequest extends WSRequestMessage implements KvmSerializable, Serializable
 {
    /**
     * Both fields default to 0, which is kept when the element is missing or its value is null.
     */
    public Integer drawId = 0;
    public Integer orderQuantity = 0;
    public WSOrderTicketRequest()
    {
    }
    
    /**
     * A null root stops after the base constructor; a root that is not a SoapObject leaves both
     * fields at their defaults.
     */
    public WSOrderTicketRequest(Object root, ExtendedSoapSerializationEnvelope envelope)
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
                
                if (info.name.equals("drawId"))
                {
                	// check if received by element/SoapPrimitive or an simple type Object/string
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                // Non-numeric text makes Integer.parseInt throw
                                // NumberFormatException out of the constructor.
                                drawId = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            drawId = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
                else if (info.name.equals("orderQuantity"))
                {
                    // check if received by element/SoapPrimitive or an simple type Object/string
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                orderQuantity = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj instanceof Integer)
                        {
                            orderQuantity = (Integer)obj;
                        }
                    }
                    any.remove(info);
                }
            }
        }
    }
    
    /**
     * With a base count of 2, drawId is index 2 and orderQuantity is index 3; any other index goes
     * to the base class.
     */
    @Override
    public Object getProperty(int arg0)
    {
        int count = super.getPropertyCount();
        if (arg0 == count)
        {
            return drawId;
        }
        if (arg0 == count + 1)
        {
            return orderQuantity;
        }
        
        return super.getProperty(arg0);
    }
    
    @Override
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 2;
    }
    
    /**
     * Declares both fields as INTEGER_CLASS with an empty namespace, in the same order as
     * getProperty, then calls the base version for every index.
     */
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2)
    {
	    int count = super.getPropertyCount();
    	if (arg0 == count)
    	{
    		arg2.type = PropertyInfo.INTEGER_CLASS;
    	  	arg2.name = "drawId";
    	  	arg2.namespace="";
    	}
    	if (arg0 == count + 1)
    	{
    		arg2.type = PropertyInfo.INTEGER_CLASS;
    	  	arg2.name = "orderQuantity";
    	  	arg2.namespace="";
    	}
        super.getPropertyInfo(arg0, arg1, arg2);
    }
    
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
