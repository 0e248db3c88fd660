/*
 * Builds a selectable list for sending WhatsApp reminders. onCreate uses FlagList to pick one
 * caller's static arrays: PremDues and PremLapse name their own screens, and any other value takes
 * the outstanding-premium arrays. It then looks up each policy's mobile number and shows the rows
 * with check boxes whose state is kept in ArrSelected. The select-all box and the row boxes both
 * write into that array. The share button reads it and starts one WhatsApp send for each ticked
 * policy.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

/**
 * Sends WhatsApp reminders for the caller's list (FlagList PremDues/PremLapse/PremOut). The rows are
 * the caller's static row arrays, which its last load filled under its window, agency and modes.
 */
public class activitity_whatsapp_message extends AppCompatActivity {
    String FlagList, FlagAdvanceFilter, sModef, strStaus, sAgencyCode;
    String[] ArrPolicyNo, ArrInsurdName, ArrDOC, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus, ArrMode, ArrFUP, ArrMaturityDate, ArrTotPrem, ArrMobile;
    /**
     * Kept parallel to ArrPolicyNo so a tick belongs to a position, not to a row view the list
     * recycles.
     */
    boolean[] ArrSelected;
    CustomListWhatsappList adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitity_whatsapp_message);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FlagList = getIntent().getStringExtra("FlagList");
        FlagAdvanceFilter = getIntent().getStringExtra("FlagAdvanceFilter");
        sModef = getIntent().getStringExtra("sModef");
        strStaus = getIntent().getStringExtra("strStaus");
        sAgencyCode = getIntent().getStringExtra("sAgencyCode");

        if (FlagList.equals("PremDues")) {
            // These are plain array references, so the lists read here are the ones the caller
            // last filled.
            ArrPolicyNo = activity_prem_dues.ArrPolicyNo; ArrInsurdName = activity_prem_dues.ArrInsurdName; ArrDOC = activity_prem_dues.ArrDOC;
            ArrPlan = activity_prem_dues.ArrPlan; ArrTerm = activity_prem_dues.ArrTerm; ArrPPT = activity_prem_dues.ArrPPT; ArrSum = activity_prem_dues.ArrSum;
            ArrPrem = activity_prem_dues.ArrPrem; ArrStatus = activity_prem_dues.ArrStatus; ArrMode = activity_prem_dues.ArrMode; ArrFUP = activity_prem_dues.ArrFUP;
            ArrMaturityDate = activity_prem_dues.ArrMaturityDate; ArrTotPrem = activity_prem_dues.ArrTotPrem;
        } else if (FlagList.equals("PremLapse")) {
            ArrPolicyNo = activity_prem_lapsed.ArrPolicyNo; ArrInsurdName = activity_prem_lapsed.ArrInsurdName; ArrDOC = activity_prem_lapsed.ArrDOC;
            ArrPlan = activity_prem_lapsed.ArrPlan; ArrTerm = activity_prem_lapsed.ArrTerm; ArrPPT = activity_prem_lapsed.ArrPPT; ArrSum = activity_prem_lapsed.ArrSum;
            ArrPrem = activity_prem_lapsed.ArrPrem; ArrStatus = activity_prem_lapsed.ArrStatus; ArrMode = activity_prem_lapsed.ArrMode; ArrFUP = activity_prem_lapsed.ArrFUP;
            ArrMaturityDate = activity_prem_lapsed.ArrMaturityDate; ArrTotPrem = activity_prem_lapsed.ArrTotPrem;
        } else {
            ArrPolicyNo = activity_prem_out_standing.ArrPolicyNo; ArrInsurdName = activity_prem_out_standing.ArrInsurdName; ArrDOC = activity_prem_out_standing.ArrDOC;
            ArrPlan = activity_prem_out_standing.ArrPlan; ArrTerm = activity_prem_out_standing.ArrTerm; ArrPPT = activity_prem_out_standing.ArrPPT; ArrSum = activity_prem_out_standing.ArrSum;
            ArrPrem = activity_prem_out_standing.ArrPrem; ArrStatus = activity_prem_out_standing.ArrStatus; ArrMode = activity_prem_out_standing.ArrMode; ArrFUP = activity_prem_out_standing.ArrFUP;
            ArrMaturityDate = activity_prem_out_standing.ArrMaturityDate; ArrTotPrem = activity_prem_out_standing.ArrTotPrem;
        }

        // The caller's rows hold no mobile number, so it is read per policy.
        DBHelper dbhelper = new DBHelper(this);
        // Both arrays are sized to the policy count, so index i means the same policy in every
        // array.
        ArrMobile = new String[ArrPolicyNo.length];
        ArrSelected = new boolean[ArrPolicyNo.length];
        for (int i = 0; i < ArrPolicyNo.length; i++) {
            ArrMobile[i] = "";
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery("select sMobile from Policies where PolicyNo=?", new String[]{ArrPolicyNo[i]});
            // When there is no Policies row, or its sMobile is null, the entry stays "".
            if (cursor.moveToFirst() && cursor.getString(0) != null) { ArrMobile[i] = cursor.getString(0); }
            cursor.close();
        }
        ((TextView) findViewById(R.id.TxtPolCntWA)).setText(String.valueOf(ArrPolicyNo.length));

        adapter = new CustomListWhatsappList(this, ArrPolicyNo, ArrInsurdName, ArrDOC, ArrPlan, ArrTerm, ArrPPT, ArrSum, ArrPrem, ArrStatus, ArrMode, ArrFUP, ArrMaturityDate, ArrTotPrem, ArrMobile) {
            @Override
            public View getView(final int position, View view, ViewGroup parent) {
                View rowView = super.getView(position, view, parent);
                CheckBox ChkWAPolicy = (CheckBox) rowView.findViewById(R.id.ChkWAPolicy);
                // The box is set from ArrSelected, so a recycled view shows its new row's state.
                ChkWAPolicy.setChecked(ArrSelected[position]);
                ChkWAPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each listener holds its own row's position and writes only that entry.
                        ArrSelected[position] = isChecked;
                    }
                });
                return rowView;
            }
        };
        ((ListView) findViewById(R.id.listwhatsapppolicy)).setAdapter(adapter);

        ((CheckBox) findViewById(R.id.ChkWASelectAll)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < ArrSelected.length; i++) { ArrSelected[i] = isChecked; }
                // Redraws the visible rows so their boxes match the array just rewritten.
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.btn_todays_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < ArrPolicyNo.length; i++) {
                    if (!ArrSelected[i]) continue;
                    // ArrFUP is read as yyyyMMdd and rearranged to dd/MM/yyyy: characters 6–7 give
                    // the day, 4–5 the month and 0–3 the year, so at least eight characters are
                    // needed.
                    String FupDt = ArrFUP[i].substring(6, 8) + "/" + ArrFUP[i].substring(4, 6) + "/" + ArrFUP[i].substring(0, 4);
                    // The amount quoted is ArrTotPrem, the total, not ArrPrem.
                    String text = "Respected " + ArrInsurdName[i] + "\n\n" + "Greetings " + "\n\n" + "LIC Policy No : " + ArrPolicyNo[i] + "\n"
                            + "Premium payment of Rs." + ArrTotPrem[i] + " due on " + FupDt + "\n\n" + "Kindly ignore if already paid.Thank You.";
                    Intent shareintent = new Intent(Intent.ACTION_SEND);
                    shareintent.setType("text/plain");
                    shareintent.putExtra(Intent.EXTRA_TEXT, text);
                    // setPackage sends the intent straight to WhatsApp with no chooser. The
                    // message carries no recipient, and ArrMobile goes only to the adapter.
                    shareintent.setPackage("com.whatsapp");
                    // One send screen is started for each ticked policy, in list order.
                    startActivity(shareintent);
                }
            }
        });
    }

    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to the list that opened it.
        finish();
        return true;
    }
}
