/*
 * Drives the premium dues, outstanding and lapsed screens under Robolectric against the app's
 * SQLite database. Rows are seeded through pol, and results are read back from views, started
 * intents, toasts and the generated PDF files. Every policy date is computed from TODAY, so the
 * tests follow the calendar rather than fixed dates, and setUp adds the A1 agency that pol gives
 * every row. Report tests click the PDF menu and let waitStarted run the background task until it
 * starts the viewer. pdfText then checks that the intent targets activity_pdf and reads the named
 * file from pdfFolder.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import ks.sqlite.helper.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Premium dues, outstanding and lapsed lists, quotations, flyers, PDFs and the WhatsApp list. */
@RunWith(RobolectricTestRunner.class)
public class DuesTest {
    /**
     * Fixed once per class load, so every date derived in one run agrees even if a test runs past
     * midnight.
     */
    static final LocalDate TODAY = LocalDate.now();
    /**
     * The tenth of the current month lies before or after today depending on the run date, but
     * always inside the current month.
     */
    static final LocalDate DUE = TODAY.withDayOfMonth(10);

    /**
     * Dates are stored as yyyyMMdd strings (BASIC_ISO_DATE), e.g. the tenth of March in a given
     * year becomes that year followed by 0310; the screens read policy dates in this form.
     */
    static String d(LocalDate x) {
        return x.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * Inserts one policy whose commencement is two years before fup and whose maturity is eighteen
     * years after it, so a due falls in the policy's third year. The total premium equals the
     * premium, the mobile is "9000000" plus the policy number, and the agency code A1 matches the
     * row setUp adds.
     */
    static void pol(String no, String name, String status, String mode, String prem, LocalDate fup) {
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into Policies (PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,sMaturity,sComm,sTotalPrem,sMobile,sAgencyCode) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{no, name, d(fup.minusYears(2)), "19800101", 40, 914, 20, 20, 100000, prem, status, mode, d(fup), d(fup.plusYears(18)), 0, prem, "9000000" + no, "A1"});
    }

    /** A due, an outstanding and a lapsed policy, each with the given column values. */
    private static void dueOutstandingAndLapsed(String set) {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        pol("201", "Kiran", "Inforce", "MLY", "1000", TODAY.minusMonths(2));
        pol("301", "Meera", "Lapsed", "YLY", "8000", TODAY.minusMonths(13));
        // The set clause is appended as raw SQL to an update with no where, so it applies to all
        // three rows; "Premium=''" blanks every premium at once.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("update Policies set " + set);
    }

    @Before
    public void setUp() {
        // As on a device, the public Documents folder lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(pdfFolder().getParentFile().getParentFile().toPath());
        // Gives the A1 agency that pol writes on every policy a row in AgencyMaster, as SrNo 1.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into AgencyMaster (SrNo,AgencyName,AgencyCode) values (?,?,?)", new Object[]{1, "Main", "A1"});
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() runs the activity through create, start and resume, so lists and counts are
        // filled before the test reads them.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent dues(String flag) {
        // The tests pair "0" with the dues screen, "1" with the outstanding screen and "2" with
        // the lapsed screen.
        return new Intent().putExtra("FlagDOL", flag);
    }

    /** Runs a background report until it starts its next screen. */
    static Intent waitStarted(Activity a) throws Exception {
        // The returned intent is the one the report starts, later handed to pdfText or opened as
        // activity_pdf.
        Intent next = Wait.started(a);
        // the task goes on after starting the viewer (closing the file, dismissing its dialog)
        Thread.sleep(200);
        // Runs what the background task posted to the main thread during the pause, so no dialog
        // from the report is still pending when the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }


    static File pdfFolder() {
        // The report name from the viewer's "FlagReport" extra is resolved against this folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
    }

    static String pdfText(Intent viewer, int pages) throws Exception {
        // Fails first if the report started some screen other than the PDF viewer.
        assertEquals(activity_pdf.class.getName(), viewer.getComponent().getClassName());
        PdfReader r = new PdfReader(new File(pdfFolder(), viewer.getStringExtra("FlagReport")).getPath());
        // Only the first page's text is returned, so callers must expect every checked policy on
        // page 1.
        assertEquals(pages, r.getNumberOfPages());
        return new PdfTextExtractor(r).getTextFromPage(1);
    }

    @Test
    public void premDuesListSearchFilterWhatsAppAndPdf() throws Exception {
        // Two in-force rows and one lapsed row, all due on DUE; the lapsed one must stay off the
        // dues list.
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        pol("102", "Ravi", "Inforce", "HLY", "6000", DUE);
        pol("103", "Mina", "Lapsed", "YLY", "5000", DUE);
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        // Two, not three: policy 103 is excluded by its Lapsed status.
        assertEquals("2", text(a, R.id.TxtPolCntdues));
        // 1200.0 matches 7.5% of the two in-force premiums together: 750 on 10000 plus 450 on
        // 6000.
        assertEquals("1200.0", text(a, R.id.TxtEstCommdues));
        ((EditText) a.findViewById(R.id.TxtSearchdues)).setText("Asha");
        // Setting the text re-filters the list at once; only one row matches the name searched.
        assertEquals("1", text(a, R.id.TxtPolCntdues));
        ((EditText) a.findViewById(R.id.TxtSearchdues)).setText("");

        // Status position 1 with only the half-yearly box ticked narrows the list to policy 102,
        // the sole HLY row.
        shadowOf(a).clickMenuItem(R.id.MnuFilterPremDues);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.CboFltrDuesStatus)).setSelection(1);
        ((CheckBox) filter.findViewById(R.id.ChkFltrDuesHLY)).setChecked(true);
        filter.findViewById(R.id.BtnFltrDuesApply).performClick();
        assertEquals("1", text(a, R.id.TxtPolCntdues));
        // List items are policy numbers, so the one row left is compared by its number.
        assertEquals("102", ((ListView) a.findViewById(R.id.listpoliciesdues)).getAdapter().getItem(0));

        shadowOf(a).clickMenuItem(R.id.MnuSendWhatsApp);
        Intent wa = shadowOf(a).getNextStartedActivity();
        assertEquals("PremDues", wa.getStringExtra("FlagList"));
        // The active filter is handed to the message screen as an SQL fragment, so that screen
        // lists the same policies.
        assertEquals("sMode='HLY'", wa.getStringExtra("sModef"));

        shadowOf(a).clickMenuItem(R.id.Mnuduespdf);
        // The PDF is expected to hold policy 101 even though the list on screen was filtered to
        // 102.
        String pdf = pdfText(waitStarted(a), 1);
        assertTrue(pdf, pdf.contains("101") && pdf.contains("PREMIUM DUE LIST"));
    }

    @Test
    public void limitedPremiumPlanEarnsCommissionByItsPayingTerm() {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Plan 152 with a ten-year paying term inside the twenty-year term set by pol.
        db.execSQL("update Policies set sPlan=152, PPT=10 where PolicyNo='101'");
        // Two rates are seeded so the assertion shows which column is used: the 7.5 of the
        // 10-to-14 band matches PPT 10, while the 2 would give 200.0.
        db.execSQL("insert into COMMISSION_RATES (PlanID,term_10to14_b,term_2to4_b) values (152,7.5,2)");
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        // 20-year term paid over 10 years, in its third year: 7.5% of 10000
        assertEquals("750.0", text(a, R.id.TxtEstCommdues));
    }

    @Test
    public void dueWindowsCrossMonthAndYearEnds() {
        // Five yearly policies, each due at a different offset from today, one for each filter
        // position tried below.
        pol("401", "Last15", "Inforce", "YLY", "1000", TODAY.minusDays(14));
        pol("402", "NextWeek", "Inforce", "YLY", "1000", TODAY.plusDays(6));
        pol("403", "NextMonth", "Inforce", "YLY", "1000", TODAY.plusMonths(1).withDayOfMonth(15));
        pol("404", "LastMonth", "Inforce", "YLY", "1000", TODAY.minusMonths(1).withDayOfMonth(15));
        pol("405", "Yesterday", "Inforce", "YLY", "1000", TODAY.minusDays(1));
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        ListView list = a.findViewById(R.id.listpoliciesdues);
        // Spinner position window[w] is paired with policy 40(w+1): 3 with 401, 10 with 402, 2
        // with 403, 0 with 404 and 6 with 405.
        int[] window = {3, 10, 2, 0, 6};
        for (int w = 0; w < window.length; w++) {
            // The filter dialog is reopened and fetched anew on each pass, since applying it
            // closes it.
            shadowOf(a).clickMenuItem(R.id.MnuFilterPremDues);
            Dialog filter = ShadowDialog.getLatestDialog();
            ((Spinner) filter.findViewById(R.id.CboFltrDuesStatus)).setSelection(window[w]);
            ((CheckBox) filter.findViewById(R.id.ChkFltrDuesYLY)).setChecked(true);
            filter.findViewById(R.id.BtnFltrDuesApply).performClick();
            String shown = "";
            for (int i = 0; i < list.getAdapter().getCount(); i++) shown += list.getAdapter().getItem(i) + " ";
            // Contains rather than equals: other policies may share the window. The message
            // carries TODAY so a failure can be tied to the calendar day it happened on.
            assertTrue(TODAY + " window " + window[w] + ": " + shown, shown.contains("40" + (w + 1)));
        }
    }

    @Test
    public void searchKeepsTheChosenAgencyAndEndsWithTheScreen() {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        pol("102", "Bala", "Inforce", "YLY", "6000", DUE);
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Moves policy 102 to a second agency, which needs its own AgencyMaster row to be offered
        // by the filter.
        db.execSQL("update Policies set sAgencyCode='B2' where PolicyNo='102'");
        db.execSQL("insert into AgencyMaster (SrNo,AgencyName,AgencyCode) values (?,?,?)", new Object[]{2, "Second", "B2"});
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        shadowOf(a).clickMenuItem(R.id.MnuFilterPremDues);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.CboFltrDuesAgency)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.CboFltrDuesStatus)).setSelection(1);
        ((CheckBox) filter.findViewById(R.id.ChkFltrDuesYLY)).setChecked(true);
        filter.findViewById(R.id.BtnFltrDuesApply).performClick();
        ((EditText) a.findViewById(R.id.TxtSearchdues)).setText("Asha");
        // Zero rows shows the search runs inside the applied agency filter instead of over all
        // policies.
        assertEquals("0", text(a, R.id.TxtPolCntdues));
        assertEquals(0, ((ListView) a.findViewById(R.id.listpoliciesdues)).getAdapter().getCount());
        a.finish();
        // A fresh screen counts both policies again, so the filter and search do not outlive the
        // screen that set them.
        assertEquals("2", text(open(activity_prem_dues.class, dues("0")), R.id.TxtPolCntdues));
    }

    @Test
    public void pdfFailureOnABlankPremiumIsToastedNotCrashed() throws Exception {
        // Blanks the premium of all three rows so each report's number parsing fails.
        dueOutstandingAndLapsed("Premium=''");
        Activity[] lists = {open(activity_prem_dues.class, dues("0")), open(activity_prem_out_standing.class, dues("1")),
                open(activity_prem_lapsed.class, dues("2"))};
        for (Activity a : lists) {
            // Cleared per screen so a toast left by the previous screen cannot satisfy the wait.
            ShadowToast.reset();
            shadowOf(a).clickMenuItem(R.id.Mnuduespdf);
            Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast carries the parse error's text instead of the app closing.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("empty String"));
            // No viewer was started, so a failed report leaves the user on the list.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void pdfListsAPolicyOfUnknownCommencement() throws Exception {
        // A commencement of "0" on every row makes the policy year unknown.
        dueOutstandingAndLapsed("sDOC='0'");
        activity_prem_out_standing o = open(activity_prem_out_standing.class, dues("1"));
        shadowOf(o).clickMenuItem(R.id.Mnuduespdf);
        String pdf = pdfText(waitStarted(o), 1);
        // an unknown commencement is taxed at the later-year rate: 1000 plus 2.25%, rounded
        assertTrue(pdf, pdf.contains("201") && pdf.contains("1023.0"));
        activity_prem_lapsed l = open(activity_prem_lapsed.class, dues("2"));
        shadowOf(l).clickMenuItem(R.id.Mnuduespdf);
        pdf = pdfText(waitStarted(l), 1);
        // 8000 plus 2.25% is 8180.0, the same later-year rate as for the outstanding policy.
        assertTrue(pdf, pdf.contains("301") && pdf.contains("8180.0"));
        activity_prem_dues d = open(activity_prem_dues.class, dues("0"));
        shadowOf(d).clickMenuItem(R.id.Mnuduespdf);
        pdf = pdfText(waitStarted(d), 1);
        // 10000 plus 2.25% is 10225.0.
        assertTrue(pdf, pdf.contains("101") && pdf.contains("10225.0"));
    }

    @Test
    public void outstandingAndLapsedListsAndPdfsKeepAPolicyWithoutCommencement() throws Exception {
        pol("201", "Kiran", "Inforce", "MLY", "1000", TODAY.minusMonths(2));
        pol("301", "Meera", "Lapsed", "YLY", "8000", TODAY.minusMonths(13));
        // A null commencement, unlike the "0" used elsewhere, must still keep the rows on both
        // lists.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("update Policies set sDOC=null");
        activity_prem_out_standing o = open(activity_prem_out_standing.class, dues("1"));
        // One row each: outstanding holds only 201 and lapsed only 301.
        assertEquals(1, ((ListView) o.findViewById(R.id.listpoliciesout)).getAdapter().getCount());
        shadowOf(o).clickMenuItem(R.id.Mnuduespdf);
        assertTrue(pdfText(waitStarted(o), 1).contains("201"));
        activity_prem_lapsed l = open(activity_prem_lapsed.class, dues("2"));
        assertEquals(1, ((ListView) l.findViewById(R.id.listpoliciesLapse)).getAdapter().getCount());
        shadowOf(l).clickMenuItem(R.id.Mnuduespdf);
        assertTrue(pdfText(waitStarted(l), 1).contains("301"));
    }

    @Test
    public void dueRowWithoutMaturityDateShowsThePlaceholder() {
        // Policy 104 is given a maturity of "0" below, which cannot be shown as a date.
        pol("104", "Usha", "Inforce", "YLY", "10000", DUE);
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "update Policies set sMaturity=? where PolicyNo=?", new Object[]{"0", "104"});
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        // The first child is the only row; the list has been laid out by setup.
        View row = ((ListView) a.findViewById(R.id.listpoliciesdues)).getChildAt(0);
        assertEquals("__/__/____", ((TextView) row.findViewById(R.id.TxtPolMaturityDue)).getText().toString());
    }

    @Test
    public void outstandingAndLapsedListsWithPdf() throws Exception {
        pol("201", "Kiran", "Inforce", "MLY", "1000", TODAY.minusMonths(2));
        // "All Policies" reaches six months back, across the year end too.
        pol("202", "Gopal", "Inforce", "YLY", "1000", TODAY.minusMonths(6).plusDays(1));
        pol("301", "Meera", "Lapsed", "YLY", "8000", TODAY.minusMonths(13));
        activity_prem_out_standing o = open(activity_prem_out_standing.class, dues("1"));
        // Both 201 and 202 are outstanding; the lapsed 301 is not counted.
        assertEquals("2", text(o, R.id.TxtPolCntOut));
        shadowOf(o).clickMenuItem(R.id.Mnuduespdf);
        assertTrue(pdfText(waitStarted(o), 1).contains("201"));

        activity_prem_lapsed l = open(activity_prem_lapsed.class, dues("2"));
        assertEquals("1", text(l, R.id.TxtPolCntLapse));
        assertEquals("301", ((ListView) l.findViewById(R.id.listpoliciesLapse)).getAdapter().getItem(0));
        shadowOf(l).clickMenuItem(R.id.Mnuduespdf);
        String pdf = pdfText(waitStarted(l), 1);
        // The lapsed report must not carry the outstanding policy 201.
        assertTrue(pdf, pdf.contains("301") && !pdf.contains("201"));
    }

    @Test
    public void lapsedListKeepsItsRowsBesideASinglePremiumPolicy() {
        pol("301", "Meera", "Lapsed", "YLY", "8000", TODAY.minusMonths(13));
        // A lapsed single-premium row sits beside the yearly one; both rows must stay listed.
        pol("302", "Sita", "Lapsed", "SGL", "50000", TODAY.minusMonths(13));
        activity_prem_lapsed l = open(activity_prem_lapsed.class, dues("2"));
        assertEquals(2, ((ListView) l.findViewById(R.id.listpoliciesLapse)).getAdapter().getCount());
    }

    @Test
    public void dueQuotationOpensFlyerAndFlyerPdf() throws Exception {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        ListView list = a.findViewById(R.id.listpoliciesdues);
        // Tapping the row starts the quotation screen, whose intent is opened on the next line.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity_prem_due_quot q = open(activity_prem_due_quot.class, shadowOf(a).getNextStartedActivity());
        // 10000 plus 2.25% GST is 10225.0.
        assertEquals("10225.0", text(q, R.id.TxtPDPremiumGST));

        q.findViewById(R.id.bnkcardFlyer).performClick();
        activity_dues_flyer f = open(activity_dues_flyer.class, shadowOf(q).getNextStartedActivity());
        f.findViewById(R.id.btn_share_flyer).performClick();
        Intent share = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // No permission request is made to share the image flyer.
        assertNull(shadowOf(f).getLastRequestedPermission());

        // The PDF card opens the same flyer screen, whose share then sends a file instead of an
        // image.
        q.findViewById(R.id.bnkcardPDF).performClick();
        f = open(activity_dues_flyer.class, shadowOf(q).getNextStartedActivity());
        f.findViewById(R.id.btn_share_flyer).performClick();
        Intent sent = shadowOf(f).getNextStartedActivity();
        assertEquals("application/pdf", sent.getType());
        // The stream URI's path points at the written PDF, which must hold exactly one page.
        File file = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(1, new PdfReader(file.getPath()).getNumberOfPages());
    }

    @Test
    public void dueQuotationOpensForUnknownCommencement() {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "update Policies set sDOC=? where PolicyNo=?", new Object[]{"0", "101"});
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        ListView list = a.findViewById(R.id.listpoliciesdues);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity_prem_due_quot q = open(activity_prem_due_quot.class, shadowOf(a).getNextStartedActivity());
        // The placeholder replaces the unknown commencement date on the quotation.
        assertEquals("__/__/____", text(q, R.id.TxtPDCommDate));
        // a yearly premium that falls due is a renewal one, taxed at the later-year rate
        assertEquals("10225.0", text(q, R.id.TxtPDPremiumGST));
    }

    @Test
    public void revivalQuotationOpensRevivalFlyer() {
        pol("301", "Meera", "Lapsed", "YLY", "8000", TODAY.minusMonths(13));
        activity_prem_lapsed l = open(activity_prem_lapsed.class, dues("2"));
        ListView list = l.findViewById(R.id.listpoliciesLapse);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity_revival_quot r = open(activity_revival_quot.class, shadowOf(l).getNextStartedActivity());
        // The lapsed row's policy number is carried into the revival quotation.
        assertEquals("301", text(r, R.id.TxtPolicyNoRev));
        // two yearly dues plus interest: a positive interest and a payable above the dues
        assertTrue(Double.parseDouble(text(r, R.id.TxtRateOfInterrestRev)) > 0);
        assertTrue(Double.parseDouble(text(r, R.id.TxtRevivalAmtRev)) > Double.parseDouble(text(r, R.id.TxtPremiumRev)));
        r.findViewById(R.id.bnkcardFlyer).performClick();
        activity_revival_dues_flyer f = open(activity_revival_dues_flyer.class, shadowOf(r).getNextStartedActivity());
        f.findViewById(R.id.btn_share_flyerrev).performClick();
        // Sharing the revival flyer goes through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(f).getNextStartedActivity().getAction());
    }

    @Test
    public void revivalQuotationOpensWithUnknownCommencement() {
        pol("301", "Meera", "Lapsed", "YLY", "8000", TODAY.minusMonths(13));
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "update Policies set sDOC=? where PolicyNo=?", new Object[]{"0", "301"});
        activity_prem_lapsed l = open(activity_prem_lapsed.class, dues("2"));
        ListView list = l.findViewById(R.id.listpoliciesLapse);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity_revival_quot r = open(activity_revival_quot.class, shadowOf(l).getNextStartedActivity());
        assertEquals("__/__/____", text(r, R.id.TxtCommDateRev));
        assertTrue(Double.parseDouble(text(r, R.id.TxtRevivalAmtRev)) > Double.parseDouble(text(r, R.id.TxtPremiumRev)));
    }

    @Test
    public void lateFeeQuotationOpensUnderACommaDecimalLocale() {
        pol("201", "Kiran", "Inforce", "MLY", "1000", TODAY.minusMonths(2));
        activity_prem_out_standing o = open(activity_prem_out_standing.class, dues("1"));
        ListView list = o.findViewById(R.id.listpoliciesout);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Captured before the locale changes, so only the quotation screen runs under the
        // comma-decimal locale.
        Intent quote = shadowOf(o).getNextStartedActivity();
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            activity_revival_quot r = open(activity_revival_quot.class, quote);
            assertEquals("201", text(r, R.id.TxtPolicyNoRev));
            // parseDouble accepts only a dot decimal, so this passes only if the screen writes its
            // figures with a dot under the German locale.
            assertTrue(Double.parseDouble(text(r, R.id.TxtRateOfInterrestRev)) > 0);
        } finally {
            // Restores the default so later tests in the same JVM keep their locale.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void whatsAppListSendsEachSelectedPolicy() {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        pol("102", "Ravi", "Inforce", "HLY", "6000", DUE);
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        shadowOf(a).clickMenuItem(R.id.MnuSendWhatsApp);
        activitity_whatsapp_message w = open(activitity_whatsapp_message.class, shadowOf(a).getNextStartedActivity());
        assertEquals("2", text(w, R.id.TxtPolCntWA));
        ((CheckBox) w.findViewById(R.id.ChkWASelectAll)).setChecked(true);
        w.findViewById(R.id.btn_todays_share).performClick();
        // One started intent per selected policy; their order is not fixed, so the texts are
        // joined before searching for 101.
        Intent first = shadowOf(w).getNextStartedActivity();
        Intent second = shadowOf(w).getNextStartedActivity();
        assertEquals("com.whatsapp", first.getPackage());
        assertTrue(first.getStringExtra(Intent.EXTRA_TEXT) + second.getStringExtra(Intent.EXTRA_TEXT),
                (first.getStringExtra(Intent.EXTRA_TEXT) + second.getStringExtra(Intent.EXTRA_TEXT)).contains("Policy No : 101"));
    }

    @Test
    public void pdfScreenSharesTheReportThroughFileProvider() throws Exception {
        pol("101", "Asha", "Inforce", "YLY", "10000", DUE);
        activity_prem_dues a = open(activity_prem_dues.class, dues("0"));
        shadowOf(a).clickMenuItem(R.id.Mnuduespdf);
        activity_pdf p = open(activity_pdf.class, waitStarted(a));
        p.findViewById(R.id.cmbShareRpt).performClick();
        // The chooser wraps the send intent, which is taken from EXTRA_INTENT.
        Intent send = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI shows the file is granted through a FileProvider rather than as a file
        // path.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.toString().endsWith(p.getIntent().getStringExtra("FlagReport")));
    }

    @Test
    public void shareScreenSharesTheHandedText() {
        activity_share s = open(activity_share.class, new Intent().putExtra("FlagMsg", "Plan 914 quote"));
        ArrayList<View> share = new ArrayList<>();
        // The share control is found by its visible text, not by an id.
        s.getWindow().getDecorView().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the "FlagMsg" extra the screen was opened with.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Plan 914 quote"));
    }

    @Test
    public void flyerColourMenuColoursTheFlyer() {
        // sPDF "False" opens the image flyer for policy 101.
        Intent i = new Intent().putExtra("sPDF", "False").putExtra("sPolicyNo", "101");
        activity_dues_flyer f = open(activity_dues_flyer.class, i);
        shadowOf(f).clickMenuItem(R.id.MnuPickColor);
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        // Accepting the picker's preset colour sets the flyer message background.
        ok.get(0).performClick();
        // The background is expected as white with alpha 100.
        assertEquals(Color.argb(100, 255, 255, 255),
                ((ColorDrawable) f.findViewById(R.id.lnrflyerMessage).getBackground()).getColor());
    }
}
