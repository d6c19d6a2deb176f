/*
 * Holds an operator id and old and new passwords as integers for a SOAP request, filled either by
 * code or from a received ksoap2 object. The wrapper constructor matches incoming properties by
 * name, parses their text into the three fields and removes each matched entry from the inherited
 * any collection. For sending, the three fields follow the parent's properties in the order
 * operatorId, oldPassword, newPassword, and getProperty, getPropertyCount and getPropertyInfo must
 * use the same offsets.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSChangePasswordRequest extends WSRequestMessage implements KvmSerializable {

    /**
     * All three default to 0, so a property absent from the incoming object leaves 0 in place.
     */
    public Integer operatorId=0;
    public Integer oldPassword=0;
    public Integer newPassword=0;

    public WSChangePasswordRequest() {
        super();
    }

    public WSChangePasswordRequest(Object wrapper, ExtendedSoapSerializationEnvelope envelope) {
        super(wrapper, envelope);

        if(wrapper == null) return;

        AttributeContainer container = (AttributeContainer) wrapper;

        if(container instanceof SoapObject) {
            SoapObject child = (SoapObject)container;
            int propertyCount = child.getPropertyCount();
            for(int i=0;i<propertyCount;i++) {

                PropertyInfo info = child.getPropertyInfo(i);
                Object any = info.getValue();

                // Each name is handled the same way: SoapPrimitive text goes through
                // Integer.parseInt, an Integer is used directly, and null or other types keep the
                // current value.
                if(info.name.equals("operatorId")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                // Because the passwords are parsed as integers, text such as
                                // "1234" becomes 1234 but "0042" becomes 42, and non-digit text
                                // throws NumberFormatException.
                                operatorId = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            operatorId = (Integer) any;
                        }
                    }

                    // The entry is removed even when its value was null or of an unhandled type,
                    // as the removal sits outside the value checks.
                    this.any.remove(info);

                }else if(info.name.equals("oldPassword")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                oldPassword = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            oldPassword = (Integer) any;
                        }
                    }

                    this.any.remove(info);

                }else if(info.name.equals("newPassword")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                newPassword = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            newPassword = (Integer) any;
                        }
                    }
                    this.any.remove(info);
                }
            }
        }

    }

    public Object getProperty(int index) {
        int propertyCount = super.getPropertyCount();
        // For example, with a parent count of 4, indexes 4, 5 and 6 return operatorId, oldPassword
        // and newPassword.
        if(index==propertyCount) {
            return operatorId;
        }else if(index==propertyCount+1) {
            return oldPassword;
        }else if(index==propertyCount+2) {
            return newPassword;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        // The added 3 must equal the number of own branches in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 3;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "operatorId";
            info.namespace= "";
        }
        if(index==propertyCount+1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "oldPassword";
            info.namespace= "";
        }
        if(index==propertyCount+2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "newPassword";
            info.namespace= "";
        }
        super.getPropertyInfo(index, hashtable, info);
    }


    public void setProperty(int index, Object value) {
    }
}
