/*
 * Collects a mobile number, makes a four-digit one-time code, sends it by SMS with an HTTP GET to
 * a gateway, then opens the verification screen with the code and number. onCreate sets the layout
 * and creates the DBHelper and the shared-preferences editor. clickFuncotp, run from a view click,
 * does the work. The request runs on a new thread, which reads the Mobile and sOTP fields set just
 * before it starts.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import ks.sqlite.helper.DBHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class activity_mobile extends AppCompatActivity {

    public String Mobile;
    /**
     * Holds the generated code. It is written on the UI thread before the worker thread starts, so
     * the worker reads the finished value.
     */
    public String sOTP;

    SharedPreferences prefs;

    public String AgentName;


    DBHelper dbhelper;
    private SQLiteDatabase db;

    ArrayList<String> OTPdata = new ArrayList<>();
    ArrayList<String> Regdata = new ArrayList<>();

    public int FlagCheck;
    public int SA_ID;
    public static int SA_ProCode = 1;
    public String SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode, SA_Flag_Active, SA_Renewal_Date, SA_Dealer, SA_Dealer_Mobile;
    public String ProDealer;
    public String RenewalDate, FlagActive;
    private static int SPLASH_TIME_OUT = 500;
    SharedPreferences.Editor editor;
    Intent intent;


    Connection connection;
    Statement statement;
    public String StrStatus;
    final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile);

        dbhelper = new DBHelper(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
    }

    /**
     * Checks connectivity first, then needs at least 10 characters of input. On either failure a
     * long toast is shown and nothing is sent.
     */
    public void clickFuncotp(View view) {

        CheckInternet checkInternet = CheckInternet.getInstance(this);
        if(checkInternet.isOnline()){
            EditText edtmobileno = findViewById(R.id.edtmobile);
            Mobile = edtmobileno.getText().toString();
            // Only the length of the text is checked, so any 10 or more characters pass.
            if(Mobile!="" && !Mobile.equals("") &&  (Mobile.length()>=10))
            {
                SA_Mobile = Mobile;
                // nextInt(10000) gives 0 to 9999, and %04d pads it, so 42 becomes "0042" and the
                // code always has four digits.
                sOTP = String.format("%04d", new SecureRandom().nextInt(10000));
                String OTP = "Your Verification Code For Smart GURU is "+sOTP +" EXMPCO";
                // The gateway base URL comes from the smartguru.sms.url system property when set.
                // The number and message text are joined into the query by plain string
                // concatenation.
                String SMSApi = System.getProperty("smartguru.sms.url", "http://sms-gateway.example:8080/api/mt/SendSMS") + "?user=YOUR_SMS_USER&password=YOUR_SMS_PASSWORD&senderid=YOUR_SENDER_ID&channel=Trans&DCS=0&flashsms=0&number=" + Mobile + "&text="+OTP+"&DLTTemplateId=YOUR_DLT_TEMPLATE_ID";

                // OkHttp's execute() blocks, and Android rejects network calls on the main thread,
                // so the request runs on its own thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Request request = new Request.Builder()
                                    .url(SMSApi)
                                    .get()
                                    .build();
                            final String myResponse = client.newCall(request).execute().body().string();

                            // A reply containing the invalid-credentials text ends the thread
                            // quietly, with no screen change and no message.
                            if (myResponse.contains("username or password is invalid")) {
                                return;
                            } else {
                                // Any other reply counts as sent. The verify screen gets the code
                                // under "OTP" and the number under "Mobile". finish() then closes
                                // this screen so Back does not return to it.
                                intent = new Intent(activity_mobile.this, activity_otp_verify.class);
                                intent.putExtra("OTP", sOTP);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("Mobile", Mobile);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(intent);
                                finish();
                            }
                        } catch (IOException e) {
                            // A network failure is only logged, and the user stays on this screen
                            // with no feedback.
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
            else
            {
                Toast.makeText(this, "Please Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
                return;
            }

        }else{
            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
        }


    }



}
