/*
 * Shows a fixed club membership eligibility screen from its layout, with an action bar up button
 * that just finishes the activity.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class activity_club_mem_eligibility extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_mem_eligibility);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
