/*
 * Registers an MPIN for an agency on the agent portal in three network steps, then writes it to
 * the local AgencyMaster table. The add button copies the intent extras into the login fields and
 * runs AsyncTaskAskLogin, which posts the user ID with an RSA-encrypted password. A reply carrying
 * an OTP reference opens an OTP dialog that starts AsyncTaskAskLoginOTPVerify. A returned access
 * token starts AsyncTaskRegisterPIN, which requests an MPIN OTP and, from a second dialog, posts
 * the MPIN on a background thread. Request bodies pass through encodeRequest and replies through
 * decodeResponse; the steps share state only through the activity's fields.
 */
package in.co.lanleto.smartguru;

import GlobalFunctions.ShareData;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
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

/** Sets the portal MPIN of an agency; started from ActivityAgency with its details as extras. */
public class activity_mpin extends AppCompatActivity {
    /**
     * Values from the intent extras; they are copied into the login fields each time the add
     * button is pressed.
     */
    String AgencyName, AgencyCode, Password, DOB, MPIN;
    /**
     * Opened in onCreate; the MPIN registration thread writes the AgencyMaster update through db.
     */
    DBHelper dbhelper;
    private SQLiteDatabase db;
    String NBLoginPass,NBLoginID="00",NBDOB;
    /**
     * Symbol alphabet for encode and decode, loaded in onCreate. It is static so the static
     * helpers can read it. encode indexes positions 0 to 63, and decode treats the symbol at
     * position 64 as padding.
     */
    static String _keyStr = "";
    /**
     * Base64 text of an X.509 RSA public key, read in onCreate and passed to rsaencrypt for every
     * encrypted field.
     */
    String publickey="";
    private ProgressDialog mProgressDialog;
    /**
     * One client is shared by every request this screen makes.
     */
    final OkHttpClient client = new OkHttpClient();
    public static int DIALOG_Download_PROGRESS = 0;
    /**
     * Key-value store where the login and OTP steps save the agency code, idam ID, OTP reference
     * and access token.
     */
    ShareData shareData;
    String enc_request_text="";
    String getURL;
    String responseText="";
    /**
     * Status phrase set in a task's doInBackground and checked in its onPostExecute; it is only
     * ever assigned string literals.
     */
    String strResponse="";
    /**
     * Filled from the portal replies: idam ID and OTP reference from the login and MPIN-request
     * replies, the access token from OTP validation, and the mobile number and user key from MPIN
     * registration.
     */
    String strloginname,strAdamId="",strOtpReference="",OTPMessage="",sOTP="",sMPIN="",strAccesstoken="",strMobileNumber="",strUserKey="";
    /**
     * Static copy of the last OTP typed into either dialog; it is checked for empty before any
     * request is sent.
     */
    public static String m_Text_OTP;
    TextView lblloginName,lblOTPMessage;
    AsyncTaskAskLoginOTPVerify asyncTaskOTP=null;
    AsyncTaskRegisterPIN asyncTaskMPIN=null;
    /**
     * Device identifier; it is RSA-encrypted and sent as deviceId in the MPIN request and
     * registration payloads.
     */
    String android_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);
        AgencyName = getIntent().getStringExtra("AgencyName");
        AgencyCode = getIntent().getStringExtra("AgencyCode");
        Password = getIntent().getStringExtra("Password");
        DOB = getIntent().getStringExtra("DOB");
        MPIN = getIntent().getStringExtra("MPIN");
        // Both portal values come from default preferences. If preferences lack them, the JVM
        // system properties are tried, and "0" is the last fallback.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        publickey = sharedPreferences.getString("publickey", System.getProperty("smartguru.portal.publickey", "0"));
        _keyStr=sharedPreferences.getString("keyStr", System.getProperty("smartguru.portal.keystr", "0"));
        shareData = new ShareData(this.getApplicationContext());
        android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        dbhelper=new DBHelper(activity_mpin.this);
        // The database stays open for the life of the activity so the background thread can write
        // to it.
        db = dbhelper.getWritableDatabase();
        ((EditText) findViewById(R.id.TxtAgencyNameMPIN)).setText(AgencyName);
        ((EditText) findViewById(R.id.TxtAgencyCodeMPIN)).setText(AgencyCode);
        ((EditText) findViewById(R.id.TxtPasswordMPIN)).setText(Password);
        ((EditText) findViewById(R.id.TxtDOBMPIN)).setText(DOB);
        ((EditText) findViewById(R.id.TxtMPINMPIN)).setText(MPIN);
        // The tasks read the NB* fields, not the extras, so these copies must happen before the
        // login task starts; each press begins a fresh login.
        findViewById(R.id.CmdAgencyAddMPIN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strloginname = AgencyName;
                NBLoginID = AgencyCode;
                NBLoginPass = Password;
                NBDOB = DOB;
                sMPIN = MPIN;
                // The string argument is ignored by doInBackground.
                new AsyncTaskAskLogin().execute("");
            }
        });
        findViewById(R.id.CmdAgencyCloseMPIN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the value that is sent, Base64-encoded, as AuthorizationKey. It concatenates intraId,
     * "POST", the current Unix time in seconds and a fixed path, then replaces every char by the
     * char whose code is double it. For example, '0' (48) becomes '`' (96) and 'P' (80) becomes
     * char 160.
     */
    public  String buildTimestampedKey(String intraId){
        String timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        String exchangeKey = concatToBuilder(intraId, "POST").append(timestamp).append("lic/mobile/doaction/AgentPortal").toString();
        // Slots past the key's length stay null; TextUtils.join writes each of them as "null", and
        // the return line strips those out.
        String[] strings = new String[1000];
        for (byte i = 0; i < exchangeKey.length(); i++) {
            strings[i] = String.valueOf((char) (exchangeKey.charAt(i) * (byte)2 ));
        }
        String encodeKey = TextUtils.join("",strings);
        return encodeKey.replace("null","");
    }
    /**
     * Returns a new builder holding s1 then s2, so the caller can keep appending.
     */
    public static  StringBuilder concatToBuilder(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * Decodes the Base64 key with java.util.Base64 on API 26 and later and android.util.Base64
     * (NO_WRAP) on older releases. It then parses the bytes as an X.509 SubjectPublicKeyInfo for
     * RSA. It returns null when the algorithm or key spec is rejected.
     */
    public PublicKey getPublicKey(String publiKeyStr) {
        try {
            X509EncodedKeySpec publicKeySpec;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                publicKeySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publiKeyStr.getBytes()));
            }
            else
            {
                publicKeySpec = new X509EncodedKeySpec(android.util.Base64.decode(publiKeyStr.getBytes(),android.util.Base64.NO_WRAP));
            }
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(publicKeySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Encrypts the value's bytes with RSA and PKCS#1 v1.5 padding and returns the ciphertext as
     * unwrapped Base64 text. The padding is random, so the same input gives different output on
     * each call. Plaintext longer than the key size minus 11 bytes throws
     * IllegalBlockSizeException.
     */
    public String rsaencrypt(String value,String publickey) throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        PublicKey pub=getPublicKey(publickey);
        cipher.init(Cipher.ENCRYPT_MODE,pub);
        byte[] encodedBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encodedBytes = Base64.getEncoder().encode(cipher.doFinal(value.getBytes()));
        }
        else
        {
            encodedBytes = android.util.Base64.encode(cipher.doFinal(value.getBytes()),android.util.Base64.NO_WRAP);
        }
        String s=new String(encodedBytes);
        return s;
    }
    // Encodes with the custom alphabet, reverses the result and encodes it again
    public static String encodeRequest(String text) {
        String str = text.toString();
        // Both passes run through encode, so the second pass also UTF-8-encodes the reversed
        // first-pass text before packing it.
        String encode = encode(str);
        return encode(reverseString(encode));
    }
    /**
     * Base64-style packing into _keyStr. The input is first turned into one char per UTF-8 byte,
     * and each 3 chars then become four 6-bit indices. For example, "Man" (77, 97, 110) gives
     * indices 19, 22, 5, 46. No padding symbol is ever appended.
     */
    public static String encode(String input) {
        String _utf8_encode = _utf8_encode(input);
        String str = "";
        int i = 0;
        while (i < _utf8_encode.length()) {
            if (_utf8_encode.length() >= i + 3) {
                int chr1 = Character.codePointAt(_utf8_encode, i++);
                int chr2 = Character.codePointAt(_utf8_encode, i++);
                int chr3 = Character.codePointAt(_utf8_encode, i++);
                int enc1 = chr1 >> 2;
                int enc2 = ((chr1 & 3) << 4) | (chr2 >> 4);
                int enc3 = ((chr2 & 15) << 2) | (chr3 >> 6);
                int enc4 = chr3 & 63;
                if (Double.valueOf(chr2).isNaN()) {
                    enc3 = 63;
                    enc4 = 63;
                } else if (Double.valueOf(chr3).isNaN()) {
                    enc4 = 63;
                }
                str = str + _keyStr.charAt(enc1) + _keyStr.charAt(enc2) + _keyStr.charAt(enc3) + _keyStr.charAt(enc4);
            } else if (_utf8_encode.length() >= i + 2) {
                int chr1 = Character.codePointAt(_utf8_encode, i++);
                int chr2 = Character.codePointAt(_utf8_encode, i++);
                str = str + _keyStr.charAt(chr1 >> 2) + _keyStr.charAt(((chr1 & 3) << 4) | (chr2 >> 4))
                        + _keyStr.charAt((chr2 & 15) << 2);
            } else {
                // One char left gives two symbols: "M" gives indices 19, 16.
                int chr1 = Character.codePointAt(_utf8_encode, i++);
                str = str + _keyStr.charAt(chr1 >> 2) + _keyStr.charAt((chr1 & 3) << 4);
            }
        }
        return str;
    }
    /**
     * Turns each code point into one char per UTF-8 byte, after first turning CRLF into LF. Values
     * below 128 stay as they are, 128 to 2047 take two chars, and the rest take three. For
     * example, 'é' (233) gives 195, 169 and '€' (8364) gives 226, 130, 172.
     */
    public static String _utf8_encode(String string) {
        String replace = string.replaceAll("\r\n", "\n");
        String str = "";
        for (int i = 0; i < replace.length(); i++) {
            int codePointAt = Character.codePointAt(replace, i);
            if (codePointAt < 128) {
                str = str + fromCharCode(new int[]{codePointAt});
            } else if (codePointAt <= 127 || codePointAt >= 2048) {
                str = (((str + fromCharCode(new int[]{(codePointAt >> 12) | 224})) + fromCharCode(new int[]{((codePointAt >> 6) & 63) | 128})) + fromCharCode(new int[]{(codePointAt & 63) | 128}));
            } else {
                str = (str + fromCharCode(new int[]{(codePointAt >> 6) | 192})) + fromCharCode(new int[]{(codePointAt & 63) | 128});
            }
        }
        return str;
    }
    /**
     * Character.toChars turns a code point above 0xFFFF into a surrogate pair; every call here
     * passes a single value.
     */
    public static String fromCharCode(int... codePoints) {
        StringBuilder builder = new StringBuilder(codePoints.length);
        for (int codePoint : codePoints) {
            builder.append(Character.toChars(codePoint));
        }
        return builder.toString();
    }
    /**
     * Reverses the char order; an empty string returns an empty string.
     */
    public static String reverseString(String str) {
        if ((str.length() > 0)) {
            return new StringBuilder().append(str).reverse().toString();
        }
        return "";
    }
    /**
     * Every portal reply body in this screen is decoded through this method.
     */
    public static String decodeResponse(String str) throws Exception{
        return decode(str);
    }
    // Decodes once, reverses the result and returns the second decoding
    public static String decode(String input) {
        String output = "";
        int i2 = 0;
        while (i2 < 62) {
            // Only A to Z, a to z, 0 to 9, '+', '/' and '=' survive this filter on each pass.
            String input_ = input.replaceAll("[^a-zA-Z0-9+/=]", "");
            ArrayList arrayList = new ArrayList<>();
            int i = 0;
            while (i < input_.length()) {
                int i3 = i + 1;
                short nextbits1 = 0;
                // Near the end of the input, charAt throws for a missing symbol; the catch leaves
                // that value at 0, so a short last group decodes with zero bits.
                try {
                    nextbits1 = (short) _keyStr.indexOf(input_.charAt(i3));

                }
                catch (Exception e){
                }
                i3 += 1;
                short nextbits2 = 0;
                try {
                    nextbits2 = (short) _keyStr.indexOf(input_.charAt(i3));

                }
                catch (Exception e){
                }
                i3 += 1;
                short nextbits3 = 0;
                try {
                    nextbits3 = (short) _keyStr.indexOf(input_.charAt(i3));

                }
                catch (Exception e){
                }
                short nextbits = (short) _keyStr.indexOf(input_.charAt(i));
                // The inverse of encode: indices 19, 22, 5, 46 give back 77, 97, 110, "Man". The
                // results are byte values kept as chars, and no UTF-8 decoding is applied.
                short chr1 = (short) ((nextbits << 2) | (nextbits1 >> 4));
                short chr2 = (short) (((nextbits1 & 15) << 4) | (nextbits2 >> 2));
                short chr3 = (short) (((nextbits2 & 3) << 6) | nextbits3);
                // A zero first byte is dropped, and the second and third bytes are kept only when
                // positive and not produced from the padding symbol at index 64.
                if (chr1 != 0) {
                    arrayList.add(String.valueOf((char) chr1));
                }
                if ((chr2 > 0) && (nextbits2 != 64)) {
                    arrayList.add(String.valueOf((char) chr2));
                }
                if ((chr3 > 0) && (nextbits3 != 64)) {
                    arrayList.add(String.valueOf((char) chr3));
                }
                // Moves on to the next group of four symbols.
                i = i3 + 1;
            }
            String inputstringjoined = TextUtils.join("", arrayList);
            arrayList.clear();
            if (!output.equals("")) {
                return inputstringjoined;
            }
            output = new StringBuffer(inputstringjoined).reverse().toString();
            i2 = (byte) (i2 + 1);
            input = output;
        }
        return output;
    }
    public static String decode1(String str) {
        String replaceAll = str.replaceAll("[^A-Za-z0-9+/=]", "");
        while (replaceAll.length() > 0) {
            try {
                _keyStr.indexOf(replaceAll.charAt(0));
            }
            catch (Exception ex){
            }
        }
        return _utf8_decode("");
    }
    public static String _utf8_decode(String string) {
        String str = "";
        for (int i = 0; i < string.length(); i += 3) {
            int codePointAt = Character.codePointAt(string, i);
            if (codePointAt < 128) {
                str = str + fromCharCode(new int[]{codePointAt});
                i++;
            } else if (codePointAt <= 191 || codePointAt >= 224) {
                str = str + fromCharCode(new int[]{((codePointAt & 15) << 12) | (((Character.codePointAt(string, i + 1) & 63) << 6) | (Character.codePointAt(string, i + 2) & 63))});
            } else {
                str = str + fromCharCode(new int[]{((codePointAt & 31) << 6) | (Character.codePointAt(string, i + 1) & 63)});
                i += 2;
            }
        }
        return str;
    }
    /**
     * First step: posts the login JSON, then sorts the decoded reply into a strResponse phrase or
     * pulls out idamId and otpReference. onPostExecute then shows a toast or the OTP dialog.
     */
    class AsyncTaskAskLogin extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
        }
        protected String doInBackground(String... f_url) {
            DIALOG_Download_PROGRESS=1;
            try {
                String Mac="MIS:";
                JSONObject jsonObject =new JSONObject();
                jsonObject.put("userId",NBLoginID.toString());
                // Only the password is RSA-encrypted; the user ID and app name go in plain text
                // inside the encoded body.
                jsonObject.put("password",rsaencrypt(NBLoginPass.toString(),publickey).toString());
                jsonObject.put("app","AgentPortal");
                enc_request_text = encodeRequest(jsonObject.toString());
                MediaType mediaType = MediaType.parse("binary");
                RequestBody body = RequestBody.create(mediaType, enc_request_text);
                // The base address can be overridden with the "smartguru.portal.url" system
                // property.
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/v1.0/login/customerauthenticate";
                String key=buildTimestampedKey(NBLoginID.toString());
                // Base64.DEFAULT breaks lines every 76 chars and adds a trailing newline, so the
                // newlines are removed before the value goes into a header.
                Mac=Mac+android.util.Base64.encodeToString(key.getBytes(),android.util.Base64.DEFAULT).replace("\n","");
                Request request = new Request.Builder()
                        .url(getURL)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Referer","https://ebiz.licindia.in/AgentPortal/")
                        .addHeader("AuthorizationKey", Mac)
                        .addHeader("Channel", "TEST")
                        .addHeader("Host", "ebiz.licindia.in")
                        .post(body)
                        .build();
                Response response = client.newCall(request).execute();
                ResponseBody responseBody = response.body();
                // body().string() reads the whole reply before it is decoded.
                responseText=decodeResponse(responseBody.string());
                // Cleared so a status from an earlier press does not carry over into this reply.
                strResponse="";
                DIALOG_Download_PROGRESS=0;
                // The checks run in order and the first matching phrase wins; for example, a reply
                // containing both "Invalid DOB" and "FAILURE" is reported as "Invalid DOB".
                if (responseText.contains("Invalid DOB") | responseText.contains("Invalid Date Of Birth")){
                    strResponse="Invalid DOB";
                }
                else if(responseText.contains("Active LIC Agents are required to submit written request")){
                    strResponse="Active LIC Agents are required to submit written request";
                }
                else if(responseText.contains("Invalid UserID/Password")){
                    strResponse="Invalid UserID/Password";
                }
                else if(responseText.contains("The entered Password is invalid")){
                    strResponse="Invalid Password";
                }
                else if(responseText.contains("UserID Disabled") & responseText.contains("30501")){
                    strResponse="Login Problem with this Id, Password, Kindly try again after 30 minutes.";
                }
                else if(responseText.contains("Unable to connect to the network") | responseText.contains("FAILURE")){
                    strResponse="Network Problem";
                }
                else{
                    // Flat parse: braces and quotes are removed, the text is split on commas and
                    // then on colons, and keys are matched by contains. For example,
                    // {"idamId":"X1","otpReference":"R9"} sets strAdamId to X1 and strOtpReference
                    // to R9. A piece with no colon throws, and the catch below handles it.
                    String[] datass = responseText.replace("{", "").replace("}", "").replace("\"", "").split(",");
                    for (int datam = 0; datam < datass.length; datam++) {
                        String[] datam1 = datass[datam].split(":");
                        if (datam1[0].contains("idamId")) {
                            strAdamId = datam1[1];
                        } else if (datam1[0].contains("otpReference")) {
                            strOtpReference = datam1[1];
                        }
                    }
                    OTPMessage="Enter OTP is sent on registered E-mail or Mobile";
                }
            }
            catch(Exception e){
                e.fillInStackTrace();
                strResponse="LIC Site Not Working";
                // doInBackground runs off the main thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),"LIC Site Not Working Properly,Please Try After Some Time...",Toast.LENGTH_LONG).show();
                    }
                });
            }
            // The return value is not used; results reach onPostExecute through the fields.
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC",progress[0]);
        }
        @Override
        protected void onPostExecute(String file_url) {
            // == works here because strResponse is only ever assigned string literals, which are
            // interned.
            if (strResponse=="Invalid DOB"){
                DIALOG_Download_PROGRESS=0;
                Toast.makeText(getApplicationContext(),"Invalid Date Of Birth",Toast.LENGTH_LONG).show();
                return;
            }
            if (strResponse=="Active LIC Agents are required to submit written request"){
                DIALOG_Download_PROGRESS=0;
                Toast.makeText(getApplicationContext(),"Active LIC Agents are required to submit written request",Toast.LENGTH_LONG).show();
                return;
            }
            if (strResponse=="Invalid UserID/Password"){
                DIALOG_Download_PROGRESS=0;
                Toast.makeText(getApplicationContext(),"Invalid UserID/Password",Toast.LENGTH_LONG).show();
                return;
            }
            // A network problem ends the flow without any message.
            if (strResponse=="Network Problem"){
                DIALOG_Download_PROGRESS=0;
                return;
            }
            if (strResponse=="LIC Site Not Working"){
                DIALOG_Download_PROGRESS=0;
                Toast.makeText(getApplicationContext(),"LIC Portal Not Working Properly, Please try again or later..",Toast.LENGTH_LONG).show();
                return;
            }
            // The OTP dialog opens only when the reference is longer than 2 chars; otherwise
            // nothing happens after the login.
            if (strOtpReference.length()>2) {
                try {
                    shareData.putString("AgencyCode", NBLoginID);
                    shareData.putString("AdamId", strAdamId);
                    shareData.putString("otpReference", strOtpReference);
                }
                catch(Exception e){
                    e.getStackTrace();
                }
                final Dialog dialog = new Dialog(activity_mpin.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.portalotp);
                // Not cancelable, so only its two buttons close it.
                dialog.setCancelable(false);
                final EditText txtOTP = (EditText) dialog.findViewById(R.id.txtOTP);
                lblloginName = (TextView) dialog.findViewById(R.id.lblloginName);
                lblloginName.setText(strloginname);
                lblOTPMessage = (TextView) dialog.findViewById(R.id.lblOTPMessage);
                lblOTPMessage.setText(OTPMessage);
                Button dialogButton = (Button) dialog.findViewById(R.id.btnNewOTP);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            sOTP = String.valueOf(txtOTP.getText().toString());
                            m_Text_OTP = sOTP;
                            // An empty OTP keeps the dialog open; otherwise the dialog closes and
                            // validation starts.
                            if (m_Text_OTP.equals("")) {
                                Toast.makeText(getBaseContext(), "Please Enter OTP", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            dialog.dismiss();
                            asyncTaskOTP = new AsyncTaskAskLoginOTPVerify();
                            new AsyncTaskAskLoginOTPVerify().execute("");
                        }
                        catch(Exception e){
                            e.getStackTrace();
                        }
                    }
                });
                Button btnNewOTPCancel = (Button) dialog.findViewById(R.id.btnNewOTPCancel);
                btnNewOTPCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }
    /**
     * Second step: posts idamId, the typed OTP and otpReference, and on success stores the access
     * token that the MPIN step needs.
     */
    class AsyncTaskAskLoginOTPVerify extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
        }
        protected String doInBackground(String... f_url) {
            try {
                DIALOG_Download_PROGRESS=1;
                JSONObject jsonObject =new JSONObject();
                jsonObject.put("idamId",strAdamId);
                jsonObject.put("otp",sOTP);
                jsonObject.put("otpReference",strOtpReference);
                enc_request_text = encodeRequest(jsonObject.toString());
                MediaType mediaType = MediaType.parse("binary");
                RequestBody body = RequestBody.create(mediaType, enc_request_text);
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"//BFFService/login/validateotp";
                Request request = new Request.Builder()
                        .url(getURL)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("LOCALE", "IN_En")
                        .addHeader("Referer","https://ebiz.licindia.in/D2CPM/")
                        .post(body)
                        .build();
                Response response = client.newCall(request).execute();
                ResponseBody responseBody = response.body();
                String responseText=decodeResponse(responseBody.string());
                // A reply saying the OTP is invalid or the network is unreachable sets the status
                // and skips token parsing.
                if (responseText.contains("Invalid OTP")){
                    strResponse="Invalid OTP";
                    return null;
                }
                else if(responseText.contains("Unable to connect to the network")){
                    strResponse="Problem with lic site, try later..";
                    return null;
                }
                if (strResponse.contains("MPIN Login does not work")){
                    Toast.makeText(getBaseContext(),strResponse,Toast.LENGTH_LONG).show();
                    return null;
                }
                int i1=0;
                // Same flat parse as the login reply; only the accesstoken key is kept, and a
                // token value holding a colon would be cut at that colon.
                responseText = responseText.replace("{", "");
                responseText = responseText.replace("}", "");
                responseText = responseText.replace("\"", "");
                String[] text = responseText.split(",");
                while (i1 < text.length) {
                    String[] datam1 = text[i1].split(":");
                    if (datam1[0].contains("accesstoken")) {
                        strAccesstoken = datam1[1];
                    }
                    DIALOG_Download_PROGRESS=3;
                    i1++;
                }
                // Saved even if no accesstoken key was found, in which case the earlier value of
                // strAccesstoken is stored.
                shareData.putString("Accesstoken",strAccesstoken);
            } catch (Exception e) {
                e.fillInStackTrace();
                strResponse="LIC Site Not Working";
            }
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC",progress[0]);
        }
        @Override
        protected void onPostExecute(String file_url) {
            try {
                if (strResponse=="Invalid OTP"){
                    DIALOG_Download_PROGRESS=0;
                    Toast.makeText(getApplicationContext(),"Invalid OTP",Toast.LENGTH_LONG).show();
                    return;
                }
                // Both failure statuses give the same portal-down toast.
                if (strResponse=="Problem with lic site, try later.." || strResponse =="LIC Site Not Working"){
                    DIALOG_Download_PROGRESS=0;
                    Toast.makeText(getApplicationContext(),"LIC Portal Not Working Properly, Please try again or later..",Toast.LENGTH_LONG).show();
                    return;
                }
                // The MPIN step starts only when the token is longer than 2 chars.
                if (strAccesstoken.length() > 2) {
                    DIALOG_Download_PROGRESS=1;
                    asyncTaskMPIN = new AsyncTaskRegisterPIN();
                    new AsyncTaskRegisterPIN().execute("");
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Third step: requests an MPIN OTP with the access token. When the reply signals success, it
     * opens a dialog whose button posts the MPIN and, on success, stores it in AgencyMaster.
     */
    class AsyncTaskRegisterPIN extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
        }
        protected String doInBackground(String... f_url) {
            try {
                JSONObject jsonObject =new JSONObject();
                jsonObject.put("appId",rsaencrypt("AgentPortal",publickey));
                jsonObject.put("userRole","AGENT");
                enc_request_text = encodeRequest(jsonObject.toString());
                MediaType mediaType = MediaType.parse("binary");
                RequestBody body = RequestBody.create(mediaType, enc_request_text);
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/intellect-platform-services/v1.0/mpin/disablempin";
                Request request = new Request.Builder()
                        .url(getURL)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("Authorization", strAccesstoken)
                        .addHeader("Referer","https://ebiz.licindia.in/D2CPM/")
                        .post(body)
                        .build();
                // appId and deviceId are each RSA-encrypted separately; userRole is "Agent" here.
                jsonObject =new JSONObject();
                jsonObject.put("appId",rsaencrypt("AgentPortal",publickey));
                jsonObject.put("deviceId",rsaencrypt(android_id,publickey));
                jsonObject.put("userRole","Agent");
                enc_request_text = encodeRequest(jsonObject.toString());
                mediaType = MediaType.parse("binary");
                body = RequestBody.create(mediaType, enc_request_text);
                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/mpin/requestmpin";
                request = new Request.Builder()
                        .url(getURL)
                        .addHeader("content-type", "application/json")
                        .addHeader("accept-encryption", "EDB")
                        .addHeader("Authorization", strAccesstoken)
                        .post(body)
                        .build();
                Response response = client.newCall(request).execute();
                ResponseBody responseBody = response.body();
                responseText=decodeResponse(responseBody.string());
                // The userId and otpReference from this reply overwrite the values kept from the
                // login step.
                String[] datass=responseText.replace("{", "").replace("}", "").replace("\"", "").split(",");
                int datam=0;
                while (datam < datass.length) {
                    String[] datam1=datass[datam].split(":");
                    if(datam1[0].contains("userId")){
                        strAdamId=datam1[1];
                    }
                    else if(datam1[0].contains("otpReference")){
                        strOtpReference=datam1[1];
                    }
                    datam++;
                }
                // Success is a substring test, so "200" appearing anywhere in the reply counts.
                if (responseText.contains("200")|responseText.contains("RESULT_SUCCESS")){
                    strResponse="EnterOTP";
                }
            }
            catch(Exception e){
                // Exceptions are dropped, so strResponse keeps its earlier value and onPostExecute
                // may show no dialog.
                e.getStackTrace();
            }
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC",progress[0]);
        }
        @Override
        protected void onPostExecute(String file_url) {
            // Entered only when the MPIN OTP request succeeded.
            if (strResponse.contains("EnterOTP")){
                try {
                    final Dialog dialog = new Dialog(activity_mpin.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.portalotp);
                    dialog.setCancelable(false);
                    final EditText txtOTP = (EditText) dialog.findViewById(R.id.txtOTP);
                    lblloginName = (TextView) dialog.findViewById(R.id.lblloginName);
                    lblloginName.setText(strloginname);
                    lblOTPMessage = (TextView) dialog.findViewById(R.id.lblOTPMessage);
                    lblOTPMessage.setText(OTPMessage);
                    Button dialogButton = (Button) dialog.findViewById(R.id.btnNewOTP);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                sOTP = String.valueOf(txtOTP.getText().toString());
                                m_Text_OTP = sOTP;
                                if (m_Text_OTP.equals("")) {
                                    Toast.makeText(getBaseContext(), "Please Enter OTP", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The registration payload sends the MPIN and OTP in plain text
                                // inside the encoded body, and appId and deviceId RSA-encrypted.
                                JSONObject jsonObject=new JSONObject();
                                jsonObject.put("mpin",sMPIN);
                                jsonObject.put("otp",sOTP);
                                jsonObject.put("otpReference",strOtpReference);
                                jsonObject.put("appId",rsaencrypt("AgentPortal",publickey));
                                jsonObject.put("deviceId",rsaencrypt(android_id,publickey));
                                jsonObject.put("mpinExist","N");
                                jsonObject.put("encryptFlag","true");
                                jsonObject.put("userRole","Agent");
                                enc_request_text = encodeRequest(jsonObject.toString());
                                MediaType mediaType = MediaType.parse("binary");
                                RequestBody body = RequestBody.create(mediaType, enc_request_text);
                                getURL = System.getProperty("smartguru.portal.url", "https://ebiz.licindia.in")+"/BFFService/mpin/registermpin";
                                final Request request = new Request.Builder()
                                        .url(getURL)
                                        .addHeader("content-type", "application/json")
                                        .addHeader("accept-encryption", "EDB")
                                        .addHeader("Authorization", strAccesstoken)
                                        .post(body)
                                        .build();
                                // onClick runs on the main thread and a blocking execute is not
                                // allowed there, so the call runs on its own thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                try {
                                Response response = client.newCall(request).execute();
                                ResponseBody responseBody = response.body();
                                String responseText=decodeResponse(responseBody.string());
                                // On success, the mobile number and user key are pulled from the
                                // reply with the same flat parse.
                                if (responseText.contains("200") | (responseText.contains("RESULT_SUCCESS"))) {
                                    int datam = 0;
                                    String[] datass = responseText.replace("{", "").replace("}", "").replace("\"", "").split(",");
                                    while (datam < datass.length) {
                                        String[] datam1 = datass[datam].split(":");
                                        if (datam1[0].contains("mobileNumber")) {
                                            strMobileNumber = datam1[1];
                                        }
                                        else if (datam1[0].contains("userKey")) {
                                            strUserKey = datam1[1];
                                        }
                                        datam++;
                                    }
                                    // Parameterized update of the row whose AgencyCode is the
                                    // login ID; the values bind in the order of the placeholders.
                                    String SqlStr =  "update AgencyMaster set MPIN=?,UserKey=?,sMobileNumber=? where AgencyCode=?";
                                    db.execSQL(SqlStr, new Object[]{sMPIN, strUserKey, strMobileNumber, NBLoginID});
                                    dialog.dismiss();
                                }
                                else if (responseText.contains("FAILURE")){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getBaseContext(), "Problem to set MPIN, try later after 30 min.", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    if (mProgressDialog != null) {
                                        mProgressDialog.dismiss();
                                    }
                                    dialog.dismiss();
                                }
                                } catch (Exception e) {
                                    // Network or parse errors on this thread are dropped without
                                    // any message.
                                    e.getStackTrace();
                                }
                                    }
                                }).start();
                            }
                            catch(Exception e){
                                e.getStackTrace();
                            }
                        }
                    });
                    Button btnNewOTPCancel = (Button) dialog.findViewById(R.id.btnNewOTPCancel);
                    btnNewOTPCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                catch (Exception f){
                    // Errors while building the dialog are shown as a toast with the exception
                    // message.
                    Toast.makeText(getApplicationContext(),f.getMessage().toString(),Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
