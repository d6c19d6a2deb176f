// Stand-in for ksoap2's KvmSerializable (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object the envelope writes property by property: index i gives its value, and its name,
 * namespace and type through getPropertyInfo.
 */
public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
