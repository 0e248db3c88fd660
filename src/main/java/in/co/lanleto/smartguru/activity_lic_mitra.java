package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Policy status page in a WebView. Started without extras. */
public class activity_lic_mitra extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lic_mitra);
    }
}
