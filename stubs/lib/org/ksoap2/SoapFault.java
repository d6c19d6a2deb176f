// Stand-in for ksoap2's SoapFault (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A SOAP 1.1 Fault as read from the reply body. detail is a Node whose first child is the
 * detail element itself.
 */
public class SoapFault extends IOException {

    public String faultcode;
    public String faultstring;
    public String faultactor;
    public Node detail;

    /** Starts on the Fault start tag and ends on its end tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("detail")) {
                // Node.parse reads up to the Fault end tag and stops there.
                detail = new Node();
                detail.parse(parser);
                continue;
            }
            String text = parser.nextText();
            if (name.equals("faultcode")) {
                faultcode = text;
            } else if (name.equals("faultstring")) {
                faultstring = text;
            } else if (name.equals("faultactor")) {
                faultactor = text;
            }
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, null, "Fault");
    }
}
