/*
 * Registration screen that collects an agency profile, records it in a remote ClientMaster table
 * over JDBC and mirrors it into the local SQLite LicenseDetails table. onCreate fills the mobile
 * field from the launching intent's "Mobile" extra or, failing that, from the stored licence row
 * via FunMob. clickRegister takes a View like a click handler: it validates the form, inserts a
 * ClientMaster row only when none exists for that mobile, replaces the local licence row and opens
 * MainActivity. The SA_ fields are shared state that each path resets and refills before use,
 * while FunRegistration fetches an existing profile through a Registration task and loads it into
 * the form.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import ks.sqlite.helper.DBHelper;

public class activity_register extends AppCompatActivity {

    Spinner SpnBrnchName;

    TextView TxtProBranch;

    // Variables for Registration
    public int SA_ID;
    /**
     * Profile values shared by Register, FunRegistration and clickRegister; each resets them to
     * empty strings before refilling, except SA_Mobile, which keeps its value from onCreate until
     * a later step overwrites it.
     */
    public String SA_AgencyName,SA_AgencyType,SA_Branch,SA_Add1,SA_Add2,SA_Mobile,SA_Email,SA_AgencyCode,SA_Flag_Active;
    public String SA_Renewal_Date;
    /**
     * Static, so one value is shared by every instance; the paths here set it to 1 and the
     * ClientMaster queries filter on SA_ProCode=1.
     */
    public static int SA_ProCode=1;
    /**
     * Dealer code from the TxtDealerCode field; only Register writes it, and only when the field
     * has text.
     */
    public String ProDealer;
    public int FlagCheck;

    String[] ArrSRNO = new String[3555];
    String[] ArrBRANCHNAME =new String[3555];
    String[] ArrBRANCHCODE =new String[3555];

    /**
     * Flat result list from the Registration task, decoded by FunRegistration in blocks of twelve
     * entries.
     */
    ArrayList<String> Regdata = new ArrayList<String>();

    public String Mobile;
    private SQLiteDatabase db;
    DBHelper dbhelper;


    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    Context context;

    Intent iR;

    private Spinner SpnrAgencyDesc;

    private EditText TxtAgencyName;

    private EditText TxtAgencyType ;

    private EditText TxtBranch ;

    private EditText TxtAdd2;

    private EditText TxtMobile,TxtEmail;

    public String sOTP;

    private String smobile;


    private String Profile="false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_register);

            dbhelper = new DBHelper(this);

            TxtProBranch = findViewById(R.id.TxtBranch);

            // getExtras() returns null when the intent carries no extras; the catch turns that and
            // any other failure into a null number so the fallback below runs.
            try {
                SA_Mobile = getIntent()
                        .getExtras()
                        .getString("Mobile");
            } catch (Exception e) {
                SA_Mobile = null;
            }

            // Fall back to the mobile number stored in the local licence table
            if (SA_Mobile == null) {
                FunMob();

            }

            // Shows whichever number was found; when FunMob also finds no row, this is the empty
            // string FunMob starts with.
            TxtMobile = findViewById(R.id.TxtMobile);
            TxtMobile.setText(SA_Mobile);
        }catch (Exception ex)
        {
            // Any failure during setup, including the database work in FunMob, is reported as a
            // toast rather than ending the activity.
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(),
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Resets the profile fields, then checks ClientMaster for a row with the current SA_Mobile and
     * SA_ProCode 1 and inserts a bare row only when the count is zero. Every exception is
     * swallowed, so a caller gets no sign of failure.
     */
    private void Register() {
        try {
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
            SA_ProCode = 1;

            EditText TxtDealerCode = findViewById(R.id.TxtDealerCode);

            // ProDealer changes only when the field has text; otherwise it keeps its earlier
            // value, which String.valueOf below writes as "null" if none was ever set.
            if (!TxtDealerCode.getText().toString().matches("")) {
                ProDealer = TxtDealerCode.getText().toString();
            }

            ConSql obj = new ConSql();
            Connection con = obj.conclassSG();
            // Permits network and disk work on the current thread, which the JDBC calls below
            // perform synchronously.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String SqlQry = "select count(*) from ClientMaster where SA_ProCode=1 and SA_Mobile=?";
            PreparedStatement countStmt = con.prepareStatement(SqlQry);
            countStmt.setString(1, SA_Mobile);
            ResultSet rs = countStmt.executeQuery();
            rs.next();
            int count = rs.getInt("recordCount");
            rs.close();

            // Zero means no profile exists for this mobile, so the empty-profile insert runs; with
            // one or more rows nothing is written.
            if (count == 0) {
                SqlQry = "Insert into ClientMaster(SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode,SA_ProCode,ProDealer)"
                        + "values(0, ?,?,?,?,?,?,?,?,?,?)";

                PreparedStatement insStmt = con.prepareStatement(SqlQry);
                insStmt.setString(1, SA_AgencyName);
                insStmt.setString(2, SA_AgencyType);
                insStmt.setString(3, SA_Branch);
                insStmt.setString(4, SA_Add1);
                insStmt.setString(5, SA_Add2);
                insStmt.setString(6, SA_Mobile);
                insStmt.setString(7, SA_Email);
                insStmt.setString(8, SA_AgencyCode);
                insStmt.setInt(9, SA_ProCode);
                insStmt.setString(10, String.valueOf(ProDealer));
                insStmt.executeQuery();

            }
        } catch (Exception ex) {

        }

    }

    /**
     * Loads an existing profile: passes the reset fields and SA_Mobile with FlagCheck 1 to a
     * Registration task, waits for its list of strings, copies the decoded values into the form
     * and relabels the register button "Update".
     */
    private void FunRegistration() {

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


        Button CmdRegister = findViewById(R.id.CmdRegister);

        Registration Regtask = null;
        Regtask = new Registration(getApplicationContext(), FlagCheck, SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode,  SA_ProCode);

        String ResVal = "False";

        try {
            // get() blocks this thread until the task finishes; an interrupt or a failure inside
            // the task lands in the catches below.
            Regdata = Regtask.execute().get();

            if (Regdata != null) {
                int count = Regdata.size();
                String Msg = "0";
                int Sno = 0;

                // Records are read in blocks of twelve entries
                while(Sno<count){

                    // Entry 0 of each block is the id, entries 1 to 10 are the profile fields and
                    // entry 11 is skipped by the Sno++ below; with 24 entries the loop runs twice
                    // and the second block's values are the ones kept.
                    Msg = Regdata.get(Sno++);
                    SA_AgencyName=Regdata.get(Sno++);
                    SA_AgencyType=Regdata.get(Sno++);
                    SA_Branch=Regdata.get(Sno++);
                    SA_Add1=Regdata.get(Sno++);
                    SA_Add2=Regdata.get(Sno++);
                    SA_Mobile=Regdata.get(Sno++);
                    SA_Email=Regdata.get(Sno++);
                    SA_AgencyCode=Regdata.get(Sno++);
                    SA_Flag_Active=Regdata.get(Sno++);
                    SA_Renewal_Date=Regdata.get(Sno++);
                    Sno++;
                }

                // Reached whenever the list is non-null, even if empty; in that case Msg stays "0"
                // and SA_ID becomes 0.
                ResVal="True";
                SA_ID =Integer.valueOf(Msg);

                EditText TxtAgencyName = findViewById(R.id.TxtAgencyName);
                EditText TxtBranch = findViewById(R.id.TxtBranch);
                EditText TxtAdd2 = findViewById(R.id.TxtAdd2);
                EditText TxtMobile = findViewById(R.id.TxtMobile);
                EditText TxtEmail = findViewById(R.id.TxtEmail);
                EditText TxtAgencyCode = findViewById(R.id.TxtAgencyCode);

                TxtAgencyName.setText(SA_AgencyName);
                TxtBranch.setText(SA_Branch);
                TxtAdd2.setText(SA_Add2);
                TxtMobile.setText(SA_Mobile);
                TxtEmail.setText(SA_Email);
                TxtAgencyCode.setText(SA_AgencyCode);

                CmdRegister.setText("Update");

            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();

            ResVal="False";
        } catch (ExecutionException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
            ResVal="False";
        }
        // On failure only the mobile field is reset to the current SA_Mobile; the other fields
        // keep whatever they showed.
        if (ResVal.equals("False")) {

            EditText TxtMobile = findViewById(R.id.TxtMobile);

            TxtMobile.setText(SA_Mobile);
        }

    }

    /**
     * Reads the mobile number from the first row of the local LicenseDetails table into SA_Mobile,
     * leaving it empty when the table has no rows.
     */
    private void FunMob() {
        SA_Mobile = "";

        String SqlQry;

        DBHelper helper = new DBHelper(activity_register.this);

        try {
            // An IOException from createDataBase is only printed; the read below still runs.
            helper.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        SQLiteDatabase db = helper.getReadableDatabase();
        SqlQry = "select Mobile from LicenseDetails";

        final Cursor cursor = db.rawQuery(SqlQry, null);
        Mobile = String.valueOf(cursor.getColumnIndexOrThrow("Mobile"));

        if (cursor.moveToFirst()) {
            // Column 0 is Mobile, the only column selected; only the first row is read, which
            // matches clickRegister keeping a single licence row.
            SA_Mobile = cursor.getString(0).toString();
        }

    }

    /**
     * Validates the form and saves the profile: checks connectivity, reads and cleans each field,
     * stores the mobile in preferences, then runs the ClientMaster check-and-insert, rewrites
     * LicenseDetails and moves to MainActivity.
     */
    public void clickRegister(View V) {

        try {

            SA_ID = 0;

        Button CmdRegister = findViewById(R.id.CmdRegister);

        // Returns before any field is read, so no preference or table is changed while offline.
        if  (!CheckInternet.getInstance(this).isOnline())
        {
            Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
            return;
        }

        dbhelper = new DBHelper(this);

        db = dbhelper.getWritableDatabase();

        TxtAgencyName = findViewById(R.id.TxtAgencyName);

        // Apostrophes are stripped from every field because the LicenseDetails insert below builds
        // its SQL by wrapping these values in single quotes, and an apostrophe would end the
        // literal early.
        String strAgencyName = TxtAgencyName.getText().toString().replace("'", "");

        EditText TxtDesignation = findViewById(R.id.TxtDesignation);
        String strDesignation = TxtDesignation.getText().toString().replace("'", "");


        TxtBranch = findViewById(R.id.TxtBranch);
        String strBranch = TxtBranch.getText().toString().replace("'", "");


        TxtAdd2 = findViewById(R.id.TxtAdd2);
        String strAdd2 = TxtAdd2.getText().toString().replace("'", "");


        TxtMobile = findViewById(R.id.TxtMobile);
        String strSMobile = TxtMobile.getText().toString().replace("'", "");


        TxtEmail = findViewById(R.id.TxtEmail);
        String strEmail = TxtEmail.getText().toString().replace("'", "");


        EditText TxtAgencyCode = findViewById(R.id.TxtAgencyCode);
        SA_AgencyCode = TxtAgencyCode.getText().toString().replace("'", "");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        editor = prefs.edit();
        // Saved before the required-field checks, so the number stays in preferences even when the
        // form is then rejected; commit writes synchronously.
        editor.putString("SAMOBILE", strSMobile);
        editor.commit();

        // Validation tests the raw field text, not the stripped copy, so a name made only of
        // apostrophes passes and is stored empty.
        if (TxtAgencyName.getText().toString().matches("")) {
            Toast.makeText(getApplicationContext(), "Please Enter Agency Name",
                    Toast.LENGTH_LONG).show();
            return;
        } else

            if (TxtMobile.getText().toString().matches("")) {
            Toast.makeText(getApplicationContext(), "Please Enter Mobile Number",
                    Toast.LENGTH_LONG).show();
            return;
        } else {

            SA_AgencyName = strAgencyName;

            SA_AgencyType = strDesignation;

            SA_Branch = strBranch;

            SA_Add1 = "";

            SA_Add2 = strAdd2;

            SA_Email = strEmail;

            SA_Mobile = strSMobile;


            SA_AgencyCode = SA_AgencyCode;
            SA_Flag_Active = "";
            SA_Renewal_Date = "";

                SA_ProCode = 1;




                ConSql obj = new ConSql();
                Connection con = obj.conclassSG();
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                // Install date is today in yyyy-MM-dd; renewal is five days later, and the
                // substring rebuild a few lines down yields the same yyyy-MM-dd text because the
                // format is fixed width.
                final Calendar c = Calendar.getInstance();
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd");
                String InstallDate = mdformat.format(c.getTime());

                c.add(Calendar.DATE, 5);  // number of days to add
                String sRenewal = mdformat.format(c.getTime());

                SA_Renewal_Date = sRenewal.substring(0, 4) + "-" + sRenewal.substring(5, 7) + "-" + sRenewal.substring(8, 10);

                String SqlQry;

                if (con != null) {

                    try {

                        // The alias recordCount is what getInt reads back; rs.next() is called
                        // once since count(*) returns exactly one row.
                        SqlQry = "select count(*) AS recordCount from ClientMaster where SA_ProCode=1 and SA_Mobile=?";

                        PreparedStatement st = con.prepareStatement(SqlQry);
                        st.setString(1, SA_Mobile);
                        ResultSet rs = st.executeQuery();
                        rs.next();
                        int count = rs.getInt("recordCount");
                        rs.close();
                        // A new ClientMaster row starts as a demo (flag 1) and inactive (0), with
                        // install, active and last-login dates all today and renewal five days
                        // out; an existing row for this mobile is left untouched.
                        if (count == 0) {

                            PreparedStatement pStmt = con.prepareStatement("Insert into ClientMaster(SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode" +
                                    ",SA_Flag_Demo ,SA_Flag_Active ,SA_Install_Date ,SA_Active_Date ,SA_Renewal_Date,SA_ProCode,SA_Last_Login,AccId,FlagDelete)"
                                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

                            pStmt.setString(1, SA_AgencyName);
                            pStmt.setString(2, SA_AgencyType);
                            pStmt.setString(3, SA_Branch);
                            pStmt.setString(4, SA_Add1);
                            pStmt.setString(5, SA_Add2);
                            pStmt.setString(6, SA_Mobile);
                            pStmt.setString(7, SA_Email);
                            pStmt.setString(8, SA_AgencyCode);
                            pStmt.setString(9, "1"); // SA_Flag_Demo
                            pStmt.setString(10, "0"); //SA_Flag_Active
                            pStmt.setString(11, InstallDate);//InstallDate
                            pStmt.setString(12, InstallDate); //SA_Active_Date
                            pStmt.setString(13, SA_Renewal_Date);
                            pStmt.setString(14, "1"); //SA_ProCode
                            pStmt.setString(15, InstallDate); //SA_Last_Login
                            pStmt.setString(16, "1"); //AccId
                            pStmt.setString(17, "0"); //FlagDelete

                            pStmt.executeUpdate();

                        }
                        // Shown whether or not a row was inserted, so re-registering an existing
                        // mobile still proceeds to the local steps.
                        Toast.makeText(this, "Profile Created Successfully", Toast.LENGTH_LONG).show();

                        // Clears all local licence rows first so the table holds just the one
                        // written below, which FunMob later reads.
                        db.execSQL("delete from LicenseDetails");

                        String SA_Renew_NewDate = "";

                        if (SA_Renewal_Date.equals("")) {

                            final Calendar cal = Calendar.getInstance();
                            SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String sInstallDate = dFormat.format(cal.getTime());

                            cal.add(Calendar.DATE, 5);  // number of days to add
                            String sRenewalDate = dFormat.format(cal.getTime());

                            // Builds yyyyMMdd directly by dropping the dashes from a
                            // today-plus-five date.
                            SA_Renew_NewDate = sRenewalDate.substring(0, 4) + sRenewalDate.substring(5, 7) + sRenewalDate.substring(8, 10);

                        } else {

                            // Convert yyyy-MM-dd into yyyyMMdd with zero-padded day and month
                            String[] parts = SA_Renewal_Date.split("-");

                            int m_intDate = Integer.valueOf(parts[2]);
                            int m_intMonth = Integer.valueOf(parts[1]);
                            int m_intYear = Integer.valueOf(parts[0].substring(0, 4));

                            String m_strDate = String.valueOf(parts[2]);
                            String m_strMonth = String.valueOf(parts[1]);
                            String m_strYear = String.valueOf(parts[0].substring(0, 4));

                            if (m_strDate.length() == 1) {
                                m_strDate = "0" + m_strDate;
                            }

                            if (m_strMonth.length() == 1) {
                                m_strMonth = "0" + m_strMonth;
                            }

                            // Joins year, month and day with no separators, each month and day
                            // padded to two digits, so a day part written as 7 becomes 07.
                            SA_Renew_NewDate = m_strYear + m_strMonth + m_strDate;

                        }


                        int Y_Active;
                        // The flag is set to "" earlier in this method, so here it becomes "False"
                        // and Y_Active is 0; only the exact string "True" gives 1.
                        if (SA_Flag_Active != null) {
                            if (SA_Flag_Active.equals("")) {
                                SA_Flag_Active = "False";
                            }

                            if (SA_Flag_Active.equals("True")) {
                                Y_Active = 1;
                            } else {
                                Y_Active = 0;
                            }
                        } else {
                            Y_Active = 0;
                        }


                        // RenewalDate is stored as yyyyMMdd and FlagActive as the integer 0 or 1,
                        // whereas ClientMaster received yyyy-MM-dd strings.
                        SqlQry = "insert into LicenseDetails(AgentName,AgencyType,BranchName,Add1,Add2,Mobile,Email,AgencyCode,RenewalDate,FlagActive)" +
                                "values('" + strAgencyName + "','" + strDesignation + "','" + strBranch + "','" + "" + "','" + strAdd2 + "'," +
                                "'" + strSMobile + "', '" + strEmail + "','" + SA_AgencyCode + "','" + SA_Renew_NewDate + "'," + Y_Active + ")";
                        db.execSQL(SqlQry);


                        // The entered mobile is passed as the "Mobile" extra; finish removes this
                        // screen so Back does not return to it.
                        Intent activity_main = new Intent(this, MainActivity.class);
                        activity_main.putExtra("Mobile", strSMobile);
                        startActivity(activity_main);

                        finish();

                    } catch (SQLException sqe) {
                        // Only JDBC SQLExceptions are handled here; other failures fall through to
                        // the outer catch, which shows the message as a toast.
                        Log.e("ERROR", sqe.getMessage());
                        Toast.makeText(getApplicationContext(), sqe.getMessage().toString(),
                                Toast.LENGTH_LONG).show();
                    }
                }

            }
        }catch (Exception ex)
        {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts whatever intent iR holds in a new task; iR has to be assigned before this is called.
     */
    public void OpenWebViewOther() {
        iR.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(iR);
    }


}
