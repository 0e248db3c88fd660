/*
 * Computes body mass index from the height and weight typed on screen, shows it with one of eight
 * weight categories, and works out the weight range that gives a normal index at that height.
 * onCreate fills the gender and height-unit spinners, and the unit listener switches the height
 * inputs between feet-plus-inches and centimetres. clickFunCalculate reads those inputs and rounds
 * the index to one decimal. It then highlights the matching category row and walks the weight in
 * 0.1 kg steps until the rounded index reaches 18.5 and 24.9, showing that range and the gap from
 * the current weight.
 */
package in.co.lanleto.smartguru;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class activity_bmi extends AppCompatActivity {
    /**
     * txtbmift holds feet in Feet mode but the whole height in centimetres in CM mode; txtbmiinch
     * is read only in Feet mode.
     */
    EditText txtbmift, txtbmiinch, txtbmiage, txtbmiweight;
    private Spinner CboGender, CboHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        // The up arrow shown here is handled by onSupportNavigateUp, which finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtbmift = findViewById(R.id.txtbmift);
        txtbmiinch = findViewById(R.id.txtbmiinch);
        txtbmiage = findViewById(R.id.txtbmiage);
        txtbmiweight = findViewById(R.id.txtbmiweight);

        CboGender = (Spinner) findViewById(R.id.spnbmigender);
        List<String> list = new ArrayList<String>();
        list.add("Male");
        list.add("Female");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboGender.setAdapter(adapter);

        CboHeight = (Spinner) findViewById(R.id.spnbmiheight);
        List<String> listheight = new ArrayList<String>();
        listheight.add("Feet");
        listheight.add("CM");
        ArrayAdapter<String> adapterheight = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listheight);
        adapterheight.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboHeight.setAdapter(adapterheight);
        // Every unit change clears both height inputs, so a number typed in one unit is never read
        // as the other; CM mode hides the inch box and reuses txtbmift for centimetres.
        CboHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The unit is matched by the spinner's display text, so these labels must stay
                // identical to the strings added to listheight and to the checks in
                // clickFunCalculate.
                if (CboHeight.getSelectedItem().toString().equals("Feet")) {
                    txtbmift.setHint("Feet");
                    txtbmift.setVisibility(View.VISIBLE);
                    txtbmiinch.setVisibility(View.VISIBLE);
                    txtbmift.setText("");
                    txtbmiinch.setText("");
                } else {
                    txtbmift.setHint("CM");
                    txtbmift.setVisibility(View.VISIBLE);
                    txtbmiinch.setVisibility(View.GONE);
                    txtbmift.setText("");
                    txtbmiinch.setText("");
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The public void method taking a View matches the signature an android:onClick attribute
     * needs. The whole body sits in one try block: an empty or non-numeric input makes
     * Double.valueOf throw, the method stops there, and views already updated keep their new
     * values.
     */
    public void clickFunCalculate(View view) {

        try{
            double bmi = 0;
            // Feet path, e.g. 5 ft 7 in and 65 kg: 67 in × 2.54 / 100 = 1.7018 m, squared about
            // 2.896, so BMI is about 22.44.
            if (CboHeight.getSelectedItem().toString().equals("Feet")) {
                String ft = txtbmift.getText().toString();
                String inch = txtbmiinch.getText().toString();
                double totalinch = (Double.valueOf(ft) * 12) + Double.valueOf(inch);
                bmi = Double.valueOf(txtbmiweight.getText().toString());
                totalinch = totalinch * 2.54 / 100;
                bmi = bmi / (totalinch * totalinch);
                String.valueOf(bmi);
            } else {
                // CM path, e.g. 170 cm and 65 kg: 1.7 m, squared 2.89, so BMI is about 22.49.
                bmi = Double.valueOf(txtbmift.getText().toString());
                bmi = bmi / 100;
                bmi = Double.valueOf(txtbmiweight.getText().toString()) / (bmi * bmi);
                String.valueOf(bmi);
            }

            TextView txtBMI = (TextView) findViewById(R.id.txtBMI);
            // Classification uses the one-decimal value, so 22.49 becomes 22.5. That also means no
            // value can fall between bands such as 15.9 and 16.
            String strbmi = String.valueOf(roundTwoDecimals(bmi));
            bmi = roundTwoDecimals(bmi);

            TextView txtbmicategory = (TextView) findViewById(R.id.txtbmicat);
            TextView txtcatweight = (TextView) findViewById(R.id.txtbmicatwt);
            TextView txtcatBMI = (TextView) findViewById(R.id.txtBMI);

            TextView txtbmicat1 = (TextView) findViewById(R.id.txtbmicat1);
            TextView txtbmicats1 = (TextView) findViewById(R.id.txtbmicats1);

            TextView txtbmicat2 = (TextView) findViewById(R.id.txtbmicat2);
            TextView txtbmicats2 = (TextView) findViewById(R.id.txtbmicats2);

            TextView txtbmicat3 = (TextView) findViewById(R.id.txtbmicat3);
            TextView txtbmicats3 = (TextView) findViewById(R.id.txtbmicats3);

            TextView txtbmicat4 = (TextView) findViewById(R.id.txtbmicat4);
            TextView txtbmicats4 = (TextView) findViewById(R.id.txtbmicats4);

            TextView txtbmicat5 = (TextView) findViewById(R.id.txtbmicat5);
            TextView txtbmicats5 = (TextView) findViewById(R.id.txtbmicats5);

            TextView txtbmicat6 = (TextView) findViewById(R.id.txtbmicat6);
            TextView txtbmicats6 = (TextView) findViewById(R.id.txtbmicats6);

            TextView txtbmicat7 = (TextView) findViewById(R.id.txtbmicat7);
            TextView txtbmicats7 = (TextView) findViewById(R.id.txtbmicats7);

            TextView txtbmicat8 = (TextView) findViewById(R.id.txtbmicat8);
            TextView txtbmicats8 = (TextView) findViewById(R.id.txtbmicats8);

            txtBMI.setText(strbmi);
            // All eight category rows go back to black before one is coloured, so a highlight from
            // an earlier calculation does not stay lit.
            txtbmicat1.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats1.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat2.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats2.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat3.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats3.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat4.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats4.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat5.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats5.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat6.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats6.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat7.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats7.setTextColor(Color.parseColor("#FF000000"));

            txtbmicat8.setTextColor(Color.parseColor("#FF000000"));
            txtbmicats8.setTextColor(Color.parseColor("#FF000000"));


            // strBMIcat folds the eight bands into three groups that choose the weight walk below.
            // All underweight bands map to Underweight and every obese class to Overweight.
            String strBMIcat = "";
            // Bands are closed at both ends on one-decimal values: exactly 18.5 is Normal and
            // exactly 25 is Overweight.
            if (bmi <= 15.9) {
                txtbmicategory.setText("Very Severely Underweight");
                txtbmicategory.setTextColor(Color.parseColor("#029dff"));
                txtcatweight.setTextColor(Color.parseColor("#029dff"));
                txtcatBMI.setTextColor(Color.parseColor("#029dff"));
                strBMIcat = "Underweight";
                txtbmicat1.setTextColor(Color.parseColor("#029dff"));
                txtbmicats1.setTextColor(Color.parseColor("#029dff"));
            } else if (bmi >= 16 && bmi <= 16.9) {
                txtbmicategory.setText("Severely Underweight");
                txtbmicategory.setTextColor(Color.parseColor("#029dff"));
                txtcatweight.setTextColor(Color.parseColor("#029dff"));
                txtcatBMI.setTextColor(Color.parseColor("#029dff"));
                strBMIcat = "Underweight";
                txtbmicat2.setTextColor(Color.parseColor("#029dff"));
                txtbmicats2.setTextColor(Color.parseColor("#029dff"));
            } else if (bmi >= 17 && bmi <= 18.4) {
                txtbmicategory.setText("Underweight");
                txtbmicategory.setTextColor(Color.parseColor("#029dff"));
                txtcatweight.setTextColor(Color.parseColor("#029dff"));
                txtcatBMI.setTextColor(Color.parseColor("#029dff"));
                strBMIcat = "Underweight";
                txtbmicat3.setTextColor(Color.parseColor("#029dff"));
                txtbmicats3.setTextColor(Color.parseColor("#029dff"));
            } else if (bmi >= 18.5 && bmi <= 24.9) {
                txtbmicategory.setText("Normal");
                txtbmicategory.setTextColor(Color.parseColor("#00c942"));
                txtcatweight.setTextColor(Color.parseColor("#00c942"));
                txtcatBMI.setTextColor(Color.parseColor("#00c942"));
                strBMIcat = "Normal";
                txtbmicat4.setTextColor(Color.parseColor("#00c942"));
                txtbmicats4.setTextColor(Color.parseColor("#00c942"));
            } else if (bmi >= 25 && bmi <= 29.9) {
                txtbmicategory.setText("Overweight");
                txtbmicategory.setTextColor(Color.parseColor("#ff2c16"));
                txtcatweight.setTextColor(Color.parseColor("#ff2c16"));
                txtcatBMI.setTextColor(Color.parseColor("#ff2c16"));
                strBMIcat = "Overweight";
                txtbmicat5.setTextColor(Color.parseColor("#ff2c16"));
                txtbmicats5.setTextColor(Color.parseColor("#ff2c16"));
            } else if (bmi >= 30 && bmi <= 34.9) {
                txtbmicategory.setText("Obese Class I");
                txtbmicategory.setTextColor(Color.parseColor("#ff2c16"));
                txtcatweight.setTextColor(Color.parseColor("#ff2c16"));
                txtcatBMI.setTextColor(Color.parseColor("#ff2c16"));
                strBMIcat = "Overweight";
                txtbmicat6.setTextColor(Color.parseColor("#ff2c16"));
                txtbmicats6.setTextColor(Color.parseColor("#ff2c16"));
            } else if (bmi >= 35 && bmi <= 39.9) {
                txtbmicategory.setText("Obese Class II");
                txtbmicategory.setTextColor(Color.parseColor("#ff2c16"));
                txtcatweight.setTextColor(Color.parseColor("#ff2c16"));
                txtcatBMI.setTextColor(Color.parseColor("#ff2c16"));
                strBMIcat = "Overweight";
                txtbmicat7.setTextColor(Color.parseColor("#ff2c16"));
                txtbmicats7.setTextColor(Color.parseColor("#ff2c16"));
            } else {
                txtbmicategory.setText("Obese Class III");
                txtbmicategory.setTextColor(Color.parseColor("#ff2c16"));
                txtcatweight.setTextColor(Color.parseColor("#ff2c16"));
                txtcatBMI.setTextColor(Color.parseColor("#ff2c16"));
                strBMIcat = "Overweight";
                txtbmicat8.setTextColor(Color.parseColor("#ff2c16"));
                txtbmicats8.setTextColor(Color.parseColor("#ff2c16"));
            }

            // Height and weight are read again because the index calculation above kept metres
            // only in its own local variables. Here Feet gives centimetres, e.g. 67 in × 2.54 =
            // 170.18.
            double hheight, wwieght;
            if (CboHeight.getSelectedItem().toString().equals("Feet")) {
                String ft = txtbmift.getText().toString();
                String inch = txtbmiinch.getText().toString();
                double totalinch = (Double.valueOf(ft) * 12) + Double.valueOf(inch);
                wwieght = Double.valueOf(txtbmiweight.getText().toString());
                hheight = totalinch * 2.54;
            } else {
                hheight = Double.valueOf(txtbmift.getText().toString());
                wwieght = Double.valueOf(txtbmiweight.getText().toString());
            }

            // The default shows the gap-to-normal text and hides the normal image; only the Normal
            // branch swaps them.
            ImageView imgnormal = findViewById(R.id.imgnormal);
            txtcatweight.setVisibility(View.VISIBLE);
            imgnormal.setVisibility(View.GONE);
            // Zero means not found yet; each walk fills an end of the range only while it is still
            // zero, and an end never reached is shown as 0.0.
            double minweight = 0;
            double maxweigt = 0;
            if (strBMIcat.equals("Underweight")) {
                // Each step restores hheight from strhh, which holds this same value in metres.
                // Example at 1.70 m from 50 kg: 53.3 gives 18.4 and 53.4 gives 18.477, which
                // rounds to 18.5, so minweight is 53.4. Then 71.8 gives 24.8 and 71.9 gives 24.88,
                // which rounds to 24.9, so maxweigt is 71.9.
                hheight = hheight / 100;
                String strhh = String.valueOf(hheight);
                // step up from the current weight to the weights at BMI 18.5 and 24.9
                maxweigt = wwieght;
                while (true) {
                    // wwieght only grows inside this loop, so the guard exits only when the
                    // entered weight is negative or NaN, leaving both ends at 0.
                    if (!(wwieght >= 0)) {
                        wwieght = maxweigt;
                        maxweigt = 0;
                        break;
                    }
                    maxweigt = roundTwoDecimals(maxweigt + 0.1);
                    hheight = Double.valueOf(strhh);
                    double bmwww = roundTwoDecimals(maxweigt / (hheight * hheight));
                    // Exact == on doubles matches here because both sides come from one-decimal
                    // text. A 0.1 kg step moves BMI by 0.1/h², e.g. about 0.035 at 1.70 m, so from
                    // about 1 m up the walk lands on 18.5 and 24.9. A shorter height can step over
                    // them, so the walk stops at the first BMI at or above 24.9.
                    if (minweight == 0 && bmwww == 18.5) {
                        minweight = maxweigt;
                        bmwww = 0;
                    }
                    if (bmwww >= 24.9) {
                        wwieght = maxweigt;
                        break;
                    }
                    wwieght += 0.1;
                }
            }

            if (strBMIcat.equals("Normal")) {
                hheight = hheight / 100;
                String strhh = String.valueOf(hheight);
                // step down to the weight at BMI 18.5
                for (double i = wwieght; i > 0; i -= 0.1) {
                    wwieght = roundTwoDecimals(wwieght - 0.1);
                    hheight = Double.valueOf(strhh);
                    double bmwww = roundTwoDecimals(wwieght / (hheight * hheight));
                    if (minweight == 0 && bmwww == 18.5) {
                        minweight = wwieght;
                        break;
                    }
                }
                // then step up from there to the weight at BMI 24.9
                double nextweight = wwieght;
                // Starts from minweight and stops at the first index of 24.9 or more; at 1.70 m
                // that is 71.9 kg, giving the range 53.6 - 71.9.
                while (true) {
                    if (!(wwieght >= 0)) {
                        wwieght = nextweight;
                        break;
                    }
                    nextweight = roundTwoDecimals(nextweight + 0.1);
                    hheight = Double.valueOf(strhh);
                    double bmwww = roundTwoDecimals(nextweight / (hheight * hheight));
                    if (maxweigt == 0 && bmwww >= 24.9) {
                        wwieght = nextweight;
                        maxweigt = wwieght;
                        break;
                    }
                    wwieght += 0.1;
                }
                txtcatweight.setVisibility(View.GONE);
                imgnormal.setVisibility(View.VISIBLE);
            }
            if (strBMIcat.equals("Overweight")) {
                hheight = hheight / 100;
                String strhh = String.valueOf(hheight);
                // step down to the weights at BMI 24.9 and then 18.5
                for (double i = wwieght; i > 0; i -= 0.1) {
                    wwieght = roundTwoDecimals(wwieght - 0.1);
                    hheight = Double.valueOf(strhh);
                    double bmwww = roundTwoDecimals(wwieght / (hheight * hheight));
                    if (maxweigt == 0 && bmwww == 24.9) {
                        maxweigt = wwieght;
                        // Clearing bmwww stops the 18.5 check below from running on this same
                        // step.
                        bmwww = 0;
                    }
                    if (minweight == 0 && maxweigt > 0 && bmwww == 18.5) {
                        minweight = wwieght;
                        break;
                    }
                }
            }

            TextView txtnormarrweight = findViewById(R.id.txtbminormalwt);
            // Both ends are one-decimal doubles, e.g. "53.6 - 72.1 kg".
            txtnormarrweight.setText(String.valueOf(minweight) + " - " + String.valueOf(maxweigt) + " kg");

            // The weight is read again from the input because the walks overwrote wwieght.
            double currentweight = Double.valueOf(txtbmiweight.getText().toString());

            // Underweight shows current minus the lower end, which is negative (50 - 53.4 = -3.4
            // kg). Overweight shows current minus the upper end with a "+ " prefix (80 - 72.1
            // gives "+ 7.9 kg"). Normal leaves this text as it was but hidden.
            if (strBMIcat.equals("Underweight")) {
                maxweigt = roundTwoDecimals(currentweight - minweight);
                txtcatweight.setText(String.valueOf(maxweigt) + " kg");
            } else if (strBMIcat.equals("Overweight")) {
                minweight = roundTwoDecimals(currentweight - maxweigt);
                txtcatweight.setText("+ " + String.valueOf(minweight) + " kg");
            }

        }catch (Exception e){

        }

    }

    /**
     * The "#.#" pattern keeps at most one fraction digit, using DecimalFormat's default half-even
     * rounding: 22.44 gives 22.4, 18.4775 gives 18.5, and 16.0 formats as "16" and parses back to
     * 16.0. The US symbols keep the decimal point a '.', so Double.valueOf can parse the text in
     * any device locale.
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Same round trip through text, but the "#.##" pattern keeps up to two fraction digits, e.g.
     * 22.446 gives 22.45.
     */
    double roundTwoDecimals2(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }
}
