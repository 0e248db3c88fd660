/*
 * Runs the home screen of policy tiles. onActivityCreated finds each tile and the summary image in
 * the activity's view tree, sends their clicks to onClick, and shows agency, policy and commission
 * totals cached in default SharedPreferences. Most branches of onClick start another activity. The
 * summary image instead sets the static sFlagComm to 1 and calls FunCalComm, which recounts
 * AgencyMaster and Policies rows and then runs AsyncTaskFunEstimatedComm. That task shows a dialog
 * through onCreateDialog, recomputes sComm for every Policies row, sums it over the current
 * month's FUP range, and onPostExecute writes the total back; editor, dbhelper, the TextViews and
 * mProgressDialog are shared, so onActivityCreated must run first.
 */
package in.co.lanleto.smartguru;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

/**
 * Registers itself as the one click listener for every tile, so onClick dispatches on the view id.
 */
public class FragmentHome extends Fragment implements View.OnClickListener {
    /**
     * Tile containers looked up in onActivityCreated; each one gets this fragment as its click
     * listener.
     */
    LinearLayout lnrMyBusiness,lnrNewBusiness,lnrPolicyStatus;
    LinearLayout lnrDoctorList,lnrBranchLocation, lnrNEFTStatus, lnrApproxComm, lnrPerformance;
    LinearLayout lnroutstanding,lnrsb, lnrbirthday, lnrmaturity, lnrlapserevive, lnrDOBUpdate, lnrPremdues;
    LinearLayout lnrNomineeUpdate, lnrMobileUpdate, lnrlocation, lnrOtherPolicyStatus, lnrPremPaidCertificate;
    LinearLayout lnrPaidUnpaid ,lnrNAV;
    ImageView ImgSmartSummary;
    Intent i;
    /**
     * Static, so one value is shared by every instance. At 0, FunCalComm only refreshes the row
     * counts. At 1, it also starts the commission task and onPostExecute shows a result toast.
     */
    static public int sFlagComm=0;
    Context context;

    /**
     * Created in onActivityCreated and replaced again at the start of doInBackground; FunCalComm
     * and FunCalCounts read through whichever instance is current.
     */
    DBHelper dbhelper;
    private SQLiteDatabase db;

    /**
     * Holds the dialog built by the most recent FunCalComm or onCreateDialog call; onPostExecute
     * dismisses whatever instance is stored here at that moment.
     */
    private ProgressDialog mProgressDialog;
    public ProgressDialog pDialog;
    /**
     * Default preferences and their editor, set in onActivityCreated; the TotComm, TotAgencies and
     * TotPolicies keys are written as strings and read back with Double.valueOf.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String strsql;
    /**
     * Static selector that onCreateDialog reads to choose its message. 0 gives no dialog, the
     * commission task sets 5, and 999 marks a finished run.
     */
    public static int DIALOG_Download_PROGRESS = 0;

    public FragmentHome() {
    }

    /**
     * Only inflates the layout; the views are looked up later in onActivityCreated through
     * getActivity(), so this layout must already be attached to the activity by then.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // prefs and editor must exist before FunCalComm at the end of this method, which commits
        // counts through editor.
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = prefs.edit();

        lnrApproxComm=(LinearLayout) getActivity().findViewById(R.id.lnrApproxComm);
        lnrApproxComm.setOnClickListener(this);

        lnrMyBusiness = (LinearLayout) getActivity().findViewById(R.id.lnrMyBusiness);
        lnrMyBusiness.setOnClickListener(this);

        lnrPaidUnpaid = (LinearLayout) getActivity().findViewById(R.id.lnrPaidUnpaid);
        lnrPaidUnpaid.setOnClickListener(this);

        lnrPerformance = (LinearLayout) getActivity().findViewById(R.id.lnrPerformance);
        lnrPerformance.setOnClickListener(this);

        lnrNewBusiness = (LinearLayout) getActivity().findViewById(R.id.lnrNewBusiness);
        lnrNewBusiness.setOnClickListener(this);

        lnrNEFTStatus = (LinearLayout) getActivity().findViewById(R.id.lnrNEFTStatus);
        lnrNEFTStatus.setOnClickListener(this);

        lnrPremdues=(LinearLayout) getActivity().findViewById(R.id.lnrPremdues);
        lnrPremdues.setOnClickListener(this);

        lnroutstanding=(LinearLayout) getActivity().findViewById(R.id.lnroutstanding);
        lnroutstanding.setOnClickListener(this);

        lnrlapserevive=(LinearLayout) getActivity().findViewById(R.id.lnrlapserevive);
        lnrlapserevive.setOnClickListener(this);

        lnrsb=(LinearLayout) getActivity().findViewById(R.id.lnrsb);
        lnrsb.setOnClickListener(this);

        lnrmaturity=(LinearLayout) getActivity().findViewById(R.id.lnrmaturity);
        lnrmaturity.setOnClickListener(this);

        lnrbirthday=(LinearLayout) getActivity().findViewById(R.id.lnrbirthday);
        lnrbirthday.setOnClickListener(this);

        lnrDOBUpdate=(LinearLayout) getActivity().findViewById(R.id.lnrDOBUpdate);
        lnrDOBUpdate.setOnClickListener(this);

        lnrNomineeUpdate=(LinearLayout) getActivity().findViewById(R.id.lnrNomineeUpdate);
        lnrNomineeUpdate.setOnClickListener(this);

        lnrMobileUpdate=(LinearLayout) getActivity().findViewById(R.id.lnrMobileUpdate);
        lnrMobileUpdate.setOnClickListener(this);

        lnrlocation=(LinearLayout) getActivity().findViewById(R.id.lnrlocation);
        lnrlocation.setOnClickListener(this);

        lnrOtherPolicyStatus=(LinearLayout) getActivity().findViewById(R.id.lnrOtherPolicyStatus);
        lnrOtherPolicyStatus.setOnClickListener(this);

        lnrPolicyStatus = (LinearLayout) getActivity().findViewById(R.id.lnrPolicyStatus);
        lnrPolicyStatus.setOnClickListener(this);

        lnrPremPaidCertificate = (LinearLayout) getActivity().findViewById(R.id.lnrPremPaidCertificate);
        lnrPremPaidCertificate.setOnClickListener(this);

        lnrNAV = (LinearLayout) getActivity().findViewById(R.id.lnrNAV);
        lnrNAV.setOnClickListener(this);

        lnrBranchLocation = (LinearLayout) getActivity().findViewById(R.id.lnrBranchLocation);
        lnrBranchLocation.setOnClickListener(this);

        lnrDoctorList = (LinearLayout) getActivity().findViewById(R.id.lnrDoctorList);
        lnrDoctorList.setOnClickListener(this);

        ImgSmartSummary=(ImageView)getActivity().findViewById(R.id.ImgSmartSummary);
        ImgSmartSummary.setOnClickListener(this);

        // dbhelper has to be set before FunCalComm below reads counts from it.
        dbhelper = new DBHelper(getContext());
        db = dbhelper.getWritableDatabase();


        // Cached totals from the last run are shown first, and missing keys default to "0".
        // String.valueOf on a double gives e.g. "12.0", and replace strips ".0" so the screen
        // shows "12".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        TotComm = Double.valueOf(prefs.getString("TotComm", "0"));
        TotAgencies = Double.valueOf(prefs.getString("TotAgencies", "0"));
        TotPolicies = Double.valueOf(prefs.getString("TotPolicies", "0"));

        TxtAprComm=(TextView)getActivity().findViewById(R.id.TxtApproxComm);
        TxtAprComm.setText(String.valueOf(TotComm).replace(".0",""));
        TxtTotalAgency=(TextView)getActivity().findViewById(R.id.TxtTotalSummaryAgency);
        TxtTotalPolicies=(TextView)getActivity().findViewById(R.id.TxtTotalSummaryPolicies);

        TxtTotalAgency.setText(String.valueOf(TotAgencies).replace(".0",""));
        TxtTotalPolicies.setText(String.valueOf(TotPolicies).replace(".0",""));

        //First time comm button calling is comes here
        sFlagComm=0;
        // Because sFlagComm was just reset to 0, this call only recounts agencies and policies;
        // the commission task waits for the summary image click.
        FunCalComm();

    }


    /**
     * Dispatches on the clicked view's id, and ids not listed do nothing. Each branch builds a
     * fresh Intent into the shared field i and starts it from this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnrMyBusiness:
                i = new Intent(getContext(), activity_mypolicy.class);
                startActivity(i);
                break;
            // The NAV, doctor list and branch location tiles all open activity_webview and differ
            // only in the OnlineServicesID extra, "1", "2" or "3".
            case R.id.lnrNAV:
                i = new Intent(getContext(), activity_webview.class);
                i.putExtra("OnlineServicesID", "1");
                startActivity(i);
                break;
            case R.id.lnrDoctorList:
                i = new Intent(getContext(), activity_webview.class);
                i.putExtra("OnlineServicesID", "2");
                startActivity(i);
                break;
            case R.id.lnrBranchLocation:
                i = new Intent(getContext(), activity_webview.class);
                i.putExtra("OnlineServicesID", "3");
                startActivity(i);
                break;
            case R.id.lnrPolicyStatus:
                i = new Intent(getContext(), activity_lic_mitra.class);
                startActivity(i);
                break;
            // Intent.setFlags replaces rather than adds flags, so the repeated calls leave only
            // FLAG_ACTIVITY_NEW_TASK set. The empty extras give the target no preset policy
            // number, premium or birth date.
            case R.id.lnrOtherPolicyStatus:
                i = new Intent(getContext(), activity_policy_status_any.class);
                i.putExtra("sPolicyNo", "");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("sBaiscPrem", "");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("DOB", "");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.lnrPaidUnpaid:
                i = new Intent(getContext(), activity_paid_unpaid_status.class);
                startActivity(i);
                break;
            case R.id.lnrPremPaidCertificate:
                i = new Intent(getContext(), activity_prem_paid_certificate.class);
                i.putExtra("sPolicyNo", "");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.lnrNewBusiness:
                i = new Intent(getContext(), activity_portal_download.class);
                startActivity(i);
                break;
            // The dues, outstanding and lapsed tiles each pass a FlagDOL of "0", "1" or "2" to
            // their own activity.
            case R.id.lnrPremdues:
                i = new Intent(getContext(), activity_prem_dues.class);
                i.putExtra("FlagDOL", "0");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.lnroutstanding:
                i = new Intent(getContext(), activity_prem_out_standing.class);
                i.putExtra("FlagDOL", "1");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.lnrlapserevive:
                i = new Intent(getContext(), activity_prem_lapsed.class);
                i.putExtra("FlagDOL", "2");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.lnrsb:
                i = new Intent(getContext(), activity_sb_list.class);
                startActivity(i);
                break;
            case R.id.lnrmaturity:
                i = new Intent(getContext(), activity_maturity_list.class);
                startActivity(i);
                break;
            case R.id.lnrbirthday:
                i = new Intent(getContext(), activity_birthday_list.class);
                startActivity(i);
                break;
            case R.id.lnrDOBUpdate:
                i = new Intent(getContext(), activity_date_of_birth_update.class);
                startActivity(i);
                break;
            case R.id.lnrNomineeUpdate:
                i = new Intent(getContext(), activity_nominee_update.class);
                startActivity(i);
                break;
            case R.id.lnrMobileUpdate:
                i = new Intent(getContext(), activity_mobile_update.class);
                startActivity(i);
                break;
            case R.id.lnrlocation:
                i = new Intent(getContext(), activity_full_name_update.class);
                startActivity(i);
                break;
            case R.id.lnrNEFTStatus:
                i = new Intent(getContext(), activity_claim.class);
                startActivity(i);
                break;
            // This is the only place in this class that sets sFlagComm to 1, so FunCalComm goes on
            // to start the commission task and the finished run shows a toast.
            case R.id.ImgSmartSummary:
                sFlagComm=1;
                FunCalComm();
                break;
            case R.id.lnrPerformance:
                i = new Intent(getContext(), activity_performance.class);
                startActivity(i);
                break;

        }
    }

    /**
     * Totals kept in memory. doInBackground rebuilds TotComm and onPostExecute shows it.
     * TotAgencies and TotPolicies are only loaded from preferences in onActivityCreated.
     */
    public double TotComm = 0;
    public double TotAgencies = 0;
    public double TotPolicies = 0;
    TextView TxtAprComm;
    TextView TxtTotalAgency;
    TextView TxtTotalPolicies;

    /**
     * Counts the rows of AgencyMaster and Policies, shows each count and commits it to preferences
     * as a string. Any failure, such as a missing table, is swallowed: it stops at the failing
     * step and leaves the rest of the display as it was.
     */
    private void FunCalCounts(){
        int iCount = 0;

        String query = "select count(*) from AgencyMaster";
        try {
            SQLiteDatabase db = dbhelper.getReadableDatabase();

            Cursor c = db.rawQuery(query, null);
            // count(*) always returns exactly one row, so moveToFirst is enough before reading
            // column 0.
            c.moveToFirst();
            iCount = c.getInt(0);
            c.close();
            TxtTotalAgency.setText(String.valueOf(iCount));
            editor.putString("TotAgencies", String.valueOf(iCount));
            editor.commit();

            String query1 = "select count(*) from Policies";
            c = db.rawQuery(query1, null);
            c.moveToFirst();
            iCount = c.getInt(0);
            c.close();

            TxtTotalPolicies.setText(String.valueOf(iCount));
            editor.putString("TotPolicies", String.valueOf(iCount));
            editor.commit();
        }catch(Exception ex){

        }
    }

    /**
     * Recounts agencies and policies the same way as FunCalCounts. Only when sFlagComm is above 0
     * does it then start the commission task. Unlike FunCalCounts, an exception here reaches the
     * user as a toast with its text.
     */
    private void FunCalComm() {
        try {
            // Resets the dialog selector to 0 and stores a fresh, unshown dialog in
            // mProgressDialog, so the field is non-null before the task runs.
            mProgressDialog = new ProgressDialog(getContext());
            DIALOG_Download_PROGRESS=0;
            mProgressDialog.dismiss();

            SQLiteDatabase db = dbhelper.getReadableDatabase();

            String query = "select count(*) from AgencyMaster";
            Cursor c = db.rawQuery(query, null);
            c.moveToFirst();
            int iCount = c.getInt(0);
            c.close();
            TxtTotalAgency.setText(String.valueOf(iCount));
            editor.putString("TotAgencies", String.valueOf(iCount));
            editor.commit();

            String query1 = "select count(*) from Policies";
            c = db.rawQuery(query1, null);
            c.moveToFirst();
             iCount = c.getInt(0);
            c.close();

            TxtTotalPolicies.setText(String.valueOf(iCount));
            editor.putString("TotPolicies", String.valueOf(iCount));
            editor.commit();

            if(sFlagComm>0) {
                // execute runs onPreExecute on this thread, doInBackground on a worker thread and
                // onPostExecute back on the UI thread.
                asyncTaskEstComm = new AsyncTaskFunEstimatedComm();
                new AsyncTaskFunEstimatedComm().execute("");
            }
        }catch(Exception ex){
            Toast.makeText(getContext(),ex.toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the same activity_mypolicy screen as the My Business tile.
     */
    public void clickFunMyBusiness(View view) {
        i = new Intent(getContext(), activity_mypolicy.class);
        startActivity(i);
    }

    //______Asynctask____
    AsyncTaskFunEstimatedComm asyncTaskEstComm = null;
    int iidone=0;
    /**
     * doInBackground sets this to 0 when it starts and to 1 only after every row is updated and
     * summed. onPostExecute checks it instead of the task result to tell success from failure.
     */
    int iidonecomm=0;

    /**
     * Recomputes each policy's commission into Policies.sComm on a worker thread and then totals
     * it for the current month. It reads and writes this fragment's fields directly, including
     * dbhelper, db, editor and TotComm.
     */
    class AsyncTaskFunEstimatedComm extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onCreateDialog picks its message from this static value, not from the id passed to
            // it. The fragment's own onCreateDialog shows mProgressDialog, which onPostExecute dismisses.
            DIALOG_Download_PROGRESS=5;
            onCreateDialog(5);
        }

        /**
         * Returns null on every path, so the result carries no meaning and completion is signalled
         * through iidonecomm. An exception outside the per-row handler ends the whole run after a
         * toast, and rows already updated keep their new sComm.
         */
        @Override
        protected String doInBackground(String... params) {

            String PolicyNo, DOC, Plan, Term, PPT, SumAssured, Premium,fup,maturity,prem;
            String Mode;
            String network = null;


            try {
                iidonecomm=0;
                DIALOG_Download_PROGRESS=5;

                // Replaces the fragment's dbhelper and db fields; db is the writable handle used
                // by the sComm update below.
                dbhelper = new DBHelper(getContext());
                db = dbhelper.getWritableDatabase();

                SQLiteDatabase dbLocal;
                dbLocal = dbhelper.getReadableDatabase();

                // Column indexes below follow this select list; prem takes sTotalPrem from index
                // 11.
                Cursor c = dbLocal.rawQuery("select PolicyNo,sDOC,sPlan, Term, PPT, sSum,  Premium,sMode, sFUP, sMaturity,sComm,sTotalPrem from Policies", null);

                // Assigned on every path of each row before the update, so no value carries over
                // from the previous policy.
                double dCommission = 0;

                while (c.moveToNext()) {

                    // A null column makes toString throw outside the per-row try, which ends the
                    // whole run through the outer catch.
                    PolicyNo = c.getString(0).toString();
                    DOC = c.getString(1).toString();
                    Plan = c.getString(2).toString();
                    Term = c.getString(3).toString();
                    PPT = c.getString(4).toString();
                    SumAssured = c.getString(5).toString();
                    Premium = c.getString(6).toString();
                    Mode = c.getString(7).toString();
                    fup = c.getString(8).toString();
                    maturity = c.getString(9).toString();
                    prem = c.getString(11).toString();

                    // A parse or lookup failure in one row is reported, sets that row's commission
                    // to 0, and the loop moves on.
                    try {

                        String fromDate = DOC;
                        String tillDate = fup;

                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

                        // Stored dates are yyyyMMdd
                        String _fromDate = fromDate.substring(4, 6).toString();
                        // The yyyyMMdd value is rearranged into MM/dd/yyyy to match sdf, so
                        // 20200115 becomes 01/15/2020. A string shorter than 8 characters throws
                        // and falls to the row's catch.
                        _fromDate += "/" + fromDate.substring(6, 8).toString();
                        _fromDate += "/" + fromDate.substring(0, 4).toString();

                        String _tillDate = tillDate.substring(4, 6).toString();
                        _tillDate += "/" + tillDate.substring(6, 8).toString();
                        _tillDate += "/" + tillDate.substring(0, 4).toString();

                        Date date1 = sdf.parse(_fromDate.toString());
                        Date date2 = sdf.parse(_tillDate.toString());
                        // The difference is absolute, so a FUP before the DOC gives the same age
                        // as one the same distance after it.
                        long diff = Math.abs(date2.getTime() - date1.getTime());

                        // Months and years are whole-day counts divided by 30 and by 365,
                        // truncated. Example: DOC 20200115 and FUP 20230115 are 1096 days apart,
                        // giving months 36 and year 3.
                        long months = java.util.concurrent.TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 30;
                        long year = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 365;

                        // Policy age picks the rate grade column suffix
                        String sGradeName = "";

                        // Raw grades are a under 12 months, b for 12 to 23, c for 24 to 35 and d
                        // for 36 and over.
                        if (months >= 0 && months < 12) sGradeName = "a";
                        else if (months >= 12 && months < 36) {
                            if (months >= 24) sGradeName = "c";
                            else sGradeName = "b";
                        } else if (months >= 36) sGradeName = "d";

                        // These two remaps, applied in this order, collapse the grades to three
                        // without moving a new c again. The result is a under 12 months, b for 12
                        // to 35 and c for 36 and over, so the 36-month example ends as c.
                        if (sGradeName.equals("c")) sGradeName = "b";
                        if (sGradeName.equals("d")) sGradeName = "c";

                        String TermField = "";

                        // A blank PPT falls back to Term. If both are blank, Integer.valueOf
                        // throws and the row's commission is 0.
                        if (PPT.equals("") && !Term.equals("")) {
                            PPT = Term;
                        }
                        int iTerm = Integer.valueOf(PPT);
                        int iYears = Integer.valueOf(Term);

                        if (Plan.equals("27") || Plan.equals("95") || Plan.equals("28") || Plan.equals("79") || Plan.equals("186") || Plan.equals("187")) {

                        }

                        // Single-mode policies read the singlemode column with no grade. The
                        // listed plans take their band from PPT and all others from Term, with the
                        // grade appended: Term 20 at grade b gives term_15_b.
                        if (Mode.equals("SGL")) {
                            TermField = "singlemode";
                        } else {
                            if (Plan.equals("850") || Plan.equals("162") || Plan.equals("167") || Plan.equals("152") || Plan.equals("184") || Plan.equals("185") || Plan.equals("178") || Plan.equals("186") || Plan.equals("187") || Plan.equals("188") || Plan.equals("149")) {
                                // In this branch any PPT below 5, including 0 or 1, maps to the 2
                                // to 4 band.
                                if (iTerm < 5) TermField = "term_2to4_" + sGradeName;
                                else if (iTerm >= 5 && iTerm < 10) TermField = "term_5to9_" + sGradeName;
                                else if (iTerm >= 10 && iTerm < 15)
                                    TermField = "term_10to14_" + sGradeName;
                                else if (iTerm >= 15) TermField = "term_15_" + sGradeName;
                            } else {
                                // For a Term below 2, no band matches and TermField stays empty,
                                // so no rate is looked up and dfup stays 0.
                                if (iYears >= 15) TermField = "term_15_" + sGradeName;
                                else if (iYears >= 10 && iYears <= 14)
                                    TermField = "term_10to14_" + sGradeName;
                                else if (iYears >= 5 && iYears <= 9)
                                    TermField = "term_5to9_" + sGradeName;
                                else if (iYears >= 2 && iYears <= 4)
                                    TermField = "term_2to4_" + sGradeName;
                            }
                        }

                        // dfup is the percentage rate read from COMMISSION_RATES. It stays 0 when
                        // no band, no plan row or no column value applies.
                        double dfup = 0;
                        double dPremium = Double.valueOf(Premium);

                        // Plan 140 uses fixed percentages by elapsed years. If iTerm is not 1 and
                        // the year is outside 1–10, the commission is 0.
                        if (Plan.equals("140")) {
                            if (iTerm != 1) {
                                dCommission = 0;
                                if (year >= 1 && year <= 3) {
                                    // Math.round gives the nearest whole amount. A premium of
                                    // 12345 at 5 percent is 617.25, which rounds to 617.
                                    dCommission = Math.round((5 * dPremium) / 100);
                                } else if (year >= 4 && year <= 9) {
                                    dCommission = Math.round((1 * dPremium) / 100);
                                } else if (year == 10) {
                                    dCommission = Math.round((2 * dPremium) / 100);
                                }
                            } else {
                                // A PPT of 1 gets 2 percent whatever the elapsed years.
                                dCommission = Math.round((2 * dPremium) / 100);
                            }
                        } else {

                            String Query = "";

                            if (!TermField.equals("")) {
                                // The column name is the computed band and the plan id is joined
                                // into the SQL text. A missing plan row or NULL value leaves dfup
                                // at 0, and a non-numeric value throws into the row's catch.
                                Query = "select " + TermField + " FROM COMMISSION_RATES where PlanID=" + Plan;
                                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(Query, null);
                                if (cursor.moveToFirst()) {
                                    if (cursor.getString(0) != null) {
                                        dfup = Double.valueOf(cursor.getString(0).toString());
                                    }
                                }
                                cursor.close();
                            }

                            // Plans 1 and 2 are fixed at 2 percent whatever the table holds, and
                            // plan 27 uses 2 percent only when Term is 0. Every other plan gets
                            // premium times dfup over 100, so 10000 at a rate of 25 gives 2500.
                            if (Plan.equals("1") || Plan.equals("2")) {
                                dCommission = Math.round((2 * dPremium) / 100);
                            } else if (Plan.equals("27")) {
                                if (iYears == 0) {
                                    dCommission = Math.round((2 * dPremium) / 100);
                                } else {
                                    dCommission = Math.round((dPremium * dfup) / 100);
                                }
                            }else{
                                dCommission = Math.round((dPremium * dfup) / 100);
                            }
                        }


                    } catch(Exception ex){
                        String str = ex.toString();
                        // A Toast must be shown from the UI thread, so the message is posted
                        // through the activity from this worker thread.
                        getActivity().runOnUiThread(() -> Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show());
                        dCommission = 0;
                    }

                    // The update runs for every row, failed ones included, so a failed calculation
                    // overwrites sComm with 0.
                    String sql = "update Policies set sComm=? where PolicyNo=?";
                    db.execSQL(sql, new Object[]{dCommission, PolicyNo});
                }
                c.close();

                // Sum the commission of recurring policies whose FUP falls in the current month
                String CurDt = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                // CurDt is dd/MM/yyyy, so characters 0 to 2 hold the day and 3 to 5 the month,
                // which means CurDD holds the month.
                String CurMM = CurDt.substring(0, 2);
                String CurDD = CurDt.substring(3, 5);
                String CurYY = CurDt.substring(6, 10);

                Integer DOCDT = Integer.parseInt(CurYY + CurDD + CurMM);
                Integer FUPDT = Integer.parseInt(CurYY + CurDD + CurMM);

                // TempMM takes the current month from CurDD and TempYY the current year.
                int TempMM = Integer.parseInt(CurDD);
                int TempYY = Integer.parseInt(CurYY);

                if (TempMM <= 0) {
                    TempMM = 12;
                    TempYY = TempYY - 1;
                }

                String FromMM = String.valueOf(TempMM);
                if (FromMM.length() == 1) FromMM = "0" + FromMM;

                String FromYY = String.valueOf(TempYY);

                // The range covers the whole current month as yyyyMMdd integers: on 15/08/2024 it
                // runs from 20240801 to 20240831. Day 31 is used for every month, which still
                // bounds shorter months.
                String QryFromDt = (FromYY + FromMM + "01");
                int iFromDt = Integer.parseInt(QryFromDt);

                String ToMM = String.valueOf(TempMM);

                if (TempMM > 0) ToMM = String.valueOf(TempMM);
                else ToMM = "12";

                if (ToMM.length() == 1) ToMM = "0" + ToMM;

                String ToYY = String.valueOf(TempYY);

                String QryToDt = (ToYY + ToMM + "31");
                int iToDt = Integer.parseInt(QryToDt);

                // Only Inforce or Lapsed policies outside Single and SGL mode are summed, and sFUP
                // is compared numerically against the range.
                String Qry = "select sComm from Policies where (sStatus='Inforce' OR sStatus='Lapsed') and (sMode!='Single' and sMode!='SGL')  and sFUP>=" + iFromDt + " and sFUP<=" + iToDt + " order by sFUP";

                SQLiteDatabase db = dbhelper.getReadableDatabase();

                Cursor cursor = db.rawQuery(Qry, null);

                // Reset here so the total covers only the rows of this run.
                TotComm = 0;

                double dcom = 0;
                String sParts = "";
                int iLen = 0;

                while (cursor.moveToNext()) {
                    try {
                        // An empty or "*" value counts as 0.
                        if (cursor.getString(0).toString().equals("") || cursor.getString(0).toString().equals("*")) {
                            dcom = 0;
                        } else {
                            // Drop thousands separators before parsing
                            String s[] = cursor.getString(0).toString().split(",");
                            // Splitting on commas and joining the pieces turns "1,234.5" into
                            // "1234.5" before Double.valueOf.
                            iLen = cursor.getString(0).toString().split(",").length;

                            sParts = "";
                            for (int ii = 0; ii < iLen; ii++) {
                                if (sParts.equals("")) sParts = s[ii];
                                else
                                    sParts = sParts + s[ii];
                            }
                            dcom = Double.valueOf(sParts);
                        }

                    } catch (Exception ex) {
                        Toast.makeText(getContext(), "e " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                        dcom = 0;
                    }
                    TotComm += dcom;

                    // The running total is committed after each row, so if a later step fails,
                    // preferences keep the partial sum. onPostExecute commits the final value
                    // again.
                    editor.putString("TotComm", String.valueOf(TotComm));
                    editor.commit();
                }

                cursor.close();

                // Reached only when every step above succeeded.
                iidonecomm=1;

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Error:", e.getMessage());
                getActivity().runOnUiThread(() -> Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
                network = null;
            }
            return network;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Logs the first value of each progress update.
            Log.d("ANDRO_ASYNC", values[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            // Dismisses the dialog shown in onPreExecute whether or not the run succeeded.
            mProgressDialog.dismiss();

            if (iidonecomm == 1) {

                mProgressDialog.dismiss();

                // 999 matches no branch in onCreateDialog, so a later call there builds a dialog
                // without showing it.
                DIALOG_Download_PROGRESS = 999;

                // Same ".0" stripping as onActivityCreated, so 2500.0 shows as 2500.
                TxtAprComm.setText(String.valueOf(TotComm).replace(".0", ""));

                editor.putString("TotComm", String.valueOf(TotComm));
                editor.commit();
                // The toast appears only when sFlagComm is 1, the value the summary image click
                // sets.
                if (sFlagComm == 1) {
                    Toast.makeText(getContext(), "Commision Processed : " + String.valueOf(TotComm), Toast.LENGTH_SHORT).show();
                }

            } else {
                // Shown when doInBackground ended through its outer catch before setting
                // iidonecomm.
                Toast.makeText(getContext(), "Something Technical Error..Try Again/Later", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onCancelled() {
            // Logs the call, then leaves the rest to AsyncTask's default handling.
            Log.d("onCancelled", "called");
            super.onCancelled();
        }

    }


    /**
     * Builds a new non-cancelable ProgressDialog on every call, stores it in mProgressDialog and
     * configures it from DIALOG_Download_PROGRESS, not from id. 0 returns null, and 1, 3, 4, 5 and
     * 6 each show a spinner with their own message. Any other value, such as 2 or 999, returns the
     * dialog unshown.
     */
    protected Dialog onCreateDialog(int id) {

        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setCancelable(false);

        if (DIALOG_Download_PROGRESS == 0) {
            mProgressDialog.dismiss();
            return null;
        } else if (DIALOG_Download_PROGRESS == 1) {
            mProgressDialog.setMessage("Commission In Process..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 3) {
            mProgressDialog.setMessage("Downloading New Polices..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The second setProgressStyle call overrides the first, so these dialogs end with the
            // spinner style.
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 4) {
            mProgressDialog.setMessage("Updating Address/Nominee/DOB..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 5) {
            mProgressDialog.setMessage("Updating Mobile..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else if (DIALOG_Download_PROGRESS == 6) {
            mProgressDialog.setMessage("Updating Commission..Please wait...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        }
        return mProgressDialog;
    }
}
