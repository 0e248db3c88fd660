package in.co.lanleto.smartguru;

/**
 * The app's Application: the loan calculator plus the premium, cash-flow, FAB, bonus and
 * survival-benefit members the plan screens call.
 */
public class ClsPremiumCalculation extends clsLoanCalculation {
    // The rate logic comes with the plans issue; until then every result is zero.
    String YlyPremBasic = "0", HlyPremBasic = "0", QlyPremBasic = "0", MlyPremBasic = "0", SSSPremBasic = "0", SglPremBasic = "0";
    String YlyPrem = "0", HlyPrem = "0", QlyPrem = "0", MlyPrem = "0", SSSPrem = "0", SglPrem = "0";
    String YlyPrem1 = "0", HlyPrem1 = "0", QlyPrem1 = "0", MlyPrem1 = "0", SSSPrem1 = "0", SglPrem1 = "0";
    String RetFromLIC = "0";

    public void FunPremCalculation(int prmPlanId, String prmMode, int prmAge, int prmTerm, int prmPPT, double prmSum,
                                   int prm7, String prm8, String prmFlagTR, int prmTRTerm, double prmTRSum,
                                   String prmFlagCIR, int prmCIRTerm, double prmCIRSum, String prmFlagPWB,
                                   String prmFlagDAB, int prmDABTerm, double prmDABSum, double prmBonus, double prmFAB,
                                   int prm21, int prmOption, int prm23, int prmPropAge, double prm25, int prmGender,
                                   String prmFlagADDB, double prmADDBSum) {
    }

    public void CashFlow(String prmSrNo, int prmPlanId, int prmTerm, int prmPPT, String prmMode, double prmSum, int prmAge,
                         String prmFlagDAB, double prmDABSum, double prmBonus, double prmFAB, double prmFAB2,
                         double prmPremium, double prmYlyPrem, String prmFlagTR, double prmTRSum, String prmFlagPWB,
                         String prmYlyPremText, int prm19, double prm20, double prm21, double prm22, double prmLoyalty,
                         int prm24, int prm25, int prmOption, String prmFlagADDB, double prmADDBSum) {
    }

    public double bonus_rate(int prmPlanId, int prmPolicyTerm, int prmPPT, String prmYes, int prmAge) {
        return 0;
    }

    public double Fun_FAB_Selection(int prmTerm, double prmSum, int prmPlanId, int prmAge, double prmSBYear) {
        return 0;
    }

    public double SB_Maturity(short prmTerm, int prmPlanId, int prmPolicyTerm, int prmPPT, int prmAge, double prmSum,
                              double prmBonusRate, double prmFAB1, double prmFAB2, double prmFAB3, double s90d,
                              double s180d, double sBP, double sAnnBS, double sSA, double sMB, double sNSAP, double sSUR,
                              int prmCntYr) {
        return 0;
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
