/*
 * Points the inherited service binding at an HTTPS endpoint and adjusts how it sends.
 * createTransport builds a debugging HttpsTransportSE against the url field. createEnvelope
 * switches the envelope to .NET style with explicit xsi:type attributes. sendRequest sends the
 * envelope through whichever transport it receives. Because createTransport reads url, the field
 * must be set before a transport is created.
 */
package com.valtevo.ghana.retailerapp.wsdl;

import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.Proxy;
import java.util.List;

import org.ksoap2.transport.HttpsTransportSE;
import org.ksoap2.transport.Transport;

public class GTConnect extends GTConnectServiceSoapBinding {
    public String url = "";

    protected Transport createTransport() {
        // timeOut comes from the base binding.
        Transport obj = new HttpsTransportSE(java.net.Proxy.NO_PROXY, url, 500, "",this.timeOut);
        // With debug on, the transport keeps requestDump and responseDump, which sendRequest
        // prints.
        obj.debug = true;

        Log.e("dump", "dumps" + obj.requestDump);
        Log.e("dump", "dumps response" + obj.responseDump);
        return obj;
    }

    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope obj = super.createEnvelope();
        // With implicitTypes off, writeProperty tags every value it writes itself with xsi:type,
        // even when the value's class matches the declared type.
        obj.dotNet = true;
        obj.implicitTypes = false;
        return obj;
    }

    /**
     * Dumps go to stderr in the finally block, so they print even when the send throws. A
     * transport of neither advanced type is called through the plain Transport call, without
     * the profile.
     */
    protected java.util.List sendRequest(String method, ExtendedSoapSerializationEnvelope envelope, Transport transport,
                                         WS_Profile wsProfile) throws Exception {
        java.util.List retObj = null;
        try {
            // The two advanced transports also receive the WS profile. The HttpsTransportSE from
            // createTransport matches neither, so it takes the last branch with only the HTTP
            // headers.
            if (transport instanceof AdvancedHttpTransportSE) {
                retObj = ((AdvancedHttpTransportSE) transport).call(method, envelope, httpHeaders, null, wsProfile);
            } else if (transport instanceof AdvancedHttpsTransportSE) {
                Log.e("https","https called");
                retObj = ((AdvancedHttpsTransportSE) transport).call(method, envelope, httpHeaders, null, wsProfile);
            } else {
                Log.e("https","https called");
                retObj = transport.call(method, envelope, httpHeaders);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (transport.debug) {
                if (transport.requestDump != null) {
                    System.err.println(transport.requestDump);
                }
                if (transport.responseDump != null) {
                    System.err.println(transport.responseDump);
                }
            }
        }
        return retObj;
    }
}
