/*
 * Turns parallel string arrays describing agency accounts into rows for an Android list. The
 * constructor keeps a reference to every array and passes the serial-number array to ArrayAdapter,
 * so that array's length sets how many rows exist. getView then reads the same position from the
 * display arrays to fill a freshly inflated myagencies row. Every array read there needs at least
 * as many entries as the serial-number array.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAgency extends ArrayAdapter<String> {

	private final Activity context;

	private final String[] sSrNo;
	private final String[] sAgencyName;
	private final String[] sAgencyCode;
	private final String[] sPassword ;
	private final String[] sDOB ;
	private final String[] sACCESSTOKEN ;
	private final String[] sMPIN ;
	private final String[] sMPINACCESSTOKEN;
	private final String[] sUserKey;
	private final String[] sMobileNumber;

	public  CustomListAgency(Activity context,String[] sSrNo,String[] sAgencyName,String[] sAgencyCode,
								String[] sPassword,String[] sDOB,String[] sACCESSTOKEN,String[] sMPIN,
								String[] sMPINACCESSTOKEN,String[] sUserKey,String[] sMobileNumber) {
		// ArrayAdapter uses sSrNo as its backing list, so getCount and getItem follow this array
		// alone.
		super(context, R.layout.myagencies, sSrNo);
		this.context = context;

		this.sSrNo = sSrNo;
		this.sAgencyName = sAgencyName ;
		this.sAgencyCode	= sAgencyCode;
		this.sPassword  = sPassword ;
		this.sDOB  	= sDOB ;
		this.sACCESSTOKEN = sACCESSTOKEN ;
		this.sMPIN  = sMPIN ;
		this.sMPINACCESSTOKEN = sMPINACCESSTOKEN ;
		this.sUserKey  = sUserKey ;
		this.sMobileNumber = sMobileNumber ;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// With a null parent the attach flag has no effect, and the row gets its layout params
		// only once the list adds it.
		View rowView= inflater.inflate(R.layout.myagencies, null, true);

		TextView txtSrNo      = (TextView) rowView.findViewById(R.id.lbl_AgencySrNo);
		TextView txtAgencyName       = (TextView) rowView.findViewById(R.id.lbl_AgencyName);
		TextView txtAgencyCode       = (TextView) rowView.findViewById(R.id.lbl_AgencyCode);
		TextView txtDOB    = (TextView) rowView.findViewById(R.id.lbl_AgencyDOB);
		TextView txtMPIN = (TextView) rowView.findViewById(R.id.lbl_AgencyMPIN);
		TextView txtUserKey = (TextView) rowView.findViewById(R.id.lbl_AgencyUserKey);
		TextView txtMobileNumber = (TextView) rowView.findViewById(R.id.lbl_AgencyMobileNumber);

		// If any index or setText here throws, the remaining labels keep their layout defaults,
		// but the row is still returned.
		try{

			txtSrNo.setText(sSrNo[position]);
			txtAgencyName.setText(sAgencyName[position]);
			txtAgencyCode.setText(sAgencyCode[position]);
			txtDOB.setText(sDOB[position]);
			txtMPIN.setText(sMPIN[position]);
			txtUserKey.setText(sUserKey[position]);
			txtMobileNumber.setText(sMobileNumber[position]);

		}catch (Exception e) {
		}
		return rowView;
	}
}
