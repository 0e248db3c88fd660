package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a generated report; extra FlagReport is the file name under Documents/Smart Guru/PDF. */
public class activity_pdf extends AppCompatActivity {
    String FlagReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        FlagReport = getIntent().getStringExtra("FlagReport");
    }
}
