/*
 * Collects an applicant's details for one insurance plan, derives the age from a typed date of
 * birth, offers policy terms that fit that age, looks up a rate from a local SQLite table and
 * turns it into yearly and half-yearly premiums. Typing into the date field runs DateInputMask,
 * which keeps the text in dd/MM/yyyy form; once ten characters are present the second watcher
 * writes the age into TxtAge. A change to TxtAge rebuilds the term spinner and stores sMinAge,
 * sMinTerm and sMaxTerm. clickFuncCalc later reads every spinner and field, queries Rates855,
 * applies a sum-assured discount and the optional DAB, and passes a text summary to
 * activity_share.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ks.sqlite.helper.DBHelper;

public class activity_plan_855 extends AppCompatActivity {

    EditText TxtSum,TxtDOB,TxtAge;
    Spinner SpnGender,SpnSmoker,SpnSAOption,SpnOption,SpnDAB,SpnTerm,SpnAge;

    DBHelper dbhelper;
    /**
     * Backing lists for the spinners; each spinner shows its list's items in the order added, and
     * clickFuncCalc maps the selected text back to query codes.
     */
    List listGender = new ArrayList();
    List listSmoker = new ArrayList();
    List listSAOption = new ArrayList();
    List listOption = new ArrayList();
    List listDAB = new ArrayList();
    List listTerm = new ArrayList();
    List listAge = new ArrayList();

    /**
     * Term range and age written by the TxtAge watcher each time the age text changes; they hold 0
     * until then.
     */
    int sMaxTerm = 0;
    int sMinAge = 0;
    int sMinTerm = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan855);

        // Shows the up arrow, which onSupportNavigateUp answers by closing this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Opened here and kept for the lifetime of the activity; clickFuncCalc reads the rate
        // table through it.
        dbhelper = new DBHelper(activity_plan_855.this);

        SpnGender = (Spinner) findViewById(R.id.CboGender855);
        SpnSmoker = (Spinner) findViewById(R.id.CboSmoker855);
        SpnSAOption = (Spinner) findViewById(R.id.CboSAOption855);
        SpnOption = (Spinner) findViewById(R.id.CboOption855);
        SpnDAB = (Spinner) findViewById(R.id.CboDAB855);
        SpnTerm = (Spinner) findViewById(R.id.CboTerm855);
        SpnAge = (Spinner) findViewById(R.id.CboAge855);

        TxtSum = (EditText) findViewById(R.id.TxtSum855);
        TxtDOB = (EditText) findViewById(R.id.TxtDOB855);
        TxtAge = (EditText) findViewById(R.id.TxtAge855);



        listGender.clear();
        listGender.add("Male");
        listGender.add("Female");
        ArrayAdapter dataAdapterBonus = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listGender);
        dataAdapterBonus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnGender.setAdapter(dataAdapterBonus);

        listSmoker.clear();
        listSmoker.add("Smoker");
        listSmoker.add("Non Smoker");
        ArrayAdapter dataAdapterSmoker = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listSmoker);
        dataAdapterSmoker.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnSmoker.setAdapter(dataAdapterSmoker);

        listSAOption.clear();
        listSAOption.add("Level S.A.");
        listSAOption.add("Increasing S.A.");
        ArrayAdapter dataAdapterSAOption = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listSAOption);
        dataAdapterSAOption.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnSAOption.setAdapter(dataAdapterSAOption);

        listOption.clear();
        listOption.add("Regular Premium");
        listOption.add("Limited Premium(Policy Term Minus 5 Years)");
        listOption.add("Limited Premium(Policy Term Minus 10 Years)");
        listOption.add("Single Premium");
        ArrayAdapter dataAdapterOption = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listOption);
        dataAdapterOption.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnOption.setAdapter(dataAdapterOption);

        listDAB.clear();
        listDAB.add("Yes");
        listDAB.add("No");
        ArrayAdapter dataAdapterDAB = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listDAB);
        dataAdapterDAB.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnDAB.setAdapter(dataAdapterDAB);

        TxtDOB = (EditText) findViewById(R.id.TxtDOB855);
        TxtAge = (EditText) findViewById(R.id.TxtAge855);

        // The mask registers itself on TxtDOB in its constructor, so it is added before the age
        // watcher below and formats the text before the age is read.
        DateInputMask dateInputMask = new DateInputMask(TxtDOB);
        TxtDOB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)	{

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String sDate = TxtDOB.getText().toString();

                // Only a complete dd/MM/yyyy string of ten characters is parsed; shorter partial
                // input leaves the age field unchanged.
                if (sDate.length() >= 10) {
                    int age = getAge(sDate);
                    String ssage = String.valueOf(age);
                    TxtAge.setText(ssage);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        TxtAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    try {

                        // A non-numeric or empty age throws here and ends in the toast below,
                        // leaving the previous term list in place.
                        sMinAge = Integer.valueOf(TxtAge.getText().toString());
                        SpnTerm = (Spinner) findViewById(R.id.CboTerm);
                        List listTerm = new ArrayList();


                        if (SpnOption.getSelectedItem().toString() == "Limited Premium(Policy Term Minus 10 Years)") {
                            sMinTerm = 10;
                        } else {
                            sMinTerm = 10;
                        }

                        // The highest term is 80 minus the age, capped at 40: age 45 gives 35, so
                        // the spinner offers 10 to 35; age 30 gives 50, capped to 40; age 75 gives
                        // 5, so the loop adds nothing and the spinner is left empty.
                        sMaxTerm = 80 - sMinAge;
                        if (sMaxTerm > 40) {
                            sMaxTerm = 40;
                        }

                        listTerm.clear();
                        for (int i1_1 = sMinTerm; i1_1 <= sMaxTerm; i1_1++) {
                            listTerm.add(i1_1);
                        }
                        SpnTerm = (Spinner) findViewById(R.id.CboTerm855);
                        // A fresh adapter replaces the old one, so the term selection falls back
                        // to the first entry after every age change.
                        ArrayAdapter dataAdapterTerm = new ArrayAdapter(activity_plan_855.this, android.R.layout.simple_spinner_item, listTerm);
                        dataAdapterTerm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SpnTerm.setAdapter(dataAdapterTerm);


                    } catch (Exception ex) {
                        Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



    }
    /**
     * Parses the date as dd/MM/yyyy and returns completed years against the device's current date,
     * or 0 when parsing yields no date.
     */
    private int getAge(String sDate)
    {
        int age = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try
        {
            date = sdf.parse(sDate);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        if(date == null)
        {
            return 0;
        }
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.setTime(date);

        dob.set(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DATE));

        // Subtracts the years and then takes one off if this year's birthday has not come yet,
        // judged by day of year: a year difference of 34 with today at day 70 and the birth day at
        // day 227 gives 33.
        age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR))
        {
            age--;
        }

        return age;
    }
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }
    /**
     * Formats typed digits into a dd/MM/yyyy mask, filling the positions not yet typed with
     * letters from DDMMYYYY, and corrects the date once all eight digits are present.
     */
    public class DateInputMask implements TextWatcher
    {
        /**
         * Last text this mask wrote; setText below fires this watcher again, and the equality
         * check then returns at once so the mask does not run in a loop.
         */
        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        private Calendar cal = Calendar.getInstance();
        private EditText input;

        public DateInputMask(EditText input) {
            this.input = input;
            input.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            String userInput= ""+s.toString();
            if (userInput.equals(current))
            {
                return;
            }

            // remove all non-digit characters
            String digits = userInput.replaceAll("[^\\d.]|\\.", "");
            // Comparing old and new digits tells whether the edit touched only a separator, which
            // is handled as a backspace below.
            String oldDigits = current.replaceAll("[^\\d.]|\\.", "");

            // cursor goes after the digits plus the separators before them
            int maxlength = 2;
            int cursorpos = digits.length();
            int separators = 0;
            // Counts the slashes that sit before the cursor, at most two: three digits give one
            // slash and a cursor at 4, five or more digits give two slashes and a cursor at 7.
            while (maxlength <= digits.length() && maxlength < 6) {
                separators++;
                maxlength += 2;
            }
            cursorpos += separators;

            // reset backspace at position
            if (digits.equals(oldDigits)) {
                // When the digit string is unchanged, a slash was deleted, so the cursor moves
                // back one place instead of staying past it.
                --cursorpos;
            }

            // mask
            if (digits.length() < ddmmyyyy.length()) {
                // With the digits 12 typed, the result becomes 12MMYYYY and is shown as
                // 12/MM/YYYY.
                digits = digits + ddmmyyyy.substring(digits.length());
            }
            else
            {
                //This part makes sure that when we finish entering numbers
                //the date is correct, fixing it otherwise
                int day  = Integer.parseInt(digits.substring(0,2));
                // Only the first eight digits are read; any further digits are dropped by these
                // substrings and by the reformat below.
                int month  = Integer.parseInt(digits.substring(2,4));
                int year = Integer.parseInt(digits.substring(4,8));

                if(month < 1)
                {
                    month = 1;
                }
                else if(month > 12)
                {
                    month = 12;
                }

                // Month is clamped to 1 through 12 and year to 1900 through 2100 before the day is
                // checked against the month's length.
                cal.set(Calendar.MONTH, month-1);

                if(year<1900)
                {
                    year = 1900;
                }
                else if(year > 2100)
                {
                    year = 2100;
                }
                cal.set(Calendar.YEAR, year);

                // ^ first set year for the line below to work correctly
                //with leap years - otherwise, date e.g. 29/02/2012
                //would be automatically corrected to 28/02/2012

                day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE):day;
                // Writes the corrected parts back as eight digits, for example day 31 in month 02
                // of a non-leap year becomes 28 and the text becomes 2802 followed by the year.
                digits = String.format("%02d%02d%02d",day, month, year);
            }

            // set the date
            digits = String.format("%s/%s/%s", digits.substring(0, 2), digits.substring(2, 4), digits.substring(4, 8));

            // set cursor
            cursorpos = cursorpos <0 ? 0:cursorpos; //the cursor can't be placed at a negative position
            // Stored before setText so the nested callback sees matching text and returns.
            current = digits;
            input.setText(current);
            // The selection is capped at the text length so a cursor computed past the end does
            // not throw.
            input.setSelection(cursorpos < current.length() ? cursorpos : current.length());
        }
        @Override
        public void afterTextChanged(Editable s) {}
    }
    /**
     * Handler for the calculate button: turns the form into a rate lookup, computes premiums and
     * opens the share screen with a message; any exception along the way is shown as a toast.
     */
    public void clickFuncCalc(View v) {

        try{
            SpnGender = (Spinner) findViewById(R.id.CboGender855);
            String sSpnGender = SpnGender.getSelectedItem().toString();
            String sGender = "Male";
            if (!(sSpnGender == "Male")) {
                sGender = "Female";
            }

            SpnSmoker = (Spinner) findViewById(R.id.CboSmoker855);
            String sSpnSmoker = SpnSmoker.getSelectedItem().toString();
            String sFlagSmoker = "No";
            if (sSpnSmoker == "Smoker") {
                sFlagSmoker = "Yes";
            } else {
                sFlagSmoker = "No";
            }

            // Level S.A. maps to SA_Option 1 and anything else to 2; the premium option below maps
            // to 1 through 4 in the spinner's order.
            SpnSAOption = (Spinner) findViewById(R.id.CboSAOption855);
            String sSpnSAOption = SpnSAOption.getSelectedItem().toString();
            int iSAOption = 0;
            if (sSpnSAOption == "Level S.A.") {
                iSAOption = 1;
            } else {
                iSAOption = 2;
            }

            SpnOption = (Spinner) findViewById(R.id.CboOption855);
            String sSpnOption = SpnOption.getSelectedItem().toString();
            int iSpnOption = 1;
            if (SpnOption.getSelectedItem().toString() == "Limited Premium(Policy Term Minus 5 Years)") {
                iSpnOption = 2;
            } else {
                iSpnOption = 1;
            }
            if (SpnOption.getSelectedItem().toString() == "Limited Premium(Policy Term Minus 10 Years)") {
                iSpnOption = 3;
            }
            if (SpnOption.getSelectedItem().toString() == "Single Premium") {
                iSpnOption = 4;
            }
            // Age comes from the text field, not from the date, so an age typed by hand is used as
            // is.
            int iAge = Integer.valueOf(TxtAge.getText().toString());
            SpnTerm = (Spinner) findViewById(R.id.CboTerm855);
            int iTerm = Integer.parseInt( SpnTerm.getSelectedItem().toString());

            // All six columns must match exactly one stored combination; gender and smoker flag go
            // in as quoted text, the rest as numbers.
            String sSQL = "select Rates from Rates855 where Gender='" + sGender + "' and FlagSmoker='" + sFlagSmoker + "' and SA_Option=" + iSAOption + " and Option=" + iSpnOption + " and Age=" + iAge + " and Term=" + iTerm + "";
            Cursor dataFactor=dbhelper.getReadableDatabase().rawQuery(sSQL,null);
            double dblRate = dataFactor.getColumnIndexOrThrow("Rates");
            // Only the first matching row is used; with no row the cursor is closed and the method
            // stops with a message, so no premium is computed.
            if(dataFactor.moveToFirst()){
                dblRate = dataFactor.getDouble(0);
            } else {
                dataFactor.close();
                Toast.makeText(getApplicationContext(), "No rate found for the selected age, term and options", Toast.LENGTH_LONG).show();
                return;
            }
            dataFactor.close();
            double dblSAOption = Double.valueOf(TxtSum.getText().toString());
            double dblDis = 0;
            // The discount depends on the S.A. option, three age bands (up to 30, 31 to 50, over
            // 50) and three sum bands; under Level S.A. a sum of exactly 5000000 gets no discount,
            // while under the other option it falls into the second band.
            if (SpnSAOption.getSelectedItem().toString() == "Level S.A.") {
                if (iAge <= 30) {
                    if (dblSAOption <= 5000000) {
                        dblDis = 0;
                    } else if (dblSAOption >= 5000000 && dblSAOption < 10000000) {
                        dblDis = 0.12;
                    } else {
                        dblDis = 0.02;
                    }

                } else if (iAge >= 31 && iAge <= 50) {
                    if (dblSAOption <= 5000000) {
                        dblDis = 0;
                    } else if (dblSAOption >= 5000000 && dblSAOption < 10000000) {
                        dblDis = 0.01;
                    } else {
                        dblDis = 0.15;
                    }
                } else {
                    if (dblSAOption <= 5000000) {
                        dblDis = 0;
                    } else if (dblSAOption >= 5000000 && dblSAOption < 10000000) {
                        dblDis = 0.05;
                    } else {
                        dblDis = 0.07;
                    }
                }
            } else {
                if (iAge <= 30) {
                    if (dblSAOption < 5000000) {
                        dblDis = 0;
                    } else if (dblSAOption >= 5000000 && dblSAOption < 10000000) {
                        dblDis = 0.1;
                    } else {
                        dblDis = 0.18;
                    }

                } else if (iAge >= 31 && iAge <= 50) {
                    if (dblSAOption < 5000000) {
                        dblDis = 0;
                    } else if (dblSAOption >= 5000000 && dblSAOption < 10000000) {
                        dblDis = 0.08;
                    } else {
                        dblDis = 0.13;
                    }
                } else {
                    if (dblSAOption < 5000000) {
                        dblDis = 0;
                    } else if (dblSAOption >= 5000000 && dblSAOption < 10000000) {
                        dblDis = 0.04;
                    } else {
                        dblDis = 0.06;
                    }
                }
            }
            double dblDAB = 0;
            double dblDABTmp = 0;
            // With DAB chosen, its amount equals the sum assured but is capped at 10000000.
            if (SpnDAB.getSelectedItem().toString() == "Yes") {
                if (dblSAOption > 10000000) {
                    dblDAB = 10000000;
                } else {
                    dblDAB = dblSAOption;
                }
            } else {
                dblDAB = 0;
            }
            // The gross rate is the table rate plus 2 percent; only the half-yearly figure uses
            // it.
            double dblGross = dblRate + ((dblRate * 2)/100);
            double dblPremiumYly = 0;
            double dblPremiumHly = 0;
            int iModal = 2;
            // Single premium leaves DAB out of both premium figures.
            if(iSpnOption == 4){
                dblDABTmp = 0;
            } else {
                dblDABTmp = dblDAB;
            }
            // Example with rate 10, sum 1000000, discount 0 and DAB 1000000: yearly is 10 times
            // 1000 plus 500, giving 10500; half-yearly is 10.2 times 1000 plus 500, halved, giving
            // 5350.
            dblPremiumHly = ((((dblGross * (1-dblDis)) * (dblSAOption /1000)) + (dblDABTmp/2000)) / iModal);
            dblPremiumHly = Math.round(dblPremiumHly);
            dblPremiumYly = ((((dblRate * (1-dblDis)) * (dblSAOption /1000)) + dblDABTmp/2000));
            // Math.round returns a long that is stored back into a double, so the message shows
            // values such as 10500.0.
            dblPremiumYly = Math.round(dblPremiumYly);

            String sName = ((TextView) findViewById(R.id.TxtName855)).getText().toString();
            String sSum = TxtSum.getText().toString();
            try {
                String sMsg = "";
                sMsg = "Dear " + sName + ""+"\n\n";
                sMsg = sMsg + "Jeevan Amar (Plan 855)"+"\n";
                sMsg = sMsg + "Age : " + iAge + ""+"\n";
                sMsg = sMsg + "Sum Assured : " + sSum+""+"\n";
                sMsg = sMsg + "Premium Mode : "+"\n";
                // Single premium shows one amount; the other options show both the yearly and the
                // half-yearly amount.
                if(iSpnOption == 4) {
                    sMsg = sMsg + "Single : " + dblPremiumYly + "" + "\n\n";
                }else{
                    sMsg = sMsg + "Yly : " + dblPremiumYly + "" + "\n";
                    sMsg = sMsg + "Hly : " + dblPremiumHly + "" + "\n\n";
                }
                sMsg = sMsg + "Maturity : No Maturity"+"\n";
                sMsg = sMsg + "Natural Death : Increasing Sum Assured Or Sum Assured is Payble If Opted."+"\n";
                sMsg = sMsg + "Accidental Death : Increasing Sum Assured Or Sum Assured with DAB is Payble If Opted."+"\n";

                // activity_share receives the message text along with two string flags, FlagAlert
                // and FlagDOL.
                Intent intent = new Intent(activity_plan_855.this, activity_share.class);
                intent.putExtra("FlagAlert", "False");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FlagDOL", "850");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FlagMsg", sMsg);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } catch (Exception ex) {
                Toast.makeText(activity_plan_855.this, ex.toString(), Toast.LENGTH_LONG).show();
            }
        }catch(Exception ex){
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
