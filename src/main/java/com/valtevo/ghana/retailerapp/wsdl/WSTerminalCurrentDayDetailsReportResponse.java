/*
 * Holds one day's terminal totals returned by the service as BigDecimal values: sell amount, sell
 * commission, cancel, pay, mobile top-up and net amounts. The parsing constructor walks the
 * properties of the incoming SoapObject and turns each known one into a BigDecimal. It then pulls
 * headerMsg from the envelope's header. For writing, getPropertyCount, getPropertyInfo and
 * getProperty expose the six amounts as string properties numbered after the superclass's own
 * properties, so all three must agree on the same index order.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSTerminalCurrentDayDetailsReportResponse extends WSResponseMessage
		implements KvmSerializable, Serializable {

	/**
	 * Each amount starts at zero, so a reply that omits the element still leaves a usable value
	 * rather than null.
	 */
	public BigDecimal sellAmount = BigDecimal.ZERO;
	public BigDecimal sellCommission = BigDecimal.ZERO;
	public BigDecimal cancelAmount = BigDecimal.ZERO;
	public BigDecimal payAmount = BigDecimal.ZERO;
	public BigDecimal mTopupAmount = BigDecimal.ZERO;
	public BigDecimal netAmount = BigDecimal.ZERO;

	public WSHeaderMessage headerMsg;

	public WSTerminalCurrentDayDetailsReportResponse() {
		super();
	}

	/**
	 * Calls the superclass first, then returns early on null input, leaving every amount at zero
	 * and headerMsg unset.
	 */
	public WSTerminalCurrentDayDetailsReportResponse(Object any,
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

				// Each known name is matched exactly, and an unmatched name is ignored here. A
				// SoapPrimitive is read through its text, so "12.50" becomes BigDecimal 12.50 with
				// its scale kept. Non-numeric text makes the BigDecimal constructor throw
				// NumberFormatException out of this constructor.
				if (pi.name.equals("sellAmount")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								sellAmount = new BigDecimal(
										j.toString());
							}

						} else if (propObj instanceof BigDecimal) {
							sellAmount = ((BigDecimal) propObj);
						}
					}

				} else if (pi.name.equals("sellCommission")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								sellCommission = new BigDecimal(
										j.toString());
							}

						} else if (propObj instanceof BigDecimal) {
							sellCommission = ((BigDecimal) propObj);
						}
					}

				} else if (pi.name.equals("cancelAmount")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								cancelAmount = new BigDecimal(
										j.toString());
							}

						} else if (propObj instanceof BigDecimal) {
							cancelAmount = ((BigDecimal) propObj);
						}
					}

				} else if (pi.name.equals("payAmount")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								payAmount = new BigDecimal(
										j.toString());
							}

						} else if (propObj instanceof BigDecimal) {
							payAmount = ((BigDecimal) propObj);
						}
					}

				} else if (pi.name.equals("mtopupAmount")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								mTopupAmount = new BigDecimal(
										j.toString());
							}

						} else if (propObj instanceof BigDecimal) {
							mTopupAmount = ((BigDecimal) propObj);
						}
					}

				} else if (pi.name.equals("netAmount")) {
					if (propObj != null) {
						if (propObj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propObj;
							if (j.toString() != null) {
								netAmount = new BigDecimal(
										j.toString());
							}

						} else if (propObj instanceof BigDecimal) {
							netAmount = ((BigDecimal) propObj);
						}
					}
				}
			}
		}

		// The header is read from the envelope after the body loop, not from the body's
		// properties; without a headerMsg header the field stays null.
		if (Helper.findOutHeader("headerMsg", rootSchema) != null) {
			headerMsg = (WSHeaderMessage) rootSchema.get((SoapObject) rootSchema
					.GetHeader(Helper.findOutHeader("headerMsg", rootSchema)), WSHeaderMessage.class);
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Own properties start right after the superclass's: with a superclass count of 2,
		// sellAmount is index 2 and netAmount index 7, and any index outside that range goes to
		// the superclass.
		final int offset = super.getPropertyCount();
		if (arg0 == offset + 0) {
			// Amounts are sent as their BigDecimal text, and a null field yields the NullSkip
			// marker instead.
			return sellAmount != null ? sellAmount.toString()
					: SoapPrimitive.NullSkip;
		} else if (arg0 == offset + 1) {
			return sellCommission != null ? sellCommission.toString()
					: SoapPrimitive.NullSkip;
		} else if (arg0 == offset + 2) {
			return cancelAmount != null ? cancelAmount.toString()
					: SoapPrimitive.NullSkip;
		} else if (arg0 == offset + 3) {
			return payAmount != null ? payAmount.toString()
					: SoapPrimitive.NullSkip;
		} else if (arg0 == offset + 4) {
			return mTopupAmount != null ? mTopupAmount.toString()
					: SoapPrimitive.NullSkip;
		} else if (arg0 == offset + 5) {
			return netAmount != null ? netAmount.toString()
					: SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// Six is the number of amounts handled in getProperty and getPropertyInfo; adding a field
		// means changing all three methods.
		return super.getPropertyCount() + 6;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		final int offset = super.getPropertyCount();

		// Sets type, name and an empty namespace for the matching index, then always delegates to
		// the superclass with the same arguments.
		if (arg0 == offset + 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "sellAmount";
			info.namespace = "";
		}
		if (arg0 == offset + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "sellCommission";
			info.namespace = "";
		}
		if (arg0 == offset + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cancelAmount";
			info.namespace = "";
		}
		if (arg0 == offset + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "payAmount";
			info.namespace = "";
		}
		if (arg0 == offset + 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mtopupAmount";
			info.namespace = "";
		}
		if (arg0 == offset + 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "netAmount";
			info.namespace = "";
		}
		super.getPropertyInfo(arg0, arg1, info);

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		super.setProperty(arg0, arg1);

	}

}
