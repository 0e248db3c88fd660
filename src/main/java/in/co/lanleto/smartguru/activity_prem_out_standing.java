/*
 * Lists in-force, non-single policies whose next premium date (sFUP, a yyyyMMdd number) falls in a
 * window of past months, and for each works out the number of dues, the amount due and an
 * estimated commission. FunPoliciesLoad runs the queries and the arithmetic, fills the static
 * arrays that the list adapter and the row click read, and sets sDT and eDT, which the PDF task
 * reuses. The search box and the filter dialog only change its inputs (search text, strStaus,
 * strMode, strSort, FlagAdvanceFilter) and call it again. The menu opens the filter dialog, builds
 * a PDF report on a background task, or starts the message screen with the current filter.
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
 * Many fields are static, so counts, result arrays, search text, agency code and date values
 * outlive a single instance and are shared by every instance of this screen in the process.
 */
public class activity_prem_out_standing extends AppCompatActivity
{
    /**
     * Shows the row count: first the SQL count, then, once the loop ends, the number of rows that
     * passed the due-date test.
     */
    TextView TxtCntPolRec;
    EditText TxtSrch;
    static TextView TxtCntPolRecSrch,TxtCommSrch;
    /**
     * list is looked up again on every load, just before its adapter and click listener are set.
     */
    static ListView list,listSrch;
    /**
     * Row count from the count query; it sizes the working arrays, so its where clause must stay
     * the same as the row query's, which repeats the same conditions.
     */
    public static int CntRec;

    /**
     * Today as yyyyMMdd text, e.g. 20240315; the load loop compares it as an integer with each
     * row's shifted due date.
     */
    public static String CurrDate="";

    activity_prem_dues.ShowPremiumDue asyncShowPremudue = null;
    ShowOustandingDue asyncShowOutStand = null;
    /**
     * Working arrays with one slot per counted row, filled only for rows that pass the due-date
     * test; lp counts the filled slots, so the tail may stay null.
     */
    String[] ArrPolicyNo1,ArrInsurdName1,ArrDOC1,ArrDOB1,	ArrAge1,	ArrPlan1,ArrTerm1,ArrPPT1,ArrSum1,ArrPrem1,	ArrStatus1,	ArrMode1,ArrFUP1,ArrMaturityDate1,ArrComm1,ArrTotPrem1,ArrPremDue1,ArrAddress1;
    /**
     * Trimmed copies of length lp; the list adapter and the row click both read these, so each
     * load replaces them together.
     */
    static String[] ArrPolicyNo,ArrInsurdName,ArrDOC,ArrDOB,	ArrAge,	ArrPlan,ArrTerm,ArrPPT,ArrSum,ArrPrem,	ArrStatus,	ArrMode,ArrFUP,ArrMaturityDate,ArrComm,ArrTotPrem,ArrPremDue,ArrAddress;
    /**
     * Taken from the launching intent in onCreate and forwarded unchanged to the revival quotation
     * screen.
     */
    public static String FlagDOL;
    DBHelper dbhelper;
    /**
     * Bounds on sFUP in yyyyMMdd form: sDT is the later one (today minus one month), eDT the
     * earlier one; the PDF task reads whatever the last load left here.
     */
    int sDT, eDT;
    /**
     * Approximate day count using 30-day months and 360-day years, recomputed for each kept row.
     */
    public static int se_TotalDayDiff;
    /**
     * Next-premium date of the row being processed, first as yyyyMMdd text and then reformatted to
     * dd/MM/yyyy; the due-count code splits it on slashes.
     */
    public String FupDt;

    /**
     * Agent details printed in the PDF header; these starting values are replaced from shared
     * preferences in onCreate.
     */
    String LicenseName="Amit Verma";
    String LicenseType="Insurance Advisor";
    String LicenseAdd1="Sample City";
    String LicenseAdd2="";
    String LicenseMobile="9000000000";
    String LicenseEmail="agent@agency.example";
    /**
     * Read from preferences in onCreate, with "0" as the default.
     */
    String FlagActive="0";

    private SQLiteDatabase db;
    /**
     * Text flag, "True" once a filter has been applied; it selects the query variants that add
     * strMode and strSort. onCreate starts it as "False".
     */
    public String FlagAdvanceFilter;
    /**
     * sFltrAgncy and sFltrStatus hold the chosen spinner labels; sFltrModes is the SQL mode
     * condition built from the checkboxes, also forwarded to the message screen, and is null until
     * a filter is applied.
     */
    public String sFltrAgncy,sFltrStatus,sFltrModes,sModef;


    /**
     * Selects the message in onCreateDialog; ShowReport sets it to 1 before the report task runs.
     */
    public static int DIALOG_Download_PROGRESS;
    public ProgressDialog pDialog;
    public CheckBox ChkFltrYLY;
    public CheckBox ChkFltrHLY;
    public CheckBox ChkFltrQLY;
    public CheckBox ChkFltrMLY;
    public CheckBox ChkFltrSGL;
    /**
     * Dialog id the report task passes to showDialog and dismissDialog.
     */
    public final static int progress_bar_type = 0;

    /**
     * The filter dialog and its inflated view, created in showCompDialog and used by FunEnable and
     * by the apply and clear handlers.
     */
    AlertDialog alertDialogMix;
    View dialogViewMix;
    ViewGroup viewGroup;
    Spinner CboFltrDuesAgency;
    Spinner CboFltrDuesStatus;
    Spinner CboFltrDuesSort;
    /**
     * sAgencyCode is first set from the first AgencyMaster row and later from the agency chosen in
     * the filter; sglbAgencyCode holds the first agency code listed in the filter spinner.
     */
    public static String sAgencyCode, sglbAgencyCode;
    /**
     * Current search box text, used inside a LIKE pattern on PolicyNo and InsurdName.
     */
    public static String StrSrch="";

    /**
     * Window key read by FunPoliciesLoad: "All Policies" or last5month down to last2month; the
     * filter maps the spinner labels onto these values.
     */
    public String strStaus="All Policies";

    /**
     * Reads the agent profile, opens the database helper, picks the default agency, then loads the
     * default six-month window before wiring the search box.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prem_out_standing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Profile values are trimmed and missing keys give empty strings, so PDF header lines may
        // come out blank.
        LicenseName=prfs.getString("AgentName", "").trim();
        LicenseMobile=prfs.getString("Mobile", "").trim();
        String LicenseMobile2=prfs.getString("MobileAlt", "").trim();
        // A second number is joined to the first with a slash, as in A/B; with none the first
        // stays alone.
        if (!LicenseMobile2.equals(""))
        {
            LicenseMobile=LicenseMobile+"/"+LicenseMobile2;
        }

        LicenseType=prfs.getString("AgencyType", "").trim();
        LicenseAdd1=prfs.getString("Add1", "").trim();
        LicenseAdd2= prfs.getString("Add2", "").trim();
        LicenseEmail= prfs.getString("Email", "").trim();
        FlagActive= prfs.getString("FlagActive", "0").trim();

        dbhelper = new DBHelper(this);
        dbhelper.getWritableDatabase();

        //get Intent Value
        FlagDOL= getIntent().getExtras().getString("FlagDOL");
        // FunPoliciesLoad calls equals on this field, so it has to be non-null before the first
        // load.
        FlagAdvanceFilter="False";
        // Sets sAgencyCode before the menu can forward it to the message screen.
        FunSelAgency();
        // First load: no search text and the widest window, six months.
        FunPoliciesLoad("","All Policies");

        TxtSrch = (EditText) findViewById(R.id.TxtSearchOut);
        TxtSrch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both branches reload with the current window, so an applied filter stays in
                // force while typing; an empty box gives the pattern %%, which matches every
                // non-null policy number or name.
                if (s.length() > 0)
                {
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
     * Up navigation just finishes this screen, returning to whatever started it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The parameter hides the static StrSrch; the window comes from the field strStaus.
     */
    private  void FunSrchPol(String StrSrch)
    {
        FunPoliciesLoad(StrSrch,strStaus);

    }


    /**
     * Keeps only the first AgencyMaster row's code; an empty table or any error leaves sAgencyCode
     * as it was.
     */
    private void FunSelAgency()
    {
        try
        {
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            Cursor c = db.rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            if( c.moveToFirst() )
            {
                c.getString(c.getColumnIndex("AgencyName"));
                sAgencyCode= c.getString(c.getColumnIndex("AgencyCode"));
            }

        }catch (Exception e)
        {
        }
    }

    /**
     * Fills the three filter spinners; the spinner fields are only assigned by FunEnable, so this
     * must run after it, as onOptionsItemSelected does.
     */
    private void FillAgency()
    {
        try
        {
            List<String> lst = new ArrayList<String>();
            List<String> lstStatus = new ArrayList<String>();
            List<String> lstSort = new ArrayList<String>();

            SQLiteDatabase db = dbhelper.getReadableDatabase();
            Cursor c = db.rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            int i=0;
            while( c.moveToNext() )
            {
                String	 sSelAgency = c.getString(c.getColumnIndex("AgencyName"));
                String	 sSelAgencyCode = c.getString(c.getColumnIndex("AgencyCode"));
                // Each entry is the code, a spaced hyphen, then the name; clickFunFltrApply splits
                // on the hyphen and trims to get the code back.
                lst.add(sSelAgencyCode.toString()+" - "+sSelAgency.toString());

                // Only the first row sets sglbAgencyCode.
                if (i==0)
                {
                    sglbAgencyCode=sSelAgencyCode;
                }
                i=i+1;
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lst);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesAgency.setAdapter(dataAdapter);

            //status
            lstStatus.clear();
            // These labels must match exactly the strings clickFunFltrApply compares with; a
            // changed label would leave strStaus at its previous value.
            lstStatus.add("All Policies");
            lstStatus.add("Last 5 Months");
            lstStatus.add("Last 4 Months");
            lstStatus.add("Last 3 Months");
            lstStatus.add("Last 2 Months");
            ArrayAdapter<String> dataAdapterStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lstStatus);
            dataAdapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesStatus.setAdapter(dataAdapterStatus);

            //Sort by
            lstSort.clear();
            // Each sort label maps to one ORDER BY clause in clickFunFltrApply; a label with no
            // match keeps the previous strSort.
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
            ArrayAdapter<String> dataAdapterSortBy = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lstSort);
            dataAdapterSortBy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboFltrDuesSort.setAdapter(dataAdapterSortBy);



        } catch(Exception e)
        {
            // Failures are reported as a toast carrying the exception message.
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();	        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menupremdues, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Order matters: the dialog view must exist before FunEnable finds its controls, and those
        // controls must be found before FillAgency fills them.
        if (id == R.id.MnuFilterPremDues)
        {
            showCompDialog();
            FunEnable();
            FillAgency();

            return true;
        }
        // Starts the PDF report on a background task.
        if (id == R.id.Mnuduespdf)
        {
            ShowReport();
            return true;
        }
        // Passes the current filter state so the message screen can rebuild the same selection.
        if (id == R.id.MnuSendWhatsApp)
        {
            // setFlags replaces rather than adds flags, so the repeated calls leave only
            // FLAG_ACTIVITY_NEW_TASK set.
            Intent iSendWA = new Intent(this, activitity_whatsapp_message.class);
            iSendWA.putExtra("FlagList", "PremOut");
            iSendWA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            iSendWA.putExtra("FlagAdvanceFilter", FlagAdvanceFilter);
            iSendWA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            iSendWA.putExtra("sModef", sFltrModes);
            iSendWA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            iSendWA.putExtra("strStaus", strStaus);
            iSendWA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            iSendWA.putExtra("sAgencyCode",sAgencyCode);
            iSendWA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(iSendWA);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the filter layout using the content view only for layout parameters (attach is
     * false) and hands the view to a new dialog; each use of the menu item replaces the stored
     * dialog and view.
     */
    private void showCompDialog()
    {
        viewGroup = findViewById(android.R.id.content);
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.filterdues, viewGroup, false);
        AlertDialog.Builder builderMix = new AlertDialog.Builder(this);
        builderMix.setView(dialogViewMix);
        alertDialogMix = builderMix.create();
        alertDialogMix.show();

    }


    //find the filter dialog controls
    private void FunEnable()
    {
        // Controls are looked up in the dialog's view, not the activity layout, because they exist
        // only there.
        try
        {

            CboFltrDuesAgency = (Spinner) dialogViewMix.findViewById(R.id.CboFltrDuesAgency);
            CboFltrDuesStatus = (Spinner) dialogViewMix.findViewById(R.id.CboFltrDuesStatus);
            CboFltrDuesSort = (Spinner) dialogViewMix.findViewById(R.id.CboFltrDuesSortBy);
            ChkFltrYLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesYLY);
            ChkFltrHLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesHLY);
            ChkFltrQLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesQLY);
            ChkFltrMLY = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesMLY);
            ChkFltrSGL = (CheckBox) dialogViewMix.findViewById(R.id.ChkFltrDuesSGL);

        } catch(Exception e)
        {
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();	        }
    }


    /**
     * Has the View-taking signature used by layout onClick handlers; turns the three spinners and
     * five checkboxes into strStaus, strMode and strSort, then reloads.
     */
    public void clickFunFltrApply(View v)
    {

        try
        {
            sFltrAgncy = CboFltrDuesAgency.getSelectedItem().toString();
            sFltrStatus = CboFltrDuesStatus.getSelectedItem().toString();
            String sSort = CboFltrDuesSort.getSelectedItem().toString();
            // Split on the hyphen and the first part trimmed, so "A12 - Name" gives "A12".
            String[] parts = sFltrAgncy.split("-");
            sAgencyCode=parts[0].toString().trim();

            if (sFltrStatus.equals("All Policies")) { strStaus= "All Policies";  }
            if (sFltrStatus.equals("Last 5 Months")) { strStaus= "last5month";  }
            if (sFltrStatus.equals("Last 4 Months")) { strStaus= "last4month";  }
            if (sFltrStatus.equals("Last 3 Months")) { strStaus= "last3month";  }
            if (sFltrStatus.equals("Last 2 Months")) { strStaus= "last2month";  }
            // Builds an OR list, e.g. YLY and QLY checked gives sMode='YLY'or sMode='QLY'; SQLite
            // accepts the missing space because the closing quote ends the token. The == tests
            // compare with the interned literal "" set here and hold until a condition is stored.
            sFltrModes="";
            if (ChkFltrYLY.isChecked()) { sFltrModes = "sMode='YLY'"; }
            if (ChkFltrHLY.isChecked()) {  if (sFltrModes=="") { sFltrModes = "sMode='HLY'"; } else { sFltrModes = sFltrModes+"or sMode='HLY'"; }   }
            if (ChkFltrQLY.isChecked()) {  if (sFltrModes=="") { sFltrModes = "sMode='QLY'"; } else { sFltrModes = sFltrModes+"or sMode='QLY'"; }  }
            if (ChkFltrMLY.isChecked()) {   if (sFltrModes=="") { sFltrModes = "sMode='MLY'"; } else { sFltrModes = sFltrModes+"or sMode='MLY'"; }  }
            if (ChkFltrSGL.isChecked()) {  if (sFltrModes=="") { sFltrModes = "sMode='SGL'"; } else { sFltrModes = sFltrModes+"or sMode='SGL'"; }  }

            // With no mode checked the dialog stays open and nothing reloads, since an empty
            // condition would leave empty parentheses in the SQL.
            if (sFltrModes.equals(""))
            {
                Toast.makeText(getApplicationContext(), "Please Select at least one Mode", Toast.LENGTH_SHORT).show();
                return;
            }

            // strSort is appended after the outer query's alias, so it orders the final rows; the
            // two DOC sorts use only the first four characters, the year.
            if (sSort.equals("Name(A-Z)")) { strSort= " order by InsurdName asc";  }
            if (sSort.equals("Name(Z-A)")) { strSort= " order by InsurdName desc";  }
            if (sSort.equals("Policy(New to Old)")) { strSort= " order by CAST(substr(sDOC,1,4) as INTEGER) desc";  }
            if (sSort.equals("Policy(Old to New)")) { strSort= " order by CAST(substr(sDOC,1,4) as INTEGER) asc";  }
            if (sSort.equals("Commission(High to Low)")) { strSort= " order by CAST(sComm as INTEGER) desc";  }
            if (sSort.equals("Commission(Low to High)")) { strSort= " order by CAST(sComm as INTEGER) asc";  }
            if (sSort.equals("Premium(High to Low)")) { strSort= " order by CAST(Premium as INTEGER) desc";  }
            if (sSort.equals("Premium(Low to High)")) { strSort= " order by CAST(Premium as INTEGER) asc";  }
            if (sSort.equals("Sum Assured(High to Low)")) { strSort= " order by CAST(sSum as INTEGER) desc";  }
            if (sSort.equals("Sum Assured(Low to High)")) { strSort= " order by CAST(sSum as INTEGER) asc";  }
            if (sSort.equals("Policy Number(First To Last)")) { strSort= " order by CAST(PolicyNo as INTEGER) asc";  }
            if (sSort.equals("Policy Number(Last To First)")) { strSort= " order by CAST(PolicyNo as INTEGER) desc";  }

            // From here on every load uses the mode and sort variants; only onCreate sets the flag
            // back to "False".
            FlagAdvanceFilter = "True";
            strMode=sFltrModes;
            // Reloads with no search text even if the box holds some; the next edit of the box
            // applies the text again with the new filter.
            FunPoliciesLoad("",strStaus);
            alertDialogMix.dismiss();

        } catch(Exception e)
        {
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();	        }
    }


    /**
     * strMode and strSort are filled only by clickFunFltrApply and read only when
     * FlagAdvanceFilter is "True".
     */
    public String  strMode="";
    public String  strSort="";
    //load outstanding policies in list view
    private void FunPoliciesLoad(String StrSearchText,String strStaus)
    {
        // Runs a count query and a row query with the same conditions, then walks the rows, keeps
        // those whose next due is not after today, and computes dues, amount due and commission
        // for each. The search text goes in as bound parameters; the window bounds and mode
        // condition are concatenated into the SQL.
        try
        {
            // The date is formatted and then cut apart by position, so the dd/MM/yyyy pattern and
            // the substring offsets must stay in step.
            String strCurrentDate = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault()).format(new Date());
            String strDD=strCurrentDate.substring(0, 2);
            String strMM=strCurrentDate.substring(3, 5);
            String strYY=strCurrentDate.substring(6, 10);
            CurrDate=strYY+strMM+strDD;

            // sDT is set twice; the value that counts is the one built below from last month.
            sDT=Integer.parseInt(strYY+strMM+strDD);
            eDT=Integer.parseInt(strYY+strMM+strDD);

            int nMM=Integer.parseInt(strMM);
            int nYY=Integer.parseInt(strYY);

            // One month back; January wraps to December of the year before, e.g. 15/01/2024 gives
            // nMM 12 and nYY 2023.
            nMM=nMM-1;

            if (nMM <= 0)
            {
                nMM=12;
                nYY=nYY-1;
            }

            String sMM=String.valueOf(nMM);
            if (sMM.length()==1)
            {
                sMM="0"+sMM;
            }

            // The upper bound keeps today's day, e.g. 15/03/2024 gives 20240215; on 31 March it
            // gives a day 31 in February, which still works because the bounds are compared as
            // integers.
            sDT=Integer.parseInt(String.valueOf(nYY)+sMM+strDD);

            // The earlier bound eDT is N months before today, and a result of 0 or less wraps
            // by adding 12 and borrowing a year. Example today 15/03/2024, All Policies:
            // nMM = 2+1-6 = -3, wrapped to 9 of 2023. So eDT=20230915, and sFUP must lie from
            // 20230915 to 20240215. With last2month, nMM = 1 and eDT=20240115.
            if (strStaus.equals("All Policies")){	nMM=nMM+1;nMM=nMM-6; }
            if (strStaus.equals("last5month")){	nMM=nMM+1;nMM=nMM-5; }
            if (strStaus.equals("last4month")){	nMM=nMM+1;nMM=nMM-4; }
            if (strStaus.equals("last3month")){	nMM=nMM+1;nMM=nMM-3; }
            if (strStaus.equals("last2month")){	nMM=nMM+1;nMM=nMM-2; }

            if (nMM<=0) { nMM=nMM+12;nYY=nYY-1; }

            strYY=String.valueOf(nYY);
            strMM=String.valueOf(nMM);

            if (strMM.length()==1)
            {
                strMM="0"+strMM;
            }
            eDT=Integer.parseInt(strYY+strMM+strDD);

            //search text is bound as a query argument
            String[] searchArgs = new String[]{"%"+StrSearchText+"%", "%"+StrSearchText+"%"};
            // Both variants share every condition apart from the mode clause: in force, no
            // single-premium modes, and nonzero sFUP and sMaturity inside the window.
            String sql;
            if (FlagAdvanceFilter.equals("True"))
            {
                sql = "select count(*) from Policies where (PolicyNo like ? or InsurdName like ?) and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' and sFUP>0 and sMaturity>0 and sFUP >="+eDT+" and sFUP<="+sDT+" and ("+strMode+")";
            } else
            {
                sql = "select count(*) from Policies where (PolicyNo like ? or InsurdName like ? ) and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' and sFUP>0 and sMaturity>0 and sFUP >="+eDT+" and sFUP<="+sDT;
            }

            // count(*) always returns one row, so CntRec is refreshed whenever the query succeeds.
            Cursor cc = dbhelper.getReadableDatabase().rawQuery(sql,searchArgs);
            if (cc.moveToFirst())
            {
                CntRec = cc.getInt(0);
            }
            cc.close();

            TxtCntPolRec=(TextView)findViewById(R.id.TxtPolCntOut);
            String strCnt=String.valueOf(CntRec);
            TxtCntPolRec.setText(strCnt);

            // The inner query orders by PolicyNo descending, but the outer order decides the final
            // order: strSort when filtered, otherwise sDOC descending.
            if (FlagAdvanceFilter.equals("True")) {
                sql = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (PolicyNo like ? or InsurdName like ? ) and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' and sFUP>0 and sMaturity>0 and sFUP >=" + eDT + " and sFUP<=" + sDT +" and ("+strMode+") order by PolicyNo desc) as tbl "+strSort;
            } else {
                sql = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where (PolicyNo like ? or InsurdName like ? ) and sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' and  sFUP>0 and sMaturity>0 and sFUP >=" + eDT + " and sFUP<=" + sDT +" order by PolicyNo desc) as tbl order by sDOC desc";
            }

            Cursor c = dbhelper.getReadableDatabase().rawQuery(sql,searchArgs);
            // Throws when the PolicyNo column is missing, which ends the load in the outer catch;
            // rows are then read by position, so the select's column order must stay as written.
            c.getColumnIndexOrThrow("PolicyNo");
            c.moveToFirst();

            // Sized by the count; only the first lp slots get filled.
            ArrPolicyNo1 = new String[CntRec];
            ArrInsurdName1 = new String[CntRec];
            ArrDOC1 = new String[CntRec];
            ArrDOB1 = new String[CntRec];
            ArrAge1= new String[CntRec];
            ArrPlan1= new String[CntRec];
            ArrTerm1= new String[CntRec];
            ArrPPT1= new String[CntRec];
            ArrSum1= new String[CntRec];
            ArrPrem1= new String[CntRec];
            ArrStatus1= new String[CntRec];
            ArrMode1= new String[CntRec];
            ArrFUP1= new String[CntRec];
            ArrMaturityDate1= new String[CntRec];
            ArrComm1= new String[CntRec];
            ArrTotPrem1= new String[CntRec];
            ArrPremDue1= new String[CntRec];
            ArrAddress1= new String[CntRec];

            double dblCommission=0;
            double dblActlPrem=0;
            int lp=0; int lp1=0;
            // Walks exactly CntRec rows; c.moveToNext runs at the end of each pass whether or not
            // the row was kept.
            for (int LoopBlank = 0; LoopBlank <CntRec; LoopBlank++)
            {
                // sFUP must be at least eight characters of yyyyMMdd; shorter text makes substring
                // throw, which ends the whole load in the outer catch.
                String sFupYY=c.getString(12).toString().substring(0, 4);
                String sFupMM=c.getString(12).toString().substring(4, 6);
                String sFupDD=c.getString(12).toString().substring(6, 8);
                String sFupDate=sFupYY+sFupMM+sFupDD;

                int iFupyy=Integer.valueOf(sFupYY);
                int iFupmm=0;
                int iFupmmVal1=0;

                // Only QLY and MLY shift the date before the test below, by three months and one
                // month, carrying a year past December; e.g. QLY 20231120 becomes 20240220.
                String sModes=c.getString(11).toString();

                if (sModes.equals("QLY"))
                {
                    iFupmm=Integer.valueOf(sFupMM);
                    iFupmmVal1=iFupmm+3;

                    if (iFupmmVal1>12)
                    {
                        iFupmmVal1=iFupmmVal1-12;
                        iFupyy=iFupyy+1;

                    }

                    String sFupmmi=String.valueOf(iFupmmVal1);
                    String sFupyyi=String.valueOf(iFupyy);

                    if (sFupDD.length()==1)
                    {
                        sFupDD="0"+sFupDD;
                    }
                    if (sFupmmi.length()==1)
                    {
                        sFupmmi="0"+sFupmmi;
                    }

                    sFupDate=sFupyyi + sFupmmi + sFupDD;

                }
                else if (sModes.equals("MLY"))
                {
                    iFupmm=Integer.valueOf(sFupMM);
                    iFupmmVal1=iFupmm+1;

                    if (iFupmmVal1>12)
                    {
                        iFupmmVal1=iFupmmVal1-12;
                        iFupyy=iFupyy+1;
                    }

                    String sFupmmi=String.valueOf(iFupmmVal1);
                    String sFupyyi=String.valueOf(iFupyy);

                    if (sFupDD.length()==1)
                    {
                        sFupDD="0"+sFupDD;
                    }
                    if (sFupmmi.length()==1)
                    {
                        sFupmmi="0"+sFupmmi;
                    }

                    sFupDate=sFupyyi + sFupmmi + sFupDD;

                }

                // A row is kept only when the shifted date is on or before today. Other modes
                // compare the raw sFUP, which the query already caps at sDT, a month before today,
                // so those rows pass.
                int iFupDT=Integer.valueOf(sFupDate);
                int iCurrDT=Integer.valueOf(CurrDate);

                if (iFupDT<=iCurrDT)
                {
                    ArrPolicyNo1[lp]= c.getString(0).toString();
                    ArrInsurdName1[lp]= c.getString(1).toString();

                    // A missing DOC becomes the blank placeholder; the commission code later
                    // cannot parse it and falls back to 0.
                    if (c.getString(2)==null || c.getString(2).toString().equals("")) {
                        ArrDOC1[lp] = "__/__/____";
                    }
                    else
                    {
                        ArrDOC1[lp]=c.getString(2).toString();
                    }

                    // A DOB shorter than eight characters shows the placeholder instead.
                    if (c.getString(3).toString().length() < 8) {
                        ArrDOB1[lp] = "__/__/____";
                    } else {
                        ArrDOB1[lp] = c.getString(3).toString();
                    }

                    ArrAge1[lp]= c.getString(4).toString();
                    ArrPlan1[lp]= c.getString(5).toString();
                    ArrTerm1[lp]= c.getString(6).toString();
                    ArrPPT1[lp]= c.getString(7).toString();
                    ArrSum1[lp]= c.getString(8).toString();
                    ArrPrem1[lp]= c.getString(9).toString();
                    ArrStatus1[lp]= c.getString(10).toString();
                    ArrMode1[lp]= c.getString(11).toString();
                    ArrFUP1[lp]= c.getString(12).toString();
                    ArrMaturityDate1[lp]= c.getString(13).toString();
                    ArrComm1[lp]= c.getString(14).toString();

                    // The Add1-, Add2- and Add3- labels are turned into spaces; a null address
                    // gives an empty string.
                    ArrAddress1[lp]="";
                    if (c.getString(16)!=null){
                        ArrAddress1[lp]= c.getString(16).toString().replace("Add1-"," ").replace("Add2-"," ").replace("Add3-"," ");
                    }

                    //check the total premium for calculate dues
                    dblActlPrem=0;
                    // Commas are removed before parsing, e.g. 1,25,000 becomes 125000.0; this
                    // stored value is replaced further down by premium times dues.
                    if (c.getString(15)!=null)
                    {
                        ArrTotPrem1[lp]= c.getString(15).toString();
                        String[] strTotalPrem = ArrTotPrem1[lp].toString().split(",");

                        int cntTotPrem=ArrTotPrem1[lp].toString().split(",").length;
                        String strActualPrem="";
                        for (int lpTotPrem = 0; lpTotPrem <cntTotPrem; lpTotPrem++)
                        {
                            if (strActualPrem.equals(""))
                            {
                                strActualPrem=strTotalPrem[lpTotPrem];
                            } else
                            {
                                strActualPrem=strActualPrem+strTotalPrem[lpTotPrem];
                            }
                        }

                        dblActlPrem=Double.valueOf(strActualPrem);

                        ArrTotPrem1[lp]= String.valueOf(dblActlPrem);
                    } else
                    {
                        ArrTotPrem1[lp]= "0";
                    }

                    //check premium due no
                    String strCurrDate = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(new Date());
                    // Today is taken again in yyyy-MM-dd form and compacted into strCurrdt as
                    // yyyyMMdd for the due-date loop below.
                    String strDD_Curr=strCurrDate.substring(8,10);
                    String strMM_Curr=strCurrDate.substring(5,7);
                    String strYY_Curr=strCurrDate.substring(0,4);
                    String strCurrdt=strYY_Curr+strMM_Curr+strDD_Curr;

                    // Uses strDD, strMM and strYY as they stand here: today's day with eDT's month
                    // and year for the first kept row, then the previous kept row's DOC parts,
                    // since both are reassigned further down.
                    int DD=Integer.parseInt(strDD_Curr) - Integer.parseInt(strDD);
                    int MM=Integer.parseInt(strMM_Curr) - Integer.parseInt(strMM);
                    int YY=Integer.parseInt(strYY_Curr) - Integer.parseInt(strYY);

                    // Borrowing: a negative day difference takes a month and adds 30 days, a
                    // negative month takes a year, and a negative year is clamped to 0.
                    if (DD<0){	MM=MM-1;  DD=DD+30; }
                    if (MM<0) { YY=YY-1; }

                    if (MM<0)
                    {
                        MM=MM+12;
                    }
                    if (YY<0)
                    {
                        YY=0;
                    }

                    se_TotalDayDiff=(YY*12*30)+(MM*30)+DD;

                    // From here strDD, strMM and strYY hold the FUP parts, which the due count
                    // below measures from.
                    FupDt=c.getString(12).toString();
                    if (FupDt.equals("0"))
                    {
                        FupDt="__/__/____";
                        sFupYY="0";
                        sFupMM="0";
                        sFupDD="0";
                    } else
                    {
                        strDD=FupDt.toString().substring(6, 8);
                        strMM=FupDt.toString().substring(4, 6);
                        strYY=FupDt.toString().substring(0, 4);
                        sFupDD=FupDt.toString().substring(6, 8);
                        sFupMM=FupDt.toString().substring(4, 6);
                        sFupYY=FupDt.toString().substring(0, 4);
                        FupDt=strDD+"/"+strMM+"/"+strYY;
                    }

                    String sMode=c.getString(11).toString();

                    int iMonths=0;
                    // Months per instalment for each mode; the due count below is rounded down to
                    // a multiple of it.
                    if (sMode.equals("YLY")){	iMonths=12;}
                    else if (sMode.equals("HLY")){	iMonths=6;}
                    else if (sMode.equals("QLY")){	iMonths=3;}
                    else if (sMode.equals("MLY")){	iMonths=1;}

                    // Months from FUP to today, with the same 30-day borrowing as above.
                    DD=Integer.parseInt(strDD_Curr) - Integer.parseInt(strDD);
                    MM=Integer.parseInt(strMM_Curr) - Integer.parseInt(strMM);
                    YY=Integer.parseInt(strYY_Curr) - Integer.parseInt(strYY);

                    if (DD<0){	MM=MM-1;  DD=DD+30; }
                    if (MM<0) { YY=YY-1; }

                    if (MM<0)
                    {
                        MM=MM+12;
                    }
                    if (YY<0)
                    {
                        YY=0;
                    }

                    // Count is months elapsed plus one, plus one more when leftover days exceed
                    // 14, then rounded down to whole periods. E.g. FUP 20231120, today 20240315,
                    // QLY: 3 months 25 days gives 3+1+1 = 5, and 5 - 5 % 3 = 3.
                    int MonthDifference=0;
                    MonthDifference=(Integer.parseInt(String.valueOf(YY))*12)+Integer.parseInt(String.valueOf(MM));

                    MonthDifference=MonthDifference+1;

                    if (DD>14)
                    {
                        MonthDifference=MonthDifference+1;
                    }

                    int remainder = MonthDifference % iMonths;
                    MonthDifference=MonthDifference- remainder;
                    Calendar calendar = Calendar.getInstance();

                    // FUP plus nPreviousDue months is tried first, stepping back a period each
                    // time; the first result before today stops the loop. If none qualifies the
                    // last try, FUP plus iMonths, remains; a count of 0 skips the loop and leaves
                    // FUP. The example's FUP plus 3 months is 20240220, before today.
                    int nPreviousDue=MonthDifference;

                    //step back one mode period at a time until the due date falls before today
                    while (nPreviousDue>=1)
                    {
                        // Calendar months are zero-based, so the one-based FUP month is shifted
                        // by one going in and coming back, and the result is FUP plus
                        // nPreviousDue months in one-based form. E.g. FUP 20231120 plus 3 gives
                        // 20240220.
                        calendar.set(Integer.parseInt(strYY), Integer.parseInt(strMM) - 1,Integer.parseInt(strDD));
                        //add the months to the calendar
                        calendar.add(Calendar.MONTH, nPreviousDue);
                        sFupYY=String.valueOf(calendar.get(Calendar.YEAR));
                        sFupMM=String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        sFupDD=String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

                        if (sFupDD.length()==1) { sFupDD="0"+sFupDD; }
                        if (sFupMM.length()==1) { sFupMM="0"+sFupMM; }

                        // strCurrdt is today as yyyyMMdd; a due falling exactly on today does not
                        // stop the loop.
                        if (Integer.parseInt(sFupYY+sFupMM+sFupDD)<Integer.parseInt(strCurrdt))
                        {
                            nPreviousDue=0;
                        }
                        nPreviousDue=nPreviousDue-iMonths;
                    }

                    // FupDt is dd/MM/yyyy at this point, so the parts come back in day, month,
                    // year order.
                    String sFupDtDD=FupDt.split("/")[0];
                    String sFupDtMM=FupDt.split("/")[1];
                    String sFupDtYY=FupDt.split("/")[2];

                    // Latest due minus FUP with no month borrow, so MM may be negative and is
                    // balanced by YY*12; in the example DD = 0, MM = 2-11 = -9 and YY = 1, giving
                    // 90 days and 3 months.
                    DD=Integer.parseInt(sFupDD) - Integer.parseInt(sFupDtDD);
                    MM=Integer.parseInt(sFupMM) - Integer.parseInt(sFupDtMM);
                    YY=Integer.parseInt(sFupYY) - Integer.parseInt(sFupDtYY);

                    if (DD<0){	DD=DD+30; }

                    int nDueDays=(YY*30*12)+(MM*30)+DD;
                    MonthDifference=MM+(YY*12);

                    String sPlan = c.getString(5).toString();
                    // For every plan except the five listed, more than 14 due days adds one month
                    // and 14 or fewer sets the count to 1; the example's 90 days gives 4.
                    if(!(sPlan.equals("140") || sPlan.equals("172") || sPlan.equals("173") || sPlan.equals("805") || sPlan.equals("806")))
                    {
                        if (nDueDays>14)
                        {
                            MonthDifference=MonthDifference+1;
                        }
                        else
                        {
                            MonthDifference=1;
                        }
                    }

                    if (c.getString(15)!=null)
                    {
                        ArrTotPrem1[lp1]= c.getString(15).toString();
                    } else
                    {
                        ArrTotPrem1[lp1]= "0";
                    }

                    // Months become instalments: whole periods elapsed plus the FUP instalment
                    // itself. The example's QLY 4 gives 4/3+1 = 2 dues; YLY with under a year,
                    // e.g. 1 month, gives 0+1 = 1. MLY keeps the month count as its number of
                    // dues.
                    if (sMode.equals("YLY"))
                    {
                        MonthDifference=MonthDifference/12;
                        MonthDifference=MonthDifference+1;
                    } else if (sMode.equals("HLY"))
                    {
                        MonthDifference=MonthDifference/6;
                        MonthDifference=MonthDifference+1;

                    } else if (sMode.equals("QLY"))
                    {
                        MonthDifference=MonthDifference/3;
                        MonthDifference=MonthDifference+1;

                    }

                    // Amount due is premium times dues, e.g. 5000 twice gives 10000.0; a
                    // non-numeric Premium throws and ends the load.
                    double dblmm=Double.valueOf(ArrPrem1[lp1].toString())*Double.valueOf(MonthDifference);

                    ArrPremDue1[lp1]=String.valueOf(MonthDifference);
                    ArrTotPrem1[lp1]=String.valueOf(dblmm);

                    //find policy duration from DOC to FUP to calculate commission
                    double dblComm=0.0;
                    // Duration from DOC to FUP in days, turned into months by dividing by 30 and
                    // into years by 365. E.g. DOC 20210610 and FUP 20231120 are 893 days apart: 29
                    // months and 2 years.
                    try {

                        Date dateCurr,dateComp;
                        strYY=ArrDOC1[lp1].toString().substring(0, 4).toString();
                        strMM=ArrDOC1[lp1].toString().substring(4, 6).toString();
                        strDD=ArrDOC1[lp1].toString().substring(6, 8).toString();
                        String strDate2=strMM+"/"+strDD+"/"+strYY;

                        String nYY2=ArrFUP1[lp1].toString().substring(0, 4).toString();
                        String nMonth2=ArrFUP1[lp1].toString().substring(4, 6).toString();
                        String nDay2=ArrFUP1[lp1].toString().substring(6, 8).toString();
                        String strDate3=nMonth2+"/"+nDay2+"/"+nYY2;

                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy",Locale.ENGLISH);
                        dateCurr = sdf.parse(strDate2);
                        dateComp = sdf.parse(strDate3);

                        // The absolute value keeps the duration positive even if DOC falls after
                        // FUP.
                        long diff = Math.abs(dateComp.getTime() - dateCurr.getTime());

                        long nMonthDuration = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)/30;
                        long nInsAge = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)/365;

                        //base commission category by policy duration in months
                        String base="";
                        // Duration band: under 12 months a, 12 to 35 b, 36 and over c; it becomes
                        // the suffix of the rate column name, and the example's 29 months gives b.
                        if (nMonthDuration >= 0 && nMonthDuration < 12) { base = "a"; }
                        else if (nMonthDuration >= 12 && nMonthDuration < 36) { base = "b"; }
                        else if (nMonthDuration >= 36) { base = "c"; }

                        String commPlan = ArrPlan1[lp1].toString();
                        String sPPT = ArrPPT1[lp1].toString();
                        String sTerm = ArrTerm1[lp1].toString();

                        // The banding term is PPT, or Term when PPT is empty; the three
                        // plans listed below use Term in either case. An empty or non-numeric Term
                        // makes Integer.valueOf throw, and the commission falls to 0.
                        String sCommTerm;
                        if (sPPT.equals(""))
                        {
                            if (!sTerm.equals("")) { sCommTerm = sTerm; } else { sCommTerm = "0"; }
                        } else
                        {
                            sCommTerm = sPPT;
                        }

                        int nCommTerm = Integer.valueOf(sCommTerm);
                        int nTerm = Integer.valueOf(sTerm);

                        if (commPlan.equals("149") || commPlan.equals("815") || commPlan.equals("915"))
                        {
                            nCommTerm = nTerm;
                        }

                        // Column name joins a term band and the duration band, e.g. a term of 12
                        // with band b gives term_10to14_b. The listed plans band by nCommTerm,
                        // putting anything under 5 in 2to4; others band by nTerm and leave the
                        // name empty below 2, which gives a zero rate.
                        String strCommType="";
                        if (ArrMode1[lp1].toString().equals("SGL"))
                        {
                            strCommType="singlemode";
                        } else
                        {
                            if (commPlan.equals("850") || commPlan.equals("162") || commPlan.equals("167") || commPlan.equals("152") || commPlan.equals("184") || commPlan.equals("185") || commPlan.equals("178") || commPlan.equals("186") || commPlan.equals("187") || commPlan.equals("188") ||  commPlan.equals("149") ||  commPlan.equals("815") || commPlan.equals("915"))
                            {
                                if(nCommTerm < 5){ strCommType="term_2to4_"+base; }
                                else if(nCommTerm >= 5 && nCommTerm < 10){ strCommType="term_5to9_"+base; }
                                else if(nCommTerm >= 10 && nCommTerm < 15){ strCommType="term_10to14_"+base; }
                                else if(nCommTerm >= 15){ strCommType="term_15_"+base; }

                            }
                            else
                            {
                                if(nTerm >= 2 && nTerm < 5)
                                {
                                    strCommType="term_2to4_"+base;
                                }else if(nTerm >= 5 && nTerm < 10)
                                {
                                    strCommType="term_5to9_"+base;
                                }else if(nTerm >= 10 && nTerm < 15)
                                {
                                    strCommType="term_10to14_"+base;

                                }else if(nTerm >= 15){ strCommType="term_15_"+base; }
                            }
                        }

                        // Commission is worked on the amount due just stored (premium times dues),
                        // not on a single premium.
                        dblActlPrem=Double.valueOf(ArrTotPrem1[lp1].toString());

                        double dblRate=0;
                        // Plan 140 has fixed rates: with nCommTerm 1 always 2%; otherwise by whole
                        // years from DOC, 1 to 3 gives 5%, 4 to 9 gives 1%, exactly 10 gives 2%,
                        // anything else 0. E.g. 10000 at 2 years gives 500.
                        if (commPlan.equals("140")) {
                            if (nCommTerm != 1)
                            {
                                if (nInsAge >= 1 && nInsAge <= 3) {
                                    dblComm = Math.round(dblActlPrem * 5 / 100);
                                } else if (nInsAge >= 4 && nInsAge <= 9) {
                                    dblComm = Math.round(dblActlPrem * 1 / 100);
                                } else {
                                    dblComm = 0.0;
                                }

                                if (nInsAge == 10) {
                                    dblComm = Math.round(dblActlPrem * 2 / 100);
                                }
                            } else
                            {
                                dblComm = Math.round(dblActlPrem * 2 / 100);
                            }

                        } else
                        {
                            //Normal Rate
                            if (strCommType.equals("")) {
                                dblRate=0.0;
                            } else
                            {
                                try
                                {
                                    SQLiteDatabase db = dbhelper.getReadableDatabase();
                                    // Reads the single rate column for this plan; no row, a null
                                    // rate or a failed query, such as a column name that does not
                                    // exist, gives a rate of 0.
                                    String sqlComm="select "+strCommType+" from COMMISSION_RATES where PlanID="+commPlan;
                                    Cursor cComm = db.rawQuery(sqlComm,null);
                                    if (cComm.moveToFirst()&& cComm.getString(0)!=null)
                                    {
                                        dblRate=Double.valueOf(cComm.getString(0).toString());
                                    } else {
                                        dblRate=0.0;
                                    }
                                    cComm.close();
                                } catch (Exception e)
                                {
                                    dblRate=0.0;
                                }
                            }
                            // Plans 1 and 2, and plan 27 with Term 0, take a flat 2% whatever the
                            // rate read; the rest take rate percent, e.g. 10000 at 7.5 gives 750.
                            if (commPlan.equals("1") || commPlan.equals("2")) {
                                dblComm = Math.round(dblActlPrem * 2 / 100);
                            } else if ((commPlan.equals("27")) && nTerm == 0) {
                                dblComm = Math.round(dblActlPrem * 2 / 100);
                            } else {
                                dblComm = Math.round(dblActlPrem * dblRate / 100);
                            }

                        }

                    }catch(Exception e)
                    {
                        // Any parsing or lookup failure inside this block sets this row's
                        // commission to 0 rather than stopping the load.
                        e.toString();
                        dblComm=0.0;
                    }

                    // Stored as double text, e.g. 750.0.
                    ArrComm1[lp1]= String.valueOf(dblComm);

                    try
                    {
                        // Commas are stripped before the value is added to the running total; a
                        // value that still fails to parse adds nothing.
                        if (!ArrComm1[lp1].equals("") && !ArrComm1[lp1].equals("*")) {
                            String[] strqlytprAct = ArrComm1[lp1].toString().split(",");
                            int cntqlytpr = ArrComm1[lp1].toString().split(",").length;
                            String strqlytprActual = "";
                            for (int lpqlytpr = 0; lpqlytpr < cntqlytpr; lpqlytpr++)
                            {
                                if (strqlytprActual.equals("")) {
                                    strqlytprActual = strqlytprAct[lpqlytpr];
                                } else {
                                    strqlytprActual = strqlytprActual + strqlytprAct[lpqlytpr];
                                }
                            }
                            dblCommission += Double.valueOf(strqlytprActual);
                        }
                    }
                    catch (Exception e)
                    {
                        dblCommission+=0;
                    }

                    // lp and lp1 advance together, so both index the same kept row.
                    lp1++;
                    lp=lp+1;}
                c.moveToNext();
            }
            c.close();

            // Copies the first lp entries into right-sized static arrays so the list sees no null
            // tail.
            ArrPolicyNo = new String[lp];
            ArrInsurdName = new String[lp];
            ArrDOC = new String[lp];
            ArrDOB = new String[lp];
            ArrAge= new String[lp];
            ArrPlan= new String[lp];
            ArrTerm= new String[lp];
            ArrPPT= new String[lp];
            ArrSum= new String[lp];
            ArrPrem= new String[lp];
            ArrStatus= new String[lp];
            ArrMode= new String[lp];
            ArrFUP= new String[lp];
            ArrMaturityDate= new String[lp];
            ArrComm= new String[lp];
            ArrTotPrem= new String[lp];
            ArrPremDue= new String[lp];
            ArrAddress= new String[lp];

            for (int LoopBlank = 0; LoopBlank < lp; LoopBlank++)
            {
                ArrPolicyNo[LoopBlank]=ArrPolicyNo1[LoopBlank];
                ArrInsurdName[LoopBlank]=ArrInsurdName1[LoopBlank];
                ArrDOC[LoopBlank]=ArrDOC1[LoopBlank];
                ArrDOB[LoopBlank]=ArrDOB1[LoopBlank];
                ArrAge[LoopBlank]=ArrAge1[LoopBlank];
                ArrPlan[LoopBlank]=ArrPlan1[LoopBlank];
                ArrTerm[LoopBlank]=ArrTerm1[LoopBlank];
                ArrPPT[LoopBlank]=ArrPPT1[LoopBlank];
                ArrSum[LoopBlank]=ArrSum1[LoopBlank];
                ArrPrem[LoopBlank]=ArrPrem1[LoopBlank];
                ArrStatus[LoopBlank]=ArrStatus1[LoopBlank];
                ArrMode[LoopBlank]=ArrMode1[LoopBlank];
                ArrFUP[LoopBlank]=ArrFUP1[LoopBlank];
                ArrMaturityDate[LoopBlank]=ArrMaturityDate1[LoopBlank];
                ArrComm[LoopBlank]=ArrComm1[LoopBlank];
                ArrTotPrem[LoopBlank]=ArrTotPrem1[LoopBlank];
                ArrPremDue[LoopBlank]=ArrPremDue1[LoopBlank];
                ArrAddress[LoopBlank]=ArrAddress1[LoopBlank];
            }

            // The count view now shows the kept rows, replacing the SQL count shown earlier.
            strCnt=String.valueOf(lp);
            TxtCntPolRec.setText(strCnt);

            // Arguments follow the order of the array fields; a new adapter is set on every load.
            CustomListPremDueList adapter = new CustomListPremDueList(this, ArrPolicyNo,ArrInsurdName,ArrDOC,ArrDOB,	ArrAge,	ArrPlan,ArrTerm,ArrPPT,ArrSum,ArrPrem,	ArrStatus,	ArrMode,ArrFUP,ArrMaturityDate,ArrComm,ArrTotPrem,ArrPremDue, ArrAddress);
            list=(ListView)findViewById(R.id.listpoliciesout);
            list.setAdapter(adapter);

            // Sum of the per-row commissions, rounded to a whole number and shown as double text,
            // e.g. 1250.0.
            double commission = Math.round(dblCommission);
            ((TextView)findViewById(R.id.TxtEstCommOut)).setText(String.valueOf(commission));

            // The click listener is attached again to the current list view on each load.
            FunListClick();

        }
        catch (Exception e)
        {
            // Any failure stops the load without a message; the count view may already show the
            // new SQL count while the list keeps its previous adapter.
            e.getMessage().toString();
        }
    }

    /**
     * The listener reads the static arrays at click time; each load replaces them together with
     * the adapter, so a position always points at the same row in both.
     */
    private void FunListClick()
    {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                String fupstatus = ArrFUP[position];
                String fupmode = ArrMode[position];
                String fupDD="";String fupMM;String fupYY;
                // FUP must be at least eight characters and not the placeholder for its date parts
                // to be filled.
                if (fupstatus.length()>=8 && !fupstatus.equals("__/__/____"))
                {
                    fupDD = ArrFUP[position].toString().substring(6, 8);
                    fupMM = ArrFUP[position].toString().substring(4, 6);
                    fupYY = ArrFUP[position].toString().substring(0, 4);
                } else
                {
                    fupMM="";
                    fupYY="";
                }

                String strCurrDate = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(new Date());
                String strDD_Curr=strCurrDate.substring(8,10);
                String strMM_Curr=strCurrDate.substring(5,7);
                String strYY_Curr=strCurrDate.substring(0,4);

                // Approximate day gap from FUP to today, using 30-day months and 360-day years.
                int DD=Integer.parseInt(strDD_Curr) - Integer.parseInt(fupDD);
                int MM=Integer.parseInt(strMM_Curr) - Integer.parseInt(fupMM);
                int YY=Integer.parseInt(strYY_Curr) - Integer.parseInt(fupYY);

                if (DD<0){	MM=MM-1;  DD=DD+30; }
                if (MM<0) { YY=YY-1; }

                int nTotalDayDiff = (YY*12*30)+(MM*30)+(DD);

                if(fupmode.equals("QLY")) { Math.round(nTotalDayDiff/30); }
                else if(fupmode.equals("MLY")) { Math.round(nTotalDayDiff/30); }

                Intent i = new Intent();
                String strPolicyNo = ArrPolicyNo[position];
                String strPrem = ArrPrem[position];
                String strPolTotalPrem = ArrTotPrem[position];
                String strFUP = ArrFUP[position];
                String strInsName = ArrInsurdName[position];
                String strDOC = ArrDOC[position];
                String strDOB = ArrDOB[position];
                String strAge = ArrAge[position];
                String strPlan = ArrPlan[position];
                String strTerm = ArrTerm[position];
                String strPPT = ArrPPT[position];
                String strSum = ArrSum[position];
                String strMode = ArrMode[position];
                String strStat = ArrStatus[position];
                String strMaturityDate = ArrMaturityDate[position];
                String strPremiumDues = ArrPremDue[position];
                // Opens the revival quotation with the row's fields; TotPremium is the amount due
                // and NoOfDue the dues count from the load. setFlags replaces, so only
                // FLAG_ACTIVITY_NEW_TASK ends up set.
                i = new Intent(activity_prem_out_standing.this,activity_revival_quot.class);
                i.putExtra("PolicyNo", strPolicyNo);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Premium", strPrem);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("TotPremium", strPolTotalPrem);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("FupDt", strFUP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("FlagDOL", FlagDOL);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                i.putExtra("InsurdName", strInsName);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("DOC", strDOC);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("DOB", strDOB);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Age", strAge);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Plan", strPlan);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Term", strTerm);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("PPT", strPPT);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Sum", strSum);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Mode", strMode);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Status", strStat);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("MaturityDt", strMaturityDate);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("NoOfDue", strPremiumDues);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            }
        });

    }

    /**
     * Closes the filter dialog without touching any filter fields, so the filter already applied
     * stays in force.
     */
    public void clickFunBtnFltrClear(View v)
    {
        alertDialogMix.dismiss();
    }

    //generate Outstanding Due Report
    private void ShowReport() {
        // onCreateDialog reads this the first time the dialog id is shown; later showDialog calls
        // reuse the dialog it returned then.
        DIALOG_Download_PROGRESS = 1;
        asyncShowOutStand = new ShowOustandingDue();
        new ShowOustandingDue().execute("");
    }

    /**
     * Chooses message and style from DIALOG_Download_PROGRESS before looking at id: 0 for database
     * setup, 1 for the report, 999 for none; any other value falls through to a horizontal
     * progress dialog when id is progress_bar_type.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        pDialog = new ProgressDialog(this);
        if (DIALOG_Download_PROGRESS == 999) {
            pDialog.dismiss();
            return null;
        }
        if (DIALOG_Download_PROGRESS == 0) {
            pDialog.setMessage("Initialize Database, please wait...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        }
        if (DIALOG_Download_PROGRESS == 1) {
            pDialog.setMessage("Please Wait.\nReport Generate in Progress...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        }
        if (id != progress_bar_type) {
            return null;
        }
        pDialog.setMessage("Updating Policies, please wait...");
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setCancelable(false);
        pDialog.show();
        return pDialog;
    }

    /**
     * Builds the outstanding-due PDF on a worker thread and opens it in activity_pdf, with a
     * progress dialog shown before and dismissed after. It queries the database itself, so the
     * list's arrays, search text and mode filter play no part.
     */
    class ShowOustandingDue extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Dialog id 0; its message comes from DIALOG_Download_PROGRESS, which ShowReport set
            // to 1.
            showDialog(progress_bar_type);
        }

        @Override
        protected String doInBackground(String... args) {
            Document document;
            try {
                document = new Document(PageSize.A4);
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return null;
            }

            try {
                try {
                    // The report goes under the shared Documents folder in Smart Guru/PDF; a
                    // failed mkdirs is only logged, and opening the file below then throws, which
                    // is logged too.
                    File Dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                    if (!Dir.exists()) {
                        if (!Dir.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // The millisecond timestamp gives each report its own file name.
                    String fileName = "OutStanding" + System.currentTimeMillis() + ".pdf";
                    String pathfile = Dir.getPath() + File.separator + fileName;
                    File myFile = new File(pathfile);


                    try {
                        // Creates the empty file first; PdfWriter opens its own stream on the same
                        // path below.
                        myFile.createNewFile();
                        FileOutputStream out = new FileOutputStream(myFile);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }


                    PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(myFile));

                    document.open();

                    PdfContentByte cb = writer.getDirectContent();
                    ColumnText ct = new ColumnText(cb);

                    // Header text comes from the agent profile read in onCreate.
                    Phrase myText = new Phrase(LicenseName + "\n " + LicenseType
                            + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                    HeaderFooter header = new HeaderFooter(myText, false);
                    header.setBorder(Rectangle.NO_BORDER);
                    // The second setBorder replaces the first, so the header has only a bottom
                    // rule.
                    header.setBorder(Rectangle.BOTTOM);
                    document.setHeader(header);

                    document.open();

                    Font font = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);

                    // The title is drawn at fixed coordinates near the top of the first page; the
                    // blank phrase after it moves the table below the title.
                    ct.setSimpleColumn(new Phrase("OUTSTANDING DUE LIST", font), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                    ct.go();
                    document.add(new Phrase("\n\n"));

                    Font fontBld = FontFactory.getFont(FontFactory.COURIER, 10, Font.BOLD);
                    fontBld.setColor(Color.WHITE);
                    // Four equal columns; the first row is the header, and setHeaderRows(1)
                    // repeats it on each page.
                    PdfPTable table = new PdfPTable(4);
                    table.setWidthPercentage(100);

                    PdfPCell row = new PdfPCell(new Phrase("Insured Name", fontBld));
                    row.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    row.setBorderColor(Color.getHSBColor(200, 33, 60));
                    row.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(row);

                    table.setWidths(new float[]{2.5f, 2.5f, 2.5f, 2.5f});

                    Font fontRow = FontFactory.getFont(FontFactory.COURIER, 8, Font.NORMAL);
                    row = new PdfPCell(new Phrase("POLICY DETAILS", fontBld));
                    row.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    row.setBorderColor(Color.getHSBColor(200, 33, 60));
                    row.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(row);

                    row = new PdfPCell(new Phrase("PLAN DETAILS", fontBld));
                    row.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    row.setBorderColor(Color.getHSBColor(200, 33, 60));
                    row.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(row);

                    row = new PdfPCell(new Phrase("PREMIUM", fontBld));
                    row.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    row.setBorderColor(Color.getHSBColor(200, 33, 60));
                    row.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(row);

                    table.setHeaderRows(1);

                    // Uses the window from the last load (eDT, sDT) with no search text, mode
                    // filter or due-date test, so it can list rows the screen left out; rows are
                    // ordered by policy number as a number.
                    String sql = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' and sFUP>0 and sMaturity>0 and sFUP >=" + eDT + " and sFUP<=" + sDT + " order by CAST(PolicyNo as INTEGER) asc";

                    Cursor c = dbhelper.getReadableDatabase().rawQuery(sql, null);
                    // Each variable holds the index of the column in its own call, whatever its
                    // name: CompAge is sPlan, Mode is Term, DeclCapital is sSum and FupDt is sFUP.
                    int iCol = c.getColumnIndexOrThrow("PolicyNo");
                    int CompName = c.getColumnIndexOrThrow("InsurdName");
                    int CompRegNo = c.getColumnIndexOrThrow("sDOC");
                    int CompProz = c.getColumnIndexOrThrow("DOB");
                    int CompAge = c.getColumnIndexOrThrow("sPlan");
                    int Mode = c.getColumnIndexOrThrow("Term");
                    int DeclCapital = c.getColumnIndexOrThrow("sSum");
                    int Prem = c.getColumnIndexOrThrow("Premium");
                    int PolStatus = c.getColumnIndexOrThrow("sStatus");
                    int Mods = c.getColumnIndexOrThrow("sMode");
                    int FupDt = c.getColumnIndexOrThrow("sFUP");
                    int Mobile = c.getColumnIndexOrThrow("sMobile");

                    // moveToNext from before the first row visits every row once; each row fills
                    // one table row of four cells.
                    while (c.moveToNext()) {
                        // replace(".0","") strips a stored decimal suffix, e.g. 125000.0 becomes
                        // 125000; it removes every occurrence in the text.
                        String sShortText = c.getString(iCol).toString().replace(".0","");
                        String sCompName = c.getString(CompName).toString().replace(".0","");
                        String sCompRegNo = c.getString(CompRegNo) != null ? c.getString(CompRegNo).toString().replace(".0","") : "";
                        String sCompRegNoSlash="";
                        // yyyyMMdd becomes dd/MM/yyyy, e.g. 20210610 gives 10/06/2021; shorter or
                        // placeholder values print as a space.
                        if (sCompRegNo.length() < 8 || sCompRegNo.equals("__/__/____")) {
                            sCompRegNoSlash = " ";
                        } else {
                            sCompRegNo = sCompRegNo.toString();
                            sCompRegNoSlash = sCompRegNo.substring(6, 8) + "/" + sCompRegNo.toString().substring(4, 6) + "/" + sCompRegNo.toString().substring(0, 4);
                        }

                        String sDOBRegNo = c.getString(CompProz).toString().replace(".0","");
                        String sDOBRegNoSlash="";
                        if (sDOBRegNo.length() < 8 || sDOBRegNo.equals("__/__/____")) {
                            sDOBRegNoSlash = " ";
                        } else {
                            sDOBRegNo = sDOBRegNo.toString();
                            sDOBRegNoSlash = sDOBRegNo.substring(6, 8) + "/" + sDOBRegNo.toString().substring(4, 6) + "/" + sDOBRegNo.toString().substring(0, 4);
                        }

                        String sCompProz = c.getString(FupDt).toString().replace(".0","");
                        String sCompProzSlash= " ";
                        if (sCompProz.length() >= 8 && !sCompProz.equals("__/__/____")) {
                            sCompProz = sCompProz.toString();
                            sCompProzSlash = sCompProz.substring(6, 8) + "/" + sCompProz.toString().substring(4, 6) + "/" + sCompProz.toString().substring(0, 4);
                        }

                        String sCompDecCap = c.getString(CompAge).toString().replace(".0","");
                        String sMODe = c.getString(Mode).toString().replace(".0","");
                        String sCompProzMode = c.getString(Mods).toString().replace(".0","");
                        String sCompSum = c.getString(DeclCapital).toString().replace(".0","");
                        String sCompPrem = c.getString(Prem).toString().replace(".0","");
                        c.getString(PolStatus).toString().replace(".0","");
                        String sMobile = c.getString(Mobile) != null ? c.getString(Mobile).toString().replace(".0","") : "";

                        String strCurrDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        String strYY_Curr = strCurrDate.substring(0, 4);

                        double dblFirstYr=0,dblSecondYr=0;
                        // The DOC year is the last four digits of dd/MM/yyyy with the slashes
                        // removed. A DOC under 8 characters leaves a single space here and counts
                        // as an earlier year, so the second-year rate applies.
                        int stDocDate=sCompRegNoSlash.trim().isEmpty() ? 0 : Integer.valueOf(sCompRegNoSlash.replace("/","").trim().substring(4,8));
                        // Current year as a number, compared with the DOC year to choose the tax
                        // rate.
                        int CurrDocDate=Integer.valueOf(strYY_Curr.substring(0,4));

                        String StaxPlanNo=sCompDecCap;
                        SQLiteDatabase dbS = dbhelper.getReadableDatabase();
                        // Tax rates for the plan; with no row both stay 0 and the tax prints as 0.
                        String sqlTax="select FirstYr,SecondYr from PlanServiceTax where PlanNo='"+StaxPlanNo+"'";
                        Cursor cTax=dbS.rawQuery(sqlTax,null);
                        cTax.getColumnIndexOrThrow("FirstYr");
                        cTax.getColumnIndexOrThrow("SecondYr");

                        if (cTax.moveToFirst())
                        {
                            dblFirstYr = Double.valueOf(cTax.getString(0).toString());
                            dblSecondYr = Double.valueOf(cTax.getString(1).toString());
                        }
                        cTax.close();

                        String sStax="";
                        // A DOC in an earlier year takes SecondYr, the current year FirstYr; e.g.
                        // premium 12000 at 4.5 gives 540 and a net premium of 12540.0.
                        if (CurrDocDate-stDocDate>=1)
                        {
                            if (dblSecondYr==0)
                            {
                                sStax="0";
                            } else
                            {
                                sStax=String.valueOf(Math.round(Double.valueOf(sCompPrem)*dblSecondYr/100));
                            }
                        } else
                        {
                            if (dblFirstYr==0)
                            {
                                sStax="0";
                            } else
                            {
                                sStax=String.valueOf(Math.round(Double.valueOf(sCompPrem)*dblFirstYr/100));
                            }
                        }

                        double dblST1=Double.valueOf(sCompPrem);
                        double dblST2=Double.valueOf(sStax);

                        double dblNetPrem=dblST1+dblST2;

                        // The four cells follow the header order: insured, policy, plan, premium.
                        table.addCell(new Phrase(sCompName + "\n\nDOB: " + sDOBRegNoSlash + "\nMob: " + sMobile +"\n", fontRow));
                        table.addCell(new Phrase("Policy No.: " + sShortText + "\nDOC       : " + sCompRegNoSlash + "\nFUP       : " + sCompProzSlash, fontRow));
                        table.addCell(new Phrase("Plan/Term   : " + sCompDecCap + "/"+ sMODe +"\n" +
                                "Sum Assured : " + sCompSum + "\n" +
                                "Mode        : " + sCompProzMode, fontRow));
                        table.addCell(new Phrase("Premium   : " + sCompPrem + "\n" +
                                "Tax       : " + sStax + "\n" +
                                "Net Prem. : " + String.valueOf(dblNetPrem), fontRow));
                    }

                    // The table is added to the document once, after every row has been read.
                    Paragraph p = new Paragraph();
                    p.add(table);
                    document.add(p);

                    //send intent to open pdf report
                    Intent intent = new Intent(activity_prem_out_standing.this, activity_pdf.class);
                    // The viewer is given the file name alone, not the folder path.
                    intent.putExtra("FlagReport", fileName);
                    // The document is closed before the viewer starts so the file is complete when
                    // opened.
                    document.close();
                    startActivity(intent);

                } catch (DocumentException dex) {
                    Log.e("PDFCreator", "DocumentException:" + dex);
                } catch (IOException ioex) {
                    Log.e("PDFCreator", "ioException:" + ioex);
                } finally {
                    // Closes the document on the error paths as well.
                    document.close();
                }
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // The toast is posted to the main thread because doInBackground runs on a worker
                // thread.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }


        @Override
        protected void onPostExecute(String file_url) {
            // Dismisses the dialog shown in onPreExecute; runs on the main thread after
            // doInBackground, whatever it returned.
            dismissDialog(progress_bar_type);
        }

    }
}
