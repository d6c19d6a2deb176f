/*
 * Holds the start and end dates of a dealer sales-report request and moves them between SOAP and
 * Java. The constructor reads startDate and endDate from an incoming SoapObject after the base
 * message has handled its own part. For outgoing calls, the two dates are appended in that order
 * after the base message's properties and are sent as formatted strings.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerSalesReportRequest extends WSRequestMessage implements KvmSerializable
{
	  
			public Date startDate;
			public Date endDate;
			
			public WSDealerSalesReportRequest (Object soapObject,ExtendedSoapSerializationEnvelope envelope)
		    {
		        super(soapObject,envelope);
		        // A null source leaves both dates null.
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
		            	
		            	// The text of a SoapPrimitive is converted through
		            	// Helper.ConvertFromWebService, a Date is used directly, and a null value
		            	// or any other type leaves the field unchanged. Properties with other
		            	// names are skipped here.
		            	if (propertyInfo.name.equals("startDate") ){
		            		if (value != null) {
	        								if (value.getClass().equals(SoapPrimitive.class)) {
	        									SoapPrimitive primitive =(SoapPrimitive) value;
	        									if(primitive.toString() != null)
	        										startDate= Helper.ConvertFromWebService(primitive.toString());
	        								}else if (value instanceof Date){
	        									startDate= (Date) value;
	        								}
	        								}
		                }
		            	else if (propertyInfo.name.equals("endDate") ){
		            		if (value != null) {
	        								if (value.getClass().equals(SoapPrimitive.class)) {
	        									SoapPrimitive primitive =(SoapPrimitive) value;
	        									if(primitive.toString() != null)
	        										endDate= Helper.ConvertFromWebService(primitive.toString());
	        								}else if (value instanceof Date){
	        									endDate= (Date) value;
	        								}
	        								}
	            	  }
		            	}
		            }
		    	}
		
		    public int getPropertyCount() 
		    {
		    	// The two own properties, startDate and then endDate, come after the base ones.
		    	return super.getPropertyCount() + 2;
		    }
		    
		    public Object getProperty(int index)
		    {
		    	// Own properties follow those of the base message
		    	int propertyCount = super.getPropertyCount();
		    	// A missing date returns SoapPrimitive.NullSkip instead of a string.
		    	if(index == propertyCount)
		    		return (startDate != null) ? Helper.getDateTimeFormat().format(startDate) : SoapPrimitive.NullSkip;
		    	// With 3 base properties, index 3 is startDate, index 4 is endDate, and indices 0
		    	// to 2 go to the base class.
		    	propertyCount++;
		    	
		    	if(index == propertyCount)
		    		return (endDate != null) ? Helper.getDateTimeFormat().format(endDate) : SoapPrimitive.NullSkip;
		    	
		    	return super.getProperty(index);
		    }
		
		
		    @SuppressWarnings("rawtypes")
		    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) 
		    {
		    	int propertyCount = super.getPropertyCount();
		    	// Both dates are declared as strings because getProperty sends them already
		    	// formatted by Helper.getDateTimeFormat.
		    	if(index == propertyCount)
		        {
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "startDate";
		          info.namespace= "";
		        }
		        
		        propertyCount++;
		    	
		    	if(index == propertyCount)
		        {
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "endDate";
		          info.namespace= "";
		        }
		        
		    	
		        // The base class is called for every index, after any own fields have been filled
		        // in.
		        super.getPropertyInfo(index, hashtable, info);
		    }
		
		    public void setProperty(int index, Object value) 
		    {
		    }
		   
	    
	    public WSDealerSalesReportRequest() {
	    }
}
