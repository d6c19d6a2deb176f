// Stand-in for ksoap2's SoapPrimitive (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.serialization;

/**
 * A text-only element as parsed. toString gives the raw text.
 */
public class SoapPrimitive extends AttributeContainer {

    /** A property with this value is not written at all. */
    public static final Object NullSkip = new Object();
    /** A property with this value is written as an empty element marked nil. */
    public static final Object NullNilElement = new Object();

    String namespace;
    String name;
    String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String toString() {
        return value;
    }
}
