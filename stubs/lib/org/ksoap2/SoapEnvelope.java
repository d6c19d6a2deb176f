// Stand-in for ksoap2's SoapEnvelope (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * The SOAP Envelope with its Header and Body. Header entries go out from headerOut and come back in
 * headerIn as kdom Elements; the Body is written and read by the subclass.
 */
public abstract class SoapEnvelope {

    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public int version;
    public String env;
    public String enc;
    public String xsi = XSI;
    public String xsd = XSD;

    public Element[] headerIn;
    public Element[] headerOut;
    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
        env = version >= VER12 ? ENV2003 : ENV;
        enc = version >= VER12 ? ENC2003 : ENC;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Header");
        if (headerOut != null) {
            for (Element header : headerOut) {
                header.write(writer);
            }
        }
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    /** The parser must process namespaces and stand before the Envelope start tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Header")) {
            parseHeader(parser);
            parser.require(XmlPullParser.END_TAG, env, "Header");
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parseBody(parser);
        parser.require(XmlPullParser.END_TAG, env, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    private void parseHeader(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Element> headers = new ArrayList<Element>();
        parser.nextTag();
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            Element header = new Element().createElement(parser.getNamespace(), parser.getName());
            header.parse(parser);
            dropBlankText(header);
            headers.add(header);
            if (parser.getEventType() != XmlPullParser.END_TAG) {
                parser.nextTag();
            }
        }
        headerIn = headers.toArray(new Element[headers.size()]);
    }

    /** Removes whitespace-only text between elements, so an entry's first child is its first element. */
    private static void dropBlankText(Element element) {
        for (int i = element.getChildCount() - 1; i >= 0; i--) {
            if (element.isText(i) && element.getText(i).trim().length() == 0) {
                element.removeChild(i);
            } else if (element.getType(i) == Node.ELEMENT) {
                dropBlankText(element.getElement(i));
            }
        }
    }

    protected abstract void writeBody(XmlSerializer writer) throws IOException;

    /** Starts on the Body start tag and ends on the Body end tag. */
    protected abstract void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;
}
