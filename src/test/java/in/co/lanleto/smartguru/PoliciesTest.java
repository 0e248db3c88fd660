/*
 * Drives the app's policy screens under Robolectric against a SQLite database seeded through
 * DBHelper: the My Business list with its add, search, filter and open flows, policy details, the
 * four update lists, the address list's dues arithmetic and Home's summary and commission run.
 * Before each test, agency A1 is inserted. Each test then adds policies through the policy helper,
 * with the current month as DOC and FUP, builds the activity and checks view text, dialogs, toasts
 * or stored rows. Commission work finishes off the click's own call, so those tests wait on toasts
 * with Wait.until.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import ks.sqlite.helper.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My Business, policy details, the four update lists and Home's figures, on policies the test makes. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {
    /**
     * Six digits, year then month, taken when the class loads. Tests split it with substring(0, 4)
     * and substring(4), and append "01" to get the first of the month as a yyyyMMdd value.
     */
    static final String MONTH = new SimpleDateFormat("yyyyMM").format(new Date());

    /**
     * Opens a new DBHelper on the Robolectric application for every call and runs one statement
     * with bound arguments. Nothing is returned, so it only suits inserts and updates.
     */
    private void sql(String s, Object... args) {
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(s, args);
    }

    // A policy of agency A1; "full" ones have DOB, mobile, address and nominee
    private void policy(String no, String name, String mode, boolean full) {
        // Apart from the placeholders, every policy gets the same values: age 40, plan 914, term
        // and PPT 21, sum 500000, premium 10000, status Inforce, maturity 20410401 and zero
        // commission and total premium. A policy that is not full gets empty strings rather than
        // NULL for DOB, mobile, address and nominee.
        sql("insert into Policies(PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,sMaturity," +
                "sMobile,sAddress,sNominee,sFlagFullName,sAgencyCode,sComm,sTotalPrem) values(?,?,?,?,40,914,21,21,500000,10000," +
                "'Inforce',?,?,20410401,?,?,?,1,'A1',0,0)", no, name, MONTH + "01", full ? "19800101" : "", mode, MONTH + "01",
                full ? "9000000001" : "", full ? "Main Road" : "", full ? "Ravi" : "");
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as EditText.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Does the same lookup on a list row view instead of an activity, for rows built through an
     * adapter.
     */
    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Always acts on the newest dialog, so it must follow the click that opened that dialog. It
     * returns the dialog so a caller can chain the click on its button.
     */
    private Dialog fill(int id, String s) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(id)).setText(s);
        return d;
    }

    @Before
    public void agency() {
        // Runs before each test, because policy() always writes sAgencyCode 'A1' and the screens
        // show policies by agency.
        sql("insert into AgencyMaster(SrNo,AgencyName,AgencyCode,Password,DOB) values(1,'North','A1','pw','01/01/1980')");
    }

    @Test
    public void myBusinessListsSearchesAddsFiltersAndOpensDetails() {
        policy("P200", "Sita Devi", "HLY", true);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.lnrMyBusiness).performClick();
        // Builds the screen from the intent that the My Business click started, so the screen gets
        // whatever extras MainActivity put on it.
        activity_mypolicy a = Robolectric.buildActivity(activity_mypolicy.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("1", text(a, R.id.TxtPolCntdues));

        a.findViewById(R.id.fab).performClick();
        // Only a name is entered, so Apply is refused with a toast. The same dialog stays the
        // newest, so the following fill calls keep filling it.
        fill(R.id.TxtAddInsuredName, "Ravi Kumar").findViewById(R.id.BtnAddApply).performClick();
        assertEquals("Please Enter Policy No", ShadowToast.getTextOfLatestToast());
        fill(R.id.TxtAddPolNo, "P100");
        fill(R.id.TxtAddDOC, "01/04/2020");
        // Gives the first of the current month in dd/MM/yyyy. The new policy is therefore due this
        // month, and the dues count rises from 1 to 2.
        fill(R.id.TxtAddFUP, "01/" + MONTH.substring(4) + "/" + MONTH.substring(0, 4));
        fill(R.id.TxtAddMaturity, "01/04/2040");
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.CboAddPolStatus)).setSelection(2);
        fill(R.id.TxtAddPremium, "25000").findViewById(R.id.BtnAddApply).performClick();
        assertEquals("2", text(a, R.id.TxtPolCntdues));
        // entered as Reduced Paid-up, it reaches the lapsed list
        activity_prem_lapsed l = Robolectric.buildActivity(activity_prem_lapsed.class, new Intent().putExtra("FlagDOL", "2")).setup().get();
        assertEquals("1", text(l, R.id.TxtPolCntLapse));
        Cursor c = new DBHelper(a).getReadableDatabase().rawQuery("select sDOC,sAgencyCode,sMode from Policies where PolicyNo='P100'", null);
        c.moveToFirst();
        // The dd/MM/yyyy DOC is stored as yyyyMMdd. The agency comes out as A1, the only agency,
        // and the mode comes out as YLY, because no mode was picked in the dialog.
        assertEquals("20200401 A1 YLY", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));

        ((EditText) a.findViewById(R.id.TxtSearch)).setText("Sita");
        // The search "Sita" matches only P200. Clearing the search below brings both policies back
        // before the filter is tried.
        assertEquals("1", text(a, R.id.TxtPolCntdues));
        ((EditText) a.findViewById(R.id.TxtSearch)).setText("");
        shadowOf(a).clickMenuItem(R.id.MnuFilterPolicy);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.ChkFltrYLY)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.BtnFltrApply).performClick();
        // With only the YLY box ticked, P200 (HLY) drops out and P100 remains.
        assertEquals("1", text(a, R.id.TxtPolCntdues));

        // After the filter, position 0 is P100, and the click passes that number in the PolicyNo
        // extra.
        shadowOf((ListView) a.findViewById(R.id.listpolicies)).performItemClick(0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(activity_policy_details.class.getName(), i.getComponent().getClassName());
        assertEquals("P100", i.getStringExtra("PolicyNo"));
    }

    @Test
    public void policyDetailsShowsThePolicy() {
        policy("P300", "Asha Rao", "YLY", true);
        activity_policy_details a = Robolectric.buildActivity(activity_policy_details.class,
                new Intent().putExtra("PolicyNo", "P300")).setup().get();
        assertEquals("P300 Asha Rao AG.Code : A1", text(a, R.id.lblPolDtlsPolicyNo) + " "
                + text(a, R.id.lblPolDtlsInsuredName) + " " + text(a, R.id.lblPolDtlsAgCd));
        // Term and PPT are joined with a slash, and the stored maturity 20410401 shows as
        // 01/04/2041.
        assertEquals("914 21/21 01/04/2041 Ravi", text(a, R.id.lblPolDtlsPlan) + " " + text(a, R.id.lblPolDtlsTermPPT)
                + " " + text(a, R.id.lblPolDtlsMaturityDate) + " " + text(a, R.id.lblPolDtlsNominee));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void updateListsCountByAgencyAndStatus() {
        policy("P1", "A", "YLY", true);
        policy("P2", "B", "YLY", false);
        policy("P3", "C", "YLY", true);
        // The screens, status and count arrays are parallel, so index k must name the same screen
        // in all three.
        Class<?>[] screens = {activity_date_of_birth_update.class, activity_mobile_update.class,
                activity_full_name_update.class, activity_nominee_update.class};
        int[] status = {R.id.CboDOBUpdateStatus, R.id.CboMobileStatus, R.id.CboAddressStatus, R.id.CboNomineeStatus};
        int[] count = {R.id.TxtPolCntDOBUpdate, R.id.TxtPolCntMobile, R.id.TxtPolCntAddress, R.id.TxtPolCntNominee};
        Activity a = null;
        // Of the three policies, only P2 has empty DOB, mobile, address and nominee fields. Each
        // screen shows 1 at its default status and 2 after status index 1 is chosen.
        for (int k = 0; k < screens.length; k++) {
            a = Robolectric.buildActivity((Class<? extends Activity>) screens[k]).setup().get();
            assertEquals(screens[k].getName(), "1", text(a, count[k]));
            ((Spinner) a.findViewById(status[k])).setSelection(1);
            // Runs the main looper, so the spinner's selection callback fires and reloads the list
            // before the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[k].getName(), "2", text(a, count[k]));
        }
        // After the loop, a is the nominee screen, whose list holds the same two rows that its
        // count shows.
        assertEquals(2, ((ListView) a.findViewById(R.id.listNomineeUpdate)).getAdapter().getCount());
        shadowOf(a).clickMenuItem(R.id.MnuDownloadDataPolicy);
        assertEquals(activity_portal_download.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressListCountsMonthlyDuesFromTheFup() {
        // The current year, month and day. The expected dues are worked out from these, so the
        // test holds on any date.
        int y = Integer.parseInt(MONTH.substring(0, 4)), m = Integer.parseInt(MONTH.substring(4));
        int d = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
        policy("P1", "A", "MLY", false);
        policy("P2", "B", "MLY", false);
        // P1's FUP is 0331 of last year and P2's is 0101 of last year. Both policies are monthly,
        // with a premium of 10000.
        sql("update Policies set sFUP=? where PolicyNo='P1'", (y - 1) + "0331");
        sql("update Policies set sFUP=? where PolicyNo='P2'", (y - 1) + "0101");
        ListView l = Robolectric.buildActivity(activity_full_name_update.class).setup().get().findViewById(R.id.listFullNameUpdate);
        // a row counts the months from its FUP to the last due date before today, plus two: for
        // P1 the last month's end, for P2 the 1st of this month (of last month on the 1st)
        String dues = "";
        // Builds each row with a null convertView and joins "number:dues:total " with a trailing
        // space, so contains() matches a whole entry.
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            View row = l.getAdapter().getView(i, null, l);
            dues += text(row, R.id.lblPolPolicyNoPP) + ":" + text(row, R.id.TxtPolNoOfDuesPP) + ":" + text(row, R.id.TxtPolTotPremPP) + " ";
        }
        // For P1, the months from March 31 of last year to the end of last month come to 9 + (m -
        // 1), plus two, which gives m + 10. For example, when m is 5 that is 15 dues and 150000.
        assertTrue(dues, dues.contains("P1:" + (m + 10) + ":" + (m + 10) * 10000 + " "));
        // For P2, the months from January 1 of last year to the 1st of this month come to 12 + (m
        // - 1), plus two, which gives m + 13. On the 1st itself, the last due is the previous
        // month, so the result is one less.
        int p2 = m + (d > 1 ? 13 : 12);
        assertTrue(dues, dues.contains("P2:" + p2 + ":" + p2 * 10000 + " "));
    }

    @Test
    public void addressListSaysRevivalIsNotAllowedForAYearlyFupOverFiveYearsOld() {
        policy("P1", "A", "YLY", false);
        // A FUP on January 1 six years back is more than five years old whatever today's date is.
        sql("update Policies set sFUP=? where PolicyNo='P1'", (Integer.parseInt(MONTH.substring(0, 4)) - 6) + "0101");
        ListView l = Robolectric.buildActivity(activity_full_name_update.class).setup().get().findViewById(R.id.listFullNameUpdate);
        // There is only one policy, so row 0 is P1.
        View row = l.getAdapter().getView(0, null, l);
        assertEquals("Revival is Not Allowed After 5 Yrs. Of FUP Date.", text(row, R.id.TxtPolStatusInfoPP));
    }

    @Test
    public void homeShowsCountsAndCommission() throws Exception {
        policy("P1", "A", "YLY", true);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home counts one agency and one policy.
        assertEquals("1 1", text(m, R.id.TxtTotalSummaryAgency) + " " + text(m, R.id.TxtTotalSummaryPolicies));
        m.findViewById(R.id.ImgSmartSummary).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The progress dialog shows at once, before the commission work finishes.
        assertTrue(d instanceof ProgressDialog && d.isShowing());
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Commision Processed : 2500.0", ShadowToast.getTextOfLatestToast());
        // The toast total and TxtApproxComm must agree, and the progress dialog must be closed
        // once the toast appears.
        assertEquals("2500", text(m, R.id.TxtApproxComm));
        assertFalse(d.isShowing());
    }

    @Test
    public void commissionFailuresAreReportedNotCrashed() throws Exception {
        policy("P1", "A", "YLY", true);
        // sComm starts at 7, so a total of 0.0 shows that the stored value was replaced rather
        // than kept.
        sql("update Policies set sDOC='0', sComm=7 where PolicyNo='P1'");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.ImgSmartSummary).performClick();
        // a policy whose commission can't be worked out is stored as 0
        Wait.until(() -> "Commision Processed : 0.0".equals(ShadowToast.getTextOfLatestToast()));
        // a NULL column stops the whole run
        sql("update Policies set sMaturity=NULL where PolicyNo='P1'");
        // The second run uses the same activity, and only sMaturity differs from the first run.
        m.findViewById(R.id.ImgSmartSummary).performClick();
        Wait.until(() -> "Something Technical Error..Try Again/Later".equals(ShadowToast.getTextOfLatestToast()));
    }
}
