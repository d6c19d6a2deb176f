/*
 * Holds one response panel as six integers, a Double cost and two byte matrices, plus any extra
 * elements, and converts it to and from a ksoap2 SOAP structure. The parsing constructor reads
 * each child of an incoming SoapObject, matches its name against the fixed fields and collects the
 * rest in any. On serialisation, ksoap2 asks getPropertyCount for the size and then
 * getPropertyInfo and getProperty for each index, so those two methods must stay aligned index for
 * index. The output order follows the constructor's name checks: betType, machineNumbers,
 * luckyPickFlag, noOfBetCombinations, betMultiplier, numberOfNumbers, betCost, matrix1, matrix2.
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
 * Maps one response panel from a SOAP structure. Indexes 0 to 8 are the fixed fields. Unrecognised
 * elements go to any and follow from index 9.
 */
public class N590ResponsePanelData extends AttributeContainer implements KvmSerializable, Serializable {

    //Object property variables
    public Integer betType;
    public Integer machineNumbers;
    public Integer luckyPickFlag;
    public Integer noOfBetCombinations;
    public Integer betMultiplier;
    public Integer numberOfNumbers;
    /**
     * The only floating-point field; it starts at 0.0 and accepts either a Double or numeric text
     * from the response.
     */
    public Double betCost;
    /**
     * Stays null until parsed or assigned; getProperty then reports the null matrix as NullSkip.
     */
    public byte[] matrix1;
    public byte[] matrix2;

    /**
     * Holds unmatched incoming children in arrival order; the whole PropertyInfo is kept so its
     * name and namespace can be written back out.
     */
    public ArrayList<PropertyInfo> any;

    /**
     * All numbers start at zero and any as an empty list, so a fresh object reports 9 properties
     * and getProperty never returns null for indexes 0 to 6.
     */
    public N590ResponsePanelData() {
        this.betType = 0;
        this.machineNumbers = 0;
        this.luckyPickFlag = 0;
        this.noOfBetCombinations = 0;
        this.betMultiplier = 0;
        this.numberOfNumbers = 0;
        this.betCost = 0.0;
        this.any = new ArrayList<PropertyInfo>();
    }

    //Wrapper function to cast the generic object models with the predefined model
    public N590ResponsePanelData(Object soapResponse, ExtendedSoapSerializationEnvelope envelope) {
        // The defaults are set before the null check, so a null response gives the same state as
        // the no-argument constructor.
        this.betType = 0;
        this.machineNumbers = 0;
        this.luckyPickFlag = 0;
        this.noOfBetCombinations = 0;
        this.betMultiplier = 0;
        this.numberOfNumbers = 0;
        this.betCost = 0.0;
        this.any = new ArrayList<PropertyInfo>();

        if (soapResponse == null) {
            return;
        }

        // Input that is not an AttributeContainer throws ClassCastException; an AttributeContainer
        // that is not a SoapObject passes the cast but is not read, so every field keeps its
        // default.
        AttributeContainer inObj = (AttributeContainer) soapResponse;

        if (inObj instanceof SoapObject) {
            SoapObject inSOAPObj = (SoapObject) inObj;
            int propCount = inSOAPObj.getPropertyCount();
            // Children are processed in order: a repeated fixed name leaves the last value, while
            // each repeated unknown name adds another entry to any.
            for (int i = 0; i < propCount; i++) {
                PropertyInfo propInfo = inSOAPObj.getPropertyInfo(i);
                Object propObj = propInfo.getValue();

                //check if the ordinary fields of the structure contain any value. If yes, add it to the corresponding variable
                if (propInfo.name.equals("betType")) {
                    if (propObj != null) {
                        // A SoapPrimitive is read through its text with Integer.parseInt, so "4"
                        // gives 4 and non-integer text throws NumberFormatException out of the
                        // constructor; values of any other type except Integer are ignored.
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
                } else if (propInfo.name.equals("numberOfNumbers")) {
                    if (propObj != null) {
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.numberOfNumbers = Integer.parseInt(propVal);
                            }
                        } else if (propObj instanceof Integer) {
                            this.numberOfNumbers = (Integer) propObj;
                        }
                    }
                } else if (propInfo.name.equals("betCost")) {
                    if (propObj != null) {
                        // Text such as "12.75" becomes 12.75 through new Double, and non-numeric
                        // text throws NumberFormatException; a value that is neither a
                        // SoapPrimitive nor a Double, for example an Integer, is ignored, so
                        // betCost stays 0.0.
                        if (propObj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) propObj;
                            String propVal = primitive.toString();
                            if (propVal != null) {
                                this.betCost = new Double(propVal);
                            }
                        } else if (propObj instanceof Double) {
                            this.betCost = (Double) propObj;
                        }
                    }
                } else if (propInfo.name.equals("matrix1")) {
                    if (propObj != null) {
                        // Helper.getBinary converts the element value to bytes; the null check
                        // leaves the matrix null when the element carried no value.
                        this.matrix1 = Helper.getBinary(propObj, false);
                    }
                } else if (propInfo.name.equals("matrix2")) {
                    if (propObj != null) {
                        this.matrix2 = Helper.getBinary(propObj, false);
                    }
                } else {
                    // Anything not matched above, including a name that differs only in case, ends
                    // up here.
                    this.any.add(propInfo);
                }

            }

        }
    }

    @Override
    public Object getProperty(int i) {
        // These indexes follow the same order as the constructor's name checks and must stay
        // identical to the indexes in getPropertyInfo.
        if (i == 0) {
            return betType;
        } else if (i == 1) {
            return machineNumbers;
        } else if (i == 2) {
            return luckyPickFlag;
        } else if (i == 3) {
            return noOfBetCombinations;
        } else if (i == 4) {
            return betMultiplier;
        } else if (i == 5) {
            return numberOfNumbers;
        } else if (i == 6) {
            return betCost;
        } else if (i == 7) {
            // Unlike N590RequestPanelData, the matrix is returned as the byte array itself rather
            // than as Base64 text; a null matrix yields NullSkip, so the element is omitted.
            return matrix1 == null ? SoapPrimitive.NullSkip : matrix1;
        } else if (i == 8) {
            return matrix2 == null ? SoapPrimitive.NullSkip : matrix2;
        } else if (i >= 9 && i < any.size() + 9) {
            return any.get(i - 9).getValue();
        } else {
            return null;
        }
    }

    /**
     * Always at least 9, since null matrices are still counted and skipped via NullSkip.
     */
    @Override
    public int getPropertyCount() {
        return 9 + any.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
        //Sets the type and name of the properties been declared and expected to receive in the received object
        if (i == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betType";
            // Every fixed element is written with an empty namespace; only the extras below carry
            // the namespace they arrived with.
            info.namespace = "";
        } else if (i == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "machineNumbers";
            info.namespace = "";
        } else if (i == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "luckyPickFlag";
            info.namespace = "";
        } else if (i == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "noOfBetCombinations";
            info.namespace = "";
        } else if (i == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "betMultiplier";
            info.namespace = "";
        } else if (i == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "numberOfNumbers";
            info.namespace = "";
        } else if (i == 6) {
            // Declared as Double.class, which matches the Double that getProperty returns at index
            // 6.
            info.type = Double.class;
            info.name = "betCost";
            info.namespace = "";
        } else if (i == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "matrix1";
            info.namespace = "";
        } else if (i == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "matrix2";
            info.namespace = "";
        }

        // This test is separate from the chain above but only accepts indexes of 9 and over, so
        // fixed entries are never overwritten; an index beyond the extras leaves info as it was.
        if (i >= 9 && i < any.size() + 9) {
            PropertyInfo propInfo = any.get(i - 9);
            info.type = propInfo.type;
            info.name = propInfo.name;
            info.namespace = propInfo.namespace;
        }

    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
