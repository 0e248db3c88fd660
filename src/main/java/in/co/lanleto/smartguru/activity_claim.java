/*
 * Shows claim payment records from the local SQLite table NEFTStatus, filtered by agency, claim
 * type, paid or unpaid status and a month chosen from the current month and the five before it.
 * onCreate makes sure the table exists, fills the four spinners, turns the chosen month into a
 * yyyyMMdd range with FunSelMonth and loads a first list. Each spinner's selection listener then
 * repeats that sequence and calls FillPaid or FillUnPaid, depending on the status spinner. Both
 * fill methods join NEFTStatus with Policies, copy the rows into parallel static arrays and bind
 * them to the ListView through a CustomListPolicyClaim adapter. The steps pass their results
 * through the static fields sDate, eDate, sclaimType and sglbAgencyCode, so FunSelMonth must run
 * before a fill method.
 */
package in.co.lanleto.smartguru;

import GlobalFunctions.GeneralClass;
import GlobalFunctions.ShareData;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ks.sqlite.helper.DBHelper;

import okhttp3.OkHttpClient;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;

public class activity_claim extends AppCompatActivity {

    private SQLiteDatabase db;
    DBHelper dbhelper;
    SQLiteDatabase Sdb;
    String PolicyNo,MonthNm;
    private ProgressDialog ProgressDialog;
    ProgressBar pg;
    Spinner spin, CboNEFTAgency, CboNEFTStatus, CboNEFTClaimType, CboNEFTMonth, CboPremCertAgency;
    private ProgressDialog mProgressDialog;
    LinearLayout LayPassword, layLinks;
    GeneralClass GenClass;
    Button btnSave;
    CheckBox chkpass;
    TextView lblOTPMessage, lblProgress, lblloginName;
    EditText txtAgencyCode, txtDOB, txtPwd, txtMPIN, txtOTP;
    String AgencyCode = "", Password = "", sDOB = "", fromDate = "", toDate = "", l;
    int iYr = 0, iMm = 0;
    /**
     * Number of months offered in the month spinner; FillMonth sets it to 6 and sizes ArrSrNo and
     * ArrYear with it.
     */
    static int CntRec;
    static String[] ArrPolicyNo, ArrInsurdName, ArrsDOC, ArrsPlan, ArrTerm, ArrsMobile, ArrsAddress, ArrsPhotoPath, ArrsclaimDueDate, ArrsclaimAmount, ArrsnetAmount, ArrspaidDate, ArrsneftStatus, ArrsclaimStatus, ArrsAgencyCode;
    /**
     * Parallel arrays in which index i of every array describes one row of the list on screen.
     * FillPaid and FillUnPaid replace all of them on each call, sized to the join's row count, or
     * to zero after a failure.
     */
    static String[] ArrPolicyNo1, ArrInsurdName1, ArrsDOC1, ArrsPlan1, ArrTerm1, ArrsMobile1, ArrsAddress1, ArrsPhotoPath1, ArrsclaimDueDate1, ArrsclaimAmount1, ArrsnetAmount1, ArrspaidDate1, ArrsneftStatus1, ArrsclaimStatus1, ArrsAgencyCode1;
    String[] ArrSrNo, ArrYear, MarriageDate, Maturity, Nominee;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public static int iAvaiable;
    Context context;
    ShareData shareData;
    public static String FlagOption = "", FlagActive;
    public static String m_Text_OTP;
    static ListView list;
    public int eDT, sDT;
    /**
     * sDate and eDate are the yyyyMMdd bounds FunSelMonth builds. sglbAgencyCode is the code part
     * of the selected agency and is bound to the sAgencyCode column. sclaimType holds the
     * claim-type spinner label until a fill method maps it to a one-letter code.
     */
    public static String eDate, sDate, sAgencyCode, sglbAgencyCode, sclaimType;
    public static String sFlagUpdate = "";
    public static String sPolicyNo = "";
    /**
     * onCreateDialog compares DIALOG_OTP_PROGRESS with the static DIALOG_Download_PROGRESS, not
     * with the id it is passed.
     */
    public static final int DIALOG_LOGIN_PROGRESS = 0, DIALOG_OTP_PROGRESS = 1;



    Document doc;
    Connection.Response login;
    static String _keyStr = "";
    String getURL, url;
    Map<String, String> loginCookies;
    int SMSOption;
    public String n = "";
    public String sOldFup = "";
    String sname, claimType, claimDueDate, claimAmount, totalPayment, totalDeduction, netAmount, paidDate, claimStatus, neftStatus, strPolicy = "";
    String pdf_name = "", StrURLStrtWith = "", ast = "", strfile = "";
    final OkHttpClient client = new OkHttpClient();
    String curDate = "", enc_request_text = "";
    public String sDownloadMessage = "";
    String NBDOB, NBLoginPass, strPaggingCount, strdecoderesponse, strloginname;
    int idone = 0, iCurrentNo = 0, iFUPCount = 0, iNewCount = 0, iNoOfRec = 0, iRec = 0, iRowCnt = 0, iTotalCount = 0, iWaitTime = 0, iidone = 0;
    String publickey = "", responseText = "", sessionID = "", strAccesstoken = "", strAdamId = "", strLogin = "", strLoginType = "", strOTP = "", strOtpReference = "", strPassword = "", strResponse = "", userAgent = "";
    String NBLoginID = "00";
    String OTPMessage = "", responseString = "", strCustomerEmailID = "", strCustomerMobileNo = "", sOTP = "";
    String[] InsPolicyNo = new String[100000];
    String[] InsclaimType = new String[100000];
    String[] InsclaimDueDate = new String[100000];
    String[] Insname = new String[100000];
    String[] InsclaimAmount = new String[100000];
    String[] InstotalPayment = new String[100000];
    String[] InstotalDeduction = new String[100000];
    String[] InsnetAmount = new String[100000];
    String[] InspaidDate = new String[100000];
    String[] InsclaimStatus = new String[100000];
    String[] InsneftStatus = new String[100000];
    /**
     * State for the month loop in FillMonth: m is the zero-based current month, k the month being
     * labelled, j the next free slot in ArrSrNo/ArrYear and sYr the year put on the label.
     */
    int sYr, m, j, k;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both the class-wide db used by FunCreateTable and the readable handles taken in the fill
        // methods come from this one DBHelper.
        dbhelper = new DBHelper(this);
        db = dbhelper.getWritableDatabase();
        dbhelper.getWritableDatabase();
        // Falls back to "0" when the preference key is absent; the value is trimmed before it is
        // stored in the static field.
        FlagActive = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("FlagActive", "0").trim();
        // Has to run before FillPaid below, because both fill queries read NEFTStatus.
        FunCreateTable();//Create Table If Not Exists
        //Populate Combo
        CboNEFTAgency = (Spinner) findViewById(R.id.CboNEFTAgency);
        CboNEFTStatus = (Spinner) findViewById(R.id.CboNEFTStatus);
        CboNEFTClaimType = (Spinner) findViewById(R.id.CboNEFTClaimType);
        CboNEFTMonth = (Spinner) findViewById(R.id.CboNEFTMonth);
        // FillAgency also fills the status and claim-type spinners, so it must run before any
        // listener reads their selections. FillMonth must come before FunSelMonth, which reads the
        // selected month.
        FillAgency();
        FillMonth();
        FunSelMonth();
        // The first list is loaded with sclaimType as it stands at this point. The status spinner
        // starts on UnPaid, so when Android reports the initial selections after layout, the
        // listeners below reload the list with FillUnPaid.
        FillPaid();
        try {
            // Reload the claim list when the month changes
            CboNEFTMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The agency spinner has no selected item when AgencyMaster is empty, and the
                    // toString calls below would then throw; returning leaves the current list
                    // unchanged.
                    if (CboNEFTAgency.getSelectedItem() == null) {return;}
                    FunSelMonth();
                    sAgencyCode = CboNEFTAgency.getSelectedItem().toString();
                    sclaimType = CboNEFTClaimType.getSelectedItem().toString();
                    // The agency label has the form "CODE - NAME", so the text before the first
                    // hyphen, trimmed, is the code. For example, "A12 - Name" gives "A12".
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    // The status label picks the query: "Paid" runs the neftStatus=1 fill and
                    // anything else runs the neftStatus=0 fill.
                    if (CboNEFTStatus.getSelectedItem().toString().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
        }
        try {
            // Reload the claim list when the agency changes
            CboNEFTAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // This callback fires only when an agency item is selected, so getSelectedItem
                    // cannot be null here and there is no early return.
                    FunSelMonth();
                    sAgencyCode = CboNEFTAgency.getSelectedItem().toString();
                    sclaimType = CboNEFTClaimType.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    if (CboNEFTStatus.getSelectedItem().toString().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
        }
        try {
            // Reload the claim list when the paid/unpaid status changes
            CboNEFTStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (CboNEFTAgency.getSelectedItem() == null) {return;}
                    FunSelMonth();
                    sAgencyCode = CboNEFTAgency.getSelectedItem().toString();
                    sclaimType = CboNEFTClaimType.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    // The spinner items are the String literals added in FillAgency, so equals on
                    // the selected item matches "Paid" without a toString call.
                    if (CboNEFTStatus.getSelectedItem().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
        }
        try {
            // Reload the claim list when the claim type changes
            CboNEFTClaimType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same guard as the other listeners: with no agencies there is nothing to
                    // filter on.
                    if (CboNEFTAgency.getSelectedItem() == null) {return;}
                    FunSelMonth();
                    sAgencyCode = CboNEFTAgency.getSelectedItem().toString();
                    sclaimType = CboNEFTClaimType.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    if (CboNEFTStatus.getSelectedItem().equals("Paid"))
                        FillPaid();
                    else
                        FillUnPaid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
        }
    }

    String strsql = "";

    /**
     * Creates NEFTStatus on first use. It probes with a SELECT and runs CREATE TABLE only when the
     * probe throws.
     */
    private void FunCreateTable() {
        try {
            strsql = "SELECT * from NEFTStatus";
            // SQLite reports a missing table as an error when the query is prepared, so only an
            // absent table (or another database error) reaches the catch block.
            dbhelper.getReadableDatabase().rawQuery(strsql, null).getCount();
        } catch (Exception ex) {
            {
        /*Create Table If Not Exists*/
                try {
                    // Every column is declared VARCHAR and so has TEXT affinity. The fill queries'
                    // unquoted literals, such as neftStatus=1 or the yyyyMMdd bounds, are
                    // therefore converted to text before the comparison.
                    strsql = "CREATE TABLE NEFTStatus (\n" +
                            "    PolicyNo VARCHAR,\n" +
                            "    claimType VARCHAR,\n" +
                            "    claimDueDate VARCHAR,\n" +
                            "    sname VARCHAR,\n" +
                            "    claimAmount VARCHAR,\n" +
                            "    totalPayment VARCHAR,\n" +
                            "    totalDeduction VARCHAR,\n" +
                            "    netAmount VARCHAR,\n" +
                            "    paidDate VARCHAR,\n" +
                            "    claimStatus VARCHAR,\n" +
                            "    neftStatus VARCHAR,\n" +
                            "    sAgencyCode VARCHAR\n" +
                            ");";


                    db.execSQL(strsql);

                } catch (Exception ExpDB) {
                    // A failed CREATE is only reported in a toast; later queries on the table then
                    // fail inside the fill methods' catch blocks.
                    Toast.makeText(getApplicationContext(), ExpDB.getMessage().toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }
    }


    /**
     * Builds the month spinner's labels, newest first, as "MMM year" strings, for example "JAN
     * 2025". The spelling must match the names FunSelMonth parses.
     */
    private void FillMonth() {
        // Spinner Drop down elements
        try {
            CntRec = 6;
            ArrSrNo = new String[CntRec];
            ArrYear = new String[CntRec];
            //get current year and month
            String text = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String sYear = text.substring(0, 4);
            String sMonth = text.substring(5, 7);
            int iMnth = Integer.valueOf(sMonth) + 2;
            k = Integer.valueOf(iMnth);
            sYr = Integer.valueOf(sYear);
            if ((k - 6) < 0) {
                sYr = sYr - 1;
            }

            CntRec = 6;
            ArrSrNo = new String[CntRec];
            ArrYear = new String[CntRec];
            String text1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String sYear1 = text1.substring(0, 4);
            String sMonth1 = text1.substring(5, 7);
            // zero-based index of the current month
            m = Integer.valueOf(sMonth1) - 1;
            // k starts at the current month and is decremented along with iMonth, so the two stay
            // equal until iMonth goes below zero.
            k = m;
            sYr = Integer.valueOf(sYear1);
            j = 0;
            List<String> list = new ArrayList<String>();
            // Current month and the five months before it
            for (int iMonth = m; iMonth > (m - 6); iMonth--) {
                // When the loop runs past January, k wraps into the previous year: iMonth -1 gives
                // 11 (DEC) and -2 gives 10 (NOV).
                if (iMonth < 0) {
                    k = iMonth + 12;
                }
                // The year drops only once, on the first wrapped month, so every later label keeps
                // the earlier year. With the current month FEB of year Y the labels are FEB Y, JAN
                // Y, DEC Y-1, NOV Y-1, OCT Y-1 and SEPT Y-1.
                if (iMonth == -1)
                    sYr = sYr - 1;
                // JUNE, JULY and SEPT are spelled out on purpose; FunSelMonth compares against
                // these exact strings.
                if (k == 0)
                    MonthNm = "JAN";
                if (k == 1)
                    MonthNm = "FEB";
                if (k == 2)
                    MonthNm = "MAR";
                if (k == 3)
                    MonthNm = "APR";
                if (k == 4)
                    MonthNm = "MAY";
                if (k == 5)
                    MonthNm = "JUNE";
                if (k == 6)
                    MonthNm = "JULY";
                if (k == 7)
                    MonthNm = "AUG";
                if (k == 8)
                    MonthNm = "SEPT";
                if (k == 9)
                    MonthNm = "OCT";
                if (k == 10)
                    MonthNm = "NOV";
                if (k == 11)
                    MonthNm = "DEC";
                MonthNm = MonthNm + " " + sYr;
                // ArrSrNo keeps the zero-based month number for each slot and ArrYear keeps the
                // label shown to the user.
                ArrSrNo[j] = String.valueOf(k);
                ArrYear[j] = MonthNm;
                // MonthNm is cleared so the next pass starts from an empty name before a new one
                // is assigned.
                MonthNm = "";
                k = k - 1;
                list.add(ArrYear[j].toString());
                j++;
            }
            // Bind the month list to the spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // A new adapter selects position 0, so the current month is the default choice.
            CboNEFTMonth.setAdapter(dataAdapter);
        } catch (Exception ex) {
        }
    }


    /**
     * Fills the agency spinner with one entry per AgencyMaster row and then binds fixed item lists
     * to the status and claim-type spinners. Any exception is shown as a toast, and the spinners
     * that were not reached stay without items.
     */
    private void FillAgency() {
        try {
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            String sql_Query = "select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            // Only the AgencyName and AgencyCode columns are read from this cursor.
            Cursor cursor = db.rawQuery(sql_Query, null);
            int iCnt = 0;

            List<String> list = new ArrayList<String>();
            while (cursor.moveToNext()) {
                String AgencyName = cursor.getString(cursor.getColumnIndex("AgencyName"));
                String AgencyCode = cursor.getString(cursor.getColumnIndex("AgencyCode"));
                // Each label is "CODE - NAME"; the listeners recover the code by splitting the
                // label at the first hyphen.
                list.add(AgencyCode.toString() + " - " + AgencyName.toString());
                // The first row's code becomes the default agency filter, which matches the
                // spinner's initial selection at position 0.
                if (iCnt == 0) {
                    sglbAgencyCode = AgencyCode;
                }
                iCnt = iCnt + 1;
            }

            // Bind the agency list to the spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboNEFTAgency.setAdapter(dataAdapter);

            List<String> listStatus = new ArrayList<String>();
            // UnPaid is listed first, so it is the status selected by default.
            listStatus.add("UnPaid");
            listStatus.add("Paid");
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listStatus);

            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboNEFTStatus.setAdapter(dataAdapter1);

            List<String> listClaimType = new ArrayList<String>();
            // The fill methods map these labels to the codes stored in claimType: Maturity to M,
            // SB to S, Death to D.
            listClaimType.add("Maturity");
            listClaimType.add("SB");
            listClaimType.add("Death");
            ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listClaimType);

            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboNEFTClaimType.setAdapter(dataAdapter2);
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns the selected month label into the inclusive yyyyMMdd bounds sDate and eDate. If the
     * label cannot be parsed, the exception is swallowed and the previous bounds stay in place.
     */
    private void FunSelMonth() {
        // Turn the selected month into a yyyyMMdd date range
        try {


            // The label is split on its single space: the first part is the month name and the
            // second the four-digit year.
            MonthNm = CboNEFTMonth.getSelectedItem().toString().split(" ")[0].toString().trim();
            String sYear = CboNEFTMonth.getSelectedItem().toString().split(" ")[1].toString().trim();

            if (MonthNm.equals("JAN")) {
                l = "1";

            }
            if (MonthNm.equals("FEB"))
                l = "2";
            if (MonthNm.equals("MAR"))
                l = "3";
            if (MonthNm.equals("APR"))
                l = "4";
            if (MonthNm.equals("MAY"))
                l = "5";
            if (MonthNm.equals("JUNE"))
                l = "6";
            if (MonthNm.equals("JULY"))
                l = "7";
            if (MonthNm.equals("AUG"))
                l = "8";
            if (MonthNm.equals("SEPT"))
                l = "9";
            if (MonthNm.equals("OCT"))
                l = "10";
            if (MonthNm.equals("NOV"))
                l = "11";
            if (MonthNm.equals("DEC"))
                l = "12";

            // Single-digit months are zero-padded so the date string keeps eight characters; "3"
            // becomes "03".
            if (l.length() == 1)
                l = "0" + l;
            // For the label "MAR Y" this gives sDate Y0301 and eDate Y0331.
            sDate = sYear + l + "01";
            // Day 31 is used for every month. It serves only as an upper bound: FEB gives Y0231,
            // which still admits every real February date and nothing from March, because Y0301 is
            // greater.
            eDate = sYear + l + "31";
            sDT = Integer.parseInt(sDate);
            eDT = Integer.parseInt(eDate);
        } catch (Exception ex) {
        }
    }

    /**
     * Loads claims with neftStatus=1 for the selected claim type, agency and month. It shows their
     * count, rebuilds the static row arrays and binds them to the list. On any exception it binds
     * an empty list.
     */
    private void FillPaid() {
        try {
            // Turns the spinner label into the one-letter code stored in claimType. Because
            // sclaimType is static, it keeps the code until a listener reads the spinner again.
            if (sclaimType == "Maturity")
                sclaimType = "M";
            if (sclaimType == "SB")
                sclaimType = "S";
            if (sclaimType == "Death")
                sclaimType = "D";

            // The date bounds are spliced in as bare eight-digit literals, while the claim type
            // and agency code are bound as ? parameters in that order.
            String selectQuery = "select count(*) from NEFTStatus where claimType=? and neftStatus=1 and claimDueDate>=" + sDate + " and claimDueDate<=" + eDate + " and sAgencyCode=?";
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sclaimType), String.valueOf(sglbAgencyCode)});
            int iCnt = 0;
            // count(*) returns one row, so the loop runs once and iCnt ends up as that count.
            if (cursor.moveToFirst()) {
                do {
                    iCnt = cursor.getInt(0);
                } while (cursor.moveToNext());

            }
            cursor.close();
            // FillPaid and FillUnPaid both write to the same counter view.
            TextView txtPolCntNEFTPaid = (TextView) findViewById(R.id.TxtPolCntNEFTPaid);
            txtPolCntNEFTPaid.setText(String.valueOf(iCnt));

            // The inner join leaves out NEFTStatus rows that have no matching Policies row, so the
            // list can be shorter than the count shown above.
            String selectQuery1 = "select P.PolicyNo, P.InsurdName, P.sDOC, P.sPlan, P.Term,P.sMobile,P.sAddress,P.sPhotoPath,N.claimDueDate,N.claimAmount,N.netAmount,N.paidDate,N.neftStatus,N.claimStatus from Policies P,NEFTStatus N where N.PolicyNo=P.PolicyNo and N.claimType=? and N.neftStatus=1 and N.claimDueDate>=" + sDate + " and N.claimDueDate<=" + eDate + " and N.sAgencyCode=?";
            Cursor cursor1 = db.rawQuery(selectQuery1, new String[]{String.valueOf(sclaimType), String.valueOf(sglbAgencyCode)});
            // Size the arrays on the rows the list query actually returns
            iCnt = cursor1.getCount();


            ArrPolicyNo1 = new String[iCnt];
            ArrInsurdName1 = new String[iCnt];
            ArrsDOC1 = new String[iCnt];
            ArrsPlan1 = new String[iCnt];
            ArrTerm1 = new String[iCnt];
            ArrsMobile1 = new String[iCnt];
            ArrsAddress1 = new String[iCnt];
            ArrsPhotoPath1 = new String[iCnt];
            ArrsclaimDueDate1 = new String[iCnt];
            ArrsclaimAmount1 = new String[iCnt];
            ArrsnetAmount1 = new String[iCnt];
            ArrspaidDate1 = new String[iCnt];
            ArrsneftStatus1 = new String[iCnt];
            ArrsclaimStatus1 = new String[iCnt];

            PolicyNo = String.valueOf(cursor1.getColumnIndexOrThrow("PolicyNo"));
            // The cursor is moved to the first row, then advanced once per index, for iCnt rows.
            cursor1.moveToFirst();
            for (int i = 0; i < iCnt; i++) {
                // Columns 0 to 4 are dereferenced without a null check, so a null policy, name,
                // DOC, plan or term throws and the catch block shows an empty list. Columns 5 to
                // 13 fall back to an empty string instead.
                ArrPolicyNo1[i] = cursor1.getString(0).toString();
                ArrInsurdName1[i] = cursor1.getString(1).toString();
                ArrsDOC1[i] = cursor1.getString(2).toString();
                ArrsPlan1[i] = cursor1.getString(3).toString();
                ArrTerm1[i] = cursor1.getString(4).toString();

                ArrsMobile1[i] = "";
                if (cursor1.getString(5) != null) {
                    ArrsMobile1[i] = cursor1.getString(5).toString();
                }

                ArrsAddress1[i] = "";
                if (cursor1.getString(6) != null) {
                    // The stored address carries part prefixes that are swapped for spaces;
                    // "Add1-12 Road Add2-Town" becomes " 12 Road  Town".
                    ArrsAddress1[i] = cursor1.getString(6).toString().replace("Add1-", " ").replace("Add2-", " ").replace("Add3-", " ");
                }

                ArrsPhotoPath1[i] = "";
                if (cursor1.getString(7) != null) {
                    ArrsPhotoPath1[i] = cursor1.getString(7).toString();
                }

                ArrsclaimDueDate1[i] = "";
                if (cursor1.getString(8) != null) {
                    ArrsclaimDueDate1[i] = cursor1.getString(8).toString();
                }

                ArrsclaimAmount1[i] = "";
                if (cursor1.getString(9) != null) {
                    ArrsclaimAmount1[i] = cursor1.getString(9).toString();
                }
                ArrsnetAmount1[i] = "";
                if (cursor1.getString(10) != null) {
                    ArrsnetAmount1[i] = cursor1.getString(10).toString();
                }
                ArrspaidDate1[i] = "";
                if (cursor1.getString(11) != null) {
                    ArrspaidDate1[i] = cursor1.getString(11).toString();
                }
                // The payment flag is set to "Yes" for every row here because the query already
                // filters on neftStatus=1; column 12 is not read.
                ArrsneftStatus1[i] = "Yes";
                ArrsclaimStatus1[i] = "";
                if (cursor1.getString(13) != null) {
                    ArrsclaimStatus1[i] = cursor1.getString(13).toString();
                }

                cursor1.moveToNext();
            }

            CustomListPolicyClaim adapter = new CustomListPolicyClaim(this, ArrPolicyNo1, ArrInsurdName1, ArrsDOC1, ArrsPlan1, ArrTerm1, ArrsMobile1, ArrsAddress1, ArrsPhotoPath1, ArrsclaimDueDate1, ArrsclaimAmount1, ArrsnetAmount1, ArrspaidDate1, ArrsneftStatus1, ArrsclaimStatus1);
            // Paid and unpaid results are both shown in the listneftclaimunpaid view.
            list = (ListView) findViewById(R.id.listneftclaimunpaid);
            list.setAdapter(adapter);
        } catch (Exception ex) {
            // On any failure all arrays are reset to length zero and an empty adapter is bound, so
            // rows from a previous filter do not stay on screen.
            ArrPolicyNo1 = new String[0];
            ArrInsurdName1 = new String[0];
            ArrsDOC1 = new String[0];
            ArrsPlan1 = new String[0];
            ArrTerm1 = new String[0];
            ArrsMobile1 = new String[0];
            ArrsAddress1 = new String[0];
            ArrsPhotoPath1 = new String[0];
            ArrsclaimDueDate1 = new String[0];
            ArrsclaimAmount1 = new String[0];
            ArrsnetAmount1 = new String[0];
            ArrspaidDate1 = new String[0];
            ArrsneftStatus1 = new String[0];
            ArrsclaimStatus1 = new String[0];
            CustomListPolicyClaim adapter = new CustomListPolicyClaim(this, ArrPolicyNo1, ArrInsurdName1, ArrsDOC1, ArrsPlan1, ArrTerm1, ArrsMobile1, ArrsAddress1, ArrsPhotoPath1, ArrsclaimDueDate1, ArrsclaimAmount1, ArrsnetAmount1, ArrspaidDate1, ArrsneftStatus1, ArrsclaimStatus1);
            list = (ListView) findViewById(R.id.listneftclaimunpaid);
            list.setAdapter(adapter);

        }

    }

    /**
     * Same steps as FillPaid, but it selects rows with neftStatus=0 and marks each one "No".
     */
    private void FillUnPaid() {
        try {

            // The same label-to-code mapping as in FillPaid, needed because the listeners reset
            // sclaimType to the spinner label before each fill.
            if (sclaimType == "Maturity")
                sclaimType = "M";
            if (sclaimType == "SB")
                sclaimType = "S";
            if (sclaimType == "Death")
                sclaimType = "D";

            // Same filter as the paid count, except for neftStatus=0.
            String selectQuery = "select count(*) from NEFTStatus where claimType=? and neftStatus=0 and claimDueDate>=" + sDate + " and claimDueDate<=" + eDate + " and sAgencyCode=?";
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sclaimType), String.valueOf(sglbAgencyCode)});
            int iCnt = 0;
            if (cursor.moveToFirst()) {
                do {
                    iCnt = cursor.getInt(0);
                } while (cursor.moveToNext());

            }
            cursor.close();
            TextView txtPolCntNEFTPaid = (TextView) findViewById(R.id.TxtPolCntNEFTPaid);
            txtPolCntNEFTPaid.setText(String.valueOf(iCnt));

            // The inner join on Policies can return fewer rows than the count above, when claims
            // have no stored policy.
            String selectQuery1 = "select P.PolicyNo, P.InsurdName, P.sDOC, P.sPlan, P.Term,P.sMobile,P.sAddress,P.sPhotoPath,N.claimDueDate,N.claimAmount,N.netAmount,N.paidDate,N.neftStatus,N.claimStatus from Policies P,NEFTStatus N where N.PolicyNo=P.PolicyNo and N.claimType=? and N.neftStatus=0 and N.claimDueDate>=" + sDate + " and N.claimDueDate<=" + eDate + " and N.sAgencyCode=?";
            Cursor cursor1 = db.rawQuery(selectQuery1, new String[]{String.valueOf(sclaimType), String.valueOf(sglbAgencyCode)});
            // Size the arrays on the rows the list query actually returns
            iCnt = cursor1.getCount();


            ArrPolicyNo1 = new String[iCnt];
            ArrInsurdName1 = new String[iCnt];
            ArrsDOC1 = new String[iCnt];
            ArrsPlan1 = new String[iCnt];
            ArrTerm1 = new String[iCnt];
            ArrsMobile1 = new String[iCnt];
            ArrsAddress1 = new String[iCnt];
            ArrsPhotoPath1 = new String[iCnt];
            ArrsclaimDueDate1 = new String[iCnt];
            ArrsclaimAmount1 = new String[iCnt];
            ArrsnetAmount1 = new String[iCnt];
            ArrspaidDate1 = new String[iCnt];
            ArrsneftStatus1 = new String[iCnt];
            ArrsclaimStatus1 = new String[iCnt];

            PolicyNo = String.valueOf(cursor1.getColumnIndexOrThrow("PolicyNo"));
            cursor1.moveToFirst();
            for (int i = 0; i < iCnt; i++) {
                // As in FillPaid, a null in any of the first five columns ends the fill in the
                // catch block with an empty list.
                ArrPolicyNo1[i] = cursor1.getString(0).toString();
                ArrInsurdName1[i] = cursor1.getString(1).toString();
                ArrsDOC1[i] = cursor1.getString(2).toString();
                ArrsPlan1[i] = cursor1.getString(3).toString();
                ArrTerm1[i] = cursor1.getString(4).toString();

                ArrsMobile1[i] = "";
                if (cursor1.getString(5) != null) {
                    ArrsMobile1[i] = cursor1.getString(5).toString();
                }

                ArrsAddress1[i] = "";
                if (cursor1.getString(6) != null) {
                    ArrsAddress1[i] = cursor1.getString(6).toString().replace("Add1-", " ").replace("Add2-", " ").replace("Add3-", " ");
                }

                ArrsPhotoPath1[i] = "";
                if (cursor1.getString(7) != null) {
                    ArrsPhotoPath1[i] = cursor1.getString(7).toString();
                }

                ArrsclaimDueDate1[i] = "";
                if (cursor1.getString(8) != null) {
                    ArrsclaimDueDate1[i] = cursor1.getString(8).toString();
                }

                ArrsclaimAmount1[i] = "";
                if (cursor1.getString(9) != null) {
                    ArrsclaimAmount1[i] = cursor1.getString(9).toString();
                }
                ArrsnetAmount1[i] = "";
                if (cursor1.getString(10) != null) {
                    ArrsnetAmount1[i] = cursor1.getString(10).toString();
                }
                ArrspaidDate1[i] = "";
                if (cursor1.getString(11) != null) {
                    ArrspaidDate1[i] = cursor1.getString(11).toString();
                }
                // The flag is set to "No" for every row here because the query already filters on
                // neftStatus=0.
                ArrsneftStatus1[i] = "No";
                ArrsclaimStatus1[i] = "";
                if (cursor1.getString(13) != null) {
                    ArrsclaimStatus1[i] = cursor1.getString(13).toString();
                }

                cursor1.moveToNext();
            }

            CustomListPolicyClaim adapter = new CustomListPolicyClaim(this, ArrPolicyNo1, ArrInsurdName1, ArrsDOC1, ArrsPlan1, ArrTerm1, ArrsMobile1, ArrsAddress1, ArrsPhotoPath1, ArrsclaimDueDate1, ArrsclaimAmount1, ArrsnetAmount1, ArrspaidDate1, ArrsneftStatus1, ArrsclaimStatus1);
            list = (ListView) findViewById(R.id.listneftclaimunpaid);
            list.setAdapter(adapter);
        } catch (Exception ex) {
            // Clears the arrays and binds an empty adapter so no rows from an earlier filter
            // remain visible.
            ArrPolicyNo1 = new String[0];
            ArrInsurdName1 = new String[0];
            ArrsDOC1 = new String[0];
            ArrsPlan1 = new String[0];
            ArrTerm1 = new String[0];
            ArrsMobile1 = new String[0];
            ArrsAddress1 = new String[0];
            ArrsPhotoPath1 = new String[0];
            ArrsclaimDueDate1 = new String[0];
            ArrsclaimAmount1 = new String[0];
            ArrsnetAmount1 = new String[0];
            ArrspaidDate1 = new String[0];
            ArrsneftStatus1 = new String[0];
            ArrsclaimStatus1 = new String[0];
            CustomListPolicyClaim adapter = new CustomListPolicyClaim(this, ArrPolicyNo1, ArrInsurdName1, ArrsDOC1, ArrsPlan1, ArrTerm1, ArrsMobile1, ArrsAddress1, ArrsPhotoPath1, ArrsclaimDueDate1, ArrsclaimAmount1, ArrsnetAmount1, ArrspaidDate1, ArrsneftStatus1, ArrsclaimStatus1);
            list = (ListView) findViewById(R.id.listneftclaimunpaid);
            list.setAdapter(adapter);

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // With the default value 0, the dialog is dismissed without being shown and null is
        // returned.
        if (DIALOG_Download_PROGRESS == 0) {
            mProgressDialog.dismiss();
            return null;
        } else if (DIALOG_Download_PROGRESS == DIALOG_OTP_PROGRESS) {
            mProgressDialog.setMessage("Logging Portal..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 3) {
            mProgressDialog.setMessage("Downloading Polices..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 4) {
            mProgressDialog.setMessage("Updating Address/Nominee/DOB..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 5) {
            mProgressDialog.setMessage("Updating Mobile..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Only the last setProgressStyle call takes effect, so value 5 shows a spinner.
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        }
        return mProgressDialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menudwnloadpolicy, menu);
        return true;
    }

    /**
     * Chooses the branch in onCreateDialog. It is public and static so it can be set before a
     * dialog is requested; its starting value 0 means no dialog.
     */
    public static int DIALOG_Download_PROGRESS = 0;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu's download item opens activity_portal_download.
        if (id == R.id.MnuDownloadDataPolicy) {
            Intent i = new Intent(this, activity_portal_download.class);
            // The "True" extra under the FlagClaimType key is passed to the download screen with
            // the request.
            i.putExtra("FlagClaimType", "True");
            // FLAG_ACTIVITY_NEW_TASK makes Android start the activity in a new task, or in an
            // existing task with a matching affinity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
