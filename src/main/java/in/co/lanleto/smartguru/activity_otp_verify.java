package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** OTP check after activity_mobile sent the code; started with extras OTP and Mobile. */
public class activity_otp_verify extends AppCompatActivity {
    String OTP, Mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        OTP = getIntent().getStringExtra("OTP");
        Mobile = getIntent().getStringExtra("Mobile");
    }
}
