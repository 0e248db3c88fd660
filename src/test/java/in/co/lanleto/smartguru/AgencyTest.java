/*
 * Walks ActivityAgency through one agency's life under Robolectric. The floating button opens the
 * entry dialog, and a save with only a code is refused for the missing name. A complete save adds
 * one list row, and tapping that row reopens the dialog, where a rename reaches AgencyMaster.
 * Delete, after its confirmation, empties the list.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import ks.sqlite.helper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My agencies: add, refuse an empty field, edit by a row tap, delete after its confirm. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    /**
     * Types into the newest dialog, so each call must come after the step that opened the dialog
     * it means to fill.
     */
    private Dialog fill(int id, String s) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(id)).setText(s);
        return d;
    }

    @Test
    public void addEditDeleteAgency() {
        ActivityAgency a = Robolectric.buildActivity(ActivityAgency.class).setup().get();
        // A separate helper on the same database file reads what the screen saved.
        SQLiteDatabase db = new DBHelper(a).getReadableDatabase();
        a.findViewById(R.id.fab).performClick();
        // Only the code is filled, so the save must fail on the name check.
        fill(R.id.TxtAgencyCode, "A100").findViewById(R.id.CmdAgencyAdd).performClick();
        assertEquals("Please Enter Agency Name", ShadowToast.getTextOfLatestToast());
        fill(R.id.TxtAgencyName, "North");
        fill(R.id.TxtPassword, "pw");
        fill(R.id.TxtDOB, "01/01/1980").findViewById(R.id.CmdAgencyAdd).performClick();
        ListView list = a.findViewById(R.id.listAgency);
        assertEquals(1, list.getAdapter().getCount());

        shadowOf(list).performItemClick(0);
        fill(R.id.TxtAgencyName, "South").findViewById(R.id.CmdAgencyAdd).performClick();
        // The edit must update the row keyed by A100 rather than add a second one.
        android.database.Cursor c = db.rawQuery("select AgencyName from AgencyMaster where AgencyCode='A100'", null);
        c.moveToFirst();
        assertEquals("South", c.getString(0));

        shadowOf(list).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.CmdAgencyDel).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the delete posted to the main thread before the toast and the list are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Record Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
    }
}
