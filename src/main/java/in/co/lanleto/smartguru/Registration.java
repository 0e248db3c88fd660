/*
 * Registers an agency, or looks up an already registered client, by making one SOAP 1.1 call to a
 * web service on a background thread and turning the JSON text it returns into a flat list of
 * strings. The constructor stores every form value in fields, doInBackground hands them to
 * calculate, and calculate picks the operation from FlagCheck, builds the request, calls the
 * service and parses the answer. The list goes back as the task result; onPostExecute only calls
 * the superclass. A FlagCheck of 1 looks up the client by mobile and product code; any other value
 * sends the full registration.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.widget.TextView;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Runs as an AsyncTask with no input and no progress values, and delivers the parsed response list
 * (or null) as its result.
 */
public class Registration  extends AsyncTask<Void, Void, ArrayList<String>>  {

    private final String NAMESPACE = "http://tempuri.org/";
    /**
     * The endpoint comes from the system property "smartguru.ws.url" when it is set, and otherwise
     * from the built-in address.
     */
    private final String URL = System.getProperty("smartguru.ws.url", "https://service.example/Webservices/WS_Smart.asmx");
    String username,password ;

    /**
     * The action and method name are reassigned at the start of calculate in both branches, so
     * these starting values are replaced before any call is made.
     */
    private String SOAP_ACTION = "http://tempuri.org/GenerateOTP";
    private String METHOD_NAME ="GenerateOTP";

    String JSON, StrStatus;

    TextView txtresult ;

    /**
     * Request inputs copied in by the constructor; doInBackground passes them to calculate as
     * arguments rather than letting it read the fields.
     */
    public int FlagCheck ;
    public int SA_ID ;
    public String SA_AgencyName ;
    public String SA_AgencyType ;
    public String SA_Branch ;
    public String SA_Add1 ;
    public String SA_Add2 ;
    public String SA_Mobile ;
    public String SA_Email;
    public String SA_AgencyCode ;
    public int SA_ProCode ;

    /**
     * Filled from the last record of a client lookup (FlagCheck 1) and left unset by a
     * registration call.
     */
    public String SA_Flag_Active ;
    public String SA_Renewal_Date ;

    public String SA_Dealer ;
    public String SA_Dealer_Mobile ;
    Context context;
    /**
     * The context is stored but not used by any method in this class.
     */
    public Registration(Context applicationContext ,int iFlagCheck , int iSA_ID, String iSA_AgencyName,
                        String iSA_AgencyType , String iSA_Branch , String iSA_Add1 , String iSA_Add2,
                        String iSA_Mobile ,String iSA_Email , String iSA_AgencyCode, int iSA_ProCode) {
        this.context = applicationContext;
        this.FlagCheck = iFlagCheck;
        this.SA_ID = iSA_ID;
        this.SA_AgencyName = iSA_AgencyName;
        this.SA_AgencyType = iSA_AgencyType;
        this.SA_Branch = iSA_Branch;
        this.SA_Add1 = iSA_Add1;
        this.SA_Add2 = iSA_Add2;
        this.SA_Mobile = iSA_Mobile;
        this.SA_Email = iSA_Email;
        this.SA_AgencyCode = iSA_AgencyCode;
        this.SA_ProCode = iSA_ProCode;
    }

    @Override
    protected void onPostExecute(ArrayList<String> strTest) {
        super.onPostExecute(strTest);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {

        // The result is stored in loginData1 as well as returned, so the field keeps the last
        // answer after the task ends.
        loginData1 = calculate(FlagCheck,SA_ID,SA_AgencyName,SA_AgencyType,SA_Branch,SA_Add1,SA_Add2,
                SA_Mobile,SA_Email,SA_AgencyCode,SA_ProCode);

        return loginData1;
    }

    ArrayList<String> loginData1 = new ArrayList<>();

    ArrayList<String> loginData = new ArrayList<>();
    final OkHttpClient client = new OkHttpClient();

    public String Mobile, sOTP ;

    /**
     * Returns null when the call throws, when the response is null, or when it is not a
     * SoapPrimitive; otherwise it returns a list built from the JSON array in the reply.
     */
    private ArrayList<String> calculate(int FlagCheck,int iSA_ID, String iSA_AgencyName, String iSA_AgencyType, String iSA_Branch, String iSA_Add1, String iSA_Add2, String iSA_Mobile, String iSA_Email, String iSA_AgencyCode, int iSA_ProCode) {

        // Lifts StrictMode thread checks for the thread running this method.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        SoapObject request ;
        // FlagCheck 1 sends only SA_Mobile and SA_ProCode to Registered_Client; any other value
        // sends all ten registration values to Register. The local PropertyInfo variables hide the
        // fields of the same name inside these blocks.
        if(FlagCheck ==1){
            SOAP_ACTION = "http://tempuri.org/Registered_Client";
            METHOD_NAME = "Registered_Client";
            // Create soap object
            request = new SoapObject(NAMESPACE, METHOD_NAME);
            //Mobile
            PropertyInfo SA_Mobile = new PropertyInfo();
            SA_Mobile.setName("SA_Mobile");
            SA_Mobile.setValue(iSA_Mobile);
            SA_Mobile.setType(String.class);
            request.addProperty(SA_Mobile);

            PropertyInfo SA_ProCode = new PropertyInfo();
            SA_ProCode.setName("SA_ProCode");
            SA_ProCode.setValue(iSA_ProCode);
            SA_ProCode.setType(Integer.class);
            request.addProperty(SA_ProCode);
        }else{
            SOAP_ACTION = "http://tempuri.org/Register";
            METHOD_NAME = "Register";

            request = new SoapObject(NAMESPACE, METHOD_NAME);

            PropertyInfo SA_ID = new PropertyInfo();
            SA_ID.setName("SA_ID");
            SA_ID.setValue(iSA_ID);
            SA_ID.setType(Integer.class);
            request.addProperty(SA_ID);

            PropertyInfo SA_AgencyName = new PropertyInfo();
            SA_AgencyName.setName("SA_AgencyName");
            SA_AgencyName.setValue(iSA_AgencyName);
            SA_AgencyName.setType(String.class);
            request.addProperty(SA_AgencyName);

            PropertyInfo SA_AgencyType = new PropertyInfo();
            SA_AgencyType.setName("SA_AgencyType");
            SA_AgencyType.setValue(iSA_AgencyType);
            SA_AgencyType.setType(String.class);
            request.addProperty(SA_AgencyType);

            PropertyInfo SA_Branch = new PropertyInfo();
            SA_Branch.setName("SA_Branch");
            SA_Branch.setValue(iSA_Branch);
            SA_Branch.setType(String.class);
            request.addProperty(SA_Branch);

            PropertyInfo SA_Add1 = new PropertyInfo();
            SA_Add1.setName("SA_Add1");
            SA_Add1.setValue(iSA_Add1);
            SA_Add1.setType(String.class);
            request.addProperty(SA_Add1);

            PropertyInfo SA_Add2 = new PropertyInfo();
            SA_Add2.setName("SA_Add2");
            SA_Add2.setValue(iSA_Add2);
            SA_Add2.setType(String.class);
            request.addProperty(SA_Add2);

            PropertyInfo SA_Mobile = new PropertyInfo();
            SA_Mobile.setName("SA_Mobile");
            SA_Mobile.setValue(iSA_Mobile);
            SA_Mobile.setType(String.class);
            request.addProperty(SA_Mobile);

            PropertyInfo SA_Email = new PropertyInfo();
            SA_Email.setName("SA_Email");
            SA_Email.setValue(iSA_Email);
            SA_Email.setType(String.class);
            request.addProperty(SA_Email);

            PropertyInfo SA_AgencyCode = new PropertyInfo();
            SA_AgencyCode.setName("SA_AgencyCode");
            SA_AgencyCode.setValue(iSA_AgencyCode);
            SA_AgencyCode.setType(String.class);
            request.addProperty(SA_AgencyCode);

            PropertyInfo SA_ProCode = new PropertyInfo();
            SA_ProCode.setName("SA_ProCode");
            SA_ProCode.setValue(iSA_ProCode);
            SA_ProCode.setType(Integer.class);
            request.addProperty(SA_ProCode);
        }

        // dotNet set to true makes ksoap2 serialise the request in the form ASP.NET (.asmx)
        // services expect.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);
        envelope.dotNet = true;

        HttpTransportSE transportSE = new HttpTransportSE(URL);
        // The list starts as null, so it is only non-null if the service returns a non-null text
        // reply.
        loginData = null;
        try {

            transportSE.debug = true;
            transportSE.call(SOAP_ACTION, envelope);
            // A reply that is not a simple value makes this cast throw, and the outer catch then
            // leaves loginData null.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            JSON = null;
            if (response != null) {
                JSON = response.toString();
            }
            if (JSON != null) {

                try {
                    // If JSON parsing fails part way through, the inner catch keeps this list with
                    // only the entries added before the failure.
                    loginData = new ArrayList<>();
                    JSONArray jArray = new JSONArray(JSON);

                    // The reply must be a JSON array of objects. optString gives "" for a missing
                    // key, so each record always adds its full set of entries.
                    if(FlagCheck == 1){
                        for (int i = 0, count = jArray.length(); i < count; i++) {
                            JSONObject jsonObj = null;
                            jsonObj = jArray.getJSONObject(i);

                            //Member  data fetch
                            String lblSAID = jsonObj.optString("SA_ID").toString();
                            String lblSA_AgencyName = jsonObj.optString("SA_AgencyName").toString();
                            String lblSA_AgencyType = jsonObj.optString("SA_AgencyType").toString();
                            String lblSA_Branch = jsonObj.optString("SA_Branch").toString();
                            String lblSA_Add1 = jsonObj.optString("SA_Add1").toString();
                            String lblSA_Add2 = jsonObj.optString("SA_Add2").toString();
                            String lblSA_Mobile = jsonObj.optString("SA_Mobile").toString();
                            String lblSA_Email = jsonObj.optString("SA_Email").toString();
                            String lblSA_AgencyCode = jsonObj.optString("SA_AgencyCode").toString();
                            SA_Flag_Active = jsonObj.optString("SA_Flag_Active").toString();
                            SA_Renewal_Date = jsonObj.optString("SA_Renewal_Date").toString();
                            SA_Dealer = jsonObj.optString("sName").toString();
                            SA_Dealer_Mobile = jsonObj.optString("MobileNo").toString();

                            // Each record adds 13 strings in this fixed order, from SA_ID through
                            // the dealer mobile. For example, an array of 2 objects gives 26
                            // entries, and the second record's SA_ID is at index 13.
                            loginData.add(lblSAID);
                            loginData.add(lblSA_AgencyName);
                            loginData.add(lblSA_AgencyType);
                            loginData.add(lblSA_Branch);
                            loginData.add(lblSA_Add1);
                            loginData.add(lblSA_Add2);
                            loginData.add(lblSA_Mobile);
                            loginData.add(lblSA_Email);
                            loginData.add(lblSA_AgencyCode);
                            loginData.add(SA_Flag_Active);
                            loginData.add(SA_Renewal_Date);
                            loginData.add(SA_Dealer);
                            loginData.add(SA_Dealer_Mobile);
                        }
                    }else{
                        // A registration reply adds one "Status" string per object, so a
                        // one-element array yields a single-entry list.
                        for (int i = 0, count = jArray.length(); i < count; i++) {
                            JSONObject jsonObj = null;
                            jsonObj = jArray.getJSONObject(i);

                            //Member  data fetch
                            StrStatus = jsonObj.optString("Status").toString();
                            loginData.add(StrStatus);
                        }
                    }

                } catch (Exception e) {

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The value returned here becomes both loginData1 and the task result.
        return loginData;
    }
}
