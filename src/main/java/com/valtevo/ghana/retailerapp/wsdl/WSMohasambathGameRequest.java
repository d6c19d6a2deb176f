/*
 * A SOAP request body that adds two integer fields, drawOffset and numberOfTickets, on top of
 * WSRequestMessage for ksoap2 serialization. The constructor reads both fields from an incoming
 * SoapObject. The KvmSerializable methods expose them as the two property slots that come right
 * after the superclass's own slots, so getProperty, getPropertyCount and getPropertyInfo must all
 * use the same numbering.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSMohasambathGameRequest extends WSRequestMessage implements KvmSerializable, Serializable {
	
	/**
	 * Both fields default to 0, and that value is kept when the constructor gets null or when the
	 * matching property is missing.
	 */
	public Integer drawOffset = 0;
	public Integer numberOfTickets = 0;

	public WSMohasambathGameRequest() {
	}
	
	public WSMohasambathGameRequest(Object inputObject, ExtendedSoapSerializationEnvelope envelope) {
		super(inputObject, envelope);
		
		if (inputObject == null) {
			return;
		}
		
		AttributeContainer inObj = (AttributeContainer) inputObject;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
		    	
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object value = info.getValue();
				if (info.name.equals("drawOffset")) {
					if (value != null) {
						// A value is taken either as SoapPrimitive text, parsed by
						// Integer.parseInt, which throws NumberFormatException on non-numeric
						// text, or as an Integer. A value of any other type is ignored and the
						// default stays.
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive =(SoapPrimitive) value;
							if(primitive.toString() != null) {
								drawOffset = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer){
							drawOffset = (Integer) value;
						}
					} 
					// The consumed property is removed from any, so it is not held there as well.
					any.remove(info);
				} else if (info.name.equals("numberOfTickets")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive =(SoapPrimitive) value;
							if(primitive.toString() != null) {
								numberOfTickets = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer){
							numberOfTickets = (Integer) value;
						}
					} 
					any.remove(info);
				}
    		}
		}
	}
	
	
	@Override
	public Object getProperty(int index) {
		// Slots are numbered after the superclass's slots. If super reports 5 properties, index 5
		// is drawOffset and index 6 is numberOfTickets. Any other index goes to super.
		int id = super.getPropertyCount();
		
		if (index == id)
			return drawOffset;
		if (index == ++id)
			return numberOfTickets;
		
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		int size = super.getPropertyCount();
		return size + 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		int id = super.getPropertyCount();
		if (index == id) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "drawOffset";
			info.namespace = "";
		}
		if (index == ++id) {
	    	info.type = PropertyInfo.INTEGER_CLASS;
	    	info.name = "numberOfTickets";
	    	info.namespace = "";
	    }
		
		// This call also runs for the two indexes filled in above.
		super.getPropertyInfo(index, properties, info);
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
