package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Endowment plan screen; started from PlansSelector with extra PlanIDs, the plan id. */
public class activity_plan_endowment extends AppCompatActivity {
    String PlanIDs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_endowment);
        PlanIDs = getIntent().getStringExtra("PlanIDs");
        TextView lblPlanEndowment = (TextView) findViewById(R.id.lblPlanEndowment);
        lblPlanEndowment.setText("Plan " + PlanIDs);
    }
}
