/*
 * Lists lapsed and paid-up policies from the local Policies table whose FUP date falls in a window
 * that ends today and starts some years back. For each policy it works out the number of dues, the
 * total premium and an estimated commission. onCreate loads the agent profile and the first agency
 * code, then calls FunPoliciesLoad, which fills the static parallel arrays that the list adapter
 * and the row click handler both read. The filter menu must call showCompDialog, FunEnable and
 * FillAgency in that order; clickFunFltrApply then stores the mode and sort SQL and reloads. The
 * report menu runs ShowOustandingDue, which writes a PDF over the window from the last load and
 * opens it in another screen.
 */
package in.co.lanleto.smartguru;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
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
 * Keeps its data in fields shared between the loader, the dialogs and the async report. Many
 * fields are static, so their values outlive one instance of the screen.
 */
public class activity_prem_lapsed extends AppCompatActivity {


    /**
     * Row count from the count query in FunPoliciesLoad. It sizes the staging arrays before rows
     * are filtered by their next due date.
     */
    public static int CntRec=0;
    /**
     * CurrDate holds today as yyyyMMdd, set at the start of each load. FlagDOL comes from the
     * launching intent and is passed on unchanged to the revival quote screen.
     */
    public static String CurrDate="",FlagDOL;
    /**
     * Replaced with the view found on every load, so a click listener must be attached again
     * afterwards, which FunPoliciesLoad does at its end.
     */
    static ListView list;
    static ListView listSrch;
    EditText TxtSrch;
    static TextView TxtCntPolRecSrch, TxtCommSrch;
    /**
     * Last text typed in the search box. An empty value matches every row, because the LIKE
     * pattern becomes "%%".
     */
    public static String StrSrch = "";
    /**
     * Window key read by FunPoliciesLoad. "All Policies" or a "lastNyear" key chooses how many
     * years back the FUP window starts.
     */
    public String strStaus = "All Policies";
    TextView TxtCntPolRec;

    /**
     * Parallel arrays: index k in each array describes the same policy. They are sized exactly to
     * the rows kept by the last load, and the adapter and the click handler index them by list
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
    static String[] ArrMaturityDate;
    static String[] ArrFUP;
    static String[] ArrAddress;
    static String[] ArrComm;
    static String[] ArrTotPrem;
    static String[] ArrPremDue;

    /**
     * Staging arrays sized to CntRec. Only the first icnt slots are filled, then copied into the
     * static arrays of exact size.
     */
    String[] ArrPolicyNo1;
    String[] ArrInsurdName1;
    String[] ArrDOC1;
    String[] ArrDOB1;
    String[] ArrAge1;
    String[] ArrPlan1;
    String[] ArrTerm1;
    String[] ArrPPT1;
    String[] ArrSum1;
    String[] ArrPrem1;
    String[] ArrStatus1;
    String[] ArrMode1;
    String[] ArrMaturityDate1;
    String[] ArrFUP1;
    String[] ArrComm1;
    String[] ArrTotPrem1;
    String[] ArrPremDue1;
    String[] ArrAddress1;

    DBHelper dbhelper;
    /**
     * Both are yyyyMMdd integers. sDT is today and eDT is the window start; the report query
     * reuses whatever the last load left here.
     */
    int sDT, eDT;
    /**
     * Filter dialog and its view. They are rebuilt each time the filter menu is chosen, so spinner
     * lookups must come after showCompDialog.
     */
    AlertDialog alertDialogMix;
    public String FupDt;

    View dialogViewMix;
    ViewGroup viewGroup;
    Spinner CboFltrDuesAgency, CboFltrDuesSort, CboFltrDuesStatus;
    /**
     * Agency code from the first AgencyMaster row, or the code part of the filter selection. It is
     * passed on to the messaging screen.
     */
    public static String sAgencyCode;
    /**
     * sFltrModes holds the OR-joined sMode condition built from the checkboxes. It stays null
     * until a filter is applied.
     */
    public String sFltrAgncy, sFltrStatus, sFltrModes, sModef;
    /**
     * String flag, compared with "True". Once set, every later load, including loads caused by
     * search typing, adds strMode to the queries.
     */
    public String FlagAdvanceFilter;
    public CheckBox ChkFltrYLY, ChkFltrHLY, ChkFltrQLY, ChkFltrMLY, ChkFltrSGL;
    /**
     * Code of the first agency row read into the filter spinner.
     */
    public static String sglbAgencyCode;

    private SQLiteDatabase db;
    /**
     * Written for each kept row in FunPoliciesLoad, using 30-day months and 360-day years. After a
     * load it holds the value from the last kept row.
     */
    public static int se_TotalDayDiff = 0;
    activity_prem_dues.ShowPremiumDue asyncShowPremudue = null;

    /**
     * Defaults that onCreate overwrites from preferences; a missing preference gives an empty
     * string, not the default here. The PDF page header is built from these values.
     */
    String LicenseName = "Agent Name";
    String LicenseType = "Insurance Advisor";
    String LicenseAdd1 = "Sample City";
    String LicenseAdd2 = "";
    String LicenseMobile = "5550100100";
    String LicenseEmail = "agent@mail.example";


    /**
     * strSort is an ORDER BY clause appended after the inner list query; an empty value adds no
     * outer ordering. strMode is the mode condition copied from sFltrModes.
     */
    public String strSort = "", strMode = "";
    ShowOustandingDue asyncShowOutStand = null;
    /**
     * Chooses the message in onCreateDialog, independent of the id passed in. ShowReport sets it
     * to 1 before showing the report dialog.
     */
    public static int DIALOG_Download_PROGRESS = 0; // Progress Dialog
    /**
     * Assigned a new dialog each time onCreateDialog runs.
     */
    public ProgressDialog pDialog;


    /**
     * Dialog id passed to showDialog and dismissDialog around the report task.
     */
    public static final int progress_bar_type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prem_lapsed);

        // Shows the up arrow; onSupportNavigateUp handles it by finishing the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Agent profile for the PDF header. Every value is trimmed, and a missing key yields an
        // empty string.
        SharedPreferences prefs
                = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String name = prefs.getString("AgentName", "");
        String Mobile = prefs.getString("Mobile", "");
        String AltMobile = prefs.getString("MobileAlt", "").trim();
        LicenseName = name.trim();
        LicenseMobile = Mobile.trim();
        // A second number is joined with a slash, so mobiles "a" and "b" become "a/b".
        if (!AltMobile.isEmpty()) {
            LicenseMobile = LicenseMobile + "/" + AltMobile;
        }
        LicenseType = prefs.getString("AgencyType", "").trim();
        LicenseAdd1 = prefs.getString("Add1", "").trim();
        LicenseAdd2 = prefs.getString("Add2", "").trim();
        LicenseEmail = prefs.getString("Email", "").trim();


        // Asks the helper for the database once up front; the returned handle is not kept, and
        // later code asks dbhelper again each time.
        dbhelper = new DBHelper(this);
        dbhelper.getWritableDatabase();

        // getExtras returns null when the intent carries no extras, so callers must start this
        // screen with the FlagDOL extra.
        Bundle extras = getIntent().getExtras();
        FlagDOL = extras.getString("FlagDOL");

        // Must be set before the first load, which compares it with "True" to decide whether
        // strMode joins the SQL.
        FlagAdvanceFilter = "False";
        // Sets sAgencyCode before the list loads, so the messaging menu has a code even if no
        // filter was applied.
        FunSelAgency();
        // The second argument is not used to pick the window; FunPoliciesLoad reads the strStaus
        // field, which starts as "All Policies".
        FunPoliciesLoad("", "All Policies");

        /////////for search policies /////////
        TxtSrch = (EditText) findViewById(R.id.TxtSearchLapse);
        // Every text change reloads the whole list from the database. Both branches end in the
        // same reload, and empty text matches all rows.
        TxtSrch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the text from the EditText instead of s; the two hold the same content at
                // this point.
                if (s.length() > 0) {
                    StrSrch = TxtSrch.getText().toString();
                    FunSrchPol(StrSrch);
                } else {
                    StrSrch = "";
                    FunSrchPol(StrSrch);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Closes the screen for the action bar up arrow instead of navigating to a parent activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /////////////search policy with name/no//////
    private void FunSrchPol(String SearchStr) {
        // Reruns the full load with the current window key. Any applied mode filter and sort still
        // hold through the shared fields.
        FunPoliciesLoad(SearchStr,strStaus);
    }

    /**
     * Binds to the ListView found by the latest load, so it must run after each load and not
     * before the first one.
     */
    private void FunListClick() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i,
                                    long id) {
                // Position i indexes the same static arrays the adapter was built from, so row i
                // and array slot i describe the same policy.
                String SelFUPDt = ArrFUP[i];
                String sModeTemp = ArrMode[i];
                String se_FUPMth = "", se_FUPYr = "", se_FupDay = "";
                // FUP is stored as yyyyMMdd, so characters 0 to 4 are the year, 4 to 6 the month
                // and 6 to 8 the day.
                if (SelFUPDt.length() >= 8) {
                    if (!SelFUPDt.equals("__/__/____")) {
                        se_FupDay = ArrFUP[i].toString().substring(6, 8);
                        se_FUPMth = ArrFUP[i].toString().substring(4, 6);
                        se_FUPYr = ArrFUP[i].toString().substring(0, 4);
                    }
                }

                int se_NoOfDue = 0;

                // Today is formatted as yyyy-MM-dd, so the day, month and year sit at characters 8
                // to 10, 5 to 7 and 0 to 4.
                String CurrDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String sTodayDay = CurrDate.substring(8, 10);
                String sTodayMth = CurrDate.substring(5, 7);
                String sTodayYr = CurrDate.substring(0, 4);

                // Difference with borrowing: today day 5 against FUP day 20 gives -15, which
                // becomes 15 while the month difference drops by one.
                int iTodayDay = (Integer.parseInt(sTodayDay) - Integer.parseInt(se_FupDay));
                int iTodayMth = (Integer.parseInt(sTodayMth) - Integer.parseInt(se_FUPMth));
                int iTodayYr = (Integer.parseInt(sTodayYr) - Integer.parseInt(se_FUPYr));

                if (iTodayDay < 0) {
                    iTodayMth = iTodayMth - 1;
                    iTodayDay = iTodayDay + 30; // a month is counted as 30 days
                }
                if (iTodayMth < 0) {
                    iTodayYr = iTodayYr - 1;
                }
                // Counts 360 days per year and 30 per month, so 1 year, 2 months and 10 days gives
                // 360 + 60 + 10 = 430.
                int TotalDayDiff = iTodayYr * 30 * 12 + iTodayMth * 30 + iTodayDay;

                if (sModeTemp.equals("QLY")) {
                    se_NoOfDue = Math.round(TotalDayDiff / 30);
                } else if (sModeTemp.equals("MLY")) {
                    se_NoOfDue = Math.round(TotalDayDiff / 30);
                }
                ///////copy details to next screen

                String sPolicyNoTemp = ArrPolicyNo[i];
                String sPremiumTemp = ArrPrem[i];
                String sTotPremiumTemp = ArrTotPrem[i];
                String sFUPTemp = ArrFUP[i];
                String sInsurdNameTemp = ArrInsurdName[i];
                String sDOCTemp = ArrDOC[i];
                String sDOBTemp = ArrDOB[i];
                String sAgeTemp = ArrAge[i];
                String sPlanTemp = ArrPlan[i];
                String sTermTemp = ArrTerm[i];
                String sPPTTemp = ArrPPT[i];
                String sSumTemp = ArrSum[i];
                String sModeTemp1 = ArrMode[i];
                String sStatusTemp = ArrStatus[i];
                String sMaturityDtTemp = ArrMaturityDate[i];
                String sNoOfDueTemp = ArrPremDue[i];
                Intent myIntent1 = new Intent(activity_prem_lapsed.this, activity_revival_quot.class);
                myIntent1.putExtra("PolicyNo", sPolicyNoTemp);
                // setFlags replaces all flags on each call, so after the repeated calls the intent
                // carries only FLAG_ACTIVITY_NEW_TASK.
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Premium", sPremiumTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("TotPremium", sTotPremiumTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("FupDt", sFUPTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("FlagDOL", FlagDOL);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("InsurdName", sInsurdNameTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("DOC", sDOCTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("DOB", sDOBTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Age", sAgeTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Plan", sPlanTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Term", sTermTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("PPT", sPPTTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Sum", sSumTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Mode", sModeTemp1);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("Status", sStatusTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("MaturityDt", sMaturityDtTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("NoOfDue", sNoOfDueTemp);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent1);

            }
        });
    }


    /////Agency Code////////
    private void FunSelAgency() {
        // Any exception, including a missing table, is swallowed, leaving sAgencyCode at its
        // previous value.
        try {

            String tempstring;
            SQLiteDatabase db = dbhelper.getReadableDatabase();

            // Only AgencyName and AgencyCode are read, and only from the first row that
            // moveToFirst reaches.
            Cursor crsr = db.rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            if (crsr.moveToFirst()) {
                tempstring = crsr.getString(crsr.getColumnIndex("AgencyName"));
                sAgencyCode = crsr.getString(crsr.getColumnIndex("AgencyCode"));

            }
        } catch (Exception Ex) {
        }
    }
    /////Agency Code////////

    private void FillAgency() {
        // Fills the three spinners of the filter dialog. It must run after FunEnable has bound
        // them; if they are null, the exception becomes a toast.
        try {
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            List<String> lstAgency = new ArrayList<String>();
            List<String> lstStatus = new ArrayList<String>();
            List<String> lstSort = new ArrayList<String>();

            // Every agency row becomes one spinner entry, in query order.
            Cursor cursor = db.rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            int i = 0;
            while (cursor.moveToNext()) {
                String AgencyName = cursor.getString(cursor.getColumnIndex("AgencyName"));
                String AgencyCode = cursor.getString(cursor.getColumnIndex("AgencyCode"));
                // Entries read "CODE - NAME". clickFunFltrApply takes the text before the first
                // hyphen as the code, so a code must not contain a hyphen.
                lstAgency.add(AgencyCode.toString() + " - " + AgencyName.toString());
                // Only the first row sets sglbAgencyCode, because i is 0 only on the first pass.
                if (i == 0) sglbAgencyCode = AgencyCode;
                i += 1;
            }
            ArrayAdapter dataAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, lstAgency);
            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesAgency.setAdapter(dataAdapter2);

            // These labels must match, character for character, the strings tested in
            // clickFunFltrApply, or a selection maps to no window key.
            lstStatus.clear();
            lstStatus.add("All Policies");
            lstStatus.add("Last 5 Years");
            lstStatus.add("Last 4 Years");
            lstStatus.add("Last 3 Years");
            lstStatus.add("Last 2 Years");
            lstStatus.add("Last 1 Years");

            ArrayAdapter dataAdapterRsn = new ArrayAdapter(this, android.R.layout.simple_spinner_item, lstStatus);
            dataAdapterRsn.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesStatus.setAdapter(dataAdapterRsn);

            // Sort labels are mapped to ORDER BY clauses by exact text in clickFunFltrApply. A
            // label with no match keeps the previous strSort.
            lstSort.clear();
            lstSort.add("Name(A-Z)");
            lstSort.add("Name(Z-A)");

            lstSort.add("Policy(New to Old)");
            lstSort.add("Policy(Old to New)");

            lstSort.add("Commission(High to Low)");
            lstSort.add("Commission(Low to High)");

            lstSort.add("Premium(High to Low)");
            lstSort.add("Premium(Low to High)");

            lstSort.add("Sum Assured(High to Low)");
            lstSort.add("Sum Assured(Low to High)");

            lstSort.add("Policy Number(First To Last)");
            lstSort.add("Policy Number(Last To First)");


            ArrayAdapter dataAdapterStatus = new ArrayAdapter(this, android.R.layout.simple_spinner_item, lstSort);
            dataAdapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesSort.setAdapter(dataAdapterStatus);

        } catch (Exception Ex) {
            Toast.makeText(getApplicationContext(), Ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Inflates the filter, message and PDF actions handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menupremdues, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Dispatches on the action id; unknown ids fall through to the superclass.
        switch (id) {
            // The dialog has to exist before FunEnable binds its views, and the spinners have to
            // be bound before FillAgency fills them.
            case R.id.MnuFilterPremDues:
                showCompDialog();
                FunEnable();
                FillAgency();
                return true;
            // Passes the current filter state so the messaging screen can rebuild the same list.
            // sFltrModes is null if no filter was applied yet.
            case R.id.MnuSendWhatsApp:
                Intent myIntent1 = new Intent(this, activitity_whatsapp_message.class);
                myIntent1.putExtra("FlagList", "PremLapse");
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("FlagAdvanceFilter", FlagAdvanceFilter);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("sModef", sFltrModes);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("strStaus", strStaus);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                myIntent1.putExtra("sAgencyCode", sAgencyCode);
                myIntent1.setFlags(myIntent1.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent1);
                return true;
            // Builds the PDF report in the background.
            case R.id.Mnuduespdf:
                ShowReport();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inflates a fresh filterdues layout every time, so earlier selections are not kept between
     * openings.
     */
    private void showCompDialog() {
        viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // The content view is used only as the parent for layout parameters, and false keeps the
        // inflated view detached from it.
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.filterdues, viewGroup, false);
        AlertDialog.Builder Mixbuilder = new AlertDialog.Builder(this);
        Mixbuilder.setView(dialogViewMix);
        alertDialogMix = Mixbuilder.create();
        alertDialogMix.show();
    }

    /**
     * Looks up the spinners and mode checkboxes inside dialogViewMix, so it depends on
     * showCompDialog having just run.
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

        } catch (Exception Ex) {
            Toast.makeText(getApplicationContext(), Ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the filter dialog: it sets the window key, agency code, mode condition and sort,
     * then reloads. It assumes the dialog views were bound by FunEnable.
     */
    public void clickFunFltrApply(View v) {
        try {
            // Spinner items are the strings added in FillAgency, so toString returns the label
            // itself.
            sFltrAgncy = CboFltrDuesAgency.getSelectedItem().toString();
            sFltrStatus = CboFltrDuesStatus.getSelectedItem().toString();
            String sSort = CboFltrDuesSort.getSelectedItem().toString();
            // "1234 - Name" splits on "-" to "1234 " and is trimmed to "1234".
            sAgencyCode = sFltrAgncy.split("-")[0].toString().trim();

            // Maps the label to the key that FunPoliciesLoad tests. A label with no match leaves
            // strStaus unchanged.
            if (sFltrStatus.equals("All Policies"))
                strStaus = "All Policies";//always show lapse and paid up policy
            if (sFltrStatus.equals("Last 5 Years"))
                strStaus = "last5year";//always show lapse and paid up policy
            if (sFltrStatus.equals("Last 4 Years"))
                strStaus = "last4year";//always show lapse and paid up policy
            if (sFltrStatus.equals("Last 3 Years"))
                strStaus = "last3year";//always show lapse and paid up policy
            if (sFltrStatus.equals("Last 2 Years"))
                strStaus = "last2year";//always show lapse and paid up policy
            if (sFltrStatus.equals("Last 1 Years"))
                strStaus = "last1year";//always show lapse and paid up policy

            // Builds an OR chain. With YLY and QLY checked it gives "sMode='YLY'or sMode='QLY'",
            // which SQLite reads as two OR-ed tests. The == "" test holds only while sFltrModes is
            // still the literal assigned here.
            sFltrModes = "";
            if (ChkFltrYLY.isChecked())
                sFltrModes = "sMode='YLY'";
            if (ChkFltrHLY.isChecked())
                sFltrModes = (sFltrModes == "") ? "sMode='HLY'" : sFltrModes + "or sMode='HLY'";
            if (ChkFltrQLY.isChecked())
                sFltrModes = (sFltrModes == "") ? "sMode='QLY'" : sFltrModes + "or sMode='QLY'";
            if (ChkFltrMLY.isChecked())
                sFltrModes = (sFltrModes == "") ? "sMode='MLY'" : sFltrModes + "or sMode='MLY'";
            if (ChkFltrSGL.isChecked())
                sFltrModes = (sFltrModes == "") ? "sMode='SGL'" : sFltrModes + "or sMode='SGL'";
            // With no mode checked the dialog stays open and the list is not reloaded, but the
            // window key and agency code set above remain changed.
            if (sFltrModes.equals("")) {
                Toast.makeText(getApplicationContext(), "Please Select at least one Mode", Toast.LENGTH_SHORT).show();
                return;
            }

            // Sort clauses are applied to the outer query, over rows that the inner query already
            // ordered by PolicyNo descending.
            if (sSort.equals("Name(A-Z)")) strSort = " order by InsurdName asc";
            if (sSort.equals("Name(Z-A)")) strSort = " order by InsurdName desc";

            // Sorts by the first four characters of sDOC, the year, so policies started in the
            // same year keep no set order among themselves.
            if (sSort.equals("Policy(New to Old)")) strSort = " order by CAST(substr(sDOC,1,4) as INTEGER) desc";
            if (sSort.equals("Policy(Old to New)")) strSort = " order by CAST(substr(sDOC,1,4) as INTEGER) asc";
            // Casting to INTEGER sorts numerically, so "900" comes before "1200" in ascending
            // order, where text order would put it after.
            if (sSort.equals("Commission(High to Low)"))strSort = " order by CAST(sComm as INTEGER) desc";
            if (sSort.equals("Commission(Low to High)")) strSort = " order by CAST(sComm as INTEGER) asc";
            if (sSort.equals("Premium(High to Low)")) strSort = " order by CAST(Premium as INTEGER) desc";
            if (sSort.equals("Premium(Low to High)")) strSort = " order by CAST(Premium as INTEGER) asc";
            if (sSort.equals("Sum Assured(High to Low)")) strSort = " order by CAST(sSum as INTEGER) desc";
            if (sSort.equals("Sum Assured(Low to High)")) strSort = " order by CAST(sSum as INTEGER) asc";

            if (sSort.equals("Policy Number(First To Last)"))strSort = " order by CAST(PolicyNo as INTEGER) asc";
            if (sSort.equals("Policy Number(Last To First)")) strSort = " order by CAST(PolicyNo as INTEGER) desc";

            // From now on every reload, including reloads from the search box, adds the mode
            // condition.
            FlagAdvanceFilter = "True";
            strMode = sFltrModes;
            // Reloads with an empty search string, although the search box text stays on screen
            // until the next keystroke.
            FunPoliciesLoad("",strStaus);

            // FunPoliciesLoad catches its own exceptions, so the dialog closes even when the load
            // fails.
            alertDialogMix.dismiss();
        } catch (Exception Ex) {
            Toast.makeText(getApplicationContext(), Ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }


    //////////Fill Listview policies//////////////

    private void FunPoliciesLoad(String SearchStr, String statusfilter) {
        // Computes the window, counts and fetches the matching rows, keeps those whose next due is
        // not after today, and works out dues, total premium and commission for each. It then
        // publishes the static arrays and list. An exception anywhere is swallowed, leaving
        // whatever state was reached.
        try {
            int tempMonth;
            int tempYear;
            String temp_Month;
            String temp_Year;
            String temp_Day;

            String CurrDate1 ="";
            // The default-locale date is cut at fixed positions, so the dd/MM/yyyy layout must
            // give two-digit day and month.
            CurrDate1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

            String sday = CurrDate1.substring(0, 2);
            String sMonth = CurrDate1.substring(3, 5);
            String sYear = CurrDate1.substring(6, 10);
            // Today as a yyyyMMdd string, compared later as an integer with each next-due date.
            CurrDate =sYear+sMonth+sday;

            // A yyyyMMdd value fits in an int, and integer order matches date order.
            sDT = Integer.parseInt(sYear + sMonth + sday);

            eDT = Integer.parseInt(sYear + sMonth + sday);
            tempMonth = Integer.parseInt(sMonth);
            temp_Month = String.valueOf(tempMonth);
            if (temp_Month.length() == 1) {
                temp_Month = "0" + temp_Month;
            }

            // The month round trip through int and zero padding returns the same two digits, so
            // sDT is still today.
            sDT = Integer.parseInt(sYear + temp_Month + sday);

            // Years to step back per key: "All Policies" uses 5, the same as last5year, and each
            // lastNyear key uses N.
            tempYear = Integer.parseInt(sYear);
            if (strStaus.equals("All Policies"))
                tempYear = tempYear - 5;
            if (strStaus.equals("last7year"))
                tempYear = tempYear - 7;
            if (strStaus.equals("last6year"))
                tempYear = tempYear - 6;
            if (strStaus.equals("last5year"))
                tempYear = tempYear - 5;
            if (strStaus.equals("last4year"))
                tempYear = tempYear - 4;
            if (strStaus.equals("last3year"))
                tempYear = tempYear - 3;
            if (strStaus.equals("last2year"))
                tempYear = tempYear - 2;
            if (strStaus.equals("last1year"))
                tempYear = tempYear - 1;

            temp_Year = String.valueOf(tempYear);
            temp_Month = String.valueOf(tempMonth);
            if (temp_Month.length() == 1) {
                temp_Month = "0" + temp_Month;
            }

            // Same month and day N years earlier. With last2year and today YYYYMMDD, eDT is
            // (YYYY-2)MMDD.
            eDT = Integer.parseInt(temp_Year + temp_Month + sday);  //start Date

            // search text is bound as LIKE arguments for policy number and insured name
            String[] srchArgs = new String[]{"%" + SearchStr + "%", "%" + SearchStr + "%"};
            // The count query and the list query must keep identical WHERE clauses, because the
            // count sizes the arrays and the loop reads that many rows.
            String strSQL;
            // Both status branches build the same text; only the mode flag changes the SQL. The
            // window bounds and strMode are concatenated in, while the search text is bound
            // through srchArgs.
            if (FlagAdvanceFilter.equals("True")) {
                if (strStaus.equals("All Policies")) {
                    // strMode comes only from the fixed checkbox strings in clickFunFltrApply.
                    strSQL = "select count(*) from Policies where (PolicyNo like ? or InsurdName like ?) and  (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')  and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT + " and (" + strMode + ")";
                } else {
                    strSQL = "select count(*) from Policies where (PolicyNo like ? or InsurdName like ?) and  (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')  and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT + " and (" + strMode + ")";
                }
            } else {
                if (strStaus.equals("All Policies")) {
                    strSQL = "select count(*) from Policies where (PolicyNo like ? or InsurdName like ? ) and (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')  and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT;
                } else {
                    strSQL = "select count(*) from Policies where (PolicyNo like ? or InsurdName like ? ) and (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')  and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT;
                }
            }

            // The two LIKE arguments fill the two placeholders in order.
            Cursor cntcursor = dbhelper.getReadableDatabase().rawQuery(strSQL, srchArgs);
            // count(*) always returns one row; CntRec keeps its previous value only if moveToFirst
            // fails.
            if (cntcursor.moveToFirst()) {
                CntRec = cntcursor.getInt(0);
            }
            cntcursor.close();

            // Shows the SQL count for now; the label is overwritten at the end with the number of
            // rows actually kept.
            TxtCntPolRec = (TextView) findViewById(R.id.TxtPolCntLapse);
            String scntrec = String.valueOf(CntRec);
            TxtCntPolRec.setText(scntrec);

            // The inner query fixes the column order that the loop reads by index; the outer query
            // adds strSort.
            if (FlagAdvanceFilter.equals("True")) {
                if (strStaus.equals("All Policies")) {
                    strSQL = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (PolicyNo like ? or InsurdName like ? ) " +
                            "and  (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')   and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT + " and (" + strMode + ") order by PolicyNo desc) as tbl " + strSort;
                } else {
                    strSQL = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (PolicyNo like ? or InsurdName like ? ) " +
                            "and  (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')   and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT + " and (" + strMode + ") order by PolicyNo desc) as tbl " + strSort;
                }
            } else {
                if (strStaus.equals("All Policies")) {
                    strSQL = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (PolicyNo like ? or InsurdName like ? ) " +
                            "and  (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')   and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT + " order by PolicyNo desc) as tbl " + strSort;
                } else {
                    strSQL = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (PolicyNo like ? or InsurdName like ? ) " +
                            "and  (sStatus like '%Lapsed%' or sStatus like '%Paid-up%')   and sFUP>0 and sMaturity>0 and sFUP>=" + eDT + " and sFUP<=" + sDT + " order by PolicyNo desc) as tbl " + strSort;
                }
            }
            // Column positions used below: 0 PolicyNo, 1 InsurdName, 2 sDOC, 3 DOB, 4 Age, 5
            // sPlan, 6 Term, 7 PPT, 8 sSum, 9 Premium, 10 sStatus, 11 sMode, 12 sFUP, 13
            // sMaturity, 14 sComm, 15 sTotalPrem, 16 sAddress.
            Cursor dbcursor = dbhelper.getReadableDatabase().rawQuery(strSQL, srchArgs);
            int rcount = dbcursor.getColumnIndexOrThrow("PolicyNo");
            // The loop below reads CntRec rows from here, stepping with moveToNext at the end of
            // each pass.
            dbcursor.moveToFirst();
            // Staging arrays are sized to the SQL count, an upper bound on the rows kept by the
            // due-date test.
            ArrPolicyNo1 = new String[CntRec];
            ArrInsurdName1 = new String[CntRec];
            ArrDOC1 = new String[CntRec];
            ArrDOB1 = new String[CntRec];
            ArrAge1 = new String[CntRec];
            ArrPlan1 = new String[CntRec];
            ArrTerm1 = new String[CntRec];
            ArrPPT1 = new String[CntRec];
            ArrSum1 = new String[CntRec];
            ArrPrem1 = new String[CntRec];
            ArrStatus1 = new String[CntRec];
            ArrMode1 = new String[CntRec];
            ArrFUP1 = new String[CntRec];
            ArrMaturityDate1 = new String[CntRec];
            ArrComm1 = new String[CntRec];
            ArrTotPrem1 = new String[CntRec];
            ArrPremDue1 = new String[CntRec];
            ArrAddress1 = new String[CntRec];
            // icnt counts kept rows and is the write index into the staging arrays.
            int icnt = 0;
            int mth = 0;
            // Running sum of every kept row's commission, shown rounded under the list.
            double TotalComm = 0;
            for (int i = 0; i < CntRec; i++) {

                // FUP digits are split as yyyy, MM and dd from the yyyyMMdd text.
                String FUPYr = dbcursor.getString(12).toString().substring(0, 4);
                String FUPMth = dbcursor.getString(12).toString().substring(4, 6);
                String FUPDay = dbcursor.getString(12).toString().substring(6, 8);
                String FUPDt = FUPYr + FUPMth + FUPDay;
                int FUPyear = Integer.valueOf(FUPYr);
                // Quarterly rows move FUP 3 months forward and monthly rows 1 month; other modes
                // keep FUP. FUP month 11 under QLY gives 14, which wraps to 02 of the next year.
                if (dbcursor.getString(11).toString().equals("QLY")) {   //add 3 months to FUP
                    mth = Integer.valueOf(FUPMth) + 3;
                    if (mth > 12) {
                        mth = mth - 12;
                        FUPyear = FUPyear + 1;
                    }
                    String next_Month = String.valueOf(mth);
                    String next_Year = String.valueOf(FUPyear);
                    if (FUPDay.length() == 1) {
                        FUPDay = "0" + FUPDay;
                    }
                    if (next_Month.length() == 1) {
                        next_Month = "0" + next_Month;
                    }
                    FUPDt = next_Year + next_Month + FUPDay;

                } else if (dbcursor.getString(11).toString().equals("MLY")) {
                    mth = Integer.valueOf(FUPMth) + 1;    //add 1 month to FUP
                    if (mth > 12) {
                        mth = mth - 12;
                        FUPyear = FUPyear + 1;
                    }
                    String next_Month = String.valueOf(mth);
                    String next_Year = String.valueOf(FUPyear);
                    if (FUPDay.length() == 1) {
                        FUPDay = "0" + FUPDay;
                    }
                    if (next_Month.length() == 1) {
                        next_Month = "0" + next_Month;
                    }
                    FUPDt = next_Year + next_Month + FUPDay;
                }
                // The shifted date is compared only as a number, so a day such as 31 under a
                // shorter month still orders correctly.
                int iFUP = Integer.valueOf(FUPDt);
                int iCurr = Integer.valueOf(CurrDate);

                // A quarterly policy with FUP two months ago shifts to one month ahead and is
                // skipped; its cursor row is still passed below.
                if (iFUP <= iCurr) {    // only policies whose next due date is not after today

                    // Values are copied into slot icnt, not i, so skipped rows leave no gaps.
                    ArrPolicyNo1[icnt] = dbcursor.getString(0).toString();
                    ArrInsurdName1[icnt] = dbcursor.getString(1).toString();
                    // An empty DOC becomes the placeholder, which later makes the commission date
                    // parse fail and sets that row's commission to 0.
                    if (dbcursor.getString(2) == null || dbcursor.getString(2).toString().equals(""))
                        ArrDOC1[icnt] = "__/__/____";
                    else
                        ArrDOC1[icnt] = dbcursor.getString(2).toString();
                    // DOB text shorter than 8 characters is shown as the placeholder.
                    if (dbcursor.getString(3).toString().length() < 8)
                        ArrDOB1[icnt] = "__/__/____";
                    else
                        ArrDOB1[icnt] = dbcursor.getString(3).toString();

                    ArrAge1[icnt] = dbcursor.getString(4).toString();
                    ArrPlan1[icnt] = dbcursor.getString(5).toString();
                    ArrTerm1[icnt] = dbcursor.getString(6).toString();
                    ArrPPT1[icnt] = dbcursor.getString(7).toString();
                    ArrSum1[icnt] = dbcursor.getString(8).toString();
                    ArrPrem1[icnt] = dbcursor.getString(9).toString();
                    ArrStatus1[icnt] = dbcursor.getString(10).toString();
                    ArrMode1[icnt] = dbcursor.getString(11).toString();
                    ArrFUP1[icnt] = dbcursor.getString(12).toString();
                    ArrMaturityDate1[icnt] = dbcursor.getString(13).toString();
                    ArrAddress1[icnt]="";
                    // Address labels are replaced with spaces; a null address stays an empty
                    // string.
                    if(dbcursor.getString(16)!=null)ArrAddress1[icnt]=dbcursor.getString(16).toString().replace("Add1-"," ").replace("Add2-"," ").replace("Add3-"," ");

                    // Stores the raw sComm value first; the computed commission replaces it
                    // further down.
                    ArrComm1[icnt] = dbcursor.getString(14).toString();
                    // Removes the thousands separators and parses: "1,23,456" becomes "123456" and
                    // then "123456.0". The value is replaced again further down.
                    if (dbcursor.getString(15) != null) {
                        ArrTotPrem1[icnt] = dbcursor.getString(15).toString();

                        String tempsplit = "";
                        String[] checknumber = ArrTotPrem1[icnt].toString().split(",");
                        int MaxNo = ArrTotPrem1[icnt].toString().split(",").length;
                        for (int k = 0; k < MaxNo; k++) {
                            if (tempsplit.equals(""))
                                tempsplit = checknumber[k];
                            else
                                tempsplit = tempsplit + checknumber[k];

                        }
                        double dTotPrem = Double.valueOf(tempsplit);
                        ArrTotPrem1[icnt] = String.valueOf(dTotPrem);

                    } else
                        ArrTotPrem1[icnt] = "0";

                    // Shadows the CurrDate field with a yyyy-MM-dd string used only inside this
                    // row.
                    String CurrDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    String sTodayDay = CurrDate.substring(8, 10);  //current day return 2-digit eg. 01,02,03.....10,11,12,21,22....
                    String sTodayMth = CurrDate.substring(5, 7);  //current month return 2-digit eg. 01,02,03.....10,11,12
                    String sTodayYr = CurrDate.substring(0, 4);

                    String sToday = sTodayYr + sTodayMth + sTodayDay;
                    String date = CurrDate.substring(8, 10);
                    String month = CurrDate.substring(5, 7);
                    String year = CurrDate.substring(0, 4);

                    String tempfupyr = CurrDate.substring(0, 4);
                    String tempfupmth = CurrDate.substring(5, 7);
                    String tempfupDay = CurrDate.substring(8, 10);

                    // On the first kept row sday, temp_Month and temp_Year still hold the window
                    // start. Later rows see the previous row's FUP parts, which are set below.
                    int iTodayDay = Integer.parseInt(sTodayDay) - Integer.parseInt(sday);
                    int iTodayMth = (Integer.parseInt(sTodayMth) - Integer.parseInt(temp_Month));
                    int iTodayYr = (Integer.parseInt(sTodayYr) - Integer.parseInt(temp_Year));

                    // Borrows 30 days from the month, the same rule as the click handler.
                    if (iTodayDay < 0) {
                        iTodayMth = iTodayMth - 1;
                        iTodayDay = iTodayDay + 30; // a month is counted as 30 days
                    }
                    // A negative month borrows a year and is lifted by 12: month -2 with year 3
                    // becomes month 10 with year 2.
                    if (iTodayMth < 0) iTodayYr = iTodayYr - 1;
                    if (iTodayMth < 0) iTodayMth = iTodayMth + 12;
                    // Clamps to zero, so a start date after today gives no negative years.
                    if (iTodayYr < 0) iTodayYr = 0;
                    // A window start 5 years back on the same day gives 5 × 360 = 1800.
                    se_TotalDayDiff = iTodayYr * 12 * 30 + iTodayMth * 30 + iTodayDay;

                    String tempDue_Month;
                    String tempDue_Year;
                    // Taken from the stored FUP, before any quarterly or monthly shift.
                    FupDt = ArrFUP1[icnt];
                    // A stored "0" has no date parts, so every part is set to "0" and the display
                    // text to the placeholder.
                    if (FupDt.toString().equals("0")) {
                        FupDt = "__/__/____";
                        tempDue_Year = "0";
                        temp_Day = "0";
                        tempDue_Month = "0";
                    } else {
                        // from here on the date parts hold the FUP date
                        sday = FupDt.toString().substring(6, 8);
                        // These three feed the elapsed-month count and the Calendar start below.
                        temp_Month = FupDt.toString().substring(4, 6);
                        temp_Year = FupDt.toString().substring(0, 4);

                        // The due date parts start equal to FUP and keep those values when the
                        // loop below does not run.
                        temp_Day = FupDt.toString().substring(6, 8);
                        tempDue_Month = FupDt.toString().substring(4, 6);
                        tempDue_Year = FupDt.toString().substring(0, 4);

                        // Converted to dd/MM/yyyy, which the due calculation splits on "/".
                        FupDt = sday + "/" + temp_Month + "/" + temp_Year;
                    }
                    // Mode sets how many months apart the candidate due dates lie.
                    String sMode = dbcursor.getString(11).toString();
                    int intervalmonth = 0;
                    // Modes other than the four listed, such as SGL, keep 0, which skips the
                    // search below.
                    if (sMode.equals("YLY")) intervalmonth = 12; //12 is interval to find next due.
                    else if (sMode.equals("HLY")) intervalmonth = 6;
                    else if (sMode.equals("QLY")) intervalmonth = 3;
                    else if (sMode.equals("MLY")) intervalmonth = 1;

                    // Elapsed time from FUP to today with the same borrow rules. FUP day 20 of
                    // month 7 of last year, against today day 5 of month 3, gives 7 months and 15
                    // days.
                    iTodayDay = (Integer.parseInt(sTodayDay) - Integer.parseInt(sday));
                    iTodayMth = (Integer.parseInt(sTodayMth) - Integer.parseInt(temp_Month));
                    iTodayYr = (Integer.parseInt(sTodayYr) - Integer.parseInt(temp_Year));

                    if (iTodayDay < 0) {
                        iTodayMth = iTodayMth - 1;
                        iTodayDay = iTodayDay + 30; // a month is counted as 30 days
                    }
                    if (iTodayMth < 0) iTodayYr = iTodayYr - 1;
                    if (iTodayMth < 0) iTodayMth = iTodayMth + 12;
                    if (iTodayYr < 0) iTodayYr = 0;

                    // Adds one month, and one more when the leftover day count is over 14, so a
                    // half month or more rounds up.
                    int iDiffDay = iTodayMth + iTodayYr * 12;
                    iDiffDay = iDiffDay + 1;

                    // Leftover days of exactly 14 do not round up; 15 or more do.
                    if (iTodayDay > 14) {
                        iDiffDay = iDiffDay + 1;
                    }


                    // Rounds the month count down to a whole number of mode intervals, so every
                    // candidate date below falls on the FUP's own billing cycle. Example for QLY:
                    // FUP 7 months and 20 days back gives 7 + 1 = 8, plus 1 because 20 > 14, so 9,
                    // and 9 - 9 % 3 = 9. A mode with no interval, such as SGL, gives 0.
                    iDiffDay = (intervalmonth == 0) ? 0 : iDiffDay - (iDiffDay % intervalmonth);

                    // Searches backward from FUP plus iDiffDay months, one interval at a time, and
                    // stops at the first candidate before today. If none is before today, it ends
                    // with FUP plus one interval.
                    Calendar c = Calendar.getInstance();
                    // For YLY with fewer than 12 months counted the rounding gives 0, so the loop
                    // is skipped and the due date equals FUP.
                    while (iDiffDay >= 1) {
                        // Calendar months count from 0, so the 1-based month is shifted by one
                        // going into set() and coming back from get(MONTH).
                        c.set(Integer.parseInt(temp_Year), Integer.parseInt(temp_Month) - 1, Integer.parseInt(sday));
                        // Calendar clamps the day, so day 31 moved into a 30-day month lands on
                        // day 30.
                        c.add(Calendar.MONTH, iDiffDay);
                        tempDue_Year = String.valueOf(c.get(Calendar.YEAR));
                        tempDue_Month = String.valueOf(c.get(Calendar.MONTH) + 1);
                        temp_Day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

                        if (temp_Day.length() == 1) {
                            temp_Day = "0" + temp_Day;
                        }
                        if (tempDue_Month.length() == 1) {
                            tempDue_Month = "0" + tempDue_Month;
                        }
                        // A yyyyMMdd integer comparison; a candidate on today itself is not
                        // counted as earlier and leads to one more step back.
                        if (Integer.parseInt(tempDue_Year + tempDue_Month + temp_Day) < Integer.parseInt(sToday)) {
                            iDiffDay = 0;
                        } else {
                            iDiffDay = iDiffDay - intervalmonth;
                        }
                    }
                    ////////Due list Calculation

                    String sFUPDay = FupDt.split("/")[0];
                    // FUP month and year as they were stored, not shifted.
                    String FUPMon = FupDt.split("/")[1];
                    String FUPYear = FupDt.split("/")[2];

                    // Span from FUP to the chosen due date. A negative day is lifted by 30 without
                    // borrowing a month.
                    int idays = Integer.parseInt(temp_Day) - Integer.parseInt(sFUPDay);
                    int imonths = Integer.parseInt(tempDue_Month) - Integer.parseInt(FUPMon);
                    int iyear = Integer.parseInt(tempDue_Year) - Integer.parseInt(FUPYear);

                    if (idays < 0) idays = idays + 30;
                    // Due date 6 months after FUP on the same day gives 180 days.
                    int TotalDayDiff = iyear * 30 * 12 + imonths * 30 + idays;
                    // Whole months between FUP and the chosen due date, for example 6.
                    int NoOfPaidDue = iyear * 12 + imonths;
                    int NoOfDue = 1;

                    String sPlanTemp = dbcursor.getString(5).toString();
                    // For these listed plan codes the month count is used as it stands; for other
                    // plans, a span over 14 days adds one month.
                    if (sPlanTemp.equals("140") || sPlanTemp.equals("172") || sPlanTemp.equals("173") || sPlanTemp.equals("805") || sPlanTemp.equals("806")) {
                        NoOfDue = NoOfPaidDue;
                    } else if (TotalDayDiff > 14) {
                        NoOfDue = NoOfPaidDue + 1;
                    } else {
                        NoOfDue = 1;
                    }
                    // Resets the total premium to the raw column; it is recomputed from the due
                    // count just below.
                    if (dbcursor.getString(15) != null) {
                        ArrTotPrem1[icnt] = dbcursor.getString(15).toString();
                    } else
                        ArrTotPrem1[icnt] = "0";

//calculate due
                    String sModeTemp = dbcursor.getString(11).toString();
                    // Converts months to instalments. QLY with 6 months plus 1 gives 7, then 7 / 3
                    // + 1 = 3. Monthly and any other mode use months + 1.
                    if (sModeTemp.equals("YLY")) NoOfDue = (NoOfDue / 12) + 1;
                    else if (sModeTemp.equals("HLY")) NoOfDue = (NoOfDue / 6) + 1;
                    else if (sModeTemp.equals("QLY")) NoOfDue = (NoOfDue / 3) + 1;
                    else NoOfDue = NoOfDue + 1;
                    ////////Due list end Calculation

                    ArrPremDue1[icnt] = String.valueOf(NoOfDue);
                    // Premium times instalments, so 2500 with 3 dues gives "7500.0". A non-numeric
                    // premium throws into the outer catch.
                    ArrTotPrem1[icnt] =  String.valueOf(Double.valueOf(ArrPrem1[icnt].toString())*Double.valueOf(ArrPremDue1[icnt].toString()));




                    /////////////////Commission calculate
                    double dComm = 0;
                    // Any exception in the commission steps, such as a placeholder DOC or an empty
                    // term, sets this row's commission to 0.
                    try {
                        // DOC and FUP are read as yyyyMMdd and rebuilt as MM/dd/yyyy for the fixed
                        // English-locale parser below.
                        String sDOC = ArrDOC1[icnt].toString();
                        String sDOC_Year = sDOC.substring(0, 4).toString();
                        String sDOC_Mth = sDOC.substring(4, 6).toString();
                        String sDOC_Day = sDOC.substring(6, 8).toString();

                        // Holds the policy start date, built from DOC.
                        String sDOB = sDOC_Mth + "/" + sDOC_Day + "/" + sDOC_Year;
                        String sFUPRaw = ArrFUP1[icnt].toString();
                        String sDue_Year = sFUPRaw.substring(0, 4).toString();
                        String sDue_Mth = sFUPRaw.substring(4, 6).toString();
                        String sDue_Day = sFUPRaw.substring(6, 8).toString();
                        String sPremDueDt = sDue_Mth + "/" + sDue_Day + "/" + sDue_Year;

                        // The English locale keeps parsing of the numeric pattern independent of
                        // the device language.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                        Date date1 = sdf.parse(sDOB);
                        Date date2 = sdf.parse(sPremDueDt);

                        // Absolute value, so a FUP before DOC still gives a positive span.
                        long difference = Math.abs(date2.getTime() - date1.getTime());

                        // 400 days gives diffYears 1 and 13 thirty-day months; both divisions
                        // truncate.
                        long diffYears = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) / 365;
                        long diffInDaysComm = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) / 30;

                        String res_AgeTerm;

                        // First buckets: a under 12 months, b from 12 to 23, c from 24 to 35, d
                        // from 36 up.
                        if (diffInDaysComm >= 0 && diffInDaysComm < 12)
                            res_AgeTerm = "a";   //Year 1
                        else if (diffInDaysComm >= 12 && diffInDaysComm < 36) {
                            if (diffInDaysComm >= 24)
                                res_AgeTerm = "c";  //year 3
                            else
                                res_AgeTerm = "b";  //year 2
                        } else if (diffInDaysComm >= 36)
                            res_AgeTerm = "d";
                        else
                            res_AgeTerm = "";

                        // After the remap, b covers 12 to 35 months and c covers 36 and over; d no
                        // longer appears in a column name.
                        if (res_AgeTerm.equals("c"))
                            res_AgeTerm = "b";
                        if (res_AgeTerm.equals("d"))
                            res_AgeTerm = "c";

                        // Plan, PPT and term are read as text, then parsed.
                        String strtemp = ArrPlan1[icnt].toString();          //plan
                        String strPremArr1 = ArrPPT1[icnt].toString();    //ppt
                        String strPremArr2 = ArrTerm1[icnt].toString();   //term

                        // An empty PPT falls back to the term. With both empty, PPT becomes "0"
                        // but parsing the empty term throws, so commission is 0.
                        if (strPremArr1.equals("")) {
                            if (strPremArr2.equals(""))
                                strPremArr1 = "0";
                            else
                                strPremArr1 = strPremArr2;
                        }
                        // PremArr1 is PPT and PremArr2 is term; a non-numeric value throws into
                        // the catch below.
                        int PremArr1 = Integer.valueOf(strPremArr1);   //ppt
                        int PremArr2 = Integer.valueOf(strPremArr2);   //term

                        // For these listed plans the rate band is chosen by term instead of PPT.
                        if (ArrPlan1[icnt].toString().equals("149") || ArrPlan1[icnt].toString().equals("815") || ArrPlan1[icnt].toString().equals("915"))
                            PremArr1 = PremArr2;
                        int iPlanID = 0;
                        if (strtemp.equals("27")) iPlanID = 27;
                        else if (strtemp.equals("95") || strtemp.equals("28") || strtemp.equals("79") || strtemp.equals("186") || strtemp.equals("187"))
                            iPlanID = 95;
                        // Column name in COMMISSION_RATES; it stays empty when no band applies,
                        // which leads to zero commission.
                        String sColumn = "";
                        String sQuery;
                        // Single-premium rows use one column whatever their term or year.
                        if (ArrMode1[icnt].toString().equals("SGL"))
                            sColumn = "singlemode";
                        else {
                            // Plans in this list choose the band by PPT; all other plans choose it
                            // by term.
                            if (strtemp.equals("850") || strtemp.equals("162") || strtemp.equals("167") || strtemp.equals("152") || strtemp.equals("184") || strtemp.equals("185")
                                    || strtemp.equals("178") || strtemp.equals("186") || strtemp.equals("187") || strtemp.equals("188")
                                    || strtemp.equals("149") || strtemp.equals("815") || strtemp.equals("915")) {
                                // A PPT under 5, including 0 or 1, maps to the 2-to-4 band.
                                if (PremArr1 < 5) sColumn = "term_2to4_" + res_AgeTerm;
                                else if (PremArr1 >= 5 && PremArr1 < 10) sColumn = "term_5to9_" + res_AgeTerm;
                                else if (PremArr1 >= 10 && PremArr1 < 15) sColumn = "term_10to14_" + res_AgeTerm;
                                else if (PremArr1 >= 15) sColumn = "term_15_" + res_AgeTerm;
                            }else {
                            // A term of 12 at year bucket b gives "term_10to14_b". A term under 2
                            // matches no band and leaves the column empty.
                            if (PremArr2 >= 15) sColumn = "term_15_" + res_AgeTerm;//for all regular modes
                            else if (PremArr2 >= 10 && PremArr2 < 15)
                                sColumn = "term_10to14_" + res_AgeTerm;
                            else if (PremArr2 >= 5 && PremArr2 < 10) sColumn = "term_5to9_" + res_AgeTerm;
                            else if (PremArr2 >= 2 && PremArr2 < 5) sColumn = "term_2to4_" + res_AgeTerm;
                        }
                    }

                    // The commission base is the total premium for all dues, not a single premium.
                    double dPremium = 0;
                    dPremium = Double.valueOf(ArrTotPrem1[icnt].toString());

                    // This plan uses fixed percentages instead of the rate table. With 7500 and
                    // diffYears 2, where PPT is not 1, 5% gives 375.
                    if (strtemp.equals("140")) {
                       long ds = 0;
                        // A PPT of 1 takes 2% first; a span of exactly 10 years then sets 2%
                        // whatever the PPT.
                        if(PremArr1==1 ){
                            ds = Math.round(dPremium*2/100);
                        }else if(diffYears>=1 && diffYears<=3){
                            ds = Math.round(dPremium*5/100);
                        }else if(diffYears>=4 && diffYears<=9){
                            ds = Math.round(dPremium*1/100);
                        }
                        // Checked after the chain above, so it overrides any earlier result.
                        if(diffYears==10){
                            ds = Math.round(dPremium*2/100);
                        }
                        dComm =ds;
                    }else {
                        // No column means a zero rate. A missing row or a null cell also leaves
                        // the rate at 0.
                        if (sColumn.equals("")) dComm = 0;
                        else {
                            try {
                                // The plan code and column name are concatenated into the query
                                // text; the cursor is closed once its value is read.
                                sQuery = "select " + sColumn + " from COMMISSION_RATES where PlanID=" + strtemp;
                                Cursor ccursor = dbhelper.getReadableDatabase().rawQuery(sQuery, null);
                                if (ccursor.moveToFirst()) {
                                    if (ccursor.getString(0) != null) {
                                        String commi = ccursor.getString(0).toString();
                                        double d = Double.valueOf(commi);
                                        dComm = d;
                                    }
                                }
                                ccursor.close();
                            } catch (Exception e) {
                                dComm = 0;
                            }
                        }
                        // These two plans take a flat 2% regardless of the rate looked up.
                        if (strtemp.equals("2") || strtemp.equals("1")) {
                            dComm = Math.round(Double.valueOf(dPremium) * 2 / 100);
                        }else if(strtemp.equals("27") & (PremArr2==0)){
                            dComm = Math.round(Double.valueOf(dPremium) * 2 / 100);
                        } else {
                            // The rate is a percentage: 7500 at rate 25 gives 1875.
                            dComm = Math.round(Double.valueOf(dPremium) * dComm / 100);
                        }
                     }
                    } catch (Exception ex) {
                        dComm = 0;
                    }
                    // Stored as text such as "1875.0", which the adapter shows and the parse below
                    // reads back.
                    ArrComm1[icnt] = String.valueOf(dComm);
                    //////////////////End for Commission

                    //////////commission/////////
                    double dComm1 = 0;
                    // Removes commas and parses the stored commission; empty text or "*" counts as
                    // 0.
                    try {
                        // Values written just above come from String.valueOf(double), so they
                        // contain no commas.
                        if (!ArrComm1[icnt].equals("") && !ArrComm1[icnt].equals("*")) {
                            String tempsplitcomm = "";
                            String[] checknumbercomm = ArrComm1[icnt].toString().split(",");
                            int MaxNo = ArrComm1[icnt].toString().split(",").length;
                            for (int ij = 0; ij < MaxNo; ij++) {
                                if (tempsplitcomm.equals(""))
                                    tempsplitcomm = checknumbercomm[ij];
                                else
                                    tempsplitcomm = tempsplitcomm + checknumbercomm[ij];

                            }
                            dComm1 = Double.valueOf(tempsplitcomm);
                        }
                    } catch (Exception Ef) {
                        dComm1 = 0;
                    }
                    // Every kept row adds to the total, including rows whose commission fell back
                    // to 0.
                    TotalComm = TotalComm + dComm1;

                    //////////commission/////////


                    icnt = icnt + 1;
                }
                // Advances for every row, kept or not, so the loop reads exactly CntRec rows.
                dbcursor.moveToNext();
            }


            // Exact-size static arrays: these are what the adapter and the click handler see after
            // the load.
            ArrPolicyNo = new String[icnt];
            ArrInsurdName = new String[icnt];
            ArrDOC = new String[icnt];
            ArrDOB = new String[icnt];
            ArrAge = new String[icnt];
            ArrPlan = new String[icnt];
            ArrTerm = new String[icnt];
            ArrPPT = new String[icnt];
            ArrSum = new String[icnt];
            ArrPrem = new String[icnt];
            ArrStatus = new String[icnt];
            ArrMode = new String[icnt];
            ArrFUP = new String[icnt];
            ArrMaturityDate = new String[icnt];
            ArrComm = new String[icnt];
            ArrTotPrem = new String[icnt];
            ArrPremDue = new String[icnt];
            ArrAddress = new String[icnt];


            // Copies only the kept slots; staging slots past icnt are left behind.
            for (int k = 0; k < ArrPolicyNo.length; k++) {
                ArrPolicyNo[k] = ArrPolicyNo1[k];
                ArrInsurdName[k] = ArrInsurdName1[k];
                ArrDOC[k] = ArrDOC1[k];
                ArrDOB[k] = ArrDOB1[k];
                ArrAge[k] = ArrAge1[k];
                ArrPlan[k] = ArrPlan1[k];
                ArrTerm[k] = ArrTerm1[k];
                ArrPPT[k] = ArrPPT1[k];
                ArrSum[k] = ArrSum1[k];
                ArrPrem[k] = ArrPrem1[k];
                ArrStatus[k] = ArrStatus1[k];
                ArrMode[k] = ArrMode1[k];
                ArrFUP[k] = ArrFUP1[k];
                ArrMaturityDate[k] = ArrMaturityDate1[k];
                ArrComm[k] = ArrComm1[k];
                ArrTotPrem[k] = ArrTotPrem1[k];
                ArrPremDue[k] = ArrPremDue1[k];
                ArrAddress[k] = ArrAddress1[k];

            }
            // Replaces the SQL count with the number of rows that passed the next-due test.
            TxtCntPolRec.setText(String.valueOf(icnt));
            // The adapter receives the arrays in this order, so their order must match its
            // constructor.
            CustomListPremDueList adapter = new CustomListPremDueList(this, ArrPolicyNo, ArrInsurdName, ArrDOC,ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus, ArrMode, ArrFUP, ArrMaturityDate, ArrComm, ArrTotPrem, ArrPremDue, ArrAddress);
            list = (ListView) findViewById(R.id.listpoliciesLapse);
            list.setAdapter(adapter);
            // Rounded to a whole number but shown as a double, for example "1875.0".
            TotalComm = Math.round(TotalComm);
            ((TextView) findViewById(R.id.TxtEstCommLapse)).setText(String.valueOf(TotalComm));
            // Rebinds the click handler to the ListView just given its adapter.
            FunListClick();

        } catch (Exception Ex) {
            // Errors are not shown. The screen keeps whatever list and labels were set before the
            // failure.
            Ex.getMessage().toString();
        }
    }


    /**
     * Closes the filter dialog without changing any filter field.
     */
    public void clickFunBtnFltrClear(View v) {
        // The dialog field must be set, which showCompDialog does.
        alertDialogMix.dismiss();
    }


    /**
     * Sets the dialog mode for the report message, then starts the PDF task.
     */
    private void ShowReport() {
        // Must be set before the task shows its dialog, because onCreateDialog chooses the message
        // from this value.
        DIALOG_Download_PROGRESS = 1;
        asyncShowOutStand = new ShowOustandingDue();
        // Executes a newly created task, with a dummy argument that doInBackground does not read.
        new ShowOustandingDue().execute("");

    }

    /*
     * Async task class that builds the outstanding due list PDF *
     */
    class ShowOustandingDue extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work begins.
            super.onPreExecute();
            // Managed dialogs call onCreateDialog only the first time an id is shown, so later
            // reports reuse that first dialog and its message.
            showDialog(progress_bar_type);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground returns, whether the PDF was written or
            // not.
            dismissDialog(progress_bar_type);
        }


        /**
         * Writes the outstanding-due PDF and starts the viewer screen. It queries the window saved
         * in eDT and sDT, without the search text, modes or sort.
         */
        @Override
        protected String doInBackground(String... args) {
            // Declared outside the try blocks so the finally clause can close it.
            Document document;
            try {
                // A4 page size for every page.
                document = new Document(PageSize.A4);
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return null;
            }

            try {
                // Saves under the public Documents folder in "Smart Guru/PDF". A failed mkdirs is
                // only logged, so a later write into the missing folder throws and is caught
                // below.
                File RptFolder = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                // Only creates the folder when it is missing; an existing folder is reused.
                if (!RptFolder.exists()) {
                    if (!RptFolder.mkdirs()) {
                        Log.i("TAG", "Can't create directory to save the image");
                    }
                }


                // The millisecond timestamp gives each report its own file name.
                String FName = "OutStanding" + System.currentTimeMillis() + ".pdf";
                String filePath=RptFolder.getPath() + File.separator+ FName;
                File file = new File(filePath);
                // Creates an empty file first; the PdfWriter below opens it again and writes over
                // it.
                try {
                    file.createNewFile();
                    FileOutputStream ostream = new FileOutputStream(file);
                    ostream.flush();
                    ostream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("TAG", "There was an issue saving the image.");
                }



                // The writer must be attached before open, so that the document content goes into
                // this file.
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
                // The direct content and column text below need an open document.
                document.open();
                com.lowagie.text.pdf.PdfContentByte cb = writer.getDirectContent();
                com.lowagie.text.pdf.ColumnText ct = new com.lowagie.text.pdf.ColumnText(cb);
                // Page header lines: name, agency type, second address line, mobile and email from
                // onCreate.
                Phrase header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                HeaderFooter footer = new HeaderFooter(header, false);
                // The second setBorder replaces the first, so the header shows a bottom border
                // only.
                footer.setBorder(Rectangle.NO_BORDER);
                footer.setBorder(Rectangle.BOTTOM);
                // Uses the header-footer object as the running page header.
                document.setHeader(footer);
                document.open();
                com.lowagie.text.Font bfBold12 = com.lowagie.text.FontFactory.getFont(com.lowagie.text.FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                String sHeader = "OUTSTANDING DUE LIST";
                // Draws the title at a fixed position near the top of the first page, 10 points
                // high and 40 to 555 points across.
                ct.setSimpleColumn(new Phrase(sHeader, bfBold12), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();
                String ColDetail = "POLICY DETAILS";
                String ColCustId = "PLAN DETAILS";
                String ColCustName = "PREMIUM";

                // Blank lines move the table below the absolutely placed title.
                document.add(new com.lowagie.text.Phrase("\n\n"));
                com.lowagie.text.Font bfBoldReport = com.lowagie.text.FontFactory.getFont(com.lowagie.text.FontFactory.COURIER, 10, com.lowagie.text.Font.BOLD);
                bfBoldReport.setColor(Color.WHITE);
                // Four columns; each row below adds exactly four cells.
                com.lowagie.text.pdf.PdfPTable table = new com.lowagie.text.pdf.PdfPTable(4);
                table.setWidthPercentage(100);
                Color BgColor = Color.getHSBColor(200, 33, 60);
                Color borderclr = Color.getHSBColor(200, 33, 60);

                com.lowagie.text.pdf.PdfPCell cCustName = new com.lowagie.text.pdf.PdfPCell(new Phrase("Insured Name", bfBoldReport));
                cCustName.setBackgroundColor(BgColor);
                cCustName.setBorderColor(borderclr);
                cCustName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cCustName);

                // Equal relative widths give each column a quarter of the page width.
                table.setWidths(new float[]{2.5f, 2.5f, 2.5f, 2.5f});
                com.lowagie.text.Font bfBoldReportDetail = com.lowagie.text.FontFactory.getFont(com.lowagie.text.FontFactory.COURIER, 8, com.lowagie.text.Font.NORMAL);
                com.lowagie.text.pdf.PdfPCell cDetail = new com.lowagie.text.pdf.PdfPCell(new Phrase(ColDetail, bfBoldReport));
                cDetail.setBackgroundColor(BgColor);
                cDetail.setBorderColor(borderclr);
                cDetail.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cDetail);

                com.lowagie.text.pdf.PdfPCell cCustId = new com.lowagie.text.pdf.PdfPCell(new Phrase(ColCustId, bfBoldReport));
                cCustId.setBackgroundColor(BgColor);
                cCustId.setBorderColor(borderclr);
                cCustId.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cCustId);

                com.lowagie.text.pdf.PdfPCell cRecDt = new com.lowagie.text.pdf.PdfPCell(new Phrase(ColCustName, bfBoldReport));
                cRecDt.setBackgroundColor(BgColor);
                cRecDt.setBorderColor(borderclr);
                cRecDt.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cRecDt);


                // The first row repeats as the table header on every page.
                table.setHeaderRows(1);


                // Lists the lapsed and paid-up policies in the FUP window of the last list load,
                // ordered by numeric policy number. The search text, modes and sort from this
                // screen do not apply.
                String s = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation"
                        + " from Policies where (sStatus like '%Lapsed%' or sStatus like '%Paid-up%') and sFUP>0 and sMaturity>0 and sFUP >=" + eDT + " and sFUP<=" + sDT + " order by CAST(PolicyNo as INTEGER) asc";
                // Each column lookup throws if a name is missing; their index values are
                // overwritten inside the loop.
                Cursor c = dbhelper.getReadableDatabase().rawQuery(s, null);
                // Each of these holds a column index as text until the loop reassigns it.
                String PolicyNo = c.getColumnIndexOrThrow("PolicyNo") + "";
                String InsurdName = c.getColumnIndexOrThrow("InsurdName") + "";
                String DOC = c.getColumnIndexOrThrow("sDOC") + "";
                String DOB = c.getColumnIndexOrThrow("DOB") + "";
                String PlanName = c.getColumnIndexOrThrow("sPlan") + "";
                String PremiumTerm = c.getColumnIndexOrThrow("Term") + "";
                String SumIns = c.getColumnIndexOrThrow("sSum") + "";
                String Prem = c.getColumnIndexOrThrow("Premium") + "";
                String PolicyStaus = c.getColumnIndexOrThrow("sStatus") + "";
                String PremiumMode = c.getColumnIndexOrThrow("sMode") + "";
                String sFUPDt = c.getColumnIndexOrThrow("sFUP") + "";
                String sMobileNo = c.getColumnIndexOrThrow("sMobile") + "";
                // moveToNext from before the first row visits every row once.
                while (c.moveToNext()) {

                    // Removes a trailing ".0" from numbers stored as text, so "12345.0" becomes
                    // "12345".
                    PolicyNo = c.getString(0).toString().replace(".0", "");
                    InsurdName = c.getString(1).toString().replace(".0", "");
                    // A null DOC becomes empty and is then shown as a single space.
                    DOC = c.getString(2) != null ? c.getString(2).toString().replace(".0", "") : "";
                    DOB = c.getString(3).toString().replace(".0", "");
                    // Short or placeholder dates become a single space, which the following line
                    // leaves alone.
                    if (DOC.length() < 8 || DOC.equals("__/__/____"))DOC=" ";
                    if (DOB.length() < 8  || DOB.equals("__/__/____"))DOB=" ";
                    // Converts yyyyMMdd to dd/MM/yyyy for display.
                    if (DOC.length() >= 8)if (!DOC.equals("__/__/____"))DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                    if (DOB.length() >= 8)if (!DOB.equals("__/__/____"))DOB = DOB.toString().substring(6, 8) + "/" + DOB.toString().substring(4, 6) + "/" + DOB.toString().substring(0, 4);
                    // FUP is formatted the same way as DOC and DOB.
                    sFUPDt = c.getString(12).toString().replace(".0", "");
                    if (sFUPDt.length() < 8 || sFUPDt.equals("__/__/____"))sFUPDt=" ";
                    if (sFUPDt.length() >= 8)if (!sFUPDt.equals("__/__/____"))sFUPDt = sFUPDt.toString().substring(6, 8) + "/" + sFUPDt.toString().substring(4, 6) + "/" + sFUPDt.toString().substring(0, 4);
                    PlanName = c.getString(5).toString().replace(".0", "");
                    PremiumTerm = c.getString(6).toString().replace(".0", "");
                    PremiumMode = c.getString(11).toString().replace(".0", "");
                    SumIns = c.getString(8).toString().replace(".0", "");
                    Prem = c.getString(9).toString().replace(".0", "");
                    PolicyStaus = c.getString(10).toString().replace(".0", "");
                    // A null mobile number prints as empty text.
                    sMobileNo = c.getString(15) != null ? c.getString(15).toString().replace(".0", "") : "";

                    // Three cells here and the premium cell below complete one four-column row.
                    table.addCell(new Phrase(InsurdName + "\n" + "\n" + "DOB: " + DOB + "\n" + "Mob: " + sMobileNo + "\n", bfBoldReportDetail));
                    table.addCell(new Phrase("Policy No.: " + PolicyNo + "\n" + "DOC       : " + DOC + "\n" + "FUP       : " + sFUPDt, bfBoldReportDetail));
                    table.addCell(new Phrase("Plan/Term   : " + PlanName + "/" + PremiumTerm + "\n" + "Sum Assured : " + SumIns + "\n" + "Mode        : " + PremiumMode, bfBoldReportDetail));
                    // Today as yyyy-MM-dd, rebuilt as yyyyMMdd.
                    String currDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    String sToday = currDate.substring(0, 4)  + currDate.substring(5, 7)   + currDate.substring(8, 10);

                    // DOC is dd/MM/yyyy here, so characters 4 to 8 of the slash-free text are the
                    // year. The comparison uses calendar years, not policy anniversaries. A blank
                    // (unknown) DOC counts as an earlier year, so the later-year rate applies.
                    int DoYear = DOC.trim().isEmpty() ? 0 : Integer.valueOf(DOC.replace("/", "").trim().substring(4, 8));
                    // Only the year of today is used.
                    int CurrentYear = Integer.valueOf(sToday.substring(0, 4));
                    // DOC in the previous year gives 1, so the second-year rate applies; DOC in
                    // the current year gives 0.
                    int iYearDiff=CurrentYear-DoYear;

                    // Both rates stay 0 when the plan has no row, and the tax then prints as "0".
                    double dblFirstRate2 = 0, dblSecondRate2 = 0;
                    // The plan code is placed inside a quoted literal in the query text.
                    String sqlSrvTax = "select FirstYr,SecondYr from PlanServiceTax where PlanNo='" + PlanName + "'";
                    Cursor cServTax;
                    cServTax = dbhelper.getReadableDatabase().rawQuery(sqlSrvTax, null);
                    int indFrstYear = cServTax.getColumnIndexOrThrow("FirstYr");
                    int indSecondYear = cServTax.getColumnIndexOrThrow("SecondYr");
                    // Only the first matching row is read.
                    if (cServTax.moveToFirst()) {
                        dblFirstRate2 = Double.valueOf(cServTax.getString(indFrstYear).toString());
                        dblSecondRate2 = Double.valueOf(cServTax.getString(indSecondYear).toString());
                    }
                    cServTax.close();

                    String sSTax = "";
                    String sNetPrem = "";
                    // Premium 2500 at rate 4.5 gives round(112.5) = 113.
                    if (iYearDiff >= 1) {
                        if (dblSecondRate2 == 0) sSTax = "0";
                        else
                            sSTax = String.valueOf((Math.round(Double.valueOf(Prem) * dblSecondRate2 / 100)));
                    } else {
                        if (dblFirstRate2 == 0) sSTax = "0";
                        else
                            sSTax = String.valueOf((Math.round(Double.valueOf(Prem) * dblFirstRate2 / 100)));
                    }
                    // Printed as a double, for example "2613.0".
                    sNetPrem = String.valueOf(Double.valueOf(Prem) + Double.valueOf(sSTax));

                    // Fourth cell: premium, tax and net premium.
                    table.addCell(new Phrase("Premium   : " + Prem + "\n" + "Tax       : " + sSTax + "\n" + "Net Prem. : " + sNetPrem, bfBoldReportDetail));
                }
                // The table goes in a paragraph so it follows the blank lines in the document
                // flow.
                Paragraph my_paragraph = new Paragraph();
                my_paragraph.add(table);
                document.add(my_paragraph);
                // Passes only the file name; the folder is not sent.
                Intent myIntent2 = new Intent(activity_prem_lapsed.this, activity_pdf.class);
                myIntent2.putExtra("FlagReport", FName);
                // Closing first finishes writing the file before the viewer starts. The finally
                // block calls close again and logs any exception from it.
                document.close();
                startActivity(myIntent2);
            } catch (DocumentException de) {
                // Document and IO failures are only logged; no message is shown.
                Log.e("PDFCreator", "DocumentException:" + de);
            } catch (IOException ioe) {
                Log.e("PDFCreator", "ioException:" + ioe);
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // Other failures show a toast, posted to the UI thread.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
                return null;
            } finally {
                // Runs after every path, including the early return in the catch above.
                try {
                    document.close();
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage());
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return null;
                }
            }

            // The result is always null, and onPostExecute ignores it.
            return null;
        }
    }

    /**
     * Showing Dialog
     */
    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        // A new progress dialog each call. Its message depends on DIALOG_Download_PROGRESS, and
        // the id matters only in the last branch.
        pDialog = new ProgressDialog(this);
        // Mode 999 yields no dialog at all.
        if (DIALOG_Download_PROGRESS == 999) {
            pDialog.dismiss();
            return null;
        } else if (DIALOG_Download_PROGRESS == 0) {
            // Mode 0, the initial value, shows the database message as a spinner that cannot be
            // cancelled.
            pDialog.setMessage("Initialize Database, please wait...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        } else if (DIALOG_Download_PROGRESS == 1) {
            // Mode 1, set by ShowReport, shows the report message.
            pDialog.setMessage("Please Wait.\nReport Generate in Progress...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        } else {
            // Any other mode decides by id; only id 0 gets a horizontal progress bar.
            switch (id) {
                case 0:
                    // Horizontal style shows a percentage that onProgressUpdate can set.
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
}
