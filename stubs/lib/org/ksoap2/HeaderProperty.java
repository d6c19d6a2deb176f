// Stand-in for ksoap2's HeaderProperty (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2;

/**
 * One HTTP header, sent with a request or read from a reply.
 */
public class HeaderProperty {

    private String key;
    private String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
