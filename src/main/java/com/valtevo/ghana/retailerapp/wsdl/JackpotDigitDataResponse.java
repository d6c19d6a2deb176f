/*
 * Maps a SOAP reply with one integer property, JPDigit, onto a ksoap2 KvmSerializable object.
 * loadFromSoap passes each property of the incoming SoapObject to loadProperty, which parses the
 * value. The container passed in is kept so getOriginalXmlSource can return it later.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class JackpotDigitDataResponse extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable {

	/**
	 * Stays 0 when the reply has no JPDigit property or its value is null.
	 */
	public Integer JPDigit = 0;

	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope) {

		if (paramObj == null)
			return;
		AttributeContainer inst = (AttributeContainer) paramObj;
		// Stored before the SoapObject check, so a container that is not a SoapObject is still
		// kept as the source, though none of its properties are read.
		this.__source = inst;

		if (inst instanceof SoapObject) {
			SoapObject soap = (SoapObject) inst;
			int size = soap.getPropertyCount();

			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				loadProperty(info, soap, envelope);
			}
		}

	}

	/**
	 * Returns true for any property named JPDigit, even when its value is null or of an unhandled
	 * type. SoapPrimitive text such as "7" becomes 7, and non-numeric text throws
	 * NumberFormatException.
	 */
	protected boolean loadProperty(PropertyInfo info,SoapObject soapObject, ExtendedSoapSerializationEnvelope ese) {

		boolean found = false;

		Object value = info.getValue();

		if (info.name.equals("JPDigit")) {
			found = true;
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						JPDigit = Integer.parseInt(primitive.toString());
					}
				} else if (value instanceof Integer) {
					JPDigit = ((Integer) value);
				}
			}
		}
		return found;
	}

	private transient Object __source;

	public Object getOriginalXmlSource() {
		return this.__source;
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return JPDigit;

		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 1;

	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "JPDigit";
			info.namespace = "";
			break;

		default:
			break;
		}

	}

	@Override
	public void setProperty(int index, Object value) {

	}

}
