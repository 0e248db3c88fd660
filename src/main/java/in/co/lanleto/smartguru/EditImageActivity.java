package in.co.lanleto.smartguru;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that only inflates R.layout.activity_image_show; what it shows comes from that layout.
 */
public class EditImageActivity extends AppCompatActivity {

    TextView Gpro,Gdesig,Gname,Gnumber;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public String Mobile,Email,RenewalDate,AgencyType,AgentName,FlagActive,Add1,Add2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
    }



}
