/*
 * Shows the benefits of four club tiers in one fixed table of a heading and 26 value rows.
 * onCreate binds each TextView once. Each of the four click handlers then overwrites the heading
 * and all 26 values with hard-coded text for its tier, so the screen shows whichever tier was
 * tapped last. Nothing is read from a database or Intent, so the values change only by editing the
 * handlers.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class activity_club_benefits extends AppCompatActivity {


    /**
     * Heading naming the tier currently shown; every handler sets it first.
     */
    TextView TxtClubHeards;
    /**
     * Txt1 to Txt26 are value rows: each field holds the same row for every tier, and every
     * handler sets all 26, so no value from an earlier tier is left behind.
     */
    TextView Txt1;
    TextView Txt2;
    TextView Txt3;
    TextView Txt4;
    TextView Txt5;
    TextView Txt6;
    TextView Txt7;
    TextView Txt8;
    TextView Txt9;
    TextView Txt10;
    TextView Txt11;
    TextView Txt12;
    TextView Txt13;
    TextView Txt14;
    TextView Txt15;
    TextView Txt16;
    TextView Txt17;
    TextView Txt18;
    TextView Txt19;
    TextView Txt20;
    TextView Txt21;
    TextView Txt22;
    TextView Txt23;
    TextView Txt24;
    TextView Txt25;
    TextView Txt26;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_benefits);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These lookups must succeed before any handler runs; a handler reaching an unbound field
        // throws NullPointerException, which its catch shows as a toast.
        TxtClubHeards = findViewById(R.id.TxtClubHeards);
        Txt1 = findViewById(R.id.Txt1);
        Txt2 = findViewById(R.id.Txt2);
        Txt3 = findViewById(R.id.Txt3);
        Txt4 = findViewById(R.id.Txt4);
        Txt5 = findViewById(R.id.Txt5);
        Txt6 = findViewById(R.id.Txt6);
        Txt7 = findViewById(R.id.Txt7);
        Txt8 = findViewById(R.id.Txt8);
        Txt9 = findViewById(R.id.Txt9);
        Txt10 = findViewById(R.id.Txt10 );
        Txt11 = findViewById(R.id.Txt11);
        Txt12 = findViewById(R.id.Txt12);
        Txt13 = findViewById(R.id.Txt13);
        Txt14 = findViewById(R.id.Txt14);
        Txt15 = findViewById(R.id.Txt15);
        Txt16 = findViewById(R.id.Txt16);
        Txt17 = findViewById(R.id.Txt17);
        Txt18 = findViewById(R.id.Txt18);
        Txt19 = findViewById(R.id.Txt19);
        Txt20 = findViewById(R.id.Txt20);
        Txt21 = findViewById(R.id.Txt21);
        Txt22 = findViewById(R.id.Txt22);
        Txt23 = findViewById(R.id.Txt23);
        Txt24 = findViewById(R.id.Txt24);
        Txt25 = findViewById(R.id.Txt25);
        Txt26 = findViewById(R.id.Txt26);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the previous screen in the back stack; true marks the up action as
        // handled.
        finish();
        return true;
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs; fills
     * the CM values, e.g. 1850000/- and 2150000/- in Txt25 and Txt26.
     */
    public void clickFunCM(View view) {

        try {
            TxtClubHeards.setText("CM Club");
            Txt1.setText("35000/-");
            Txt2.setText("Car - 750000/-");
            Txt3.setText("6000/-");
            Txt4.setText("Economy Class Air Fair");
            Txt5.setText("III Tire A/C");
            Txt6.setText("3000/-");
            Txt7.setText("400000/-");
            Txt8.setText("900/-");
            Txt9.setText("300000/-");
            Txt10.setText("1 Lac @ 9%");
            Txt11.setText("6000/-");
            Txt12.setText("Upto 10500/-");
            Txt13.setText("Yes");
                Txt14.setText("20000/-");
            Txt15.setText("5000/-");
            Txt16.setText("Yes");
            Txt17.setText("Red");
            Txt18.setText("1000/-");
            Txt19.setText("250/-");
            Txt20.setText("1 T.D., 1 PIC");
            Txt21.setText("Yes");
            Txt22.setText("800/700/600");
            Txt23.setText("Yes");
            Txt24.setText("Yes");
            Txt25.setText("1850000/-");
            Txt26.setText("2150000/-");
        } catch (Exception ex) {
            // ex.toString includes the exception class name, so a missing view shows as
            // NullPointerException rather than an empty message.
            Toast.makeText(getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Same layout of rows as clickFunCM with ZM values; Txt10 and Txt11 read No here, where CM
     * shows amounts.
     */
    public void clickFunZM(View view) {


        try {
            TxtClubHeards.setText("ZM Club");
            Txt1.setText("22000/-");
            Txt2.setText("Car - 500000/-");
            Txt3.setText("4000/-");
            Txt4.setText("I / II / III Tier AC");
            Txt5.setText("III Tire A/C");
            Txt6.setText("1100/-");
            Txt7.setText("200000/-");
            Txt8.setText("450/-");
            Txt9.setText("200000/-");
            Txt10.setText("No");
            Txt11.setText("No");
            Txt12.setText("Upto 6600/-");
            Txt13.setText("Yes");
            Txt14.setText("20000/-");
            Txt15.setText("2000/-");
            Txt16.setText("Yes");
            Txt17.setText("Blue");
            Txt18.setText("750/-");
            Txt19.setText("200/-");
            Txt20.setText("1 T.D., 1 PIC");
            Txt21.setText("Yes");
            Txt22.setText("700/600/500");
            Txt23.setText("No");
            Txt24.setText("No");
            Txt25.setText("1125000/-");
            Txt26.setText("1375000/-");
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
        }

    }
    /**
     * DM values; Txt2 shows Motor Cycle where CM and ZM show a car amount.
     */
    public void clickFunDM(View view) {

        try {
            TxtClubHeards.setText("DM Club");
            Txt1.setText("12000/-");
            Txt2.setText("Motor Cycle");
            Txt3.setText("2400/-");
            Txt4.setText("I/II Class AC");
            Txt5.setText("III Tire A/C");
            Txt6.setText("400/-");
            Txt7.setText("110000/-");
            Txt8.setText("240/-");
            Txt9.setText("150000/-");
            Txt10.setText("No");
            Txt11.setText("No");
            Txt12.setText("Upto 3600/-");
            Txt13.setText("Yes");
            Txt14.setText("20000/-");
            Txt15.setText("1000/-");
            Txt16.setText("Yes");
            Txt17.setText("Green");
            Txt18.setText("500/-");
            Txt19.setText("150/-");
            Txt20.setText("1 T.D., 1 PIC");
            Txt21.setText("No");
            Txt22.setText("500/375/300");
            Txt23.setText("No");
            Txt24.setText("No");
            Txt25.setText("900000/-");
            Txt26.setText("1100000/-");
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * BM values; Txt1 and Txt17 show a dash and Txt25 and Txt26 show No, where the other tiers
     * show amounts or a colour.
     */
    public void clickFunBM(View view) {
        try {
            TxtClubHeards.setText("BM Club");
            Txt1.setText("-");
            Txt2.setText("Motor Cycle");
            Txt3.setText("1800/-");
            Txt4.setText("I/II Class AC");
            Txt5.setText("III Tire A/C");
            Txt6.setText("200/-");
            Txt7.setText("55000/-");
            Txt8.setText("120/-");
            Txt9.setText("100000/-");
            Txt10.setText("No");
            Txt11.setText("No");
            Txt12.setText("Upto 300/-");
            Txt13.setText("Yes");
            Txt14.setText("15000/-");
            Txt15.setText("500/-");
            Txt16.setText("Yes");
            Txt17.setText("-");
            Txt18.setText("300/-");
            Txt19.setText("100/-");
            Txt20.setText("1 T.D.");
            Txt21.setText("No");
            Txt22.setText("375/275/225");
            Txt23.setText("No");
            Txt24.setText("No");
            Txt25.setText("No");
            Txt26.setText("No");

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }

    }
}
