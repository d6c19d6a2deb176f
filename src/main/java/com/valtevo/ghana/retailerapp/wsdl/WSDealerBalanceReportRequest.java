/*
 * Carries the date range of a dealer balance report request between ksoap2 SoapObjects and
 * java.util.Date fields. The constructor reads startDate and endDate from a received SoapObject
 * and parses their text through Helper.ConvertFromWebService. For sending, getProperty formats
 * them back to text with Helper.getDateTimeFormat. Both dates sit at the two indexes just after
 * the parent class's properties, an offset that getPropertyCount, getPropertyInfo and getProperty
 * all compute the same way.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSDealerBalanceReportRequest extends WSRequestMessage implements KvmSerializable, Serializable {

    public Date startDate;
    public Date endDate;

    public WSDealerBalanceReportRequest() {
    }

    /**
     * Properties are matched by exact, case-sensitive name. Other names are ignored, and if a name
     * repeats, the last occurrence wins. mainObject must be an AttributeContainer, or the cast
     * throws ClassCastException.
     */
    public WSDealerBalanceReportRequest(final Object mainObject, ExtendedSoapSerializationEnvelope rootEnvelope) {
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
                if (info.name.equals("startDate")) {
                    if (obj != null){
                        // A SoapPrimitive holds raw text, which is parsed. A value already decoded
                        // as a Date is taken directly, and any other type leaves the field
                        // unchanged.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.startDate = Helper.ConvertFromWebService(primitive.toString());
                            }
                        }
                        else if (obj instanceof Date) {
                            this.startDate = (Date)obj;
                        }
                    }
                    // The matched property is dropped from the inherited any collection even when
                    // its value was null or was not parsed.
                    any.remove(info);
                }
                else if (info.name.equals("endDate")) {
                    if (obj != null){
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive primitive =(SoapPrimitive) obj;
                            if (primitive.toString() != null)
                            {
                                this.endDate = Helper.ConvertFromWebService(primitive.toString());
                            }
                        }
                        else if (obj instanceof Date) {
                            this.endDate = (Date)obj;
                        }
                    }
                    any.remove(info);

                }
            }
        }
    }

    public Object getProperty(int index) {
        int count = super.getPropertyCount();
        // Dates are sent as formatted strings, which matches the STRING_CLASS type given in
        // getPropertyInfo. A null date yields NullSkip, the ksoap2 marker for leaving the element
        // out. With 2 parent properties, startDate is index 2 and endDate is index 3.
        if(index == (0 +count)) {
            return startDate != null? Helper.getDateTimeFormat().format(startDate): SoapPrimitive.NullSkip;
        }
        else if(index == (1 +count)) {
            return endDate != null? Helper.getDateTimeFormat().format(endDate): SoapPrimitive.NullSkip;
        }
        return super.getProperty(index);
    }
    
    public void setProperty(int index, Object value) {
    }
    
    public int getPropertyCount() {
        int count = super.getPropertyCount();
        return 2+count;
    }

    /**
     * Only the two own indexes get a name and type here. Every index, including those two, is then
     * also passed on to the parent.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int count = super.getPropertyCount();
        if(index == (0 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "startDate";
            info.namespace= "";
        }
        if(index == (1 +count)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "endDate";
            info.namespace = "";
        }
        super.getPropertyInfo(index, properties, info);
    }
}
