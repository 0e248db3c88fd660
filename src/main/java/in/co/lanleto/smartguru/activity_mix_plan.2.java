package in.co.lanleto.smartguru;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

public class activity_mix_plan extends AppCompatActivity {

    DBHelper dbhelper;
    String PlanMode;
    int PlanID;
    /**
     * All controls are looked up in this view, not in the activity layout.
     */
    View dialogViewMix  ;

    int sMinAge;
    int sMaxTerm;
    int sMinTerm;

    //*Declare all the variable for the Textboxes*
    private EditText   TxtMixDABSum,
            TxtMixTRSum,
            TxtMixBonus,
            TxtMixFAB,
            TxtMixSum,TxtMixLoyalty,
            TxtMixGA;

    //*Declare all the variable for all Checkboxes*
    private CheckBox ChkMixADDB, ChkMixBxDAB, ChkMixBxTR,ChkMixBxCIR,ChkMixPWB;

    private EditText TxtMixCIRSum,TxtMixADDB;


    //declare all the Lable
    private TextView lblMixBonus,lblMixFAB, lblMixLoyalty,lblMixGA;

    /**
     * Static, so these values are shared by every instance and are overwritten by each ShowPlan
     * call.
     */
    static boolean FlagBonus;
    static boolean FlagFAB;
    static boolean FlagLoyalty;
    static boolean FlagGA;
    static int MultipleSum;
    public static int MinSum;
    public static int MaxSum;

    /**
     * Loads one plan's display flags and limits and sets up the mix dialog controls to match.
     * dialogViewMix and dbhelper must be set before this is called.
     */
    private void ShowPlan(String Vplan) {
        Cursor cur;
        // A non-numeric Vplan throws NumberFormatException here, so only an integer ever reaches
        // the SQL text below.
        PlanID = Integer.valueOf(Vplan);
        String sql = "select PlanDAB,PlanTR,PlanCIR,PlanPWB,PlanBonus,PlanFAB,PlanLoyalty,PlanGA,PlanCDB from Plan_Display where PlanID=" + PlanID;
        cur = dbhelper.getReadableDatabase().rawQuery(sql, null);

        // Defaults to the column index text when the plan has no row
        String planDAB = cur.getColumnIndexOrThrow("PlanDAB") + "";
        String planTR = cur.getColumnIndexOrThrow("PlanTR") + "";
        String planCIR = cur.getColumnIndexOrThrow("PlanCIR") + "";
        String planPWB = cur.getColumnIndexOrThrow("PlanPWB") + "";
        String planBonus= cur.getColumnIndexOrThrow("PlanBonus") + "";
        String planFAB= cur.getColumnIndexOrThrow("PlanFAB") + "";
        String planLoyalty= cur.getColumnIndexOrThrow("PlanLoyalty") + "";
        String planGA= cur.getColumnIndexOrThrow("PlanGA") + "";
        String planCDB= cur.getColumnIndexOrThrow("PlanCDB") + "";

        //BIND the variable with cursor filed
        if (cur.moveToFirst()) {
            // When a row exists, every column must be non-NULL, or the toString call throws.
            planDAB     = cur.getString(0).toString();
            planTR      = cur.getString(1).toString();
            planCIR     = cur.getString(2).toString();
            planPWB     = cur.getString(3).toString();
            planBonus   = cur.getString(4).toString();
            planFAB     = cur.getString(5).toString();
            planLoyalty = cur.getString(6).toString();
            planGA      = cur.getString(7).toString();
            planCDB     = cur.getString(8).toString();
        }

        TxtMixSum   = (EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
        // Fetch DAB Details
        ChkMixBxDAB   = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixDAB);
        TxtMixDABSum  = (EditText) dialogViewMix.findViewById(R.id.TxtMixDABSum);
        // Fetch TR Details
        ChkMixBxTR    = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixTR);
        TxtMixTRSum   = (EditText) dialogViewMix.findViewById(R.id.TxtMixTRSum);
        // Fetch CIR Details
        ChkMixBxCIR   = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixCIR);
        TxtMixCIRSum  = (EditText) dialogViewMix.findViewById(R.id.TxtMixCIRSum);
        // Fetch PWB Details
        ChkMixPWB  = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixPWB);
        // Fetch ADDB Details
        TxtMixADDB  = (EditText) dialogViewMix.findViewById(R.id.TxtMixADDB);
        ChkMixADDB  = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixADDB);
        // Fetch Bonus Details
        lblMixBonus   = (TextView) dialogViewMix.findViewById(R.id.lblMixBonus);
        TxtMixBonus   = (EditText) dialogViewMix.findViewById(R.id.TxtMixBonus);
        // Fetch FAB  Details
        lblMixFAB    = (TextView) dialogViewMix.findViewById(R.id.lblMixFAB);
        TxtMixFAB    = (EditText) dialogViewMix.findViewById(R.id.TxtMixFAB);
        // Fetch Loyalty  Details
        lblMixLoyalty    = (TextView) dialogViewMix.findViewById(R.id.lblMixLoyalty);
        TxtMixLoyalty    = (EditText) dialogViewMix.findViewById(R.id.TxtMixLoyalty);
        // Fetch GA  Details
        lblMixGA    = (TextView) dialogViewMix.findViewById(R.id.lblMixGA);
        TxtMixGA    = (EditText) dialogViewMix.findViewById(R.id.TxtMixGA);

        // Every optional control is first disabled and its sum set to "0", and only then enabled
        // per flag. This order stops a previously shown plan's settings from carrying over.
        ChkMixBxDAB.setEnabled(false);
        TxtMixDABSum.setEnabled(false);
        TxtMixDABSum.setText("0");

        ChkMixBxTR.setEnabled(false);
        TxtMixTRSum.setEnabled(false);
        TxtMixTRSum.setText("0");

        ChkMixBxCIR.setEnabled(false);
        TxtMixCIRSum.setEnabled(false);
        TxtMixCIRSum.setText("0");

        ChkMixPWB.setEnabled(false);

        lblMixBonus.setEnabled(false);
        TxtMixBonus.setEnabled(false);
        TxtMixBonus.setText("0");

        lblMixFAB.setEnabled(false);
        TxtMixFAB.setEnabled(false);
        TxtMixFAB.setText("0");

        lblMixLoyalty.setEnabled(false);
        TxtMixLoyalty.setEnabled(false);
        TxtMixLoyalty.setText("0");

        // Flags match only the exact text "TRUE". With no row the defaults are "0" to "8", so
        // every control stays disabled.
        if (planDAB.equals("TRUE")) {
            ChkMixBxDAB.setEnabled(true);
            TxtMixDABSum.setEnabled(true);
            // Enabled sums are cleared for entry, while disabled ones keep "0".
            TxtMixDABSum.setText("");
        }
        if (planTR.equals("TRUE")) {
            ChkMixBxTR.setEnabled(true);
            TxtMixTRSum.setEnabled(true);
            TxtMixTRSum.setText("");
        }
        if (planCIR.equals("TRUE")) {
            ChkMixBxCIR.setEnabled(true);
            TxtMixCIRSum.setEnabled(true);
            TxtMixCIRSum.setText("");
        }
        if (planPWB.equals("TRUE")) {
            ChkMixPWB.setEnabled(true);
        }
        // The ADDB controls are not reset above, so when PlanCDB is not TRUE they keep their
        // earlier state.
        if (planCDB.equals("TRUE")) {
            ChkMixADDB.setEnabled(true);
            TxtMixADDB.setEnabled(true);
            TxtMixADDB.setText("");
        }
        // These static flags are cleared before each check, so a flag left true by an earlier plan
        // cannot remain set.
        FlagBonus = false;
        if (planBonus.equals("TRUE")) {
            lblMixBonus.setEnabled(true);
            TxtMixBonus.setEnabled(true);
            FlagBonus  = true;
        }
        FlagFAB = false;
        if (planFAB.equals("TRUE")) {
            lblMixFAB.setEnabled(true);
            TxtMixFAB.setEnabled(true);
            FlagFAB = true;
        }
        FlagLoyalty = false;
        if (planLoyalty.equals("TRUE")) {
            lblMixLoyalty.setEnabled(true);
            TxtMixLoyalty.setEnabled(true);
            FlagLoyalty = true;
        }
        FlagGA = false;
        if (planGA.equals("TRUE")) {
            lblMixGA.setEnabled(true);
            TxtMixGA.setEnabled(true);
            FlagGA = true;
        }

        // Runs after the Flag fields have been set for this plan.
        DisplayBoxes(PlanID);

        sql = "select MinAge,MaxAge,MinTerm,MaxTerm,MinPPT,MaxPPT,MinSum,MaxSum,MultipleSum,PlanMode from Plan_Conditions where PlanID=" + PlanID;
        cur = dbhelper.getReadableDatabase().rawQuery(sql, null);
        int MinAge = cur.getColumnIndexOrThrow("MinAge");
        final int MaxAge = cur.getColumnIndexOrThrow("MaxAge");
        int MinTerm = cur.getColumnIndexOrThrow("MinTerm");
        int MaxTerm = cur.getColumnIndexOrThrow("MaxTerm");
        final int MinPPT = cur.getColumnIndexOrThrow("MinPPT");
        final int MaxPPT = cur.getColumnIndexOrThrow("MaxPPT");
         // These public static fields first hold column indexes and are then overwritten with the
         // row values.
         MinSum      = cur.getColumnIndexOrThrow("MinSum");
         MaxSum      = cur.getColumnIndexOrThrow("MaxSum");
         MultipleSum      = cur.getColumnIndexOrThrow("MultipleSum");

        // Without a row the column indexes stay in place of the values
        if (cur.moveToFirst()) {
            MinAge = cur.getInt(MinAge);
            cur.getInt(MaxAge);
            MinTerm = cur.getInt(MinTerm);
            MaxTerm = cur.getInt(MaxTerm);
            cur.getInt(MinPPT);
            cur.getInt(MaxPPT);
             MinSum      = cur.getInt(MinSum);
             MaxSum      = cur.getInt(MaxSum);
             MultipleSum = cur.getInt(MultipleSum);
             // PlanMode is set only when a row exists, so otherwise it keeps its previous value.
             PlanMode    = cur.getString(9);
        }
        // With no row these hold the column indexes: sMinAge 0, sMinTerm 2, sMaxTerm 3. In the
        // same case MinSum is 6, MaxSum 7 and MultipleSum 8.
        sMinTerm = MinTerm;
        sMaxTerm = MaxTerm;
        sMinAge = MinAge;
    }

}
