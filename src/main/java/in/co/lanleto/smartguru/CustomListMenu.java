/*
 * Turns two parallel arrays into mylistmenu rows, each showing an item name and its plan number.
 * The item-name array backs the adapter and fixes the row count. planno is read at the same
 * position, so it needs at least as many entries.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListMenu extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] itemname;
	private final String[] planno ;

	public  CustomListMenu(Activity context,String[] itemname,String[]planno) {
		super(context, R.layout.mylistmenu, itemname);
		this.context = context;
		this.itemname 	= itemname;
		this.planno  	= planno ;
		}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView= inflater.inflate(R.layout.mylistmenu, null, true);

		TextView txtItem = (TextView) rowView.findViewById(R.id.item);
		TextView txtPlanNo  = (TextView) rowView.findViewById(R.id.planid);
		txtItem.setText(itemname[position]);
		txtPlanNo.setText(planno[position]);
		return rowView;
		}
	}
