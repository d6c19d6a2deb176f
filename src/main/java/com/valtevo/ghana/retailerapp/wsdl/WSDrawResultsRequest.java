/*
 * Request for draw results that names a gameId and a drawCloseDate. The constructor parses both
 * from an incoming SoapObject after the base message, and passes each consumed entry to the
 * inherited any collection's remove. When serialised, gameId and then drawCloseDate follow the
 * base message's properties, with the date formatted as text.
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

public class WSDrawResultsRequest extends WSRequestMessage  implements KvmSerializable , Serializable
{
		
	/**
	 * Defaults to 0 in both constructors.
	 */
	public  Integer gameId ;
	public Date drawCloseDate;

	public WSDrawResultsRequest (Object soapObject,ExtendedSoapSerializationEnvelope envelope)
	    {
	    	super(soapObject,envelope);
	    	// This is set before the null check, so a request built from a null source still
	    	// reports gameId 0.
	    	gameId =0;
	        if (soapObject == null)
	            return;
	        
	        AttributeContainer container = (AttributeContainer) soapObject;
	        if (container instanceof SoapObject)
	        {
	            SoapObject object = (SoapObject)soapObject;
	            int size = object.getPropertyCount();
	            for (int i = 0; i < size; i++) 
	            {
	            	PropertyInfo propertyInfo = object.getPropertyInfo(i);
	            	Object value = propertyInfo.getValue();
	            	
	            	// A SoapPrimitive is parsed with Integer.parseInt, so "7" gives 7 and
	            	// non-numeric text throws NumberFormatException. An Integer value is used as
	            	// it is, and other types leave the default.
	            	if (propertyInfo.name.equals("gameId") ){
        						if (value != null) {
        								if (value.getClass().equals(SoapPrimitive.class)) {
        									SoapPrimitive primitive =(SoapPrimitive) value;
        									if(primitive.toString() != null)
        										gameId= Integer.parseInt(primitive.toString());
        								}else if (value instanceof Integer){
        									gameId= (Integer) value;
        								}
	            				}
        						any.remove(propertyInfo);
	            	}
	            	else if (propertyInfo.name.equals("drawCloseDate") ){
	            		if (value != null) {
								if (value.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive =(SoapPrimitive) value;
									if(primitive.toString() != null)
										drawCloseDate= Helper.ConvertFromWebService(primitive.toString());
								}else if (value instanceof Date){
									drawCloseDate= (Date) value;
								}
        								
        				}
	            		any.remove(propertyInfo);
	            	}
	            }
	        }
	    }
	    
	    public Object getProperty(int index)
	    {
	    	// Own properties follow those of the base message
	    	int propertyCount= super.getPropertyCount();
    		// With 3 base properties, index 3 is gameId, index 4 is drawCloseDate, and lower
    		// indices go to the base class.
    		if(index == propertyCount )
                return gameId;
    		
    		propertyCount++;
    		// An unset date returns SoapPrimitive.NullSkip in place of a string.
    		if(index == propertyCount )
                return (drawCloseDate != null)? Helper.getDateTimeFormat().format(drawCloseDate) : SoapPrimitive.NullSkip;
    		
    		return super.getProperty(index);
	    }
	    
	    public int getPropertyCount() 
	    {
	    	return super.getPropertyCount() + 2;
	    }
	
	    @SuppressWarnings("rawtypes")
	    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) 
	    {
	    	
	    	int propertyCount= super.getPropertyCount();
    		if(index == propertyCount )
            {
              // gameId is declared as an integer because getProperty returns the Integer itself,
              // while the date is declared as a string because it is sent already formatted.
              info.type = PropertyInfo.INTEGER_CLASS;
              info.name = "gameId";
              info.namespace= "";
            }
    		
    		propertyCount++;
    		if(index == propertyCount )
            {
              info.type = PropertyInfo.STRING_CLASS;
              info.name = "drawCloseDate";
              info.namespace= "";
            }
    		// The base class is called for every index, after any own fields above have been set.
    		super.getPropertyInfo(index, hashtable,info);
	    }
	
	    public void setProperty(int index, Object value) 
	    {
	    }
	    
	    public WSDrawResultsRequest () { gameId = 0; }
}
