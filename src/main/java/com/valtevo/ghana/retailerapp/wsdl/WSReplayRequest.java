package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Replay request carrying one string property, tsn, right after the parent's properties.
 */
public class WSReplayRequest extends WSRequestMessage implements KvmSerializable{
	

	/**
	 * Null by default, so it is left out when serializing until set.
	 */
	public String tsn;
	
	
	public WSReplayRequest(){
	
	}
	
	
	/**
	* Reads the fields from a deserialized SOAP object
	*/
	
	public WSReplayRequest(Object o, ExtendedSoapSerializationEnvelope envelope){
		super (o, envelope);
		
		
		// With no input object, tsn stays null.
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


		        // The text is taken as is, with no parsing. The matched property stays in the
		        // inherited any collection.
		        if (info.name.equals("tsn")) {
		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    if (j.toString() != null)
		                        tsn = j.toString();
		                } else if (obj instanceof String) {
		                    tsn = ((String) obj);
		                }
		            }
		        }
		    }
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
			
			// NullSkip omits the element when tsn is unset.
			return tsn == null ? SoapPrimitive.NullSkip : tsn;
		}
		else
		return super.getProperty (index);
	}

    /**
     * Number of serialized properties, including the parent's
     */
public int getPropertyCount() {
		// One own property, at index equal to the parent's count.
		return super.getPropertyCount ()+ 1 ;
	}

    /**
     * Describes the property at the given index
     * @param index
     * @param info
     */
public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int size = super.getPropertyCount();
		// The parent is still consulted afterwards for every index.
		if (index == size){
	
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "tsn" ;
			info.namespace= "";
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
