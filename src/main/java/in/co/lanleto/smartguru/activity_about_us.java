package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** About screen. Started without extras. */
public class activity_about_us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
