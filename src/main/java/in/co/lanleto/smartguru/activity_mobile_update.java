/*
 * Shows, for one agency at a time, the policies in the local Policies table that either lack a
 * mobile number or have one, picked with two spinners. onCreate fills the agency and status
 * spinners through FillAgency, which also takes the first agency code as the default, and only
 * then loads the list, so the first query has an agency to filter on. Each spinner change
 * recomputes sglbAgencyCode and CntRecMonth and calls FillMobileList again. FillMobileList counts
 * the matching rows, sizes a set of static parallel arrays to that count, copies one row per index
 * with placeholders for null columns, and hands the arrays to CustomListPolicyMobile for the
 * ListView.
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

public class activity_mobile_update extends AppCompatActivity {

    DBHelper dbhelper;
    private SQLiteDatabase db;
    private SimpleAdapter sa;
    private String[][] AllPoliciesData;
    Spinner CboAddlistAgency,CboAddressStatus;
    Cursor c_plnnm;
    // "1" lists policies without a mobile number, "2" those with one
    String strsql= "",CntRecMonth="1";
    /**
     * Row count from the count query; it sizes every Arr array, bounds the copy loop and is shown
     * in TxtPolCntMobile.
     */
    public static int CntRec;
    static ListView list;
    /**
     * Parallel arrays: index i in each holds one column of the same policy row, in the list
     * query's column order.
     */
    static String []ArrPolicyNo,ArrInsurdName,ArrDOC,ArrPlan,ArrTerm,ArrPPT,ArrSum,ArrPrem,ArrStatus,ArrMode,ArrFUP,ArrNominee,ArrsPhotoPath,ArrMobile;
    static String[] ArrMaturityDate,ArrAddress,ArrNomineeRel,ArrDOB,ArrAge;
    static String InsurdName,PPT,sPlan,sStatus,PolicyNo,sDOC,sMode,sFUP,sComm,DOB,Age,Term,Premium,sSum,sTotalPrem,sMaturity;
    /**
     * sglbAgencyCode is the bare agency code bound as the query argument; sAgencyCode keeps the
     * full spinner text it was cut from.
     */
    public static String sAgencyCode,FlagUpdate,sglbAgencyCode,PolNameUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_update);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper = new DBHelper(this);
        // The returned database is not kept; each query below asks dbhelper for a readable one.
        dbhelper.getWritableDatabase();

        CboAddlistAgency=findViewById(R.id.CboMobileAgency);
        CboAddressStatus=findViewById(R.id.CboMobileStatus);

        // FillAgency must run first: it sets sglbAgencyCode, which FillMobileList binds as its
        // only query argument.
        FillAgency();
        FillMobileList();


        try{
            CboAddlistAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int position, long id) {

                    sAgencyCode=CboAddlistAgency.getSelectedItem().toString();
                    // Spinner items read "code - name", so "A123 - Agent" splits on "-" into "A123
                    // " and trims to "A123".
                    sglbAgencyCode=sAgencyCode.split("-")[0].toString().trim();

                    // CntRecMonth changes only when the status text equals one of the two labels
                    // tested here; otherwise the previous filter stays in force.
                    if (CboAddressStatus.getSelectedItem().toString().equals("Past Months"))
                    {
                        CntRecMonth="1";
                    }

                    if (CboAddressStatus.getSelectedItem().toString().equals("This Month"))
                    {
                        CntRecMonth="2";
                    }

                    FillMobileList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

        }
        catch (Exception ex){

        }

        try
        {
            CboAddressStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int position, long id) {
                    // With no AgencyMaster rows the agency spinner has no selection, and this
                    // return keeps the toString call below from failing.
                    if (CboAddlistAgency.getSelectedItem() == null) {return;}

                    sAgencyCode=CboAddlistAgency.getSelectedItem().toString();
                    sglbAgencyCode=sAgencyCode.split("-")[0].toString().trim();

                    // "Not Updated" maps to filter "1" (no mobile) and "Updated" to "2" (mobile
                    // present).
                    if (CboAddressStatus.getSelectedItem().toString().equals("Not Updated"))
                    {
                        CntRecMonth="1";
                    }

                    if (CboAddressStatus.getSelectedItem().toString().equals("Updated"))
                    {
                        CntRecMonth="2";
                    }


                    FillMobileList();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

        }
        catch (Exception ex){

        }

    }

    private void FillMobileList() {

        try {

            // If sglbAgencyCode is still null, String.valueOf gives the text "null", and that is
            // bound as the agency code.
            String[] agencyArgs = new String[]{String.valueOf(sglbAgencyCode)};

            // Any value other than "1" takes the else branch, so "2" is not tested explicitly.
            if (CntRecMonth.equals("1"))
            {
                // Both the empty string and SQL NULL count as missing, hence the two conditions.
                strsql="select count(*) from Policies where sAgencyCode=? and " +
                        "(length(sMobile)=0 or sMobile is null)";

                c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);
                c_plnnm.moveToFirst();
                // This count must equal the row count of the list query below, because it sizes
                // the arrays and bounds the loop.
                CntRec = c_plnnm.getInt(0);
                c_plnnm.close();

                TextView txttot=(TextView)findViewById(R.id.TxtPolCntMobile);
                txttot.setText(String.valueOf(CntRec));

                // The WHERE clause matches the count query so both see the same rows; the outer
                // select orders the result by sDOC, newest first.
                strsql="select tbl.* from(select PolicyNo, InsurdName, sDOC," +
                        "DOB, Age, sPlan, Term, PPT, sSum, " +
                        " Premium,sStatus,sMode, sFUP, sMaturity," +
                        "sAddress,sNominee,sNomineeRelation,sPhotoPath," +
                        "sMobile from Policies where " +
                        "(length(sMobile)=0 or sMobile is null) " +
                        " and sAgencyCode=? order by PolicyNo desc) as tbl order by sDOC desc";

            }
            else
            {
                // length(NULL) is NULL, so rows with a null mobile fail this test and appear only
                // under filter "1".
                strsql="select count(*) from Policies where sAgencyCode=? and " +
                        "length(sMobile)>0";

                c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);
                c_plnnm.moveToFirst();
                CntRec = c_plnnm.getInt(0);
                c_plnnm.close();

                TextView txttot=(TextView)findViewById(R.id.TxtPolCntMobile);
                txttot.setText(String.valueOf(CntRec));

                strsql="select tbl.* from(select PolicyNo, InsurdName, sDOC," +
                        "DOB, Age, sPlan, Term, PPT, sSum, " +
                        " Premium,sStatus,sMode, sFUP, sMaturity," +
                        "sAddress,sNominee,sNomineeRelation,sPhotoPath," +
                        "sMobile from Policies where " +
                        "length(sMobile)>0 " +
                        " and sAgencyCode=? order by PolicyNo desc) as tbl order by sDOC desc";

            }


            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);

            // The arrays are rebuilt on every call, so rows from the previous agency or filter do
            // not carry over.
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
            ArrsPhotoPath = new String[CntRec];
            ArrMobile = new String[CntRec];

            int pono = c_plnnm.getColumnIndexOrThrow("PolicyNo");
            PolicyNo = String.valueOf(pono);

            c_plnnm.moveToFirst();
            // The loop runs CntRec times instead of testing the cursor, relying on the count and
            // the list query returning the same number of rows.
            for (int i = 0; i < CntRec; i++) {

                // Each row has its own try: a null in column 0 or 1 makes toString throw, leaving
                // that index's later fields null, and the finally still advances the cursor, so
                // the next index reads the next row.
                try {


                    ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                    ArrInsurdName[i] = c_plnnm.getString(1).toString();
                    String strDOC = c_plnnm.getString(2);
                    if (strDOC != null) {
                        ArrDOC[i] = c_plnnm.getString(2).toString();
                    } else {
                        ArrDOC[i] = "__/__/____";
                    }

                    // A DOB shorter than 8 characters is replaced, for example "1/1/90" (6)
                    // becomes "__/__/____", while "01/01/1990" (10) is kept.
                    if (c_plnnm.getString(3) == null || c_plnnm.getString(3).toString().length()<8)
                    {
                        ArrDOB[i] = "__/__/____";
                    }
                    else
                    {
                        ArrDOB[i] = c_plnnm.getString(3).toString();
                    }


                    // Numeric-looking columns (age, plan, term, PPT, sum, premium) fall back to
                    // "0" instead of null.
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


                    // The nominee and relation values carry their display labels, so the stored
                    // arrays hold ready-to-show text.
                    if (c_plnnm.getString(15) != null) {
                        ArrNominee[i] = "Nominee : "+c_plnnm.getString(15).toString();
                    } else {
                        ArrNominee[i] = "Nominee :  ";
                    }

                    if (c_plnnm.getString(16) != null) {
                        ArrNomineeRel[i] = "Nominee Relation :  "+c_plnnm.getString(16).toString();
                    } else {
                        ArrNomineeRel[i] = "Nominee Relation : ";
                    }

                    // The photo path defaults to an empty string first, so it is never null even
                    // when column 17 is null.
                    ArrsPhotoPath[i] = "";
                    if (c_plnnm.getString(17) != null) {
                        ArrsPhotoPath[i] = c_plnnm.getString(17).toString();
                    }


                    if (c_plnnm.getString(18) != null) {
                        ArrMobile[i] = c_plnnm.getString(18).toString();
                    } else {
                        ArrMobile[i] = "";
                    }

                }
                catch (Exception ex){

                }
                finally {
                    c_plnnm.moveToNext();
                }

            }


            // Argument order must match the adapter's parameters and the query's column order,
            // since nothing else ties the arrays to their columns.
            CustomListPolicyMobile adapterMobile = new CustomListPolicyMobile(
                    activity_mobile_update.this, ArrPolicyNo,ArrInsurdName,ArrDOC,ArrDOB,ArrAge,ArrPlan,
                    ArrTerm,ArrPPT,ArrSum,ArrPrem,ArrStatus,ArrMode,
                    ArrFUP,ArrMaturityDate,ArrAddress,ArrNominee,ArrNomineeRel,ArrsPhotoPath,ArrMobile);
            list=(ListView)findViewById(R.id.listMobileUpdate);
            list.setAdapter(adapterMobile);

        } catch (Exception ex) {

        }

    }

    /**
     * Builds the agency spinner from AgencyMaster as "code - name" entries and the status spinner
     * from two fixed labels; the first agency row's code becomes the default sglbAgencyCode.
     */
    private void FillAgency() {
        try
        {
            Cursor cur;
            List<String> CboAgency = new ArrayList<String>();
            List<String> CboAddList = new ArrayList<String>();
            String strAgencyName,strAgencyCode;

            // Of the selected columns only AgencyName and AgencyCode are read below.
            cur =dbhelper.getReadableDatabase().rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN," +
                    "MPIN,MPINACCESSTOKEN from AgencyMaster", null);

            int i=0;

            while (cur.moveToNext())
            {
                strAgencyName=cur.getString(cur.getColumnIndex("AgencyName"));
                strAgencyCode=cur.getString(cur.getColumnIndex("AgencyCode"));

                CboAgency.add(strAgencyCode.toString()+" - "+strAgencyName.toString());
                // Only the first row sets the default, which matches the spinner's initial
                // selection at position 0.
                if (i==0)
                {
                    sglbAgencyCode=strAgencyCode;
                }
                i++;
            }

            ArrayAdapter<String> adapterAgency = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, CboAgency);
            adapterAgency.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddlistAgency.setAdapter(adapterAgency);


            // These two labels are the ones the status listener maps to CntRecMonth "1" and "2".
            CboAddList.clear();
            CboAddList.add("Not Updated");
            CboAddList.add("Updated");

            ArrayAdapter<String> adapterlist = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, CboAddList);
            adapterlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddressStatus.setAdapter(adapterlist);


        }
        catch (Exception ex)
        {
            // Any failure here is reported as a short toast; the spinners may then be left without
            // adapters.
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onSupportNavigateUp(){
        // The Up arrow closes this screen and returns to the previous one on the back stack.
        finish();
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menudwnloadpolicy, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Opens the portal download screen and closes this one, so Back from there does not
            // return here; other items go to the superclass.
            case R.id.MnuDownloadDataPolicy:
                Intent intent2=new Intent(activity_mobile_update.this,activity_portal_download.class);
                startActivity(intent2);
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }




}
