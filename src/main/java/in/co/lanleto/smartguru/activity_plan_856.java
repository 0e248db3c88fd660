/*
 * Computes pension amounts and a loan limit for plan 856 from an age and a purchase price, then
 * passes a formatted message to activity_share. onCreate attaches two watchers to the
 * date-of-birth field. DateInputMask rewrites each edit into a DD/MM/YYYY pattern, and the
 * anonymous watcher turns the full text into an age through getAge and writes it into the age
 * field. clickFuncCalc856 reads that age, or one typed by hand, and the price, checks the
 * minimums, fills the four pension fields and sLoan, and builds the message from them. Those
 * fields hold meaningful values only after a calculation has run.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class activity_plan_856 extends AppCompatActivity {
    EditText  TxtPurchasePrice;
    EditText TxtDOB,TxtAge,TxtName856;
    /**
     * Results of the last clickFuncCalc856 run. Each is reset to 0 before its own band check, so a
     * price outside a band shows 0 for that amount.
     */
    double HlyPension,QlyPension,MlyPension,YlyPension;
    /**
     * Scratch values reused by each of the four pension steps in turn; each step overwrites all
     * three before using them.
     */
    double MinPurPrice,MaxPurPrice,pension_Rate;
    double sLoan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan856);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TxtName856 = findViewById(R.id.TxtName856);
        TxtAge = findViewById(R.id.TxtAge856);
        TxtPurchasePrice = findViewById(R.id.TxtPurchase856);

        TxtDOB = (EditText)findViewById(R.id.TxtDOB856);
        TxtAge = findViewById(R.id.TxtAge856);
        // The mask registers its listener before the age watcher below, so on each edit the field
        // is reformatted first. The age watcher reads TxtDOB.getText() rather than s, so it sees
        // the masked text.
        new DateInputMask(TxtDOB);

        TxtDOB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String dob = TxtDOB.getText().toString();
                // Once any digit is typed the mask keeps the text at ten characters, so this
                // branch also runs while placeholders remain. For example, "12/MM/YYYY" fails to
                // parse in getAge, and the age field shows 0 until all eight digits are in.
                if (dob.length()>=10) {
                    String strUserAge = String.valueOf(getAge(dob));
                    TxtAge.setText(strUserAge );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Returns whole years between the parsed date and today, or 0 when the text does not parse as
     * dd/MM/yyyy.
     */
    private int getAge(String dob) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date mDate = null;
        try {
            mDate = sdf.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
            if(mDate == null) {
                return 0;
            } else {
                Calendar cal = Calendar.getInstance();
                Calendar dob2 = Calendar.getInstance();
                dob2.setTime(mDate);
                dob2.set(dob2.get(Calendar.YEAR), dob2.get(Calendar.MONTH), dob2.get(Calendar.DAY_OF_MONTH));
                int age1 = cal.get(Calendar.YEAR) - dob2.get(Calendar.YEAR);
                // A plain year difference counts a birthday not yet reached this year, so one is
                // taken off when today's day of year comes earlier. For example, born 15/08/1960
                // and checked on 10/03/2024 gives 64 - 1 = 63.
                if (cal.get(Calendar.DAY_OF_YEAR) < dob2.get(Calendar.DAY_OF_YEAR))
                    age1--;
                return age1;
            }
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    /**
     * Rejects an age under 60 or a price under 156658 with a toast. Otherwise it computes each
     * pension amount from its own price band and rate per 1000, computes the loan amount, and
     * opens activity_share with the message.
     */
    public void clickFuncCalc856(View view) {
        try {
            int Age=0;
            double  PurchasePrice=0;
            if(TxtAge.getText().toString().equals("")){
                Age=0;
            }else {
                // Text that is not a whole number makes valueOf throw. The outer catch then ends
                // the method with no toast and no navigation; a bad price at the valueOf call
                // below ends the same way.
                Age = Integer.valueOf(TxtAge.getText().toString());
            }if (Age < 60) {
                Toast.makeText(getApplicationContext(), "Please Enter Age >= 60", Toast.LENGTH_LONG).show();
                return;
            }

            if (TxtPurchasePrice.getText().toString().equals("")){
                PurchasePrice=0;
            }else{
                PurchasePrice = Double.valueOf(TxtPurchasePrice.getText().toString());
            }

            // This floor equals the Yly band minimum, so a price from 156658 up to 159573 passes
            // but gets 0 for Hly, Qly and Mly.
            if (PurchasePrice < 156658) {
                Toast.makeText(getApplicationContext(), "Please Enter Purchase Price >= 156658", Toast.LENGTH_LONG).show();
                return;
            }
            //Calc Yly
            MinPurPrice=156658;
            MaxPurPrice=1449086;
            pension_Rate=76.60;
            YlyPension=0;
            // Each band includes both ends. For example, a price of 200000 gives 200000 * 76.60 /
            // 1000 = 15320, while a price above 1449086 leaves Yly at 0.
            if (PurchasePrice >= MinPurPrice && PurchasePrice <= MaxPurPrice) {
                YlyPension = PurchasePrice * pension_Rate / 1000;
                YlyPension = Math.round(YlyPension);
            }
            //Calc Hly
            MinPurPrice=159574;
            MaxPurPrice=1476064;
            pension_Rate=75.20;
            HlyPension=0;
            if (PurchasePrice >= MinPurPrice && PurchasePrice <= MaxPurPrice) {
                HlyPension = PurchasePrice * pension_Rate / 1000;
                // The product is halved before rounding: for 200000, 200000 * 75.20 / 1000 =
                // 15040, halved to 7520.
                HlyPension = HlyPension / 2;
                HlyPension = Math.round(HlyPension);
            }
            //Calc Qly
            MinPurPrice=161074;
            MaxPurPrice=1489933;
            pension_Rate=74.50;
            QlyPension=0;
            if (PurchasePrice >= MinPurPrice && PurchasePrice <= MaxPurPrice) {
                QlyPension = PurchasePrice * pension_Rate / 1000;
                // For 200000, 200000 * 74.50 / 1000 = 14900, divided by 4 gives 3725.
                QlyPension = QlyPension / 4;
                QlyPension = Math.round(QlyPension);
            }
            //Calc Mly
            MinPurPrice=162162;
            MaxPurPrice=1500000;
            pension_Rate=74.00;
            MlyPension=0;
            if (PurchasePrice >= MinPurPrice && PurchasePrice <= MaxPurPrice) {
                MlyPension = PurchasePrice * pension_Rate / 1000;
                // For 200000, 200000 * 74.00 / 1000 = 14800, divided by 12 gives 1233.33, which
                // rounds to 1233.
                MlyPension = MlyPension / 12;
                MlyPension = Math.round(MlyPension);
            }
            //Calc Loan Amt
            sLoan=Math.round(PurchasePrice * 75.00 / 100);


            String Name = (TxtName856.getText().toString());

            try {
                String sAppName = "856";
                String strMsg="";

                // The doubles are concatenated as they are, so amounts appear with a trailing
                // ".0", for example "15320.0".
                strMsg = "Dear " + Name + "\n\n";
                strMsg += "Pradhan Mantri Vay Yojana (Plan " + sAppName + ")\n";
                strMsg += "Age : " + Age + "\n";
                strMsg += "Purchase Price : " + PurchasePrice + "\n";
                strMsg += "Pension Payable Per : " + "\n";
                strMsg += "Yly : " + YlyPension + "\n";
                strMsg += "Hly : " + HlyPension + "\n";
                strMsg += "Qly : " + QlyPension + "\n";
                strMsg += "Mly : " + MlyPension + " \n\n";
                strMsg += "Loan Facility Avaliable After 3 Years." + "Max Loan Can be granted Rs." + sLoan + "(75% Of Purchase Price)" + "\n\n";
                strMsg += "Death Benefit : " + "After Death Of Pensioner Purchase Price Rs." + PurchasePrice + " will be Payble to the Nominee." + "\n";

                // activity_share receives the built text under FlagMsg, along with the FlagAlert
                // and FlagDOL strings.
                Intent i = new Intent(activity_plan_856.this, activity_share.class);
                i.putExtra("FlagAlert", "False");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("FlagDOL", "850"); i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("FlagMsg", strMsg); i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity_plan_856.this.startActivity(i);

            } catch (Exception e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception ignored){

        }
    }


    /**
     * Reformats the attached field on each change into DD/MM/YYYY, padding missing digits with
     * letters from ddmmyyyy and correcting the date once eight digits are entered. current holds
     * the last text it wrote.
     */
    public class DateInputMask implements TextWatcher {

        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        private Calendar cal = Calendar.getInstance();
        private EditText input;

        public DateInputMask(EditText input) {
            this.input = input;
            input.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The setText below fires this method again with s equal to current. This check makes
            // that nested call do nothing, which stops endless recursion.
            if (!s.toString().equals(current)) {
                // Keeps only digits, so slashes and placeholder letters are stripped before the
                // digits are counted.
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                int cl = clean.length();
                // The cursor goes after the last digit plus one position for each slash passed: 3
                // digits give 4, and 5 or 6 digits give 7 or 8.
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                if (clean.length() < 8){
                    // For example, the digits "120" become "120MYYYY", shown as "12/0M/YYYY".
                    clean = clean + ddmmyyyy.substring(clean.length());
                }else{
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int day  = Integer.parseInt(clean.substring(0,2));
                    int mon  = Integer.parseInt(clean.substring(2,4));
                    int year = Integer.parseInt(clean.substring(4,8));

                    // Month and year are clamped into range and the day is cut to that month's
                    // length. For example, "31022023" becomes 28/02/2023 and "15132023" becomes
                    // 15/12/2023. Digits past the eighth are dropped by the formatting.
                    if(mon < 1) mon = 1;
                    else if(mon > 12) mon = 12;
                    cal.set(Calendar.MONTH, mon-1);

                    if(year<1900) year = 1900;
                    else if(year>2100) year = 2100;
                    cal.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    if(day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                    clean = String.format("%02d%02d%02d",day, mon, year);
                }

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // After the delete adjustment sel can drop below 0. It is raised to 0 here and
                // then capped at the text length of 10.
                sel = sel < 0 ? 0 : sel;
                current = clean;
                input.setText(current);
                input.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }
}
