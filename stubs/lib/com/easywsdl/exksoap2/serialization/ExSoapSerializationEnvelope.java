// Stand-in for EasyWSDL's ExSoapSerializationEnvelope (the EasyWSDL library is not served by any registry here); written from the app's calls.
package com.easywsdl.exksoap2.serialization;

import java.io.IOException;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Envelope base of the generated ExtendedSoapSerializationEnvelope. The app uses no reference
 * (multiRef) objects, so none is written or resolved.
 */
public class ExSoapSerializationEnvelope extends SoapSerializationEnvelope {

    public ExSoapSerializationEnvelope(int soapVersion) {
        super(soapVersion);
    }

    /** Returns true only if it wrote obj itself. */
    protected boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
        return false;
    }

    /** The object a reference placeholder stands for, or null if obj is none. */
    protected Object getReference(Object obj) {
        return null;
    }
}
