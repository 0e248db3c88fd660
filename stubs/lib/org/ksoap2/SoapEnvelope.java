// Stands in for the ksoap2 SOAP client library (not served): envelope base.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;

    /** The request body (a SoapObject) and the parsed reply body (a SoapObject). */
    public Object bodyOut;
    public Object bodyIn;

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
