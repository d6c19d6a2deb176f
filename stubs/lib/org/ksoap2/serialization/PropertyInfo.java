// Stand-in for ksoap2's PropertyInfo (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.serialization;

import java.io.Serializable;

/**
 * Name, namespace, declared type and value of one property. Equality is identity: the app removes
 * the very instance a SoapObject handed out.
 */
public class PropertyInfo implements Serializable {

    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class LONG_CLASS = Long.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;

    public String name;
    public String namespace;
    /** A Class, or a type name String. */
    public Object type;
    public boolean multiRef;
    protected Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
