package in.co.lanleto.smartguru;

import android.content.DialogInterface;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

import ks.sqlite.helper.DBHelper;

// This file shows part of the activity_mix_plan class: the plan-selection and
// mode-filling logic, plus the checkbox handlers that fill the sum fields.
// It uses these members declared in other parts of the class:
//   private void ShowPlan(String s)
//   private void FillTerm()
//   public void FunBonusFAB()
//   private void showCompDialog()
public class activity_mix_plan extends AppCompatActivity {

    DBHelper dbhelper;
    private CheckBox ChkMix18,ChkMix20,ChkMix22,ChkMixBxDAB,ChkMixBxTR,ChkMixBxCIR,ChkMixADDB;
    private EditText TxtMixAge,myTxtSum,TxtMixSum,TxtMixDABSum,TxtMixTRSum,TxtMixCIRSum,TxtMixADDB;
    private Spinner CboMixPlan,CboMixMode;
    int sMinAge;
    View dialogViewMix;
    ListView list;
    double PlnSum;
    int PlanID;


    public void clickFunAddPlan(View v){
        try{

            // With no age entered, only the alert is shown and none of the dialog controls are set
            // up.
            if (TxtMixAge.getText().toString().matches("")) {
                ShowMsg("Please Enter Age");
            }
            else
            {

                showCompDialog();
                List<String> result = new ArrayList<String>();
                sMinAge =Integer.valueOf(TxtMixAge.getText().toString());
                // The age is spliced in only after Integer.valueOf has parsed it, so non-numeric
                // text throws before the query runs and ends in the outer catch. For example, age
                // 30 lists active plans whose conditions have MinAge <= 30 and MaxAge >= 30,
                // ordered by ID.
                String Query="SELECT PlanID,PlanName FROM Plan_Master where IsActive=1 and PlanID in(select PlanID FROM Plan_Conditions where PlanID not in(189,841,818,842,850,855,856) and MinAge<=" + sMinAge + " and\n" +
                        "       MaxAge>=" + sMinAge +") order by PlanID asc";
                Cursor cur = dbhelper.getReadableDatabase().rawQuery(Query, null);
                while (cur.moveToNext()) {
                    String fullname = cur.getString(cur.getColumnIndex("PlanName"));
                    // Each spinner item has the form "PlanID-PlanName", and onItemSelected relies
                    // on this format to recover the ID.
                    result.add(cur.getString(cur.getColumnIndex("PlanID")).toString() + "-" +  fullname.toString());
                }
                try {

                    CboMixPlan = (Spinner) dialogViewMix.findViewById(R.id.CboMixPlan);
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, result);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    CboMixPlan.setAdapter(dataAdapter);

                    try {
                        CboMixPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long
                                    id) {
                                String value = CboMixPlan.getSelectedItem().toString();
                                String str[] = value.split("-");
                                String OrderStr = str[0].toString();
                                // PlanID must be set before the calls below, because FillMode
                                // builds its query from this field rather than from the parsed
                                // string.
                                PlanID = Integer.valueOf(OrderStr);
                                ShowPlan(OrderStr);
                                FillTerm();
                                FillMode();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }

                        });



                        myTxtSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                        myTxtSum.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                            }
                            @Override
                            public void afterTextChanged(Editable arg0) {
                                // Every edit to the sum, including clearing it, re-runs
                                // FunBonusFAB.
                                FunBonusFAB();
                            }
                        });


                        ChkMix18=(CheckBox) dialogViewMix.findViewById(R.id.ChkMix18);
                        ChkMix20=(CheckBox) dialogViewMix.findViewById(R.id.ChkMix20);
                        ChkMix22=(CheckBox) dialogViewMix.findViewById(R.id.ChkMix22);
                        ChkMix18.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // For plans 834 and 934 the three checkboxes behave as a single
                                // choice: ticking one clears the other two. For every other plan
                                // any combination may stay ticked. Clicking the ticked box again
                                // leaves none ticked.
                                if (PlanID == 834 || PlanID==934) {
                                    ChkMix20.setChecked(false);
                                    ChkMix22.setChecked(false);
                                }

                            }
                        });
                        ChkMix20.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (PlanID == 834 || PlanID==934) {
                                    ChkMix18.setChecked(false);
                                    ChkMix22.setChecked(false);
                                }
                            }
                        });
                        ChkMix22.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (PlanID == 834 || PlanID==934) {
                                    ChkMix18.setChecked(false);
                                    ChkMix20.setChecked(false);
                                }
                            }
                        });


                        ChkMixBxDAB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixDAB);
                        ChkMixBxDAB.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // This local lookup hides the TxtMixSum field and always reads the
                                // dialog's current sum box.
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                // The empty-text check guards Double.valueOf. Text that is present
                                // but not a number still throws, and the enclosing try blocks only
                                // cover the listener setup, not this handler when it runs later.
                                if (TxtMixSum.length()>0)
                                {
                                    // PlnSum is refreshed on every click, including the click that
                                    // unticks the box.
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        // This caps the DAB sum at 5,000,000. A sum of 7500000
                                        // gives "5000000", while 300000 is copied as is.
                                        // replace(".0","") turns "250000.0" into "250000".
                                        if(Double.valueOf(TxtMixSum.getText().toString())>5000000.00)
                                        {
                                            TxtMixDABSum.setText("5000000");
                                        }
                                        else
                                        {
                                            TxtMixDABSum.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                        }
                                    }
                                    else
                                    {
                                        TxtMixDABSum.setText("0");
                                    }

                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    // Unticking here keeps a rider box from staying ticked while
                                    // there is no sum to copy into its field.
                                    ChkMixBxDAB.setChecked(false);
                                }


                            };
                        });
                        ChkMixBxTR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixTR);
                        ChkMixBxTR.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        // The TR sum is capped at 2,500,000, half the DAB cap. For
                                        // example, 4000000 becomes "2500000".
                                        if(Double.valueOf(TxtMixSum.getText().toString())>2500000.00)
                                        {
                                            TxtMixTRSum.setText("2500000");
                                        }
                                        else
                                        {
                                            TxtMixTRSum.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                        }
                                    }
                                    else
                                    {
                                        TxtMixTRSum.setText("0");
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixBxTR.setChecked(false);
                                }
                            };
                        });
                        ChkMixBxCIR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixCIR);
                        ChkMixBxCIR.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        // CIR uses the same 2,500,000 cap as TR.
                                        if(Double.valueOf(TxtMixSum.getText().toString())>2500000.00)
                                        {
                                            TxtMixCIRSum.setText("2500000");
                                        }
                                        else
                                        {
                                            TxtMixCIRSum.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                        }
                                    }
                                    else
                                    {
                                        TxtMixCIRSum.setText("0");
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixBxCIR.setChecked(false);
                                }
                            };
                        });
                        ChkMixADDB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixADDB);
                        ChkMixADDB.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v)
                            {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        // ADDB copies the full sum with no cap, unlike DAB, TR and
                                        // CIR.
                                        TxtMixADDB.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                    }
                                    else
                                    {
                                        TxtMixADDB.setText("0");
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixADDB.setChecked(false);
                                }
                            };
                        });

                    } catch (Exception er) {
                        Toast.makeText(getApplicationContext(), er.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception er) {
                    Toast.makeText(getApplicationContext(), er.getMessage().toString(), Toast.LENGTH_LONG).show();
                }

            }

        }
        catch(Exception er)
        {
            Toast.makeText(getApplicationContext(), er.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * The OK button does nothing beyond closing the alert.
     */
    public void ShowMsg(String Msg)
    {
        AlertDialog.Builder miobuilder = new AlertDialog.Builder(this);
        miobuilder.setMessage(Msg);
        miobuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface,int i)
            {

            }
        });

        AlertDialog alert1 = miobuilder.create();
        alert1.show();
    }
    private void FillMode()
    {
        List<String> result = new ArrayList<String>();
        // Only the first matching Plan_Conditions row is read, even if the plan has several rows.
        String Query="SELECT PlanMode FROM Plan_Conditions where PlanID=" + PlanID;
        Cursor cur = dbhelper.getReadableDatabase().rawQuery(Query, null);
        String aName;
        cur.moveToFirst();
        String UpdatetxtPMode =cur.getString(0);
        cur.close();
        int i;
        // each character of PlanMode is one payment mode code
        for(i = 0; i < UpdatetxtPMode.length(); i++)
        {
            // Each character is one mode code. For example, "YHQ" gives Yearly, Half Yearly,
            // Quarterly. The checks are independent, but no mapped name equals a later code, so a
            // character is translated at most once. An unknown code is added as the bare letter.
            aName = UpdatetxtPMode.substring(i, (i + 1));
            if (aName.equals("Y"))
                aName = "Yearly";
            if (aName.equals("H"))
                aName = "Half Yearly";
            if (aName.equals("Q"))
                aName = "Quarterly";
            if (aName.equals("M"))
                aName = "Monthly";
            if (aName.equals("E"))
                aName = "Monthly ECS";
            if (aName.equals("L"))
                aName = "S.S.S";
            if (aName.equals("S"))
                aName = "Single";
            result.add(aName);
        }
        CboMixMode = (Spinner) dialogViewMix.findViewById(R.id.CboMixMode);// fill the spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, result);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        CboMixMode.setAdapter(dataAdapter);
    }

}
