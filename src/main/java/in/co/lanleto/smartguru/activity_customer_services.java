/*
 * Offers seven online customer-service buttons, each opening the same activity_webview screen with
 * a different service id. onCreate binds the buttons and gives each a listener that calls
 * FunOnlineServiceClick with a fixed string from 5 to 11. That string travels as the
 * OnlineServicesID extra, so the receiving screen picks what to load from the id alone.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class activity_customer_services extends AppCompatActivity {

    private Button btnPanRegister;
    private Button btnPanStatus;
    private Button btnSelfAddress;
    private Button btnUpdateContact;
    private Button btneNach;
    private Button btnPolicyLoan;
    private Button btnOnlinePrempay;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_services);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The explicit cast throws ClassCastException if an id names a view that is not a Button;
        // a missing id gives null and the setOnClickListener below then throws in onCreate.
        btnPanRegister = (Button) findViewById(R.id.btnPanRegister);
        btnPanStatus = (Button) findViewById(R.id.btnPanStatus);
        btnSelfAddress = (Button) findViewById(R.id.btnSelfAddress);
        btnUpdateContact = (Button) findViewById(R.id.btnUpdateContact);
        btneNach = (Button) findViewById(R.id.btneNach);
        btnPolicyLoan = (Button) findViewById(R.id.btnPolicyLoan);
        btnOnlinePrempay = (Button) findViewById(R.id.btnOnlinePrempay);

        btnPanRegister.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids run 5 to 11 in button order and are strings, not ints, so the receiver must
                // read them with getStringExtra.
                FunOnlineServiceClick("5");
            }
        });

        btnPanStatus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunOnlineServiceClick("6");
            }
        });

        btnSelfAddress.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunOnlineServiceClick("7");
            }
        });

        btnUpdateContact.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunOnlineServiceClick("8");
            }
        });

        btneNach.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunOnlineServiceClick("9");
            }
        });

        btnPolicyLoan.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunOnlineServiceClick("10");
            }
        });

        btnOnlinePrempay.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunOnlineServiceClick("11");
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the previous screen; true marks the up action as handled.
        finish();
        return true;
    }

    /**
     * Shared by all seven buttons. A fresh Intent is built on each click,
     * replacing the one held in the field.
     */
    private void FunOnlineServiceClick(String OnlineServicesId){
        intent=new Intent(this,activity_webview.class);
        // The key's spelling and case must match what activity_webview reads, or it receives no
        // id.
        intent.putExtra("OnlineServicesID", OnlineServicesId);


        startActivity(intent);
    }

}
