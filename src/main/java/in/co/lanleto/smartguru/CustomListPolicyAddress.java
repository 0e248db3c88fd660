/*
 * Turns parallel per-policy string arrays into list rows showing codes, dates, premium figures,
 * status, address and photo. For each position, getView reformats the stored dates and calls
 * FunNoOfPremDues to count the premiums due from the FUP date to today. That count passes through
 * the static field sNoOfDues. getView resets the field, calls the method, then reads it at once to
 * set the due count, the total premium and the notice line. All row filling sits in one try block,
 * so a failure leaves the remaining views at their layout defaults.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Each array holds one value per policy at the same index. The row count comes from PolNos, so
 * every other array must be at least that long.
 */
public class CustomListPolicyAddress extends ArrayAdapter<String> {
 
	private final Activity context;
	private final String[] sPolicyNo;
	private final String[] sInsurdName;
	private final String[] sDOC;
	private final String[] sDOB;
	private final String[] sAge;
	private final String[] sPlan;
	private final String[] sTerm;
	private final String[] sPPT;
	private final String[] sSum;
	private final String[] sPremium;
	private final String[] sStatus;
	private final String[] sMode;
	private final String[] sFUP;
	private final String[] sMaturity;
	private final String[] sPolicyStatus;
	private final String[] sMobile;
	private final String[] sAddress;
	private final String[] sNominee;
	private final String[] sNomineeRelation;
	private final String[] sAgencyCode;
	private final String[] sFamilyCode;
	private final String[] sPhotoPath;
	private final String[] sComm;	
	
	/**
	 * Static, so every instance and row shares it; it holds either a due count as text or the
	 * marker "Term Expired".
	 */
	public static String sNoOfDues = "0";
	
	public CustomListPolicyAddress(Activity context, String[] PolNos, String[] InsName, 
			String[] PolDOC, String[] PolDOB, String[] PolAge, String[] PolPlan, 
			String[] PolTerm, String[] PolPPT, String[] PolSum, String[] PolPrem, 
			String[] PolStatus, String[] PolMode, String[] PolFUP, String[] PolMaturityDate,
			String[] PolicyStatus, String[] Mobile, String[] Address, String[] Nominee,
			String[] NomineeRelation, String[] AgentCode, String[] FamilyCode, String[] PhotoPath, 
			String[] PolComm) {
		
		super(context, R.layout.mypolicy, PolNos);
		this.context = context;
		this.sPolicyNo = PolNos;
		this.sInsurdName = InsName;
		this.sDOC = PolDOC;
		this.sDOB = PolDOB;
		this.sAge = PolAge;
		this.sPlan = PolPlan;
		this.sTerm = PolTerm;
		this.sPPT = PolPPT;
		this.sSum = PolSum;
		this.sPremium = PolPrem;
		this.sStatus = PolStatus;
		this.sMode = PolMode;
		this.sFUP = PolFUP;
		this.sMaturity = PolMaturityDate;
		this.sPolicyStatus = PolicyStatus;
		this.sMobile = Mobile;
		this.sAddress = Address;
		this.sNominee = Nominee;
		this.sNomineeRelation = NomineeRelation;
		this.sAgencyCode = AgentCode;
		this.sFamilyCode = FamilyCode;
		this.sPhotoPath = PhotoPath;
		this.sComm = PolComm;
	}

	/**
	 * Inflates a fresh mypoladdress row on every call, leaving the recycled view unused.
	 */
	public View getView(int position, View view, ViewGroup parent) {
		
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView= inflater.inflate(R.layout.mypoladdress, null, true);
		
		TextView TxtPolFmlyCd = (TextView) rowView.findViewById(R.id.lblPolFmlyCdPP);
		TextView TxtPolAgCd = (TextView) rowView.findViewById(R.id.lblPolAgCdPP);
		TextView lblPolicyNo = (TextView) rowView.findViewById(R.id.lblPolPolicyNoPP);
		
		TextView TxtPolFUP = (TextView) rowView.findViewById(R.id.TxtPolFupPP);
		TextView lblPolInsuredName = (TextView) rowView
				.findViewById(R.id.lblPolInsuredNamePP);
		TextView TxtPolPlan = (TextView) rowView.findViewById(R.id.TxtPolPlanPP);
		TextView TxtPolTerm = (TextView) rowView.findViewById(R.id.TxtPolTermPP);
		TextView TxtPolDOC = (TextView) rowView.findViewById(R.id.lblPolDOCPP);
		TextView TxtPolDOB = (TextView) rowView.findViewById(R.id.TxtPolDOBPP);
		
		TextView TxtPolMaturity = (TextView) rowView.findViewById(R.id.TxtPolMaturityPP);
		TextView TxtPolSum = (TextView) rowView.findViewById(R.id.TxtPolSumPP);
		TextView TxtPolMode = (TextView) rowView.findViewById(R.id.TxtPolModePP);
		TextView TxtPolPrem = (TextView) rowView.findViewById(R.id.TxtPolPremPP);		
		TextView TxtNoOFDue = (TextView) rowView.findViewById(R.id.TxtPolNoOfDuesPP);
		TextView TxtTotPrem = (TextView) rowView.findViewById(R.id.TxtPolTotPremPP);
		TextView TxtPolComm = (TextView) rowView.findViewById(R.id.TxtPolCommPP);
		TextView TxtPolStatus = (TextView) rowView.findViewById(R.id.TxtPolStatusPP);
		TextView TxtPolAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressPP);
		ImageView ImgPolInfo = (ImageView) rowView.findViewById(R.id.ImgPolInfoPP);
		TextView TxtPolStatusInfo = (TextView) rowView.findViewById(R.id.TxtPolStatusInfoPP);
		ImageView ImgPolPhoto = (ImageView) rowView.findViewById(R.id.ImgPolPhotoPP);
		LinearLayout lnr8 = (LinearLayout) rowView.findViewById(R.id.lnr8PP);
		
		try {
			// A null or empty family code shows as "000".
			TxtPolFmlyCd.setText("F.Code : " + ((sFamilyCode[position]!= null && !sFamilyCode[position].equals("")) ? sFamilyCode[position] : "000"));
			TxtPolAgCd.setText("AG.Code : " + sAgencyCode[position]);
			lblPolicyNo.setText(sPolicyNo[position]);
			
			String FUPDay = "";
			String FUPMonth = "";
			String FUPYear = "";
			
			// Dates are stored as yyyyMMdd and shown as dd/MM/yyyy
			String FUPDate = (sFUP[position] == null) ? "__/__/____" : sFUP[position].toString();
			if (FUPDate.length() >= 8 && !FUPDate.equals("__/__/____")) {		
				FUPDay = sFUP[position].toString().substring(6, 8);
				FUPMonth = sFUP[position].toString().substring(4, 6);
				FUPYear = sFUP[position].toString().substring(0, 4);		
				FUPDate = FUPDay + "/" + FUPMonth + "/" + FUPYear;
			}else{
				FUPDate = "__/__/____";
			}
			TxtPolFUP.setText(FUPDate);
			
			lblPolInsuredName.setText(sInsurdName[position]);
			TxtPolPlan.setText(sPlan[position]);
			TxtPolTerm.setText(sTerm[position]);
			
			// Unlike the FUP, a null DOC, DOB or maturity value makes toString throw, which skips
			// to the catch.
			String DOCDate = sDOC[position].toString();
			if (DOCDate.length() >= 8 && !DOCDate.equals("__/__/____")) {
				String DOCDay = sDOC[position].toString().substring(6, 8);
				String DOCMonth = sDOC[position].toString().substring(4, 6);
				String DOCYear = sDOC[position].toString().substring(0, 4);
				DOCDate = DOCDay + "/" + DOCMonth + "/" + DOCYear;
				TxtPolDOC.setText(DOCDate);
			} else {
				DOCDate = "__/__/____";
				TxtPolDOC.setText(DOCDate);
			}

			String DOBDate = sDOB[position].toString();
			if (DOBDate.length() >= 8 && !DOBDate.equals("__/__/____")) {
				String DOBDay = sDOB[position].toString().substring(6, 8);
				String DOBMonth = sDOB[position].toString().substring(4, 6);
				String DOBYear = sDOB[position].toString().substring(0, 4);
				DOBDate = DOBDay + "/" + DOBMonth + "/" + DOBYear;
				TxtPolDOB.setText(DOBDate);
			} else {
				DOBDate = "__/__/____";
				TxtPolDOB.setText(DOBDate);
			}

			
			String MaturityDate = sMaturity[position].toString();
			if (MaturityDate.length() >= 8 && !MaturityDate.equals("__/__/____")) {
				String MaturityDay = sMaturity[position].toString().substring(6, 8);
				String MaturityMonth = sMaturity[position].toString().substring(4, 6);
				String MaturityYear = sMaturity[position].toString().substring(0, 4);
				MaturityDate = MaturityDay + "/" + MaturityMonth + "/" + MaturityYear;
				TxtPolMaturity.setText(MaturityDate);
			} else {
				MaturityDate = "__/__/____";
				TxtPolMaturity.setText(MaturityDate);
			}
			
			TxtPolSum.setText(sSum[position]);
			TxtPolMode.setText(sMode[position]);
			TxtPolPrem.setText(sPremium[position]);
			// This must be reset first, because the static value may still hold the previous row's
			// result and FunNoOfPremDues writes it only on success.
			sNoOfDues = "0";
			FunNoOfPremDues(sPlan[position].toString(), sMode[position].toString(), FUPDate, MaturityDate);
			
			lnr8.setVisibility(View.GONE);
			ImgPolInfo.setVisibility(View.GONE);
			TxtPolStatusInfo.setVisibility(View.GONE);		
			// The marker is swapped back to "0" so that the integer parsing below succeeds and the
			// row shows zero dues.
			if (sNoOfDues.equals("Term Expired")) {
				lnr8.setVisibility(View.VISIBLE);
				ImgPolInfo.setVisibility(View.VISIBLE);
				TxtPolStatusInfo.setVisibility(View.VISIBLE);
				TxtPolStatusInfo.setText("Term Expired");
				sNoOfDues = "0";
			}
			TxtNoOFDue.setText(sNoOfDues);
			
			TxtTotPrem.setText("0");	
			int dueCount=Integer.valueOf(sNoOfDues);
			// The dues are counted in the policy's mode, so they are turned into months: more than
			// 60, such as 6 yearly or 11 half-yearly dues, means the FUP is over 5 years old.
			int monthsDue=dueCount*(sMode[position].equals("YLY") ? 12 : sMode[position].equals("HLY") ? 6 : sMode[position].equals("QLY") ? 3 : 1);
			if(monthsDue > 60){
				lnr8.setVisibility(View.VISIBLE);
				ImgPolInfo.setVisibility(View.VISIBLE);
				TxtPolStatusInfo.setVisibility(View.VISIBLE);
				TxtPolStatusInfo.setText("Revival is Not Allowed After 5 Yrs. Of FUP Date.");
			}
			
			TxtTotPrem.setText(sPremium[position]);
			
			TxtPolComm.setText(sComm[position]);
			int noofdue = Integer.valueOf(sNoOfDues);
			// If the premium is not a number, parsing throws and the total keeps the plain premium
			// set above.
			double premdue = Double.valueOf(sPremium[position]);
			double temp = premdue * noofdue;
			// A whole product prints without a decimal point: 1500 × 3 = 4500.0 shows "4500",
			// while 100.25 × 3 = 300.75 shows "300.75", never in exponent form.
			TxtTotPrem.setText(temp == (long) temp ? String.valueOf((long) temp) : BigDecimal.valueOf(temp).toPlainString());
			
			// "In Force" or "Inforce" is blue, any status containing "Lapsed" is red, "Grace" gets
			// a fixed RGB colour, and anything else is black.
			if(sStatus[position].toString().equals("In Force") || sStatus[position].toString().equals("Inforce")){
				TxtPolStatus.setTextColor(Color.BLUE);
			}else if (sStatus[position].toString().contains("Lapsed")) {
				TxtPolStatus.setTextColor(Color.RED);
			}else if (sStatus[position].toString().equals("Grace")) {
				TxtPolStatus.setTextColor(Color.rgb(5, 130, 93));
			}else{
				TxtPolStatus.setTextColor(Color.BLACK);}		
			TxtPolStatus.setText(sStatus[position]);
			TxtPolAddress.setText(sAddress[position].trim());	
			String iPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smart Guru/Photo" + "/";	
			
			// An empty photo name shows the default round person drawable; a file that can't be
			// decoded gives a null bitmap and so no image.
			if(!sPhotoPath[position].equals("")){
				ImgPolPhoto.setImageBitmap(BitmapFactory.decodeFile(iPath+sPhotoPath[position].toString()));
			}else{
				Resources res = context.getResources();
				Drawable drawable = res.getDrawable(R.drawable.personround);			
				ImgPolPhoto.setImageDrawable(drawable);
			}		
			
		} catch (Exception e) {
		}
		// The row is returned even after an exception, holding whatever was set before it.
		return rowView;
	}
	
	// Counts the premiums due from the FUP date up to today and stores the result in
	// sNoOfDues, or "Term Expired" when the next due date lies past the maturity date.
	private void FunNoOfPremDues(String sPlanCode, String sMode, String sFUPDate, String sMaturityDate) {
		try {
			
			// Today is rebuilt as a yyyyMMdd string, so it can be compared as an int with due
			// dates in the same form; numeric order then matches date order.
			SimpleDateFormat today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		    String finalDate = today.format(new Date());
		      
		    String CurrentDay = finalDate.substring(8, 10);
		  	String CurrentMonth = finalDate.substring(5, 7);
			String CurrentYear = finalDate.substring(0, 4);
			
			String sCurrentDate = CurrentYear+CurrentMonth+CurrentDay;
			
			// Both date arguments must be dd/MM/yyyy. A placeholder makes parsing throw, so the
			// method ends without writing sNoOfDues.
			String FUPDay = sFUPDate.split("/")[0].toString();	
			String FUPMonth = sFUPDate.split("/")[1].toString();	
			String FUPYear = sFUPDate.split("/")[2].toString();
			String sFUPYear = FUPYear;
			String sFUPMonth = FUPMonth;
			String sFUPDay = FUPDay;
			
			String sMatYear = sMaturityDate.split("/")[2].toString();		
			String sMatMonth = sMaturityDate.split("/")[1].toString();		    
			String sMatDay = sMaturityDate.split("/")[0].toString();
			String sMatDate = sMatYear+sMatMonth+sMatDay;
			
			int iCurrentDay = Integer.parseInt(CurrentDay);
			int iFUPDay = Integer.parseInt(FUPDay);
			int iCurrentMonth = Integer.parseInt(CurrentMonth);
			int iFUPMonth = Integer.parseInt(FUPMonth);
			int iCurrentYear = Integer.parseInt(CurrentYear);
			int iFUPYear = Integer.parseInt(FUPYear);
			    
			
			String iDueDate =sFUPYear + sFUPMonth + sFUPDay;
			
			// An unrecognised mode gives 0, and the remainder by 0 below then throws, so no count
			// is written.
			int intPaymentMonth = 12;
			if (sMode.equals("YLY")) {
				intPaymentMonth = 12;
			} else if (sMode.equals("HLY")) {
				intPaymentMonth = 6;
			} else if (sMode.equals("QLY")) {
				intPaymentMonth = 3;
			} else if (sMode.equals("MLY")) {
				intPaymentMonth = 1;
			}else{
				intPaymentMonth = 0;
			}
			
			int year = 0;
			int month = 0;
			int days = 0;
			
			// The elapsed time uses 30-day months. A short day borrows 30 days and one month, a
			// negative month borrows a year, and a negative year becomes 0.
			year = (iCurrentYear - iFUPYear );
			month = (iCurrentMonth - iFUPMonth );
			
			if (iCurrentDay >= iFUPDay) {
				days = iCurrentDay - iFUPDay;
			}else{
				days = 30 + iCurrentDay - iFUPDay;
				month = month - 1;
			}
			
			if (month < 0) {
				year = year - 1;
				month = 12 + month ;
			}
			
			if (year < 0) {
				year = 0;
			}
			
			int total_month = 0;
				
			// The +1, and the extra month when more than 14 days are left over, round the span up;
			// the remainder cut then makes it whole payment periods. Example: FUP day 15, month 1,
			// year Y; today day 10, month 3, year Y+1; mode QLY. That gives year 1, month 1, days
			// 25, so 12+1+1+1 = 15 months, already a multiple of 3.
			total_month = ((year * 12) + month + 1);
			
			if(days > 14){total_month = total_month+1;}
			
			int intVal = total_month % intPaymentMonth;
			
			total_month = total_month - intVal;
			Calendar cal = Calendar.getInstance();			
			
			// Step back from the latest due date until one falls before today
			for (int i = total_month ; i >= 1; i=i-intPaymentMonth) {
				// Calendar clamps a day past the month's end to that month's last day; if the loop
				// never runs, iDueDate stays the FUP.
				cal.set(Integer.parseInt(FUPYear), Integer.parseInt(FUPMonth) - 1, Integer.parseInt(FUPDay));
				cal.add(Calendar.MONTH, i);
				sFUPYear = String.valueOf(cal.get(Calendar.YEAR));		
				sFUPMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
				sFUPDay = String.valueOf(cal.get(Calendar.DATE));
				
				if (sFUPDay.length() == 1) {				
					sFUPDay = "0" + sFUPDay;
				}
				if (sFUPMonth.length() == 1) {				
					sFUPMonth = "0" + sFUPMonth;
				}
				
				iDueDate = sFUPYear+sFUPMonth+sFUPDay;
				
				int iTDueDate = Integer.parseInt(iDueDate);
				int iTCurDate = Integer.parseInt(sCurrentDate);
				
				// Setting i to 0 ends the loop at the first due date before today. In the example,
				// i = 15 lands in month 4 of Y+1, after today; i = 12 gives day 15, month 1, year
				// Y+1, which stops the loop.
				if(iTDueDate < iTCurDate){
					i = 0;
				}				
			}
			int iDueDateInt = Integer.valueOf(iDueDate);
			int iMatDateInt = Integer.valueOf(sMatDate);
			
			// A due date after maturity means the term has ended, and getView shows this as a
			// notice with zero dues.
			if(iDueDateInt > iMatDateInt){
			   sNoOfDues = "Term Expired";
				return;
			}
			
			// From here, the sFUPDay, sFUPMonth and sFUPYear fields hold the due date just found,
			// and the gap back to the original FUP uses 360-day years.
			String sFUPDat = sFUPDate.split("/")[0];	
			String sFUPMont = sFUPDate.split("/")[1];	
			String sFUPYea = sFUPDate.split("/")[2];

			int iCurDay = Integer.parseInt(sFUPDay);
			int iFUPDa = Integer.parseInt(sFUPDat);
			int iCurMonth = Integer.parseInt(sFUPMonth);
			int iFUPMont = Integer.parseInt(sFUPMont);
			int iCurYear = Integer.parseInt(sFUPYear);
			int iFUPYea = Integer.parseInt(sFUPYea);
			
			int dayDiff = iCurDay - iFUPDa;
			int totalDays = ((iCurYear - iFUPYea) * 30 * 12)
					+ ((iCurMonth - iFUPMont) * 30) + (dayDiff < 0 ? dayDiff + 30 : dayDiff);
			int totalMonth = ((iCurYear - iFUPYea) * 12) + (iCurMonth - iFUPMont);
			
			// For plan codes other than these five, a gap over 14 days adds one month and a
			// shorter gap counts as 1; the listed codes keep the plain month difference.
			if (!sPlanCode.equals("140") && !sPlanCode.equals("172") && !sPlanCode.equals("173") && !sPlanCode.equals("805") && !sPlanCode.equals("806")) {
				if (totalDays > 14) {
					totalMonth = totalMonth + 1;
				}else{
					totalMonth = 1;
				}		
			}
			
			// Dues are the whole periods in the gap plus one. In the example the gap is 360 days,
			// so 12 + 1 = 13 months, 13 / 3 = 4, and 4 + 1 = 5 quarterly dues.
			if (sMode.equals("YLY")) {
				sNoOfDues = String.valueOf(totalMonth / 12);
				sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);
			} else if (sMode.equals("HLY")) {
				sNoOfDues = String.valueOf(totalMonth / 6);
				sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);
			} else if (sMode.equals("QLY")) {
				sNoOfDues = String.valueOf(totalMonth / 3);
				sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);
			} else if (sMode.equals("MLY")) {
				sNoOfDues = String.valueOf(totalMonth);
				sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);
			}
						    
		} catch (Exception e) {
		}
	}
}
