/*
 * Request naming one game by id for the tickets-ordered report. The constructor reads gameId from
 * the SoapObject body, and the KvmSerializable methods write it as a single integer property after
 * the superclass's properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSTicketsOrderedReportRequest extends WSRequestMessage
		implements KvmSerializable, Serializable {

	/**
	 * Defaults to 0, which is the value sent when nothing was parsed or set.
	 */
	public Integer gameId = 0;

	public WSTicketsOrderedReportRequest() {
		super();
	}

	public WSTicketsOrderedReportRequest(Object any,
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

				// Text is parsed with Integer.parseInt, so non-numeric text throws. The entry is
				// removed from any whether or not its value was null.
				if (pi.name.equals("gameId")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								gameId = Integer.parseInt(j.toString());
							}

						} else if (propObj instanceof Integer) {
							gameId = ((Integer) propObj).intValue();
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

		// Returned as is with no NullSkip substitution, so a null assigned from outside goes out
		// as null.
		if (arg0 == offset) {
			return gameId;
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

		if (arg0 == offset) {
			// Declared as INTEGER_CLASS at the same index that getProperty uses.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace = "";
		}
		super.getPropertyInfo(arg0, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

}
