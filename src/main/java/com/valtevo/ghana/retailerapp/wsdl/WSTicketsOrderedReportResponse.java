/*
 * Report reply holding a list of TicketsOrderedData records. Each ticketsOrderedData element of
 * the SOAP body is turned into one record through the envelope and appended in document order. For
 * writing, every record becomes its own property after the superclass's properties, so the
 * property count grows with the list.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class WSTicketsOrderedReportResponse extends WSResponseMessage
		implements KvmSerializable, Serializable {

	public ArrayList<TicketsOrderedData> ticketsOrderedData = new ArrayList<TicketsOrderedData>();

	public WSTicketsOrderedReportResponse() {
		super();
	}

	public WSTicketsOrderedReportResponse(Object any,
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

				if (pi.name.equals("ticketsOrderedData")) {
					if (propObj != null) {
						// Re-creates the list if it was set to null from outside, since the field
						// is public.
						if (ticketsOrderedData == null)
							ticketsOrderedData = new ArrayList<TicketsOrderedData>();
						TicketsOrderedData ticketsOrdered = (TicketsOrderedData) rootSchema
								.get(propObj, TicketsOrderedData.class);
						ticketsOrderedData.add(ticketsOrdered);
					}
					// The entry is removed from any even when its value was null and nothing was
					// appended.
					this.any.remove(pi);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		int offset = super.getPropertyCount();
		// Maps index offset+k to the k-th record. With a superclass count of 2 and three records,
		// indexes 2 to 4 return records 0 to 2 and the count is 5.
		if (arg0 >= offset && arg0 < ticketsOrderedData.size() + offset) {
			TicketsOrderedData ticketsOrdered = ticketsOrderedData
					.get(arg0 - offset);
			return ticketsOrdered;
		}
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + ticketsOrderedData.size();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		int offset = super.getPropertyCount();
		if (arg0 >= offset && arg0 <= offset + ticketsOrderedData.size()) {
			info.type = TicketsOrderedData.class;
			info.name = "ticketsOrderedData";
			info.namespace = "";
		}
		super.getPropertyInfo(arg0, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

}
