/*
 * Carries one keno panel of a reply as a ksoap2 KvmSerializable, with five integers, a byte array
 * and a Double cost. Both constructors first set every number to zero and create an empty any
 * list. The parsing constructor then walks the SoapObject's properties and overwrites one field
 * for each of seven recognised names. getProperty, getPropertyCount and getPropertyInfo share one
 * fixed index order, 0 to 6, and entries of any follow from index 7.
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

public class KenoResponsePanelData extends AttributeContainer implements KvmSerializable, Serializable {
    public Integer spotPlayed;
    public Integer luckyPickFlag;
    public Integer betMultiplier;
    public Integer betMultiplierSideBet;
    public Integer numberOfMarks;
    public byte[] matrix1;
    public Double betCost;
    /**
     * The parsing constructor never adds to this list. After parsing it is empty and the property
     * count is 7, unless a caller adds entries to the public list.
     */
    public ArrayList<PropertyInfo> any;

    public KenoResponsePanelData() {
        this.spotPlayed = 0;
        this.luckyPickFlag = 0;
        this.betMultiplier = 0;
        this.betMultiplierSideBet = 0;
        this.numberOfMarks = 0;
        this.betCost = 0.0;
        this.any = new ArrayList<PropertyInfo>();
    }

    /**
     * Defaults are assigned before the null check, so a null argument still yields an object with
     * zeros, an empty list and a null matrix1.
     */
    public KenoResponsePanelData(final Object o, final ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        this.spotPlayed = 0;
        this.luckyPickFlag = 0;
        this.betMultiplier = 0;
        this.betMultiplierSideBet = 0;
        this.numberOfMarks = 0;
        this.betCost = 0.0;
        this.any = new ArrayList<PropertyInfo>();
        if (o == null) {
            return;
        }
        final AttributeContainer attributeContainer = (AttributeContainer)o;
        // A container that is not a SoapObject is skipped without error, and the defaults stand.
        if (attributeContainer instanceof SoapObject) {
            final SoapObject soapObject = (SoapObject)attributeContainer;
            // Each continue below skips only the current property. A null or unusable value leaves
            // that field at its default, or at an earlier value if the name repeats, and parsing
            // goes on with the next property.
            for (int propertyCount = soapObject.getPropertyCount(), i = 0; i < propertyCount; ++i) {
                final PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
                final Object value = propertyInfo.getValue();
                // Property names other than the seven matched here fall through every branch and
                // are discarded.
                if (propertyInfo.name.equals("spotPlayed")) {
                    if (value == null) {
                        continue;
                    }
                    // Requires the exact SoapPrimitive class. Its text, for example "10", is
                    // parsed to 10; text that is not an integer throws NumberFormatException out
                    // of the constructor.
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        final SoapPrimitive soapPrimitive = (SoapPrimitive)value;
                        if (soapPrimitive.toString() == null) {
                            continue;
                        }
                        this.spotPlayed = Integer.parseInt(soapPrimitive.toString());
                    }
                    else {
                        // A value already converted to Integer is taken as it is, and any other
                        // type is ignored; the same pattern repeats for each integer field below.
                        if (!(value instanceof Integer)) {
                            continue;
                        }
                        this.spotPlayed = (Integer)value;
                    }
                }
                else if (propertyInfo.name.equals("luckyPickFlag")) {
                    if (value == null) {
                        continue;
                    }
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        final SoapPrimitive soapPrimitive2 = (SoapPrimitive)value;
                        if (soapPrimitive2.toString() == null) {
                            continue;
                        }
                        this.luckyPickFlag = Integer.parseInt(soapPrimitive2.toString());
                    }
                    else {
                        if (!(value instanceof Integer)) {
                            continue;
                        }
                        this.luckyPickFlag = (Integer)value;
                    }
                }
                else if (propertyInfo.name.equals("betMultiplier")) {
                    if (value == null) {
                        continue;
                    }
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        final SoapPrimitive soapPrimitive3 = (SoapPrimitive)value;
                        if (soapPrimitive3.toString() == null) {
                            continue;
                        }
                        this.betMultiplier = Integer.parseInt(soapPrimitive3.toString());
                    }
                    else {
                        if (!(value instanceof Integer)) {
                            continue;
                        }
                        this.betMultiplier = (Integer)value;
                    }
                }
                else if (propertyInfo.name.equals("betMultiplierSideBet")) {
                    if (value == null) {
                        continue;
                    }
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        final SoapPrimitive soapPrimitive4 = (SoapPrimitive)value;
                        if (soapPrimitive4.toString() == null) {
                            continue;
                        }
                        this.betMultiplierSideBet = Integer.parseInt(soapPrimitive4.toString());
                    }
                    else {
                        if (!(value instanceof Integer)) {
                            continue;
                        }
                        this.betMultiplierSideBet = (Integer)value;
                    }
                }
                else if (propertyInfo.name.equals("numberOfMarks")) {
                    if (value == null) {
                        continue;
                    }
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        final SoapPrimitive soapPrimitive5 = (SoapPrimitive)value;
                        if (soapPrimitive5.toString() == null) {
                            continue;
                        }
                        this.numberOfMarks = Integer.parseInt(soapPrimitive5.toString());
                    }
                    else {
                        if (!(value instanceof Integer)) {
                            continue;
                        }
                        this.numberOfMarks = (Integer)value;
                    }
                }
                else if (propertyInfo.name.equals("matrix1")) {
                    if (value == null) {
                        continue;
                    }
                    // Helper.getBinary converts the raw value, and getProperty sends the bytes
                    // back as Base64 text at index 5.
                    this.matrix1 = Helper.getBinary(value, false);
                }
                else if (propertyInfo.name.equals("betCost")) {
                    if (value == null) {
                        continue;
                    }
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        final SoapPrimitive soapPrimitive6 = (SoapPrimitive)value;
                        if (soapPrimitive6.toString() == null) {
                            continue;
                        }
                        // Decimal text such as "2.50" becomes 2.5, and text that cannot be parsed
                        // throws NumberFormatException. Unlike the integer fields, the
                        // non-primitive branch below accepts only a Double.
                        this.betCost = new Double(soapPrimitive6.toString());
                    }
                    else {
                        if (!(value instanceof Double)) {
                            continue;
                        }
                        this.betCost = (Double)value;
                    }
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
			return betMultiplierSideBet;
		}
		if (index == 4) {
			return numberOfMarks;
		}
		if (index == 5) {
			// A null matrix1 yields the NullSkip marker rather than a Base64 string.
			return this.matrix1 != null ? Base64.encode(this.matrix1) : SoapPrimitive.NullSkip;
		}
		if (index == 6) {
			return this.betCost;
		}
		// Example: with three entries in any, indexes 7, 8 and 9 return the values of any.get(0),
		// any.get(1) and any.get(2), and index 10 falls through to null.
		if (index >= 7 && index < this.any.size() + 7) {
			return this.any.get(index - 7).getValue();
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the highest index handled by getProperty and getPropertyInfo plus one: seven
		// fixed properties, then the extras.
		return 7 + this.any.size();
	}

	/**
	 * Fills the caller's PropertyInfo in place. An index outside both 0 to 6 and the extras' range
	 * leaves it untouched.
	 */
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
			info.name = "betMultiplierSideBet";
			info.namespace = "";
		} else if (propertyIndex == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numberOfMarks";
			info.namespace = "";
		} else if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "matrix1";
			info.namespace = "";
		} else if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "betCost";
			info.namespace = "";
		}
		// Extras reuse the type, name and namespace recorded when they were stored, so they come
		// out under their own element names.
		if (propertyIndex >= 7 && propertyIndex < this.any.size() + 7) {
			final PropertyInfo pi = this.any.get(propertyIndex - 7);
			info.type = pi.type;
			info.name = pi.name;
			info.namespace = pi.namespace;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
