package com.valtevo.ghana.retailerapp.wsdl;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

/**
 * Conversions shared by the binding and the generated message classes: SOAP header elements,
 * server date-times and binary values.
 */
public class Helper {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * Formats of the date-times the server may send, most specific first. The last date-time one
     * is the format getDateTimeFormat writes, so a written value reads back unchanged.
     */
    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    /**
     * Builds the header element namespace:name. A KvmSerializable gives one child element per
     * property (NullSkip values are left out, nested objects recurse); a null or NullNilElement
     * gives an empty element marked nil; any other value becomes the element's text.
     */
    public static Element convertToHeader(Object obj, String namespace, String name) {
        Element element = new Element().createElement(namespace, name);
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            element.setAttribute(XSI, "nil", "true");
        } else if (obj instanceof KvmSerializable) {
            KvmSerializable soapObject = (KvmSerializable) obj;
            for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                Object value = soapObject.getProperty(i);
                if (value == SoapPrimitive.NullSkip) {
                    continue;
                }
                PropertyInfo info = new PropertyInfo();
                soapObject.getPropertyInfo(i, new Hashtable(), info);
                element.addChild(Node.ELEMENT, convertToHeader(value, info.namespace, info.name));
            }
        } else {
            element.addChild(Node.TEXT, obj.toString());
        }
        return element;
    }

    /**
     * The first header of the reply with this local name, or null.
     */
    public static Element findOutHeader(String name, SoapSerializationEnvelope envelope) {
        if (envelope.headerIn == null) {
            return null;
        }
        for (Element header : envelope.headerIn) {
            if (name.equals(header.getName())) {
                return header;
            }
        }
        return null;
    }

    /**
     * The first key mapped to value, or null.
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A new formatter on each call, in local time without a zone.
     */
    public static DateFormat getDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    /**
     * Reads a date-time as written by getDateTimeFormat, also with milliseconds, a zone ('Z',
     * +hhmm or +hh:mm) or as a date alone. Returns null if the text fits none of these.
     */
    public static Date ConvertFromWebService(String strDate) {
        if (strDate == null) {
            return null;
        }
        String text = strDate.trim().replaceAll("Z$", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        for (String format : DATE_FORMATS) {
            ParsePosition position = new ParsePosition(0);
            Date date = new SimpleDateFormat(format, Locale.US).parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * The bytes of a binary value: xsd:hexBinary text when hex is true, else base64 text.
     */
    public static byte[] getBinary(Object value, boolean hex) {
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        String text = value.toString().trim();
        if (!hex) {
            return Base64.decode(text);
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
