/*
 * Request carrying a ticket serial number and a validation code as two strings. They are read from
 * a SOAP body through the loadProperty override and written out through the KvmSerializable
 * methods, which number the two fields after the superclass's properties.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSTicketValidationRequest extends WSRequestMessage implements
        KvmSerializable {

    public String ticketSerialNumber;
    public String validationCode;

    public WSTicketValidationRequest() {
        super();
    }

    public WSTicketValidationRequest(Object any,
                                     ExtendedSoapSerializationEnvelope envelop) {
        super(any, envelop);
    }

    /**
     * Handles only ticketSerialNumber and validationCode, copying a SoapPrimitive's text or a
     * String as is. It returns true for either name even when the value is null, which leaves the
     * field unchanged, and hands every other name to the superclass.
     */
    @Override
    protected boolean loadProperty(PropertyInfo pi, SoapObject so,
                                   ExtendedSoapSerializationEnvelope envelop) {
        Object obj = pi.getValue();
        if (pi.name.equals("ticketSerialNumber")) {
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        ticketSerialNumber = j.toString();
                    }

                } else if (obj instanceof String) {
                    ticketSerialNumber = (String) obj;
                }
            }
            return true;
        } else if (pi.name.equals("validationCode")) {
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        validationCode = j.toString();
                    }

                } else if (obj instanceof String) {
                    validationCode = (String) obj;
                }
            }
            return true;
        }

        return super.loadProperty(pi, so, envelop);
    }

    @Override
    public Object getProperty(int arg0) {
        // ticketSerialNumber sits at the superclass count and validationCode one past it; with a
        // superclass count of 3 they are indexes 3 and 4. Values are returned as is, so a null
        // field is returned as null.
        final int offset = super.getPropertyCount();

        if (arg0 == offset) {
            return ticketSerialNumber;
        }
        if (arg0 == offset + 1) {
            return validationCode;
        }
        return super.getProperty(arg0);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 2;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
        // Fills in the name and string type for the two own indexes, then always passes the call
        // on to the superclass.
        final int offset = super.getPropertyCount();
        if (arg0 == offset) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace = "";
        }
        if (arg0 == offset + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "validationCode";
            info.namespace = "";
        }
        super.getPropertyInfo(arg0, arg1, info);
    }

    /**
     * Ignores every call, so the fields are set only through parsing or direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
