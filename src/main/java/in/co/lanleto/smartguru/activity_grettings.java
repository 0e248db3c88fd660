/*
 * Hosts fragments in one frame: on a fresh start it shows a Dashboard fragment, and loadFragment
 * swaps in any other fragment.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class activity_grettings extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grettings);
        // After recreation the fragment manager restores the current fragment, so adding one again
        // would create a duplicate.
        if (savedInstanceState == null) {
            loadFragment(new Dashboard(),false);
        }
    }
    public void loadFragment(Fragment fragment,Boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        // Only with addToBackStack true does Back undo the swap.
        if(addToBackStack)
        {fragmentTransaction.addToBackStack(null);}
        fragmentTransaction.commit();
    }

}
