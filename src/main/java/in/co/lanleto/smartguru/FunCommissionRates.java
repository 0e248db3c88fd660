/*
 * Background task that fetches commission rate rows from the Fun_Commission_Rates SOAP operation
 * and flattens them into one list of strings. calculate sends a request with no parameters in a
 * .NET-style SOAP 1.1 envelope and reads the reply as JSON array text. For each object it appends
 * fifteen named fields in a fixed order. doInBackground returns that list and onPostExecute adds
 * nothing, so callers take it from the task's result; the public fields are left holding the last
 * object's values.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class FunCommissionRates  extends AsyncTask<Void, Void, ArrayList<String>> {
    private final String NAMESPACE = "http://tempuri.org/";
    /**
     * The service address is the smartguru.web.url system property, or the default base, followed
     * by the asmx path.
     */
    private final String URL = System.getProperty("smartguru.web.url", "https://smartguru.example/") + "Webservices/WS_Smart.asmx";
    private String SOAP_ACTION = "http://tempuri.org/Fun_Commission_Rates";
    private String METHOD_NAME = "Fun_Commission_Rates";
    public String Mobile;
    public String sOTP;
    public int FlagCheck;
    public int SA_ID;
    public int SA_ProCode;
    TextView txtresult;
    String username;
    String password;
    Context context;
    String JSON;
    ArrayList<String> loginData1 = new ArrayList<String>();
    String StrStatus;


    public String plan_code;
    public String term_15_a;
    public String term_15_b;
    public String term_15_c;
    public String term_10to14_a;
    public String term_10to14_b;
    public String term_10to14_c;
    public String term_5to9_a;
    public String term_5to9_b;
    public String term_5to9_c;
    public String term_2to4_a;
    public String term_2to4_b;
    public String term_2to4_c;
    public String bonus_comm;
    public String singlemode;


    ArrayList<String> loginData = new ArrayList<String>();


    public FunCommissionRates(Context applicationContext) {
        this.context =applicationContext;
    }


    @Override
    protected void onPostExecute(ArrayList<String> l) {
        super.onPostExecute(l);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        //putting the do-all task in background tasks

        loginData1 = calculate();
        return loginData1;
    }

    private ArrayList<String> calculate() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet switches the envelope to the conventions a .NET asmx service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
        // This is reset to null on each call, so if the call fails or the reply is empty the
        // caller gets null rather than an older list.
        loginData = null;
        try {

            androidHttpTransport.debug = true;


            androidHttpTransport.call(SOAP_ACTION, envelope);
            // The cast requires the reply to be a single text value; any other reply throws here,
            // ends in the catch, and returns null.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();


            JSON = null;


            if ((response) != null) {
                JSON = response.toString();


            }

            if (JSON != null)
            {
                loginData = new ArrayList<>();
                JSONArray jResults = new JSONArray(JSON);

                // Each object adds exactly fifteen entries, so object k starts at index 15*k; e.g.
                // two objects give 30 entries, with the second plan_code at index 15.
                for (int i = 0; i < jResults.length(); i++) {

                    JSONObject cc = jResults.getJSONObject(i);
                    // optString returns an empty string for a missing key, so a missing field
                    // still takes its slot and keeps the stride of fifteen.
                    plan_code =  cc.optString("plan_code").toString();
                    term_15_a =  cc.optString("term_15_a").toString();
                    term_15_b =  cc.optString("term_15_b").toString();
                    term_15_c =  cc.optString("term_15_c").toString();
                    term_10to14_a =  cc.optString("term_10to14_a").toString();
                    term_10to14_b =  cc.optString("term_10to14_b").toString();
                    term_10to14_c =  cc.optString("term_10to14_c").toString();
                    term_5to9_a =  cc.optString("term_5to9_a").toString();
                    term_5to9_b =  cc.optString("term_5to9_b").toString();
                    term_5to9_c =  cc.optString("term_5to9_c").toString();
                    term_2to4_a =  cc.optString("term_2to4_a").toString();
                    term_2to4_b =  cc.optString("term_2to4_b").toString();
                    term_2to4_c =  cc.optString("term_2to4_c").toString();
                    bonus_comm =  cc.optString("bonus_comm").toString();
                    singlemode =  cc.optString("singlemode").toString();


                    loginData.add(plan_code);
                    loginData.add(term_15_a);
                    loginData.add( term_15_b);
                    loginData.add(term_15_c);
                    loginData.add(term_10to14_a);
                    loginData.add(term_10to14_b);
                    loginData.add(term_10to14_c);
                    loginData.add(term_5to9_a);
                    loginData.add(term_5to9_b);
                    loginData.add(term_5to9_c);
                    loginData.add(term_2to4_a);
                    loginData.add(term_2to4_b);
                    loginData.add(term_2to4_c);
                    loginData.add(bonus_comm);
                    loginData.add(singlemode);

                }


            }

        } catch (Exception e) {
        }
        // Every exception is caught without a trace. One thrown mid-parse returns the entries
        // added so far, which can leave the last object with fewer than fifteen.
        return loginData;
    }
}
