/*
 * Looks up an insurance policy on a remote service and shows the result, from a policy number, a
 * premium and a date of birth. The user can then save the shown details as a row in the local
 * Policies table, or share a screenshot of them. onCreate fills the input boxes from the launching
 * intent and loads the agency spinner. clickFuncShowPolicy copies the inputs into fields and
 * starts AsyncTaskPolicyStatusAny: its doInBackground fills the str* fields and its onPostExecute
 * copies them into labels. clickFuncSavePolicy reads those labels, so it relies on a lookup having
 * succeeded. The static encoders share the alphabet _keyStr, which onCreate loads before any
 * request is built.
 */
package in.co.lanleto.smartguru;

import GlobalFunctions.Databasehelper;
import GlobalFunctions.GeneralClass;
import GlobalFunctions.ShareData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import ks.sqlite.helper.DBHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.nodes.Document;

public class activity_policy_status_any extends AppCompatActivity {
    public static int DIALOG_Download_PROGRESS;
    public static final int DIALOG_LOGIN_PROGRESS = 0;
    public static final int DIALOG_OTP_PROGRESS = 1;
    public static String m_Text_OTP;
    LinearLayout LayPassword, layLinks, lnrPSTop, lnrPSsubmit;
    RelativeLayout LayoutrelPolicy;
    String[] Nominee, MarriageDate, Maturity;
    Spinner CboPSAgency;
    /**
     * Holds the last encoded request body, written by doInBackground each time a lookup runs.
     */
    String enc_request_text = "";
    /**
     * One client per activity instance, reused by every lookup this screen starts.
     */
    final OkHttpClient client = new OkHttpClient();
    /**
     * Written on the background thread by doInBackground and read on the UI thread in
     * onPostExecute. An empty strName is the signal that no policy was found.
     */
    String strlateFeeWaiver, strTotal, strGST, strLoanName = "", strLoanPolicyNo, strAgency, strMaturity, strLastTrans, strAge, strFUP, strDOC, strStatus, strSA, strPPT, strPremium, strMode, strPlanNo, strPlan, strName = "", strBranch;
    String strPolicyNo, strTerm, strLate;
    String PPT, NBLoginPass, sMode, sPlan, getURL, url;
    String Term, DOB, NBDOB, InsurdName, Age, Premium;
    String pdf_name = "", ast = "";
    public String n = "";
    public String sOldFup = "";
    /**
     * strPolicy is the typed policy number. strResponse is the message shown when a lookup yields
     * no policy; it keeps its old value if a reply matches no branch.
     */
    String strPolicy = "", strResponse = "", publickey = "";
    ShareData shareData;
    public static String sPolicyNo = "";
    int SMSOption;
    /**
     * Password is filled from the premium input box in clickFuncShowPolicy and also copied into
     * NBLoginPass, which is sent as the premium.
     */
    String strfile = "", strDOB, AgencyCode = "", Password = "", sDOB = "", fromDate = "", toDate = "";
    Document doc;
    Connection.Response login;
    Context context;
    public static String FlagOption = "", sFlagUpdate = "";
    SQLiteDatabase Sdb;
    private SQLiteDatabase db;
    GeneralClass GenClass;
    String StrURLStrtWith = "";
    Button btnSave;
    DBHelper dbhelper;
    private ProgressDialog mProgressDialog;
    private ProgressDialog ProgressDialog;
    public static int iAvaiable;


    /**
     * The launching intent must carry extras with a non-null "DOB", because sDOB.equals runs
     * without a null check. The screen starts with only the input panel visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_status_any);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both keys default to the portal settings, else "0". _keyStr is static, so this also sets
        // the alphabet for every caller of encode and decode.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        publickey = prefs.getString("publickey", System.getProperty("smartguru.portal.publickey", "0"));
        _keyStr = prefs.getString("keyStr", System.getProperty("smartguru.portal.keystr", "0"));


        // The writable handle kept in db is the one clickFuncSavePolicy inserts through.
        dbhelper = new DBHelper(this);
        db = dbhelper.getWritableDatabase();

        lnrPSsubmit = findViewById(R.id.lnrPSsubmit);
        lnrPSTop = findViewById(R.id.lnrPSTop);
        LayoutrelPolicy = findViewById(R.id.layrelbottom);
        // Result panels stay hidden until a lookup returns a policy name.
        lnrPSsubmit.setVisibility(View.VISIBLE);
        lnrPSTop.setVisibility(View.GONE);
        LayoutrelPolicy.setVisibility(View.GONE);
        CboPSAgency = (Spinner) findViewById(R.id.CboPSAgency);

        // The folder is created under external storage if absent. The result of mkdirs is not
        // checked.
        File Folder = new File(Environment.getExternalStorageDirectory(), "Smart Guru/PolStatus");
        if (!Folder.exists()) {
            Folder.mkdirs();
        }

        EditText TxtPSPolNo = findViewById(R.id.TxtPSPolNo);
        EditText TxtPSPrem = findViewById(R.id.TxtPSPrem);
        EditText TxtPSDOB = findViewById(R.id.TxtPSDOB);

        String sPolicyNo = getIntent().getExtras().getString("sPolicyNo");
        String sBaiscPrem = getIntent().getExtras().getString("sBaiscPrem");
        String sDOB = getIntent().getExtras().getString("DOB");
        // The masked placeholder means no date was entered, so the box is left empty.
        if (sDOB.equals("__/__/____")) {
            sDOB = "";
        }
        // Separators are removed, so "05/03/1980" and "05-03-1980" both become "05031980".
        sDOB = sDOB.replace("/", "").replace("-", "");
        TxtPSPolNo.setText(sPolicyNo);
        TxtPSPrem.setText(sBaiscPrem);
        TxtPSDOB.setText(sDOB);
        FillAgency();

    }

    /**
     * Builds spinner entries of the form "code - name" from AgencyMaster, for example "AG01 -
     * North". clickFuncSavePolicy later splits on "-" and trims to get "AG01" back. Any exception
     * is swallowed and leaves the spinner without a new adapter.
     */
    private void FillAgency() {
        try {
            List<String> list = new ArrayList<String>();
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            while (cursor.moveToNext())
            {
                String AName = cursor.getString(cursor.getColumnIndex("AgencyName"));
                String ACode = cursor.getString(cursor.getColumnIndex("AgencyCode"));
                String ans1 = ACode.toString() + " - " + AName.toString();list.add(ans1);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboPSAgency.setAdapter(dataAdapter);
        } catch (Exception v) {
        }
    }

    /**
     * Copies the three inputs into fields that the background task reads. strName is cleared first
     * so that onPostExecute tells this lookup's success apart from an earlier one.
     */
    public void clickFuncShowPolicy(View v) {
        EditText TxtPSPolNo = ((EditText) findViewById(R.id.TxtPSPolNo));
        EditText TxtPSPrem = ((EditText) findViewById(R.id.TxtPSPrem));
        EditText TxtPSDOB = ((EditText) findViewById(R.id.TxtPSDOB));
        Password = TxtPSPrem.getText().toString();
        sDOB = TxtPSDOB.getText().toString();
        strPolicy = TxtPSPolNo.getText().toString();
        strName = "";
        NBLoginPass = Password.toString();
        // "05-03-1980" becomes "05 03 1980" and then "05031980", the same result as "05/03/1980".
        strDOB = sDOB.toString().replace('/', ' ').replace('-', ' ').trim().replaceAll(" ", "");
        try {
            // A fresh task is needed per click, because an AsyncTask instance can be executed only
            // once.
            AsyncTaskPolicyStatusAny asyncTask = new AsyncTaskPolicyStatusAny();
            asyncTask.execute("");
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Returns to the input panel. Typed values and result labels keep their contents.
     */
    public void clickFuncNewPolicy(View v) {
        lnrPSsubmit.setVisibility(View.VISIBLE);
        lnrPSTop.setVisibility(View.GONE);
        LayoutrelPolicy.setVisibility(View.GONE);
    }

    /**
     * Reads the result labels, turns each date into yyyyMMdd and inserts one Policies row. An
     * empty DOC or FUP stops early with a toast. Any other exception, such as a plan label with no
     * "(" or an empty spinner, is swallowed without a message.
     */
    public void clickFuncSavePolicy(View v) {
        try {
            TextView lblPSInsName = findViewById(R.id.lblPSInsName);
            TextView lblPSPolNo = findViewById(R.id.lblPSPolNo);
            TextView lblPSAge = findViewById(R.id.lblPSAge);
            TextView lblPSDOB = findViewById(R.id.lblPSDOB);
            TextView lblPSDOC = findViewById(R.id.lblPSDOC);
            TextView lblPSPlan = findViewById(R.id.lblPSPlan);
            TextView lblPSTerm = findViewById(R.id.lblPSTerm);
            TextView lblPSPPT = findViewById(R.id.lblPSPPT);
            TextView lblPSMode = findViewById(R.id.lblPSMode);
            TextView lblPSSA = findViewById(R.id.lblPSSA);
            TextView lblPSFUP = findViewById(R.id.lblPSFUP);
            TextView lblPSMatDate = findViewById(R.id.lblPSMatDate);
            TextView lblPSAgencyCode = findViewById(R.id.lblPSAgencyCode);
            TextView lblPSStatus = findViewById(R.id.lblPSStatus);
            TextView lblPSBranch = findViewById(R.id.lblPSBranch);
            TextView lblPSLastTran = findViewById(R.id.lblPSLastTran);
            TextView lblPSBasicPrem = findViewById(R.id.lblPSBasicPrem);
            TextView lblPSGST = findViewById(R.id.lblPSGST);
            TextView lblPSLateFee = findViewById(R.id.lblPSLateFee);
            TextView lblPSLateFeeWaiver = findViewById(R.id.lblPSLateFeeWaiver);
            TextView lblPSTotalPremium = findViewById(R.id.lblPSTotalPremium);

            String sInsName = lblPSInsName.getText().toString();
            String sPolNo = lblPSPolNo.getText().toString();
            String sAge = lblPSAge.getText().toString();
            String sBasicPrem = lblPSBasicPrem.getText().toString();
            if (lblPSDOC.getText().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter DOC", Toast.LENGTH_LONG).show();
                return;
            }
            // These defaults stay in place if the label is neither 10 nor 8 characters long.
            String sDOCDay = "00", sDOCMonth = "00", sDOCYear = "0000";
            // A 10-character date like "15/06/2010" or "15-06-2010" is split on "/". An
            // 8-character date like "15062010" is cut by position.
            if (lblPSDOC.getText().toString().length() == 10) {
                sDOCDay = lblPSDOC.getText().toString().replace("-", "/").split("/")[0].toString();
                sDOCMonth = lblPSDOC.getText().toString().replace("-", "/").split("/")[1].toString();
                sDOCYear = lblPSDOC.getText().toString().replace("-", "/").split("/")[2].toString();
            } else if (lblPSDOC.getText().toString().length() == 8) {
                sDOCDay = lblPSDOC.getText().toString().substring(0, 2).toString();
                sDOCMonth = lblPSDOC.getText().toString().substring(2, 4).toString();
                sDOCYear = lblPSDOC.getText().toString().substring(4, 8).toString();
            }
            if (sDOCDay.length() <= 1) {
                sDOCDay = "0" + sDOCDay;
            }
            if (sDOCMonth.length() <= 1) {
                sDOCDay = "0" + sDOCMonth;
            }
            // "15/06/2010" becomes "20100615": year, then month, then day.
            String sDOC = sDOCYear + sDOCMonth + sDOCDay;
            // a date that is neither 8 nor 10 characters long keeps the parts of the date before it
            String sDOBDay = sDOCDay, sDOBMonth = sDOCMonth, sDOBYear = sDOCYear;
          if (lblPSDOB.getText().toString().length() == 10) {
                sDOBDay = lblPSDOB.getText().toString().replace("-", "/").split("/")[0].toString();
                sDOBMonth = lblPSDOB.getText().toString().replace("-", "/").split("/")[1].toString();
                sDOBYear = lblPSDOB.getText().toString().replace("-", "/").split("/")[2].toString();
            } else if (lblPSDOB.getText().toString().length() == 8) {
                sDOBDay = lblPSDOB.getText().toString().substring(0, 2).toString();
                sDOBMonth = lblPSDOB.getText().toString().substring(2, 4).toString();
                sDOBYear = lblPSDOB.getText().toString().substring(4, 8).toString();
            }
            if (sDOBDay.length() <= 1) {
                sDOBDay = "0" + sDOBDay;
            }
            if (sDOBMonth.length() <= 1) {
                sDOBDay = "0" + sDOBMonth;
            }
            String sDOB = sDOBYear + sDOBMonth + sDOBDay;
          // The label has the form "name (number)" set in onPostExecute. "Plan A (814)" becomes
          // "Plan A -814)", then "814)", then "814".
          String sPlanType = lblPSPlan.getText().toString().replace("(", "-").split("-")[1].toString().replace(")", "").toString();
            String sTerm = lblPSTerm.getText().toString();
            String sPPT = lblPSPPT.getText().toString();
            String sSumAssured = lblPSSA.getText().toString();
            String sBasicPrem1 = lblPSBasicPrem.getText().toString();
            if (lblPSFUP.getText().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter FUP", Toast.LENGTH_LONG).show();
                return;
            }

            // Like the DOB parts, the FUP parts fall back to the previous date's parts when the
            // label length matches neither format.
            String sFUPDay = sDOBDay, sFUPMonth = sDOBMonth, sFUPYear = sDOBYear;
            if (lblPSFUP.getText().toString().length() == 10) {
                sFUPDay = lblPSFUP.getText().toString().replace("-", "/").split("/")[0].toString();
                sFUPMonth = lblPSFUP.getText().toString().replace("-", "/").split("/")[1].toString();
                sFUPYear = lblPSFUP.getText().toString().replace("-", "/").split("/")[2].toString();
            } else if (lblPSFUP.getText().toString().length() == 8) {
                sFUPDay = lblPSFUP.getText().toString().substring(0, 2).toString();
                sFUPMonth = lblPSFUP.getText().toString().substring(2, 4).toString();
                sFUPYear = lblPSFUP.getText().toString().substring(4, 8).toString();
            }

            if (sFUPDay.length() <= 1) {
                sFUPDay = "0" + sFUPDay;
            }
            if (sFUPMonth.length() <= 1) {
                sFUPDay = "0" + sFUPMonth;
            }
            String sFUP = sFUPYear + sFUPMonth + sFUPDay;
            String sMatDateDay = sFUPDay, sMatDateMonth = sFUPMonth, sMatDateYear = sFUPYear;
            if (lblPSMatDate.getText().toString().length() == 10) {
                sMatDateDay = lblPSMatDate.getText().toString().replace("-", "/").split("/")[0].toString();
                sMatDateMonth = lblPSMatDate.getText().toString().replace("-", "/").split("/")[1].toString();
                sMatDateYear = lblPSMatDate.getText().toString().replace("-", "/").split("/")[2].toString();
            } else if (lblPSMatDate.getText().toString().length() == 8) {
                sMatDateDay = lblPSMatDate.getText().toString().substring(0, 2).toString();
                sMatDateMonth = lblPSMatDate.getText().toString().substring(2, 4).toString();
                sMatDateYear = lblPSMatDate.getText().toString().substring(4, 8).toString();
            }

            if (sMatDateDay.length() <= 1) {
                sMatDateDay = "0" + sMatDateDay;
            }
            if (sMatDateMonth.length() <= 1) {
                sMatDateDay = "0" + sMatDateMonth;
            }
            String sMatDate = sMatDateYear + sMatDateMonth + sMatDateDay;
            // getSelectedItem returns null on an empty spinner. The resulting exception is caught
            // and nothing is saved.
            String sAgencyCode = CboPSAgency.getSelectedItem().toString().split("-")[0].toString().trim();
           String sModeName = lblPSMode.getText().toString();
            String sPStatus = lblPSStatus.getText().toString();
            // Binds 16 placeholders. The six 0 literals go to sComm through sFlagFullName, and the
            // literal 1 goes to sAgncyType. sNEFT and sNACH get 'No', and the remaining contact
            // and bank columns get empty strings.
            String qry = "insert into Policies(PolicyNo, InsurdName, DOB, Age, sDOC, sPlan, Term, PPT," +
                    "sMode, sSum, Premium, sStatus," +
                    "sPolicyStatus, sFUP, sMaturity," +
                    "sComm,sTotalPrem,sPaidUp,sBonus,sSurValue," +
                    "sFlagFullName,sAgncyType,sAgencyCode," +
                    "sMobile,sNominee,sNomineeRelation,sEmail,sAddress" +
                    "" +
                    ",sNEFT,sNACH,sBankName,sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode)" +
                    "values(?,?,?,?,?,?,?,?" +
                    ",?,?,?,?,?" +
                    ",?,?,0,0,0,0,0,0" +
                    ",1,?,'','','','',''" +
                    ",'No','No','','','','','',''";
            // The ")" closes the values list. The arguments follow the placeholder order, with the
            // status text bound twice, to sStatus and sPolicyStatus.
            db.execSQL(qry + ")", new Object[]{sPolNo, sInsName, sDOB, sAge, sDOC, sPlanType, sTerm, sPPT,
                    sModeName, sSumAssured, sBasicPrem1, sPStatus, sPStatus,
                    sFUP, sMatDate, sAgencyCode});
            Toast.makeText(getApplicationContext(), "Policy Added Successfully", Toast.LENGTH_LONG).show();
        } catch (Exception ex) {

        }
    }

    /**
     * Saves the lnrPSTop panel as a full-quality JPEG named dwn_img.jpg, overwriting any earlier
     * copy, then offers it through a share chooser. Any failure is shown as the exception text in
     * a toast.
     */
    public void clickFuncSharePolicy(View v) {
        try {
            LinearLayout lnrPSTop = findViewById(R.id.lnrPSTop);
            Bitmap bitmap = screenShot(lnrPSTop);
            File sdCard = new File(Environment.getExternalStorageDirectory() + "/" + "Smart Guru");
            sdCard.mkdirs();
            FileOutputStream stream = new FileOutputStream(new File(sdCard, "dwn_img.jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            File Folder = new File(Environment.getExternalStorageDirectory() + "/" + "Smart Guru");
            Folder.mkdirs();
            File Imagefile = new File(Folder, "dwn_img.jpg");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(Imagefile));
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception ex) {
            Toast.makeText(activity_policy_status_any.this, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The view must already be laid out, or getDrawingCache returns null and createBitmap throws.
     * The cache is copied before caching is switched off, so the returned bitmap stays usable
     * after the cache is released.
     */
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Decodes a Base64 X.509 public key into an RSA key. API 26 and above uses java.util.Base64
     * and older versions use android.util.Base64. Algorithm or key-spec errors are printed and
     * give null. Malformed Base64 throws IllegalArgumentException, which is not caught here.
     */
    public PublicKey getPublicKey(String base64PublicKey) {
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec keySpec;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keySpec = new X509EncodedKeySpec(
                        Base64.getDecoder().decode(base64PublicKey.getBytes()));
            } else {
                keySpec = new X509EncodedKeySpec(
                        android.util.Base64.decode(base64PublicKey.getBytes(), android.util.Base64.NO_WRAP));
            }
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
            return publicKey;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    /**
     * Encrypts with RSA PKCS#1 v1.5 padding and returns the ciphertext as Base64 with no line
     * breaks. The message is read in the platform default charset. It must fit in the key size
     * minus 11 bytes, for example 245 bytes for a 2048-bit key; otherwise doFinal throws
     * IllegalBlockSizeException.
     */
    public String rsaencrypt(String msgToEncrypt, String publicKey) throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        byte[] epd = null;
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(publicKey));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            epd = Base64.getEncoder().encode(cipher.doFinal(msgToEncrypt.getBytes()));
        } else {
            epd = android.util.Base64.encode(cipher.doFinal(msgToEncrypt.getBytes()), android.util.Base64.NO_WRAP);
        }
        String result = new String(epd);
        return result;
    }

    /**
     * Shared alphabet for encode and decode. encode indexes it with values from 0 to 63, so it
     * needs at least 64 characters. In decode, an index of 64 marks an ending symbol.
     */
    static String _keyStr = "";

    /**
     * Encodes, reverses the characters, then encodes again. A 10-character ASCII input gives 14
     * symbols, and those 14 give 19.
     */
    public static String encodeRequest(String input) {
        return encode(reverseString(encode(input)));
    }

    /**
     * Turns the text into byte-valued characters, then maps each group of three to four 6-bit
     * indices into _keyStr. A leftover pair gives three symbols and a lone character gives two; no
     * padding is added. For codes 77, 97, 110: 77>>2=19, (1<<4)|6=22, (1<<2)|1=5, 110&63=46.
     */
    public static String encode(String input) {
        String _utf8_encode;
        String output = "";
        int i = 0;
        _utf8_encode = _utf8_encode(input);
        while (i < _utf8_encode.length()) {
            // if there's three characters available
            if (_utf8_encode.length() >= i + 3) {
                int char1 = Character.codePointAt(_utf8_encode, i++);
                int char2 = Character.codePointAt(_utf8_encode, i++);
                int char3 = Character.codePointAt(_utf8_encode, i++);

                int enc1 = char1 >> 2;
                int enc2 = ((char1 & 3) << 4) | (char2 >> 4);
                int enc3 = ((char2 & 15) << 2) | (char3 >> 6);
                int enc4 = char3 & 63;

                if (Double.valueOf(char2).isNaN()) {
                    enc3 = enc4 = 63;
                } else if (Double.valueOf(char3).isNaN()) {
                    enc4 = 63;
                }
                output = output + _keyStr.charAt(enc1) + _keyStr.charAt(enc2) + _keyStr.charAt(enc3) + _keyStr.charAt(enc4);
                // if there's two characters available
            } else if (_utf8_encode.length() >= i + 2) {
                int char1 = Character.codePointAt(_utf8_encode, i++);
                int char2 = Character.codePointAt(_utf8_encode, i++);
                int enc1 = char1 >> 2;
                int enc2 = ((char1 & 3) << 4) | (char2 >> 4);
                int enc3 = ((char2 & 15) << 2);
                output = output + _keyStr.charAt(enc1) + _keyStr.charAt(enc2) + _keyStr.charAt(enc3);
            }
            // if there's one character available
            else if (_utf8_encode.length() >= i + 1) {
                int chr1 = Character.codePointAt(_utf8_encode, i++);
                int enc1 = chr1 >> 2;
                int enc2 = ((chr1 & 3) << 4);
                output = output + _keyStr.charAt(enc1) + _keyStr.charAt(enc2);
            }
        }
        return output;
    }

    /**
     * Converts CRLF to LF, then writes each code point as one, two or three byte-valued characters
     * using UTF-8 bit patterns. For example, 233 becomes (233>>6)|192=195 and (233&63)|128=169.
     */
    public static String _utf8_encode(String string) {
        String utftext = "";
        string = string.replaceAll("\r\n", "\n");
        for (int i = 0; i < string.length(); i++) {
            // get a decimal code point
            int dec_point = Character.codePointAt(string, i);
            if (dec_point < 128) {
                utftext = utftext + fromCharCode(dec_point);
            } else if ((dec_point > 127) && (dec_point < 2048)) {
                utftext = utftext + fromCharCode((dec_point >> 6) | 192);
                utftext = utftext + fromCharCode((dec_point & 63) | 128);
            } else {
                utftext = utftext + fromCharCode((dec_point >> 12) | 224);
                utftext = utftext + fromCharCode(((dec_point >> 6) & 63) | 128);
                utftext = utftext + fromCharCode((dec_point & 63) | 128);
            }
        }
        return utftext;
    }

    /**
     * Builds a string from raw code points. An invalid code point makes the String constructor
     * throw IllegalArgumentException.
     */
    public static String fromCharCode(int... codePoints) {
        return new String(codePoints, 0, codePoints.length);
    }

    /**
     * Reverses by char. Empty input returns "" directly; null input would throw on length().
     */
    public static String reverseString(String str) {
        if (str.length() > 0) {
            return new StringBuilder().append(str).reverse().toString();
        }
        return "";
    }

    /**
     * Receives the raw response body from doInBackground unchanged.
     */
    public static String decodeResponse(String input) throws Exception {
        return decode(input);
    }

    // Decodes the input, reverses the result and decodes that once more
    public static String decode(String input) {
        String output = "";
        int i = 0;

        // The first pass decodes and stores the reversed result as the next input; the second pass
        // returns its own result. If the first pass yields nothing, the loop keeps decoding an
        // empty string until i reaches 62 and returns "".
        while (i < 62) {
            // Removes every character outside the standard Base64 set, so any _keyStr character
            // outside that set is lost before lookup.
            String clean = input.replaceAll("[^a-zA-Z0-9+\\/=]", "");
            List<String> list = new ArrayList<>();
            // read 4 characters at a time
            for (int j = 0; j < clean.length(); j += 4) {
                short enc2 = 0;
                try {
                    // At the end of the input a missing symbol makes charAt throw. The catch
                    // leaves the value at 0, so a short final group still decodes.
                    enc2 = (short) _keyStr.indexOf(clean.charAt(j + 1));
                } catch (Exception ex) {
                }
                short enc3 = 0;
                try {
                    enc3 = (short) _keyStr.indexOf(clean.charAt(j + 2));
                } catch (Exception ex) {
                }
                short enc4 = 0;
                try {
                    enc4 = (short) _keyStr.indexOf(clean.charAt(j + 3));
                } catch (Exception ex) {
                }
                // This reverses encode: indices 19, 22, 5, 46 give 76|1=77, (6<<4)|1=97 and
                // 64|46=110.
                short chr1 = (short) ((short) _keyStr.indexOf(clean.charAt(j)) << 2 | enc2 >> 4);
                short chr2 = (short) (((enc2 & 15) << 4) | (enc3 >> 2));
                short chr3 = (short) (((enc3 & 3) << 6) | enc4);
                // Characters whose value is zero are dropped, and so is any value sitting in a
                // slot whose symbol was index 64. The result is not passed through _utf8_decode,
                // so multi-byte characters come back as separate byte values.
                if (chr1 != 0) {
                    list.add(String.valueOf((char) chr1));
                }
                if (chr2 > 0 && enc3 != 64) {
                    list.add(String.valueOf((char) chr2));
                }
                if (chr3 > 0 && enc4 != 64) {
                    list.add(String.valueOf((char) chr3));
                }
            }
            String s = TextUtils.join("", list);
            list.clear();
            if (!output.equals("")) {
                return s;
            }
            output = new StringBuffer(s).reverse().toString();
            i = (byte) ++i;
            input = output;
        }
        return output;
    }

    public static String decode1(String input) {
        input = input.replaceAll("[^A-Za-z0-9\\+\\/\\=]", "");
        while (input.length() > 0) {
            try {
                _keyStr.indexOf(input.charAt(0));
            } catch (Exception ex) {
            }
        }
        return _utf8_decode("");
    }

    /**
     * Reverses _utf8_encode. A value below 128 is copied, a lead from 192 to 223 joins with one
     * follower, and any other value joins with two. For example, 195 and 169 give (3<<6)|41=233. A
     * truncated sequence makes codePointAt throw StringIndexOutOfBoundsException.
     */
    public static String _utf8_decode(String utftext) {
        String string = "";
        int i = 0;
        int c0, c1, c2;

        while (i < utftext.length()) {
            c0 = (int) (Character.codePointAt(utftext, i));

            if (c0 < 128) {
                string = string + fromCharCode(c0);
                i++;

            } else if ((c0 > 191) && (c0 < 224)) {
                c1 = (int) (Character.codePointAt(utftext, i + 1));
                string = string + fromCharCode(((c0 & 31) << 6) | (c1 & 63));
                i = i + 2;
            } else {
                c1 = (int) (Character.codePointAt(utftext, i + 1));
                c2 = (int) (Character.codePointAt(utftext, i + 2));
                string = string + fromCharCode(((c0 & 15) << 12) | ((c1 & 63) << 6) | (c2 & 63));
                i = i + 3;
            }
        }
        return string;
    }


    /**
     * Runs the lookup off the UI thread. Results travel through the outer activity's fields rather
     * than the return value, which is always null.
     */
    class AsyncTaskPolicyStatusAny extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The dob is converted by dbhelper.ConvertToSQLiteDate and given a midnight time
                // suffix. The premium input goes in the premium field. Contact and payment fields
                // are fixed values.
                JSONObject object = new JSONObject();
                object.put("policyNumber", strPolicy);
                object.put("dob", dbhelper.ConvertToSQLiteDate(strDOB) + "T00:00:00");
                object.put("premium", NBLoginPass);
                object.put("emailId", "user@mail.example");
                object.put("mobileNo", "9999999999");
                object.put("paymentOption", "DirectPay");
                object.put("paymentMethod", "PREMIUM");
                // String concatenation wraps the form as {"policyForm":{...}} before encodeRequest
                // runs.
                String strdata = "{\"policyForm\":" + object.toString() + "}";
                enc_request_text = encodeRequest(strdata);

                // In OkHttp 3, "binary" has no slash and parses to null, so the body carries no
                // media type. The content-type header added below is the one sent.
                final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("binary");
                RequestBody data = RequestBody.create(MEDIA_TYPE_MARKDOWN, enc_request_text);
                // The base address comes from the smartguru.portal.url system property, with a
                // built-in default.
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/policy/validatePolicyForm";

                // The Host and Referer headers are fixed values, even when the base address is
                // overridden.
                Request request1 = new Request.Builder().url(getURL).addHeader("content-type", "application/json").addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En").addHeader("Channel", "TEST")
                        .addHeader("Host", "ebiz.licindia.in").addHeader("Referer", "https://ebiz.licindia.in/D2CPM/")
                        .post(data).build();

                // execute() blocks, which is why this runs in doInBackground. A network failure or
                // an unreadable body ends in the catch below.
                String body1 = client.newCall(request1).execute().body().string();
                String msg = decodeResponse(body1);
                // Checks run in order and the first match wins. A reply that holds an error phrase
                // is treated as that error even if it also holds policy fields.
                if (msg.contains("Invalid DOB") || (msg.contains("Invalid Date Of Birth"))) {
                    strResponse = "Invalid DOB";

                } else if (msg.contains("Active LIC Agents are required to submit written request")) {
                    strResponse = "Active LIC Agents are required to submit written request";
                } else if (msg.contains("Data Found For Portfolios")) {
                    strResponse = "DOB Or Premium Not Matched";
                } else if (msg.contains("Policy not eligible for Spot Revival Payment")) {
                    strResponse = "Policy Details Not Found.";
                } else if (msg.contains("nameOfAssured") && msg.contains("commenceDate")) {

                    // The non-short-circuit | evaluates both tests. If neither "200" nor "Success"
                    // appears, strName stays empty and the old strResponse is shown.
                    if (msg.contains("200") | msg.contains("Success")) {
                        if (msg.contains("nameOfAssured")) {
                            // The reply must be JSON with a "policy" object; otherwise a
                            // JSONException goes to the catch.
                            JSONObject jsonObject = new JSONObject(msg);

                            JSONObject jsonObject1 = jsonObject.getJSONObject("policy");

                            strName = jsonObject1.getString("nameOfAssured");

                            strDOC = jsonObject1.getString("commenceDate");
                            strPlan = jsonObject1.getString("planName");
                            // ".00" is removed before mapping, so "12.00" becomes "12" and then
                            // "YLY".
                            strMode = fnMode(jsonObject1.getString("mode").replace(".00", ""));
                            strPlanNo = jsonObject1.getString("plan");
                            strPolicyNo = jsonObject1.getString("policyNumber");
                            DOB = jsonObject1.getString("dob");
                            strPremium = jsonObject1.getString("premium").replace(".00", "");
                            strSA = jsonObject1.getString("sumAssured").replace(".00", "");
                            strStatus = jsonObject1.getString("policyStatus");
                            strPPT = jsonObject1.getString("premiumPayingTerm").replace(".00", "");
                            strBranch = jsonObject1.getString("serviceBranch");
                            // This replaces the policyStatus value read above with the upper-cased
                            // short description.
                            strStatus = jsonObject1.getString("statusShortDesc").toUpperCase();
                            strAge = jsonObject1.getString("age").toUpperCase();
                            // getString returns the text "null" for a JSON null, which is why a
                            // text match is used here.
                            if (jsonObject1.getString("firstUnpaidPremiumDate").contains("null")) {
                                strFUP = "All Premiums Paid";

                            } else {
                                strFUP = jsonObject1.getString("firstUnpaidPremiumDate");
                            }
                            strTerm = jsonObject1.getString("policyTerm").replace(".00", "");

                            strLastTrans = jsonObject1.getString("lastAccountDate");
                            strMaturity = jsonObject1.getString("dateOfMaturity");
                            strAgency = jsonObject1.getString("agencyCode");


                            strGST = jsonObject1.getString("serviceTax");
                            strLate = jsonObject1.getString("lateFee");
                            strlateFeeWaiver = jsonObject1.getString("lateFeeWaiver");
                            strTotal = jsonObject1.getString("totalAmt");

                        }

                    }
                } else {
                    strResponse = "Policy Details Not Found";
                }

            } catch (Exception ex) {
                strResponse = "Policy Details Not Found.";
                runOnUiThread(() -> {
                    lnrPSsubmit.setVisibility(View.VISIBLE);
                    lnrPSTop.setVisibility(View.GONE);
                    LayoutrelPolicy.setVisibility(View.GONE);
                });
                ex.getStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // The screen first resets to the input panel, then switches to the results only when a
            // policy name came back.
            lnrPSsubmit.setVisibility(View.VISIBLE);
            lnrPSTop.setVisibility(View.GONE);
            LayoutrelPolicy.setVisibility(View.GONE);

            if (!strName.equals("")) {
                lnrPSsubmit.setVisibility(View.GONE);
                lnrPSTop.setVisibility(View.VISIBLE);
                LayoutrelPolicy.setVisibility(View.VISIBLE);

                TextView lblPSInsName = findViewById(R.id.lblPSInsName);
                TextView lblPSPolNo = findViewById(R.id.lblPSPolNo);
                TextView lblPSTerm = findViewById(R.id.lblPSTerm);
                TextView lblPSPPT = findViewById(R.id.lblPSPPT);
                TextView lblPSMode = findViewById(R.id.lblPSMode);
                TextView lblPSSA = findViewById(R.id.lblPSSA);
                TextView lblPSBasicPrem = findViewById(R.id.lblPSBasicPrem);
                TextView lblPSDOC = findViewById(R.id.lblPSDOC);
                TextView lblPSMatDate = findViewById(R.id.lblPSMatDate);
                TextView lblPSFUP = findViewById(R.id.lblPSFUP);
                TextView lblPSStatus = findViewById(R.id.lblPSStatus);
                TextView lblPSAge = findViewById(R.id.lblPSAge);
                TextView lblPSDOB = findViewById(R.id.lblPSDOB);
                TextView lblPSAgencyCode = findViewById(R.id.lblPSAgencyCode);
                TextView lblPSBranch = findViewById(R.id.lblPSBranch);
                TextView lblPSLastTran = findViewById(R.id.lblPSLastTran);
                TextView lblPSGST = findViewById(R.id.lblPSGST);
                TextView lblPSLateFee = findViewById(R.id.lblPSLateFee);
                TextView lblPSLateFeeWaiver = findViewById(R.id.lblPSLateFeeWaiver);
                TextView lblPSTotalPremium = findViewById(R.id.lblPSTotalPremium);


                lblPSInsName.setText(strName);
                lblPSPolNo.setText(strPolicyNo);
                ((TextView) findViewById(R.id.lblPSPlan)).setText(strPlan + " (" + strPlanNo + ")");
                lblPSTerm.setText(strTerm);
                lblPSPPT.setText(strPPT);
                lblPSMode.setText(strMode);
                lblPSSA.setText(strSA);
                lblPSBasicPrem.setText(strPremium);
                lblPSDOC.setText(Databasehelper.ConvertToDate(strDOC));
                lblPSMatDate.setText(Databasehelper.ConvertToDate(strMaturity));
                lblPSFUP.setText(Databasehelper.ConvertToDate(strFUP));
                lblPSStatus.setText(strStatus);
                lblPSAge.setText(strAge);
                lblPSDOB.setText(Databasehelper.ConvertToDate(DOB));
                lblPSAgencyCode.setText(strAgency);
                lblPSBranch.setText(strBranch);
                lblPSLastTran.setText(Databasehelper.ConvertToDate(strLastTrans));
                lblPSGST.setText(strGST);
                lblPSLateFee.setText(strLate);
                lblPSLateFeeWaiver.setText(strlateFeeWaiver);
                lblPSTotalPremium.setText(strTotal);
            } else {
                // The message comes from strResponse, set by the branch or catch in
                // doInBackground.
                Toast.makeText(activity_policy_status_any.this, strResponse, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... text) {
            Log.d("ANDRO_ASYNC", text[0]);
        }

    }

    /**
     * Maps a month-count text to a short mode code. "12" is tested before "1" because "12" also
     * contains "1". So "12" gives YLY, "6" gives HLY, "3" gives QLY, "1" gives MLY and "0" gives
     * SGL. Text with none of these digits is returned unchanged.
     */
    private String fnMode(String whichMode) {
        String mymode = whichMode;
        if (whichMode.contains("12")) {
            mymode = "YLY";
        } else if (whichMode.contains("6")) {
            mymode = "HLY";
        } else if (whichMode.contains("3")) {
            mymode = "QLY";
        } else if (whichMode.contains("1")) {
            mymode = "MLY";
        }
        else if (whichMode.contains("0")) {
            mymode = "SGL";
        }

        return mymode;

    }

    /**
     * The action-bar up arrow, enabled in onCreate, closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
