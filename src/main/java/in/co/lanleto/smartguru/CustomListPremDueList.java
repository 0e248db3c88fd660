/*
 * Turns eighteen parallel string arrays, one entry per policy, into rows of a premium-due list.
 * The constructor hands the policy-number array to ArrayAdapter, so its length sets the row count.
 * It keeps the other arrays for getView to read at the same index. getView inflates a fresh row
 * and fills its labels from the arrays. It also rewrites the four date fields from yyyyMMdd to
 * dd/MM/yyyy, colours the status text by its value and hides the info strip.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomListPremDueList extends ArrayAdapter<String> {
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
    private final String[] PolAddress;


    /**
     * pold1 through pold16 are stored in declared field order, from PolDOC to PolAddress, so
     * callers must pass them in that order. Each array needs at least as many entries as polno1,
     * or getView throws ArrayIndexOutOfBoundsException for the later positions.
     */
    public CustomListPremDueList(Activity context,
                                 String[] polno1, String[] insname1, String[] pold1, String[] pold2, String[] pold3, String[] pold4, String[] pold5,
                                 String[] pold6, String[] pold7, String[] pold8, String[] pold9, String[] pold10, String[] pold11, String[] pold12, String[] pold13, String[] pold14, String[] pold15, String[] pold16) {
        // The layout id given here is used only by ArrayAdapter's own getView, which this class
        // overrides. From the superclass, only the count taken from polno1 matters.
        super(context, R.layout.mypolicy, polno1);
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
        this.PolAddress = pold16;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // With a null root, attachToRoot has no effect and the root's layout params are not
        // applied. Each call builds a new row and does not reuse the view argument.
        View rowView = inflater.inflate(R.layout.premduepolicies, null, true);

        TextView txtpolpolno = (TextView) rowView.findViewById(R.id.lblPolPolicyNoDue);
        TextView txtInsName = (TextView) rowView.findViewById(R.id.lblPolInsuredNameDue);
        TextView txtpoldoc = (TextView) rowView.findViewById(R.id.lblPolDOCDue);

        TextView txtpoldob = (TextView) rowView.findViewById(R.id.TxtPolDOBDue);
        TextView txtpolplan = (TextView) rowView.findViewById(R.id.TxtPolPlanDue);
        TextView txtpolTerm = (TextView) rowView.findViewById(R.id.TxtPolTermDue);
        TextView txtpolSum = (TextView) rowView.findViewById(R.id.TxtPolSumDue);
        TextView txtpolPrem = (TextView) rowView.findViewById(R.id.TxtPolPremDue);
        TextView txtpolStatus = (TextView) rowView.findViewById(R.id.TxtPolStatusDue);
        TextView txtpolMode = (TextView) rowView.findViewById(R.id.TxtPolModeDue);
        TextView txtpolFUP = (TextView) rowView.findViewById(R.id.TxtPolFupDue);
        TextView txtpolMaturityDate = (TextView) rowView.findViewById(R.id.TxtPolMaturityDue);
        TextView txtpolTotPrem = (TextView) rowView.findViewById(R.id.TxtPolTotPremDue);
        TextView txtpolComm = (TextView) rowView.findViewById(R.id.TxtPolCommDue);
        TextView txtpolPremDue = (TextView) rowView.findViewById(R.id.TxtPolNoOfDuesDue);
        TextView txtpolAdress = (TextView) rowView.findViewById(R.id.TxtPolAddressDue);

        ImageView imgPolInfo = (ImageView) rowView.findViewById(R.id.ImgPolInfoDue);
        TextView txtStatusInfo = (TextView) rowView.findViewById(R.id.TxtPolStatusInfoDue);
        LinearLayout lnrInfo = (LinearLayout) rowView.findViewById(R.id.lnr8Due);

        String polDOB = PolDOB[position].toString();
        txtpolpolno.setText(PolNos[position]);
        txtInsName.setText(InsName[position]);
        String polDOC = PolDOC[position].toString();
        // Characters 6-8 give the day, 4-6 the month and 0-4 the year, so AAAABBCC shows as
        // CC/BB/AAAA, and characters past the eighth are dropped. The placeholder is 10 characters
        // long and would pass the length test, so the equals check is what stops it being sliced
        // into "/_" fragments.
        polDOC = (polDOC.length() >= 8 && ! polDOC.equals("__/__/____")) ? PolDOC[position].toString().substring(6,8)+"/"+PolDOC[position].toString().substring(4,6)+"/"+PolDOC[position].toString().substring(0,4) : "__/__/____";
        txtpoldoc.setText(polDOC);
        polDOB = (polDOB.length() >= 8 && ! polDOB.equals("__/__/____")) ? PolDOB[position].toString().substring(6,8)+"/"+PolDOB[position].toString().substring(4,6)+"/"+PolDOB[position].toString().substring(0,4) : "__/__/____";
        txtpoldob.setText(polDOB);
        txtpolplan.setText(PolPlan[position]);
        txtpolTerm.setText(PolTerm[position]);
        txtpolSum.setText(PolSum[position]);
        txtpolPrem.setText(PolPrem[position]);

        txtpolTotPrem.setText(PolTotPrem[position]);
        txtpolComm.setText(PolComm[position]);
        txtpolPremDue.setText(PolPremDue[position]);

        // The info row, its icon and the status note are hidden on every row, and nothing in
        // getView shows them again.
        lnrInfo.setVisibility(View.GONE);
        imgPolInfo.setVisibility(View.GONE);
        txtStatusInfo.setVisibility(View.GONE);




            // Colours are opaque ARGB: blue for exactly "Inforce", red for exactly "Lapsed" and
            // black otherwise. The match is case-sensitive, so "inforce" shows black.
            if (PolStatus[position].toString().equals("Inforce")) {
                txtpolStatus.setTextColor(0xFF0000FF);
            } else if (PolStatus[position].toString().equals("Lapsed")) {
                txtpolStatus.setTextColor(0xFFFF0000);
            } else {
                txtpolStatus.setTextColor(0xFF000000);
            }
        txtpolStatus.setText(PolStatus[position]);



        txtpolMode.setText(PolMode[position]);
        // Only the address is trimmed of leading and trailing whitespace; every other field is
        // shown as passed.
        txtpolAdress.setText(PolAddress[position].trim());
        // FUP and maturity are shown the same way as the dates above; a value shorter than 8
        // characters, or the blank placeholder, is shown as "__/__/____".
        String polFUP = PolFUP[position].toString();
        txtpolFUP.setText((polFUP.length() >= 8 && ! polFUP.equals("__/__/____")) ? polFUP.substring(6,8)+"/"+polFUP.substring(4,6)+"/"+polFUP.substring(0,4) : "__/__/____");
        String polMat = PolMaturityDate[position].toString();
        txtpolMaturityDate.setText((polMat.length() >= 8 && ! polMat.equals("__/__/____")) ? polMat.substring(6,8)+"/"+polMat.substring(4,6)+"/"+polMat.substring(0,4) : "__/__/____");

        return rowView;

    }



}
