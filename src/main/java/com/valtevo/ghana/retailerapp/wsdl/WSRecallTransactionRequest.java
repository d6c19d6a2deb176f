package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Recall request carrying a single property, at the index right after the parent's.
 */
public class WSRecallTransactionRequest extends WSRequestMessage implements KvmSerializable{


	/**
	 * Null by default, so it is omitted on serialization until set.
	 */
	public Integer transaction;
	
	
	public WSRecallTransactionRequest(){
	
	}
	
	
	/**
	* Reads the fields from a deserialized SOAP object
	*/
	
	public WSRecallTransactionRequest(Object o, ExtendedSoapSerializationEnvelope envelope){
		super (o, envelope);
		
		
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


		        // The matched property is left in the inherited any collection. Other names are
		        // ignored.
		        if (info.name.equals("transaction")) {
		            if (obj != null) {
		                if (obj.getClass().equals(SoapPrimitive.class)) {
		                    SoapPrimitive j = (SoapPrimitive) obj;
		                    // Integer.parseInt throws NumberFormatException on non-integer text,
		                    // and that ends construction.
		                    if (j.toString() != null)
		                        transaction = Integer.parseInt(j.toString());
		                } else if (obj instanceof Integer) {
		                    transaction = ((Integer) obj);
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
			
			// NullSkip leaves the element out entirely rather than sending an empty value.
			return transaction == null ? SoapPrimitive.NullSkip : transaction;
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
		if (index == size){
	
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "transaction" ;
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
