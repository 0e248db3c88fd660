/*
 * Drives the greetings screens against a local server started before each test and a poster
 * database queried through ConSql. The open helper waits for the category list to fill, taps a
 * category and then a tile, and idles the main looper after each tap so the screen's handlers run.
 * Tests check their results in views, started intents, toasts, shared preferences and rows read
 * back with one, polling with Wait.until for work done off the main thread.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The greetings module against the stand-in poster database and image host. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {
    /**
     * The application whose default and named preferences the editor test writes and reads.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void up() throws Exception {
        // Runs before every test, so each screen finds its server listening.
        stubs.StubServer.start();
    }

    /** Opens the greetings screen, taps category tile n, then the tile with this id. */
    static activity_grettings open(int n, int tile) throws InterruptedException {
        activity_grettings a = Robolectric.buildActivity(activity_grettings.class).setup().get();
        RecyclerView cats = a.findViewById(R.id.all_cat);
        // The three categories arrive asynchronously, so the taps below wait until all three rows
        // are laid out.
        Wait.until(() -> cats.getChildCount() == 3);
        cats.getChildAt(n).findViewById(R.id.rootlist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tile is looked up in the activity only after the category click has been processed.
        a.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The first column of the first row this query finds in the poster database. */
    static String one(String sql) {
        // Try-with-resources closes the connection after each query, so polling through one does
        // not leave sessions open.
        try (Connection c = new ConSql().conclass()) {
            ResultSet rs = c.createStatement().executeQuery(sql);
            // The result of next is not checked: with no row, getString fails and surfaces as an
            // IllegalStateException.
            rs.next();
            return rs.getString(1);
        } catch (SQLException e) {
            // Wrapped unchecked so the lambdas passed to Wait.until can call one.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void dashboardShowsCategoriesWithImages() throws Exception {
        activity_grettings a = Robolectric.buildActivity(activity_grettings.class).setup().get();
        RecyclerView cats = a.findViewById(R.id.all_cat);
        Wait.until(() -> cats.getChildCount() == 3);
        assertEquals(3, cats.getAdapter().getItemCount());
        // Category row 1 is titled Birthday; tests opening category 1 rely on this position.
        assertEquals("Birthday", ((TextView) cats.getChildAt(1).findViewById(R.id.cattitle)).getText().toString());
        ImageView img = cats.getChildAt(1).findViewById(R.id.catimg);
        // The image loads from the server after the row appears, so it is polled for.
        Wait.until(() -> img.getDrawable() != null);
    }

    @Test
    public void greetingTileListsPostersTogglesFavouriteAndOpensEditor() throws Exception {
        activity_grettings a = open(1, R.id.greeting);
        GridView grid = a.findViewById(R.id.gridview);
        Wait.until(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        // Three taps flip the favourite of poster 3 from 0 to 1, back to 0 and to 1 again.
        String[] expected = {"1", "0", "1"};
        // The session count before the taps is the baseline for the connection check below.
        String sessions = "select count(*) from INFORMATION_SCHEMA.SESSIONS", before = one(sessions);
        for (String e : expected) {
            cell.findViewById(R.id.fav).performClick();
            // The database write happens off the main thread, so each expected value is waited for
            // before the next tap.
            Wait.until(() -> e.equals(one("select favstatus from Masterproduct where mpid=3")));
        }
        // Each tap closes its connection: only the last one may still be closing.
        assertTrue(Integer.parseInt(one(sessions)) <= Integer.parseInt(before) + 1);
        cell.findViewById(R.id.image).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the id of the same poster whose favourite was toggled.
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void animatedCardIsSavedToPicturesAndShared() throws Exception {
        activity_grettings a = open(2, R.id.animated);
        RecyclerView cards = a.findViewById(R.id.frame_list);
        Wait.until(() -> cards.getChildCount() == 1);
        assertEquals(1, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        ImageView img = card.findViewById(R.id.mainimage);
        Wait.until(() -> img.getDrawable() != null);
        card.findViewById(R.id.downloadP).performClick();
        // The toast is shown only after the image has loaded, which the wait above ensures.
        assertEquals("Save image sucess", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "t").listFiles();
        // Exactly one file lands in the "t" folder under Pictures.
        assertEquals(1, saved.length);
        card.findViewById(R.id.shareP).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent streams the very file just saved.
        assertEquals(Uri.fromFile(saved[0]), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void cardWhoseImageDidNotLoadIsNotSaved() throws Exception {
        String media = System.getProperty("smartguru.media.url");
        // Points the image host at port 9 so the card's image never loads.
        System.setProperty("smartguru.media.url", "http://127.0.0.1:9/"); // the image host cannot be reached
        try {
            RecyclerView cards = open(2, R.id.animated).findViewById(R.id.frame_list);
            Wait.until(() -> cards.getChildCount() == 1);
            View card = cards.getChildAt(0);
            card.findViewById(R.id.downloadP).performClick();
            // Saving a card without its image is refused with a toast.
            assertEquals("Image not loaded yet", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("smartguru.media.url", media);
        }
    }

    @Test
    public void quoteIsCopiedSharedAndSentToWhatsApp() throws Exception {
        activity_grettings a = open(0, R.id.quotes);
        View row = ((RecyclerView) a.findViewById(R.id.qlist)).getChildAt(0);
        String quote = ((TextView) row.findViewById(R.id.quoteText)).getText().toString();
        row.findViewById(R.id.copyq).performClick();
        // Copy puts the quote's exact text on the clipboard as the first item.
        assertEquals(quote, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.shareq).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(quote, share.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.whatsappq).performClick();
        Intent wa = shadowOf(a).getNextStartedActivity();
        // The direct send targets the com.whatsapp package with the same quote text.
        assertEquals("com.whatsapp", wa.getPackage());
        assertEquals(quote, wa.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void editorShowsAgentAddsQuoteFromServerAndShares() throws Exception {
        // The editor reads the agent's name and number from default preferences; commit writes
        // them before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("AgentName", "Asha")
                .putString("Mobile", "9000000001").putString("Email", "a@b.c").putString("AgencyType", "Agent").commit();
        EditImageActivity e = Robolectric.buildActivity(EditImageActivity.class,
                new Intent(app, EditImageActivity.class).putExtra("id", "3")).setup().get();
        assertEquals("Asha", ((TextView) e.findViewById(R.id.Gname)).getText().toString());
        assertEquals("9000000001", ((TextView) e.findViewById(R.id.Gnumber)).getText().toString());
        // The editor stores poster 3's category in the "catid" preferences once loaded; its value
        // is expected to be "2".
        Wait.until(() -> "2".equals(app.getSharedPreferences("catid", 0).getString("catid", null)));
        PhotoEditorView editor = e.findViewById(R.id.photoEditorView);
        Wait.until(() -> editor.getSource().getDrawable() != null);
        // The view count before adding text, so exactly one new child can be detected.
        int views = editor.getChildCount();
        e.findViewById(R.id.imgQuote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuoteBSFragment q = (QuoteBSFragment) e.getSupportFragmentManager().findFragmentByTag("QuoteBSFragment");
        RecyclerView list = q.getDialog().findViewById(R.id.quotelist);
        Wait.until(() -> list.getChildCount() > 0);
        // The first quote listed for the category comes from the server.
        assertEquals("Many happy returns of the day!", ((TextView) list.getChildAt(0).findViewById(R.id.textQuote)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextEditorDialogFragment t = (TextEditorDialogFragment) e.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment");
        ((TextView) ((ViewGroup) t.getView()).getChildAt(0)).setText("Best wishes from Asha");
        ((ViewGroup) t.getView()).getChildAt(1).performClick();
        assertEquals(views + 1, editor.getChildCount());
        // The new text view sits at index views, right after the existing children.
        assertEquals("Best wishes from Asha", ((TextView) editor.getChildAt(views).findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText)).getText().toString());
        e.findViewById(R.id.btnShareGreeing).performClick();
        Intent share = shadowOf(e).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must point at a non-empty file of the edited image.
        assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void viewImageShowsItsImage() {
        activity_view_image v = Robolectric.buildActivity(activity_view_image.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) v.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the screen's root layout must show a drawable once setup finishes.
        assertNotNull(((ImageView) root.getChildAt(0)).getDrawable());
    }
}
