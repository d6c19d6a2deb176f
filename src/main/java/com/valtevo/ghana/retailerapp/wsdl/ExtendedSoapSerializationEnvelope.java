/*
 * Extends the kSOAP envelope so the web service's messages are read and written as typed model
 * objects. A static table maps "namespace^^LocalName" keys to model classes. writeProperty uses
 * that table in reverse to add xsi:type to outgoing values. get and getSpecificType use it forward
 * to turn incoming SoapObjects into model instances through each class's (Object,
 * ExtendedSoapSerializationEnvelope) constructor. GetSoapObject, GetHeader and GetExceptionDetail
 * turn raw kDOM header and fault elements into SoapObjects or primitives that those converters
 * accept. Every envelope instance shares the one table.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class ExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {

    /**
     * Local name of the xsi attribute that writeProperty adds to name a value's schema type.
     */
    private static final String TYPE_LABEL = "type";
    protected static final int QNAME_NAMESPACE = 0;

    /**
     * Each key joins a namespace and an XML local name with "^^". writeProperty and getXSDType
     * split or return that form, and get and getSpecificType rebuild it from a SoapObject. The map
     * is static and filled once when the class loads.
     */
    static HashMap<String, Class> classNames = new HashMap<String, Class>();

    static {
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSHeaderMessage", WSHeaderMessage.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSMessage", WSMessage.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSCancelRequest", WSCancelRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDealerLoginRequest", WSDealerLoginRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSRequestMessage", WSRequestMessage.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDealerLogoutRequest", WSDealerLogoutRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSCancelResponse", WSCancelResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDealerLoginResponse", WSDealerLoginResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDealerLogoutResponse", WSDealerLogoutResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSResponseMessage", WSResponseMessage.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSErrorResponse", WSErrorResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSPick5GameRequest", WSPick5GameRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^Pick5RequestPanelData", Pick5RequestPanelData.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSPick5GameResponse", WSPick5GameResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^Pick5ResponsePanelData", Pick5ResponsePanelData.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^PromotionTicketData", PromotionTicketData.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^LottoResponsePanelData", LottoResponsePanelData.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSCreditTransferRequest", WSCreditTransferRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSCreditTransferResponse", WSCreditTransferResponse.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDealerBalanceReportRequest", WSDealerBalanceReportRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDealerBalanceReportResponse", WSDealerBalanceReportResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSOrderTicketRequest", WSOrderTicketRequest.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSOrderTicketResponse", WSOrderTicketResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSMohasambathGameRequest", WSMohasambathGameRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSMohasambathGameResponse", WSMohasambathGameResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^MohasambathResponseTicketData", MohasambathResponseTicketData.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSValidateMobileWinnerRequest", WSValidateMobileWinnerRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSValidateMobileWinnerResponse", WSValidateMobileWinnerResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSCancelRangeRequest", WSCancelRangeRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSCancelRangeResponse", WSCancelRangeResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSTicketsOrderedReportRequest", WSTicketsOrderedReportRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSTicketsOrderedReportResponse", WSTicketsOrderedReportResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^TicketsOrderedData", TicketsOrderedData.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSPayRequest", WSPayRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSPayResponse", WSPayResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSLottoGameRequest", WSLottoGameRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^LottoRequestPanelData", LottoRequestPanelData.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSLottoGameResponse", WSLottoGameResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSWinCheckRequest", WSWinCheckRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSWinCheckResponse", WSWinCheckResponse.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSConfirmMobileWinnerRequest", WSConfirmMobileWinnerRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDrawResultsRequest", WSDrawResultsRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSDrawResultsResponse", WSDrawResultsResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSRecallTransactionRequest", WSRecallTransactionRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSRecallTransactionResponse", WSRecallTransactionResponse.class);

        // A key's local name need not equal the class name: these two keys map to the
        // ...DetailsReport classes, so the XML uses the shorter names.
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSTerminalCurrentDayReportRequest", WSTerminalCurrentDayDetailsReportRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSTerminalCurrentDayReportResponse", WSTerminalCurrentDayDetailsReportResponse.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSGetFlowPlansRequest", WSGetFlowPlansRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSGetFlowPlansResponse", WSGetFlowPlansResponse.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSPurchaseFlowPlanRequest", WSPurchaseFlowPlanRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSPurchasePlanResponse", WSPurchasePlanResponse.class);

        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSReplayRequest", WSReplayRequest.class);
        classNames.put("http://com.gameteclabs.ws/msgsubsys-ws^^WSReplayResponse", WSReplayResponse.class);
    }

    public ExtendedSoapSerializationEnvelope() {
        // Defaults to SOAP 1.1.
        this(VER11);
    }

    public ExtendedSoapSerializationEnvelope(int soapVersion) {
        super(soapVersion);
        // With implicitTypes on, writeProperty skips xsi:type when a value's class matches its
        // declared type; GTConnect turns it off again on the envelopes it creates.
        implicitTypes = true;
        setAddAdornments(false);
        // Registers both marshals on this envelope, so their types are handled when it reads and
        // writes.
        new MarshalGuid().register(this);
        new MarshalFloat().register(this);
    }

    @Override
    protected void writeProperty(XmlSerializer xw,
                                 Object obj, PropertyInfo type) throws IOException {
        // Null and the NullNilElement marker both skip to the end, where a nil marker is written
        // instead of content.
        if (obj != null && obj != SoapPrimitive.NullNilElement) {
            // An object that writeReferenceObject reports as written is finished here.
            if (writeReferenceObject(xw, obj)) {
                return;
            }
            // Looks up the object's registered info with no declared type; the third entry decides
            // the path below, and the fourth is passed on to writeElement.
            Object[] attributes = getInfo(null, obj);
            // Properties marked multiRef, or whose info carries a third entry, are written by the
            // base class's own writeProperty.
            if (type.multiRef || attributes[2] != null) {
                super.writeProperty(xw, obj, type);
            } else {
                // xsi:type is written when implicit typing is off, or when the value's class
                // differs from the declared type and the value is not a Vector and not declared as
                // String. For example, a WSPayRequest in a property declared as Object gets the
                // attribute, while a String in a String property does not.
                if (!implicitTypes
                        || (!(obj.getClass() == type.type
                        || obj instanceof Vector || type.type == String.class))) {
                    // The first choice is the reverse lookup in classNames. For WSPayRequest the
                    // key splits into the namespace, whose prefix getPrefix declares if it is
                    // missing, and "WSPayRequest", which gives xsi:type="prefix:WSPayRequest".
                    String mapping = Helper.getKeyByValue(classNames, obj.getClass());
                    if (mapping != null) {
                        String[] parts = mapping.split("\\^\\^");
                        String prefix = xw.getPrefix(parts[0], true);
                        xw.attribute(xsi, TYPE_LABEL, prefix + ":" + parts[1]);
                    } else if (type.type instanceof String) {
                        String prefix = xw.getPrefix(xsd, true);
                        String _type = (String) type.type;
                        String[] _parts = _type.split("\\^\\^");
                        if (_parts.length == 2) {
                            prefix = xw.getPrefix(_parts[0], true);
                            _type = _parts[1];
                        }
                        xw.attribute(xsi, TYPE_LABEL, prefix + ":" + _type);
                    } else {
                        // This is the last resort: the property's namespace together with the Java
                        // simple class name.
                        String prefix = xw.getPrefix(type.namespace, true);
                        xw.attribute(xsi, TYPE_LABEL, prefix + ":" + obj.getClass().getSimpleName());
                    }
                }
                writeElement(xw, obj, type, attributes[3]);
            }
            return;
        }
        // SOAP 1.2 and later spell the marker xsi:nil; earlier versions spell it xsi:null.
        xw.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
    }

    /**
     * Get exception detail given an exception element and the exception object namespace and name
     */
    public SoapObject GetExceptionDetail(Element soapFaultDetail, String namespace, String detailName) {
        // Searches the fault detail's children from position 0 for the first element with this
        // namespace and name; returns null when none matches.
        int index = soapFaultDetail.indexOf(namespace, detailName, 0);
        if (index > -1) {
            Element detail = soapFaultDetail.getElement(index);
            return GetSoapObject(detail);
        }
        return null;
    }

    /**
     * Get a SoapObject from an element
     */
    public SoapObject GetSoapObject(Element detail) {
        SoapObject result;
        try {
            // The element is serialized to text and parsed again, because readSerializable reads
            // from a pull parser rather than from a kDOM element.
            XmlSerializer s = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter sw = new StringWriter();
            s.setOutput(sw);
            detail.write(s);
            s.flush();

            XmlPullParser p = new KXmlParser();
            // Namespace processing is turned on so that parsed elements report their namespace
            // URIs rather than prefixed raw names.
            p.setFeature(
                    "http://xmlpull.org/v1/doc/features.html#process-namespaces",
                    true);
            p.setInput(new StringReader(sw.toString()));
            // nextTag moves the parser onto the element's start tag, which is the position
            // readSerializable reads from.
            p.nextTag();

            // The result takes the element's own namespace and name, so get and getSpecificType
            // can later match it against classNames.
            result = new SoapObject(detail.getNamespace(), detail.getName());
            readSerializable(p, result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Get a SoapPrimitive or SoapObject from an element depending on whether it has a text node element
     */
    public Object GetHeader(Element header) {
        // If the first child is text, the header becomes a primitive holding that text. Headers
        // with no children, or with an element first, are parsed as objects instead.
        if (header.getChildCount() > 0 && header.getText(0) != null) {
            return new SoapPrimitive(header.getNamespace(), header.getName(), header.getText(0));
        }
        return GetSoapObject(header);
    }

    /**
     * Get the specific type of object from a soap object or vector
     */
    public Object get(Object sor, Class c) {
        if (sor == null)
            return null;
        try {
            // A Vector goes straight to c's constructor, with no reference check or table lookup.
            if (sor instanceof Vector) {
                Constructor constructor = c.getConstructor(Object.class, ExtendedSoapSerializationEnvelope.class);
                return constructor.newInstance(sor, this);
            }
            // if id multiRef then get referenced object
            Object referenced = getReference(sor);
            if (referenced != null) {
                return referenced;
            }

            if (sor instanceof SoapObject) {
                // Asking for SoapObject itself returns the input unchanged.
                if (c == SoapObject.class) {
                    return sor;
                }
                // The class registered for the message's own namespace^^name replaces c. For
                // example, an element named WSErrorResponse builds a WSErrorResponse whatever
                // class the caller asked for.
                String key = String.format("%s^^%s", ((SoapObject) sor).getNamespace(), ((SoapObject) sor).getName());
                if (classNames.containsKey(key))
                    c = classNames.get(key);
            }
            // Every target class needs a public (Object, ExtendedSoapSerializationEnvelope)
            // constructor. If that constructor is missing or throws, control reaches the catch and
            // the method returns null.
            Constructor constructor = c.getConstructor(Object.class, ExtendedSoapSerializationEnvelope.class);
            return constructor.newInstance(sor, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts only SoapObjects whose namespace^^name is registered. Any other input, and any
     * object whose construction fails, is returned as the input itself.
     */
    public Object getSpecificType(Object sor) {
        if (sor == null)
            return null;

        if (sor instanceof SoapObject) {
            SoapObject o = (SoapObject) sor;
            String key = o.getNamespace() + "^^" + o.getName();
            if (classNames.containsKey(key)) {
                Class c = classNames.get(key);
                try {
                    Constructor constructor = c.getConstructor(Object.class, ExtendedSoapSerializationEnvelope.class);
                    return constructor.newInstance(o, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sor;
    }

    /**
     * Maps a value to its schema type. Built-in Java types give XSD local names such as "int" or
     * "decimal", registered model classes give their "namespace^^Name" key, and any other class is
     * returned as the Class object, so callers receive either a String or a Class.
     */
    public static Object getXSDType(Object target) {
        if (target == null)
            return null;
        Class c = target.getClass();
        if (c.equals(String.class)) { // string
            return "string";
        }
        if (c.equals(Integer.TYPE) || c.equals(Integer.class)) { // int
            // 4 bytes
            return "int";
        }
        if (c.equals(Float.TYPE) || c.equals(Float.class)) { // float
            // 4
            // bytes
            return "float";
        }
        if (c.equals(Double.TYPE) || c.equals(Double.class)) { // double
            // 8
            // bytes
            return "double";
        }
        if (c.equals(BigDecimal.class)) { // decimal
            return "decimal";
        }
        if (c.equals(Short.TYPE) || c.equals(Short.class)) { // short
            // 2
            // bytes
            return "short";
        }
        if (c.equals(Long.TYPE) || c.equals(Long.class)) { // long
            // 8
            // bytes
            return "long";
        }
        if (c.equals(Boolean.TYPE) || c.equals(Boolean.class)) { // boolean
            return "boolean";
        }
        // Reverse lookup through Helper.getKeyByValue; null means the class is not registered.
        String mapping = Helper.getKeyByValue(classNames, c);
        if (mapping == null)
            return c;
        return mapping;
    }

}
