/*
 * Displays the locally stored license (holder, address, mobile, expiry, status, days left) and the
 * dealer to contact, and refreshes the license from a remote database on request. onCreate reads
 * the dealer over JDBC, caches it in default SharedPreferences and then calls FunLicenseCheck,
 * which reads the first LicenseDetails row from local SQLite, compares its yyyyMMdd renewal date
 * with today and writes FlagActive back. The clickFunLicenseCheck handler runs FunRegistration,
 * which fetches the ClientMaster row for the stored mobile, rewrites RenewalDate and FlagActive
 * locally and calls FunLicenseCheck again to redraw. SA_Mobile is the shared key: FunLicenseCheck
 * sets it from the local row and FunRegistration queries with it, so FunLicenseCheck must run
 * first. The inner AsyncTask applies the same update from a flat list returned by Registration and
 * then opens MainActivity.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

/**
 * State lives in fields shared by onCreate, the license methods and the inner AsyncTask, so
 * whichever of them writes a field last decides what the others see.
 */
public class activity_license_check extends AppCompatActivity {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Passed to Registration as the product code; the SQL text in this class hard-codes the same
     * value 1 instead of reading this field.
     */
    public static int SA_ProCode=1;
    public static String AccId=null;
    /**
     * Display values filled by FunLicenseCheck; RenewalDate holds the stored yyyyMMdd text first
     * and is then rewritten as dd-MM-yyyy for display.
     */
    public String AgentName,Mobile,Address,RenewalDate,FlagActive,Email,TotPayAmt,DealerContact,ProDealer;
    /**
     * Assigned from getWritableDatabase in FunLicenseCheck and the AsyncTask; FunRegistration
     * writes through whatever handle is already held here.
     */
    private SQLiteDatabase db;
    DBHelper dbhelper;
    Button CmdPayNow;
    public String SA_Dealer,SA_Dealer_Mobile;
    public String SA_Mobile,SA_Flag_Active,SA_Renewal_Date,SA_AgencyCode,SA_Email,SA_AgencyName,SA_AgencyType,SA_Branch,SA_Add1,SA_Add2;
    public int FlagCheck,SA_ID;
    TextView TxtPayTo;
    /**
     * Flat list from Registration where each record takes twelve slots: id, ten fields, then one
     * slot that the loop skips.
     */
    ArrayList<String> Regdata = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_check);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //shared preferences
        prefs=PreferenceManager.getDefaultSharedPreferences(this);
        editor=prefs.edit();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // AccId defaults to "0" when the key was never saved.
        AccId=(sp.getString("AccID","0"));
        SA_Mobile=(sp.getString("SAMOBILE","0"));
        // Dealer name and mobile fall back to these defaults until a successful lookup caches real
        // values.
        SA_Dealer=(sp.getString("SA_Dealer","Smart Guru"));
        SA_Dealer_Mobile=(sp.getString("SA_Dealer_Mobile","07000000000"));

        TextView txtSADealer = (TextView) findViewById(R.id.txtdealer);
        TextView txtSADealerMobile = (TextView) findViewById(R.id.txtdealermobile);

        Connection con;
        try {
            ConSql conStr = new ConSql();
            con = conStr.conclassSG();
            // permitAll lifts StrictMode's network-on-main-thread check, so the JDBC calls below
            // can run on the UI thread without NetworkOnMainThreadException.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String sql = "";

            // If several rows match, the loop keeps the last row's branch and ProDealer.
            sql = "select SA_Branch,ProDealer from ClientMaster where SA_ProCode=1 and SA_Mobile=?";
            PreparedStatement stmt = con.prepareStatement(sql);
            stmt.setString(1, SA_Mobile);
            ResultSet rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    try {
                        // Single quotes are stripped from the branch code; a null column throws
                        // inside the inner try, which logs it and leaves ProDealer unset for that
                        // row.
                        SA_Branch = rs.getString(1).replace("'","");
                        ProDealer=rs.getString(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Contacts of the branch's users replace the cached dealer; with no rows the
                // preference values remain, and with several rows the last one wins.
                sql = "SELECT MobileNo,sName FROM Users where UserID in(SELECT UserID FROM UsersBranch where BranchCode=?)";
                PreparedStatement stmt1 = con.prepareStatement(sql);
                stmt1.setString(1, SA_Branch);
                ResultSet rs1 = stmt1.executeQuery();
                if (rs1 != null) {
                    while (rs1.next()) {
                        try {
                            SA_Dealer_Mobile=rs1.getString(1);
                            SA_Dealer=rs1.getString(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // When ProDealer is set, the pro-dealer user overrides the branch contact found
                // above.
                if (ProDealer!=null) {
                    sql = "SELECT MobileNo,sName FROM Users where ProDealer=?";
                    PreparedStatement stm = con.prepareStatement(sql);
                    stm.setString(1, ProDealer);
                    ResultSet rst = stm.executeQuery();
                    if (rst != null) {
                        while (rst.next()) {
                            try {
                                SA_Dealer_Mobile = rst.getString(1);
                                SA_Dealer = rst.getString(2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Cached so a later launch starts from these values when the remote lookup fails.
                editor.putString("SA_Dealer",SA_Dealer);
                editor.commit();

                editor.putString("SA_Dealer_Mobile",SA_Dealer_Mobile);
                editor.commit();
            }
        }catch (Exception ex){
            // On any failure the exception text is shown and the views get the preference values
            // read above.
            Toast.makeText(this, ex.toString(),Toast.LENGTH_LONG).show();
        }

        txtSADealer.setText(SA_Dealer);
        txtSADealerMobile.setText(SA_Dealer_Mobile);

        // dbhelper must exist before FunLicenseCheck, which reads through it.
        dbhelper = new DBHelper(activity_license_check.this);
        FunLicenseCheck();
    }


    private void FunLicenseCheck() {

        try
        {
            AgentName = ""; Mobile = "";
            String sql="";
            // No WHERE clause; only the first row is used.
            sql="select AgentName,Mobile,RenewalDate,FlagActive,Add2,Email from LicenseDetails";
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(sql, null);
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, which
            // the empty catch swallows; the stored indexes are replaced when a row exists.
            AgentName = String.valueOf(cursor.getColumnIndexOrThrow("AgentName"));
            Mobile = String.valueOf(cursor.getColumnIndexOrThrow("Mobile"));
            RenewalDate = String.valueOf(cursor.getColumnIndexOrThrow("RenewalDate"));
            FlagActive = String.valueOf(cursor.getColumnIndexOrThrow("FlagActive"));
            Address = String.valueOf(cursor.getColumnIndexOrThrow("Add2"));
            Email = String.valueOf(cursor.getColumnIndexOrThrow("Email"));
            // Defaults when no row or null columns: empty renewal date and trial flag "0".
            RenewalDate="";FlagActive="0";
            if (cursor.moveToFirst()) {
                AgentName = cursor.getString(0).toString();
                Mobile = cursor.getString(1).toString();
                if (cursor.getString(2)!=null) {
                    RenewalDate = cursor.getString(2).toString();
                }
                if (cursor.getString(3)!=null) {
                    FlagActive = cursor.getString(3).toString();
                }
                if (cursor.getString(4)!=null) {
                    Address = cursor.getString(4).toString();
                }
                if (cursor.getString(5)!=null) {
                    Email = cursor.getString(5).toString();
                }else{
                    Email="";
                }
                // A missing or empty email is shown as this placeholder.
                if (Email.equals("")){
                    Email="Enter your email";
                }
            }

            // FunRegistration queries ClientMaster with this number.
            SA_Mobile=Mobile;
            TextView tBillingName = (TextView) findViewById(R.id.TxtBillingName);
            TextView tBillingAdd = (TextView) findViewById(R.id.TxtBillingAdd);
            TextView tValidUpto = (TextView) findViewById(R.id.TxtValidUpto);
            TextView tService = (TextView) findViewById(R.id.TxtServiceType);
            TextView tLicStatus = (TextView) findViewById(R.id.TxtLicStatus);
            TextView tBillingMobile = (TextView) findViewById(R.id.TxtBillingMobile);

            String sToday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            // dates are compared as yyyyMMdd numbers
            String TodayDate=sToday.substring(0,4)+""+sToday.substring(5,7)+""+sToday.substring(8,10);
            // With no row RenewalDate is empty, Integer.valueOf throws NumberFormatException, and
            // the empty catch leaves every view unchanged.
            int iRenewalDate = Integer.valueOf(RenewalDate);

            // Comparing eight-digit yyyyMMdd numbers matches date order, since year outweighs
            // month and month outweighs day.
            if (iRenewalDate < Integer.valueOf(TodayDate)) {
                // FlagActive "0" is treated as a trial, anything else as a paid license.
                if  (FlagActive.equals("0")) {
                    tService.setText("Trial Expired");
                }else{
                    tService.setText("License Expired");
                }
                tService.setTextColor(Color.argb(255, 255, 0, 0));
            } else {
                if  (FlagActive.equals("0")) {
                    tService.setText("Trial Running");
                }else{
                    tService.setText("License Running");
                }
                tService.setTextColor(Color.argb(255, 0, 191, 165));
            }

            // Needs at least eight characters; a shorter value throws and the empty catch stops
            // the redraw here.
            String dateTime= RenewalDate;
            String sYearnew = dateTime.substring(0,4);
            String sMonthnew = dateTime.substring(4,6);
            String sDaynew = dateTime.substring(6,8);
            RenewalDate=sDaynew+'-'+sMonthnew+'-'+sYearnew;

            tValidUpto.setText(RenewalDate);

            String sRenewal= sDaynew+'/'+sMonthnew+'/'+sYearnew;
            // Today is reformatted to dd/MM/yyyy to match the pattern given to getDateDiff.
            String sTodayDate=sToday.substring(8,10)+'/'+sToday.substring(5,7)+'/'+sToday.substring(0,4);
            int daysSaved = (int) getDateDiff(new SimpleDateFormat("dd/MM/yyyy"),sTodayDate,sRenewal);
            int daysLeft = 0;
            // Zero or negative days, including the 0 that getDateDiff returns on a parse error,
            // mark the license inactive and show 0 days; the renewal day itself counts as expired
            // here.
            if( daysSaved<=0) {
                db = dbhelper.getWritableDatabase();
                // Writes back iRenewalDate, the numeric yyyyMMdd value, not the dd-MM-yyyy display
                // text; without WHERE every row is updated.
                sql = "Update LicenseDetails set RenewalDate=" + iRenewalDate + ",FlagActive=0";
                db.execSQL(sql);
            }else{
                db = dbhelper.getWritableDatabase();
                sql = "Update LicenseDetails set RenewalDate=" + iRenewalDate + ",FlagActive=1";
                db.execSQL(sql);
                daysLeft = daysSaved;
            }

            tLicStatus.setText(String.valueOf(daysLeft));
            tBillingName.setText(AgentName);
            tBillingAdd.setText(Address);
            tBillingMobile.setText(Mobile);


        } catch (Exception ex) {
        }
    }

    /**
     * Click handler that refreshes the license from the remote record.
     */
    public void clickFunLicenseCheck(View view) {
        FunRegistration();
    }

    private void strikeThroughText(TextView price){

        // The paint flag strikes through the view's whole text, whatever it later becomes.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    private void multiLineStrikeThrough(TextView price,String PriceText){
        // BufferType.SPANNABLE makes getText return a Spannable, so the cast below succeeds.
        price.setText(PriceText,TextView.BufferType.SPANNABLE);

        Spannable spannableText = (Spannable) price.getText();

        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The span covers the full text; SPAN_INCLUSIVE_EXCLUSIVE extends it over text inserted at
        // its start but not at its end.
        spannableText.setSpan(
                strikethroughSpan,
                0,
                PriceText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * Returns whole days from oldDate to newDate, negative when newDate is earlier; parse failure
     * returns 0, the same as equal dates.
     */
    public static  long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {

            // TimeUnit.convert truncates toward zero, so a renewal three days after today gives 3
            // × 86,400,000 ms and returns 3.
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }
    /* Registration Check From ClientMaster */
    private void FunRegistration() {
        // Runs on the UI thread with the same StrictMode lift as onCreate.
        try
        {
            Connection con;
            ConSql conStr = new ConSql();
            con = conStr.conclassSG();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String sql = "";

            // SA_Mobile comes from FunLicenseCheck; the last matching row wins and replaces
            // SA_Mobile with the server's value.
            sql = "select SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode,SA_Flag_Active,SA_Renewal_Date from ClientMaster where SA_ProCode=1 and SA_Mobile=?";
            PreparedStatement stmt = con.prepareStatement(sql);
            stmt.setString(1, SA_Mobile);
            ResultSet rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    try
                    {
                        // A non-numeric id throws here and the inner catch skips the rest of that
                        // row's fields.
                        SA_ID = Integer.parseInt(rs.getString(1));
                        SA_AgencyName = rs.getString(2);
                        SA_AgencyType = rs.getString(3);
                        SA_Branch = rs.getString(4);
                        SA_Add1 = rs.getString(5);
                        SA_Add2 = rs.getString(6);
                        SA_Mobile = rs.getString(7);
                        SA_Email = rs.getString(8);
                        SA_AgencyCode = rs.getString(9);
                        SA_Flag_Active = rs.getString(10);
                        SA_Renewal_Date = rs.getString(11);
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }

                // Expects year-month-day separated by dashes; only the first four characters of
                // the year part are used.
                String[] separated = SA_Renewal_Date.split("-");
                // the date parts must be numeric
                Integer.valueOf(separated[2]);
                Integer.valueOf(separated[1]);
                Integer.valueOf(separated[0].substring(0,4));
                String sDay = separated[2];
                String sMonth = separated[1];
                String sYear = separated[0].substring(0,4);

                // Padding keeps newDate at eight digits, so month 3 becomes 03 and numeric
                // comparison stays correct.
                if (sDay.length() == 1){
                    sDay = "0" + sDay;
                }
                if (sMonth.length() == 1){
                    sMonth = "0" + sMonth;
                }

                String newDate="";
                newDate=sYear+sMonth+sDay;
                Cursor dsAC = dbhelper.getReadableDatabase().rawQuery("select count(*) from LicenseDetails",null);
                if (dsAC.getCount() > 1) {
                    db.execSQL("delete from LicenseDetails");
                    sql = "insert into LicenseDetails(AgentName,AgencyType,BranchName,Add1,Add2,Mobile,Email,AgencyCode,RenewalDate,FlagActive)";
                    sql = sql + "values(?,?,?,?,?,?,?,?,?,0)";
                    db.execSQL(sql, new Object[]{SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode, newDate});
                }

                int iFlagActive;
                // Server flag "True" or "1" gives 1; null, empty or any other value gives 0.
                if( SA_Flag_Active != null) {
                    if (SA_Flag_Active.equals("")){
                        SA_Flag_Active = "False";
                    }

                    if (SA_Flag_Active.equals("True") || SA_Flag_Active.equals("1")){
                        iFlagActive = 1;
                    }else{
                        iFlagActive = 0;
                    }
                }else{
                    iFlagActive = 0;
                }

                // newDate is stored as text; FunLicenseCheck later reads it back through
                // Integer.valueOf.
                sql = "Update LicenseDetails set RenewalDate='" + newDate + "',FlagActive=" + iFlagActive;
                db.execSQL(sql);
                String TodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                TodayDate=TodayDate.substring(0,4)+""+TodayDate.substring(5,7)+""+TodayDate.substring(8,10);
                // The date comparison overrides the server flag just written: past dates give 0,
                // today or later give 1.
                if (Integer.valueOf(newDate) < Integer.valueOf(TodayDate)) {
                    db = dbhelper.getWritableDatabase();
                    sql = "Update LicenseDetails set FlagActive=0";
                    db.execSQL(sql);
                }else{
                    db = dbhelper.getWritableDatabase();
                    sql = "Update LicenseDetails set FlagActive=1";
                    db.execSQL(sql);
                }
                Toast.makeText(this,"License Updated Successfully...",Toast.LENGTH_LONG).show();
                // Re-reads the updated row and redraws, which recomputes FlagActive from the day
                // difference.
                FunLicenseCheck();
            }

        } catch (Exception ex)
        {
            // Any failure, including a missing date or bad number, is shown as a toast and nothing
            // is redrawn.
            Toast.makeText(this,ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void clickFunCall(View view) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
        // CALL_PHONE permission is involved.
        String number = "tel:" + SA_Dealer_Mobile;
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(number));
        startActivity(callIntent);
    }

    /**
     * onPreExecute runs on the UI thread and blocks on Registration's result; doInBackground then
     * applies it to LicenseDetails and moves to MainActivity.
     */
    class FunRegistrationAsyn extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the registration fields so the request carries only FlagCheck 1, the product
            // code and the current SA_Mobile.
            FlagCheck=1; SA_ID=0;SA_AgencyName="";SA_AgencyType="";SA_Branch="";SA_Add1="";SA_Add2="";
            SA_Email=""; SA_AgencyCode="";SA_Flag_Active=""; SA_Renewal_Date="";
            Registration objregistration = new Registration(getApplicationContext(),FlagCheck,SA_ID,
                    SA_AgencyName,SA_AgencyType,SA_Branch,SA_Add1,SA_Add2,SA_Mobile,SA_Email,SA_AgencyCode, SA_ProCode);
            try {
                // get() waits on the UI thread until Registration finishes; interruption or
                // failure shows the error and returns to MainActivity.
                Regdata = objregistration.execute().get();

            } catch (InterruptedException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(activity_license_check.this, MainActivity.class);
                startActivity(intent);
                finish();


            } catch (ExecutionException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(activity_license_check.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                String sql="";
                sql="select Mobile from LicenseDetails";
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(sql, null);
                // Same column-check pattern as FunLicenseCheck; the index is replaced by the
                // stored mobile when a row exists.
                SA_Mobile = String.valueOf(cursor.getColumnIndexOrThrow("Mobile"));
                if (cursor.moveToFirst()) {
                    SA_Mobile = cursor.getString(0).toString();
                }

                db = dbhelper.getWritableDatabase();

                if (Regdata!= null) {
                    int n = Regdata.size();
                    // each record starts with its id; the next record begins two places after the renewal date
                    for (int i = 0; i < n; i += 2) {
                        // The first record uses slots 0 to 10, leaving i at 10, so the next starts
                        // at 12; fields are overwritten, so the last record wins. A list too short
                        // for a full record throws to the catch below.
                        String sRegId = Regdata.get(i);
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
                    }

                    // Same dash-split, validation and padding as FunRegistration.
                    String[] separated = SA_Renewal_Date.split("-");
                    // the date parts must be numeric
                    Integer.valueOf(separated[2]);
                    Integer.valueOf(separated[1]);
                    Integer.valueOf(separated[0].substring(0, 4));
                    String sDay = separated[2];
                    String sMonth = separated[1];
                    String sYear = separated[0].substring(0, 4);

                    if (sDay.length() == 1) {
                        sDay = "0" + sDay;
                    }
                    if (sMonth.length() == 1) {
                        sMonth = "0" + sMonth;
                    }
                    String newDate = "";
                    newDate = sYear + sMonth + sDay;

                    int iFlagActive;
                    if (SA_Flag_Active != null) {
                        if (SA_Flag_Active.equals("")) {
                            SA_Flag_Active = "False";
                        }

                        // Unlike FunRegistration, only "True" maps to 1 here; "1" gives 0.
                        if (SA_Flag_Active.equals("True")) {
                            iFlagActive = 1;
                        } else {
                            iFlagActive = 0;
                        }
                    } else {
                        iFlagActive = 0;
                    }

                    sql = "Update LicenseDetails set RenewalDate='" + newDate + "',FlagActive=" + iFlagActive;
                    db.execSQL(sql);
                    String TodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    TodayDate = TodayDate.substring(0, 4) + "" + TodayDate.substring(5, 7) + "" + TodayDate.substring(8, 10);
                    Intent i;
                    // The flag follows the date comparison; both branches open MainActivity.
                    if (Integer.valueOf(newDate) < Integer.valueOf(TodayDate)) {
                        db = dbhelper.getWritableDatabase();
                        sql = "Update LicenseDetails set FlagActive=0";
                        db.execSQL(sql);
                        i = new Intent(activity_license_check.this, MainActivity.class);
                    } else {
                        db = dbhelper.getWritableDatabase();
                        sql = "Update LicenseDetails set FlagActive=1";
                        db.execSQL(sql);
                        i = new Intent(activity_license_check.this, MainActivity.class);
                    }
                    startActivity(i);
                    finish();
                }
            } catch (Exception ex) {
                // Errors are logged and toasted, and the activity stays open.
                Log.e("Error: ", ex.getMessage());
                Toast.makeText(getApplicationContext(),ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            // The result is not used; onPostExecute does nothing.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns true to mark the Up action handled.
        finish();
        return true;
    }
}
