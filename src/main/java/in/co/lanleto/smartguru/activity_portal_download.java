package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Downloads agency data from the agent portal; optional extra FlagClaimType ("True" from claims). */
public class activity_portal_download extends AppCompatActivity {
    String FlagClaimType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portal_download);
        FlagClaimType = getIntent().getStringExtra("FlagClaimType");
    }
}
