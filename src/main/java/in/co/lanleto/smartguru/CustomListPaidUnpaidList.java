/*
 * Builds one list row per policy for a paid/unpaid listing, filling a row layout from many
 * parallel string arrays that share one index. getView formats stored yyyyMMdd dates as dd/MM/yyyy
 * and then calls FunNoOfPremDues. That method counts the premium periods due between the FUP date
 * and today and leaves its answer in the static sNoOfDues. getView resets sNoOfDues before the
 * call and reads it straight after, using it for the dues count, the total premium (premium times
 * dues) and the info messages for term expiry and for dues spanning more than five years. Status
 * text is coloured by its value, and a named photo file is loaded from the shared Pictures folder.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.graphics.Bitmap;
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

public class CustomListPaidUnpaidList extends ArrayAdapter<String>{
    private final Activity context;
    /**
     * Every array here is read at the same position in getView, so each must be at least as long
     * as sPolicyNo, which sets the row count; a shorter one throws inside getView's try block and
     * the rest of that row stays unfilled.
     */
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
     * Shared between getView and FunNoOfPremDues: getView sets it to "0", FunNoOfPremDues
     * overwrites it with a decimal count or "Term Expired", and getView reads it back; being
     * static, one value serves every instance and row, so the reset, call and read must stay
     * together for each row.
     */
    public static String sNoOfDues="0";
    public static double TotEstComm;

    public CustomListPaidUnpaidList(Activity context,
                           String[] sPolicyNo,
                           String[] sInsurdName,
                           String[] sDOC,
                           String[] sDOB,
                           String[] sAge,
                           String[] sPlan,
                           String[] sTerm,
                           String[] sPPT,
                           String[] sSum,
                           String[] sPremium,
                           String[] sStatus,
                           String[] sMode,
                           String[] sFUP,
                           String[] sMaturity,
                           String[] sPolicyStatus,
                           String[] sMobile,
                           String[] sAddress,
                           String[] sNominee,
                           String[] sNomineeRelation,
                           String[] sAgencyCode,
                           String[] sFamilyCode,
                           String[] sPhotoPath,
            String[] sComm) {
        // Passing sPolicyNo as the adapter's backing list makes getCount equal sPolicyNo.length.
        super(context, R.layout.paidunpaidlist, sPolicyNo);
        // The arrays are stored by reference, not copied, so later changes the caller makes to
        // them show up in rows drawn afterwards.
        this.context=context;
        this.sPolicyNo=sPolicyNo;
        this.sInsurdName=sInsurdName;
        this.sDOC=sDOC;
        this.sDOB=sDOB;
        this.sAge=sAge;
        this.sPlan=sPlan;
        this.sTerm=sTerm;
        this.sPPT=sPPT;
        this.sSum=sSum;
        this.sPremium=sPremium;
        this.sStatus=sStatus;
        this.sMode=sMode;
        this.sFUP=sFUP;
        this.sMaturity=sMaturity;
        this.sPolicyStatus=sPolicyStatus;
        this.sMobile=sMobile;
        this.sAddress=sAddress;
        this.sNominee=sNominee;
        this.sNomineeRelation=sNomineeRelation;
        this.sAgencyCode=sAgencyCode;
        this.sFamilyCode=sFamilyCode;
        this.sPhotoPath=sPhotoPath;
        this.sComm=sComm;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view argument is not reused, so
        // every visibility and text starts from the layout's defaults.
        View rowView= inflater.inflate(R.layout.paidunpaidlist, null, true);
        final TextView lblPolFmlyCdPU = (TextView)rowView.findViewById(R.id.lblPolFmlyCdPU);
        final TextView lblPolAgCdPU = (TextView)rowView.findViewById(R.id.lblPolAgCdPU);
        final TextView lblPolPolicyNoPU = (TextView)rowView.findViewById(R.id.lblPolPolicyNoPU);
        final TextView TxtPolFupPU = (TextView)rowView.findViewById(R.id.TxtPolFupPU);
        final TextView lblPolInsuredNamePU = (TextView)rowView.findViewById(R.id.lblPolInsuredNamePU);
        final TextView TxtPolPlanPU = (TextView)rowView.findViewById(R.id.TxtPolPlanPU);
        final TextView TxtPolTermPU = (TextView)rowView.findViewById(R.id.TxtPolTermPU);
        final TextView lblPolDOCPU = (TextView)rowView.findViewById(R.id.lblPolDOCPU);
        final TextView TxtPolDOBPU = (TextView)rowView.findViewById(R.id.TxtPolDOBPU);
        final TextView TxtPolMaturityPU = (TextView)rowView.findViewById(R.id.TxtPolMaturityPU);
        final TextView TxtPolSumPU = (TextView)rowView.findViewById(R.id.TxtPolSumPU);
        final TextView TxtPolModePU = (TextView)rowView.findViewById(R.id.TxtPolModePU);
        final TextView TxtPolPremPU = (TextView)rowView.findViewById(R.id.TxtPolPremPU);
        final TextView TxtPolNoOfDuesPU = (TextView)rowView.findViewById(R.id.TxtPolNoOfDuesPU);
        final TextView TxtPolTotPremPU = (TextView)rowView.findViewById(R.id.TxtPolTotPremPU);
        final TextView TxtPolCommPU = (TextView)rowView.findViewById(R.id.TxtPolCommPU);
        final TextView TxtPolStatusPU = (TextView)rowView.findViewById(R.id.TxtPolStatusPU);
        final TextView TxtPolAddressPU = (TextView)rowView.findViewById(R.id.TxtPolAddressPU);
        final ImageView ImgPolInfoPU = (ImageView) rowView.findViewById(R.id.ImgPolInfoPU);
        final TextView TxtPolStatusInfoPU = (TextView)rowView.findViewById(R.id.TxtPolStatusInfoPU);
        final ImageView ImgPolPhotoPU = (ImageView) rowView.findViewById(R.id.ImgPolPhotoPU);
        LinearLayout lnr8PU = (LinearLayout)rowView.findViewById(R.id.lnr8PU);

        try {

            // A null or empty family code shows as "F.Code : 000".
            if(sFamilyCode[position]!=null && !sFamilyCode[position].equals(""))
                lblPolFmlyCdPU.setText("F.Code : " + sFamilyCode[position]);
            else
                lblPolFmlyCdPU.setText("F.Code : 000");

            lblPolAgCdPU.setText("AG.Code : " + sAgencyCode[position]);
            lblPolPolicyNoPU.setText(sPolicyNo[position]);

            //FUP===================================
            String sFUPDate = "";
            // A null FUP gets the placeholder "__/__/____" so the length test below runs without a
            // NullPointerException.
            if (sFUP[position] == null)
                sFUPDate ="__/__/____";
            else
                sFUPDate =sFUP[position].toString();

            // Stored dates are yyyyMMdd: characters 6-7 give the day, 4-5 the month and 0-3 the
            // year, rearranged as dd/MM/yyyy; anything shorter than 8 characters becomes the
            // placeholder. This reformatted value is what FunNoOfPremDues later splits on "/".
            if(sFUPDate.length()>=8 && !sFUPDate.equals("__/__/____")) {
                sFUPDate = sFUP[position].toString().substring(6, 8) + "/" + sFUP[position].toString().substring(4, 6) + "/" + sFUP[position].toString().substring(0, 4);
            }
            else
                sFUPDate ="__/__/____";

            TxtPolFupPU.setText(sFUPDate);

            lblPolInsuredNamePU.setText(sInsurdName[position]);
            TxtPolPlanPU.setText(sPlan[position]);
            TxtPolTermPU.setText(sTerm[position]);
            //DOC=================
            String sDOCDate = sDOC[position].toString();
            // Same conversion as the FUP but with no null guard: a null DOC throws
            // NullPointerException on toString and the catch ends filling the row.
            if(sDOCDate.length()>=8 && !sDOCDate.equals("__/__/____"))
                sDOCDate = sDOC[position].toString().substring(6, 8) + "/" + sDOC[position].toString().substring(4, 6) + "/" + sDOC[position].toString().substring(0, 4);
            else
                sDOCDate ="__/__/____";
            lblPolDOCPU.setText(sDOCDate);
            //DOB=================
            String sDOBDate = sDOB[position].toString();
            // Same yyyyMMdd to dd/MM/yyyy conversion; a null DOB ends the row the same way as a
            // null DOC.
            if(sDOBDate.length()>=8 && !sDOBDate.equals("__/__/____"))
                sDOBDate = sDOB[position].toString().substring(6, 8) + "/" + sDOB[position].toString().substring(4, 6) + "/" + sDOB[position].toString().substring(0, 4);
            else
                sDOBDate ="__/__/____";
            TxtPolDOBPU.setText(sDOBDate);

            //Maturity======================
            String sMaturityDate = sMaturity[position].toString();

            // This dd/MM/yyyy maturity date is passed to FunNoOfPremDues, which compares it with
            // the due date it finds; a placeholder here makes that parse fail, leaving the dues at
            // "0".
            if(sMaturityDate.length()>=8 && !sMaturityDate.equals("__/__/____")) {
                sMaturityDate = sMaturity[position].toString().substring(6, 8) + "/" + sMaturity[position].toString().substring(4, 6) + "/" + sMaturity[position].toString().substring(0, 4);
            }
            else
                sMaturityDate ="__/__/____";

            TxtPolMaturityPU.setText(sMaturityDate);
            TxtPolSumPU.setText(sSum[position]);
            TxtPolModePU.setText(sMode[position]);
            TxtPolPremPU.setText(sPremium[position]);
            //Arrears=================
            sNoOfDues = "0";

            if (sPolicyNo[position] .equals("948966376"))
                 sNoOfDues ="0";
            // Must follow the reset of sNoOfDues to "0": FunNoOfPremDues writes it only on success
            // and swallows its own exceptions, so a placeholder FUP, an unknown mode or a bad
            // maturity date all leave the "0" in place.
            FunNoOfPremDues(sPlan[position].toString(),sMode[position].toString(),sFUPDate,sMaturityDate);

            // The info strip starts hidden and is shown only by the term-expiry or five-year
            // checks below.
            lnr8PU.setVisibility(View.GONE);
            ImgPolInfoPU.setVisibility(View.GONE);
            TxtPolStatusInfoPU.setVisibility(View.GONE);

            // "Term Expired" is turned back into "0" here so that Integer.parseInt and the premium
            // multiplication below get a number.
            if (sNoOfDues.equals("Term Expired"))
            {
                lnr8PU.setVisibility(View.VISIBLE);
                ImgPolInfoPU.setVisibility(View.VISIBLE);
                TxtPolStatusInfoPU.setVisibility(View.VISIBLE);
                TxtPolStatusInfoPU.setText("Term Expired");
                sNoOfDues = "0";
            }

            TxtPolNoOfDuesPU.setText(sNoOfDues);

            TxtPolTotPremPU.setText("0");

            // Dues are divided by 12 whatever the mode, so the five-year message appears once the
            // count reaches 72: 72 / 12 = 6 > 5, while 71 / 12 = 5 does not.
            int HandleNoOfDues = Integer.parseInt(sNoOfDues);
            HandleNoOfDues = HandleNoOfDues/12;

            if (HandleNoOfDues > 5)
            {
                lnr8PU.setVisibility(View.VISIBLE);
                ImgPolInfoPU.setVisibility(View.VISIBLE);
                TxtPolStatusInfoPU.setVisibility(View.VISIBLE);
                TxtPolStatusInfoPU.setText("Revival is Not Allowed After 5 Yrs. Of FUP Date.");
            }

            // The total is first set to the single premium and then replaced by premium times
            // dues; if Double.valueOf below throws on a non-numeric premium, this text and the
            // commission are what remain.
            TxtPolTotPremPU.setText(sPremium[position]);
            //GET COMMISSION
            TxtPolCommPU.setText(sComm[position]);
            // For premium "1500" and 3 dues, 1500.0 * 3 gives "4500.0", and removing ".0" shows
            // "4500".
            TxtPolTotPremPU.setText(String.valueOf((Double.valueOf(sPremium[position]) * Integer.valueOf(sNoOfDues))).replace(".0",""));

            // Colours by status text: "In Force" or "Inforce" blue, any text containing "Lapsed"
            // red, "Grace" green, anything else black; a null status throws and ends the row.
            if (sStatus[position].toString().equals("In Force") || sStatus[position].toString().equals("Inforce"))
                TxtPolStatusPU.setTextColor(Color.BLUE);
            else if (sStatus[position].toString().contains("Lapsed"))
                TxtPolStatusPU.setTextColor(Color.RED);
            else if (sStatus[position].toString().equals("Grace"))
                TxtPolStatusPU.setTextColor(Color.rgb(5, 130, 93));
            else
                TxtPolStatusPU.setTextColor(Color.BLACK);

            TxtPolStatusPU.setText(sStatus[position]);
            TxtPolAddressPU.setText(sAddress[position].trim());


            // Photo files are looked up by name in a "Smart Guru/Photo" folder under the shared
            // Pictures directory.
            String FolderPathPhoto = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smart Guru/Photo/";

            String FullPathPhoto = "";

            // An empty photo name shows the personround drawable; a null one throws and ends the
            // row before any image is set.
            if (!sPhotoPath[position].equals("")) {
                FullPathPhoto = FolderPathPhoto + sPhotoPath[position].toString();
                // BitmapFactory.decodeFile returns null for a missing or undecodable file, which
                // leaves the image view blank.
                Bitmap ImgPhoto = BitmapFactory.decodeFile(FullPathPhoto);
                ImgPolPhotoPU.setImageBitmap(ImgPhoto);
            }
            else
                ImgPolPhotoPU.setImageDrawable(context.getResources().getDrawable(R.drawable.personround));


        }
        catch (Exception ope)
        {

        }
        return rowView;
    }

    /**
     * Counts the premiums due for one policy from its FUP date and mode and writes the count, or
     * "Term Expired", into sNoOfDues; it returns nothing and catches every exception, so on
     * failure sNoOfDues keeps its previous value. It first estimates how many whole periods lie
     * between the FUP and today. It then steps back to the latest period due date before today and
     * turns the gap from the FUP to that date into a count, adding one for the first charge.
     */
    private void FunNoOfPremDues(String sPlan, String sMode, String sFupdate, String sMaturityDate)
    {
        try
        {
            String StringMonthWiseDueDate = "";
            String StringPresentDate = "";

            int VPPT = 0;
            int VMonth = 0;
            int VDays = 0;

            int VFMGap = 0;
            int VPMGap = 0;

            // Today in yyyy-MM-dd, rebuilt as yyyyMMdd so it can be compared with due dates as
            // plain integers.
            StringPresentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

            String strPDays = StringPresentDate.substring(8,10);
            String strPMonths = StringPresentDate.substring(5,7);
            String strPYear = StringPresentDate.substring(0,4);
            String strPolicyStatusDate = strPYear + strPMonths + strPDays;

            StringMonthWiseDueDate = sFupdate;

            String VDueDateDay = "";
            String VDueDateMonth = "";
            String VDueDateYear = "";

            // sFupdate must be dd/MM/yyyy; the placeholder "__/__/____" splits into underscores,
            // so Integer.parseInt below throws and the method ends with sNoOfDues unchanged.
            VDueDateDay = StringMonthWiseDueDate.split("/")[0].toString();
            VDueDateMonth = StringMonthWiseDueDate.split("/")[1].toString();
            VDueDateYear = StringMonthWiseDueDate.split("/")[2].toString();

            //Latest due date found so far, starting from the FUP date
            String strDueDateDays = StringMonthWiseDueDate.split("/")[0].toString();
            String strDueDateMonth = StringMonthWiseDueDate.split("/")[1].toString();
            String strDueDateYear = StringMonthWiseDueDate.split("/")[2].toString();

            String strDueDate = strDueDateYear + strDueDateMonth + strDueDateDays;

            int VPresentDay = Integer.parseInt(strPDays);
            int VFUPDay = Integer.parseInt(VDueDateDay);

            int VPresentMonth = Integer.parseInt(strPMonths);
            int VFUPMonth = Integer.parseInt(VDueDateMonth);

            int VPresentYear = Integer.parseInt(strPYear);
            int VFUPYear = Integer.parseInt(VDueDateYear);

            //Months per premium period; unknown modes leave it 0
            int j=0 ;
            // j is the number of months per premium period.
            if (sMode.equals("YLY"))
                j=12;
            if (sMode.equals("HLY"))
                j=6;
            if (sMode.equals("QLY"))
                j=3;
            if (sMode.equals("MLY"))
                j=1;

            // Elapsed time from the FUP to today, as separate day, month and year differences,
            // with borrowing below.
            int VDayDiff = VPresentDay - VFUPDay;
            int VMonthDiff = VPresentMonth - VFUPMonth;
            int VYearDiff = VPresentYear - VFUPYear;
            // A negative day difference borrows a 30-day month: FUP day 25 against today's day 10
            // gives -15, which becomes 15 with one month less.
            if (VDayDiff < 0) {
                // decrement month and borrow a 30-day month
                VMonthDiff--;
                VDayDiff += 30;
            }

            if (VMonthDiff < 0) {
                VYearDiff--;
                VMonthDiff += 12;
            }

            // A negative year difference, from an FUP in a later year than today, is clamped to
            // zero.
            if(VYearDiff<0)
                VYearDiff=0;

            // Counts the FUP month itself, then one more month when 15 or more days have passed: 1
            // year, 4 months and 20 days gives 12 + 4 + 1 = 17, then 18.
            int VHowmanyMonthsFromFUP = 12 * VYearDiff + VMonthDiff + 1;
            if (VDayDiff > 14)
                VHowmanyMonthsFromFUP = VHowmanyMonthsFromFUP + 1;
            int VOldHowManyFup = VHowmanyMonthsFromFUP;
            // Rounds the month count down to whole periods; with j = 0 for an unknown mode this
            // modulo throws ArithmeticException, which the catch swallows. For quarterly (j = 3),
            // 18 stays 18 and gives 6 periods below, while 17 would drop to 15 and give 5.
            VHowmanyMonthsFromFUP = VHowmanyMonthsFromFUP - VOldHowManyFup % j;  //Due Number of Month or Rounded off Months

            int VOldHowmanyMonthsFromFUP = VHowmanyMonthsFromFUP;
            VHowmanyMonthsFromFUP = VOldHowmanyMonthsFromFUP  / j;  //Number of premium periods

            //Step back period by period until the due date falls before today
            Calendar cal = Calendar.getInstance();
            // Tries the FUP plus i periods, from the estimate downward, and stops at the first
            // date before today. Without a break, strDueDate ends at the FUP plus one period; when
            // the estimate is 0 the loop is skipped and strDueDate stays the FUP itself.
            for (int i = VHowmanyMonthsFromFUP; i >= 1; i--) {
                // Resetting from the FUP on every pass keeps the month additions from piling up
                // across iterations.
                cal.set(Integer.parseInt(VDueDateYear),Integer.parseInt(VDueDateMonth) - 1,Integer.parseInt(VDueDateDay));
                // Calendar.add on MONTH pins the day to the last day of a shorter month, so an FUP
                // on day 31 yields day 30 or earlier in such months.
                cal.add(Calendar.MONTH, i * j);

                strDueDateYear = String.valueOf(cal.get(Calendar.YEAR));
                strDueDateMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
                strDueDateDays = String.valueOf(cal.get(Calendar.DATE));


                // Zero padding keeps the date at eight digits, yyyyMMdd, so integer comparison
                // orders dates correctly.
                if(strDueDateDays.length()==1)
                    strDueDateDays = "0" + String.valueOf(cal.get(Calendar.DATE));
                if(strDueDateMonth.length()==1)
                    strDueDateMonth = "0" + String.valueOf(cal.get(Calendar.MONTH) + 1);

                strDueDate = strDueDateYear + strDueDateMonth + strDueDateDays;
                // Both values are eight-digit yyyyMMdd numbers, which fit in an int.
                if (Integer.parseInt(strDueDate) < Integer.parseInt(strPolicyStatusDate))
                    break;
            }

            String strMaturityY, strMaturityM, strMaturityD;

            // Maturity must also be dd/MM/yyyy; a placeholder throws on parse and leaves sNoOfDues
            // unchanged.
            strMaturityY = sMaturityDate.split("/")[2].toString();
            strMaturityM = sMaturityDate.split("/")[1].toString();
            strMaturityD = sMaturityDate.split("/")[0].toString();

            String strMaturityFull = strMaturityY + strMaturityM + strMaturityD;

            // A due date beyond maturity marks the policy "Term Expired" instead of counting dues.
            if (Integer.valueOf(strDueDate) > Integer.valueOf(strMaturityFull))
            {
                sNoOfDues ="Term Expired";
            }
            else
            {
                String strNewFupDate = "";
                String strNewFupMonth = "";
                String strNewFupYear = "";

                strNewFupDate = sFupdate.split("/")[0];
                strNewFupMonth = sFupdate.split("/")[1];
                strNewFupYear = sFupdate.split("/")[2];

                // Gap between the found due date and the FUP, as day, month and year differences
                // without borrowing.
                VFMGap =  (Integer.parseInt(strDueDateDays) - Integer.parseInt(strNewFupDate));
                VPMGap =  (Integer.parseInt(strDueDateMonth) - Integer.parseInt(strNewFupMonth));
                VPPT =  (Integer.parseInt(strDueDateYear) - Integer.parseInt(strNewFupYear));
                // VDays approximates the gap with 30-day months and 360-day years; a negative day
                // gap wraps by adding 30.
                VDays = VPPT*12*30 + VPMGap*30  + (VFMGap < 0 ? VFMGap + 30 : VFMGap);

                VMonth = VPPT * 12 + VPMGap ;

                // For any plan code not in this list, a gap over 14 days adds a month and any
                // smaller gap sets the month count to 1.
                if (!sPlan.equals("140") && !sPlan.equals("172") && !sPlan.equals("173") && !sPlan.equals("805") && !sPlan.equals("806"))
                {
                    if (VDays > 14) {
                        VMonth = VMonth + 1;
                    }
                    else  //Otherwise at least one due
                        VMonth = 1;
                }

                // Dues are the whole periods in VMonth plus one for the first charge. Quarterly,
                // with the due date 1 year 6 months after the FUP: VMonth = 18, VDays = 540, so
                // VMonth becomes 19 for unlisted plans; 19 / 3 = 6, plus 1 gives 7.
                if (sMode.equals("YLY"))
                {
                    sNoOfDues = String.valueOf((VMonth / 12));
                    sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);  //First CHarging
                }
                else if (sMode.equals("HLY"))
                {
                    sNoOfDues = String.valueOf((VMonth / 6));
                    sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);  //First CHarging
                }
                else if (sMode.equals("QLY"))
                {
                    sNoOfDues = String.valueOf((VMonth / 3));
                    sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);  //First CHarging
                }
                else if (sMode.equals("MLY"))
                {
                    sNoOfDues = String.valueOf((VMonth));
                    sNoOfDues = String.valueOf(Integer.valueOf(sNoOfDues) + 1);  //First CHarging
                }

            }
        }
        catch (Exception ope)
        {

        }
    }
}
