/*
 * Fetches the policies of one agency from a SOAP web service on a background thread and flattens
 * them into a single list of strings. doInBackground hands the agency code given to the
 * constructor to calculate. calculate sends it as the SA_AgencyCode parameter of LoadPoliciesFUP,
 * reads the reply as JSON array text, and copies 39 fields of each object into the list in a fixed
 * order. Every parsed value also passes through the instance fields, so those fields end up
 * holding the last record's values. onPostExecute only passes the result on to the superclass.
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
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MyPolicies extends AsyncTask<Void, Void, ArrayList<String>> {
    Context context;
    String StrStatus;
    private final String NAMESPACE = "http://tempuri.org/";
    /**
     * The base address comes from the smartguru.web.url system property, with a built-in default
     * when it is unset; the service path is appended directly, so the property value must end with
     * a slash.
     */
    private final String URL = System.getProperty("smartguru.web.url", "https://smartguru.example/") + "Webservices/WS_Smart.asmx";
    private final String SOAP_ACTION = "http://tempuri.org/LoadPoliciesFUP";
    private final String METHOD_NAME = "LoadPoliciesFUP";
    public String Mobile,AgencyCode;
    String username, password;
    String JSON;
    String DOB;

    String  PolicyNo, InsurdName, sDOC, sDOB, Age, sPlan, Term, PPT, sSum, Premium, sStatus,
            sMode, sFUP, sMaturity, sPolicyStatus, sMobile, sAddress, sNominee, sNomineeRelation,
            sComm, sTotalPrem, sPaidUp, sBonus, sSurValue, sLoanValue, sFlagFullName, sOldFup,
            sAgncyType, sEmail, sNEFT, sNACH, sBankName, sAccNumber, sIFSC, sMICR,
            sBankCode, sBranchCode, sAccHolderName;
    /**
     * Holds the last result of doInBackground, which is the same list object that calculate
     * returns.
     */
    ArrayList<String> loginData1 = new ArrayList<String>();

    /**
     * Built by calculate: null when the call fails, otherwise 39 strings per policy laid back to
     * back.
     */
    ArrayList<String> loginData = new ArrayList<String>();
    TextView txtresult;

    public MyPolicies(Context context,String agencyCode) {
        this.context = context;
        AgencyCode = agencyCode;

    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        loginData1 = calculate(AgencyCode);
        return loginData1;

    }

    /**
     * Returns null if the SOAP call throws or the reply is empty. It returns an empty list if the
     * reply is not a JSON array, and otherwise the flattened records. An element that is not an
     * object stops parsing and keeps only the records before it.
     */
    private ArrayList<String> calculate(String AgencyCode) {
        // Permits every operation on the calling thread, so the blocking network call below is not
        // flagged even if calculate is run on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("SA_AgencyCode");
        pi.setValue(AgencyCode);
        pi.setType(String.class);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // ksoap2's dotNet flag serializes the request in the form expected by .NET ASMX services.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(URL);
        // Reset so that a failed call returns null instead of the list from an earlier run.
        loginData = null;
        try {

            // Keeps the raw request and response text on the transport for inspection.
            transport.debug = true;
            transport.call(SOAP_ACTION, envelope);
            // The service is expected to return a single primitive holding JSON text; any other
            // response type throws a ClassCastException here, which the catch turns into a null
            // result.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            JSON = null;
            if (response != null) {
                JSON = response.toString();
            }
        } catch (Exception e) {
            return loginData;
        }
        if (JSON != null) {
            try {

                loginData = new ArrayList<String>();
                JSONArray a = new JSONArray(JSON);
                for (int i = 0; i < a.length(); i++) {
                    JSONObject obj = a.getJSONObject(i);
                    // optString yields an empty string for a missing key, so absent fields still
                    // take their slot and keep later offsets aligned.
                    String sAgencyCode = obj.optString("AgencyCode").toString();
                    PolicyNo = obj.optString("PolicyNo").toString();
                    InsurdName = obj.optString("InsurdName").toString();
                    sDOC = obj.optString("DOC").toString();
                    sDOB = obj.optString("sDOB").toString();
                    Age = obj.optString("Age").toString();
                    sPlan = obj.optString("sPlan").toString();
                    Term = obj.optString("Term").toString();
                    PPT = obj.optString("PPT").toString();
                    sSum = obj.optString("sSum").toString();
                    Premium = obj.optString("Premium").toString();
                    sStatus = obj.optString("sStatus").toString();
                    sMode = obj.optString("sMode").toString();
                    sFUP = obj.optString("sFUP").toString();
                    sMaturity = obj.optString("sMaturity").toString();
                    sPolicyStatus = obj.optString("sPolicyStatus").toString();
                    sMobile = obj.optString("sMobile").toString();
                    sAddress = obj.optString("sAddress").toString();
                    sNominee = obj.optString("sNominee").toString();
                    sNomineeRelation = obj.optString("sNomineeRelation").toString();
                    sComm = obj.optString("sComm").toString();
                    sTotalPrem = obj.optString("sTotalPrem").toString();
                    sPaidUp = obj.optString("sPaidUp").toString();
                    sBonus = obj.optString("sBonus").toString();
                    sSurValue = obj.optString("sSurValue").toString();
                    sLoanValue = obj.optString("sLoanValue").toString();
                    sFlagFullName = obj.optString("sFlagFullName").toString();
                    sOldFup = obj.optString("sOldFup").toString();
                    sAgncyType = obj.optString("sAgncyType").toString();
                    sEmail = obj.optString("sEmail").toString();
                    sNEFT = obj.optString("sNEFT").toString();
                    sNACH = obj.optString("sNACH").toString();
                    sBankName = obj.optString("sBankName").toString();
                    sAccNumber = obj.optString("sAccNumber").toString();
                    sIFSC = obj.optString("sIFSC").toString();
                    sMICR = obj.optString("sMICR").toString();
                    sBankCode = obj.optString("sBankCode").toString();
                    sBranchCode = obj.optString("sBranchCode").toString();
                    sAccHolderName = obj.optString("sAccHolderName").toString();

                    // Fixed order of 39 values per record: field k of record r sits at index
                    // r*39+k. With two policies, the second PolicyNo (k=1) is at 39+1 = 40 and the
                    // list length is 78.
                    loginData.add(sAgencyCode);
                    loginData.add(PolicyNo);
                    loginData.add(InsurdName);
                    loginData.add(sDOC);
                    loginData.add(sDOB);
                    loginData.add(Age);
                    loginData.add(sPlan);
                    loginData.add(Term);
                    loginData.add(PPT);
                    loginData.add(sSum);
                    loginData.add(Premium);
                    loginData.add(sStatus);
                    loginData.add(sMode);
                    loginData.add(sFUP);
                    loginData.add(sMaturity);
                    loginData.add(sPolicyStatus);
                    loginData.add(sMobile);
                    loginData.add(sAddress);
                    loginData.add(sNominee);
                    loginData.add(sNomineeRelation);
                    loginData.add(sComm);
                    loginData.add(sTotalPrem);
                    loginData.add(sPaidUp);
                    loginData.add(sBonus);
                    loginData.add(sSurValue);
                    loginData.add(sLoanValue);
                    loginData.add(sFlagFullName);
                    loginData.add(sOldFup);
                    loginData.add(sAgncyType);
                    loginData.add(sEmail);
                    loginData.add(sNEFT);
                    loginData.add(sNACH);
                    loginData.add(sBankName);
                    loginData.add(sAccNumber);
                    loginData.add(sIFSC);
                    loginData.add(sMICR);
                    loginData.add(sBankCode);
                    loginData.add(sBranchCode);
                    loginData.add(sAccHolderName);

                }
            } catch (Exception e) {
            }
        }

        return loginData;
    }
}
