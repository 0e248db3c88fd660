/*
 * Generates survival-benefit payout rows for an agency's policies and lists the ones that fall in
 * a chosen month window. onCreate fills the agency and period spinners through FillAgency and
 * starts AsyncTaskSBDues. That task reads qualifying rows from Policies in the background and, for
 * each policy with no rows yet in SB_Maturity_Policies, inserts one row per payout year, with a
 * date and amount derived from the policy's start date, term and sum. Each spinner change calls
 * FillSBList, which turns the period into a yyyyMMdd integer range, loads the matching rows into
 * the static parallel arrays and binds them to CustomListPolicySB; tapping a row builds a reminder
 * text and opens activity_share. onCreateDialog picks the progress dialog from the static
 * DIALOG_Download_PROGRESS, which onCreate and the task set before each showDialog call.
 */
package in.co.lanleto.smartguru;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Screen that hosts both the generation task and the list; the fields below are shared by the UI
 * callbacks, FillSBList and the background task.
 */
public class activity_sb_list extends AppCompatActivity {

    Spinner CboSBlistAgency;
    Spinner CboSBlistMonths;
    private SQLiteDatabase db;
    DBHelper dbhelper;
    /**
     * sAgencyCode holds the full spinner text, such as "CODE - NAME", and sglbAgencyCode holds the
     * part before the first hyphen, trimmed, which is the value bound into every
     * SB_Maturity_Policies query in FillSBList. FillAgency seeds sglbAgencyCode with the first
     * agency read, so it has a value before any selection.
     */
    public static String sAgencyCode,sglbAgencyCode;
    /**
     * Set to 1 only when doInBackground walks every policy row without an exception; onPostExecute
     * reads it to choose between a plain dismissal and the error toast. Nothing here sets it back
     * to 0.
     */
    int iidonecomm=0;
    String url;
    public ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Static selector that onCreateDialog reads instead of its id argument. 0 gives the database
     * message, 1 gives the survival-benefit spinner, 999 dismisses, and any other value falls to
     * the default branch. onCreate sets it to 1 before the task starts.
     */
    public static int DIALOG_Download_PROGRESS = 0;
    AsyncTaskSBDues asyncSBDues = null;
    String strsql="";
    int CntRec=0;
    /**
     * Today's date as a yyyyMMdd integer, refreshed on every FillSBList call. Rows whose SB_Date
     * is at or before it are marked Eligible, and later ones Upcoming.
     */
    static  int ToDayDT=0;
    /**
     * Period code passed to FillSBList: "1" past, "2" this, "3" next, "4" future months. The
     * initial "0" matches none of FillSBList's branches, so a call with it uses a range of today
     * only.
     */
    String CntRecMonth = "0";
    Cursor c_plnnm;
    /**
     * Parallel arrays, all sized to the same row count in FillSBList, so index n in each describes
     * the same SB_Maturity_Policies row. They are static so the item-click listener can read them
     * by list position, and each FillSBList call replaces all of them.
     */
    static String[] ArrPolicyNo;
    static String[] ArrPlan;
    static String[] ArrTerm;
    static String[] ArrsDOC;
    static String[] ArrInsurdName;
    static String[] ArrPayDate;
    static String[] ArrSBAmt;
    static String[] ArrSBYear;
    static String[] ArrStatus;
    static String[] ArrAddress;
    static ListView list;

    /**
     * Sets up the screen, fills both spinners, then starts the generation task before attaching
     * the selection listeners. Both listeners derive the same period code from the months spinner
     * and call FillSBList, so changing either spinner refreshes the list for the current agency
     * and period.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sb_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(activity_sb_list.this);
        dbhelper.getWritableDatabase();
        CboSBlistAgency=(Spinner)findViewById(R.id.CboSBlistAgency);
        CboSBlistMonths=(Spinner)findViewById(R.id.CboSBlistMonths);
        // FillAgency has to run before the listeners are attached and before any FillSBList call,
        // because it installs both spinner adapters and the default sglbAgencyCode.
        FillAgency();
        // Setting the selector to 1 first makes the task's onPreExecute show the survival-benefit
        // progress message rather than the database one.
        DIALOG_Download_PROGRESS = 1;asyncSBDues = new AsyncTaskSBDues();
        new AsyncTaskSBDues().execute("");


        try {
            CboSBlistAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                    // Agency entries read "code - name", so splitting on "-" and trimming the
                    // first piece yields the code; a code that itself contains a hyphen would be
                    // cut at that hyphen.
                    sAgencyCode = CboSBlistAgency.getSelectedItem().toString();
                    sglbAgencyCode =sAgencyCode.split("-")[0].toString().trim();
                    // Maps the months spinner label to a period code. Each of the four labels that
                    // FillAgency adds sets its own code; a label that matches none leaves
                    // CntRecMonth at its previous value.
                    if (CboSBlistMonths.getSelectedItem().toString().equals("Past Months")) {
                        CntRecMonth = "1";
                    }
                    if (CboSBlistMonths.getSelectedItem().toString().equals("This Month")) {
                        CntRecMonth = "2";
                    }
                    if (CboSBlistMonths.getSelectedItem().toString().equals("Next Month")) {
                        CntRecMonth = "3";
                    }
                    if (CboSBlistMonths.getSelectedItem().toString().equals("Future Months")) {
                        CntRecMonth = "4";
                    }

                    // The refresh runs on the UI thread and reads whatever SB_Maturity_Policies
                    // holds at that moment, so rows the background task has not inserted yet
                    // appear only on a later selection.
                    FillSBList(CntRecMonth);

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (Exception ex) {
        }

        try {
        CboSBlistMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Returns early when the agency spinner has no selection, for example when
                // AgencyMaster is empty, so no list is built without an agency code.
                if (CboSBlistAgency.getSelectedItem() == null) {return;}
                sAgencyCode = CboSBlistAgency.getSelectedItem().toString();
                sglbAgencyCode =sAgencyCode.split("-")[0].toString().trim();

                if (CboSBlistMonths.getSelectedItem().toString().equals("Past Months")) {
                    CntRecMonth = "1";
                }
                if (CboSBlistMonths.getSelectedItem().toString().equals("This Month")) {
                    CntRecMonth = "2";
                }
                if (CboSBlistMonths.getSelectedItem().toString().equals("Next Month")) {
                    CntRecMonth = "3";
                }
                if (CboSBlistMonths.getSelectedItem().toString().equals("Future Months")) {
                    CntRecMonth = "4";
                }

                FillSBList(CntRecMonth);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        } catch (Exception ex) {
        }
    }
    /**
     * The up arrow enabled in onCreate closes this screen; returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    /**
     * Builds the list for the period code nwmnth. It derives an inclusive integer range
     * FromDT..ToDT in yyyyMMdd form, then counts the matching rows for sglbAgencyCode to size the
     * arrays and fill the count label. Next it reads the joined rows, ordered by SB_Date, into the
     * static arrays and binds the adapter and click listener. Any exception is swallowed, and a
     * failure before setAdapter leaves the previous list on screen.
     */
    private void FillSBList(String nwmnth) {
        try
        {

            // The dd/MM/yyyy pattern fixes the positions the substrings rely on: day at 0 to 2,
            // month at 3 to 5, year at 6 to 10.
            String currentDateTimeString = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String dd=currentDateTimeString.substring(0,2);
            String mm=currentDateTimeString.substring(3,5);
            String yy=currentDateTimeString.substring(6,10);
            // Year, month and day concatenated form an integer that orders like the date itself:
            // day 07 of month 03 in year Y becomes Y0307, so range checks are plain integer
            // comparisons. All three values start at today, which is the range used when nwmnth
            // matches no branch.
            int FromDT=Integer.parseInt(yy+mm+dd);
            ToDayDT = Integer.parseInt(yy+mm+dd);
            int ToDT=Integer.parseInt(yy+mm+dd);

            // The == test compares references. It matches because the listeners pass string
            // literals, and equal literals are the same interned object. A code built at run time
            // with the same characters would fall through to the today-only range.
            if (nwmnth=="1")
            {
                // Previous month: month 1 wraps to 12 of the prior year, so in month 01 of year Y
                // the range is (Y-1)1201 to (Y-1)1231. Day 31 is the end for every month; no real
                // day exceeds it, so the integer bound still covers the whole month.
                int iMnth=Integer.parseInt(mm);
                int iYr=Integer.parseInt(yy);
                int iBMnth=iMnth-1;int iBYr=iYr;
                if (iBMnth<=0){iBMnth=12;iBYr=iBYr-1;}
                String sBMnth=String.valueOf(iBMnth);
                if (sBMnth.length()==1){sBMnth="0"+sBMnth;}
                String sBYr=String.valueOf(iBYr);
                FromDT=Integer.parseInt(sBYr+sBMnth+"01");
                String sTMnth=String.valueOf(iBMnth);
                if (sTMnth.length()==1){sTMnth="0"+sTMnth;}
                ToDT=Integer.parseInt(sBYr+sTMnth+"31");

            }

            if (nwmnth=="2")
            {
                // Current month only, from day 01 to day 31 of today's month and year; for month
                // 04 of year Y that is Y0401 to Y0431.
                int iMnth=Integer.parseInt(mm);
                String sBMnth=String.valueOf(iMnth);
                if (sBMnth.length()==1){sBMnth="0"+sBMnth;}
                FromDT=Integer.parseInt(yy+sBMnth+"01");
                String sTMnth=String.valueOf(iMnth);
                if (sTMnth.length()==1){sTMnth="0"+sTMnth;}
                ToDT=Integer.parseInt(yy+sTMnth+"31");
            }

            if (nwmnth=="3")
            {
                // Next month: month 12 wraps to 1 of the next year, so in month 12 of Y the range
                // is (Y+1)0101 to (Y+1)0131. The end reuses the start's month and year, so the
                // range covers one calendar month.
                int iMnth=Integer.parseInt(mm);
                int iYr=Integer.parseInt(yy);
                int iBMnth=iMnth+1;int iBYr=iYr;
                if (iBMnth>12){iBMnth=1;iBYr=iBYr+1;}
                String sBMnth=String.valueOf(iBMnth);
                if (sBMnth.length()==1){sBMnth="0"+sBMnth;}
                String sBYr=String.valueOf(iBYr);
                FromDT=Integer.parseInt(sBYr+sBMnth+"01");

                if (iBMnth>12){iBMnth=1;iBYr=iBYr+1;}
                String sTMnth=String.valueOf(iBMnth);
                if (sTMnth.length()==1){sTMnth="0"+sTMnth;}
                ToDT=Integer.parseInt(sBYr+sTMnth+"31");
            }

            if (nwmnth=="4")
            {
                // Future months start two months ahead, wrapping by subtracting 12; from month 11
                // of Y the start is 13-12=1 of Y+1, giving (Y+1)0101.
                int iMnth=Integer.parseInt(mm);
                int iYr=Integer.parseInt(yy);
                int iBMnth=iMnth+2;int iBYr=iYr;
                if (iBMnth>12){iBMnth=iBMnth-12;iBYr=iBYr+1;}
                String sBMnth=String.valueOf(iBMnth);
                if (sBMnth.length()==1){sBMnth="0"+sBMnth;}
                String sBYr=String.valueOf(iBYr);
                FromDT=Integer.parseInt(sBYr+sBMnth+"01");

                // range ends six months after the start month; past December it counts on into the next year
                int iTMnth=iBMnth+6;
                // The end year builds on iBYr after the start's own wrap. From month 06 of Y, the
                // start 8 gives Y0801, and the end 8+6=14 becomes month 2 of Y+1, giving
                // (Y+1)0231. From month 11, the start is (Y+1)0101 and the end is month 7 of Y+1,
                // giving (Y+1)0731.
                if (iTMnth>12){iTMnth=iTMnth-12;iBYr=iBYr+1;}
                String sTMnth=String.valueOf(iTMnth);
                if (sTMnth.length()==1){sTMnth="0"+sTMnth;}
                ToDT=Integer.parseInt(String.valueOf(iBYr)+sTMnth+"31");

            }

            // The range ends are concatenated into the SQL as integers, while the agency code is
            // bound as a parameter. SB_Date>0 leaves out rows whose date is not above zero.
            strsql = "select count(*) from SB_Maturity_Policies where sAgencyCode=? and SB_Date>0 and SB_Date >="+ FromDT +" and SB_Date<="+ToDT+"";
            SQLiteDatabase sqLiteDatabase_p = dbhelper.getReadableDatabase();
            c_plnnm = sqLiteDatabase_p.rawQuery(strsql, new String[]{String.valueOf(sglbAgencyCode)});
            // A count query returns one row, so CntRec is set on every successful call; it decides
            // both the array sizes and how many rows the loop below reads.
            if (c_plnnm.moveToFirst()) { CntRec=c_plnnm.getInt(0); }

            TextView TxtPolCntSB=(TextView)findViewById(R.id.TxtPolCntSB);
            // The label shows the count from SB_Maturity_Policies alone, before the join with
            // Policies.
            TxtPolCntSB.setText(String.valueOf(CntRec));
            c_plnnm.close();

            // Uses the same agency and date filter as the count, joined to Policies on PolicyNo to
            // add address, start date, plan and term. The column order here is the order the
            // getString indexes in the loop rely on.
            strsql = "select S.PolicyNo,S.InsuredName,S.SBYear,S.SB_Date, S.SB_Amt,P.sAddress,P.sDOC,P.sPlan,P.Term  from SB_Maturity_Policies S,Policies P where P.PolicyNo=S.PolicyNo and S.sAgencyCode=? and S.SB_Date>0 and S.SB_Date>="+ FromDT +" and S.SB_Date<="+ToDT+" order by S.SB_Date";
            sqLiteDatabase_p = dbhelper.getReadableDatabase();
            c_plnnm = sqLiteDatabase_p.rawQuery(strsql, new String[]{String.valueOf(sglbAgencyCode)});
            int rowCnt=CntRec;
            ArrPolicyNo=new String[rowCnt];
            ArrPlan=new String[rowCnt];
            ArrTerm=new String[rowCnt];
            ArrsDOC=new String[rowCnt];
            ArrInsurdName=new String[rowCnt];
            ArrSBYear=new String[rowCnt];
            ArrSBAmt=new String[rowCnt];
            // Fresh arrays are allocated on every call, so no data from an earlier list carries
            // over; with a count of 0 they are empty and the adapter receives an empty list.
            ArrPayDate=new String[rowCnt];ArrStatus=new String[rowCnt];ArrAddress=new String[rowCnt];

            c_plnnm.getColumnIndexOrThrow("PolicyNo");
            c_plnnm.moveToFirst();
            // The loop reads exactly CntRec rows without testing the cursor position, so it needs
            // every counted row to have a matching Policies row. Otherwise the read past the last
            // row throws, and the catch ends the method before the adapter is set.
            for( int iloop=0; iloop< CntRec; iloop++)
            {
                ArrPolicyNo[iloop]= c_plnnm.getString(0).toString();
                ArrInsurdName[iloop]= c_plnnm.getString(1).toString();
                ArrSBYear[iloop]= c_plnnm.getString(2).toString();
                ArrPayDate[iloop]= c_plnnm.getString(3).toString();
                ArrSBAmt[iloop]= c_plnnm.getString(4).toString();
                // SB_Date is stored as yyyyMMdd text, so parsing it gives the same integer form as
                // ToDayDT; a payout dated today counts as Eligible.
                if (Integer.parseInt(c_plnnm.getString(3).toString())<=ToDayDT)
                {
                    ArrStatus[iloop]= "Eligible";
                }
                else
                {
                    ArrStatus[iloop]= "Upcoming";
                }

                ArrAddress[iloop]= "";
                // A null address leaves an empty string. The Add1-, Add2- and Add3- prefixes are
                // replaced by spaces so the parts read as one line.
                if (c_plnnm.getString(5)!=null)
                {
                    ArrAddress[iloop]=c_plnnm.getString(5).toString().replace("Add1-", " ").replace("Add2-", " ").replace("Add3-", " ");
                }
                // Start date, plan and term have no null check, so a null in any of them throws
                // from toString and ends the list build.
                ArrsDOC[iloop]= c_plnnm.getString(6).toString();
                ArrPlan[iloop]= c_plnnm.getString(7).toString();
                ArrTerm[iloop]= c_plnnm.getString(8).toString();
                c_plnnm.moveToNext();
            }

            // The adapter gets the same static arrays the click listener reads, so list positions
            // and array indexes line up.
            CustomListPolicySB adapter = new CustomListPolicySB(activity_sb_list.this, ArrPolicyNo,
                    ArrPlan, ArrTerm, ArrsDOC,ArrInsurdName,ArrSBYear,ArrPayDate,ArrSBAmt,ArrStatus,ArrAddress);
            list=(ListView)findViewById(R.id.listpoliciesSB);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {

                    // The clicked position indexes the static arrays directly; this holds because
                    // the adapter was built from these same arrays in this call.
                    String sInsurdName=activity_sb_list.ArrInsurdName[position];
                    String sInsurdPolicy=ArrPolicyNo[position];
                    String sInsurdPat=ArrSBAmt[position];
                    String sInsurdPayDT=ArrPayDate[position];
                    String sInsurdSBYear=ArrSBYear[position];

                    // Turns the stored yyyyMMdd date into dd/MM/yyyy for the message, so Y0307
                    // becomes 07/03/Y. A value shorter than 8 characters becomes the __/__/____
                    // placeholder, and a value already equal to that placeholder is kept
                    // unchanged.
                    if ((sInsurdPayDT.length()>=8)){if ((sInsurdPayDT.equals("__/__/____"))){}else{sInsurdPayDT = sInsurdPayDT.toString().substring(6, 8) + "/" + sInsurdPayDT.toString().substring(4, 6) + "/" + sInsurdPayDT.toString().substring(0, 4);}}
                    else{sInsurdPayDT="__/__/____";}
                    // The reminder text is a greeting, then the policy number, then the payout
                    // year, amount and due date, and ends with a request to collect the payout.
                    String sINSRD="Respected " + sInsurdName+ "\n\n";
                    sINSRD= sINSRD  + "Greetings " + "\n\n";
                    sINSRD= sINSRD + "LIC Policy No : "+sInsurdPolicy+ "\n";
                    sINSRD= sINSRD + sInsurdSBYear+" Year Survival Benefit Of "+sInsurdPat+" due on "+sInsurdPayDT+"\n\n";
                    sINSRD= sINSRD + "Kindly Collect it,if received ignore this.Thank You.";

                    // activity_share receives the finished text in the FlagMsg extra, with
                    // FlagGreetings set to "False".
                    Intent i = new Intent(activity_sb_list.this.getApplicationContext(),activity_share.class);
                    i.putExtra("FlagMsg", sINSRD);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("FlagGreetings", "False");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);

                }
            });

        }
        catch (Exception Ex)
        {

        }
    }
    /**
     * Loads every AgencyMaster row into the agency spinner as "code - name". It then fills the
     * months spinner with the four fixed labels that the listeners map to codes 1 to 4. Of the
     * selected columns, only AgencyName and AgencyCode are read. A failure shows its message in a
     * toast and can leave the months spinner without an adapter.
     */
    private void FillAgency() {
        Cursor c;
        String sAgcNm,sAgcCd;
        String strsql="";
        // This local list hides the static ListView field of the same name inside this method.
        List<String> list = new ArrayList<String>();
        List<String> listm = new ArrayList<String>();
        try
        {
            strsql = "select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            SQLiteDatabase sqLiteDatabase_Agc = dbhelper.getReadableDatabase();
            c = sqLiteDatabase_Agc.rawQuery(strsql, null);
            int i=0;
            // The query has no ORDER BY, so the first spinner entry, and with it the default
            // sglbAgencyCode, is whichever row SQLite returns first. With no rows, sglbAgencyCode
            // keeps its earlier value.
            while (c.moveToNext())
            {
                sAgcNm=c.getString(c.getColumnIndex("AgencyName"));
                sAgcCd=c.getString(c.getColumnIndex("AgencyCode"));
                list.add(sAgcCd.toString()+" - "+ sAgcNm.toString());
                if (i==0){sglbAgencyCode= sAgcCd;}
                i=i+1;
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboSBlistAgency.setAdapter(dataAdapter);


            // These labels must stay identical to the strings compared in both listeners;
            // otherwise selecting the entry leaves the period code at its previous value.
            listm.clear();
            listm.add("Past Months");
            listm.add("This Month");
            listm.add("Next Month");
            listm.add("Future Months");
            ArrayAdapter<String> dataAdapterm = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listm);
            dataAdapterm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboSBlistMonths.setAdapter(dataAdapterm);
        }
        catch (Exception Ex)
        {
            Toast.makeText(getApplicationContext(),Ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Called by showDialog, which creates each id's dialog only on its first call and reuses it
     * afterwards. The switch looks at DIALOG_Download_PROGRESS, not id, so the message depends on
     * the selector at the moment an id is first shown. Each branch shows pDialog itself as well as
     * returning it, and pDialog is reassigned on every call, so it refers to the newest dialog
     * made here.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        pDialog = new ProgressDialog(this);
        switch (DIALOG_Download_PROGRESS) {
            // Value 0 matches progress_bar_type. The dialog is not cancellable, so the user waits
            // for the task.
            case progress_bar_type: // we set this to 0
                pDialog.setMessage("Initialize Database, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            case 1:
                pDialog.setMessage("Process "+"Servival Benefit"+", please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;

            // 999 marks generation as finished. A later first showDialog for a new id dismisses
            // the dialog just constructed above and returns null, so nothing is shown.
            case 999:
                pDialog.dismiss();
                return null;

            // Reached only for selector values other than 0, 1 and 999. A horizontal progress
            // dialog is built only when id is 0; any other id gets null.
            default:
                if (id != 0) {
                    return null;
                }
                pDialog.setMessage("Updating Policies, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
        }
    }

    /**
     * Generates SB_Maturity_Policies rows off the UI thread, with onPreExecute and onPostExecute
     * bracketing the work with the progress dialog on the UI thread. The String parameters carry
     * no data, the result is null on every path, and success is signalled through iidonecomm.
     */
    class AsyncTaskSBDues extends AsyncTask<String, String, String> {

        /**
         * Reads every Policies row whose plan is in the fixed list. For each policy with no
         * SB_Maturity_Policies row yet under its agency code, it inserts that policy's payout
         * rows. Each row keeps the policy's start month and day and adds whole years; each amount
         * is the sum times a fixed fraction. A failure while opening or querying returns before
         * any insert.
         */
        @Override
        protected String doInBackground(String... aurl) {

            ContentValues valpln;
            Cursor c;
            try{

                // A new helper on the application context replaces the activity's dbhelper field,
                // which FillSBList also uses after this. db holds the writable handle that every
                // insert below uses.
                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                // One ContentValues is reused for every insert and cleared after each, so no
                // column carries over into the next row.
                valpln=new ContentValues();

                // Only policies with these plan codes are read. Codes in this list that have no
                // branch below, or an empty branch, are read and checked but get no rows.
                String strsql="select PolicyNo, InsurdName, sDOC,sPlan, Term, PPT, sSum,sAgencyCode from Policies where sPlan in(75,156,160,192,93,126,157,103,106,107,108,109,113,159,73,123,154,74,124,155,152,129,131,135,168,174,179,175,178,184,185,196,816,820,821,159,832)";
                SQLiteDatabase sqLiteDatabase = dbhelper.getReadableDatabase();
                c=sqLiteDatabase.rawQuery(strsql, null);

            }catch (Exception e) {
                e.printStackTrace();
                Log.d("Error:", e.getMessage());
                // The toast is posted to the UI thread because this code runs on the background
                // thread. Returning here leaves iidonecomm unset, so onPostExecute shows the error
                // toast.
                runOnUiThread(() -> Toast.makeText(activity_sb_list.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
                return null;
            }

            String sAgencyCode="";
            try {
                // Any exception inside this loop jumps to the catch below and skips every
                // remaining policy. Causes include a null column, a start date shorter than 8
                // characters, and a non-numeric sum, or a non-numeric term in the branches that
                // parse it.
                while (c.moveToNext()) {
                    String sPolNo = c.getString(0).toString();

                    sAgencyCode = c.getString(7).toString();
                    String sqlW="where sAgencyCode=? and PolicyNo=?";
                    String strsqlW="select count(*) from SB_Maturity_Policies "+sqlW+"";
                    SQLiteDatabase sqLiteDatabaseW = dbhelper.getReadableDatabase();
                    // The check is per agency code and policy number, so the same policy under
                    // another agency is generated separately. Once any row exists, the policy is
                    // skipped, so later changes to its term or sum are not picked up.
                    Cursor cw=sqLiteDatabaseW.rawQuery(strsqlW, new String[]{sAgencyCode, sPolNo});
                    cw.moveToFirst();
                    int iCntW=cw.getInt(0);
                    cw.close();
                    // survival benefit rows are generated only once per policy
                    if (iCntW==0 ) {

                        String sInsNm = c.getString(1).toString();
                        String sDOB = c.getString(2).toString();
                        // sDOC is read as yyyyMMdd. Month and day stay text, so leading zeros
                        // survive, while the year is parsed so offsets can be added: a start date
                        // Y0315 with offset 5 gives SB_Date (Y+5)0315.
                        String dd= sDOB.substring(6, 8);
                        String mm= sDOB.substring(4, 6);
                        int yy= Integer.parseInt(sDOB.substring(0, 4));
                        String sPlan=c.getString(3).toString();
                        String nTerm=c.getString(4).toString();
                        c.getString(5).toString();
                        String nSum=c.getString(6).toString();
                        // Plan 75 is tested through blnMSQ; every other plan is matched by exact
                        // string equality on the stored plan code, so a code stored with padding
                        // or a decimal matches no branch.
                        Boolean blnMSQ=sPlan.equals("75");

                        // Plan 75 writes three rows, at years 5, 10 and 15, each 20% of the sum; a
                        // sum of 100000 gives 20000 per row. SBYear is put as text here, while
                        // some later branches put it as an int.
                        if(blnMSQ==true){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if((sPlan.equals("160")|sPlan.equals("192"))){if(nTerm.equals("15")){
                            // Plans 160 and 192 depend on the term: 15 gives years 5 and 10, and
                            // 20 gives years 5, 10 and 15, all at 20%. Any other term adds no
                            // rows, so the policy still has a count of 0 and is checked again on
                            // the next run.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }else if(nTerm.equals("20")){
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear(); }
                        }
                        else if((sPlan.equals("93")||sPlan.equals("126")||sPlan.equals("157"))){
                            // Plans 93, 126 and 157 write four rows, at years 5, 10, 15 and 20,
                            // each 15% of the sum.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "20");valpln.put("SB_Date",String.valueOf(yy+20)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("103")){int i=Integer.parseInt(nTerm);
                            // Plan 103 counts back from the term: term 20 gives years 20, 19, 18
                            // and 17, each 25% of the sum, with SBYear put as an int.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i);valpln.put("SB_Date",String.valueOf(i+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-1);valpln.put("SB_Date",String.valueOf(i+yy-1)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-2);valpln.put("SB_Date",String.valueOf(i+yy-2)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-3);valpln.put("SB_Date",String.valueOf(i+yy-3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("106")){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.3);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            // Together with the row on the branch line above, plan 106 gets years
                            // 4 and 8, at 30% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.3);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("107")){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            // Plan 107, starting on the branch line above, gets years 4, 8, 12 and
                            // 15, at 25% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "12");valpln.put("SB_Date",String.valueOf(yy+12)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("108")){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            // Plan 108, starting on the branch line above, gets years 4, 8, 12, 15
                            // and 18, at 20% each. The next branch, for plans 109, 113 and 159,
                            // inserts nothing.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "12");valpln.put("SB_Date",String.valueOf(yy+12)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "18");valpln.put("SB_Date",String.valueOf(yy+18)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if((sPlan.equals("109")||sPlan.equals("113")||sPlan.equals("159"))){
                        }
                        else if((sPlan.equals("73")||sPlan.equals("123")||sPlan.equals("154"))){
                            // Plans 73, 123 and 154 get years 4 and 8, at 20% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if((sPlan.equals("74")||sPlan.equals("124")||sPlan.equals("155"))){
                            // Plans 74, 124 and 155 get years 5 and 10, at 25% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            // After this row, plan 152 loops i from 1 to 99 and writes years 5, 10
                            // and so on up to 495, at 10% each: 99 rows in all. Plans 129 and 131
                            // loop over odd i below the term, with year 2*i*i+2, so term 10 gives
                            // years 4, 20, 52, 100 and 164, at 20% each. Plan 135 only parses its
                            // term and writes nothing.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("152")){for (int i=1;i<100;i+=1){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i*5);valpln.put("SB_Date",String.valueOf((i*5)+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();}}
                        else if((sPlan.equals("129")||sPlan.equals("131"))){for (int i=1;i<Integer.parseInt(nTerm);i+=2){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", (i*2*i)+2);valpln.put("SB_Date",String.valueOf((i*2*i)+2+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();}
                        }
                        else if(sPlan.equals("135")){Integer.parseInt(nTerm);
                        }
                        else if(sPlan.equals("168")){int i=Integer.parseInt(nTerm);
                            // Plan 168 counts back from the term: term 15 gives years 14, 13 and
                            // 12, at 20% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-1);valpln.put("SB_Date",String.valueOf((i-1)+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-2);valpln.put("SB_Date",String.valueOf((i-2)+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-3);valpln.put("SB_Date",String.valueOf((i-3)+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if((sPlan.equals("174")||sPlan.equals("179"))){int i=Integer.parseInt(nTerm);
                            // Plans 174 and 179 depend on the term: 12 gives years 4 and 8 at 15%,
                            // 16 gives years 4, 8 and 12 at 15%, and 20 gives years 4, 8, 12 and
                            // 16 at 10%. Any other term adds no rows.
                            if(i==12) {valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();}
                            else if(i==16){ valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd); valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd); valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "12");valpln.put("SB_Date",String.valueOf(yy+12)+mm+dd); valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();}
                            else if(i==20){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "4");valpln.put("SB_Date",String.valueOf(yy+4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "8");valpln.put("SB_Date",String.valueOf(yy+8)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "12");valpln.put("SB_Date",String.valueOf(yy+12)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "16");valpln.put("SB_Date",String.valueOf(yy+16)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();}
                        }
                        else if(sPlan.equals("174")){
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "9");valpln.put("SB_Date",String.valueOf(yy+9)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("175")){
                            // Plan 175 gets years 3, 6 and 9, at 15% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            // After this row, plan 178 writes one row per year from term+1 up to
                            // year 99, at 5.5% of the sum. Term 20 gives years 21 to 99, which is
                            // 79 rows, and a term of 99 or more gives none.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "9");valpln.put("SB_Date",String.valueOf(yy+9)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("178")){int i=Integer.parseInt(nTerm);for (int jj=1;jj<100-i;jj++){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i+jj);valpln.put("SB_Date",String.valueOf(i+jj+yy)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.055);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();}}
                        else if(sPlan.equals("184")){
                            // Plan 184 counts back from the term: years term-1 to term-4 at 15%,
                            // and term-5 at 30%. Term 20 gives 19, 18, 17 and 16 at 15%, and 15 at
                            // 30%.
                            int i=Integer.parseInt(nTerm);
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-1);valpln.put("SB_Date",String.valueOf(i+yy-1)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-2);valpln.put("SB_Date",String.valueOf(i+yy-2)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-3);valpln.put("SB_Date",String.valueOf(i+yy-3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-4);valpln.put("SB_Date",String.valueOf(i+yy-4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-5);valpln.put("SB_Date",String.valueOf(i+yy-5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.3);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("185")){
                            // Plan 185 uses the same years as 184, with 10% for the first four
                            // rows and 25% for year term-5.
                            int i=Integer.parseInt(nTerm);
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-1);valpln.put("SB_Date",String.valueOf(i+yy-1)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-2);valpln.put("SB_Date",String.valueOf(i+yy-2)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-3);valpln.put("SB_Date",String.valueOf(i+yy-3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-4);valpln.put("SB_Date",String.valueOf(i+yy-4)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", i-5);valpln.put("SB_Date",String.valueOf(i+yy-5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("196")){
                            // Plan 196 depends on the term: 9 gives year 3 at 15% and year 6 at
                            // 25%, and 12 gives years 3, 6 and 9 at 10%, 20% and 30%. Any other
                            // term adds no rows. The two ifs are separate, but a term can match
                            // only one of them.
                            int i=Integer.parseInt(nTerm);
                            if(i==9){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.25);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            }
                            if(i==12){
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.1);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "9");valpln.put("SB_Date",String.valueOf(yy+9)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.3);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            }
                        }
                        else if(sPlan.equals("816")){
                            // Plan 816 writes every third year at 15% each: term 9 gives years 3
                            // and 6, term 12 gives 3, 6 and 9, and term 15 gives 3, 6, 9 and 12.
                            // Any other term adds no rows.
                            int i=Integer.parseInt(nTerm);
                            if(i==9){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            }
                            if(i==12){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "9");valpln.put("SB_Date",String.valueOf(yy+9)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            }
                            if(i==15){
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "3");valpln.put("SB_Date",String.valueOf(yy+3)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "6");valpln.put("SB_Date",String.valueOf(yy+6)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "9");valpln.put("SB_Date",String.valueOf(yy+9)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "12");valpln.put("SB_Date",String.valueOf(yy+12)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode); db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            }
                        }
                        else if(sPlan.equals("820")){valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                // Plan 820, starting on the branch line above, gets years 5, 10
                                // and 15, at 20% each.
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                                valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.2);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if(sPlan.equals("821")){
                            // Plan 821 gets years 5, 10, 15 and 20, at 15% each.
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "5");valpln.put("SB_Date",String.valueOf(yy+5)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "10");valpln.put("SB_Date",String.valueOf(yy+10)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "15");valpln.put("SB_Date",String.valueOf(yy+15)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                            valpln.put("PolicyNo", sPolNo);valpln.put("InsuredName", sInsNm);valpln.put("SBYear", "20");valpln.put("SB_Date",String.valueOf(yy+20)+mm+dd);valpln.put("SB_Amt", Double.parseDouble(nSum)*0.15);valpln.put("sAgencyCode",sAgencyCode);db.insert("SB_Maturity_Policies", null, valpln);valpln.clear();
                        }
                        else if((sPlan.equals("159")||sPlan.equals("832"))){
                        }
                    }
                }
                // This point is reached only after every row has been processed, so the success
                // flag is set only on this path.
                c.close();
                iidonecomm=1;
                return null;

            } catch (Exception e) {
                // The cursor is closed on the failure path as well. iidonecomm is not set, and
                // rows already inserted for earlier policies remain in the table.
                c.close();
                e.printStackTrace();
                Log.d("Error:", e.getMessage());
                runOnUiThread(() -> Toast.makeText(activity_sb_list.this.getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_SHORT).show());
            }
            return null;
        }

        /**
         * Runs on the UI thread for each publishProgress call; it logs the first value and shows
         * the dialog for the current selector.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            showDialog(DIALOG_Download_PROGRESS);
        }

        /**
         * Only logs and defers to the base class; the progress dialog is not dismissed here.
         */
        @Override
        protected void onCancelled() {
            Log.d("onCancelled", "called");

            super.onCancelled();
        }

        /**
         * Runs on the UI thread after doInBackground. It sets the selector to 1 and calls
         * showDialog again, which reuses the id 1 dialog created in onPreExecute, then dismisses
         * pDialog on both paths. Only success switches the selector to 999; failure shows the
         * error toast instead.
         */
        @Override
        protected void onPostExecute(String unused) {
            DIALOG_Download_PROGRESS=1;
            showDialog(DIALOG_Download_PROGRESS);
            if (iidonecomm==1)
            {
                pDialog.dismiss();
                DIALOG_Download_PROGRESS = 999;
            }
            else
            {
                Toast.makeText(getApplicationContext(),"Something Technical Error..Try Again/Later",
                        Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        }


        /**
         * Runs on the UI thread before doInBackground and shows the dialog for the selector, which
         * onCreate set to 1, so the first creation builds the survival-benefit message.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_Download_PROGRESS);
        }
    }
}
