// Stand-in for ksoap2's Transport (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Posts an envelope to url over HTTP or HTTPS and reads the reply into the same envelope. Any
 * status whose body is XML is parsed (SOAP 1.1 faults come with 500); another status throws
 * HttpResponseException. Every exception thrown has a message.
 */
public abstract class Transport {

    protected Proxy proxy;
    protected String url;
    protected int timeout;

    public boolean debug;
    public String requestDump;
    public String responseDump;

    public Transport(Proxy proxy, String url, int timeout) {
        this.proxy = proxy;
        this.url = url;
        this.timeout = timeout;
    }

    /** Returns the reply's HTTP headers. */
    public List call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers)
            throws IOException, XmlPullParserException {
        try {
            return send(soapAction, envelope, headers);
        } catch (IOException e) {
            // ksoap2 passes I/O exceptions through unchanged; this stub replaces one that has no
            // message with an IOException whose message is the original's toString().
            if (e.getMessage() == null) {
                throw new IOException(e.toString(), e);
            }
            throw e;
        }
    }

    private List send(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers)
            throws IOException, XmlPullParserException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        envelope.write(writer);
        writer.flush();
        byte[] request = out.toByteArray();
        requestDump = debug ? new String(request, "UTF-8") : null;
        responseDump = null;

        URL target = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) (proxy != null ? target.openConnection(proxy) : target.openConnection());
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // This content type and the SOAPAction header below go out for every envelope version.
        // ksoap2 sends application/soap+xml and no SOAPAction header for a SOAP 1.2 envelope.
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction);
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (headers != null) {
            for (HeaderProperty header : headers) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        connection.setFixedLengthStreamingMode(request.length);
        try {
            OutputStream os = connection.getOutputStream();
            os.write(request);
            os.close();

            int status = connection.getResponseCode();
            List<HeaderProperty> responseHeaders = new ArrayList<HeaderProperty>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                for (String value : field.getValue()) {
                    responseHeaders.add(new HeaderProperty(field.getKey(), value));
                }
            }
            InputStream is = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = is == null ? new byte[0] : readAll(is);
            if (body.length > 0 && "gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            responseDump = debug ? new String(body, "UTF-8") : null;
            String contentType = connection.getContentType();
            if (status != HttpURLConnection.HTTP_OK
                    && (body.length == 0 || contentType == null || !contentType.toLowerCase().contains("xml"))) {
                throw new HttpResponseException("HTTP request failed, HTTP status: " + status);
            }
            XmlPullParser parser = new KXmlParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new ByteArrayInputStream(body), null);
            envelope.parse(parser);
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        try {
            while ((n = is.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
        } finally {
            is.close();
        }
        return buffer.toByteArray();
    }
}
