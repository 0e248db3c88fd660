/*
 * Adapts a set of parallel policy arrays into rows of a maturity list. Each row position reads the
 * same index from every array, turns YYYYMMDD date strings into DD/MM/YYYY, and fills the text
 * views of the maturitylist layout. The constructor only stores the arrays, and getView builds a
 * new row on each call. The arrays must therefore stay at least as long as PolNos while the list
 * shows them.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListPolicyMaturity extends ArrayAdapter<String> {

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
    private final String[] PolAddress;
    public static double TotEstComm=0;


    public CustomListPolicyMaturity(Activity context,
                      String[] PolNos, String[] InsName, String[] PolDoc, String[] PolDOB,
                      String[] PolAge, String[] PolPlan, String[] PolTerm, String[] PolPPT,
                      String[] PolSum, String[] PolPrem, String[] PolStatus, String[] PolMode,
                                    String[] PolFUP, String[] PolMaturityDate, String[] PolAddress) {

        // ArrayAdapter takes its item count from PolNos, so every other array is indexed by
        // positions up to PolNos.length - 1. The layout passed here differs from the one getView
        // inflates. Since getView is overridden, this layout only serves ArrayAdapter's own views,
        // such as dropdown rows.
        super(context, R.layout.mypolicy, PolNos);
        this.context = context;
        this.PolNos = PolNos;
        this.InsName = InsName;
        this.PolDOC = PolDoc;
        this.PolDOB = PolDOB;
        this.PolAge = PolAge;
        this.PolPlan = PolPlan;
        this.PolTerm = PolTerm;
        this.PolPPT = PolPPT;
        this.PolSum = PolSum;
        this.PolPrem = PolPrem;
        this.PolStatus = PolStatus;
        this.PolMode = PolMode;
        this.PolFUP = PolFUP;

        this.PolMaturityDate=PolMaturityDate;
        this.PolAddress=PolAddress;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // With a null root the row is not attached here; the list attaches the returned view
        // itself.
        View rowView= inflater.inflate(R.layout.maturitylist, null, true);
        TextView txtPolno = (TextView) rowView.findViewById(R.id.PolicyNoMat);
        TextView txtInsName = (TextView) rowView.findViewById(R.id.InsuredNameMat);
        TextView txtDOC = (TextView) rowView.findViewById(R.id.TxtDOCMat);
        TextView txtPlan = (TextView) rowView.findViewById(R.id.TxtPolPlanMat);
        TextView txtTerm = (TextView) rowView.findViewById(R.id.TxtTermMat);
        TextView txtSA=(TextView) rowView.findViewById(R.id.TxtsSaMat);
        TextView txtsMatue=(TextView) rowView.findViewById(R.id.TxtsMaturityMat);
        TextView txtModepremdue=(TextView)rowView.findViewById(R.id.TxtsModepremdue);
        TextView txtAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressMat);

        String policyDOB = PolDOB[position].toString();
        txtPolno.setText(PolNos[position]);
        txtInsName.setText(InsName[position]);
        txtPlan.setText(PolPlan[position]);

        String polfup_date = PolDOC[position].toString();
        String tmpPolDoc;

        // The length test and the placeholder test work together: "__/__/____" is ten characters
        // long, so without the equals check it would be sliced into "__/_//__/_". A value in
        // YYYYMMDD order becomes DD/MM/YYYY, and characters after the eighth are dropped.
        if(polfup_date.length()>=8 && !polfup_date.equals("__/__/____")) {
            tmpPolDoc = PolDOC[position].toString().substring(6, 8) + "/" + PolDOC[position].toString().substring(4, 6) + "/" + PolDOC[position].toString().substring(0, 4);
        }
        else
        {
            tmpPolDoc="__/__/____";
        }
        txtDOC.setText(tmpPolDoc);

        // Formatted but not shown in this layout
        String tmpDOB;
        if(policyDOB.length()>=8 && !policyDOB.equals("__/__/____")) {
            tmpDOB = PolDOB[position].toString().substring(6, 8) + "/" + PolDOB[position].toString().substring(4, 6) + "/" + PolDOB[position].toString().substring(0, 4);
        }
        else
        {
            tmpDOB="__/__/____";
        }
        txtTerm.setText(PolTerm[position]);
        txtSA.setText(PolSum[position]);



        // Formatted but not shown in this layout
        String polFUP = PolFUP[position].toString();
        String tmpPolFUP = (polFUP.length() >= 8 && ! polFUP.equals("__/__/____")) ? polFUP.substring(6, 8) + "/" + polFUP.substring(4, 6) + "/" + polFUP.substring(0, 4) : "__/__/____";


        // Unlike the other dates, the maturity date is sliced with no length or placeholder test,
        // so it must hold at least eight characters in YYYYMMDD order. A shorter value throws, and
        // getView has no catch.
        txtsMatue.setText(PolMaturityDate[position].toString().substring(6, 8)+"/"+PolMaturityDate[position].toString().substring(4, 6)+"/"+PolMaturityDate[position].toString().substring(0, 4));
        txtModepremdue.setText(PolMode[position]);

        txtAddress.setText(PolAddress[position].trim());

        return rowView;

    };
}
