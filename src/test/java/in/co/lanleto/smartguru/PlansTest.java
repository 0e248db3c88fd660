/*
 * Robolectric tests for the planner screens: endowment, pension and term quotations, the mix-plan
 * report and its CashFlow rows, loan and surrender values, the insurance chart PDF, and BMI. Each
 * test starts activities directly or through the intent an earlier screen started, types into
 * fields, clicks buttons or calls click handlers, and checks toasts, field text, the shared
 * message or the written PDF. Several tests seed the helper database first, inserting agent
 * details or plan rows before the screen reads them.
 */
package in.co.lanleto.smartguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Planner jobs: plan quotations, mix plans, loan/surrender values, insurance chart and BMI. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    /**
     * Builds and resumes the activity without draining the looper, so tests that need posted work
     * call idle themselves.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void endowmentQuotationReachesShare() {
        activity_plan_main main = start(activity_plan_main.class, null);
        main.findViewById(R.id.lnrEndowment).performClick();
        // The intent the Endowment tile started is fed to PlansSelector, so it sees the same
        // extras.
        PlansSelector sel = start(PlansSelector.class, shadowOf(main).getNextStartedActivity());
        ListView list = sel.findViewById(R.id.list);
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(sel).getNextStartedActivity();
        // The first listed plan is expected to be 914.
        assertEquals("914", next.getStringExtra("PlanIDs"));
        activity_plan_endowment plan = start(activity_plan_endowment.class, next);
        type(plan, R.id.TxtAgeEndow, "70");
        type(plan, R.id.TxtTermEndow, "21");
        type(plan, R.id.TxtSumEndow, "100000");
        plan.findViewById(R.id.CmdCalcEndow).performClick();
        // Age 70 is out of range, so the first calculation must stop at the age toast.
        assertEquals("Please Enter Age 8 to 55", ShadowToast.getTextOfLatestToast());
        type(plan, R.id.TxtAgeEndow, "30");
        plan.findViewById(R.id.CmdCalcEndow).performClick();
        activity_share share = start(activity_share.class, shadowOf(plan).getNextStartedActivity());
        String msg = text(share, R.id.TxtMessage);
        // 45.6 per thousand on 100000, plus 4.5% tax in the first year
        assertTrue(msg, msg.contains("Yly : 4765\n"));
        // 4560 × 1.045 = 4765.2, shown as 4765. The maturity of 201800 is the 100000 sum, plus
        // bonus 48 × 100 × 21 years = 100800, plus FAB 10 × 100 = 1000.
        assertTrue(msg, msg.contains("Bonus Rate : 48 per thousand\nFAB : 10 per thousand\nApproximate Maturity Amount : 201800"));
        // Health Plan 943: Plan_Display turns bonus and FAB off, so the maturity is the sum assured
        plan = start(activity_plan_endowment.class, new Intent().putExtra("PlanIDs", "943"));
        type(plan, R.id.TxtAgeEndow, "30");
        type(plan, R.id.TxtTermEndow, "20");
        type(plan, R.id.TxtSumEndow, "100000");
        plan.findViewById(R.id.CmdCalcEndow).performClick();
        msg = text(start(activity_share.class, shadowOf(plan).getNextStartedActivity()), R.id.TxtMessage);
        assertTrue(msg, msg.contains("Bonus Rate : 0 per thousand\nFAB : 0 per thousand\nApproximate Maturity Amount : 100000\n"));
    }

    @Test
    public void pensionQuotationTextReachesShare() {
        activity_plan_856 plan = start(activity_plan_856.class, null);
        type(plan, R.id.TxtAge856, "65");
        type(plan, R.id.TxtPurchase856, "100000");
        plan.findViewById(R.id.CmdReport850).performClick();
        // Below the minimum purchase price the screen refuses with a toast; the second click with
        // 200000 goes through to share.
        assertEquals("Please Enter Purchase Price >= 156658", ShadowToast.getTextOfLatestToast());
        type(plan, R.id.TxtPurchase856, "200000");
        plan.findViewById(R.id.CmdReport850).performClick();
        activity_share share = start(activity_share.class, shadowOf(plan).getNextStartedActivity());
        assertTrue(text(share, R.id.TxtMessage).contains("Yly : 15320.0"));
    }

    @Test
    public void dateOfBirthGivesAgeOnceTheBirthdayHasPassed() {
        // born 30 years and 10 days ago
        String dob = java.time.LocalDate.now().minusDays(10).minusYears(30).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        activity_plan_855 p855 = start(activity_plan_855.class, null);
        type(p855, R.id.TxtDOB855, dob);
        // Age is filled in from the DOB as it is typed; with the birthday 10 days past, 30 full
        // years have elapsed.
        assertEquals("30", text(p855, R.id.TxtAge855));
        activity_plan_850 p850 = start(activity_plan_850.class, null);
        type(p850, R.id.TxtDOB850, dob);
        assertEquals("30", text(p850, R.id.TxtAge850));
    }

    @Test
    public void plan855QuotesNoPremiumForAnAgeWithoutRate() {
        activity_plan_855 plan = start(activity_plan_855.class, null);
        // Age 17 has no rate row for the default term and options, so a toast is shown and no
        // activity is started.
        type(plan, R.id.TxtAge855, "17");
        type(plan, R.id.TxtSum855, "1000000");
        plan.findViewById(R.id.CmdReport850).performClick();
        assertEquals("No rate found for the selected age, term and options", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(plan).getNextStartedActivity());
    }

    /**
     * Opens the add dialog, picks the plan and term entries whose text starts with the given
     * values, fills the sum and calls the add handler directly with a null view. The loop keeps
     * setting the selection, so the last matching entry wins.
     */
    private static void addMixPlan(activity_mix_plan mix, String plan, String term, String sum) {
        mix.findViewById(R.id.imgMixAdd).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.CboMixPlan, R.id.CboMixTerm}) {
            android.widget.Spinner sp = d.findViewById(id);
            for (int t = 0; t < sp.getCount(); t++) if (sp.getItemAtPosition(t).toString().startsWith(id == R.id.CboMixPlan ? plan : term)) sp.setSelection(t);
            // Drained after each spinner so anything the plan choice posts has run before the term
            // spinner is searched.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        ((EditText) d.findViewById(R.id.TxtMixSum)).setText(sum);
        mix.clickFunPlansAdd(null);
    }

    @Test
    public void mixPlanAddsPlanAndWritesReportWithCashFlow() throws Exception {
        // A LicenseDetails row is inserted before the report is built.
        android.database.sqlite.SQLiteDatabase db = new ks.sqlite.helper.DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into LicenseDetails (AgentName,AgencyType,Add1,Add2,Mobile,Email) values (?,?,?,?,?,?)",
                new Object[]{"Asha", "Agent", "A1", "A2", "9000000001", "a@b.c"});
        // a single-premium plan 916 (not in the shipped rows), second in the mix
        db.execSQL("insert into Plan_Master values(916,'Single Premium',11,1)");
        db.execSQL("insert into Plan_Conditions values(916,0,65,9,15,1,1,50000,0,5000,'S','true')");
        db.execSQL("insert into Plan_Display values(916,'FALSE','FALSE','FALSE','FALSE','FALSE','FALSE','TRUE','FALSE','FALSE')");
        // Rate 700 for age 30 and term 12: 700 per thousand on 50000 gives the 35000 single
        // premium in the summary.
        db.execSQL("insert into Premium_Rates values(916,30,12,700)");
        activity_mix_plan mix = start(activity_mix_plan.class, null);
        type(mix, R.id.TxtMixAge, "30");
        addMixPlan(mix, "914", "21", "100000");
        addMixPlan(mix, "916", "12", "50000");
        assertEquals(2, ((ListView) mix.findViewById(R.id.listmixplans)).getAdapter().getCount());
        // Closing is expected to write the PDF and start activity_pdf with the file name in
        // FlagReport.
        mix.findViewById(R.id.CmdMixClose).performClick();
        Intent pdf = shadowOf(mix).getNextStartedActivity();
        assertEquals(activity_pdf.class.getName(), pdf.getComponent().getClassName());
        android.database.Cursor c = new ks.sqlite.helper.DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select count(*), sum(AnnualPremium) from CashFlow", null);
        c.moveToFirst();
        // 21 CashFlow rows, one for each year of the 21-year term.
        assertEquals(21, c.getInt(0));
        // 45.6 per thousand on 100000 for each of the 21 paying years
        assertEquals(95760, c.getDouble(1), 0.5);
        // Reads the PDF from the app's folder under public Documents and extracts text from the
        // last page, where the summary is.
        com.lowagie.text.pdf.PdfReader r = new com.lowagie.text.pdf.PdfReader(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF/" + pdf.getStringExtra("FlagReport")).getPath());
        String txt = new com.lowagie.text.pdf.parser.PdfTextExtractor(r).getTextFromPage(r.getNumberOfPages());
        // the summary's maturity is the sum assured of both plans
        assertTrue(txt, txt.contains("Maturity Amount :  150000"));
        // total premium by mode sums the listed plans: yearly 4560 + 0 (916 is single only), single 0 + 35000
        assertTrue(txt, txt.contains("Yearly\n4560\nHalf Yearly\n2326\nQuarterly\n1186\nMonthly\n399\nSingle\n35000\n"));
    }

    @Test
    public void loanScreenShowsSurrenderAndLoan() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_loan_sv.class);
        // the paid-up duration runs from FUP to today: FUP stays 1444 days back, DOC 3 years before it
        java.time.LocalDate fup = java.time.LocalDate.now().minusDays(1444);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        // DOC is 3 whole years before FUP, and maturity is 18 years after FUP, which sets the
        // 18-year discount below.
        String[][] ex = {{"PolicyNo", "123456789"}, {"InsurdName", "Ravi"}, {"sDOC", fup.minusYears(3).format(f)}, {"Age", "30"},
                {"sPlan", "915"}, {"Term", "21"}, {"PPT", "21"}, {"sSum", "200000"}, {"Premium", "9600"},
                {"sMode", "YLY"}, {"sFUP", fup.format(f)}, {"sMaturity", fup.plusYears(18).format(f)}};
        for (String[] e : ex) i.putExtra(e[0], e[1]);
        activity_loan_sv loan = start(activity_loan_sv.class, i);
        // surrender value: paid-up 28000 discounted 18 years at 8%, times the age-51 factor of 60%
        assertEquals("4204", text(loan, R.id.lblloanSVAmt));
        assertEquals("28000", text(loan, R.id.lblloanPaidupAmt));
        // loan: 90% of that plus 40% of paid-up and bonus (28000 + 28800), to the nearest 250
        assertTrue(text(loan, R.id.lblloanMessage).contains("Loan Amount Rs. 24250"));
        // plan 914, 28800 paid: SV 40% of paid-up 20000 + bonus 28800, below it; loan 90% of SV
        i.putExtra("sPlan", "914");
        loan = start(activity_loan_sv.class, i);
        // 19520 = 40% × (20000 + 28800).
        assertEquals("19520", text(loan, R.id.lblloanSVAmt));
        // 90% of 19520 is 17568, which to the nearest 250 is 17500.
        assertEquals("17500", text(loan, R.id.lblloanLoanAmt));
        // plan 106 has no paid-up flag and gets no paid-up factor: none, not 914's factor of 100 left over
        i.putExtra("sPlan", "106");
        // The intent is changed again, and only the plan differs.
        assertEquals("0", text(start(activity_loan_sv.class, i), R.id.lblloanPaidupAmt));
    }

    @Test
    public void loanScreenCountsWholeYearsInForceAndNoBonusInTheFirstYears() {
        // a monthly policy 6 years 11 months from commencement to FUP has been in force 6 whole years
        java.time.LocalDate fup = java.time.LocalDate.now().minusDays(1444);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_loan_sv.class);
        String[][] ex = {{"PolicyNo", "123456789"}, {"InsurdName", "Ravi"}, {"sDOC", fup.minusYears(6).minusMonths(11).format(f)}, {"Age", "30"},
                {"sPlan", "914"}, {"Term", "21"}, {"PPT", "21"}, {"sSum", "200000"}, {"Premium", "800"},
                {"sMode", "MLY"}, {"sFUP", fup.format(f)}, {"sMaturity", fup.plusYears(14).format(f)}};
        for (String[] e : ex) i.putExtra(e[0], e[1]);
        activity_loan_sv loan = start(activity_loan_sv.class, i);
        // bonus 48 per thousand on 200000 for 6 years, not 7
        assertEquals("57600", text(loan, R.id.lblloanBonusAmt));
        // one year from commencement to FUP: no bonus yet, whatever the previous policy had
        i.putExtra("sDOC", fup.minusYears(1).format(f));
        // Only sDOC is replaced on the same intent, and a new activity is built from it.
        assertEquals("0", text(start(activity_loan_sv.class, i), R.id.lblloanBonusAmt));
    }

    @Test
    public void insuranceChartListsMemberPoliciesAndWritesPdf() {
        android.database.sqlite.SQLiteDatabase db = new ks.sqlite.helper.DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into LicenseDetails (AgentName,AgencyType,Add1,Add2,Mobile,Email) values (?,?,?,?,?,?)",
                new Object[]{"Asha", "Agent", "A1", "A2", "9000000001", "a@b.c"});
        // Two policies with member codes 7 and 8; only 7 matches the extras below.
        db.execSQL("insert into Policies (PolicyNo,InsurdName,sMemberCode) values (?,?,?),(?,?,?)",
                new Object[]{"111", "Ravi", 7, "222", "Other", 8});
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_insurance_chart.class);
        i.putExtra("HeadCode", "7");
        // sMemCode is passed with the code already wrapped in single quotes, while HeadCode is
        // bare.
        i.putExtra("sMemCode", "'7'");
        activity_insurance_chart chart = start(activity_insurance_chart.class, i);
        ListView list = chart.findViewById(R.id.listInsuranceChartPolicies);
        assertEquals(1, list.getAdapter().getCount());
        // The adapter items are Country objects whose code holds the policy number.
        assertEquals("111", ((Country) list.getAdapter().getItem(0)).getCode());
        chart.findViewById(R.id.btn_insurance_chart).performClick();
        Intent pdf = shadowOf(chart).getNextStartedActivity();
        java.io.File f = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF/" + pdf.getStringExtra("FlagReport"));
        // A non-empty file at the reported name shows that the PDF was written.
        assertTrue(f.length() > 0);
    }

    @Test
    public void insuranceChartPdfWithoutSecondAddressLine() {
        // Add2 is left out of the insert; the chart must still produce its PDF and start
        // activity_pdf.
        new ks.sqlite.helper.DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into LicenseDetails (AgentName,AgencyType,Add1,Mobile,Email) values (?,?,?,?,?)",
                new Object[]{"Asha", "Agent", "A1", "9000000001", "a@b.c"});
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity_insurance_chart.class);
        i.putExtra("HeadCode", "7");
        i.putExtra("sMemCode", "'7'");
        activity_insurance_chart chart = start(activity_insurance_chart.class, i);
        chart.findViewById(R.id.btn_insurance_chart).performClick();
        assertEquals(activity_pdf.class.getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test(timeout = 20000)
    public void bmiShowsBandAndRange() {
        activity_bmi bmi = start(activity_bmi.class, null);
        ((android.widget.Spinner) bmi.findViewById(R.id.spnbmiheight)).setSelection(1);
        // With position 1 selected, the height field is read in centimetres.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(bmi, R.id.txtbmift, "170");
        type(bmi, R.id.txtbmiweight, "53.4");
        bmi.clickFunCalculate(null);
        // 53.4 / 1.70² = 53.4 / 2.89 = 18.48, shown as 18.5.
        assertEquals("18.5", text(bmi, R.id.txtBMI));
        assertEquals("Normal", text(bmi, R.id.txtbmicat));
        // The upper end is the largest weight, in 0.1 kg steps, whose BMI stays at or below 24.9:
        // 71.9 / 2.89 = 24.88, while 72.0 gives 24.91.
        assertTrue(text(bmi, R.id.txtbminormalwt).endsWith("71.9 kg"));
    }

    @Test(timeout = 20000)
    public void bmiForAShortChildShowsItsRange() {
        activity_bmi bmi = start(activity_bmi.class, null);
        ((android.widget.Spinner) bmi.findViewById(R.id.spnbmiheight)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // at 0.8 m a 0.1 kg step moves BMI by about 0.16, past 24.9 (15.9 kg gives 24.8, 16.0 gives 25.0)
        type(bmi, R.id.txtbmift, "80");
        type(bmi, R.id.txtbmiweight, "10");
        bmi.clickFunCalculate(null);
        // 10 / 0.8² = 10 / 0.64 = 15.6.
        assertEquals("Very Severely Underweight", text(bmi, R.id.txtbmicat));
        assertTrue(text(bmi, R.id.txtbminormalwt).endsWith("16.0 kg"));
    }
}
