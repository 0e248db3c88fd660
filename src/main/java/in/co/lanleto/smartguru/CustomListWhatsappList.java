/*
 * Turns fourteen parallel string arrays into rows of a checkbox policy list, with each checkbox
 * labelled by the insured's name. getView fills plan, term, sum, mode and premium as passed. It
 * rewrites commencement, FUP and maturity from yyyyMMdd to dd/MM/yyyy. It shows the mobile number
 * in blue, or "Not Updated" in red when that entry is an empty string.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

public class CustomListWhatsappList  extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] PolNos;
    private final String[] InsName;
    private final String[] PolDOC;
    private final String[] PolPlan;
    private final String[] PolTerm;
    private final String[] PolPPT;
    private final String[] PolSum;
    private final String[] PolPrem;
    private final String[] PolStatus;
    private final String[] PolMode;
    private final String[] PolFUP;
    private final String[] PolMaturityDate;
    private final String[] PolTotPrem;
    private final String[] PolMobile;


    /**
     * There are no DOB or age arrays here, so pold2 is the plan, unlike the premium-due adapters
     * where it is the DOB. pold12 is the mobile number. Every array must be at least as long as
     * polno1.
     */
    public CustomListWhatsappList(Activity context,
                                  String[] polno1, String[] insname1, String[] pold1, String[] pold2, String[] pold3, String[] pold4, String[] pold5,
                                  String[] pold6, String[] pold7, String[] pold8, String[] pold9, String[] pold10, String[] pold11, String[] pold12) {
        // ArrayAdapter is given mypolicy, but that id only matters to the superclass getView,
        // which is overridden. Rows actually come from addwhatsapppolicylist, and the count comes
        // from polno1.
        super(context, R.layout.mypolicy, polno1);
        this.context = context;
        this.PolNos = polno1;
        this.InsName = insname1;
        this.PolDOC = pold1;

        this.PolPlan = pold2;
        this.PolTerm = pold3;
        this.PolPPT = pold4;
        this.PolSum = pold5;
        this.PolPrem = pold6;
        this.PolStatus = pold7;
        this.PolMode = pold8;
        this.PolFUP = pold9;
        this.PolMaturityDate = pold10;
        this.PolTotPrem = pold11;
        this.PolMobile = pold12;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.addwhatsapppolicylist, null, true);

        // The insured name becomes the checkbox's own label. No checked state is set, so each
        // newly inflated row starts in the layout's default state.
        CheckBox txtInsName = (CheckBox) rowView.findViewById(R.id.ChkWAPolicy);
        TextView txtpolpolno = (TextView) rowView.findViewById(R.id.lblWAPolicyNo);
        TextView txtpoldoc = (TextView) rowView.findViewById(R.id.lblWADOC);

        TextView txtpolplan = (TextView) rowView.findViewById(R.id.TxtWAPlan);
        TextView txtpolTerm = (TextView) rowView.findViewById(R.id.TxtWATerm);
        TextView txtpolFUP = (TextView) rowView.findViewById(R.id.TxtWAFUP);
        TextView txtpolMaturityDate = (TextView) rowView.findViewById(R.id.TxtWAMaturity);
        TextView txtpolSum = (TextView) rowView.findViewById(R.id.TxtWASA);
        TextView txtpolMode = (TextView) rowView.findViewById(R.id.TxtWAMode);
        TextView txtpolPrem = (TextView) rowView.findViewById(R.id.lblWAPrem);
        TextView txtpolMobile = (TextView) rowView.findViewById(R.id.lblWAMob);




        txtpolpolno.setText(PolNos[position]);
        txtInsName.setText(InsName[position]);
        String polDOC = PolDOC[position].toString();
        // AAAABBCC becomes CC/BB/AAAA. Short values and the 10-character placeholder, which the
        // equals check catches, show "__/__/____".
        polDOC = (polDOC.length() >= 8 && ! polDOC.equals("__/__/____")) ? PolDOC[position].toString().substring(6,8)+"/"+PolDOC[position].toString().substring(4,6)+"/"+PolDOC[position].toString().substring(0,4) : "__/__/____";
        txtpoldoc.setText(polDOC);

        txtpolplan.setText(PolPlan[position]);
        txtpolTerm.setText(PolTerm[position]);
        txtpolSum.setText(PolSum[position]);

        txtpolMode.setText(PolMode[position]);
        txtpolPrem.setText(PolPrem[position]);
        // The red "Not Updated" is set first as the default and is replaced below only when a
        // number exists.
        txtpolMobile.setText("Not Updated");
        txtpolMobile.setTextColor(0xFFFF0000);
        // Only an exactly empty string counts as missing. A string of spaces passes this test and
        // is shown, in blue, as it stands.
        if(!"".equals(PolMobile[position]))
        {
            txtpolMobile.setText(PolMobile[position]);
            txtpolMobile.setTextColor(0xFF0000FF);

        }


        // There is no length check on FUP, which lies in the caller's due window; a maturity
        // shorter than 8 characters is shown as "__/__/____", as DOC is.
        txtpolFUP.setText(PolFUP[position].toString().substring(6,8)+"/"+PolFUP[position].toString().substring(4,6)+"/"+PolFUP[position].toString().substring(0,4));
        String polMat = PolMaturityDate[position].toString();
        txtpolMaturityDate.setText((polMat.length() >= 8 && ! polMat.equals("__/__/____")) ? polMat.substring(6,8)+"/"+polMat.substring(4,6)+"/"+polMat.substring(0,4) : "__/__/____");

        return rowView;

    }




}
