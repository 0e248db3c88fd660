/*
 * Downloads a premium-paid certificate PDF for one policy and one financial year from the agent
 * portal, signing in with the credentials of an agency stored in the local AgencyMaster table.
 * onCreate loads the RSA public key and the character table _keyStr and fills the agency and year
 * spinners, and the agency spinner's listener loads that agency's password, DOB, MPIN, user key
 * and mobile number. clickFuncPremPaid starts AsyncTaskAskLoginOTP, which tries a stored token,
 * then an MPIN login, then a password login that can end in an OTP dialog;
 * AsyncTaskAskLoginOTPVerify turns that OTP into a token. Either path starts
 * AsyncTaskPremPaidCertificate, which checks the policy, asks for a report file key, saves the PDF
 * and opens activity_pdf. The tasks hand results to each other through shared fields such as
 * strAccesstoken, strResponse, strAdamId and strOtpReference, and request bodies pass through
 * encodeRequest while replies pass through decodeResponse.
 */
package in.co.lanleto.smartguru;

import GlobalFunctions.GeneralClass;
import GlobalFunctions.ShareData;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import ks.sqlite.helper.DBHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.nodes.Document;

/**
 * The inner AsyncTask classes read and write this activity's fields directly, with no copies or
 * locks. Which credentials, token and OTP reference a task sees therefore depends on the order in
 * which the tasks are started.
 */
public class activity_prem_paid_certificate extends AppCompatActivity {

    String Age,DOB,InsurdName,Maturity[],MarriageDate[],Nominee[],PPT,PolicyNo,Premium,sDOC,Term;
    DBHelper dbhelper;
    String sMode,sTotalPrem,sStatus,sFUP,sPlan,sSum,sMaturity,sBonus,sComm,sPaidUp,sSurValue;
    SQLiteDatabase Sdb;
    /**
     * Set to "<policy>.pdf" just before the download copy begins, and passed to activity_pdf as
     * the "FlagReport" extra. It is only a file name, so the viewer has to rebuild the
     * Documents/Smart Guru/PDF folder path itself.
     */
    String pdf_name="";
    public String pendingNote="";

    /**
     * Static, so it is shared by every instance of this activity. clickFuncPremPaid sets it to 0
     * before the login task starts, and the tasks later set other values before each showDialog
     * call.
     */
    public static int DIALOG_Download_PROGRESS;
    LinearLayout LayPassword,layLinks;
    CheckBox chkpass;
    EditText txtDOB,txtMPIN,txtAgencyCode,txtPwd,txtOTP;
    Button btnSave;
    /**
     * File key parsed from the individualPremReport reply. It is inserted twice into the getReport
     * download URL, once in the path and once as the filekey query value.
     */
    String strfile = "";
    public static int iAvaiable;
    public static String FlagOption = "";
    Spinner spin;
    Spinner CboPremCertAgency;
    public static String sglbAgencyCode;
    public static String sPolicyNo = "";

    public static final int DIALOG_LOGIN_PROGRESS = 0;
    public static final int DIALOG_OTP_PROGRESS = 1;
    public static String sFlagUpdate="";
    public static String sAgencyCode;

    AsyncTaskPremPaidCertificate asyncTask = null;
    AsyncTaskAskLoginOTPVerify asyncTaskOTP = null;

    GeneralClass GenClass;
    SharedPreferences prefs;
    private ProgressDialog ProgressDialog;
    String strPaggingCount,NBDOB;
    String url;
    Context context;
    int SMSOption;
    /**
     * Filled by the agency spinner listener and left "" until a selection arrives.
     * clickFuncPremPaid copies these into NBLoginID, NBLoginPass and NBDOB for the login task.
     */
    String AgencyCode = "";
    String Password = "";
    String sDOB = "";

    String fromDate = "";
    String toDate = "";
    int iYr = 0, iMm = 0;
    public String sOldFup = "";
    String strPolicy = "";
    /**
     * Each stays "" when its AgencyMaster column is null. A strUserKey longer than 3 characters is
     * what enables the MPIN stage of AsyncTaskAskLoginOTP.
     */
    String sMPIN = "";
    String strMobileNumber = "";
    String strUserKey = "";

    /**
     * Set once in onCreate from Settings.Secure. The MPIN login sends it RSA-encrypted as
     * deviceId.
     */
    String android_id = "";
    String StrURLStrtWith = "";
    String ast = "";
    /**
     * A single OkHttpClient serves every request of every task in this activity, so they all share
     * one connection pool and its timeouts. The PDF download is the exception and uses
     * HttpURLConnection.
     */
    final OkHttpClient client = new OkHttpClient();
    public static String m_Text_OTP;
    String curDate = "";
    String enc_request_text = "";

    int idone = 0;
    int iCurrentNo = 0;
    int iFUPCount = 0;
    int iNewCount = 0;
    int iNoOfRec = 0;
    int iRec = 0;
    int iRowCnt = 0;
    int iTotalCount = 0;
    int iWaitTime = 0;
    int iidone = 0;


    SharedPreferences.Editor editor;
    private ProgressDialog mProgressDialog;
    private SQLiteDatabase db;


    /**
     * Base64 text of an X.509-encoded RSA key, read by getPublicKey through rsaencrypt. It is
     * loaded in onCreate, before any task can run.
     */
    String publickey = "";
    String responseText = "";
    String sessionID = "";
    String strLogin = "";
    String strLoginType="";
    String strOTP = "";
    String strPassword = "";
    /**
     * The value "0" marks "no usable token". clickFuncPremPaid reads it from preferences, and it
     * is replaced by login or OTP replies. It is sent unchanged as the Authorization header. The
     * length checks (more than 3, 10 or 2 characters) decide which login stage runs and whether
     * the certificate task starts.
     */
    String strAccesstoken = "";
    TextView lblloginName;
    TextView lblOTPMessage;
    TextView lblProgress;
    /**
     * Written by AsyncTaskAskLoginOTP from the "idamId" reply key and read by
     * AsyncTaskAskLoginOTPVerify as the JSON field idamId.
     */
    String strAdamId = "";
    /**
     * Static character table shared by the static encode and decode. The value loaded by the
     * latest onCreate applies to every caller. encode indexes it with values 0 to 63, so it needs
     * at least 64 characters; decode treats an index of 64 as a marker for a dropped character.
     */
    static String _keyStr = "";
    /**
     * Set only by the login reply parsers; no shown step resets it. A value left over from an
     * earlier run in the same activity can therefore still open the OTP dialog in onPostExecute.
     */
    String strOtpReference = "";

    /**
     * Status text shared across threads. doInBackground methods write it and the matching
     * onPostExecute reads it. The login tasks compare it with == against the very literals they
     * assigned, which works only because Java interns identical string literals.
     */
    String strResponse = "";
    ProgressBar pg;
    String strloginname;
    String strdecoderesponse;
    String userAgent = "";
    String NBLoginID = "00";
    String NBLoginPass;
    ShareData shareData;
    Connection.Response login;
    Map<String, String> loginCookies;
    /**
     * Text shown in the OTP dialog. It names the e-mail and mobile number when the OTP was
     * requested through the forgot-password service.
     */
    String OTPMessage = "";
    String responseString = "";



    Document doc;
    String getURL;
    String strCustomerEmailID = "";
    String strCustomerMobileNo = "";
    /**
     * OTP typed into the dialog. It is set before AsyncTaskAskLoginOTPVerify starts and sent in
     * its otp field.
     */
    String sOTP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prem_paid_certificate);

        // publickey and _keyStr come from default preferences, else the portal settings. Both
        // must be loaded before any request, since every request body and response passes
        // through rsaencrypt or encode/decode.
        SharedPreferences prefs1 = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        publickey = prefs1.getString("publickey", System.getProperty("smartguru.portal.publickey", "0"));
        _keyStr = prefs1.getString("keyStr", System.getProperty("smartguru.portal.keystr", "0"));
        // Per-device identifier from Settings.Secure. It is later sent, RSA-encrypted, as deviceId
        // in the MPIN login.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Shows the Up arrow; onSupportNavigateUp handles it by finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CboPremCertAgency = (Spinner) findViewById(R.id.CboPremCertAgency);



        // Creates the "Smart Guru/PremCert" folder under the external storage root. The
        // certificate download itself writes to Documents/Smart Guru/PDF, which doInBackground
        // creates separately.
        File file = new File(Environment.getExternalStorageDirectory(), "Smart Guru/PremCert");
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            dbhelper = new DBHelper(this);
            db = dbhelper.getWritableDatabase();
            EditText element = (EditText) findViewById(R.id.TxtPPPolNo1);
            // The policy number comes from the launching intent's "sPolicyNo" extra. If the intent
            // has no extras, getExtras() returns null and the resulting NullPointerException lands
            // in the catch below.
            element.setText(getIntent().getExtras().getString("sPolicyNo"));

            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            editor = prefs.edit();

            // The spinners are filled before the listener is registered below. Spinner still
            // reports its initial selection once it is laid out, so the first agency's credentials
            // load without any user action.
            FillAgency();
        }
        catch (Exception ex) {
            // Returning here skips the listener setup. AgencyCode and Password then stay "" for
            // any later click.
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // Each selection reloads the login fields for the chosen agency from AgencyMaster.
            // Those fields are read later by clickFuncPremPaid and by the login task.
            CboPremCertAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {
                    sAgencyCode = CboPremCertAgency.getSelectedItem().toString();
                    // Spinner entries have the form "code - name", built in FillAgency. Splitting
                    // on "-" and trimming keeps the code; for example "12345 - Some Agency" gives
                    // "12345".
                    AgencyCode = sAgencyCode.split("-")[0].toString().trim();

                    String fetch = "select Password,DOB,MPIN,UserKey,sMobileNumber from AgencyMaster where AgencyCode=?";
                    Cursor cs = dbhelper.getReadableDatabase().rawQuery(fetch, new String[]{AgencyCode});
                    // Only the first matching row is read. Password and DOB are read without a
                    // null check, while the other three columns are guarded below.
                    cs.moveToFirst();

                    Password = cs.getString(0).toString();
                    sDOB = cs.getString(1).toString();
                    sMPIN = "";
                    strUserKey = "";
                    strMobileNumber = "";
                    if (cs.getString(2) != null) {
                        sMPIN = cs.getString(2).toString();
                    }
                    if (cs.getString(3) != null) {
                        strUserKey = cs.getString(3).toString();
                    }
                    if (cs.getString(4) != null) {
                        strMobileNumber = cs.getString(4).toString();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        catch(Exception ex){

        }

    }

    /**
     * Builds both spinners. The agency list comes from every AgencyMaster row as "code - name".
     * The year list holds five financial-year labels, newest first, and the selected label is
     * placed straight into the report URLs.
     */
    private void FillAgency() {
        try {
            List<String> list1 = new ArrayList<String>();

            String fetch = "select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            Cursor cs = dbhelper.getReadableDatabase().rawQuery(fetch,null);
            while (cs.moveToNext()) {
                String AgencyName = cs.getString(cs.getColumnIndex("AgencyName"));
                String AgencyCode = cs.getString(cs.getColumnIndex("AgencyCode"));
                list1.add(AgencyCode.toString() + " - " + AgencyName.toString());
                // The code from the first row becomes sglbAgencyCode, which matches the item the
                // agency spinner selects first.
                if (cs.getPosition() == 0) {
                    sglbAgencyCode = AgencyCode;

                }
            }

            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, list1);

            dataAdapter1
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            CboPremCertAgency.setAdapter(dataAdapter1);
            // set up the financial year spinner
            spin = (Spinner) findViewById(R.id.SpinPPFinYear);

            ///creating a list of items for the spinner.

            ArrayList<String> years = new ArrayList<String>();
            // With a current year Y, the entries are "Y-(Y+1)", "(Y-1)-Y" and so on down to
            // "(Y-4)-(Y-3)". The first entry is the default selection.
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);

            String sYear=thisYear+"-"+(thisYear+1);
            years.add(sYear);
            sYear=(thisYear-1)+"-"+thisYear;
            years.add(sYear);
            sYear=(thisYear-2)+"-"+(thisYear-1);
            years.add(sYear);
            sYear=(thisYear-3)+"-"+(thisYear-2);
            years.add(sYear);
            sYear=(thisYear-4)+"-"+(thisYear-3);
            years.add(sYear);



            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, years);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin.setAdapter(spinnerAdapter);

        }
        catch (Exception ex)
        {
            Toast.makeText(getApplicationContext(),ex.getMessage().toString(),Toast.LENGTH_SHORT).show();

        }
    }



    /**
     * Turns the Base64 key text into an RSA PublicKey through an X.509 key spec. It returns null
     * when the RSA algorithm or the key spec is rejected.
     */
    public PublicKey getPublicKey(String publicKey) {
        try {
            X509EncodedKeySpec keySpec;
            // java.util.Base64 exists only from API 26 (O). Older devices fall back to
            // android.util.Base64 with NO_WRAP, which decodes the same text.
            if(android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.O){
                keySpec = new X509EncodedKeySpec(java.util.Base64.getDecoder().decode((publicKey.getBytes())));
            }
            else {
                keySpec = new X509EncodedKeySpec(android.util.Base64.decode((publicKey.getBytes()), android.util.Base64.NO_WRAP));
            }

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts value with the key from getPublicKey and returns the ciphertext as Base64 text with
     * no line breaks. It is used for passwords, the MPIN, the app id, the device id and policy
     * numbers.
     */
    public String rsaencrypt(String value, String publicKeyString)
            throws BadPaddingException, IllegalBlockSizeException,
            InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException {
        // PKCS#1 v1.5 padding is randomized, so encrypting the same value twice gives different
        // text. It also limits the plaintext to the key size in bytes minus 11, which is 245 bytes
        // for a 2048-bit key.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, getPublicKey(publicKeyString));
        byte[] utf8 = null;
        if(android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.O){
            utf8 = java.util.Base64.getEncoder().encode(rsa.doFinal(value.getBytes()));
        }
        else {
            utf8 = android.util.Base64.encode(rsa.doFinal(value.getBytes()), android.util.Base64.NO_WRAP);
        }
        return new String(utf8);
    }

    /**
     * Request bodies are encoded twice with a reversal between the passes. decode undoes these
     * steps in the opposite order: first the outer encode, then the reversal, then the inner
     * encode.
     */
    public static String encodeRequest(String encoderequest) {
        return encode(reverseString(encode(encoderequest)));
    }

    /**
     * Packs the text into 6-bit indices and looks each index up in _keyStr. Every full group of
     * three input characters gives four output characters; a remainder of two gives three, and a
     * remainder of one gives two. No padding characters are added.
     */
    public static String encode(String s) {
        String output = "";

        int[] chr1 = new int[3];
        int[] enc = new int[4];

        int i = 0; // for (iterate thru input string)
        // _utf8_encode runs first, so every character handled below has a code point of 255 or
        // less, and the shifts yield indices from 0 to 63.
        String input = _utf8_encode(s); // convert unicode to ascii

        while (i < input.length()) { // while strings remain to be processed
            if (input.length() >= i + 3) {
                // three characters left: four output characters
                chr1[0] = Character.codePointAt(input, i);
                i++;
                chr1[1] = Character.codePointAt(input, i);
                i++;
                chr1[2] = Character.codePointAt(input, i);
                i++;

                // Example with "Man" (77, 97, 110): enc[0] = 77>>2 = 19; enc[1] =
                // ((77&3)<<4)|(97>>4) = 16|6 = 22; enc[2] = ((97&15)<<2)|(110>>6) = 4|1 = 5;
                // enc[3] = 110&63 = 46.
                enc[0] = chr1[0] >> 2;
                enc[1] = (((chr1[0] & 3) << 4) | (chr1[1] >> 4));
                enc[2] = (((chr1[1] & 15) << 2) | (chr1[2] >> 6));
                enc[3] = chr1[2] & 63;

                if (Double.valueOf(chr1[1]).isNaN()) {
                    enc[2] = 63;
                    enc[3] = 63;
                } else if (Double.valueOf(chr1[2]).isNaN()) {
                    enc[3] = 63;
                }

                // Each index is between 0 and 63 and is used as a position in _keyStr.
                output = output + _keyStr.charAt(enc[0]) + _keyStr.charAt(enc[1])
                        + _keyStr.charAt(enc[2]) + _keyStr.charAt(enc[3]);
            } else if (input.length() >= i + 2) {
                // two characters left: three output characters, no padding
                chr1[0] = Character.codePointAt(input, i);
                i++;
                chr1[1] = Character.codePointAt(input, i);
                i++;
                // Example with "ab" (97, 98): 97>>2 = 24, then ((97&3)<<4)|(98>>4) = 16|6 = 22,
                // then (98&15)<<2 = 8. That gives three characters of _keyStr.
                output = output + _keyStr.charAt(chr1[0] >> 2)
                        + _keyStr.charAt(((chr1[0] & 3) << 4) | (chr1[1] >> 4))
                        + _keyStr.charAt((chr1[1] & 15) << 2);
            } else if (input.length() >= i + 1) {
                // one character left: two output characters, no padding
                chr1[0] = Character.codePointAt(input, i);
                i++;
                // Example with "a" (97): the indices are 97>>2 = 24 and (97&3)<<4 = 16.
                output = output + _keyStr.charAt(chr1[0] >> 2)
                        + _keyStr.charAt((chr1[0] & 3) << 4);
            } else {
                break;
            }
        }
        return output;
    }

    /**
     * Rewrites each character as one, two or three characters whose values are the UTF-8 bytes of
     * that character. encode can then treat every character as a single byte.
     */
    public static String _utf8_encode(String s) { // utf-8 encode
        // CR LF pairs become a single LF before encoding, so the decoded text never contains CR LF
        // pairs.
        s = s.replaceAll("\r\n", "\n");
        String output = "";

        for (int i = 0; i < s.length(); i++) {
            int ch = Character.codePointAt(s, i);
            if (ch < 128) {
                output += fromCharCode(ch);
            } else if ((ch > 127) && (ch < 2048)) {
                // Example with 'é' (233): (233>>6)|192 = 195, then (233&63)|128 = 169, which gives
                // two characters.
                output += fromCharCode((ch >> 6) | 192);
                output += fromCharCode((ch & 63) | 128);
            } else {
                // Code points from 2048 upward take three characters: the top 4 bits with 224,
                // then two groups of 6 bits, each combined with 128.
                output += fromCharCode((ch >> 12) | 224);
                output += fromCharCode(((ch >> 6) & 63) | 128);
                output += fromCharCode((ch & 63) | 128);
            }

        }

        return output;
    }

    /**
     * Builds a String from code points. Character.toChars gives two chars for a code point above
     * the Basic Multilingual Plane.
     */
    public static String fromCharCode(int... codePoints) {
        StringBuilder builder = new StringBuilder(codePoints.length);
        for (int codePoint : codePoints) {
            builder.append(Character.toChars(codePoint));
        }
        return builder.toString();
    }

    /**
     * Reverses the characters of the text; empty input returns "" without building a
     * StringBuilder.
     */
    public static String reverseString(String encoderequest) {
        if (encoderequest.length() > 0) {
            return new StringBuilder(encoderequest).reverse().toString();
        } else {
            return "";
        }
    }

    /**
     * Every portal reply in this activity passes through here before any marker check or key
     * parsing.
     */
    public static String decodeResponse(String response) throws Exception {
        return decode(response);

    }

    // Decodes the input, reverses the result and decodes it a second time.
    public static String decode(String input) {
        // The first round only sets output to the reversed first-pass result. The second round
        // finds output non-empty and returns its result as is, without reversing it. Only when the
        // first pass produces "" does the loop keep running, for up to 62 rounds, and then return
        // "".
        byte round = 0;
        String output = "";
        while (round < 62) {
            // Characters outside A-Z, a-z, 0-9, '+', '/' and '=' are dropped before grouping, so
            // line breaks or quotes in the reply do not shift the groups of four.
            String cleaned = input.replaceAll("[^a-zA-Z0-9+/=]", "");
            List<String> list = new ArrayList<String>();
            for (int j = 0; j < cleaned.length(); j += 4) {
                short enc1 = 0;
                try {
                    // At the end of the text charAt throws, and the catch leaves the index at 0. A
                    // character missing from _keyStr gives -1, because that is what indexOf
                    // returns.
                    enc1 = (short) _keyStr.indexOf(cleaned.charAt(j + 1));
                } catch (Exception ex) {
                }
                short enc2 = 0;
                try {
                    enc2 = (short) _keyStr.indexOf(cleaned.charAt(j + 2));
                } catch (Exception ex) {
                }
                short enc3 = 0;
                try {
                    enc3 = (short) _keyStr.indexOf(cleaned.charAt(j + 3));
                } catch (Exception ex) {
                }

                // This reverses encode's split: the first index's 6 bits plus the top 2 bits of
                // enc1 give chr1, and so on. For indices 19, 22, 5, 46 the result is 77, 97, 110,
                // which is "Man".
                short chr1 = (short) (((short) _keyStr.indexOf(cleaned.charAt(j)) << 2) | (enc1 >> 4));
                short chr2 = (short) (((enc1 & 15) << 4) | (enc2 >> 2));
                short chr3 = (short) (((enc2 & 3) << 6) | enc3);

                // A zero chr1 is dropped, and chr2 or chr3 is dropped when it is not positive or
                // when its index is 64. This is why the missing trailing characters of a short
                // group add nothing to the output.
                if (chr1 != 0) list.add(String.valueOf((char) chr1));
                if (chr2 > 0 && enc2 != 64) list.add(String.valueOf((char) chr2));
                if (chr3 > 0 && enc3 != 64) list.add(String.valueOf((char) chr3));

            }
            String joined = TextUtils.join("", list);
            list.clear();
            // The characters come out one per decoded byte value; no _utf8_decode step is applied.
            // Non-ASCII text therefore stays as separate byte-valued characters.
            if (!output.equals("")) {
                return joined;
            }
            output = new StringBuffer(joined).reverse().toString();
            round++;
            input = output;
        }
        return output;
    }

    public static String decode1(String s) {
        s = s.replaceAll("[^A-Za-z0-9+/=]", "");
        while (s.length() > 0) {
            try {
                _keyStr.indexOf(s.charAt(0));
            } catch (Exception ex) {
            }
        }
        return _utf8_decode("");

    }

    /**
     * Rebuilds code points from UTF-8 byte-valued characters, the reverse of _utf8_encode.
     */
    public static String _utf8_decode(String s) {
        String output = "";

        for (int i = 0; i < s.length(); i += 3) {
            int c1, c2;
            int ch = Character.codePointAt(s, i);
            if (ch < 128) {
                output += fromCharCode(ch);
                i++;
            }
            else if ((ch > 191) && (ch < 224)) {
                c1 = Character.codePointAt(s, (i + 1));
                // Example with the two-byte pair 195, 169: ((195&31)<<6)|(169&63) = 192|41 = 233,
                // which is 'é'.
                output += fromCharCode(((ch & 31) << 6) | (c1 & 63));
                i += 2;
            } else {
                c1 = Character.codePointAt(s, (i + 1));
                c2 = Character.codePointAt(s, (i + 2));
                // The three-byte form takes the low 4 bits of the first byte and the low 6 bits of
                // the next two bytes, giving a 16-bit code point.
                output += fromCharCode(((ch & 15) << 12) | ((c1 & 63) << 6)
                        | (c2 & 63));
            }
        }

        return output;
    }

    // Prem Paid Certificate
    @SuppressWarnings("deprecation")
    public void clickFuncPremPaid(View v) {
        // Button handler, bound from the layout since it takes a View. It copies the policy number
        // and the selected agency's credentials into the fields the login task reads, then starts
        // AsyncTaskAskLoginOTP.
        try {
            EditText element;

            // The value "NB" is stored in a static field, so every instance of this activity sees
            // it.
            FlagOption="NB";

            {
                // New Business
                element = (EditText) findViewById(R.id.TxtPPPolNo1);
                strPolicy = element.getText().toString();
                NBLoginID = AgencyCode.toString();
                NBLoginPass = Password.toString();
                // The separators are stripped from the stored DOB; for example "01/02/1980"
                // becomes "01 02 1980" and then "01021980". This compact form is what
                // dbhelper.ConvertToSQLiteDate receives in the login requests.
                NBDOB = sDOB.toString().replace('/', ' ').replace('-', ' ').trim().replaceAll(" ", "");
                fromDate = "01/01/1980";
                toDate = "01/01/2030";
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            // A token saved by an earlier OTP verification is reused here. "0" means none, so the
            // login task skips the token-check stage.
            strAccesstoken = prefs.getString("Accesstoken", "0");

            shareData = new ShareData(getApplicationContext());
            // The tasks call mProgressDialog.dismiss() on several paths, so it is created here
            // before the login task starts, even though it is not shown.
            mProgressDialog = new ProgressDialog(this);
            DIALOG_Download_PROGRESS = 0;

            mProgressDialog.dismiss();

            try {
                // execute runs onPreExecute at once on this thread and doInBackground on the
                // AsyncTask executor. This method returns before the login finishes.
                new AsyncTaskAskLoginOTP().execute("");
            } catch (Exception ex) {
                ex.fillInStackTrace();
            }

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(),ex.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    // JSON body for the premium report request, with the policy number RSA-encrypted
    public final String buildPremReportRequest() {
        // Builds the JSON posted to individualPremReport. It returns "" if RSA encryption throws,
        // and that "" is then encoded and sent as the body.
        try {
            int length = strPolicy.toString().split(":").length;
            // The result has the form {"policies":[{"policyNumber":"<RSA
            // text>"}],"agencyCode":"<code>"}. Only the policy number is encrypted; the agency
            // code goes in plain text.
            return "{\"policies\":[{\"policyNumber\":\"" + rsaencrypt(strPolicy.toString(), publickey)
                    + "\"}],\"agencyCode\":\"" + AgencyCode.toString() + "\"}";
        } catch (Exception e) {
            e.getStackTrace();
            return "";
        }
    }

    /**
     * Returns baseDir/fileName only if its canonical path stays inside baseDir, and throws
     * IOException otherwise. The policy number typed by the user becomes part of fileName.
     */
    private static File resolvePdfFile(File baseDir, String fileName) throws IOException {
        File target = new File(baseDir, fileName);
        // The trailing separator matters. With a base of /d/PDF, the name "../a.pdf" resolves to
        // /d/a.pdf and is rejected, and a sibling such as /d/PDF2/a.pdf also fails the prefix
        // test, because "/d/PDF/" is not a prefix of it.
        String basePath = baseDir.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }

    /**
     * Fetches one certificate. It checks the policy statement, posts the report request to get a
     * file key, downloads the PDF to Documents/Smart Guru/PDF and opens activity_pdf. Both login
     * paths start it once strAccesstoken holds a token.
     */
    class AsyncTaskPremPaidCertificate extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The dialog is kept in the ProgressDialog field, and every branch of onPostExecute
            // dismisses it. setCancelable(false) keeps it on screen for the whole download.
            ProgressDialog = new ProgressDialog(activity_prem_paid_certificate.this);
            ProgressDialog.setMessage("Getting Polices Certificate..Please wait...");
            ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            ProgressDialog.setCancelable(false);
            ProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            String responsestr = "";
            try
            {
                strResponse = "";
                // The current time in seconds goes into the _dc query value, so repeated calls in
                // different seconds use different URLs.
                long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                StringBuilder stringBuilder=new StringBuilder();
                // The statement URL path is /<financial year label>/<policy>/<agency code>, all
                // taken from the spinner and from fields set in clickFuncPremPaid.
                stringBuilder = stringBuilder.append(System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/policy/policyPremiumStatementForAgent/");
                stringBuilder=stringBuilder.append(spin.getSelectedItem().toString());
                stringBuilder=stringBuilder.append("/");
                stringBuilder=stringBuilder.append(strPolicy);
                stringBuilder=stringBuilder.append("/");
                stringBuilder=stringBuilder.append(AgencyCode);
                stringBuilder=stringBuilder.append("?_dc=");
                stringBuilder=stringBuilder.append(timestamp);
                enc_request_text = encodeRequest(stringBuilder.toString());
                RequestBody.create(MediaType.parse("binary"), enc_request_text);
                // This step is a GET with only headers: the token as Authorization and "EDB" in
                // accept-encryption. That header value is why the reply is passed through
                // decodeResponse.
                Request request = new Request.Builder().url(stringBuilder.toString())
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Authorization",strAccesstoken).get().build();
                Response response = client.newCall(request).execute();
                ResponseBody res=response.body();
                String res_str1= res.string();
                responsestr=decodeResponse(res_str1);
            }catch (Exception e)
            {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show());
                Log.d("Error:",e.getMessage());
            }
            // The policy counts as valid when the decoded reply mentions the policy number or the
            // key "policyNumber". If the first request threw, responsestr is "" and the check
            // passes only when strPolicy is also "", because "".contains("") is true.
            if(responsestr.contains(strPolicy) | responsestr.contains("policyNumber"))
            {

            }
            else
            {
                // The result "" together with strResponse "error" makes onPostExecute show "Data
                // Not found!", because its first test matches "" before the error test runs.
                strResponse="error";
                return "";
            }

            // Second step: the report request body from buildPremReportRequest, encoded with
            // encodeRequest and posted to individualPremReport/<year label>.
            String str = buildPremReportRequest();
            try
            {
                strResponse = "";
                enc_request_text = encodeRequest(str);
                RequestBody body = RequestBody.create(MediaType.parse("binary"), enc_request_text);
                String str_year =spin.getSelectedItem().toString();
                str = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/document/individualPremReport/"+str_year;
                Request request = new Request.Builder()
                        .url(str)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Authorization",strAccesstoken).post(body).build();
                Response response = client.newCall(request).execute();
                ResponseBody res=response.body();
                String res_str1= res.string();
                responsestr=decodeResponse(res_str1);
                // The reply must contain both "200" and "fileKey". Otherwise the method falls
                // through and returns null with strResponse "", which also ends in "Data Not
                // found!".
                if(responsestr.contains("200") & responsestr.contains("fileKey"))
                {
                    responsestr=responsestr.replace("{","");
                    responsestr=responsestr.replace("}","");
                    responsestr=responsestr.replace("\"","");
                    // This is a flat parse: braces and quotes are stripped, the text is split on
                    // commas, and each part is split on colons. For example
                    // {"code":"200","fileKey":"k1"} gives "code:200" and "fileKey:k1", so strfile
                    // becomes "k1". A value containing ':' or ',' is cut at that character.
                    String []strrespsplit= responsestr.split(",");
                    for (byte i = 0; i < strrespsplit.length; i++) {
                        String []strrespsplit1=strrespsplit[i].split(":");
                        if(strrespsplit1[0].contains("fileKey"))
                        {
                            strfile=strrespsplit1[1];
                        }
                    }
                    try {
                        // mkdirs failing is only logged. resolvePdfFile and FileOutputStream below
                        // would then throw IOException, which returns "".
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/Smart Guru/PDF");
                        if (!file.exists()) {
                            if (!file.mkdirs()) {
                                Log.i("TAG", "Can't create directory to save the image");
                            }
                        }
                        // The download URL carries the file key twice, and the request goes
                        // through HttpURLConnection without the Authorization header that the
                        // OkHttp calls send.
                        String url = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/document/getReport/"+strfile+".pdf"+"?filekey="+strfile;
                        URL update = null;
                        {
                            // The file is named after the policy number, so fetching the same
                            // policy again for another year overwrites the earlier PDF.
                            File pdfFile = resolvePdfFile(new File(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOCUMENTS)+"/Smart Guru/PDF/"), strPolicy+".pdf");
                            update = new URL(url);
                            HttpURLConnection c = (HttpURLConnection)update.openConnection();
                            c.connect();
                            InputStream in = c.getInputStream();
                            FileOutputStream fos = new FileOutputStream(pdfFile);

                            // pdf_name is set only after the output file has been opened. If the
                            // copy then fails, the IOException catch returns "" and the viewer is
                            // not opened.
                            pdf_name = strPolicy+".pdf";
                            // 1 MiB buffer; each read writes exactly len1 bytes, so a short last
                            // read adds nothing extra.
                            byte[] buffer = new byte[1024*1024];
                            int len1 = 0;
                            while ((len1 = in.read(buffer)) != -1) {
                                fos.write(buffer, 0, len1);
                            }
                            fos.close();

                            // Any non-empty, non-null result opens the viewer in onPostExecute;
                            // the exact text "Sucess" is never compared.
                            return "Sucess";
                        }
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        // Any IOException in resolving, connecting or copying returns "", which
                        // onPostExecute reports as "Data Not found!".
                        return "";
                    }

                }
            }
            catch(Exception ex)
            {
                // Other exceptions from the report step, such as a JSON or decode failure, set
                // "error". The method then returns null and the user sees the generic error toast.
                strResponse = "error";
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result1) {
            // The empty-result check runs before the error check. A failed policy check, which
            // sets both, is therefore reported as "Data Not found!", and so is a report reply
            // without the success markers (null without "error").
            if ("".equalsIgnoreCase(result1) || result1 == null && !strResponse.equalsIgnoreCase("error")) {
                {
                    ProgressDialog.dismiss();
                    Toast.makeText(getBaseContext(),"Data Not found!",Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if(strResponse.equalsIgnoreCase("error"))
            {
                ProgressDialog.dismiss();
                Toast.makeText(getBaseContext(),"Something Unknown Error..Try Again/Later",Toast.LENGTH_SHORT).show();
                return;
            }

            ProgressDialog.dismiss();

            // Opens activity_pdf with only the file name, in the "FlagReport" extra.
            Intent cs = new Intent(activity_prem_paid_certificate.this,activity_pdf.class);
            cs.putExtra("FlagReport",pdf_name);
            startActivity(cs);
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }
    }

    /**
     * Same flow as AsyncTaskPremPaidCertificate, except that the first request is a GET to
     * policyInfo with the policy number in the query, instead of the year-based statement path.
     * The report request, download and result handling that follow are the same.
     */
    class AsyncTaskPremPaidCertificateAll extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            ProgressDialog = new ProgressDialog(activity_prem_paid_certificate.this);
            ProgressDialog.setMessage("Getting Polices Certificate..Please wait...");
            ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            ProgressDialog.setCancelable(false);
            ProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            String responsestr = "";
            try
            {
                strResponse = "";
                long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                StringBuilder stringBuilder=new StringBuilder();
                // The query text is "?policyNumber" directly followed by the policy number, and
                // then a second "?_dc=" with the timestamp.
                stringBuilder = stringBuilder.append(System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/policy/policyInfo");
                stringBuilder=stringBuilder.append("?policyNumber");
                stringBuilder=stringBuilder.append(strPolicy);
                stringBuilder=stringBuilder.append("?_dc=");
                stringBuilder=stringBuilder.append(timestamp);
                RequestBody.create(MediaType.parse("binary"), stringBuilder.toString());
                Request request = new Request.Builder().url(stringBuilder.toString())
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Authorization",strAccesstoken).get().build();
                Response response = client.newCall(request).execute();
                ResponseBody res=response.body();
                String res_str1= res.string();
                responsestr=decodeResponse(res_str1);
            }catch (Exception e)
            {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show());
                Log.d("Error:",e.getMessage());
            }
            // Same acceptance rule as the first task: the decoded reply must mention the policy
            // number or the key "policyNumber".
            if(responsestr.contains(strPolicy) | responsestr.contains("policyNumber"))
            {

            }
            else
            {
                strResponse="error";
                return "";
            }

            String str = buildPremReportRequest();
            try
            {
                strResponse = "";
                enc_request_text = encodeRequest(str);
                RequestBody body = RequestBody.create(MediaType.parse("binary"), enc_request_text.toString());
                String str_year =spin.getSelectedItem().toString();
                str = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/document/individualPremReport/"+str_year;
                Request request = new Request.Builder()
                        .url(str)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Authorization",strAccesstoken).post(body).build();
                Response response = client.newCall(request).execute();
                ResponseBody res=response.body();
                String res_str1= res.string();
                responsestr=decodeResponse(res_str1);
                if(responsestr.contains("200") & responsestr.contains("fileKey"))
                {
                    responsestr=responsestr.replace("{","");
                    responsestr=responsestr.replace("}","");
                    responsestr=responsestr.replace("\"","");
                    String []strrespsplit= responsestr.split(",");
                    for (byte i = 0; i < strrespsplit.length; i++) {
                        String []strrespsplit1=strrespsplit[i].split(":");
                        if(strrespsplit1[0].contains("fileKey"))
                        {
                            strfile=strrespsplit1[1];
                        }
                    }
                    try {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/Smart Guru/PDF");
                        if (!file.exists()) {
                            if (!file.mkdirs()) {
                                Log.i("TAG", "Can't create directory to save the image");
                            }
                        }
                        String url = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/document/getReport/"+strfile+".pdf"+"?filekey="+strfile;
                        URL update = null;
                        {
                            File pdfFile = resolvePdfFile(new File(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOCUMENTS)+"/Smart Guru/PDF/"), strPolicy+".pdf");
                            update = new URL(url);
                            HttpURLConnection c = (HttpURLConnection)update.openConnection();
                            c.connect();
                            InputStream in = c.getInputStream();
                            FileOutputStream fos = new FileOutputStream(pdfFile);

                            pdf_name = strPolicy+".pdf";
                            byte[] buffer = new byte[1024*1024];
                            int len1 = 0;
                            while ((len1 = in.read(buffer)) != -1) {
                                fos.write(buffer, 0, len1);
                            }
                            fos.close();

                            return "Sucess";
                        }
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        return "";
                    }

                }
            }
            catch(Exception ex)
            {
                strResponse = "error";
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result1) {
            // Same result handling as in AsyncTaskPremPaidCertificate: "" or a null result without
            // "error" gives "Data Not found!", "error" gives the generic toast, and any other
            // result opens activity_pdf.
            if ("".equalsIgnoreCase(result1) || result1 == null && !strResponse.equalsIgnoreCase("error")) {
                {
                    ProgressDialog.dismiss();
                    Toast.makeText(getBaseContext(),"Data Not found!",Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if(strResponse.equalsIgnoreCase("error"))
            {
                ProgressDialog.dismiss();
                Toast.makeText(getBaseContext(),"Something Unknown Error..Try Again/Later",Toast.LENGTH_SHORT).show();
                return;
            }

            ProgressDialog.dismiss();

            Intent cs = new Intent(activity_prem_paid_certificate.this,activity_pdf.class);
            cs.putExtra("FlagReport",pdf_name);
            startActivity(cs);
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }
    }

    /**
     * Sends the OTP typed into the dialog, together with the idamId and OTP reference from the
     * login task, to validateotp. It reads an access token from the reply and, when the token is
     * long enough, starts the certificate task.
     */
    class AsyncTaskAskLoginOTPVerify extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Sets the progress id to 2 before showing the dialog for it.
            DIALOG_Download_PROGRESS = 2;
            showDialog(DIALOG_Download_PROGRESS);
        }

        @SuppressWarnings("deprecation")
        @Override
        protected String doInBackground(String... aurl) {
            try {
                //OTP from user for login by my id
                DIALOG_Download_PROGRESS = 2;
                // All three values come from the OTP dialog and the login task's reply parsing. If
                // that parse found no key, the value is whatever an earlier run left in the field.
                JSONObject jsonobj=new JSONObject();
                jsonobj.put("idamId",strAdamId);
                jsonobj.put("otp",sOTP);
                jsonobj.put("otpReference",strOtpReference);
                String str=jsonobj.toString();
                enc_request_text = encodeRequest(str);
                RequestBody body = RequestBody.create(MediaType.parse("binary"), enc_request_text);
                // The Referer header is fixed and no Authorization header is sent, because this
                // call is what produces the token.
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"//BFFService/login/validateotp";
                Request request = new Request.Builder().url(getURL).addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB").addHeader("LOCALE", "IN_En")
                        .addHeader("Referer","https://ebiz.licindia.in/D2CPM/").post(body).build();
                Response response = client.newCall(request).execute();
                ResponseBody res = response.body();
                String res_str1 = res.string();
                String responseText = decodeResponse(res_str1);
                // Each failure marker stores a literal in strResponse and returns early, so the
                // token parse below is skipped.
                if (responseText.contains("Invalid OTP")) {
                    strResponse = "Invalid OTP";
                    return null;
                }
                if (responseText.contains("Unable to connect to the network")) {
                    strResponse = "Problem with lic site, try later..";
                    return null;
                }

                if(strResponse.contains("MPIN Login does not work"))
                {
                    Toast.makeText(getBaseContext(),strResponse,Toast.LENGTH_LONG).show();
                    return null;
                }
                // Flat parse as in the other tasks: the value of any key containing "accesstoken"
                // becomes strAccesstoken, and if several keys match, the last one wins.
                String []strdecode = responseText.replace("{", "").replace("}", "").replace("\"", "").split(",");
                for (int i = 0; i < strdecode.length; i++) {
                    String []strdecoderesponse =strdecode[i].split(":");
                    if (strdecoderesponse[0].contains("accesstoken")) {
                        strAccesstoken = strdecoderesponse[1];
                    }
                }

                // The token is also stored through ShareData, which is separate from the
                // "Accesstoken" preference written in onPostExecute.
                shareData.putString("Accesstoken", strAccesstoken);





            } catch (Exception ex) {
                ex.fillInStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String string) {
            showDialog(DIALOG_Download_PROGRESS);


            // The == tests match because doInBackground assigned these exact literals, which Java
            // interns. A value built at runtime, even with the same text, would not match.
            if (strResponse == "Invalid OTP") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_LONG).show();
                return;
            }
            if (strResponse == "Problem with lic site, try later..") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Problem with lic site, try later..", Toast.LENGTH_LONG).show();
                return;
            }

            // Only a token longer than 10 characters is saved to the default preferences under
            // "Accesstoken", the key clickFuncPremPaid reads for later runs.
            if (strAccesstoken.length() > 10) {
                editor.putString("Accesstoken", strAccesstoken);
                editor.commit();

            }
            // A token longer than 2 characters is enough to start the certificate task. With the
            // "0" default nothing starts, and the user gets no message.
            if(strAccesstoken.length()>2)
            {try{DIALOG_Download_PROGRESS = 3;
                showDialog(DIALOG_Download_PROGRESS);
                asyncTask = new AsyncTaskPremPaidCertificate();

                new AsyncTaskPremPaidCertificate().execute("");}
            catch(Exception ex)
            {
                ex.getStackTrace();
            }
            }

        }

    }

    /**
     * Login in three stages. First a stored token is checked, then an MPIN login runs if a user
     * key exists, then a password login. Each success or failure sets strResponse, strAccesstoken
     * or strOtpReference, and onPostExecute uses them to show an error, start the certificate task
     * or open the OTP dialog.
     */
    class AsyncTaskAskLoginOTP extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... aurl) {
            try {
                DIALOG_Download_PROGRESS = 1;
                 {
                    // New Bussiness
                    if (strAccesstoken.toString().length() > 3) {
                        //accesssToken exists
                        // New Business
                        String str;
                        // Stage 1 runs only when clickFuncPremPaid found a stored token. It
                        // re-sends the RSA-encrypted password with role "Agent" to validate/secure
                        // to test whether the token still works.
                        try {
                            DIALOG_Download_PROGRESS = 1;
                            String encryptpass = rsaencrypt(
                                    NBLoginPass.toString(), publickey).toString();
                            JSONObject jsonobjforgot=new JSONObject();
                            jsonobjforgot.put("password", encryptpass);
                            jsonobjforgot.put("userRole", "Agent");
                            str=jsonobjforgot.toString();
                        } catch (Exception ex1) {
                            // Every failure in this stage resets the token to "0" and returns
                            // null, which skips the MPIN and password stages. onPostExecute then
                            // starts nothing, unless an OTP reference left from an earlier run
                            // opens the dialog.
                            strAccesstoken = "0";
                            return null;
                        }

                        try {
                            getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/login/validate/secure";
                            enc_request_text = encodeRequest(str);
                        } catch (Exception ex) {
                            strAccesstoken = "0";
                            return null;
                        }
                        try {

                            RequestBody body = RequestBody.create(MediaType
                                    .parse("binary"), enc_request_text);
                            Request request = new Request.Builder().url(getURL)
                                    .addHeader("content-type",
                                            "application/json")
                                    .addHeader("accept-encryption", "EDB")
                                    .addHeader("LOCALE", "IN_En")
                                    .addHeader("Authorization", strAccesstoken)
                                    .post(body).build();

                            Response response = client.newCall(request)
                                    .execute();
                            ResponseBody res = response.body();
                            String res_str1 = res.string();

                            String responseText = decodeResponse(res_str1);
                            // Both markers must be present. The token then stays as read from
                            // preferences, and onPostExecute starts the certificate task if it is
                            // longer than 10 characters.
                            if (responseText.contains("200") & responseText.contains("Authentication Suceess")) {
                                //accesstoken is working
                                strResponse = "ValidPreviousLogin";
                                DIALOG_Download_PROGRESS = 7;
                                return null;

                            }

                            // A rejected token is reset so that onPostExecute will not start the
                            // certificate task with it. The code then falls through to the MPIN or
                            // password stage.
                            if (responseText.contains("401") & responseText.contains("Invalid Authorization Token")) {
                                strAccesstoken = "0";
                            }
                        }
                        catch (Exception ex)
                        {
                            strAccesstoken = "0";
                            return null;
                        }

                    }

                    // Mpin
                    if(strUserKey.toString().length() > 3)
                    {
                        // User Key exists
                        String app_id="",device_id="";
                        // The MPIN stage runs only when the agency has a user key. The MPIN, the
                        // app id and the device id are each RSA-encrypted, while mobileNumber and
                        // userKey go in plain text.
                        JSONObject jsonobjmpin=new JSONObject();
                        jsonobjmpin.put("mpin",rsaencrypt(sMPIN,publickey));
                        jsonobjmpin.put("mobileNumber",strMobileNumber);
                        jsonobjmpin.put("userKey",strUserKey);
                        // org.json's put with a null value removes the name, so the sent JSON has
                        // no "remmberme" key at all.
                        jsonobjmpin.put("remmberme",null);

                        app_id=rsaencrypt("AgentPortal",publickey);
                        jsonobjmpin.put("appId",app_id);

                        device_id=rsaencrypt(android_id,publickey);
                        jsonobjmpin.put("deviceId",device_id);

                        // Unlike the other requests, this body is sent as plain JSON text without
                        // encodeRequest, although the reply is still decoded.
                        enc_request_text = jsonobjmpin.toString();

                        RequestBody body = RequestBody.create(MediaType
                                .parse("binary"), enc_request_text);
                        getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/intellect-platform-services/v1.0/mpin/loginmpin";
                        Request request = new Request.Builder().url(getURL)
                                .addHeader("content-type","application/json")
                                .addHeader("accept-encryption", "EDB")
                                .addHeader("LOCALE", "IN_En")
                                .post(body).build();

                        try {
                            Response response = client.newCall(request).execute();
                            ResponseBody res = response.body();
                            String res_str1 = res.string();

                            String responseText = decodeResponse(res_str1);
                            // On "RESULT_SUCCESS", every key containing "token" replaces
                            // strAccesstoken, and the last match wins. An exception while building
                            // this stage, such as from rsaencrypt, is not caught here and reaches
                            // the outer catch.
                            if (responseText.contains("RESULT_SUCCESS"))
                            {
                                String[] strrespsplit = responseText.replace("{", "").replace("}", "").replace("\"", "").split(",");
                                for (int i = 0; i < strrespsplit.length; i++) {
                                    String[] strrespsplit1 = strrespsplit[i].split(":");

                                    if (strrespsplit1[0].contains("token")) {
                                        strAccesstoken = strrespsplit1[1];
                                    }
                                }


                                strResponse = "ValidPreviousLogin";
                                DIALOG_Download_PROGRESS = 7;
                                return null;

                            }

                            if (responseText.contains("401") & responseText.contains("Invalid Authorization Token")) {
                                strAccesstoken = "0";
                            }
                        }
                        catch (Exception ex)
                        {
                            strAccesstoken = "0";
                            return null;
                        }

                    }

                    // Stage 3, the password login. It sends the agency code, the RSA-encrypted
                    // password, the app name and the DOB converted by dbhelper.ConvertToSQLiteDate
                    // with "T00:00:00" appended.
                    JSONObject jsonobjpre = new JSONObject();
                    jsonobjpre.put("userId", NBLoginID.toString());
                    jsonobjpre.put("password", rsaencrypt(
                                NBLoginPass.toString(), publickey).toString());
                    jsonobjpre.put("app", "AgentPortal");
                    jsonobjpre.put("dob", dbhelper.ConvertToSQLiteDate(NBDOB.toString()) + "T00:00:00");
                    String str=jsonobjpre.toString();

                    getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/v1.0/login/authenticate";
                    enc_request_text = encodeRequest(str);

                    RequestBody body = RequestBody.create(MediaType
                            .parse("binary"), enc_request_text);
                    // This request has no Authorization header; it asks for a new session that
                    // leads to an OTP.
                    Request request = new Request.Builder().url(getURL)
                            .addHeader("content-type", "application/json")
                            .addHeader("accept-encryption", "EDB")
                            .addHeader("LOCALE", "IN_En")
                            .addHeader("Channel", "TEST").post(body).build();

                    try {

                        Response response = client.newCall(request).execute();
                        ResponseBody res = response.body();
                        String res_str1 = res.string();

                        responseText = decodeResponse(res_str1);
                        // strResponse is cleared here, so a status left from an earlier stage
                        // cannot match in onPostExecute.
                        strResponse = "";
                        DIALOG_Download_PROGRESS = 0;
                        mProgressDialog.dismiss();
                        // "Invalid DOB" and the written-request message return immediately. Their
                        // literals are matched in onPostExecute and shown as toasts.
                        if (responseText.contains("Invalid DOB")|responseText.contains("Invalid Date Of Birth")) {
                            strResponse = "Invalid DOB";
                            return null;
                        }
                        if (responseText.contains("Active LIC Agents are required to submit written request")) {
                            strResponse = "Active LIC Agents are required to submit written request";
                            return null;
                        }
                        // This check does not return. If the same reply also contains "FAILURE" or
                        // the network message, the forgot-password branch below clears
                        // strResponse, and the OTP path runs instead of the invalid-login toast.
                        if (responseText.contains("Invalid UserID/Password")) {
                            strResponse = "Invalid UserID/Password";
                        }
                        // For a failed or unreachable login, an OTP is requested through
                        // forgot/generate instead, using the same agency code and DOB.
                        if(responseText.contains("Unable to connect to the network") |
                                responseText.contains("FAILURE"))
                        {
                            strResponse = "";

                            // isMobileRequired true with an empty captcha is the body this request
                            // sends.
                            JSONObject jsonobjforgot=new JSONObject();
                            jsonobjforgot.put("userId", NBLoginID.toString());
                            jsonobjforgot.put("isMobileRequired", true);
                            jsonobjforgot.put("captcha", "");
                            jsonobjforgot.put("dob", dbhelper.ConvertToSQLiteDate(NBDOB) + "T00:00:00");
                            str=jsonobjforgot.toString();

                            getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/prelogin/forgot/generate";
                            enc_request_text = encodeRequest(str);

                            RequestBody body2 = RequestBody.create(MediaType
                                    .parse("binary"), enc_request_text);
                            Request request2 = new Request.Builder().url(getURL)
                                    .addHeader("content-type", "application/json")
                                    .addHeader("accept-encryption", "EDB")
                                    .addHeader("LOCALE", "IN_En")
                                    .addHeader("Referer","https://ebiz.licindia.in/AgentPortal/")
                                    .addHeader("Channel", "TEST")
                                    .addHeader("Host","ebiz.licindia.in").post(body2).build();


                            Response response2 = client.newCall(request2).execute();
                            ResponseBody res2 = response2.body();
                            String res_str2 = res2.string();
                            String forgotResponse = decodeResponse(res_str2);

                            // The key "mobileOTPReference" supplies strOtpReference, which must be
                            // longer than 2 characters for onPostExecute to open the OTP dialog.
                            // The else-if order matters: each part fills at most one field, namely
                            // the first key test it matches.
                            String []strrespsplit= forgotResponse.replace("{","").replace("}","").replace("\"","").split(",");
                            strloginname="";
                            for (byte i = 0; i < strrespsplit.length; i++) {
                                String []strrespsplit1=strrespsplit[i].split(":");
                                if (strrespsplit1[0].contains("idamId")) {
                                    strAdamId = strrespsplit1[1];
                                }
                                else if (strrespsplit1[0].contains("mobileOTPReference")) {
                                    strOtpReference = strrespsplit1[1];
                                } else if (strrespsplit1[0].contains("emailId")) {
                                    strCustomerEmailID = strrespsplit1[1];
                                } else if (strrespsplit1[0].contains("mobileNo")) {
                                    strCustomerMobileNo = strrespsplit1[1];
                                }
                                else if (strrespsplit1[0].contains("custName")) {
                                    strloginname = strrespsplit1[1];
                                }
                                else if (strrespsplit1[0].contains("accesstoken")) {
                                    strAccesstoken = strrespsplit1[1];
                                }
                            }
                            // The message names the e-mail and mobile number parsed just above, or
                            // shows empty brackets if the reply held neither.
                            OTPMessage="Enter OTP is sent on registered E-mail ("+strCustomerEmailID+") or Mobile("+strCustomerMobileNo+")";



                            return null;
                        }

                        // On a normal login reply the keys are "otpReference" and any key
                        // containing "name". The tests are case-sensitive, so "mobileOTPReference"
                        // does not match the "otpReference" test.
                        String []strrespsplit= responseText.replace("{","").replace("}","").replace("\"","").split(",");
                        for (int i = 0; i < strrespsplit.length; i++) {
                            String []strrespsplit1=strrespsplit[i].split(":");
                            if (strrespsplit1[0].contains("idamId")) {
                                strAdamId = strrespsplit1[1];
                            } else if (strrespsplit1[0].contains("otpReference")) {
                                strOtpReference = strrespsplit1[1];
                            } else if (strrespsplit1[0].contains("name")) {
                                strloginname = strrespsplit1[1];
                            }
                            else if (strrespsplit1[0].contains("accesstoken")) {
                                strAccesstoken = strrespsplit1[1];
                            }
                        }
                        // If neither an OTP reference nor a long token was found, onPostExecute
                        // does nothing visible.
                        OTPMessage="Enter OTP is sent on registered E-mail or Mobile";
                        return null;

                    } catch (Exception ex) {
                        // login failed: request the OTP through the forgot-password service instead
                        strResponse = "LIC Site Not Working";
                        strResponse = "";

                        // Same forgot/generate request and parse as in the FAILURE branch above,
                        // used when the login request itself threw.
                        JSONObject jsonobjforgot=new JSONObject();
                        jsonobjforgot.put("userId", NBLoginID.toString());
                        jsonobjforgot.put("isMobileRequired", true);
                        jsonobjforgot.put("captcha", "");
                        jsonobjforgot.put("dob", dbhelper.ConvertToSQLiteDate(NBDOB) + "T00:00:00");
                        str=jsonobjforgot.toString();

                        getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/prelogin/forgot/generate";
                        enc_request_text = encodeRequest(str);

                        RequestBody body2 = RequestBody.create(MediaType
                                .parse("binary"), enc_request_text);
                        Request request2 = new Request.Builder().url(getURL)
                                .addHeader("content-type", "application/json")
                                .addHeader("accept-encryption", "EDB")
                                .addHeader("LOCALE", "IN_En")
                                .addHeader("Referer","https://ebiz.licindia.in/AgentPortal/")
                                .addHeader("Channel", "TEST")
                                .addHeader("Host","ebiz.licindia.in").post(body2).build();


                        Response response2 = client.newCall(request2).execute();
                        ResponseBody res2 = response2.body();
                        String res_str2 = res2.string();
                        String forgotResponse = decodeResponse(res_str2);

                        String []strrespsplit= forgotResponse.replace("{","").replace("}","").replace("\"","").split(",");
                        strloginname="";
                        for (byte i = 0; i < strrespsplit.length; i++) {
                            String []strrespsplit1=strrespsplit[i].split(":");
                            if (strrespsplit1[0].contains("idamId")) {
                                strAdamId = strrespsplit1[1];
                            }
                            else if (strrespsplit1[0].contains("mobileOTPReference")) {
                                strOtpReference = strrespsplit1[1];
                            } else if (strrespsplit1[0].contains("emailId")) {
                                strCustomerEmailID = strrespsplit1[1];
                            } else if (strrespsplit1[0].contains("mobileNo")) {
                                strCustomerMobileNo = strrespsplit1[1];
                            }
                            else if (strrespsplit1[0].contains("custName")) {
                                strloginname = strrespsplit1[1];
                            }
                            else if (strrespsplit1[0].contains("accesstoken")) {
                                strAccesstoken = strrespsplit1[1];
                            }

                        }
                        OTPMessage="Enter OTP is sent on registered E-mail ("+strCustomerEmailID+") or Mobile("+strCustomerMobileNo+")";



                        return null;

                    }

                }
            } catch (Exception ex) {
                ex.fillInStackTrace();
                // Exceptions not handled inside the stages, such as JSON or RSA errors in the MPIN
                // or password stage, end here. The toast is posted to the UI thread, and
                // onPostExecute then shows a second toast for this literal.
                strResponse = "LIC Site Not Working";
                runOnUiThread(() -> Toast.makeText(getApplicationContext(),"LIC Site Not Working Properly,Please Try After Some Time...",Toast.LENGTH_LONG).show());
                return null;
            }
        }



        @Override
        protected void onPostExecute(String string) {
            // Error literals are checked before the token and OTP tests, so a reported error never
            // starts the certificate task.
            if (strResponse == "Invalid DOB") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Invalid Date Of Birth",Toast.LENGTH_LONG).show();
                return;

            }
            if (strResponse == "Active LIC Agents are required to submit written request") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Active LIC Agents are required to submit written request",Toast.LENGTH_LONG).show();
                return;

            }
            if (strResponse == "Invalid UserID/Password") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Invalid UserID/Password",Toast.LENGTH_LONG).show();
                return;

            }
            if (strResponse == "Network Problem") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                return;

            }
            if (strResponse == "LIC Site Not Working") {
                DIALOG_Download_PROGRESS = 0;
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Please Check Login Details On LIC Portal and then try...",Toast.LENGTH_LONG).show();
                return;

            }

            // A token longer than 10 characters, from a working stored token, the MPIN login or
            // the login reply, skips the OTP step and starts the certificate task directly.
            if (strAccesstoken.length() > 10) {
                if(strAccesstoken.length()>2)
                {try{DIALOG_Download_PROGRESS = 3;
                    showDialog(DIALOG_Download_PROGRESS);
                    asyncTask = new AsyncTaskPremPaidCertificate();
                    new AsyncTaskPremPaidCertificate().execute("");}
                    catch(Exception ex)
                {
                    ex.getStackTrace();
                }
                }
                return;
            }
            // Otherwise an OTP reference opens the OTP dialog. The agency code, idamId and
            // reference are also stored through ShareData.
            if (strOtpReference.length() > 2) {
                //OTP Screen
                try{
                    shareData.putString("AgencyCode", NBLoginID);
                    shareData.putString("AdamId", strAdamId);
                    shareData.putString("otpReference", strOtpReference);}
                catch(Exception ex)
                {
                    ex.getStackTrace();
                }
                final Dialog dialog = new Dialog(activity_prem_paid_certificate.this);

                // dialog without a title bar
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // setting up the view of dialog box using the
                // portalotp custom XML file
                dialog.setContentView(R.layout.portalotp);

                // The dialog cannot be cancelled with Back; only its two buttons close it.
                dialog.setCancelable(false);

                final EditText txtOTP = dialog
                        .findViewById(R.id.txtOTP);

                lblloginName = dialog
                        .findViewById(R.id.lblloginName);
                lblloginName.setText(strloginname);

                lblOTPMessage = dialog
                        .findViewById(R.id.lblOTPMessage);
                lblOTPMessage.setText(OTPMessage);


                Button btnNewOTP = dialog
                        .findViewById(R.id.btnNewOTP);
                // Submit button: an empty OTP keeps the dialog open with a toast. Otherwise it
                // closes the dialog and starts AsyncTaskAskLoginOTPVerify with the typed OTP.
                btnNewOTP.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            String OTP = String.valueOf(txtOTP
                                    .getText().toString());
                            // sOTP is what the verify task sends; m_Text_OTP is a static copy of
                            // the same text.
                            sOTP=OTP;
                            m_Text_OTP = OTP;
                            if (m_Text_OTP.equals("")) {
                                Toast.makeText(
                                        getBaseContext(),
                                        "Please Enter OTP",
                                        Toast.LENGTH_SHORT).show();

                                return;
                            }

                            mProgressDialog.dismiss();
                            dialog.dismiss();

                            asyncTaskOTP = new AsyncTaskAskLoginOTPVerify();

                            new AsyncTaskAskLoginOTPVerify().execute("");
                    }
                    catch(Exception ex)
                    {
                        ex.getStackTrace();
                    }
                }

            });


                Button btnNewOTPCancel = dialog
                    .findViewById(R.id.btnNewOTPCancel);
            // Cancel closes the dialog without verifying. No task runs and the certificate is not
            // fetched.
            btnNewOTPCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    dialog.dismiss();
                }

            });


        dialog.show();
    }

}

        /**
         * Runs on the UI thread inside execute, so DIALOG_Download_PROGRESS still holds the 0 that
         * clickFuncPremPaid set.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_Download_PROGRESS);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            showDialog(DIALOG_Download_PROGRESS);

        }

    }


    /**
     * Handles the Up arrow enabled in onCreate by closing this activity. Running tasks are not
     * cancelled here.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }




}
