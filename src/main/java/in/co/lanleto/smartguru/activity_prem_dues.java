/*
 * Lists policies whose status is Inforce, whose mode is neither Single nor SGL, and whose next
 * premium date (sFUP, stored as yyyyMMdd) falls inside a chosen date window, together with a row
 * count, an estimated commission total and a PDF report. onCreate reads agent details from
 * preferences, takes the first agency code and calls FunPoliciesLoad. That method turns a window
 * keyword such as thismonth into the integer bounds sDT and eDT, runs a count query and then a
 * list query, fills the parallel static Arr* arrays, and gives them to the list adapter. The
 * search box and the filter dialog (showCompDialog, FunEnable, FillAgency, clickFunFltrApply)
 * change StrSrch, strStaus, sModef, strSort and sAgencyCode and then reload; tapping a row sends
 * that row's array entries to the quotation screen. ShowPremiumDue builds the PDF off the UI
 * thread from the last sDT and eDT, adds tax rates from PlanServiceTax, and opens activity_pdf
 * with the file name.
 */
package in.co.lanleto.smartguru;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import harmony.java.awt.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

/**
 * List data lives in static parallel arrays and fields, so the load methods, the click listener
 * and the adapter all share them; each load replaces every array together.
 */
public class activity_prem_dues extends AppCompatActivity {
    Spinner CboPremDuesAgency, CboFltrDuesAgency, CboFltrDuesStatus, CboFltrDuesSort, CboPremDuesType;

    /**
     * Parallel arrays with one entry per listed policy. Each is sized to CntRec on every load and
     * filled in list-query order, so index i in each array describes the same policy as index i in
     * the others.
     */
    static String[] ArrPolicyNo, ArrInsurdName, ArrDOC, ArrDOB , ArrAge, ArrPlan, ArrTerm, ArrPPT;
    /**
     * Same parallel layout. ArrFUP keeps the raw yyyyMMdd text from the database, and ArrComm is
     * overwritten with the computed commission as a double string such as "900.0".
     */
    static String[] ArrSum, ArrPrem, ArrStatus, ArrMode,ArrFUP,ArrMaturityDate;
    static String ArrComm[] ;
    /**
     * Premium times ArrPremDue. With the due count at "1" this equals the premium as a double
     * string, e.g. "2500" becomes "2500.0".
     */
    static String ArrTotPrem[] ;
    /**
     * Each load writes "1" into every entry.
     */
    static String ArrPremDue[] ;
    /**
     * Address with the Add1-, Add2- and Add3- markers replaced by spaces, or an empty string when
     * the column is null.
     */
    static String ArrAddress[] ;

    /**
     * Count and estimated-commission labels, looked up again on every load.
     */
    static TextView TxtCntPolRecSrch, TxtCommSrch;
    EditText TxtSrch;
    /**
     * Result of the count query. It sizes the arrays and bounds the fill loop, so the count query
     * and the list query must select the same rows, because the loop reads exactly CntRec rows.
     */
    public static int CntRec = 0;

    ShowPremiumDue asyncShowPremudue = null;

    static ListView listSrch;
    /**
     * FlagDOL comes from the starting intent and is only forwarded to the quotation screen.
     * CurrDate is today as yyyyMMdd and is rewritten on each load.
     */
    public static String FlagDOL, CurrDate = "";
    /**
     * Day gap from the last processed row, using 30-day months and 12 such months per year; each
     * row overwrites it.
     */
    public static int se_TotalDayDiff = 0;
    /**
     * FupDt holds the last row's FUP as dd/MM/yyyy. FlagAdvanceFilter is the text "True" or
     * "False" and picks the query shape. sModef is an OR-joined sMode clause and strSort an ORDER
     * BY clause; both are spliced into the SQL when the flag is "True".
     */
    public String FupDt,FlagAdvanceFilter,sFltrAgncy,sFltrStatus,sFltrModes,strSort,sModef;
    /**
     * Mode checkboxes in the filter dialog, bound by FunEnable each time the dialog opens.
     */
    public CheckBox ChkFltrYLY,ChkFltrHLY,ChkFltrQLY,ChkFltrMLY,ChkFltrSGL;
    /**
     * sAgencyCode starts as the first AgencyMaster code and is replaced by the filter's choice.
     * sglbAgencyCode holds the first code FillAgency reads. StrSrch is the search text that gets
     * wrapped in % for the LIKE arguments.
     */
    public static String sAgencyCode,sglbAgencyCode,StrSrch="";
    /**
     * Inclusive window bounds as yyyyMMdd integers, e.g. 20240501 to 20240531. They are compared
     * numerically with sFUP and reused by the PDF report.
     */
    int sDT, eDT;
    private SQLiteDatabase db;
    DBHelper dbhelper;
    /**
     * Replaced with a new instance on every onCreateDialog call.
     */
    public ProgressDialog pDialog;

    /**
     * Window keyword: one of lastmonth, thismonth, nextmonth, last15days, lastweek, last3days,
     * yesterday, today, tomorrow, next3days, nextweek or next15days. thismonth matches no branch
     * in the window code, so it keeps the 01 to 31 range of the current month.
     */
    public String strStaus ="thismonth";

    /**
     * The filter dialog's parent view, inflated view and dialog are kept so that FunEnable can
     * find the widgets and the apply and clear handlers can dismiss the dialog.
     */
    ViewGroup viewGroup;
    View dialogViewMix;
    AlertDialog alertDialogMix;
    /**
     * Header text for the PDF. onCreate overwrites these defaults from preferences, using an empty
     * string for any missing key.
     */
    String LicenseName="Demo Agent",LicenseType="Insurance Advisor",LicenseAdd1="Sample City",LicenseAdd2="";
    String LicenseMobile = "5550100000";
    String LicenseEmail = "agent@mail.example";
    /**
     * Request code passed with the storage permission request.
     */
    public static final int READ_WRITE_STORAGE = 52;
    /**
     * Dialog id the report task uses with showDialog and dismissDialog.
     */
    public static final int progress_bar_type = 0;
    /**
     * Chooses the dialog onCreateDialog builds: 0 for the database message, 1 for the report
     * message, 999 for no dialog. ShowReport sets it to 1.
     */
    public static int DIALOG_Download_PROGRESS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prem_dues);
          // The up arrow leads to onSupportNavigateUp, which finishes this activity.
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);

          // Agent name, type, address, mobile and email feed only the PDF page header.
          SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        LicenseName = (pref.getString("AgentName", "")).trim();
        LicenseMobile = (pref.getString("Mobile", "")).trim();
          String MobAlt = (pref.getString("MobileAlt", "")).trim();
          // A non-empty alternate mobile is appended after a slash, e.g. "111" and "222" give
          // "111/222".
          if (!MobAlt.isEmpty())
          {
              LicenseMobile = LicenseMobile + "/" + MobAlt;
          }
        LicenseType = (pref.getString("AgencyType", "")).trim();
        LicenseAdd1 = (pref.getString("Add1", "")).trim();
        LicenseAdd2 = (pref.getString("Add2", "")).trim();
        LicenseEmail = (pref.getString("Email", "")).trim();

        dbhelper = new DBHelper(this);
        // Opens the database once before any query in this activity runs.
        dbhelper.getWritableDatabase();

        Intent intent = getIntent();
        // The starting intent must carry extras, because getString is called on them directly.
        Bundle extras = intent.getExtras();
        FlagDOL = extras.getString("FlagDOL");

        // Must be set before the first load, because FunPoliciesLoad calls equals on this field;
        // if it were null, the load would end in its catch block and the list would stay empty.
        FlagAdvanceFilter="False";

        // Sets sAgencyCode from the first agency row before anything reads it.
        FunSelAgency();

        // An empty search text makes the LIKE arguments "%%", which match any non-null PolicyNo,
        // InsurdName or sStatus.
        StrSrch = "";
        // The first load uses the default thismonth window.
        FunPoliciesLoad(strStaus);

        TxtSrch = findViewById(R.id.TxtSearchdues);
        // Every text change reloads the whole list with the current window and filter. Both
        // queries and the per-row commission lookups run on the UI thread.
        TxtSrch.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


                // Clearing the box resets StrSrch, so the next load has no text filter; either way
                // the list reloads with strStaus.
                if (s.length() > 0) {
                    StrSrch = TxtSrch.getText().toString();
                    FunPoliciesLoad(strStaus);

                } else {
                    StrSrch = "";
                    FunPoliciesLoad(strStaus);
                }
            }
        });

    }

    /**
     * Finishes instead of navigating to a parent activity, so up returns to whatever started this
     * screen.
     */
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    /**
     * Reads AgencyMaster and keeps only the first row's AgencyCode in sAgencyCode. With no rows,
     * sAgencyCode is left as it was, and any exception is ignored.
     */
    private void FunSelAgency()
    {
        try {

            String     qry = "select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(qry, null);

            if (cursor.moveToFirst()) {
                final int columnIndexAgencyName = cursor.getColumnIndex("AgencyName");
                String AgencyName = cursor.getString(columnIndexAgencyName);
                final int columnIndexAgencyCode = cursor.getColumnIndex("AgencyCode");
                sAgencyCode = cursor.getString(columnIndexAgencyCode);

            }
        } catch (Exception e) {
                 }
    }

    /**
     * Fills the agency, window and sort spinners. FunEnable must have bound the spinners from the
     * dialog view first, which is why the menu handler calls showCompDialog, then FunEnable, then
     * this method.
     */
    private void FillAgency() {
        try {
            List<String> Arr = new ArrayList<String>();

            List<String> ArrStatus = new ArrayList<String>();
            List<String> ArrSrtBy = new ArrayList<String>();

            Cursor cursor = dbhelper.getReadableDatabase().rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);

            int i = 0;
            while (cursor.moveToNext()) {
                final int columnIndexAgencyName = cursor.getColumnIndex("AgencyName");
                String AgencyName = cursor.getString(columnIndexAgencyName);
                final int columnIndexAgencyCode = cursor.getColumnIndex("AgencyCode");
                String AgencyCode = cursor.getString(columnIndexAgencyCode);

                // Entries read "code - name". clickFunFltrApply splits on "-" and trims the first
                // part to recover the code, e.g. "12345 - Main" gives "12345".
                Arr.add(AgencyCode.toString() + " - " + AgencyName.toString());

                i++;
                // Only the first row's code is kept in sglbAgencyCode.
                if(i==1)
                {
                    sglbAgencyCode =    AgencyCode;
                }
            }
            ArrayAdapter AdptLst = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Arr);
            AdptLst.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesAgency.setAdapter(AdptLst);

            // These labels must match the texts clickFunFltrApply maps to window keywords. An
            // unmatched label is passed on unchanged, matches no window branch, and so gets the
            // current-month range.
            ArrStatus.clear();
            ArrStatus.add("Last Month");
            ArrStatus.add("This Month");
            ArrStatus.add("Next Month");
            ArrStatus.add("Last 15 Days");
            ArrStatus.add("Last Week");
            ArrStatus.add("Last 3 Days");
            ArrStatus.add("Yesterday");
            ArrStatus.add("Today");
            ArrStatus.add("Tomorrow");
            ArrStatus.add("Next 3 Days");
            ArrStatus.add("Next Week");
            ArrStatus.add("Next 15 Days");

            ArrayAdapter AdptLstStatus = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ArrStatus);
            AdptLstStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesStatus.setAdapter(AdptLstStatus);


            // Each label must match a branch in clickFunFltrApply, which turns it into an ORDER BY
            // clause.
            ArrSrtBy.clear();
            ArrSrtBy.add("Name(A-Z)");
            ArrSrtBy.add("Name(Z-A)");
            ArrSrtBy.add("Policy(New to Old)");
            ArrSrtBy.add("Policy(Old to New)");
            ArrSrtBy.add("Commission(High to Low)");
            ArrSrtBy.add("Commission(Low to High)");
            ArrSrtBy.add("Premium(High to Low)");
            ArrSrtBy.add("Premium(Low to High)");
            ArrSrtBy.add("Sum Assured(High to Low)");
            ArrSrtBy.add("Sum Assured(Low to High)");
            ArrSrtBy.add("Policy Number(First To Last)");
            ArrSrtBy.add("Policy Number(Last To First)");

            ArrayAdapter AdptLstSrtBy = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ArrSrtBy);
            AdptLstSrtBy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesSort.setAdapter(AdptLstSrtBy);

        } catch (Exception e) {
            // Any failure here is shown as a short toast with the exception message.
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes the date window for StrStatus, counts and lists the matching policies, works out
     * each row's commission, then sets the adapter, the totals and the click listener. Everything
     * runs inside one try, so an exception stops the load and no new adapter is set.
     */
    private void FunPoliciesLoad(String StrStatus) {
        int index;
        int i = 0;
        try {

            // Today's date as dd/MM/yyyy, cut at fixed positions below: the day at 0 to 2, the
            // month at 3 to 5 and the year at 6 to 10.
            String formattedDateDel = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

            final String CurrDay = formattedDateDel.substring(0, 2); // D - Find Day
            final String Day = formattedDateDel.substring(0, 2); // D - Find Day
            final String Month = formattedDateDel.substring(3, 5); // M - Find Month
            final String Year = formattedDateDel.substring(6, 10); // Y - Find Year
            // sDT and eDT start as today and are replaced by the bounds built further down.
            CurrDate = Year + Month + Day;
            sDT = Integer.parseInt(Year + Month + Day);
            eDT = Integer.parseInt(Year + Month + Day);
            int intDay = Integer.valueOf(Day);
            int intYear = Integer.valueOf(Year);

            // Day count of each month, read by splitting an entry on "-"; February is always 28
            // here.
            final String montharray[] = new String[]{"Jan-31", "Feb-28", "March-31", "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31"};
            String Startday = "01";

            // Intmonth and intYear follow the window start. The start bound is built from them
            // before the end branches reset or advance them.
            int Intmonth = Integer.parseInt(Month);
            String forday, formonth, preYear;
            // lastmonth and nextmonth change only the month and keep days 01 to 31; the year
            // wraps at January and December.
            if (StrStatus.equals("lastmonth")) {
                Intmonth--;
                if (Intmonth < 1) { Intmonth = 12; intYear--; }
            }
            if (StrStatus.equals("nextmonth")) {
                Intmonth++;
                if (Intmonth > 12) { Intmonth = 1; intYear++; }
            }
            // Day 20 gives Startday 5 and, further down, forday 20, so the window runs from the
            // 5th to the 20th. Day 10 starts in the previous month, counted back from its
            // length, e.g. on the 26th after a 31-day month.
            if (StrStatus.equals("last15days")) {
                // For a 1-based month m, (m + 10) % 12 is the 0-based index of the month before
                // it: March (3) gives 1, "Feb-28", and January (1) gives 11, "Dec-31".
                String strday = montharray[(Intmonth + 10) % 12];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                intDay = intDay - 15;
                if (intDay < 1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth - 1;
                }
                Startday = String.valueOf(intDay);
                if (Intmonth < 1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }
            }
            // Same scheme with seven days. On 3 March, 3 - 7 = -4 becomes 28 - 4 = 24 in February,
            // so the window starts on 24 February and, below, ends on 3 March.
            if (StrStatus.equals("lastweek")) {
                String strday = montharray[(Intmonth + 10) % 12];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                intDay = intDay - 7;
                if (intDay < 1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth - 1;
                }
                Startday = String.valueOf(intDay);
                if (Intmonth < 1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }

            }
            // Three days back: the 10th gives a start on the 7th, and the end below is the 10th.
            if (StrStatus.equals("last3days")) {
                String strday = montharray[(Intmonth + 10) % 12];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                intDay = intDay - 3;
                if (intDay < 1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth - 1;
                }
                Startday = String.valueOf(intDay);
                if (Intmonth < 1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }
            }
            // Day 1 starts on the previous month's last day.
            if (StrStatus.equals("yesterday")) {
                // The end set further down is today, so this window covers yesterday and today.
                String strday = montharray[(Intmonth + 10) % 12];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                intDay = intDay - 1;
                if (intDay < 1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth - 1;
                }
                Startday = String.valueOf(intDay);
                if (Intmonth < 1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }

            }
            // intDay still holds today's day, so Startday is today, e.g. "7", padded later to
            // "07". The end below is also today, giving a one-day window.
            if (StrStatus.equals("today")) {
                String strday = montharray[Intmonth - 1];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                if (intDay < 0) {
                    intDay = Integer.valueOf(tmpstr) - Integer.valueOf(CurrDay);
                    Intmonth = Intmonth - 1;
                }
                Startday = String.valueOf(intDay);
                if (Intmonth < 0) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }

            }
            // Starts the day after today, e.g. the 14th gives the 15th. The matching end below
            // adds one day with month rollover.
            if (StrStatus.equals("tomorrow")) {
                Startday = String.valueOf(Integer.valueOf(CurrDay) + 1);
            }
            // next3days, nextweek and next15days all start today and differ only in the end
            // computed below.
            if (StrStatus.equals("next3days")) {
                intDay = Integer.valueOf(CurrDay);
                Startday = String.valueOf(CurrDay);
            }
            if (StrStatus.equals("nextweek")) {
                intDay = Integer.valueOf(CurrDay);
                Startday = String.valueOf(CurrDay);
            }
            if (StrStatus.equals("next15days")) {
                intDay = Integer.valueOf(CurrDay);
                Startday = String.valueOf(CurrDay);

            }

            // Pads the month and day to two digits so that year 2024, month 5, day 7 forms
            // 20240507 rather than 202457.
            formonth = String.valueOf(Intmonth);

            if (formonth.length() == 1) {
                formonth = "0" + formonth;
            }
            if (Startday.length() == 1) {
                Startday = "0" + Startday;
            }

            preYear = String.valueOf(intYear);
            // Window start as an integer, e.g. last15days on 10 March 2024: 10 - 15 = -5 becomes
            // 28 - 5 = 23 in February, giving 20240223.
            sDT = Integer.parseInt(preYear + formonth + Startday);

            // A day of 31 closes the month-based windows. In a 30-day month it is still a working
            // numeric upper bound: 20240431 admits every April date.
            forday = "31"; // Default
            // The backward windows all end today, so the month and year return to today's values
            // after being moved back for the start.
            if (StrStatus.equals("lastweek")) {
                forday = CurrDay;
                Intmonth = Integer.parseInt(Month);
                preYear = Year;

            }
            if (StrStatus.equals("last15days")) {
                forday = CurrDay;
                Intmonth = Integer.parseInt(Month);
                preYear = Year;


            }
            if (StrStatus.equals("last3days")) {
                forday = CurrDay;
                Intmonth = Integer.parseInt(Month);
                preYear = Year;


            }
            if (StrStatus.equals("yesterday")) {
                forday = CurrDay;
                Intmonth = Integer.parseInt(Month);
                preYear = Year;


            }
            // today ends on its start day; Intmonth and intYear are still today's values.
            if (StrStatus.equals("today")) {
                forday = CurrDay;

            }
            // Adds one day and rolls into the next month past the month's length: 31 January gives
            // 1 February, and 31 December gives 1 January of the next year.
            if (StrStatus.equals("tomorrow")) {
                String strday = montharray[Intmonth - 1];

                String[] arr = strday.split("-");
                String tmpstr = arr[1];


                intDay = intDay + 1;

                if (intDay > Integer.valueOf(tmpstr)) {
                    intDay = intDay - Integer.valueOf(tmpstr);
                    Intmonth = Intmonth + 1;
                }
                forday = String.valueOf(intDay);
                if (Intmonth > 12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }
            }
            // Today plus two days gives three days including today, e.g. the 29th to the 31st. On
            // 30 June, 32 - 30 rolls to 2 July.
            if (StrStatus.equals("next3days")) {
                String strday = montharray[Intmonth - 1];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                intDay = intDay + 2;
                if (intDay > Integer.valueOf(tmpstr)) {
                    intDay = intDay - Integer.valueOf(tmpstr);
                    Intmonth = Intmonth + 1;
                }
                forday = String.valueOf(intDay);
                if (Intmonth > 12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }
            }

            // Adds seven days, e.g. the 28th of a 30-day month gives the 5th of the next month.
            if (StrStatus.equals("nextweek")) {
                String strday = montharray[Intmonth - 1];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                intDay = intDay + 7;
                if (intDay > Integer.valueOf(tmpstr)) {
                    intDay = intDay - Integer.valueOf(tmpstr);
                    Intmonth = Intmonth + 1;
                }
                forday = String.valueOf(intDay);
                if (Intmonth > 12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }
            }

            // Adds fifteen days in nday. The 20th of a 31-day month gives 35 - 31 = the 4th of the
            // next month.
            if (StrStatus.equals("next15days")) {
                String strday = montharray[Intmonth - 1];
                String[] arr = strday.split("-");
                String tmpstr = arr[1];
                int nday = intDay + 15;
                if (nday > Integer.valueOf(tmpstr)) {
                    nday = Integer.valueOf(nday) - Integer.valueOf((tmpstr));
                    Intmonth = Intmonth + 1;
                }

                forday = String.valueOf(nday);
                if (Intmonth > 12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }

            }
            String strmnt = String.valueOf(Intmonth);
            if (forday.length() == 1) {
                forday = "0" + forday;
            }
            if (strmnt.length() == 1) {
                strmnt = "0" + strmnt;
            }


            // Window end as an integer; together with sDT it forms an inclusive range for sFUP.
            eDT = Integer.parseInt(preYear + strmnt + forday);
            String Query ="";
            // Search text is bound as a query argument
            String SrchArg = "%" + StrSrch + "%";
            // The same pattern fills all three placeholders, so a row matches if the text appears
            // in its policy number, insured name or status.
            String[] SrchArgs = new String[]{SrchArg, SrchArg, SrchArg};

            // The filtered form adds the agency and mode clauses. sAgencyCode goes in as a quoted
            // literal and sModef as SQL text; only the search text is bound as an argument.
            if  (FlagAdvanceFilter.equals("True")) {
                Query = "select count(*) from Policies where sAgencyCode='"+sAgencyCode+"' and (" + sModef + ") and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')   and sFUP >=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? ) ";

            }
            else
            {
                Query = "select count(*) from Policies where  sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')  and sFUP >=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? )";
            }

            // Counts first so the arrays can be sized before any row is read.
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(Query, SrchArgs);

            // A count query yields one row, so CntRec is set here whenever the query succeeds.
            if (cursor.moveToFirst()) {

               CntRec = cursor.getInt(0);
            }
            TxtCntPolRecSrch = (TextView)findViewById(R.id.TxtPolCntdues);
            String strtmp = String.valueOf(CntRec);
            TxtCntPolRecSrch.setText(strtmp);
            cursor.close();

            /*'/////////////////////////////////////////////////////
             '/// Load List View
             '/////////////////////////////////////////////////////*/
            String QueryList = "";
            // The inner select fixes the column order that the loop reads by index, and strSort
            // orders the outer select. The unfiltered form orders by sDOC descending, so later
            // yyyyMMdd commencement dates come first.
            if  (FlagAdvanceFilter.equals("True")) {
                QueryList = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where sAgencyCode='"+sAgencyCode+"' and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')  and sFUP>=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? ) and ("+sModef+")  order by PolicyNo desc) as  tbl "+  strSort;
            }
            else
            {
                QueryList = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where  sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')  and sFUP>=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? ) order by PolicyNo desc)  as  tbl order by sDOC desc";
             }

            // Columns are read by position 0 to 16 below, in the order of this select list.
            cursor = dbhelper.getReadableDatabase().rawQuery(QueryList, SrchArgs);
            ArrPolicyNo = new String[CntRec];
            ArrInsurdName = new String[CntRec];
            ArrDOC = new String[CntRec];
            ArrDOB  = new String[CntRec];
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
            ArrComm = new String[CntRec];
            ArrTotPrem =  new String[CntRec];
            ArrPremDue =  new String[CntRec];
            ArrAddress = new String[CntRec];
            index = cursor.getColumnIndexOrThrow("PolicyNo");
            // From here the loop reads CntRec rows without checking the result of moveToNext,
            // relying on the list query returning the rows the count query counted.
            cursor.moveToFirst();
            double se_EstComm = 0;
            for (i = 0; i < CntRec; i++) {
                // These columns must not be null: calling toString on a null getString result
                // throws and ends the whole load.
                ArrPolicyNo[i] = cursor.getString(0).toString();
                ArrInsurdName[i] =  cursor.getString(1).toString();
                // Dates shorter than eight characters are shown as a placeholder; longer values
                // are kept as yyyyMMdd text.
                if(cursor.getString(2).toString().length()<8) {    ArrDOC[i] = "__/__/____"; }
                else {   ArrDOC[i] = cursor.getString(2).toString(); }
                if(cursor.getString(3).toString().length()<8) {   ArrDOB[i] = "__/__/____";}
                else {    ArrDOB[i] = cursor.getString(3).toString(); }
                ArrAge[i] =  cursor.getString(4).toString();
                ArrPlan[i] =  cursor.getString(5).toString();
                ArrTerm[i] =  cursor.getString(6).toString();
                ArrPPT[i] =  cursor.getString(7).toString();
                ArrSum[i] =  cursor.getString(8).toString();
                ArrPrem[i] =  cursor.getString(9).toString();
                ArrStatus[i] =  cursor.getString(10).toString();
                ArrMode[i] = cursor.getString(11).toString();
                ArrFUP[i] = cursor.getString(12).toString();
                ArrMaturityDate[i] = cursor.getString(13).toString();
                ArrComm[i] = cursor.getString(14).toString();

                 ArrAddress[i]="";
                 // The address is the only column checked for null in this part of the loop.
                 if(cursor.getString(16) !=null) {
                     ArrAddress[i] = cursor.getString(16).toString().replace("Add1-", " ").replace("Add2-", " ").replace("Add3-", " ");
                 }

              String tmpComm = "";

                // Today again, this time as yyyy-MM-dd. DateOut below is its yyyyMMdd form, used
                // for the integer comparisons.
                String formattedDateIn = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                final String DateIn = formattedDateIn.substring(8, 10); // D - Find Day
                final String MonthIn = formattedDateIn.substring(5, 7); // M - Find Month
                final String YearIn = formattedDateIn.substring(0, 4); // Y - Find Year
                final String DateOut = YearIn + MonthIn + DateIn; // Today as yyyyMMdd
                String sYearOut, sMonthOut, sDayOut;
                int intDayDiff, intMonthDiff, intYearDiff;
                int se_TotalmonthDiff = 0;

                // Gap from the window end (forday, strmnt, preYear) to today. Each month borrowed
                // counts as 30 days and a negative year count is clamped to 0. For example, today
                // 20 May with an end of 10 May in the same year gives 10 days.
                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(forday);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(strmnt);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(preYear);

                if (intDayDiff < 0) {
                    intMonthDiff = intMonthDiff - 1;
                    intDayDiff = intDayDiff + 30;
                }

                if (intMonthDiff < 0) {
                    intYearDiff = intYearDiff - 1;
                }

                if (intMonthDiff < 0) {
                    intMonthDiff = +intMonthDiff + 12;
                }

                if (intYearDiff < 0) {
                    intYearDiff = 0;
                }

                // Written to the static field; after the loop it holds the last row's value.
                se_TotalDayDiff = intDayDiff + (intMonthDiff * 30) + (intYearDiff * 12 * 30);

                // FUP is yyyyMMdd text, or "0" when unknown.
                FupDt = cursor.getString(12).toString();

                // An unknown FUP gets a placeholder display and zero parts.
                if (FupDt.equals("0"))
                {
                    FupDt = "__/__/____";
                    sDayOut = "0";
                    sMonthOut = "0";
                    sYearOut = "0";
                } else {
                    // From here forday, strmnt and preYear hold this row's FUP date. The
                    // commission step later in the row reassigns them, and whatever they hold at
                    // the end of a row is what the next row's first gap calculation uses.
                    forday = FupDt.toString().substring(6, 8);
                    strmnt = FupDt.toString().substring(4, 6);
                    preYear = FupDt.toString().substring(0, 4);

                    sDayOut = FupDt.toString().substring(6, 8);
                    sMonthOut = FupDt.toString().substring(4, 6);
                    sYearOut = FupDt.toString().substring(0, 4);

                    // dd/MM/yyyy display form, kept in FupDt.
                    FupDt = forday + "/" + strmnt + "/" + preYear;
                }


                // Premium mode: YLY, HLY, QLY and MLY map to 12, 6, 3 and 1 months; any other mode
                // leaves 0.
                final String DTM = cursor.getString(11).toString(); // Premium mode

                int monthsToAdd = 0;

                if (DTM.equals("YLY")) {
                    monthsToAdd = 12;
                } else if (DTM.equals("HLY")) {

                    monthsToAdd = 6;
                } else if (DTM.equals("QLY")) {

                    monthsToAdd = 3;
                } else if (DTM.equals("MLY")) {

                    monthsToAdd = 1;
                }

                // Now the gap from this row's FUP to today, with the same 30-day borrowing and
                // clamping.
                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(forday);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(strmnt);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(preYear);

                if (intDayDiff < 0) {
                    intMonthDiff = intMonthDiff - 1;
                    intDayDiff = intDayDiff + 30;
                }

                if (intMonthDiff < 0) {
                    intYearDiff = intYearDiff - 1;
                }

                if (intMonthDiff < 0) {
                    intMonthDiff = +intMonthDiff + 12;
                }

                if (intYearDiff < 0) {
                    intYearDiff = 0;
                }

                // Whole months from FUP to today, plus one, plus one more when the leftover days
                // exceed 14. For FUP 5 January and today 20 May the gap is 4 months and 15 days,
                // so 4 + 1 + 1 = 6.
                se_TotalmonthDiff = (intYearDiff * 12) + (intMonthDiff) + 1;
                if (intDayDiff > 14) {
                    se_TotalmonthDiff = se_TotalmonthDiff + 1;
                }

                // Rounds down to a whole number of premium periods. With 5 months: QLY gives 5 - 2
                // = 3, HLY gives 5 - 5 = 0, and MLY keeps 5. If monthsToAdd is still 0, the
                // count is 0 and no period is stepped.
                int _seTotalmnthDiff = (monthsToAdd == 0) ? 0 : (se_TotalmonthDiff) - (se_TotalmonthDiff % monthsToAdd);

                // Moves the FUP forward by the rounded months, then by one period less on each
                // pass, stopping after the first date earlier than today. For QLY from 20240105
                // with 6: 5 July is not before 20 May, so it steps to 5 April, which is, leaving
                // sYearOut, sMonthOut and sDayOut at 2024, 04, 05.
                final Calendar calendar = Calendar.getInstance();
                while (_seTotalmnthDiff >= 1) {
                    calendar.set(Integer.parseInt(preYear), Integer.parseInt(strmnt) - 1, Integer.parseInt(forday));
                    calendar.add(Calendar.MONTH, _seTotalmnthDiff);

                    sYearOut = String.valueOf((calendar.get(Calendar.YEAR)));
                    sMonthOut = String.valueOf((calendar.get(Calendar.MONTH) + 1));
                    sDayOut = String.valueOf((calendar.get(Calendar.DATE)));
                    if (sDayOut.length() == 1) {
                        sDayOut = "0" + sDayOut;
                    }
                    if (sMonthOut.length() == 1) {
                        sMonthOut = "0" + sMonthOut;
                    }

                    // Setting the counter to 0 and then subtracting the period ends the loop while
                    // keeping this date in the out parts.
                    if (Integer.parseInt(sYearOut + sMonthOut + sDayOut) < Integer.parseInt(DateOut)) {
                        _seTotalmnthDiff = 0;
                    }

                    _seTotalmnthDiff = _seTotalmnthDiff - monthsToAdd;

                }

                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(sDayOut);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(sMonthOut);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(sYearOut);
                if (intDayDiff < 0) {
                    intMonthDiff = intMonthDiff - 1;
                }

                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(forday);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(strmnt);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(preYear);

                String SE_PlanNo = cursor.getString(5).toString();
                if (SE_PlanNo.equals("140") || SE_PlanNo.equals("172") || SE_PlanNo.equals("173") || SE_PlanNo.equals("805") || SE_PlanNo.equals("806")) {
                }
                // Total premium from the table, or "0" when null. The two lines below then replace
                // it with the premium times ArrPremDue.
                if (cursor.getString(15) !=null)
                  {   ArrTotPrem[i] = cursor.getString(15).toString();  }
               else
                  {    ArrTotPrem[i] = "0";  }

                // The due count is fixed at 1, so the total equals one premium, e.g. "2500" gives
                // "2500.0".
                ArrPremDue[i] = String.valueOf(1);
                ArrTotPrem[i] = String.valueOf(Double.valueOf(ArrPrem[i].toString())*Double.valueOf(ArrPremDue[i].toString()));

                double commission;
                // Any failure in the commission step sets this row's commission to 0 and the loop
                // continues. Examples are a placeholder DOC that cannot be parsed, an FUP of "0"
                // that is too short to cut, or an empty term.
                try{
                    // The dates are rebuilt as MM/dd/yyyy from the yyyyMMdd columns to match this
                    // pattern.
                    SimpleDateFormat objSDF = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

                    String I_DOC = ArrDOC[i].toString();

                    preYear = I_DOC.substring(0,4).toString();
                    strmnt = I_DOC.substring(4,6).toString();
                    forday = I_DOC.substring(6,8).toString();
                    String str_I_DOC = strmnt+"/"+forday+"/"+preYear;
                    String I_FUP = ArrFUP[i].toString();

                    String I_FUP_Year = I_FUP.substring(0,4).toString();
                    String I_FUP_Month = I_FUP.substring(4,6).toString();
                    String I_FUP_Day = I_FUP.substring(6,8).toString();
                    String str_I_FUP = I_FUP_Month+"/"+I_FUP_Day+"/"+I_FUP_Year;

                    Date  StartDate = objSDF.parse(str_I_DOC);
                    Date  EndDate = objSDF.parse(str_I_FUP);
                    // Absolute gap between DOC and FUP, so their order does not matter. Months
                    // count 30 days and years 365, both truncated.
                    long Diff = Math.abs(EndDate.getTime() - StartDate.getTime());
                    long months = TimeUnit.DAYS.convert(Diff, TimeUnit.MILLISECONDS)/30;
                    long years= TimeUnit.DAYS.convert(Diff, TimeUnit.MILLISECONDS)/365;
                    String etype="";
                    // After the two remaps below, months 0 to 11 give band a, 12 to 35 give band
                    // b, and 36 or more give band c. For example, DOC 20200101 to FUP 20240101 is
                    // 1461 days: 48 months, so band c, and 4 years.
                    if(months>=0 && months<12) {
                      etype = "a";
                    }else if(months>=12 && months<36) {
                        if (months >= 24) {
                            etype = "c";
                        } else {
                            etype = "b";
                        }
                    }else if(months>=36)
                      {  etype = "d";
                      }
                    if(etype.equals("c")) {
                        etype = "b";
                    }
                    if(etype.equals("d")) {
                     etype = "c";
                    }

                    String SE_PlanNo2 = ArrPlan[i].toString();
                    String ppt = ArrPPT[i].toString();
                    String term = ArrTerm[i].toString();

                    // An empty PPT falls back to the term; both must then parse as integers.
                    ppt = (ppt.equals("")&&!term.equals("")) ? term : ppt;
                    int ppt_val=Integer.valueOf(ppt);
                    int term_val= Integer.valueOf(term);

                    // For these plan numbers the PPT is replaced by the term.
                    if (ArrPlan[i].toString().equals("149")||ArrPlan[i].toString().equals("815")||ArrPlan[i].toString().equals("915")) {
                        ppt_val=term_val;
                    }

                    if (SE_PlanNo2.equals("27") || SE_PlanNo2.equals("95") || SE_PlanNo2.equals("28") || SE_PlanNo2.equals("79") || SE_PlanNo2.equals("186") || SE_PlanNo2.equals("187")) {
                    }
                    String criteria="";
                    // SGL mode selects the singlemode rate column whatever the plan.
                    boolean bool_SE_PlanNo = ArrMode[i].toString().equals("SGL") ? true : false;
                    if(bool_SE_PlanNo)
                    {
                        criteria="singlemode";
                    }
                    else
                    {   bool_SE_PlanNo = SE_PlanNo2.equals("850") || SE_PlanNo2.equals("162") || SE_PlanNo2.equals("167") || SE_PlanNo2.equals("152") || SE_PlanNo2.equals("184") || SE_PlanNo2.equals("185") || SE_PlanNo2.equals("178") || SE_PlanNo2.equals("186") || SE_PlanNo2.equals("187") || SE_PlanNo2.equals("188") || SE_PlanNo2.equals("149");
                        // Plans in the list above are banded by PPT; every other plan is banded by
                        // term in the else branch.
                        if (bool_SE_PlanNo) {
                            // These plans are rated by premium paying term
                            if (ppt_val < 5) {
                                // The rate column name joins the band and the year band, e.g. PPT
                                // 12 with band b gives term_10to14_b.
                                criteria = "term_2to4_" + etype;
                            } else if (ppt_val >= 5 && ppt_val < 10) {
                                criteria = "term_5to9_" + etype;
                            } else if (ppt_val >= 10 && ppt_val < 15) {
                                criteria = "term_10to14_" + etype;
                            } else if (ppt_val >= 15) {
                                criteria = "term_15_" + etype;
                            }
                        } else {
                            // Term bands. A term below 2 leaves criteria empty, so no rate is
                            // looked up and the rate stays 0.
                            if (term_val >= 15) {
                                criteria = "term_15_" + etype;
                            } else if (term_val >= 10 && term_val <= 14) {
                                criteria = "term_10to14_" + etype;
                            } else if (term_val >= 5 && term_val <= 9) {
                                criteria = "term_5to9_" + etype;
                            } else if (term_val >= 2 && term_val <= 4) {
                                criteria = "term_2to4_" + etype;
                            }
                        }
                    }

                    // The commission base is the total premium set above.
                    double SE_TotPrem =  Double.valueOf(ArrTotPrem[i].toString());

                    // Plan 140 uses whole policy years instead of the rate table. A PPT other than
                    // 1 gives 5% for years 1 to 3, 1% for 4 to 9, 2% at exactly 10, and 0
                    // otherwise, including year 0; a PPT of 1 gives 2%. For example, premium 2500
                    // in year 2 gives 125.
                    if (SE_PlanNo2.equals("140"))
                    {
                        if (ppt_val != 1) {

                            if (years >= 1 && years <= 3) {

                                commission = Math.round(5 * SE_TotPrem / 100);

                            } else if (years >= 4 && years <= 9) {

                                commission = Math.round(1 * SE_TotPrem / 100);

                            } else {

                                commission = 0;
                            }

                            if (years == 10) {

                                commission = Math.round(2 * SE_TotPrem / 100);

                            }
                        } else {

                            commission = Math.round(2 * SE_TotPrem / 100);

                        }
                    }
                    else
                    {
                        double SE_Rate = 0.0;
                        // The criteria text names the rate column and the plan number goes into
                        // the WHERE clause. A missing row or a null value leaves the rate at 0.
                        if (!criteria.equals("")) {
                            Cursor cursor1 = dbhelper.getReadableDatabase().rawQuery("select "+criteria+" from COMMISSION_RATES where PlanID="+SE_PlanNo2, null);
                            if (cursor1.moveToFirst() && cursor1.getString(0)!=null) {
                                SE_Rate = Double.valueOf(cursor1.getString(0).toString());
                            }
                            cursor1.close();
                        }
                        // Plans 1 and 2, and plan 27 with a zero term, take a flat 2%. Other plans
                        // use the looked-up rate, e.g. 12000 at 7.5 gives 900.
                        if(SE_PlanNo2.equals("1")||SE_PlanNo2.equals("2"))
                        {
                            commission = Math.round(SE_TotPrem * 2 / 100);
                        }
                        else if(SE_PlanNo2.equals("27") && term_val==0)
                        {
                            commission = Math.round(SE_TotPrem * 2 / 100);
                        }
                        else
                        {
                            commission = Math.round(SE_TotPrem * SE_Rate / 100);
                        }

                    }
                } catch (Exception ErMsg) {
                    String str_ErMsg = ErMsg.toString();
                    commission = 0.0;
                }

                // Stored as a double string such as "900.0", replacing the sComm value read
                // earlier in the row.
                ArrComm[i] = String.valueOf(commission) ;

                double se_EstComm11 = 0;

                try
                {
                    // An empty value or "*" counts as 0. Otherwise the commas are removed by
                    // joining the comma-split parts, e.g. "1,250.0" gives "1250.0", which is then
                    // parsed; a parse failure also counts as 0.
                    if(ArrComm[i].equals("")||ArrComm[i].equals("*")) {
                        se_EstComm11=0;
                    }else
                    {
                        String[] arr = ArrComm[i].toString().split(",");
                        int Cnt = ArrComm[i].toString().split(",").length;
                        tmpComm="";
                    for (int a=0;a<Cnt;a++)
                    {
                        if(tmpComm.equals(""))
                        {
                            tmpComm=arr[a] ;
                        }
                        else
                        {
                            tmpComm=tmpComm+arr[a] ;
                        }

                    }

                    se_EstComm11 =  Double.valueOf(tmpComm);
                    }

                }
                catch (Exception exs12)
                {
                    se_EstComm11 = 0;

                }

                // Running total over all rows, rounded once after the loop.
                se_EstComm = se_EstComm + se_EstComm11;

             // Moves to the next row for the next index; the result is not checked.
             cursor.moveToNext();

            }

            // The adapter receives the arrays just built, and the click listener reads the same
            // static arrays by position.
            listSrch = (ListView) findViewById(R.id.listpoliciesdues);
            CustomListPremDueList adapter = new CustomListPremDueList(this, ArrPolicyNo, ArrInsurdName, ArrDOC, ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus, ArrMode,ArrFUP,ArrMaturityDate,ArrComm,ArrTotPrem,ArrPremDue,ArrAddress);
            listSrch.setAdapter(adapter);
            TxtCommSrch = (TextView)findViewById(R.id.TxtEstCommdues);
            // The total is rounded and shown as a double string, e.g. 1234.6 shows "1235.0".
            se_EstComm =  Math.round(se_EstComm);
            TxtCommSrch.setText(String.valueOf(se_EstComm));

            // Attached again on each load; setOnItemClickListener replaces any earlier listener.
            FunListClick();
        } catch (Exception sef) {
            // Any failure ends the load without telling the user.
            String Msgstr = sef.getMessage().toString();
        }
    }

    /*'/////////////////////////////////////////////////////
     '/// User Click Policy Row To Open Its Premium Due Quotation
     '/////////////////////////////////////////////////////*/
    private void FunListClick() {

        // Reads each value for the tapped position from the static arrays and passes them to
        // activity_prem_due_quot. Positions line up because the adapter was built from the same
        // arrays in the same load.
        listSrch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                final String StrPNo = ArrPolicyNo[position];
                final String StrPrem= ArrPrem[position];
                final String StrTotPrem= ArrTotPrem[position];
                final String StrFUP= ArrFUP[position];
                 final String InsurdName = ArrInsurdName[position];
                 final String DOC  = ArrDOC[position];
                 final String DOB  = ArrDOB[position];
                 final String Age  = ArrAge[position];
                 final String Plan = ArrPlan[position];
                 final String Term  = ArrTerm[position];
                 final String PPT  = ArrPPT[position];
                 final String Sum  = ArrSum[position];
                 final String Mode  = ArrMode[position] ;
                 final String Status  = ArrStatus[position];
                 final String MaturityDate  = ArrMaturityDate[position];

                Intent quotation = new Intent(getApplicationContext(), activity_prem_due_quot.class);
                quotation.putExtra("PolicyNo", StrPNo);
                // setFlags replaces the flags on each call, so the repeated calls leave only
                // FLAG_ACTIVITY_NEW_TASK, the same as one call.
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                 quotation.putExtra("Premium", StrPrem);
                 quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("TotPremium", StrTotPrem);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                 // FupDt is sent as the raw yyyyMMdd text from ArrFUP, while DOC and DOB may be
                 // the placeholder.
                 quotation.putExtra("FupDt", StrFUP);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("FlagDOL", FlagDOL);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("InsurdName",InsurdName);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("DOC", DOC);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("DOB", DOB);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("Age", Age);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("Plan",Plan);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("Term", Term);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("PPT", PPT);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("Sum", Sum);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("Mode",Mode);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("Status",Status);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                quotation.putExtra("MaturityDt",MaturityDate);
                quotation.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                startActivity(quotation);
            }

        });
    }


    /*'/////////////////////////////////////////////////////
      '/// Search Policy
      '/////////////////////////////////////////////////////*/
    private void FunSrchPol(String StrSrch) {

        // Uses the same window arithmetic, queries and per-row commission as FunPoliciesLoad, but
        // takes the window keyword from the strStaus field and the search text from its parameter,
        // which hides the static field of the same name. Its filtered queries add only the mode
        // clause, with no agency clause and no outer select, and strSort is appended directly.
        int index;
        int i = 0;

        try{

            String   formattedDateDel = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

            final String CurrDay = formattedDateDel.substring(0, 2); // D - Find Day

            final   String Day = formattedDateDel.substring(0, 2); // D - Find Day
            final   String Month = formattedDateDel.substring(3, 5); // M - Find Month
            final   String Year = formattedDateDel.substring(6, 10); // Y - Find Year
            CurrDate = Year + Month + Day;
            sDT = Integer.parseInt(Year + Month + Day);
            eDT = Integer.parseInt(Year + Month + Day);
            int intDay = Integer.valueOf(Day);
            int intYear = Integer.valueOf(Year);

            // Same month-length table as the load method, with February at 28.
            final   String montharray[] = new String[]{ "Jan-31", "Feb-28", "March-31", "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31" };
            String  Startday = "01";


            int Intmonth = Integer.parseInt(Month);
            String forday,formonth,preYear;
            if(strStaus.equals("lastmonth"))
            {Intmonth--; if(Intmonth<1){Intmonth=12; intYear--;}}
            if(strStaus.equals("nextmonth")){Intmonth++; if(Intmonth>12){Intmonth=1; intYear++;}}
            if(strStaus.equals("last15days"))
            {        String strday =montharray[(Intmonth + 10) % 12];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay = intDay - 15;
                if(intDay<1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth-1;
                }
                Startday =  String.valueOf(intDay);
                if(Intmonth<1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }
            }
            // On 2 January, 2 - 7 = -5 becomes 31 - 5 = 26. The month falls to 0 and wraps to 12
            // with the year moved back, so the window starts on 26 December of last year.
            if(strStaus.equals("lastweek")){
                String strday =montharray[(Intmonth + 10) % 12];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay = intDay - 7;
                if(intDay<1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth-1;
                }
                Startday =  String.valueOf(intDay);
                if(Intmonth<1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }}
            // Three days back, with the same previous-month borrowing when the day drops below 1.
            if(strStaus.equals("last3days")){
                String strday =montharray[(Intmonth + 10) % 12];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay = intDay - 3;
                if(intDay<1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth-1;
                }
                Startday =  String.valueOf(intDay);
                if(Intmonth<1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }
            }
            // Starts the day before today; the end set below is today.
            if(strStaus.equals("yesterday")){
                String strday =montharray[(Intmonth + 10) % 12];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay = intDay - 1;
                if(intDay<1) {
                    intDay = Integer.valueOf(tmpstr) + intDay;
                    Intmonth = Intmonth-1;
                }
                Startday =  String.valueOf(intDay);
                if(Intmonth<1) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }
            }
            // Starts today, since intDay holds today's day; the end below is also today.
            if(strStaus.equals("today")){
                String strday =montharray[Intmonth - 1];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                if(intDay<0) {
                    intDay = Integer.valueOf(tmpstr) - Integer.valueOf(CurrDay);
                    Intmonth = Intmonth-1;
                }
                Startday =  String.valueOf(intDay);
                if(Intmonth<0) {
                    intYear = intYear - 1;
                    Intmonth = 12;
                }
            }
            // Starts the day after today; the end below adds one day with rollover.
            if(strStaus.equals("tomorrow")){
                Startday =  String.valueOf(Integer.valueOf(CurrDay) + 1);
            }
            // These three windows start today and differ only in how far the end below reaches.
            if(strStaus.equals("next3days")){
                intDay = Integer.valueOf(CurrDay);
                Startday =  String.valueOf(CurrDay);
            }
            if(strStaus.equals("nextweek")){
                intDay = Integer.valueOf(CurrDay);
                Startday =  String.valueOf(CurrDay);
            }
            if(strStaus.equals("next15days")) {
                intDay = Integer.valueOf(CurrDay);
                Startday =  String.valueOf(CurrDay);
            }

            // Two-digit padding so the parts join into an eight-digit yyyyMMdd integer.
            formonth = String.valueOf(Intmonth);

            if (formonth.length() == 1) {
                formonth = "0" + formonth;   }

            if (Startday.length() == 1) {
                Startday = "0" + Startday; }

            preYear = String.valueOf(intYear);
            // Window start, e.g. 20231226 for lastweek on 2 January 2024.
            sDT = Integer.parseInt(preYear + formonth + Startday);

            // 31 closes lastmonth, thismonth and nextmonth, and works as a numeric upper bound for
            // shorter months too.
            forday = "31"; // Default

            // The backward windows end today, so the month and year return to today's values.
            if(strStaus.equals("lastweek")){   forday = CurrDay; Intmonth = Integer.parseInt(Month); preYear = Year;}
            if(strStaus.equals("last15days")){  forday = CurrDay; Intmonth = Integer.parseInt(Month); preYear = Year;}
            if(strStaus.equals("last3days")){forday = CurrDay; Intmonth = Integer.parseInt(Month); preYear = Year;}
            if(strStaus.equals("yesterday")){forday = CurrDay; Intmonth = Integer.parseInt(Month); preYear = Year;}
            if(strStaus.equals("today")){forday = CurrDay;}
            // One day ahead with rollover: 31 December gives 1 January with the year advanced.
            if(strStaus.equals("tomorrow")){
                String strday =montharray[Intmonth - 1];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay++;
                if(intDay>Integer.valueOf(tmpstr)) {
                    intDay = intDay - Integer.valueOf(tmpstr);
                    Intmonth = Intmonth+1;
                }
                forday =  String.valueOf(intDay);
                if(Intmonth>12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }
            }
            // Today plus two days, rolling into the next month past its length.
            if(strStaus.equals("next3days")){
                String strday =montharray[Intmonth - 1];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay = intDay + 2;
                if(intDay>Integer.valueOf(tmpstr)) {
                    intDay = intDay - Integer.valueOf(tmpstr);
                    Intmonth = Intmonth+1;
                }
                forday =  String.valueOf(intDay);
                if(Intmonth>12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }
            }
            // Today plus seven days, rolling into the next month past its length.
            if(strStaus.equals("nextweek")){
                String strday =montharray[Intmonth - 1];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                intDay = intDay + 7;
                if(intDay>Integer.valueOf(tmpstr)) {
                    intDay = intDay - Integer.valueOf(tmpstr);
                    Intmonth = Intmonth+1;
                }
                forday =  String.valueOf(intDay);
                if(Intmonth>12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }
            }
            // Today plus fifteen days in nday, e.g. the 20th of a 30-day month gives the 5th of
            // the next month.
            if(strStaus.equals("next15days")){
                String strday =montharray[Intmonth - 1];
                String[] arr=strday.split("-");
                String tmpstr=arr[1];
                int nday = intDay + 15;
                if(nday>Integer.valueOf(tmpstr)) {
                    nday = Integer.valueOf((nday)) - Integer.valueOf((tmpstr));
                    Intmonth = Intmonth+1;
                }

                forday =  String.valueOf(nday);
                if(Intmonth>12) {
                    Intmonth = 1;
                    preYear = String.valueOf(intYear + 1);
                }

            }

            String strmnt = String.valueOf(Intmonth);
            if (forday.length() == 1) {
                forday = "0" +forday;
            }
            if(strmnt.length()==1){
                strmnt = "0"+strmnt;
            }
            // Window end; the queries test sFUP against sDT and eDT inclusively.
            eDT = Integer.parseInt(preYear + strmnt + forday);

            String  Query="";
            // Search text is bound as a query argument
            String SrchArg = "%" + StrSrch + "%";
            // One bound pattern for all three LIKE placeholders.
            String[] SrchArgs = new String[]{SrchArg, SrchArg, SrchArg};
            // This filtered count has the mode clause but no agency clause.
            if  (FlagAdvanceFilter.equals("True")) {
                Query = "select count(*) from Policies where (" + sModef + ") and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')   and sFUP >=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? ) ";

            }
            else
            {
                Query = "select count(*) from Policies where  sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')  and sFUP >=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? )";
            }

            // The count sizes the arrays before the rows are read.
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(Query, SrchArgs);

            if (cursor.moveToFirst()) {

                CntRec = cursor.getInt(0);
            }
            TxtCntPolRecSrch = (TextView)findViewById(R.id.TxtPolCntdues);
            String strtmp = String.valueOf(CntRec);
            TxtCntPolRecSrch.setText(strtmp);
            cursor.close();

              String QueryList = "";
              // sModef appears twice in the filtered list query and strSort follows it directly.
              // The unfiltered form sorts by sDOC descending.
              if  (FlagAdvanceFilter.equals("True")) {

                  QueryList = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (" + sModef + ") and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')  and sFUP>=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? ) and ("+sModef+") "+strSort;
            }
            else
              {
             QueryList = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')  and sFUP>=" + sDT + " and sFUP<=" + eDT + " and ( PolicyNo like ? or InsurdName like ? or sStatus like ? )  order by sDOC desc";
               }

            // Columns are read by position below, in select-list order.
            cursor = dbhelper.getReadableDatabase().rawQuery(QueryList, SrchArgs);
            ArrPolicyNo = new String[CntRec];
            ArrInsurdName = new String[CntRec];
            ArrDOC = new String[CntRec];
            ArrDOB  = new String[CntRec];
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
            ArrComm = new String[CntRec];
            ArrTotPrem =  new String[CntRec];
            ArrPremDue =  new String[CntRec];
            ArrAddress = new String[CntRec];
            index = cursor.getColumnIndexOrThrow("PolicyNo");
            // Reads CntRec rows from here, relying on the list query returning the rows the count
            // query counted.
            cursor.moveToFirst();
            double se_EstComm = 0;
            for (i = 0; i < CntRec; i++) {
                // A null in any of these columns throws on toString and ends the search load.
                ArrPolicyNo[i] = cursor.getString(0).toString();
                ArrInsurdName[i] =  cursor.getString(1).toString();
                // Short date values become the placeholder; others stay yyyyMMdd.
                if(cursor.getString(2).toString().length()<8) {    ArrDOC[i] = "__/__/____"; }
                else {   ArrDOC[i] = cursor.getString(2).toString(); }
                if(cursor.getString(3).toString().length()<8) {   ArrDOB[i] = "__/__/____";}
                else {    ArrDOB[i] = cursor.getString(3).toString(); }
                ArrAge[i] =  cursor.getString(4).toString();
                ArrPlan[i] =  cursor.getString(5).toString();
                ArrTerm[i] =  cursor.getString(6).toString();
                ArrPPT[i] =  cursor.getString(7).toString();
                ArrSum[i] =  cursor.getString(8).toString();
                ArrPrem[i] =  cursor.getString(9).toString();
                ArrStatus[i] =  cursor.getString(10).toString();
                ArrMode[i] = cursor.getString(11).toString();
                ArrFUP[i] = cursor.getString(12).toString();
                ArrMaturityDate[i] = cursor.getString(13).toString();
                ArrComm[i] = cursor.getString(14).toString();

                ArrAddress[i]="";
                // Null addresses stay empty; the Add markers become spaces.
                if(cursor.getString(16) !=null) {
                    ArrAddress[i] = cursor.getString(16).toString().replace("Add1-", " ").replace("Add2-", " ").replace("Add3-", " ");
                }

                String tmpComm = "";

                // Today as yyyy-MM-dd, cut into parts; DateOut is the yyyyMMdd form.
                String formattedDateIn = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                final String DateIn = formattedDateIn.substring(8, 10); // D - Find Day
                final String MonthIn = formattedDateIn.substring(5, 7); // M - Find Month
                final String YearIn = formattedDateIn.substring(0, 4); // Y - Find Year
                final String DateOut = YearIn + MonthIn + DateIn; // Today as yyyyMMdd
                String sYearOut, sMonthOut, sDayOut;
                int intDayDiff, intMonthDiff, intYearDiff;
                int se_TotalmonthDiff = 0;

                // Gap from the window end to today, borrowing 30 days per month and clamping
                // negative years to 0.
                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(forday);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(strmnt);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(preYear);

                if (intDayDiff < 0) {
                    intMonthDiff = intMonthDiff - 1;
                    intDayDiff = intDayDiff + 30;
                }

                if (intMonthDiff < 0) {
                    intYearDiff = intYearDiff - 1;
                }

                if (intMonthDiff < 0) {
                    intMonthDiff = +intMonthDiff + 12;
                }

                if (intYearDiff < 0) {
                    intYearDiff = 0;
                }

                // Overwrites the static field; the last row's value remains after the loop.
                se_TotalDayDiff = intDayDiff + (intMonthDiff * 30) + (intYearDiff * 12 * 30);

                // Raw FUP, yyyyMMdd or "0".
                FupDt = cursor.getString(12).toString();

                // An unknown FUP gets the placeholder and zero out parts.
                if (FupDt.equals("0"))
                {
                    FupDt = "__/__/____";
                    sYearOut = "0";
                    sMonthOut = "0";
                    sDayOut = "0";
                } else {
                    // forday, strmnt and preYear now hold the FUP date; the commission step
                    // reassigns them later in the row.
                    forday = FupDt.toString().substring(6, 8);
                    strmnt = FupDt.toString().substring(4, 6);
                    preYear = FupDt.toString().substring(0, 4);

                    sDayOut = FupDt.toString().substring(6, 8);
                    sMonthOut = FupDt.toString().substring(4, 6);
                    sYearOut = FupDt.toString().substring(0, 4);

                    FupDt = forday + "/" + strmnt + "/" + preYear;
                }


                // Mode to months per premium: YLY 12, HLY 6, QLY 3, MLY 1, anything else 0.
                final String DTM = cursor.getString(11).toString(); // Premium mode

                int monthsToAdd = 0;

                if (DTM.equals("YLY")) {
                    monthsToAdd = 12;
                } else if (DTM.equals("HLY")) {

                    monthsToAdd = 6;
                } else if (DTM.equals("QLY")) {

                    monthsToAdd = 3;
                } else if (DTM.equals("MLY")) {

                    monthsToAdd = 1;
                }

                // Gap from FUP to today with the same 30-day borrowing.
                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(forday);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(strmnt);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(preYear);

                if (intDayDiff < 0) {
                    intMonthDiff = intMonthDiff - 1;
                    intDayDiff = intDayDiff + 30;
                }

                if (intMonthDiff < 0) {
                    intYearDiff = intYearDiff - 1;
                }

                if (intMonthDiff < 0) {
                    intMonthDiff = +intMonthDiff + 12;
                }

                if (intYearDiff < 0) {
                    intYearDiff = 0;
                }

                // Months from FUP to today plus one, and one more when over 14 days remain; e.g. 2
                // months and 20 days give 4.
                se_TotalmonthDiff = (intYearDiff * 12) + (intMonthDiff) + 1;
                if (intDayDiff > 14) {
                    se_TotalmonthDiff = se_TotalmonthDiff + 1;
                }

                // Rounds down to whole premium periods. An unknown mode leaves 0, and the count
                // is then 0.
                int _seTotalmnthDiff = (monthsToAdd == 0) ? 0 : (se_TotalmonthDiff) - (se_TotalmonthDiff % monthsToAdd);

                // Steps back by one period from the rounded months until the stepped FUP date
                // falls before today, keeping that date in the out parts.
                final Calendar calendar = Calendar.getInstance();
                while (_seTotalmnthDiff >= 1) {
                    calendar.set(Integer.parseInt(preYear), Integer.parseInt(strmnt) - 1, Integer.parseInt(forday));
                    calendar.add(Calendar.MONTH, _seTotalmnthDiff);

                    sYearOut = String.valueOf((calendar.get(Calendar.YEAR)));
                    sMonthOut = String.valueOf((calendar.get(Calendar.MONTH) + 1));
                    sDayOut = String.valueOf((calendar.get(Calendar.DATE)));
                    if (sDayOut.length() == 1) {
                        sDayOut = "0" + sDayOut;
                    }
                    if (sMonthOut.length() == 1) {
                        sMonthOut = "0" + sMonthOut;
                    }

                    // A date before today zeroes the counter, so the subtraction below ends the
                    // loop.
                    if (Integer.parseInt(sYearOut + sMonthOut + sDayOut) < Integer.parseInt(DateOut)) {
                        _seTotalmnthDiff = 0;
                    }

                    _seTotalmnthDiff = _seTotalmnthDiff - monthsToAdd;

                }

                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(sDayOut);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(sMonthOut);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(sYearOut);
                if (intDayDiff < 0) {
                    intMonthDiff = intMonthDiff - 1;
                }

                intDayDiff = Integer.parseInt(DateIn) - Integer.parseInt(forday);
                intMonthDiff = Integer.parseInt(MonthIn) - Integer.parseInt(strmnt);
                intYearDiff = Integer.parseInt(YearIn) - Integer.parseInt(preYear);

                String SE_PlanNo = cursor.getString(5).toString();
                if (SE_PlanNo.equals("140") || SE_PlanNo.equals("172") || SE_PlanNo.equals("173") || SE_PlanNo.equals("805") || SE_PlanNo.equals("806")) {
                }
                // Stored total premium, or "0" when null, before being replaced below.
                if (cursor.getString(15) !=null)
                {   ArrTotPrem[i] = cursor.getString(15).toString();  }
                else
                {    ArrTotPrem[i] = "0";  }

                // The due count is 1, so the total premium equals the premium as a double string.
                ArrPremDue[i] = String.valueOf(1);
                ArrTotPrem[i] = String.valueOf(Double.valueOf(ArrPrem[i].toString())*Double.valueOf(ArrPremDue[i].toString()));

                double commission;
                // Any failure in this block, such as an unparsable DOC or FUP or a non-numeric
                // term, leaves this row's commission at 0.
                try{
                    SimpleDateFormat objSDF = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

                    String I_DOC = ArrDOC[i].toString();

                    preYear = I_DOC.substring(0,4).toString();
                    strmnt = I_DOC.substring(4,6).toString();
                    forday = I_DOC.substring(6,8).toString();
                    String str_I_DOC = strmnt+"/"+forday+"/"+preYear;
                    String I_FUP = ArrFUP[i].toString();

                    String I_FUP_Year = I_FUP.substring(0,4).toString();
                    String I_FUP_Month = I_FUP.substring(4,6).toString();
                    String I_FUP_Day = I_FUP.substring(6,8).toString();
                    String str_I_FUP = I_FUP_Month+"/"+I_FUP_Day+"/"+I_FUP_Year;

                    Date  StartDate = objSDF.parse(str_I_DOC);
                    Date  EndDate = objSDF.parse(str_I_FUP);
                    // Absolute day gap between DOC and FUP; months are days / 30 and years days /
                    // 365, both truncated.
                    long Diff = Math.abs(EndDate.getTime() - StartDate.getTime());
                    long months = TimeUnit.DAYS.convert(Diff, TimeUnit.MILLISECONDS)/30;
                    long years= TimeUnit.DAYS.convert(Diff, TimeUnit.MILLISECONDS)/365;
                    String etype="";
                    // Final bands after the remaps below: a under 12 months, b for 12 to 35, c for
                    // 36 or more.
                    if(months>=0 && months<12) {
                        etype = "a";
                    }else if(months>=12 && months<36) {
                        if (months >= 24) {
                            etype = "c";
                        } else {
                            etype = "b";
                        }
                    }else if(months>=36)
                    {  etype = "d";
                    }
                    if(etype.equals("c")) {
                        etype = "b";
                    }
                    if(etype.equals("d")) {
                        etype = "c";
                    }

                    String SE_PlanNo2 = ArrPlan[i].toString();
                    String ppt = ArrPPT[i].toString();
                    String term = ArrTerm[i].toString();

                    // An empty PPT takes the term, and both must parse as integers.
                    ppt = (ppt.equals("")&&!term.equals("")) ? term : ppt;
                    int ppt_val=Integer.valueOf(ppt);
                    int term_val= Integer.valueOf(term);

                    // These plan numbers use the term as the PPT.
                    if (ArrPlan[i].toString().equals("149")||ArrPlan[i].toString().equals("815")||ArrPlan[i].toString().equals("915")) {
                        ppt_val=term_val;
                    }

                    if (SE_PlanNo2.equals("27") || SE_PlanNo2.equals("95") || SE_PlanNo2.equals("28") || SE_PlanNo2.equals("79") || SE_PlanNo2.equals("186") || SE_PlanNo2.equals("187")) {
                    }
                    String criteria="";
                    // SGL mode picks the singlemode column; otherwise the plan list below chooses
                    // PPT or term bands.
                    boolean bool_SE_PlanNo = ArrMode[i].toString().equals("SGL") ? true : false;
                    if(bool_SE_PlanNo)
                    {
                        criteria="singlemode";
                    }
                    else
                    {   bool_SE_PlanNo = SE_PlanNo2.equals("850") || SE_PlanNo2.equals("162") || SE_PlanNo2.equals("167") || SE_PlanNo2.equals("152") || SE_PlanNo2.equals("184") || SE_PlanNo2.equals("185") || SE_PlanNo2.equals("178") || SE_PlanNo2.equals("186") || SE_PlanNo2.equals("187") || SE_PlanNo2.equals("188") || SE_PlanNo2.equals("149");
                        // PPT bands, e.g. PPT 7 with band a gives term_5to9_a.
                        if (bool_SE_PlanNo) {
                            // These plans are rated by premium paying term
                            if (ppt_val < 5) {
                                criteria = "term_2to4_" + etype;
                            } else if (ppt_val >= 5 && ppt_val < 10) {
                                criteria = "term_5to9_" + etype;
                            } else if (ppt_val >= 10 && ppt_val < 15) {
                                criteria = "term_10to14_" + etype;
                            } else if (ppt_val >= 15) {
                                criteria = "term_15_" + etype;
                            }
                        } else {
                            // Term bands; a term below 2 matches none and leaves the rate at 0.
                            if (term_val >= 15) {
                                criteria = "term_15_" + etype;
                            } else if (term_val >= 10 && term_val <= 14) {
                                criteria = "term_10to14_" + etype;
                            } else if (term_val >= 5 && term_val <= 9) {
                                criteria = "term_5to9_" + etype;
                            } else if (term_val >= 2 && term_val <= 4) {
                                criteria = "term_2to4_" + etype;
                            }
                        }
                    }

                    // Commission base is the one-premium total.
                    double SE_TotPrem =  Double.valueOf(ArrTotPrem[i].toString());

                    // Plan 140 takes a fixed percentage by policy years instead of the rate table.
                    if (SE_PlanNo2.equals("140"))
                    {
                        if (ppt_val != 1) {

                            if (years >= 1 && years <= 3) {

                                commission = Math.round(5 * SE_TotPrem / 100);

                            } else if (years >= 4 && years <= 9) {

                                commission = Math.round(1 * SE_TotPrem / 100);

                            } else {

                                commission = 0;
                            }

                            if (years == 10) {

                                commission = Math.round(2 * SE_TotPrem / 100);

                            }
                        } else {

                            commission = Math.round(2 * SE_TotPrem / 100);

                        }
                    }
                    else
                    {
                        double SE_Rate = 0.0;
                        // Looks up the rate column named by criteria for this plan; a missing row
                        // or null value keeps 0.
                        if (!criteria.equals("")) {
                            Cursor cursor1 = dbhelper.getReadableDatabase().rawQuery("select "+criteria+" from COMMISSION_RATES where PlanID="+SE_PlanNo2, null);
                            if (cursor1.moveToFirst() && cursor1.getString(0)!=null) {
                                SE_Rate = Double.valueOf(cursor1.getString(0).toString());
                            }
                            cursor1.close();
                        }
                        // Plans 1 and 2, and plan 27 with a zero term, take a flat 2%; others use
                        // the rate, e.g. 8000 at 5 gives 400.
                        if(SE_PlanNo2.equals("1")||SE_PlanNo2.equals("2"))
                        {
                            commission = Math.round(SE_TotPrem * 2 / 100);
                        }
                        else if(SE_PlanNo2.equals("27") && term_val==0)
                        {
                            commission = Math.round(SE_TotPrem * 2 / 100);
                        }
                        else
                        {
                            commission = Math.round(SE_TotPrem * SE_Rate / 100);
                        }

                    }
                } catch (Exception ErMsg) {
                    String str_ErMsg = ErMsg.toString();
                    commission = 0.0;
                }

                // Replaces the stored sComm with the computed value as a double string.
                ArrComm[i] = String.valueOf(commission) ;

                double se_EstComm11 = 0;

                try
                {
                    // Strips commas and parses the value; empty, "*" or an unparsable value adds
                    // 0.
                    if(ArrComm[i].equals("")||ArrComm[i].equals("*")) {
                        se_EstComm11=0;
                    }else
                    {
                    String[] arr = ArrComm[i].toString().split(",");
                    int Cnt = ArrComm[i].toString().split(",").length;
                    tmpComm="";

                    for (int a=0;a<Cnt;a++)
                    {
                        if(tmpComm.equals(""))
                        {
                            tmpComm=arr[a] ;
                        }
                        else
                        {
                            tmpComm=tmpComm+arr[a] ;
                        }

                    }
                    se_EstComm11 =  Double.valueOf(tmpComm);
                    }

                    }
                catch (Exception exs12)
                {
                    se_EstComm11 = 0;

                }

                // Running total across the rows.
                se_EstComm = se_EstComm + se_EstComm11;

                    // Next row; the result is not checked.
                    cursor.moveToNext();

                }

                // Shows the rebuilt arrays, the count and the rounded commission total.
                listSrch = (ListView) findViewById(R.id.listpoliciesdues);
                CustomListPremDueList adapter = new CustomListPremDueList(this, ArrPolicyNo, ArrInsurdName, ArrDOC, ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus, ArrMode,ArrFUP,ArrMaturityDate,ArrComm,ArrTotPrem,ArrPremDue,ArrAddress);
                listSrch.setAdapter(adapter);
                TxtCommSrch = (TextView)findViewById(R.id.TxtEstCommdues);
                se_EstComm =  Math.round(se_EstComm);
                TxtCommSrch.setText(String.valueOf(se_EstComm));

                // Re-attaches the row click handler, which reads the same static arrays.
                FunListClick();

        } catch (Exception sef) {
            // A failure ends the search load silently.
            String Msgstr = sef.toString();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the filter, send and PDF items from menupremdues.
        getMenuInflater().inflate(R.menu.menupremdues, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int itemID = item.getItemId();
        // Filter opens the dialog and fills it; send passes the window and filter state to the
        // message-sending activity; PDF starts the report. Other items go to the superclass.
        if (itemID == R.id.MnuFilterPremDues) {
            // Order matters: showCompDialog inflates the view, FunEnable finds the widgets in it,
            // and FillAgency fills them.
            showCompDialog();
            FunEnable();
            FillAgency();
            return true;
        }

        else if (itemID == R.id.MnuSendWhatsApp) {
            // The send screen receives "PremDues" as its list type plus the filter state. The mode
            // clause travels under the key sModef from sFltrModes, which stays null until a filter
            // has been applied.
            Intent whatsapp = new Intent(this, activitity_whatsapp_message.class);
            whatsapp.putExtra("FlagList", "PremDues");
            whatsapp.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
            whatsapp.putExtra("FlagAdvanceFilter", FlagAdvanceFilter);
            whatsapp.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
            whatsapp.putExtra("sModef",sFltrModes);
            whatsapp.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
            whatsapp.putExtra("strStaus", strStaus);
            whatsapp.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
            whatsapp.putExtra("sAgencyCode", sAgencyCode);
            whatsapp.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
            startActivity(whatsapp);
            return true;
        }

        else if (itemID == R.id.Mnuduespdf){  ShowReport(); return true; }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates filterdues with the content view as the parent for layout parameters but without
     * attaching it, then creates and shows a new dialog each time, replacing alertDialogMix.
     */
    private void showCompDialog() {
        viewGroup = (ViewGroup) findViewById(android.R.id.content);
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.filterdues, viewGroup, false);
        AlertDialog.Builder builderMix = new AlertDialog.Builder(this);
        builderMix.setView(dialogViewMix);
        alertDialogMix = builderMix.create();
        alertDialogMix.show();
    }

    /**
     * Binds the spinners and checkboxes from the latest dialog view, so it must run after
     * showCompDialog.
     */
    private void FunEnable() {
        try {
            CboFltrDuesAgency = (Spinner) dialogViewMix.findViewById(R.id.CboFltrDuesAgency);
            CboFltrDuesStatus = (Spinner) dialogViewMix.findViewById(R.id.CboFltrDuesStatus);
            CboFltrDuesSort = (Spinner) dialogViewMix.findViewById(R.id.CboFltrDuesSortBy);
            ChkFltrYLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesYLY);
            ChkFltrHLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesHLY);
            ChkFltrQLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesQLY);
            ChkFltrMLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesMLY);
            ChkFltrSGL = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesSGL);
        } catch (Exception sef) {
            Toast.makeText(getApplicationContext(), sef.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns the status label into a window keyword, the agency entry into a code, the ticked modes
     * into an OR clause and the sort label into an ORDER BY clause, then reloads. It reads widgets
     * bound by FunEnable and filled by FillAgency for the current dialog.
     */
    public void clickFunFltrApply(View view)
    {

        try
        {
            sFltrAgncy = CboFltrDuesAgency.getSelectedItem().toString();
            sFltrStatus = CboFltrDuesStatus.getSelectedItem().toString();

            String sortStr = CboFltrDuesSort.getSelectedItem().toString();

            if (sFltrStatus.equals("Last Month")) { sFltrStatus = "lastmonth"; }
            if (sFltrStatus.equals("This Month")) { sFltrStatus ="thismonth";}
            if (sFltrStatus.equals("Next Month")) { sFltrStatus = "nextmonth";}
            if (sFltrStatus.equals("Last 15 Days")) { sFltrStatus = "last15days";}
            if (sFltrStatus.equals("Last Week")) {  sFltrStatus =  "lastweek"; }
            if (sFltrStatus.equals("Last 3 Days")) {sFltrStatus = "last3days"; }
            if (sFltrStatus.equals("Yesterday")) { sFltrStatus = "yesterday";}
            if (sFltrStatus.equals("Today")) { sFltrStatus = "today"; }
            if (sFltrStatus.equals("Tomorrow")) { sFltrStatus = "tomorrow"; }
            if (sFltrStatus.equals("Next 3 Days")) { sFltrStatus = "next3days";}
            if (sFltrStatus.equals("Next Week")) { sFltrStatus = "nextweek";}
            if (sFltrStatus.equals("Next 15 Days")) { sFltrStatus = "next15days";}

            // The agency entry "code - name" is split on "-", and the part before the first
            // hyphen, trimmed, becomes the code.
            String[] split = sFltrAgncy.split("-");
            sAgencyCode = split[0].toString().trim();

            sFltrModes = "";

            // Ticked modes are joined with or, e.g. YLY and QLY give "sMode='YLY'or sMode='QLY'";
            // FunPoliciesLoad wraps this in parentheses.
            if(ChkFltrYLY.isChecked()){ sFltrModes= "sMode='YLY'";}
            if(ChkFltrHLY.isChecked()){  sFltrModes=sFltrModes=="" ? "sMode='HLY'" : sFltrModes +"or sMode='HLY'";}
            if(ChkFltrQLY.isChecked()){  sFltrModes=sFltrModes=="" ? "sMode='QLY'" : sFltrModes +"or sMode='QLY'";}
            if(ChkFltrMLY.isChecked()){  sFltrModes=sFltrModes=="" ? "sMode='MLY'" : sFltrModes +"or sMode='MLY'";}
            if(ChkFltrSGL.isChecked()){  sFltrModes=sFltrModes=="" ? "sMode='SGL'" : sFltrModes +"or sMode='SGL'";}

            // With no mode ticked, a toast is shown, the dialog stays open and no state changes.
            if(sFltrModes.equals("")) {
                Toast.makeText(getApplicationContext(), "Please Select at least one Mode", Toast.LENGTH_SHORT).show();
                return;
            }

            if (sortStr.equals("Name(A-Z)")) { strSort = " order by InsurdName asc"; }
            if (sortStr.equals("Name(Z-A)")) { strSort =  " order by InsurdName desc";}
            // New to Old and Old to New sort by the year in sDOC, its first four characters in
            // yyyyMMdd form.
            if (sortStr.equals("Policy(New to Old)")) { strSort = " order by CAST(substr(sDOC,1,4) as INTEGER) desc";}
            if (sortStr.equals("Policy(Old to New)")) { strSort = " order by CAST(substr(sDOC,1,4) as INTEGER) asc";}
            // CAST as INTEGER sorts the text columns numerically, e.g. "900.0" sorts as 900.
            if (sortStr.equals("Commission(High to Low)")) {  strSort =  " order by CAST(sComm as INTEGER) desc"; }
            if (sortStr.equals("Commission(Low to High)")) { strSort =  " order by CAST(sComm as INTEGER) asc"; }

            if (sortStr.equals("Premium(High to Low)")) { strSort = " order by CAST(Premium as INTEGER) desc"; }
            if (sortStr.equals("Premium(Low to High)")) { strSort = " order by CAST(Premium as INTEGER) asc";}
            if (sortStr.equals("Sum Assured(High to Low)")) {  strSort = " order by CAST(sSum as INTEGER) desc";  }
            if (sortStr.equals("Sum Assured(Low to High)")) { strSort = " order by CAST(sSum as INTEGER) asc";  }
            if (sortStr.equals("Policy Number(First To Last)")) { strSort = " order by CAST(PolicyNo as INTEGER) asc"; }
            if (sortStr.equals("Policy Number(Last To First)")) {  strSort = " order by CAST(PolicyNo as INTEGER) desc"; }

            // The filter state is stored before the reload, because FunPoliciesLoad reads
            // FlagAdvanceFilter, sModef, strSort and sAgencyCode. strStaus keeps the keyword for
            // later text searches and for the send action.
            FlagAdvanceFilter= "True";
            sModef = sFltrModes;
            strStaus = sFltrStatus;
            FunPoliciesLoad(strStaus);
            // The dialog closes only after the reload call returns; an exception earlier in this
            // method leaves it open and shows a toast.
            alertDialogMix.dismiss();

        } catch (Exception sef) {
            Toast.makeText(getApplicationContext(), sef.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the dialog without changing any filter state or reloading.
     */
    public  void clickFunBtnFltrClear(View view){

        alertDialogMix.dismiss();
    }

    /**
     * Starts the report when the storage permission is held or FileSaveHelper.isSdkHigherThan28()
     * returns true; otherwise it only requests the permission.
     */
    private void ShowReport() {

        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || FileSaveHelper.isSdkHigherThan28()) {
            // Permission is available or not needed, generate the report
            DIALOG_Download_PROGRESS =1;
            // The flag set just above makes onCreateDialog build the report message when
            // onPreExecute calls showDialog.
            asyncShowPremudue = new ShowPremiumDue();
            new ShowPremiumDue().execute("");

        } else {
            // Permission is missing and must be requested.
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }
    /**
     * Requests the given permission.
     */
    public boolean requestPermission(String permission) {
        // Returns whether the permission was already held. When it is not, the request is started
        // here, and its result arrives later with the code READ_WRITE_STORAGE.
        boolean isGranted = ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_GRANTED;

        if (!isGranted) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    READ_WRITE_STORAGE);
        }

        return isGranted;
    }



    /**
     * onPreExecute shows the progress dialog, doInBackground writes the PDF and opens the viewer,
     * and onPostExecute dismisses the dialog.
     */
    class ShowPremiumDue extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Dialog id 0. With DIALOG_Download_PROGRESS at 1, onCreateDialog returns the report
            // spinner before it reaches its switch.
            showDialog(progress_bar_type);
        }

        protected String doInBackground(String... f_url) {
            try
            {
                Document document = new Document(PageSize.A4);

                File folder;
                try
                {
                    // The file goes in a subfolder of the shared Documents directory. A failed
                    // mkdirs is only logged; opening the file streams below then fails with an
                    // IOException.
                    folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                    boolean success = true;
                    if (!folder.exists()) {
                        success = folder.mkdirs();
                    }
                    if (!success) {
                        Log.i("TAG", "Can't create directory to save the image");

                    }
                    // A millisecond timestamp gives each report its own file name.
                    String TmpFileName = "PremDue" + System.currentTimeMillis() + ".pdf";
                    String outpath = folder.getPath() + File.separator + TmpFileName;
                    File mypath = new File(outpath);
                    try {
                        // Creates an empty file first; the writer below opens its own stream on
                        // the same path.
                        mypath.createNewFile();
                        FileOutputStream fos = new FileOutputStream(mypath);

                        fos.flush();
                        fos.close();
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }

                    // Binds the writer to the document; content can be added only after open.
                    PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(mypath));
                    document.open();
                    PdfContentByte cb = writer.getDirectContent();
                    ColumnText ct = new ColumnText(cb);

                    //Page Header
                    Phrase pshead = new Phrase( LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n"+ LicenseMobile + "\n" + LicenseEmail);

                    // The header repeats the agent lines from preferences on each page. The false
                    // argument leaves out page numbers, and the second setBorder call replaces the
                    // first, leaving only a bottom rule.
                    HeaderFooter header = new HeaderFooter(pshead, false);
                    header.setBorder(Rectangle.NO_BORDER);
                    header.setBorder(Rectangle.BOTTOM);

                    document.setHeader(header);

                    document.open();
                    Font font_head = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
                    // The title is drawn at fixed page coordinates, x 40 to 555 and y 700 to 710,
                    // outside the flowing content; the blank lines added below push the table down
                    // past it.
                    ct.setSimpleColumn(new Phrase("PREMIUM DUE LIST", font_head), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                    ct.go();
                    document.add(new Phrase("\n\n"));
                    Font font = FontFactory.getFont("Courier", 10, Font.BOLD);

                    font.setColor(Color.WHITE);

                    // Four equal columns. setHeaderRows(1) repeats the label row at the top of
                    // each page.
                    PdfPTable tableHeader = new PdfPTable(4);
                    tableHeader.setWidthPercentage(100f);
                    PdfPCell cell = new PdfPCell(new Phrase("Insured Name", font));

                    cell.setBackgroundColor(Color.getHSBColor(200,33,60));
                    cell.setBorderColor(Color.getHSBColor(200,33,60));
                    cell.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    tableHeader.addCell(cell);
                    tableHeader.setWidths(new float[]{2.5f, 2.5f, 2.5f, 2.5f});
                    // Smaller plain font for the data cells, separate from the white bold font of
                    // the label row.
                    Font font_data = FontFactory.getFont("Courier", 8, Font.NORMAL);

                    cell = new PdfPCell(new Phrase("POLICY DETAILS", font));
                    cell.setBackgroundColor(Color.getHSBColor(200,33,60));
                    cell.setBorderColor(Color.getHSBColor(200,33,60));
                    cell.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    tableHeader.addCell(cell);

                    cell = new PdfPCell(new Phrase("PLAN DETAILS", font));
                    cell.setBackgroundColor(Color.getHSBColor(200,33,60));
                    cell.setBorderColor(Color.getHSBColor(200,33,60));
                    cell.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    tableHeader.addCell(cell);

                    cell = new PdfPCell(new Phrase("PREMIUM", font));
                    cell.setBackgroundColor(Color.getHSBColor(200,33,60));
                    cell.setBorderColor(Color.getHSBColor(200,33,60));
                    cell.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    tableHeader.addCell(cell);

                    tableHeader.setHeaderRows(1);
                    // Uses the sDT and eDT of the last list load but not the search text, agency
                    // or mode filter, and orders by numeric policy number.
                    String Query = "select PolicyNo, InsurdName, sDOC,DOB," +
                                    " Age, sPlan, Term, PPT," +
                                    " sSum,  Premium,sStatus,sMode," +
                                    " sFUP, sMaturity," +
                                    "sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where " +
                                    "sStatus='Inforce' and (sMode!='Single' and sMode!='SGL')" +
                                    "   and sFUP >=" + sDT + " and sFUP<=" + eDT + " order by CAST(PolicyNo as INTEGER) asc";

                    Cursor cursorPol = dbhelper.getReadableDatabase().rawQuery(Query, null);

                    int intPolicyNo = cursorPol.getColumnIndexOrThrow("PolicyNo");
                    int intInsurdName = cursorPol.getColumnIndexOrThrow("InsurdName");
                    int intsDOC = cursorPol.getColumnIndexOrThrow("sDOC");
                    int intsDOB = cursorPol.getColumnIndexOrThrow("DOB");
                    int intsPlan = cursorPol.getColumnIndexOrThrow("sPlan");
                    int intTerm = cursorPol.getColumnIndexOrThrow("Term");
                    int intsSum = cursorPol.getColumnIndexOrThrow("sSum");
                    int intPremium = cursorPol.getColumnIndexOrThrow("Premium");
                    int intsStatus = cursorPol.getColumnIndexOrThrow("sStatus");
                    int intsMode = cursorPol.getColumnIndexOrThrow("sMode");
                    int intsFUP = cursorPol.getColumnIndexOrThrow("sFUP");
                    int intsMobile = cursorPol.getColumnIndexOrThrow("sMobile");

                    // Each row adds four cells in column order, so each policy fills exactly one
                    // table row.
                    while (cursorPol.moveToNext()) {

                        // replace(".0", "") strips a float suffix from stored values, e.g.
                        // "2500.0" gives "2500".
                        String sPolicyNo = cursorPol.getString(0).toString().replace(".0", "");
                        String sInsurdName = cursorPol.getString(1).toString().replace(".0", "");
                        String sDOC = "";

                        // The variable is first used for the DOC column: yyyyMMdd becomes
                        // dd/MM/yyyy, and short or placeholder values print as a blank.
                        String sFUP = cursorPol.getString(2).toString().replace(".0", "");
                        if (sFUP.length() < 8 || sFUP.equals("__/__/____")) {
                            sDOC = " ";
                        } else {
                            sDOC = sFUP.toString().substring(6, 8) + "/" + sFUP.toString().substring(4, 6) + "/" + sFUP.toString().substring(0, 4);
                        }

                        String sDOB = "";
                         // Same conversion for DOB.
                         sFUP = cursorPol.getString(3).toString().replace(".0", "");

                        if (sFUP.length() < 8 || sFUP.equals("__/__/____")) {
                            sDOB = " ";
                        } else {
                            sDOB = sFUP.toString().substring(6, 8) + "/" + sFUP.toString().substring(4, 6) + "/" + sFUP.toString().substring(0, 4);
                        }
                        // Same conversion for the FUP itself.
                        sFUP = cursorPol.getString(12).toString().replace(".0", "");

                        if (sFUP.length() < 8 || sFUP.equals("__/__/____")) {
                            sFUP = " ";
                        } else {
                            sFUP = sFUP.toString().substring(6, 8) + "/" + sFUP.toString().substring(4, 6) + "/" + sFUP.toString().substring(0, 4);
                        }

                       String sPlan = cursorPol.getString(5).toString().replace(".0", "");
                        String sTerm = cursorPol.getString(6).toString().replace(".0", "");
                        String sSum = cursorPol.getString(8).toString().replace(".0", "");
                        String sPremium = cursorPol.getString(9).toString().replace(".0", "");
                        String sStatus = cursorPol.getString(10).toString().replace(".0", "");
                        String sMode = cursorPol.getString(11).toString().replace(".0", "");
                        // A null mobile prints as empty.
                        String sMobile = (cursorPol.getString(15)!=null) ? cursorPol.getString(15).toString().replace(".0", "") : "";

                        // Calculate Tax
                        String strCurrDte = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                        String strCurrDate_ = strCurrDte.substring(0, 4) + strCurrDte.substring(5, 7) + strCurrDte.substring(8, 10);
                        // With the slashes removed, DOC reads ddMMyyyy, so characters 4 to 8 are
                        // the year. A blank (unknown) DOC counts as an earlier year, so the
                        // later-year rate applies.
                        int doc_policy_year =   sDOC.trim().isEmpty() ? 0 : Integer.valueOf((sDOC.replace("/","").trim().substring(4,8)));
                        // Current year from today's yyyyMMdd string.
                        int curr_year =         Integer.valueOf(strCurrDate_.substring(0, 4));
                        // DOC year 2023 in 2024 gives 1, so the second-year rate applies; a DOC in
                        // the current year gives 0 and the first-year rate.
                        int diff_year =         (curr_year - doc_policy_year);

                        // The plan number is quoted into the query. With no matching row both
                        // rates stay 0 and the tax is "0".
                        String strsql = "select FirstYr,SecondYr from PlanServiceTax where PlanNo='" +sPlan + "'";

                        Cursor cursor = dbhelper.getReadableDatabase().rawQuery(strsql, null);
                        int colFirstYr = cursor.getColumnIndexOrThrow("FirstYr");
                        int colSecondYr = cursor.getColumnIndexOrThrow("SecondYr");
                        double  SE_FST_Year = 0; double  SE_SEC_Year = 0;

                        if (cursor.moveToFirst()) {  // there is data.
                            SE_FST_Year = Double.valueOf(cursor.getString(0).toString());
                            SE_SEC_Year = Double.valueOf(cursor.getString(1).toString());

                        }
                        cursor.close();
                        String Tax = "";
                        // Tax is the premium times the chosen rate, rounded; e.g. premium 10000 at
                        // 2.25 gives 225.
                        if (diff_year >= 1) {
                            if (SE_SEC_Year == 0) {
                                Tax =String.valueOf( "0");
                            } else {
                                Tax = String.valueOf(Math.round(Double.valueOf(sPremium) * SE_SEC_Year / 100));
                            }
                        } else {
                            if (SE_FST_Year == 0) {
                                Tax = String.valueOf("0") ;
                            } else {
                                Tax = String.valueOf(Math.round(Double.valueOf(sPremium) * SE_FST_Year / 100));
                            }
                        }

                        // Net premium as a double string, e.g. 10000 and 225 give "10225.0".
                        String NetPrem = String.valueOf( Double.valueOf(sPremium) + Double.valueOf(Tax) );

                        tableHeader.addCell(new Phrase(sInsurdName + "\n" + "\n" + "DOB: " + sDOB + "\n" + "Mob: " + sMobile + "\n", font_data));
                        tableHeader.addCell(new Phrase(
                                "Policy No.: " + sPolicyNo + "\n" +
                                        "DOC       : " + sDOC + "\n" +
                                        "FUP       : " + sFUP
                                , font_data));

                        tableHeader.addCell(new Phrase(
                                "Plan/Term   : " + sPlan + "/" + sTerm + "\n" +
                                        "Sum Assured : " + sSum + "\n" +
                                        "Mode        : " + sMode
                                , font_data));

                        tableHeader.addCell(new Phrase(
                        "Premium   : " + sPremium + "\n" +
                                "Tax       : " + Tax + "\n" +
                                "Net Prem. : "+NetPrem
                                , font_data));

                    } // EOF While
                    // The finished table is wrapped in a paragraph and added after the title
                    // spacing.
                    Paragraph mParagraph = new Paragraph();
                    mParagraph.add(tableHeader);

                    document.add(mParagraph);
                    document.close();
                    // The viewer receives only the file name under FlagReport, not the folder
                    // path.
                    Intent intpdf = new Intent(activity_prem_dues.this, activity_pdf.class);
                    intpdf.putExtra("FlagReport", TmpFileName);

                    startActivity(intpdf);

                    // onPostExecute runs after this return, dismissing the progress dialog.
                    return null;

                }
                catch(DocumentException de) {
                    Log.e("PDFCreator", "DocumentException:" + de);
                    Toast.makeText(getApplicationContext(), de.getMessage(), Toast.LENGTH_LONG).show();

                }
                catch(IOException e) {
                    Log.e("PDFCreator", "ioException:" + e);
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                }
                finally
                {
                    document.close();
                }

            }
            catch (final Exception e)
            { Log.e("Error: ", e.getMessage()); runOnUiThread(new Runnable() { public void run() { Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show(); } }); }
            // Reached after a failure; onPostExecute still dismisses the dialog.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }


        /**
         * Runs on the UI thread after doInBackground and dismisses the managed dialog with id 0.
         */
        protected void onPostExecute(String file_url) {
            dismissDialog(progress_bar_type);
        }

    }

    /**
     * The activity calls this only the first time a managed dialog id is shown and reuses the
     * result for later showDialog calls with that id. The message picked by
     * DIALOG_Download_PROGRESS at first creation therefore stays.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        pDialog = new ProgressDialog(this);

        // 999 suppresses the dialog by returning null.
        if (DIALOG_Download_PROGRESS==999)
        {
            pDialog.dismiss();
            return null;
        }

        else  if (DIALOG_Download_PROGRESS==0)
        {
            pDialog.setMessage("Initialize Database, please wait...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        }

        else  if(DIALOG_Download_PROGRESS==1)
        {
            pDialog.setMessage("Please Wait.\nReport Generate in Progress...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        }

        // Reached only when DIALOG_Download_PROGRESS is not 999, 0 or 1; id 0 then gets a
        // horizontal progress bar.
        switch (id) {
            case progress_bar_type: // we set this to 0
                pDialog.setMessage("Updating Policies, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

}
