/*
 * Carries a dealer id and a credit amount for a SOAP credit transfer request, either set directly
 * or parsed from a received ksoap2 object. The wrapper constructor matches transferToDealerId and
 * creditAmount among the incoming properties and removes each matched entry from the inherited any
 * collection. For sending, both values are exposed as strings right after the parent's properties,
 * and getProperty, getPropertyCount and getPropertyInfo share those offsets.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSCreditTransferRequest extends WSRequestMessage implements KvmSerializable, Serializable {

    public String transferToDealerId;
    /**
     * Has no default, so it is null until set or parsed, and getProperty then returns NullSkip for
     * it.
     */
    public BigDecimal creditAmount;

    public WSCreditTransferRequest() {
        super();
    }

    public WSCreditTransferRequest(Object wrapper, ExtendedSoapSerializationEnvelope envelope) {
        super(wrapper, envelope);

        if(wrapper == null) return;

        AttributeContainer container = (AttributeContainer) wrapper;

        if(container instanceof SoapObject) {
            SoapObject child = (SoapObject)container;
            int propertyCount = child.getPropertyCount();
            for(int i=0;i<propertyCount;i++) {

                PropertyInfo info = child.getPropertyInfo(i);
                Object any = info.getValue();

                if(info.name.equals("transferToDealerId")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                transferToDealerId = primitive.toString();
                            }
                        } else if (any instanceof String) {
                            transferToDealerId = (String) any;
                        }
                    }

                    this.any.remove(info);

                }else if(info.name.equals("creditAmount")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                // The BigDecimal text constructor keeps the written scale, so
                                // "10.00" stays 10.00 and later goes out as "10.00"; unparseable
                                // text throws NumberFormatException.
                                creditAmount = new BigDecimal(primitive.toString());
                            }
                        } else if (any instanceof BigDecimal) {
                            creditAmount = (BigDecimal) any;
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
            // Either field, when null, is replaced by the NullSkip marker rather than returned as
            // null; with a parent count of 2, index 2 is the dealer id and index 3 the amount.
            return transferToDealerId != null ? transferToDealerId : SoapPrimitive.NullSkip;
        } else if(index==propertyCount+1) {
            // the amount is sent as its string form
            return creditAmount != null ? creditAmount.toString() : SoapPrimitive.NullSkip;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        // The added 2 must match the own indexes in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "transferToDealerId";
            info.namespace= "";
        }
        // creditAmount is declared as a string type here to match the string that getProperty
        // returns for it.
        if(index==propertyCount+1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "creditAmount";
            info.namespace= "";
        }
        super.getPropertyInfo(index, hashtable, info);
    }

    public void setProperty(int index, Object value) {
    }
}
