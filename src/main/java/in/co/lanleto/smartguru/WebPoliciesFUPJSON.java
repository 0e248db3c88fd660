/*
 * Runs one SOAP call off the main thread. The constructor stores the JSON text. doInBackground
 * wraps that text as the single string parameter of a SOAP 1.1 request and posts it to the
 * endpoint. It then parses the reply string as a JSON array and collects each element's Status.
 * Any failure gives null, while a reply holding an empty array gives an empty list, so callers can
 * tell the two apart.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Sends the JSON array of all policies to the PoliciesFUPJSON SOAP operation (parameter
 * "PolicyDetails"). The result is the "Status" of each object the server returns, or null on failure.
 */
public class WebPoliciesFUPJSON extends AsyncTask<Void, Void, ArrayList<String>> {

    private final String NAMESPACE = "http://tempuri.org/";
    /**
     * The endpoint comes from the "smartguru.ws.url" system property and falls back to a built-in
     * address when that property is not set.
     */
    private final String URL = System.getProperty("smartguru.ws.url", "https://service.example/Webservices/WS_Smart.asmx");
    /**
     * The action and method name must match the operation the service exposes under NAMESPACE.
     */
    private final String SOAP_ACTION = "http://tempuri.org/PoliciesFUPJSON";
    private final String METHOD_NAME = "PoliciesFUPJSON";

    Context context;
    String PolicyDetails;

    public WebPoliciesFUPJSON(Context context, String PolicyDetails) {
        this.context = context;
        this.PolicyDetails = PolicyDetails;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo prop = new PropertyInfo();
        prop.setName("PolicyDetails");
        prop.setValue(PolicyDetails);
        prop.setType(String.class);
        request.addProperty(prop);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 write the parameter in the namespace form that ASP.NET services
        // expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(URL);

        ArrayList<String> data = null;
        try {
            transport.call(SOAP_ACTION, envelope);
            // The reply must be a plain string; any other response type fails this cast and ends
            // in the catch.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            // A null response leaves data null, the same result as a failure.
            if (response != null) {
                data = new ArrayList<String>();
                JSONArray jsonArray = new JSONArray(response.toString());
                // optString gives "" for an element without a Status, so the list still has one
                // entry per element.
                for (int i = 0; i < jsonArray.length(); i++)
                    data.add(jsonArray.getJSONObject(i).optString("Status"));
            }
        } catch (Exception e) {
            // Bad JSON or a network error throws away any entries already added and returns null.
            data = null;
        }
        return data;
    }
}
