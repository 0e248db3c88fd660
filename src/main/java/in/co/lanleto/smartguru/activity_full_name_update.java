/*
 * Shows the policies of one agency from the local Policies table, split into those with an empty
 * or null address and those with a filled address and sFlagFullName set to 1. FillAgency fills the
 * agency spinner from AgencyMaster and the status spinner with two fixed choices, and seeds the
 * agency code. Choosing an item in either spinner recomputes the code and the filter, then calls
 * FillAddressList. That method counts the matching rows, sizes parallel arrays to the count,
 * copies each row's columns into them and gives them to a list adapter. A menu item opens the
 * policy download screen in place of this one.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

public class activity_full_name_update extends AppCompatActivity {

    private SimpleAdapter sa;
    DBHelper dbhelper;
    Cursor c_plnnm;
    private SQLiteDatabase db;
    String strsql = "";
    private String[][] AllPoliciesData;
    public static String sAgencyCode;
    /**
     * Code part of the chosen spinner entry, bound as the only query parameter in FillAddressList;
     * static, so it is shared with anything else reading it.
     */
    public static String sglbAgencyCode;
    /**
     * Row count from the latest count query; it sizes every array and bounds the row loop in
     * FillAddressList.
     */
    public static int CntRec = 0;
    /**
     * Filter selector: "1" means addresses not yet filled, and any other value takes the filled,
     * full-name-flagged branch.
     */
    String CntRecMonth = "1";

    String[] ArrPolicyNo;
    String[] ArrInsurdName;
    String[] ArrsDOC;
    String[] ArrDOB;
    String[] ArrAge;
    String[] ArrsPlan;
    String[] ArrTerm;
    String[] ArrPPT;
    String[] ArrsSum;
    String[] ArrPremium;
    String[] ArrsStatus;
    String[] ArrsMode;
    String[] ArrsFUP;
    String[] ArrsMaturity;
    String[] ArrsPolicyStatus;
    String[] ArrsMobile;
    String[] ArrsAddress;
    String[] ArrsNominee;
    String[] ArrsNomineeRelation;
    String[] ArrsAgencyCode;
    String[] ArrsFamilyCode;
    String[] ArrsPhotoPath;
    String[] ArrsComm;

    static ListView list;

    Spinner CboAddlistAgency,CboAddressStatus;


    // PolicyList -----------
     public static String PolNameUpdate;
    public static String FlagUpdate;

    static String PolicyNo;
    static String InsurdName;
    static String sDOC;
    static String DOB;
    static String Age;
    static String sPlan;
    static String Term;
    static String PPT;
    static String sTotalPrem;
    static String sSum;
    static String Premium;
    static String sStatus;
    static String sMode;
    static String sFUP;
    static String sMaturity;
    static String sComm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_name_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper = new DBHelper(this);
        dbhelper.getWritableDatabase();

        CboAddlistAgency = (Spinner) findViewById(R.id.CboAddressAgency);
        CboAddressStatus = (Spinner) findViewById(R.id.CboAddressStatus);

        // FillAgency must run first so that the agency code already holds the first agency's code
        // when the first list is built, before any spinner event.
        FillAgency();
        FillAddressList();



        try {
            CboAddlistAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {

                        // Entries are built as "code - name", so for "A12 - Ravi" splitting on "-"
                        // and trimming gives "A12".
                        sAgencyCode = CboAddlistAgency.getSelectedItem().toString();
                        sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();

                        // Maps the status label to the filter code, "Not Updated" to "1" and
                        // "Updated" to "2"; any other label leaves the previous value.
                        if (CboAddressStatus.getSelectedItem().toString().equals("Not Updated")) {
                            CntRecMonth = "1";
                        }
                        if (CboAddressStatus.getSelectedItem().toString().equals("Updated")) {
                            CntRecMonth = "2";
                        }

                        FillAddressList();

                }
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (Exception e) {
        }


        //---- for Status update
        try {
            CboAddressStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
                    // Returns early when the agency spinner is empty, for instance when
                    // AgencyMaster has no rows.
                    if (CboAddlistAgency.getSelectedItem() == null) {return;}

                    sAgencyCode=CboAddlistAgency.getSelectedItem().toString();
                    sglbAgencyCode=sAgencyCode.split("-")[0].toString().trim();


                    if (CboAddressStatus.getSelectedItem().toString().equals("Not Updated")) {
                        CntRecMonth="1";
                    }
                    if (CboAddressStatus.getSelectedItem().toString().equals("Updated")) {
                        CntRecMonth="2";
                    }
                    FillAddressList();

                }
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish(); // close this activity and return to the previous activity (if there is any)
        return true;
    }

    /**
     * Runs a count query and then a row query with the same WHERE clause, so the count matches the
     * rows the loop reads. All failures are swallowed, leaving the previous list on screen.
     */
    private void FillAddressList()
    {
        try
        {
            // agency code is bound as a parameter; null is bound as the text "null" like a concatenation would
            String[] agencyArgs = new String[]{String.valueOf(sglbAgencyCode)};

            if (CntRecMonth.equals("1")) {
                strsql = "select count(*) from Policies where sAgencyCode=? and (length(sAddress)=0 or sAddress is null)";
                c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);
                // count(*) always returns exactly one row, so moving to the first row and reading
                // column 0 is enough.
                c_plnnm.moveToFirst();
                CntRec=c_plnnm.getInt(0);
                c_plnnm.close();
                TextView TxtPolCntAddress=(TextView)findViewById(R.id.TxtPolCntAddress);
                TxtPolCntAddress.setText(String.valueOf(CntRec));


                // Columns are read by position below, so this select list order fixes the indexes
                // 0 to 25; the final order is by sDOC, newest first.
                strsql="select tbl.* from(" +
                        "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium," +
                        "sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode,sMemberCode,sWhatsApp,sEmail,sPhotoPath,sComm from Policies " +
                        "where (length(sAddress)=0 or sAddress is null)  and sAgencyCode=?" +
                        " order by PolicyNo desc) as tbl order by sDOC desc";

            }
            else{
                strsql = "select count(*) from Policies where sAgencyCode=? and length(sAddress)>0  and sFlagFullName=1";
                c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);
                c_plnnm.moveToFirst();
                CntRec=c_plnnm.getInt(0);
                c_plnnm.close();
                TextView TxtPolCntAddress=(TextView)findViewById(R.id.TxtPolCntAddress);
                TxtPolCntAddress.setText(String.valueOf(CntRec));

                strsql="select tbl.* from(" +
                        "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium," +
                        "sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode,sMemberCode,sWhatsApp,sEmail,sPhotoPath,sComm from Policies " +
                        "where length(sAddress)>0  and sFlagFullName=1 and sAgencyCode=?" +
                        " order by PolicyNo desc) as tbl order by sDOC desc";
            }

            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);

            // All arrays share one index per policy row, and the adapter pairs them by that index;
            // a row that fails to read keeps nulls in its slots.
            ArrPolicyNo = new String[CntRec];
            ArrInsurdName = new String[CntRec];
            ArrsDOC = new String[CntRec];
            ArrDOB = new String[CntRec];
            ArrAge = new String[CntRec];
            ArrsPlan = new String[CntRec];
            ArrTerm = new String[CntRec];
            ArrPPT = new String[CntRec];
            ArrsSum = new String[CntRec];
            ArrPremium = new String[CntRec];
            ArrsStatus = new String[CntRec];
            ArrsMode = new String[CntRec];
            ArrsFUP = new String[CntRec];
            ArrsMaturity = new String[CntRec];
            ArrsPolicyStatus = new String[CntRec];
            ArrsMobile = new String[CntRec];
            ArrsAddress = new String[CntRec];
            ArrsNominee = new String[CntRec];
            ArrsNomineeRelation = new String[CntRec];
            ArrsAgencyCode = new String[CntRec];
            ArrsFamilyCode = new String[CntRec];
            ArrsPhotoPath = new String[CntRec];
            ArrsComm = new String[CntRec];

            PolicyNo = String.valueOf((c_plnnm.getColumnIndexOrThrow("PolicyNo")));
            c_plnnm.moveToFirst();
            // The loop runs CntRec times rather than until the cursor ends, which depends on the
            // count and row queries matching the same rows.
            for (int Cntr = 0; Cntr < CntRec; Cntr++) {
                try {
                    // Columns 0–13, DOB aside, are read without a null check. A null in any of them
                    // throws into the per-row catch, and the finally still moves to the next row.
                    ArrPolicyNo[Cntr] = c_plnnm.getString(0).toString();
                    ArrInsurdName[Cntr] = c_plnnm.getString(1).toString();
                    ArrsDOC[Cntr] = c_plnnm.getString(2).toString();
                    // A missing date of birth shows as a blank date pattern in place of failing
                    // the row.
                    ArrDOB[Cntr] = c_plnnm.getString(3) == null ? "__/__/____" : c_plnnm.getString(3).toString();
                    ArrAge[Cntr] = c_plnnm.getString(4).toString();
                    ArrsPlan[Cntr] = c_plnnm.getString(5).toString();
                    ArrTerm[Cntr] = c_plnnm.getString(6).toString();
                    ArrPPT[Cntr] = c_plnnm.getString(7).toString();
                    ArrsSum[Cntr] = c_plnnm.getString(8).toString();
                    ArrPremium[Cntr] = c_plnnm.getString(9).toString();
                    ArrsStatus[Cntr] = c_plnnm.getString(10).toString();
                    ArrsMode[Cntr] = c_plnnm.getString(11).toString();
                    ArrsFUP[Cntr] = c_plnnm.getString(12).toString();
                    ArrsMaturity[Cntr] = c_plnnm.getString(13).toString();

                    // When sPolicyStatus is null the status falls back to column 10, sStatus.
                    if (c_plnnm.getString(14) != null) {
                        ArrsPolicyStatus[Cntr] = c_plnnm.getString(14).toString();
                    } else {
                        ArrsPolicyStatus[Cntr] = c_plnnm.getString(10).toString();
                    }

                    ArrsMobile[Cntr] = "";
                    if (c_plnnm.getString(15) != null) {
                        ArrsMobile[Cntr] = c_plnnm.getString(15).toString();
                    }

                    ArrsAddress[Cntr] = "";
                    if (c_plnnm.getString(16) != null) {
                        // The address holds "Add1-", "Add2-" and "Add3-" markers; each becomes a
                        // space, so "Add1-5 Lane Add2-Town" shows as " 5 Lane  Town".
                        ArrsAddress[Cntr] = c_plnnm.getString(16).toString().replace("Add1-", " ").replace("Add2-", " ").replace("Add3-", " ");
                    }

                    ArrsNominee[Cntr] = "";
                    if (c_plnnm.getString(17) != null) {
                        ArrsNominee[Cntr] = c_plnnm.getString(17).toString();
                    }

                    ArrsNomineeRelation[Cntr] = "";
                    if (c_plnnm.getString(18) != null) {
                        ArrsNomineeRelation[Cntr] = c_plnnm.getString(18).toString();
                    }

                    ArrsAgencyCode[Cntr] = "";
                    if (c_plnnm.getString(19) != null) {
                        ArrsAgencyCode[Cntr] = c_plnnm.getString(19).toString();
                    }

                    ArrsFamilyCode[Cntr] = "";
                    if (c_plnnm.getString(20) != null) {
                        ArrsFamilyCode[Cntr] = c_plnnm.getString(20).toString();
                    }

                    ArrsPhotoPath[Cntr] = "";
                    // Index 24 is sPhotoPath; sMemberCode, sWhatsApp and sEmail at 21 to 23 are
                    // selected but not copied.
                    if (c_plnnm.getString(24) != null) {
                        ArrsPhotoPath[Cntr] = c_plnnm.getString(24).toString();
                    }

                    ArrsComm[Cntr] = "";
                    if (c_plnnm.getString(25) != null) {
                        ArrsComm[Cntr] = c_plnnm.getString(25).toString();
                    }

                } catch (Exception e) {

                }
                finally {
                    // Advancing in finally keeps the cursor row aligned with the array index even
                    // when a row throws.
                    c_plnnm.moveToNext();
                }
            }

            // The adapter takes the 23 parallel arrays in this fixed order, so a new column needs
            // an array here and in the adapter.
            CustomListPolicyAddress adapter = new CustomListPolicyAddress(activity_full_name_update.this, ArrPolicyNo,ArrInsurdName,ArrsDOC,ArrDOB,ArrAge,ArrsPlan,ArrTerm,ArrPPT,
                    ArrsSum,ArrPremium,ArrsStatus,ArrsMode,ArrsFUP,ArrsMaturity,ArrsPolicyStatus,ArrsMobile,ArrsAddress,ArrsNominee,ArrsNomineeRelation,ArrsAgencyCode,
                    ArrsFamilyCode,ArrsPhotoPath,ArrsComm);
            list = (ListView) findViewById(R.id.listFullNameUpdate);
            list.setAdapter(adapter);

        } catch (Exception e) {
        }
    }

    /**
     * Each failure here is shown as a short toast instead of being silently ignored.
     */
    private void FillAgency()
    {
        try{

            List<String> ListAgencyCode = new ArrayList<>();
            List<String> ListActive = new ArrayList<>();
            // Only AgencyName and AgencyCode are used from this result.
            Cursor c_region = dbhelper.getReadableDatabase().rawQuery(
                    "select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            int indx = 0;
            while (c_region.moveToNext()) {
                String AgencyName = c_region.getString(c_region.getColumnIndex("AgencyName"));
                String AgencyCode = c_region.getString(c_region.getColumnIndex("AgencyCode"));

                ListAgencyCode.add(AgencyCode.toString()+" - "+AgencyName.toString());
                // The first agency row becomes the default code, matching the spinner's initial
                // selection.
                if (indx==0){
                    sglbAgencyCode=AgencyCode;
                }
                indx++;
            }

            ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,ListAgencyCode);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddlistAgency.setAdapter(adapter);


            // Update Status
            ListActive.clear();
            // These labels are compared by exact text in both listeners, so renaming one here
            // means changing those checks too.
            ListActive.add("Not Updated");
            ListActive.add("Updated");

            adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ListActive);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddressStatus.setAdapter(adapter);


        }catch (Exception e){
            Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_SHORT).show();
        }
    }


    //--------  Menu --------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menudwnloadpolicy, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle  item clicks here.
        int idpr = item.getItemId();

        switch (idpr) {
            // Opens the download screen and finishes this activity, so Back does not return to
            // this list.
            case R.id.MnuDownloadDataPolicy:
                Intent iPolicyDown = new Intent(activity_full_name_update.this, activity_portal_download.class);
                startActivity(iPolicyDown);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //----- Menu End ---------

}
