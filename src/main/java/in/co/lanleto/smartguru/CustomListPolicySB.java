/*
 * Builds rows of the sblist layout from parallel arrays, one row per policy number, showing plan,
 * term, insured name, SB year, pay date, amount and status. getView reads the same index from
 * every array and rewrites the pay date and commencement date from YYYYMMDD to DD/MM/YYYY. It then
 * colours the status text by its value. There is no exception handling, so a short array or null
 * entry makes getView throw.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListPolicySB extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] PolNos;
    private final String[] PolPlan;
    private final String[] PolTerm;
    private final String[] PolDOC;
    private final String[] InsName;
    private final String[] PolSBYear;
    private final String[] PolPayDT;
    private final String[] PolSBAmt;
    private final String[] PolStatus;
    private final String[] PolAddress;




    public CustomListPolicySB(Activity context,
                                                    String[] PolNos,
                                                    String[] PolPlan,
                                                    String[] PolTerm,
                                                    String[] PolDOC,
                                                    String[] InsName,
                                                    String[] PolSBYear,
                                                    String[] PolPayDT,
                                                    String[] PolSBAmt,
                                                    String[] PolStatus,
                                                    String[] PolAddress
        )
    {

        // The row count comes from PolNos, and every other array must be at least as long. The
        // resource given to the superclass is not the sblist layout that getView inflates. With
        // getView overridden, it only matters for ArrayAdapter's own views, such as dropdown rows.
        super(context, R.layout.mypolicy, PolNos);
        this.context = context;

        this.PolNos = PolNos;
        this.PolPlan = PolPlan;
        this.PolTerm = PolTerm;
        this.PolDOC = PolDOC;
        this.InsName = InsName;
        this.PolSBYear = PolSBYear;
        this.PolPayDT = PolPayDT;
        this.PolSBAmt = PolSBAmt;
        this.PolStatus = PolStatus;
        this.PolAddress=PolAddress;



    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.sblist, null, true);
        TextView txtPolno = (TextView) rowView.findViewById(R.id.PolicyNoSB);
        TextView txtPlan = (TextView) rowView.findViewById(R.id.TxtPolPlanSB);
        TextView txtTerm = (TextView) rowView.findViewById(R.id.TxtPolTermSB);
        TextView txtInsName = (TextView) rowView.findViewById(R.id.InsuredNameSB);
        TextView txtSBYear = (TextView) rowView.findViewById(R.id.TxtSBYear);
        TextView txtSBPayDate = (TextView) rowView.findViewById(R.id.TxtSBPayDate);
        TextView txtSBAmt = (TextView) rowView.findViewById(R.id.TxtSBAmt);
        TextView txtSBStatus = (TextView) rowView.findViewById(R.id.TxtSBStatus);
        TextView txtPolAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressSB);
        TextView txtDOC = (TextView) rowView.findViewById(R.id.lblPolDOCSB);


        txtPolno.setText(PolNos[position]);
        txtPlan.setText(PolPlan[position]);
        txtTerm.setText(PolTerm[position]);
        txtInsName.setText(InsName[position]);
        txtSBYear.setText(PolSBYear[position]);

        String polfup_date = PolPayDT[position].toString();
        String tmpPolDOC;
        // polfup_date is reused as scratch for both dates. The placeholder "__/__/____" is ten
        // characters, so the equals check keeps it from being sliced into "__/_//__/_", while a
        // YYYYMMDD value becomes DD/MM/YYYY.
        if(polfup_date.length()>=8 && !polfup_date.equals("__/__/____")) {
            tmpPolDOC=PolPayDT[position].toString().substring(6, 8)+"/"+PolPayDT[position].toString().substring(4, 6)+"/"+PolPayDT[position].toString().substring(0, 4);
        }
        else {
            tmpPolDOC="__/__/____";
        }

        txtSBPayDate.setText(tmpPolDOC);

        String tmpDOC;
        polfup_date = PolDOC[position].toString();
        if(polfup_date.length()>=8 && !polfup_date.equals("__/__/____")) {
            tmpDOC=PolDOC[position].toString().substring(6, 8)+"/"+PolDOC[position].toString().substring(4, 6)+"/"+PolDOC[position].toString().substring(0, 4);
        }
        else {
            tmpDOC="__/__/____";
        }

        txtDOC.setText(tmpDOC);


        // Calling toString on amount and status makes a null entry throw here rather than show
        // blank text.
        txtSBAmt.setText(PolSBAmt[position].toString());
        txtSBStatus.setText(PolStatus[position].toString());

        // Status matching is exact and case-sensitive: "Eligible" turns blue, "Upcoming" turns
        // red, and any other value keeps the layout's colour. A fresh row is inflated on each
        // call, so no colour from an earlier row needs resetting.
        if (PolStatus[position].toString().equals("Eligible")) {
            txtSBStatus.setTextColor(Color.BLUE);
        }
        else if (PolStatus[position].toString().equals("Upcoming")) {
            txtSBStatus.setTextColor(Color.RED);
        }
        txtPolAddress.setText(PolAddress[position].toString().trim());

        return rowView;

    };
}
