// Stand-in for ksoap2's SoapSerializationEnvelope (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Hashtable;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes the body from a SoapObject or a KvmSerializable, and reads the reply body into a tree of
 * SoapObject (elements with children, and empty elements), SoapPrimitive (text-only elements)
 * and null (nil elements), or into a SoapFault.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Writes simple values as their toString(). */
    static final Marshal DEFAULT_MARSHAL = new Marshal() {
        public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
                throws IOException, XmlPullParserException {
            // Returns the raw text for every type. ksoap2's default marshal instead turns int,
            // long and boolean text into Integer, Long and Boolean values.
            return parser.nextText();
        }

        public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
            writer.text(instance.toString());
        }

        public void register(SoapSerializationEnvelope envelope) {
            envelope.addMapping(envelope.xsd, "string", String.class, this);
            envelope.addMapping(envelope.xsd, "int", Integer.class, this);
            envelope.addMapping(envelope.xsd, "long", Long.class, this);
            envelope.addMapping(envelope.xsd, "short", Short.class, this);
            envelope.addMapping(envelope.xsd, "byte", Byte.class, this);
            envelope.addMapping(envelope.xsd, "boolean", Boolean.class, this);
        }
    };

    public boolean implicitTypes;
    public boolean dotNet;
    protected boolean addAdornments = true;
    /** Class to {namespace, name, id, marshal}. */
    protected Hashtable<Class, Object[]> classToQName = new Hashtable<Class, Object[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
        DEFAULT_MARSHAL.register(this);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        classToQName.put(clazz, new Object[] {namespace, name, null, marshal});
    }

    /**
     * Returns {namespace, type name, id, marshal} for a value: a SoapObject or SoapPrimitive names
     * itself, a mapped class gives its mapping, anything else is xsd:anyType without a marshal.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (type == null) {
            type = instance instanceof SoapObject || instance instanceof SoapPrimitive ? instance : instance.getClass();
        }
        if (type instanceof SoapObject) {
            SoapObject so = (SoapObject) type;
            return new Object[] {so.getNamespace(), so.getName(), null, null};
        }
        if (type instanceof SoapPrimitive) {
            SoapPrimitive sp = (SoapPrimitive) type;
            return new Object[] {sp.getNamespace(), sp.getName(), null, DEFAULT_MARSHAL};
        }
        Object[] info = classToQName.get(type);
        return info != null ? info : new Object[] {xsd, "anyType", null, null};
    }

    protected void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut == null) {
            return;
        }
        Object[] qName = getInfo(null, bodyOut);
        String namespace = dotNet ? "" : (String) qName[0];
        writer.startTag(namespace, (String) qName[1]);
        if (dotNet) {
            writer.attribute(null, "xmlns", (String) qName[0]);
        }
        if (addAdornments) {
            writer.attribute(null, "id", "o0");
            writer.attribute(enc, "root", "1");
        }
        writeElement(writer, bodyOut, null, qName[3]);
        writer.endTag(namespace, (String) qName[1]);
    }

    /** Writes each property as an element; a NullSkip value writes nothing. */
    protected void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException {
        Hashtable table = new Hashtable();
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object value = obj.getProperty(i);
            if (value == SoapPrimitive.NullSkip) {
                continue;
            }
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, table, info);
            String namespace = info.namespace == null ? "" : info.namespace;
            writer.startTag(namespace, info.name);
            writeProperty(writer, value, info);
            writer.endTag(namespace, info.name);
        }
    }

    /** Writes the content (and attributes) of one property element. */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        if (!implicitTypes) {
            writer.attribute(xsi, "type", writer.getPrefix((String) qName[0], true) + ":" + qName[1]);
        }
        writeElement(writer, obj, type, qName[3]);
    }

    protected void writeElement(XmlSerializer writer, Object value, PropertyInfo type, Object marshal)
            throws IOException {
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, value);
        } else if (value instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) value);
        } else {
            writer.text(value.toString());
        }
    }

    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Fault")
                && env.equals(parser.getNamespace())) {
            // Always a SOAP 1.1 SoapFault, even for a VER12 envelope, where ksoap2 reads the fault
            // as a SoapFault12.
            SoapFault fault = new SoapFault();
            fault.parse(parser);
            bodyIn = fault;
            parser.nextTag();
            return;
        }
        // Each element is read as written, so an element that refers to another by href comes back
        // as an empty SoapObject; ksoap2 follows such references to the element with that id.
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            // The reply element is named by its element name; xsi:type is not looked at.
            SoapObject so = new SoapObject(parser.getNamespace(), parser.getName());
            readSerializable(parser, so);
            if (bodyIn == null) {
                bodyIn = so;
            }
            parser.nextTag();
        }
    }

    /** Starts on the element's start tag, adds each child element, and ends on its end tag. */
    protected void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        parser.next();
        readChildren(parser, obj);
    }

    private void readChildren(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        int event = parser.getEventType();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo info = new PropertyInfo();
                info.namespace = parser.getNamespace();
                info.name = parser.getName();
                info.setValue(readValue(parser));
                obj.addProperty(info);
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document", parser, null);
            }
            event = parser.next();
        }
    }

    /** Starts on a start tag and ends on the matching end tag. */
    private Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        if ("true".equals(parser.getAttributeValue(xsi, "nil")) || "true".equals(parser.getAttributeValue(xsi, "null"))) {
            SoapObject ignored = new SoapObject(namespace, name);
            readSerializable(parser, ignored);
            return null;
        }
        StringBuilder text = null;
        int event = parser.next();
        while (event == XmlPullParser.TEXT) {
            text = text == null ? new StringBuilder() : text;
            text.append(parser.getText());
            event = parser.next();
        }
        if (event == XmlPullParser.END_TAG) {
            return text == null ? new SoapObject(namespace, name) : new SoapPrimitive(namespace, name, text.toString());
        }
        SoapObject so = new SoapObject(namespace, name);
        readChildren(parser, so);
        return so;
    }
}
