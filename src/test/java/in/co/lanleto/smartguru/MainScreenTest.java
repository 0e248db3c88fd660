/*
 * Robolectric tests of the main activity and its generated layout bindings. One test moves the
 * bottom navigation through every tab, checking the fragment in the container after each
 * selection, confirms that reselecting Home keeps the same fragment instance, and then clicks a
 * Home tile. The other test loads every binding class found in the source databinding folder by
 * reflection and inflates each one against the activity.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs and a Home tile; and every layout against its binding class. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachTabShowsItsFragmentAndHomeTileStartsItsScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = a.findViewById(R.id.bottomNavigationView);
        // The Home fragment is expected in the container right after setup.
        assertEquals(FragmentHome.class, shown(a));
        int[] items = {R.id.nav_planner, R.id.nav_utility, R.id.nav_settings, R.id.nav_home};
        Class<?>[] tabs = {SecondFragment.class, UtilityFragment.class, ThirdFragment.class, FragmentHome.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            assertEquals(tabs[i], shown(a));
        }
        // Reselecting the Home item that is already selected must keep this same fragment
        // instance, not replace it.
        Fragment home = a.getSupportFragmentManager().findFragmentById(R.id.container);
        nav.setSelectedItemId(R.id.nav_home);
        assertEquals(home, a.getSupportFragmentManager().findFragmentById(R.id.container));
        a.findViewById(R.id.lnrMyBusiness).performClick();
        assertEquals(activity_mypolicy.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Drains the looper first so fragment transactions committed asynchronously have run before
     * the container is read.
     */
    private Class<?> shown(MainActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        return f.getClass();
    }

    @Test
    public void everyLayoutBindsThroughItsBindingClass() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A relative path, resolved against the working directory the tests run in.
        File dir = new File("src/main/java/in/co/lanleto/smartguru/databinding");
        List<String> failed = new ArrayList<>();
        String[] names = dir.list();
        for (String n : names) {
            String cls = "in.co.lanleto.smartguru.databinding." + n.replace(".java", "");
            try {
                // Each generated binding has a static inflate(LayoutInflater, ViewGroup, boolean).
                // Passing false builds and binds the layout without adding it to the FrameLayout.
                Method inflate = Class.forName(cls).getMethod("inflate", LayoutInflater.class,
                        android.view.ViewGroup.class, boolean.class);
                inflate.invoke(null, LayoutInflater.from(a), new FrameLayout(a), false);
            } catch (Exception e) {
                // Failures are collected, using the cause of an invocation exception when there is
                // one, so a single run reports every layout that breaks.
                failed.add(cls + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // The file count is fixed at 96, so adding or removing a binding shows up here as well.
        assertEquals(96, names.length);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
