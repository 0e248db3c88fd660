// Stands in for the ksoap2 SOAP client library (not served): the envelope the callers build.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** true: parameters are written in the method's namespace, as ASP.NET (.asmx) reads them. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
    }

    /** The first element of the reply body's response element, or null if there is none. */
    public Object getResponse() {
        SoapObject in = (SoapObject) bodyIn;
        return in == null || in.properties.isEmpty() ? null : in.properties.get(0).value;
    }
}
