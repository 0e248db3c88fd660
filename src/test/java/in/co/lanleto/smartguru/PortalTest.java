/*
 * Tests the agent portal screens under Robolectric against stubs.StubServer, which is started
 * before each test along with a fixed ANDROID_ID and a writable database handle. The tests cover
 * MPIN registration, policy status, policy loan interest, the premium-paid certificate download
 * and the portal download screen. OTP steps read the code the server last recorded for MOBILE and
 * type it into the newest dialog holding txtOTP. Network work completes outside the click, so the
 * tests poll with Wait.until on dialogs, toasts, view visibility or started activities, then check
 * rows the screens wrote to AgencyMaster and Policies.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import ks.sqlite.helper.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agent portal screens against the stand-in portal (agency 0123456A, mobile 9000000101). */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {
    /**
     * Mobile number that enterOtp reads codes for, and that MPIN registration must store in
     * AgencyMaster.
     */
    static final String MOBILE = "9000000101";
    /**
     * Opened once in setUp and used both to seed rows and to read back what the screens saved.
     */
    SQLiteDatabase db;

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, so portal calls made during start-up find a server.
        stubs.StubServer.start();
        // Fixes the device id in secure settings, so the value the app reads is the same on every
        // run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a77c3d2");
        db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private void addAgency() {
        // Inserts one agency whose code, password and DOB the portal screens use. Screens that
        // list or pick agencies see only this row.
        db.execSQL("insert into AgencyMaster(SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN) values(1,'R KUMAR','0123456A','Pass@123','12/05/1980','')");
    }

    /** The premium-paid certificate screen for this policy, its agency added and its start-up work run. */
    private activity_prem_paid_certificate certificate(String policyNo) {
        addAgency();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_prem_paid_certificate.class).putExtra("sPolicyNo", policyNo);
        activity_prem_paid_certificate a = Robolectric.buildActivity(activity_prem_paid_certificate.class, i).setup().get();
        // Runs work posted during start-up, so the caller meets a ready screen.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Takes a Dialog or an Activity, and anything else fails the cast. The target view must be an
     * EditText.
     */
    private void text(Object parent, int id, String value) {
        View v = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((Activity) parent).findViewById(id);
        ((EditText) v).setText(value);
    }

    private String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Finds a button by its caption and takes the first match. It throws if no view shows that
     * text.
     */
    private View button(Activity a, String caption) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, caption, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Types the OTP last texted to the agent into the portalotp dialog shown after `before`, and submits it. */
    private void enterOtp(Dialog before) throws Exception {
        // Skips the dialog that was newest when the call was made, so a dialog from an earlier
        // round is not typed into again. Passing null accepts any dialog that has the OTP field.
        Wait.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.txtOTP) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        text(d, R.id.txtOTP, stubs.StubServer.lastCode(MOBILE));
        d.findViewById(R.id.btnNewOTP).performClick();
    }

    @Test
    public void setMpinRegistersItWithThePortal() throws Exception {
        ActivityAgency agency = Robolectric.buildActivity(ActivityAgency.class).setup().get();
        agency.findViewById(R.id.fab).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        text(add, R.id.TxtAgencyName, "R KUMAR");
        text(add, R.id.TxtAgencyCode, "0123456A");
        text(add, R.id.TxtPassword, "Pass@123");
        text(add, R.id.TxtDOB, "12/05/1980");
        text(add, R.id.TxtMPIN, "2468");
        // Ticking the MPIN box makes the add step start activity_mpin, whose intent is taken from
        // the agency screen below.
        add.findViewById(R.id.ChkMPIN).performClick();
        add.findViewById(R.id.CmdAgencyAdd).performClick();
        Intent next = shadowOf(agency).getNextStartedActivity();
        activity_mpin mpin = Robolectric.buildActivity(activity_mpin.class, next).setup().get();
        mpin.findViewById(R.id.CmdAgencyAddMPIN).performClick();
        // Registration asks for two OTPs. The first wait passes the add dialog, and the second
        // passes the first OTP dialog.
        enterOtp(add);
        Dialog first = ShadowDialog.getLatestDialog();
        enterOtp(first);
        // the registration posts on its own thread and closes the OTP dialog when it is done
        Dialog otp = ShadowDialog.getLatestDialog();
        Wait.until(() -> !otp.isShowing());
        Cursor c = db.rawQuery("select MPIN,sMobileNumber,length(UserKey) from AgencyMaster where AgencyCode='0123456A'", null);
        c.moveToFirst();
        assertEquals("2468", c.getString(0));
        assertEquals(MOBILE, c.getString(1));
        // Checks that a 32-character UserKey was stored without depending on its value.
        assertEquals(32, c.getInt(2));
    }

    @Test
    public void policyStatusShowsAndSavesAndRefusesAnEmptyNumber() throws Exception {
        addAgency();
        // Empty extras start the screen blank, so the first submit has no number.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_policy_status_any.class)
                .putExtra("sPolicyNo", "").putExtra("sBaiscPrem", "").putExtra("DOB", "");
        activity_policy_status_any a = Robolectric.buildActivity(activity_policy_status_any.class, i).setup().get();
        a.findViewById(R.id.btnPSSubmit).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Policy Details Not Found", ShadowToast.getTextOfLatestToast());
        text(a, R.id.TxtPSPolNo, "512345678");
        text(a, R.id.TxtPSPrem, "10250");
        text(a, R.id.TxtPSDOB, "01/02/1985");
        a.findViewById(R.id.btnPSSubmit).performClick();
        // The insured name is filled in from the portal response, so the test waits for it before
        // reading the status.
        Wait.until(() -> label(a, R.id.lblPSInsName).equals("ASHA VERMA"));
        assertEquals("INFORCE", label(a, R.id.lblPSStatus));
        a.findViewById(R.id.btn_policy_status_save).performClick();
        assertEquals("Policy Added Successfully", ShadowToast.getTextOfLatestToast());
        Cursor c = db.rawQuery("select sFUP,sMode,sAgencyCode from Policies where PolicyNo='512345678'", null);
        c.moveToFirst();
        // The saved row takes its FUP and mode from the portal reply and its agency from the only
        // agency row.
        assertEquals("20260328 YLY 0123456A", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
    }

    @Test
    public void policyLoanShowsTheInterestDue() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_policy_loan.class).putExtra("sPolicyNo", "512345678")
                .putExtra("sBaiscPrem", "10250").putExtra("DOB", "01/02/1985").putExtra("sFlagInterest", "True");
        activity_policy_loan a = Robolectric.buildActivity(activity_policy_loan.class, i).setup().get();
        button(a, "Show").performClick();
        // The result panel is shown only when the reply has arrived and the labels are filled.
        Wait.until(() -> a.findViewById(R.id.lnrPLITop).getVisibility() == View.VISIBLE);
        assertEquals("ASHA VERMA", label(a, R.id.lblPLIInsName));
        assertEquals("2250.00", label(a, R.id.lblPLILoanAmt));
        // The portal date shows in dd-MM-yyyy form on this screen.
        assertEquals("28-03-2015", label(a, R.id.lblPLIDOC));
    }

    @Test
    public void policyLoanShowsTheErrorForAnUnknownNextPolicy() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_policy_loan.class).putExtra("sPolicyNo", "512345678")
                .putExtra("sBaiscPrem", "10250").putExtra("DOB", "01/02/1985").putExtra("sFlagInterest", "False");
        activity_policy_loan a = Robolectric.buildActivity(activity_policy_loan.class, i).setup().get();
        button(a, "Show").performClick();
        Wait.until(() -> a.findViewById(R.id.lnrPLITop).getVisibility() == View.VISIBLE);
        // New clears the form after a first successful Show. An unknown number then gives a toast
        // and hides the result panel again.
        button(a, "New").performClick();
        text(a, R.id.TxtPLIPolNo, "599999999");
        button(a, "Show").performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Policy Details Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.lnrPLITop).getVisibility());
    }

    @Test
    public void premiumPaidCertificateIsDownloadedAndOpened() throws Exception {
        activity_prem_paid_certificate a = certificate("512345678");
        ((Spinner) a.findViewById(R.id.SpinPPFinYear)).setSelection(1);
        a.findViewById(R.id.btnPPSubmit).performClick();
        enterOtp(null);
        // Peeking leaves the intent queued, so the following get call still returns it.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("512345678.pdf", shadowOf(a).getNextStartedActivity().getStringExtra("FlagReport"));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF/512345678.pdf");
        // Reading the file as ISO-8859-1 maps each byte to one character, so the "%PDF" header
        // check works on binary content.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void premiumPaidCertificateWithoutAReportSaysDataNotFound() throws Exception {
        // An empty policy number gets no report from the portal, which the screen reports as Data
        // Not found!
        activity_prem_paid_certificate a = certificate("");
        a.findViewById(R.id.btnPPSubmit).performClick();
        enterOtp(null);
        Wait.until(() -> "Data Not found!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void premiumPaidCertificateReportsAPortalThatCannotBeReached() throws Exception {
        // Points the portal URL at port 1 on loopback, so the connection fails and the screen
        // shows its login-details toast.
        System.setProperty("smartguru.portal.url", "http://127.0.0.1:1"); // no network
        activity_prem_paid_certificate a = certificate("512345678");
        a.findViewById(R.id.btnPPSubmit).performClick();
        Wait.until(() -> "Please Check Login Details On LIC Portal and then try...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void portalDownloadListsTheAgenciesAndCloses() {
        addAgency();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_portal_download.class).putExtra("FlagClaimType", "True");
        activity_portal_download a = Robolectric.buildActivity(activity_portal_download.class, i).setup().get();
        // Each spinner entry reads "code - name", built from the single agency row.
        assertEquals("0123456A - R KUMAR", ((Spinner) a.findViewById(R.id.CboAgency)).getSelectedItem());
        a.findViewById(R.id.CmdClose).performClick();
        // Close finishes the screen without starting another activity.
        assertTrue(a.isFinishing());
    }
}
