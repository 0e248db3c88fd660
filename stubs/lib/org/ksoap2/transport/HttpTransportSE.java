// Stands in for the ksoap2 SOAP client library (not served): posts a SOAP 1.1 envelope over HTTP
// and reads the reply into envelope.bodyIn; a SOAP Fault or an HTTP error raises an IOException.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpTransportSE {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private final String url;
    public boolean debug;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * The debug flag is ignored here, while in ksoap2 it keeps the request and reply text in
     * requestDump and responseDump.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapObject out = (SoapObject) envelope.bodyOut;
        boolean dotNet = envelope instanceof SoapSerializationEnvelope && ((SoapSerializationEnvelope) envelope).dotNet;
        // dotNet: the method's namespace is the default one, so the parameters are in it too.
        String tag = dotNet ? out.name : "n0:" + out.name;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\""
                + XSI + "\" xmlns:soap=\"" + ENV + "\"><soap:Body><" + tag + (dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                + escape(out.namespace) + "\">");
        for (PropertyInfo p : out.properties) {
            // PropertyInfo.type is ignored and no xsi:type is written, unlike ksoap2, which types
            // each parameter by default.
            if (p.value == null) sb.append('<').append(p.name).append(" xsi:nil=\"true\"/>");
            else sb.append('<').append(p.name).append('>').append(escape(String.valueOf(p.value))).append("</").append(p.name).append('>');
        }
        sb.append("</").append(tag).append("></soap:Body></soap:Envelope>");
        byte[] request = sb.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        Document doc;
        int code;
        try {
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            con.setRequestProperty("SOAPAction", soapAction);
            con.setFixedLengthStreamingMode(request.length);
            try (OutputStream os = con.getOutputStream()) {
                os.write(request);
            }
            code = con.getResponseCode();
            InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream();
            if (in == null) throw new IOException("HTTP " + code);
            try (InputStream is = in) {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                doc = f.newDocumentBuilder().parse(is);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException("HTTP " + code + ": " + e, e);
            }
        } finally {
            con.disconnect();
        }
        Element reply = firstElement(doc.getElementsByTagNameNS(ENV, "Body").item(0));
        if (reply == null) throw new IOException("HTTP " + code + ": no SOAP body");
        if (ENV.equals(reply.getNamespaceURI()) && "Fault".equals(reply.getLocalName())) {
            Node s = reply.getElementsByTagName("faultstring").item(0);
            // A fault raises a plain IOException here, where ksoap2 throws SoapFault, its
            // IOException subclass.
            throw new IOException("SOAP Fault: " + (s == null ? reply.getTextContent() : s.getTextContent()));
        }
        if (code >= 400) throw new IOException("HTTP " + code);
        SoapObject result = new SoapObject(reply.getNamespaceURI(), reply.getLocalName());
        for (Element c = firstElement(reply); c != null; c = next(c)) {
            PropertyInfo p = new PropertyInfo();
            p.setName(c.getLocalName());
            // Each child becomes a SoapPrimitive of its whole text, so nested elements are
            // flattened, unlike ksoap2, which builds SoapObjects for them.
            p.setValue("true".equals(c.getAttributeNS(XSI, "nil")) ? null : new SoapPrimitive(c.getTextContent()));
            result.addProperty(p);
        }
        envelope.bodyIn = result;
    }

    private static Element firstElement(Node parent) {
        if (parent == null) return null;
        Node n = parent.getFirstChild();
        return n == null || n instanceof Element ? (Element) n : next(n);
    }

    private static Element next(Node n) {
        for (n = n.getNextSibling(); n != null; n = n.getNextSibling())
            if (n instanceof Element) return (Element) n;
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
