/*
 * Builds a quote for one policy from intent extras and the local SQLite tables, all inside
 * onCreate, then shows it and lets the user pass it on. FlagDOL picks the path: "1" charges a late
 * fee from the time elapsed since the follow-up date, while any other value prices a revival from
 * rate tables. Both paths split yyyyMMdd dates into day, month and year parts and count
 * differences with 30-day months and 360-day years. The results end up in fields that
 * clickFunFlyerPolicy and clickFunSharePolicy read later, so those handlers rely on onCreate
 * having run first.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

public class activity_revival_quot extends AppCompatActivity
{
    /**
     * Static, so the value read from LicenseDetails by the latest onCreate is visible to every
     * instance. It stays "0" when the table has no row or the column is null.
     */
    public static String FlagActive;

    //region Variable Declaration
    String InsurdName,DOC,DOB,Age,Plan,PPT,Sum,Mode,Term,Status;
    DBHelper dbhelper;
    public String Mobile,AgentNameMarathi,AgentName,FlagDOL,StrNum;
    String MaturityDt;
    TextView TxtInsuredName, TxtPol, TxtPlan, TxtPlnNm, TxtSA, TxtTermPPT, TxtPrem, TxtPremMode, TxtCommDT, TxtMatDT, TxtROI, TxtFUPDT, TxtRevFee, TxtRevAmt,TxtPremGST,textView;
    /**
     * Static day count from commencement to today, using 360-day years and 30-day months. Each
     * onCreate rewrites it.
     */
    public static int se_TotalDayDiff;
    double sGST=0,PremiumGST;

    //Reminder Field
    public String PolicyNo, Premium, TotPremium, FupDt , NoOfDue, FlagAlert;

    public String StrMsg="";
    TextView lblRevDate,lblRevFee,lblRevAmt;
    LinearLayout lnrPremGST;
    /**
     * Money values reused across onCreate. Their meaning depends on the step reached: LateFee is
     * first the fee before GST and later the fee with GST, and PolicyRevAmt is first the revival
     * base and later the final total.
     */
    double PolicyRevAmt=0,LateFee=0,TempLateFee=0,TotPremiumPending=0,PolicyPrem;
    /**
     * Text forms of the final figures. They are filled at the end of onCreate and sent on by
     * clickFunFlyerPolicy.
     */
    String sPolicyRevAmt,sLateFee,sPremiumGST;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revival_quot);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);

        // Each extra is read from getExtras() without a null check, so the activity must be
        // started with a Bundle. FlagDOL must be present, because equals is called on it
        // throughout.
        FlagDOL= getIntent().getExtras().getString("FlagDOL");
        //region free trial check
        SQLiteDatabase db=dbhelper.getReadableDatabase();
        String StrQuery="select FlagActive from LicenseDetails";
        Cursor cur=db.rawQuery(StrQuery,null);
        int m1= cur.getColumnIndexOrThrow("FlagActive");
        FlagActive= String.valueOf(m1);
        // Reset to "0" before the row check, so a missing row or a null column leaves the flag at
        // "0" and not at the column index stored just above.
        FlagActive="0";
        if(cur.moveToFirst())
        {
            if (cur.getString(0) != null)
                FlagActive = cur.getString(0).toString();
        }
        //endregion

        InsurdName= getIntent().getExtras().getString("InsurdName");
        DOC=getIntent().getExtras().getString("DOC");
        DOB=getIntent().getExtras().getString("DOB");
        Age=getIntent().getExtras().getString("Age");
        Plan=getIntent().getExtras().getString("Plan");
        Term=getIntent().getExtras().getString("Term");
        PPT=getIntent().getExtras().getString("PPT");
        Sum=getIntent().getExtras().getString("Sum");
        Mode=getIntent().getExtras().getString("Mode");
        Status=getIntent().getExtras().getString("Status");
        MaturityDt=getIntent().getExtras().getString("MaturityDt");

        lblRevDate=(TextView)findViewById(R.id.lblRevDate);
        lblRevFee=(TextView)findViewById(R.id.lblRevFee);
        lblRevAmt=(TextView)findViewById(R.id.lblRevAmt);
        lnrPremGST=(LinearLayout)findViewById(R.id.lnrPremGST);
        lnrPremGST.setVisibility(View.GONE);
        // Relabels the result rows for the late-fee path. The fee label is replaced again by the
        // GST label further down, on both paths.
        if(FlagDOL.equals("1"))
        {
            lblRevDate.setText("Calulation Date");
            lblRevFee.setText("Late Fee");
            lblRevAmt.setText("Payable Amt");
            lnrPremGST.setVisibility(View.GONE);
        }


        String StrSTQuery="select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
        Cursor cur_st = dbhelper.getReadableDatabase().rawQuery(StrSTQuery, new String[]{Plan});
        cur_st.getColumnIndexOrThrow("FirstYr");
        cur_st.getColumnIndexOrThrow("SecondYr");
        // Tax percentages default to 0.0 when the plan has no PlanServiceTax row.
        double st1=0.0;
        double st2=0.0;
        if (cur_st.moveToFirst())
        {
            st1 = Double.valueOf(cur_st.getString(0).toString());
            st2 = Double.valueOf(cur_st.getString(1).toString());
        }
        cur_st.close();

        // The fixed yyyy-MM-dd pattern lets fixed substrings pick out the day (8,10), the month
        // (5,7) and the year (0,4).
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = df1.format(new Date());
        String se_SysDateDay = currentDate.substring(8,10);
        String se_SysDateMonth = currentDate.substring(5,7);
        String se_SysDateYear = currentDate.substring(0,4);

        // Packing the date as yyyyMMdd makes numeric order match date order, which the due-date
        // loop relies on when it compares with Integer.parseInt.
        String se_SysDate=se_SysDateYear+se_SysDateMonth+se_SysDateDay;
        String se_Curdate_YYYYMMDD= currentDate.substring(0,4)+currentDate.substring(5,7)+currentDate.substring(8,10);

        // The incoming MaturityDt extra is replaced by today's date as dd/MM/yyyy. This is what
        // the maturity-date field and the lapsed share message show.
        MaturityDt=(currentDate.substring(8,10))+"/"+(currentDate.substring(5,7))+"/"+(currentDate.substring(0,4));

        // Reads the year while DOC is still in its incoming form, because after the reformat below
        // its first four characters are no longer the year. A DOC of "0" gives 0 here.
        int se_YearDiff= DOC.equals("0") ? 0 : Integer.valueOf(DOC.substring(0,4));
        int se_CurYear=Integer.valueOf(se_Curdate_YYYYMMDD.substring(0,4));

        Bundle extras = getIntent().getExtras();
        PolicyNo = extras.getString("PolicyNo");
        Premium = extras.getString("Premium");
        TotPremium = extras.getString("TotPremium");
        FupDt = extras.getString("FupDt");
        NoOfDue = extras.getString("NoOfDue");

        Cursor cur_Plan = dbhelper.getReadableDatabase().rawQuery("select PlanName from Plan_Master where PlanID=?", new String[]{Plan});
        int i = cur_Plan.getColumnIndexOrThrow("PlanName");
        String planName = String.valueOf(i);
        if (cur_Plan.moveToFirst()) {
            planName = cur_Plan.getString(0).toString();
        }

        cur_Plan.close();

        String sYr1 = "0";
        String sDay1 = "0";
        String sMonth1 = "0";
        String sYrFup = "0";
        String sDayFup = "0";
        String sMonthFup = "0";
        // DOC arrives as yyyyMMdd or "0". For "20150307", sYr1 gets the day "07", sMonth1 gets
        // "03", sDay1 gets the year "2015", and DOC becomes "07/03/2015". For "0", all parts are
        // "0" and the placeholder is shown.
        if (DOC.equals("0")) {
            DOC = "__/__/____";
            sYr1 = "0";
            sMonth1 = "0";
            sDay1 = "0";
        } else {
            sYr1 =  DOC.toString().substring(6, 8);
            sMonth1 = DOC.toString().substring(4, 6);
            sDay1 = DOC.toString().substring(0, 4);
            DOC = sYr1 + "/" + sMonth1 + "/" + sDay1;
        }

        //region Calculate Policy Term
        int TotalDayDiff;

        // Today minus commencement, borrowing 30 days per month. For today 2024-02-05 and DOC
        // 2015-03-07: days -2 become 28 and months drop to -2, the year falls from 9 to 8, and
        // months wrap to 10, so se_TotalDayDiff = 2880 + 300 + 28 = 3208.
        TotalDayDiff = (Integer.parseInt(se_SysDateDay) -
                Integer.parseInt(sYr1));
        int TotalMonthDiff = (Integer.parseInt(se_SysDateMonth) -
                Integer.parseInt(sMonth1));
        int TotalYrDiff = (Integer.parseInt(se_SysDateYear) -
                Integer.parseInt(sDay1));


        //ReDistribution Of some month for difference in days
        if (TotalDayDiff < 0)
        {
            --TotalMonthDiff;
            TotalDayDiff=TotalDayDiff+30;
        }
        // Only the year borrows here. The month is wrapped by +12 only after the year has been
        // clamped at 0.
        if (TotalMonthDiff < 0) {
            --TotalYrDiff;
        }

        if (TotalYrDiff < 0) {
            TotalYrDiff = 0;
        }
        if (TotalMonthDiff < 0) {
            TotalMonthDiff = TotalMonthDiff + 12;
        }
        se_TotalDayDiff=(TotalYrDiff*12*30)+(TotalMonthDiff*30)+TotalDayDiff;

        String yy1="0";
        String mm1="0";
        String dd1="0";
        // FupDt arrives as yyyyMMdd or "0"; "20230520" becomes "20/05/2023". For "0", the
        // follow-up parts fall back to the DOC parts, so every follow-up difference below is
        // counted from commencement, and yy1/mm1/dd1 stay "0".
        if (FupDt.equals("0")) {
            FupDt = "__/__/____";
            yy1="0";
            mm1="0";
            dd1="0";
            sDayFup = sYr1;
            sMonthFup = sMonth1;
            sYrFup = sDay1;
        } else {
            sDayFup =  FupDt.toString().substring(6, 8);
            sMonthFup = FupDt.toString().substring(4, 6);
            sYrFup = FupDt.toString().substring(0, 4);
            dd1 =  FupDt.toString().substring(6, 8);
            mm1 = FupDt.toString().substring(4, 6);
            yy1 = FupDt.toString().substring(0, 4);
            FupDt = sDayFup + "/" + sMonthFup + "/" + sYrFup;
        }

        // Days from commencement to the follow-up date, on the same 360/30 basis. The result is 0
        // when FupDt was "0", because both dates are then the same.
        int sDayDiff = Integer.parseInt(sDayFup) -
                Integer.parseInt(sYr1);
        int sMonthDiff = Integer.parseInt(sMonthFup) -
                Integer.parseInt(sMonth1);
        int sYearDiff = Integer.parseInt(sYrFup) -
                Integer.parseInt(sDay1);



        //ReDistribution Of some month for difference in days
        if (sDayDiff < 0)
        {
            --sMonthDiff;
            sDayDiff=sDayDiff+30;
        }
        if (sMonthDiff < 0) {
            --sYearDiff;
        }

        if (sYearDiff < 0) {
            sYearDiff = 0;
        }
        if (sMonthDiff < 0) {
            sMonthDiff = sMonthDiff + 12;
        }
        int se_FollowUpDays=(sYearDiff*12*30)+(sMonthDiff*30)+sDayDiff;


        // Number of months between dues for each payment mode.
        int FUPmonth=0;
        if(Mode.equals("YLY"))
        {
            FUPmonth=12;
        }
        else if(Mode.equals("HLY"))
        {
            FUPmonth=6;
        }
        else if(Mode.equals("QLY"))
        {
            FUPmonth=3;
        }
        else if(Mode.equals("MLY"))
        {
            FUPmonth=1;
        }
        else
        {
            FUPmonth=0;
        }
        //Today Fup Term//

        int sDays_MonthDiff = Integer.parseInt(se_SysDateDay) -
                Integer.parseInt(sDayFup);
        // Months from the follow-up date to today, rounded up. One month is always added, and a
        // second when more than 14 days are left over. For FUP 2023-05-20 and today 2024-02-05,
        // this gives 8 months and 15 days, so 8 + 1 + 1 = 10.
        int sMonths_MonthDiff = Integer.parseInt(se_SysDateMonth) -
                Integer.parseInt(sMonthFup);
        int sYears_MonthDiff = Integer.parseInt(se_SysDateYear) -
                Integer.parseInt(sYrFup);

        if (sDays_MonthDiff < 0){
            sMonths_MonthDiff--;
            sDays_MonthDiff=sDays_MonthDiff+30;
        }
        if (sMonths_MonthDiff < 0){
            sYears_MonthDiff--;
        }

        if (sYears_MonthDiff < 0) {
            sYears_MonthDiff = 0;
        }
        if (sMonths_MonthDiff < 0) {
            sMonths_MonthDiff = sMonths_MonthDiff + 12;
        }
        int sMonths_MonthDiff_New=0;
        sMonths_MonthDiff_New = (sYears_MonthDiff * 12) +  sMonths_MonthDiff + 1;
        if(sDays_MonthDiff > 14){
            sMonths_MonthDiff_New=sMonths_MonthDiff_New+1;
        }
        int se_MonthDiffTerm=sMonths_MonthDiff_New;
        // Cut down to a whole number of intervals so that each loop step lands on a due date. In
        // QLY mode, 10 becomes 9.
        se_MonthDiffTerm=se_MonthDiffTerm-se_MonthDiffTerm%FUPmonth;

        // The loop starts at that offset and moves back FUPmonth per pass. Setting loopiter to 0
        // and then subtracting FUPmonth makes it negative and ends the loop, so yy1/mm1/dd1 keep
        // the first due date found before today. Trace for the example: offset 9 gives 2024-02-20,
        // which is not earlier; offset 6 gives 2023-11-20, which is earlier, so the loop stops.
        // With offset 0 the loop is skipped and the follow-up parts stay.
        int loopiter=se_MonthDiffTerm;

        Calendar cal=Calendar.getInstance();

        // Step back one premium interval at a time until the due date is before today
        while (loopiter>=1)
        {
            // Calendar months count from 0, so the month is shifted by one going into set and
            // coming back from Calendar.MONTH, and mm1 is in the same numbering as sMonthFup.
            cal.set(Integer.parseInt(sYrFup), Integer.parseInt(sMonthFup) - 1, Integer.parseInt(sDayFup));
            // Calendar.add clamps the day to the end of a shorter month, so Jan 31 plus one month
            // gives the last day of February.
            cal.add(Calendar.MONTH, loopiter);
            yy1 = String.valueOf(cal.get(Calendar.YEAR));
            mm1 = String.valueOf(cal.get(Calendar.MONTH) + 1);
            dd1 = String.valueOf(cal.get(Calendar.DATE));
            // Zero-padding keeps sPrevMonthDue1 at eight digits, so the numeric comparison with
            // se_SysDate holds.
            if(dd1.length()==1)
            {
                dd1 = "0" + dd1;
            }
            if(mm1.length()==1)
            {
                mm1 = "0" + mm1;
            }
            String sPrevMonthDue1=yy1+mm1+dd1;
            Integer StrCurDt = Integer.parseInt(se_SysDate);
            Integer FupDate = Integer.parseInt(sPrevMonthDue1);
            if(FupDate<StrCurDt)
            {
                loopiter=0;
            }
            loopiter=loopiter-FUPmonth;
        }


        //Month And Days Due
        int sDays_MonthDiff1 = Integer.parseInt(se_SysDateDay) -
                Integer.parseInt(dd1);
        // Whole months from that latest due date to today. Days only trigger the borrow and are
        // not added back. For 2023-11-20 to 2024-02-05: days -15 take months to -10, the year
        // drops to 0, and months wrap to 2.
        int sMonths_MonthDiff1 = Integer.parseInt(se_SysDateMonth) -
                Integer.parseInt(mm1);
        int sYears_MonthDiff1 = Integer.parseInt(se_SysDateYear) -
                Integer.parseInt(yy1);

        if (sDays_MonthDiff1 < 0){
            sMonths_MonthDiff1--;
        }
        if (sMonths_MonthDiff1 < 0){
            sYears_MonthDiff1--;
        }
        if(sMonths_MonthDiff1 < 0)
        {
            if(sYears_MonthDiff1>0){
                sYears_MonthDiff1--;
            }
            sMonths_MonthDiff1=sMonths_MonthDiff1+12;
        }
        if (sYears_MonthDiff1 < 0) {
            sYears_MonthDiff1 = 0;
        }

        int sMonths_MonthDiff_New1=0;
        sMonths_MonthDiff_New1 = (sYears_MonthDiff1 * 12) +  sMonths_MonthDiff1;

        //Months Due
        int sDaysDue1 = Integer.parseInt(se_SysDateDay) -
                Integer.parseInt(sDayFup);
        // Time from the follow-up date to today, counted both as months and as days. For the
        // example, sDaysDue1 = 15, se_TotalMonthDue = 8 and sTotal_Days_Due = 240 + 15 = 255.
        int sMonthsDue1 = Integer.parseInt(se_SysDateMonth) -
                Integer.parseInt(sMonthFup);
        int sYearDue1 = Integer.parseInt(se_SysDateYear) -
                Integer.parseInt(sYrFup);

        if (sDaysDue1 < 0)
        {
            sMonthsDue1--;
            sDaysDue1 = sDaysDue1 + 30;
        }
        if (sMonthsDue1 < 0)
        {
            sYearDue1--;
        }
        if(sMonthsDue1<0)
        {
            sMonthsDue1 = sMonthsDue1 + 12;
        }
        if (sYearDue1 < 0) {
            sYearDue1 = 0;
        }
        int sYearDueMonths=0;
        sYearDueMonths=sYearDue1*12;
        int se_TotalMonthDue=sYearDueMonths+sMonthsDue1;

        int sTotal_Days_Due=((sYearDueMonths*30)+(sMonthsDue1*30))+sDaysDue1;


        // For plans other than the five listed, more than 14 leftover days since the follow-up
        // date (not since the latest due date) add a month. In the example, 15 days turn 2 into 3.
        if(!Plan.equals("140") && !Plan.equals("172") && !Plan.equals("173") && !Plan.equals("805") && !Plan.equals("806") && sDaysDue1 > 14){
            sMonths_MonthDiff_New1=sMonths_MonthDiff_New1+1;
        }

        // Each mode charges only while the days due fall inside its range. Outside that range,
        // LateFee keeps its initial 0.
        if(FlagDOL.equals("1"))
        {

            if (Mode.equals("QLY")) {
                int iQTotalDue = 0;

                // Inside 30 < days < 180, days/180 is always 0, so iQTotalDue is 1 and the loop
                // adds one term. For TotPremium 4000 and 3 months: 4000 * 0.095 / 12 * 3 = 95.0.
                iQTotalDue = (sTotal_Days_Due) / 180;
                iQTotalDue = (iQTotalDue == 0) ? 1 : iQTotalDue;
                if (sTotal_Days_Due >30 && sTotal_Days_Due < 180) {

                    for (int i1 = 1; i1 <= iQTotalDue; i1++) {
                        TempLateFee = 0;
                        TempLateFee =(Double.valueOf(TotPremium) * 0.095 / 12 * se_TotalMonthDue);
                        se_TotalMonthDue = se_TotalMonthDue - 1;
                        LateFee += TempLateFee;
                    }
                }
            } else if (Mode.equals("MLY")) {
                int iQTotalDue = 0;

                // The loop runs from 0 to iQTotalDue inclusive, giving iQTotalDue + 1 terms, each
                // one month shorter and based on Premium. For 75 days (2 months), Premium 1200
                // gives 19 + 9.5 + 0 = 28.5.
                iQTotalDue = (sTotal_Days_Due) / 30;
                iQTotalDue = (iQTotalDue == 0) ? 1 : iQTotalDue;
                if (sTotal_Days_Due >15 && sTotal_Days_Due < 180) {

                    for (int i1 = 0; i1 <= iQTotalDue; i1++) {
                        TempLateFee = 0;
                        TempLateFee =(Double.valueOf(Premium) * 0.095 / 12 * se_TotalMonthDue);
                        se_TotalMonthDue = se_TotalMonthDue - 1;
                        LateFee += TempLateFee;
                    }
                }
            } else {
                // All other modes add a single term on TotPremium when the days due fall between
                // 30 and 180.
                if (sTotal_Days_Due >30 && sTotal_Days_Due < 180) {
                    TempLateFee = 0;
                    TempLateFee =(Double.valueOf(TotPremium) * 0.095 / 12 * se_TotalMonthDue);
                    LateFee += TempLateFee;
                }
            }
            // Rounds to two decimals, then to the nearest 0.10, e.g. 285.47 -> 28.547 -> 28.55 ->
            // 285.5. The text is formatted with Locale.US so that it parses back in any locale.
            LateFee = Double.valueOf(String.format(Locale.US, "%.2f",LateFee));
            LateFee = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(String.format(Locale.US, "%.2f", LateFee / 10)) * 10));
        }
        else 
        {
            // sTotalDue counts the whole intervals in se_TotalMonthDue plus one. YLY with 14
            // months gives 2, and that value selects the rate row. When no row matches,
            // se_Revvalrate keeps the column index as text.
            int sTotalDue;
            Cursor cur_RevVal;
            String se_Revvalrate;

            if (Mode.equals("YLY")) {
                sTotalDue = (se_TotalMonthDue / 12) + 1;
                String sRevValQuery = "select Rev_Yly from RevivalRates where Rev_Due=" + sTotalDue;
                cur_RevVal = dbhelper.getReadableDatabase().rawQuery(sRevValQuery, null);
                int m7 = cur_RevVal.getColumnIndexOrThrow("Rev_Yly");
                se_Revvalrate = String.valueOf(m7);
                if (cur_RevVal.moveToFirst()) {
                    se_Revvalrate = cur_RevVal.getString(0).toString();
                }
            } else if (Mode.equals("HLY")) {
                sTotalDue = (se_TotalMonthDue / 6) + 1;
                String sRevValQuery = "select Rev_Hly from RevivalRates where Rev_Due=" + sTotalDue;
                dbhelper.getReadableDatabase().rawQuery(sRevValQuery, null);
                cur_RevVal = dbhelper.getReadableDatabase().rawQuery(sRevValQuery, null);
                int m7 = cur_RevVal.getColumnIndexOrThrow("Rev_Hly");
                se_Revvalrate = String.valueOf(m7);
                if (cur_RevVal.moveToFirst()) {
                    se_Revvalrate = cur_RevVal.getString(0).toString();
                }
            } else if (Mode.equals("QLY")) {
                sTotalDue = (se_TotalMonthDue / 3) + 1;
                String sRevValQuery = "select Rev_Qly from RevivalRates where Rev_Due=" + sTotalDue;
                cur_RevVal = dbhelper.getReadableDatabase().rawQuery(sRevValQuery, null);
                int m7 = cur_RevVal.getColumnIndexOrThrow("Rev_Qly");
                se_Revvalrate = String.valueOf(m7);
                if (cur_RevVal.moveToFirst()) {
                    se_Revvalrate = cur_RevVal.getString(0).toString();
                }
            } else {
                sTotalDue = se_TotalMonthDue + 1;
                String sRevValQuery = "select Rev_Mly from MonthlyRevivalRate where Rev_Month=" + sTotalDue;
                cur_RevVal = dbhelper.getReadableDatabase().rawQuery(sRevValQuery, null);
                int m7 = cur_RevVal.getColumnIndexOrThrow("Rev_Mly");
                se_Revvalrate = String.valueOf(m7);
                if (cur_RevVal.moveToFirst()) {
                    se_Revvalrate = cur_RevVal.getString(0).toString();
                }
            }

            cur_RevVal.close();

            LateFee = 0;
            PolicyRevAmt = (Double.valueOf(se_Revvalrate) * (Double.valueOf(Premium)));

            // TotPremium is replaced by the total of the pending premiums, so on this path the
            // GST, the display and the flyer all use that figure.
            TotPremiumPending = Double.valueOf(Premium) * sTotalDue;
            TotPremium = String.valueOf(TotPremiumPending);

            // Over six months, interest for the first six is rounded and added before the rest is
            // charged on the larger amount. Example: base 3000 and 9 months give 142.5, rounded to
            // 143, so 3143; then 74.65, rounded to 75, so 3218, and LateFee is 218.
            if (sMonths_MonthDiff_New1 > 6) {
                double POLRevAmt;
                POLRevAmt = (Math.round(PolicyRevAmt * 0.007916666666666667 * 6));
                PolicyRevAmt = (Math.round(PolicyRevAmt + POLRevAmt));
                POLRevAmt = (Math.round(PolicyRevAmt * 0.007916666666666667 * (sMonths_MonthDiff_New1 - 6)));
                PolicyRevAmt = (Math.round(PolicyRevAmt + POLRevAmt));
                LateFee = (PolicyRevAmt - TotPremiumPending);
            } else {
                double POLRevAmt;
                POLRevAmt = (Math.round(PolicyRevAmt * 0.007916666666666667 * (sMonths_MonthDiff_New1)));
                PolicyRevAmt = (Math.round(PolicyRevAmt + POLRevAmt));
                LateFee = (PolicyRevAmt - TotPremiumPending);
            }
        }
        //endregion

		TxtInsuredName=(TextView)findViewById(R.id.TxtInsuredNameRev);
		TxtPol=(TextView)findViewById(R.id.TxtPolicyNoRev);
		TxtPlan=(TextView)findViewById(R.id.TxtPlanRev);

		TxtPrem=(TextView)findViewById(R.id.TxtPremiumRev);
		TxtPremGST=(TextView)findViewById(R.id.TxtPremiumGSTRev);
		TxtPremMode=(TextView)findViewById(R.id.TxtPayModeRev);
		TxtCommDT=(TextView)findViewById(R.id.TxtCommDateRev);
		TxtROI=(TextView)findViewById(R.id.TxtRateOfInterrestRev);
		TxtRevFee=(TextView)findViewById(R.id.TxtRevivalFeeRev);
		TxtRevAmt=(TextView)findViewById(R.id.TxtRevivalAmtRev);
		TxtMatDT=(TextView)findViewById(R.id.TxtMaturityDateRev);
		TxtFUPDT=(TextView)findViewById(R.id.TxtFUPRev);

        // tempfee is 18 percent of the rounded fee, kept to two decimals. For 218 it is 39.24.
        double lateFee=Math.round(LateFee);
        double tempfee= Double.valueOf(String.format(Locale.US, "%.2f", (18 * lateFee) / 100));

        //region set GST
        if(FlagDOL.equals("1"))
        {
            if(se_FollowUpDays>=365)
            {
                if(st2==0)
                    sGST=0;
                else
                    sGST = Double.valueOf(TotPremium) * st2 / 100;
                String GST = String.valueOf(st2);
                lblRevFee.setText("GST " + "(" + GST + "" + "%" + ")");
            }
            else
            {
                if(st1==0)
                    sGST=0;
                else
                    sGST = Double.valueOf(TotPremium) * st1 / 100;
                String GST = String.valueOf(st1);
                lblRevFee.setText("GST " + "(" + GST + "" + "%" + ")");
            }
        }
        else
        {
            sGST = Double.valueOf(TotPremium) * st2 / 100;
            String GST = String.valueOf(st2);
            lblRevFee.setText("GST " + "(" + GST + "" + "%" + ")");
        }
        //endregion

        double LateFeeGST=Math.round(tempfee+sGST);
        // With TotPremium 3000 and a 4.5 rate, sGST is 135. LateFeeGST = round(39.24 + 135) = 174
        // and PremiumGST = 3135.
        PremiumGST=Math.round(Double.valueOf(TotPremium)+sGST);
        LateFee=Math.round(LateFee+sGST);

        // The total is the fee, plus the GST on fee and premium, plus the premium. In the example:
        // 218 + 174 + 3000 = 3392.
        PolicyRevAmt=Math.round(Double.valueOf(lateFee)+Double.valueOf(LateFeeGST)+Double.valueOf(TotPremium));

        //region New GST CAL
        double dTempPremiumGST = Math.round((PremiumGST * 9.5) / 100);
        // Adds 9.5 percent of PremiumGST, rounded. For 3135 that is 298, giving 3433.
        PolicyPrem= PremiumGST + dTempPremiumGST;

        //endregion


        TxtInsuredName.setText(InsurdName);
        // TxtROI shows the rounded fee before GST, and TxtRevFee shows the fee GST combined with
        // the premium GST.
        TxtPol.setText(PolicyNo);
        TxtPlan.setText(Plan);
        TxtROI.setText(String.valueOf(lateFee));
        TxtPrem.setText(TotPremium);
        TxtPremGST.setText(String.valueOf(PremiumGST));
        TxtPremMode.setText(Mode);
        TxtCommDT.setText(DOC);
        TxtRevFee.setText(String.valueOf(LateFeeGST));
        TxtRevAmt.setText(String.valueOf(PolicyRevAmt));
        TxtMatDT.setText(MaturityDt);
        TxtFUPDT.setText(FupDt);

        // sPremiumGST holds the rounded fee, not PremiumGST. All three values are double text such
        // as "218.0".
        sPremiumGST=String.valueOf(lateFee);
        sLateFee=String.valueOf(LateFeeGST);
        sPolicyRevAmt=String.valueOf(PolicyRevAmt);



    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Closes the screen when the action-bar up arrow enabled in onCreate is pressed. Returning
        // true marks the event as handled.
        finish();
        return true;
    }

    //region Find Days Difference


    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate)
    {
        // Returns whole days from oldDate to newDate, truncated toward zero, and negative when
        // newDate is earlier. Any parse error returns 0, which looks the same as a same-day
        // result.
        try
        {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }
    //endregion

    public void clickFunFlyerPolicy(View v)
    {
        // Each setFlags call replaces the flags with the same value, so FLAG_ACTIVITY_NEW_TASK
        // alone is set. The extras carry the dd/MM/yyyy (or placeholder) DOC and FupDt, and on the
        // revival path TotPremium holds the pending total.
        Intent i = new Intent(activity_revival_quot.this, activity_revival_dues_flyer.class);
        i.putExtra("sPolicyNo", PolicyNo);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sInsurdName", InsurdName);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sPlan", Plan);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sMode", Mode);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sDOC", DOC);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sFUP", FupDt);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sTotPremium", TotPremium);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sPremiumGST", sPremiumGST);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("LateFee", sLateFee);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("PolicyRevAmt", sPolicyRevAmt);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    //region Share Policy
    public void clickFunSharePolicy(View v)
    {

        try
        {
            String smsText;
            // The amount is concatenated as a double, such as "3392.0". In the lapsed text,
            // MaturityDt is the today's date that onCreate set.
            if(FlagDOL.equals("1"))
            {
                smsText ="Respected"+" "+ InsurdName + "\n\n"+
                        "Greetings "+"\n\n"+
                        "LIC Policy No : "+PolicyNo+"\n"+
                        "Premium payment of Rs." +PolicyRevAmt+" due on " +FupDt+"\n\n"+
                        "Kindly ignore if already paid.Thank You.";


            }
            else
            {
                smsText ="Respected"+" "+ InsurdName + "\n\n"+
                        "Greetings "+"\n\n"+
                        "LIC Policy No : "+PolicyNo+" is Lapsed."+"\n"+
                        "Pay your Revival Amount of Rs." +PolicyRevAmt+" to get your policy revived on or before "+MaturityDt + "\n\n" +
                        "Kindly ignore if already paid.Thank You.";

            }

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, smsText);
            startActivity(Intent.createChooser(sendIntent,"Share Via"));
        }
        catch (Exception e)
        {
            // Any failure while building or launching the share chooser is shown to the user as a
            // toast with the exception text.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }
    //endregion

}
