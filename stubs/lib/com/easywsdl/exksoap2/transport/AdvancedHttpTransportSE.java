// Stand-in for EasyWSDL's AdvancedHttpTransportSE (the EasyWSDL library is not served by any registry here); written from the app's calls.
package com.easywsdl.exksoap2.transport;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Transport to a full http:// (or https://) URL.
 */
public class AdvancedHttpTransportSE extends Transport {

    public AdvancedHttpTransportSE(String url, int timeout) {
        super(null, url, timeout);
    }

    /** outputFile and profile are not used: the reply is read into envelope. */
    public List call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers, File outputFile,
            WS_Profile profile) throws IOException, XmlPullParserException {
        return call(soapAction, envelope, headers);
    }
}
