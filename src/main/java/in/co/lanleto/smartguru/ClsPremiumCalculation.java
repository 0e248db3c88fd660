package in.co.lanleto.smartguru;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;

import ks.sqlite.helper.DBHelper;

/**
 * The app's Application: the loan calculator plus the premium, cash-flow, FAB, bonus and
 * survival-benefit members the plan screens call. Premiums follow the tabular method: the rate per
 * thousand sum assured (Premium_Rates, the plan's row nearest the age and term), times the mode
 * factor (Mode_Factors), plus riders, plus tax as PlanServiceTax has it. All results are whole
 * rupees as text ("12345"), which the callers parse back.
 */
public class ClsPremiumCalculation extends clsLoanCalculation {
    // *PremBasic: premium with riders, no tax; *Prem: with first-year tax; *Prem1: with later-year tax
    String YlyPremBasic = "0", HlyPremBasic = "0", QlyPremBasic = "0", MlyPremBasic = "0", SSSPremBasic = "0", SglPremBasic = "0";
    String YlyPrem = "0", HlyPrem = "0", QlyPrem = "0", MlyPrem = "0", SSSPrem = "0", SglPrem = "0";
    String YlyPrem1 = "0", HlyPrem1 = "0", QlyPrem1 = "0", MlyPrem1 = "0", SSSPrem1 = "0", SglPrem1 = "0";
    String RetFromLIC = "0";

    // The flyers, reports and cards share file:// links, which the VM policy allows only once relaxed
    // (as CardList does); relaxing it at start lets every screen's share work.
    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /** The mode label (prmMode) is not needed: every mode the plan allows is worked out at once. */
    public void FunPremCalculation(int prmPlanId, String prmMode, int prmAge, int prmTerm, int prmPPT, double prmSum,
                                   int prm7, String prm8, String prmFlagTR, int prmTRTerm, double prmTRSum,
                                   String prmFlagCIR, int prmCIRTerm, double prmCIRSum, String prmFlagPWB,
                                   String prmFlagDAB, int prmDABTerm, double prmDABSum, double prmBonus, double prmFAB,
                                   int prm21, int prmOption, int prm23, int prmPropAge, double prm25, int prmGender,
                                   String prmFlagADDB, double prmADDBSum) {
        dbhelper = new DBHelper(this);
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        String sPlan = String.valueOf(prmPlanId);
        Cursor cur = db.rawQuery("select Rate from Premium_Rates where PlanID=? order by abs(Age-?)+abs(Term-?) limit 1",
                new String[]{sPlan, String.valueOf(prmAge), String.valueOf(prmTerm)});
        double dRate = cur.moveToFirst() ? cur.getDouble(0) : 0;
        cur.close();
        double dYearly = dRate * prmSum / 1000;
        // Riders (Rider_Rates): yearly rates per thousand rider sum; the waiver is a percent of the basic premium
        if (prmFlagDAB.equals("True")) dYearly += prmDABSum * FunRiderRate(db, "DAB") / 1000;
        if (prmFlagADDB.equals("True")) dYearly += prmADDBSum * FunRiderRate(db, "ADDB") / 1000;
        if (prmFlagTR.equals("True")) dYearly += prmTRSum * FunRiderRate(db, "TR") / 1000;
        if (prmFlagCIR.equals("True")) dYearly += prmCIRSum * FunRiderRate(db, "CIR") / 1000;
        if (prmFlagPWB.equals("True")) dYearly += dRate * prmSum / 1000 * FunRiderRate(db, "PWB") / 100;

        double dTax1 = 0, dTax2 = 0;
        cur = db.rawQuery("select FirstYr,SecondYr from PlanServiceTax where PlanNo=?", new String[]{sPlan});
        if (cur.moveToFirst()) {
            dTax1 = cur.getDouble(0);
            dTax2 = cur.getDouble(1);
        }
        cur.close();
        String sModes = "";
        cur = db.rawQuery("select PlanMode from Plan_Conditions where PlanID=?", new String[]{sPlan});
        if (cur.moveToFirst()) sModes = cur.getString(0);
        cur.close();

        String[][] sPrem = new String[6][3];
        String sLetters = "YHQMLS";
        for (int i = 0; i < 6; i++) {
            String sLetter = sLetters.substring(i, i + 1);
            double dModal = 0;
            if (sModes.contains(sLetter)) {
                cur = db.rawQuery("select Factor from Mode_Factors where PlanMode=?", new String[]{sLetter});
                if (cur.moveToFirst()) dModal = dYearly * cur.getDouble(0);
                cur.close();
            }
            sPrem[i][0] = String.valueOf(Math.round(dModal));
            sPrem[i][1] = String.valueOf(Math.round(dModal * (1 + dTax1 / 100)));
            sPrem[i][2] = String.valueOf(Math.round(dModal * (1 + dTax2 / 100)));
        }
        YlyPremBasic = sPrem[0][0]; YlyPrem = sPrem[0][1]; YlyPrem1 = sPrem[0][2];
        HlyPremBasic = sPrem[1][0]; HlyPrem = sPrem[1][1]; HlyPrem1 = sPrem[1][2];
        QlyPremBasic = sPrem[2][0]; QlyPrem = sPrem[2][1]; QlyPrem1 = sPrem[2][2];
        MlyPremBasic = sPrem[3][0]; MlyPrem = sPrem[3][1]; MlyPrem1 = sPrem[3][2];
        SSSPremBasic = sPrem[4][0]; SSSPrem = sPrem[4][1]; SSSPrem1 = sPrem[4][2];
        SglPremBasic = sPrem[5][0]; SglPrem = sPrem[5][1]; SglPrem1 = sPrem[5][2];
        // Maturity: sum assured with the bonus (per thousand per year) and the FAB (per thousand)
        RetFromLIC = String.valueOf(Math.round(prmSum + prmSum * prmBonus * prmTerm / 1000 + prmSum * prmFAB / 1000));
    }

    double FunRiderRate(SQLiteDatabase db, String sRider) {
        Cursor cur = db.rawQuery("select Rate from Rider_Rates where Rider=?", new String[]{sRider});
        double dRate = cur.moveToFirst() ? cur.getDouble(0) : 0;
        cur.close();
        return dRate;
    }

    /**
     * Adds one plan's years to table CashFlow (one row per policy year, plans of a mix added
     * together); the first plan of a run (srNo "0") clears the previous run. Tax saved is taken
     * at 30% of the premium (sec. 80C); the loan is 90% of a surrender value of 30% of the
     * premiums paid, from year 3; the maturity comes in the last year.
     */
    public void CashFlow(String prmSrNo, int prmPlanId, int prmTerm, int prmPPT, String prmMode, double prmSum, int prmAge,
                         String prmFlagDAB, double prmDABSum, double prmBonus, double prmFAB, double prmFAB2,
                         double prmPremium, double prmYlyPrem, String prmFlagTR, double prmTRSum, String prmFlagPWB,
                         String prmYlyPremText, int prm19, double prm20, double prm21, double prm22, double prmLoyalty,
                         int prm24, int prm25, int prmOption, String prmFlagADDB, double prmADDBSum) {
        dbhelper = new DBHelper(this);
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        if (prmSrNo.equals("0")) db.execSQL("delete from CashFlow");
        double dPaid = 0;
        for (int y = 1; y <= prmTerm; y++) {
            double[] dVal = new double[7];
            dVal[2] = y <= prmPPT ? prmPremium : 0;
            dPaid += dVal[2];
            dVal[0] = prmSum + prmSum * prmBonus * y / 1000 + (prmFlagTR.equals("Yes") ? prmTRSum : 0);
            dVal[1] = dVal[0] + (prmFlagDAB.equals("Yes") ? prmDABSum : 0) + (prmFlagADDB.equals("Yes") ? prmADDBSum : 0);
            dVal[3] = dVal[2] * 0.3;
            dVal[4] = dVal[2] - dVal[3];
            dVal[5] = y == prmTerm ? prmSum + prmSum * prmBonus * prmTerm / 1000 + prmSum * (prmFAB + prmLoyalty) / 1000 : 0;
            dVal[6] = y >= 3 ? dPaid * 0.3 * 0.9 : 0;
            String[] sKey = new String[]{String.valueOf(y)};
            Cursor cur = db.rawQuery("select NormalRiskCover,AccidentalRiskCover,AnnualPremium,TaxSaved,NetPremium,ReturnFromLIC,LoanAvailable from CashFlow where SrNo=?", sKey);
            boolean bFound = cur.moveToFirst();
            Object[] oArgs = new Object[8];
            for (int i = 0; i < 7; i++) oArgs[i] = Math.round(dVal[i] + (bFound ? cur.getDouble(i) : 0));
            cur.close();
            oArgs[7] = y;
            if (bFound) {
                db.execSQL("update CashFlow set NormalRiskCover=?,AccidentalRiskCover=?,AnnualPremium=?,TaxSaved=?,NetPremium=?,ReturnFromLIC=?,LoanAvailable=? where SrNo=?", oArgs);
            } else {
                db.execSQL("insert into CashFlow(NormalRiskCover,AccidentalRiskCover,AnnualPremium,TaxSaved,NetPremium,ReturnFromLIC,LoanAvailable,SrNo,Years,Age) values(?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{oArgs[0], oArgs[1], oArgs[2], oArgs[3], oArgs[4], oArgs[5], oArgs[6], y, y, prmAge + y - 1});
            }
        }
    }

    /** The 6-argument rate with the premium paying term as its second and last slots. */
    public double bonus_rate(int prmPlanId, int prmPolicyTerm, int prmPPT, String prmYes, int prmAge) {
        return bonus_rate(prmPlanId, prmPolicyTerm, prmPPT, prmYes, 0, prmPPT);
    }

    /** FAB per thousand sum assured by term and sum band: money-back plans have their own tables. */
    public double Fun_FAB_Selection(int prmTerm, double prmSum, int prmPlanId, int prmAge, double prmSBYear) {
        String sTable = prmPlanId == 920 ? "FAB_Moneyback" : prmPlanId == 932 ? "FAB_Moneyback_Grp4" : "FAB";
        dbhelper = new DBHelper(this);
        Cursor cur = dbhelper.getReadableDatabase().rawQuery("select Rate from " + sTable + " where Term=? and MinSum<=? and MaxSum>=?",
                new String[]{String.valueOf(prmTerm), String.valueOf((long) prmSum), String.valueOf((long) prmSum)});
        double dRate = cur.moveToFirst() ? cur.getDouble(0) : 0;
        cur.close();
        return dRate;
    }

    /** Approximate maturity: sum assured plus bonus over the term plus FAB, in whole rupees. */
    public double SB_Maturity(short prmTerm, int prmPlanId, int prmPolicyTerm, int prmPPT, int prmAge, double prmSum,
                              double prmBonusRate, double prmFAB1, double prmFAB2, double prmFAB3, double s90d,
                              double s180d, double sBP, double sAnnBS, double sSA, double sMB, double sNSAP, double sSUR,
                              int prmCntYr) {
        return Math.round(prmSum + prmSum * prmBonusRate * prmPolicyTerm / 1000 + prmSum * prmFAB1 / 1000);
    }

    public String getYlyPremBasic() { return YlyPremBasic; }
    public String getHlyPremBasic() { return HlyPremBasic; }
    public String getQlyPremBasic() { return QlyPremBasic; }
    public String getMlyPremBasic() { return MlyPremBasic; }
    public String getSSSPremBasic() { return SSSPremBasic; }
    public String getSglPremBasic() { return SglPremBasic; }
    public String getYlyPrem() { return YlyPrem; }
    public String getHlyPrem() { return HlyPrem; }
    public String getQlyPrem() { return QlyPrem; }
    public String getMlyPrem() { return MlyPrem; }
    public String getSSSPrem() { return SSSPrem; }
    public String getSglPrem() { return SglPrem; }
    public String getYlyPrem1() { return YlyPrem1; }
    public String getHlyPrem1() { return HlyPrem1; }
    public String getQlyPrem1() { return QlyPrem1; }
    public String getMlyPrem1() { return MlyPrem1; }
    public String getSSSPrem1() { return SSSPrem1; }
    public String getSglPrem1() { return SglPrem1; }
    public String getRetFromLIC() { return RetFromLIC; }
}
