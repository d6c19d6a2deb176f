/*
 * Reads a cancel result from a ksoap2 response object into typed fields and exposes the same four
 * values to the serializer. The wrapper constructor walks each incoming property, fills gameId,
 * ticketSerialNumber, cancelAmount or limitRemaining by name, and removes each matched entry from
 * the inherited any collection. It then looks up a headerMsg SOAP header to build headerMsg. The
 * getter methods place the four fields, in that order, right after the parent's properties, so
 * getProperty, getPropertyCount and getPropertyInfo must keep the same offsets.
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

public class WSCancelResponse extends WSResponseMessage implements KvmSerializable, Serializable {

    /**
     * Numeric fields start at zero, so a response missing them still yields 0 rather than null;
     * ticketSerialNumber and headerMsg stay null until set.
     */
    public Integer gameId = 0;
    public String ticketSerialNumber;
    public BigDecimal cancelAmount = BigDecimal.ZERO;
    public Integer limitRemaining = 0;

    public WSHeaderMessage headerMsg;

    public WSCancelResponse() {
        super();
    }

    public WSCancelResponse(Object wrapper, ExtendedSoapSerializationEnvelope envelope) {
        super(wrapper, envelope);

        // Returning here also skips the header lookup below, so headerMsg stays null when there is
        // no body wrapper.
        if(wrapper == null) return;

        AttributeContainer container = (AttributeContainer) wrapper;

        if(container instanceof SoapObject) {
            SoapObject child = (SoapObject)container;
            int propertyCount = child.getPropertyCount();
            for(int i=0;i<propertyCount;i++) {

                PropertyInfo info = child.getPropertyInfo(i);
                Object any = info.getValue();

                if(info.name.equals("gameId")) {
                    if (any != null) {
                        // Only an exact SoapPrimitive class takes the text-parsing path; an
                        // already typed Integer is taken as is, and any other value type leaves
                        // the default in place.
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                // Integer.parseInt throws NumberFormatException on empty or
                                // non-integer text such as "7.5", which aborts the whole
                                // constructor; "7" becomes 7.
                                gameId = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            gameId = (Integer) any;
                        }
                    }

                    this.any.remove(info);

                }else if(info.name.equals("ticketSerialNumber")) {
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

                }else if(info.name.equals("cancelAmount")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                // The BigDecimal string constructor keeps the scale of the text,
                                // so "12.50" stays 12.50 rather than 12.5, and it throws
                                // NumberFormatException on text it cannot parse.
                                cancelAmount = new BigDecimal(primitive.toString());
                            }
                        } else if (any instanceof BigDecimal) {
                            cancelAmount = (BigDecimal) any;
                        }
                    }

                    this.any.remove(info);

                }else if(info.name.equals("limitRemaining")) {
                    if (any != null) {
                        if (any.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive = (SoapPrimitive) any;
                            if (primitive.toString() != null) {
                                limitRemaining = Integer.parseInt(primitive.toString());
                            }
                        } else if (any instanceof Integer) {
                            limitRemaining = (Integer) any;
                        }
                    }

                    this.any.remove(info);

                }
            }
        }


        // findOutHeader is called twice with the same name: once to test for the header and once
        // to fetch it from the envelope before it is converted to WSHeaderMessage.
        if (Helper.findOutHeader("headerMsg", envelope) != null) {
            org.ksoap2.serialization.SoapObject mainHeaderInfo = (org.ksoap2.serialization.SoapObject) envelope
                    .GetHeader(Helper.findOutHeader("headerMsg", envelope));

            headerMsg = (WSHeaderMessage) envelope
                    .get(mainHeaderInfo,  WSHeaderMessage.class);
        }
    }

    public Object getProperty(int index) {
        int propertyCount = super.getPropertyCount();
        // With a parent count of n, indexes n to n+3 return gameId, ticketSerialNumber,
        // cancelAmount and limitRemaining; any other index goes to the parent.
        if(index==propertyCount) {
            return gameId;
        }else if(index==propertyCount+1) {
            // Only the string field can be null here; it is replaced with the NullSkip marker
            // rather than passed as null.
            return ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip;
        }else if(index==propertyCount+2) {
            return cancelAmount;
        }else if(index==propertyCount+3) {
            return limitRemaining;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        // The added 4 must match the number of own index branches in getProperty and
        // getPropertyInfo.
        return super.getPropertyCount() + 4;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "gameId";
            info.namespace= "";
        }
        if(index==propertyCount+1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace= "";
        }
        if(index==propertyCount+2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "cancelAmount";
            info.namespace= "";
        }
        if(index==propertyCount+3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "limitRemaining";
            info.namespace= "";
        }
        super.getPropertyInfo(index, hashtable, info);
    }

    public void setProperty(int index, Object value) {
    }
}
