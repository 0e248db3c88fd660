/*
 * Robolectric tests for the splash screen's routing. Each test optionally seeds a LicenseDetails
 * row, advances the main looper past the splash delay, and checks which screen is started. With no
 * row, the mobile sign-in screen opens and the bundled Plan_Master data is present; a stored row
 * with FlagActive 0 opens the posters screen.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.time.Duration;

import ks.sqlite.helper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: SplashScreen creates the database and routes by the stored licence row. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent runSplash() {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advances the looper clock by 1.6 seconds so the splash's delayed start has run before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void freshInstallCreatesDatabaseAndOpensMobileSignIn() {
        Intent next = runSplash();
        assertEquals(activity_mobile.class.getName(), next.getComponent().getClassName());
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // A fresh install has no licence row, but the created database already holds plan data.
        assertEquals(0, db.rawQuery("select * from LicenseDetails", null).getCount());
        assertTrue(db.rawQuery("select * from Plan_Master", null).getCount() > 0);
    }

    @Test
    public void storedAgentWithoutActiveLicenceOpensPosters() {
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into LicenseDetails (AgentName,Mobile,RenewalDate,FlagActive,AgencyType,Add1,Add2,Email) values (?,?,?,?,?,?,?,?)",
                new Object[]{"Asha", "9000000001", "2020-01-06", 0, "Agent", "A1", "A2", "a@b.c"});
        Intent next = runSplash();
        assertEquals(activity_todays_poster.class.getName(), next.getComponent().getClassName());
        // The stored FlagActive of 0 is copied into the default preferences as the string 0.
        assertEquals("0", android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("FlagActive", ""));
    }

    @Test
    public void storedAgentWithoutSecondAddressLineStillStarts() {
        // Add2 is left out, so it is stored as NULL, and the splash screen must still route to the
        // posters screen.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into LicenseDetails (AgentName,Mobile,RenewalDate,FlagActive,AgencyType,Add1,Email) values (?,?,?,?,?,?,?)",
                new Object[]{"Asha", "9000000001", "2020-01-06", 0, "Agent", "A1", "a@b.c"});
        Intent next = runSplash();
        assertEquals(activity_todays_poster.class.getName(), next.getComponent().getClassName());
    }
}
