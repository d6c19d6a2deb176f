// Stand-in for ksoap2's HttpResponseException (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.transport;

import java.io.IOException;

/**
 * A reply with an HTTP status other than 200 and no SOAP body to read.
 */
public class HttpResponseException extends IOException {

    public HttpResponseException(String detailMessage) {
        super(detailMessage);
    }
}
