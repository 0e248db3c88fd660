/*
 * Utility menu fragment: it inflates fragment_utility and, after the activity is created,
 * registers itself as click listener on six rows found through the activity. onClick maps each
 * handled row id to one activity and starts it with an explicit intent.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class UtilityFragment extends Fragment implements View.OnClickListener {

    LinearLayout lnrReport,lnrDatabase,lnrLicForms,lnrCustomersOnlineService,lnrbmi,lnrCirculars;
    /**
     * Reused by every click branch; each click overwrites it before startActivity.
     */
    Intent i;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_utility, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each lookup goes through the activity's hierarchy; a row absent from it returns null and
        // the following setOnClickListener throws.
        lnrDatabase=(LinearLayout)getActivity().findViewById(R.id.lnrDatabase);
        lnrDatabase.setOnClickListener(this);

        lnrReport=(LinearLayout)getActivity().findViewById(R.id.lnrReport);
        lnrReport.setOnClickListener(this);

        lnrLicForms=(LinearLayout)getActivity().findViewById(R.id.lnrLicForms);
        lnrLicForms.setOnClickListener(this);

        lnrCirculars=(LinearLayout)getActivity().findViewById(R.id.lnrCirculars);
        lnrCirculars.setOnClickListener(this);

        lnrCustomersOnlineService=(LinearLayout)getActivity().findViewById(R.id.lnrCustomersOnlineService);
        lnrCustomersOnlineService.setOnClickListener(this);

        lnrbmi=(LinearLayout)getActivity().findViewById(R.id.lnrbmi);
        lnrbmi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids with no case fall through and nothing starts.
        switch (view.getId()) {

            case R.id.lnrDatabase:
                i=new Intent(getContext(),activity_database.class);
                startActivity(i);
                break;
            case R.id.lnrLicForms:
                i=new Intent(getContext(),activity_lic_forms_download.class);
                startActivity(i);
                break;
            case R.id.lnrReport:
                i=new Intent(getContext(),activity_report.class);
                startActivity(i);
                break;
            case R.id.lnrCustomersOnlineService:
                i=new Intent(getContext(),activity_customer_services.class);
                startActivity(i);
                break;
            case R.id.lnrbmi:
                i=new Intent(getContext(),activity_bmi.class);
                startActivity(i);
                break;

        }

    }
}
