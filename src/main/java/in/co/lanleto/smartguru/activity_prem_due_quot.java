/*
 * Shows a premium-due quotation for one policy. onCreate reads the policy details from the
 * launching intent's extras, looks up the plan's first-year and later-year GST rates in the local
 * SQLite database, adds GST to the total premium and fills the screen. Comparing the commencement
 * year with the current year picks which rate applies, and both dates are reformatted from
 * yyyyMMdd to dd/MM/yyyy for display. The three click handlers reuse the fields onCreate leaves
 * behind: two pass them to the flyer screen, with or without PDF output, and one shares a
 * plain-text reminder through the system chooser.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

public class activity_prem_due_quot extends AppCompatActivity {
    TextView TxtInsuredName;
    TextView TxtPol;
    TextView TxtPlan;
    TextView TxtPrem;
    TextView TxtPremGST;
    TextView TxtCommDT;
    TextView TxtFUPDT;
    TextView TxtPremMode;
    DBHelper dbhelper;
    String Mode, Plan, Age, Term, PPT, MaturityDt, DOB,Status,InsurdName;
    public String PolicyNo, Premium, TotPremium, FupDt, StrNum;
    /**
     * PremiumGST holds TotPremium plus sGST, and both the screen and the share message show it.
     */
    public double PolicyPrem, PremiumGST;
    TextView TxtMatDT, TxtPlnNm, TxtSA, TxtROI, TxtTermPPT;
    public String AgentName, AgentNameMarathi, Mobile;
    String DOC;
    String Sum;
    double PolicyRevAmt = 0, LateFee = 0, TempLateFee = 0;
    public String sPremiumGST, sSum;
    /**
     * Static, so the last value read from LicenseDetails is shared by every instance of this
     * activity.
     */
    public static String FlagActive;
    public String FlagAlert, FlagDOL, StrMsg = "";
    TextView TxtRevAmt, TxtRevFee;
    TextView lblRevAmt, lblRevDate, lblRevFee;

    TextView textView;
/**
 * GST amount for the chosen year's rate. It is 0 when that rate is 0 or the plan has no
 * PlanServiceTax row.
 */
public double sGST=0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_prem_due_quot);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);

        String ase;


// Saving DOL FLag
        FlagDOL = getIntent().getExtras().getString("FlagDOL");

//***Flag Active

        SQLiteDatabase mydatabase = dbhelper.getReadableDatabase();
        Cursor cursor = mydatabase.rawQuery("select FlagActive from LicenseDetails", null); //
        int iFlagCol = cursor.getColumnIndexOrThrow("FlagActive");
        FlagActive = String.valueOf(iFlagCol);
        // "0" stays the default when LicenseDetails is empty or the first row's flag is null. Only
        // the first row is read.
        FlagActive = "0";
        if (cursor.moveToFirst()) {
            ase = cursor.getString(0);
            if (ase != null) {
                FlagActive = cursor.getString(0).toString();
            }
        }

        // Every extra is read as a String. DOC and FupDt must be "0", the blank placeholder or
        // yyyyMMdd text for the parsing below.
        InsurdName = getIntent().getExtras().getString("InsurdName");
        DOC = getIntent().getExtras().getString("DOC");
        DOB = getIntent().getExtras().getString("DOB");
        Age = getIntent().getExtras().getString("Age");
        Plan = getIntent().getExtras().getString("Plan");
        Term = getIntent().getExtras().getString("Term");
        PPT = getIntent().getExtras().getString("PPT");
        Sum = getIntent().getExtras().getString("Sum");
        Mode = getIntent().getExtras().getString("Mode");
        Status = getIntent().getExtras().getString("Status");
        MaturityDt = getIntent().getExtras().getString("MaturityDt");

   // GST rates (first year / later years) for the plan

        String query = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
        SQLiteDatabase mydata = dbhelper.getReadableDatabase();
        Cursor cur = mydata.rawQuery(query, new String[]{String.valueOf(Plan)}); //
        int FirstYear = cur.getColumnIndexOrThrow("FirstYr");
        int SecondYear = cur.getColumnIndexOrThrow("SecondYr");
        // Both rates stay 0.00 when the plan has no row, which leads to zero GST below. Stored as
        // text, they are parsed with Double.valueOf and used as percentages.
        double FirstYr=0.00,SecondYr=0.00;

        if (cur.moveToFirst()) {
            FirstYr = Double.valueOf(cur.getString(0).toString());
            SecondYr = Double.valueOf(cur.getString(1).toString());
        }
        cur.close();

        //Get Current System Date
        String DateVal;
        Date currentDate = new Date();
        // The fixed yyyy-MM-dd pattern keeps the substring offsets below valid: year at 0-4, month
        // at 5-7 and day at 8-10.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateVal = dateFormat.format(currentDate);
        String strYear = DateVal.substring(8, 10);
        String strMonth = DateVal.substring(5, 7);
        String strDay = DateVal.substring(0, 4);
        // MaturityDt is replaced by today's date rearranged to dd/MM/yyyy, so the MaturityDt extra
        // read above is not kept.
        MaturityDt = DateVal.substring(8, 10) + "/" + DateVal.substring(5, 7) + "/" + DateVal.substring(0, 4);
        DateVal = DateVal.substring(0, 4) + DateVal.substring(5, 7) + DateVal.substring(8, 10);  //yyyyMMdd

        String strCurrentYear = DateVal.substring(0, 4);
        // DOC is a yyyyMMdd string whose first four characters are parsed as the year. An unknown
        // DOC ("0", or the "__/__/____" the lists send) counts as an earlier year: a premium that
        // falls due follows one already paid, so the later-year rate applies.
        String TempDateVal = (DOC.equals("0") || DOC.equals("__/__/____")) ? "0" : DOC.substring(0, 4);

        // Integer.valueOf throws NumberFormatException if the first four characters of DOC are not
        // digits.
        int a = Integer.valueOf(TempDateVal);
        int b = Integer.valueOf(strCurrentYear);

        // Policy age in years decides first-year or later-year GST rate
        int b1 = b - a;

        PolicyNo = getIntent().getExtras().getString("PolicyNo");
        Premium = getIntent().getExtras().getString("Premium");
        TotPremium = getIntent().getExtras().getString("TotPremium");
        FupDt = getIntent().getExtras().getString("FupDt");

        //get Plan Name

        String strSQL = "select PlanName from Plan_Master where PlanID=?";
        SQLiteDatabase mydatabase1 = dbhelper.getReadableDatabase();
        Cursor cursor1 = mydatabase1.rawQuery(strSQL, new String[]{String.valueOf(Plan)}); //

        int iFieldCode = cursor1.getColumnIndexOrThrow("PlanName");

        if (cursor1.moveToFirst()) {
            cursor1.getString(0).toString();
        }
        cursor1.close();

        // "0" or the lists' "__/__/____" marks a missing date and is shown as a blank placeholder.
        // Any other value must be at least 8 characters in yyyyMMdd form, and it is turned into
        // dd/MM/yyyy.
        if (DOC.equals("0") || DOC.equals("__/__/____")) {
            DOC = "__/__/____";
        } else {
            DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
        }

        // Only "0" marks a missing due date here. Any other FupDt must be yyyyMMdd text of at
        // least 8 characters, or substring throws StringIndexOutOfBoundsException.
        if (FupDt.equals("0")) {
            FupDt = "__/__/____";
        } else {
            String last = FupDt.toString().substring(6, 8);
            String sub1 = FupDt.toString().substring(4, 6);
            String sub2 = FupDt.toString().substring(0, 4);
            last = FupDt.toString().substring(6, 8);
            sub1 = FupDt.toString().substring(4, 6);
            sub2 = FupDt.toString().substring(0, 4);
            FupDt = last + "/" + sub1 + "/" + sub2;

        }

        // Worked example: TotPremium "10000" with SecondYr 2.25 and b1 = 3 gives sGST = 10000 ×
        // 2.25 / 100 = 225, so PremiumGST = 10225.0. With b1 = 0 the FirstYr rate is used instead.
        if (b1 >= 1) {

            if (SecondYr == 0 ) {
                sGST = 0.0;
            } else {
                // Double.valueOf throws NumberFormatException if TotPremium is not numeric text.
                sGST = Double.valueOf(TotPremium) * SecondYr / 100;
            }
        } else {
            if (FirstYr==0 ) {
                sGST = 0.0;
            } else {
                sGST = Double.valueOf(TotPremium) * FirstYr / 100;
            }
        }
        // The total is not rounded and is later shown through String.valueOf, so it appears in
        // Java's default double formatting, such as 10225.0.
        PremiumGST = Double.valueOf(TotPremium) + sGST;

        TxtInsuredName = findViewById(R.id.TxtPDInsuredName);
        TxtPol = findViewById(R.id.TxtPDPolicyNo);
        TxtPlan = findViewById(R.id.TxtPDPlan);
        TxtPrem = findViewById(R.id.TxtPDPremium);
        TxtPremGST = findViewById(R.id.TxtPDPremiumGST);
        TxtPremMode = findViewById(R.id.TxtPDPayMode);
        TxtCommDT = findViewById(R.id.TxtPDCommDate);
        TxtFUPDT = findViewById(R.id.TxtPDFUP);



        // The plan field shows the plan number passed in, and the premium field shows TotPremium
        // as received, before GST.
        TxtInsuredName.setText(InsurdName);
        TxtPol.setText(PolicyNo);
        TxtPlan.setText(Plan);
        TxtPrem.setText(TotPremium);
        TxtPremGST.setText(String.valueOf(PremiumGST));
        TxtPremMode.setText(Mode);
        TxtCommDT.setText(DOC);
        TxtFUPDT.setText(FupDt);

        // String copies kept for the flyer intents. sSum becomes the text "null" when the Sum
        // extra was absent, because String.valueOf takes the Object overload.
        sPremiumGST=String.valueOf(PremiumGST);
        sSum=String.valueOf(Sum);

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

// Flyer Button Click Event Processing...
    public void clickFunFlyerPolicy(View view) {

        // Opens the flyer screen with sPDF set to "False". Each extra is the value already
        // formatted in onCreate, so dates arrive as dd/MM/yyyy or as the blank placeholder.
        Intent intent = new Intent(this, activity_dues_flyer.class);
        intent.putExtra("sPDF", "False");
        // Each setFlags call sets the same flag again, so the intent ends up with only
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sPolicyNo", PolicyNo);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sInsurdName", InsurdName);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sPlan", Plan);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sTerm", Term);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sMode", Mode);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sDOC", DOC);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sFUP", FupDt);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sTotPremium", TotPremium);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sPremiumGST", sPremiumGST);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sSum", sSum);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);

    }

// PDF Policy Button Click Event Processing...
    public void clickFunPDFPolicy(View view) {

        // Sends the same extras as the flyer handler, and only sPDF differs, set to "True".
        Intent intent = new Intent(this, activity_dues_flyer.class);
        intent.putExtra("sPDF", "True");
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sPolicyNo", PolicyNo);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sInsurdName", InsurdName);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sPlan", Plan);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sTerm", Term);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sMode", Mode);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sDOC", DOC);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sFUP", FupDt);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sTotPremium", TotPremium);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sPremiumGST", sPremiumGST);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sSum", sSum);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);

    }

// Share Button Click Event Processing...
    public void clickFunSharePolicy(View view) {

        // Any exception thrown while building or starting the share is caught and shown to the
        // user as a long toast.
        try {
            // The message quotes PremiumGST, the GST-inclusive amount, and the dd/MM/yyyy due
            // date, followed by links for paying online.
            String shareBody = "Respected " + InsurdName + "\n\n";
            shareBody = shareBody + "Greetings " + "\n\n";
            shareBody = shareBody + "LIC Policy No : " + PolicyNo + "\n";
            shareBody = shareBody + "Premium payment of Rs." + PremiumGST + " due on " + FupDt + "\n\n";
            shareBody = shareBody + "Pay your LIC Premium Payment Online .\n\nLIC Portal:\n\nhttps://licindia.in/Home/Pay-Premium-Online" + "\n\n";
            shareBody = shareBody + "PayTM:\nhttps://paytm.com/insurance-premium-payment/lic-of-india" + "\n\n";
            shareBody = shareBody + "GooglePay:\nhttps://gpay.app.goo.gl/bjy4" + "\n\n";
            shareBody = shareBody + "PhonePe:\nhttps://ppe.onelink.me/rPjp/b99fa141" + "\n\n";
            shareBody = shareBody + "Kindly ignore if already paid.Thank You.";

            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

            // The chooser lets the user pick an app that accepts text/plain content sent with
            // ACTION_SEND.
            startActivity(Intent.createChooser(sharingIntent, "Share Via"));

        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
