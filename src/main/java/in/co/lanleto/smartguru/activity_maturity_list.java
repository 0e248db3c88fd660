/*
 * Shows the in-force, non-single-mode policies of one agency that mature within a chosen month
 * window, and lets the user share a maturity reminder for any of them. onCreate fills the agency
 * and window spinners from AgencyMaster through FillAgency; a change in either spinner turns the
 * selected labels into an agency code and a window code, then calls FillMaturityList. That method
 * works out a yyyyMMdd date range, counts and loads the matching Policies rows into static
 * parallel arrays, and binds them to the list. A tap on a row calls FunMaturity, which writes an
 * estimated amount into the static sMatAmt that the reminder text then reads, before the text goes
 * to activity_share.
 */
package in.co.lanleto.smartguru;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

public class activity_maturity_list  extends AppCompatActivity {

    DBHelper dbhelper;
    Context context;
    Spinner CboMatlistAgency;

    Spinner CboMatlistMonths;

    /**
     * Window code sent to FillMaturityList. The default "0" matches no branch there, so the range
     * stays at today's date alone.
     */
    int iidonecomm = 0;
    String CntRecMonth = "0";
    /**
     * Today's date as a yyyyMMdd integer, set on each FillMaturityList call.
     */
    static int ToDayDT;
    static String SrchCount = "1";
    public ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    private ProgressDialog mProgressDialog;
    String strsql = "";
    int  CntRec = 0;
    public static final int DIALOG_FUP_PROGRESS = 1;
    public static int DIALOG_Download_PROGRESS;
    private SQLiteDatabase db;
    Cursor c_plnnm ;
    static ListView list;
    /**
     * sglbAgencyCode holds the bare agency code bound into the Policies queries; sAgencyCode holds
     * the full spinner label; sMatAmt holds the last FunMaturity result as text.
     */
    public static String sglbAgencyCode,sAgencyCode,sMatAmt;
    /**
     * Parallel arrays with one entry per listed policy, so index i in each array describes list
     * row i. FillMaturityList replaces them on every call, and the row click handler reads them by
     * position.
     */
    static String[] ArrPolicyNo;
    static String[] ArrInsurdName;
    static String[] ArrDOC;
    static String[] ArrDOB;
    static String[] ArrAge;
    static String[] ArrPlan;
    static String[] ArrTerm;
    static String[] ArrPPT;
    static String[] ArrSum;
    static String[] ArrPrem;
    static String[] ArrStatus;
    static String[] ArrMode;
    static String[] ArrFUP;
    static String[] ArrMaturityDate;
    static String[] ArrTotPrem;
    static String[] ArrComm;
    static String[] ArrAddress;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maturity_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper= new DBHelper(this);
        // Opens the database once here, before FillAgency and the spinner listeners run their
        // queries.
        dbhelper.getWritableDatabase();
        CboMatlistAgency = findViewById(R.id.CboMatlistAgency);
        CboMatlistMonths = findViewById(R.id.CboMatlistMonths);
        // Fills both spinners before the listeners below are attached.
        FillAgency();
        try {
            CboMatlistAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
                {
                    sAgencyCode = CboMatlistAgency.getSelectedItem().toString();
                    // Labels have the form "code - name", so the text before the first "-",
                    // trimmed, is the code; "AB12 - Name" gives "AB12".
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    // These labels must match the ones added in FillAgency; they map to window
                    // codes "1" (past) through "4" (future) used by FillMaturityList.
                    if (CboMatlistMonths.getSelectedItem().toString().equals("Past Months")) {
                        CntRecMonth = "1";
                    }
                    if (CboMatlistMonths.getSelectedItem().toString().equals("This Month")) {
                        CntRecMonth = "2";
                    }
                    if (CboMatlistMonths.getSelectedItem().toString().equals("Next Month")) {
                        CntRecMonth = "3";
                    }
                    if (CboMatlistMonths.getSelectedItem().toString().equals("Future Months")) {
                        CntRecMonth = "4";
                    }
                    // Runs on every agency change, so the count, the arrays and the list always
                    // follow the current agency and window.
                    FillMaturityList(CntRecMonth);

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        catch(Exception e){}
        try {
            CboMatlistMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
                {
                    // When AgencyMaster has no rows, the agency spinner has no selection;
                    // returning here avoids calling toString on null.
                    if (CboMatlistAgency.getSelectedItem() == null) {return;}
                    sAgencyCode = CboMatlistAgency.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    if (CboMatlistMonths.getSelectedItem().toString().equals("Past Months")) {
                        CntRecMonth = "1";
                    }
                    if (CboMatlistMonths.getSelectedItem().toString().equals("This Month")) {
                        CntRecMonth = "2";
                    }
                    if (CboMatlistMonths.getSelectedItem().toString().equals("Next Month")) {
                        CntRecMonth = "3";
                    }
                    if (CboMatlistMonths.getSelectedItem().toString().equals("Future Months")) {
                        CntRecMonth = "4";
                    }
                    FillMaturityList(CntRecMonth);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        catch(Exception e){}


    }

    @Override
    public boolean onSupportNavigateUp(){
        // Closes this screen, which returns to the one beneath it.
        finish();
        return true;
    }
    private void FillMaturityList(String cntmon) {
        try {
             // The date is formatted with fixed positions, so the substrings below read the day
             // from 0-2, the month from 3-5 and the year from 6-10.
             String DateInt = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String sDay = DateInt.substring(0,2);
            String sMonth = DateInt.substring(3,5);
            String sYear = DateInt.substring(6,10);
            int iFromDt=0;
            int iToDt=0;
            // Until a window branch changes them, both bounds are today, for example 20240315.
            iFromDt = Integer.parseInt(sYear + sMonth + sDay);
            ToDayDT  = Integer.parseInt(sYear + sMonth + sDay);
            iToDt = Integer.parseInt(sYear + sMonth + sDay);
            if(cntmon=="1"){
                int iName = Integer.parseInt(sMonth);
                int iyear = Integer.parseInt(sYear);
                // January wraps to December of the prior year: month 01 sets iName to 13 and drops
                // the year, so iName-1 gives month 12.
                if (iName-1 <= 0) {
                    iName =13;
                    iyear = iyear-1;
                }
                sMonth = String.valueOf(iName-1);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                sYear = String.valueOf(iyear);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                // The range spans the whole previous month; for today 20240315 it is 20240201 to
                // 20240231.
                iFromDt = Integer.parseInt(sYear + sMonth + "01");
                sMonth = String.valueOf(iName-1);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                // Day 31 is used for every month. Because the bounds are compared as yyyyMMdd
                // integers, 31 lies above any real day of that month, so no month-end date is
                // missed.
                iToDt = Integer.parseInt(sYear + sMonth + "31");
            }
            else if(cntmon =="2"){
                int iName = Integer.parseInt(sMonth);
                int iyear = Integer.parseInt(sYear);
                sMonth = String.valueOf(iName);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                sYear = String.valueOf(iyear);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                iFromDt = Integer.parseInt(sYear + sMonth + "01");
                sMonth = String.valueOf(iName);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                // For today 20240315 the range is 20240301 to 20240331.
                iToDt = Integer.parseInt(sYear + sMonth + "31");
            }
            else if(cntmon =="3"){
                int iName = Integer.parseInt(sMonth);
                int iyear = Integer.parseInt(sYear);
                // December wraps into January: iName becomes 0 and the year rises, so iName+1
                // gives month 01 of the next year.
                if (iName+1 >12) {
                    iName = 0;
                    iyear = iyear+1;
                }
                sMonth = String.valueOf(iName+1);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                sYear = String.valueOf(iyear);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                iFromDt = Integer.parseInt(sYear + sMonth + "01");
                sMonth = String.valueOf(iName+1);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                iToDt = Integer.parseInt(sYear + sMonth + "31");
            }
            else if(cntmon =="4"){
                int iName = Integer.parseInt(sMonth);
                int iyear = Integer.parseInt(sYear);
                // For month 11, iName becomes -1 and the year rises, so iName+2 gives 01 and
                // iName+6 later gives 05, both in the next year.
                if (iName+2 >12) {
                    // start month counts on into next year
                    iName = iName-12;
                    iyear = iyear+1;
                }
                // The future window starts two months ahead, so month 03 gives a start month of
                // 05; after the wrap above, months 11 and 12 start at 01 and 02.
                sMonth = String.valueOf(iName+2);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                sYear = String.valueOf(iyear);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                iFromDt = Integer.parseInt(sYear + sMonth + "01");
                // The window ends four months after it starts, in the next year past December; for
                // month 03 it runs from month 05 day 01 to month 09 day 31.
                if (iName+6 >12) { iName = iName-12; sYear = String.valueOf(iyear+1); }
                sMonth = String.valueOf(iName+6);
                if (sMonth.length()==1){ sMonth="0"+sMonth; }
                iToDt = Integer.parseInt(sYear + sMonth + "31");
            }

            // sMaturity is compared as an integer, so it must hold yyyyMMdd values. Only the
            // agency code is bound as a parameter, while the two bounds are built into the SQL
            // text.
            strsql = "select count(*) from Policies where sAgencyCode=? and sStatus='Inforce' and sMode!='Single' and sFUP>0 and sMaturity>0 and sMaturity >="+iFromDt+" and sMaturity<="+iToDt+"";
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, new String[]{String.valueOf(sglbAgencyCode)});
            if (c_plnnm.moveToFirst()) {
                // The count sets the length of every array below, and it also goes on screen as
                // the policy total.
                CntRec = c_plnnm.getInt(0);
            }
            c_plnnm.close();
            TextView CntPolMat = findViewById(R.id.TxtPolCntMat);
            CntPolMat.setText(String.valueOf(CntRec));

            // This must keep the same filter as the count query above. The loop reads exactly
            // CntRec rows, so a different filter would leave array slots empty or skip rows.
            // Ordering by sMaturity lists the earliest maturity first.
            strsql = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sAddress from Policies where sAgencyCode=? and sStatus='Inforce' and sFUP>0 and sMaturity>0 and sMode!='Single' and sMaturity>="+iFromDt+" and sMaturity<="+iToDt+" order by sMaturity";
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, new String[]{String.valueOf(sglbAgencyCode)});
            ArrPolicyNo = new String[CntRec];
            ArrInsurdName = new String[CntRec];
            ArrDOC = new String[CntRec];
            ArrDOB = new String[CntRec];
            ArrAge = new String[CntRec];
            ArrPlan = new String[CntRec];
            ArrTerm = new String[CntRec];
            ArrPPT = new String[CntRec];
            ArrSum = new String[CntRec];
            ArrPrem = new String[CntRec];
            ArrStatus = new String[CntRec];
            ArrMode = new String[CntRec];
            ArrFUP = new String[CntRec];
            ArrMaturityDate = new String[CntRec];
            ArrAddress = new String[CntRec];
            // Throws if the result has no PolicyNo column; the outer catch then stops the fill
            // without changing the list.
            c_plnnm.getColumnIndexOrThrow("PolicyNo");
            c_plnnm.moveToFirst();
            for (int i = 0; i < CntRec; i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();
                // An empty commencement date is shown as the placeholder.
                if(!c_plnnm.getString(2).toString().equals("") && c_plnnm.getString(3).toString()!=null) {
                    ArrDOC[i] = c_plnnm.getString(2).toString();
                }
                else {
                    ArrDOC[i] = "__/__/____";
                }
                // Any birth date shorter than eight characters is treated as missing and shown as
                // the placeholder.
                if(c_plnnm.getString(3).toString().length()<8) {
                    ArrDOB[i] = "__/__/____";
                }
                else {
                    ArrDOB[i] = c_plnnm.getString(3).toString();
                }
                ArrAge[i] = c_plnnm.getString(4).toString();
                ArrPlan[i] = c_plnnm.getString(5).toString();
                ArrTerm[i] = c_plnnm.getString(6).toString();
                ArrPPT[i] = c_plnnm.getString(7).toString();
                ArrSum[i] = c_plnnm.getString(8).toString();
                ArrPrem[i] = c_plnnm.getString(9).toString();
                ArrStatus[i] = c_plnnm.getString(10).toString();
                ArrMode[i] = c_plnnm.getString(11).toString();
                ArrFUP[i] = c_plnnm.getString(12).toString();
                ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                ArrAddress[i] = "";
                if(c_plnnm.getString(14) != null){
                    // The stored address marks its three lines with "Add1-", "Add2-" and "Add3-".
                    // Each marker becomes a space, so the lines read as one string.
                    ArrAddress[i] = c_plnnm.getString(14).toString().replace("Add1-"," ").replace("Add2-"," ").replace("Add3-"," ");
                }

                c_plnnm.moveToNext();
            }

            // The adapter gets the arrays in the same row order, which is why the click handler
            // can index them by position.
            CustomListPolicyMaturity adapter = new CustomListPolicyMaturity(this, ArrPolicyNo, ArrInsurdName,ArrDOC,ArrDOB,ArrAge,ArrPlan,ArrTerm,ArrPPT,ArrSum,ArrPrem,ArrStatus,ArrMode,ArrFUP,ArrMaturityDate,ArrAddress);
            list = (ListView) findViewById(R.id.listpoliciesMat);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String sInsurdName = ArrInsurdName[position];
                    String sPolicyNo = ArrPolicyNo[position];
                    String sMD = ArrMaturityDate[position];
                    String sPlan = ArrPlan[position];
                    String sTerm = ArrTerm[position];
                    String sPPT = ArrPPT[position];
                    String sage = ArrAge[position];
                    String sSum = ArrSum[position];
                    String sPrem = ArrPrem[position];
                    String sFMD = "";
                    // The maturity value is read as yyyyMMdd and reordered to dd/MM/yyyy, so
                    // 20240315 becomes 15/03/2024. Shorter values show the placeholder instead.
                    if (sMD.length() >= 8) {
                    if (!sMD.equals("__/__/____")) {
                        sFMD = sMD.toString().substring(6, 8) + "/" + sMD.toString().substring(4, 6) + "/" + sMD.toString().substring(0, 4);
                    }else {sFMD = "__/__/____";}
                    }else {sFMD = "__/__/____";}
                    // This sets sMatAmt before the message is built. The sum assured is passed
                    // both as the sum and as the SA argument, the premium as both the basic and
                    // NSAP premiums, and every other amount and the year count as zero.
                    FunMaturity(Integer.valueOf(sPlan),Integer.valueOf(sTerm),Integer.valueOf(sPPT),Integer.valueOf(sage),Double.valueOf(sSum),Double.valueOf(0),Double.valueOf(0),Double.valueOf(sPrem),Double.valueOf(0),Double.valueOf(sSum),Double.valueOf(0),Double.valueOf(sPrem),Double.valueOf(0),0);

                    String sMsg = "Respected " + sInsurdName + "\n\n";
                    sMsg = sMsg + "Greetings " + "\n\n";
                    sMsg = sMsg + "LIC Policy No : " + sPolicyNo + "\n";
                    sMsg = sMsg + "with Sum Assured  " + sSum + " is going to get Matured on " + sFMD + "\n\n";
                    // When FunMaturity fails or returns zero, sMatAmt is "0" and the amount line
                    // is left out of the message.
                    if(!"0".equals(sMatAmt)) { sMsg = sMsg + "Approximately Maturity Amount : " + sMatAmt + "\n\n";  }
                    sMsg = sMsg + "Kindly Collect it,if received ignore this.Thank You.";
                    // activity_share receives the finished text in FlagMsg, and FlagGreetings set
                    // to "False". It is started with FLAG_ACTIVITY_NEW_TASK because the intent is
                    // built from the application context.
                    Intent iProfile1 = new Intent(getApplicationContext(), activity_share.class);
                    iProfile1.putExtra("FlagMsg", sMsg);
                    iProfile1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    iProfile1.putExtra("FlagGreetings", "False");
                    iProfile1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 startActivity(iProfile1);
                }
            });
        }catch(Exception e){}
    }

    private void FillAgency() {
        try {
            // Fill agency and month spinners; agencies come from the SQLite database
            List<String> items = new ArrayList<>();
            List<String> months = new ArrayList<>();
            // Only AgencyName and AgencyCode are read from the selected columns.
            Cursor allRows = dbhelper.getReadableDatabase().rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            int isrno = 0;
            while (allRows.moveToNext()) {
                String sAgencyName = allRows.getString(allRows.getColumnIndex("AgencyName"));
                String sAgencyCode = allRows.getString(allRows.getColumnIndex("AgencyCode"));
                // The "code - name" label built here is what the spinner listeners split on "-" to
                // recover the code.
                items.add(sAgencyCode.toString() + " - " + sAgencyName.toString());
                if (isrno == 0) {
                    // The first agency row becomes the default code before any spinner event
                    // fires.
                    sglbAgencyCode = sAgencyCode;
                }
                isrno = isrno+1;
            }
            ArrayAdapter<String> adapter_branch = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
            adapter_branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboMatlistAgency.setAdapter(adapter_branch);


            months.clear();
            // The listeners match these exact strings to pick window codes 1 to 4, so renaming a
            // label here means changing those checks too.
            months.add("Past Months");
            months.add("This Month");
            months.add("Next Month");
            months.add("Future Months");

            ArrayAdapter<String> adapter_months = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, months);
            adapter_months.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboMatlistMonths.setAdapter(adapter_months);
        } catch (Exception ex) {
            // A failure while filling shows its message as a toast instead of stopping the screen.
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes an approximate maturity amount and stores it as text in sMatAmt. On an exception,
     * sMatAmt is "0".
     */
    private void FunMaturity(int Plangrp, int Term, int PPTerm, int Age ,double sumAssrd, double s90d1 ,double s180d1,double sBP1,double sAnnBS1, double sSA1,double sMB1,double sNSAP1,double sSUR1,int CntYr) {
        // Set first, so that any exception below leaves "0" and the reminder omits the amount.
        sMatAmt = "0";
        try {
            ClsPremiumCalculation premium_obj;
            double fact;
            short sterm;
            double sTRate;
            double R_SB;
            double RG_SB_YR = 0;

            // The application object must be a ClsPremiumCalculation; if it is not, the cast
            // throws and the catch below leaves sMatAmt as "0".
            premium_obj = (ClsPremiumCalculation) getApplicationContext();
            // The same factor is passed three times into SB_Maturity below, alongside the bonus
            // rate from bonus_rate.
            fact = premium_obj.Fun_FAB_Selection(Term, sumAssrd, Plangrp, Age, RG_SB_YR);
            sterm = (short) Term;

            sTRate = premium_obj.bonus_rate(Plangrp, Term, PPTerm, "no", Age);
            R_SB = premium_obj.SB_Maturity(sterm, Plangrp, Term, PPTerm, Age,sumAssrd, sTRate, fact, fact, fact, s90d1, s180d1, sBP1, sAnnBS1, sSA1, sMB1, sNSAP1, sSUR1, CntYr);
                sMatAmt = String.valueOf(R_SB);
               // A whole-number result drops its trailing ".0", so 125000.0 is shown as "125000";
               // a value such as 125000.5 keeps its decimals.
               sMatAmt = sMatAmt.endsWith(".0") ? sMatAmt.substring(0, sMatAmt.length() - 2) : sMatAmt;
        } catch (Exception ex) { }
    }
}
