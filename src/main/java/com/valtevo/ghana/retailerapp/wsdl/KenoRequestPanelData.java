/*
 * Carries one keno panel of a request as a ksoap2 KvmSerializable. The parsing constructor reads
 * named properties from a SoapObject into four integer fields and a byte array, and the
 * KvmSerializable methods expose them by index so they can be written back out. Properties with
 * any other name are kept in any and sent out again after the five fixed ones, so
 * getPropertyCount, getProperty and getPropertyInfo must keep the same index layout.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class KenoRequestPanelData extends AttributeContainer implements KvmSerializable, Serializable {
	public Integer spotPlayed = 0;
	public Integer luckyPickFlag = 0;
	public Integer betMultiplier = 0;
	public Integer numberOfMarks = 0;
	public byte[] matrix1;
	/**
	 * Holds each unrecognised incoming property in arrival order; these entries take indexes 5 and
	 * up.
	 */
	public ArrayList<PropertyInfo> any = new ArrayList<>();

	public KenoRequestPanelData() {
	}

	/**
	 * A null argument, or a container that is not a SoapObject, leaves every integer at 0 and
	 * matrix1 null. When a name appears twice, the later value overwrites the earlier one.
	 */
	public KenoRequestPanelData(Object paramObj, ExtendedSoapSerializationEnvelope ese) {
		if (paramObj == null) {
			return;
		}
		AttributeContainer inst = (AttributeContainer) paramObj;

		if (inst instanceof SoapObject) {
			SoapObject soap = (SoapObject) inst;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				Object value = info.getValue();
				if (info.name.equals("spotPlayed")) {
					if (value != null) {
						// Requires the exact SoapPrimitive class. A SoapPrimitive with text "3"
						// sets spotPlayed to 3, and non-numeric text throws NumberFormatException.
						// A value that is neither a SoapPrimitive nor an Integer is ignored.
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								spotPlayed = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							spotPlayed = (Integer) value;
						}
					}
				} else if (info.name.equals("luckyPickFlag")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								luckyPickFlag = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							luckyPickFlag = (Integer) value;
						}
					}
				} else if (info.name.equals("betMultiplier")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								betMultiplier = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							betMultiplier = (Integer) value;
						}
					}
				} else if (info.name.equals("numberOfMarks")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								numberOfMarks = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							numberOfMarks = (Integer) value;
						}
					}
				} else if (info.name.equals("matrix1")) {
					if (value != null) {
						// Helper.getBinary turns the raw value into bytes, and getProperty later
						// sends those bytes as Base64 text.
						matrix1 = Helper.getBinary(value, false);
					}
				} else {
					any.add(info);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0) {
			return spotPlayed;
		}
		if (index == 1) {
			return luckyPickFlag;
		}
		if (index == 2) {
			return betMultiplier;
		}
		if (index == 3) {
			return numberOfMarks;
		}
		if (index == 4) {
			// When there are no bytes, the NullSkip marker is returned instead of an encoded
			// string.
			return this.matrix1 != null ? Base64.encode(this.matrix1) : SoapPrimitive.NullSkip;
		}
		// Example: with two extra properties the count is 7, and index 6 returns the value of
		// any.get(1).
		if (index >= 5 && index < this.any.size() + 5) {
			return this.any.get(index - 5).getValue();
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5 + this.any.size();
	}

	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo info) {

		if (propertyIndex == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "spotPlayed";
			info.namespace = "";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "luckyPickFlag";
			info.namespace = "";
		} else if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betMultiplier";
			info.namespace = "";
		} else if (propertyIndex == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfMarks";
			info.namespace = "";
		} else if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "matrix1";
			info.namespace = "";
		}
		// This check is not chained to the else-if above, but the two index ranges do not overlap.
		// An extra entry therefore copies its stored type, name and namespace unchanged.
		if (propertyIndex >= 5 && propertyIndex < this.any.size() + 5) {
			PropertyInfo pi = this.any.get(propertyIndex - 5);
			info.type = pi.type;
			info.name = pi.name;
			info.namespace = pi.namespace;
		}
	}

	@Override
	public void setProperty(int index, Object value) {

	}

};
