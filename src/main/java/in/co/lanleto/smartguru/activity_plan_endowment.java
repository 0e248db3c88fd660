/*
 * Quotes an endowment plan. onCreate loads the plan's name, its limits and its bonus and FAB
 * switches from three local tables keyed by the PlanIDs extra. The calculate handler checks the
 * typed age, term and sum against those limits and caps PPT at MaxPPT. It then asks the
 * application-wide ClsPremiumCalculation for the bonus, FAB and premiums and builds a text quote,
 * which activity_share receives as FlagMsg. Parse and calculation failures appear as a toast.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

/**
 * Endowment plan screen; started from PlansSelector with extra PlanIDs, the plan id. Works out
 * the quotation through ClsPremiumCalculation and hands its text to activity_share.
 */
public class activity_plan_endowment extends AppCompatActivity {
    /**
     * Starts empty so the title still shows the plan id when Plan_Master has no row.
     */
    String PlanIDs, PlanName = "";
    EditText TxtNameEndow, TxtAgeEndow, TxtTermEndow, TxtSumEndow;
    /**
     * These stay 0 when Plan_Conditions has no row, and then only 0 passes the age and term
     * checks.
     */
    int MinAge, MaxAge, MinTerm, MaxTerm, MaxPPT;
    double MinSum;
    /**
     * Each is true only when its column holds exactly "TRUE".
     */
    boolean PlanBonus, PlanFAB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_endowment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PlanIDs = getIntent().getStringExtra("PlanIDs");
        TxtNameEndow = findViewById(R.id.TxtNameEndow);
        TxtAgeEndow = findViewById(R.id.TxtAgeEndow);
        TxtTermEndow = findViewById(R.id.TxtTermEndow);
        TxtSumEndow = findViewById(R.id.TxtSumEndow);

        DBHelper dbhelper = new DBHelper(this);
        Cursor c = dbhelper.getReadableDatabase().rawQuery("select PlanName from Plan_Master where PlanID=?", new String[]{PlanIDs});
        if (c.moveToFirst()) PlanName = c.getString(0);
        c.close();
        c = dbhelper.getReadableDatabase().rawQuery("select MinAge,MaxAge,MinTerm,MaxTerm,MaxPPT,MinSum from Plan_Conditions where PlanID=?", new String[]{PlanIDs});
        if (c.moveToFirst()) {
            MinAge = c.getInt(0); MaxAge = c.getInt(1); MinTerm = c.getInt(2); MaxTerm = c.getInt(3);
            MaxPPT = c.getInt(4); MinSum = c.getDouble(5);
        }
        c.close();
        c = dbhelper.getReadableDatabase().rawQuery("select PlanBonus,PlanFAB from Plan_Display where PlanID=?", new String[]{PlanIDs});
        if (c.moveToFirst()) {
            PlanBonus = c.getString(0).equals("TRUE"); PlanFAB = c.getString(1).equals("TRUE");
        }
        c.close();
        TextView lblPlanEndowment = (TextView) findViewById(R.id.lblPlanEndowment);
        lblPlanEndowment.setText(PlanName + " (Plan " + PlanIDs + ")");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Empty or non-numeric input makes the parses throw, and the catch at the end shows that as a
     * toast.
     */
    public void clickFuncCalcEndowment(View view) {
        try {
            int Age = Integer.valueOf(TxtAgeEndow.getText().toString());
            int Term = Integer.valueOf(TxtTermEndow.getText().toString());
            double Sum = Double.valueOf(TxtSumEndow.getText().toString());
            // Both limits are inclusive: with MinAge 8 and MaxAge 55, ages 8 and 55 pass and 56 is
            // refused.
            if (Age < MinAge || Age > MaxAge) {
                Toast.makeText(getApplicationContext(), "Please Enter Age " + MinAge + " to " + MaxAge, Toast.LENGTH_LONG).show();
                return;
            }
            if (Term < MinTerm || Term > MaxTerm) {
                Toast.makeText(getApplicationContext(), "Please Enter Term " + MinTerm + " to " + MaxTerm, Toast.LENGTH_LONG).show();
                return;
            }
            if (Sum < MinSum) {
                Toast.makeText(getApplicationContext(), "Please Enter Sum Assured >= " + Math.round(MinSum), Toast.LENGTH_LONG).show();
                return;
            }
            int Plan = Integer.valueOf(PlanIDs);
            // PPT is the smaller of term and MaxPPT: term 25 with MaxPPT 20 gives 20, while term
            // 15 gives 15.
            int PPT = Term > MaxPPT ? MaxPPT : Term;
            // The application object must be a ClsPremiumCalculation; otherwise the cast throws
            // and the catch reports it.
            ClsPremiumCalculation ClsPremCalc = ((ClsPremiumCalculation) getApplicationContext());
            // A plan with a switch off gets 0, which the message shows as "0 per thousand".
            double Bonus = PlanBonus ? ClsPremCalc.bonus_rate(Plan, Term, PPT, "no", Age) : 0;
            double FAB = PlanFAB ? ClsPremCalc.Fun_FAB_Selection(Term, Sum, Plan, Age, 0) : 0;
            // Must run before the getters below, which read the results of this call.
            ClsPremCalc.FunPremCalculation(Plan, "Yearly", Age, Term, PPT, Sum, 0, "", "False", 0, 0, "False", 0, 0,
                    "False", "False", 0, 0, Bonus, FAB, 0, 0, 0, 0, 0.0, 0, "False", 0);

            String strMsg = "Dear " + TxtNameEndow.getText().toString() + "\n\n";
            strMsg += PlanName + " (Plan " + PlanIDs + ")\n";
            strMsg += "Age : " + Age + "\nTerm / PPT : " + Term + " / " + PPT + "\nSum Assured : " + Math.round(Sum) + "\n";
            strMsg += "Premium (with G.S.T.) : \n";
            // A mode whose premium comes back as "0" is left out of the message.
            if (!ClsPremCalc.getYlyPrem().equals("0")) strMsg += "Yly : " + ClsPremCalc.getYlyPrem() + "\n";
            if (!ClsPremCalc.getHlyPrem().equals("0")) strMsg += "Hly : " + ClsPremCalc.getHlyPrem() + "\n";
            if (!ClsPremCalc.getQlyPrem().equals("0")) strMsg += "Qly : " + ClsPremCalc.getQlyPrem() + "\n";
            if (!ClsPremCalc.getMlyPrem().equals("0")) strMsg += "Mly : " + ClsPremCalc.getMlyPrem() + "\n";
            if (!ClsPremCalc.getSglPrem().equals("0")) strMsg += "Single : " + ClsPremCalc.getSglPrem() + "\n";
            strMsg += "\nBonus Rate : " + Math.round(Bonus) + " per thousand\nFAB : " + Math.round(FAB) + " per thousand\n";
            strMsg += "Approximate Maturity Amount : " + ClsPremCalc.getRetFromLIC() + "\n";

            // The whole quote travels as one string extra.
            Intent i = new Intent(this, activity_share.class);
            i.putExtra("FlagMsg", strMsg);
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
