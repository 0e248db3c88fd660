/*
 * Robolectric tests for sign-in by mobile and code, registration, the profile, the licence screen,
 * the posters screen and the Registration task. They run against StubServer, which is started
 * before each test. A flow is started by clicking views, and Wait.started blocks until the next
 * screen is launched. The results are then read back from both sides: the local LicenseDetails
 * table through local(), which uses 0-based Cursor columns, and the server's ClientMaster table
 * through server(), which uses 1-based JDBC columns. knownAgent seeds the local licence row and
 * the SAMOBILE preference that the profile, licence and poster screens need.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.ArrayList;

import ks.sqlite.helper.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/** Sign-in, registration, profile, licence and posters, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Moves to the first row so callers can read columns at once. On an empty result moveToFirst
     * fails and column reads would throw, but getCount still works, as used for the unknown
     * mobile.
     */
    static Cursor local(String sql) {
        Cursor c = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        return c;
    }

    @Test
    public void mobileSignInTextsCodeAndOpensCodeCheck() throws Exception {
        activity_mobile a = Robolectric.buildActivity(activity_mobile.class).setup().get();
        // Six digits are rejected with a toast; the ten-digit number then goes through.
        type(a, R.id.edtmobile, "900000");
        a.findViewById(R.id.Cmdsubmit).performClick();
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtmobile, "9000000001");
        a.findViewById(R.id.Cmdsubmit).performClick();
        Intent i = Wait.started(a);
        assertEquals(activity_otp_verify.class.getName(), i.getComponent().getClassName());
        assertEquals("9000000001", i.getStringExtra("Mobile"));
        // The OTP extra must equal the code StubServer last recorded for this mobile.
        assertEquals(StubServer.lastCode("9000000001"), i.getStringExtra("OTP"));
    }

    /**
     * Builds the code-check screen with the expected code in the OTP extra, as the sign-in screen
     * passes it on.
     */
    private activity_otp_verify otp(String mobile, String code) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_otp_verify.class)
                .putExtra("OTP", code).putExtra("Mobile", mobile);
        return Robolectric.buildActivity(activity_otp_verify.class, i).setup().get();
    }

    @Test
    public void codeCheckRefusesWrongCodeResendsAndSignsInKnownAgent() throws Exception {
        activity_otp_verify a = otp("9000000001", "1234");
        type(a, R.id.edtOTP, "9999");
        a.findViewById(R.id.CmdVerify).performClick();
        assertEquals("Please Enter Valid OTP", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.CmdResendOTP).performClick();
        // Resending runs in the background, so the test waits until the activity's sOTP field
        // holds the newly recorded code.
        Wait.until(() -> a.sOTP.equals(StubServer.lastCode("9000000001")));
        type(a, R.id.edtOTP, StubServer.lastCode("9000000001"));
        a.findViewById(R.id.CmdVerify).performClick();
        assertEquals(activity_profile.class.getName(), Wait.started(a).getComponent().getClassName());
        Cursor c = local("select AgentName,Mobile,RenewalDate,FlagActive from LicenseDetails");
        // The four columns are joined with spaces. The name comes from the server, the renewal
        // date is yyyyMMdd and FlagActive is 0.
        assertEquals("Demo Agent 9000000001 20200106 0", c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
        assertEquals("Demo Agent", PreferenceManager.getDefaultSharedPreferences(a).getString("AgentName", ""));
    }

    @Test
    public void codeCheckSendsUnknownMobileToRegistration() throws Exception {
        activity_otp_verify a = otp("9000000088", "4321");
        type(a, R.id.edtOTP, "4321");
        a.findViewById(R.id.CmdVerify).performClick();
        Intent i = Wait.started(a);
        assertEquals(activity_register.class.getName(), i.getComponent().getClassName());
        assertEquals("9000000088", i.getStringExtra("Mobile"));
        // An unknown mobile leads to registration and writes no licence row.
        assertEquals(0, local("select * from LicenseDetails").getCount());
    }

    static ResultSet server(String sql) throws Exception {
        // JDBC columns are 1-based, unlike the Cursor reads from local(). next() is called once,
        // so callers see the first row.
        ResultSet rs = new ConSql().conclassSG().createStatement().executeQuery(sql);
        rs.next();
        return rs;
    }

    @Test
    public void registrationStoresTrialAgentOnServerAndLocally() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_register.class).putExtra("Mobile", "9000000077");
        activity_register a = Robolectric.buildActivity(activity_register.class, i).setup().get();
        a.findViewById(R.id.CmdRegister).performClick();
        // With every field empty, the first check to fail is the agency name.
        assertEquals("Please Enter Agency Name", ShadowToast.getTextOfLatestToast());
        type(a, R.id.TxtAgencyName, "New Agent");
        type(a, R.id.TxtBranch, "101");
        type(a, R.id.TxtAdd2, "Nagpur");
        a.findViewById(R.id.CmdRegister).performClick();
        assertEquals(MainActivity.class.getName(), Wait.started(a).getComponent().getClassName());
        // The trial ends five days from today. The server stores LocalDate's yyyy-MM-dd form, and
        // locally the dashes are removed to give yyyyMMdd.
        LocalDate trial = LocalDate.now().plusDays(5);
        ResultSet rs = server("select SA_AgencyName,SA_Flag_Demo,SA_Flag_Active,SA_Renewal_Date from ClientMaster where SA_Mobile='9000000077'");
        // Expected: demo flag 1 and active flag 0 for a new trial agent.
        assertEquals("New Agent 1 0 " + trial, rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
        Cursor c = local("select AgentName,Mobile,RenewalDate,FlagActive from LicenseDetails");
        assertEquals("New Agent 9000000077 " + trial.toString().replace("-", "") + " 0", c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
    }

    /**
     * Seeds one local licence row with the renewal given as yyyyMMdd, plus SAMOBILE. commit writes
     * the preference synchronously before any screen reads it.
     */
    static void knownAgent(String renewal, int flag) {
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into LicenseDetails(AgentName,AgencyType,BranchName,Add1,Add2,Mobile,Email,AgencyCode,RenewalDate,FlagActive) values(?,?,?,?,?,?,?,?,?,?)",
                new Object[]{"Demo Agent", "Agent", "101", "", "Pune", "9000000001", "agent@mail.example", "AG001", renewal, flag});
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("SAMOBILE", "9000000001").commit();
    }

    @Test
    public void profileLoadsFromServerTakesPhotoAndSaves() throws Exception {
        knownAgent("20200106", 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // The camera feature and permissions are set up front, so the photo click goes straight to
        // the capture intent asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        activity_profile a = Robolectric.buildActivity(activity_profile.class).setup().get();
        assertEquals("Demo Agent", ((TextView) a.findViewById(R.id.TxtProName)).getText().toString());
        assertEquals("Update", ((TextView) a.findViewById(R.id.CmdProRegister)).getText().toString());
        a.findViewById(R.id.img_profile).performClick();
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        // An 8x8 bitmap is returned in the data extra like a camera thumbnail. The preference
        // default of 0 names an empty file, so the length check fails unless a photo was really
        // written.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        String photo = PreferenceManager.getDefaultSharedPreferences(a).getString("imageStoragePath", "0");
        assertEquals(true, new File(photo).length() > 0);
        type(a, R.id.TxtProAddress, "Mumbai");
        a.findViewById(R.id.CmdProRegister).performClick();
        assertEquals(MainActivity.class.getName(), Wait.started(a).getComponent().getClassName());
        assertEquals("Mumbai", server("select SA_Add2 from ClientMaster where SA_Mobile='9000000001'").getString(1));
        Cursor c = local("select Add2,RenewalDate,FlagActive from LicenseDetails");
        // The save changes only the address; the renewal date and active flag stay as seeded.
        assertEquals("Mumbai 20200106 0", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
    }

    @Test
    public void profileWithoutPhotoSurvivesRecreation() throws Exception {
        knownAgent("20200106", 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // recreate() destroys and rebuilds the activity, so the profile must reload its name
        // without any stored photo.
        activity_profile a = Robolectric.buildActivity(activity_profile.class).setup().recreate().get();
        assertEquals("Demo Agent", text(a, R.id.TxtProName));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void licenceShowsDealerAndStatusAndCheckRereadsServer() throws Exception {
        // A renewal five days ahead is expected to show Trial Running with 5 days left.
        knownAgent(LocalDate.now().plusDays(5).toString().replace("-", ""), 0);
        activity_license_check a = Robolectric.buildActivity(activity_license_check.class).setup().get();
        assertEquals("Demo Dealer 9000000009", text(a, R.id.txtdealer) + " " + text(a, R.id.txtdealermobile));
        assertEquals("Trial Running 5", text(a, R.id.TxtServiceType) + " " + text(a, R.id.TxtLicStatus));
        a.findViewById(R.id.btnLicenseCheck).performClick();
        assertEquals("License Updated Successfully...", ShadowToast.getTextOfLatestToast());
        // The check rereads the server's row: the trial shows as expired with 0 days, the date
        // appears as dd-MM-yyyy, and FlagActive is written back as 0 below.
        assertEquals("Trial Expired 0 06-01-2020", text(a, R.id.TxtServiceType) + " " + text(a, R.id.TxtLicStatus) + " " + text(a, R.id.TxtValidUpto));
        assertEquals("0", local("select FlagActive from LicenseDetails").getString(0));
    }

    @Test
    public void postersListTodaysRefreshLicenceAndContinue() throws Exception {
        // A far-off renewal with FlagActive 1, so the posters screen opens normally.
        knownAgent("20991231", 1);
        activity_todays_poster a = Robolectric.buildActivity(activity_todays_poster.class).setup().get();
        ViewGroup root = a.findViewById(R.id.rootContainer);
        ViewGroup row = (ViewGroup) root.getChildAt(0);
        assertEquals(2, row.getChildCount());
        row.getChildAt(0).performClick();
        Intent edit = Wait.started(a);
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("id"));
        // The second child of the content layout is the continue control, and this test clicks it
        // twice.
        ViewGroup screen = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(1).performClick();
        assertEquals(MainActivity.class.getName(), Wait.started(a).getComponent().getClassName());
        // The licence refresh finishes after MainActivity starts, so the test waits for FlagActive
        // to drop to 0 and the renewal date to come from the server.
        Wait.until(() -> local("select FlagActive from LicenseDetails").getInt(0) == 0);
        assertEquals("20200106", local("select RenewalDate from LicenseDetails").getString(0));
        // With the 2021 bonus rates removed, the same continue click opens activity_db_update
        // instead of MainActivity.
        new DBHelper(a).getWritableDatabase().execSQL("delete from Bonus_Rates where Year=2021");
        screen.getChildAt(1).performClick();
        assertEquals(activity_db_update.class.getName(), Wait.started(a).getComponent().getClassName());
    }

    @Test
    public void registrationTaskStoresClientAndReadsItBackThroughWebService() throws Exception {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // get() blocks until the task's result is ready. The first call, with 0 as its second
        // argument, stores the client and returns a single 1.
        ArrayList<String> r = new Registration(c, 0, 0, "Soap Agent", "Agent", "102", "", "Nashik", "9000000066", "s@mail.example", "AG066", 1).execute().get();
        assertEquals("[1]", r.toString());
        // Mode 1 reads the client back by mobile and returns 13 values. Entries 1 to 8 are the
        // fields in the order they were stored.
        r = new Registration(c, 1, 0, "", "", "", "", "", "9000000066", "", "", 1).execute().get();
        assertEquals(13, r.size());
        assertEquals("[Soap Agent, Agent, 102, , Nashik, 9000000066, s@mail.example, AG066]", r.subList(1, 9).toString());
    }
}
