/*
 * Looks up one policy loan on a remote policy service and shows either its interest-payment status
 * or its repayment status, chosen once by the sFlagInterest extra. onCreate fills the form from
 * intent extras and loads publickey and the static _keyStr from preferences. clickFuncShowPolicy
 * copies the form into fields and starts asyncLoanInterest or asyncLoanRepayment. Each task builds
 * a JSON form, encodes it with encodeRequest, posts it with OkHttp, turns the reply back into text
 * with decodeResponse and stores the loan fields in shared string fields, which its onPostExecute
 * then renders. strLoanName doubles as the success flag: when it is non-empty the result panels
 * are shown, and when it is empty strResponse appears in a toast.
 */
package in.co.lanleto.smartguru;

import GlobalFunctions.Databasehelper;
import GlobalFunctions.GeneralClass;
import GlobalFunctions.ShareData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;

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

import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.nodes.Document;

/**
 * The layout has an input form (lnrPSsubmit) and two result panels (lnrPSTop, LayoutrelPolicy).
 * Every handler here shows either the form alone or both result panels, never a mix.
 */
public class activity_policy_loan extends AppCompatActivity {

    RelativeLayout LayoutrelPolicy;
    LinearLayout lnrPSsubmit,LayPassword,lnrPSTop;
    SQLiteDatabase Sdb;
    /**
     * publickey holds the Base64 X.509 RSA key text read from preferences in onCreate; rsaencrypt
     * expects key text in this form.
     */
    String PolicyNo,Premium,DOB,strOTP="",publickey="";
    String[] Nominee,MarriageDate,Maturity;
    GeneralClass GenClass;
    SharedPreferences prefs;
    EditText txtAgencyCode,txtPwd,txtMPIN,txtDOB,txtOTP;
    DBHelper dbhelper;
    String Term,sBonus,sSurValue,sPaidUp;
    /**
     * The static alphabet that encode and decode index into. It starts empty, so those methods can
     * only run after onCreate has loaded it, and because it is static, each new instance of the
     * screen replaces it.
     */
    static String _keyStr = "";
    public String sFlagInterest;
    String sTotalPrem;
    SharedPreferences.Editor editor;
    CheckBox chkpass;
    /**
     * The strLoan*, strPlanNo, strTerm and strDOC fields are written by a task's doInBackground
     * and read by its onPostExecute. AsyncTask runs those two steps in order, so the UI thread
     * sees the finished values.
     */
    String sSum,sMaturity,strAge,strAgency,strBranch,strDOB,strDOC,strFUP,strGST,strLastTrans,strLate,strLoanAmt,strPlan,
            strLoanBranch,strLoanCalcDate,strLoanDate,strLoanDue,strLoanInterestDue,strLoanInterestFrom,strLoanPlanTerm,strMode,
            strLoanPolicyNo,strMaturity,strPaggingCount,strPass,strPolicyNo,strPremium,
            strSA,strStatus,strTerm,strTotal,strlateFeeWaiver,strPlanNo,strPPT;
    private ProgressDialog ProgressDialog;

    public static String sFlagUpdate = "";
    public String n = "";

    String sPlan,sMode,sStatus,sComm,sDOC,sFUP;
    String PPT,url;
    Context context;
    LinearLayout layLinks;

    String fromDate = "", toDate = "", sDOB ="";
    int iYr = 0, iMm = 0;
    public static String sPolicyNo ="";

    private SQLiteDatabase db;

    String getURL;

    ProgressBar pg;
    TextView lblProgress;
    public String sOldFup = "";
    public static final int DIALOG_LOGIN_PROGRESS = 0;
    public static final int DIALOG_OTP_PROGRESS = 1;
    private ProgressDialog mProgressDialog;
    ShareData shareData;

    String pdf_name = "";
    public static int iAvaiable, DIALOG_Download_PROGRESS;

    String strfile = "",ast="";
    /**
     * Password holds the premium typed into the form (TxtPLIPrem), and NBLoginPass is the same
     * text sent as the premium in the request JSON.
     */
    String AgencyCode="",Password="",NBDOB,NBLoginID="00",NBLoginPass;

    Button btnSave ;
    int SMSOption;
    String StrURLStrtWith = "";
    Map<String, String> loginCookies;
    Connection.Response login;
    Document doc;

    String curDate = "";
    String InsurdName,Age;
    /**
     * One client serves both tasks, so connections and threads are pooled across repeated lookups.
     */
    final OkHttpClient client = new OkHttpClient();

    public static String m_Text_OTP;
    /**
     * Holds the encoded body of the most recent request; each task overwrites it.
     */
    String enc_request_text="";

    asyncLoanInterest asyncLoanInterst = null;
    asyncLoanRepayment asyncLoanRepayment = null;
    int idone = 0, iCurrentNo = 0, iFUPCount = 0, iNewCount = 0, iNoOfRec = 0, iRec = 0,
            iRowCnt = 0, iTotalCount = 0, iWaitTime = 0,iidone = 0;

    public static String FlagOption = "";

    String responseText="",sessionID="";
    String strAccesstoken="",strAdamId="",strLogin="",strLoginType="",strPolicy="",strName="";
    /**
     * strResponse carries the message shown when a lookup fails. strLoanName is the success flag
     * that onPostExecute tests.
     */
    String strOtpReference="",strPassword="",strResponse="",strHtml="",strLoanName="";
    String userAgent= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_loan);

        // The Up arrow is handled by onSupportNavigateUp, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both values default to the portal settings (system properties), else "0". With "0", _keyStr
        // has one character, and any index above 0 throws inside encode.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        publickey = prefs.getString("publickey", System.getProperty("smartguru.portal.publickey", "0"));
        _keyStr = prefs.getString("keyStr", System.getProperty("smartguru.portal.keystr", "0"));

        dbhelper = new DBHelper(activity_policy_loan.this);
        db = dbhelper.getWritableDatabase();

        EditText TxtPS_PolNo = findViewById(R.id.TxtPLIPolNo);
        EditText TxtPS_Prem = findViewById(R.id.TxtPLIPrem);
        EditText TxtPS_DOB = findViewById(R.id.TxtPLIDOB);

        // getExtras() must be non-null, and DOB and sFlagInterest must be present because both are
        // dereferenced below. sPolicyNo and sBaiscPrem may be absent, and then their boxes start
        // empty.
        String strPolNo = getIntent().getExtras().getString("sPolicyNo") ;
        String strPrem = getIntent().getExtras().getString("sBaiscPrem");
        String strDOB = getIntent().getExtras().getString("DOB");
        sFlagInterest = getIntent().getExtras().getString("sFlagInterest");
        // The masked-input placeholder means no date was entered, so the box starts empty instead
        // of showing underscores.
        if (strDOB.equals("__/__/____"))
        {
            strDOB = "";
        }
        // Separators are stripped so the box holds digits only; for example 15/08/1980 becomes
        // 15081980.
        strDOB = strDOB.replace("/","").replace("-","");
        TxtPS_PolNo.setText(strPolNo);
        TxtPS_Prem.setText(strPrem);
        TxtPS_DOB.setText(strDOB);

        lnrPSsubmit = findViewById(R.id.lnrPLIsubmit);
        lnrPSTop = findViewById(R.id.lnrPLITop);
        LayoutrelPolicy = findViewById(R.id.layrelPLIbottom);

        // Start on the input form with both result panels hidden.
        lnrPSsubmit.setVisibility(LinearLayout.VISIBLE);
        lnrPSTop.setVisibility(LinearLayout.GONE);
        LayoutrelPolicy.setVisibility(LinearLayout.GONE);

        TextView lbl = findViewById(R.id.lblloanstatushdr);
        // Only the exact string "True" selects the interest flow. Any other value, including
        // "true", gives the repayment flow.
        if (sFlagInterest.equals("True"))
        {
            lbl.setText("Loan Interest Payment Status");
        }
        else
        {
            lbl.setText("Loan Repayment Status");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Click handler for the submit button. It copies the form into the fields the background tasks
     * read, then starts the task for this screen's flow. Each tap creates and runs a new task, so
     * repeated taps send repeated requests.
     */
    public void clickFuncShowPolicy(View view)
    {
        EditText TxtPS_PolNo = findViewById(R.id.TxtPLIPolNo);
        EditText TxtPS_Prem = findViewById(R.id.TxtPLIPrem);
        EditText TxtPS_DOB = findViewById(R.id.TxtPLIDOB);
        Password = TxtPS_Prem.getText().toString();
        sDOB = TxtPS_DOB.getText().toString();

        strPolicy = TxtPS_PolNo.getText().toString();
        // Clearing the success flag makes sure a previous lookup's name cannot make a failed new
        // lookup look successful.
        strLoanName = "";
        NBLoginPass = Password.toString();
        // Normalises the date to digits: '/' and '-' become spaces, the ends are trimmed and every
        // remaining space is removed, so 15-08-1980 becomes 15081980.
        strDOB = sDOB.toString().replace('/', ' ').replace('-',' ').trim().replaceAll(" ","");

        try
        {
                // The branch follows sFlagInterest, which is set once in onCreate, so one screen
                // instance always queries the same endpoint.
                if(sFlagInterest.equals("True"))
                {
                    new asyncLoanInterest().execute("");
                }else
                {
                    new asyncLoanRepayment().execute("");
                }
        } catch (Exception e) {
            // Only failures in starting the task land here and are dropped. Request and parsing
            // failures are handled inside the tasks and reported through strResponse.
            e.fillInStackTrace();
        }
    }

    /**
     * Returns to the input form. The edit boxes keep their previous values, so the next lookup can
     * start from them.
     */
    public void clickFuncNewPolicy(View view)
    {
        lnrPSsubmit.setVisibility(LinearLayout.VISIBLE);
        lnrPSTop.setVisibility(LinearLayout.GONE);
        LayoutrelPolicy.setVisibility(LinearLayout.GONE);
    }

    //Shares a screenshot of the on screen layout through the system chooser.
    public void clickFuncSharePolicy(View view)
    {
        try {
            LinearLayout lldisplay = findViewById(R.id.lnrPSTop);
            Bitmap b = screenShot(lldisplay);

            // The image always goes to dwn_img.jpg in a "Smart Guru" folder on external storage,
            // so each share overwrites the previous image.
            File dirsd = new File(Environment.getExternalStorageDirectory()
                    + "/" + "Smart Guru");
            dirsd.mkdirs();
            FileOutputStream fos = new FileOutputStream(
                    new File(dirsd, "dwn_img.jpg"));
            // Quality 100 is the highest JPEG quality setting.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // The stream is flushed and closed before the chooser starts, so the receiving app
            // reads a complete file.
            fos.flush();
            fos.close();

            // The same folder and file name are rebuilt to get the File that is passed on as a
            // file Uri.
            File dirsa = new File(Environment.getExternalStorageDirectory()
                    + "/" + "Smart Guru");
            dirsa.mkdirs();
            File file = new File(dirsa, "dwn_img.jpg");

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/jpeg");
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(sendIntent, "Share Image"));
        } catch (Exception e) {
            // Any failure, such as a view with no drawing cache or a storage error, is shown to
            // the user as the exception text.
            Toast.makeText(activity_policy_loan.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    //Prepare on screen image which can be shared by user.
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /*
     * get public key
     */
    public PublicKey getPublicKey(String base64PublicKey){
        PublicKey publicKey = null;
        try{
            X509EncodedKeySpec keySpec;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(base64PublicKey.getBytes()));
            }else {
                keySpec = new X509EncodedKeySpec(android.util.Base64.decode(base64PublicKey.getBytes(), android.util.Base64.NO_WRAP));
            }
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
            return publicKey;
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    /*
     * encrypt to rsa String
     */
    public String rsaencrypt(String data, String publickey)
            throws BadPaddingException, IllegalBlockSizeException,
            InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException {

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(publickey));
        byte[] cipherData = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cipherData = Base64.getEncoder().encode(cipher.doFinal(data.getBytes()));
        }else {
            cipherData = android.util.Base64.encode(cipher.doFinal(data.getBytes()), android.util.Base64.NO_WRAP);
        }
        return new String(cipherData);
    }

    /**
     * Request body encoding: encode the text, reverse the result, then encode again. Worked size
     * for a 100-character ASCII form: 33 full groups give 132 characters and the 1 leftover byte
     * gives 2, so 134 in all. Those 134 form 44 groups giving 176, and the 2 leftover give 3, so
     * the body is 179 characters.
     */
    public static String encodeRequest(String input)
    {
        String base64byte = encode(reverseString(encode(input)));
        return base64byte;
    }

    /**
     * Packs each 3 bytes into four 6-bit indices into _keyStr, with no padding for a short tail: 2
     * leftover bytes give 3 characters and 1 gives 2. Worked case "Man" (77, 97, 110): a = 77>>2 =
     * 19, f = (1<<4)|(97>>4) = 22, l = (1<<2)|(110>>6) = 5, c = 110&63 = 46, so the output is
     * _keyStr characters 19, 22, 5, 46. _keyStr needs at least 64 characters, because indices
     * reach 63.
     */
    public static String encode(String input)
    {
        String t = "";
        int n, r, u, a, f, l;
        int c, p = 0;

        // For text within the Basic Multilingual Plane, _utf8_encode leaves every char value in
        // 0..255, which keeps each index computed below within 0..63.
        input =  _utf8_encode(input);
        while (p < input.length())
        {
            if (input.length() >= p + 3)
            {
                c = 0;
                n = Character.codePointAt(input, p++);
                r = Character.codePointAt(input, p++);
                u = Character.codePointAt(input, p++);
                a = n >> 2;
                f = ((n & 3) << 4) | (r >> 4);
                l = ((r & 15) << 2) | (u >> 6);
                c = u & 63;
                if (Double.valueOf(r).isNaN())
                    l = c = 63;
                else if (Double.valueOf(u).isNaN())
                    c = 63;

                t= t + _keyStr.charAt(a) + _keyStr.charAt(f) + _keyStr.charAt(l) + _keyStr.charAt(c);
            }
            else if (input.length() >= p + 2)
            {
                // Two bytes left: the third index takes only r's low 4 bits, because c is 0 here.
                // For "Ma" this gives indices 19, 22 and 4.
                c = 0;
                n = Character.codePointAt(input, p++);
                r = Character.codePointAt(input, p++);
                a = n >> 2;
                f = ((n & 3) << 4) | (r >> 4);
                l = ((r & 15) << 2) | (c >> 6);

                t= t + _keyStr.charAt(a) + _keyStr.charAt(f) + _keyStr.charAt(l);
            }
            else if (input.length() >= p + 1)
            {
                // One byte left: the second index keeps only n's low 2 bits, so "M" gives indices
                // 19 and 16.
                n = Character.codePointAt(input, p++);
                c = 0;
                a = n >> 2;
                f = ((n & 3) << 4) | (c >> 4);
                t = t+ _keyStr.charAt(a) + _keyStr.charAt(f);
            }
            else
                return t;
        }
        return t;
    };

    /**
     * Rewrites text as one char per UTF-8 byte so that encode can take 8 bits per char. Values
     * below 128 give one char, values below 2048 give two (110xxxxx 10xxxxxx), and the rest give
     * three. For "é" (233): 233>>6 = 3, and 3|192 = 195; 233&63 = 41, and 41|128 = 169, so it
     * becomes chars 195 and 169. CRLF pairs are first folded to LF.
     */
    public static  String _utf8_encode(String input)
    {
        input = input.replaceAll("\r\n", "\n");
        String t = "", rune;
        for(int n = 0; n<input.length(); n++)
        {
            int r = Character.codePointAt(input, n);
            if (r < 128) {
                rune = fromCharCode(r);
                t = t + rune;
            } else if ((r > 127) && (r < 2048)) {
                rune = fromCharCode((r >> 6) | 192);
                t = t + rune;
                rune = fromCharCode((r & 63) | 128);
                t = t + rune;
            } else {
                rune = fromCharCode((r >> 12) | 224);
                t = t + rune;
                rune = fromCharCode(((r >> 6) & 63) | 128);
                t = t + rune;
                rune = fromCharCode((r & 63) | 128);
                t = t + rune;
            }
        }
        return t;
    };

    /**
     * Builds a string from code points. Values above U+FFFF become surrogate pairs through
     * Character.toChars, and an invalid code point throws IllegalArgumentException.
     */
    public static String fromCharCode(int... codePoints) {
        StringBuilder builder = new StringBuilder(codePoints.length);
        for (int codePoint : codePoints) {
            builder.append(Character.toChars(codePoint));
        }
        return builder.toString();
    }

    /**
     * Empty input returns an empty string directly. StringBuilder.reverse keeps surrogate pairs in
     * their original order, so they are not split.
     */
    public static String reverseString(String input)
    {
        String s="";
        if(input.length()>0) s=new StringBuilder(input).reverse().toString();
        return s;
    }

    /**
     * The wrapper used for every response body; it passes decode's result through and adds no
     * checks of its own.
     */
    public static String decodeResponse(String input) throws Exception
    {
        String methodase64 = decode(input);
        return  methodase64;
    }

    // Undoes encodeRequest: decodes, reverses the result and decodes it again.
    public static String decode(String input)
    {
        String t = "";
        int r = 0;
        // t stays empty until the first pass ends and then holds that pass's reversed output,
        // which is fed back as input. The second pass returns its own output unreversed. If a pass
        // produces nothing, t stays empty and the loop repeats, giving up after 62 passes with an
        // empty result.
        while (r < 62)
        {
            // Characters other than letters, digits, '+', '/' and '=' are dropped before grouping,
            // so line breaks and quotes in the body do not shift the groups.
            input = input.replaceAll( "[^a-zA-Z0-9+/=]", "");

            ArrayList<String> arrayList = new ArrayList<String>();

            // Reads groups of four: the first index comes from charAt(start) and the next three
            // from h. A position past the end throws and is taken as index 0, and a character
            // missing from _keyStr gives indexOf -1.
            int h = 0;
            while (h < input.length())
            {
                int start = h++;
                int e, f, c;
                try {
                    e = (short) _keyStr.indexOf(input.charAt(h++));
                }
                catch(Exception ie)
                {
                    e = 0;
                }
                try {
                    f = (short) _keyStr.indexOf(input.charAt(h++));
                }
                catch(Exception ie)
                {
                    f = 0;
                }
                try {
                    c = (short) _keyStr.indexOf(input.charAt(h++));
                }
                catch(Exception ie)
                {
                    c = 0;
                }

                // Reverses encode's packing. For indices 19, 22, 5, 46 it gives u =
                // (19<<2)|(22>>4) = 77, a = (6<<4)|(5>>2) = 97 and z = (1<<6)|46 = 110, which is
                // "Man" again.
                int u = (short) (((short)_keyStr.indexOf(input.charAt(start)) << 2) | (e >> 4));
                int a = (short) (((e & 15) << 4) | (f >> 2));
                int z = (short) (((f & 3) << 6) | c);

                // Zero bytes are not emitted, which drops the filler a short group leaves. The
                // group 19, 22, 4 from "Ma" has a missing fourth index taken as 0, so z = (4&3)<<6
                // = 0 and only 77 and 97 come back. The group 19, 16 from "M" gives a = 0, leaving
                // only 77.
                if (u != 0)
                {
                    char char1 = (char) u;
                    String ch = String.valueOf(char1);
                    arrayList.add(ch);
                }

                // A third index of 64 suppresses the second byte of a group, and a fourth index of
                // 64 suppresses the third byte.
                if (a > 0 && f != 64)
                {
                    char char1 = (char) a;
                    String ch = String.valueOf(char1);
                    arrayList.add(ch);
                }

                if (z > 0 && c != 64)
                {
                    char char1 = (char) z;
                    String ch = String.valueOf(char1);
                    arrayList.add(ch);
                }

            }

            // Each byte becomes one char and no UTF-8 reassembly happens here, so a multi-byte
            // character in the response stays as separate chars.
            String utf8 = TextUtils.join("", arrayList);
            arrayList.clear();
            if(t.equals("")) {
                t = new StringBuffer(utf8).reverse().toString();
                r++;
                r = (byte) r;
                input = t;
            }
            else
                return utf8;
        }

        return t;
    };

    public static String decode1(String input)
    {
        String t = "";
        String o = "";

        input = input.replaceAll("[^A-Za-z0-9+/=]", "");
        while (input.length() > 0) {
            try {
                _keyStr.indexOf(input.charAt(0));
            }
            catch(Exception ie)
            {
            }
        }
        t = _utf8_decode(o);
        return t;
    };

    public static String _utf8_decode(String v)
    {
        String t = "";
        int n = 0, c, c2, c3;

        while (n < v.length())
        {
            c = Character.codePointAt(v, n);

            if (c < 128)
            {
                t += fromCharCode(c);
                n++;
            }
            else if ((c > 191) && (c < 224))
            {
                c2 = Character.codePointAt(v, n + 1);
                t += fromCharCode(((c & 31) << 6) | (c2 & 63));
                n += 2;
            }
            else
            {
                c2 = Character.codePointAt(v, n + 1);
                c3 = Character.codePointAt(v, n + 2);
                t += fromCharCode(((c & 15) << 12) | ((c2 & 63) << 6) |
                        (c3 & 63));
            }
            n += 3;
        }
        return t;
    };

    /**
     * Maps a payment-mode string to a short code by substring tests. "12" is tested first so that
     * it is not caught as "1": "12" gives YLY, "6" HLY, "3" QLY, "1" MLY and "0" SGL, and anything
     * else is returned unchanged. The order also decides mixed text, e.g. "10" matches "1" before
     * "0" is tested and gives MLY.
     */
    private String fnMode(String strMode)
    {
        String strReturn = "";
        if(strMode.contains("12"))
        {
            strReturn = "YLY";
        }
        else if(strMode.contains("6"))
        {
            strReturn = "HLY";
        }
        else if(strMode.contains("3"))
        {
            strReturn = "QLY";
        }
        else if(strMode.contains("1"))
        {
            strReturn = "MLY";
        }
        else if(strMode.contains("0"))
        {
            strReturn = "SGL";
        }
        else
        {
            strReturn = strMode;
        }
        return strReturn;
    }

    /**
     * Repayment lookup. It posts to validateLoanRepaymentForm, reads the loanParticulars object,
     * and shows totalAmountPayable as the amount due.
     */
    class asyncLoanRepayment extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                // The inner form object; the policyForm wrapper is added when encoding. dob is the
                // date returned by ConvertToSQLiteDate with a midnight time appended. The email
                // and mobile number are fixed values, not user input.
                JSONObject jSearchCriteria = new JSONObject();
                jSearchCriteria.put("policyNumber", strPolicy);
                String strDate = dbhelper.ConvertToSQLiteDate(strDOB);
                jSearchCriteria.put("dob", strDate + "T00:00:00");
                jSearchCriteria.put("premium", NBLoginPass);
                jSearchCriteria.put("emailId", "user@mail.example");
                jSearchCriteria.put("mobileNo", "9999999999");
                jSearchCriteria.put("paymentOption", "DirectPay");
                jSearchCriteria.put("paymentMethod", "Loan Repayment");

                enc_request_text = jSearchCriteria.toString();
                // The wrapper is added by string concatenation, so the text encoded is exactly
                // {"policyForm":<form json>}.
                enc_request_text = activity_policy_loan.encodeRequest("{\"policyForm\":" + enc_request_text + "}");
                // "binary" is not a type/subtype pair, so OkHttp parses it to null and the body
                // carries no media type of its own. The content-type header added below is the one
                // sent.
                RequestBody body = RequestBody.create(MediaType.parse("binary"), enc_request_text);
                // The base URL comes from the smartguru.portal.url system property when it is set,
                // else the built-in default. The Host and Referer headers stay fixed whichever
                // base is used.
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/policy/validateLoanRepaymentForm";
                Request request = new Request.Builder()
                        .url(getURL).addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Channel", "TEST")
                        .addHeader("Host", "ebiz.licindia.in")
                        .addHeader("Referer", "https://ebiz.licindia.in/D2CPM/")
                        .post(body).build();
                // A blocking call, made safely on the task's background thread. The whole body is
                // read as one string and decoded before any checks.
                Response response = client.newCall(request).execute();

                String responseText = response.body().string();
                responseText = decodeResponse(responseText);

                // Plain substring tests on the decoded text, applied in order; the first phrase
                // that matches sets the message. A "Loan Outstanding is Zero" reply is reported to
                // the user as "Policy Details Not Found.".
                if(responseText.contains("Invalid DOB") || responseText.contains("Invalid Date Of Birth"))
                {
                    strResponse = "Invalid DOB";
                }
                else if(responseText.contains("Active LIC Agents are required to submit written request"))
                {
                    strResponse = "Active LIC Agents are required to submit written request";
                }
                else if(responseText.contains("Data Found For Portfolios"))
                {
                    strResponse = "DOB Or Premium Not Matched";
                }
                else if(responseText.contains("Loan Outstanding is Zero"))
                {
                    strResponse = "Policy Details Not Found.";
                }
                else if(responseText.contains("nameOfAssured"))
                {
                    // Java precedence reads this as contains("200") | (contains("Success") &&
                    // contains("nameOfAssured")). Since this branch already requires
                    // nameOfAssured, either "200" or "Success" anywhere in the text is enough.
                    if(responseText.contains("200") | responseText.contains("Success") &&
                            responseText.contains("nameOfAssured"))
                    {
                        // The whole decoded text must parse as a JSON object with a
                        // loanParticulars member holding every key read below. A missing key
                        // throws JSONException, which is caught at the end.
                        JSONObject jObj = new JSONObject(responseText);

                        JSONObject jObjCF = jObj.getJSONObject("loanParticulars");
                        strLoanName = jObjCF.getString("nameOfAssured");
                        strLoanDate = jObjCF.getString("dateOfLoan");
                        strLoanDue = jObjCF.getString("loanOutstanding");
                        strLoanCalcDate = jObjCF.getString("loanInterestDueTo");
                        // ".00" is removed wherever it occurs, so 1250.00 becomes 1250.
                        strLoanInterestDue = jObjCF.getString("loanInterest").replace(".00","");
                        strLoanInterestFrom = jObjCF.getString("loanInterestDueFrom").replace(".00","");
                        strLoanAmt = jObjCF.getString("totalAmountPayable");
                        strLoanBranch = jObjCF.getString("servicingBranch");
                        strPlanNo = jObjCF.getString("planNumber");
                        strTerm = jObjCF.getString("planTerm");
                    }
                }
                else
                {
                    strResponse = "Policy Details Not Found";
                }
            }catch (Exception ex)
            {
                // Network, decoding and JSON failures all end here, with the same message text as
                // the zero-outstanding reply.
                strResponse = "Policy Details Not Found.";
                ex.getStackTrace();
            }
            // The result travels through the activity's fields rather than the return value, so
            // null is returned.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread after doInBackground. A non-empty strLoanName is the only
            // success test.
            if(!strLoanName.equals(""))
            {
                // On success the form is hidden and both result panels are shown.
                lnrPSsubmit.setVisibility(LinearLayout.GONE);
                lnrPSTop.setVisibility(LinearLayout.VISIBLE);
                LayoutrelPolicy.setVisibility(LinearLayout.VISIBLE);
                TextView lblInsName = findViewById(R.id.lblPLIInsName);
                TextView lblPolicyNo = findViewById(R.id.lblPLIPolNo);
                TextView lblterm = findViewById(R.id.lblPSTerm);
                TextView lblDOC = findViewById(R.id.lblPLIDOC);
                TextView lblBranchOffice = findViewById(R.id.lblPLIBranch);
                TextView lblLoandate = findViewById(R.id.lblPLILoanDate);
                TextView lblLoanDue = findViewById(R.id.lblPLILoanDue);
                TextView lblInterestDue = findViewById(R.id.lblPLILoanInterestDue);
                TextView lblInterestFromDate = findViewById(R.id.lblPLILoanInterestFromDate);
                TextView lblLoanAmt = findViewById(R.id.lblPLILoanAmt);
                TextView lblLoanCalcDate = findViewById(R.id.lblPLILoanCalcDate);

                lblInsName.setText(strLoanName);
                lblPolicyNo.setText(strPolicy);
                TextView lblPlan = findViewById(R.id.lblPSPlan);
                lblPlan.setText("" + strPlanNo);
                lblterm.setText(strTerm);
                // The repayment reply is not read for a commencement date, so that label is
                // hidden.
                lblDOC.setVisibility(View.GONE);
                lblBranchOffice.setText(strLoanBranch);
                // Slashes in the loan date become dashes for display. The other two dates are
                // formatted through Databasehelper.ConvertToDate instead.
                lblLoandate.setText(strLoanDate.replace("/", "-"));
                lblLoanDue.setText(strLoanDue);
                lblInterestDue.setText(strLoanInterestDue);
                String strInterestFromDate = Databasehelper.ConvertToDate(strLoanInterestFrom);
                lblInterestFromDate.setText(strInterestFromDate);
                lblLoanAmt.setText(strLoanAmt);

                String strCalcDate = Databasehelper.ConvertToDate(strLoanCalcDate);
                lblLoanCalcDate.setText(strCalcDate);
            }
            else
            {
                // On failure the form stays visible and the message set in doInBackground is
                // shown.
                Toast.makeText(activity_policy_loan.this, strResponse, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {
            Log.d("ANDRO_ASYNC",text[0]);
        }
    }

    /**
     * Interest lookup. It uses the same request shape as asyncLoanRepayment, but with
     * paymentMethod LOANINTEREST, the validatePolicyForm endpoint and the loanInfo object, and it
     * also reads a top-level commenceDate.
     */
    class asyncLoanInterest extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                JSONObject jSearchCriteria = new JSONObject();
                jSearchCriteria.put("policyNumber", strPolicy);
                String strDate = dbhelper.ConvertToSQLiteDate(strDOB);
                jSearchCriteria.put("dob", strDate + "T00:00:00");
                jSearchCriteria.put("premium", NBLoginPass);
                jSearchCriteria.put("emailId", "user@mail.example");
                jSearchCriteria.put("mobileNo", "9999999999");
                jSearchCriteria.put("paymentOption", "DirectPay");
                jSearchCriteria.put("paymentMethod", "LOANINTEREST");

                enc_request_text = jSearchCriteria.toString();
                enc_request_text = activity_policy_loan.encodeRequest("{\"policyForm\":" + enc_request_text + "}");
                RequestBody body = RequestBody.create(MediaType.parse("binary"), enc_request_text);
                // Same base-URL rule as the repayment task; only the path differs.
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/policy/validatePolicyForm";
                Request request = new Request.Builder()
                        .url(getURL)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Channel", "TEST")
                        .addHeader("Host", "ebiz.licindia.in")
                        .addHeader("Referer", "https://ebiz.licindia.in/D2CPM/")
                        .post(body).build();
                Response response = client.newCall(request).execute();

                String responseText = response.body().string();
                responseText = decodeResponse(responseText);

                if(responseText.contains("Invalid DOB") || responseText.contains("Invalid Date Of Birth"))
                {
                    strResponse = "Invalid DOB";
                }
                else if(responseText.contains("Active LIC Agents are required to submit written request"))
                {
                    strResponse = "Active LIC Agents are required to submit written request";
                }
                else if(responseText.contains("Data Found For Portfolios"))
                {
                    strResponse = "DOB Or Premium Not Matched";
                }
                else if(responseText.contains("Loan Outstanding is Zero"))
                {
                    strResponse = "Policy Details Not Found.";
                }
                else if(responseText.contains("nameOfAssured"))
                {
                    if(responseText.contains("200") | responseText.contains("Success") &&
                            responseText.contains("nameOfAssured"))
                    {
                        // commenceDate is read from the top level of the reply and the loan fields
                        // from its loanInfo member. Both parses use the same decoded text.
                        JSONObject jObjComm = new JSONObject(responseText);
                        strDOC = jObjComm.getString("commenceDate");

                        JSONObject jObj = new JSONObject(responseText);
                        JSONObject jObjCF = jObj.getJSONObject("loanInfo");
                        strLoanName = jObjCF.getString("nameOfAssured");
                        strLoanDate = jObjCF.getString("dateOfLoan");
                        strLoanDue = jObjCF.getString("loanOutstanding");
                        strLoanCalcDate = jObjCF.getString("loanInterestDueTo");
                        strLoanInterestDue = jObjCF.getString("loanInterest").replace(".00","");
                        strLoanInterestFrom = jObjCF.getString("loanInterestDueFrom").replace(".00","");
                        // The amount shown is the interest exactly as received, with ".00" kept,
                        // while strLoanInterestDue has it removed; for example, 1250.00 here
                        // versus 1250 above.
                        strLoanAmt = jObjCF.getString("loanInterest");
                        strLoanBranch = jObjCF.getString("servicingBranch");
                        strPlanNo = jObjCF.getString("planNumber");
                        strTerm = jObjCF.getString("planTerm");
                    }
                }
                else
                {
                    strResponse = "Policy Details Not Found";
                }
            }catch (Exception ex)
            {
                strResponse = "Policy Details Not Found.";
                lnrPSsubmit.setVisibility(LinearLayout.VISIBLE);
                lnrPSTop.setVisibility(LinearLayout.GONE);
                LayoutrelPolicy.setVisibility(LinearLayout.GONE);
                ex.getStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Same success test as in the repayment task: a non-empty strLoanName.
            if(!strLoanName.equals(""))
            {
                lnrPSsubmit.setVisibility(LinearLayout.GONE);
                lnrPSTop.setVisibility(LinearLayout.VISIBLE);
                LayoutrelPolicy.setVisibility(LinearLayout.VISIBLE);
                TextView lblInsName = findViewById(R.id.lblPLIInsName);
                TextView lblPolicyNo = findViewById(R.id.lblPLIPolNo);
                TextView lblterm = findViewById(R.id.lblPSTerm);
                TextView lblDOC = findViewById(R.id.lblPLIDOC);
                TextView lblBranchOffice = findViewById(R.id.lblPLIBranch);
                TextView lblLoandate = findViewById(R.id.lblPLILoanDate);
                TextView lblLoanDue = findViewById(R.id.lblPLILoanDue);
                TextView lblInterestDue = findViewById(R.id.lblPLILoanInterestDue);
                TextView lblInterestFromDate = findViewById(R.id.lblPLILoanInterestFromDate);
                TextView lblLoanAmt = findViewById(R.id.lblPLILoanAmt);
                TextView lblLoanCalcDate = findViewById(R.id.lblPLILoanCalcDate);

                lblInsName.setText(strLoanName);
                lblPolicyNo.setText(strPolicy);
                TextView lblPlan = findViewById(R.id.lblPSPlan);
                lblPlan.setText("" + strPlanNo);
                lblterm.setText(strTerm);

                // This flow shows the commencement date, so the label is made visible and filled
                // through ConvertToDate.
                lblDOC.setVisibility(View.VISIBLE);
                lblDOC.setText(Databasehelper.ConvertToDate(strDOC));

                lblBranchOffice.setText(strLoanBranch);
                lblLoandate.setText(strLoanDate.replace("/", "-"));
                lblLoanDue.setText(strLoanDue);
                lblInterestDue.setText(strLoanInterestDue);
                String strInterestFromDate = Databasehelper.ConvertToDate(strLoanInterestFrom);
                lblInterestFromDate.setText(strInterestFromDate);
                lblLoanAmt.setText(strLoanAmt);

                String strCalcDate = Databasehelper.ConvertToDate(strLoanCalcDate);
                lblLoanCalcDate.setText(strCalcDate);
            }
            else
            {
                // On failure the form stays visible and strResponse is shown.
                Toast.makeText(activity_policy_loan.this, strResponse, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {
            // Logs the first progress string under the ANDRO_ASYNC tag, so any call to
            // publishProgress must pass at least one value.
            Log.d("ANDRO_ASYNC",text[0]);
        }
    }
}
