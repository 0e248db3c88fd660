/*
 * Turns parallel arrays into rows of a yearly performance list, one per ArrSrNo entry, each
 * showing the year, new policies, average and total premium read at that row's index.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListPerformance_Calendar extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] ArrSrNo;
    private final String[] ArrYear;
    private final String[] ArrNewPolicy;
    private final String[] ArrAvgPolicy;
    private final String[] ArrTotPrem;

    public CustomListPerformance_Calendar(Activity context,
                           String[] ArrSrNo,
                           String[] ArrYear,
                           String[] ArrNewPolicy,
                           String[] ArrAvgPolicy,
                           String[] ArrTotPrem) {
        // Row count is ArrSrNo.length; the other arrays must be at least as long, or getView
        // throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.performance_calendar_year, ArrSrNo);
        this.context=context;
        this.ArrSrNo=ArrSrNo;
        this.ArrYear=ArrYear;
        this.ArrNewPolicy=ArrNewPolicy;
        this.ArrAvgPolicy=ArrAvgPolicy;
        this.ArrTotPrem=ArrTotPrem;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, and the recycled view argument is not reused.
        View rowView= inflater.inflate(R.layout.performance_calendar_year, null, true);
        TextView TxtYear = (TextView) rowView.findViewById(R.id.TxtYear);
        TextView TxtNewPolicy = (TextView) rowView.findViewById(R.id.TxtNewPolicy);
        TextView TxtAvgPolicy = (TextView) rowView.findViewById(R.id.TxtAvgPolicy);
        TextView TxtTotPrem = (TextView) rowView.findViewById(R.id.TxtPerformancePrem);
        // There is no try block here, so a null entry makes toString throw out of getView.
        TxtYear.setText(ArrYear[position].toString());
        TxtNewPolicy.setText(ArrNewPolicy[position].toString());
        TxtAvgPolicy.setText(ArrAvgPolicy[position].toString());
        TxtTotPrem.setText(ArrTotPrem[position].toString());

        return rowView;
    };
}
