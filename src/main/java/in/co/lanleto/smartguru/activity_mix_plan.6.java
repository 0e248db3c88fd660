package in.co.lanleto.smartguru;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog-based screen that offers term and premium-paying-term choices for a plan chosen by
 * PlanID, then fills bonus, FAB, loyalty and GA values for that choice. showCompDialog must run
 * before FillTerm or the Fun* methods, because they look their views up in dialogViewMix.
 */
public class activity_mix_plan extends AppCompatActivity {


    private EditText TxtMixAge;
    private Spinner SpnrMixTerm;
    private Spinner SpnrMixPPT;
    ViewGroup viewGroup;
    View dialogViewMix;
    AlertDialog alertDialogMix;
    int sMinTerm, sMaxTerm, sMinAge, sMaxTerm1;
    int PlnAge, PlnTerm, PlnPPT, PlanID;
    double PlnSum;
    private EditText TxtMixBonus;
    private EditText TxtMixFAB;
    private EditText TxtMixLoyalty;
    /**
     * Static, so these flags are shared by every instance of this activity and outlive any one
     * dialog.
     */
    static boolean FlagBonus, FlagFAB, FlagLoyalty;

    private void FillTerm(){

        // The age must be a whole number: Integer.valueOf throws NumberFormatException on empty or
        // non-numeric text, and nothing in FillTerm catches it.
        SpnrMixTerm = (Spinner) dialogViewMix.findViewById(R.id.CboMixTerm);
        sMinAge = Integer.valueOf(TxtMixAge.getText().toString());
        // Items are Strings in most branches but Integers in the 845/945 and range branches.
        // Readers convert with toString() so both kinds parse.
        List<Object> arrayPT = new ArrayList<>();

        switch (PlanID) {
            case 820:
                arrayPT.add("20");
                break;
            case 920:
                arrayPT.add("20");
                break;
            case 821:
            case 921:
                arrayPT.add("25");
                break;
            case 826:
                arrayPT.add("12");
                break;
            case 926:
                arrayPT.add("12");
                break;
            case 816:
            case 916:
                arrayPT.add("9");
                arrayPT.add("12");
                arrayPT.add("15");
                break;
            case 841:
            case 941:
                // Each age band drops the longest term. An age above 50 leaves the list empty, so
                // no term can be picked.
                if (sMinAge <= 41) {
                    arrayPT.add("16");
                    arrayPT.add("20");
                    arrayPT.add("24");
                } else if ((sMinAge >= 42) && (sMinAge <= 45)) {
                    arrayPT.add("16");
                    arrayPT.add("20");
                } else if ((sMinAge >= 46) && (sMinAge <= 50)) {
                    arrayPT.add("16");
                }
                break;
            case 845:
            case 945:
                // The term runs to age 100, e.g. age 40 gives the single term 60.
                sMinTerm = 100 - sMinAge;
                arrayPT.add(sMinTerm);
                break;
            case 830:
            case 930:
                // Ages outside 18 to 62 leave the list empty.
                if ((sMinAge >= 18) && (sMinAge <= 54)) {
                    arrayPT.add("12");
                    arrayPT.add("16");
                    arrayPT.add("21");
                } else if ((sMinAge >= 55) && (sMinAge <= 59)) {
                    arrayPT.add("12");
                    arrayPT.add("16");
                } else if ((sMinAge >= 60) && (sMinAge <= 62)) {
                    arrayPT.add("12");
                }
                break;
            case 836:
            case 936:
                // Ages outside 8 to 59 leave the list empty.
                if ((sMinAge >= 8) && (sMinAge <= 50)) {
                    arrayPT.add("16");
                    arrayPT.add("21");
                    arrayPT.add("25");
                } else if ((sMinAge >= 51) && (sMinAge <= 54)) {
                    arrayPT.add("16");
                    arrayPT.add("21");
                } else if ((sMinAge >= 55) && (sMinAge <= 59)) {
                    arrayPT.add("16");
                }
                break;
            case 831:
            case 931:
                arrayPT.add("12");
                break;
            case 947:
            case 948:
                // The last term is dropped at each step up in age. Above 55 the list is empty.
                if (sMinAge <= 45) {
                    arrayPT.add("14");
                    arrayPT.add("16");
                    arrayPT.add("18");
                    arrayPT.add("20");
                } else if ((sMinAge >= 46) && (sMinAge <= 48)) {
                    arrayPT.add("14");
                    arrayPT.add("16");
                    arrayPT.add("18");
                } else if ((sMinAge >= 49) && (sMinAge <= 51)) {
                    arrayPT.add("14");
                    arrayPT.add("16");
                } else if ((sMinAge >= 52) && (sMinAge <= 55)) {
                    arrayPT.add("14");
                }
                break;
            default:
                // Remaining plans offer every term in a range computed from the age
                if ((PlanID == 814) || (PlanID == 914)) sMaxTerm1 = 75 - sMinAge;
                if ((PlanID == 815) || (PlanID == 915)) sMaxTerm1 = 75 - sMinAge;
                if ((PlanID == 827) || (PlanID == 927)) sMaxTerm1 = 70 - sMinAge;
                switch (PlanID) {
                    case 817:
                    case 917:
                        // Example for age 30: 18 - 30 = -12 is raised to 10, and 75 - 30 = 45 is
                        // capped at 35, so the range is 10 to 35 unless sMaxTerm is lower.
                        sMinTerm = 18 - sMinAge;
                        sMaxTerm1 = 75 - sMinAge;
                        if (sMinTerm < 10) sMinTerm = 10;
                        if (sMaxTerm1 > 35) sMaxTerm1 = 35;
                        break;
                    case 838:
                    case 938:
                        sMinTerm = 12;
                        sMaxTerm1 = 20;
                        break;
                    case 818:
                    case 918:
                        // Example for age 30: terms 25 to 35. 65 - 30 = 35 just meets the cap.
                        sMinTerm = 55 - sMinAge;
                        sMaxTerm1 = 65 - sMinAge;
                        if (sMaxTerm1 > 35) sMaxTerm1 = 35;
                        break;
                    case 822:
                    case 922:
                        sMinTerm = 5;
                        sMaxTerm1 = 65 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                    case 823:
                    case 923:
                        sMinTerm = 5;
                        sMaxTerm1 = 70 - sMinAge;
                        if (sMaxTerm1 > 35) sMaxTerm1 = 35;
                        break;
                    case 832:
                    case 932:
                        sMaxTerm = 25;
                        // The minimum and maximum are both 25 - age, so this gives a single term,
                        // e.g. age 7 gives 18.
                        sMinTerm = 25 - sMinAge;
                        sMaxTerm1 = 25 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                    case 833:
                    case 933:
                        sMinTerm = 13;
                        sMaxTerm1 = 65 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                    case 843:
                    case 844:
                    case 943:
                    case 944:
                        sMinTerm = 10;
                        sMaxTerm1 = 70 - sMinAge;
                        if (sMaxTerm1 > 20) sMaxTerm1 = 20;
                        break;
                    case 834:
                    case 934:
                        sMinTerm = 25 - sMinAge;
                        sMaxTerm1 = 25 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                }

                // The upper bound is the smaller of sMaxTerm and sMaxTerm1. sMaxTerm is a field,
                // so it keeps whatever value an earlier call left in it. If the minimum is above
                // the bound, the list is empty.
                if (sMaxTerm1 < sMaxTerm) sMaxTerm = sMaxTerm1;
                for (int i = sMinTerm; i <= sMaxTerm; i++) {
                    arrayPT.add(i);
                }
                break;
        }

        ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<Object>(this, android.R.layout.simple_spinner_item, arrayPT);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnrMixTerm.setAdapter(arrayAdapter);
        SpnrMixTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    int sTerm = 0;
                    // Runs on every term change, so the paying-term list is rebuilt each time from
                    // the current term.
                    sTerm = Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
                    int sPPT = 1;

                    // sPPT..sTerm is the range of premium paying terms offered
                    switch (PlanID) {
                        case 814:
                        case 914:
                        case 815:
                        case 915:
                        case 818:
                        case 918:
                        case 838:
                        case 938:
                        case 822:
                        case 922:
                        case 823:
                        case 923:
                        case 832:
                        case 932:
                        case 827:
                        case 927:
                        case 843:
                        case 844:
                        case 943:
                        case 944:
                            // Single paying term equal to the policy term.
                            sPPT = sTerm;
                            break;
                        case 816:
                        case 916:
                        case 817:
                        case 917:
                        case 826:
                        case 926:
                        case 831:
                        case 931:
                            sPPT = 1;
                            // Both bounds are 1, which gives single premium only, whatever term
                            // was chosen.
                            sTerm = 1;
                            break;
                        case 820:
                        case 920:
                            sPPT = 15;
                            sTerm = 15;
                            break;
                        case 821:
                        case 921:
                            sPPT = 20;
                            sTerm = 20;
                            break;
                        case 930:
                        case 830: {
                            sPPT = 8;
                            // Paying terms 8 and 9 are offered, but ages 60 to 62 get only 9.
                            if ((sMinAge >= 60) && (sMinAge <= 62)) sPPT = 9;
                            sTerm = 9;
                            break;
                        }
                        case 947:
                        case 948:
                            // Single value that is a fixed offset below the term, e.g. term 20
                            // gives paying term 16. The 833/933 and 834/934 cases use offsets of 3
                            // and 5.
                            sPPT = sTerm - 4;
                            sTerm = sPPT;
                            break;
                        case 833:
                        case 933: {
                            sPPT = sTerm - 3;
                            sTerm = sPPT;
                            break;
                        }
                        case 834:
                        case 934: {
                            sPPT = sTerm - 5;
                            sTerm = sPPT;
                            break;
                        }
                        default:
                            // The plans that reach this case are 836/936, 841/941 and 845/945. The
                            // list holds a single 0 until the lookups below replace it; any other
                            // PlanID keeps 0.
                            sPPT = 0;
                            sTerm = 0;
                            break;

                    }
                    SpnrMixPPT = (Spinner) dialogViewMix.findViewById(R.id.CboMixPPT);

                    List<Object> arrayPPT = new ArrayList<>();

                    for (int i = sPPT; i <= sTerm; i++) {
                        arrayPPT.add(i);
                    }

                    if ((PlanID == 818) || (PlanID == 918)) {
                        // Single premium is added as a second choice after the regular paying
                        // term.
                        arrayPPT.add(1);
                    }

                    if ((PlanID == 836) || (PlanID == 936)) {
                        arrayPPT.clear();
                        int sTerm1 = 0;
                        sTerm1 = Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
                        // Each term has one paying term: 16 gives 10, 21 gives 15 and 25 gives 16.
                        if (sTerm1 == 16) arrayPPT.add("10");
                        if (sTerm1 == 21) arrayPPT.add("15");
                        if (sTerm1 == 25) arrayPPT.add("16");
                    }

                    if ((PlanID == 841) || (PlanID == 941)) {
                        arrayPPT.clear();
                        int sTerm1 = 0;
                        sTerm1 = Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
                        if (sTerm1 == 16) arrayPPT.add("10");
                        if (sTerm1 == 20) arrayPPT.add("12");
                        if (sTerm1 == 24) arrayPPT.add("15");
                    }

                    if ((PlanID == 845) || (PlanID == 945)) {
                        arrayPPT.clear();
                        Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
                        // The bands overlap, so an age can get several choices, e.g. 48 gives 15
                        // and 20, and 12 gives 20, 25 and 30.
                        if ((sMinAge >= 15) && (sMinAge <= 55)) arrayPPT.add("15");
                        if ((sMinAge >= 10) && (sMinAge <= 50)) arrayPPT.add("20");
                        if ((sMinAge >= 5) && (sMinAge <= 45)) arrayPPT.add("25");
                        if ((sMinAge >= 0) && (sMinAge <= 40)) arrayPPT.add("30");
                    }

                    ArrayAdapter<Object> arrayAdapter1 = new ArrayAdapter<Object>(activity_mix_plan.this, android.R.layout.simple_spinner_item, arrayPPT);
                    arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    SpnrMixPPT.setAdapter(arrayAdapter1);

                    // Values are recomputed here as well as from the paying-term listener, so they
                    // follow a term change at once.
                    FunBonusFAB();
                }
                catch (Exception e11){
                    Toast.makeText(getApplicationContext(), e11.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Re-registered on each FillTerm call; a new paying-term pick recomputes the values.
        SpnrMixPPT = (Spinner) dialogViewMix.findViewById(R.id.CboMixPPT);
        SpnrMixPPT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                FunBonusFAB();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void clickFunPlansCancel(View view) {

        alertDialogMix.dismiss();

    }

    public void FunBonusFAB(){

        FunBonus();
        FunFAB();
        FunLoyalty();
        FunGA();
        // Zeroing must come after the four calls, or they would write their values back over the
        // zeros.
        if(FlagBonus==false)	TxtMixBonus.setText("0");
        if(FlagFAB==false)	TxtMixFAB.setText("0");
        if(FlagLoyalty==false)	TxtMixLoyalty.setText("0");

    }

    public void FunBonus(){

        try{
            PlnTerm 		= 	Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
            PlnAge 		= 	Integer.valueOf((String) TxtMixAge.getText().toString());
            PlnPPT 		= 	Integer.valueOf((String) SpnrMixPPT.getSelectedItem().toString());
            EditText TxtMixSum = (EditText) dialogViewMix.findViewById(R.id.TxtMixSum);

            // matches() must match the whole text, so only an empty field or exactly "0" counts as
            // no sum.
            if(TxtMixSum.getText().toString().matches("")||TxtMixSum.getText().toString().matches("0")){
                PlnSum			= 0;
            }else{
                // Parsed as int, so a sum beyond int range throws and is reported by the toast
                // below.
                PlnSum 			= 	Integer.parseInt(TxtMixSum.getText().toString());
            }

            ClsPremiumCalculation globalVariable = (ClsPremiumCalculation) getApplicationContext();


            // This local view is the one written here, not the TxtMixBonus field.
            EditText TxtMixBonus = (EditText) dialogViewMix.findViewById(R.id.TxtMixBonus);
            // replace(".0","") trims the double's text for display, e.g. 45.0 shows as 45.
            TxtMixBonus.setText(String.valueOf(globalVariable.bonus_rate(PlanID, PlnTerm, PlnPPT, "no", PlnAge)).replace(".0",""));

        }catch(Exception e3){
            Toast.makeText(this.getApplicationContext(), e3.toString(), Toast.LENGTH_LONG).show();
        }

    }

    public void FunFAB(){

        try{
            PlnTerm 		= 	Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
            PlnAge 		= 	Integer.valueOf((String) TxtMixAge.getText().toString());
            PlnPPT 		= 	Integer.valueOf((String) SpnrMixPPT.getSelectedItem().toString());
            EditText TxtMixSum = (EditText) dialogViewMix.findViewById(R.id.TxtMixSum);

            if(TxtMixSum.getText().toString().matches("")||TxtMixSum.getText().toString().matches("0")){
                PlnSum			= 0;
            }else{
                PlnSum 			= 	Integer.parseInt(TxtMixSum.getText().toString());
            }

            ClsPremiumCalculation globalVariable = (ClsPremiumCalculation) getApplicationContext();

            EditText TxtMixFAB = (EditText) dialogViewMix.findViewById(R.id.TxtMixFAB);


            TxtMixFAB.setText(String.valueOf(globalVariable.Fun_FAB_Selection(PlnTerm, PlnSum, PlanID, PlnAge, 0)).replace(".0",""));

        }catch(Exception e3){
            Toast.makeText(this.getApplicationContext(), e3.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void FunLoyalty(){

        try{
            double Loyalty=0;
            PlnTerm 		= 	Integer.valueOf((String) SpnrMixTerm.getSelectedItem().toString());
            PlnAge 			= 	Integer.valueOf((String) TxtMixAge.getText().toString());
            PlnPPT 			= 	Integer.valueOf((String) SpnrMixPPT.getSelectedItem().toString());



            EditText TxtMixLoyalty = (EditText) dialogViewMix.findViewById(R.id.TxtMixLoyalty);

            if((PlanID==816)||(PlanID==916)){
                // A fixed rate for each offered term. Any other term leaves 0.
                if(PlnTerm==9) Loyalty=110;
                if(PlnTerm==12) Loyalty=160;
                if(PlnTerm==15) Loyalty=210;
            }
            if((PlanID==827)||(PlanID==843)||(PlanID==844)||(PlanID==927)||(PlanID==943)||(PlanID==944)){
                // The rate grows with the term, e.g. term 20 gives 500.
                Loyalty=PlnTerm*25;
            }

            if((PlanID==841)||(PlanID==941)){
                Loyalty=20;
            }

            if((PlanID==947)||(PlanID==948)){
                if(PlnTerm==14) Loyalty=45;
                if(PlnTerm==16) Loyalty=55;
                if(PlnTerm==18) Loyalty=65;
                if(PlnTerm==20) Loyalty=75;
            }
            TxtMixLoyalty.setText(String.valueOf(Loyalty).replace(".0", ""));

        }catch(Exception e3){
            Toast.makeText(this.getApplicationContext(), e3.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void FunGA(){

        EditText TxtMixGA = (EditText) dialogViewMix.findViewById(R.id.TxtMixGA);

        // Only these plans set GA. For other plans the field keeps its current text.
        if((PlanID==818)||(PlanID==918)||(PlanID==947)||(PlanID==948)){
            TxtMixGA.setText("50");
        }
    }

    private void showCompDialog() {


        viewGroup = findViewById(android.R.id.content);

        //inflate the custom alert dialog layout
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.mixplan, viewGroup, false);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //setting the view of the builder to the inflated custom view
        builder.setView(dialogViewMix);

        //creating the alert dialog and displaying it
        alertDialogMix = builder.create();
        // alertDialogMix must be set here before clickFunPlansCancel can dismiss it.
        alertDialogMix.show();

    }
}
