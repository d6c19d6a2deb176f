/*
 * Lets ksoap2 read and write UUID values carried as the xsd guid type, parsing element text on
 * input and writing the UUID's string form on output.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalGuid implements Marshal
{

    public Object readInstance(XmlPullParser parser, String namespace, String name,
                               PropertyInfo expected)
            throws IOException, XmlPullParserException
    {
        // Malformed text makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(parser.nextText());
    }

    public void register(SoapSerializationEnvelope cm)
    {
        // Must be called on an envelope before parsing for guid elements to come back as UUIDs.
        cm.addMapping(cm.xsd, "guid", UUID.class, this);
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object obj) throws IOException
    {
        writer.text(obj.toString());
    }
}
