/*
 * Carries a ticket serial number and a numeric verification code for a SOAP request, either set
 * directly or parsed from a received ksoap2 object. The wrapper constructor matches the two names
 * among the incoming properties, converts their values and removes each matched entry from the
 * inherited any collection. getProperty, getPropertyCount and getPropertyInfo place
 * ticketSerialNumber and then verificationCode right after the parent's properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSConfirmMobileWinnerRequest extends WSRequestMessage implements KvmSerializable, Serializable {

    public String ticketSerialNumber;
    /**
     * Defaults to 0, unlike ticketSerialNumber, which stays null until set.
     */
    public Integer verificationCode=0;

    public WSConfirmMobileWinnerRequest() {
        super();
    }

    public WSConfirmMobileWinnerRequest(Object wrapper, ExtendedSoapSerializationEnvelope envelope) {
        super(wrapper, envelope);

        if(wrapper == null) return;

        AttributeContainer container = (AttributeContainer) wrapper;

        if(container instanceof SoapObject) {
            SoapObject child = (SoapObject)container;
            int propertyCount = child.getPropertyCount();
            for(int i=0;i<propertyCount;i++) {

                PropertyInfo info = child.getPropertyInfo(i);
                Object any = info.getValue();

                if(info.name.equals("ticketSerialNumber")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                ticketSerialNumber = primitive.toString();
                            }
                        } else if (any instanceof String) {
                            ticketSerialNumber = (String) any;
                        }
                    }

                    this.any.remove(info);

                }else if(info.name.equals("verificationCode")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                // The code is parsed as an int, so leading zeros are lost: "0815"
                                // becomes 815, and non-digit text throws NumberFormatException.
                                verificationCode = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            verificationCode = (Integer) any;
                        }
                    }

                    this.any.remove(info);

                }
            }
        }

    }

    public Object getProperty(int index) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            return ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip;
        }else if(index==++propertyCount) {
            return verificationCode;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        // The added 2 must match the two own indexes handled in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace= "";
        }
        // Same local pre-increment as in getProperty, matching verificationCode at the parent
        // count plus one.
        if(index==++propertyCount) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "verificationCode";
            info.namespace= "";
        }
        super.getPropertyInfo(index, hashtable, info);
    }
    public void setProperty(int index, Object value) {
    }
}
