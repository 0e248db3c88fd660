/*
 * Settings menu fragment: it inflates fragment_settings and, once the activity exists, wires six
 * rows to itself as click listener. onClick switches on the clicked view's id to start an
 * activity, open a mailto link or open the dialer. The dial number comes from default
 * SharedPreferences, with a fixed fallback.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class ThirdFragment extends Fragment implements View.OnClickListener {
    //Declaring Linear layout

    LinearLayout lnrProfile;
    LinearLayout lnrAgencies;
    LinearLayout lnrCallUs;
    LinearLayout lnrBuyLicense;
    LinearLayout lnrAboutUs;
    LinearLayout lnrMailUs,lnrDatabase,lnrLicForms,lnrReport;
    /**
     * Shared by each click branch; it holds the last intent started.
     */
    Intent i;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lnrAgencies=(LinearLayout)getActivity().findViewById(R.id.lnrAgencies);
        lnrAgencies.setOnClickListener(this);

        lnrProfile=(LinearLayout)getActivity().findViewById(R.id.lnrProfile);
        lnrProfile.setOnClickListener(this);

        lnrMailUs=(LinearLayout)getActivity().findViewById(R.id.lnrMailUs);
        lnrMailUs.setOnClickListener(this);


        lnrCallUs=(LinearLayout)getActivity().findViewById(R.id.lnrCallUs);
        lnrCallUs.setOnClickListener(this);

        lnrAboutUs=(LinearLayout)getActivity().findViewById(R.id.lnrAboutUs);
        lnrAboutUs.setOnClickListener(this);

        lnrBuyLicense=(LinearLayout)getActivity().findViewById(R.id.lnrBuyLicense);
        lnrBuyLicense.setOnClickListener(this);



    }

    @Override
    public void onClick(View view) {
        // Each case starts one activity or delegates to an email or call helper; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.lnrProfile:
                i=new Intent(getContext(),activity_profile.class);
                startActivity(i);
                break;

            case R.id.lnrAgencies:
                i=new Intent(getContext(),ActivityAgency.class);
                startActivity(i);
                break;

            case R.id.lnrBuyLicense:
                i=new Intent(getContext(),activity_license_check.class);
                startActivity(i);
                break;

            case R.id.lnrMailUs:
                // getView() is passed through only to fit the helper's signature; the helper does
                // not read it.
                clickFunEmail(getView());
                break;
            case R.id.lnrCallUs:
                clickFunCallUs(getView());
                    break;
            case R.id.lnrAboutUs:
                i=new Intent(getContext(),activity_about_us.class);
                startActivity(i);
                break;

        }
    }

    /**
     * Opens activity_mypolicy; the view argument is not read.
     */
    public void clickFunMyBusiness(View view) {
        i=new Intent(getContext(),activity_mypolicy.class);
        startActivity(i);
    }




    public void clickFunEmail(View view) {

        Intent intent=new Intent(Intent.ACTION_VIEW);
        // A mailto URI with a subject query under ACTION_VIEW lets a mail app open a prefilled
        // draft.
        intent.setData(Uri.parse("mailto:support@mail.example?subject=Application Support"));
        startActivity(intent);
    }

    public void clickFunCallUs(View view) {
        // Any exception while reading preferences or starting the dialer is caught and dropped, so
        // the click has no visible effect.
        try {

            // Reads the number saved under "SA_Dealer_Mobile"; when the key is absent the fixed
            // fallback is dialed.
            String string= PreferenceManager.getDefaultSharedPreferences(getContext()).getString("SA_Dealer_Mobile","01234567890");

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is required.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + string));
            startActivity(intent);

        }catch (Exception e){

        }

    }



}
