/*
 * Carries a ticket serial number as a SOAP request, both parsed from a received ksoap2 object and
 * exposed back to the serializer. The wrapper constructor scans the incoming properties for
 * ticketSerialNumber, while getProperty, getPropertyCount and getPropertyInfo append that one
 * field after the properties the parent reports, so all three must agree on the same index.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSCancelRequest extends WSRequestMessage implements KvmSerializable, Serializable{

    public String ticketSerialNumber;

    public WSCancelRequest() {
        super();
    }

    public WSCancelRequest(Object wrapper, ExtendedSoapSerializationEnvelope envelope) {
        super(wrapper, envelope);

        // A null wrapper leaves ticketSerialNumber null, which getProperty later turns into the
        // NullSkip marker.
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

                    // The local variable any shadows the inherited field, so this.any is needed to
                    // remove the consumed entry from the parent's collection.
                    this.any.remove(info);

                }

            }
        }
    }

    public Object getProperty(int index) {
        int propertyCount = super.getPropertyCount();
        // The own field sits at the first index past the parent's; for example, if the parent
        // reports 2 properties, index 2 is ticketSerialNumber and indexes 0 and 1 go to the
        // parent.
        if(index==propertyCount) {
            return ticketSerialNumber != null ? ticketSerialNumber : SoapPrimitive.NullSkip;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        int propertyCount = super.getPropertyCount();
        if(index==propertyCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ticketSerialNumber";
            info.namespace= "";
        }
        super.getPropertyInfo(index, hashtable, info);
    }

    public void setProperty(int index, Object value) {
    }
}
