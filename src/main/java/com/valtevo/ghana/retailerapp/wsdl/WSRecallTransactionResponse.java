/*
 * Carries the reply to a transaction recall: one text field, recallResponseData, taken from the
 * SOAP body, and a WSHeaderMessage read from the envelope's headerMsg header. The constructor
 * reads the body first and then the header. The serializer methods add one slot after the parent's
 * properties for recallResponseData only.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSRecallTransactionResponse extends WSResponseMessage implements KvmSerializable{
	
	/**
	 * Stays null when the body has no such element or its value is neither a SoapPrimitive nor a
	 * String.
	 */
	public String recallResponseData;
	/**
	 * Filled only from the envelope header, and not exposed as a serialized property.
	 */
	public WSHeaderMessage headerMsg ;
	
	
	public WSRecallTransactionResponse(){
	
	}
	
	
	/**
	* Reads the fields from a deserialized SOAP object
	*/
	
	public WSRecallTransactionResponse(Object o, ExtendedSoapSerializationEnvelope envelope){
		super (o, envelope);
		
		
		// Returns before the header lookup, so headerMsg also stays null.
		if (o == null)
		return;

		AttributeContainer inObj = (AttributeContainer) o;
		
		if (inObj instanceof SoapObject)
		{
		    SoapObject soapObject = (SoapObject) inObj;
		    int size = soapObject.getPropertyCount();
		    for (int i0 = 0; i0 < size; i0++)
		    {
		        PropertyInfo info = soapObject.getPropertyInfo(i0);
		        Object obj = info.getValue();


		        // Other body properties are passed over, and unlike the purchase reply, none is
		        // removed from the any collection.
		        if (info.name.equals("recallResponseData")) {
		            if (obj != null)
		            {
		            	if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                    	recallResponseData = j.toString();
		                } else if (obj instanceof String) {
		                	recallResponseData = ((String) obj);
		                }

		            }

		        }

		    }
		}

		// Runs whatever the body held, as long as a headerMsg header is found.
		if (Helper.findOutHeader("headerMsg", envelope) != null)
		{
			headerMsg = (WSHeaderMessage) envelope.get((SoapObject) envelope.GetHeader(Helper.findOutHeader("headerMsg", envelope)), WSHeaderMessage.class);
		}
		    
	}


    /**
     * Returns the value to serialize at the given index
     * @param  index property index
     * @return property object
     */
public Object getProperty(int index) {
		int size = super.getPropertyCount();
		if (index == size){
			
			// Returned as is, even when null; there is no NullSkip substitution here.
			return recallResponseData;
		}
		else
		return super.getProperty (index);
	}

    /**
     * Number of serialized properties, including the parent's
     */
public int getPropertyCount() {
		
		// One slot, at index size, for recallResponseData.
		return super.getPropertyCount ()+ 1 ;
		}

    /**
     * Describes the property at the given index
     * @param index
     * @param info
     */
public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		
		
		// With a parent count of 4, index 4 is named recallResponseData; every index, this one
		// included, is then passed to the parent.
		int size = super.getPropertyCount();
		if (index == size) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "recallResponseData";
			info.namespace = "";
		}
		super.getPropertyInfo(index, arg1, info);
	}
	
	
	
	/**
	 * Incoming values are ignored
	 * @param index
	 * @param arg1
	 */

public void setProperty(int index, Object arg1) {
		
	}

}
