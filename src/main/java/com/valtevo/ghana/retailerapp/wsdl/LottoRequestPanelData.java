/*
 * Carries one lotto panel of a request as a ksoap2 KvmSerializable. The parsing constructor reads
 * eight integer fields and two byte arrays from a SoapObject, and the index methods expose them
 * again. getProperty, getPropertyCount and getPropertyInfo agree on one fixed order, indexes 0 to
 * 9, followed by the unrecognised properties kept in any. Changing a field means changing the
 * constructor branch and all three index methods together.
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

public class LottoRequestPanelData extends AttributeContainer implements KvmSerializable, Serializable {
	public Integer betTypeSideBet1 = 0;
	public Integer betTypeSideBet2 = 0;
	public Integer betTypeSideBet3 = 0;
	public Integer betTypeSideBet4 = 0;
	public Integer luckyPickFlag = 0;
	public Integer betMultiplier = 0;
	public Integer betMultiplierSideBet = 0;
	public Integer numberOfNumbersMarked = 0;
	public byte[] matrix1;
	public byte[] matrix2;
	/**
	 * Collects, in arrival order, each incoming property whose name matches none of the ten
	 * fields; these take indexes 10 and up.
	 */
	public ArrayList<PropertyInfo> any = new ArrayList<>();

	public LottoRequestPanelData() {
	}

	/**
	 * A null argument or a container that is not a SoapObject returns early, leaving the integers
	 * at 0, both arrays null and any empty. A repeated name overwrites the earlier value.
	 */
	public LottoRequestPanelData(Object paramObj, ExtendedSoapSerializationEnvelope ese) {
		if (paramObj == null) {
			return;
		}
		AttributeContainer inst = (AttributeContainer) paramObj;

		if (inst instanceof SoapObject) {
			SoapObject soap = (SoapObject) inst;
			int size = soap.getPropertyCount();
			// Makes one pass over the incoming properties, matching each by exact, case-sensitive
			// name against the ten known fields.
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				Object value = info.getValue();
				if (info.name.equals("betTypeSideBet1")) {
					if (value != null) {
						// Only an object of exactly the SoapPrimitive class is parsed from text,
						// so "2" gives 2. Text that is not an integer throws NumberFormatException
						// and stops the constructor; the same pattern repeats for each integer
						// field below.
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								betTypeSideBet1 = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							betTypeSideBet1 = (Integer) value;
						}
					}
				} else if (info.name.equals("betTypeSideBet2")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								betTypeSideBet2 = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							betTypeSideBet2 = (Integer) value;
						}
					}
				} else if (info.name.equals("betTypeSideBet3")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								betTypeSideBet3 = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							betTypeSideBet3 = (Integer) value;
						}
					}
				} else if (info.name.equals("betTypeSideBet4")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								betTypeSideBet4 = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							betTypeSideBet4 = (Integer) value;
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
				} else if (info.name.equals("betMultiplierSideBet")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								betMultiplierSideBet = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							betMultiplierSideBet = (Integer) value;
						}
					}
				} else if (info.name.equals("numberOfNumbersMarked")) {
					if (value != null) {
						if (value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive primitive = (SoapPrimitive) value;
							if (primitive.toString() != null) {
								numberOfNumbersMarked = Integer.parseInt(primitive.toString());
							}
						} else if (value instanceof Integer) {
							numberOfNumbersMarked = (Integer) value;
						}
					}
				} else if (info.name.equals("matrix1")) {
					if (value != null) {
						// Helper.getBinary turns the raw value into bytes; matrix2 below is
						// handled the same way.
						matrix1 = Helper.getBinary(value, false);
					}
				} else if (info.name.equals("matrix2")) {
					if (value != null) {
						matrix2 = Helper.getBinary(value, false);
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
			return betTypeSideBet1;
		}
		if (index == 1) {
			return betTypeSideBet2;
		}
		if (index == 2) {
			return betTypeSideBet3;
		}
		if (index == 3) {
			return betTypeSideBet4;
		}
		if (index == 4) {
			return luckyPickFlag;
		}
		if (index == 5) {
			return betMultiplier;
		}
		if (index == 6) {
			return betMultiplierSideBet;
		}
		if (index == 7) {
			return numberOfNumbersMarked;
		}
		if (index == 8) {
			// Both matrices go out as Base64 text, matching the STRING_CLASS type declared for
			// indexes 8 and 9. A null array yields the NullSkip marker instead.
			return this.matrix1 != null ? Base64.encode(this.matrix1) : SoapPrimitive.NullSkip;
		}
		if (index == 9) {
			return this.matrix2 != null ? Base64.encode(this.matrix2) : SoapPrimitive.NullSkip;
		}
		// Example: with one extra property the count is 11, index 10 returns the value of
		// any.get(0), and index 11 returns null.
		if (index >= 10 && index < this.any.size() + 10) {
			return this.any.get(index - 10).getValue();
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Ten fixed properties plus the extras; this count must stay in step with the index ranges
		// in getProperty and getPropertyInfo.
		return 10 + this.any.size();
	}

	/**
	 * Writes into the caller's PropertyInfo and gives every fixed field an empty namespace. An
	 * index beyond the known range leaves info as it was.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betTypeSideBet1";
			info.namespace = "";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betTypeSideBet2";
			info.namespace = "";
		} else if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betTypeSideBet3";
			info.namespace = "";
		} else if (propertyIndex == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betTypeSideBet4";
			info.namespace = "";
		} else if (propertyIndex == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "luckyPickFlag";
			info.namespace = "";
		} else if (propertyIndex == 5) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betMultiplier";
			info.namespace = "";
		} else if (propertyIndex == 6) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "betMultiplierSideBet";
			info.namespace = "";
		} else if (propertyIndex == 7) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfNumbersMarked";
			info.namespace = "";
		} else if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "matrix1";
			info.namespace = "";
		} else if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "matrix2";
			info.namespace = "";
		}
		// This check is separate from the chain above, and the two index ranges do not overlap. An
		// extra entry supplies its own stored type, name and namespace.
		if (propertyIndex >= 10 && propertyIndex < this.any.size() + 10) {
			PropertyInfo pi = this.any.get(propertyIndex - 10);
			info.type = pi.type;
			info.name = pi.name;
			info.namespace = pi.namespace;
		}
	}

	@Override
	public void setProperty(int index, Object value) {

	}

}
