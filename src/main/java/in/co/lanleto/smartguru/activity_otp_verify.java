/*
 * Checks the code typed by the user against the one passed in, then looks the mobile number up on
 * a remote database over JDBC and sends the user on to the profile or registration screen.
 * onCreate reads the OTP and Mobile extras. The verify button starts FunRegistration on a new
 * thread when the typed text matches sOTP. The resend button replaces sOTP with a new four-digit
 * code and requests the SMS over HTTP on another thread. FunRegistration fills the SA_ fields from
 * the client row and picks a dealer. For a found client it writes a LicenseDetails row and shared
 * preferences before opening activity_profile; otherwise it opens activity_register.
 * FunRegistration1 does the same storing and routing from the list that a Registration task
 * returns.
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

/** Checks the code activity_mobile texted (extras OTP and Mobile), then looks the mobile up on the server. */
public class activity_otp_verify extends AppCompatActivity {

    /**
     * Number from the Mobile extra. It is the value written to LicenseDetails and to the Mobile
     * preference, even after SA_Mobile is replaced by the database copy.
     */
    public String Mobile;
    /**
     * Expected code. It starts as the OTP extra and each resend replaces it, so after a resend
     * only the newest code passes Verify.
     */
    public String sOTP;

    SharedPreferences prefs;

    public String AgentName;


    DBHelper dbhelper;
    private SQLiteDatabase db;

    /**
     * Flat result list of the Registration task, read by FunRegistration1 in fixed-size groups.
     */
    ArrayList<String> Regdata = new ArrayList<>();

    /**
     * Passed to Registration by FunRegistration1, which sets it to 1 first.
     */
    public int FlagCheck;
    /**
     * Client id from the first column. As an int field it starts at 0, so when no row matches it
     * stays below 1 and the user is routed to registration.
     */
    public int SA_ID;
    /**
     * Product code handed to Registration; the JDBC query uses the same value 1 as a literal.
     */
    public static int SA_ProCode = 1;
    /**
     * Client details in the order of the query's columns. SA_Mobile starts as the entered number,
     * serves as the lookup key, and is then replaced by the stored value.
     */
    public String SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode, SA_Flag_Active, SA_Renewal_Date, SA_Dealer, SA_Dealer_Mobile;
    /**
     * When the client row carries a non-null value here, the dealer lookup by it overrides the
     * branch-based dealer.
     */
    public String ProDealer;
    /**
     * One editor is shared by every write; each putString is followed by its own commit.
     */
    SharedPreferences.Editor editor;
    Intent intent;


    /**
     * Both are set on the worker thread by FunRegistration. The statement serves the two dealer
     * queries, while the client lookup uses its own PreparedStatement.
     */
    Connection connection;
    Statement statement;
    /**
     * Reused for every resend request.
     */
    final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);

        dbhelper = new DBHelper(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        // Both extras are null if the screen is started without them. A null sOTP never equals the
        // typed text, so Verify fails until a resend sets a code.
        sOTP = getIntent().getStringExtra("OTP");
        Mobile = getIntent().getStringExtra("Mobile");
        // The lookup key that FunRegistration binds into the client query.
        SA_Mobile = Mobile;

        findViewById(R.id.CmdVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edtOTP = findViewById(R.id.edtOTP);
                // Exact string comparison: "0042" and "42" differ, and so does a trailing space.
                if (edtOTP.getText().toString().equals(sOTP)) {
                    // The server lookup runs off the main thread; its toasts and the next screen go back to it.
                    new Thread(activity_otp_verify.this::FunRegistration).start();
                } else {
                    Toast.makeText(activity_otp_verify.this, "Please Enter Valid OTP", Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.CmdResendOTP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextInt(10000) gives 0 to 9999 and %04d pads it, so 42 becomes "0042". The field
                // is replaced before sending, so Verify checks the new code at once.
                sOTP = String.format("%04d", new SecureRandom().nextInt(10000));
                String OTP = "Your Verification Code For Smart GURU is "+sOTP +" EXMPCO";
                // The base address can be set through the smartguru.sms.url system property; the
                // number and the message are added as query parameters.
                String SMSApi = System.getProperty("smartguru.sms.url", "http://sms-gateway.example:8080/api/mt/SendSMS") + "?user=YOUR_SMS_USER&password=YOUR_SMS_PASSWORD&senderid=YOUR_SENDER_ID&channel=Trans&DCS=0&flashsms=0&number=" + Mobile + "&text="+OTP+"&DLTTemplateId=YOUR_DLT_TEMPLATE_ID";
                // The HTTP call blocks, so it runs on its own thread; the response body is read
                // and then dropped.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // string() reads the whole body, which also closes the response.
                            client.newCall(new Request.Builder().url(SMSApi).get().build()).execute().body().string();
                        } catch (IOException e) {
                            // A failed request is only printed; the user still sees the toast
                            // below.
                            e.printStackTrace();
                        }
                    }
                }).start();
                // Shown as soon as the thread starts, before the gateway answers, so it does not
                // confirm delivery.
                Toast.makeText(activity_otp_verify.this, "OTP Sent", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Runs on the thread started by Verify, so every toast and every screen change is posted with
     * runOnUiThread. Any failure ends the method with a toast and leaves the user on this screen.
     */
    private void FunRegistration() {
        try {
            // If this returns null, createStatement throws and the second catch shows the
            // exception as a toast.
            connection = new ConSql().conclassSG();
            // setThreadPolicy applies only to the calling thread, here the worker thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            statement = connection.createStatement();
            if (connection != null) {
                System.out.println("DATABASE CONNECTION WAS SUCCESSFUL");
            }
        } catch (SQLException err) {
            runOnUiThread(() -> Toast.makeText(this, "ERROR WHEN CONNECTING\n: " + err.getMessage(), Toast.LENGTH_LONG).show());
            return;
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show());
            return;
        }

        if (connection == null) {
            return;
        }
        ResultSet resultSet = null;
        // Only product code 1 rows for this mobile are read. If several rows match, the loop
        // leaves the values of the last one.
        String str = "select SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode,SA_Flag_Active,SA_Renewal_Date,ProDealer from ClientMaster where SA_ProCode=1 and SA_Mobile=?";

        try {
            PreparedStatement preparedStatement = connection.prepareStatement(str);
            // Binds the entered number held in SA_Mobile.
            preparedStatement.setString(1, SA_Mobile);
            resultSet = preparedStatement.executeQuery();
            if (resultSet == null) {
                return;
            }
            while (resultSet.next()) {
                try {
                    // A non-numeric id throws into the per-row catch, which only prints it, so the
                    // rest of that row is not read.
                    SA_ID = Integer.parseInt(resultSet.getString(1));
                    // A null text column makes replace throw into the same catch, and fields not
                    // yet read keep their earlier values. Apostrophes are removed from the columns
                    // that use replace.
                    SA_AgencyName = resultSet.getString(2).replace("'", "");
                    SA_AgencyType = resultSet.getString(3).replace("'", "");
                    SA_Branch = resultSet.getString(4).replace("'", "");
                    SA_Add1 = resultSet.getString(5).replace("'", "");
                    SA_Add2 = resultSet.getString(6).replace("'", "");
                    SA_Mobile = resultSet.getString(7);
                    SA_Email = resultSet.getString(8).replace("'", "");
                    SA_AgencyCode = resultSet.getString(9).replace("'", "");
                    SA_Flag_Active = resultSet.getString(10);
                    SA_Renewal_Date = resultSet.getString(11);
                    ProDealer = resultSet.getString(12);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        runOnUiThread(() -> Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show());
                        return;
                    }

                }
            }

            // Finds the users linked to the client's branch; with several users, the last row's
            // name and number are kept.
            String str1 = "SELECT MobileNo,sName FROM Users where UserID in(SELECT UserID FROM UsersBranch where BranchCode='" + SA_Branch + "')";
            resultSet = statement.executeQuery(str1);
            if (resultSet != null) {
                while (resultSet.next()) {
                    try {
                        SA_Dealer_Mobile = resultSet.getString(1);
                        SA_Dealer = resultSet.getString(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reruns the dealer lookup by ProDealer. If it returns rows, they replace the branch
            // dealer; if not, the branch result stays.
            if ((ProDealer != null)) {
                str1 = "SELECT MobileNo,sName FROM Users where ProDealer='" + ProDealer + "'";
                resultSet = statement.executeQuery(str1);
                if (resultSet != null) {
                    while (resultSet.next()) {
                        try {
                            SA_Dealer_Mobile = resultSet.getString(1);
                            SA_Dealer = resultSet.getString(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // True only when a client row was read with an id of 1 or more.
            if (SA_ID >= 1) {

                // commit writes synchronously, which is acceptable here because this runs on the
                // worker thread.
                editor.putString("SAMOBILE", SA_Mobile);
                editor.commit();
                editor.putString("SA_Dealer", SA_Dealer);
                editor.commit();
                editor.putString("SA_Dealer_Mobile", SA_Dealer_Mobile);
                editor.commit();
                String StrRenewalDate = SA_Renewal_Date;
                // Keeps the first four characters of the year part, so "2025-3-7" stays
                // "2025-3-7". A null date, or one without two dashes, throws into the outer catch.
                StrRenewalDate = StrRenewalDate.split("-")[0].substring(0, 4) + "-" + StrRenewalDate.split("-")[1] + "-" + StrRenewalDate.split("-")[2];
                // These parses throw NumberFormatException on a non-numeric part, which ends the
                // method in the outer catch before anything is inserted.
                int rDay = Integer.valueOf((StrRenewalDate.split("-")[2])), rMonth = Integer.valueOf((StrRenewalDate.split("-")[1])), rYear = Integer.valueOf((StrRenewalDate.split("-")[0].substring(0, 4)));
                String StrRD = String.valueOf((StrRenewalDate.split("-")[2])), StrRM = String.valueOf((StrRenewalDate.split("-")[1])), StrRY = String.valueOf((StrRenewalDate.split("-")[0].substring(0, 4)));
                // Pads day and month to two digits, so "7" becomes "07" and the result always has
                // eight digits.
                if (StrRD.length() == 1) {
                    StrRD = "0" + StrRD;
                }
                if (StrRM.length() == 1) {
                    StrRM = "0" + StrRM;
                }
                // For "2025-3-7" this gives "20250307", the form stored as RenewalDate.
                StrRenewalDate = StrRY + StrRM + StrRD;
                int flagActive;
                // Null and empty both give 0. Only the exact text "True" gives 1, so "true" counts
                // as inactive.
                if (SA_Flag_Active != null) {
                    if (SA_Flag_Active.equals("")) {
                        SA_Flag_Active = "False";
                    }
                    flagActive = SA_Flag_Active.equals("True") ? 1 : 0;
                } else {
                    flagActive = 0;
                }
                db = dbhelper.getWritableDatabase();
                String qry = "insert into LicenseDetails(AgentName,AgencyType,BranchName,Add1,Add2,Mobile,Email,AgencyCode,RenewalDate,FlagActive)" +
                        "values(?,?,?,?,?,?,?,?,?,?)";

                // Stores the entered number held in Mobile, not the SA_Mobile read from the
                // server.
                db.execSQL(qry, new Object[]{SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, Mobile, SA_Email, SA_AgencyCode, StrRenewalDate, flagActive});

                // String.valueOf on a null field stores the text "null".
                editor.putString("AgentName", String.valueOf((SA_AgencyName)));
                editor.commit();
                editor.putString("Mobile", String.valueOf((Mobile)));
                editor.commit();
                editor.putString("AgencyType", String.valueOf((SA_AgencyType)));
                editor.commit();
                editor.putString("Add1", String.valueOf((SA_Add1)));
                editor.commit();
                editor.putString("Add2", String.valueOf((SA_Add2)));
                editor.commit();
                editor.putString("Email", String.valueOf((SA_Email)));
                editor.commit();


                // Reassembles today's date as yyyyMMdd, matching the layout of StrRenewalDate.
                String sCurrentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String StrD = String.valueOf(sCurrentDate.substring(8, 10)), StrM = String.valueOf(sCurrentDate.substring(5, 7)), StrY = String.valueOf(sCurrentDate.substring(0, 4));
                sCurrentDate = StrY + StrM + StrD;

                int RenewalDate = Integer.valueOf(StrRenewalDate), CurrentDt = Integer.valueOf(sCurrentDate);


                // Posted to the main thread; finish removes this screen so Back does not return to
                // it.
                runOnUiThread(() -> {
                    Intent intent = new Intent(this, activity_profile.class);
                    startActivity(intent);
                    finish();
                });

            }
            else {

                // An unknown number goes to registration with the same Mobile extra this screen
                // received.
                runOnUiThread(() -> {
                    intent = new Intent(this, activity_register.class);
                    intent.putExtra("Mobile", Mobile);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                });
            }
        } catch (Exception ex) {
            // Any other failure, including the date parsing above, is shown as a toast.
            runOnUiThread(() -> Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show());
            return;
        }

    }


    /**
     * Resets the client fields, runs a Registration task, and blocks on get() until it finishes.
     * It then stores and routes exactly as FunRegistration does, but calls startActivity and Toast
     * directly instead of posting them.
     */
    private void FunRegistration1()
    {

        // Clears everything the task receives so nothing from an earlier lookup is sent; SA_Mobile
        // returns to the entered number.
        FlagCheck = 1;
        SA_ID = 0;
        SA_AgencyName = "";
        SA_AgencyType = "";
        SA_Branch = "";
        SA_Add1 = "";
        SA_Add2 = "";
        SA_Email = "";
        SA_AgencyCode = "";
        SA_Flag_Active = "";
        SA_Renewal_Date = "";
        SA_Mobile = Mobile;

        db = dbhelper.getWritableDatabase();
        Registration Q = new Registration(getApplicationContext(),FlagCheck,SA_ID,SA_AgencyName,SA_AgencyType,SA_Branch,SA_Add1,SA_Add2,SA_Mobile,SA_Email,SA_AgencyCode,SA_ProCode);
        try {
            // get() waits on the calling thread for the task's result.
            Regdata = Q.execute().get();
            // A null list sends the user to registration; any other list is treated as a found
            // client.
            if (Regdata != null) {
                // each record takes 14 entries; the first and the last of them are not read
                for (int i = 0; i < Regdata.size(); i += 2) {

                    Regdata.get(i);
                    SA_AgencyName = Regdata.get(++i);
                    SA_AgencyType = Regdata.get(++i);
                    SA_Branch = Regdata.get(++i);
                    SA_Add1 = Regdata.get(++i);
                    SA_Add2 = Regdata.get(++i);
                    SA_Mobile = Regdata.get(++i);
                    SA_Email = Regdata.get(++i);
                    SA_AgencyCode = Regdata.get(++i);
                    SA_Flag_Active = Regdata.get(++i);
                    SA_Renewal_Date = Regdata.get(++i);
                    SA_Dealer = Regdata.get(++i);
                    SA_Dealer_Mobile = Regdata.get(++i);
                }

                editor.putString("SAMOBILE", SA_Mobile);
                editor.commit();
                editor.putString("SA_Dealer", SA_Dealer);
                editor.commit();
                editor.putString("SA_Dealer_Mobile", SA_Dealer_Mobile);
                editor.commit();
                String StrRenewalDate = SA_Renewal_Date;

                StrRenewalDate = StrRenewalDate.split("-")[0].substring(0, 4) + "-" + StrRenewalDate.split("-")[1] + "-" + StrRenewalDate.split("-")[2];
                int rDay=Integer.valueOf((StrRenewalDate.split("-")[2])),rMonth=Integer.valueOf((StrRenewalDate.split("-")[1])),rYear=Integer.valueOf((StrRenewalDate.split("-")[0].substring(0, 4)));

                String StrRD = String.valueOf((StrRenewalDate.split("-")[2])), StrRM = String.valueOf((StrRenewalDate.split("-")[1])), StrRY = String.valueOf((StrRenewalDate.split("-")[0].substring(0, 4)));


                if (StrRD.length() == 1) {
                    StrRD = "0" + StrRD;
                }
                if (StrRM.length() == 1) {
                    StrRM = "0" + StrRM;
                }
                StrRenewalDate = StrRY + StrRM + StrRD;
                int flagActive;
                if (SA_Flag_Active != null) {
                    if (SA_Flag_Active.equals("")) {
                        SA_Flag_Active = "False";
                    }
                    flagActive = SA_Flag_Active.equals("True") ? 1 : 0;
                } else {
                    flagActive = 0;
                }
                String qry = "insert into LicenseDetails(AgentName,AgencyType,BranchName,Add1,Add2,Mobile,Email,AgencyCode,RenewalDate,FlagActive)" +
                        "values(?,?,?,?,?,?,?,?,?,?)";

                db.execSQL(qry, new Object[]{SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, Mobile, SA_Email, SA_AgencyCode, StrRenewalDate, flagActive});
                editor.putString("AgentName", String.valueOf((AgentName)));
                editor.commit();
                editor.putString("Mobile", String.valueOf((Mobile)));
                editor.commit();
                editor.putString("AgencyType", String.valueOf((SA_AgencyType)));
                editor.commit();
                editor.putString("Add1", String.valueOf((SA_Add1)));
                editor.commit();
                editor.putString("Add2", String.valueOf((SA_Add2)));
                editor.commit();
                editor.putString("Email", String.valueOf((SA_Email)));
                editor.commit();

                String sCurrentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String StrD = String.valueOf(sCurrentDate.substring(8, 10)), StrM = String.valueOf(sCurrentDate.substring(5, 7)), StrY = String.valueOf(sCurrentDate.substring(0, 4));
                sCurrentDate = StrY + StrM + StrD;

                int RenewalDate=Integer.valueOf(StrRenewalDate),CurrentDt=Integer.valueOf(sCurrentDate);

                    Intent intent = new Intent(this, activity_profile.class);
                    startActivity(intent);
                    finish();

            } else {

                intent = new Intent(this, activity_register.class);
                intent.putExtra("Mobile", Mobile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } catch (InterruptedException e) {
            // An interrupted or failed task shows the error and returns to MainActivity.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),e.toString(), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } catch (ExecutionException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),e.toString(), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
