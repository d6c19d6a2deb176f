/*
 * Turns a SOAP response node into ten integer fields and exposes them again through ksoap2's
 * index-based KvmSerializable methods. The constructor walks the node's properties by name. For
 * each one it either parses SoapPrimitive text or takes a value that is already an Integer, and it
 * keeps any property it does not recognise in a list. getPropertyCount, getProperty and
 * getPropertyInfo share one index layout: the ten fixed fields at 0 through 9, then the
 * unrecognised properties in the order they arrived.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Pick5ResponsePanelData: represents the object returned by the webservice. 
 * Stores information related to each component of panel data response. 
 */
public class Pick5ResponsePanelData extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Every numeric field starts at 0, so an element that is absent, null or of an unexpected
     * value type leaves 0 in place rather than null.
     */
    public Integer selection = 0;
    public Integer betType = 0;
    public Integer betType5D = 0;
    public Integer betTypeF2 = 0;
    public Integer betTypeF3 = 0;
    public Integer betTypeF4 = 0;
    public Integer luckyPickFlag = 0;
    public Integer betStatus = 0;
    public Integer betCost = 0;
    public Integer betMultiplier = 0;

    /**
     * Holds every incoming property whose name matches none of the ten fields, in the order
     * received; the index methods place these after index 9, so a property's position in this list
     * fixes its index there.
     */
    public ArrayList<PropertyInfo> any = new ArrayList<PropertyInfo>();

    /**
     * Leaves all fields at 0 and the extra list empty.
     */
    public Pick5ResponsePanelData() {
    }

    /**
     * Builds the object from a parsed response node. A null input leaves the defaults, and an
     * input that is not an AttributeContainer fails the cast with ClassCastException. If the same
     * element name appears twice, the later value wins because each match simply reassigns the
     * field.
     */
    @SuppressWarnings("unused")
	public Pick5ResponsePanelData(Object input, ExtendedSoapSerializationEnvelope env) {
        if (input == null) {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) input;
        // Only a SoapObject has child properties to read; any other AttributeContainer input is
        // ignored and the defaults remain.
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Walks properties in document order and compares names case-sensitively, so an
            // element named "BetType" would fall through to the extra list rather than set
            // betType.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("selection")) {
                    // The exact-class test means a subclass of SoapPrimitive does not take this
                    // branch. A matching primitive's text is parsed, so "25" gives 25, while text
                    // such as "2.5" or "" makes Integer.parseInt throw NumberFormatException and
                    // aborts construction.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            selection = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        selection = (Integer) obj;
                    }
                } else if (info.name.equals("betType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betType = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betType = (Integer) obj;
                    }
                } else if (info.name.equals("betType5D")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betType5D = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betType5D = (Integer) obj;
                    }
                } else if (info.name.equals("betTypeF2")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betTypeF2 = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betTypeF2 = (Integer) obj;
                    }
                } else if (info.name.equals("betTypeF3")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betTypeF3 = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betTypeF3 = (Integer) obj;
                    }
                } else if (info.name.equals("betTypeF4")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betTypeF4 = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betTypeF4 = (Integer) obj;
                    }
                } else if (info.name.equals("luckyPickFlag")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            luckyPickFlag = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        luckyPickFlag = (Integer) obj;
                    }
                } else if (info.name.equals("betStatus")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betStatus = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betStatus = (Integer) obj;
                    }
                } else if (info.name.equals("betCost")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betCost = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betCost = (Integer) obj;
                    }
                } else if (info.name.equals("betMultiplier")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            betMultiplier = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        betMultiplier = (Integer) obj;
                    }
                } else {
                    any.add(info);
                }
            }
        }

    }

    /**
     * Returns the value for an index in the shared layout: 0 through 9 are the fixed fields in
     * declaration order, and 10 onward reads the extra list at index minus 10. For example, with
     * two extras, index 11 returns the second extra's value, while index 12 or any negative index
     * returns null.
     */
    public Object getProperty(int index) {
        if (index == 0) {
            return this.selection;
        } else if (index == 1) {
            return this.betType;
        } else if (index == 2) {
            return this.betType5D;
        } else if (index == 3) {
            return this.betTypeF2;
        } else if (index == 4) {
            return this.betTypeF3;

        } else if (index == 5) {
            return this.betTypeF4;
        } else if (index == 6) {
            return this.luckyPickFlag;
        } else if (index == 7) {
            return this.betStatus;

        } else if (index == 8) {
            return this.betCost;

        } else if (index == 9) {
            return this.betMultiplier;
        } else if (index >= 10 && index < any.size() + 10) {
            return this.any.get(index - 10).getValue();
        }
        return null;
    }

    /**
     * Ten fixed slots plus one per extra property; for example, three extras give 13. This count
     * must stay in step with the index tests in getProperty and getPropertyInfo so that all three
     * methods agree on which indexes exist.
     */
    public int getPropertyCount() {
        return 10 + any.size();
    }

    /**
     * Fills the caller's PropertyInfo with name, namespace and type for an index, using the same
     * layout as getProperty. The fixed fields are declared as integers with an empty namespace,
     * extras copy their stored metadata, and an out-of-range index leaves info untouched. The
     * Hashtable argument is not read.
     */
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "selection";
            info.namespace = "";
        } else if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betType";
            info.namespace = "";
        } else if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betType5D";
            info.namespace = "";
        } else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betTypeF2";
            info.namespace = "";
        } else if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betTypeF3";
            info.namespace = "";
        } else if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betTypeF4";
            info.namespace = "";
        } else if (index == 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "luckyPickFlag";
            info.namespace = "";
        } else if (index == 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betStatus";
            info.namespace = "";
        } else if (index == 8) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betCost";
            info.namespace = "";
        } else if (index == 9) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betMultiplier";
            info.namespace = "";
        } else if (index >= 10 && index < any.size() + 10) {
            PropertyInfo p = this.any.get(index - 10);
            info.type = p.type;
            info.name = p.name;
            info.namespace = p.namespace;
        }

    }

    public void setProperty(int arg0, Object arg1) {
    }

}
