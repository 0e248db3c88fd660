/*
 * Turns seventeen parallel string arrays into rows of a premium-due notification list, one row per
 * entry in the policy-number array. getView inflates the notification row layout and fills in the
 * policy number, insured name, premium, plan and mode exactly as passed. It rewrites the next due
 * (FUP) date from yyyyMMdd to dd/MM/yyyy.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListPremDueNotifyList extends ArrayAdapter<String> {
    public static double TotEstComm;
    private final Activity context;
    private final String[] PolNos;
    private final String[] InsName;
    private final String[] PolDOC;
    private final String[] PolDOB;
    private final String[] PolAge;
    private final String[] PolPlan;
    private final String[] PolTerm;
    private final String[] PolPPT;
    private final String[] PolSum;
    private final String[] PolPrem;
    private final String[] PolStatus;
    private final String[] PolMode;
    private final String[] PolFUP;
    private final String[] PolMaturityDate;
    private final String[] PolComm;
    private final String[] PolTotPrem;
    private final String[] PolPremDue;


    /**
     * The arguments follow the same order as the premium-due adapter without the address, so pold1
     * is DOC and pold15 is PremDue. Each array must have at least as many entries as polno1,
     * because getView indexes all of them by position.
     */
    public CustomListPremDueNotifyList(Activity context,
                                       String[] polno1, String[] insname1, String[] pold1, String[] pold2, String[] pold3, String[] pold4, String[] pold5,
                                       String[] pold6, String[] pold7, String[] pold8, String[] pold9, String[] pold10, String[] pold11, String[] pold12, String[] pold13, String[] pold14, String[] pold15) {
        // Here the layout id passed to ArrayAdapter is the one getView inflates. Because getView
        // is overridden, only the count from polno1 has any effect.
        super(context, R.layout.notifypremduepolicies, polno1);
        this.context = context;
        this.PolNos = polno1;
        this.InsName = insname1;
        this.PolDOC = pold1;
        this.PolDOB = pold2;
        this.PolAge = pold3;
        this.PolPlan = pold4;
        this.PolTerm = pold5;
        this.PolPPT = pold6;
        this.PolSum = pold7;
        this.PolPrem = pold8;
        this.PolStatus = pold9;
        this.PolMode = pold10;
        this.PolFUP = pold11;
        this.PolMaturityDate = pold12;
        this.PolComm = pold13;
        this.PolTotPrem = pold14;
        this.PolPremDue = pold15;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a new row; the view argument is never reused, and a null root means
        // the row's root layout params are not applied.
        View rowView = inflater.inflate(R.layout.notifypremduepolicies, null, true);

        TextView txtpolpolno = (TextView) rowView.findViewById(R.id.PolicyNopremduenotify);
        TextView txtInsName = (TextView) rowView.findViewById(R.id.InsuredNamepremduenotify);
        TextView txtpoldob = (TextView) rowView.findViewById(R.id.TxtDOBpremdue);
        TextView txtpolage = (TextView) rowView.findViewById(R.id.TxtAgepremdue);
        TextView txtpolPrem = (TextView) rowView.findViewById(R.id.TxtsPrempremduenotify);
        TextView txtpolMode = (TextView) rowView.findViewById(R.id.TxtsModepremduenotify);
        TextView txtpolFUP = (TextView) rowView.findViewById(R.id.TxtOldFUPnotify);
        TextView txtpolplan = (TextView) rowView.findViewById(R.id.TxtsPlanOutnotify);

        String polDOB = PolDOB[position].toString();
        txtpolpolno.setText(PolNos[position]);
        txtInsName.setText(InsName[position]);
        // The length test alone would let the 10-character placeholder through, so it is excluded
        // by equality. A valid AAAABBCC value becomes CC/BB/AAAA.
        polDOB = (polDOB.length() >= 8 && ! polDOB.equals("__/__/____")) ? PolDOB[position].toString().substring(6,8)+"/"+PolDOB[position].toString().substring(4,6)+"/"+PolDOB[position].toString().substring(0,4) : "__/__/____";
        txtpolPrem.setText(PolPrem[position]);
        txtpolplan.setText(PolPlan[position]);

        // Plan, premium and mode are shown as given, with no formatting or colour.
        txtpolMode.setText(PolMode[position]);
        // FUP is sliced from yyyyMMdd with no length check; it lies in the selected due window, so
        // it holds 8 characters. A maturity shorter than that becomes "__/__/____", as DOB does.
        txtpolFUP.setText(PolFUP[position].toString().substring(6,8)+"/"+PolFUP[position].toString().substring(4,6)+"/"+PolFUP[position].toString().substring(0,4));
        String polMaturity = PolMaturityDate[position].toString();
        polMaturity = (polMaturity.length() >= 8 && ! polMaturity.equals("__/__/____")) ? polMaturity.substring(6,8)+"/"+polMaturity.substring(4,6)+"/"+polMaturity.substring(0,4) : "__/__/____";



        return rowView;

    }



}
