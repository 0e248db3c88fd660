/*
 * A menu screen for picking a plan category. Each click handler builds an intent to PlansSelector
 * carrying a PlanTypeID string and starts it, and the up arrow closes the screen. The shared field
 * i only keeps the most recently built intent.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class activity_plan_main extends AppCompatActivity {
    Intent i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closing this activity returns to whatever screen is below it on the back stack.
        finish();
        return true;
    }
    public void clickFuncEndowment(View view) {
        // The handlers differ only in the PlanTypeID value they put, which is 2, 4, 11, 6, 5, 12,
        // 13 or 10 in the order they appear.
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","2");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void clickFuncMoneyback(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","4");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    public void clickFuncSinglePremium(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","11");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    public void clickFuncTermAssurance(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","6");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    public void clickFuncPension(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","5");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void clickFuncSpecialPlan(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","12");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void clickFuncChildren(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","13");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void clickFuncHealth(View view) {
        i = new Intent(activity_plan_main.this, PlansSelector.class);
        i.putExtra("PlanTypeID","10");i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
