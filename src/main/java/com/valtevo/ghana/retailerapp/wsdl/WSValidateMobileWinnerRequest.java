/*
 * Request carrying one ticket serial number for validating a mobile winner. The constructor reads
 * it from the SoapObject body, and the KvmSerializable methods write it as a single string
 * property placed after the superclass's properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSValidateMobileWinnerRequest extends WSRequestMessage
		implements KvmSerializable, Serializable {

	public String ticketSerialNumber;

	public WSValidateMobileWinnerRequest() {
		super();
	}

	public WSValidateMobileWinnerRequest(Object any,
			ExtendedSoapSerializationEnvelope rootSchema) {
		super(any, rootSchema);

		if (any == null)
			return;
		final AttributeContainer soap = (AttributeContainer) any;
		final Object ofic = soap;
		if (ofic instanceof SoapObject) {
			SoapObject so = (SoapObject) ofic;
			int size = so.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo pi = so.getPropertyInfo(i);
				Object propObj = pi.getValue();

				// Accepts either a SoapPrimitive, whose text is used, or a String; any other value
				// type leaves the field unchanged. The entry is removed from any in every case.
				if (pi.name.equals("ticketSerialNumber")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								ticketSerialNumber = j.toString();
							}

						} else if (propObj instanceof String) {
							ticketSerialNumber = (String) propObj;
						}
					}
					this.any.remove(pi);
				}

			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		final int offset = super.getPropertyCount();

		// A null serial number yields the NullSkip marker instead of null.
		if (arg0 == offset) {
			return ticketSerialNumber != null ? ticketSerialNumber
					: SoapPrimitive.NullSkip;
		}

		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		final int offset = super.getPropertyCount();

		// Uses the same index as getProperty, the superclass count, then passes the call on to the
		// superclass.
		if (arg0 == offset) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ticketSerialNumber";
			info.namespace = "";
		}
		super.getPropertyInfo(arg0, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

}
