package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Sets the portal MPIN of an agency; started from ActivityAgency with its details as extras. */
public class activity_mpin extends AppCompatActivity {
    String AgencyName, AgencyCode, Password, DOB, MPIN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);
        AgencyName = getIntent().getStringExtra("AgencyName");
        AgencyCode = getIntent().getStringExtra("AgencyCode");
        Password = getIntent().getStringExtra("Password");
        DOB = getIntent().getStringExtra("DOB");
        MPIN = getIntent().getStringExtra("MPIN");
    }
}
