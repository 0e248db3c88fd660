/*
 * Turns parallel per-policy string arrays into mypolicydob rows showing policy number, insured
 * name, date of birth, age and address. getView reformats a yyyyMMdd DOB as dd/MM/yyyy. It
 * computes the age as the current year minus the birth year. An exception while filling a row
 * shows as a Toast with the policy number and the error, and the row is still returned.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The row count comes from PolNos, so the arrays that getView reads must be at least that long.
 */
public class CustomListPolicyDOB extends ArrayAdapter<String> {
 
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
	private final String[] PolNominee;
	private final String[] PolNomineeRel;
	
	
	public CustomListPolicyDOB(Activity context, String[] PolNos, String[] InsName, 
			String[] PolDOC, String[] PolDOB, String[] PolAge, String[] PolPlan, 
			String[] PolTerm, String[] PolPPT, String[] PolSum, String[] PolPrem, 
			String[] PolStatus, String[] PolMode, String[] PolFUP, String[] PolMaturityDate,
			String[] PolAddress, String[] PolNominee, String[] PolNomineeRel) {
		
		super(context, R.layout.mypolicydob, PolNos);
		this.context = context;
		this.PolNos = PolNos;
		this.InsName = InsName;
		this.PolDOC = PolDOC;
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
		this.PolMaturityDate = PolMaturityDate;
		this.PolAddress = PolAddress;
		this.PolNominee = PolNominee;
		this.PolNomineeRel = PolNomineeRel;
		
	}

	public View getView(int position, View view, ViewGroup parent) {
		
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView= inflater.inflate(R.layout.mypolicydob, null, true);
		
		TextView PolNo = (TextView) rowView.findViewById(R.id.PolicyNoDOBUpdate);
		TextView PolName = (TextView) rowView.findViewById(R.id.InsuredNameDOBUpdate);
		TextView TxtPolDOB = (TextView) rowView.findViewById(R.id.TxtDOBUpdate);
		TextView TxtPolAge = (TextView) rowView.findViewById(R.id.TxtAgeDOBUpdate);
		TextView TxtPolAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressDOBUpdate);
		
		String DOBDay="";
		String DOBMonth="";
		String DOBYear="";
		
		// Today is formatted as dd/MM/yyyy, and characters 6 to 9 give the four-digit year.
		String sYearAge = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
		sYearAge = sYearAge.substring(6, 10);
		try {
			// A null DOC or DOB throws here, before any text is set, and the Toast reports it.
			String sDOC = PolDOC[position].toString();
			String sDOB = PolDOB[position].toString();
			
			PolName.setText(InsName[position]);
			PolNo.setText(PolNos[position]);
			
			// yyyyMMdd to dd/MM/yyyy
			if (sDOB.length() >= 8 && !sDOB.equals("__/__/____")) {		
				DOBDay = PolDOB[position].toString().substring(6, 8);
				DOBMonth = PolDOB[position].toString().substring(4, 6);
				DOBYear = PolDOB[position].toString().substring(0, 4);		
				sDOB = DOBDay + "/" + DOBMonth + "/" + DOBYear;	
				TxtPolDOB.setText(sDOB);
			} else {	
				// A DOB shorter than 8 characters shows blank and leaves no year, so no age is
				// shown.
				DOBDay = ""; DOBMonth = ""; DOBYear = "";
				sDOB = "";
				TxtPolDOB.setText(sDOB);
			}	
			
			TxtPolAge.setText("");
			if (DOBYear != "") {		
				// Only calendar years count: a DOB in year Y gives "Age : 40" all through year
				// Y+40, whether or not the birthday has passed.
				TxtPolAge.setText("Age : " + String.valueOf(Integer.valueOf(sYearAge) - Integer.valueOf(DOBYear)));
			}
			
			TxtPolAddress.setText(PolAddress[position].trim());
		} catch (Exception e) {
		    // This shows each time the failing row is drawn, and the returned row keeps whatever
		    // was set before the error.
		    Toast.makeText(context, PolNos[position] + " -  " + e.toString(), Toast.LENGTH_LONG).show();
		}
	
		return rowView;
	}

}
