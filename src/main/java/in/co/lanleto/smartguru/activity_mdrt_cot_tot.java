/*
 * Shows whether an agent's records meet the premium and commission targets of the tier chosen on
 * screen. The tier handlers write a fixed premium and commission requirement into two TextViews
 * and then call FunPolicyCount. FunPolicyCount sums premiums of agency-type-1 policies whose sDOC
 * lies in a fixed window. It then prices each such policy's commission from COMMISSION_RATES and
 * shows each total, its difference from the requirement and a green Yes or red No. The requirement
 * travels only through the TextViews, so their text must be set before FunPolicyCount reads it
 * back.
 */
package in.co.lanleto.smartguru;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
 * Activity holding the tier screen; every calculation runs on the UI thread inside the click
 * handlers and onCreate.
 */
public class activity_mdrt_cot_tot extends AppCompatActivity {
    /**
     * Labels bound in onCreate; the RQ1 labels also serve as the input that FunPolicyCount parses
     * back into numbers.
     */
    TextView TxtMDRTCOMMRQ1,TxtMDRTCOMMA1,TxtMDRTCOMMDiff1,TxtMDRTCOMMQ1,TxtMDRTPREMRQ1,TxtMDRTPREMA1,TxtMDRTPREMDiff1,TxtMDRTPREMQ1,TxtMDRTStatus;
    /**
     * Opened in onCreate and reused for every query in FunPolicyCount.
     */
    DBHelper dbhelper;

    /************************* Common Variables ************************/
    public static int CntRec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrt_cot_tot);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TxtMDRTStatus   =   (TextView) findViewById(R.id.TxtMDRTStatus);
        TxtMDRTPREMRQ1  =   (TextView) findViewById(R.id.TxtMDRTPREMRQ1);
        TxtMDRTPREMA1   =   (TextView) findViewById(R.id.TxtMDRTPREMA1);
        TxtMDRTPREMDiff1=   (TextView) findViewById(R.id.TxtMDRTPREMDiff1);
        TxtMDRTPREMQ1   =   (TextView) findViewById(R.id.TxtMDRTPREMQ1);

        TxtMDRTCOMMRQ1  =   (TextView) findViewById(R.id.TxtMDRTCOMMRQ1);
        TxtMDRTCOMMA1   =   (TextView) findViewById(R.id.TxtMDRTCOMMA1);
        TxtMDRTCOMMDiff1=   (TextView) findViewById(R.id.TxtMDRTCOMMDiff1);
        TxtMDRTCOMMQ1   =   (TextView) findViewById(R.id.TxtMDRTCOMMQ1);

        dbhelper        =   new DBHelper(this);
        dbhelper.getWritableDatabase();

        try{
            // The screen opens on the MDRT tier, with the same label and requirement pair that
            // clickFunMDRT uses.
            TxtMDRTStatus.setText("MDRT Membership Status");
            SetRequirement("2936800","734200");
        }
        catch (Exception e)
        {
            // Any failure while filling the screen is shown as a long toast instead of closing the
            // activity.
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this activity and returns to the previous one.
        finish();
        return true;
    }
    /**
     * Each tier handler only changes the status caption and the requirement pair, then reruns the
     * whole calculation.
     */
    public void clickFunMDRT(View view) {
        try{
            TxtMDRTStatus.setText("MDRT Membership Status");
            SetRequirement("2936800","734200");
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    public void clickFunCOT(View view) {
        try{
            TxtMDRTStatus.setText("COT Membership Status");
            SetRequirement("8810400","2202600");
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    public void clickFunTOT(View view) {
        try{
            TxtMDRTStatus.setText("TOT Membership Status");
            SetRequirement("17620800","4405200");
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Writes the requirement values first, because FunPolicyCount reads the differences from these
     * labels; any exception is swallowed, so the other labels keep their previous text.
     */
    private void SetRequirement(String prem,String Comm){
        try {
            TxtMDRTPREMRQ1.setText(prem);
            TxtMDRTCOMMRQ1.setText(Comm);
            FunPolicyCount();
        }
        catch (Exception e)
        {
        }
    }
    private void FunPolicyCount(){
        try {
            int j = 0;
            String sQuery="",FUPDate="",SDate="";
            double TotCommAmt=0;

            long diff=0,diffDays=0,diffMonths=0,diffYears=0;
            String PolYr="";

            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String formattedDate = myFormat.format(new Date());

            CntRec= Integer.parseInt(formattedDate.substring(6,10))-2017+2;

            // Both bounds are yyyyMMdd strings spliced into the SQL unquoted, so sDOC and sFUP are
            // compared against them as plain numbers, inclusive at both ends.
            FUPDate="20210401";
            SDate="20220331";
            sQuery="select count(*),sum(Premium) from Policies where sAgncyType=1 and sDOC>="+FUPDate+" and sDOC<="+SDate+"";
            SQLiteDatabase db3 = dbhelper.getReadableDatabase();
            Cursor c3=db3.rawQuery(sQuery, null);
            double SumPrem = 0;
            // An aggregate query always yields one row, so the else branch is only a fallback; the
            // count in column 0 is read but not used.
            if (c3.moveToFirst()) {
                c3.getInt(0);
                SumPrem=c3.getDouble(1);
            }
            else
            {
                SumPrem=0;
            }
            c3.close();

            // Turns a whole-number double such as 150000.0 into the text 150000 so that
            // Integer.valueOf can parse it below.
            TxtMDRTPREMA1.setText(String.valueOf(SumPrem).replace(".0",""));
            // Both labels must hold whole numbers here; if either does not, Integer.valueOf throws
            // and the outer catch ends the method with the commission labels unchanged.
            TxtMDRTPREMDiff1.setText(String.valueOf(Integer.valueOf(TxtMDRTPREMA1.getText().toString().trim())-Integer.valueOf(TxtMDRTPREMRQ1.getText().toString().trim())));
            // The test is strict: an achieved premium exactly equal to the requirement shows No.
            if((Integer.valueOf(TxtMDRTPREMA1.getText().toString().trim())-Integer.valueOf(TxtMDRTPREMRQ1.getText().toString().trim()))>0){
                TxtMDRTPREMQ1.setText("Yes");
                TxtMDRTPREMQ1.setTextColor(getResources().getColor(R.color.green));
            }
            else
            {
                TxtMDRTPREMQ1.setText("No");
                TxtMDRTPREMQ1.setTextColor(getResources().getColor(R.color.red));
            }

            // Lists the same policies as the premium query; each one is priced on its own in the
            // loop below.
            sQuery="select PolicyNo,sDOC,sFUP from Policies where sAgncyType=1 and sDOC>="+FUPDate+" and sDOC<="+SDate+"";
            SQLiteDatabase db222 = dbhelper.getReadableDatabase();
            Cursor c222=db222.rawQuery(sQuery, null);
            // The loop count comes from this cursor, which replaces the value computed from the
            // current year.
            CntRec=c222.getCount();
            c222.moveToFirst();

            int i=0;

            String DocDate="",FupDate="",Plan="",PolTerm="",PolPPT="",SumAssured="",PolMode="",Premium="",MaturityDate="";

            double CommRate=0;
            double CommAmt1=0;
            double TotCommAmt1=0;

            String TermCond="";

            int TermC=0;
            int PPTC=0;

            for(i=0;i<CntRec;i++) {
                // Checks whether this policy's sFUP also falls in the window; count(*) makes the
                // query return one row even when nothing matches, and SQLite fills the bare
                // columns from one matching row.
                String query = "select count(*),sDOC,sPlan, Term, PPT, sSum,  Premium,sMode, sFUP, sMaturity,sComm,sTotalPrem from Policies where sAgncyType=1 and PolicyNo="+c222.getString(0).toString()+" and sFUP>="+FUPDate+" and sFUP<="+SDate+"";
                SQLiteDatabase db2 = dbhelper.getReadableDatabase();
                Cursor c2 = db2.rawQuery(query, null);
                int CountPol=0;
                if (c2.moveToFirst()) {
                    CountPol=c2.getInt(0);
                    if(CountPol>0){
                        DocDate=c2.getString(1).toString();
                        Plan=c2.getString(2).toString();
                        PolTerm=c2.getString(3).toString();
                        PolPPT=c2.getString(4).toString();
                        SumAssured=c2.getString(5).toString();
                        Premium=c2.getString(6).toString();
                        PolMode=c2.getString(7).toString();
                        FupDate=c2.getString(8).toString();
                        MaturityDate=c2.getString(9).toString();
                        MaturityDate=c2.getString(11).toString();
                    }
                }
                else
                {
                    CountPol=0;
                }
                c2.close();

                // Resets the per-policy values so a policy with no matching row adds zero instead
                // of the previous policy's commission.
                CommAmt1=0;TermCond="";
                if(CountPol>0){
                    // Runs once with j = 0, and j is also added to the fixed year used for the
                    // second date.
                    for(j=0;j<1;j++) {

                        diff=0;
                        diffDays=0;
                        diffMonths=0;
                        diffYears=0;
                        PolYr="";

                        try{
                            // Rebuilds the yyyyMMdd DocDate as MM/dd/yyyy for the parser; the FUP
                            // date keeps its month and day but takes its year from the fixed
                            // literal plus j.
                            String CurrentDateNew=DocDate.substring(0,4).toString();
                            String Datenew=DocDate.substring(4,6).toString()+"/"+DocDate.substring(6,8).toString()+"/"+CurrentDateNew;

                            String Dt2=FupDate.substring(0,4).toString();
                            String Datenew2=FupDate.substring(4,6).toString()+"/"+FupDate.substring(6,8).toString()+"/"+String.valueOf(Integer.valueOf("2022")+j);
                            SimpleDateFormat dates1 = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                            Date date1;
                            Date date2;
                            date1=dates1.parse(Datenew);
                            date2=dates1.parse(Datenew2);
                            diff = date2.getTime() - date1.getTime();
                            // The absolute value makes the order of the two dates irrelevant; the
                            // variable still holds milliseconds until the conversion below.
                            diffDays =Math.abs(diff);
                            // Months are whole days divided by 30 and years whole days divided by
                            // 365; for example 400 days gives 13 months and 1 year.
                            diffMonths = TimeUnit.DAYS.convert(diffDays, TimeUnit.MILLISECONDS)/30;
                            diffYears =TimeUnit.DAYS.convert(diffDays, TimeUnit.MILLISECONDS)/365;
                            // Buckets of 0-11, 12-23, 24-35 and 36+ months give a, b, c and d; the
                            // two remaps below fold them to a for under 12 months, b for 12-35 and
                            // c for 36+, so 400 days (13 months) selects b.
                            if(diffMonths>=0 && diffMonths<12)
                                PolYr="a";
                            else if(diffMonths>=12 && diffMonths<36)
                            {
                                if(diffMonths>=24)
                                    PolYr="c";
                                else
                                    PolYr="b";
                            }
                            else if(diffMonths>=36)
                                PolYr="d";

                            if (PolYr.equals("c")){
                                PolYr="b";
                            }
                            if (PolYr.equals("d")){
                                PolYr="c";
                            }

                            // A blank PPT falls back to the term, or to 0 when both are blank, so
                            // the Integer.valueOf calls below do not fail on an empty string.
                            if(PolPPT.equals(""))
                            {
                                if(!PolTerm.equals(""))
                                    PolPPT=PolTerm;
                                else
                                    PolPPT="0";
                            }
                            // TermC takes the PPT value and PPTC takes the term value; the
                            // branches below select on them as named.
                            TermC= Integer.valueOf(PolPPT);
                            PPTC= Integer.valueOf(PolTerm);
                            boolean L21=((Plan.equals("27")) || (Plan.equals("95")) || (Plan.equals("28")) || (Plan.equals("79")) || (Plan.equals("186")) || (Plan.equals("187")));
                            String comresid = PolYr;

                            // Single-premium policies use the singlemode column whatever their
                            // plan or term.
                            if(PolMode.equals("SGL"))
                            {
                                TermCond="singlemode";
                            }
                            else if((Plan.equals("850"))||
                                    (Plan.equals("162"))||
                                    (Plan.equals("167"))||
                                    (Plan.equals("152"))||
                                    (Plan.equals("184"))||
                                    (Plan.equals("185"))||
                                    (Plan.equals("178"))||
                                    (Plan.equals("186"))||
                                    (Plan.equals("187"))||
                                    (Plan.equals("188"))||
                                    (Plan.equals("149")))
                            {
                                // For the listed plans the column comes from TermC, and any TermC
                                // under 5, including 0, falls into the 2to4 band; for example
                                // TermC 12 with year b gives term_10to14_b.
                                if(TermC<5)
                                    TermCond="term_2to4_"+comresid;
                                else if(TermC>=5 && TermC<10)
                                    TermCond="term_5to9_"+comresid;
                                else if(TermC>=10 && TermC<15)
                                    TermCond="term_10to14_"+comresid;
                                else if(TermC>=15)
                                    TermCond="term_15_"+comresid;
                                else
                                    TermCond="";
                            }
                            else
                            {
                                // Other plans use PPTC, and a value below 2 leaves TermCond empty,
                                // which forces a rate of 0.
                                if(PPTC>=15)
                                    TermCond="term_15_"+comresid;
                                else if(PPTC>=10 && PPTC<=14)
                                    TermCond="term_10to14_"+comresid;
                                else if(PPTC>=5 && PPTC<=9)
                                    TermCond="term_5to9_"+comresid;
                                else if(PPTC>=2 && PPTC<=4)
                                    TermCond="term_2to4_"+comresid;
                                else
                                    TermCond="";
                            }

                            // The policy's Premium is the base amount that each commission rate is
                            // applied to.
                            CommAmt1=Double.valueOf(Premium);

                            if(!Plan.equals("140")) {
                                String TermConds=TermCond;

                                if(!TermCond.equals("")) {
                                    // TermCond is used as a column name, so it picks the rate for
                                    // this band and policy year from the plan's row; no row or a
                                    // NULL value gives a rate of 0.
                                    String CommQuery = "select "+TermConds+" from COMMISSION_RATES where PlanID="+Plan+"";
                                    SQLiteDatabase db55 = dbhelper.getReadableDatabase();
                                    Cursor c55 = db55.rawQuery(CommQuery, null);
                                    if (c55.moveToFirst() && c55.getString(0)!=null)
                                        CommRate = Double.valueOf(c55.getString(0).toString());
                                    else
                                        CommRate = 0 ;
                                    c55.close();
                                }
                                else
                                    CommRate = 0 ;

                                // Plans 1 and 2, and plan 27 with PPTC 0, ignore the table and
                                // take a flat 2 percent; for example a 12000 premium gives 240.
                                if (Plan.equals ("1") || Plan.equals("2")) {
                                    TotCommAmt1=Math.round(CommAmt1*2/100);
                                }
                                else if(Plan.equals("27") && PPTC==0) {
                                    TotCommAmt1=Math.round(CommAmt1*2/100);
                                }
                                else
                                    TotCommAmt1=Math.round(CommAmt1 *  CommRate/100) ;
                            }
                            else if(TermC==1)
                            {
                                // Plan 140 with TermC 1 takes a flat 2 percent.
                                TotCommAmt1=Math.round(CommAmt1*2/100);
                            }
                            else
                            {
                                // plan 140: rate depends on the policy year, 0 outside years 1 to 10
                                TotCommAmt1=0;
                                // For example 500 days gives diffYears 1, so 5 percent applies; 10
                                // years gives 2 percent.
                                if(diffYears>=1 && diffYears<=3)
                                    TotCommAmt1=Math.round(5*CommAmt1/100);
                                else if(diffYears>=4 && diffYears<=9)
                                    TotCommAmt1=Math.round(1*CommAmt1/100);
                                if(diffYears==10)
                                    TotCommAmt1=Math.round(CommAmt1*2/100);
                            }
                        }
                        catch (Exception exception) {
                            // A parse or lookup failure for one policy shows a short toast and
                            // counts that policy as zero; the loop goes on to the next policy.
                            String error = exception.toString();
                            Toast.makeText(getApplicationContext(),error,Toast.LENGTH_SHORT).show();
                            TotCommAmt1=0;
                        }
                    }
                } // end CountPol
                else
                {
                    TotCommAmt1=0;
                }

                // Each policy's rounded commission adds to the running total, which starts at
                // zero.
                TotCommAmt=TotCommAmt+TotCommAmt1;

                // Advances to the next policy, whose PolicyNo the next pass splices into its
                // query.
                c222.moveToNext();
            }
            c222.close();

            TxtMDRTCOMMA1.setText(String.valueOf(TotCommAmt).replace(".0",""));
            // Parsed as doubles, so a total of 2500.0 against a requirement of 2000 shows 500
            // after the .0 is stripped.
            TxtMDRTCOMMDiff1.setText(String.valueOf(Double.valueOf(TxtMDRTCOMMA1.getText().toString().trim())-Double.valueOf(TxtMDRTCOMMRQ1.getText().toString().trim())).replace(".0",""));
            // As with premium, only a total strictly above the requirement shows Yes in green.
            if((Double.valueOf(TxtMDRTCOMMA1.getText().toString().trim())-Double.valueOf(TxtMDRTCOMMRQ1.getText().toString().trim()))>0){
                TxtMDRTCOMMQ1.setText("Yes");
                TxtMDRTCOMMQ1.setTextColor(getResources().getColor(R.color.green));
            }
            else
            {
                TxtMDRTCOMMQ1.setText("No");
                TxtMDRTCOMMQ1.setTextColor(getResources().getColor(R.color.red));
            }
        }
        catch (Exception e)
        {
        }
    }
}
