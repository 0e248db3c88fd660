/*
 * Exercises activity_database's Initialize, Backup, Restore and Clear actions, and
 * activity_db_update, under Robolectric against a server started by stubs.StubServer. setUp seeds
 * the local database with one license row and two agencies. Each test clicks an action, confirms
 * it, and polls with Wait.until for a toast or for every dialog to close before checking counts.
 * Tests that force a failure point smartguru.web.url or smartguru.sql.url at port 1, then call
 * StubServer.start again so later tests reach the server.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.sql.Connection;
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

/** The database tools (Utility tab) and the rate-table reload, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseToolsTest {
    SQLiteDatabase db;
    activity_database act;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the activity's connections find the server.
        stubs.StubServer.start();
        db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The license agency is AG001, the same code the restore and clear tests pick.
        db.execSQL("insert into LicenseDetails(AgentName,Mobile,AgencyCode,FlagActive) values('Asha','9000000001','AG001',1)");
        // SrNo 1 is AG002 and SrNo 2 is AG001; the tests expect spinner position 1 to be AG001.
        db.execSQL("insert into AgencyMaster(SrNo,AgencyName,AgencyCode) values(1,'Other','AG002'),(2,'Asha','AG001')");
    }

    /**
     * Reads the first column of the first row, so the query must return exactly one value.
     */
    private int count(String sql) {
        android.database.Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        return c.getInt(0);
    }

    /**
     * Every policy gets the same fixed plan, term and dates, written as yyyyMMdd numbers; only the
     * number, name and agency vary.
     */
    private void addPolicy(String no, String agency, String name) {
        db.execSQL("insert into Policies(PolicyNo,InsurdName,sDOC,DOB,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,sMaturity,sAgencyCode,sAgncyType)"
                + " values(?,?,20200115,19850610,914,20,20,500000,25000,'Inforce','YLY',20250115,20400115,?,1)", new Object[]{no, name, agency});
    }

    /**
     * True while any dialog is still showing, which is how the tests detect a progress spinner
     * left open.
     */
    private boolean spinnerShows() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    private void open() {
        act = Robolectric.buildActivity(activity_database.class).setup().get();
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the confirmation run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Backup, and its confirmation. */
    private void backUp() {
        act.findViewById(R.id.lnrBackup).performClick();
        confirm();
    }

    /** Restore or Clear: the dialog's agency spinner, the chosen agency, then its button and the confirmation. */
    private void chooseAgency(int row, int position) {
        // Builds a fresh activity on every call.
        open();
        act.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((Spinner) d.findViewById(R.id.CbodbbkpAgency)).setSelection(position);
        // Idles so the spinner's selection takes effect before the submit button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.btnDBSubmit).performClick();
        confirm();
    }

    @Test
    public void initializeUpgradesSchemaReloadsRatesAndDownloadsCommission() throws Exception {
        // Dropping these tables and emptying Bonus_Rates makes the database look older, so
        // Initialize has to recreate and reload them.
        db.execSQL("drop table COMMISSION_RATES");
        db.execSQL("drop table RevivalRates");
        db.execSQL("delete from Bonus_Rates");
        open();
        act.findViewById(R.id.lnrPerformance).performClick();
        Wait.until(() -> "Database Repaire Successfully...".equals(ShadowToast.getTextOfLatestToast()) && act.iidonecomm == 1);
        // The 3 rows come from the server; when the service is unreachable the table keeps 8 rows,
        // as a later test shows.
        assertEquals(3, count("select count(*) from COMMISSION_RATES"));
        assertEquals(20, count("select term_15_a from COMMISSION_RATES where PlanID=945"));
        assertEquals(6, count("select count(*) from RevivalRates"));
        assertEquals(12, count("select count(*) from Bonus_Rates where Year=2021"));
        // A backup between the two runs means the second Initialize starts with other dialogs
        // already in the history.
        backUp(); // another dialog, then Initialize again
        Wait.until(() -> "Database Backup Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        act.findViewById(R.id.lnrPerformance).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        // until the commission task has shown its own dialog after the spinner, and all are closed
        Wait.until(() -> ShadowDialog.getLatestDialog() != spinner && !spinnerShows());
    }

    @Test
    public void aFailedInitializeClosesItsSpinner() throws Exception {
        // Without this table the initialize fails; the test expects the failure toast and no
        // dialog left showing.
        db.execSQL("drop table FAB_Moneyback_Grp4"); // an older database without this rate table
        open();
        act.findViewById(R.id.lnrPerformance).performClick();
        Wait.until(() -> "Something Technical Error..Try Again/Later".equals(ShadowToast.getTextOfLatestToast()) && !spinnerShows());
    }

    @Test
    public void initializeWithoutTheServiceReportsTheFailure() throws Exception {
        // Nothing listens on port 1, so the web request fails.
        System.setProperty("smartguru.web.url", "http://127.0.0.1:1/");
        open();
        act.findViewById(R.id.lnrPerformance).performClick();
        Wait.until(() -> "Something Technical Error..Try Again/Later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, act.iidonecomm);
        // The commission table keeps its 8 local rows and iidonecomm stays 0 after the failure.
        assertEquals(8, count("select count(*) from COMMISSION_RATES"));
        stubs.StubServer.start(); // the service's address again, for later test classes
    }

    @Test
    public void backupUploadsPoliciesAndASecondBackupReplacesTheFirst() throws Exception {
        // Two policies for AG002, which the later JSON upload sends once the license row is
        // switched to that agency.
        addPolicy("800000001", "AG002", "First Name");
        addPolicy("800000002", "AG002", "Second");
        open();
        backUp();
        Wait.until(() -> "Database Backup Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        // Runs Initialize between the two backups, so the second backup starts after Initialize's
        // dialogs.
        act.findViewById(R.id.lnrPerformance).performClick(); // Initialize's dialogs between the backups
        Wait.until(() -> "Database Repaire Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        db.execSQL("update Policies set InsurdName='Renamed' where PolicyNo='800000001'");
        ShadowToast.reset();
        backUp();
        Wait.until(() -> "Database Backup Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinnerShows());
        db.execSQL("update Policies set InsurdName='Sent As JSON' where PolicyNo='800000002'");
        db.execSQL("update LicenseDetails set AgencyCode='AG002'");
        // Runs the JSON upload task directly through an instance of the inner class.
        act.new AsyncTaskPolicyBackup1().execute(""); // the JSON upload (WebPoliciesFUPJSON)
        Wait.until(() -> act.Regdata.size() == 2);
        ArrayList<String> back = new MyPolicies(act, "AG002").execute().get();
        // Each policy comes back as 39 entries, so two policies give 78.
        assertEquals(2 * 39, back.size());
        // The second upload replaced the first copies: "First Name" is gone and both newer names
        // are present.
        assertTrue(back.contains("Renamed") && back.contains("Sent As JSON") && !back.contains("First Name"));
        // Port 1 makes the backup's connection fail; after the reset, the expectation is that no
        // toast appears.
        System.setProperty("smartguru.sql.url", "jdbc:h2:tcp://127.0.0.1:1/mem:"); // no server: the backup fails
        ShadowToast.reset();
        backUp();
        Wait.until(() -> !spinnerShows());
        stubs.StubServer.start();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBackupThatFailsPartwayKeepsTheServerCopies() throws Exception {
        addPolicy("800000011", "AG009", "Kept One");
        addPolicy("800000012", "AG009", "Kept Two");
        open();
        backUp();
        Wait.until(() -> "Database Backup Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        // "A Name Longer Than The Server Takes" has 35 characters, more than the 20 the constraint
        // below allows.
        db.execSQL("update Policies set InsurdName='A Name Longer Than The Server Takes' where PolicyNo='800000012'");
        // the server refuses that name, as a column too narrow for it would
        Connection con = new ConSql().conclassSG();
        con.createStatement().execute("alter table PoliciesFUP add constraint NameFits check(length(InsurdName) <= 20)");
        try {
            backUp();
            Wait.until(() -> !act.pDialog.isShowing());
        } finally {
            con.createStatement().execute("alter table PoliciesFUP drop constraint NameFits");
            con.close();
        }
        ArrayList<String> back = new MyPolicies(act, "AG009").execute().get();
        // Both policies from the first backup must still be on the server after the failed second
        // backup.
        assertTrue(back.contains("Kept One") && back.contains("Kept Two"));
    }

    @Test
    public void restoreReadsTheAgencysServerPolicies() throws Exception {
        addPolicy("900000001", "AG001", "Old Name");
        chooseAgency(R.id.lnrPaidUnpaid, 1);
        Wait.until(() -> "Database Restore Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        // The server's copy for AG001 replaces the local "Old Name" row under the same policy
        // number.
        assertEquals(1, count("select count(*) from Policies where PolicyNo='900000001' and InsurdName='Demo Insured' and sAgencyCode='AG001'"));
        System.setProperty("smartguru.sql.url", "jdbc:h2:tcp://127.0.0.1:1/mem:"); // no server: nothing to restore
        chooseAgency(R.id.lnrPaidUnpaid, 1);
        Wait.until(() -> !act.pDialog.isShowing());
        stubs.StubServer.start();
        // The failed restore leaves the single policy from the first restore untouched.
        assertEquals(1, count("select count(*) from Policies"));
    }

    @Test
    public void clearDeletesOnlyTheChosenAgencysPolicies() throws Exception {
        addPolicy("700000001", "AG001", "A");
        addPolicy("700000002", "AG002", "B");
        // Position 1 is AG001, so only that agency's rows should go.
        chooseAgency(R.id.lnrClearDatabase, 1);
        assertEquals("Records Cleard For Agency AG001", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("select count(*) from Policies where sAgencyCode='AG001'"));
        assertEquals(1, count("select count(*) from Policies where sAgencyCode='AG002'"));
    }

    @Test
    public void dbUpdateReloadsRateTablesThenOpensMain() throws Exception {
        // With FAB emptied, the update screen must reload it before it moves on.
        db.execSQL("delete from FAB");
        activity_db_update a = Robolectric.buildActivity(activity_db_update.class).setup().get();
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // FAB holds 5 rows again after the reload.
        assertEquals(5, count("select count(*) from FAB"));
    }
}
