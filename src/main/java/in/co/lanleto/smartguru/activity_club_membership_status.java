/*
 * Compares policy figures from the local Policies table with the thresholds of a chosen club
 * level, in a grid of requirement, actual, difference and Yes/No cells for five April-to-March
 * years from 2017-2018 to 2021-2022. onCreate binds every cell and loads the CM level. Each click
 * handler loads another level through SetRequirement, which writes the requirement cells and then
 * runs FunPolicyCount to rebuild every other cell. The TextViews are the shared state: each
 * difference and verdict is worked out by parsing back the text just written into the actual and
 * requirement cells. FunPolicyCount fills five metrics in turn: policy count, NET, NET IN, RC and
 * FY.
 */
package in.co.lanleto.smartguru;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

/**
 * Holds one field per grid cell, bound once in onCreate and rewritten on every level change, so
 * the screen's text is also the input of its own calculations.
 */
public class activity_club_membership_status extends AppCompatActivity {
    /**
     * Set in onCreate before the first recompute; FunPolicyCount asks it for a readable database
     * on every query, so it must exist before SetRequirement first runs.
     */
    DBHelper dbhelper;
    /**
     * Each metric has a row of five cells numbered 1 to 5 for the years 2017-2018 to 2021-2022. RQ
     * holds the requirement, A the actual, Diff the actual minus the requirement, and Q a green
     * Yes or a red No. The unprefixed group is the policy count. NET, NETIN, RC and FY carry the
     * other metrics, with NETDiffIN as the NET IN difference.
     */
    TextView TxtClubStatus,TxtRQ1,TxtRQ2,TxtRQ3,TxtRQ4,TxtRQ5;
    TextView TxtA1,TxtA2,TxtA3,TxtA4,TxtA5;
    TextView TxtDiff1,TxtDiff2,TxtDiff3,TxtDiff4,TxtDiff5;
    TextView TxtQ1,TxtQ2,TxtQ3,TxtQ4,TxtQ5;
    TextView TxtNETRQ1,TxtNETRQ2,TxtNETRQ3,TxtNETRQ4,TxtNETRQ5;
    TextView TxtNETA1,TxtNETA2,TxtNETA3,TxtNETA4,TxtNETA5;
    TextView TxtNETDiff1,TxtNETDiff2,TxtNETDiff3,TxtNETDiff4,TxtNETDiff5;
    TextView TxtNETQ1,TxtNETQ2,TxtNETQ3,TxtNETQ4,TxtNETQ5;
    TextView TxtNETINRQ1,TxtNETINRQ2,TxtNETINRQ3,TxtNETINRQ4,TxtNETINRQ5;
    TextView TxtNETINA1,TxtNETINA2,TxtNETINA3,TxtNETINA4,TxtNETINA5;
    TextView TxtNETDiffIN1,TxtNETDiffIN2,TxtNETDiffIN3,TxtNETDiffIN4,TxtNETDiffIN5;
    TextView TxtNETINQ1,TxtNETINQ2,TxtNETINQ3,TxtNETINQ4,TxtNETINQ5;
    TextView TxtRCA1,TxtRCA2,TxtRCA3,TxtRCA4,TxtRCA5;
    TextView TxtRCQ1,TxtRCQ2,TxtRCQ3,TxtRCQ4,TxtRCQ5;
    TextView TxtRCDiff1,TxtRCDiff2,TxtRCDiff3,TxtRCDiff4,TxtRCDiff5;
    TextView TxtRCRQ1,TxtRCRQ2,TxtRCRQ3,TxtRCRQ4,TxtRCRQ5;
    TextView TxtFYA1,TxtFYA2,TxtFYA3,TxtFYA4,TxtFYA5;
    TextView TxtFYQ1,TxtFYQ2,TxtFYQ3,TxtFYQ4,TxtFYQ5;
    TextView TxtFYDiff1,TxtFYDiff2,TxtFYDiff3,TxtFYDiff4,TxtFYDiff5;
    TextView TxtFYRQ1,TxtFYRQ2,TxtFYRQ3,TxtFYRQ4,TxtFYRQ5;
    /**
     * Row count of the latest Policies query, used as the bound of each row loop in
     * FunPolicyCount; being static, it is shared and overwritten by every instance of this screen.
     */
    public static int CntRec = 0;

    /**
     * Binds every cell before any value is written, because SetRequirement and FunPolicyCount use
     * the fields directly. The screen then opens on the CM thresholds, the same ones clickFunCM
     * loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below; findViewById returns null for a missing
        // one, and the first setText on that field then throws.
        setContentView(R.layout.activity_club_membership_status);
        // Back Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TxtClubStatus = (TextView)findViewById(R.id.TxtClubStatus);
        //----------------------------------------------
        TxtRQ1 = (TextView)findViewById(R.id.TxtRQ1);
        TxtRQ2 = (TextView)findViewById(R.id.TxtRQ2);
        TxtRQ3 = (TextView)findViewById(R.id.TxtRQ3);
        TxtRQ4 = (TextView)findViewById(R.id.TxtRQ4);
        TxtRQ5 = (TextView)findViewById(R.id.TxtRQ5);
        //------------------------------------------------
        TxtA1 = (TextView)findViewById(R.id.TxtA1);
        TxtA2 = (TextView)findViewById(R.id.TxtA2);
        TxtA3 = (TextView)findViewById(R.id.TxtA3);
        TxtA4 = (TextView)findViewById(R.id.TxtA4);
        TxtA5 = (TextView)findViewById(R.id.TxtA5);
        //-------------------------------------------------------
        TxtDiff1 = (TextView)findViewById(R.id.TxtDiff1);
        TxtDiff2 = (TextView)findViewById(R.id.TxtDiff2);
        TxtDiff3 = (TextView)findViewById(R.id.TxtDiff3);
        TxtDiff4 = (TextView)findViewById(R.id.TxtDiff4);
        TxtDiff5 = (TextView)findViewById(R.id.TxtDiff5);
        //-------------------------------------------------------
        TxtQ1 = (TextView)findViewById(R.id.TxtQ1);
        TxtQ2 = (TextView)findViewById(R.id.TxtQ2);
        TxtQ3 = (TextView)findViewById(R.id.TxtQ3);
        TxtQ4 = (TextView)findViewById(R.id.TxtQ4);
        TxtQ5 = (TextView)findViewById(R.id.TxtQ5);
        //----------------------------------------------
        TxtNETRQ1 = (TextView)findViewById(R.id.TxtNETRQ1);
        TxtNETRQ2 = (TextView)findViewById(R.id.TxtNETRQ2);
        TxtNETRQ3 = (TextView)findViewById(R.id.TxtNETRQ3);
        TxtNETRQ4 = (TextView)findViewById(R.id.TxtNETRQ4);
        TxtNETRQ5 = (TextView)findViewById(R.id.TxtNETRQ5);
        //------------------------------------------------
        TxtNETA1 = (TextView)findViewById(R.id.TxtNETA1);
        TxtNETA2 = (TextView)findViewById(R.id.TxtNETA2);
        TxtNETA3 = (TextView)findViewById(R.id.TxtNETA3);
        TxtNETA4 = (TextView)findViewById(R.id.TxtNETA4);
        TxtNETA5 = (TextView)findViewById(R.id.TxtNETA5);
        //-------------------------------------------------------
        TxtNETDiff1 = (TextView)findViewById(R.id.TxtNETDiff1);
        TxtNETDiff2 = (TextView)findViewById(R.id.TxtNETDiff2);
        TxtNETDiff3 = (TextView)findViewById(R.id.TxtNETDiff3);
        TxtNETDiff4 = (TextView)findViewById(R.id.TxtNETDiff4);
        TxtNETDiff5 = (TextView)findViewById(R.id.TxtNETDiff5);
        //-------------------------------------------------------
        TxtNETQ1 = (TextView)findViewById(R.id.TxtNETQ1);
        TxtNETQ2 = (TextView)findViewById(R.id.TxtNETQ2);
        TxtNETQ3 = (TextView)findViewById(R.id.TxtNETQ3);
        TxtNETQ4 = (TextView)findViewById(R.id.TxtNETQ4);
        TxtNETQ5 = (TextView)findViewById(R.id.TxtNETQ5);
        //-------------------------------------------------------
        TxtNETINRQ1 = (TextView)findViewById(R.id.TxtNETINRQ1);
        TxtNETINRQ2 = (TextView)findViewById(R.id.TxtNETINRQ2);
        TxtNETINRQ3 = (TextView)findViewById(R.id.TxtNETINRQ3);
        TxtNETINRQ4 = (TextView)findViewById(R.id.TxtNETINRQ4);
        TxtNETINRQ5 = (TextView)findViewById(R.id.TxtNETINRQ5);
        //----------------------------------------------------------------------------
        TxtNETINA1 = (TextView)findViewById(R.id.TxtNETINA1);
        TxtNETINA2 = (TextView)findViewById(R.id.TxtNETINA2);
        TxtNETINA3 = (TextView)findViewById(R.id.TxtNETINA3);
        TxtNETINA4 = (TextView)findViewById(R.id.TxtNETINA4);
        TxtNETINA5 = (TextView)findViewById(R.id.TxtNETINA5);
        //-------------------------------------------------------
        TxtNETDiffIN1 = (TextView)findViewById(R.id.TxtNETDiffIN1);
        TxtNETDiffIN2 = (TextView)findViewById(R.id.TxtNETDiffIN2);
        TxtNETDiffIN3 = (TextView)findViewById(R.id.TxtNETDiffIN3);
        TxtNETDiffIN4 = (TextView)findViewById(R.id.TxtNETDiffIN4);
        TxtNETDiffIN5 = (TextView)findViewById(R.id.TxtNETDiffIN5);
        //-------------------------------------------------------
        TxtNETINQ1 = (TextView)findViewById(R.id.TxtNETINQ1);
        TxtNETINQ2 = (TextView)findViewById(R.id.TxtNETINQ2);
        TxtNETINQ3 = (TextView)findViewById(R.id.TxtNETINQ3);
        TxtNETINQ4 = (TextView)findViewById(R.id.TxtNETINQ4);
        TxtNETINQ5 = (TextView)findViewById(R.id.TxtNETINQ5);
        //-------------------------------------------------------
        TxtRCRQ1 = (TextView)findViewById(R.id.TxtRCRQ1);
        TxtRCRQ2 = (TextView)findViewById(R.id.TxtRCRQ2);
        TxtRCRQ3 = (TextView)findViewById(R.id.TxtRCRQ3);
        TxtRCRQ4 = (TextView)findViewById(R.id.TxtRCRQ4);
        TxtRCRQ5 = (TextView)findViewById(R.id.TxtRCRQ5);

        TxtRCA1 = (TextView)findViewById(R.id.TxtRCA1);
        TxtRCA2 = (TextView)findViewById(R.id.TxtRCA2);
        TxtRCA3 = (TextView)findViewById(R.id.TxtRCA3);
        TxtRCA4 = (TextView)findViewById(R.id.TxtRCA4);
        TxtRCA5 = (TextView)findViewById(R.id.TxtRCA5);

        TxtRCDiff1 = (TextView)findViewById(R.id.TxtRCDiff1);
        TxtRCDiff2 = (TextView)findViewById(R.id.TxtRCDiff2);
        TxtRCDiff3 = (TextView)findViewById(R.id.TxtRCDiff3);
        TxtRCDiff4 = (TextView)findViewById(R.id.TxtRCDiff4);
        TxtRCDiff5 = (TextView)findViewById(R.id.TxtRCDiff5);

        TxtRCQ1 = (TextView)findViewById(R.id.TxtRCQ1);
        TxtRCQ2 = (TextView)findViewById(R.id.TxtRCQ2);
        TxtRCQ3 = (TextView)findViewById(R.id.TxtRCQ3);
        TxtRCQ4 = (TextView)findViewById(R.id.TxtRCQ4);
        TxtRCQ5 = (TextView)findViewById(R.id.TxtRCQ5);
        //-------------------------------------------------------
        TxtFYRQ1 = (TextView)findViewById(R.id.TxtFYRQ1);
        TxtFYRQ2 = (TextView)findViewById(R.id.TxtFYRQ2);
        TxtFYRQ3 = (TextView)findViewById(R.id.TxtFYRQ3);
        TxtFYRQ4 = (TextView)findViewById(R.id.TxtFYRQ4);
        TxtFYRQ5 = (TextView)findViewById(R.id.TxtFYRQ5);

        TxtFYA1 = (TextView)findViewById(R.id.TxtFYA1);
        TxtFYA2 = (TextView)findViewById(R.id.TxtFYA2);
        TxtFYA3 = (TextView)findViewById(R.id.TxtFYA3);
        TxtFYA4 = (TextView)findViewById(R.id.TxtFYA4);
        TxtFYA5 = (TextView)findViewById(R.id.TxtFYA5);

        TxtFYDiff1 = (TextView)findViewById(R.id.TxtFYDiff1);
        TxtFYDiff2 = (TextView)findViewById(R.id.TxtFYDiff2);
        TxtFYDiff3 = (TextView)findViewById(R.id.TxtFYDiff3);
        TxtFYDiff4 = (TextView)findViewById(R.id.TxtFYDiff4);
        TxtFYDiff5 = (TextView)findViewById(R.id.TxtFYDiff5);

        TxtFYQ1 = (TextView)findViewById(R.id.TxtFYQ1);
        TxtFYQ2 = (TextView)findViewById(R.id.TxtFYQ2);
        TxtFYQ3 = (TextView)findViewById(R.id.TxtFYQ3);
        TxtFYQ4 = (TextView)findViewById(R.id.TxtFYQ4);
        TxtFYQ5 = (TextView)findViewById(R.id.TxtFYQ5);

//----------------------------------

        dbhelper = new DBHelper(this);
        // Opens the database through the helper once, before any query; the returned handle is not
        // kept, and every later query asks dbhelper for a readable database again.
        dbhelper.getWritableDatabase();

        // SetRequirement catches its own failures, so only an error outside it, such as in the
        // title update, reaches this long toast with the exception text.
        try {
            TxtClubStatus.setText("CM Club Member Status");
            SetRequirement("40", "130", "600", "210000", "210000");
        }  catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Handles the up arrow enabled in onCreate by closing this screen; returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }
    /**
     * Loads the BM thresholds (15 policies, NET 50, NET IN 150, RC 53000, FY 37000) and recomputes
     * the whole grid. Like the other level handlers, it is public and takes a single View, which
     * is the form Android needs for a handler named in a layout's onClick attribute.
     */
    public void clickFunBM(View view) {
        try {
            TxtClubStatus.setText("BM Club Member Status");
            SetRequirement("15","50","150","53000","37000");
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Reloads the CM thresholds that onCreate starts with, so the user can return to them after
     * picking another level.
     */
    public void clickFunCM(View view) {
        try {
            TxtClubStatus.setText("CM Club Member Status");
            SetRequirement("40","130","600","210000","210000");
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Loads the ZM thresholds; like CM, its RC and FY requirements are equal, here 147000 each.
     */
    public void clickFunZM(View view) {
        try {
            TxtClubStatus.setText("ZM Club Member Status");
            SetRequirement("30","100","400","147000","147000");
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Loads the DM thresholds (20, 80, 250, 95000, 63000). Each level switch reruns every database
     * query in FunPolicyCount, so a click costs one full recompute.
     */
    public void clickFunDM(View view) {
        try {
            TxtClubStatus.setText("DM Club Member Status");
            SetRequirement("20","80","250","95000","63000");
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Writes the requirements: policy count, NET, NET IN, RC and FY. Each value goes into all five
     * year columns. countReq, netReq and netInReq must parse as integers and rcReq and fyReq as
     * numbers, because the actuals are later compared against this text. Any exception here or in
     * the recompute is caught without a message.
     */
    private void SetRequirement(String countReq,String netReq,String netInReq,String rcReq,String fyReq){
        try {
            //-----------------
            // RQ
            //-----------------
            TxtRQ1.setText(countReq);
            TxtRQ2.setText(countReq);
            TxtRQ3.setText(countReq);
            TxtRQ4.setText(countReq);
            TxtRQ5.setText(countReq);
            //-----------------
            //NET RQ
            //-----------------
            TxtNETRQ1.setText(netReq);
            TxtNETRQ2.setText(netReq);
            TxtNETRQ3.setText(netReq);
            TxtNETRQ4.setText(netReq);
            TxtNETRQ5.setText(netReq);
            //-----------------
            //NETIN RQ
            //-----------------
            TxtNETINRQ1.setText(netInReq);
            TxtNETINRQ2.setText(netInReq);
            TxtNETINRQ3.setText(netInReq);
            TxtNETINRQ4.setText(netInReq);
            TxtNETINRQ5.setText(netInReq);
            //-----------------
            //RC RQ
            //-----------------
            TxtRCRQ1.setText(rcReq);
            TxtRCRQ2.setText(rcReq);
            TxtRCRQ3.setText(rcReq);
            TxtRCRQ4.setText(rcReq);
            TxtRCRQ5.setText(rcReq);
            //-----------------
            // FY RQ
            //-----------------
            TxtFYRQ1.setText(fyReq);
            TxtFYRQ2.setText(fyReq);
            TxtFYRQ3.setText(fyReq);
            TxtFYRQ4.setText(fyReq);
            TxtFYRQ5.setText(fyReq);
            //-----------------------------------------
            FunPolicyCount();
        } catch (Exception ex) {

        }
    }
    /**
     * Rebuilds every actual, difference and verdict cell in five passes. The policy count and NET
     * are counted per sDOC year, and NET IN counts each policy in every year from its sDOC window
     * up to its sFUP year. RC adds a commission for each year of a policy's span, and FY gives one
     * commission per policy in its sDOC year. Every pass reads the requirement cells, so
     * SetRequirement must fill them first. A failure in the first three passes returns before RC
     * and FY, and a failure in RC also stops FY.
     */
    private void FunPolicyCount()
    {
        try {
            // current year taken from a dd/MM/yyyy date
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String CurrentDate = "";
            // The date is formatted with the device's default locale, but the pattern puts the
            // four-digit year at characters 6 to 9 either way.
            CurrentDate = dateFormat.format(new Date());

            // substring(6, 10) cuts the year out of the dd/MM/yyyy text; when the current year is
            // 2021, the loop below covers 2021 down to 2017.
            int year = Integer.parseInt(CurrentDate.substring(6, 10));
            CntRec = (year - 2017) + 2;

            int PoliciesCount = 0;
            // Walks years from the current one down to 2017, one April-to-March window each: i =
            // 2019 queries sDOC from 20190401 to 20200331. Windows starting after 2021 match none
            // of the five labels below, so their counts are fetched but not shown.
            for (int i = year; i >= 2017; i--) {
                String sDate = String.valueOf(i) + "0401";
                String eDate = String.valueOf(i + 1) + "0331";
                // The bounds are eight-digit yyyyMMdd values, which sort the same way as text or
                // as numbers. An aggregate without GROUP BY returns one row, so a window with no
                // policies gives a count of 0 rather than an empty cursor.
                String query_POLICY = "select count(*),sum(Premium)" +
                        " from Policies where sAgncyType=1 and sDOC>=" + sDate + " and sDOC<=" + eDate;
                Cursor cursor_POLICY = dbhelper.getReadableDatabase().rawQuery(query_POLICY, null);
                double Premium = 0.0;
                if (cursor_POLICY.moveToFirst()) {
                    PoliciesCount = cursor_POLICY.getInt(0);
                    Premium = cursor_POLICY.getDouble(1);
                }
                cursor_POLICY.close();
                // The label picks which of the five columns this window fills; a year outside 2017
                // to 2021 matches none of the checks below.
                String FY = String.valueOf(i) + "-" + String.valueOf(i + 1);
                //--------------------------------
                // fy 2017-2018
                //--------------------------------
                if (FY.equals("2017-2018")) {
                    // The count is written first and then parsed back from the cell, so the
                    // difference is built from the displayed text: a count of 35 against the CM
                    // requirement of 40 shows -5.
                    TxtA1.setText(String.valueOf(PoliciesCount));
                    Integer Q1 = Integer.valueOf(TxtA1.getText().toString().trim());
                    Integer Q2 = Integer.valueOf(TxtRQ1.getText().toString().trim());
                    Integer Q3 = Q1 - Q2;
                    TxtDiff1.setText(String.valueOf(Q3));
                }
                //--------------------------------
                // fy 2018-2019
                //--------------------------------
                if (FY.equals("2018-2019")) {
                    TxtA2.setText(String.valueOf(PoliciesCount));
                    Integer Q1 = Integer.valueOf(TxtA2.getText().toString().trim());
                    Integer Q2 = Integer.valueOf(TxtRQ2.getText().toString().trim());
                    Integer Q3 = Q1 - Q2;
                    TxtDiff2.setText(String.valueOf(Q3));
                }
                //--------------------------------
                // fy 2019-2020
                //--------------------------------
                if (FY.equals("2019-2020")) {
                    TxtA3.setText(String.valueOf(PoliciesCount));
                    Integer Q1 = Integer.valueOf(TxtA3.getText().toString().trim());
                    Integer Q2 = Integer.valueOf(TxtRQ3.getText().toString().trim());
                    Integer Q3 = Q1 - Q2;
                    TxtDiff3.setText(String.valueOf(Q3));
                }
                //--------------------------------
                // fy 2020-2021
                //--------------------------------
                if (FY.equals("2020-2021")) {
                    TxtA4.setText(String.valueOf(PoliciesCount));
                    Integer Q1 = Integer.valueOf(TxtA4.getText().toString().trim());
                    Integer Q2 = Integer.valueOf(TxtRQ4.getText().toString().trim());
                    Integer Q3 = Q1 - Q2;
                    TxtDiff4.setText(String.valueOf(Q3));
                }
                //--------------------------------
                // fy 2021-2022
                //--------------------------------
                if (FY.equals("2021-2022")) {

                    TxtA5.setText(String.valueOf(PoliciesCount));
                    Integer Q1 = Integer.valueOf(TxtA5.getText().toString().trim());
                    Integer Q2 = Integer.valueOf(TxtRQ5.getText().toString().trim());
                    Integer Q3 = Q1 - Q2;
                    TxtDiff5.setText(String.valueOf(Q3));

                }
                //-------------------------------
                // Question 1
                //-------------------------------
                Integer Diff1 = 0, Diff2 = 0, Diff3 = 0, Diff4 = 0, Diff5 = 0;
                // This block runs on every pass of the year loop and rereads all five actual and
                // requirement cells, not only the one filled this pass, so each must already hold
                // integer text. A parse failure jumps to the catch at the end of this try and
                // skips the rest of the method.
                Diff1 = Integer.valueOf(TxtA1.getText().toString().trim()) - Integer.valueOf(TxtRQ1.getText().toString().trim());
                Diff2 = Integer.valueOf(TxtA2.getText().toString().trim()) - Integer.valueOf(TxtRQ2.getText().toString().trim());
                Diff3 = Integer.valueOf(TxtA3.getText().toString().trim()) - Integer.valueOf(TxtRQ3.getText().toString().trim());
                Diff4 = Integer.valueOf(TxtA4.getText().toString().trim()) - Integer.valueOf(TxtRQ4.getText().toString().trim());
                Diff5 = Integer.valueOf(TxtA5.getText().toString().trim()) - Integer.valueOf(TxtRQ5.getText().toString().trim());
                //--------------------------------
                if (Diff1 > 0) {
                    TxtQ1.setText("Yes");
                    TxtQ1.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtQ1.setText("No");
                    TxtQ1.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff2 > 0) {
                    TxtQ2.setText("Yes");
                    TxtQ2.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtQ2.setText("No");
                    TxtQ2.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff3 > 0) {
                    TxtQ3.setText("Yes");
                    TxtQ3.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtQ3.setText("No");
                    TxtQ3.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff4 > 0) {
                    TxtQ4.setText("Yes");
                    TxtQ4.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtQ4.setText("No");
                    TxtQ4.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff5 > 0) {
                    TxtQ5.setText("Yes");
                    TxtQ5.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtQ5.setText("No");
                    TxtQ5.setTextColor(getResources().getColor(R.color.red));
                }
                //----------------------------------------------
                // QUESTION 2
                //-----------------------------------------------
                if (FY.equals("2017-2018")) {
                    TxtNETA1.setText(String.valueOf(PoliciesCount));
                    Integer Q11 = Integer.valueOf(TxtNETA1.getText().toString().trim());
                    Integer Q21 = Integer.valueOf(TxtNETRQ1.getText().toString().trim());
                    Integer Q31 = Q11 - Q21;
                    TxtNETDiff1.setText(String.valueOf(Q31));
                }
                if (FY.equals("2018-2019")) {
                    TxtNETA2.setText(String.valueOf(PoliciesCount));
                    Integer Q11 = Integer.valueOf(TxtNETA2.getText().toString().trim());
                    Integer Q21 = Integer.valueOf(TxtNETRQ2.getText().toString().trim());
                    Integer Q31 = Q11 - Q21;
                    TxtNETDiff2.setText(String.valueOf(Q31));
                }
                if (FY.equals("2019-2020")) {
                    TxtNETA3.setText(String.valueOf(PoliciesCount));
                    Integer Q11 = Integer.valueOf(TxtNETA3.getText().toString().trim());
                    Integer Q21 = Integer.valueOf(TxtNETRQ3.getText().toString().trim());
                    Integer Q31 = Q11 - Q21;
                    TxtNETDiff3.setText(String.valueOf(Q31));
                }
                if (FY.equals("2020-2021")) {
                    TxtNETA4.setText(String.valueOf(PoliciesCount));
                    Integer Q11 = Integer.valueOf(TxtNETA4.getText().toString().trim());
                    Integer Q21 = Integer.valueOf(TxtNETRQ4.getText().toString().trim());
                    Integer Q31 = Q11 - Q21;
                    TxtNETDiff4.setText(String.valueOf(Q31));
                }
                if (FY.equals("2021-2022")) {
                    TxtNETA5.setText(String.valueOf(PoliciesCount));
                    Integer Q11 = Integer.valueOf(TxtNETA5.getText().toString().trim());
                    Integer Q21 = Integer.valueOf(TxtNETRQ5.getText().toString().trim());
                    Integer Q31 = Q11 - Q21;
                    TxtNETDiff5.setText(String.valueOf(Q31));
                }
                //-------------------------------
                Integer Diff21 = 0, Diff22 = 0, Diff23 = 0, Diff24 = 0, Diff25 = 0;
                // As with the policy count, all five NET cells are reread and judged again on
                // every pass of the year loop.
                Diff21 = Integer.valueOf(TxtNETA1.getText().toString().trim()) - Integer.valueOf(TxtNETRQ1.getText().toString().trim());
                Diff22 = Integer.valueOf(TxtNETA2.getText().toString().trim()) - Integer.valueOf(TxtNETRQ2.getText().toString().trim());
                Diff23 = Integer.valueOf(TxtNETA3.getText().toString().trim()) - Integer.valueOf(TxtNETRQ3.getText().toString().trim());
                Diff24 = Integer.valueOf(TxtNETA4.getText().toString().trim()) - Integer.valueOf(TxtNETRQ4.getText().toString().trim());
                Diff25 = Integer.valueOf(TxtNETA5.getText().toString().trim()) - Integer.valueOf(TxtNETRQ5.getText().toString().trim());
                //--------------------------------
                if (Diff21 > 0) {
                    TxtNETQ1.setText("Yes");
                    TxtNETQ1.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtNETQ1.setText("No");
                    TxtNETQ1.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff22 > 0) {
                    TxtNETQ2.setText("Yes");
                    TxtNETQ2.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtNETQ2.setText("No");
                    TxtNETQ2.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff23 > 0) {
                    TxtNETQ3.setText("Yes");
                    TxtNETQ3.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtNETQ3.setText("No");
                    TxtNETQ3.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff24 > 0) {
                    TxtNETQ4.setText("Yes");
                    TxtNETQ4.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtNETQ4.setText("No");
                    TxtNETQ4.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (Diff25 > 0) {
                    TxtNETQ5.setText("Yes");
                    TxtNETQ5.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtNETQ5.setText("No");
                    TxtNETQ5.setTextColor(getResources().getColor(R.color.red));
                }
            }
            //------------------------------------------------------------------
            // policies in force per year, from the DOC year up to the FUP year
            //-------------------------------------------------------------------
            Integer CurrentYearCount = 0;
            // CurrentYearCount through CurrentYearCount4 count policies for the years 2017 to 2021
            // in that order, and they feed NET IN cells 1 to 5.
            Integer CurrentYearCount1 = 0;
            Integer CurrentYearCount2 = 0;
            Integer CurrentYearCount3 = 0;
            Integer CurrentYearCount4 = 0;

            // Starts one window before the first column, so policies with sDOC from 20160401 to
            // 20170331 are counted from 2017 on. The k = 2022 window adds nothing, because every
            // counter stops at 2021.
            for (int k = 2016; k <= 2022; k++) {
                String sDate = String.valueOf(k) + "0401";
                String eDate = String.valueOf(k + 1) + "0331";
                String query_POLICY = "select PolicyNo,sDOC,sFUP from Policies where sAgncyType=1 and sDOC>=" + sDate + " and sDOC<=" + eDate;
                Cursor cursor_POLICY = dbhelper.getReadableDatabase().rawQuery(query_POLICY, null);
                String sFup="";
                // CntRec now bounds the row loop below, and the cursor is advanced by hand at the
                // end of each row.
                CntRec = cursor_POLICY.getCount();
                if (cursor_POLICY.moveToFirst()) {
                    for (int i = 0; i < CntRec; i++) {
                        cursor_POLICY.getString(0).toString();
                        sFup = cursor_POLICY.getString(2).toString();
                        // fupYear is the first four characters of sFUP read as a number, so sFUP
                        // must start with a four-digit year; anything else throws into the catch
                        // that ends the method.
                        int fupYear=Integer.valueOf(sFup.toString().substring(0,4));
                        //-------------------------------
                        for (int k1=k;k1<=fupYear;k1++){
                            if(k1==2017){
                                CurrentYearCount=CurrentYearCount+1;
                            }
                            if(k1==2018){
                                CurrentYearCount1=CurrentYearCount1+1;
                            }
                            if(k1==2019){
                                CurrentYearCount2=CurrentYearCount2+1;
                            }
                            if(k1==2020){
                                CurrentYearCount3=CurrentYearCount3+1;
                            }
                            if(k1==2021){
                                CurrentYearCount4=CurrentYearCount4+1;
                            }
                        }
                        //-------------------------------
                        cursor_POLICY.moveToNext();
                    }
                }
                cursor_POLICY.close();
            }
            // Each NET IN actual is written and parsed back before its difference, as in the
            // earlier metrics; CurrentYearCount goes to column 1, the 2017 year.
            TxtNETINA1.setText(String.valueOf(CurrentYearCount));
            Integer CNT1=Integer.valueOf(TxtNETINA1.getText().toString().trim());
            Integer USER_RQ1=Integer.valueOf(TxtNETINRQ1.getText().toString().trim());
            Integer DIFF1=CNT1-USER_RQ1;
            TxtNETDiffIN1.setText(String.valueOf(DIFF1));

            TxtNETINA2.setText(String.valueOf(CurrentYearCount1));
            Integer CNT2=Integer.valueOf(TxtNETINA2.getText().toString().trim());
            Integer USER_RQ2=Integer.valueOf(TxtNETINRQ2.getText().toString().trim());
            Integer DIFF2=CNT2-USER_RQ2;
            TxtNETDiffIN2.setText(String.valueOf(DIFF2));

            TxtNETINA3.setText(String.valueOf(CurrentYearCount2));
            Integer CNT3=Integer.valueOf(TxtNETINA3.getText().toString().trim());
            Integer USER_RQ3=Integer.valueOf(TxtNETINRQ3.getText().toString().trim());
            Integer DIFF3=CNT3-USER_RQ3;
            TxtNETDiffIN3.setText(String.valueOf(DIFF3));

            TxtNETINA4.setText(String.valueOf(CurrentYearCount3));
            Integer CNT4=Integer.valueOf(TxtNETINA4.getText().toString().trim());
            Integer USER_RQ4=Integer.valueOf(TxtNETINRQ4.getText().toString().trim());
            Integer DIFF4=CNT4-USER_RQ4;
            TxtNETDiffIN4.setText(String.valueOf(DIFF4));

            TxtNETINA5.setText(String.valueOf(CurrentYearCount4));
            Integer CNT5=Integer.valueOf(TxtNETINA5.getText().toString().trim());
            Integer USER_RQ5=Integer.valueOf(TxtNETINRQ5.getText().toString().trim());
            Integer DIFF5=CNT5-USER_RQ5;
            TxtNETDiffIN5.setText(String.valueOf(DIFF5));
            Integer Diff31 = 0, Diff32 = 0, Diff33 = 0, Diff34 = 0, Diff305 = 0;
            // Diff31 to Diff305 repeat the differences just shown, and only a strictly positive
            // one turns its cell into a green Yes.
            Diff31 = Integer.valueOf(TxtNETINA1.getText().toString().trim()) - Integer.valueOf(TxtNETINRQ1.getText().toString().trim());
            Diff32 = Integer.valueOf(TxtNETINA2.getText().toString().trim()) - Integer.valueOf(TxtNETINRQ2.getText().toString().trim());
            Diff33 = Integer.valueOf(TxtNETINA3.getText().toString().trim()) - Integer.valueOf(TxtNETINRQ3.getText().toString().trim());
            Diff34 = Integer.valueOf(TxtNETINA4.getText().toString().trim()) - Integer.valueOf(TxtNETINRQ4.getText().toString().trim());
            Diff305 = Integer.valueOf(TxtNETINA5.getText().toString().trim()) - Integer.valueOf(TxtNETINRQ5.getText().toString().trim());
            //--------------------------------
            if (Diff31 > 0) {
                TxtNETINQ1.setText("Yes");
                TxtNETINQ1.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtNETINQ1.setText("No");
                TxtNETINQ1.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (Diff32 > 0) {
                TxtNETINQ2.setText("Yes");
                TxtNETINQ2.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtNETINQ2.setText("No");
                TxtNETINQ2.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (Diff33 > 0) {
                TxtNETINQ3.setText("Yes");
                TxtNETINQ3.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtNETINQ3.setText("No");
                TxtNETINQ3.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (Diff34 > 0) {
                TxtNETINQ4.setText("Yes");
                TxtNETINQ4.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtNETINQ4.setText("No");
                TxtNETINQ4.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (Diff305 > 0) {
                TxtNETINQ5.setText("Yes");
                TxtNETINQ5.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtNETINQ5.setText("No");
                TxtNETINQ5.setTextColor(getResources().getColor(R.color.red));
            }
        } catch (Exception ex) {
            // Any failure in the count, NET or NET IN passes lands here and returns, so the RC and
            // FY cells keep whatever an earlier run left in them.
            String DD= ex.getMessage().toString();
            return;
        }
        //--------------------------------------------------
        // RC Answers
        //--------------------------------------------------
        // policy fields keep their last read values from one policy to the next
        String sDOC = "", sFup = "", sPlan = "", sTerm = "", sPPT = "", sMode = "", sPremium = "";
        // RC1 to RC5 are commission totals for the years 2017-2018 to 2021-2022; they are local to
        // this call, so every recompute starts from zero.
        double RC1 = 0, RC2 = 0, RC3 = 0, RC4 = 0, RC5 = 0;
        // CommRC holds the commission of the policy-year being handled; the RC and FY passes set
        // it on every path before adding it to a total.
        double CommRC = 0;
        try {
            // y1 is the DOC FY. Each policy still in force adds one commission for each FY from y1
            // up to the FY before its FUP year, into that FY's column of RC1 to RC5.
            for (int y1 = 2017; y1 <= 2022; y1++) {
                // Six windows run from 2017 to 2022. The 2022 window adds nothing, because its
                // lookup below needs sFUP at or after 20230331 and at or before 20220331.
                String sDate = String.valueOf(y1) + "0401";
                String eDate = String.valueOf(y1 + 1) + "0331";
                String query_POLICY = "select PolicyNo,sDOC,sFUP from Policies where sAgncyType=1 and sDOC>=" + sDate + " and sDOC<=" + eDate;
                Cursor cursor_POLICY = dbhelper.getReadableDatabase().rawQuery(query_POLICY, null);
                // The result of moveToFirst is not checked, but with zero rows CntRec is 0 and the
                // row loop never reads the cursor.
                CntRec = cursor_POLICY.getCount();
                cursor_POLICY.moveToFirst();
                for (int i = 0; i < CntRec; i++) {
                    // Looks the policy up again and keeps it only if sFUP lies from the end of its
                    // window to 20220331; for y1 = 2018 that is 20190331 to 20220331. Because of
                    // count(*) the cursor holds one row, with a count of 0 when the policy falls
                    // outside that span.
                    String query_POLICY1 = "select count(*),sDOC,sPlan, Term, PPT, sSum,  Premium,sMode, sFUP, sMaturity,sComm,sTotalPrem from Policies where sAgncyType=1 and PolicyNo=" + cursor_POLICY.getString(0).toString() + " and sFUP>=" + eDate + " and sFUP<=20220331";
                    Cursor cursor_POLICY1 = dbhelper.getReadableDatabase().rawQuery(query_POLICY1, null);
                    int RecordCount = 0;
                    if (cursor_POLICY1.moveToFirst()) {
                        RecordCount = cursor_POLICY1.getInt(0);
                        if (RecordCount > 0) {
                            // The fields go into the method-level variables declared above, so the
                            // commission steps below read this policy's values.
                            sDOC = cursor_POLICY1.getString(1).toString();
                            sPlan = cursor_POLICY1.getString(2).toString();
                            sTerm = cursor_POLICY1.getString(3).toString();
                            sPPT = cursor_POLICY1.getString(4).toString();
                            cursor_POLICY1.getString(5).toString();
                            sPremium = cursor_POLICY1.getString(6).toString();
                            sMode = cursor_POLICY1.getString(7).toString();
                            sFup = cursor_POLICY1.getString(8).toString();
                            cursor_POLICY1.getString(9).toString();
                            cursor_POLICY1.getString(11).toString();
                        }
                    }
                    cursor_POLICY1.close();
                    if (RecordCount > 0) {
                        int fupYear = Integer.valueOf(sFup.substring(0,4).toString());
                        // Y3 is the number of RC columns this policy feeds, counted from its DOC
                        // FY y1. The lookup above keeps sFUP between eDate ((y1 + 1)0331) and
                        // 20220331, so fupYear is y1 + 1 to 2022. Y3 is therefore 1 to 5, and the
                        // column y1 - 2017 + k2 (at most fupYear - 2018) never leaves the five RC
                        // totals.
                        int Y3 = fupYear - y1;
                        // one commission for every year between the FY end and the FUP year
                        for (int k2 = 0; k2 < Y3; k2++) {
                            // Each policy-year has its own try, so a bad date or number costs only
                            // that year's commission, after a short toast.
                            try {
                                // sDOC is stored as yyyyMMdd and is rearranged into MM/dd/yyyy for
                                // the parser below: 20180401 becomes 04/01/2018.
                                String Date1MMDD = sDOC.substring(4, 6).toString() + "/" + sDOC.substring(6, 8).toString() + "/" + sDOC.substring(0, 4).toString();
                                String finalCMM = sFup.substring(4, 6).toString();
                                String finalCDD = sFup.substring(6, 8).toString();
                                // The second date keeps the FUP month and day, but its year is the
                                // window's end year plus k2: y1 = 2018 gives 2019 for k2 = 0 and
                                // 2020 for k2 = 1.
                                String Date2MMDD = finalCMM + "/" + finalCDD + "/" + String.valueOf(Integer.valueOf(eDate.substring(0, 4).toString()) + k2);
                                // A fixed English locale is used for parsing, so the outcome does
                                // not depend on the device's locale setting.
                                SimpleDateFormat dates = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                                Date d1 = dates.parse(Date1MMDD);
                                // The distance is taken as an absolute value, so the order of the
                                // two dates does not matter.
                                long DS = Math.abs(dates.parse(Date2MMDD).getTime() - d1.getTime());
                                // Days are truncated, then divided by 30 for months and by 365 for
                                // years. With sDOC 20180401 and an FUP day of 0401, k2 = 0, 1 and
                                // 2 give 365, 731 and 1096 days, so months 12, 24 and 36 and Years
                                // 1, 2 and 3.
                                long month = TimeUnit.DAYS.convert(DS, TimeUnit.MILLISECONDS) / 30;
                                long Year = TimeUnit.DAYS.convert(DS, TimeUnit.MILLISECONDS) / 365;
                                //------------------------------------------------------
                                // Comm Rate Applied code
                                //-----------------------------------------------------
                                String SYM = "";
                                if (month >= 0 && month < 12) {
                                    SYM = "a";
                                } else if (month >= 12 && month < 36) {
                                    if (month >= 24) {
                                        SYM = "c";
                                    } else {
                                        SYM = "b";
                                    }
                                } else if (month >= 36) {
                                    SYM = "d";
                                }
                                // The remaps fold c into b and then d into c, which leaves three
                                // bands: a under 12 months, b for 12 to 35, and c from 36. The
                                // order matters, because turning d into c first would let the c
                                // check turn it into b. In the example above, months 12, 24 and 36
                                // end as b, b and c.
                                if (SYM.equals("c")) {
                                    SYM = "b";
                                }
                                if (SYM.equals("d")) {
                                    SYM = "c";
                                }
                                // An empty PPT takes the Term value, so a policy that stores only
                                // a term still parses below; if both are empty, the parse throws
                                // and that year's commission is 0.
                                if (sPPT.equals("") && !sTerm.equals("")) {
                                    sPPT = sTerm;
                                }
                                int PPT = Integer.valueOf(sPPT);
                                int Term = Integer.valueOf(sTerm);
                                String SYM1 = "";
                                // SYM1 names the rate column to read: a length band plus the SYM
                                // letter, or singlemode when the mode is SGL. The listed plans are
                                // banded by PPT, so for example PPT 12 with SYM b gives
                                // term_10to14_b.
                                if (!sMode.equals("SGL")) {
                                    if (sPlan.equals("850") || sPlan.equals("162") || sPlan.equals("167") || sPlan.equals("152") || sPlan.equals("184") ||
                                            sPlan.equals("185") || sPlan.equals("178") || sPlan.equals("186") || sPlan.equals("187") || sPlan.equals("188") || sPlan.equals("149")) {
                                        if (PPT < 5) {
                                            SYM1 = "term_2to4_" + SYM;
                                        } else if (PPT >= 5 && PPT < 10) {
                                            SYM1 = "term_5to9_" + SYM;
                                        } else if (PPT >= 10 && PPT < 15) {
                                            SYM1 = "term_10to14_" + SYM;
                                        } else if (PPT >= 15) {
                                            SYM1 = "term_15_" + SYM;
                                        }
                                    } else {
                                        // Other plans are banded by Term. A Term under 2 matches
                                        // no band and leaves SYM1 empty, which skips the rate
                                        // lookup and leaves a rate of 0.
                                        if (Term >= 15) {
                                            SYM1 = "term_15_" + SYM;
                                        } else if (Term >= 10 && Term <= 14) {
                                            SYM1 = "term_10to14_" + SYM;
                                        } else if (Term >= 5 && Term <= 9) {
                                            SYM1 = "term_5to9_" + SYM;
                                        } else if (Term >= 2 && Term <= 4) {
                                            SYM1 = "term_2to4_" + SYM;
                                        }
                                    }
                                } else {
                                    SYM1 = "singlemode";
                                }
                                // A non-numeric premium throws into the catch below and zeroes
                                // this year's commission.
                                double PolicyPremium = Double.valueOf(sPremium);
                                // Plan 140 bypasses the rate table. With a PPT other than 1, it
                                // pays 5% for Years 1 to 3, 1% for Years 4 to 9, 2% at Year 10,
                                // and 0 otherwise; with PPT 1 it pays a flat 2%. A premium of
                                // 12345 in Year 2 gives round(617.25) = 617.
                                if (sPlan.equals("140")) {
                                    if (PPT != 1) {
                                        CommRC = 0;
                                        if (Year >= 1 && Year <= 3) {
                                            CommRC = Math.round(5.0 * PolicyPremium / 100.0);
                                        } else if (Year >= 4 && Year <= 9) {
                                            CommRC = Math.round(1.0 * PolicyPremium / 100.0);
                                        }
                                        if (Year == 10) {
                                            CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                        }
                                    } else {
                                        // for single premium
                                        CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                    }
                                } else {
                                    double CommRate = 0.0;
                                    if (!SYM1.equals("")) {
                                        // The rate is read from the COMMISSION_RATES column named
                                        // by SYM1 for this plan; a missing row or a NULL rate
                                        // leaves CommRate at 0.
                                        String query_CommRate = "select " + SYM1 + " from COMMISSION_RATES where PlanID=" + sPlan;
                                        Cursor cursor_CommRate = dbhelper.getReadableDatabase().rawQuery(query_CommRate, null);
                                        if (cursor_CommRate.moveToFirst() && cursor_CommRate.getString(0) != null) {
                                            CommRate = Double.valueOf(cursor_CommRate.getString(0).toString());
                                        }
                                        cursor_CommRate.close();
                                    }
                                    // Plans 1 and 2, and plan 27 with a Term of 0, take a flat 2%
                                    // whatever rate was looked up.
                                    if (sPlan.equals("1") || sPlan.equals("2")) {
                                        CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                    } else if (sPlan.equals("27") && Term == 0) {
                                        CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                    } else {
                                        // Every other plan pays the looked-up percentage, rounded
                                        // to a whole amount: a premium of 20000 at a rate of 7.5
                                        // gives 1500.
                                        CommRC = Math.round(PolicyPremium * CommRate / 100.0);
                                    }
                                }
                            } catch (Exception ex) {
                                // The toast shows the exception text, and CommRC is zeroed so that
                                // the failed year adds nothing to its column.
                                Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                                CommRC = 0;
                            }
                            // col picks the RC column, the FY y1 + k2: 0 (2017-2018) adds to RC1,
                            // and so on up to 4 (2021-2022) adding to RC5.
                            int col = y1 - 2017 + k2;
                            if (col == 0) {
                                RC1 = RC1 + CommRC;
                            }
                            if (col == 1) {
                                RC2 = RC2 + CommRC;
                            }
                            if (col == 2) {
                                RC3 = RC3 + CommRC;
                            }
                            if (col == 3) {
                                RC4 = RC4 + CommRC;
                            }
                            if (col == 4) {
                                RC5 = RC5 + CommRC;
                            }
                        }
                    } else {
                        // A policy outside the sFUP span adds to no column, and CommRC is reset to
                        // 0.
                        CommRC = 0;
                    }
                    // The outer cursor is advanced by hand; the loop counter, not the cursor,
                    // decides when the row loop stops.
                    cursor_POLICY.moveToNext();
                }
                cursor_POLICY.close();
                // Column y1 is written right after its window, and this total is already final
                // because later windows only add to columns from their own year on (col is at
                // least y1 - 2017). The 2022-2023 label matches no check.
                String FY = String.valueOf(y1) + "-" + String.valueOf(y1 + 1);
                if (FY.equals("2017-2018")) {
                    // String.valueOf adds a trailing .0 to whole values, and replace strips it:
                    // 617.0 shows as 617, and a difference of -30000.0 shows as -30000.
                    TxtRCA1.setText(String.valueOf(RC1).replace(".0",""));
                    Double RCC1=Double.valueOf(TxtRCA1.getText().toString().trim());
                    Double RC_RQ1=Double.valueOf(TxtRCRQ1.getText().toString().trim());
                    Double RCD1=RCC1-RC_RQ1;
                    TxtRCDiff1.setText(String.valueOf(RCD1).replace(".0",""));
                }
                if (FY.equals("2018-2019")) {
                    TxtRCA2.setText(String.valueOf(RC2).replace(".0",""));
                    Double RCC2=Double.valueOf(TxtRCA2.getText().toString().trim());
                    Double RC_RQ2=Double.valueOf(TxtRCRQ2.getText().toString().trim());
                    Double RCD2=RCC2-RC_RQ2;
                    TxtRCDiff2.setText(String.valueOf(RCD2).replace(".0",""));
                }
                if (FY.equals("2019-2020")) {
                    TxtRCA3.setText(String.valueOf(RC3).replace(".0",""));
                    Double RCC3=Double.valueOf(TxtRCA3.getText().toString().trim());
                    Double RC_RQ3=Double.valueOf(TxtRCRQ3.getText().toString().trim());
                    Double RCD3=RCC3-RC_RQ3;
                    TxtRCDiff3.setText(String.valueOf(RCD3).replace(".0",""));
                }
                if (FY.equals("2020-2021")) {
                    TxtRCA4.setText(String.valueOf(RC4).replace(".0",""));
                    Double RCC4=Double.valueOf(TxtRCA4.getText().toString().trim());
                    Double RC_RQ4=Double.valueOf(TxtRCRQ4.getText().toString().trim());
                    Double RCD4=RCC4-RC_RQ4;
                    TxtRCDiff4.setText(String.valueOf(RCD4).replace(".0",""));
                }
                if (FY.equals("2021-2022")) {
                    TxtRCA5.setText(String.valueOf(RC5).replace(".0",""));
                    Double RCC5=Double.valueOf(TxtRCA5.getText().toString().trim());
                    Double RC_RQ5=Double.valueOf(TxtRCRQ5.getText().toString().trim());
                    Double RCD5=RCC5-RC_RQ5;
                    TxtRCDiff5.setText(String.valueOf(RCD5).replace(".0",""));
                }
                Double RC31 = 0.0, RC32 = 0.0, RC33 = 0.0, RC34 = 0.0, RC305 = 0.0;
                // As in the earlier passes, the verdicts reread all five RC cells on every window,
                // so cells for later years must already hold numeric text; a parse failure ends
                // both the RC and FY passes.
                RC31 = Double.valueOf(TxtRCA1.getText().toString().trim()) - Double.valueOf(TxtRCRQ1.getText().toString().trim());
                RC32 = Double.valueOf(TxtRCA2.getText().toString().trim()) - Double.valueOf(TxtRCRQ2.getText().toString().trim());
                RC33 = Double.valueOf(TxtRCA3.getText().toString().trim()) - Double.valueOf(TxtRCRQ3.getText().toString().trim());
                RC34 = Double.valueOf(TxtRCA4.getText().toString().trim()) - Double.valueOf(TxtRCRQ4.getText().toString().trim());
                RC305 = Double.valueOf(TxtRCA5.getText().toString().trim()) - Double.valueOf(TxtRCRQ5.getText().toString().trim());
                //--------------------------------
                if (RC31 > 0) {
                    TxtRCQ1.setText("Yes");
                    TxtRCQ1.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtRCQ1.setText("No");
                    TxtRCQ1.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (RC32 > 0) {
                    TxtRCQ2.setText("Yes");
                    TxtRCQ2.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtRCQ2.setText("No");
                    TxtRCQ2.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (RC33 > 0) {
                    TxtRCQ3.setText("Yes");
                    TxtRCQ3.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtRCQ3.setText("No");
                    TxtRCQ3.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (RC34 > 0) {
                    TxtRCQ4.setText("Yes");
                    TxtRCQ4.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtRCQ4.setText("No");
                    TxtRCQ4.setTextColor(getResources().getColor(R.color.red));
                }
                //--------------------------------
                if (RC305 > 0) {
                    TxtRCQ5.setText("Yes");
                    TxtRCQ5.setTextColor(getResources().getColor(R.color.green));
                } else {
                    TxtRCQ5.setText("No");
                    TxtRCQ5.setTextColor(getResources().getColor(R.color.red));
                }
            }
            //--------------------------------------------------
            // FY Answers
            //--------------------------------------------------
            double FY2017 = 0, FY2018 = 0, FY2019 = 0, FY2020 = 0, FY2021 = 0;
            // FY gives each policy one commission, credited to the year its sDOC falls in. Unlike
            // RC there is no sFUP span check, and the 2022 window is summed into no column.
            for (int y = 2017; y <= 2022; y++) {
                String sDate = String.valueOf(y) + "0401";
                String eDate = String.valueOf(y + 1) + "0331";
                String query_POLICY = "select PolicyNo,sDOC,sFUP from Policies where sAgncyType=1 and sDOC>=" + sDate + " and sDOC<=" + eDate;
                Cursor cursor_POLICY = dbhelper.getReadableDatabase().rawQuery(query_POLICY, null);
                CntRec = cursor_POLICY.getCount();
                cursor_POLICY.moveToFirst();
                for (int i = 0; i < CntRec; i++) {
                    // This lookup matches on PolicyNo alone; if several rows share that PolicyNo,
                    // count(*) is above 1 and SQLite takes the other columns from one of those
                    // rows.
                    String query_POLICY1 = "select count(*),sDOC,sPlan, Term, PPT, sSum,  Premium,sMode, sFUP, sMaturity,sComm,sTotalPrem from Policies where sAgncyType=1 and PolicyNo=" + cursor_POLICY.getString(0).toString();
                    Cursor cursor_POLICY1 = dbhelper.getReadableDatabase().rawQuery(query_POLICY1, null);
                    int TotalCount = 0;
                    if (cursor_POLICY1.moveToFirst()) {
                        TotalCount = cursor_POLICY1.getInt(0);
                        if (TotalCount > 0) {
                            sDOC = cursor_POLICY1.getString(1).toString();
                            sPlan = cursor_POLICY1.getString(2).toString();
                            sTerm = cursor_POLICY1.getString(3).toString();
                            sPPT = cursor_POLICY1.getString(4).toString();
                            cursor_POLICY1.getString(5).toString();
                            sPremium = cursor_POLICY1.getString(6).toString();
                            sMode = cursor_POLICY1.getString(7).toString();
                            sFup = cursor_POLICY1.getString(8).toString();
                            cursor_POLICY1.getString(9).toString();
                            cursor_POLICY1.getString(11).toString();
                        }
                    }
                    cursor_POLICY1.close();
                    if (TotalCount > 0) {
                        try {
                            String Date1MMDD = sDOC.substring(4, 6).toString() + "/" + sDOC.substring(6, 8).toString() + "/" + sDOC.substring(0, 4).toString();
                            String finalCMM = sFup.substring(4, 6).toString();
                            String finalCDD = sFup.substring(6, 8).toString();
                            // The second date takes the FUP month and day in the window's first
                            // year y, so the distance runs from sDOC to that day. sDOC 20190201 in
                            // window y = 2018, with an FUP day of 0201, gives 02/01/2018: 365
                            // days, month 12 and Year 1. An sDOC falling on the FUP day in year y
                            // gives 0 days, band a and Year 0.
                            String Date2MMDD = finalCMM + "/" + finalCDD + "/" + y;
                            SimpleDateFormat dates = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                            Date d1 = dates.parse(Date1MMDD);
                            long DS = Math.abs(dates.parse(Date2MMDD).getTime() - d1.getTime());
                            long month2 = TimeUnit.DAYS.convert(DS, TimeUnit.MILLISECONDS) / 30;
                            long Year = TimeUnit.DAYS.convert(DS, TimeUnit.MILLISECONDS) / 365;
                            //------------------------------------------------------
                            // Comm Rate Applied code
                            //-----------------------------------------------------
                            String SYM = "";
                            // The band letters, rate column names, plan 140 schedule and flat 2%
                            // cases below repeat the RC pass; only the distance feeding month2 and
                            // Year differs.
                            if (month2 >= 0 && month2 < 12) {
                                SYM = "a";
                            } else if (month2 >= 12 && month2 < 36) {
                                if (month2 >= 24) {
                                    SYM = "c";
                                } else {
                                    SYM = "b";
                                }
                            } else if (month2 >= 36) {
                                SYM = "d";
                            }
                            if (SYM.equals("c")) {
                                SYM = "b";
                            }
                            if (SYM.equals("d")) {
                                SYM = "c";
                            }
                            if (sPPT.equals("") && !sTerm.equals("")) {
                                sPPT = sTerm;
                            }
                            int PPT = Integer.valueOf(sPPT);
                            int Term = Integer.valueOf(sTerm);
                            String SYM1 = "";
                            if (!sMode.equals("SGL")) {
                                if (sPlan.equals("850") || sPlan.equals("162") || sPlan.equals("167") || sPlan.equals("152") || sPlan.equals("184") ||
                                        sPlan.equals("185") || sPlan.equals("178") || sPlan.equals("186") || sPlan.equals("187") || sPlan.equals("188") || sPlan.equals("149")) {
                                    if (PPT < 5) {
                                        SYM1 = "term_2to4_" + SYM;
                                    } else if (PPT >= 5 && PPT < 10) {
                                        SYM1 = "term_5to9_" + SYM;
                                    } else if (PPT >= 10 && PPT < 15) {
                                        SYM1 = "term_10to14_" + SYM;
                                    } else if (PPT >= 15) {
                                        SYM1 = "term_15_" + SYM;
                                    }
                                } else {
                                    if (Term >= 15) {
                                        SYM1 = "term_15_" + SYM;
                                    } else if (Term >= 10 && Term <= 14) {
                                        SYM1 = "term_10to14_" + SYM;
                                    } else if (Term >= 5 && Term <= 9) {
                                        SYM1 = "term_5to9_" + SYM;
                                    } else if (Term >= 2 && Term <= 4) {
                                        SYM1 = "term_2to4_" + SYM;
                                    }
                                }
                            } else {
                                SYM1 = "singlemode";
                            }
                            double PolicyPremium = Double.valueOf(sPremium);
                            if (sPlan.equals("140")) {
                                if (PPT != 1) {
                                    CommRC = 0;
                                    if (Year >= 1 && Year <= 3) {
                                        CommRC = Math.round(5.0 * PolicyPremium / 100.0);
                                    } else if (Year >= 4 && Year <= 9) {
                                        CommRC = Math.round(1.0 * PolicyPremium / 100.0);
                                    }
                                    if (Year == 10) {
                                        CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                    }
                                } else {
                                    // for single premium
                                    CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                }
                            } else {
                                double CommRate = 0.0;
                                if (!SYM1.equals("")) {
                                    String query_CommRate = "select " + SYM1 + " from COMMISSION_RATES where PlanID=" + sPlan;
                                    Cursor cursor_CommRate = dbhelper.getReadableDatabase().rawQuery(query_CommRate, null);
                                    if (cursor_CommRate.moveToFirst() && cursor_CommRate.getString(0) != null) {
                                        CommRate = Double.valueOf(cursor_CommRate.getString(0).toString());
                                    }
                                    cursor_CommRate.close();
                                }
                                if (sPlan.equals("1") || sPlan.equals("2")) {
                                    CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                } else if (sPlan.equals("27") && Term == 0) {
                                    CommRC = Math.round(PolicyPremium * 2.0 / 100.0);
                                } else {
                                    CommRC = Math.round(PolicyPremium * CommRate / 100.0);
                                }
                            }
                        } catch (Exception ex) {
                            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                            CommRC = 0;
                        }
                    } else {
                        CommRC = 0;
                    }
                    // Adds the commission to the total of window y; y = 2022 adds to none of them.
                    if (y==2017) {
                        FY2017 = FY2017 + CommRC;
                    }
                    if (y==2018) {
                        FY2018 = FY2018 + CommRC;
                    }
                    if (y==2019) {
                        FY2019 = FY2019 + CommRC;
                    }
                    if (y==2020) {
                        FY2020 = FY2020 + CommRC;
                    }
                    if (y==2021) {
                        FY2021 = FY2021 + CommRC;
                    }
                    cursor_POLICY.moveToNext();
                }
                cursor_POLICY.close();
            }
            // The five FY totals are written once, after every window has been summed, then parsed
            // back and compared with the requirement text in the same way as RC.
            TxtFYA1.setText(String.valueOf(FY2017).replace(".0",""));
            Double FYC1=Double.valueOf(TxtFYA1.getText().toString().trim());
            Double FY_RQ1=Double.valueOf(TxtFYRQ1.getText().toString().trim());
            Double FYD1=FYC1-FY_RQ1;
            TxtFYDiff1.setText(String.valueOf(FYD1).replace(".0",""));

            TxtFYA2.setText(String.valueOf(FY2018).replace(".0",""));
            Double FYC2=Double.valueOf(TxtFYA2.getText().toString().trim());
            Double FY_RQ2=Double.valueOf(TxtFYRQ2.getText().toString().trim());
            Double FYD2=FYC2-FY_RQ2;
            TxtFYDiff2.setText(String.valueOf(FYD2).replace(".0",""));

            TxtFYA3.setText(String.valueOf(FY2019).replace(".0",""));
            Double FYC3=Double.valueOf(TxtFYA3.getText().toString().trim());
            Double FY_RQ3=Double.valueOf(TxtFYRQ3.getText().toString().trim());
            Double FYD3=FYC3-FY_RQ3;
            TxtFYDiff3.setText(String.valueOf(FYD3).replace(".0",""));

            TxtFYA4.setText(String.valueOf(FY2020).replace(".0",""));
            Double FYC4=Double.valueOf(TxtFYA4.getText().toString().trim());
            Double FY_RQ4=Double.valueOf(TxtFYRQ4.getText().toString().trim());
            Double FYD4=FYC4-FY_RQ4;
            TxtFYDiff4.setText(String.valueOf(FYD4).replace(".0",""));

            TxtFYA5.setText(String.valueOf(FY2021).replace(".0",""));
            Double FYC5=Double.valueOf(TxtFYA5.getText().toString().trim());
            Double FY_RQ5=Double.valueOf(TxtFYRQ5.getText().toString().trim());
            Double FYD5=FYC5-FY_RQ5;
            TxtFYDiff5.setText(String.valueOf(FYD5).replace(".0",""));
            // A verdict is Yes only when the actual exceeds the requirement; for BM, an FY total
            // of exactly 37000 shows a red No.
            Double FY31 = 0.0, FY32 = 0.0, FY33 = 0.0, FY34 = 0.0, FY305 = 0.0;
            FY31 = Double.valueOf(TxtFYA1.getText().toString().trim()) - Double.valueOf(TxtFYRQ1.getText().toString().trim());
            FY32 = Double.valueOf(TxtFYA2.getText().toString().trim()) - Double.valueOf(TxtFYRQ2.getText().toString().trim());
            FY33 = Double.valueOf(TxtFYA3.getText().toString().trim()) - Double.valueOf(TxtFYRQ3.getText().toString().trim());
            FY34 = Double.valueOf(TxtFYA4.getText().toString().trim()) - Double.valueOf(TxtFYRQ4.getText().toString().trim());
            FY305 = Double.valueOf(TxtFYA5.getText().toString().trim()) - Double.valueOf(TxtFYRQ5.getText().toString().trim());
            //--------------------------------
            if (FY31 > 0) {
                TxtFYQ1.setText("Yes");
                TxtFYQ1.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtFYQ1.setText("No");
                TxtFYQ1.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (FY32 > 0) {
                TxtFYQ2.setText("Yes");
                TxtFYQ2.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtFYQ2.setText("No");
                TxtFYQ2.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (FY33 > 0) {
                TxtFYQ3.setText("Yes");
                TxtFYQ3.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtFYQ3.setText("No");
                TxtFYQ3.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (FY34 > 0) {
                TxtFYQ4.setText("Yes");
                TxtFYQ4.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtFYQ4.setText("No");
                TxtFYQ4.setTextColor(getResources().getColor(R.color.red));
            }
            //--------------------------------
            if (FY305 > 0) {
                TxtFYQ5.setText("Yes");
                TxtFYQ5.setTextColor(getResources().getColor(R.color.green));
            } else {
                TxtFYQ5.setText("No");
                TxtFYQ5.setTextColor(getResources().getColor(R.color.red));
            }
        } catch (Exception ex) {
            // A failure anywhere in the RC or FY passes lands here; cells already written keep
            // their new text, and the rest keep what they held before.
            String DD= ex.getMessage().toString();
        }
    }
}
