package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** About screen: the support number kept in prefs (as the settings tab reads it). Started without extras. */
public class activity_about_us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView TxtPhone = (TextView) findViewById(R.id.TxtPhone);
        TxtPhone.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("SA_Dealer_Mobile", "01234567890"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
