/*
 * Lists one agency's policies split by whether a nominee is recorded, with two spinners choosing
 * the agency and "Not Updated" or "Updated". The spinners share one listener, which sets
 * sglbAgencyCode and CntRecMonth and reruns FillNomineeList. FillNomineeList counts the matching
 * rows first and sizes the static column arrays with that count. It then fills those arrays from a
 * second query through FunText, which reads the shared cursor c_plnnm, and gives them to the list
 * adapter. FillAgency must run before the first list fill because it sets the default agency code.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ks.sqlite.helper.DBHelper;

/** Policies by nominee update status. Started without extras. */
public class activity_nominee_update extends AppCompatActivity {

    DBHelper dbhelper;
    Spinner CboAddlistAgency,CboAddressStatus;
    /**
     * Shared with FunText, which reads whatever row this cursor is on.
     */
    Cursor c_plnnm;
    // "1" lists policies without a nominee, "2" those with one
    String strsql= "",CntRecMonth="1";
    /**
     * Row count from the count query; it sizes every column array.
     */
    public static int CntRec;
    static ListView list;
    /**
     * Parallel arrays: index i in each describes the same policy.
     */
    static String []ArrPolicyNo,ArrInsurdName,ArrDOC,ArrDOB,ArrAge,ArrPlan,ArrTerm,ArrPPT,ArrSum,ArrPrem,ArrStatus,ArrMode,ArrFUP;
    static String[] ArrMaturityDate,ArrAddress,ArrNominee,ArrNomineeRel,ArrsPhotoPath;
    /**
     * sAgencyCode is the spinner text "code - name"; sglbAgencyCode is its code part used in
     * queries.
     */
    public static String sAgencyCode,sglbAgencyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nominee_update);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper = new DBHelper(this);
        dbhelper.getWritableDatabase();

        CboAddlistAgency=findViewById(R.id.CboNomineeAgency);
        CboAddressStatus=findViewById(R.id.CboNomineeStatus);

        // FillAgency sets sglbAgencyCode to the first agency's code, matching the agency spinner's
        // default item, before the first fill.
        FillAgency();
        FillNomineeList();

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Both spinners share this listener; an empty agency spinner has no selection, so
                // nothing is queried.
                if (CboAddlistAgency.getSelectedItem() == null) {return;}
                sAgencyCode=CboAddlistAgency.getSelectedItem().toString();
                // "A123 - Some Agency" gives "A123".
                sglbAgencyCode=sAgencyCode.split("-")[0].toString().trim();
                // The status spinner holds only these two texts, so one of the two branches always
                // sets the mode.
                if (CboAddressStatus.getSelectedItem().toString().equals("Not Updated"))
                {
                    CntRecMonth="1";
                }
                if (CboAddressStatus.getSelectedItem().toString().equals("Updated"))
                {
                    CntRecMonth="2";
                }
                FillNomineeList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        };
        CboAddlistAgency.setOnItemSelectedListener(listener);
        CboAddressStatus.setOnItemSelectedListener(listener);
    }

    private void FillNomineeList() {

        try {
            // If sglbAgencyCode is null, String.valueOf yields the text "null" as the argument.
            String[] agencyArgs = new String[]{String.valueOf(sglbAgencyCode)};
            // length(NULL) is NULL, so the "Updated" condition excludes null nominees and the two
            // cases do not overlap.
            String sWhere = CntRecMonth.equals("1") ? "(length(sNominee)=0 or sNominee is null)" : "length(sNominee)>0";

            // Same agency and nominee condition as the list query, so the count matches its rows.
            strsql="select count(*) from Policies where sAgencyCode=? and " + sWhere;
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);
            c_plnnm.moveToFirst();
            CntRec = c_plnnm.getInt(0);
            c_plnnm.close();

            TextView txttot=(TextView)findViewById(R.id.TxtPolCntNominee);
            txttot.setText(String.valueOf(CntRec));

            // The inner query orders by policy number descending; the outer query reorders by sDOC
            // descending.
            strsql="select tbl.* from(select PolicyNo, InsurdName, sDOC," +
                    "DOB, Age, sPlan, Term, PPT, sSum, " +
                    " Premium,sStatus,sMode, sFUP, sMaturity," +
                    "sAddress,sNominee,sNomineeRelation,sPhotoPath" +
                    " from Policies where " + sWhere +
                    " and sAgencyCode=? order by PolicyNo desc) as tbl order by sDOC desc";
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, agencyArgs);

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

            // Bounded by both CntRec and the cursor, so the loop never writes past the arrays.
            for (int i = 0; i < CntRec && c_plnnm.moveToNext(); i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0);
                ArrInsurdName[i] = c_plnnm.getString(1);
                // NULL columns get display placeholders: blank date masks for dates and "0" for
                // numbers.
                ArrDOC[i] = FunText(2, "__/__/____");
                ArrDOB[i] = FunText(3, "__/__/____");
                ArrAge[i] = FunText(4, "0");
                ArrPlan[i] = FunText(5, "0");
                ArrTerm[i] = FunText(6, "0");
                ArrPPT[i] = FunText(7, "0");
                ArrSum[i] = FunText(8, "0");
                ArrPrem[i] = FunText(9, "0");
                ArrStatus[i] = FunText(10, "");
                ArrMode[i] = FunText(11, "");
                ArrFUP[i] = FunText(12, "__/__/____");
                ArrMaturityDate[i] = FunText(13, "__/__/____");
                ArrAddress[i] = FunText(14, " ");
                // The labels are added here, so the adapter receives display-ready text.
                ArrNominee[i] = "Nominee : " + FunText(15, " ");
                ArrNomineeRel[i] = "Nominee Relation : " + FunText(16, "");
                ArrsPhotoPath[i] = FunText(17, "");
            }
            c_plnnm.close();

            CustomListPolicyNominee adapterNominee = new CustomListPolicyNominee(
                    activity_nominee_update.this, ArrPolicyNo,ArrInsurdName,ArrDOC,ArrDOB,ArrAge,ArrPlan,
                    ArrTerm,ArrPPT,ArrSum,ArrPrem,ArrStatus,ArrMode,
                    ArrFUP,ArrMaturityDate,ArrAddress,ArrNominee,ArrNomineeRel,ArrsPhotoPath);
            list=(ListView)findViewById(R.id.listNomineeUpdate);
            list.setAdapter(adapterNominee);

        } catch (Exception ex) {

        }

    }

    // A NULL column shows as its placeholder
    private String FunText(int column, String sNull) {
        // Reads the row c_plnnm is on, so it is meaningful only inside FillNomineeList's loop
        // while that cursor is open.
        return c_plnnm.getString(column) == null ? sNull : c_plnnm.getString(column);
    }

    private void FillAgency() {
        try
        {
            List<String> CboAgency = new ArrayList<String>();
            List<String> CboAddList = new ArrayList<String>();
            // Columns come back as name then code, so index 1 is the code in the "code - name"
            // entry.
            Cursor cur =dbhelper.getReadableDatabase().rawQuery("select AgencyName,AgencyCode from AgencyMaster", null);
            int i=0;
            while (cur.moveToNext())
            {
                CboAgency.add(cur.getString(1)+" - "+cur.getString(0));
                if (i==0)
                {
                    // The first row's code becomes the default, matching the spinner's initial
                    // selection.
                    sglbAgencyCode=cur.getString(1);
                }
                i++;
            }
            cur.close();

            ArrayAdapter<String> adapterAgency = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, CboAgency);
            adapterAgency.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddlistAgency.setAdapter(adapterAgency);

            // "Not Updated" is first, so the default selection agrees with CntRecMonth's initial
            // "1".
            CboAddList.add("Not Updated");
            CboAddList.add("Updated");
            ArrayAdapter<String> adapterlist = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, CboAddList);
            adapterlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboAddressStatus.setAdapter(adapterlist);
        }
        catch (Exception ex)
        {
            // A failure here leaves the spinners without adapters and shows the exception message.
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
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
        if (item.getItemId() == R.id.MnuDownloadDataPolicy) {
            // The download screen replaces this one, since finish closes it.
            Intent intent2=new Intent(activity_nominee_update.this,activity_portal_download.class);
            startActivity(intent2);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
