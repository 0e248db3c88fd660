package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Main screen: shows one of the four tabs (home, planner, utility, settings) in R.id.container.
 * The tabs find their views through the activity in onActivityCreated, so each is attached at once.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        loadFragment(new FragmentHome());
                        return true;
                    case R.id.nav_planner:
                        loadFragment(new SecondFragment());
                        return true;
                    case R.id.nav_utility:
                        loadFragment(new UtilityFragment());
                        return true;
                    case R.id.nav_settings:
                        loadFragment(new ThirdFragment());
                        return true;
                }
                return false;
            }
        });
        // Reselecting the shown tab keeps its fragment; a new one would wire its tiles to the old views
        bottomNavigationView.setOnItemReselectedListener(new NavigationBarView.OnItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
            }
        });
        if (savedInstanceState == null) {
            loadFragment(new FragmentHome());
        }
    }

    void loadFragment(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, f).commitNow();
    }
}
