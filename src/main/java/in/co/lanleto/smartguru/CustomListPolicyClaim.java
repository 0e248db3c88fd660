/*
 * Turns parallel per-policy string arrays into claimlist rows showing policy details, claim and
 * paid amounts, NEFT and claim status, and the address. The claim due date and DOC arrive as
 * yyyyMMdd and the paid date as yyyy-MM-dd, and all three are shown as dd/MM/yyyy. Each falls back
 * to "__/__/____" when it can't be read. getView has no catch, so any exception in it reaches the
 * caller.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The row count comes from PolNos, so every other array must be at least as long.
 */
public class CustomListPolicyClaim extends ArrayAdapter<String> {
 
private final Activity context;
	
	private final String[] PolNos;
	private final String[] InsName;
	private final String[] PolDOC;
	private final String[] PolPlan;
	private final String[] PolTerm;
	
	private final String[] PolMobile;
	private final String[] PolAddress;
	private final String[] PolPhotoPath;
	
	private final String[] PolclaimDueDate;
	private final String[] PolclaimAmount;
	private final String[] PolnetAmount;
	private final String[] PolpaidDate;
	private final String[] PolneftStatus;
	private final String[] PolclaimStatus;
		
	public CustomListPolicyClaim(Activity context, String[] PolNos, String[] InsName, 
			String[] PolDOC, String[] PolPlan, String[] PolTerm, String[] PolMobile, 
			String[] PolAddress, String[] PolPhotoPath, String[] PolclaimDueDate, 
			String[] PolclaimAmount, String[] PolnetAmount, String[] PolpaidDate,
			String[] PolneftStatus, String[] PolclaimStatus) {
		
		super(context, R.layout.mypolicy, PolNos);
		this.context = context;
		this.PolNos = PolNos;
		this.PolDOC = PolDOC;
		this.InsName = InsName;
		this.PolPlan = PolPlan;
		this.PolTerm = PolTerm;
		this.PolMobile = PolMobile;
		this.PolAddress = PolAddress;
		this.PolPhotoPath = PolPhotoPath;
		this.PolclaimDueDate = PolclaimDueDate;
		this.PolclaimAmount = PolclaimAmount;
		this.PolnetAmount = PolnetAmount;
		this.PolpaidDate = PolpaidDate;
		this.PolneftStatus = PolneftStatus;
		this.PolclaimStatus = PolclaimStatus;
	}

	/**
	 * Builds a fresh row on each call, leaving the recycled view unused. The due date, paid date,
	 * DOC, NEFT status, claim status and address entries must be non-null, because toString or
	 * trim is called on them.
	 */
	public View getView(int position, View view, ViewGroup parent) {
		
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView= inflater.inflate(R.layout.claimlist, null, true);
		
		TextView TxtPolPlan = (TextView) rowView.findViewById(R.id.TxtPolPlanClaim);
		TextView TxtPolTerm = (TextView) rowView.findViewById(R.id.TxtPolTermClaim);
		TextView PolName = (TextView) rowView.findViewById(R.id.InsuredNameClaim);
		TextView PolNo = (TextView) rowView.findViewById(R.id.PolicyNoClaim);
		
		TextView PolDue = (TextView) rowView.findViewById(R.id.TxtClaimPayDate);
		TextView TxtPolDOC = (TextView) rowView.findViewById(R.id.lblPolDOCClaim);
		TextView PolAmt = (TextView) rowView.findViewById(R.id.TxtClaimAmt);
		TextView PolPaidAmt = (TextView) rowView.findViewById(R.id.TxtClaimPaidAmt);
		TextView PolPaidDate = (TextView) rowView.findViewById(R.id.TxtClaimPaidDate);
		TextView PolNEFTStatus = (TextView) rowView.findViewById(R.id.TxtClaimNEFTStatus);
		TextView PolClaimStatus = (TextView) rowView.findViewById(R.id.TxtClaimStatus);
		TextView TxtPolAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressClaim);
		
		PolNo.setText(PolNos[position]);
		TxtPolPlan.setText(PolPlan[position]);
		TxtPolTerm.setText(PolTerm[position]);
		PolName.setText(InsName[position]);
		PolAmt.setText(PolclaimAmount[position]);
		PolPaidAmt.setText(PolnetAmount[position]);
		
		// yyyyMMdd to dd/MM/yyyy
		String PolDueDate = PolclaimDueDate[position].toString();
		// Starting from the placeholder means a value shorter than 8 characters simply keeps it.
		String sPolDueDate = "__/__/____";
		if (PolDueDate.length() >= 8 && !PolDueDate.equals("__/__/____")) {	
			String PolDueDay = PolclaimDueDate[position].toString().substring(6, 8);
			String PolDueMonth = PolclaimDueDate[position].toString().substring(4, 6);
			String PolDueYear = PolclaimDueDate[position].toString().substring(0, 4);
			sPolDueDate = PolDueDay + "/" + PolDueMonth + "/" +PolDueYear;
		}
		PolDue.setText(sPolDueDate);
		
		// yyyy-MM-dd... to dd/MM/yyyy
		String PaidDate = PolpaidDate[position].toString();
		String sPaidDate = "__/__/____";
		// Because the pattern fixes the first ten characters as digits and dashes, splitting them
		// on "-" always yields three parts.
		if (PaidDate.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
			// Only a paid date starting yyyy-MM-dd is shown; any other value shows the placeholder.
			// Anything after the first 10 characters, such as a time part, is dropped.
			PaidDate=PaidDate.substring(0,10);
			String PaidDay = PaidDate.split("-")[2];
			String PaidMonth = PaidDate.split("-")[1];
			String PaidYear = PaidDate.split("-")[0];
			sPaidDate = PaidDay + "/" + PaidMonth + "/" +PaidYear;
		}
		PolPaidDate.setText(sPaidDate);
		
		// DOC gets the same yyyyMMdd handling as the claim due date.
		String DOCDate = PolDOC[position].toString();
		if (DOCDate.length() >= 8 && !DOCDate.equals("__/__/____")) {
			String DOCDay = PolDOC[position].toString().substring(6, 8);
			String DOCMonth = PolDOC[position].toString().substring(4, 6);
			String DOCYear = PolDOC[position].toString().substring(0, 4);
			DOCDate = DOCDay + "/" + DOCMonth + "/" + DOCYear;
			TxtPolDOC.setText(DOCDate);
		} else {
			DOCDate = "__/__/____";
			TxtPolDOC.setText(DOCDate);
		}
			
		PolNEFTStatus.setText(PolneftStatus[position].toString());
		PolClaimStatus.setText(PolclaimStatus[position].toString());	
		// Leading and trailing whitespace in the address is trimmed before display.
		TxtPolAddress.setText(PolAddress[position].toString().trim());

		return rowView;
	}

}
