/*
 * Sends one insurance policy record to a SOAP web service as an AsyncTask, and collects the
 * "Status" values from the service's reply. The constructor copies twenty string fields.
 * doInBackground hands them to calculate on the worker thread, which builds a Policies_Add_Edit
 * request, posts it in a SOAP 1.1 envelope and parses the returned string as a JSON array.
 * onPreExecute and onPostExecute only call super, so the list returned from doInBackground reaches
 * onPostExecute and goes no further in this class. The service address comes from the system
 * property smartguru.ws.url, with a fixed default.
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

public class PoliciesBackup extends AsyncTask<Void, Void,ArrayList<String>> {

    private final String NAMESPACE = "http://tempuri.org/";
    /**
     * Read once when the task is constructed; setting the system property smartguru.ws.url before
     * then sends requests to that address instead of the built-in one.
     */
    private final String URL = System.getProperty("smartguru.ws.url", "https://service.example/Webservices/WS_Smart.asmx");
    private String SOAP_ACTION = "http://tempuri.org/Policies_Add_Edit";
    private String METHOD_NAME = "Policies_Add_Edit";

    public int FlagCheck;

    public String Mobile,sOTP ;
    public int SA_ID,SA_ProCode;
    public String SA_AgencyCode, PolicyNo, InsurdName, sDOC , sDOB,Age,sPlan ,Term ,PPT ,sSum ,Premium,sStatus ,sMode ,sFUP ,sMaturity ,sPolicyStatus ,sMobile ,sAddress ,sNominee ,sNomineeRelation;

    String StrStatus;
    String JSON,username,password;

    TextView txtresult;

    ArrayList<String> loginData1 = new ArrayList<>();
    ArrayList<String> loginData = new ArrayList<>();
    Context context;

     /**
      * Stores each argument in the field it is later read from; the argument named sStausm becomes
      * sStatus. Values are kept as given, nulls included, and are read only when doInBackground
      * runs, so the twenty strings must be passed in exactly this order.
      */
     public PoliciesBackup(Context context, String sAgencyCode, String policyNo, String insurdName, String sDOC, String sDOB, String age, String sPlan,
               String term, String PPT, String sSum, String premium, String sStausm, String sMode, String sFUP, String sMaturity, String sPolicyStatus,
               String sMobile, String sAddress, String sNominee, String sNomineeRelation) {

         this.context = context;
         this.SA_AgencyCode = sAgencyCode;
         this.PolicyNo = policyNo;
         this.InsurdName = insurdName;
         this.sDOC = sDOC;
         this.sDOB = sDOB;
         this.Age = age;
         this.sPlan = sPlan;
         this.Term = term;
         this.PPT = PPT;
         this.sSum = sSum;
         this.Premium = premium;
         this.sStatus = sStausm;
         this.sMode = sMode;
         this.sFUP = sFUP;
         this.sMaturity = sMaturity;
         this.sPolicyStatus = sPolicyStatus;
         this.sMobile = sMobile;
         this.sAddress = sAddress;
         this.sNominee = sNominee;
         this.sNomineeRelation = sNomineeRelation;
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
    protected ArrayList<String> doInBackground(Void... params) {

        // Runs on the AsyncTask worker thread. The fields pass through unchanged, and whatever
        // calculate returns, null included, becomes the task result.
        loginData1 = calculate(SA_AgencyCode, PolicyNo , InsurdName, sDOC, sDOB,Age,
                sPlan,Term, PPT,sSum, Premium,sStatus,sMode,sFUP,sMaturity, sPolicyStatus, sMobile,
                sAddress,sNominee, sNomineeRelation);

        return loginData1;
    }


    /**
     * Builds and sends the request, then turns the reply into a list of strings, one per JSON
     * object. Returns null when the response is null, or when the call, the response cast or the
     * JSON parse fails before the list is created. An error partway through the array returns the
     * entries read so far.
     */
    private ArrayList<String> calculate(String sAgencyCode, String policyNo, String insurdName, String sDOC, String sDOB,String age,
                                        String sPlan,String term, String PPT,String sSum, String premium,String sStatus,String sMode,String sFUP,String sMaturity,
                                        String sPolicyStatus, String sMobile, String sAddress,String sNominee, String sNomineeRelation) {

        // Permits every operation on the calling thread under StrictMode, so thread policy checks
        // do not report the blocking HTTP call below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Both values are reset before each request, so the request always targets
        // Policies_Add_Edit whatever the fields held before.
        SOAP_ACTION = "http://tempuri.org/Policies_Add_Edit";
        METHOD_NAME = "Policies_Add_Edit";

        // Each property below adds one child element, in this order, under the name given to
        // setName. The service receives those names, which differ from the Java names in places:
        // sDOC is sent as DOC, while sDOB keeps its s prefix. When editing, match the service's
        // names, not the variable names.
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        PropertyInfo unameProp1 = new PropertyInfo();
        unameProp1.setName("SA_AgencyCode");
        unameProp1.setValue(sAgencyCode);
        unameProp1.setType(String.class);
        request.addProperty(unameProp1);

        PropertyInfo unameProp2 = new PropertyInfo();
        unameProp2.setName("PolicyNo");
        unameProp2.setValue(policyNo);
        unameProp2.setType(String.class);
        request.addProperty(unameProp2);

        PropertyInfo unameProp3 = new PropertyInfo();
        unameProp3.setName("InsurdName");
        unameProp3.setValue(insurdName);
        unameProp3.setType(String.class);
        request.addProperty(unameProp3);

        PropertyInfo unameProp4 = new PropertyInfo();
        unameProp4.setName("DOC");
        unameProp4.setValue(sDOC);
        unameProp4.setType(String.class);
        request.addProperty(unameProp4);

        PropertyInfo unameProp5 = new PropertyInfo();
        unameProp5.setName("sDOB");
        unameProp5.setValue(sDOB);
        unameProp5.setType(String.class);
        request.addProperty(unameProp5);

        PropertyInfo unameProp6 = new PropertyInfo();
        unameProp6.setName("Age");
        unameProp6.setValue(age);
        unameProp6.setType(String.class);
        request.addProperty(unameProp6);

        PropertyInfo unameProp7 = new PropertyInfo();
        unameProp7.setName("sPlan");
        unameProp7.setValue(sPlan);
        unameProp7.setType(String.class);
        request.addProperty(unameProp7);

        PropertyInfo unameProp8 = new PropertyInfo();
        unameProp8.setName("Term");
        unameProp8.setValue(term);
        unameProp8.setType(String.class);
        request.addProperty(unameProp8);

        PropertyInfo unameProp9 = new PropertyInfo();
        unameProp9.setName("PPT");
        unameProp9.setValue(PPT);
        unameProp9.setType(String.class);
        request.addProperty(unameProp9);

        PropertyInfo unameProp10 = new PropertyInfo();
        unameProp10.setName("sSum");
        unameProp10.setValue(sSum);
        unameProp10.setType(String.class);
        request.addProperty(unameProp10);

        PropertyInfo unameProp11 = new PropertyInfo();
        unameProp11.setName("Premium");
        unameProp11.setValue(premium);
        unameProp11.setType(String.class);
        request.addProperty(unameProp11);

        PropertyInfo unameProp12 = new PropertyInfo();
        unameProp12.setName("sStatus");
        unameProp12.setValue(sStatus);
        unameProp12.setType(String.class);
        request.addProperty(unameProp12);

        PropertyInfo unameProp13 = new PropertyInfo();
        unameProp13.setName("sMode");
        unameProp13.setValue(sMode);
        unameProp13.setType(String.class);
        request.addProperty(unameProp13);

        PropertyInfo unameProp14 = new PropertyInfo();
        unameProp14.setName("sFUP");
        unameProp14.setValue(sFUP);
        unameProp14.setType(String.class);
        request.addProperty(unameProp14);

        PropertyInfo unameProp15 = new PropertyInfo();
        unameProp15.setName("sMaturity");
        unameProp15.setValue(sMaturity);
        unameProp15.setType(String.class);
        request.addProperty(unameProp15);

        PropertyInfo unameProp16 = new PropertyInfo();
        unameProp16.setName("sPolicyStatus");
        unameProp16.setValue(sPolicyStatus);
        unameProp16.setType(String.class);
        request.addProperty(unameProp16);

        PropertyInfo unameProp17 = new PropertyInfo();
        unameProp17.setName("sMobile");
        unameProp17.setValue(sMobile);
        unameProp17.setType(String.class);
        request.addProperty(unameProp17);

        PropertyInfo unameProp18 = new PropertyInfo();
        unameProp18.setName("sAddress");
        unameProp18.setValue(sAddress);
        unameProp18.setType(String.class);
        request.addProperty(unameProp18);

        PropertyInfo unameProp19 = new PropertyInfo();
        unameProp19.setName("sNominee");
        unameProp19.setValue(sNominee);
        unameProp19.setType(String.class);
        request.addProperty(unameProp19);

        PropertyInfo unameProp20 = new PropertyInfo();
        unameProp20.setName("sNomineeRelation");
        unameProp20.setValue(sNomineeRelation);
        unameProp20.setType(String.class);
        request.addProperty(unameProp20);

        SoapSerializationEnvelope envelope;

        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // With dotNet set, ksoap2 serialises the parameters in the form .NET ASMX services expect.
        // The SOAP 1.1 envelope goes with the SOAPAction header that call sends.
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(URL);

        loginData = null;
        try {
            // With debug on, the transport keeps the raw request and response text, which can then
            // be inspected.
            transport.debug = true;
            transport.call(SOAP_ACTION, envelope);

            // getResponse returns the first child of the response body. A complex object there
            // fails this cast; the exception is caught below and the result stays null.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();

            JSON = null;

            if (response != null) {
                JSON = response.toString();
            }

            if (JSON != null) {

                loginData = new ArrayList<String>();
                // The reply must be a JSON array of objects. For example,
                // [{"Status":"Saved"},{"Status":"Duplicate"}] gives the list ["Saved",
                // "Duplicate"].
                JSONArray jsonArray = new JSONArray(JSON);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // optString returns an empty string when an object has no Status key, so such
                    // entries add "" rather than failing. StrStatus ends up holding the last
                    // entry's status.
                    final String strData = StrStatus = jsonObject.optString("Status").toString();
                    loginData.add(strData);
                }
            }

        } catch (Exception e) {

        }
        return loginData;
    }
}
