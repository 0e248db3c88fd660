/*
 * Displays form entries as list rows, one per entry in the form-code array, which also backs the
 * ArrayAdapter. getView inflates a licforms row and copies the code, name, path and PDF caption at
 * that position into four labels. The other three arrays therefore need at least as many entries
 * as the code array.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListLICForms extends ArrayAdapter<String> {

	private final Activity context;

	private final String[] Cat_Form_Cd;
	private final String[] Cat_Form_Name;
	private final String[] Cat_Form_Path ;
	private final String[] Cat_PDF_Capt ;

	public  CustomListLICForms(Activity context,String[] sCat_Form_Cd,String[]sCat_Form_Name,String[]sCat_Form_Path,
	   							String[] sCat_PDF_Capt) {
		super(context, R.layout.licforms, sCat_Form_Cd);
		this.context = context;
		this.Cat_Form_Cd 		= sCat_Form_Cd;
		this.Cat_Form_Name  	= sCat_Form_Name ;
		this.Cat_Form_Path  	= sCat_Form_Path;
		this.Cat_PDF_Capt 	= sCat_PDF_Capt;
		}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView= inflater.inflate(R.layout.licforms, null, true);

		TextView txCat_Form_Cd = (TextView) rowView.findViewById(R.id.Cat_Form_Cd);
		TextView txCat_Form_Name= (TextView) rowView.findViewById(R.id.Cat_Form_Name);
		TextView txCat_Form_Path   = (TextView) rowView.findViewById(R.id.Cat_Form_Path);
		TextView txCat_PDF_Capt   = (TextView) rowView.findViewById(R.id.Cat_PDF_Capt);

		// Each call builds a new row, so no label carries text over from another position.
		txCat_Form_Cd.setText(Cat_Form_Cd[position]);
		txCat_Form_Name.setText(Cat_Form_Name[position]);
		txCat_Form_Path.setText(Cat_Form_Path[position]);
		txCat_PDF_Capt.setText(Cat_PDF_Capt[position]);
		return rowView;
		}
	}
