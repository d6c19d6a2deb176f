/*
 * Turns a SOAP response node describing a plan into six typed fields and exposes those fields
 * again through ksoap2's index-based KvmSerializable methods. The constructor matches child
 * elements by name, accepting either a SoapPrimitive whose text is parsed or a value already of
 * the field's type, and ignores everything else. getPropertyCount, getProperty and getPropertyInfo
 * share one index order, 0 through 5: name, id, charge, tax, transfer amount and validity days.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * PlanDetails: represents the object returned by the webservice. 
 * Stores information related to each component: plan name, plan Id
 * charge, tax, transferable amount, valid days. 
 */
public class PlanDetails extends AttributeContainer implements KvmSerializable {
    /**
     * Unlike the other fields, planName has no default and stays null when the response lacks it.
     */
    public String planName;
    /**
     * Filled from the element named "planId"; the field's capitalisation differs from the element
     * name.
     */
    public Integer PlanId = 0;
    public BigDecimal planCharge = BigDecimal.ZERO;
    public BigDecimal taxAmount = BigDecimal.ZERO;
    public BigDecimal transferAmount = BigDecimal.ZERO;
    /**
     * Filled from the element named "validDaysNum", not from an element matching the field name.
     */
    public Integer validityDays = 0;

    public PlanDetails() {
    }

   
    /**
     * A null input, or an AttributeContainer that is not a SoapObject, leaves the defaults; other
     * inputs fail the cast. Element names that match no field are dropped, and a repeated name
     * overwrites the earlier value.
     */
    public PlanDetails(Object input, ExtendedSoapSerializationEnvelope env) {
        if (input == null) {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) input;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("planName")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            planName = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        planName = (String) obj;
                    }
                } else if (info.name.equals("planId")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                        	PlanId = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        this.PlanId = (Integer) obj;
                    }
                } else if (info.name.equals("planCharge")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // BigDecimal keeps the text's exact scale, so "12.50" stays 12.50
                            // rather than becoming 12.5; non-numeric text throws
                            // NumberFormatException, as Integer.parseInt does for the integer
                            // elements.
                            this.planCharge = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.planCharge = (BigDecimal) obj;
                    }
                } else if (info.name.equals("taxAmount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.taxAmount = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.taxAmount = (BigDecimal) obj;
                    }
                }else if (info.name.equals("transferAmount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.transferAmount = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.transferAmount = (BigDecimal) obj;
                    }
                }else if (info.name.equals("validDaysNum")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.validityDays = Integer.parseInt((j.toString()));
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        this.validityDays = (Integer) obj;
                    }
                }
                }
            }

    }

    
    @Override
    public Object getProperty(int index) {

        if (index == 0) {

            return planName;
        } else if (index == 1) {

            return PlanId;
        } else if (index == 2) {
            // Amounts are returned as their decimal text rather than as BigDecimal, and a null
            // amount returns SoapPrimitive.NullSkip; planName, PlanId and validityDays are
            // returned unchanged, so planName can be null.
            return this.planCharge != null ? this.planCharge.toString() : SoapPrimitive.NullSkip;
        } else if (index == 3) {
            return this.taxAmount != null ? this.taxAmount.toString() : SoapPrimitive.NullSkip;
        } else if (index == 4) {
            return this.transferAmount != null ? this.transferAmount.toString() : SoapPrimitive.NullSkip;
        } else if (index == 5) {
            return this.validityDays;
        }
		
        // Any index outside 0 through 5 returns null.
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Each index is declared with string type and an empty namespace, including planId and
        // validDaysNum. The names here are the same element names the constructor reads. The
        // separate if blocks match at most one index, and an index outside 0 through 5 leaves info
        // unchanged.
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "planName";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "planId";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "planCharge";
            info.namespace = "";
        }
        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "taxAmount";
            info.namespace = "";
        }
        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "transferAmount";
            info.namespace = "";
        }
        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "validDaysNum";
            info.namespace = "";
        }
    }

   

    @Override
    public int getPropertyCount() {
        // Fixed at six, matching indexes 0 through 5 in getProperty and getPropertyInfo; unlike a
        // class that keeps extra properties, nothing here can add to the count.
        return 6;
    }

}
