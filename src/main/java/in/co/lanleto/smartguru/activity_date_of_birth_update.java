/*
 * Lists an agency's policies from the local SQLite Policies table, split by whether a date of
 * birth is stored. FillAgency fills the agency spinner from AgencyMaster and the status spinner
 * with two fixed labels. It also seeds sglbAgencyCode with the first agency's code so that the
 * first FillDOBList call has a filter to bind. Each spinner's selection listener works out the
 * agency code and the mode flag CntRecMonth again from both spinners, then calls FillDOBList.
 * FillDOBList counts the matching rows, copies them into parallel static arrays and hands those to
 * CustomListPolicyDOB for the ListView. FillAgency must run before FillDOBList, because the query
 * binds sglbAgencyCode.
 */
package in.co.lanleto.smartguru;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ks.sqlite.helper.DBHelper;

public class activity_date_of_birth_update extends AppCompatActivity {

    private SimpleAdapter sa;
    private SQLiteDatabase db;
    Spinner CboAddlistAgency;
    String strsql = "";
    /**
     * Mode flag read by FillDOBList: "1" lists policies whose DOB is an empty string, and any
     * other value lists those with a non-empty DOB.
     */
    String CntRecMonth = "1";
    /**
     * Row count from the last count query; it sizes every Arr* array and bounds the copy loop, so
     * it must match the row query's WHERE clause.
     */
    public static int CntRec = 0;
    Spinner CboAddressStatus;
    Cursor c_plnnm;
    private String[][] AllPoliciesData;
    DBHelper dbhelper;

    static ListView list;

    /**
     * Parallel per-row columns: index i in every array belongs to the same policy row; FillDOBList
     * fills them and passes them together to the list adapter.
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
    static String[] ArrAddress;
    static String[] ArrNominee;
    static String[] ArrNomineeRel;
    public static String sAgencyCode;
    /**
     * Bare agency code bound into both Policies queries; FillAgency sets it to the first agency,
     * and after that the listeners set it from the spinner text.
     */
    public static String sglbAgencyCode;
    public static String PolNameUpdate;
    static String PolicyNo;
    static String InsurdName;
    static String DOB;
    static String Age;

    static String Term;
    static String PPT;
    static String Premium;

    static String sDOC;
    static String sPlan;
    static String sMode;
    static String sSum;
    static String sStatus;
    static String sFUP;
    static String sMaturity;

    static String sTotalPrem;
    static String sComm;

    public static String FlagUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_of_birth_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(activity_date_of_birth_update.this);
        dbhelper.getWritableDatabase();
        CboAddlistAgency = (Spinner) findViewById(R.id.CboDOBUpdateAgency);
        CboAddressStatus = (Spinner) findViewById(R.id.CboDOBUpdateStatus);

        // Order matters: FillAgency sets sglbAgencyCode and the status spinner items, and both
        // FillDOBList's query and the listeners rely on them.
        FillAgency();
        FillDOBList();
        try {
            CboAddlistAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    sAgencyCode = CboAddlistAgency.getSelectedItem().toString();
                    // Spinner text has the form "code - name", and the trimmed part before the
                    // first '-' is the code, e.g. "A100 - North" gives "A100".
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                    // The labels must exactly match the strings FillAgency puts in the status
                    // spinner; any other label keeps the previous mode.
                    if (CboAddressStatus.getSelectedItem().toString().equals("Not Updated")) {
                        CntRecMonth = "1";
                    }
                    if (CboAddressStatus.getSelectedItem().toString().equals("Updated")) {
                        CntRecMonth = "2";
                    }
                    FillDOBList();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception ex) {

        }
        try {
            CboAddressStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Guard for an empty AgencyMaster: with no agency entries getSelectedItem()
                    // returns null, and toString() on it would throw.
                    if (CboAddlistAgency.getSelectedItem() == null) {return;}
                    sAgencyCode = CboAddlistAgency.getSelectedItem().toString();
                    sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();

                    if (CboAddressStatus.getSelectedItem().toString().equals("Not Updated")) {
                        CntRecMonth = "1";
                    }
                    if (CboAddressStatus.getSelectedItem().toString().equals("Updated")) {
                        CntRecMonth = "2";
                    }

                    FillDOBList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception ex) {

        }

    }

    /**
     * Rebuilds the list for sglbAgencyCode in mode CntRecMonth. A count query sizes the arrays and
     * updates the counter label, then a row query with the same filter fills them. Any exception
     * in the outer try leaves the list as it was.
     */
    private void FillDOBList() {
        try {
            // agency code is bound as a parameter instead of being concatenated into the SQL
            String[] sqlArgs = new String[]{String.valueOf(sglbAgencyCode)};
            if (CntRecMonth.equals("1")) {
                // length(DOB)=0 matches only empty strings; in SQLite length(NULL) is NULL, so a
                // row with a NULL DOB appears in neither mode.
                strsql = "select count(*) from Policies where sAgencyCode=? and (length(DOB)=0)";
                SQLiteDatabase sqLiteDatabase = dbhelper.getReadableDatabase();
                c_plnnm = sqLiteDatabase.rawQuery(strsql, sqlArgs);
                // count(*) always yields exactly one row, so moveToFirst followed by getInt(0) is
                // the count.
                c_plnnm.moveToFirst();
                CntRec = c_plnnm.getInt(0);
                c_plnnm.close();

                TextView CntPol = (TextView) findViewById(R.id.TxtPolCntDOBUpdate);
                CntPol.setText(String.valueOf(CntRec));
                strsql = "" +
                        "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium," +
                        "sStatus,sMode, sFUP, sMaturity,sAddress,sNominee,sNomineeRelation from Policies where (length(DOB)=0) and sAgencyCode=?";
            } else {

                strsql = "select count(*) from Policies where sAgencyCode=? and length(DOB)>0";
                SQLiteDatabase sqLiteDatabase = dbhelper.getReadableDatabase();
                c_plnnm = sqLiteDatabase.rawQuery(strsql, sqlArgs);
                c_plnnm.moveToFirst();
                CntRec = c_plnnm.getInt(0);
                c_plnnm.close();

                TextView CntPol = (TextView) findViewById(R.id.TxtPolCntDOBUpdate);
                CntPol.setText(String.valueOf(CntRec));

                strsql = "" +
                        "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium," +
                        "sStatus,sMode, sFUP, sMaturity,sAddress,sNominee,sNomineeRelation from Policies where length(DOB)>0 and sAgencyCode=?";


            }
            SQLiteDatabase sqLiteDatabase = dbhelper.getReadableDatabase();
            c_plnnm = sqLiteDatabase.rawQuery(strsql, sqlArgs);
            // The arrays are sized from the count and not from the cursor, so the count query and
            // the row query must share one filter.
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
            ArrNominee = new String[CntRec];
            ArrNomineeRel = new String[CntRec];

            PolicyNo = String.valueOf(c_plnnm.getColumnIndexOrThrow("PolicyNo"));
            c_plnnm.moveToFirst();
            for (int i = 0; i < CntRec; i++) {
                try {
                    // Columns are read by position, so indexes 0 to 16 follow the order of the
                    // select list; changing the select list means renumbering here.
                    ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                    ArrInsurdName[i] = c_plnnm.getString(1).toString();

                    if (c_plnnm.getString(2) != null) {
                        ArrDOC[i] = c_plnnm.getString(2).toString();
                    } else {
                        ArrDOC[i] = "__/__/____";
                    }

                    // A DOB shorter than 8 characters, including the empty strings of "Not
                    // Updated" mode, shows as the placeholder, e.g. "1/1/90" (6 chars) becomes
                    // "__/__/____". A NULL here throws and lands in the catch below.
                    if (c_plnnm.getString(3).toString().length() < 8) {
                        ArrDOB[i] = "__/__/____";
                    } else {
                        ArrDOB[i] = c_plnnm.getString(3).toString();
                    }


                    // When a column is NULL, numeric fields fall back to "0", status and mode to
                    // "", and date fields to the blank date pattern.
                    if (c_plnnm.getString(4) != null) {
                        ArrAge[i] = c_plnnm.getString(4).toString();
                    } else {
                        ArrAge[i] = "0";
                    }
                    if (c_plnnm.getString(5) != null) {
                        ArrPlan[i] = c_plnnm.getString(5).toString();
                    } else {
                        ArrPlan[i] = "0";
                    }

                    if (c_plnnm.getString(6) != null) {
                        ArrTerm[i] = c_plnnm.getString(6).toString();
                    } else {
                        ArrTerm[i] = "0";
                    }
                    if (c_plnnm.getString(7) != null) {
                        ArrPPT[i] = c_plnnm.getString(7).toString();
                    } else {
                        ArrPPT[i] = "0";
                    }

                    if (c_plnnm.getString(8) != null) {
                        ArrSum[i] = c_plnnm.getString(8).toString();
                    } else {
                        ArrSum[i] = "0";
                    }
                    if (c_plnnm.getString(9) != null) {
                        ArrPrem[i] = c_plnnm.getString(9).toString();
                    } else {
                        ArrPrem[i] = "0";
                    }

                    if (c_plnnm.getString(10) != null) {
                        ArrStatus[i] = c_plnnm.getString(10).toString();
                    } else {
                        ArrStatus[i] = "";
                    }
                    if (c_plnnm.getString(11) != null) {
                        ArrMode[i] = c_plnnm.getString(11).toString();
                    } else {
                        ArrMode[i] = "";
                    }

                    if (c_plnnm.getString(12) != null) {
                        ArrFUP[i] = c_plnnm.getString(12).toString();
                    } else {
                        ArrFUP[i] = "__/__/____";
                    }
                    if (c_plnnm.getString(13) != null) {
                        ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                    } else {
                        ArrMaturityDate[i] = "__/__/____";
                    }

                    if (c_plnnm.getString(14) != null) {
                        ArrAddress[i] = c_plnnm.getString(14).toString();
                    } else {
                        ArrAddress[i] = " ";
                    }
                    if (c_plnnm.getString(15) != null) {
                        // The nominee labels are prefixed here, so the adapter receives text that
                        // is ready to display.
                        ArrNominee[i] = "Nominee : " + c_plnnm.getString(15).toString();
                    } else {
                        ArrNominee[i] = "Nominee :  ";
                    }

                    if (c_plnnm.getString(16) != null) {
                        ArrNomineeRel[i] = "Nominee Relation :  " + c_plnnm.getString(16).toString();
                    } else {
                        ArrNomineeRel[i] = "Nominee Relation : ";
                    }

                    c_plnnm.moveToNext();


                } catch (Exception ex) {
                    // A row that throws still advances the cursor, so later rows stay aligned with
                    // i; the slots that row did not fill stay null.
                    c_plnnm.moveToNext();
                }
            }

            // The adapter receives all seventeen arrays by position, so their order must match its
            // constructor's parameters.
            CustomListPolicyDOB ListAdapter = new CustomListPolicyDOB(activity_date_of_birth_update.this, ArrPolicyNo, ArrInsurdName,
                    ArrDOC,ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus, ArrMode, ArrFUP, ArrMaturityDate,ArrAddress,ArrNominee,ArrNomineeRel);
            list = (ListView) findViewById(R.id.listDOBUpdate);
            list.setAdapter(ListAdapter);

        } catch (Exception ex) {

        }


    }

    /**
     * Loads both spinners, and shows any exception as a short toast of its message.
     */
    private void FillAgency() {
        try {
            List<String> listAgency = new ArrayList<String>();
            List<String> listAddStatus = new ArrayList<String>();
            String d1 = "select SrNo,AgencyName,AgencyCode,Password,DOB," +
                    "ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            SQLiteDatabase sqLiteDatabase = dbhelper.getReadableDatabase();
            Cursor c1 = sqLiteDatabase.rawQuery(d1, null);
            String sAgencyName = "", sAgencyCode = "";
            int cnt = 0;
            while (c1.moveToNext()) {
                sAgencyName = c1.getString(c1.getColumnIndex("AgencyName"));
                sAgencyCode = c1.getString(c1.getColumnIndex("AgencyCode"));
                listAgency.add(sAgencyCode.toString() + " - " + sAgencyName.toString());
                // Only the first row seeds sglbAgencyCode, which matches the spinner's default
                // first selection; the value is already the raw code, so it needs no split.
                if (cnt == 0) {
                    sglbAgencyCode = sAgencyCode;
                }
                cnt = cnt + 1;

            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity_date_of_birth_update.this, android.R.layout.simple_spinner_item, listAgency);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddlistAgency.setAdapter(dataAdapter);
            listAddStatus.clear();
            // The selection listeners compare against these two labels. "Not Updated" comes first,
            // so it is the default and agrees with the initial CntRecMonth of "1".
            listAddStatus.add("Not Updated");
            listAddStatus.add("Updated");

            ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(activity_date_of_birth_update.this, android.R.layout.simple_spinner_item, listAddStatus);
            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddressStatus.setAdapter(dataAdapter2);

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Ends the activity when the action bar up arrow, enabled in onCreate, is pressed.
        finish();
        return true;
    }

}
