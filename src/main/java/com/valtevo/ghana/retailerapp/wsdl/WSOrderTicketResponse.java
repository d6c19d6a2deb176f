/*
 * Holds the reply to a ticket order: a balance read from the body and a header message read from
 * the SOAP header. The parsing constructor converts endBalance from text, or takes an existing
 * BigDecimal, and removes that property from the inherited any collection. The envelope then
 * fetches the header. For writing, endBalance occupies the one slot after the base class's
 * properties and is sent as a string.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSOrderTicketResponse extends WSResponseMessage implements KvmSerializable, Serializable
 {
    public WSHeaderMessage headerMsg;
    
    /**
     * Stays null when absent; BigDecimal keeps the exact decimal text, so "10.50" is held with a
     * scale of 2.
     */
    public BigDecimal endBalance;
    
    public WSOrderTicketResponse()
    {
    }
    
    public WSOrderTicketResponse(Object root, ExtendedSoapSerializationEnvelope envelope)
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
                if (info.name.equals("endBalance"))
                {
                    if (obj != null)
                    {
                        if (obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                // new BigDecimal throws NumberFormatException on text that is not
                                // a decimal number, which ends the constructor.
                                endBalance = new BigDecimal(j.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal)
                        {
                            endBalance = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);
                }
            }
        }
        
        if (Helper.findOutHeader("headerMsg", envelope) != null)
        {
            headerMsg = (WSHeaderMessage) envelope.get((SoapObject)envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), WSHeaderMessage.class);
        }
    }
    
    @Override
    public Object getProperty(int arg0)
    {
        int count = super.getPropertyCount();
        if (arg0 == count)
        {
            // Written as toString text to match the STRING_CLASS type declared below; a null
            // balance becomes SoapPrimitive.NullSkip.
            return (endBalance != null ?  endBalance.toString() : SoapPrimitive.NullSkip);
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
    	if (arg0 == count)
    	{
    		arg2.type = PropertyInfo.STRING_CLASS;
    	  	arg2.name = "endBalance";
    	  	arg2.namespace="";
    	}
        super.getPropertyInfo(arg0, arg1, arg2);
    }
    
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
