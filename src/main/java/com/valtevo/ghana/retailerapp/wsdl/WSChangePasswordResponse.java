/*
 * Reads a password-change status from a ksoap2 response and an optional headerMsg SOAP header, and
 * exposes the status to the serializer after the parent's properties. The wrapper constructor
 * first fills status from a matching property, removing that entry from the inherited any
 * collection, and then builds headerMsg from the envelope header if one is found.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSChangePasswordResponse extends WSResponseMessage implements KvmSerializable {
    /**
     * Stays 0 when the response has no status property or its value is null.
     */
    public Integer status = 0;

    public WSHeaderMessage headerMsg;

    public WSChangePasswordResponse() {
        super();
    }

    public WSChangePasswordResponse(Object wrapper, ExtendedSoapSerializationEnvelope envelope) {
        super(wrapper, envelope);

        if(wrapper == null) return;

        AttributeContainer container = (AttributeContainer) wrapper;

        if(container instanceof SoapObject) {
            SoapObject child = (SoapObject)container;
            int propertyCount = child.getPropertyCount();
            for(int i=0;i<propertyCount;i++) {

                PropertyInfo info = child.getPropertyInfo(i);
                Object any = info.getValue();

                if(info.name.equals("status")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                // Text like "1" parses to 1; non-numeric text throws
                                // NumberFormatException out of the constructor, before the header
                                // lookup runs.
                                status = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            status = (Integer) any;
                        }
                    }

                    this.any.remove(info);

                }
            }
        }


        // This lookup runs only for a non-null wrapper, since the early return above skips it.
        if (Helper.findOutHeader("headerMsg", envelope) != null) {
            org.ksoap2.serialization.SoapObject mainHeaderInfo = (org.ksoap2.serialization.SoapObject) envelope
                    .GetHeader(Helper.findOutHeader("headerMsg", envelope));

            headerMsg = (WSHeaderMessage) envelope
                    .get(mainHeaderInfo,  WSHeaderMessage.class);
        }
    }

    public Object getProperty(int index) {
        int propertyCount = super.getPropertyCount();
        // status sits at the first index after the parent's, so a parent count of 3 puts it at
        // index 3.
        if(index==propertyCount) {
            return status;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "status";
            info.namespace= "";
        }
        super.getPropertyInfo(index, hashtable, info);
    }
    public void setProperty(int index, Object value) {
    }
}
