/*
 * Maps a credit transfer reply between ksoap2 objects and Java fields. The constructor walks the
 * child properties of a received SoapObject, turning creditAmount into a Double and endBalance
 * into a BigDecimal. It then reads a headerMsg SOAP header from the envelope. For sending,
 * getPropertyCount, getPropertyInfo and getProperty expose the two fields as extra indexes placed
 * after the parent class's properties, so all three methods must agree on the same offset.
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

public class WSCreditTransferResponse extends WSResponseMessage implements KvmSerializable, Serializable {

    public Double creditAmount;
    public BigDecimal endBalance;
    public WSHeaderMessage headerMsg;

    public WSCreditTransferResponse() {
    }

    /**
     * mainObject must be an AttributeContainer, or the cast below throws ClassCastException. A
     * property with any other name is left alone, and a repeated name overwrites the earlier value
     * because the loop assigns on each match.
     */
    public WSCreditTransferResponse(final Object mainObject, ExtendedSoapSerializationEnvelope rootEnvelope) {
        super(mainObject, rootEnvelope);
        if (mainObject == null) {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) mainObject;
        if (inObj instanceof SoapObject) {
            SoapObject soap = (SoapObject) inObj;
            int size = soap.getPropertyCount();
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soap.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("creditAmount")) {
                    if (obj != null){
                        // Only the exact SoapPrimitive class takes the text path. A value already
                        // decoded as a Double is kept as is, and any other type leaves
                        // creditAmount unchanged. Text such as "abc" makes the Double parse throw
                        // NumberFormatException.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.creditAmount = new Double(primitive.toString());
                            }
                        }
                        else if (obj instanceof Double) {
                            this.creditAmount = (Double)obj;
                        }
                    }
                    // The matched property is removed from the inherited any collection whether or
                    // not a value was read.
                    any.remove(info);
                }
                else if (info.name.equals("endBalance")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.endBalance = new BigDecimal(primitive.toString());
                            }
                        }
                        else if (obj instanceof BigDecimal) {
                            this.endBalance = (BigDecimal)obj;
                        }
                    }
                    any.remove(info);

                }
            }
        }
        // The header is looked up by name twice, and headerMsg stays null when no such header is
        // found.
        if (Helper.findOutHeader("headerMsg",rootEnvelope) != null)
        {
            SoapObject soapObjHm = (SoapObject)rootEnvelope.GetHeader(Helper.findOutHeader("headerMsg",rootEnvelope));
            this.headerMsg = (WSHeaderMessage) rootEnvelope.get (soapObjHm,WSHeaderMessage.class);
        }
    }

    public Object getProperty(int index) {
        int count = super.getPropertyCount();
        // With, say, 3 parent properties, index 3 is creditAmount and index 4 is endBalance. A
        // null field returns NullSkip, the ksoap2 marker for leaving the element out. creditAmount
        // goes out as a Double, to match its Double type in getPropertyInfo, while endBalance goes
        // out as a string.
        if(index == (0 +count)) {
            return creditAmount == null? SoapPrimitive.NullSkip: creditAmount;
        }
        else if(index == (1 +count)) {
            return endBalance != null? endBalance.toString() : SoapPrimitive.NullSkip;
        }
        return super.getProperty(index);
    }
    
    public void setProperty(int index, Object value) {
    }
    
    public int getPropertyCount() {
        int count = super.getPropertyCount();
        return 2+count;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int count = super.getPropertyCount();
        if(index == (0 +count)) {
            info.type = Double.class;
            info.name = "creditAmount";
            info.namespace= "";
        }
        if(index == (1 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "endBalance";
            info.namespace= "";
        }
        super.getPropertyInfo(index, properties, info);
    }
    
}
