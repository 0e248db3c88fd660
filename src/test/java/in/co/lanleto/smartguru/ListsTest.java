/*
 * Robolectric tests that seed the app's SQLite database with agencies, policies, survival benefit
 * and claim rows, then open the list screens, pick spinner entries and tap rows. They check
 * counts, row contents and the extras of the activity each tap starts. Before every test, setUp
 * opens a writable database, adds one agency and splits today's date into year and month-day
 * pieces. pol inserts a policy, and open, idle, pick and tap drive activities and drain the main
 * looper so posted UI work has run before each assertion. Each test builds its own rows, so
 * screens opened later in a test read what earlier steps inserted.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Policy lists, paid/unpaid, claims, performance, notifications and club screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Writable database opened in setUp; every seeding insert and update in this class goes
     * through it, so the screens opened afterwards read the same tables.
     */
    SQLiteDatabase db;
    /**
     * today is yyyyMMdd text, y its first four characters and md its last four (MMdd), so y + md
     * rebuilds today and any other year + md gives the same day in that year.
     */
    String today, y, md;

    @Before
    public void setUp() {
        db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Seeds agency code A1 only; policies filed under B2 or A2 use codes that AgencyMaster
        // does not hold, and the tests expect them to be left out.
        db.execSQL("insert into AgencyMaster(SrNo,AgencyName,AgencyCode) values(?,?,?)", new Object[]{1, "Asha", "A1"});
        // The yyyyMMdd pattern makes substring(0, 4) the year and substring(4) the month-day,
        // matching the eight-digit form that pol writes into its date columns.
        today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        y = today.substring(0, 4);
        md = today.substring(4);
    }

    /**
     * Inserts one policy with fixed values: age 30, term and PPT 20, sum 100000, premium 10000,
     * status Inforce, yearly mode, commission text '1,234.5' and agency type 1. Only the number,
     * agency, commencement, birth date, plan, FUP and maturity vary, and sOldFup repeats the FUP.
     * The insured name is 'Name ' plus the number, which the birthday message check relies on.
     */
    void pol(String no, String agency, String doc, String dob, int plan, String fup, String mat) {
        db.execSQL("insert into Policies(PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,"
                + "sMaturity,sComm,sTotalPrem,sAgencyCode,sAgncyType,sOldFup) values(?,?,?,?,30,?,20,20,100000,10000,"
                + "'Inforce','YLY',?,?,'1,234.5',0,?,1,?)", new Object[]{no, "Name " + no, doc, dob, plan, fup, mat, agency, fup});
    }

    <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume; draining the looper
        // afterwards runs whatever the screen posted while loading, before the caller reads any
        // view.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    void idle() {
        // Runs every task queued on the main looper; without it, posted adapter updates and dialog
        // shows would not yet be visible to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works for any view that is a TextView or a subclass of it.
     */
    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void pick(Activity a, int spinner, int pos) {
        ((Spinner) a.findViewById(spinner)).setSelection(pos);
        // Drains the looper so the selection listener, and any list reload it triggers, have run
        // before the caller checks the screen.
        idle();
    }

    Intent tap(Activity a, ListView l, int row) {
        // Clicks by position with a null view and id 0, so the screen's item listener must work
        // from the position alone. getNextStartedActivity consumes the intent it returns, or gives
        // null if nothing was started.
        l.performItemClick(null, row, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    Intent tap(Activity a, int list, int row) {
        return tap(a, (ListView) a.findViewById(list), row);
    }

    /**
     * Joins the adapter's items with one trailing space each, so items 302 and 306 give '302 306
     * '. The expected strings assume each item's toString is its policy number.
     */
    String rows(Activity a, int list) {
        ListView l = a.findViewById(list);
        String s = "";
        for (int i = 0; i < l.getAdapter().getCount(); i++) s += l.getAdapter().getItem(i) + " ";
        return s;
    }

    @Test
    public void survivalMaturityAndBirthdayListsOpenTheirMessages() throws Exception {
        // Commencement five years before today on the same month-day, which the survival message
        // later reports as a 5 year benefit.
        int y5 = Integer.parseInt(y) - 5;
        pol("101", "A1", y5 + md, "1990" + md, 75, today, today);
        // The same policy again under agency B2; the count of 1 below expects only the A1 row to
        // be listed.
        pol("202", "B2", y5 + md, "1990" + md, 75, today, today);
        activity_sb_list sb = open(activity_sb_list.class, null);
        // Submits an empty AsyncTask and waits for it. The default AsyncTask executor runs tasks
        // one at a time, so get returns only after background work the screen queued earlier has
        // finished.
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... v) { return null; }
        }.execute().get();
        // Runs the main-thread work posted by that background task, such as filling the list.
        idle();
        // Every date is today, so a count of 1 means position 1 selects a window that includes the
        // current month.
        pick(sb, R.id.CboSBlistMonths, 1);
        assertEquals("1", text(sb, R.id.TxtPolCntSB));
        assertTrue(tap(sb, R.id.listpoliciesSB, 0).getStringExtra("FlagMsg").contains("5 Year Survival Benefit Of 20000"));

        activity_maturity_list mat = open(activity_maturity_list.class, null);
        pick(mat, R.id.CboMatlistMonths, 1);
        assertEquals("1", text(mat, R.id.TxtPolCntMat));
        // The message names policy 101 only, so the B2 policy is again excluded.
        assertTrue(tap(mat, R.id.listpoliciesMat, 0).getStringExtra("FlagMsg").contains("LIC Policy No : 101"));

        activity_birthday_list bd = open(activity_birthday_list.class, null);
        pick(bd, R.id.CboBdaylistMonths, 1);
        assertEquals("1", text(bd, R.id.TxtPolCntBday));
        // The birthday row starts activity_share with a greeting that opens with the insured name
        // pol stored.
        Intent share = tap(bd, R.id.listpoliciesBday, 0);
        assertTrue(share.getStringExtra("FlagMsg").startsWith("Dear Name 101"));
        assertEquals(activity_share.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void survivalBenefitFailureClosesItsProgressDialog() throws Exception {
        // sDOC '0' is not a date; the test expects the screen's load to fail, show the error toast
        // and still close its progress dialog.
        pol("101", "A1", "0", "1990" + md, 75, today, today);
        open(activity_sb_list.class, null);
        // Waits until the error toast text appears before the dialog is checked.
        Wait.until(() -> "Something Technical Error..Try Again/Later".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the one the screen showed while loading; after the failure it must
        // no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void maturityRowWithoutFupShowsItsMaturity() {
        // FUP is an empty string, so the row's maturity field has to come from sMaturity, which is
        // today.
        pol("101", "A1", (Integer.parseInt(y) - 5) + md, "1990" + md, 914, "", today);
        activity_maturity_list mat = open(activity_maturity_list.class, null);
        pick(mat, R.id.CboMatlistMonths, 1);
        View row = ((ListView) mat.findViewById(R.id.listpoliciesMat)).getChildAt(0);
        // The expected text is dd/MM/yyyy built from today's pieces: md is MMdd, so substring(2)
        // is the day and substring(0, 2) the month, followed by y.
        assertEquals(md.substring(2) + "/" + md.substring(0, 2) + "/" + y, ((TextView) row.findViewById(R.id.TxtsMaturityMat)).getText().toString());
    }

    @Test
    public void birthdayListOpensBeforeAnyAgencyIsSaved() {
        // With no agency the agency spinner is empty. The screen must still open with BELATED
        // selected in the months spinner and with no adapter on the list.
        db.execSQL("delete from AgencyMaster");
        activity_birthday_list bd = open(activity_birthday_list.class, null);
        assertEquals(0, ((Spinner) bd.findViewById(R.id.CboBdaylistAgency)).getCount());
        assertEquals("BELATED", ((Spinner) bd.findViewById(R.id.CboBdaylistMonths)).getSelectedItem());
        assertNull(((ListView) bd.findViewById(R.id.listpoliciesBday)).getAdapter());
    }

    @Test
    public void futureMonthsCountOnAcrossTheYearEnd() {
        // Rows due 1, 2, 6 and 8 months ahead: Next Month, then the first and last months of the
        // Future Months windows (maturity: 2 to 6 months ahead, survival benefit: 2 to 8).
        for (int m : new int[]{1, 2, 6, 8}) {
            // Setting DATE to 1 before adding months stops add from clipping a 31st into a shorter
            // month. Calendar carries the year over, so m = 2 from November lands in January.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DATE, 1);
            c.add(Calendar.MONTH, m);
            String d = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(c.getTime());
            // Policy numbers are '30' plus m (301, 302, 306, 308), and both maturity and survival
            // date are d.
            pol("30" + m, "A1", "20100101", "19900101", 914, today, d);
            db.execSQL("insert into SB_Maturity_Policies(PolicyNo,InsuredName,SBYear,SB_Date,SB_Amt,sAgencyCode) values(?,?,?,?,?,?)",
                    new Object[]{"30" + m, "Name", "5", d, "20000", "A1"});
        }
        activity_sb_list sb = open(activity_sb_list.class, null);
        // Position 3 is the Future Months entry; 301 falls in Next Month and so is not listed.
        pick(sb, R.id.CboSBlistMonths, 3);
        assertEquals("302 306 308 ", rows(sb, R.id.listpoliciesSB));
        activity_maturity_list mat = open(activity_maturity_list.class, null);
        pick(mat, R.id.CboMatlistMonths, 3);
        // The maturity window ends 6 months ahead, so 308 drops out here.
        assertEquals("302 306 ", rows(mat, R.id.listpoliciesMat));
    }

    @Test
    public void unpaidRowIsGatedByLicenceThenOpensFlyerWithGst() {
        // Commencement on the first of January of the current year.
        pol("101", "A1", y + "0101", "19900101", 914, today, today);
        activity_paid_unpaid_status s = open(activity_paid_unpaid_status.class, null);
        assertEquals("1", text(s, R.id.TxtPolCntPaid));
        // The expected 1235.0 comes from pol's sComm text '1,234.5', which has to be read past its
        // thousands comma.
        assertEquals("1235.0", text(s, R.id.TxtEstCommPaid));
        // Without the FlagActive preference, tapping a row leads to the licence check instead of
        // the flyer.
        assertEquals(activity_license_check.class.getName(),
                tap(s, R.id.listpaidunpaid, 0).getComponent().getClassName());

        // The state SplashScreen leaves for an agent whose licence is active.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("FlagActive", "1").commit();
        // Reopens the screen so the new preference is in place when it is built and tapped.
        s = open(activity_paid_unpaid_status.class, null);
        Intent flyer = tap(s, R.id.listpaidunpaid, 0);
        // 10450 is the 10000 premium plus 4.5 percent: 10000 × 1.045.
        assertEquals("10450", flyer.getStringExtra("sPremiumGST"));
        // Started with the flyer intent, so the share screen receives the same extras the tap
        // produced.
        activity_paid_unpaid_status_share f = open(activity_paid_unpaid_status_share.class, flyer);
        assertEquals("Premium Due Intimation", text(f, R.id.TxtPaidUnpaidStatus));
        assertTrue(text(f, R.id.TxtMessagePaidUnpaid).startsWith("Premium Due Intimation"));
    }

    @Test
    public void paidUnpaidListsSkipOnlyAPolicyWithoutDateOfBirth() {
        // 101 has a null birth date; both rows are still expected under both status positions.
        pol("101", "A1", y + "0101", null, 914, today, today);
        pol("102", "A1", y + "0101", "19900101", 914, today, today);
        activity_paid_unpaid_status s = open(activity_paid_unpaid_status.class, null);
        assertEquals("101 102 ", rows(s, R.id.listpaidunpaid));
        pick(s, R.id.CboPaidUnPaidStatus, 1);
        assertEquals("101 102 ", rows(s, R.id.listpaidunpaid));
    }

    @Test
    public void paidUnpaidRowWithoutDocOpensFlyer() {
        // sDOC '0' cannot be shown as a date, so the flyer is expected to get the placeholder
        // under either status.
        pol("101", "A1", "0", "19900101", 914, today, today);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("FlagActive", "1").commit();
        activity_paid_unpaid_status s = open(activity_paid_unpaid_status.class, null);
        assertEquals("__/__/____", tap(s, R.id.listpaidunpaid, 0).getStringExtra("sDOC"));
        pick(s, R.id.CboPaidUnPaidStatus, 1);
        assertEquals("__/__/____", tap(s, R.id.listpaidunpaid, 0).getStringExtra("sDOC"));
    }

    @Test
    public void claimsSplitByNeftStatus() {
        pol("101", "A1", "20050101", "19900101", 914, today, today);
        pol("102", "A1", "20050101", "19900101", 914, today, today);
        // neftStatus '0' and '1' separate the two claims, and the two paidDate values use
        // different formats.
        String sql = "insert into NEFTStatus(PolicyNo,claimType,claimDueDate,claimAmount,netAmount,neftStatus,sAgencyCode,paidDate) values(?,'M',?,'100000','100000',?,'A1',?)";
        // Policy 101: status 0, with a paid date in yyyy-MM-dd form followed by a time.
        db.execSQL(sql, new Object[]{"101", today, "0", "2024-03-20T00:00:00"});
        db.execSQL(sql, new Object[]{"102", today, "1", "20240320"});
        activity_claim c = open(activity_claim.class, null);
        ListView l = c.findViewById(R.id.listneftclaimunpaid);
        assertEquals("1", text(c, R.id.TxtPolCntNEFTPaid));
        assertEquals("101", l.getAdapter().getItem(0));
        // getView with a null convertView builds a fresh row. Only the date part is expected,
        // reordered to dd/MM/yyyy.
        assertEquals("20/03/2024", ((TextView) l.getAdapter().getView(0, null, l).findViewById(R.id.TxtClaimPaidDate)).getText().toString());
        // l.getAdapter() is read again after this, so the screen may either refill the adapter or
        // replace it.
        pick(c, R.id.CboNEFTStatus, 1);
        assertEquals("1", text(c, R.id.TxtPolCntNEFTPaid));
        assertEquals(1, l.getAdapter().getCount());
        assertEquals("102", l.getAdapter().getItem(0));
        // a paid date not in yyyy-MM-dd form shows the placeholder
        assertEquals("__/__/____", ((TextView) l.getAdapter().getView(0, null, l).findViewById(R.id.TxtClaimPaidDate)).getText().toString());
    }

    @Test
    public void performanceYearOpensMonthsThenPolicies() {
        // Both policies commence on the first of the current month; 102 belongs to A2, which
        // AgencyMaster does not hold.
        pol("101", "A1", y + today.substring(4, 6) + "01", "19900101", 914, today, today);
        pol("102", "A2", y + today.substring(4, 6) + "01", "19900101", 914, today, today);
        activity_performance p = open(activity_performance.class, null);
        // At position 1 the year row is expected to carry the calendar year and a total of 1, so
        // the A2 policy is left out.
        pick(p, R.id.CboPerformanceType, 1);
        Intent year = tap(p, R.id.listPerformance, 0);
        assertEquals(y, year.getStringExtra("FlagYear"));
        assertEquals("1", year.getStringExtra("FlagTotPol"));
        activity_breakup_policies b = open(activity_breakup_policies.class, year);
        // Month rows run in calendar order, so the current month's row sits at its month number
        // minus one; May, for example, is row 4.
        Intent month = tap(b, R.id.listbreackpolicy, Integer.parseInt(today.substring(4, 6)) - 1);
        assertEquals("1", month.getStringExtra("FlagTotPol"));
        // The month intent leads to a screen listing the one matching policy.
        activity_performance_policies pp = open(activity_performance_policies.class, month);
        ListView l = pp.findViewById(R.id.listperformancepolicies);
        assertEquals(1, l.getAdapter().getCount());
    }

    @Test
    public void performanceOpensEmptyForPoliciesWithoutDoc() {
        // With only a non-date commencement, the year list must come up empty rather than fail.
        pol("101", "A1", "0", "19900101", 914, today, today);
        activity_performance p = open(activity_performance.class, null);
        assertEquals(0, ((ListView) p.findViewById(R.id.listPerformance)).getAdapter().getCount());
    }

    @Test
    public void performanceFinancialYearsReachTheFirstPolicy() {
        // A February commencement is counted in the financial year labelled with the previous and
        // the same calendar year. The list must reach back to it as its last, oldest row.
        pol("101", "A1", "20190215", "19900101", 914, today, today);
        activity_performance p = open(activity_performance.class, null);
        ListView l = p.findViewById(R.id.listPerformance);
        Intent year = tap(p, l, l.getAdapter().getCount() - 1);
        assertEquals("2018-2019", year.getStringExtra("FlagYear"));
        assertEquals("1", year.getStringExtra("FlagTotPol"));
    }

    @Test
    public void notificationCountsOpenListsAndRows() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // last is last month's yyyyMM with today's day appended; it is used as 102's FUP so that
        // policy counts as lapsed and as a premium due.
        String last = new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(c.getTime()) + today.substring(6);
        // 101 has its FUP and maturity today and a birthday today; 102 has a past FUP, a distant
        // maturity and birth date '0'.
        pol("101", "A1", "20100101", "1990" + md, 914, today, today);
        pol("102", "A1", "20100101", "0", 914, last, "20400101");
        db.execSQL("insert into SB_Maturity_Policies(PolicyNo,InsuredName,SBYear,SB_Date,SB_Amt,sAgencyCode) values(?,?,?,?,?,?)",
                new Object[]{"101", "Name 101", "5", today, "20000", "A1"});
        activity_notification n = open(activity_notification.class, null);
        // cards, texts and next are parallel arrays. For each notification they hold the card to
        // click, its count label, and the activity a row tap should start.
        int[] cards = {R.id.bnkcardnotifypremdues, R.id.bnkcardnotifymaturity, R.id.bnkcardnotifysb, R.id.bnkcardnotifylapse, R.id.bnkcardnotifybday};
        int[] texts = {R.id.txtnotifypremdue, R.id.txtnotifymaturity, R.id.txtnotifySB, R.id.txtnotifylapse, R.id.txtnotifybirthday};
        Class<?>[] next = {activity_prem_due_quot.class, activity_share.class, activity_share.class, activity_revival_quot.class, activity_share.class};
        for (int i = 0; i < 5; i++) {
            // Each count is expected to start with '1 ', one policy of each kind.
            assertTrue(text(n, texts[i]).startsWith("1 "));
            n.findViewById(cards[i]).performClick();
            idle();
            // The list lives in the dialog that the card click shows, so rows are tapped inside
            // that dialog.
            Dialog d = ShadowDialog.getLatestDialog();
            Intent row = tap(n, (ListView) d.findViewById(R.id.listnotifydues), 0);
            assertEquals(next[i].getName(), row.getComponent().getClassName());
            // Dismissed before the next card opens its own dialog.
            d.dismiss();
        }
    }

    @Test
    public void lapseNotificationBandsCommissionByPpt() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(c.getTime()) + today.substring(6);
        // plan 152 is banded by premium paying term: PPT 12 reads term_10to14_c (5%), not term_2to4_c (2%)
        db.execSQL("insert into COMMISSION_RATES values(152,25,7.5,5,20,7.5,5,15,5,5,10,5,2,0,2)");
        // Plan 152 with last month's FUP, so it appears in the lapse list.
        pol("103", "A1", "20100101", "19900101", 152, last, "20400101");
        // PPT is moved from pol's fixed 20 to 12 to land in the 10 to 14 band.
        db.execSQL("update Policies set PPT=12 where PolicyNo='103'");
        activity_notification n = open(activity_notification.class, null);
        n.findViewById(R.id.bnkcardnotifylapse).performClick();
        idle();
        ListView l = ShadowDialog.getLatestDialog().findViewById(R.id.listnotifydues);
        // 500.0 is 5 percent of pol's 10000 premium.
        assertEquals("500.0", ((TextView) l.getAdapter().getView(0, null, l).findViewById(R.id.TxtPolCommDue)).getText().toString());
    }

    @Test
    public void clubScreensCompareRequirementsWithPolicies() {
        pol("101", "A1", "20190510", "19900101", 914, "20200510", "20390510");
        pol("102", "A1", "20210510", "19900101", 914, "20220310", "20410510");
        activity_club_membership_status s = open(activity_club_membership_status.class, null);
        assertEquals("1", text(s, R.id.TxtA3));
        assertEquals("-39", text(s, R.id.TxtDiff3));
        // Called with a null view, so the handler must not use its argument; it switches the
        // screen to the other club and the difference is recomputed.
        s.clickFunBM(null);
        assertEquals("BM Club Member Status", text(s, R.id.TxtClubStatus));
        assertEquals("-14", text(s, R.id.TxtDiff3));

        activity_mdrt_cot_tot m = open(activity_mdrt_cot_tot.class, null);
        assertEquals("10000", text(m, R.id.TxtMDRTPREMA1));
        assertEquals("No", text(m, R.id.TxtMDRTPREMQ1));
        m.clickFunTOT(null);
        assertEquals("-17610800", text(m, R.id.TxtMDRTPREMDiff1));

        activity_club_benefits b = open(activity_club_benefits.class, null);
        b.clickFunCM(null);
        assertTrue(text(b, R.id.TxtClubHeards).length() > 0);
        // The eligibility screen is only opened, so the test checks that it builds without an
        // exception.
        open(activity_club_mem_eligibility.class, null);
    }

    @Test
    public void clubRenewalCommissionFillsEachYearOnce() {
        // Yearly 10000, plan 914 term 20: 750 at 12 to 35 months, 500 from 36.
        pol("101", "A1", "20170510", "19900101", 914, "20200510", "20370510");
        pol("102", "A1", "20180510", "19900101", 914, "20200510", "20380510");
        activity_club_membership_status s = open(activity_club_membership_status.class, null);
        // The totals match the rates above: 750 from one policy in the first column, 750 + 750 in
        // the second, 750 + 500 in the third, and nothing in the fourth.
        assertEquals("750", text(s, R.id.TxtRCA1));
        assertEquals("1500", text(s, R.id.TxtRCA2));
        assertEquals("1250", text(s, R.id.TxtRCA3));
        assertEquals("0", text(s, R.id.TxtRCA4));
    }

    @Test
    public void clubFirstYearCommissionAddsNothingForPlan140() {
        pol("101", "A1", "20190510", "19900101", 914, "20200510", "20390510");
        pol("102", "A1", "20190610", "19900101", 140, "20200610", "20390610");
        activity_club_membership_status s = open(activity_club_membership_status.class, null);
        // The expected 2500 comes from the plan 914 policy alone, with the plan 140 policy adding
        // nothing.
        assertEquals("2500", text(s, R.id.TxtFYA3));
    }
}
