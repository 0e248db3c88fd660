/*
 * Shows the planner screen and opens one of two activities when its matching tile is tapped. The
 * tiles are looked up after the host activity is created, and this fragment is the click listener
 * for both of them.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class SecondFragment extends Fragment implements View.OnClickListener {

    LinearLayout lnrPresentation, lnrMixPlans;
    Intent intent;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_planner, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views are found through the activity, so the inflated fragment_planner layout must
        // already be attached to it when this runs.
        lnrPresentation = (LinearLayout)getActivity().findViewById(R.id.lnrPresentation);
        lnrPresentation.setOnClickListener(this);
        lnrMixPlans = (LinearLayout)getActivity().findViewById(R.id.lnrMixPlans);
        lnrMixPlans.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the two registered tile ids start an activity; any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {

            case R.id.lnrPresentation:
                intent = new Intent(getContext(), activity_plan_main.class);
                startActivity(intent);

                break;

            case R.id.lnrMixPlans:
                intent = new Intent(getContext(), activity_mix_plan.class);
                startActivity(intent);
                break;
        }
    }


}
