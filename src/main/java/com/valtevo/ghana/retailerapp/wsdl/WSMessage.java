/*
 * Base SOAP message that stores each child property of an incoming SoapObject in the any list and
 * exposes that list through ksoap2's KvmSerializable interface. getPropertyCount, getProperty and
 * getPropertyInfo all index into any, so a property removed from it is no longer reported.
 * Extending Exception lets a message be thrown.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Keeps every property of the incoming SOAP object in {@code any}; subclasses
 * remove the properties they map to their own fields.
 */
public class WSMessage extends Exception implements KvmSerializable,
		Serializable {

	public ArrayList<PropertyInfo> any = new ArrayList<PropertyInfo>();

	public WSMessage() {

	}

	public WSMessage(Object src, ExtendedSoapSerializationEnvelope envelope) {
		AttributeContainer aiSrc = (AttributeContainer) src;

		if (aiSrc == null) {
			return;
		}

		if (aiSrc instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) aiSrc;
			int count = soapObject.getPropertyCount();

			for (int i = 0; i < count; i++) {
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
				propertyInfo.getValue();
				// Stores the PropertyInfo object itself, so a subclass can later drop it by
				// reference with any.remove.
				any.add(propertyInfo);
			}
		}

	}

	@Override
	public Object getProperty(int index) {

		// Out-of-range indices return null instead of throwing.
		if (index >= 0 && index < any.size()) {
			return any.get(index).getValue();
		}

		return null;
	}

	@Override
	public int getPropertyCount() {

		return any.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {

		if (index >= 0 && index < any.size()) {
			PropertyInfo p = any.get(index);
			info.type = p.type;
			info.name = p.name;
			info.namespace = p.namespace;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	protected boolean loadProperty(PropertyInfo pi, SoapObject so,
			ExtendedSoapSerializationEnvelope envelope) {
		pi.getValue();

		return false;
	}

}
