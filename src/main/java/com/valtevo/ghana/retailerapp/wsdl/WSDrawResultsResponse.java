/*
 * Holds the draw results returned for one game: a gameId, a list of DrawResultData records and the
 * SOAP header message. The constructor sets defaults and lets the base message parse. It then
 * reads gameId and appends one DrawResultData for each drawResultData property, converted by the
 * envelope, and afterwards fetches headerMsg from the envelope header. When serialised, gameId
 * follows the base properties and is followed by one entry per record, so the property count grows
 * with the list.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDrawResultsResponse extends WSResponseMessage implements KvmSerializable 
{
	public WSHeaderMessage headerMsg;
	public Integer  gameId ;
		
	/**
	 * Records keep the order in which they appear in the reply.
	 */
	public  ArrayList<DrawResultData>  drawResultData ; 

	    public WSDrawResultsResponse (Object soapObject,ExtendedSoapSerializationEnvelope envelope)
	    {
	    	super(soapObject,envelope);
	    	 // Defaults are set before the null check so that a response built from a null source
	    	 // still has gameId 0 and an empty list for the size-based methods.
	    	 gameId = 0;
	    	 drawResultData = new ArrayList<DrawResultData>();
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
	            // A SoapPrimitive is parsed with Integer.parseInt and an Integer is used as it is;
	            // a null value keeps 0.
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
             	}
	            if (propertyInfo.name.equals("drawResultData") ){
	            		if (value != null) {
	            				if (drawResultData == null) drawResultData = new ArrayList<DrawResultData>();
	            				// The envelope turns the raw nested value into a DrawResultData; a
	            				// null value adds nothing to the list.
	            				DrawResultData data = (DrawResultData) envelope.get(value, DrawResultData.class);
	            				drawResultData.add(data);
	            		}
            	}
	           }
	          }
	         
	        	 // headerMsg stays null when the envelope has no headerMsg header element; this
	        	 // also runs when the body is not a SoapObject.
	        	 org.kxml2.kdom.Element objheaderMsg =  Helper.findOutHeader("headerMsg", envelope);
	        	 if(objheaderMsg != null)
	        	 {
	        	 	headerMsg  =   (WSHeaderMessage)   envelope.get( 
	        	 	((SoapObject)envelope.GetHeader(objheaderMsg)),WSHeaderMessage.class);
	        	 	
	        	 }
	    	
	    }
	    
	    public int getPropertyCount()
	    {
	    	 // With 2 base properties and 4 records, this returns 2 + 1 + 4 = 7.
	    	 return super.getPropertyCount() + 1 + drawResultData.size();
	    }
	    
	    public Object getProperty(int index) 
	    {
	    	// Own properties follow those of the base message
	    	int propertyCount = super.getPropertyCount();
	    	if(index == propertyCount )
             {
               return gameId;
             }
    		
    		propertyCount++;
    		// With 2 base properties and 4 records, index 2 is gameId and indices 3 to 6 return
    		// records 0 to 3.
    		if((index >= propertyCount) && index < (drawResultData.size() + propertyCount))
    		{
    			return drawResultData.get(index-propertyCount);
    		}
          
          return super.getProperty(index);
	    }
	    
	    @SuppressWarnings("rawtypes")
	    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) 
	    {
	    	
	    	int propertyCount = super.getPropertyCount();
	    	
	    	if(index == propertyCount )
	         {
	           info.type = PropertyInfo.INTEGER_CLASS;
	           info.name = "gameId";
	           info.namespace= "";
	         }
		    	propertyCount++;
		    	// Every record index is described with the name drawResultData and the type
		    	// DrawResultData, so the records are written as repeated elements.
		    	if((index >= propertyCount) && index <= drawResultData.size() + propertyCount)
	    			{
	    				info.type = DrawResultData.class; 
	    		        info.name = "drawResultData";
	    		        info.namespace= "";
	    			}
	    		
	    		super.getPropertyInfo(index, hashtable, info);
	    }

	    /**
	     * Uses the same defaults as the parsing constructor, so the size-based methods have a list
	     * to count.
	     */
	    public WSDrawResultsResponse() 
	    {
	    	 gameId=0;
	    	 drawResultData = new ArrayList<DrawResultData>();
	    }

	    public void setProperty(int index, Object value) 
	    {
	    }
	    
	    /**
	     * Returns the field itself, not a copy, so records added through it change
	     * getPropertyCount.
	     */
	    public List<DrawResultData> getDrawResultData() 
	    {  
	    	if(drawResultData==null) drawResultData=new ArrayList<DrawResultData>();
			return drawResultData;  
	  
	    }
}
