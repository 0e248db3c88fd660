/*
 * Shows loan, surrender, paid-up and bonus figures for one policy passed in through intent extras.
 * onCreate copies the extras into the form and converts the yyyyMMdd DOC and FUP dates to
 * dd/MM/yyyy for display. It keeps the raw yyyyMMdd strings in sDOCLoan and sFUPLoan and then runs
 * FunLoanCalculation once. That method parses the form values and works out whole years between
 * the two dates with getDateDiff. It hands everything to the application-wide
 * ClsPremiumCalculation object and reads its four result strings back into the labels and a
 * message, which clickFuncPolicyShare sends through a share chooser.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import ks.sqlite.helper.DBHelper;

public class activity_loan_sv extends AppCompatActivity {
    EditText TxtLoanInsuredName,TxtLoanPolicyNo,TxtLoanAge,TxtLoanPlan,TxtLoanTerm,TxtLoanPPT,TxtLoanSumAssured,TxtLoanPremium,TxtLoanDOC,TxtLoanFUP,TxtLoanMode;
    /**
     * Raw yyyyMMdd date strings from the extras; every calculation uses these, not the dd/MM/yyyy
     * text shown in the DOC and FUP boxes.
     */
    String sDOCLoan, sFUPLoan;
    TextView lblloanBonusAmt,lblloanPaidupAmt,lblloanSVAmt,lblloanLoanAmt,lblloanMessage;
    DBHelper dbhelper;
    String strsql="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_sv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String sPolicyNo = getIntent().getExtras().getString("PolicyNo");
        String sInsurdName = getIntent().getExtras().getString("InsurdName");
        String sDOC = getIntent().getExtras().getString("sDOC");
        String sAge = getIntent().getExtras().getString("Age");
        String sPlan = getIntent().getExtras().getString("sPlan");
        String sTerm = getIntent().getExtras().getString("Term");
        String sPPT = getIntent().getExtras().getString("PPT");
        String sSum = getIntent().getExtras().getString("sSum");
        String sPremium = getIntent().getExtras().getString("Premium");
        String sMode = getIntent().getExtras().getString("sMode");
        String sFUP = getIntent().getExtras().getString("sFUP");
        getIntent().getExtras().getString("sMaturity");

        TxtLoanInsuredName = (EditText)findViewById(R.id.TxtLoanInsuredName);
        TxtLoanPolicyNo = (EditText)findViewById(R.id.TxtLoanPolicyNo);
        TxtLoanAge = (EditText)findViewById(R.id.TxtLoanAge);
        TxtLoanPlan = (EditText)findViewById(R.id.TxtLoanPlan);
        TxtLoanTerm = (EditText)findViewById(R.id.TxtLoanTerm);
        TxtLoanPPT = (EditText)findViewById(R.id.TxtLoanPPT);
        TxtLoanSumAssured = (EditText)findViewById(R.id.TxtLoanSumAssured);
        TxtLoanPremium = (EditText)findViewById(R.id.TxtLoanPremium);
        TxtLoanDOC = (EditText)findViewById(R.id.TxtLoanDOC);
        TxtLoanFUP =(EditText)findViewById(R.id.TxtLoanFUP);
        TxtLoanMode  = (EditText)findViewById(R.id.TxtLoanMode);

        lblloanBonusAmt = (TextView)findViewById(R.id.lblloanBonusAmt);
        lblloanPaidupAmt = (TextView)findViewById(R.id.lblloanPaidupAmt);
        lblloanSVAmt = (TextView)findViewById(R.id.lblloanSVAmt);
        lblloanLoanAmt = (TextView)findViewById(R.id.lblloanLoanAmt);
        lblloanMessage = (TextView)findViewById(R.id.lblloanMessage);

        TxtLoanInsuredName.setText((sInsurdName));
        TxtLoanPolicyNo.setText((sPolicyNo));
        TxtLoanAge.setText(sAge);
        TxtLoanPlan.setText(sPlan);
        TxtLoanTerm.setText(sTerm);
        TxtLoanPPT.setText(sPPT);
        TxtLoanSumAssured.setText(sSum);
        TxtLoanPremium.setText(sPremium);
        TxtLoanMode.setText(sMode);

        // Kept in raw form because FunLoanCalculation slices the yyyyMMdd strings again itself.
        sDOCLoan = sDOC;
        sFUPLoan = sFUP;

        // YYYYmmdd 0123 45 6 7
        String smyDate = sDOC.substring(6, 8)
                + "/" + sDOC.substring(4, 6)
                + "/" + sDOC.substring(0, 4);

        TxtLoanDOC.setText(smyDate);
        // Same slicing as the DOC: the FUP string needs at least 8 characters, else substring
        // throws here in onCreate, outside any try.
        String sFup = sFUP.substring(6, 8)
                + "/" + sFUP.substring(4, 6)
                + "/" + sFUP.substring(0, 4);

        TxtLoanFUP.setText(sFup);

        // This first run passes the intent's name and policy number, so the message greets the
        // insured person by name.
        FunLoanCalculation(sInsurdName,sPolicyNo,TxtLoanPlan.getText().toString(),TxtLoanAge.getText().toString(),
                TxtLoanTerm.getText().toString(),TxtLoanPPT.getText().toString(),TxtLoanPremium.getText().toString(),
                TxtLoanSumAssured.getText().toString(),sDOCLoan,sFUPLoan,TxtLoanMode.getText().toString());
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Recalculates after the user edits the form. Name and policy number are passed as empty
     * strings, so the rebuilt message has blanks there. The dates come from sDOCLoan and sFUPLoan,
     * so edits to the date boxes have no effect.
     */
    public void clickFunc(View view) {
        FunLoanCalculation("","",TxtLoanPlan.getText().toString(),TxtLoanAge.getText().toString(),
                TxtLoanTerm.getText().toString(),TxtLoanPPT.getText().toString(),TxtLoanPremium.getText().toString(),
                TxtLoanSumAssured.getText().toString(),sDOCLoan,sFUPLoan,TxtLoanMode.getText().toString());

}
    private void FunLoanCalculation(String sInsurdName,String sPolicyNo,String PlanNo,String AgeAtEntry,String Term,String PPT,String Premium,
                                    String Sum,String DOCLoan,String FUPLoan,String Mode){

        try {

            // The application object must be a ClsPremiumCalculation; otherwise the cast throws
            // and the catch below shows the error as a toast. The same object holds the results
            // read back after the call.
            ClsPremiumCalculation ClsPremCalc = ((ClsPremiumCalculation) getApplicationContext());

            // Each value is parsed as an int and then narrowed to short, so values above 32767
            // wrap (40000 becomes -25536). A non-numeric entry throws NumberFormatException, which
            // is caught below.
            short i_PlanNo = (short) Integer.parseInt(PlanNo);
            short i_AgeAtEntry = (short) Integer.parseInt(AgeAtEntry);
            short i_Term = (short) Integer.parseInt(Term);
            short i_PPT = (short) Integer.parseInt(PPT);
            double i_ModalPremium = Double.valueOf( Premium);
            double i_SumAssured= Double.valueOf( Sum);

            String sDOC ;
            String sDADate;

            // Re-slices yyyyMMdd into dd/MM/yyyy to match myFormat, e.g. "20150320" becomes
            // "20/03/2015".
            sDOC = DOCLoan.substring(6, 8)
                    + "/" + DOCLoan.substring(4, 6)
                    + "/" + DOCLoan.substring(0, 4);

            sDADate = FUPLoan.substring(6, 8)
                    + "/" + FUPLoan.substring(4, 6)
                    + "/" + FUPLoan.substring(0, 4);


            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Whole years from DOC to FUP, e.g. 20/03/2015 to 25/04/2023 is 2958 days, and 2958 /
            // 365 gives 8; a parse failure gives 0.
            short DAD = (short) getDateDiff(myFormat, sDOC, sDADate);
            // Entry age plus elapsed years, e.g. 30 + 8 = 38. It is passed as the age argument and
            // again later in the list, with DAD also passed twice.
            short AgeAtMaturity = (short) (i_AgeAtEntry + DAD);
            // Nothing is returned from this call; its results are read afterwards through the four
            // getters below.
            ClsPremCalc.Fun_Loan_Calculation(i_PlanNo,AgeAtMaturity,(short)0,i_Term,i_PPT,i_ModalPremium,i_ModalPremium,i_SumAssured,
                    0, DAD,  DOCLoan,DOCLoan,FUPLoan,Mode,0,DAD,
                    "False",false,0,0,0,0,AgeAtMaturity,
                    0,false,0,0,0,
                    (short)0,0,0,0,
                    (short)0);


            // Only a trailing ".0" is removed, so an amount like 1500.0 shows as 1500.
            String sBonusAmt = ClsPremCalc.getCalBonusAmout().replaceAll("\\.0$","");
            String sPaidUpAmt= ClsPremCalc.getCalPaidUpAmout().replaceAll("\\.0$","");
            String sSVAmt= ClsPremCalc.getCalSVAmout().replaceAll("\\.0$","");
            String sLoanAmt= ClsPremCalc.getCalLoanAmout().replaceAll("\\.0$","");

            lblloanBonusAmt.setText((sBonusAmt));
            lblloanPaidupAmt.setText((sPaidUpAmt));
            lblloanSVAmt.setText((sSVAmt));
            lblloanLoanAmt.setText((sLoanAmt));

            // When reached from clickFunc, sInsurdName and sPolicyNo are empty, so the greeting
            // and policy number come out blank.
            String s1="Respected " + sInsurdName + ",\n\nFor your LIC Policy Number "+ sPolicyNo
                    + "\nLoan/Surrender/Bonus details are:\n\n";
            String s2="Loan Amount Rs. "+ sLoanAmt + "\nSurrender Value Rs. " + sSVAmt
                    + "\nPaidup Value Rs. "+ sPaidUpAmt + "\nAccured Bonus Rs." + sBonusAmt;

            String s0 = s1 + s2;

            lblloanMessage.setText(s0);

        }catch (Exception e) {
            // Any failure in parsing, the cast or the calculation leaves the labels holding their
            // previous values and shows the exception message.
            Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns elapsed whole years, not days; both strings must match format. If newDate is before
     * oldDate the result is negative, and integer division truncates toward zero, so -400 days
     * gives -1.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {

            // Whole days between the two dates, divided by 365 and truncated, giving elapsed
            // years: 730 days gives 2, 729 gives 1. A parse failure returns 0.
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS) / 365;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Share the message text via a chooser
    public void clickFuncPolicyShare(View view) {

        try {
            // Sends whatever the message label currently holds; if no calculation has succeeded
            // yet, that is the label's initial text from the layout.
            String s0 = lblloanMessage.getText().toString();

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, s0);
            startActivity(Intent.createChooser(i, "Share Via"));
        } catch (Exception e) {
            // An exception while building or starting the chooser is shown as a long toast, and
            // the activity stays open.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }

}
