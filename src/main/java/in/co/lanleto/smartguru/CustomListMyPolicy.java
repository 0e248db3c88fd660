/*
 * Fills one list row per policy from parallel string arrays, showing policy details, dates
 * converted to dd/MM/yyyy, a count of outstanding premium dues and their total amount. getView
 * formats each field and resets the static sNoOfDues to "0". It then calls FunNoOfPremDues, which
 * writes its result back into that same static string. getView reads that string to choose the
 * status banner and compute the total premium, so the reset, the call and the read must stay in
 * that order. Any exception while building a row is swallowed, so a bad value leaves the rest of
 * that row unfilled.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomListMyPolicy extends ArrayAdapter<String> {
/**
 * Parallel arrays, one entry per policy at the same index; the row count comes from sPolicyNo, so
 * any shorter array throws at a late index and that row stops filling partway.
 */
private final Activity context;
private final String[] sPolicyNo, sInsurdName,sDOC, sDOB, sAge, sPlan,sTerm,sPPT,sSum,sPremium,sStatus,sMode,sFUP,sMaturity,
sPolicyStatus,sMobile,sAddress, sNominee, sNomineeRelation,sAgencyCode,sFamilyCode,sPhotoPath,sComm;
    /**
     * Shared by every instance and every row. getView sets it to "0", FunNoOfPremDues overwrites
     * it with a count or "Term Expired", and getView then reads it, so the value only has meaning
     * between those steps.
     */
    public static String  sNoOfDues="0";
    public CustomListMyPolicy(Activity context, String[] sPolicyNo,
                           String[]  sInsurdName,
                           String[]  sDOC,
                           String[]  sDOB,
                           String[]  sAge,
                           String[]  sPlan,
                           String[]  sTerm,
                           String[]  sPPT,
                           String[]  sSum,
                           String[]  sPremium,
                           String[]  sStatus,
                           String[]  sMode,
                           String[]  sFUP,
                           String[]  sMaturity,
                           String[]  sPolicyStatus,
                           String[]  sMobile,
                           String[]  sAddress,
                           String[]  sNominee,
                           String[]  sNomineeRelation,
                           String[]  sAgencyCode,
                           String[]  sFamilyCode,
                           String[]  sPhotoPath,
                           String[]  sComm){
// sPolicyNo is the superclass item list and so sets how many rows appear; getView below inflates
// R.layout.mypolicy itself, so the layout given here is not what rows display.
super(context, R.layout.myagencies, sPolicyNo);
this.context = context;
this.sPolicyNo = sPolicyNo;
this.sInsurdName=sInsurdName;
this.sDOC = sDOC;
this.sDOB = sDOB;
this.sAge = sAge;
this.sPlan = sPlan;
this.sTerm = sTerm;
this.sPPT = sPPT;
this.sSum = sSum;
this.sPremium = sPremium;
this.sStatus = sStatus;
this.sMode = sMode;
this.sFUP = sFUP;
this.sMaturity = sMaturity;
this.sPolicyStatus = sPolicyStatus;
this.sMobile = sMobile;
this.sAddress = sAddress;
this.sNominee = sNominee;
this.sNomineeRelation = sNomineeRelation;
this.sAgencyCode= sAgencyCode;
this.sFamilyCode=sFamilyCode;
this.sPhotoPath=sPhotoPath;
this.sComm=sComm;
}

    @Override
    public View getView(int position, View view, ViewGroup parent) {

LayoutInflater inflater = context.getLayoutInflater();
// A new row is inflated on every call; the recycled view argument is ignored.
View rowView = inflater.inflate(R.layout.mypolicy, null, true);
TextView lblFamilyID = (TextView) rowView.findViewById(R.id.lblPolFmlyCd);
TextView lblAgnecyID = (TextView) rowView.findViewById(R.id.lblPolAgCd);
TextView lblPolicyNo = (TextView) rowView.findViewById(R.id.lblPolPolicyNo);
TextView lblFUPDate = (TextView) rowView.findViewById(R.id.TxtPolFup);
TextView lblInsuredName = (TextView) rowView.findViewById(R.id.lblPolInsuredName);
TextView lblPlan = (TextView) rowView.findViewById(R.id.TxtPolPlan);
TextView lblTerm = (TextView) rowView.findViewById(R.id.TxtPolTerm);
TextView lblDOC = (TextView) rowView.findViewById(R.id.lblPolDOC);
TextView lblDOB = (TextView) rowView.findViewById(R.id.TxtPolDOB);
TextView lblMaturity = (TextView) rowView.findViewById(R.id.TxtPolMaturity);
TextView lblSum = (TextView) rowView.findViewById(R.id.TxtPolSum);
TextView lblMode = (TextView) rowView.findViewById(R.id.TxtPolMode);
TextView lblPremium = (TextView) rowView.findViewById(R.id.TxtPolPrem);
TextView lblNoOfDues = (TextView) rowView.findViewById(R.id.TxtPolNoOfDues);
TextView lblTotalPremium = (TextView) rowView.findViewById(R.id.TxtPolTotPrem);
TextView lblComm = (TextView) rowView.findViewById(R.id.TxtPolComm);
TextView lblStatus = (TextView) rowView.findViewById(R.id.TxtPolStatus);
TextView lblAddress = (TextView) rowView.findViewById(R.id.TxtPolAddress);
ImageView imvStatusinfo = (ImageView) rowView.findViewById(R.id.ImgPolInfo);
TextView lblStatusInfo = (TextView) rowView.findViewById(R.id.TxtPolStatusInfo);
ImageView imvPolPhoto = rowView.findViewById(R.id.ImgPolPhoto);
LinearLayout lnrStatusInfo =(LinearLayout) rowView.findViewById(R.id.lnr8);
// Any exception in this block is swallowed, such as from a null date, a non-numeric premium or a
// short array. The row is then returned with only the fields set before the failure.
try{
// A null or empty family code shows as 000.
if(sFamilyCode[position]==null || sFamilyCode[position].equals(""))
lblFamilyID.setText("F.Code : 000");
else
lblFamilyID.setText("F.Code : "+sFamilyCode[position]);
lblAgnecyID.setText("AG.Code : "+sAgencyCode[position]);
lblPolicyNo.setText(sPolicyNo[position]);
String strFUP="__/__/____";

// A null due date keeps the placeholder through the length check below; a stored "20240110"
// becomes "10/01/2024".
if (sFUP[position] == null)
strFUP = "__/__/____";
else
strFUP = sFUP[position].toString();
// Stored dates are yyyyMMdd; shown as dd/MM/yyyy
if (strFUP.length() >= 8 && !strFUP.equals("__/__/____"))
strFUP =	sFUP[position].toString().substring(6, 8)+"/"+ sFUP[position].toString().substring(4, 6)+"/"+sFUP[position].toString().substring(0, 4);
else
strFUP = "__/__/____";
lblFUPDate.setText(strFUP);

lblInsuredName.setText(sInsurdName[position]);
lblPlan.setText(sPlan[position]);
lblTerm.setText(sTerm[position]);
// Unlike the due date, the commencement, birth and maturity values are not null-checked, so a null
// here ends the row through the catch.
String strDOC=sDOC[position].toString();
if (strDOC.length() >= 8 && !strDOC.equals("__/__/____"))
	strDOC = sDOC[position].toString().substring(6, 8)+"/"+ sDOC[position].toString().substring(4, 6)+"/"+sDOC[position].toString().substring(0, 4);
    else
     strDOC = "__/__/____";
lblDOC.setText(strDOC);
String strDOB=sDOB[position].toString();
if (strDOB.length() >= 8 && !strDOB.equals("__/__/____"))
    strDOB = sDOB[position].toString().substring(6, 8)+"/"+ sDOB[position].toString().substring(4, 6)+"/"+sDOB[position].toString().substring(0, 4);
else
    strDOB = "__/__/____";
lblDOB.setText(strDOB);

String strMaturity="__/__/____";
// This maturity text is also passed to FunNoOfPremDues as its last argument, where it is the limit
// for the term check.
if (sMaturity[position].toString().length() >= 8 && !sMaturity[position].toString().equals("__/__/____"))
	strMaturity = sMaturity[position].toString().substring(6, 8)+"/"+ sMaturity[position].toString().substring(4, 6)+"/"+sMaturity[position].toString().substring(0, 4);
else
    strMaturity = "__/__/____";
lblMaturity.setText(strMaturity);
lblSum.setText(sSum[position]);
lblMode.setText(sMode[position]);
lblPremium.setText(sPremium[position]);
// Reset before the call so that, if FunNoOfPremDues fails before assigning, this row shows 0 dues
// instead of the previous row's count.
sNoOfDues="0";
// Both dates go in as dd/MM/yyyy because the method splits them on "/"; a placeholder date makes
// its parsing throw, leaving the count at 0.
FunNoOfPremDues(sPlan[position].toString(),sMode[position].toString(),strFUP,strMaturity );
// The info strip is hidden by default and shown only for an expired term or a very large due
// count.
lnrStatusInfo.setVisibility(View.GONE);
imvStatusinfo.setVisibility(View.GONE);
lblStatusInfo.setVisibility(View.GONE);
if(sNoOfDues.equals("Term Expired")){
    // Set back to a number so the Integer parsing below still succeeds.
    sNoOfDues="0";
    lnrStatusInfo.setVisibility(View.VISIBLE);
    imvStatusinfo.setVisibility(View.VISIBLE);
    lblStatusInfo.setVisibility(View.VISIBLE);
    lblStatusInfo.setText("Term Expired");
}

lblNoOfDues.setText(sNoOfDues);

        lblTotalPremium.setText("0");

        // Integer division: 72 or more dues gives 6 and shows the message, while 71 gives 5 and
        // does not.
        if (((Integer.valueOf(sNoOfDues)) / 12) > 5)
        {
            lnrStatusInfo.setVisibility(View.VISIBLE);
            imvStatusinfo.setVisibility(View.VISIBLE);
            lblStatusInfo.setVisibility(View.VISIBLE);
            lblStatusInfo.setText("Revival is Not Allowed After 5 Yrs. Of FUP Date.");
        }

    // Only the last of the three setText calls on this label remains visible.
    lblTotalPremium.setText(sPremium[position]);
lblComm.setText(sComm[position]);
    // Premium times dues: "1500" with 2 dues gives "3000.0", which is shown as "3000" once ".0" is
    // removed.
    String strSP = String.valueOf(Double.valueOf(sPremium[position]) * Integer.valueOf(sNoOfDues));
    lblTotalPremium.setText(strSP.replace(".0", ""));
    // In-force statuses are blue, any status containing Lapsed is red, Grace is green, and
    // everything else is black.
    if (sStatus[position].toString().equals("In Force")||sStatus[position].toString().equals("Inforce"))
        lblStatus.setTextColor(Color.BLUE);
    else if(sStatus[position].toString().contains("Lapsed"))
        lblStatus.setTextColor(Color.RED);
    else if(sStatus[position].toString().equals("Grace"))
        lblStatus.setTextColor(Color.rgb(5, 130, 93));
    else
        lblStatus.setTextColor(Color.BLACK);
lblStatus.setText(sStatus[position]);
lblAddress.setText(sAddress[position].trim());

String folder = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES) +"/Smart Guru/Photo/";
// A null photo name shows the default drawable, and an empty one leaves the layout's own image.
// Any other name is decoded from a fixed folder under the public Pictures directory.
if(sPhotoPath[position]==null)
    imvPolPhoto.setImageDrawable(context.getResources().getDrawable(R.drawable.personround));
else if(!sPhotoPath[position].equals(""))
    imvPolPhoto.setImageBitmap(BitmapFactory.decodeFile(folder + sPhotoPath[position].toString()));


}catch(Exception ex){}
return rowView;

}

    /**
     * Counts premium dues from the first unpaid date FUPDate (dd/MM/yyyy) up to today for mode Md.
     * The result goes into sNoOfDues as a string, or as "Term Expired" when the computed due date
     * is after DocDate, which getView fills with the maturity date. The method estimates elapsed
     * months, then steps back in whole premium periods to find a due date before today. It then
     * measures months from FUP to that date and divides by the period length.
     */
    private void FunNoOfPremDues(String Plan,String Md, String FUPDate,String DocDate) {

        try {
            String SysDateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

          String  strSysDate = SysDateTime.substring(8, 10);
          String  strSysMn = SysDateTime.substring(5, 7);
          String  strSysYr = SysDateTime.substring(0, 4);
            // Eight digits yyyyMMdd, such as 20240320, so that comparing parsed integers compares
            // dates.
            String strSysfull=strSysYr+strSysMn+strSysDate;
            int SysYear = Integer.parseInt(SysDateTime.substring(0, 4));
            int SysMonth = Integer.parseInt(SysDateTime.substring(5, 7));
            int SysDate = Integer.parseInt(SysDateTime.substring(8, 10));

            String FUPDate1 = FUPDate;
            // The placeholder "__" throws NumberFormatException here; the catch absorbs it without
            // touching sNoOfDues.
            int FUPDate_1 = Integer.parseInt(FUPDate1.split("/")[0].toString());
            int FUPMonth_1 = Integer.parseInt(FUPDate1.split("/")[1].toString());
            int FUPYear_1 = Integer.parseInt(FUPDate1.split("/")[2].toString());
            String strFUPdate = FUPDate1.split("/")[0].toString();
            String strFUPMonth = FUPDate1.split("/")[1].toString();
            String strFUPYear = FUPDate1.split("/")[2].toString();
            String strFUPdateLast = FUPDate1.split("/")[0].toString();
            String strFUPMonthLast= FUPDate1.split("/")[1].toString();
            String strFUPYearLast = FUPDate1.split("/")[2].toString();
            String strDocDate = DocDate.split("/")[0].toString();
            String strDocMonth = DocDate.split("/")[1].toString();
            String strDocYear = DocDate.split("/")[2].toString();
            String strFullFUPDate=strFUPYear+strFUPMonth+strFUPdate;
            String   strLastdate=strFUPdateLast;
            String   strLastMonth = strFUPMonthLast;
            String   strLastYear =strFUPYearLast;
// Months per premium. Any other mode leaves 0, so the modulo by intPrem below throws
// ArithmeticException and sNoOfDues stays unchanged.
int intPrem=0;
            if (Md.equals("YLY"))
            {
                intPrem = 12;
            }
            else if (Md.equals("HLY"))
            {
                intPrem = 6;
            }
            else if (Md.equals("QLY"))
            {
                intPrem = 3;
            }
            else if (Md.equals("MLY"))
            {
                intPrem = 1;
            }

            int totaldays=0;
            int totalmonths=0;
            int totalyear=0;

            int noOfMonths=0;
            int noOfDays=0;
            String  strLastfullFUP=strFullFUPDate;

            // Elapsed time from FUP to today, borrowing 30 days per month: today 20 Mar 2024 and
            // FUP 10/01/2024 give 2 months, 0 years and 10 days.
            totalmonths = Integer.parseInt(strSysMn)-Integer.parseInt(strFUPMonth);
            totalyear = Integer.parseInt(strSysYr)-Integer.parseInt(strFUPYear);
            totaldays = Integer.parseInt(strSysDate)-Integer.parseInt(strFUPdate);
            if (totaldays < 0)
            {
                totalmonths = totalmonths - 1;
                totaldays = 30 + totaldays;
            }
            if (totalmonths < 0)
            {
                totalyear = totalyear - 1;
                totalmonths = totalmonths + 12;
            }
            // A future FUP year is clamped so the month count is not driven negative by years.
            if (totalyear < 0)
            {
                totalyear = 0;
            }
            // The +1 counts the due month itself, and more than 14 leftover days adds one more;
            // the example gives 3.
            noOfMonths = totalmonths + (totalyear * 12)  + 1;
            noOfDays = totaldays;
            if (noOfDays > 14)
            {
                noOfMonths = noOfMonths + 1;
            }
            String fromdate = strFUPdate;
            // The largest multiple of the period not above the estimate: quarterly with 3 months
            // gives 3. An estimate below one period gives 0, which skips the loop and keeps the
            // FUP date itself.
            int a = (noOfMonths - (noOfMonths % intPrem));
            Calendar c = Calendar.getInstance();
            // Step back one premium period at a time until the due date falls before today
            while (a >= 1)
            {
                // Rebuilt from the FUP on each pass because add changes the calendar in place;
                // Calendar clamps month ends, so 31 Jan plus one month lands on the last day of
                // February.
                c.set(Integer.parseInt(strFUPYear), Integer.parseInt(strFUPMonth) - 1, Integer.parseInt(fromdate));
                c.add(Calendar.MONTH, a);
                strLastYear = String.valueOf(c.get(Calendar.YEAR));
                strLastMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
                strLastdate = String.valueOf(c.get(Calendar.DATE));
                // Zero-padding keeps eight digits so the integer comparison orders dates
                // correctly.
                if (strLastdate.length() == 1)
                 strLastdate = "0" + strLastdate ;
                if (strLastMonth.length() == 1)
                { strLastMonth = "0" + strLastMonth ;  }
                strLastfullFUP = strLastYear+strLastMonth+strLastdate;
                // At the first date before today, a is zeroed, and subtracting the period ends the
                // loop. If no date qualifies, the last one tried is kept. In the example, 20240410
                // is not before 20240320, a drops to 0 and that date is kept.
                if (Integer.parseInt(strLastfullFUP) < Integer.parseInt(strSysfull))
                {
                    a = 0;
                }
                a = a - intPrem;
            }
            String strDoc=strDocYear+strDocMonth+strDocDate;
            // A due date beyond maturity stops the count with the marker that getView turns into a
            // banner and 0 dues.
            if(Integer.valueOf(strLastfullFUP)> Integer.valueOf(strDoc)) {
                sNoOfDues = "Term Expired";
                return;
            }
            strFUPMonthLast = strLastMonth;
            strFUPYearLast = strLastYear;
            strFUPdateLast=strLastdate;
            String   strDaysDiff = FUPDate.split("/")[0].toString();
            String   strMonthsDiff= FUPDate.split("/")[1].toString();
            String  strYearsDiff= FUPDate.split("/")[2].toString();
            int monthdiff,yeardiff,daysdiff;
            // The span from FUP to the found date: in the example 0 days, 3 months and 0 years,
            // giving 90 days and 3 months.
            daysdiff=(Integer.parseInt(strFUPdateLast) - Integer.parseInt(strDaysDiff));
            monthdiff=(Integer.parseInt(strFUPMonthLast) - Integer.parseInt(strMonthsDiff));
            yeardiff=(Integer.parseInt(strFUPYearLast) - Integer.parseInt(strYearsDiff));
            if (daysdiff < 0)
            {
                daysdiff = 30 + daysdiff;
            }
            int iTotalDays = (yeardiff * 30 * 12) + (monthdiff * 30) + daysdiff;
            int iTotMonths =(yeardiff*12)+monthdiff;
            // These plan codes keep the measured months. Other plans add a month when the span
            // exceeds 14 days, and otherwise count as 1 month.
            if(Plan.equals("140")|| Plan.equals("172") || Plan.equals("173") || Plan.equals("805") || Plan.equals("806"))
            {
            }
            else if(iTotalDays > 14){
                iTotMonths = iTotMonths + 1;
            }
            else{  iTotMonths = 1;
            }
            // Rounded down to whole periods: the example's 4 months, quarterly, gives 3, which
            // divides to 1 due.
            int   iTotalDues = iTotMonths - (iTotMonths % intPrem);
            if (Md.equals("YLY"))
                sNoOfDues =   String.valueOf(iTotalDues / 12);
        else if (Md.equals("HLY"))
                sNoOfDues = String.valueOf(iTotalDues/ 6);
        else if (Md.equals("QLY"))
                sNoOfDues = String.valueOf(iTotalDues / 3);
        else if (Md.equals("MLY"))
                sNoOfDues =String.valueOf(iTotalDues/ 1);
            // A count that completes never reports zero dues.
            if(sNoOfDues.equals("0"))
                sNoOfDues="1";

        } catch (Exception e) {
        }
    }
}
