/*
 * Builds the Pick 5 game bet request and maps it to and from ksoap2 SOAP properties. The
 * envelope-taking constructor reads the scalar fields by name from an incoming SoapObject. Every
 * pick5RequestPanelData element is converted through the envelope and appended to the panel list.
 * For sending, the properties are indexed after the superclass ones: seven scalars, then one entry
 * per panel. getPropertyCount, getProperty and getPropertyInfo must agree on that layout, and the
 * count follows the list size.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSPick5GameRequest extends WSRequestMessage implements
		KvmSerializable, Serializable {
	/**
	 * Repeated in the SOAP body: each list entry is serialised as its own pick5RequestPanelData
	 * property.
	 */
	public ArrayList<Pick5RequestPanelData> pick5RequestPanelData;
	public Integer gameId;
	public Integer paymentType;
	public Integer numberOfPanels;
	public Integer numberOfDraws;
	public Integer advancedDraw;
	public Integer drawOffset;
	public Boolean promoBet;
	/**
	 * Numbers start at zero, promoBet at false, and the panel list starts empty, so the count
	 * methods can call size() on it straight away.
	 */
	public WSPick5GameRequest() {
		gameId = 0;
		paymentType = 0;
		numberOfPanels = 0;
		numberOfDraws = 0;
		advancedDraw = 0;
		drawOffset = 0;
		promoBet = false;
		pick5RequestPanelData = new ArrayList<Pick5RequestPanelData>();
	}

	public WSPick5GameRequest(Object soapObj, ExtendedSoapSerializationEnvelope envelope) {
		super(soapObj, envelope);
		gameId =0 ;
		paymentType = 0;
		numberOfPanels = 0;
		numberOfDraws = 0;
		advancedDraw = 0;
		drawOffset = 0;
		promoBet = false;
		pick5RequestPanelData = new ArrayList<Pick5RequestPanelData>();
		// With no payload the object keeps the defaults above and an empty panel list.
		if (soapObj == null)
			return;
		AttributeContainer attrs = (AttributeContainer) soapObj;
		if (attrs instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) attrs;
			int cnt = soapObject.getPropertyCount();
			for (int i = 0; i < cnt; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("gameId")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								// Text "3" becomes 3; text that is not an integer makes parseInt
								// throw NumberFormatException out of the constructor.
								gameId = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							gameId = (Integer) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("paymentType")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								paymentType = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							paymentType = (Integer) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("numberOfPanels")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								numberOfPanels = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							numberOfPanels = (Integer) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("numberOfDraws")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								numberOfDraws = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							numberOfDraws = (Integer) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("advancedDraw")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								advancedDraw = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							advancedDraw = (Integer) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("drawOffset")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								drawOffset = Integer.parseInt(j.toString());
							}
						} else if (obj instanceof Integer) {
							drawOffset = (Integer) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("promoBet")) {
					if (obj != null) {
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								// new Boolean gives true only for the text "true" in any letter
								// case, so "1" or "yes" give false.
								promoBet = new Boolean(j.toString());
							}
						} else if (obj instanceof Boolean) {
							promoBet = (Boolean) obj;
						}
					}
					any.remove(info); // remove the parsed property from "any"
				} else if (info.name.equals("pick5RequestPanelData")) {
					// A panel element may appear many times; each occurrence adds one converted
					// entry, in document order. A null value adds nothing.
					if (obj != null) {
						if (pick5RequestPanelData == null)
							pick5RequestPanelData = new ArrayList<Pick5RequestPanelData>();
						
						Pick5RequestPanelData data = (Pick5RequestPanelData) envelope.get(obj,Pick5RequestPanelData.class);
						pick5RequestPanelData.add(data);
					}
					any.remove(info); // remove the parsed property from "any"
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Example with two inherited properties and three panels: index 2 is gameId, 8 is
		// promoBet, and 9, 10 and 11 are panels 0, 1 and 2. Index 12 and beyond, or below 2, go to
		// the superclass.
		int total = super.getPropertyCount();
		if (arg0 == total)
    		return gameId;
		else if (arg0 == ++total)
			return paymentType;
		else if (arg0 == ++total)
			return numberOfPanels;
		else if (arg0 == ++total)
			return numberOfDraws;
		else if (arg0 == ++total)
			return advancedDraw;
		else if (arg0 == ++total)
			return drawOffset;
		else if (arg0 == ++total)
			return promoBet;
		else {
			// panel data entries follow the fixed properties
			++total;
			if (arg0 >= total
					&& arg0 < total
							+ pick5RequestPanelData
									.size()) {
				// The offset from the first panel slot gives the list position, for example index
				// 10 minus 9 is position 1.
				int index = arg0 - total;
				return pick5RequestPanelData.get(index);
			}
		}
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// The 7 counts the scalar fields indexed before the panels; adding a scalar means changing
		// this and both index methods.
		return super.getPropertyCount() + 7 + pick5RequestPanelData.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int total = super.getPropertyCount();
		// The order of these blocks must mirror getProperty. At most one matches, because total
		// rises by one each step, and the superclass call at the end runs for every index.
		if (index == total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "gameId";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "paymentType";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfPanels";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfDraws";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "advancedDraw";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "drawOffset";
			info.namespace = "";
		}
		if (index == ++total) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "promoBet";
			info.namespace = "";
		}
		// Moves total past promoBet to the index of the first panel, as getProperty does.
		++total;
		if (index >= total && index <= total + pick5RequestPanelData.size()) {
			info.type = Pick5RequestPanelData.class;
			info.name = "pick5RequestPanelData";
			info.namespace = "";
		}
		super.getPropertyInfo(index, arg1, info);
	}

	/**
	 * Recreates the list if it was set to null and returns the same list object rather than a
	 * copy, so panels added by the caller are counted and serialised.
	 */
	public List<Pick5RequestPanelData> getPick5RequestPanelData() {
		if (pick5RequestPanelData == null)
			pick5RequestPanelData = new ArrayList<Pick5RequestPanelData>();
		return pick5RequestPanelData;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
