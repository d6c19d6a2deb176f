/*
 * Carries a retailer's numeric id and name between a ksoap2 SOAP element and Java fields. The
 * parsing constructor reads children named retailerId and retailerName from a SoapObject and skips
 * any others, so unknown elements are dropped rather than kept. For sending, getPropertyCount,
 * getProperty and getPropertyInfo expose the same two fields at indices 0 and 1.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ScratchDownLineRetailerData extends AttributeContainer implements KvmSerializable {

    public Integer retailerId = 0;
    public String retailerName ;

    /**
     * Default ctor
     */
    public ScratchDownLineRetailerData() {
    }

    /**
     * Initialize fields from soap response
     * @param response
     * @param envelope
     */
    public ScratchDownLineRetailerData(Object response, ExtendedSoapSerializationEnvelope envelope) {

        // A null reply, or one that is not a SoapObject, leaves retailerId at 0 and retailerName
        // null.
        if (response == null) {
            //  nothing to parse
            return;
        }

        // Any non-null argument must be an AttributeContainer or this cast throws
        // ClassCastException.
        AttributeContainer input = (AttributeContainer) response;

        if (input instanceof SoapObject) {
        } else {
            return;
        }

        SoapObject soapObject = (SoapObject) input;

        int nPropertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < nPropertyCount; i++) {
            PropertyInfo ispInfo = soapObject.getPropertyInfo(i);
            Object value = ispInfo.getValue();

            if (ispInfo.name.equals("retailerId")) {
                //  parse int
                if (value != null) {
                    // SoapPrimitive text is parsed and an Integer is taken as is; a value of any
                    // other type leaves the default 0.
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            // Text that is not a decimal integer makes parseInt throw
                            // NumberFormatException, which ends construction with that exception.
                            retailerId = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        retailerId = (Integer) value;
                    }
                }
            } else if (ispInfo.name.equals("retailerName")){

                if (ispInfo.name.equals("retailerName")) {
                    //  parse string
                    if (value != null) {
                        if (value.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive p = (SoapPrimitive) value;

                            if (p.toString() != null) {
                                retailerName = p.toString();
                            }
                        } else if (value instanceof String) {
                            retailerName = (String) value;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return this.retailerId;
        }

        if (i == 1) {
            // A null name returns SoapPrimitive.NullSkip so the element is left out rather than
            // written empty.
            return this.retailerName == null ?
                    SoapPrimitive.NullSkip :
                    this.retailerName;
        }

        // Indices past 1 return null, in line with the fixed count of 2.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {

        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "retailerId";
            propertyInfo.namespace= "";
        }

        if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "retailerName";
            propertyInfo.namespace= "";
        }

    }

    /**
     * Does nothing; values come only from the parsing constructor or from direct field assignment.
     */
    @Override
    public void setProperty(int i, Object o) {
    }
}
