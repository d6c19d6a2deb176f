/*
 * Carries a scratch game's numeric id and name between a ksoap2 SOAP element and Java fields. The
 * parsing constructor reads children named gameId and gameName from a SoapObject and skips every
 * other child. For sending, getPropertyCount, getProperty and getPropertyInfo expose the same two
 * fields at indices 0 and 1.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ScratchGameData extends AttributeContainer implements KvmSerializable {

    public Integer gameId = 0;
    public String gameName;

    /**
     * Default ctor
     */
    public ScratchGameData() {
    }

    /**
     * Initialize fields from soap response
     * @param response
     * @param envelope
     */
    public ScratchGameData(Object response, ExtendedSoapSerializationEnvelope envelope) {

        // A null reply, or one that is not a SoapObject, leaves gameId at 0 and gameName null.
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

            if (ispInfo.name.equals("gameId")) {
                //  parse int
                if (value != null) {
                    // SoapPrimitive text is parsed and an Integer is taken as is; a value of any
                    // other type keeps the default 0.
                    if (value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive p = (SoapPrimitive) value;

                        if (p.toString() != null) {
                            // Non-numeric text makes parseInt throw NumberFormatException, which
                            // escapes the constructor.
                            gameId = Integer.parseInt(p.toString());
                        }
                    } else if (value instanceof Integer) {
                        gameId = (Integer) value;
                    }
                }
            } else if (ispInfo.name.equals("gameName")){

                if (ispInfo.name.equals("gameName")) {
                    //  parse string
                    if (value != null) {
                        if (value.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive p = (SoapPrimitive) value;

                            if (p.toString() != null) {
                                // The name is stored verbatim, with no trimming.
                                gameName = p.toString();
                            }
                        } else if (value instanceof String) {
                            gameName = (String) value;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return this.gameId;
        }

        if (i == 1) {
            // A null name returns SoapPrimitive.NullSkip so the element is omitted when sent.
            return this.gameName == null ?
                    SoapPrimitive.NullSkip :
                    this.gameName;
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
            propertyInfo.name = "gameId";
            propertyInfo.namespace= "";
        }

        if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "gameName";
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
