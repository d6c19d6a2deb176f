/*
 * Carries a dealer sales report returned by the service: the date range, a game count, a list of
 * per-game salesData records and five money totals. The constructor first sets defaults (0 games,
 * an empty list and zero totals), lets the base message parse, and then walks the SOAP properties
 * by name. It converts text to Date, Integer or BigDecimal and turns each salesData element into a
 * salesData object through the envelope. Finally it reads a headerMsg element from the envelope's
 * SOAP header. For serialisation, eight scalar fields follow the base properties and are followed
 * by one entry per salesData record, so the property count changes with the list size.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerSalesReportResponse  extends WSResponseMessage implements KvmSerializable 
{
	 
	public WSHeaderMessage headerMsg;
	public Date startDate;
	public Date endDate;
	public Integer  noOfGames;
	/**
	 * Each salesData property in the reply adds one element in document order; repeated entries
	 * are appended, not merged.
	 */
	public ArrayList<salesData>  salesData ;
	    
	    /**
	     * Totals are parsed straight from the reply's text into BigDecimal, so decimal amounts
	     * keep their exact digits and scale.
	     */
	    public BigDecimal totalSales ;
	    public BigDecimal totalCancels ;
	    public BigDecimal totalPay ;
	    public BigDecimal totalCommission ;
	    public BigDecimal totalNet ;
		
	    public WSDealerSalesReportResponse (Object soapObject,ExtendedSoapSerializationEnvelope envelope)
	    {
	    		super(soapObject,envelope);
	            // Defaults are set before the null check so that an object built from a null
	            // source still has an empty list and zero totals; getPropertyCount and getProperty
	            // call salesData.size() and need a list.
	            noOfGames=0;
	            salesData = new ArrayList<salesData>();
	            totalSales = BigDecimal.ZERO;
	            totalCancels = BigDecimal.ZERO;
	            totalPay = BigDecimal.ZERO;
	            totalCommission = BigDecimal.ZERO;
	            totalNet = BigDecimal.ZERO;
	            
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
	            	
	            	if (propertyInfo.name.equals("startDate") ){
            			if (value != null) {
								// A SoapPrimitive is converted with Helper.ConvertFromWebService
								// and a Date is used directly; a null value leaves startDate null.
								if (value.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive =(SoapPrimitive) value;
									if(primitive.toString() != null)
										startDate= Helper.ConvertFromWebService(primitive.toString());
								}else if (value instanceof Date){
									startDate= (Date) value;
								}
								
						}
	            	}
	            	
	            	else if (propertyInfo.name.equals("endDate") )
	            	{
	            		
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
	            		            	
	            	else if (propertyInfo.name.equals("noOfGames") ){
	            		
	            		if (value != null) {
								// Text that is not an integer, such as "", throws
								// NumberFormatException from the constructor; a missing property
								// keeps the default of 0.
								if (value.getClass().equals(SoapPrimitive.class)) {
									SoapPrimitive primitive =(SoapPrimitive) value;
									if(primitive.toString() != null)
										noOfGames= Integer.parseInt(primitive.toString());
								}else if (value instanceof Integer){
									noOfGames= (Integer) value;
								}
								
						}
	            	}
	            	else if (propertyInfo.name.equals("salesData") ){
	            		if (value != null) {
	            				// The list was already created above, so it is recreated here only
	            				// if the field has since been set to null.
	            				if (salesData == null) salesData = new ArrayList<salesData>();
	            				// The envelope converts the raw nested value into a salesData
	            				// instance.
	            				salesData data = (salesData) envelope.get(value, salesData.class);
	            				salesData.add(data);
	            		}
	            	 }
	            	   else if (propertyInfo.name.equals("totalSales") ){
		            		
		            		if (value != null) {
									// A primitive such as "125.50" becomes new
									// BigDecimal("125.50") with scale 2; text that is not a
									// decimal number throws NumberFormatException.
									if (value.getClass().equals(SoapPrimitive.class)) {
										SoapPrimitive primitive =(SoapPrimitive) value;
										if(primitive.toString() != null)
											totalSales= new BigDecimal(primitive.toString());
									}else if (value instanceof BigDecimal){
										totalSales= (BigDecimal) value;
									}
									
							}
		            	}
	            	   
	            	   else if (propertyInfo.name.equals("totalCancels") ){
			            		
			            		if (value != null) {
										if (value.getClass().equals(SoapPrimitive.class)) {
											SoapPrimitive primitive =(SoapPrimitive) value;
											if(primitive.toString() != null)
												totalCancels= new BigDecimal(primitive.toString());
										}else if (value instanceof BigDecimal){
											totalCancels= (BigDecimal) value;
										}
										
								}
			            	}
	            	   
	            	   else if (propertyInfo.name.equals("totalPay") ){
				            		
				            		if (value != null) {
											if (value.getClass().equals(SoapPrimitive.class)) {
												SoapPrimitive primitive =(SoapPrimitive) value;
												if(primitive.toString() != null)
													totalPay= new BigDecimal(primitive.toString());
											}else if (value instanceof BigDecimal){
												totalPay= (BigDecimal) value;
											}
											
									}
				            	}
	            	   
	            	   else if (propertyInfo.name.equals("totalCommission") ){
					            		
					            		if (value != null) {
												if (value.getClass().equals(SoapPrimitive.class)) {
													SoapPrimitive primitive =(SoapPrimitive) value;
													if(primitive.toString() != null)
														totalCommission= new BigDecimal(primitive.toString());
												}else if (value instanceof BigDecimal){
													totalCommission= (BigDecimal) value;
												}
												
										}
					            	}
	            	   
	            	   else if (propertyInfo.name.equals("totalNet") ){
						            		
						            		if (value != null) {
													if (value.getClass().equals(SoapPrimitive.class)) {
														SoapPrimitive primitive =(SoapPrimitive) value;
														if(primitive.toString() != null)
															totalNet= new BigDecimal(primitive.toString());
													}else if (value instanceof BigDecimal){
														totalNet= (BigDecimal) value;
													}
													
											}
						            	}
	            }
	        }
	        	 // This runs even when the body is not a SoapObject; headerMsg stays null if the
	        	 // envelope has no headerMsg header element.
	        	 org.kxml2.kdom.Element objheaderMsg =  Helper.findOutHeader("headerMsg", envelope);
	        	 if(objheaderMsg != null)
	        	 {
	        	 	headerMsg  =   (WSHeaderMessage)   envelope.get( 
	        	 	((SoapObject)envelope.GetHeader(objheaderMsg)),WSHeaderMessage.class);
	        	 	
	        	 }
	    	
	    }
	
	    /**
	     * With 2 base properties and 3 records, this returns 2 + 8 + 3 = 13.
	     */
	    public int getPropertyCount() 
	    {
	    	// Eight fixed properties followed by the sales data entries
	    	return super.getPropertyCount() + 8  + salesData.size();
	        
	    }
	    
	    public Object getProperty(int index)
	    {
	    	// Own properties follow those of the base message
	    	int propertyCount = super.getPropertyCount() ;
	    	if(index == propertyCount)
	    	{
	    		return (startDate != null) ? Helper.getDateTimeFormat().format(startDate) : SoapPrimitive.NullSkip;

	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		return (endDate != null) ? Helper.getDateTimeFormat().format(endDate) : SoapPrimitive.NullSkip;

	    	}
	    		
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		// noOfGames is returned as the Integer itself, not as a string, which matches
	    		// INTEGER_CLASS in getPropertyInfo.
	    		return noOfGames;
	    	}
	    		
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		// Totals are sent as their BigDecimal string, and a null total is skipped through
	    		// NullSkip.
	    		return (totalSales != null) ? totalSales.toString() : SoapPrimitive.NullSkip;
	    	}
	    		
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		return (totalCancels != null) ? totalCancels.toString() : SoapPrimitive.NullSkip;
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		return (totalPay != null) ? totalPay.toString() : SoapPrimitive.NullSkip;
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		return (totalCommission != null) ? totalCommission.toString() : SoapPrimitive.NullSkip;
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		return (totalNet != null) ? totalNet.toString() : SoapPrimitive.NullSkip;
	    	}
	    		
	    	// propertyCount is now base + 8, so record indices run from there to base + 8 + size -
	    	// 1. With a base of 2 and 3 records, index 12 returns salesData.get(2).
	    	propertyCount++;
	    		
	    	if((index >= propertyCount) && index < (salesData.size() + propertyCount))
	    	{
	    		return salesData.get(index-propertyCount);
	    	}
	    	
	    	// Indices below the base count are handled by the base class.
	    	return super.getProperty(index);
	    }
	
	    @SuppressWarnings("rawtypes")
		public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) 
	    {
	    	
	    	// The types mirror getProperty: dates and totals as strings, noOfGames as an integer
	    	// and list entries as salesData.
	    	int propertyCount = super.getPropertyCount();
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
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		
		          info.type = PropertyInfo.INTEGER_CLASS;
		          info.name = "noOfGames";
		          info.namespace= "";
	    	}
	    	
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "totalSales";
		          info.namespace= "";
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "totalCancels";
		          info.namespace= "";
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "totalPay";
		          info.namespace= "";
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "totalCommission";
		          info.namespace= "";
	    	}
	    	
	    	propertyCount++;
	    	if(index == propertyCount)
	    	{
	    		
		          info.type = PropertyInfo.STRING_CLASS;
		          info.name = "totalNet";
		          info.namespace= "";
	    	}
	    	
	    	

	    	propertyCount++;
	    			// Every record index is described with the same name, salesData, so each
	    			// record is written as a repeated element of that name.
	    			if((index >= propertyCount) && index <= salesData.size() + propertyCount)
	    			{
	    				info.type = salesData.class; 
	    		        info.name = "salesData";
	    		        info.namespace= "";
	    		      
	    			}
	    		
	    		// The base class is called for every index, after any own fields above have been
	    		// set.
	    		super.getPropertyInfo(index, hashtable, info);
	    }
	    
	    /**
	     * Sets the same defaults as the parsing constructor, so the size-based methods can run on
	     * an empty report.
	     */
	    public WSDealerSalesReportResponse() {
	        noOfGames = 0;
	        salesData = new ArrayList<salesData>();
	        totalSales = BigDecimal.ZERO;
	        totalCancels = BigDecimal.ZERO;
	        totalPay = BigDecimal.ZERO;
	        totalCommission = BigDecimal.ZERO;
	        totalNet = BigDecimal.ZERO;
	    }
	
	    public void setProperty(int index, Object value) 
	    {

	    }
	    
	    /**
	     * Returns the field itself, not a copy, so records added through it also raise
	     * getPropertyCount.
	     */
	    public List<salesData> getSalesData() 
	    {   
			if(salesData==null) salesData=new ArrayList<salesData>();
			return salesData;    
	     }
}
