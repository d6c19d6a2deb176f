/*
 * Holds one request panel as six integer fields, two byte matrices and a list of extra elements,
 * and converts it to and from a ksoap2 SOAP structure. The parsing constructor walks the children
 * of an incoming SoapObject by name, fills the matching field and keeps every unmatched child in
 * any. To serialise the object, ksoap2 calls getPropertyCount for the size and then
 * getPropertyInfo and getProperty for each index, so those two methods must name and return the
 * same field at every index. The output order is betType, machineNumbers, noOfBetCombinations,
 * numberOfNumbersMarked, luckyPickFlag, betMultiplier, matrix1, matrix2. It is set by index, not
 * by the order in which elements arrived.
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

public class N590RequestPanelData extends AttributeContainer implements KvmSerializable ,Serializable{

    //Object property variables
    public Integer betType;
    public Integer machineNumbers;
    public Integer luckyPickFlag;
    public Integer noOfBetCombinations;
    public Integer numberOfNumbersMarked;
    public Integer betMultiplier;
    /**
     * Stays null unless assigned or parsed; a null matrix is later written as a skipped element
     * rather than as empty text.
     */
    public byte[] matrix1;
    public byte[] matrix2;
    /**
     * Holds incoming children whose names match no fixed field, in arrival order; they are sent
     * back out from index 8 on.
     */
    public ArrayList<PropertyInfo> any;

    /**
     * Starts every integer at 0 and any as an empty list, so getPropertyCount returns 8 and
     * getProperty never meets a null list; the matrices stay null.
     */
    public N590RequestPanelData() {
        this.betType = 0;
        this.machineNumbers = 0;
        this.luckyPickFlag = 0;
        this.noOfBetCombinations = 0;
        this.numberOfNumbersMarked = 0;
        this.betMultiplier = 0;
        this.any = new ArrayList<PropertyInfo>();
    }

    //Wrapper function to cast the generic object models with the predefined model
    public N590RequestPanelData(Object soapResponse, ExtendedSoapSerializationEnvelope envelope) {
        // The defaults are set before the null check, so a null response still yields an object
        // equal to one built by the no-argument constructor.
        this.betType = 0;
        this.machineNumbers = 0;
        this.luckyPickFlag = 0;
        this.noOfBetCombinations = 0;
        this.numberOfNumbersMarked = 0;
        this.betMultiplier = 0;
        this.any = new ArrayList<PropertyInfo>();

        if (soapResponse == null) {
            return;
        }

        // Input that is not an AttributeContainer throws ClassCastException here; an
        // AttributeContainer that is not a SoapObject, such as a SoapPrimitive, passes the cast
        // but is not read, so the defaults remain.
        AttributeContainer inObj = (AttributeContainer) soapResponse;

        if (inObj instanceof SoapObject) {
            SoapObject inSOAPObj = (SoapObject) inObj;
            int propCount = inSOAPObj.getPropertyCount();
            // Children are handled in order, so when a fixed name repeats the last value wins,
            // while every repeat of an unknown name is appended to any.
            for (int i = 0; i < propCount; i++) {
                PropertyInfo propInfo = inSOAPObj.getPropertyInfo(i);
                Object propObj = propInfo.getValue();

                //check if the ordinary fields of the structure contain any value. If yes, add it to the corresponding variable
                if (propInfo.name.equals("betType")) {
                    if (propObj != null) {
                        // Text is read with Integer.parseInt, so "7" becomes 7, and text such as
                        // "7.5" throws NumberFormatException out of the constructor; a value that
                        // is neither a SoapPrimitive nor an Integer is ignored, and the field
                        // stays 0.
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
                } else if (propInfo.name.equals("machineNumbers")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.machineNumbers = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.machineNumbers = (Integer) propObj;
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
                } else if (propInfo.name.equals("noOfBetCombinations")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.noOfBetCombinations = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.noOfBetCombinations = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("numberOfNumbersMarked")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.numberOfNumbersMarked = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.numberOfNumbersMarked = (Integer) propObj;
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
                } else if (propInfo.name.equals("matrix1")) {
                    if (propObj != null) {
                        // Helper.getBinary turns the element value into the byte array; a null
                        // value skips the call and leaves the matrix null.
                        this.matrix1 = Helper.getBinary(propObj, false);
                    }
                } else if (propInfo.name.equals("matrix2")) {
                    if (propObj != null) {
                        this.matrix2 = Helper.getBinary(propObj, false);
                    }
                } else {
                    // Keeps the whole PropertyInfo rather than only its value, so getPropertyInfo
                    // can reuse its name, namespace and type on output.
                    this.any.add(propInfo);
                }

            }

        }

    }

    @Override
    public Object getProperty(int i) {
        // This index order differs from the order of the name checks in the constructor: index 2
        // is noOfBetCombinations and index 4 is luckyPickFlag, matching getPropertyInfo.
        if (i == 0) {
            return betType;
        } else if (i == 1) {
            return machineNumbers;
        } else if (i == 2) {
            return noOfBetCombinations;
        } else if (i == 3) {
            return numberOfNumbersMarked;
        } else if (i == 4) {
            return luckyPickFlag;
        } else if (i == 5) {
            return betMultiplier;
        } else if (i == 6) {
            // The bytes go out as Base64 text, in line with the STRING_CLASS type declared for
            // indexes 6 and 7; a null matrix returns SoapPrimitive.NullSkip, so the element is
            // left out instead of being written empty.
            return matrix1 != null ? Base64.encode(matrix1) : SoapPrimitive.NullSkip;
        } else if (i == 7) {
            return matrix2 != null ? Base64.encode(matrix2) : SoapPrimitive.NullSkip;
        } else if (i >= 8 && i < any.size() + 8) {
            return any.get(i - 8).getValue();
        } else {
            return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Null matrices are still counted, so the count is always 8 plus the number of extras, and
        // getProperty covers them with NullSkip.
        return 8 + any.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
        //Sets the type and name of the properties been declared and expected to receive in the received object
        if (i == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betType";
            // An empty namespace writes each fixed element without a namespace.
            info.namespace = "";
        } else if (i == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "machineNumbers";
            info.namespace = "";
        } else if (i == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "noOfBetCombinations";
            info.namespace = "";
        } else if (i == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "numberOfNumbersMarked";
            info.namespace = "";
        } else if (i == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "luckyPickFlag";
            info.namespace = "";
        } else if (i == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betMultiplier";
            info.namespace = "";
        } else if (i == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "matrix1";
            info.namespace = "";
        } else if (i == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "matrix2";
            info.namespace = "";
        }

        // This check stands apart from the chain above but only matches indexes from 8 up, so it
        // never overwrites a fixed entry; an index outside 0 to 7 + any.size() leaves info
        // unchanged.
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
