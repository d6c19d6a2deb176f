// Stand-in for ksoap2's HttpsTransportSE (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.transport;

import java.net.Proxy;

/**
 * Transport to https://host:port + file, trusting what the platform trusts.
 */
public class HttpsTransportSE extends Transport {

    public HttpsTransportSE(Proxy proxy, String host, int port, String file, int timeout) {
        super(proxy, "https://" + host + ":" + port + file, timeout);
    }
}
