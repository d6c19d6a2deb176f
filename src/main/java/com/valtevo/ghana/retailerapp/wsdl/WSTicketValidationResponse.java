/*
 * Reply to a ticket validation, carrying the game id, ticket serial number, validation code and
 * prize amount, plus a header message. The parsing constructor walks the SoapObject's properties.
 * For each of the four known names it fills the typed field and drops that entry from the
 * inherited any collection. For any other name it loads headerMsg from the envelope header. The
 * write side lists the four fields after the superclass's properties in a fixed order.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSTicketValidationResponse extends WSResponseMessage
		implements KvmSerializable {

	public Integer gameId;
	public String ticketSerialNumber;
	public String validationCode;
	/**
	 * Starts at zero, so a reply without a prizeAmount element still has a value.
	 */
	public Long prizeAmount = Long.valueOf(0);
	public WSHeaderMessage headerMsg;

	public WSTicketValidationResponse() {
		super();
	}

	public WSTicketValidationResponse(Object any,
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

				// Text values go through Integer.parseInt, so non-numeric text throws
				// NumberFormatException out of the constructor.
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
					// The matched entry is removed from any once its value has been taken into the
					// typed field, whether or not that value was null.
					this.any.remove(pi);
				}
				else if (pi.name.equals("ticketSerialNumber")) {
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

				else if (pi.name.equals("validationCode")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								validationCode = j.toString();
							}

						} else if (propObj instanceof String) {
							validationCode = (String) propObj;
						}
					}
					this.any.remove(pi);
				} else if (pi.name.equals("prizeAmount")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								// The prize is parsed as a whole-number Long, so text with a
								// decimal point such as "10.5" throws NumberFormatException.
								prizeAmount = new Long(j.toString());
							}

						} else if (propObj instanceof Long) {
							prizeAmount = ((Long) propObj);
						}
					}
					this.any.remove(pi);

				} else if (Helper.findOutHeader("headerMsg", rootSchema) != null) {
					headerMsg = (WSHeaderMessage) rootSchema.get(
							(SoapObject) rootSchema.GetHeader(
									Helper.findOutHeader("headerMsg", rootSchema)),
							WSHeaderMessage.class);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Index order from the superclass count on is gameId, ticketSerialNumber, validationCode,
		// prizeAmount. ticketSerialNumber alone is returned without the NullSkip substitution, and
		// prizeAmount goes out as text.
		final int offset = super.getPropertyCount();

		if (arg0 == offset) {
			return gameId != null ? gameId : SoapPrimitive.NullSkip;
		}
		if (arg0 == offset + 1) {
			return ticketSerialNumber;
		}
		if (arg0 == offset + 2) {
			return validationCode != null ? validationCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == offset + 3) {
			return prizeAmount != null ? prizeAmount.toString() : SoapPrimitive.NullSkip;
		}

		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 4;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1,
			PropertyInfo info) {

		final int offset = super.getPropertyCount();

		// gameId is declared as an integer and the other three as strings, which matches
		// getProperty returning prizeAmount as text.
		if (arg0 == offset) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace = "";
		}
		if (arg0 == offset + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ticketSerialNumber";
			info.namespace = "";
		}
		if (arg0 == offset + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "validationCode";
			info.namespace = "";
		}

		if (arg0 == offset + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "prizeAmount";
			info.namespace = "";
		}
		super.getPropertyInfo(arg0, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

}
