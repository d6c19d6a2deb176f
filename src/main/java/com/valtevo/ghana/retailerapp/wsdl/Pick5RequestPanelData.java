/*
 * Holds one request panel made of eight integer fields plus any extra elements, and converts it to
 * and from a ksoap2 SOAP structure. The parsing constructor reads each child of an incoming
 * SoapObject by name, stores the matching integers and keeps the rest in any. ksoap2 serialises it
 * by asking getPropertyCount for the size and then calling getPropertyInfo and getProperty for
 * each index, so fixed indexes 0 to 7 must name and return the same field in both. The fixed
 * output order is selection, betType, betType5D, betTypeF2, betTypeF3, betTypeF4, luckyPickFlag,
 * betMultiplier; extras follow from index 8.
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
 * Has no byte-array fields, so unlike the N590 panels every fixed property is declared as
 * INTEGER_CLASS and nothing is written as NullSkip.
 */
public class Pick5RequestPanelData extends AttributeContainer implements KvmSerializable, Serializable {

    //Object property variables
    public Integer selection;
    /**
     * Every integer field is boxed and starts at 0 in both constructors, so getProperty only
     * returns null for indexes 0 to 7 if a caller assigns null.
     */
    public Integer betType;
    public Integer betType5D;
    public Integer betTypeF2;
    public Integer betTypeF3;
    public Integer betTypeF4;
    public Integer luckyPickFlag;
    public Integer betMultiplier;

    /**
     * Holds incoming children that match none of the eight names, in arrival order, with their
     * full PropertyInfo kept for reuse on output.
     */
    public ArrayList<PropertyInfo> any;

    /**
     * Sets all eight integers to 0 and any to an empty list, so a fresh object reports exactly 8
     * properties.
     */
    public Pick5RequestPanelData() {
        this.selection = 0;
        this.betType = 0;
        this.betType5D = 0;
        this.betTypeF2 = 0;
        this.betTypeF3 = 0;
        this.betTypeF4 = 0;
        this.luckyPickFlag = 0;
        this.betMultiplier = 0;
        this.any = new ArrayList<PropertyInfo>();
    }

    //Wrapper function to cast the generic object models with the predefined model
    public Pick5RequestPanelData(Object soapResponse, ExtendedSoapSerializationEnvelope envelope) {
        // The defaults are assigned before the null check, so a null response returns an object in
        // the same state as the no-argument constructor.
        this.selection = 0;
        this.betType = 0;
        this.betType5D = 0;
        this.betTypeF2 = 0;
        this.betTypeF3 = 0;
        this.betTypeF4 = 0;
        this.luckyPickFlag = 0;
        this.betMultiplier = 0;
        this.any = new ArrayList<PropertyInfo>();

        if (soapResponse == null) {
            return;
        }

        // A non-AttributeContainer input throws ClassCastException; an AttributeContainer that is
        // not a SoapObject passes the cast but leaves every field at its default.
        AttributeContainer inObj = (AttributeContainer) soapResponse;

        if (inObj instanceof SoapObject) {
            SoapObject inSOAPObj = (SoapObject) inObj;
            int propCount = inSOAPObj.getPropertyCount();
            // Children are read in order, so a repeated fixed name keeps the last value, and every
            // repeat of an unmatched name adds another entry to any.
            for (int i = 0; i < propCount; i++) {
                PropertyInfo propInfo = inSOAPObj.getPropertyInfo(i);
                Object propObj = propInfo.getValue();

                //check if the ordinary fields of the structure contain any value. If yes, add it to the corresponding variable
                if (propInfo.name.equals("selection")) {
                    if (propObj != null) {
                        // Text is parsed with Integer.parseInt, which rejects surrounding spaces,
                        // so "3" gives 3 but " 3" throws NumberFormatException out of the
                        // constructor; a value that is neither a SoapPrimitive nor an Integer is
                        // skipped and the field stays 0.
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.selection = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.selection = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betType")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betType = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.betType = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betType5D")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betType5D = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.betType5D = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betTypeF2")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betTypeF2 = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.betTypeF2 = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betTypeF3")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betTypeF3 = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.betTypeF3 = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betTypeF4")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betTypeF4 = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.betTypeF4 = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("luckyPickFlag")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.luckyPickFlag = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.luckyPickFlag = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betMultiplier")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betMultiplier = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.betMultiplier = (Integer) propObj;
                        }
                    }
                } else {
                    // Name matching is exact and case-sensitive, so "BetType" lands here rather
                    // than in betType.
                    this.any.add(propInfo);
                }

            }

        }
    }

    @Override
    public Object getProperty(int i) {
        // Indexes follow the same order as the constructor's name checks and must match
        // getPropertyInfo one for one.
        if (i == 0) {
            return selection;
        } else if (i == 1) {
            return betType;
        } else if (i == 2) {
            return betType5D;
        } else if (i == 3) {
            return betTypeF2;
        } else if (i == 4) {
            return betTypeF3;
        } else if (i == 5) {
            return betTypeF4;
        } else if (i == 6) {
            return luckyPickFlag;
        } else if (i == 7) {
            return betMultiplier;
        } else if (i >= 8 && i < any.size() + 8) {
            return any.get(i - 8).getValue();
        } else {
            return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Always at least 8, because all eight fixed integers are sent whether or not they still
        // hold their default 0.
        return 8 + any.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
        //Sets the type and name of the properties been declared and expected to receive in the received object
        if (i == 0) {
            // Fixed elements carry an empty namespace, so they are written without one.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "selection";
            info.namespace = "";
        } else if (i == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betType";
            info.namespace = "";
        } else if (i == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betType5D";
            info.namespace = "";
        } else if (i == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betTypeF2";
            info.namespace = "";
        } else if (i == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betTypeF3";
            info.namespace = "";
        } else if (i == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betTypeF4";
            info.namespace = "";
        } else if (i == 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "luckyPickFlag";
            info.namespace = "";
        } else if (i == 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betMultiplier";
            info.namespace = "";
        }

        // Separate from the chain above but limited to indexes of 8 and over, so fixed entries are
        // never overwritten; any index outside 0 to 7 + any.size() leaves info unchanged.
        if (i >= 8 && i < any.size() + 8) {
            PropertyInfo propInfo = any.get(i - 8);
            info.type = propInfo.type;
            info.name = propInfo.name;
            info.namespace = propInfo.namespace;
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
