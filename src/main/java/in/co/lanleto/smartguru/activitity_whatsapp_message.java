package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Sends WhatsApp reminders for the caller's list (FlagList PremDues/PremLapse/PremOut) and filters. */
public class activitity_whatsapp_message extends AppCompatActivity {
    String FlagList, FlagAdvanceFilter, sModef, strStaus, sAgencyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitity_whatsapp_message);
        FlagList = getIntent().getStringExtra("FlagList");
        FlagAdvanceFilter = getIntent().getStringExtra("FlagAdvanceFilter");
        sModef = getIntent().getStringExtra("sModef");
        strStaus = getIntent().getStringExtra("strStaus");
        sAgencyCode = getIntent().getStringExtra("sAgencyCode");
    }
}
