/*
 * Shows a year-by-year breakup of new policies and total premium as list rows. ArrSrNo backs the
 * ArrayAdapter and so sets the row count. getView reads the year, new-policy and premium arrays at
 * the same position into a breakuppolicy row, so each of those needs at least as many entries as
 * ArrSrNo.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListBreakUpPolicies extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] ArrSrNo;
	private final String[] ArrYear ;
	private final String[] ArrNewPolicy ;
	private final String[] ArrTotPrem ;

	/**
	 * The four arrays are taken by position: serial numbers, years, new-policy values, then total
	 * premiums.
	 */
	public  CustomListBreakUpPolicies(Activity context,String[] Arr,String[] Arr1, String[] Arr2,String[] Arr3) {
		super(context, R.layout.breakuppolicy, Arr);
		this.context = context;

						this.ArrSrNo  		= Arr;
						this.ArrYear  		= Arr1;
						this.ArrNewPolicy	= Arr2 ;
						this.ArrTotPrem     = Arr3 ;
						}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView= inflater.inflate(R.layout.breakuppolicy, null, true);

		TextView txtYear = (TextView) rowView.findViewById(R.id.TxtbrkYear);
		TextView txNewPolicy= (TextView) rowView.findViewById(R.id.TxtbrkNewPolicy);
		TextView txtTotPrem   = (TextView) rowView.findViewById(R.id.TxtbrkPrem);

		txtYear.setText(ArrYear[position].toString());
		txNewPolicy.setText(ArrNewPolicy[position].toString());
		txtTotPrem.setText(ArrTotPrem[position].toString());
		return rowView;
		}
	}
