/*
 * Robolectric tests for the report list, the forms list, the PDF viewer, the web pages, the about
 * screen and the in-app update. Each test seeds its data through DBHelper or the default
 * preferences, builds the activity and clicks its views. It then checks the screen that gets
 * started, the PDF that was written, the URL that was loaded or the toast that was shown.
 * Wait.started and Wait.until pump the main looper so the app's background work can finish before
 * the assertions run. Reflection reaches private state: FileProvider's static root cache, and
 * Immediate's appUpdateManager field and checkUpdate method.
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
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ks.sqlite.helper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reports, forms, web pages, about and the in-app update. */
@RunWith(RobolectricTestRunner.class)
public class ReportsFormsWebTest {

    /** An in-force yearly policy with this term. */
    private void policy(Integer term) {
        // Inserts one Policies row through bound parameters, with dates as yyyyMMdd integers,
        // status Inforce and mode YLY. Passing null stores NULL in Term, which the failure test
        // relies on. Each call opens its own DBHelper.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into Policies (PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,sMaturity,sMobile)"
                        + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{"123456789", "Ravi Kumar", 20200115, 19850310, 35, 914, term, 20, 500000, 25000, "Inforce", "YLY", 20250115, 20400115, "9000000002"});
    }

    /** Runs main-looper work until the activity starts another one (background tasks included). */
    @Test
    public void inforceReportIsWrittenFromLocalPoliciesAndOpened() throws Exception {
        policy(20);
        activity_report a = Robolectric.buildActivity(activity_report.class).setup().get();
        ListView list = a.findViewById(R.id.listreport);
        // Position 1 of the report list is the in-force report, as the loop in the next test also
        // shows.
        list.performItemClick(list.getChildAt(1), 1, 1);

        // Wait.started polls up to 400 times at 50 ms each until a start is recorded, so the
        // report written in the background is finished before the file is read.
        Intent pdf = Wait.started(a);
        assertEquals(activity_pdf.class.getName(), pdf.getComponent().getClassName());
        // The FlagReport extra holds only the file name, so the test rebuilds the full path under
        // the public Documents folder in Smart Guru/PDF.
        File f = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF"),
                pdf.getStringExtra("FlagReport"));
        PdfReader r = new PdfReader(f.getPath());
        assertEquals(1, r.getNumberOfPages());
        // The whole page text is the assertion message, so a failure shows what was actually
        // rendered.
        String text = new PdfTextExtractor(r).getTextFromPage(1);
        assertTrue(text, text.contains("INFORCE POLICY LIST") && text.contains("123456789"));
    }

    @Test
    public void reportsListAPolicyWithoutACommencementDate() throws Exception {
        policy(20);
        // a FUP two months back is outstanding, due in its own month, and lapsed once the status says so
        LocalDate fup = LocalDate.now().minusMonths(2);
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // There is no where clause, so every row is changed; here that is the single seeded row.
        // BASIC_ISO_DATE gives the same yyyyMMdd form that the seed uses for sFUP.
        db.execSQL("update Policies set sDOC='', sFUP=?", new Object[]{fup.format(DateTimeFormatter.BASIC_ISO_DATE)});
        activity_report a = Robolectric.buildActivity(activity_report.class).setup().get();
        ListView list = a.findViewById(R.id.listreport);
        // Order matters: 1, 8 and 7 run while the status is still Inforce. Item 2 must come last,
        // because the update just before its click marks the policy Lapsed for the rest of the
        // loop.
        for (int i : new int[]{1, 8, 7, 2}) { // inforce, outstanding, premium due, lapsed
            if (i == 2) db.execSQL("update Policies set sStatus='Lapsed'");
            list.performItemClick(list.getChildAt(i), i, i);
            // The premium-due item asks for a dd/MM/yyyy range before it runs. Setting both ends
            // to the FUP date gives a one-day range that still contains the seeded due date.
            if (i == 7) {
                Dialog d = ShadowDialog.getLatestDialog();
                ((EditText) d.findViewById(R.id.txtRDFromDT)).setText(fup.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                ((EditText) d.findViewById(R.id.txtRDToDT)).setText(fup.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                d.findViewById(R.id.btnRerportShow).performClick();
            }
            // Wait.started also consumes the started intent, so each pass waits for a fresh start
            // and not for the previous one.
            assertEquals(activity_pdf.class.getName(), Wait.started(a).getComponent().getClassName());
        }
    }

    @Test
    public void statusListAndRegisterFailuresAreToastedNotCrashed() throws Exception {
        // a policy without a term stops both reports at its row
        policy(null);
        activity_report a = Robolectric.buildActivity(activity_report.class).setup().get();
        ListView list = a.findViewById(R.id.listreport);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // shownToastCount is cumulative within the test, so the second report is expected to raise
        // toast number 2.
        Wait.until(() -> ShadowToast.shownToastCount() == 1);

        list.performItemClick(list.getChildAt(0), 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.txtRDFromDT)).setText("01/01/2020");
        ((EditText) d.findViewById(R.id.txtRDToDT)).setText("31/12/2020");
        d.findViewById(R.id.btnRerportShow).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() == 2);
        // Only the toasts are waited for; this asserts that neither failing report started the PDF
        // screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void formOpensInViewerFromTheFileHost() throws Exception {
        // StubServer is started before the activity is built, and the adapter count is checked
        // right after setup. The clicked form's URL must begin with the smartguru.forms.url system
        // property.
        stubs.StubServer.start();
        activity_lic_forms_download a = Robolectric.buildActivity(activity_lic_forms_download.class).setup().get();
        ListView list = a.findViewById(R.id.listForms);
        assertTrue(list.getAdapter().getCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // No wait is used here: the form click must start the viewer synchronously.
        Intent show = shadowOf(a).getNextStartedActivity();
        String url = show.getStringExtra("LICForms");
        assertTrue(url, url.startsWith(System.getProperty("smartguru.forms.url")));

        // The viewer is built with the very intent the list started, so it gets the LICForms
        // extra.
        activity_pdf_show s = Robolectric.buildActivity(activity_pdf_show.class, show).setup().get();
        // endsWith lets the loaded URL carry a prefix before the form URL and still pass.
        assertTrue(shadowOf((android.webkit.WebView) s.findViewById(R.id.webpdf)).getLastLoadedUrl().endsWith(url));
        s.findViewById(R.id.cmbShareRpt).performClick();
        Intent view = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Spaces are replaced by %20 before opening, because java.net.URL does not encode them.
        // The first four bytes of any PDF file are %PDF.
        try (InputStream in = new URL(view.getData().toString().replace(" ", "%20")).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }

    @Test
    public void webPagesLoadTheirServiceAndPolicyStatusSharesAScreenshot() throws Exception {
        // Service id 9 is expected to load the e-NACH page asserted below.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_webview.class).putExtra("OnlineServicesID", "9");
        activity_webview w = Robolectric.buildActivity(activity_webview.class, i).setup().get();
        assertEquals("https://enach.licindia.in/LICNACHClient/",
                shadowOf((android.webkit.WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());

        activity_lic_mitra m = Robolectric.buildActivity(activity_lic_mitra.class).setup().get();
        assertFalse(shadowOf((android.webkit.WebView) m.findViewById(R.id.webviewlicmitra)).getLastLoadedUrl().isEmpty());
        // FileProvider keeps its roots from the first test of this JVM; each test has its own folders.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        m.findViewById(R.id.btn_share_polloansurr).performClick();
        // The started activity is a chooser, and the actual share intent is inside its
        // EXTRA_INTENT.
        Intent share = shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));
    }

    @Test
    public void aboutShowsTheDealerMobile() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SA_Dealer_Mobile", "9000000009").commit();
        activity_about_us a = Robolectric.buildActivity(activity_about_us.class).setup().get();
        assertEquals("9000000009", ((TextView) a.findViewById(R.id.TxtPhone)).getText().toString());
    }

    @Test
    public void updateStartsTheImmediateFlowWhenOneIsAvailable() throws Exception {
        Immediate a = Robolectric.buildActivity(Immediate.class).setup().get();
        // Idling after setup lets the real update check settle, and the activity must not have
        // finished on its own.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        FakeAppUpdateManager fake = new FakeAppUpdateManager(a);
        // An available version one above BuildConfig.VERSION_CODE makes the fake report an update.
        fake.setUpdateAvailable(BuildConfig.VERSION_CODE + 1);
        Field f = Immediate.class.getDeclaredField("appUpdateManager");
        f.setAccessible(true);
        // The fake replaces the private manager, and checkUpdate is then invoked directly. The
        // second idle delivers the fake's task results so the immediate flow is shown.
        f.set(a, fake);
        Method check = Immediate.class.getDeclaredMethod("checkUpdate");
        check.setAccessible(true);
        check.invoke(a);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());
        // Request code 124 with RESULT_CANCELED is expected to toast a message starting with
        // Update canceled.
        a.onActivityResult(124, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update canceled"));
    }
}
