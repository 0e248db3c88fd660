/*
 * Builds birthday rows for insured persons from parallel policy arrays, showing a formatted birth
 * date and an age. The policy-number array backs the ArrayAdapter and sets the row count. getView
 * reads the policy number, name, raw birth date and address at the same position into a
 * birthdaylist row. The age is recomputed from the device clock's current year each time a row is
 * drawn.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomListBirthDay extends ArrayAdapter<String> {

	private final Activity context;

	private final String[] PolNos;
	private final String[] InsName;
	private final String[] PolDOC ;
	private final String[] PolDOB;
	private final String[] PolAge ;
	private final String[] PolPlan ;
	private final String[] PolTerm ;
	private final String[] PolPPT;
	private final String[] PolSum;
	private final String[] PolPrem;
	private final String[] PolStatus;
	private final String[] PolMode;
	private final String[] PolFUP;
	private final String[] PolMaturityDate;
	private final String[] PolAddress;

	public static double TotEstComm;

	public  CustomListBirthDay(Activity context,String[] sPolNos,String[] sInsName,String[] sPolDOC,
								String[] sPolDOB,String[] sPolAge ,String[] sPolPlan,String[] sPolTerm,
								String[] sPolPPT,String[] sPolSum,String[] sPolPrem,
								String[] sPolStatus,String[] sPolMode,String[] sPolFUP,String[] sPolMaturityDate,
								String[] sPolAddress) {
		// The row count is sPolNos.length, so every array read in getView must have at least that
		// many entries.
		super(context, R.layout.mypolicy, sPolNos);
		this.context = context;

		this.PolNos 		= sPolNos ;
		this.InsName 	= sInsName;
		this.PolDOC	    = sPolDOC;
		this.PolDOB     = sPolDOB;
		this.PolAge		= sPolAge;
		this.PolPlan    = sPolPlan;
		this.PolTerm	= sPolTerm;
		this.PolPPT		= sPolPPT;
		this.PolSum    	= sPolSum;
		this.PolPrem 	= sPolPrem;
		this.PolStatus  = sPolStatus;
		this.PolMode  	= sPolMode;
		this.PolFUP 	= sPolFUP;
		this.PolMaturityDate 	= sPolMaturityDate;
		this.PolAddress = sPolAddress;

		}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView= inflater.inflate(R.layout.birthdaylist, null, true);

		TextView txtPolNo = (TextView) rowView.findViewById(R.id.PolicyNoBDay);
		TextView txtInsName= (TextView) rowView.findViewById(R.id.InsuredNameBday);
		TextView txtDob   = (TextView) rowView.findViewById(R.id.TxtDOBBday);
		TextView txtAge   = (TextView) rowView.findViewById(R.id.TxtAgeBday);
		TextView txtAddress   = (TextView) rowView.findViewById(R.id.TxtPolAddressBDay);

		String Dob,Age ;
		// Formatting today as dd/MM/yyyy puts the four-digit year at characters 6 to 9, which
		// substring(6, 10) extracts.
		String currentYear = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault()).format(new Date()).substring(6, 10);

		Dob = PolDOB[position].toString() ;
		txtPolNo.setText(PolNos[position]);
		txtInsName.setText(InsName[position]);

			// stored DOB is yyyyMMdd
			if (Dob.length()>=8 && !Dob.equals("__/__/____")){
				// The placeholder is ten characters long, so the equals check is what keeps it out
				// of this branch. Here the day comes from characters 6–7, the month from 4–5 and
				// the year from 0–3.
				String BirthDt  = PolDOB[position].toString().substring(6, 8);
				String BirthMn  = PolDOB[position].toString().substring(4, 6);
				String BirthYr 	= PolDOB[position].toString().substring(0, 4);
				Dob	= "DOB : "+BirthDt+"/"+BirthMn+"/"+BirthYr;
				// The age is a plain difference of years, so month and day play no part. A
				// non-numeric year makes Integer.valueOf throw NumberFormatException, which
				// nothing in this method catches.
				Age = "Age : "+String.valueOf(Integer.valueOf(currentYear)-Integer.valueOf(BirthYr)) ;
			}else{
				// Values shorter than eight characters, and the placeholder itself, both show the
				// placeholder and leave the age blank.
				Dob	= "__/__/____" ;
				Age = "" ;
			}

		txtDob.setText(Dob);
		txtAge.setText(Age);
		// trim strips leading and trailing whitespace from the stored address before it is shown.
		txtAddress.setText(PolAddress[position].trim());
		return rowView;
		}
	}
