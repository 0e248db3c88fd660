/*
 * Shows five daily counts for stored insurance policies: premiums due today, maturities today,
 * survival-benefit payouts today, lapse candidates and birthdays. onCreate gets them by running
 * SQLite count queries through DBHelper against the Policies and SB_Maturity_Policies tables. Each
 * date window is built as yyyymmdd integers (MMDD for birthdays) in the shared sDT and eDT bounds
 * and spliced into the SQL. Each of the five list handlers returns early when its onCreate count
 * is zero; otherwise it calls showCompDialog first, rebuilds the same window, refills the static
 * parallel Arr arrays from a row query and binds them to a list adapter inside the dialog. Tapping
 * a row reads those arrays at that moment and starts a quotation or share screen with the row's
 * values as extras.
 */
package in.co.lanleto.smartguru;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

/**
 * Activity whose fields are shared by onCreate, showCompDialog and the click handlers; the static
 * fields outlive any one instance for as long as the process runs, so a new launch can still see
 * values a previous one wrote.
 */
public class activity_notification extends AppCompatActivity {
    /**
     * Public field left holding the last processed row's FUP as dd/MM/yyyy, or the placeholder
     * __/__/____ when the stored FUP is "0"; the premium, maturity and lapse loops overwrite it
     * for every row.
     */
    public String FupDt;
    /**
     * Summary labels, one per category; onCreate first writes a "No ... found" text to each and
     * swaps in the count only when that count is above zero.
     */
    TextView txtnotifypremdue, txtnotifymaturity, txtnotifySB, txtnotifylapse, txtnotifybirthday;
    /**
     * Bounds of the current query window, held as yyyymmdd integers such as 20240315 (well within
     * int range) or, for birthdays, as MMDD values such as 315; every block rebuilds both before
     * its queries read them.
     */
    int sDT, eDT;
    static ListView list, listSrch;
    /**
     * The writable handle is opened once here, while every query below goes through
     * dbhelper.getReadableDatabase().
     */
    DBHelper dbhelper;
    private SQLiteDatabase db;
    /**
     * Reused for each query in turn, the count query and then the row query, so each rawQuery call
     * replaces the previous cursor reference.
     */
    Cursor c_plnnm;
    String strsql = "";
    /**
     * Today as a yyyymmdd string, rewritten in onCreate and at the top of each list handler; being
     * static, any reader sees the most recent write.
     */
    public static String CurrDate = "";
    /**
     * Row count from the handler's count query; it sizes the arrays and bounds the row loop of the
     * premium, maturity, SB and lapse handlers, while the birthday handler uses NotifyCntBDay
     * instead.
     */
    int CntAllPolRec = 0;
    /**
     * Number of categories with a non-zero count; onCreate adds one per such category, and
     * clickFunPremDues adds one more each time its recount is above zero.
     */
    public int NotifyCnt = 0;
    /**
     * Per-category counts taken in onCreate; each list handler returns at once when its count is
     * zero or less, and clickFunBDay overwrites NotifyCntBDay with a fresh count.
     */
    public int NotifyCntPremDues = 0;
    public int NotifyCntMat = 0;
    public int NotifyCntBDay = 0;
    public int NotifyCntLapse = 0;
    public int NotifyCntSB = 0;
    /**
     * Set by showCompDialog: the current dialog, its inflated content view and the content root
     * used as inflation parent; clickFunPremDuesClose hides alertDialogMix, so at least one
     * showCompDialog call must come first.
     */
    AlertDialog alertDialogMix;
    View dialogViewMix;
    ViewGroup viewGroup;
    /**
     * Static parallel arrays in which index i of each belongs to the same row. Every handler
     * reallocates the ones it fills, and the row-click listeners read them when tapped, so a tap
     * passes on values from whichever handler filled them last.
     */
    static String[] ArrPolicyNo, ArrInsurdName, ArrDOC, ArrDOB, ArrAge,
            ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus,
            ArrMode, ArrFUP, ArrMaturityDate, ArrComm, ArrTotPrem, ArrPremDue,
            ArrAddress, ArrsDOC;
    /**
     * Today as yyyymmdd, set only in clickFunSB and compared there with each payout date.
     */
    static int ToDayDT;
    /**
     * Survival-benefit year, payout date and amount per row, filled only by clickFunSB.
     */
    static String[] ArrSBYear, ArrPayDate, ArrSBAmt;
    /**
     * Last day-difference value from a handler loop; it is overwritten for every row, so it ends
     * holding the final row's value.
     */
    public static int se_TotalDayDiff;

    /**
     * Runs the five count queries once per creation and fills the labels. The counts stored here
     * gate the click handlers, so a category that counts zero cannot open its list until the
     * activity is created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Shows the Up arrow whose press is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The helper has to exist before any query below, because every query opens its database
        // through it.
        dbhelper = new DBHelper(activity_notification.this);
        db = dbhelper.getWritableDatabase();

        txtnotifypremdue = (TextView) findViewById(R.id.txtnotifypremdue);
        txtnotifymaturity = (TextView) findViewById(R.id.txtnotifymaturity);
        txtnotifySB = (TextView) findViewById(R.id.txtnotifySB);
        txtnotifylapse = (TextView) findViewById(R.id.txtnotifylapse);
        txtnotifybirthday = (TextView) findViewById(R.id.txtnotifybirthday);

        // Prem Dues
        String CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // The dd/MM/yyyy pattern puts the day at positions 0-1, the month at 3-4 and the year at
        // 6-9, which these substrings depend on.
        String ToDay = CurrentDate.substring(0, 2);

        String e_Date = CurrentDate.substring(0, 2);
        String e_Month = CurrentDate.substring(3, 5);
        String e_Year = CurrentDate.substring(6, 10);
        // For 15/03/2024, CurrDate becomes "20240315" and both bounds start at 20240315 before
        // being rebuilt below.
        CurrDate = e_Year + e_Month + e_Date;
        sDT = Integer.parseInt(e_Year + e_Month + e_Date);
        eDT = Integer.parseInt(e_Year + e_Month + e_Date);


        // Day and year as ints parsed from the two-digit and four-digit text, e.g. "05" becomes 5.
        int e_MonthDays = Integer.valueOf(e_Date);
        int e_YearDays = Integer.valueOf(e_Year);
        // Month lengths are fixed, with February at 28 whatever the year; only the number after
        // the hyphen is ever read.
        String[] MnthArr = {"Jan-31", "Feb-28", "March-31",
                "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31"};

        // The month less one indexes the 12-entry MnthArr (indices 0 to 11).
        int sProcessedCalender = Integer.parseInt(e_Month);
        if (e_MonthDays < 0) {
            sProcessedCalender = sProcessedCalender - 1;
        }

        // Splitting an entry such as "March-31" on the hyphen leaves the day count "31" at index
        // 1.
        String e_DayDivide[] = MnthArr[sProcessedCalender - 1].split("-");
        String e_LastDayOfTheMonth = e_DayDivide[1];

        String ProcessedValueDate;
        // The first branch takes the month length minus today's day; otherwise the day itself is
        // kept, e.g. 5 becomes "5" and is padded below.
        if (e_MonthDays < 0) {
            int Val = Integer.valueOf(e_LastDayOfTheMonth);
            int Tmnt = Integer.valueOf(ToDay);
            int CalculatedFinalVal = Val - Tmnt;
            ProcessedValueDate = String.valueOf(CalculatedFinalVal);
        } else {
            ProcessedValueDate = String.valueOf(e_MonthDays);
        }
        if (sProcessedCalender < 0) {
            sProcessedCalender = 12;
            e_YearDays = e_YearDays - 1;
        }
        String e_ProcessedMonth;
        String e_ProcessedDate;
        e_ProcessedMonth = sProcessedCalender + "";
        // Single-digit parts get a leading zero so the joined number keeps eight digits: "2024" +
        // "03" + "05" gives 20240305.
        if (e_ProcessedMonth.length() == 1) {
            e_ProcessedMonth = "0" + e_ProcessedMonth;
        }
        if (ProcessedValueDate.length() == 1) {
            ProcessedValueDate = "0" + ProcessedValueDate;
        }
        e_Year = e_YearDays + "";
        // Start of the premium window: today as yyyymmdd.
        sDT = Integer.parseInt(e_Year + e_ProcessedMonth + ProcessedValueDate);
        e_ProcessedMonth = sProcessedCalender + "";
        e_ProcessedDate = e_Date;
        if (e_ProcessedMonth.length() == 1) {
            e_ProcessedMonth = "0" + e_ProcessedMonth;
        }
        if (e_ProcessedDate.length() == 1) {
            e_ProcessedDate = "0" + e_ProcessedDate;
        }
        // The end is built from today's month and day as well, so for 05/03/2024 both bounds are
        // 20240305 and the window is the current day only.
        eDT = Integer.parseInt(e_Year + e_ProcessedMonth + e_ProcessedDate);

        // Counts in-force policies whose mode is neither 'Single' nor 'SGL' and whose sFUP lies in
        // the window. The bounds are spliced in as integer literals, so sFUP is compared with
        // numbers such as 20240305.
        strsql = "select count(*) from Policies where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') " +
                " and sFUP >=" + sDT + " and sFUP<=" + eDT + "";

        c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                null);
        // count(*) without GROUP BY yields exactly one row, so moving to it makes getInt(0) valid
        // even when nothing matches, in which case it reads 0.
        c_plnnm.moveToFirst();

        NotifyCntPremDues = c_plnnm.getInt(0);

        // The default text is written first and replaced only for a positive count, so a zero
        // leaves the "No ..." message; the other categories follow the same pattern.
        txtnotifypremdue.setText("No Premium Dues found today");
        if (NotifyCntPremDues > 0) {
            NotifyCnt++;

            txtnotifypremdue.setText("" + NotifyCntPremDues + " Premium Dues found today");
        }


        // Maturity
        strsql = "select count(*) from Policies where sStatus='Inforce' " +
                "and sMode!='Single' " +
                "and sFUP>0 and sMaturity>0 and sMaturity >=" + sDT + " and sMaturity<=" + eDT + "";

        // The maturity count applies the same one-day window to sMaturity, requires positive sFUP
        // and sMaturity, and excludes only mode 'Single', not 'SGL'.
        c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                null);

        c_plnnm.moveToFirst();

        NotifyCntMat = c_plnnm.getInt(0);

        txtnotifymaturity.setText("No Maturity found today");
        if (NotifyCntMat > 0) {
            NotifyCnt++;
            txtnotifymaturity.setText("" + NotifyCntMat + " Maturity found today");
        }


        // SB
        strsql = "select count(*) from SB_Maturity_Policies " +
                "where SB_Date>0 and SB_Date >=" + sDT + " and SB_Date <=" + eDT + "";

        // The SB count reads SB_Maturity_Policies alone, matching rows whose positive SB_Date lies
        // inside today's window.
        c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                null);

        c_plnnm.moveToFirst();

        NotifyCntSB = c_plnnm.getInt(0);

        txtnotifySB.setText("No SB found today");
        if (NotifyCntSB > 0) {
            NotifyCnt++;
            txtnotifySB.setText("" + NotifyCntSB + " SB found today");
        }


        // Lapse: FUP in the previous month, from today's day up to 7 days later
        String CurrentDate_Lapse = sProcessedCalender + "";
        // Integer.valueOf(e_Date) + 7 is added numerically before the string concatenation, so
        // "15" gives "22"; near month end the sum can pass the month's length, e.g. "28" gives
        // "35", which as part of an integer still acts as an upper bound.
        String DatePlus7 = Integer.valueOf(e_Date) + 7 + "";

        if (DatePlus7.length() == 1) {
            DatePlus7 = "0" + DatePlus7;
        }
        if (CurrentDate_Lapse.length() == 1) {
            CurrentDate_Lapse = "0" + CurrentDate_Lapse;
        }
        eDT = Integer.parseInt(e_Year + CurrentDate_Lapse + DatePlus7);

        // Previous month of the lapse window, wrapping January to December of the prior year: for
        // 15/01/2024, PreviousMnt 0 becomes 12 and FYear becomes 2023.
        int PreviousMnt = Integer.parseInt(CurrentDate_Lapse) - 1;
        int FYear = Integer.parseInt(e_Year);
        if (PreviousMnt <= 0) {
            FYear = FYear - 1;
            PreviousMnt = 12;
        }
        CurrentDate_Lapse = PreviousMnt + "";
        if (CurrentDate_Lapse.length() == 1) {
            CurrentDate_Lapse = "0" + CurrentDate_Lapse;
        }
        // Start of the lapse window: the previous month on today's day, e.g. 15/03/2024 gives
        // 20240215.
        sDT = Integer.parseInt(FYear + CurrentDate_Lapse + e_Date);
        if (PreviousMnt < 0) {
            PreviousMnt = PreviousMnt + 12;
            PreviousMnt = PreviousMnt + 1;
            FYear = FYear - 1;
        }
        String e_ProcessedDate_Lapse = FYear + "";
        String e_ProcessedMonth_Lapse = PreviousMnt + "";
        if (e_ProcessedMonth_Lapse.length() == 1) {
            e_ProcessedMonth_Lapse = "0" + e_ProcessedMonth_Lapse;
        }
        // End of the lapse window: the same previous month and year with the day plus seven, e.g.
        // 20240222, so FUP dates from 15 to 22 February are counted.
        eDT = Integer.parseInt(e_ProcessedDate_Lapse + e_ProcessedMonth_Lapse + DatePlus7);


        // The lapse count also excludes mode 'S.S.S' and requires positive sFUP and sMaturity.
        strsql = "select count(*)  from Policies where sStatus='Inforce' " +
                "and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' " +
                "and sFUP>0 and sMaturity>0 and sFUP >=" + sDT + " and sFUP<=" + eDT + "";

        c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                null);

        c_plnnm.moveToFirst();

        NotifyCntLapse = c_plnnm.getInt(0);


        txtnotifylapse.setText("No Lapsation found for next 7 days");
        if (NotifyCntLapse > 0) {
            NotifyCnt++;
            txtnotifylapse.setText("" + NotifyCntLapse + " Lapsation found for next 7 days");
        }

        // Birthdays
        CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

        e_Date = CurrentDate.substring(0, 2);
        e_Month = CurrentDate.substring(3, 5);
        e_Year = CurrentDate.substring(6, 10);

        sDT = Integer.parseInt(e_Year + e_Month + e_Date);
        eDT = Integer.parseInt(e_Year + e_Month + e_Date);


        e_MonthDays = Integer.valueOf(e_Date);

        sProcessedCalender = Integer.parseInt(e_Month);

        String sDT_Curmonth = sProcessedCalender + "";
        String sDt = e_MonthDays + "";
        if (sDt.length() == 1) {
            sDt = "0" + sDt;
        }
        if (sDT_Curmonth.length() == 1) {
            sDT_Curmonth = "0" + sDT_Curmonth;
        }
        // Birthdays are matched on MMDD of the DOB
        sDT = Integer.parseInt(sDT_Curmonth + sDt);
        eDT = Integer.parseInt(sDT_Curmonth + sDt);


        strsql = "select count(*) from Policies where " +
                "CAST(substr(DOB,5,8) as INTEGER)>=" + sDT + " and " +
                "CAST(substr(DOB,5,8) as INTEGER)<=" + eDT + " order by DOB asc";

        // SQLite substr is 1-based, so substr(DOB,5,8) takes the text from the fifth character on:
        // a DOB of 19850305 gives "0305", cast to 305, which equals the bounds for 5 March because
        // the leading zero is dropped on both sides.
        c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                null);

        c_plnnm.moveToFirst();

        NotifyCntBDay = c_plnnm.getInt(0);


        txtnotifybirthday.setText("No Birthday found today");
        if (NotifyCntBDay > 0) {
            NotifyCnt++;
            txtnotifybirthday.setText("" + NotifyCntBDay + " Birthday found today");
        }
    }

    /**
     * Called for the Up arrow enabled in onCreate; returning true reports the navigation as
     * handled once finish() has been requested.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish(); // close this activity and return to preview activity (if there is any)
        return true;
    }

    /**
     * Inflates the shared dialog layout against the content root without attaching it, wraps it in
     * a new AlertDialog and shows it. Each call creates a fresh dialog and replaces alertDialogMix
     * and dialogViewMix, which the handlers then search for listnotifydues.
     */
    private void showCompDialog() {
        viewGroup = (ViewGroup) findViewById(android.R.id.content);
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.notification_prem_dues, viewGroup, false);
        final AlertDialog.Builder builderMix = new AlertDialog.Builder(this);
        builderMix.setView(dialogViewMix);
        alertDialogMix = builderMix.create();
        alertDialogMix.show();
    }

    /**
     * Hides only the dialog most recently created by showCompDialog; a later handler builds a new
     * dialog rather than reusing this one.
     */
    public void clickFunPremDuesClose(View v) {
        alertDialogMix.hide();
    }

    /**
     * Lists today's premium-due policies. It recounts, fills the arrays from a row query ordered
     * by sFUP, binds a CustomListPremDueNotifyList and opens activity_prem_due_quot for a tapped
     * row; the gating count is the one taken in onCreate.
     */
    public void clickFunPremDues(View v) {
        if (NotifyCntPremDues <= 0) {
            return;
        }

        // The dialog is shown before the try, so it stays open even when a later step throws and
        // the empty catch returns silently.
        showCompDialog();

        try {

            // Rebuilds the same one-day window as onCreate; at the end e_ProcessedDate,
            // e_ProcessedMonth and e_Year hold today's day, month and year, which the first row's
            // day difference uses.
            String CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String ToDay = CurrentDate.substring(0, 2);

            String e_Date = CurrentDate.substring(0, 2);
            String e_Month = CurrentDate.substring(3, 5);
            String e_Year = CurrentDate.substring(6, 10);
            CurrDate = e_Year + e_Month + e_Date;
            sDT = Integer.parseInt(e_Year + e_Month + e_Date);
            eDT = Integer.parseInt(e_Year + e_Month + e_Date);


            int e_MonthDays = Integer.valueOf(e_Date);
            int e_YearDays = Integer.valueOf(e_Year);
            String[] MnthArr = {"Jan-31", "Feb-28", "March-31",
                    "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31"};

            int sProcessedCalender = Integer.parseInt(e_Month);
            if (e_MonthDays < 0) {
                sProcessedCalender = sProcessedCalender - 1;
            }

            String e_DayDivide[] = MnthArr[sProcessedCalender - 1].split("-");
            String e_LastDayOfTheMonth = e_DayDivide[1];

            String ProcessedValueDate;
            if (e_MonthDays < 0) {
                int Val = Integer.valueOf(e_LastDayOfTheMonth);
                int Tmnt = Integer.valueOf(ToDay);
                int CalculatedFinalVal = Val - Tmnt;
                ProcessedValueDate = String.valueOf(CalculatedFinalVal);
            } else {
                ProcessedValueDate = String.valueOf(e_MonthDays);
            }
            if (sProcessedCalender < 0) {
                sProcessedCalender = 12;
                e_YearDays = e_YearDays - 1;
            }


            String e_ProcessedMonth;
            String e_ProcessedDate;
            e_ProcessedMonth = sProcessedCalender + "";
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (ProcessedValueDate.length() == 1) {
                ProcessedValueDate = "0" + ProcessedValueDate;
            }
            e_Year = e_YearDays + "";
            sDT = Integer.parseInt(e_Year + e_ProcessedMonth + ProcessedValueDate);
            e_ProcessedMonth = sProcessedCalender + "";
            e_ProcessedDate = e_Date;
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (e_ProcessedDate.length() == 1) {
                e_ProcessedDate = "0" + e_ProcessedDate;
            }
            eDT = Integer.parseInt(e_Year + e_ProcessedMonth + e_ProcessedDate);


            strsql = "select count(*) from Policies where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') " +
                    "" + " and sFUP >=" + sDT + " and sFUP<=" + eDT + "";


            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                    null);
            c_plnnm.moveToFirst();

            CntAllPolRec = c_plnnm.getInt(0);


            // Besides storing the recount, this rewrites the summary label and adds one more to
            // NotifyCnt each time the handler runs with rows.
            txtnotifypremdue.setText("No Premium Dues found today");
            if (CntAllPolRec > 0) {
                NotifyCnt++;

                txtnotifypremdue.setText("" + CntAllPolRec + " Premium Dues found today");
            }


            strsql = "select " + "PolicyNo, InsurdName, sDOC," +
                    "DOB, Age, sPlan, Term, PPT, sSum, " +
                    " Premium,sStatus,sMode, sFUP, " +
                    "sMaturity,sComm,sTotalPrem,sAddress from" +
                    " Policies where sStatus='Inforce' and (sMode!='Single' and " +
                    "sMode!='SGL') " + " and sFUP >=" + sDT + " and sFUP<=" + eDT + " " +
                    "order by sFUP";

            // The row query repeats the count's filter and returns 17 columns in a fixed order;
            // the loop reads them by position 0 to 16, so reordering the select list would shift
            // every array.
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, null);

            ArrPolicyNo = new String[CntAllPolRec];
            ArrInsurdName = new String[CntAllPolRec];
            ArrDOC = new String[CntAllPolRec];
            ArrDOB = new String[CntAllPolRec];
            ArrAge = new String[CntAllPolRec];
            ArrPlan = new String[CntAllPolRec];
            ArrTerm = new String[CntAllPolRec];
            ArrPPT = new String[CntAllPolRec];
            ArrSum = new String[CntAllPolRec];
            ArrPrem = new String[CntAllPolRec];
            ArrStatus = new String[CntAllPolRec];
            ArrMode = new String[CntAllPolRec];
            ArrFUP = new String[CntAllPolRec];
            ArrMaturityDate = new String[CntAllPolRec];
            ArrComm = new String[CntAllPolRec];
            ArrTotPrem = new String[CntAllPolRec];
            ArrPremDue = new String[CntAllPolRec];
            ArrAddress = new String[CntAllPolRec];
            // Acts as a check: a cursor without a PolicyNo column throws IllegalArgumentException
            // here, and the outer catch ends the handler before any array is filled.
            c_plnnm.getColumnIndexOrThrow("PolicyNo");
            c_plnnm.moveToFirst();

            // The loop needs the row query to return at least CntAllPolRec rows; reading past the
            // last row makes getString throw, and the outer catch then ends the handler with no
            // adapter set.
            for (int i = 0; i < CntAllPolRec; i++) {
                // toString is called on each column value, so a NULL in any of these columns
                // throws and the outer catch exits silently, leaving the list empty.
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();

                // Dates shorter than eight characters, such as an empty string, show as the
                // __/__/____ placeholder; longer values are kept as stored.
                if (c_plnnm.getString(2).toString().length() < 8) {
                    ArrDOC[i] = "__/__/____";
                } else {
                    ArrDOC[i] = c_plnnm.getString(2).toString();
                }

                if (c_plnnm.getString(3).toString().length() < 8) {
                    ArrDOB[i] = "__/__/____";
                } else {
                    ArrDOB[i] = c_plnnm.getString(3).toString();
                }

                ArrAge[i] = c_plnnm.getString(4).toString();
                ArrPlan[i] = c_plnnm.getString(5).toString();
                ArrTerm[i] = c_plnnm.getString(6).toString();
                ArrPPT[i] = c_plnnm.getString(7).toString();
                ArrSum[i] = c_plnnm.getString(8).toString();
                ArrPrem[i] = c_plnnm.getString(9).toString();
                ArrStatus[i] = c_plnnm.getString(10).toString();
                ArrMode[i] = c_plnnm.getString(11).toString();
                ArrFUP[i] = c_plnnm.getString(12).toString();
                ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                ArrComm[i] = c_plnnm.getString(14).toString();

                // Address is the one column here checked for NULL; a NULL becomes an empty string.
                if (c_plnnm.getString(16) == null) {
                    ArrAddress[i] = "";
                } else {
                    ArrAddress[i] = c_plnnm.getString(16).toString();
                }


                // Day difference to the reference date, counting 30-day months
                String CurrentDateDifference = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String e_DateDifference = CurrentDateDifference.substring(8, 10);
                String e_MonthDifference = CurrentDateDifference.substring(5, 7);
                String e_YearDifference = CurrentDateDifference.substring(0, 4);

                // For the first row the reference parts are today's, giving 0 days; from the
                // second row on they hold the previous row's FUP parts assigned below, which with
                // a one-day window also equal today.
                int DifferenceDate = Integer.parseInt(e_DateDifference) - Integer.parseInt(e_ProcessedDate);
                int DifferenceMonth = Integer.parseInt(e_MonthDifference) - Integer.parseInt(e_ProcessedMonth);
                int DifferenceYear = Integer.parseInt(e_YearDifference) - Integer.parseInt(e_Year);
//borrow Day & Month
                int DifferenceBackDay = 30;
                // Borrowing uses fixed 30-day months: today 2024-03-05 against 2024-02-20 gives a
                // day of -15, which becomes 15 while the month drops from 1 to 0, so the total is
                // 15 days.
                if (DifferenceDate < 0) {
                    DifferenceMonth = DifferenceMonth - 1;
                    DifferenceDate = DifferenceBackDay + DifferenceDate;
                }
                if (DifferenceMonth < 0) {
                    DifferenceYear = DifferenceYear - 1;
                }
                int DifferenceBackMonth = 12;
                if (DifferenceMonth < 0) {

                    DifferenceMonth = DifferenceBackMonth + DifferenceMonth;
                }
                if (DifferenceYear < 0) {
                    DifferenceYear = 0;
                }

                // Total in 30-day months and 360-day years: 1 year, 2 months and 3 days gives 360
                // + 60 + 3 = 423.
                se_TotalDayDiff = (DifferenceYear * 12 * 30) + (DifferenceMonth * 30) + (DifferenceDate);


                // Column 12 is the stored sFUP; "0" becomes the placeholder, and otherwise
                // yyyymmdd is rearranged, e.g. 20240305 to 05/03/2024, with its parts becoming the
                // next row's reference.
                FupDt = c_plnnm.getString(12).toString();

                if (FupDt.equals("0")) {
                    FupDt = "__/__/____";
                } else {
                    e_ProcessedDate = FupDt.toString().substring(6, 8);
                    e_ProcessedMonth = FupDt.toString().substring(4, 6);
                    e_Year = FupDt.toString().substring(0, 4);
                    FupDt = e_ProcessedDate + "/" + e_ProcessedMonth + "/" + e_Year;
                }


                // The stored total is read first and replaced two lines down by premium × due
                // count; with the due count fixed at "1", a premium of "1250" yields "1250.0".
                if (c_plnnm.getString(15) != null) {
                    ArrTotPrem[i] = c_plnnm.getString(15).toString();
                } else {
                    ArrTotPrem[i] = "0";
                }

                ArrPremDue[i] = "1";
                ArrTotPrem[i] = Double.valueOf(ArrPrem[i].toString()) * Double.valueOf(ArrPremDue[i].toString()) + "";

                // No commission is computed for this list; every row shows "0.0".
                ArrComm[i] = String.valueOf(0.0);

                // Advances the cursor in step with i; cursor and arrays stay aligned because every
                // path through the loop body reaches this line.
                c_plnnm.moveToNext();
            }
            // Looked up in the view inflated by showCompDialog, which is why that call has to come
            // first.
            listSrch = (ListView) dialogViewMix.findViewById(R.id.listnotifydues);


            CustomListPremDueNotifyList customList =
                    new CustomListPremDueNotifyList(activity_notification.this, ArrPolicyNo, ArrInsurdName,
                            ArrDOC, ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus,
                            ArrMode, ArrFUP, ArrMaturityDate, ArrComm, ArrTotPrem, ArrPremDue);
            listSrch.setAdapter(customList);

            // The listener reads the static arrays at tap time, so index i matches this handler's
            // rows only until another handler refills the arrays.
            listSrch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    String SelPolicyNo = ArrPolicyNo[i];
                    String SelPrem = ArrPrem[i];
                    String SelTotPrem = ArrTotPrem[i];
                    String SelFUP = ArrFUP[i];
                    String SelInsurdName = ArrInsurdName[i];
                    String SelDOC = ArrDOC[i];
                    String SelDOB = ArrDOB[i];
                    String SelAge = ArrAge[i];
                    String SelPlan = ArrPlan[i];
                    String SelTerm = ArrTerm[i];
                    String SelPPT = ArrPPT[i];
                    String SelSum = ArrSum[i];
                    String SelMode = ArrMode[i];
                    String SelStatus = ArrStatus[i];
                    String SelMaturitydt = ArrMaturityDate[i];


                    // setFlags replaces the whole flag set on each call, so the repeated calls
                    // leave just FLAG_ACTIVITY_NEW_TASK; every extra travels as a string, with
                    // FlagAlert empty and FlagDOL "0".
                    Intent intent = new Intent(activity_notification.this, activity_prem_due_quot.class);
                    intent.putExtra("PolicyNo", SelPolicyNo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Premium", SelPrem);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("TotPremium", SelTotPrem);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("FupDt", SelFUP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("FlagAlert", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("FlagDOL", "0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("InsurdName", SelInsurdName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("DOC", SelDOC);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("DOB", SelDOB);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Age", SelAge);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Plan", SelPlan);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Term", SelTerm);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("PPT", SelPPT);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Sum", SelSum);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Mode", SelMode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Status", SelStatus);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MaturityDt", SelMaturitydt);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity_notification.this.startActivity(intent);
                }
            });

        } catch (Exception ex) {
        }


    }

    /**
     * Lists policies maturing today. It recounts with the onCreate maturity filter, fills the
     * arrays from a row query, binds CustomListPolicyMaturity and, on tap, composes a message with
     * name, policy number, sum assured and maturity date for activity_share.
     */
    public void clickFunMaturity(View v) {
        if (NotifyCntMat <= 0) {
            return;
        }

        showCompDialog();

        try {

            // Same one-day window construction as in clickFunPremDues; here the bounds apply to
            // sMaturity rather than sFUP.
            String CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String ToDay = CurrentDate.substring(0, 2);

            String e_Date = CurrentDate.substring(0, 2);
            String e_Month = CurrentDate.substring(3, 5);
            String e_Year = CurrentDate.substring(6, 10);
            CurrDate = e_Year + e_Month + e_Date;
            sDT = Integer.parseInt(e_Year + e_Month + e_Date);
            eDT = Integer.parseInt(e_Year + e_Month + e_Date);


            int e_MonthDays = Integer.valueOf(e_Date);
            int e_YearDays = Integer.valueOf(e_Year);
            String[] MnthArr = {"Jan-31", "Feb-28", "March-31",
                    "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31"};

            int sProcessedCalender = Integer.parseInt(e_Month);
            if (e_MonthDays < 0) {
                sProcessedCalender = sProcessedCalender - 1;
            }

            String e_DayDivide[] = MnthArr[sProcessedCalender - 1].split("-");
            String e_LastDayOfTheMonth = e_DayDivide[1];

            String ProcessedValueDate;
            if (e_MonthDays < 0) {
                int Val = Integer.valueOf(e_LastDayOfTheMonth);
                int Tmnt = Integer.valueOf(ToDay);
                int CalculatedFinalVal = Val - Tmnt;
                ProcessedValueDate = String.valueOf(CalculatedFinalVal);
            } else {
                ProcessedValueDate = String.valueOf(e_MonthDays);
            }
            if (sProcessedCalender < 0) {
                sProcessedCalender = 12;
                e_YearDays = e_YearDays - 1;
            }


            String e_ProcessedMonth;
            String e_ProcessedDate;
            e_ProcessedMonth = sProcessedCalender + "";
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (ProcessedValueDate.length() == 1) {
                ProcessedValueDate = "0" + ProcessedValueDate;
            }
            e_Year = e_YearDays + "";
            sDT = Integer.parseInt(e_Year + e_ProcessedMonth + ProcessedValueDate);
            e_ProcessedMonth = sProcessedCalender + "";
            e_ProcessedDate = e_Date;
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (e_ProcessedDate.length() == 1) {
                e_ProcessedDate = "0" + e_ProcessedDate;
            }
            eDT = Integer.parseInt(e_Year + e_ProcessedMonth + e_ProcessedDate);


            strsql = "select count(*) from Policies where sStatus='Inforce' " +
                    "and sMode!='Single' and " +
                    "sFUP>0 and sMaturity>0 and sMaturity >=" + sDT + "" +
                    " and sMaturity<=" + eDT + "";


            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                    null);
            c_plnnm.moveToFirst();

            // Unlike clickFunPremDues, this handler leaves the summary label and NotifyCnt
            // untouched; only CntAllPolRec changes.
            CntAllPolRec = c_plnnm.getInt(0);


            strsql = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum, " +
                    " Premium,sStatus,sMode, sFUP, sMaturity,sComm,sTotalPrem,sAddress from Policies where sStatus='Inforce' " +
                    "and sMode!='Single' and " +
                    "sFUP>0 and sMaturity>0 and sMaturity >=" + sDT + " and sMaturity<=" + eDT + "";
            // This row query has no ORDER BY, so rows arrive in the order SQLite returns them; 17
            // columns are read by position, with sAddress at position 16.
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, null);

            ArrPolicyNo = new String[CntAllPolRec];
            ArrInsurdName = new String[CntAllPolRec];
            ArrDOC = new String[CntAllPolRec];
            ArrDOB = new String[CntAllPolRec];
            ArrAge = new String[CntAllPolRec];
            ArrPlan = new String[CntAllPolRec];
            ArrTerm = new String[CntAllPolRec];
            ArrPPT = new String[CntAllPolRec];
            ArrSum = new String[CntAllPolRec];
            ArrPrem = new String[CntAllPolRec];
            ArrStatus = new String[CntAllPolRec];
            ArrMode = new String[CntAllPolRec];
            ArrFUP = new String[CntAllPolRec];
            ArrMaturityDate = new String[CntAllPolRec];
            ArrComm = new String[CntAllPolRec];
            ArrTotPrem = new String[CntAllPolRec];
            ArrPremDue = new String[CntAllPolRec];
            ArrAddress = new String[CntAllPolRec];

            c_plnnm.getColumnIndexOrThrow("PolicyNo");

            c_plnnm.moveToFirst();

            // Column handling matches the premium loop: short dates become the placeholder, and a
            // NULL in a toString column ends the handler through the outer catch.
            for (int i = 0; i < CntAllPolRec; i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();

                if (c_plnnm.getString(2).toString().length() < 8) {
                    ArrDOC[i] = "__/__/____";
                } else {
                    ArrDOC[i] = c_plnnm.getString(2).toString();
                }

                if (c_plnnm.getString(3).toString().length() < 8) {
                    ArrDOB[i] = "__/__/____";
                } else {
                    ArrDOB[i] = c_plnnm.getString(3).toString();
                }

                ArrAge[i] = c_plnnm.getString(4).toString();
                ArrPlan[i] = c_plnnm.getString(5).toString();
                ArrTerm[i] = c_plnnm.getString(6).toString();
                ArrPPT[i] = c_plnnm.getString(7).toString();
                ArrSum[i] = c_plnnm.getString(8).toString();
                ArrPrem[i] = c_plnnm.getString(9).toString();
                ArrStatus[i] = c_plnnm.getString(10).toString();
                ArrMode[i] = c_plnnm.getString(11).toString();
                ArrFUP[i] = c_plnnm.getString(12).toString();
                ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                ArrComm[i] = c_plnnm.getString(14).toString();


                // Day difference to the reference date, counting 30-day months
                String CurrentDateDifference = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String e_DateDifference = CurrentDateDifference.substring(8, 10);
                String e_MonthDifference = CurrentDateDifference.substring(5, 7);
                String e_YearDifference = CurrentDateDifference.substring(0, 4);

                int DifferenceDate = Integer.parseInt(e_DateDifference) - Integer.parseInt(e_ProcessedDate);
                int DifferenceMonth = Integer.parseInt(e_MonthDifference) - Integer.parseInt(e_ProcessedMonth);
                int DifferenceYear = Integer.parseInt(e_YearDifference) - Integer.parseInt(e_Year);
//borrow Day & Month
                int DifferenceBackDay = 30;
                if (DifferenceDate < 0) {
                    DifferenceMonth = DifferenceMonth - 1;
                    DifferenceDate = DifferenceBackDay + DifferenceDate;
                }
                if (DifferenceMonth < 0) {
                    DifferenceYear = DifferenceYear - 1;
                }
                int DifferenceBackMonth = 12;
                if (DifferenceMonth < 0) {

                    DifferenceMonth = DifferenceBackMonth + DifferenceMonth;
                }
                if (DifferenceYear < 0) {
                    DifferenceYear = 0;
                }

                se_TotalDayDiff = (DifferenceYear * 12 * 30) + (DifferenceMonth * 30) + (DifferenceDate);


                FupDt = c_plnnm.getString(12).toString();

                if (FupDt.equals("0")) {
                    FupDt = "__/__/____";
                } else {
                    e_ProcessedDate = FupDt.toString().substring(6, 8);
                    e_ProcessedMonth = FupDt.toString().substring(4, 6);
                    e_Year = FupDt.toString().substring(0, 4);
                    FupDt = e_ProcessedDate + "/" + e_ProcessedMonth + "/" + e_Year;
                }


                // Whatever is stored here first, ArrTotPrem ends as premium × 1, e.g. "980"
                // becomes "980.0".
                if (c_plnnm.getString(16) != null) {
                    ArrTotPrem[i] = c_plnnm.getString(16).toString();
                } else {
                    ArrTotPrem[i] = "0";
                }

                ArrPremDue[i] = "1";
                ArrTotPrem[i] = Double.valueOf(ArrPrem[i].toString()) * Double.valueOf(ArrPremDue[i].toString()) + "";

                ArrComm[i] = String.valueOf(0.0);

                // Address defaults to an empty string and is replaced when column 16 is not NULL.
                ArrAddress[i] = "";

                if (c_plnnm.getString(16) != null) {
                    ArrAddress[i] = c_plnnm.getString(16).toString();
                }

                c_plnnm.moveToNext();
            }
            listSrch = (ListView) dialogViewMix.findViewById(R.id.listnotifydues);
            CustomListPolicyMaturity customList =
                    new CustomListPolicyMaturity(activity_notification.this, ArrPolicyNo, ArrInsurdName,
                            ArrDOC, ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus,
                            ArrMode, ArrFUP, ArrMaturityDate, ArrAddress);
            listSrch.setAdapter(customList);

            listSrch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Builds the share text from the tapped row: for name A, policy 123, sum 100000
                // and date 20240305 it reads "Respected A", a greeting, the policy line, then
                // "with Sum Assured 100000 is going to get Matured on 20240305" and a closing
                // line.
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    String SelInsurdName = ArrInsurdName[i];
                    String SelPolicyNo = ArrPolicyNo[i];
                    String SdB = ArrSum[i];
                    String MDate = ArrMaturityDate[i];

                    String message_bot = "Respected " + SelInsurdName + "\n\n";

                    message_bot = message_bot + "Greetings \n\n";
                    message_bot = message_bot + "LIC Policy No : " + SelPolicyNo + "\n";
                    message_bot = message_bot + "with Sum Assured  " + SdB + " is going to get Matured on " + MDate + "\n\n";

                    message_bot = message_bot + "Kindly Collect it,if received ignore this.Thank You.";


                    // The intent is built with the application context but started from this
                    // activity; the text travels in the FlagMsg extra.
                    Intent intent = new Intent(activity_notification.this.getApplicationContext(), activity_share.class);
                    intent.putExtra("FlagMsg", message_bot);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity_notification.this.startActivity(intent);
                }
            });

        } catch (Exception ex) {
        }


    }

    /**
     * Lists survival-benefit payouts dated today. It recounts from SB_Maturity_Policies, fills its
     * own arrays from a join with Policies, marks each row Eligible or Upcoming, binds
     * CustomListPolicySB and on tap composes a payout message for activity_share.
     */
    public void clickFunSB(View v) {
        if (NotifyCntSB <= 0) {
            return;
        }

        showCompDialog();

        try {

            String CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String ToDay = CurrentDate.substring(0, 2);

            String e_Date = CurrentDate.substring(0, 2);
            String e_Month = CurrentDate.substring(3, 5);
            String e_Year = CurrentDate.substring(6, 10);
            CurrDate = e_Year + e_Month + e_Date;
            sDT = Integer.parseInt(e_Year + e_Month + e_Date);
            eDT = Integer.parseInt(e_Year + e_Month + e_Date);


            int e_MonthDays = Integer.valueOf(e_Date);
            int e_YearDays = Integer.valueOf(e_Year);
            String[] MnthArr = {"Jan-31", "Feb-28", "March-31",
                    "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31"};

            int sProcessedCalender = Integer.parseInt(e_Month);
            if (e_MonthDays < 0) {
                sProcessedCalender = sProcessedCalender - 1;
            }

            String e_DayDivide[] = MnthArr[sProcessedCalender - 1].split("-");
            String e_LastDayOfTheMonth = e_DayDivide[1];

            String ProcessedValueDate;
            if (e_MonthDays < 0) {
                int Val = Integer.valueOf(e_LastDayOfTheMonth);
                int Tmnt = Integer.valueOf(ToDay);
                int CalculatedFinalVal = Val - Tmnt;
                ProcessedValueDate = String.valueOf(CalculatedFinalVal);
            } else {
                ProcessedValueDate = String.valueOf(e_MonthDays);
            }
            if (sProcessedCalender < 0) {
                sProcessedCalender = 12;
                e_YearDays = e_YearDays - 1;
            }


            String e_ProcessedMonth;
            String e_ProcessedDate;
            e_ProcessedMonth = sProcessedCalender + "";
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (ProcessedValueDate.length() == 1) {
                ProcessedValueDate = "0" + ProcessedValueDate;
            }
            e_Year = e_YearDays + "";
            sDT = Integer.parseInt(e_Year + e_ProcessedMonth + ProcessedValueDate);
            // ToDayDT captures today's yyyymmdd for the Eligible/Upcoming test in the loop below.
            ToDayDT = sDT;
            e_ProcessedMonth = sProcessedCalender + "";
            e_ProcessedDate = e_Date;
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (e_ProcessedDate.length() == 1) {
                e_ProcessedDate = "0" + e_ProcessedDate;
            }
            eDT = Integer.parseInt(e_Year + e_ProcessedMonth + e_ProcessedDate);


            strsql = "select count(*) from SB_Maturity_Policies " +
                    "where SB_Date>0 and SB_Date >=" + sDT + " and SB_Date <=" + eDT + "";


            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                    null);
            c_plnnm.moveToFirst();

            CntAllPolRec = c_plnnm.getInt(0);


            strsql = "select S.PolicyNo,S.InsuredName,S.SBYear,S.SB_Date, S.SB_Amt,P.sAddress," +
                    "P.sDOC,P.sPlan,P.Term from " +
                    "SB_Maturity_Policies S,Policies P where P.PolicyNo=S.PolicyNo and " +
                    "S.SB_Date>0 and S.SB_Date >=" + sDT + " and S.SB_Date <=" + eDT + "";
            // Joins each SB row to its policy on PolicyNo to add address, DOC, plan and term; the
            // arrays are sized by the SB-only count, so the join must return at least that many
            // rows for the loop to finish.
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, null);

            ArrPolicyNo = new String[CntAllPolRec];
            ArrPlan = new String[CntAllPolRec];
            ArrTerm = new String[CntAllPolRec];
            ArrsDOC = new String[CntAllPolRec];
            ArrInsurdName = new String[CntAllPolRec];
            ArrSBYear = new String[CntAllPolRec];
            ArrSBAmt = new String[CntAllPolRec];
            ArrPayDate = new String[CntAllPolRec];
            ArrStatus = new String[CntAllPolRec];
            ArrAddress = new String[CntAllPolRec];

            c_plnnm.getColumnIndexOrThrow("PolicyNo");

            c_plnnm.moveToFirst();

            for (int i = 0; i < CntAllPolRec; i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();

                ArrSBYear[i] = c_plnnm.getString(2).toString();
                ArrPayDate[i] = c_plnnm.getString(3).toString();
                ArrSBAmt[i] = c_plnnm.getString(4).toString();

                // Payout dates on or before today count as Eligible, later ones as Upcoming; with
                // the one-day window a row dated 20240305 equals ToDayDT 20240305 and is Eligible.
                if (Integer.parseInt(c_plnnm.getString(3).toString()) <= ToDayDT) {
                    ArrStatus[i] = "Eligible";
                } else {
                    ArrStatus[i] = "Upcoming";
                }

                ArrAddress[i] = "";

                if (c_plnnm.getString(5) != null) {
                    ArrAddress[i] = c_plnnm.getString(5).toString();
                }

                // DOC, plan and term come from the joined Policies row; the DOC goes to this
                // handler's own ArrsDOC rather than ArrDOC.
                ArrsDOC[i] = c_plnnm.getString(6).toString();
                ArrPlan[i] = c_plnnm.getString(7).toString();
                ArrTerm[i] = c_plnnm.getString(8).toString();

                c_plnnm.moveToNext();
            }
            listSrch = (ListView) dialogViewMix.findViewById(R.id.listnotifydues);
            // The argument order differs from the other adapters: plan, term and DOC come before
            // the insured name.
            CustomListPolicySB customList =
                    new CustomListPolicySB(activity_notification.this, ArrPolicyNo, ArrPlan, ArrTerm,
                            ArrsDOC, ArrInsurdName, ArrSBYear, ArrPayDate, ArrSBAmt, ArrStatus, ArrAddress);
            listSrch.setAdapter(customList);

            listSrch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Builds "<year> Year Survival Benefit Of <amount> due on <date>" from the tapped
                // row, e.g. "5 Year Survival Benefit Of 20000 due on 20240305", between the
                // greeting and closing lines.
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    String SelInsurdName = ArrInsurdName[i];
                    String SelPolicyNo = ArrPolicyNo[i];
                    String SdB = ArrSBAmt[i];
                    String MDate = ArrPayDate[i];
                    String SBYear = ArrSBYear[i];

                    String message_bot = "Respected " + SelInsurdName + "\n\n";

                    message_bot = message_bot + "Greetings \n\n";
                    message_bot = message_bot + "LIC Policy No : " + SelPolicyNo + "\n";
                    message_bot = message_bot + "" + SBYear + " Year Survival Benefit Of " + SdB + " due on " + MDate + "\n\n";

                    message_bot = message_bot + "Kindly Collect it,if received ignore this.Thank You.";

                    Intent intent = new Intent(activity_notification.this.getApplicationContext(), activity_share.class);
                    intent.putExtra("FlagMsg", message_bot);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity_notification.this.startActivity(intent);
                }
            });

        } catch (Exception ex) {
        }


    }

    /**
     * Lists lapse candidates, those whose FUP lies in the previous month from today's day to seven
     * days later. For each row it strips commas from the total premium, counts the installments
     * due since the FUP, sets total due as premium × installments and looks up a commission rate
     * by plan, term band and policy-age slab. A tap opens activity_revival_quot.
     */
    public void clickFunLapse(View v) {
        if (NotifyCntLapse <= 0) {
            return;
        }

        showCompDialog();

        try {

            String CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String ToDay = CurrentDate.substring(0, 2);

            String e_Date = CurrentDate.substring(0, 2);
            String e_Month = CurrentDate.substring(3, 5);
            String e_Year = CurrentDate.substring(6, 10);
            CurrDate = e_Year + e_Month + e_Date;
            sDT = Integer.parseInt(e_Year + e_Month + e_Date);
            eDT = Integer.parseInt(e_Year + e_Month + e_Date);


            int e_MonthDays = Integer.valueOf(e_Date);
            int e_YearDays = Integer.valueOf(e_Year);
            String[] MnthArr = {"Jan-31", "Feb-28", "March-31",
                    "April-30", "May-31", "June-30", "July-31", "Aug-31", "Sept-30", "Oct-31", "Nov-30", "Dec-31"};

            int sProcessedCalender = Integer.parseInt(e_Month);
            if (e_MonthDays < 0) {
                sProcessedCalender = sProcessedCalender - 1;
            }

            String e_DayDivide[] = MnthArr[sProcessedCalender - 1].split("-");
            String e_LastDayOfTheMonth = e_DayDivide[1];

            String ProcessedValueDate;
            if (e_MonthDays < 0) {
                int Val = Integer.valueOf(e_LastDayOfTheMonth);
                int Tmnt = Integer.valueOf(ToDay);
                int CalculatedFinalVal = Val - Tmnt;
                ProcessedValueDate = String.valueOf(CalculatedFinalVal);
            } else {
                ProcessedValueDate = String.valueOf(e_MonthDays);
            }
            if (sProcessedCalender < 0) {
                sProcessedCalender = 12;
                e_YearDays = e_YearDays - 1;
            }


            String e_ProcessedMonth;
            e_ProcessedMonth = sProcessedCalender + "";
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            if (ProcessedValueDate.length() == 1) {
                ProcessedValueDate = "0" + ProcessedValueDate;
            }
            e_Year = e_YearDays + "";
            sDT = Integer.parseInt(e_Year + e_ProcessedMonth + ProcessedValueDate);


            // Lapse: FUP in the previous month, from today's day up to 7 days later
            String CurrentDate_Lapse = sProcessedCalender + "";

            // Uses ToDay where onCreate used e_Date; both hold the same two-digit day, so this
            // window matches onCreate's lapse count.
            String DatePlus7 = Integer.valueOf(ToDay) + 7 + "";

            if (DatePlus7.length() == 1) {
                DatePlus7 = "0" + DatePlus7;
            }
            if (CurrentDate_Lapse.length() == 1) {
                CurrentDate_Lapse = "0" + CurrentDate_Lapse;
            }
            eDT = Integer.parseInt(e_Year + CurrentDate_Lapse + DatePlus7);


            int PreviousMnt = Integer.parseInt(CurrentDate_Lapse) - 1;
            int FYear = Integer.parseInt(e_Year);


            if (PreviousMnt <= 0) {
                FYear = FYear - 1;
                PreviousMnt = 12;
            }
            CurrentDate_Lapse = PreviousMnt + "";
            if (CurrentDate_Lapse.length() == 1) {
                CurrentDate_Lapse = "0" + CurrentDate_Lapse;
            }
            // Start: the previous month on today's day, e.g. 20240215 for 15/03/2024; for a
            // January date the year drops by one, as in onCreate.
            sDT = Integer.parseInt(FYear + CurrentDate_Lapse + ToDay);

            if (PreviousMnt < 0) {
                PreviousMnt = PreviousMnt + 12;
                PreviousMnt = PreviousMnt + 1;
                FYear = FYear - 1;
            }
            String e_ProcessedDate_Lapse = FYear + "";
            String e_ProcessedMonth_Lapse = PreviousMnt + "";
            if (e_ProcessedMonth_Lapse.length() == 1) {
                e_ProcessedMonth_Lapse = "0" + e_ProcessedMonth_Lapse;
            }
            eDT = Integer.parseInt(e_ProcessedDate_Lapse + e_ProcessedMonth_Lapse + DatePlus7);

            // Reference date for the day differences; replaced per policy by its FUP and DOC parts
            String Year = e_ProcessedDate_Lapse;
            String Month = e_ProcessedMonth_Lapse;
            // Day starts as today plus seven as text, e.g. "22", which may exceed the month's
            // length; only its integer value is used in the first difference.
            String Day = DatePlus7;

            strsql = "select count(*)  from Policies where sStatus='Inforce' " +
                    "and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' " +
                    "and sFUP>0 and sMaturity>0 and sFUP >=" + sDT + " and sFUP<=" + eDT + "";

            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                    null);
            c_plnnm.moveToFirst();

            // The recount fixes the array sizes and the loop bound for this list.
            CntAllPolRec = c_plnnm.getInt(0);

            strsql = "select PolicyNo, InsurdName, sDOC," +
                    "DOB, Age, sPlan, Term, PPT, sSum, " +
                    " Premium,sStatus,sMode, sFUP, " +
                    "sMaturity,sComm,sTotalPrem,sAddress from Policies " +
                    "where sStatus='Inforce' " +
                    "and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' " +
                    "and sFUP>0 and sMaturity>0 and sFUP >=" + sDT + " and sFUP<=" + eDT + "";
            // Same filter as the count, 17 columns in a fixed order and no ORDER BY.
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, null);

            ArrPolicyNo = new String[CntAllPolRec];
            ArrInsurdName = new String[CntAllPolRec];
            ArrDOC = new String[CntAllPolRec];
            ArrDOB = new String[CntAllPolRec];
            ArrAge = new String[CntAllPolRec];
            ArrPlan = new String[CntAllPolRec];
            ArrTerm = new String[CntAllPolRec];
            ArrPPT = new String[CntAllPolRec];
            ArrSum = new String[CntAllPolRec];
            ArrPrem = new String[CntAllPolRec];
            ArrStatus = new String[CntAllPolRec];
            ArrMode = new String[CntAllPolRec];
            ArrFUP = new String[CntAllPolRec];
            ArrMaturityDate = new String[CntAllPolRec];
            ArrComm = new String[CntAllPolRec];
            ArrTotPrem = new String[CntAllPolRec];
            ArrPremDue = new String[CntAllPolRec];
            ArrAddress = new String[CntAllPolRec];

            c_plnnm.getColumnIndexOrThrow("PolicyNo");

            c_plnnm.moveToFirst();

            for (int i = 0; i < CntAllPolRec; i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();

                // DOC is tested only against the empty string; any other value, whatever its
                // length, is kept and later parsed as yyyymmdd for the commission.
                if (c_plnnm.getString(2).toString().equals("") || c_plnnm.getString(2).toString() == null) {
                    ArrDOC[i] = "__/__/____";
                } else {
                    ArrDOC[i] = c_plnnm.getString(2).toString();
                }


                if (c_plnnm.getString(3).toString().length() < 8) {
                    ArrDOB[i] = "__/__/____";
                } else {
                    ArrDOB[i] = c_plnnm.getString(3).toString();
                }

                ArrAge[i] = c_plnnm.getString(4).toString();
                ArrPlan[i] = c_plnnm.getString(5).toString();
                ArrTerm[i] = c_plnnm.getString(6).toString();
                ArrPPT[i] = c_plnnm.getString(7).toString();
                ArrSum[i] = c_plnnm.getString(8).toString();
                ArrPrem[i] = c_plnnm.getString(9).toString();
                ArrStatus[i] = c_plnnm.getString(10).toString();
                ArrMode[i] = c_plnnm.getString(11).toString();
                ArrFUP[i] = c_plnnm.getString(12).toString();
                if (c_plnnm.getString(16) == null) {
                    ArrAddress[i] = "";
                } else {
                    ArrAddress[i] = c_plnnm.getString(16).toString();
                }
                ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                ArrComm[i] = c_plnnm.getString(14).toString();


                // Grouping commas are stripped before parsing: "1,25,000" splits into "1", "25"
                // and "000", which join to "125000" and parse to 125000.0; a value without commas
                // passes through as a single part.
                if (c_plnnm.getString(15) != null) {
                    ArrTotPrem[i] = c_plnnm.getString(15).toString();
                    String parts[] = ArrTotPrem[i].toString().split(",");
                    String lengthOparts = ArrTotPrem[i].toString().split(",").length + "";
                    int Lnth = Integer.valueOf(lengthOparts);
                    String Rm = "";
                    for (int x = 0; x < Lnth; x++) {
                        if (Rm.equals("")) {
                            Rm = parts[x];
                        } else {
                            Rm = Rm + parts[x];
                        }
                    }
                    double Dd = Double.valueOf(Rm);
                    ArrTotPrem[i] = Dd + "";
                } else {
                    ArrTotPrem[i] = "0";
                }


                // Day difference to the reference date, counting 30-day months
                String CurrentDateDifference = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                String e_DateDifference = CurrentDateDifference.substring(8, 10);
                String e_MonthDifference = CurrentDateDifference.substring(5, 7);
                String e_YearDifference = CurrentDateDifference.substring(0, 4);
                // Today as yyyymmdd, compared with each candidate installment date in the Calendar
                // loop.
                String e_CurrYYYYMMDD = e_YearDifference + e_MonthDifference + e_DateDifference;

                // First difference: for the first row Year, Month and Day are the window's end
                // parts (2024, 02, 22 on 15/03/2024), giving 15 − 22 = −7 → 23 days with month 3 −
                // 2 − 1 = 0, a total of 23; later rows start from what the previous row left in
                // these variables, its FUP and then its DOC parts.
                int DifferenceDate = Integer.parseInt(e_DateDifference) - Integer.parseInt(Day);
                int DifferenceMonth = Integer.parseInt(e_MonthDifference) - Integer.parseInt(Month);
                int DifferenceYear = Integer.parseInt(e_YearDifference) - Integer.parseInt(Year);
//borrow Day & Month
                int DifferenceBackDay = 30;
                if (DifferenceDate < 0) {
                    DifferenceMonth = DifferenceMonth - 1;
                    DifferenceDate = DifferenceBackDay + DifferenceDate;
                }
                if (DifferenceMonth < 0) {
                    DifferenceYear = DifferenceYear - 1;
                }
                int DifferenceBackMonth = 12;
                if (DifferenceMonth < 0) {

                    DifferenceMonth = DifferenceBackMonth + DifferenceMonth;
                }
                if (DifferenceYear < 0) {
                    DifferenceYear = 0;
                }

                se_TotalDayDiff = (DifferenceYear * 12 * 30) + (DifferenceMonth * 30) + (DifferenceDate);


                FupDt = c_plnnm.getString(12).toString();

                // With a FUP such as 20240218, Day, Month and Year become "18", "02" and "2024"
                // and FupDt becomes 18/02/2024, so the second difference below measures from the
                // row's own FUP.
                if (FupDt.equals("0")) {
                    FupDt = "__/__/____";
                    e_Date = "0";
                    e_Month = "0";
                    e_Year = "0";
                } else {
                    Day = FupDt.toString().substring(6, 8);
                    Month = FupDt.toString().substring(4, 6);
                    Year = FupDt.toString().substring(0, 4);
                    e_Date = Day;
                    e_Month = Month;
                    e_Year = Year;
                    FupDt = Day + "/" + Month + "/" + Year;
                }

                String ModeDue = c_plnnm.getString(11).toString();
                int Modetime;
                // Months between installments: MLY 1, QLY 3, HLY 6, YLY 12; any other code gets 0.
                if (ModeDue.equals("MLY")) {
                    Modetime = 1;
                } else if (ModeDue.equals("QLY")) {
                    Modetime = 3;
                } else if (ModeDue.equals("HLY")) {
                    Modetime = 6;
                } else if (ModeDue.equals("YLY")) {
                    Modetime = 12;
                } else {
                    Modetime = 0;
                }

                // Second difference: today 2024-03-15 against FUP 2024-02-18 gives a day of 15 −
                // 18 = −3, which becomes 27, with month 3 − 2 − 1 = 0 and year 0.
                DifferenceDate = Integer.parseInt(e_DateDifference) - Integer.parseInt(Day);
                DifferenceMonth = Integer.parseInt(e_MonthDifference) - Integer.parseInt(Month);
                DifferenceYear = Integer.parseInt(e_YearDifference) - Integer.parseInt(Year);
//borrow Day & Month
                DifferenceBackDay = 30;
                if (DifferenceDate < 0) {
                    DifferenceMonth = DifferenceMonth - 1;
                    DifferenceDate = DifferenceBackDay + DifferenceDate;
                }
                if (DifferenceMonth < 0) {
                    DifferenceYear = DifferenceYear - 1;
                }
                DifferenceBackMonth = 12;
                if (DifferenceMonth < 0) {

                    DifferenceMonth = DifferenceBackMonth + DifferenceMonth;
                }
                if (DifferenceYear < 0) {
                    DifferenceYear = 0;
                }

                // Counts months including the FUP month, plus one more once over 14 days have
                // passed: the example gives 0 + 1 = 1, then 27 > 14 makes it 2.
                int MonthDiff = (DifferenceYear * 12) + (DifferenceMonth + 1);


                if (DifferenceDate > 14) {
                    MonthDiff = MonthDiff + 1;
                }

                // Rounds down to a whole number of installment periods: 2 in MLY stays 2, while 5
                // in QLY gives 5 − 2 = 3.
                int TotalMnth = MonthDiff - (MonthDiff % Modetime);

                // Step back from the newest installment date until one falls before today
                Calendar cal = Calendar.getInstance();
                // Trace for FUP 2024-02-18 in MLY with TotalMnth 2 and today 20240315: k = 2 gives
                // 20240418 and k = 1 gives 20240318, neither before today, so the loop ends when k
                // reaches 0; a date before today sets k to 0, so the next decrement ends it.
                for (int k = TotalMnth; k >= 1; k = k - Modetime) {

                    // Calendar months run 0 to 11, hence Month − 1 here and + 1 when reading back;
                    // adding months past a shorter month's end clamps the day, e.g. 31 January
                    // 2024 plus one month gives 29 February.
                    cal.set(Integer.parseInt(Year), Integer.parseInt(Month) - 1, Integer.parseInt(Day));
                    cal.add(Calendar.MONTH, k);
                    e_Year = cal.get(Calendar.YEAR) + "";
                    e_Month = (cal.get(Calendar.MONTH) + 1) + "";
                    e_Date = cal.get(Calendar.DATE) + "";

                    if (e_Date.length() == 1) {
                        e_Date = "0" + e_Date;
                    }
                    if (e_Month.length() == 1) {
                        e_Month = "0" + e_Month;
                    }

                    // Both dates as yyyymmdd ints, so numeric order matches calendar order.
                    int YN = Integer.parseInt(e_Year + e_Month + e_Date);
                    int YN1 = Integer.parseInt(e_CurrYYYYMMDD);
                    if (YN < YN1) {
                        k = 0;
                    }
                }

                // Number of installments due since the FUP
                int PremDueCnt = (DifferenceYear * 12) + DifferenceMonth;
                String PlanNum = c_plnnm.getString(5).toString();
                // Plans 140, 172, 173, 805 and 806 never get the extra month; other plans add it
                // once over 14 days have passed, so the example's 0 becomes 1.
                if (!PlanNum.equals("140") && !PlanNum.equals("172") && !PlanNum.equals("173") && !PlanNum.equals("805")
                        && !PlanNum.equals("806") && DifferenceDate > 14) {
                    PremDueCnt = PremDueCnt + 1;
                }

                if (c_plnnm.getString(15) != null) {
                    ArrTotPrem[i] = c_plnnm.getString(15).toString();
                } else {
                    ArrTotPrem[i] = "0";
                }

                // Converts months into installments counting the current one: YLY with 13 gives 13
                // / 12 + 1 = 2, QLY with 1 gives 1 / 3 + 1 = 1, and MLY or any other mode adds 1,
                // so the example's 1 becomes 2.
                if (ModeDue.equals("YLY")) {
                    PremDueCnt = PremDueCnt / 12 + 1;
                } else if (ModeDue.equals("HLY")) {
                    PremDueCnt = PremDueCnt / 6 + 1;
                } else if (ModeDue.equals("QLY")) {
                    PremDueCnt = PremDueCnt / 3 + 1;
                } else {
                    PremDueCnt++;
                }

                ArrPremDue[i] = String.valueOf(PremDueCnt);

                // Amount due is premium × installments, e.g. 1250 × 2 = "2500.0"; this is the
                // TotPrem the commission below uses and the value passed on tap.
                ArrTotPrem[i] = Double.valueOf(ArrPrem[i].toString()) * Double.valueOf(ArrPremDue[i].toString()) + "";


                // Commission on the due premium
                double Commission;
                // Any failure inside, such as a placeholder or malformed DOC, an empty Term or a
                // non-numeric rate, sets Commission to 0.0 for this row only; the loop then goes
                // on.
                try {
                    // DOC and FUP are stored as yyyymmdd and are rearranged to MM/dd/yyyy for the
                    // English-locale parser.
                    String DocDt = ArrDOC[i].toString();
                    Year = DocDt.substring(0, 4).toString();
                    Month = DocDt.substring(4, 6).toString();
                    Day = DocDt.substring(6, 8).toString();
                    String DocMDY = Month + "/" + Day + "/" + Year;
                    String FupStr = ArrFUP[i].toString();
                    String FupMDY = FupStr.substring(4, 6).toString() + "/"
                            + FupStr.substring(6, 8).toString() + "/" + FupStr.substring(0, 4).toString();
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                    Date DocDate = format.parse(DocMDY);
                    // Absolute gap in whole days between FUP and DOC, then truncated: DOC 20210115
                    // and FUP 20240218 are 1129 days apart, giving 37 months (1129 / 30) and 3
                    // years (1129 / 365).
                    long diff = Math.abs(format.parse(FupMDY).getTime() - DocDate.getTime());
                    long PolicyMonths = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 30L;
                    long PolicyYears = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 365L;

                    // Rate slab by policy age: a under 12 months, b 12-35 months, c 36 months and more
                    String YearSlab;
                    // 37 months first gets "d" and is then remapped to "c"; 30 months gets "c" and
                    // is remapped to "b".
                    if (PolicyMonths >= 0L && PolicyMonths < 12L) {
                        YearSlab = "a";
                    } else if (PolicyMonths >= 12L && PolicyMonths < 36L) {
                        if (PolicyMonths >= 24L) {
                            YearSlab = "c";
                        } else {
                            YearSlab = "b";
                        }
                    } else if (PolicyMonths >= 36L) {
                        YearSlab = "d";
                    } else {
                        YearSlab = "";
                    }
                    if (YearSlab.equals("c")) {
                        YearSlab = "b";
                    }
                    if (YearSlab.equals("d")) {
                        YearSlab = "c";
                    }

                    String PPT = ArrPPT[i].toString();
                    String Term = ArrTerm[i].toString();
                    // PPT falls back to Term, then to "0", when empty, and plans 149, 815 and 915
                    // use Term instead; an empty Term makes Integer.valueOf throw, so that row
                    // gets commission 0.
                    int PPTYears = Integer.valueOf(!PPT.equals("") ? PPT : (!Term.equals("") ? Term : "0"));
                    int TermYears = Integer.valueOf(Term);
                    if (ArrPlan[i].toString().equals("149")
                            || ArrPlan[i].toString().equals("815")
                            || ArrPlan[i].toString().equals("915")) {
                        PPTYears = TermYears;
                    }

                    String RateColumn;
                    // The rate column joins a term band with the slab letter: plans outside the
                    // listed set band by Term (Term 20 with slab c gives term_15_c, Term 1 gives
                    // no column), the listed plans band by PPTYears, and SGL mode uses singlemode.
                    if (!ArrMode[i].toString().equals("SGL")) {
                        if (!PlanNum.equals("850") && !PlanNum.equals("162") && !PlanNum.equals("167")
                                && !PlanNum.equals("152") && !PlanNum.equals("184")
                                && !PlanNum.equals("185") && !PlanNum.equals("178")
                                && !PlanNum.equals("186") && !PlanNum.equals("187")
                                && !PlanNum.equals("188") && !PlanNum.equals("149")
                                && !PlanNum.equals("815") && !PlanNum.equals("915")) {
                            if (TermYears >= 15) {
                                RateColumn = "term_15_" + YearSlab;
                            } else if (TermYears >= 10 && TermYears <= 14) {
                                RateColumn = "term_10to14_" + YearSlab;
                            } else if (TermYears >= 5 && TermYears <= 9) {
                                RateColumn = "term_5to9_" + YearSlab;
                            } else if (TermYears >= 2 && TermYears <= 4) {
                                RateColumn = "term_2to4_" + YearSlab;
                            } else {
                                RateColumn = "";
                            }
                        } else if (PPTYears < 5) {
                            RateColumn = "term_2to4_" + YearSlab;
                        } else if (PPTYears >= 5 && PPTYears < 10) {
                            RateColumn = "term_5to9_" + YearSlab;
                        } else if (PPTYears >= 10 && PPTYears < 15) {
                            RateColumn = "term_10to14_" + YearSlab;
                        } else if (PPTYears >= 15) {
                            RateColumn = "term_15_" + YearSlab;
                        } else {
                            RateColumn = "";
                        }
                    } else {
                        RateColumn = "singlemode";
                    }

                    double TotPrem = Double.valueOf(ArrTotPrem[i].toString());
                    // Plan 140 uses fixed percentages by policy year instead of the rate table:
                    // years 1–3 pay 5%, years 4–9 pay 1%, year 10 pays 2%, and year 0 or 11 and
                    // over pays nothing; a one-year PPT pays 2%. TotPrem 2500 in year 3 gives
                    // round(125.0) = 125.0.
                    if (PlanNum.equals("140")) {
                        if (PPTYears != 1) {
                            if (PolicyYears >= 1L && PolicyYears <= 3L) {
                                Commission = Math.round(5.0 * TotPrem / 100.0);
                            } else if (PolicyYears < 4L || PolicyYears > 9L) {
                                Commission = 0.0;
                            } else {
                                Commission = Math.round(1.0 * TotPrem / 100.0);
                            }
                            if (PolicyYears == 10L) {
                                Commission = Math.round(TotPrem * 2.0 / 100.0);
                            }
                        } else {
                            Commission = Math.round(TotPrem * 2.0 / 100.0);
                        }
                    } else {
                        double CommRate = 0.0;
                        if (!RateColumn.equals("")) {
                            // The column name is spliced into the SQL, so RateColumn must name a
                            // column that exists in COMMISSION_RATES; a missing row or NULL rate
                            // leaves CommRate at 0, and an empty RateColumn skips the query.
                            String RateQuery = "select " + RateColumn + " from COMMISSION_RATES where PlanID=" + PlanNum;
                            Cursor c_Rate = dbhelper.getReadableDatabase().rawQuery(RateQuery, null);
                            if (c_Rate.moveToFirst() && c_Rate.getString(0) != null) {
                                CommRate = Double.valueOf(c_Rate.getString(0).toString());
                            }
                            c_Rate.close();
                        }
                        // Plans 1 and 2, and plan 27 with Term 0, pay a flat 2%; all others pay
                        // the table rate, e.g. rate 25 on 2500 gives round(625.0) = 625.0.
                        if (PlanNum.equals("1") || PlanNum.equals("2")) {
                            Commission = Math.round(TotPrem * 2.0 / 100.0);
                        } else if (PlanNum.equals("27") && TermYears == 0) {
                            Commission = Math.round(TotPrem * 2.0 / 100.0);
                        } else {
                            Commission = Math.round(TotPrem * CommRate / 100.0);
                        }
                    }
                } catch (Exception ex) {
                    Commission = 0.0;
                }

                // Math.round returns a long that widens to double here, so typical values read
                // like "625.0".
                ArrComm[i] = String.valueOf(Commission);

                c_plnnm.moveToNext();
            }


            listSrch = (ListView) dialogViewMix.findViewById(R.id.listnotifydues);
            CustomListPremDueList customList =
                    new CustomListPremDueList(activity_notification.this, ArrPolicyNo, ArrInsurdName,
                            ArrDOC, ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus,
                            ArrMode, ArrFUP, ArrMaturityDate, ArrComm, ArrTotPrem, ArrPremDue, ArrAddress);

            listSrch.setAdapter(customList);

            listSrch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Opens activity_revival_quot with the tapped row's values plus NoOfDue, the
                // installment count from the loop; the static arrays are read at tap time.
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    String SelFUP = ArrFUP[i];
                    String SelPrem = ArrPrem[i];
                    String TotPrem = ArrTotPrem[i];

                    Intent intent = new Intent(activity_notification.this, activity_revival_quot.class);
                    intent.putExtra("PolicyNo", ArrPolicyNo[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Premium", SelPrem);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("TotPremium", TotPrem);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("FupDt", SelFUP);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("FlagAlert", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("FlagDOL", "0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("InsurdName", ArrInsurdName[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("DOC", ArrDOC[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("DOB", ArrDOB[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Age", ArrAge[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Plan", ArrPlan[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Term", ArrTerm[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("PPT", ArrPPT[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Sum", ArrSum[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Mode", ArrMode[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Status", ArrStatus[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MaturityDt", ArrMaturityDate[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("NoOfDue", ArrPremDue[i]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    activity_notification.this.startActivity(intent);
                }
            });


        } catch (Exception ex) {
        }


    }

    /**
     * Lists policies whose DOB month and day equal today's, without the in-force filter the other
     * lists apply. It binds CustomListBirthDay and on tap opens activity_share with a birthday
     * greeting.
     */
    public void clickFunBDay(View v) {
        if (NotifyCntBDay <= 0) {
            return;
        }

        showCompDialog();

        try {

            String CurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

            String e_Date = CurrentDate.substring(0, 2);
            String e_Month = CurrentDate.substring(3, 5);
            String e_Year = CurrentDate.substring(6, 10);
            CurrDate = e_Year + e_Month + e_Date;
            sDT = Integer.parseInt(e_Year + e_Month + e_Date);
            eDT = Integer.parseInt(e_Year + e_Month + e_Date);


            // Day and month pass through int and back only to be padded again, so "05" and "03"
            // stay "05" and "03".
            int sProcessedCalender = Integer.parseInt(e_Date);
            int sIntermediateCalender = Integer.parseInt(e_Month);


            String e_ProcessedDate = sProcessedCalender + "";
            String e_ProcessedMonth = sIntermediateCalender + "";

            if (e_ProcessedDate.length() == 1) {
                e_ProcessedDate = "0" + e_ProcessedDate;
            }
            if (e_ProcessedMonth.length() == 1) {
                e_ProcessedMonth = "0" + e_ProcessedMonth;
            }
            // Birthdays are matched on MMDD of the DOB
            sDT = Integer.parseInt(e_ProcessedMonth + e_ProcessedDate);

            eDT = Integer.parseInt(e_ProcessedMonth + e_ProcessedDate);

            strsql = "select count(*) from Policies where " +
                    "CAST(substr(DOB,5,8) as INTEGER)>=" + sDT + " and " +
                    "CAST(substr(DOB,5,8) as INTEGER)<=" + eDT + " order by DOB asc";

            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql,
                    null);

            c_plnnm.moveToFirst();

            // Overwrites the onCreate count with a fresh one, which then sizes the arrays and
            // bounds the loop.
            NotifyCntBDay = c_plnnm.getInt(0);


            strsql = "select PolicyNo, InsurdName, sDOC," +
                    "DOB, Age, sPlan, Term, PPT, sSum, " +
                    " Premium,sStatus,sMode, sFUP, " +
                    "sMaturity,sAddress from" +
                    " Policies where " +
                    "CAST(substr(DOB,5,8) as INTEGER)>=" + sDT + " and " +
                    "CAST(substr(DOB,5,8) as INTEGER)<=" + eDT + " order by DOB asc";

            // Fifteen columns without sComm or sTotalPrem; sAddress sits at position 14.
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, null);


            ArrPolicyNo = new String[NotifyCntBDay];
            ArrInsurdName = new String[NotifyCntBDay];
            ArrDOC = new String[NotifyCntBDay];
            ArrDOB = new String[NotifyCntBDay];
            ArrAge = new String[NotifyCntBDay];
            ArrPlan = new String[NotifyCntBDay];
            ArrTerm = new String[NotifyCntBDay];
            ArrPPT = new String[NotifyCntBDay];
            ArrSum = new String[NotifyCntBDay];
            ArrPrem = new String[NotifyCntBDay];
            ArrStatus = new String[NotifyCntBDay];
            ArrMode = new String[NotifyCntBDay];
            ArrFUP = new String[NotifyCntBDay];
            ArrMaturityDate = new String[NotifyCntBDay];
            ArrAddress = new String[NotifyCntBDay];
            c_plnnm.getColumnIndexOrThrow("PolicyNo");
            c_plnnm.moveToFirst();

            for (int i = 0; i < NotifyCntBDay; i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();

                if (c_plnnm.getString(2).toString().length() < 8) {
                    ArrDOC[i] = "__/__/____";
                } else {
                    ArrDOC[i] = c_plnnm.getString(2).toString();
                }

                if (c_plnnm.getString(3).toString().length() < 8) {
                    ArrDOB[i] = "__/__/____";
                } else {
                    ArrDOB[i] = c_plnnm.getString(3).toString();
                }

                ArrAge[i] = c_plnnm.getString(4).toString();
                ArrPlan[i] = c_plnnm.getString(5).toString();
                ArrTerm[i] = c_plnnm.getString(6).toString();
                ArrPPT[i] = c_plnnm.getString(7).toString();
                ArrSum[i] = c_plnnm.getString(8).toString();
                ArrPrem[i] = c_plnnm.getString(9).toString();
                ArrStatus[i] = c_plnnm.getString(10).toString();
                ArrMode[i] = c_plnnm.getString(11).toString();
                ArrFUP[i] = c_plnnm.getString(12).toString();
                ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                ArrAddress[i] = "";

                if (c_plnnm.getString(14) != null) {
                    ArrAddress[i] = c_plnnm.getString(14).toString();
                }


                c_plnnm.moveToNext();


            }

            listSrch = (ListView) dialogViewMix.findViewById(R.id.listnotifydues);
            CustomListBirthDay customList =
                    new CustomListBirthDay(activity_notification.this, ArrPolicyNo, ArrInsurdName,
                            ArrDOC, ArrDOB, ArrAge, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus,
                            ArrMode, ArrFUP, ArrMaturityDate, ArrAddress);
            listSrch.setAdapter(customList);

            listSrch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    String SelInsurdName = ArrInsurdName[i];
                    String message_bot = "Dear " + SelInsurdName + "" + "\n\n";
                    message_bot = message_bot + "Greetings \n\n";
                    message_bot = message_bot + "May your birthday be filled with many happy hours and your life with many happy birthdays.HAPPY BIRHTDAY !!!" + "\n";
                    Intent intent = new Intent(activity_notification.this.getApplicationContext(), activity_share.class);
                    intent.putExtra("FlagMsg", message_bot);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FlagGreetings "True" travels with the message text; the repeated setFlags
                    // again leaves only FLAG_ACTIVITY_NEW_TASK.
                    intent.putExtra("FlagGreetings", "True");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    activity_notification.this.startActivity(intent);
                }
            });

        } catch (Exception ex) {
        }


    }
}
