package in.co.lanleto.smartguru;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

/**
 * Screen that adds plan rows to the MixQuot table and lists them; each add builds one row from the
 * dialog inputs and the calculated premiums.
 */
public class activity_mix_plan extends AppCompatActivity {

    private SQLiteDatabase db;
    DBHelper dbhelper;
    ListView list;
    AlertDialog alertDialogMix;

    View dialogViewMix;

    private Spinner SpnrMixTerm,SpnrMixPPT;
    private EditText TxtMixSum,TxtMixCIRSum, TxtMixTRSum, TxtMixDABSum, TxtMixADDB, TxtMixBonus, TxtMixFAB, TxtMixLoyalty, TxtMixGA, TxtMixProposerAge;
    private CheckBox ChkMixADDB, ChkMixBxDAB, ChkMixBxTR, ChkMixPWB, ChkMixBxCIR, ChkMix18, ChkMix20,ChkMix22;

    String[] ArrPlnSrNo, ArrPlnID, ArrPlnTerm, ArrPlnPPT, ArrPlnSum, ArrPlnFlagDAB, ArrPlnDABSum, ArrPlnFlagTR, ArrPlnTRSum, ArrPlnFlagCIR, ArrPlnCIRSum, ArrPlnFlagPWB,
            ArrPlnFlagADDB, ArrPlnADDBSum, ArrPlnBonus, ArrPlnLoyalty, ArrPlnFAB, ArrPlnGA, ArrPlnPropAge,ArrPlnFlagSB18,ArrPlnFlagSB20,ArrPlnFlagSB22;
    String[] ArrYlyPrem, ArrHlyPrem, ArrQlyPrem, ArrMlyPrem, ArrSSSPrem, ArrSglPrem;
    String[] ArrYlyPrem1, ArrHlyPrem1, ArrQlyPrem1, ArrMlyPrem1, ArrSSSPrem1, ArrSglPrem1;
    String[] ArrYlyPrem2, ArrHlyPrem2, ArrQlyPrem2, ArrMlyPrem2, ArrSSSPrem2;
    String[] ArrsMode;

    /**
     * Shared by all instances and checked against the entered sum assured; a MaxSum of 0 disables
     * the upper bound.
     */
    public static int MinSum, MaxSum;

    int PlanID,PlnOption,ProposerAge,PlnAge,PlnTerm,PlnPPT,CntRec;
    double PlnSum;

    // Validates the mix-plan inputs, calculates the premiums, stores a quote in the database
    // and refreshes the plan list.
    public void clickFunPlansAdd(View view){
        try{
            EditText SrcSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
            // matches tests the whole string, so only an empty field or exactly "0" is caught
            // here; "00" or "0.0" goes on to the MinSum check.
            if (SrcSum.getText().toString().matches("") || SrcSum.getText().toString().matches("0")){
                Toast.makeText(getApplicationContext(),"Please Enter Sum Assured",Toast.LENGTH_LONG).show();
                return;
            }
            else{
                // Non-numeric text throws here and ends in the toast of the outer catch.
                PlnSum=Double.parseDouble(SrcSum.getText().toString());
                PlnTerm= Integer.parseInt(SpnrMixTerm.getSelectedItem().toString());
                PlnPPT= Integer.parseInt(SpnrMixPPT.getSelectedItem().toString());
                if (PlnSum < MinSum){
                    Toast.makeText(getApplicationContext(),"Please Enter Sum Assured >= "+MinSum,Toast.LENGTH_LONG).show();
                    return;
                }
                else if (PlnSum > MaxSum  && MaxSum > 0){
                    Toast.makeText(getApplicationContext(),"Please Enter Sum Assured <= "+MaxSum,Toast.LENGTH_LONG).show();
                    return;
                }
            }

            //region 'TR
            String PlnFlagTR = "False";
            int PlnTRTerm = 0;
            double PlnTRSum = 0;
            CheckBox ChkbxTR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixTR);
            if(ChkbxTR.isChecked()){
                PlnFlagTR = "True";
                PlnTRTerm=PlnTerm;
                EditText SrcTRSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixTRSum);
                if (SrcTRSum.getText().toString().matches("") || SrcTRSum.getText().toString().matches("0")){
                    Toast.makeText(getApplicationContext(),"Please Enter TR Sum Assured",Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    PlnTRSum=Double.parseDouble(SrcTRSum.getText().toString());
                    // TR sums above 2500000 are capped without a message. The cap reaches only the
                    // calculation; the row inserted later stores the text of TxtMixTRSum.
                    if (PlnTRSum > 2500000)
                        PlnTRSum=2500000;
                }
            }
            //endregion

            //region 'CIR
            String PlnFlagCIR = "False";
            int PlnCIRTerm = 0;
            double PlnCIRSum = 0;
            CheckBox ChkbxCIR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixCIR);
            if(ChkbxCIR.isChecked()){
                PlnFlagCIR = "True";
                PlnCIRTerm=PlnTerm;
                EditText SrcCIRSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixCIRSum);
                if (SrcCIRSum.getText().toString().matches("") || SrcCIRSum.getText().toString().matches("0")){
                    Toast.makeText(getApplicationContext(),"Please Enter CIR Sum Assured",Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    PlnCIRSum=Double.parseDouble(SrcCIRSum.getText().toString());
                    if (PlnCIRSum > 2500000)
                        PlnCIRSum=2500000;
                }
            }
            //endregion

            //region 'PWB
            String PlnFlagPWB = "False";
            CheckBox ChkbxPWB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixPWB);
            if(ChkbxPWB.isChecked()){
                PlnFlagPWB = "True";
            }
            //endregion

            //region 'DAB
            String PlnFlagDAB = "False";
            // The DAB term is the plan term even when DAB is unchecked, unlike TR and CIR, whose
            // terms stay 0.
            int PlnDABTerm = PlnTerm;
            double PlnDABSum = 0;

            CheckBox ChkbxDAB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixDAB);
            if(ChkbxDAB.isChecked()){
                PlnFlagDAB = "True";
                EditText SrcDABSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixDABSum);
                if (SrcDABSum.getText().toString().matches("") || SrcDABSum.getText().toString().matches("0")){
                    Toast.makeText(getApplicationContext(),"Please Enter DAB Sum Assured",Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    PlnDABSum=Double.parseDouble(SrcDABSum.getText().toString());
                    // DAB sums above 5000000 are capped without a message.
                    if (PlnDABSum > 5000000)
                        PlnDABSum=5000000;
                }
            }
            //endregion

            //region 'ADDB
            String PlnFlagADDB = "False";
            double PlnADDBSum = 0;

            CheckBox ChkbxADDB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixADDB);
            if(ChkbxADDB.isChecked()){
                PlnFlagADDB = "True";
                EditText SrcADDBSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixADDB);
                if (SrcADDBSum.getText().toString().matches("") || SrcADDBSum.getText().toString().matches("0")){
                    Toast.makeText(getApplicationContext(),"Please Enter ADDB Sum Assured",Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    // Unlike the TR, CIR and DAB sums, the ADDB sum has no cap.
                    PlnADDBSum=Double.parseDouble(SrcADDBSum.getText().toString());
                }
            }
            //endregion

            EditText SrcBonus=(EditText) dialogViewMix.findViewById(R.id.TxtMixBonus);
            EditText SrcLoyalty=(EditText) dialogViewMix.findViewById(R.id.TxtMixLoyalty);
            EditText SrcFAB=(EditText) dialogViewMix.findViewById(R.id.TxtMixFAB);

            // Parsed only to reject non-numeric input
            Double.valueOf(SrcBonus.getText().toString());
            Double.valueOf(SrcFAB.getText().toString());
            Double.valueOf(SrcLoyalty.getText().toString());

            //region 'SB 18,20,22 options
            CheckBox ChkbxMix18 = (CheckBox) dialogViewMix.findViewById(R.id.ChkMix18);
            CheckBox ChkbxMix20 = (CheckBox) dialogViewMix.findViewById(R.id.ChkMix20);
            CheckBox ChkbxMix22 = (CheckBox) dialogViewMix.findViewById(R.id.ChkMix22);

            String Chk18Opt = "1";
            String Chk20Opt = "2";
            String Chk22Opt = "3";

            // Survival-benefit option code, built as text. 18 alone gives "1", 20 alone also gives
            // "1", both give "12", and neither gives "0".
            String Chk18_20;
            if(ChkbxMix18.isChecked()){Chk18_20 = Chk18Opt;} else {Chk18_20 = "0";}
            if(ChkbxMix20.isChecked()){if (!Chk18_20.equals("0")) {Chk18_20 = Chk18_20 + Chk20Opt;} else{ Chk18_20 = "1";}}
            //endregion

            if(PlanID==832 || PlanID==932){
                // Plans 832 and 932 append "3" for the 22 box. All three give "123", 18 and 22
                // give "13", and 22 alone gives "3". The text is then read as an int, so "123"
                // becomes 123 and "0" becomes 0.
                String PlnOption2 = Chk18_20;
                if(ChkbxMix22.isChecked()){
                    if (!Chk18_20.equals("0")) {PlnOption2 = Chk18_20 + Chk22Opt;} else {PlnOption2 = Chk22Opt;}
                }
                PlnOption = Integer.valueOf(PlnOption2);
            }
            else if(PlanID==834 || PlanID==934){
                // Plans 834 and 934 use a single code in which later boxes override earlier ones.
                // 22 gives 4 whatever else is ticked, then 20 gives 3, 18 gives 2, and none gives
                // 1.
                String SB18_20_22;
                if (ChkbxMix18.isChecked()){SB18_20_22 = "2";} else{SB18_20_22 = "1";}
                if (ChkbxMix20.isChecked()){SB18_20_22 = "3";}
                if (ChkbxMix22.isChecked()){SB18_20_22 = "4";}
                PlnOption = Integer.valueOf(SB18_20_22);
            }
            else{
                // Every other plan sends option 0 to the calculation.
                PlnOption = 0;
            }

            // The count is read before the insert, so adding one below gives the row count after
            // it. That value sizes the arrays for the refreshed list.
            String sCount = "select count(*) from MixQuot";
            SQLiteDatabase db1 = dbhelper.getReadableDatabase();
            Cursor cursor1 = db1.rawQuery(sCount,null);
            cursor1.moveToFirst();
            CntRec = cursor1.getInt(0);
            cursor1.close(); // Critical - close cursor!
            int PlnSrNo=0,PlnID;
            // An empty table starts serial numbers at 1.
            if(CntRec == 0) { CntRec = 1; PlnSrNo = 1; }
            else {
                String sMax = "select max(PlnSrNo) from MixQuot";
                SQLiteDatabase db2 = dbhelper.getReadableDatabase();
                Cursor cursor2 = db2.rawQuery(sMax,null);
                cursor2.moveToFirst();
                PlnSrNo = cursor2.getInt(0);
                cursor2.close(); // Critical - close cursor!

                // Max plus one keeps serials unique even when deleted rows left gaps, where count
                // plus one could repeat an existing number.
                PlnSrNo = PlnSrNo + 1;
                CntRec = CntRec + 1;
            }

            // Read from the activity layout, not the dialog. Any selection other than "Male" maps
            // to 1.
            Spinner mySpConsultant1 = (Spinner) findViewById(R.id.CboMixGender); // get the reference of Spinner
            String selectedItem = mySpConsultant1.getSelectedItem().toString();
            int sGender = selectedItem.equals("Male") ? 0 : 1;

            // The local PlnSum and PlnPPT shadow the fields. From here PlnSum is the raw field
            // text, and the calculation parses that text again instead of using the checked
            // double.
            PlnID=PlanID;PlnTerm = Integer.parseInt(SpnrMixTerm.getSelectedItem().toString());
            int PlnPPT= Integer.parseInt(SpnrMixPPT.getSelectedItem().toString());
            String PlnSum = TxtMixSum.getText().toString();
            // Stored flags come from the member checkboxes through String.valueOf, so they are
            // lowercase "true"/"false", while the calculation receives the "True"/"False" strings
            // set above.
            String PlnFlagDAB1 = String.valueOf(ChkMixBxDAB.isChecked());
            String PlnDABSumTxt = TxtMixDABSum.getText().toString();
            String PlnFlagTR1 = String.valueOf(ChkMixBxTR.isChecked());
            String PlnTRSumTxt = TxtMixTRSum.getText().toString();
            String PlnFlagCIR1 = String.valueOf(ChkMixBxCIR.isChecked());
            String PlnCIRSumTxt = TxtMixCIRSum.getText().toString();
            String PlnFlagPWB1 = String.valueOf(ChkMixPWB.isChecked());
            String PlnFlagADDB1 = String.valueOf(ChkMixADDB.isChecked());
            String PlnADDBSumTxt = TxtMixADDB.getText().toString();
            String PlnBonus = TxtMixBonus.getText().toString();
            String PlnFAB = TxtMixFAB.getText().toString();
            String PlnLoyalty = TxtMixLoyalty.getText().toString();
            String PlnGA = TxtMixGA.getText().toString();
            String PlnPropAge = TxtMixProposerAge.getText().toString();

            String PlnFlagSB18 = String.valueOf(ChkMix18.isChecked());
            String PlnFlagSB20 = String.valueOf(ChkMix20.isChecked());
            String PlnFlagSB22 = String.valueOf(ChkMix22.isChecked());

            // Blank fields are stored as "0" so no numeric column receives an empty string.
            if(PlnSum.equals("")){PlnSum = "0";}
            if(PlnDABSumTxt.equals("")){PlnDABSumTxt = "0";}
            if(PlnTRSumTxt.equals("")){PlnTRSumTxt = "0";}
            if(PlnCIRSumTxt.equals("")){PlnCIRSumTxt = "0";}
            if(PlnADDBSumTxt.equals("")){PlnADDBSumTxt = "0";}
            if(PlnBonus.equals("")){PlnBonus = "0";}
            if(PlnFAB.equals("")){PlnFAB = "0";}
            if(PlnLoyalty.equals("")){PlnLoyalty = "0";}
            if(PlnGA.equals("")){PlnGA = "0";}
            if(PlnPropAge.equals("")){PlnPropAge = "0";}

            Spinner spinnerQuot = (Spinner) dialogViewMix.findViewById(R.id.CboMixMode);
            String Mode = spinnerQuot.getSelectedItem().toString();

            // The application object must be a ClsPremiumCalculation; otherwise the cast throws
            // and the outer catch shows the message.
            ClsPremiumCalculation SrcApp = ((ClsPremiumCalculation) getApplicationContext());
            SrcApp.FunPremCalculation(PlanID, Mode, PlnAge, PlnTerm, PlnPPT, Double.valueOf(PlnSum), 0, "",
                    PlnFlagTR, PlnTRTerm, PlnTRSum, PlnFlagCIR, PlnCIRTerm, PlnCIRSum,
                    PlnFlagPWB, PlnFlagDAB, PlnDABTerm, PlnDABSum, Double.valueOf(PlnBonus), Double.valueOf(PlnFAB), 0, PlnOption, 0, ProposerAge, 0.0, sGender, PlnFlagADDB, PlnADDBSum);

            // String.replace removes every ".0" in the text, so "1500.0" becomes "1500".
            String YlyPremBasic = SrcApp.getYlyPremBasic().replace(".0", "");
            String HlyPremBasic = SrcApp.getHlyPremBasic().replace(".0", "");
            String QlyPremBasic = SrcApp.getQlyPremBasic().replace(".0", "");
            String MlyPremBasic = SrcApp.getMlyPremBasic().replace(".0", "");
            String SSSPremBasic = SrcApp.getSSSPremBasic().replace(".0", "");
            String SglPremBasic = SrcApp.getSglPremBasic().replace(".0", "");
            String YlyPrem = SrcApp.getYlyPrem().replace(".0", "");
            String HlyPrem = SrcApp.getHlyPrem().replace(".0", "");
            String QlyPrem = SrcApp.getQlyPrem().replace(".0", "");
            String MlyPrem = SrcApp.getMlyPrem().replace(".0", "");
            String SSSPrem = SrcApp.getSSSPrem().replace(".0", "");
            SrcApp.getSglPrem().replace(".0", "");
            String YlyPrem1 = SrcApp.getYlyPrem1().replace(".0","");
            String HlyPrem1 = SrcApp.getHlyPrem1().replace(".0","");
            String QlyPrem1 = SrcApp.getQlyPrem1().replace(".0","");
            String MlyPrem1 = SrcApp.getMlyPrem1().replace(".0","");
            String SSSPrem1 = SrcApp.getSSSPrem1().replace(".0","");
            String SglPrem1 = SrcApp.getSglPrem1().replace(".0","");
            String RetFromLIC = SrcApp.getRetFromLIC().replace(".0","");

            // The column named YlyPrem receives YlyPremBasic, YlyPrem1 receives YlyPrem and
            // YlyPrem2 receives YlyPrem1. The other modes shift the same way, single premium has
            // only two columns, and MatAmt receives RetFromLIC. QuotID is always 1.
            String sqlMixQuot = " insert into MixQuot(QuotID,PlnSrNo,PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnDABSum,PlnFlagTR,PlnTRSum,PlnFlagCIR," +
                    "PlnCIRSum,PlnFlagPWB,PlnFlagADDB,PlnADDBSum,PlnBonus,PlnFAB,PlnLoyalty,PlnGA,PlnPropAge,PlnFlagSB18,PlnFlagSB20,PlnFlagSB22," +
                    "YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,HlyPrem1,HlyPrem2,QlyPrem,QlyPrem1,QlyPrem2,MlyPrem,MlyPrem1,MlyPrem2,SSSPrem,SSSPrem1," +
                    "SSSPrem2,SglPrem,SglPrem1,sMode,MatAmt) " +
                    "values\n" + "(1," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?)";
            // The order must match the column list one to one: 41 values for 41 placeholders, with
            // PlnSrNo first and RetFromLIC last.
            Object[] sqlMixQuotArgs = new Object[]{PlnSrNo, PlnID, PlnTerm, PlnPPT, PlnSum, PlnFlagDAB1, PlnDABSumTxt, PlnFlagTR1,
                    PlnTRSumTxt, PlnFlagCIR1, PlnCIRSumTxt, PlnFlagPWB1, PlnFlagADDB1, PlnADDBSumTxt, PlnBonus, PlnFAB,
                    PlnLoyalty, PlnGA, PlnPropAge, PlnFlagSB18, PlnFlagSB20, PlnFlagSB22,
                    YlyPremBasic, YlyPrem, YlyPrem1, HlyPremBasic, HlyPrem, HlyPrem1,
                    QlyPremBasic, QlyPrem, QlyPrem1, MlyPremBasic, MlyPrem, MlyPrem1,
                    SSSPremBasic, SSSPrem, SSSPrem1, SglPremBasic, SglPrem1, Mode, RetFromLIC};

            db.execSQL(sqlMixQuot, sqlMixQuotArgs);
            // Dismissed only after the insert succeeds; each validation return above leaves the
            // dialog open for correction.
            alertDialogMix.dismiss();

            ArrPlnSrNo = new String[CntRec];
            ArrPlnID = new String[CntRec];
            ArrPlnTerm = new String[CntRec];
            ArrPlnPPT = new String[CntRec];
            ArrPlnSum = new String[CntRec];
            ArrPlnFlagDAB = new String[CntRec];
            ArrPlnDABSum = new String[CntRec];
            ArrPlnFlagTR = new String[CntRec];
            ArrPlnTRSum = new String[CntRec];
            ArrPlnFlagCIR = new String[CntRec];
            ArrPlnCIRSum = new String[CntRec];
            ArrPlnFlagPWB = new String[CntRec];
            ArrPlnFlagADDB = new String[CntRec];
            ArrPlnADDBSum = new String[CntRec];
            ArrPlnBonus = new String[CntRec];
            ArrPlnFAB = new String[CntRec];
            ArrPlnLoyalty = new String[CntRec];
            ArrPlnGA = new String[CntRec];
            ArrPlnPropAge = new String[CntRec];
            ArrPlnFlagSB18 = new String[CntRec];
            ArrPlnFlagSB20 = new String[CntRec];
            ArrPlnFlagSB22 = new String[CntRec];
            ArrYlyPrem = new String[CntRec];
            ArrYlyPrem1 = new String[CntRec];
            ArrYlyPrem2 = new String[CntRec];
            ArrHlyPrem = new String[CntRec];
            ArrHlyPrem1 = new String[CntRec];
            ArrHlyPrem2 = new String[CntRec];
            ArrQlyPrem = new String[CntRec];
            ArrQlyPrem1 = new String[CntRec];
            ArrQlyPrem2 = new String[CntRec];
            ArrMlyPrem = new String[CntRec];
            ArrMlyPrem1 = new String[CntRec];
            ArrMlyPrem2 = new String[CntRec];
            ArrSSSPrem = new String[CntRec];
            ArrSSSPrem1 = new String[CntRec];
            ArrSSSPrem2 = new String[CntRec];
            ArrSglPrem = new String[CntRec];
            ArrSglPrem1 = new String[CntRec];
            ArrsMode = new String[CntRec];

            // With no ORDER BY, rows come in the order SQLite returns them. Column positions 0 to
            // 39 match the getString indexes below.
            String sSelectMixQuot = "select PlnSrNo,PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnDABSum,PlnFlagTR,PlnTRSum,PlnFlagCIR,PlnCIRSum,PlnFlagPWB," +
                    "PlnFlagADDB,PlnADDBSum,PlnBonus,PlnFAB,PlnLoyalty,PlnGA,PlnPropAge,PlnFlagSB18,PlnFlagSB20,PlnFlagSB22," +
                    "YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,HlyPrem1,HlyPrem2,QlyPrem,QlyPrem1,QlyPrem2,MlyPrem,MlyPrem1,MlyPrem2,SSSPrem,SSSPrem1,SSSPrem2," +
                    "SglPrem,SglPrem1,sMode,MatAmt from MixQuot";
            db1 = dbhelper.getReadableDatabase();
            cursor1 = db1.rawQuery(sSelectMixQuot,null);
            cursor1.moveToFirst();
            for (int i = 0; i < CntRec; i++) {
                // A failure here is caught per row, so the loop still runs CntRec times and the
                // list is still refreshed.
                try{
                    ArrPlnSrNo[i] = cursor1.getString(0).toString();
                    ArrPlnID[i] = cursor1.getString(1).toString();
                    ArrPlnTerm[i] = cursor1.getString(2).toString();
                    ArrPlnPPT[i] = cursor1.getString(3).toString();
                    ArrPlnSum[i] = cursor1.getString(4).toString();
                    ArrPlnFlagDAB[i] = cursor1.getString(5).toString();
                    ArrPlnDABSum[i] = cursor1.getString(6).toString();
                    ArrPlnFlagTR[i] = cursor1.getString(7).toString();
                    ArrPlnTRSum[i] = cursor1.getString(8).toString();
                    ArrPlnFlagCIR[i] = cursor1.getString(9).toString();
                    ArrPlnCIRSum[i] = cursor1.getString(10).toString();
                    ArrPlnFlagPWB[i] = cursor1.getString(11).toString();
                    ArrPlnFlagADDB[i] = cursor1.getString(12).toString();
                    ArrPlnADDBSum[i] = cursor1.getString(13).toString();
                    ArrPlnBonus[i] = cursor1.getString(14).toString();
                    ArrPlnFAB[i] = cursor1.getString(15).toString();
                    ArrPlnLoyalty[i] = cursor1.getString(16).toString();
                    ArrPlnGA[i] = cursor1.getString(17).toString();
                    ArrPlnPropAge[i] = cursor1.getString(18).toString();
                    ArrPlnFlagSB18[i] = cursor1.getString(19).toString();
                    ArrPlnFlagSB20[i] = cursor1.getString(20).toString();
                    ArrPlnFlagSB22[i] = cursor1.getString(21).toString();
                    ArrYlyPrem[i] = cursor1.getString(22).toString();
                    ArrYlyPrem1[i] = cursor1.getString(23).toString();
                    ArrYlyPrem2[i] = cursor1.getString(24).toString();
                    ArrHlyPrem[i] = cursor1.getString(25).toString();
                    ArrHlyPrem1[i] = cursor1.getString(26).toString();
                    ArrHlyPrem2[i] = cursor1.getString(27).toString();
                    ArrQlyPrem[i] = cursor1.getString(28).toString();
                    ArrQlyPrem1[i] = cursor1.getString(29).toString();
                    ArrQlyPrem2[i] = cursor1.getString(30).toString();
                    ArrMlyPrem[i] = cursor1.getString(31).toString();
                    ArrMlyPrem1[i] = cursor1.getString(32).toString();
                    ArrMlyPrem2[i] = cursor1.getString(33).toString();
                    ArrSSSPrem[i] = cursor1.getString(34).toString();
                    ArrSSSPrem1[i] = cursor1.getString(35).toString();
                    ArrSSSPrem2[i] = cursor1.getString(36).toString();
                    ArrSglPrem[i] = cursor1.getString(37).toString();
                    ArrSglPrem1[i] = cursor1.getString(38).toString();
                    ArrsMode[i] = cursor1.getString(39).toString();
                    cursor1.moveToNext();
                }
                catch (Exception ex){}
            }

            // The adapter takes parallel arrays; index i in each one belongs to the same row.
            CustomListPlans MixAdapter=new CustomListPlans(this, ArrPlnSrNo, ArrPlnID, ArrPlnTerm, ArrPlnPPT, ArrPlnSum, ArrPlnFlagDAB, ArrPlnDABSum,
                    ArrPlnFlagTR, ArrPlnTRSum, ArrPlnFlagCIR, ArrPlnCIRSum, ArrPlnFlagPWB, ArrPlnFlagADDB, ArrPlnADDBSum, ArrPlnBonus,
                    ArrPlnFAB, ArrPlnLoyalty, ArrPlnGA, ArrPlnPropAge, ArrPlnFlagSB18, ArrPlnFlagSB20, ArrPlnFlagSB22,
                    ArrYlyPrem, ArrYlyPrem1, ArrYlyPrem2, ArrHlyPrem, ArrHlyPrem1, ArrHlyPrem2, ArrQlyPrem, ArrQlyPrem1, ArrQlyPrem2,
                    ArrMlyPrem, ArrMlyPrem1, ArrMlyPrem2, ArrSSSPrem, ArrSSSPrem1, ArrSSSPrem2, ArrSglPrem, ArrSglPrem1, ArrsMode);
            list=(ListView)findViewById(R.id.listmixplans);
            list.setAdapter(MixAdapter);
        }
        catch (Exception ex){
            // Parsing, cast and lookup failures anywhere above end here and show the exception
            // message.
            Toast.makeText(getApplicationContext(),ex.getMessage().toString(),Toast.LENGTH_LONG).show();
        }
    }
}
