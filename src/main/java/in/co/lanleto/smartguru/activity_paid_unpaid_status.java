/*
 * Shows, for one agency and one month, the recurring-premium policies whose sFUP date falls in
 * that month (UnPaid) or whose sOldFup date does (Paid), with a count and an estimated commission
 * total, and opens a share screen for a tapped policy. onCreate fills the agency, status and month
 * spinners from the local SQLite database, turns the chosen month into a yyyyMMdd range with
 * FunSelMonth and builds the first list with FillPaid. Later spinner changes recompute the range
 * and the agency code in that order, then call FillPaid or FillUnPaid according to the status
 * spinner. Both fill methods load rows into static per-column arrays and hand them to
 * CustomListPaidUnpaidList. Each also installs a click handler that works out premium plus tax and
 * starts the share activity, or the licence check activity when FlagActive is "0".
 */
package in.co.lanleto.smartguru;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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
 * The selected range, the agency code and the query results live in fields, many of them static.
 * So FunSelMonth, the two fill methods and their click handlers read one another's values rather
 * than passing them as arguments.
 */
public class activity_paid_unpaid_status extends AppCompatActivity {
    DBHelper dbhelper;
    private SimpleAdapter sa;
    private SQLiteDatabase db;
    private String[][]AllPoliciesData;
    Spinner CboPaidUnPaidAgency,CboPaidUnPaidStatus,CboPaidUnPaidMonth;
    /**
     * CntRec is scratch for FillMonth. CntRec1 holds the UnPaid row count and sizes the unsuffixed
     * arrays. CntRec2 holds the Paid count and sizes the arrays ending in 1.
     */
    static int CntRec,CntRec1,CntRec2;
    /**
     * sAgencyCode is the whole spinner text, in the form "CODE - NAME". sglbAgencyCode is the part
     * before the first hyphen, trimmed, and is the value bound to the sAgencyCode column in every
     * list query.
     */
    public static String sglbAgencyCode,sAgencyCode;
    public double PolicyPrem;
    public String Premium;
    public int sDT,eDT;
    /**
     * sTotComm1 and sTotComm2 first receive the SQL sum from the count query, then are overwritten
     * by the commission total parsed row by row.
     */
    static double sTotComm,sTotComm1,sTotComm2;
    /**
     * Inclusive yyyyMMdd bounds of the selected month. FunSelMonth sets them, and the fill methods
     * splice them into their WHERE clauses as bare literals.
     */
    public static String sDate,eDate;
    /**
     * Written by the click handlers on every tap: sGST is the tax amount and PremiumGST is the
     * premium plus that tax.
     */
    public double sGST = 0,PremiumGST;
    public String sPremiumGST;
    /**
     * Read only in onCreate, from the default shared preferences, with "0" when the key is absent.
     * A value of "0" sends taps to the licence check screen.
     */
    public static String FlagActive;

    public String TotPremium;
    /**
     * MonthNm holds a month name: FunSelMonth reads it from the spinner and FillMonth reuses it to
     * build labels. l is the month number as text.
     */
    String MonthNm,l;
    int k =0,m=0,sYr=0;
    String[] ArrSrNo,ArrYear;
    int j = 0;

    /**
     * Per-column data of the UnPaid list, one entry per row. Index i in every array is the same
     * policy, and the click handler reads them by list position.
     */
    static String[] ArrPolicyNo,ArrInsurdName,ArrsDOC,ArrDOB,ArrAge,ArrsPlan,ArrTerm,ArrPPT,ArrsSum,ArrPremium,ArrsStatus,ArrsMode,ArrsFUP,ArrsMaturity,ArrsPolicyStatus,ArrsMobile,ArrsAddress,ArrsNominee,ArrsNomineeRelation,ArrsAgencyCode,ArrsFamilyCode,ArrsPhotoPath,ArrsComm;
    /**
     * Per-column data of the Paid list, kept apart from the UnPaid arrays so that each list's
     * click handler reads its own rows.
     */
    static String[] ArrPolicyNo1,ArrInsurdName1,ArrsDOC1,ArrDOB1,ArrAge1,ArrsPlan1,ArrTerm1,ArrPPT1,ArrsSum1,ArrPremium1,ArrsStatus1,ArrsMode1,ArrsFUP1,ArrsMaturity1,ArrsPolicyStatus1,ArrsMobile1,ArrsAddress1,ArrsNominee1,ArrsNomineeRelation1,ArrsAgencyCode1,ArrsFamilyCode1,ArrsPhotoPath1,ArrsComm1;

    static String PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sTotalPrem,sStatus,sMode,sFUP,sMaturity,sComm;
    /**
     * Shared ListView reference; each fill method looks it up again before setting its adapter.
     */
    static ListView list;
    String strsql="";
    public String sSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_unpaid_status);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);dbhelper.getWritableDatabase();

        // The preference is read once here, so a change made while this screen is open takes
        // effect only on the next onCreate.
        activity_paid_unpaid_status.FlagActive = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("FlagActive", "0").trim();

        CboPaidUnPaidAgency = (Spinner) findViewById(R.id.CboPaidUnPaidAgency);
        CboPaidUnPaidStatus = (Spinner) findViewById(R.id.CboPaidUnPaidStatus);
        CboPaidUnPaidMonth = (Spinner) findViewById(R.id.CboPaidUnPaidMonth);

        // FillAgency must run first. It sets sglbAgencyCode to the first agency, which the initial
        // FillPaid uses before any listener has run.
        FillAgency();

        // FillMonth gives the month spinner its adapter, whose first item is the current month.
        // FunSelMonth then turns that selection into sDate and eDate for the first list.
        FillMonth();
        FunSelMonth();

        // The first list is built with FillPaid before any listener is attached.
        FillPaid();

        try {
            // All three listeners repeat the same steps in the same order: recompute the date
            // range, re-derive the agency code from the spinner text, then rebuild the list for
            // the current status. The range must be set first because the fill methods splice
            // sDate and eDate into their SQL.
            CboPaidUnPaidMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Returns early when the agency spinner has no selection, as happens when
                    // AgencyMaster has no rows, because the lines below call toString on that
                    // selection.
                    if (CboPaidUnPaidAgency.getSelectedItem() == null) {return;}
                    FunSelMonth();

                    sAgencyCode = CboPaidUnPaidAgency.getSelectedItem().toString();
                    // Example: "12345 - Some Name" splits at the first hyphen into "12345 ", and
                    // trim gives "12345". An agency code that itself contains a hyphen would be
                    // cut at that hyphen.
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();

                    // Any status other than "Paid", that is "UnPaid", selects FillUnPaid.
                    if (CboPaidUnPaidStatus.getSelectedItem().toString().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        catch (Exception ex)   {

        }

        try {
            // Unlike the other two listeners this one has no null check. It runs on an agency
            // selection, so getSelectedItem returns that item.
            CboPaidUnPaidAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    FunSelMonth();

                    sAgencyCode = CboPaidUnPaidAgency.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();

                    if (CboPaidUnPaidStatus.getSelectedItem().toString().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        catch (Exception ex)   {

        }

        try {
            // Compares the selected item object with "Paid". The items are the Strings added in
            // FillAgency, so equals gives the same result as in the other listeners.
            CboPaidUnPaidStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (CboPaidUnPaidAgency.getSelectedItem() == null) {return;}
                    FunSelMonth();

                    sAgencyCode = CboPaidUnPaidAgency.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();

                    if (CboPaidUnPaidStatus.getSelectedItem().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        catch (Exception ex)   {

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation simply closes this activity.
        finish();
        return true;
    }

    /**
     * Converts the month spinner text built by FillMonth, for example "MAR 2024", into sDate and
     * eDate. The name table must use the same spellings as FillMonth, such as JUNE and SEPT,
     * because an unmatched name leaves l at its earlier value. Any exception, such as having no
     * selection when the spinner has no adapter, is swallowed.
     */
    private void FunSelMonth() {
        try {
            // The label is split on the space: "MAR 2024" gives "MAR" here and "2024" on the next
            // line.
            MonthNm = CboPaidUnPaidMonth.getSelectedItem().toString().split(" ")[0].toString().trim();
            String sYr = CboPaidUnPaidMonth.getSelectedItem().toString().split(" ")[1].toString().trim();

            if (MonthNm.equals("JAN")) l="1";
            if (MonthNm.equals("FEB")) l="2";
            if (MonthNm.equals("MAR")) l="3";
            if (MonthNm.equals("APR")) l="4";
            if (MonthNm.equals("MAY")) l="5";
            if (MonthNm.equals("JUNE")) l="6";
            if (MonthNm.equals("JULY")) l="7";
            if (MonthNm.equals("AUG")) l="8";
            if (MonthNm.equals("SEPT")) l="9";
            if (MonthNm.equals("OCT")) l="10";
            if (MonthNm.equals("NOV")) l="11";
            if (MonthNm.equals("DEC")) l="12";

            // Pads a single-digit month, so "3" becomes "03" and the date string stays eight
            // digits long.
            if (l.length() == 1) l="0"+l;

            // For "MAR 2024" this gives sDate "20240301". sDT and eDT hold the same values as
            // ints.
            sDate = sYr + l + "01";
            sDT   = Integer.parseInt(sDate);

            // Day 31 is used for every month. As an upper bound on yyyyMMdd values it still covers
            // every real day: for example "20240231" lies above any February 2024 date and below
            // "20240301".
            eDate = sYr + l + "31";
            eDT   = Integer.parseInt(eDate);
        }
        catch (Exception ex) {

        }
    }

    /**
     * Fills the month spinner with the twelve months ending at the current month. When Policies is
     * empty it instead shows a dialog that cannot be cancelled, whose OK button opens MainActivity
     * and finishes this screen. In that case the month spinner gets no adapter.
     */
    private void FillMonth() {
        try {
            strsql = "select count(*)  from Policies";

            Cursor c = dbhelper.getReadableDatabase().rawQuery(strsql, null);
            c.moveToFirst();
            // moveToFirst is not checked here because count(*) always returns exactly one row.
            CntRec = c.getInt(0);

            if (CntRec==0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity_paid_unpaid_status.this);

                // Set the alert dialog title
                builder.setTitle("Smart Guru");

                // Set the alert dialog icon
                builder.setIcon(R.drawable.ic_launcher);

                // Display a message on alert dialog
                builder.setCancelable(false);
                builder.setMessage("There are No Records !!!\nDownload Data For Better Result...");

                // Set a positive button and its click listener on alert dialog
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity_paid_unpaid_status.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                // Finally, make the alert dialog using builder
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            else {
                CntRec = 6;
                ArrSrNo = new String[CntRec];
                ArrYear = new String[CntRec];

                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String mYr = currentDate.substring(0,4),mMn;
                mMn = currentDate.substring(5,7);
                k = Integer.valueOf(mMn);
                sYr = Integer.valueOf(mYr);

                if (mMn.length()==1) mMn = "0"+mMn;
                if (String.valueOf(k-6).length()==1) {
                    mMn = "0"+mMn;
                }

                if  ((k-6)<0)
                    sYr = sYr-1;

                // The spinner list is built from this point: twelve slots, one per month label.
                CntRec = 12;
                ArrSrNo = new String[CntRec];
                ArrYear = new String[CntRec];
                String currentDate1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String mYr1 = currentDate1.substring(0,4),mMn1;

                mMn1 = currentDate1.substring(5,7);
                // zero-based index of the current month
                m = Integer.valueOf(mMn1)-1;
                // k tracks the zero-based month being labelled and sYr its year; both step back as
                // i falls.
                k = m; sYr = Integer.valueOf(mYr1);
                j = 0;
                List<String> list = new ArrayList<String>();

                // last 12 months, newest first
                for (int i=m;i>m-12;i--) {
                    // Trace for March 2024 (m=2): i=2, 1 and 0 give MAR, FEB and JAN 2024. At
                    // i=-1, k becomes 11 and sYr drops to 2023, giving DEC 2023; i=-2 down to -9
                    // give NOV back to APR 2023. In December (m=11), i never goes negative and all
                    // twelve labels share one year.
                    if (i<0) k=i+12;
                    if (i==-1) sYr = sYr-1;
                    if (k==0) MonthNm="JAN";
                    if (k==1) MonthNm="FEB";
                    if (k==2) MonthNm="MAR";
                    if (k==3) MonthNm="APR";
                    if (k==4) MonthNm="MAY";
                    if (k==5) MonthNm="JUNE";
                    if (k==6) MonthNm="JULY";
                    if (k==7) MonthNm="AUG";
                    if (k==8) MonthNm="SEPT";
                    if (k==9) MonthNm="OCT";
                    if (k==10) MonthNm="NOV";
                    if (k==11) MonthNm="DEC";

                    // The "MON YYYY" format is what FunSelMonth splits on the space.
                    MonthNm = MonthNm +" " + sYr;

                    // ArrSrNo[j] holds the zero-based month index of label j, and ArrYear[j] holds
                    // the label itself.
                    ArrSrNo[j] = String.valueOf(k);
                    ArrYear[j] = MonthNm; list.add(ArrYear[j].toString());
                    MonthNm = "";

                    j++;
                    k=k-1;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity_paid_unpaid_status.this, android.R.layout.simple_spinner_item, list);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting the adapter selects position 0, the current month, which onCreate then
                // reads through FunSelMonth.
                CboPaidUnPaidMonth.setAdapter(adapter);
            }
        }
        catch (Exception ex) {

        }
    }

    /**
     * Builds the UnPaid list: policies of the selected agency, excluding the modes Single and SGL,
     * whose sFUP lies between sDate and eDate inclusive. A count query sizes the arrays, the row
     * query fills them column by column, and then the list, the count label and the commission
     * label are replaced. FunSelMonth and sglbAgencyCode must be set first.
     */
    private void FillUnPaid() {
        //----------------------------------------------------------
        CntRec1=0;sTotComm1=0.00;

        // This WHERE clause must match the one in the row query below. Its count sets both the
        // array sizes and the number of rows the loop reads.
        String strCnt = "select count(*),sum(sComm) from Policies where (sMode!='Single' and sMode!='SGL') and "
                + " sFUP>="+sDate+" and sFUP<="+eDate+" and sAgencyCode=? ";

        // The agency code is passed as a bind argument, while the date bounds are part of the SQL
        // text.
        Cursor c = dbhelper.getReadableDatabase().rawQuery(strCnt, new String[]{String.valueOf(sglbAgencyCode)});
        if (c.moveToFirst()) {
            CntRec1 = c.getInt(0);sTotComm1 = c.getInt(1);
        }
        c.close();

        TextView TxtPolCntPaidTotal = (TextView) findViewById(R.id.TxtPolCntPaid);
        // The count goes to the same TxtPolCntPaid label in both modes.
        TxtPolCntPaidTotal.setText(String.valueOf(CntRec1));

        //----------------------------------------------------------
        String sql = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode,sMemberCode,sWhatsApp,sEmail,sPhotoPath,sComm "
                + " from Policies where (sMode!='Single' and sMode!='SGL') and  sFUP>="+sDate+" and sFUP<="+eDate+" and sAgencyCode=?";

        // The order of the select list fixes the indexes used below: 14 is sPolicyStatus, 15 to 20
        // are contact and code columns, 24 is sPhotoPath and 25 is sComm. Indexes 21 to 23 are not
        // read. Changing the select list means renumbering the getString calls.
        Cursor cursor = dbhelper.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(sglbAgencyCode)});

        // The arrays are sized from the count query, and the loop below runs exactly that many
        // times.
        int Cnt=CntRec1;
        ArrPolicyNo           = new String[Cnt];
        ArrInsurdName         = new String[Cnt];
        ArrsDOC               = new String[Cnt];
        ArrDOB                = new String[Cnt];
        ArrAge                = new String[Cnt];
        ArrsPlan              = new String[Cnt];
        ArrTerm               = new String[Cnt];
        ArrPPT                = new String[Cnt];
        ArrsSum               = new String[Cnt];
        ArrPremium            = new String[Cnt];
        ArrsStatus            = new String[Cnt];
        ArrsMode              = new String[Cnt];
        ArrsFUP               = new String[Cnt];
        ArrsMaturity          = new String[Cnt];
        ArrsPolicyStatus      = new String[Cnt];
        ArrsMobile            = new String[Cnt];
        ArrsAddress           = new String[Cnt];
        ArrsNominee           = new String[Cnt];
        ArrsNomineeRelation   = new String[Cnt];
        ArrsAgencyCode        = new String[Cnt];
        ArrsFamilyCode        = new String[Cnt];
        ArrsPhotoPath         = new String[Cnt];
        ArrsComm              = new String[Cnt];

        PolicyNo              = String.valueOf(cursor.getColumnIndexOrThrow("PolicyNo"));
        cursor.moveToFirst();
        double sComm2=0.00,sCommTemp=0.00; String Str2 = "";
        // Each row is read in its own try, and a failure shows a toast with the row index and
        // exception. moveToNext runs at the end of the try and again in the catch, so the cursor
        // also advances past a row that fails.
        for (int i = 0; i < CntRec1; i++) {
            try {
                // Columns 0 to 13 must be non-null. getString returns null for SQL NULL, so
                // toString then throws and the row goes to the catch.
                ArrPolicyNo[i] = cursor.getString(0).toString();
                ArrInsurdName[i] = cursor.getString(1).toString();
                ArrsDOC[i] = cursor.getString(2).toString();
                ArrDOB[i] = cursor.getString(3).toString();
                ArrAge[i] = cursor.getString(4).toString();
                ArrsPlan[i] = cursor.getString(5).toString();
                ArrTerm[i] = cursor.getString(6).toString();
                ArrPPT[i] = cursor.getString(7).toString();
                ArrsSum[i] = cursor.getString(8).toString();
                ArrPremium[i] = cursor.getString(9).toString();
                ArrsStatus[i] = cursor.getString(10).toString();
                ArrsMode[i] = cursor.getString(11).toString();
                ArrsFUP[i] = cursor.getString(12).toString();
                ArrsMaturity[i] = cursor.getString(13).toString();

                // A null sPolicyStatus falls back to sStatus (column 10).
                if (cursor.getString(14) != null) {
                    ArrsPolicyStatus[i] = cursor.getString(14).toString();
                } else {
                    ArrsPolicyStatus[i] = cursor.getString(10).toString();
                }

                // Optional columns are set to an empty string first and keep it when the column is
                // NULL.
                ArrsMobile[i] = "";
                if (cursor.getString(15) != null) {
                    ArrsMobile[i] = cursor.getString(15).toString();
                }

                ArrsAddress[i] = "";
                if (cursor.getString(16) != null) {
                    String sAdd = cursor.getString(16).toString();
                    // Replaces each of the Add1-, Add2- and Add3- markers with a space: "Add1-12
                    // Road Add2-Town" becomes " 12 Road  Town".
                    sAdd = sAdd.replace("Add1-", " ");
                    sAdd = sAdd.replace("Add2-", " ");
                    sAdd = sAdd.replace("Add3-", " ");
                    ArrsAddress[i] = sAdd;
                }

                ArrsNominee[i] = "";
                if (cursor.getString(17) != null) {
                    ArrsNominee[i] = cursor.getString(17).toString();
                }

                ArrsNomineeRelation[i] = "";
                if (cursor.getString(18) != null) {
                    ArrsNomineeRelation[i] = cursor.getString(18).toString();
                }

                ArrsAgencyCode[i] = "";
                if (cursor.getString(19) != null) {
                    ArrsAgencyCode[i] = cursor.getString(19).toString();
                }

                ArrsFamilyCode[i] = "";
                if (cursor.getString(20) != null) {
                    ArrsFamilyCode[i] = cursor.getString(20).toString();
                }

                ArrsPhotoPath[i] = "";
                if (cursor.getString(24) != null) {
                    ArrsPhotoPath[i] = cursor.getString(24).toString();
                }

                ArrsComm[i] = "";
                if (cursor.getString(25) != null) {
                    ArrsComm[i] = cursor.getString(25).toString();
                }

                sComm2 = 0.00;
                try {
                    // strip thousands separators before parsing
                    if ((!ArrsComm[i].equals("")) && (!ArrsComm[i].equals("*"))) {
                        // Example: "1,234.50" splits into "1" and "234.50", which rejoin as
                        // "1234.50" and parse to 1234.5. Empty text, "*" or unparsable text counts
                        // as 0.
                        String[] parts1 = ArrsComm[i].toString().split(",");
                        int numparts = ArrsComm[i].toString().split(",").length;

                        Str2 = "";
                        for (int j = 0; j < numparts; j++) {
                            if (Str2.equals("")){
                                Str2 = parts1[j];
                            }
                            else
                                Str2 = Str2 + parts1[j];
                        }
                        sComm2 = Double.valueOf(Str2);
                    }
                    else {
                        sComm2 = 0.00;
                    }
                }
                catch (Exception ex) {
                    sComm2 = 0.00;
                }

                // sCommTemp grows only for rows that reach this line; a row that throws earlier
                // adds nothing.
                sCommTemp = sCommTemp + sComm2;

                cursor.moveToNext();
            }
            catch(Exception ex)
            {
                Toast.makeText(this,i+" "+ex.toString(),Toast.LENGTH_LONG).show();
                cursor.moveToNext();
            }
        }

        // The adapter receives these arrays, and the click handler below indexes the same arrays
        // by position. So they must stay in place while this adapter is shown.
        CustomListPaidUnpaidList listAdapter = new CustomListPaidUnpaidList(this, ArrPolicyNo, ArrInsurdName, ArrsDOC,ArrDOB, ArrAge, ArrsPlan, ArrTerm, ArrPPT, ArrsSum, ArrPremium, ArrsStatus,ArrsMode,ArrsFUP,ArrsMaturity,ArrsPolicyStatus,ArrsMobile,ArrsAddress,ArrsNominee,ArrsNomineeRelation,ArrsAgencyCode,ArrsFamilyCode,ArrsPhotoPath,ArrsComm);
        list = (ListView) findViewById(R.id.listpaidunpaid);

        // Assign adapter to ListView
        list.setAdapter(listAdapter);

        // The SQL sum is replaced by the parsed total, which handles comma-formatted values.
        // Math.round returns a long that widens back to double, so the label shows, for example,
        // "1235.0" for 1234.5.
        sTotComm1 = sCommTemp;
        double TotCommFinal = Math.round(sCommTemp);
        TextView TxtEstCommPaid = (TextView) findViewById(R.id.TxtEstCommPaid);
        TxtEstCommPaid.setText(String.valueOf(TotCommFinal));

        // Replaces any earlier click listener on the shared ListView, so taps read the unsuffixed
        // arrays while this list is shown.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {

                String sInsurdName = ArrInsurdName[position];
                String sPolicyNo = ArrPolicyNo[position];
                String sPremium = ArrPremium[position];
                String sFUP1 = ArrsFUP[position];

                String sPolicy  = ArrPolicyNo[position];
                String sPr      = ArrPremium[position];
                String sPrem      = ArrPremium[position];
                String sFUPDate = ArrsFUP[position];
                String sInsName = ArrInsurdName[position];
                String sDOC     = ArrsDOC[position];String sDOB = ArrDOB[position];String sAge=ArrAge[position];
                String sPlan    = ArrsPlan[position];
                String sTerm    = ArrTerm[position];
                String sPPT     = ArrPPT[position];
                sSum     = ArrsSum[position];
                String sMode    = ArrsMode[position];
                String sStatus  = ArrsStatus[position];
                String sMaturity  = ArrsMaturity[position];
                String TxtFUP = "__/__/____";

                // sFUP is stored as yyyyMMdd, so "20240315" becomes "15/03/2024". Shorter values,
                // or the placeholder itself, show "__/__/____".
                if ((sFUPDate.length()>=8) && (!sFUPDate.equals("__/__/____")))
                    sFUPDate = sFUPDate.substring(6,8)+"/"+ sFUPDate.substring(4,6)+"/"+ sFUPDate.substring(0,4);
                else
                    sFUPDate = TxtFUP;

                //--------------------------------------------------------
                String sYear="0";
                // Today's date is formatted as yyyy-MM-dd and cut into day, month and year; only
                // the year is used below.
                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String sDD           = currentDate.substring(8,10);
                String sMM           = currentDate.substring(5,7);
                String sYYYY         = currentDate.substring(0,4);

                String sDD1           = currentDate.substring(8,10);
                String sMM1           = currentDate.substring(5,7);
                String sYYYY1         = currentDate.substring(0,4);

                String sDate0 = sYYYY+sMM+sDD;
                // Only the years are compared, so a policy with DOC 20231215 counts as one year
                // old on any day in 2024. sDOC must begin with a four-digit year, except the
                // placeholder "0", which counts as the current year.
                int sYr  = sDOC.equals("0") ? Integer.valueOf(sDate0.substring(0,4)) : Integer.valueOf(sDOC.substring(0,4));
                int tYr  = Integer.valueOf(sDate0.substring(0,4));

                // policy age in years decides first-year or later tax rate
                sYear = String.valueOf(tYr-sYr);
                //--------------------------------------------------------
                String sql = "select PlanName from Plan_Master where PlanID="+sPlan;
                // Looks up the plan name using sPlan placed directly in the SQL; sNamePlan stays
                // "" when no row matches.
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(sql, null);
                int iPlanName = cursor.getColumnIndexOrThrow("PlanName");
                String sNamePlan="";
                if (cursor.moveToFirst()) {
                    sNamePlan = (cursor.getString(0).toString());
                }
                cursor.close();

                // A DOC of "0" becomes the placeholder. Any other value must be at least eight
                // characters in yyyyMMdd form, so "20230115" becomes "15/01/2023".
                if (sDOC.equals("0"))
                    sDOC = "__/__/____";
                else
                    sDOC = sDOC.toString().substring(6, 8) + "/" + sDOC.toString().substring(4, 6) + "/" + sDOC.toString().substring(0, 4);

                double sFYrTax,sSnd_Yr_Tax;
                // FirstYr and SecondYr are percentage rates per plan. With no matching row both
                // stay 0 and no tax is added. Both are parsed with Double.valueOf, so non-numeric
                // text throws out of the handler.
                sql = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
                cursor = dbhelper.getReadableDatabase().rawQuery(sql, new String[]{sPlan});
                iPlanName = cursor.getColumnIndexOrThrow("FirstYr");
                int sFstYrTax = cursor.getColumnIndexOrThrow("SecondYr");
                sFYrTax=0.00;sSnd_Yr_Tax=0.00;
                if (cursor.moveToFirst()) {
                    sFYrTax    = Double.valueOf(cursor.getString(0).toString());
                    sSnd_Yr_Tax    = Double.valueOf(cursor.getString(1).toString());
                }
                cursor.close();

                // Example: a premium of 10000 on a policy one or more years old, with SecondYr
                // 2.25, gives sGST 225 and sPremiumGST "10225". A policy from this calendar year
                // with FirstYr 4.5 gives 450 and "10450".
                if (Integer.parseInt(sYear)>=1) {
                    if (sSnd_Yr_Tax==0)
                        sGST = 0;
                    else
                        sGST = (Double.valueOf(sPrem)*sSnd_Yr_Tax)/100;
                }
                else {
                    if (sFYrTax == 0)
                        sGST = 0;
                    else
                        sGST = (Double.valueOf(sPrem)*sFYrTax)/100;
                }

                PremiumGST = Double.valueOf(sPrem) + sGST;
                // Rounded to a whole number, so 10225.6 becomes "10226".
                sPremiumGST = String.valueOf(Math.round(PremiumGST));
                //----------------------------------
                String  Str1;
                // Builds the due-notice text; the policy details go in the extras below, not in
                // this text.
                Str1 = "Premium Due Intimation"+"\n\n";
                Str1 = Str1 + "Respected "+sInsName+"\n\n";
                Str1 = Str1 + "This is to inform you that your policy premium amount is due on "+sFUPDate+". This Premium can be paid in L.I.C. Branch, or use Paylink for Online Payment.Please pay before Due Date.\n";
                Str1 = Str1 + "Kindly ignore if already paid."+"Thank You."+"\n\n";
                Str1 = Str1 + "Details of the policy is as follows :"+"\n\n"+"    ";

                // setFlags replaces the flags rather than adding to them, so repeating it after
                // each putExtra leaves only FLAG_ACTIVITY_NEW_TASK. FlagDue "True" marks the due
                // variant; the Paid handler sends "False".
                Intent intent = new Intent(getApplicationContext(), activity_paid_unpaid_status_share.class);
                intent.putExtra("FlagDue", "True");intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FlagStatus", "Premium Due Intimation");intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FlagMsg", Str1);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sPolicyNo", sPolicy);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sInsurdName", sInsName);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sPlan", sPlan);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sTerm", sTerm);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sMode", sMode);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sDOC", sDOC);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sFUP", sFUPDate);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sTotPremium", sPrem);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sPremiumGST", sPremiumGST);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sSum", sSum);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // When FlagActive is "0" the prepared intent is not started, and the licence check
                // screen opens instead.
                if (FlagActive.equals("0")) {
                    Intent intent2 = new Intent(getApplicationContext(), activity_license_check.class);
                    startActivity(intent2);
                }
                else {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Follows the same steps as FillUnPaid, but filters on sOldFup instead of sFUP and fills the
     * arrays ending in 1, so the two lists' data stay separate. Its loop advances the cursor once
     * per row after the try, whether or not the row failed.
     */
    private void FillPaid() {
        //----------------------------------------------------------
        CntRec2=0;sTotComm2=0.00;

        // As in FillUnPaid, this WHERE clause must match the row query's, because the count sizes
        // the arrays and bounds the loop.
        String strCnt = "select count(*),sum(sComm) from Policies where (sMode!='Single' and sMode!='SGL') and "
                +" sOldFup>="+sDate+" and sOldFup<="+eDate+" and sAgencyCode=?";

        Cursor c = dbhelper.getReadableDatabase().rawQuery(strCnt, new String[]{String.valueOf(sglbAgencyCode)});
        if (c.moveToFirst()) {
            CntRec2 = c.getInt(0);sTotComm2 = c.getInt(1);
        }
        c.close();

        TextView TxtPolCntPaidTotal = (TextView) findViewById(R.id.TxtPolCntPaid);
        // The Paid count shares the same label as the UnPaid count.
        TxtPolCntPaidTotal.setText(String.valueOf(CntRec2));

        //----------------------------------------------------------
        String sql = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode,sMemberCode,sWhatsApp,sEmail,sPhotoPath,sComm "
                + " from Policies where (sMode!='Single' and sMode!='SGL') and  "
                +" sOldFup>="+sDate+" and sOldFup<="+eDate+" and sAgencyCode=? ";

        // The select list and its column indexes are the same as in FillUnPaid.
        Cursor cursor = dbhelper.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(sglbAgencyCode)});

        int Cnt=CntRec2;
        ArrPolicyNo1           = new String[Cnt];
        ArrInsurdName1         = new String[Cnt];
        ArrsDOC1               = new String[Cnt];
        ArrDOB1                = new String[Cnt];
        ArrAge1                = new String[Cnt];
        ArrsPlan1              = new String[Cnt];
        ArrTerm1               = new String[Cnt];
        ArrPPT1                = new String[Cnt];
        ArrsSum1               = new String[Cnt];
        ArrPremium1            = new String[Cnt];
        ArrsStatus1            = new String[Cnt];
        ArrsMode1              = new String[Cnt];
        ArrsFUP1               = new String[Cnt];
        ArrsMaturity1          = new String[Cnt];
        ArrsPolicyStatus1      = new String[Cnt];
        ArrsMobile1            = new String[Cnt];
        ArrsAddress1           = new String[Cnt];
        ArrsNominee1           = new String[Cnt];
        ArrsNomineeRelation1   = new String[Cnt];
        ArrsAgencyCode1        = new String[Cnt];
        ArrsFamilyCode1        = new String[Cnt];
        ArrsPhotoPath1         = new String[Cnt];
        ArrsComm1              = new String[Cnt];

        PolicyNo              = String.valueOf(cursor.getColumnIndexOrThrow("PolicyNo"));
        cursor.moveToFirst();
        double sComm2=0.00,sCommTemp=0.00; String Str2 = "";
        for (int i = 0; i < CntRec2; i++) {
            // As in FillUnPaid, each row is read in its own try, so a null in columns 0 to 13
            // shows a toast and the cursor still advances.
            try {
            ArrPolicyNo1[i] = cursor.getString(0).toString();
            ArrInsurdName1[i] = cursor.getString(1).toString();
            ArrsDOC1[i] = cursor.getString(2).toString();
            ArrDOB1[i] = cursor.getString(3).toString();
            ArrAge1[i] = cursor.getString(4).toString();
            ArrsPlan1[i] = cursor.getString(5).toString();
            ArrTerm1[i] = cursor.getString(6).toString();
            ArrPPT1[i] = cursor.getString(7).toString();
            ArrsSum1[i] = cursor.getString(8).toString();
            ArrPremium1[i] = cursor.getString(9).toString();
            ArrsStatus1[i] = cursor.getString(10).toString();
            ArrsMode1[i] = cursor.getString(11).toString();
            ArrsFUP1[i] = cursor.getString(12).toString();
            ArrsMaturity1[i] = cursor.getString(13).toString();

            if (cursor.getString(14) != null) {
                ArrsPolicyStatus1[i] = cursor.getString(14).toString();
            } else {
                // A null sPolicyStatus falls back to sStatus, as in FillUnPaid.
                ArrsPolicyStatus1[i] = cursor.getString(10).toString();
            }

            ArrsMobile1[i] = "";
            if (cursor.getString(15) != null) {
                ArrsMobile1[i] = cursor.getString(15).toString();
            }

            ArrsAddress1[i] = "";
            if (cursor.getString(16) != null) {
                String sAdd = cursor.getString(16).toString();
                sAdd = sAdd.replace("Add1-", " ");
                sAdd = sAdd.replace("Add2-", " ");
                sAdd = sAdd.replace("Add3-", " ");
                ArrsAddress1[i] = sAdd;
            }

            ArrsNominee1[i] = "";
            if (cursor.getString(17) != null) {
                ArrsNominee1[i] = cursor.getString(17).toString();
            }

            ArrsNomineeRelation1[i] = "";
            if (cursor.getString(18) != null) {
                ArrsNomineeRelation1[i] = cursor.getString(18).toString();
            }

            ArrsAgencyCode1[i] = "";
            if (cursor.getString(19) != null) {
                ArrsAgencyCode1[i] = cursor.getString(19).toString();
            }

            ArrsFamilyCode1[i] = "";
            if (cursor.getString(20) != null) {
                ArrsFamilyCode1[i] = cursor.getString(20).toString();
            }

            ArrsPhotoPath1[i] = "";
            if (cursor.getString(24) != null) {
                ArrsPhotoPath1[i] = cursor.getString(24).toString();
            }

            ArrsComm1[i] = "";
            if (cursor.getString(25) != null) {
                ArrsComm1[i] = cursor.getString(25).toString();
            }

            sComm2 = 0.00;
            try {
                // strip thousands separators before parsing
                if ((!ArrsComm1[i].equals("")) && (!ArrsComm1[i].equals("*"))) {
                    String[] parts1 = ArrsComm1[i].toString().split(",");
                    int numparts = ArrsComm1[i].toString().split(",").length;

                    Str2 = "";
                    for (int j = 0; j < numparts; j++) {
                        if (Str2.equals(""))
                            Str2 = parts1[j];
                        else
                            Str2 = Str2 + parts1[j];
                    }

                    sComm2 = Double.valueOf(Str2);
                }
                else {
                    sComm2 = 0.00;
                }
            }
            catch (Exception ex) {
                sComm2 = 0.00;
            }
            sCommTemp = sCommTemp + sComm2;
            }
            catch(Exception ex)
            {
                Toast.makeText(this,i+" "+ex.toString(),Toast.LENGTH_LONG).show();
            }

            cursor.moveToNext();
        }

        CustomListPaidUnpaidList listAdapter = new CustomListPaidUnpaidList(this, ArrPolicyNo1, ArrInsurdName1, ArrsDOC1,ArrDOB1, ArrAge1, ArrsPlan1, ArrTerm1, ArrPPT1, ArrsSum1, ArrPremium1, ArrsStatus1,ArrsMode1,ArrsFUP1,ArrsMaturity1,ArrsPolicyStatus1,ArrsMobile1,ArrsAddress1,ArrsNominee1,ArrsNomineeRelation1,ArrsAgencyCode1,ArrsFamilyCode1,ArrsPhotoPath1,ArrsComm1);
        list = (ListView) findViewById(R.id.listpaidunpaid);

        // Assign adapter to ListView
        list.setAdapter(listAdapter);

        // As in FillUnPaid, the parsed total replaces the SQL sum and is shown rounded.
        sTotComm2 = sCommTemp;
        double TotCommFinal = Math.round(sCommTemp);
        TextView TxtEstCommPaid = (TextView) findViewById(R.id.TxtEstCommPaid);
        TxtEstCommPaid.setText(String.valueOf(TotCommFinal));

        // Paid-mode click handler. It runs the same date, age and tax steps as the UnPaid one,
        // reading the arrays ending in 1, but builds a thank-you message whose next due date is
        // this row's sFUP.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {

                String sInsurdName = ArrInsurdName1[position];
                String sPolicyNo = ArrPolicyNo1[position];
                String sPremium = ArrPremium1[position];
                String sFUP1 = ArrsFUP1[position];

                String sPolicy  = ArrPolicyNo1[position];
                String sPr      = ArrPremium1[position];
                String sPrem      = ArrPremium1[position];
                String sFUPDate = ArrsFUP1[position];
                String sInsName = ArrInsurdName1[position];
                String sDOC     = ArrsDOC1[position];String sDOB = ArrDOB1[position];String sAge=ArrAge1[position];
                String sPlan    = ArrsPlan1[position];
                String sTerm    = ArrTerm1[position];
                String sPPT     = ArrPPT1[position];
                sSum        = ArrsSum1[position];
                String sMode    = ArrsMode1[position];
                String sStatus  = ArrsStatus1[position];
                String sMaturity  = ArrsMaturity1[position];
                String TxtFUP = "__/__/____";

                if ((sFUPDate.length()>=8) && (!sFUPDate.equals("__/__/____")))
                    sFUPDate = sFUPDate.substring(6,8)+"/"+ sFUPDate.substring(4,6)+"/"+ sFUPDate.substring(0,4);
                else
                    sFUPDate = TxtFUP;

                //--------------------------------------------------------
                String sYear="0";
                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String sDD           = currentDate.substring(8,10);
                String sMM           = currentDate.substring(5,7);
                String sYYYY         = currentDate.substring(0,4);

                String sDD1           = currentDate.substring(8,10);
                String sMM1           = currentDate.substring(5,7);
                String sYYYY1         = currentDate.substring(0,4);

                String sDate0 = sYYYY+sMM+sDD;
                // Only the year difference counts, as in the UnPaid handler; a DOC of "0" gives
                // age 0 and so the first-year rate.
                int sYr  = sDOC.equals("0") ? Integer.valueOf(sDate0.substring(0,4)) : Integer.valueOf(sDOC.substring(0,4));
                int tYr  = Integer.valueOf(sDate0.substring(0,4));

                // policy age in years decides first-year or later tax rate
                sYear = String.valueOf(tYr-sYr);
                //--------------------------------------------------------
                String sql = "select PlanName from Plan_Master where PlanID="+sPlan;
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(sql, null);
                int iPlanName = cursor.getColumnIndexOrThrow("PlanName");
                String sNamePlan="";
                if (cursor.moveToFirst()) {
                    sNamePlan = (cursor.getString(0).toString());
                }
                cursor.close();

                if (sDOC.equals("0"))
                    sDOC = "__/__/____";
                else
                    sDOC = sDOC.toString().substring(6, 8) + "/" + sDOC.toString().substring(4, 6) + "/" + sDOC.toString().substring(0, 4);

                double sFYrTax,sSnd_Yr_Tax;
                sql = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
                // With no PlanServiceTax row for the plan, both rates stay 0 and sPremiumGST
                // equals the rounded premium.
                cursor = dbhelper.getReadableDatabase().rawQuery(sql, new String[]{sPlan});
                iPlanName = cursor.getColumnIndexOrThrow("FirstYr");
                int sFstYrTax = cursor.getColumnIndexOrThrow("SecondYr");
                sFYrTax=0.00;sSnd_Yr_Tax=0.00;
                if (cursor.moveToFirst()) {
                    sFYrTax    = Double.valueOf(cursor.getString(0).toString());
                    sSnd_Yr_Tax    = Double.valueOf(cursor.getString(1).toString());
                }
                cursor.close();

                if (Integer.parseInt(sYear)>=1) {
                    if (sSnd_Yr_Tax==0)
                        sGST = 0;
                    else
                        sGST = (Double.valueOf(sPrem)*sSnd_Yr_Tax)/100;
                }
                else {
                    if (sFYrTax == 0)
                        sGST = 0;
                    else
                        sGST = (Double.valueOf(sPrem)*sFYrTax)/100;
                }

                PremiumGST = Double.valueOf(sPrem) + sGST;
                sPremiumGST = String.valueOf(Math.round(PremiumGST));
                //----------------------------------

                String  Str1;
                Str1 = "Dear "+sInsName+"\n\n";
                // The message quotes sPrem, the stored premium without tax, not sPremiumGST.
                Str1 = Str1 + "Thank you for payment of Rs "+ sPrem + " of your LIC Policy " + sPolicy +" We appreciate your prompt payment";
                Str1 = Str1 + " Your Next Premium due is on "+sFUPDate;
                Str1 = Str1 + "\n\nDetails of the policy is as follows :";

                Intent intent = new Intent(getApplicationContext(), activity_paid_unpaid_status_share.class);
                // FlagDue "False" and FlagStatus "Premium Paid Intimation" mark the paid variant;
                // the other extras use the same keys as the due notice.
                intent.putExtra("FlagDue", "False");intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FlagStatus", "Premium Paid Intimation");intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FlagMsg", Str1);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sPolicyNo", sPolicy);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sInsurdName", sInsName);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sPlan", sPlan);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sTerm", sTerm);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sMode", sMode);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sDOC", sDOC);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sFUP", sFUPDate);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sTotPremium", sPrem);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sPremiumGST", sPremiumGST);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sSum", sSum);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The same licence gate as in the UnPaid handler.
                if (FlagActive.equals("0")) {
                    Intent intent2 = new Intent(getApplicationContext(), activity_license_check.class);
                    startActivity(intent2);
                }
                else {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills the agency spinner with "CODE - NAME" items from AgencyMaster in query order, and the
     * status spinner with UnPaid then Paid. sglbAgencyCode takes the first row's code, which
     * matches the spinner's initial selection. With no rows it keeps its earlier static value and
     * the agency spinner is empty. Errors show their message in a short toast.
     */
    private void FillAgency() {
        try {
            List<String> list = new ArrayList<>();
            List<String> listStatus = new ArrayList<>();

            // Only AgencyName and AgencyCode are read, by column name, so the order of the select
            // list does not matter for them.
            Cursor cur = dbhelper.getReadableDatabase().rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            int i=0;
            while (cur.moveToNext()) {
                String sAgencyName = cur.getString(cur.getColumnIndex("AgencyName"));
                String sAgencyCode = cur.getString(cur.getColumnIndex("AgencyCode"));

                // The " - " separator is what the listeners split on to get the code back.
                list.add(sAgencyCode.toString() +" - "+sAgencyName.toString());
                if (i==0)
                    sglbAgencyCode = sAgencyCode;
                i++;
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity_paid_unpaid_status.this, android.R.layout.simple_spinner_item, list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboPaidUnPaidAgency.setAdapter(adapter);

            listStatus.clear();
            // Order matters: UnPaid is position 0 and so becomes the initial status selection.
            listStatus.add("UnPaid");
            listStatus.add("Paid");
            ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(activity_paid_unpaid_status.this, android.R.layout.simple_spinner_item, listStatus);
            adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboPaidUnPaidStatus.setAdapter(adapterStatus);
        }
        catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
