/*
 * Computes a policy's paid-up value, bonus, surrender value (SV) and loan amount from plan
 * parameters and from factor tables in a local SQLite database reached through DBHelper.
 * Fun_Loan_Calculation is the entry point. It picks a loan rate, a risk count and a bonus rate,
 * adjusts the term and duration per plan, and reads SV, GSV and BSV factors. It then calls
 * PaidUp_calculation, Fun_Bonus_Calculation, Fun_SV_Calculation and Fun_GSV_Calculation in that
 * order and turns the larger of the two surrender values into a loan. The helpers share instance
 * fields: dbhelper must exist before the factor and paid-up helpers run, and counters such as cnt,
 * mbcnt and no_after_21 carry over between calls.
 */
package in.co.lanleto.smartguru;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

/**
 * Passes itself as the Context for each DBHelper it creates; every calculation keeps its
 * intermediate results in the fields below, so the order in which methods run on one instance
 * changes what later calls see.
 */
public class clsLoanCalculation extends Application {
    double SV_Amount;
    /**
     * Created by Fun_Loan_Calculation, Plan_Risk_Count and bonus_rate; the factor, GSV and paid-up
     * helpers use it without creating it, so calling them first leaves it null and their catch
     * blocks return zero.
     */
    DBHelper dbhelper;
    int sRiskCounts;
    private SQLiteDatabase db;
    double svAmount = 0.0;
    double Sum = 0.0;
    double SB_Amount = 0.0;
    int RiskCount = -1;
    int new_Age = -1;
    int sBonus_Age = -1;
    double Bonus_Calculate = 0.0;
    /**
     * Filled by Fun_Bonus_Calculation for plans 834 and 934 with the bonus for one year beyond
     * sBonus_Age, then rescaled in place by Fun_GSV_Calculation.
     */
    double Bonus_Calculate1 = 0.0;
    int SV_Duration = -1;
    double sSV_Amt1 = 0.0;
    double SV_Factor1 = 0.0;
    /**
     * Written by both Fun_GSV_Factor and Fun_SV_Factor, so it holds whichever factor lookup ran
     * last.
     */
    double SV_Factor = 0.0;
    /**
     * Assigned in Fun_Loan_Calculation before PaidUp_calculation runs; the 832/932 paid-up branch
     * reads this field rather than a parameter.
     */
    double GSV_Factor = 0.0;
    short sDuration = -1;
    double Paidup_Calculate = 0.0;
    String sMode = "";

    double GSV_Calculate = 0.0;
    //---------- --- Variables Declarations ---------
    double GSV_NetPremium = 0.0;
    double SV_Calculate = 0.0;
    double InterimBonus = 0.0;
    int interim_plan_month_type = -1;
    int temp_yr = -1;
    String Temp_Date = "";
    int Temp_Diff = -1;
    double excess_bonus_month = -1;
    double Bonus_Rate = 0.0;
    int planType = -1;
    int PlanTermType = -1;
    int PlanSAType = -1;
    double LoanAmt = 0.0;
    double LoanMultiple = 0.0;
    double multiple = 0.0;
    double LoanAmount = 0.0;
    double Loan = 0.0, Amount = 0.0;
    /**
     * Read from Plan_Conditions both in Fun_Loan_Calculation and in PaidUp_calculation; the later
     * read overwrites the earlier one.
     */
    boolean sPaidup_Flag = false, SVFlag_149 = false;
    double sPaidupFactor = 0.0;
    double sPremium_Tmp = 0.0;
    double sPaidUpAmt = 0.0;
    int j = 0;
    double Loan_Calculate = 0.0;
    double sBonusAmt = 0.0;
    int sSV_Duration = -1;
    double sSV_Factor = 0.0, sSV_Factor2 = 0.0, sSV_Factor3 = 0.0;
    double BSV_Factor = 0.0;
    double sSV_Amt = 0.0;
    double sGSVAmt = 0.0;
    double gLoan_Multiple = 0.0;
    /**
     * Benefit option copied from the latest Fun_Loan_Calculation call; values 2, 3 and 4 select
     * the 5, 10 and 15 percent deductions for plans 834 and 934 in both the paid-up and GSV
     * formulas.
     */
    short sbopt = 0;
    /**
     * Incremented by PaidUp_calculation on each 834/934 call once the rider term reaches the
     * endowment term; no method resets it, so each later call multiplies the deduction by a larger
     * count.
     */
    short mbcnt = 0;
    /**
     * Incremented by every unflagged plan 41 or 50 paid-up calculation and never reset by these
     * methods, so it grows across calls and scales the share of sum assured added back.
     */
    public int no_after_21 = 0;
    /**
     * Remembers the last SV reported for plans 149, 815 and 915, so that a zero result on a later
     * call can fall back to it.
     */
    public double SVAmount = 0.0;
    public double LoanAMT = 0.0;
    /**
     * Steps through the three deductions that PaidUp_calculation applies for plans 103 and 168;
     * from the fourth qualifying call on, no deduction matches.
     */
    public int cnt = 0;

    //Surrender and Loan values
    public String sCalBonusAmout;
    /**
     * These four strings are set together through String.valueOf at the end of a successful
     * Fun_Loan_Calculation, giving text such as "12500.0"; after an exception they keep the
     * previous call's values.
     */
    public String sCalSVAmout;
    public String sCalPaidUpAmout;
    public String sCalLoanAmout;
    /**
     * Same object as this; kept as a Context reference to the application instance.
     */
    final Context context = this;

    public String getCalBonusAmout() {
        return sCalBonusAmout;
    }

    public void setCalBonusAmout(String calBonusAmout) {
        sCalBonusAmout = calBonusAmout;
    }

    public String getCalSVAmout() {
        return sCalSVAmout;
    }

    public void setCalSVAmout(String calSVAmout) {
        sCalSVAmout = calSVAmout;
    }

    public String getCalPaidUpAmout() {
        return sCalPaidUpAmout;
    }

    public void setCalPaidUpAmout(String calPaidUpAmout) {
        sCalPaidUpAmout = calPaidUpAmout;
    }

    public String getCalLoanAmout() {
        return sCalLoanAmout;
    }

    public void setCalLoanAmout(String calLoanAmout) {
        sCalLoanAmout = calLoanAmout;
    }

    /**
     * Runs the whole chain for one policy and returns the loan amount, also publishing paid-up,
     * SV, bonus and loan strings. Parameters are often forwarded to helpers under other names. For
     * example, prmExcess_Bonus_After fills PaidUp_calculation's prmAgentComm slot and dBonusRate
     * becomes Fun_Bonus_Calculation's bonus factor. Plan-number checks adjust the loan term, the
     * endowment term and the duration before each lookup. Any exception returns 0.0.
     */
    public double Fun_Loan_Calculation(short prmPlanNo, short prmPolicyTerm, int prmBasicBonusDuration,
                                       short prmLoanTerm, short prmLoanEndowment, double prmBasicPremium, double prmBasicBonusCalcFactor,
                                       double prmSA, double prmAgentComm, int prmPaidUpTerm, String prmLoanDate, String prmCurDate,
                                       String prmSVDate, String prmMode, double prmBasicPrem2, short prmPlanRider, String prmCalcTyp, boolean prmRider,
                                       double prmBonus1, double prmBonus2, double prmPUFactor,
                                       double prmWOPMBasicDeduction, short prmTable, double prmWOPMPremiumDue, boolean prmPlanSABorderline, double prmLoanMultiple, double prmExcess_Bonus_Before, double prmExcess_Bonus_After,
                                       int prmRiskCount, double prmEndingBonusRate, double pPremDue, double prmBonusAmt, short prmBenifitOption) {
        // Cleared first so that SV_Amount never carries the previous call's value; the string
        // setters at the end are skipped if an exception occurs.
        SV_Amount = 0;
        // Saved to a field because Fun_GSV_Calculation and PaidUp_calculation read the option from
        // there, not from a parameter.
        sbopt = prmBenifitOption;

        short prmLoanTermOld = 0;
        short minLoanTerm = 0;
        try {

            dbhelper = new DBHelper(clsLoanCalculation.this);
            // prmLoanTermOld and minLoanTerm become the MaxTerm and MinTerm bounds of the
            // loan-rate slab query; for plans without an adjustment below, both equal the loan
            // term.
            prmLoanTermOld = prmLoanTerm;
            minLoanTerm = prmLoanTerm;
            // Plan 917 rounds the upper bound up to the top of its band: 0–15 becomes 15, 16–20
            // becomes 20 and 21–100 becomes 100. A term of 18 therefore queries MaxTerm<=20 while
            // MinTerm stays 18.
            if (prmPlanNo == 917) {
                if (prmLoanTerm >= 0 && prmLoanTerm <= 15) {
                    prmLoanTermOld = 15;
                }
                if (prmLoanTerm >= 16 && prmLoanTerm <= 20) {
                    prmLoanTermOld = 20;
                }
                if (prmLoanTerm >= 21 && prmLoanTerm <= 100) {
                    prmLoanTermOld = 100;
                }
            }
            // Plan 814 maps the term to a band start and end: 26 gives MinTerm 24 and MaxTerm 27,
            // and 0–23 gives 0 and 23. The checks run in sequence on the updated minLoanTerm, so
            // once a band matches, no later band does. Terms above 35 keep both bounds as given.
            if (prmPlanNo == 814) {
                if (minLoanTerm >= 0 && minLoanTerm <= 23) {
                    prmLoanTermOld = 23;
                    minLoanTerm = 0;
                }
                if (minLoanTerm >= 24 && minLoanTerm <= 27) {
                    minLoanTerm = 24;
                    prmLoanTermOld = 27;
                }
                if (minLoanTerm >= 28 && minLoanTerm <= 31) {
                    minLoanTerm = 28;
                    prmLoanTermOld = 31;
                }
                if (minLoanTerm >= 32 && minLoanTerm <= 35) {
                    minLoanTerm = 32;
                    prmLoanTermOld = 35;
                }
            }
            // Plan 837 bounds the term by policy term minus rider term, capped at 35: 40 − 8 = 32
            // gives 32, while 50 − 5 = 45 gives 35. MinTerm is fixed at 15.
            if (prmPlanNo == 837) {
                int plan_data_term;
                plan_data_term = prmPolicyTerm - prmPlanRider;
                if (plan_data_term <= 35) {
                    prmLoanTermOld = (short) plan_data_term;
                } else {
                    prmLoanTermOld = 35;
                }
                minLoanTerm = 15;

            } else if (prmPlanNo == 845 || prmPlanNo == 945) {
                // Plans 845 and 945 search the full 0–55 term range.
                prmLoanTermOld = 55;
                minLoanTerm = 0;
            }


            // Builds today's date as yyyy-MM-dd for the LoanDate text comparison; splitting and
            // rejoining the formatted string leaves that form unchanged.
            Date today = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today_date = df.format(today);
            String todays_date1 = today_date.substring(8, 10);
            String todays_date2 = today_date.substring(5, 7);
            String todays_date3 = today_date.substring(0, 4);
            String todays_date = todays_date3 + "-" + todays_date2 + "-" + todays_date1;
            String Date1;
            Date1 = todays_date;


            // Holds year, month and day with no separators, the layout that PaidUp_calculation and
            // Fun_SV_Duration slice with substring(0,4), (4,6) and (6,8).
            String todays_date_M_D_Y = todays_date3 + todays_date2 + todays_date1;


            //For getting Loan Rate
            int nextPolicyYear = prmPlanRider + 1;
            // The slab query uses the next policy year and the term bounds above and reads only
            // the first row. With no ORDER BY, SQLite decides which of several matching slabs
            // comes first. LoanDate is compared against the yyyy-MM-dd text of today.
            String query = "SELECT Rate FROM  PlansLoanSlabs WHERE PlanNo=" + prmPlanNo + " and PolicyYear<=" + nextPolicyYear + " AND MinTerm>=" +
                    minLoanTerm + " and MaxTerm<=" + prmLoanTermOld + " and LoanDate<='" + Date1 + "'";

            double dRetLoanRate;

            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
            // Throws if the result has no Rate column; the outer catch then makes the whole call
            // return 0.
            cursor.getColumnIndexOrThrow("Rate");

            if (cursor.moveToFirst()) {
                dRetLoanRate = cursor.getDouble(0);
            } else {

                // Without a matching slab, plans 832/932, 833/933 and 834/934 fall back to a 90
                // percent rate and every other plan to 0. A rate of 0 later yields a zero loan on
                // the rate-based branches.
                if (prmPlanNo == 832 || prmPlanNo == 932 || prmPlanNo == 833 || prmPlanNo == 933
                        || prmPlanNo == 834 || prmPlanNo == 934) {
                    dRetLoanRate = 90.0;
                } else {
                    dRetLoanRate = 0;
                }
            }
            //-----------End

            sRiskCounts = Plan_Risk_Count(prmPlanNo, prmPolicyTerm);

            //------ To get Bonus Rate

            double dBonusRate = bonus_rate(prmPlanNo, prmLoanTerm, prmLoanEndowment, "no",
                    prmPolicyTerm, sRiskCounts);


            // Fun_SV_Duration Function ------
            sSV_Duration = Fun_SV_Duration(prmPlanRider, prmLoanDate, todays_date_M_D_Y);

            //To check and modify the plan rider for Revised Plans with the table values
            short modPlanRider;
            // The factor duration starts as Fun_SV_Duration's result: the rider term when
            // positive, otherwise the whole years since the loan date. The plan checks below
            // replace it for specific plans.
            modPlanRider = (short) sSV_Duration;
            short modLoanTerm = prmLoanTerm;
            // Plans 832 and 932 look up their factors by the endowment term rather than the loan
            // term.
            if (prmPlanNo == 832 || prmPlanNo == 932) {
                modLoanTerm = prmLoanEndowment;
            }

            // Plan 178 takes its factor term from prmWOPMBasicDeduction, truncated to short, and
            // caps the duration at 55.
            if (prmPlanNo == 178) {
                modLoanTerm = (short) prmWOPMBasicDeduction;
                if (prmPlanRider <= 55) {
                    modPlanRider = prmPlanRider;
                } else {
                    modPlanRider = 55;
                }
            }

            // Plan 171 reads the factor two years beyond the rider term.
            if (prmPlanNo == 171) {
                modPlanRider = (short) (prmPlanRider + 2);
            }
            // These plans read the SV factor for the next policy year, prmPlanRider + 1.
            if (prmPlanNo == 826 || prmPlanNo == 832 || prmPlanNo == 932 || prmPlanNo == 833 || prmPlanNo == 933
                    || prmPlanNo == 834 || prmPlanNo == 934 || prmPlanNo == 841) {
                modPlanRider = (short) nextPolicyYear;
            }
            // For plan 846, a duration at or beyond the factor term is pinned to 11.
            if (prmPlanNo == 846) {
                if (modPlanRider >= modLoanTerm) {
                    modPlanRider = 11;
                }
            }
            // Plans 845 and 945 read the SV factor by endowment term and all others by the
            // adjusted loan term. prmPolicyTerm is passed as the age, which only the age-table
            // branch of Fun_SV_Factor reads.
            if (prmPlanNo == 845 || prmPlanNo == 945) {
                sSV_Factor = Fun_SV_Factor(prmPlanNo, prmLoanEndowment, modPlanRider, prmPolicyTerm, false);
            } else {
                sSV_Factor = Fun_SV_Factor(prmPlanNo, modLoanTerm, modPlanRider, prmPolicyTerm, false);
            }
            // Plan 841 reads two extra factors from the same table, with prmTable as the duration
            // and a column number chosen by term. Terms 16, 20 and 24 read T2, T3 and T4 for
            // sSV_Factor2 and T6, T7 and T8 for sSV_Factor3; any other term reads T0 both times.
            if (prmPlanNo == 841) {
                short f_age = 0;
                if (modLoanTerm == 16) {
                    f_age = 2;
                }
                if (modLoanTerm == 20) {
                    f_age = 3;
                }
                if (modLoanTerm == 24) {
                    f_age = 4;
                }
                sSV_Factor2 = Fun_SV_Factor(prmPlanNo, f_age, prmTable, prmTable, false);
                if (modLoanTerm == 24) {
                    f_age = 8;
                } else if (modLoanTerm == 20) {
                    f_age = 7;
                } else if (modLoanTerm == 16) {
                    f_age = 6;
                }
                sSV_Factor3 = Fun_SV_Factor(prmPlanNo, f_age, prmTable, prmTable, false);
            }
            // After the SV lookup, these plans switch to the next policy year for the GSV and BSV
            // factors, while plan 841 goes back to the plain rider term.
            if (prmPlanNo == 817 || prmPlanNo == 917 || prmPlanNo == 832 || prmPlanNo == 932 || prmPlanNo == 833 ||
                    prmPlanNo == 933 || prmPlanNo == 834 || prmPlanNo == 934 || prmPlanNo == 837) {
                modPlanRider = (short) nextPolicyYear;
            }

            if (prmPlanNo == 841) {
                modPlanRider = prmPlanRider;
            }
            // Kept in the field as well as used below, because PaidUp_calculation reads GSV_Factor
            // directly for plans 832 and 932.
            GSV_Factor = Fun_GSV_Factor(prmPlanNo, modLoanTerm, modPlanRider, prmMode);
            BSV_Factor = Fun_BSV_Factor(prmPlanNo, modLoanTerm, modPlanRider);
            // From here on, plans 149, 815, 915, 832 and 932 use the endowment term wherever
            // prmLoanTerm appears, in the paid-up, bonus and GSV calls. The bonus rate above was
            // already read with the original loan term.
            if (prmPlanNo == 149 || prmPlanNo == 815 || prmPlanNo == 915 || prmPlanNo == 832 || prmPlanNo == 932) // For Plan 149,815 and its Revised Plans
            {
                prmLoanTerm = prmLoanEndowment;
            }
    /////////////////////  ////////////  PaidUp Calculation ///////////////////////////////

            sPaidup_Flag = false;

            // A positive prmPaidUpTerm takes the explicit paid-up path; zero or a negative value
            // takes the next-policy-year path in the else branch.
            if (Integer.valueOf(prmPaidUpTerm) > 0) {
                String query1 = "SELECT PaidUPFlag FROM Plan_Conditions WHERE  PlanID =" + prmPlanNo;
                Cursor cursor11 = dbhelper.getReadableDatabase().rawQuery(query1, null);
                sPaidup_Flag = false;
                if (cursor11.moveToFirst())
                    sPaidup_Flag = Boolean.valueOf(cursor11.getString(0));
                cursor11.close();
                // The paid-up value is simply the sum assured less prmBasicPrem2, e.g. 100,000 −
                // 5,000 = 95,000, when four conditions hold. The next policy year must have
                // reached the endowment term, and the plan must have no paid-up flag and not be
                // 174, 175 or 179. The rider term must also be at least the loan term.
                if (Integer.valueOf(prmPlanRider).intValue() + 1 >= Integer.valueOf(prmLoanEndowment).intValue()
                        && !sPaidup_Flag && prmPlanNo != 175 && prmPlanNo != 179 && prmPlanNo != 174
                        && Integer.valueOf(prmPlanRider).intValue() >= prmLoanTerm) {
                    sPaidUpAmt = (Double.valueOf(prmSA) - Double.valueOf(prmBasicPrem2));
                } else if (prmPlanNo == 820 || prmPlanNo == 920) {
                    // Plans 820 and 920 cap the paid-up term at 15 years and plan 821 caps it at
                    // 20. In these calls the last two slots of PaidUp_calculation receive the SV
                    // factor and prmPUFactor.
                    if (prmPaidUpTerm < 15) {
                        sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) prmPaidUpTerm, prmLoanTerm,
                                prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                                prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                                (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);
                    } else {
                        sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) 15, prmLoanTerm,
                                prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                                prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                                (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);
                    }
                } else if (prmPlanNo == 821) {
                    if (prmPaidUpTerm < 20) {
                        sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) prmPaidUpTerm, prmLoanTerm,
                                prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                                prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                                (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);
                    } else {
                        sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) 20, prmLoanTerm,
                                prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                                prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                                (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);
                    }
                } else if (prmPlanNo == 826 || prmPlanNo == 845 || prmPlanNo == 945) {
                    sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) prmPaidUpTerm, prmLoanTerm,
                            prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                            prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                            (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);

                } else if (prmPlanNo == 841) {
                    // Plan 841 caps the paid-up term at the endowment term before the call; the
                    // call's result is then increased by a discounted extra amount.
                    short pdup_term = 0;
                    if (prmPaidUpTerm >= prmLoanEndowment) {
                        pdup_term = prmLoanEndowment;
                    } else {
                        pdup_term = (short) prmPaidUpTerm;
                    }

                    sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, pdup_term, prmLoanTerm,
                            prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                            prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                            (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);
                    // Extra amount = term share × (half the sum assured × sSV_Factor2 percent +
                    // sSV_Factor3), divided by 1.09 per year from rider term to loan term. For 5
                    // of 10 years, 100,000, factors 20 and 1,000, and 3 years: 0.5 × 11,000 /
                    // 1.295029 ≈ 4,247.
                    sPaidUpAmt = (double) pdup_term / prmLoanEndowment * (0.5 * prmSA * (sSV_Factor2 / 100) + sSV_Factor3)
                            / Math.pow(1.09, prmLoanTerm - prmPlanRider) + sPaidUpAmt;

                } else {
                    // All other plans use the paid-up term plus one and pass zeros in the
                    // SV-factor and PU-factor slots.
                    sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) (prmPaidUpTerm + 1), prmLoanTerm,
                            prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                            prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                            (short) prmRiskCount, prmEndingBonusRate, 0, 0);
                }

            } else {
                // With no explicit paid-up term, the shortcut applies once the next policy year
                // reaches the endowment term, unless the plan is 174, 175 or 179. This path does
                // not consult the paid-up flag.
                final boolean b1 = nextPolicyYear >= (int) prmLoanEndowment;
                final boolean b2 = prmPlanNo == 175;
                final boolean b3 = prmPlanNo == 179;
                final boolean b4 = prmPlanNo == 174;
                if (b1 & !(b2 | b3 | b4)) {
                    sPaidUpAmt = (Double.valueOf(prmSA) - Double.valueOf(prmBasicPrem2));
                } else {
                    // Calling PaidUp_Calculation Function
                    sPaidUpAmt = PaidUp_calculation(prmPlanNo, prmPolicyTerm, (short) nextPolicyYear, prmLoanTerm,
                            prmLoanEndowment, prmSA, prmLoanDate, todays_date_M_D_Y, prmSVDate,
                            prmBasicPrem2, prmBasicPremium, prmPlanRider, prmExcess_Bonus_After,
                            (short) prmRiskCount, prmEndingBonusRate, sSV_Factor, prmPUFactor);
                }
            }


            //---------------- PaidUp Calculation Ends here---

            //-----------------Bonus Calculation
            if ("paidup".equals(prmCalcTyp.toLowerCase())) {
                // A "paidup" calculation type, in any case, seeds the result with the paid-up
                // value; a null prmCalcTyp throws here and the call returns 0. The loan branches
                // below overwrite this seed, except on the 149/815/915 path when sSV_Amt1 is not
                // positive.
                Loan_Calculate = Double.valueOf(sPaidUpAmt);
            }

            // Plan 186 drops the paid-up value and takes its bonus directly from prmBonusAmt;
            // plans 837 and 841 get no bonus.
            if (prmPlanNo == 186) {
                sPaidUpAmt = 0;
            }
            if (prmPlanNo == 186) {
                sBonusAmt = prmBonusAmt;
            } else if (prmPlanNo == 837 || prmPlanNo == 841) {
                sBonusAmt = 0;
            } else if (prmPlanNo == 817 || prmPlanNo == 917 || prmPlanNo == 832 || prmPlanNo == 932 || prmPlanNo == 833 || prmPlanNo == 933) {
                // Fun_Bonus_Calculation receives dBonusRate as its bonus factor and prmBonus1 in
                // its premium slot. These plans pass the adjusted duration modPlanRider instead of
                // the rider term.
                sBonusAmt = Fun_Bonus_Calculation(prmPlanNo, (short) (modPlanRider), prmLoanTerm, prmLoanEndowment, prmPolicyTerm, prmBasicBonusDuration,
                        dBonusRate, prmSA, prmLoanDate, todays_date_M_D_Y, prmBonus1);

            } else if (prmPlanNo == 834 || prmPlanNo == 934) {
                // Plans 834 and 934 get a bonus only from rider term 2 on.
                if (prmPlanRider >= 2) {
                    sBonusAmt = Fun_Bonus_Calculation(prmPlanNo, prmPlanRider, prmLoanTerm, prmLoanEndowment, prmPolicyTerm, prmBasicBonusDuration,
                            dBonusRate, prmSA, prmLoanDate, todays_date_M_D_Y, prmBonus1);
                } else {
                    sBonusAmt = 0;
                }
            } else {
                sBonusAmt = Fun_Bonus_Calculation(prmPlanNo, prmPlanRider, prmLoanTerm, prmLoanEndowment, prmPolicyTerm, prmBasicBonusDuration,
                        dBonusRate, prmSA, prmLoanDate, todays_date_M_D_Y, prmBonus1);
            }
            //------ END Bonus Calculation -----------------

            //=============SV Amount Calculation
            if (prmPlanNo == 178) {
                // For plan 178, once the rider term reaches prmWOPMBasicDeduction, the SV is a
                // flat 90 percent of the sum assured, e.g. 90,000 on 100,000. Before that it uses
                // the factor formula with no premium due.
                if (prmPlanRider < prmWOPMBasicDeduction) {
                    sSV_Amt = Fun_SV_Calculation(sPaidUpAmt, sBonusAmt, sSV_Factor, GSV_Factor, prmPlanNo, 0);
                } else {
                    sSV_Amt = prmSA * 90.0 / 100.0;
                }
            } else {
                sSV_Amt = Fun_SV_Calculation(sPaidUpAmt, sBonusAmt, sSV_Factor, GSV_Factor, prmPlanNo, pPremDue);
            }
            // Only the exact lower-case "sv" type seeds the result with the SV amount.
            if ("sv".equals(prmCalcTyp)) {
                Loan_Calculate = Double.valueOf(sSV_Amt);
            }
            //================ End SV Amount Calculation ===========================
            if (prmPlanNo == 5) {
                // Plan 5 uses its loan term as the endowment term in the GSV call below.
                prmLoanEndowment = prmLoanTerm;
            }
            double prmFree02Amt = 0.0;


            // Plan 186's free amount is 30 percent of pPremDue. Math.round yields a long, so the
            // division by 100 is integer division: 12,345 × 30 = 370,350, which gives 3,703.
            prmFree02Amt = prmPlanNo == 186 ? Math.round(30 * pPremDue) / 100 : 0.0;
            // Plan 14 has no GSV. The listed plans take the SV amount as their GSV, so the
            // comparison below sees two equal values. Plan 102 has a GSV only when its endowment
            // term is 1.
            switch (prmPlanNo) {
                case 14:
                    sGSVAmt = 0.0;
                    break;
                case 41:
                case 48:
                case 50:
                case 88:
                case 89:
                case 91:
                case 93:
                case 103:
                case 106:
                case 107:
                case 108:
                case 133:
                case 168:
                case 175:
                case 179:
                case 184:
                case 185:
                case 192:
                    sGSVAmt = sSV_Amt;
                    break;
               //-----------------------------------
                case 102:
                    if (prmLoanEndowment == 1) {
                        sGSVAmt = Fun_GSV_Calculation(prmPlanRider, sBonusAmt, prmPlanNo, GSV_Factor, BSV_Factor, sSV_Factor, (short) prmBasicBonusCalcFactor, prmMode, prmLoanTerm, prmLoanEndowment, Double.valueOf(prmBasicPrem2), prmRider, prmSA, 0.0);
                    } else {
                        sGSVAmt = 0.0;
                    }
                    break;
                // Plans 832, 833, 932 and 933 compute the GSV at the next policy year. Their
                // premium argument, like the default's, is prmBasicBonusCalcFactor cast to short,
                // which drops any fraction.
                case 832:
                case 833:
                case 932:
                case 933:
                    sGSVAmt = Fun_GSV_Calculation((short) nextPolicyYear, sBonusAmt, prmPlanNo, GSV_Factor, BSV_Factor, sSV_Factor,
                            (short) prmBasicBonusCalcFactor, prmMode, prmLoanTerm, prmLoanEndowment, Double.valueOf(prmBasicPrem2),
                            prmRider, prmSA, prmFree02Amt);
                    break;
                default:
                    sGSVAmt = Fun_GSV_Calculation(prmPlanRider, sBonusAmt, prmPlanNo, GSV_Factor, BSV_Factor, sSV_Factor,
                            (short) prmBasicBonusCalcFactor, prmMode, prmLoanTerm, prmLoanEndowment, Double.valueOf(prmBasicPrem2),
                            prmRider, prmSA, prmFree02Amt);
                    break;
            }


            //================ Loan Calculation
            if (prmPlanNo == 165) {
                // Plan 165 gets no loan; its reported SV is only the WOPM premium due, and only
                // when the borderline flag is set.
                sSV_Amt = 0.0;
                if (prmPlanSABorderline) {
                    sSV_Amt = sSV_Amt + prmWOPMPremiumDue;
                }
                Loan_Calculate = 0.0;
            } else if ((prmPlanNo == 149 || prmPlanNo == 815 || prmPlanNo == 915)) {
                //------- 149,815,915 Plans Loan Calculation
                if (prmPlanRider < prmLoanEndowment) {
                    // Before the endowment term ends, plans 149, 815 and 915 add an extra SV on
                    // the paid-up value, reduced by the factor 0.9259259… per remaining year, and
                    // lend 90 percent. For paid-up 50,000, 2 years left and factor 30: 50,000 ×
                    // 0.857339 × 30 / 100 ≈ 12,860.
                    SVFlag_149 = true;

                    // The age passed is policy term − rider term + endowment term; SVFlag_149 set
                    // to true routes Fun_SV_Factor to the age table at duration 6.
                    SV_Factor1 = Fun_SV_Factor(prmPlanNo, modLoanTerm, modPlanRider, (short) (prmPolicyTerm - prmPlanRider + prmLoanEndowment), SVFlag_149);

                    sSV_Amt1 = (((sPaidUpAmt) * (Math.pow(0.9259259259259258, (prmLoanEndowment - prmPlanRider))) * (SV_Factor1)) / 100);

                    sSV_Amt = sSV_Amt + sSV_Amt1;
                    Loan_Calculate = Math.round(sSV_Amt * 0.9);
                } else {
                    SVFlag_149 = true;

                    // After the endowment term, the loan is 85 percent of the age-table factor
                    // applied to the sum assured. If that amount is not positive, Loan_Calculate
                    // keeps whatever value it already held.
                    SV_Factor1 = Fun_SV_Factor(prmPlanNo, modLoanTerm, modPlanRider, (short) (prmTable + prmPlanRider), SVFlag_149);
                    sSV_Amt1 = Math.round((SV_Factor1 * prmSA) / 100);
                    if (sSV_Amt1 > 0.0) {
                        Loan_Calculate = Math.round(sSV_Amt1 * 0.85);
                    }

                }
                // Rounds the loan to the nearest multiple of 250: 12,380 / 250 = 49.52, which
                // rounds to 50 and gives 12,500.
                gLoan_Multiple = 250;  // GSV Multiplier factor -----
                Loan_Calculate = Math.round(Loan_Calculate / gLoan_Multiple);

                Loan_Calculate = Math.round(Loan_Calculate * gLoan_Multiple);
            } else if (prmPlanNo == 805 || prmPlanNo == 806) {
                // Plans 805 and 806 base the SV on prmLoanMultiple plus the excess bonus before,
                // and lend 60 percent: 40,000 + 2,000 = 42,000 gives 25,200, which the 250
                // rounding keeps.
                sSV_Amt = prmLoanMultiple + prmExcess_Bonus_Before;
                Loan_Calculate = Math.round(sSV_Amt * 0.6);
                gLoan_Multiple = 250;  // GSV Multiplier factor -----

                Loan_Calculate = Math.round(Loan_Calculate / gLoan_Multiple);
                Loan_Calculate = Math.round(Loan_Calculate * gLoan_Multiple);
            } else if (prmPlanNo == 186 || prmPlanNo == 830) {
                // Plans 186 and 830 lend 90 percent of the larger of GSV and SV, then round to a
                // multiple of 250.
                if (sGSVAmt > sSV_Amt) {
                    Loan_Calculate = Math.round(sGSVAmt);
                } else {
                    Loan_Calculate = Math.round(sSV_Amt);
                }
                Loan_Calculate = Math.round((Loan_Calculate * 90) / 100);
                gLoan_Multiple = 250;  // GSV Multiplier factor -----

                Loan_Calculate = Math.round(Loan_Calculate / gLoan_Multiple);
                Loan_Calculate = Math.round(Loan_Calculate * gLoan_Multiple);
            } else if (prmPlanNo == 836 || prmPlanNo == 936 || prmPlanNo == 841 || prmPlanNo == 845 || prmPlanNo == 945) {
                // These plans lend 90 percent of the larger value without the 250 rounding.
                if (sGSVAmt > sSV_Amt) {
                    Loan_Calculate = Math.round(sGSVAmt);

                } else {
                    Loan_Calculate = Math.round(sSV_Amt);
                }
                Loan_Calculate = Math.round((Loan_Calculate * 90) / 100);
            } else if (prmPlanNo == 832
                    || prmPlanNo == 932
                    || prmPlanNo == 833
                    || prmPlanNo == 933
                    || prmPlanNo == 834
                    || prmPlanNo == 934
                    || prmPlanNo == 837
                    || prmPlanNo == 838
                    ) {
                // These plans apply the slab rate percentage to the larger value, also without the
                // 250 rounding; a missing slab for 837 or 838 gives a rate of 0 and so a zero
                // loan.
                if (sSV_Amt > sGSVAmt) {
                    Loan_Calculate = Math.round(sSV_Amt * (dRetLoanRate / 100));
                } else {
                    Loan_Calculate = Math.round((sGSVAmt * dRetLoanRate) / 100);
                }


            } else {
                // All remaining plans apply the slab rate to the larger value and round to 250: an
                // SV of 21,750 at rate 90 gives 19,575, and 78.3 multiples round to 78, giving
                // 19,500.
                if (sSV_Amt > sGSVAmt) {
                    Loan_Calculate = Math.round(sSV_Amt * (dRetLoanRate / 100));

                } else {
                    Loan_Calculate = Math.round((sGSVAmt * dRetLoanRate) / 100);
                }


                gLoan_Multiple = 250;  // GSV Multiplier factor -----
                Loan_Calculate = Math.round(Loan_Calculate / gLoan_Multiple);

                Loan_Calculate = Math.round(Loan_Calculate * gLoan_Multiple);

                if (prmPlanNo == 178) // Calculate Loan amount for 178
                {
                    // Plan 178 past prmWOPMBasicDeduction lends the full flat SV, replacing the
                    // rounded amount.
                    if (prmPlanRider >= (int) prmWOPMBasicDeduction) {
                        Loan_Calculate = sSV_Amt;
                    }
                }
            }

            // Loans below 1,000 are reported as zero for every plan except 841.
            if (prmPlanNo != 841) {
                if (Loan_Calculate < 1000) {
                    Loan_Calculate = 0.0;
                }
            }
            //---------------SV Amount assigning
            if (prmPlanNo == 149 || prmPlanNo == 815 || prmPlanNo == 915) {
                // For 149, 815 and 915, the reported SV is the rounded extra amount sSV_Amt1; a
                // zero falls back to the SV remembered from an earlier call, which is then
                // remembered again.
                SV_Amount = Math.round(sSV_Amt1);
                if (SV_Amount == 0) {
                    SV_Amount = SVAmount;
                }
                SVAmount = SV_Amount;
            } else {
                // Plan 805, and plan 806 after year 3, report the rounded SV; all others report
                // sSV_Amt as computed.
                if (prmPlanNo == 805 || (prmPlanNo == 806 && prmPlanRider > 3)) {
                    SV_Amount = Math.round(sSV_Amt);
                } else {
                    SV_Amount = sSV_Amt;
                }
            }

            // For 845 and 945 between the endowment and loan terms, the loan is fixed at 4 percent
            // of the sum assured, e.g. 4,000 on 100,000. This replaces every earlier result,
            // including the 1,000 floor.
            if (prmPlanNo == 845 || prmPlanNo == 945) {
                if (prmPlanRider >= (int) prmLoanEndowment && prmPlanRider < prmLoanTerm) {
                    Loan_Calculate = 8.0 * prmSA / 200.0;
                }
            }

            // The setters run only on success, so after an exception the getters still return the
            // previous call's strings.
            setCalPaidUpAmout(String.valueOf(sPaidUpAmt));
            setCalSVAmout(String.valueOf(SV_Amount));
            setCalBonusAmout(String.valueOf(sBonusAmt));
            setCalLoanAmout(String.valueOf(Loan_Calculate));
            return Loan_Calculate;

        } catch (Exception e) {
            // Any exception, from a failed query, a short date string or a null argument, gives a
            // zero loan.
            return 0.0;
        }
    }

    /**
     * Reads the risk count from the Risk_Count row whose Age equals prmPolicyTerm for the plan;
     * with no row, it returns prmPolicyTerm itself. Nothing is caught here, so errors reach the
     * caller's catch.
     */
    public int Plan_Risk_Count(int prmPlanId, int prmPolicyTerm) {
        int retRiskCount = 0;

        dbhelper = new DBHelper(clsLoanCalculation.this);

        String query = "select  Riskcount from Risk_Count where  Age=" + prmPolicyTerm + " and PlanID=" + prmPlanId;

        Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
        if (cursor.moveToFirst()) {
            // parseInt throws if the stored count is not a whole number.
            retRiskCount = Integer.parseInt(cursor.getString(0).toString());
        } else {
            retRiskCount = prmPolicyTerm;
        }


        return retRiskCount;
    }

    /**
     * Picks a bonus type and a term band from the plan number and terms, then reads the matching
     * rate for the latest year in Bonus_Rates; 0.0 when no row matches. From Fun_Loan_Calculation,
     * prmPolicyTerm receives the loan term and prmLoanMultiple the endowment term. prmPlanRider
     * receives the policy term and prmPremPayingTerm the risk count. Exceptions are not caught
     * here.
     */
    public double bonus_rate(int prmPlanId, int prmPolicyTerm, int prmLoanMultiple, String prmYes,
                             int prmPlanRider, int prmPremPayingTerm) {

        double bonuspercentage = 0.0;

        String query;
        String bonus_Type;
        String Term;
        String bonus_Term = "4";

        // Plans 149 and 832 use the endowment term in place of the term.
        if (prmPlanId == 149 || prmPlanId == 832)
            prmPolicyTerm = prmLoanMultiple;

        // A zero term means no bonus; for any plan other than 5, a zero endowment term also means
        // no bonus.
        if (prmPolicyTerm == 0)
            return 0.0;
        else if (prmPlanId != 5 && prmLoanMultiple == 0)
            return 0.0;

        //Bonus type
        if (prmPlanId == 1 || prmPlanId == 2 || prmPlanId == 3 || prmPlanId == 7 || prmPlanId == 8 || prmPlanId == 5) {
            // The plan number selects the BonusType key used in the Bonus_Rates query; plans with
            // no branch use type 2.
            bonus_Type = "1";
        } else if ((prmPlanId == 27) || (prmPlanId == 28)) {
            if (prmPlanId == 28 ? prmYes != "no" : prmPolicyTerm != 0)
                bonus_Type = "2";
            else
                bonus_Type = "1";
        } else if ((prmPlanId == 88) || (prmPlanId == 89) || (prmPlanId == 48)) {
            bonus_Type = "4";
        } else if ((prmPlanId == 93) || (prmPlanId == 94) || (prmPlanId == 132) ||
                (prmPlanId == 24) || (prmPlanId == 25) || (prmPlanId == 26) || (prmPlanId == 128) ||
                (prmPlanId == 820) || (prmPlanId == 821) || (prmPlanId == 73) || (prmPlanId == 74) ||
                (prmPlanId == 75) || (prmPlanId == 76) || (prmPlanId == 154) || (prmPlanId == 155) ||
                (prmPlanId == 156) || (prmPlanId == 157)) {
            bonus_Type = "3";
        } else if (prmPlanId == 133) {
            bonus_Type = "14";
        } else if (prmPlanId == 152) {
            bonus_Type = "7";
        } else if (prmPlanId == 160) {
            bonus_Type = "10";
        } else if (prmPlanId == 162) {
            bonus_Type = "15";
        } else if (prmPlanId == 167) {
            bonus_Type = "18";
        } else if (prmPlanId == 168) {
            bonus_Type = "12";
        } else if (prmPlanId == 169 || prmPlanId == 818) {
            bonus_Type = "9";
        } else if (prmPlanId == 178) {
            bonus_Type = "13";
        } else if (prmPlanId == 184) {
            bonus_Type = "16";
        } else if (prmPlanId == 185) {
            bonus_Type = "17";
        } else if (prmPlanId == 186) {
            bonus_Type = "19";
        } else if (prmPlanId == 192) {
            bonus_Type = "20";
        } else if (prmPlanId == 814) {
            bonus_Type = "22";
        } else if (prmPlanId == 815 || prmPlanId == 149) {
            bonus_Type = "6";
        } else if (prmPlanId == 817) {
            bonus_Type = "21";
        } else if (prmPlanId == 830) {
            bonus_Type = "23";
        } else if (prmPlanId == 832) {
            bonus_Type = "24";
        } else if (prmPlanId == 833) {
            bonus_Type = "25";
        } else if ((prmPlanId == 106) || (prmPlanId == 107) || (prmPlanId == 108)) {
            bonus_Type = "5";
        } else if (prmPlanId == 147) {
            bonus_Type = "8";
        } else if (prmPlanId == 148) {
            bonus_Type = "11";
        } else {
            bonus_Type = "2";
        }


        //  Policy Term
        if (prmPlanId == 152 || prmPlanId == 178 || prmPlanId == 149 || prmPlanId == 815 || prmPlanId == 832) {
            // For these plans the band comes from prmLoanMultiple: up to 10 is band 1, 11–15 band
            // 2, 16–20 band 3 and above 20 band 4, so 18 gives "3".
            if (prmLoanMultiple > 10) {
                if (prmLoanMultiple > 10 & prmLoanMultiple <= 15) {
                    Term = "2";
                } else if (prmLoanMultiple <= 20 & prmLoanMultiple > 15) {
                    Term = "3";
                } else {
                    Term = "4";
                }
            } else {
                Term = "1";
            }
        } else if (prmPlanId == 160 || prmPlanId == 192) {

            // Plans 160 and 192 use two bands split at 15.
            if (prmPolicyTerm <= 15) {
                Term = "2";
            } else {
                Term = "3";
            }
        } else if (prmPlanId == 147 || prmPlanId == 148) {
            // Plans 147 and 148 split at 5, 10 and 15, so a term of 8 gives band 2 and 3 gives
            // band 1.
            if (prmPolicyTerm >= 6) {
                if (prmPolicyTerm >= 6 & prmPolicyTerm <= 10) {
                    Term = "2";
                } else if (prmPolicyTerm > 10 & prmPolicyTerm <= 15) {
                    Term = "3";
                } else {
                    Term = "4";
                }
            } else {
                Term = "1";
            }
        } else if (prmPlanId == 186 || prmPlanId == 167 || prmPlanId == 814 || prmPlanId == 830 || prmPlanId == 832 || prmPlanId == 833) {
            // These plans use three bands: up to 15, 16–20 and above 20. Plan 832 already matched
            // the first group, so it never reaches this one.
            if (prmPolicyTerm <= 15) {
                Term = "1";
            } else {
                if (prmPolicyTerm > 15 & prmPolicyTerm <= 20) {
                    Term = "2";
                } else {
                    Term = "3";
                }
            }
        } else {
            // Default bands: up to 10, 11–15, 16–20 and above 20.
            if (prmPolicyTerm <= 10) {
                Term = "1";
            } else if (prmPolicyTerm > 10 & prmPolicyTerm <= 15) {
                Term = "2";
            } else if (prmPolicyTerm > 15 & prmPolicyTerm <= 20) {
                Term = "3";
            } else {
                Term = "4";
            }
        }

        //Bonus Age
        if (prmPlanId == 162 || prmPlanId == 27 || prmPlanId == 28 || prmPlanId == 167) {
            // The adjusted term matters only where the bonus term below reads prmPolicyTerm, which
            // is for plans 28, 41, 50 and 184; for the others the band computed above is used.
            prmPolicyTerm = (short) (prmPolicyTerm + 5);  //For guaranteed Addition calculation
        } else if (prmPlanId == 80) {
            prmPolicyTerm = 0;
        } else if ((prmPlanId == 50) || (prmPlanId == 41) || (prmPlanId == 101) || (prmPlanId == 81) || (prmPlanId == 184)) {
            if (prmPlanId == 50 || prmPlanId == 41 || prmPlanId == 184) {
                // For 41, 50 and 184 the term becomes prmPolicyTerm − (prmPremPayingTerm −
                // prmPlanRider), e.g. 20 − (25 − 15) = 10, which gives bonus term "1".
                prmPolicyTerm = (short) (prmPolicyTerm - ((short) prmPremPayingTerm - prmPlanRider));
            } else {

                prmPolicyTerm = 0;
            }
        }

        //Policy Term
        if (prmPlanId == 2 || prmPlanId == 5 || prmPlanId == 8) {
            // Plans 2, 5 and 8 read term 0. For 41, 50 and 184, and for plan 28 on its banded
            // path, a term above 20 leaves the default "4".
            bonus_Term = "0";
        } else if (prmPlanId == 28) {
            if (prmYes != "yes") {
                bonus_Term = "0";
            } else {
                if (prmPolicyTerm <= 10) {
                    bonus_Term = "1";
                } else if (prmPolicyTerm > 10 & prmPolicyTerm <= 15) {
                    bonus_Term = "2";
                } else if (prmPolicyTerm > 15 & prmPolicyTerm <= 20) {
                    bonus_Term = "3";
                }
            }
        } else if ((prmPlanId == 50) || (prmPlanId == 41) || prmPlanId == 184) {
            if (prmPolicyTerm <= 10) {
                bonus_Term = "1";
            } else if (prmPolicyTerm > 10 & prmPolicyTerm <= 15) {
                bonus_Term = "2";
            } else if (prmPolicyTerm > 15 & prmPolicyTerm <= 20) {
                bonus_Term = "3";
            }
        } else {
            bonus_Term = Term;
        }

        dbhelper = new DBHelper(clsLoanCalculation.this);

        // The subquery limits the rates to the highest Year in the table.
        query = "select Rate from Bonus_Rates where [Year] in (select max(Year) from Bonus_Rates) and BonusType=" + bonus_Type + " and Term=" + bonus_Term;

        Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
        if (cursor.moveToFirst()) {
            // The rate is parsed as an integer, so a stored value with a decimal point throws
            // NumberFormatException, which reaches the caller; with no row the rate stays 0.
            bonuspercentage = Integer.parseInt(cursor.getString(0).toString());


        }

        return bonuspercentage;
    }

    /**
     * Computes a bonus as bonus factor × bonus years × sum assured per thousand, rounded. It needs
     * a rider term of at least 2; below that, or for plan and term combinations without a branch,
     * the result is 0. The result is also left in Bonus_Calculate, and negative results are
     * clamped to zero.
     */
    public double Fun_Bonus_Calculation(short prmPlanNo, short prmPlanRider, short prmLoanTerm, short prmLoanEndowment,
                                        short prmPolicyTerm, int prmBasicBonusDuration, double prmBasicBonusCalcFactor, double prmSA,
                                        String prmLoanDate, String prmCurDate, double prmBasicPremium) {
        try {
            // Below two years no new bonus is computed; the bonus is zero
            Bonus_Calculate = 0.0;
            if (prmPlanRider != -1 && prmPlanRider != 0 && prmPlanRider >= 2) {
                // Plans 2 and 5 use the rider term as bonus years from year 3 on. Plan 8, and
                // plans 2 and 5 at year 2, use rider term + 1.
                if (prmPlanNo == 2 || prmPlanNo == 5 || prmPlanNo == 8) {
                    if ((prmPlanNo == 2) && (prmPlanRider >= 3)) {
                        sBonus_Age = prmPlanRider;
                    } else if ((prmPlanNo == 5) && (prmPlanRider >= 3)) {
                        sBonus_Age = prmPlanRider;
                    } else {
                        sBonus_Age = (short) (prmPlanRider + 1);
                    }

                } else {
                    // For 41, 50 and 101, the check applies once the remaining term, policy term −
                    // rider term, fits within the bonus duration. Then terms under 18, or under 21
                    // for plan 41, give no bonus years. Otherwise bonus years are prmLoanTerm −
                    // (bonusDuration − prmPolicyTerm), e.g. 20 − (10 − 25) = 35.
                    if ((prmPlanNo == 41) || (prmPlanNo == 50) || (prmPlanNo == 101)) {
                        short bonusDuration = (short) prmBasicBonusDuration;
                        if ((prmPolicyTerm - prmPlanRider) <= bonusDuration) {
                            if (prmPolicyTerm < 18) {
                                sBonus_Age = 0;
                            } else if ((prmPolicyTerm < 21) && (prmPlanNo == 41)) {
                                sBonus_Age = 0;
                            } else {
                                sBonus_Age = prmLoanTerm - (bonusDuration - prmPolicyTerm);
                            }
                        } else {
                            sBonus_Age = prmPlanRider;
                        }
                    } else {
                        sBonus_Age = prmPlanRider;
                    }
                }

                // Plan 162 uses the premium slot (prmBonus1 from the caller) as the per-thousand
                // rate before year 4 and the bonus factor afterwards. Plan 167 makes the same
                // switch at year 5 and pays nothing before year 3.
                if (prmPlanNo == 162) {
                    if (prmPlanRider < 4) {
                        Bonus_Calculate = Math.round(prmBasicPremium * sBonus_Age * (prmSA / 1000));
                    } else {
                        Bonus_Calculate = Math.round(prmBasicBonusCalcFactor * sBonus_Age * (prmSA / 1000));
                    }

                } else if (prmPlanNo == 167) {
                    if (prmPlanRider >= 3) {

                        if (prmPlanRider < 5) {
                            Bonus_Calculate = Math.round(sBonus_Age * prmBasicPremium * (prmSA / 1000));
                        } else {
                            Bonus_Calculate = Math.round(sBonus_Age * prmBasicBonusCalcFactor * (prmSA / 1000));
                        }
                    } else {
                        Bonus_Calculate = 0.0;
                    }
                } else if (prmPlanRider >= 2 && (prmPlanNo == 834 || prmPlanNo == 934)) {
                    // Plans 834 and 934 also compute the next year's bonus for
                    // Fun_GSV_Calculation. With factor 45, 5 years and 100,000, this gives 22,500
                    // now and 27,000 in Bonus_Calculate1.
                    Bonus_Calculate = Math.round(prmBasicBonusCalcFactor * sBonus_Age * (prmSA / 1000));

                    Bonus_Calculate1 = Math.round(prmBasicBonusCalcFactor * (sBonus_Age + 1) * (prmSA / 1000));


                } else if (prmPlanRider > 2 && prmPlanNo != 41 && prmPlanRider > 2 && prmPlanNo != 50) {
                    Bonus_Calculate = Math.round(prmBasicBonusCalcFactor * sBonus_Age * (prmSA / 1000));
                } else {
                    // Plan 41 after year 20 counts rider − (21 − remaining term) years, e.g. rider
                    // 22 with term 30 gives 22 − 13 = 9. Plan 50 does the same from year 18 with
                    // 18. The listed plans still get the general formula at year 2; any other plan
                    // gets 0.
                    if (prmPlanRider > 20 && prmPlanNo == 41) {
                        Bonus_Calculate = Math.round((prmPlanRider - (21 - (short) (prmPolicyTerm - prmPlanRider))) * prmBasicBonusCalcFactor * (prmSA / 1000));
                    } else if (prmPlanRider >= 18 && prmPlanNo == 50) {
                        Bonus_Calculate = Math.round((prmPlanRider - (18 - (short) (prmPolicyTerm - prmPlanRider))) * prmBasicBonusCalcFactor * (prmSA / 1000));
                    } else if ((prmPlanRider >= 2 && (prmPlanNo == 75 || prmPlanNo == 820 || prmPlanNo == 920 || prmPlanNo == 93 || prmPlanNo == 821 || prmPlanNo == 106 || prmPlanNo == 107 || prmPlanNo == 108 || prmPlanNo == 832 || prmPlanNo == 932 || prmPlanNo == 833 || prmPlanNo == 933 || prmPlanNo == 933 || prmPlanNo == 834 || prmPlanNo == 934))) {
                        Bonus_Calculate = Math.round(prmBasicBonusCalcFactor * sBonus_Age * (prmSA / 1000));
                    } else if ((prmPlanRider >= 2 && (prmPlanNo == 817 || prmPlanNo == 917))) {
                        Bonus_Calculate = Math.round(prmBasicBonusCalcFactor * sBonus_Age * (prmSA / 1000));
                    } else {

                        Bonus_Calculate = 0.0;
                    }
                }
            }
            if (Bonus_Calculate < 0) {
                Bonus_Calculate = 0.0; // If Bonus is less than 0, then bonus is zero
            }
            return Bonus_Calculate;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Applies the SV factor percentage to a base that depends on the plan, then clamps negatives
     * to 0 and rounds. Plans 88 and 175 use the paid-up value alone, 186 uses premium due plus
     * bonus, and most plans use paid-up plus bonus. Plans 826 and 841 take the paid-up value
     * unscaled. Example: (50,000 + 22,500) × 30 / 100 = 21,750.
     */
    public double Fun_SV_Calculation(double pPaidUpAmt, double pBonusAmt, double pSV_Factor,
                                     double pGSV_Factor, short pPlanNo, double pPremiumDue) {
        try {

            if (pPlanNo == 88 || pPlanNo == 175)
                SV_Calculate = (pPaidUpAmt * pSV_Factor) / 100;
            else if (pPlanNo == 832 || pPlanNo == 932 || pPlanNo == 834 || pPlanNo == 934)
                SV_Calculate = ((pPaidUpAmt + pBonusAmt) * pSV_Factor) / 100;
            else if (pPlanNo == 826 || pPlanNo == 841)
                SV_Calculate = pPaidUpAmt;
            else if (pPlanNo == 186)
                SV_Calculate = ((pPremiumDue + pBonusAmt) * pSV_Factor) / 100;
            else
                SV_Calculate = ((pPaidUpAmt + pBonusAmt) * pSV_Factor) / 100;

            if (SV_Calculate < 0)
                SV_Calculate = 0.0;

            SV_Calculate = Math.round(SV_Calculate);
            return SV_Calculate;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Starts from the GSV_Rate row for the plan, mode, term and duration, then replaces that value
     * with a plan-specific formula where one exists. Plan 846 and any plan without a branch keep
     * the table-based value, which is 0 when no row matches. The result is rounded and also left
     * in GSV_Calculate.
     */
    public double Fun_GSV_Calculation(int prmPlanRider, double prmBonus,
                                      int prmPlanNo, double prmGFactor, double prmBFactor, double prmSVFactor,
                                      double prmBasicPremium, String prmMode, int prmLoanTerm,
                                      int prmLoanEndowment, double prmBasicPrem2,
                                      Boolean prmRider, double prmSA, double prm_Free02_Rs) {

        try {

            if (prmMode == "Single" | prmMode == "sgl") {
                sMode = "S";
            } else {
                sMode = "R";

            }

            if (prmRider) {
                sPremium_Tmp = (prmSA / 1000) * prmPlanRider;
            } else// If the rider is not attached then rider premium is not there
                sPremium_Tmp = 0;

            // The mode string is bound as a query parameter while the numbers are concatenated;
            // only the first row is read.
            String query = "SELECT Factor,Duration FROM GSV_Rate WHERE PlanID =" + prmPlanNo + "  and PlanMode=? and  PlanTerm=" + prmLoanTerm
                    + " and Duration =" + prmPlanRider + " order by Duration desc";
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, new String[]{String.valueOf(prmMode)});
            GSV_Calculate = 0.0;
            if (cursor.moveToFirst()) {
                double gsvRate = Double.valueOf(cursor.getString(0));
                // Past the endowment term, the premium count is fixed at prmLoanEndowment and the
                // bonus uses the SV factor. Before it, rider term − 1 premiums and the GSV factor
                // are used. For rate 30, premium 10,000 and 5 years, 30 × 40,000 / 100 = 12,000;
                // prmBasicPrem2 is then subtracted and the bonus part added.
                if (prmPlanRider > prmLoanEndowment) {
                    GSV_Calculate = gsvRate * (prmBasicPremium * prmLoanEndowment) / 100 - prmBasicPrem2 + prmBonus * prmSVFactor / 100;
                } else {
                    GSV_Calculate = gsvRate * (prmBasicPremium * (prmPlanRider - 1)) / 100 - prmBasicPrem2 + prmBonus * prmGFactor / 100;
                }
            }
            cursor.close();

            // Plans 814, 914 and 838 use rider × premium × factor + bonus × BSV factor with no
            // division by 100, unlike the group in the next branch.
            if (prmPlanNo == 814 || prmPlanNo == 914 || prmPlanNo == 838) {
                GSV_Calculate = (prmPlanRider * prmBasicPremium * prmGFactor + prmBonus * prmBFactor);
            } else {
                if (prmPlanNo == 827 || prmPlanNo == 843 || prmPlanNo == 943 || prmPlanNo == 844 || prmPlanNo == 944 || prmPlanNo == 845 || prmPlanNo == 945) {
                    GSV_Calculate = (prmPlanRider * prmBasicPremium * prmGFactor + prmBonus * prmBFactor) / 100;
                } else if (prmPlanNo != 846) {
                    // Plan 826 takes 70 percent of the premium at year 0 and applies 70 percent
                    // again, 49 percent overall, so 10,000 gives 4,900. From year 1 it takes 90
                    // percent, less 15 or 35 percent of the sum assured at years 9 and 10, then
                    // adds the bonus unscaled.
                    if (prmPlanNo == 826) {
                        double pGSVAmt = 0.0;
                        double pGSVAmt1 = 0.0;
                        if (prmPlanRider == 0) {
                            pGSVAmt = (prmBasicPremium * 70) / 100;
                        } else {
                            pGSVAmt = (prmBasicPremium * 90) / 100;
                        }

                        if (prmPlanRider == 0) {
                            pGSVAmt = (pGSVAmt * 70) / 100;
                        } else if (prmPlanRider == 9) {
                            pGSVAmt1 = (prmSA * 15) / 100;
                            pGSVAmt = pGSVAmt - pGSVAmt1;

                        } else if (prmPlanRider == 10) {
                            pGSVAmt1 = (35 * prmSA) / 100;
                            pGSVAmt = pGSVAmt - pGSVAmt1;

                        }

                        GSV_Calculate = pGSVAmt + prmBonus;
                    } else if (prmPlanNo == 816 || prmPlanNo == 916) {
                        // Plans 816 and 916 follow the same pattern, with a deduction that rises
                        // by 15 percent of the sum assured every three years from year 3 to 14;
                        // from year 15 on there is none.
                        double pGSVAmt = 0.0;
                        double pGSVAmt1 = 0.0;
                        if (prmPlanRider == 0) {
                            pGSVAmt = (prmBasicPremium * 70) / 100;
                        } else {
                            pGSVAmt = (prmBasicPremium * 90) / 100;
                        }

                        if (prmPlanRider == 0) {
                            pGSVAmt = (pGSVAmt * 70) / 100;
                        } else if (prmPlanRider >= 3 && prmPlanRider < 6) {
                            pGSVAmt1 = (prmSA * 15) / 100;
                            pGSVAmt = pGSVAmt - pGSVAmt1;

                        } else if (prmPlanRider >= 6 && prmPlanRider < 9) {
                            pGSVAmt1 = (prmSA * 30) / 100;
                            pGSVAmt = pGSVAmt - pGSVAmt1;

                        } else if (prmPlanRider >= 9 && prmPlanRider < 12) {
                            pGSVAmt1 = (prmSA * 45) / 100;
                            pGSVAmt = pGSVAmt - pGSVAmt1;

                        } else if (prmPlanRider >= 12 && prmPlanRider < 15) {
                            pGSVAmt1 = (prmSA * 60) / 100;
                            pGSVAmt = pGSVAmt - pGSVAmt1;

                        }
                        GSV_Calculate = pGSVAmt + prmBonus;

                    } else if (prmPlanNo == 817 || prmPlanNo == 917) {

                        // Plans 817/917 and, below, 837 take 70 percent of the premium at year 0
                        // and 90 percent afterwards, then add the bonus multiplied by the factor
                        // with no division by 100.
                        GSV_Calculate = (((prmPlanRider == 0) ? prmBasicPremium * 70 : prmBasicPremium * 90) / 100) + prmBonus * prmGFactor;

                    } else if (prmPlanNo == 837) {

                        GSV_Calculate = (((prmPlanRider == 0) ? prmBasicPremium * 70 : prmBasicPremium * 90) / 100) + prmBonus * prmSVFactor;

                    } else if ((prmPlanNo == 820 || prmPlanNo == 920) || (prmPlanNo == 821) || (prmPlanNo == 830 || (prmPlanNo == 833 || prmPlanNo == 933) || (prmPlanNo == 836 || prmPlanNo == 936))) {
                        if (prmPlanRider > prmLoanEndowment) {
                            //Loan term reached, multiplication term should be a loan term
                            prmPlanRider = prmLoanEndowment;

                        }
                        // Example: 10 years, premium 10,000, factor 30, prem2 5,000 and bonus
                        // 20,000 at BSV 40 give 30,000 − 5,000 + 8,000 = 33,000.
                        GSV_Calculate = (prmPlanRider * prmBasicPremium * (prmGFactor / 100) - prmBasicPrem2 + (prmBonus * prmBFactor) / 100);

                    } else if ((prmPlanNo == 832) || (prmPlanNo == 932)) {
                        GSV_Calculate = ((prmPlanRider * prmBasicPremium * prmGFactor) / 100 + (prmBonus * prmBFactor) / 100);

                    } else if (prmPlanNo == 841) {
                        // Plan 841 caps the premium count at the endowment term, then subtracts a
                        // share of the sum assured by rider term, rounding the share first. For
                        // terms 16 and 20 the share runs from 15 to 60 percent in four-year steps;
                        // for term 24 it runs from 12 to 60 percent.
                        double gsv_prt = 0;
                        if (prmPlanRider < prmLoanEndowment) {
                            gsv_prt = prmPlanRider;
                        } else {
                            gsv_prt = prmLoanEndowment;
                        }
                        GSV_Calculate = (gsv_prt * prmBasicPremium * prmGFactor / 100);
                        double gsv_adj_val = 0.0;
                        if (prmLoanTerm == 16 || prmLoanTerm == 20) {
                            if (prmPlanRider >= 4 && prmPlanRider < 8) {
                                gsv_adj_val = Math.round((prmSA * 15) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 8 && prmPlanRider < 12) {
                                gsv_adj_val = Math.round((prmSA * 30) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 12 && prmPlanRider < 16) {
                                gsv_adj_val = Math.round((prmSA * 45) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 16 && prmPlanRider < 20) {
                                gsv_adj_val = Math.round((prmSA * 60) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            }
                        } else if (prmLoanTerm == 24) {
                            if (prmPlanRider >= 4 && prmPlanRider < 8) {
                                gsv_adj_val = Math.round((12 * prmSA) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 8 && prmPlanRider < 12) {
                                gsv_adj_val = Math.round((24 * prmSA) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 12 && prmPlanRider < 16) {
                                gsv_adj_val = Math.round((36 * prmSA) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 16 && prmPlanRider < 20) {
                                gsv_adj_val = Math.round((48 * prmSA) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            } else if (prmPlanRider >= 20 && prmPlanRider < 24) {
                                gsv_adj_val = Math.round((prmSA * 60) / 100);
                                GSV_Calculate = GSV_Calculate - gsv_adj_val;
                            }

                        }
                    } else if ((prmPlanNo == 834 || prmPlanNo == 934)) {
                        // Plans 834 and 934 count one extra premium year and scale the next-year
                        // bonus by the BSV factor, writing back into Bonus_Calculate1; a second
                        // call without a new bonus calculation scales it again. At or past the
                        // endowment term, options 2, 3 and 4 subtract 5, 10 or 15 percent of the
                        // sum assured times mbcnt. Any other option keeps the table-based value.
                        double gsvPremium = ((prmPlanRider + 1) * prmBasicPremium * prmGFactor) / 100;
                        Bonus_Calculate1 = (Bonus_Calculate1 * prmBFactor) / 100;
                        if (prmPlanRider >= prmLoanEndowment) {
                            if (sbopt == 2)// 5% deduction
                            {
                                GSV_Calculate = gsvPremium + Bonus_Calculate1 - (5 * prmSA) / 100 * mbcnt;
                            }
                            if (sbopt == 3)// 10% deduction
                            {
                                GSV_Calculate = gsvPremium + Bonus_Calculate1 - (10 * prmSA) / 100 * mbcnt;
                            }
                            if (sbopt == 4)// 15% deduction
                            {
                                GSV_Calculate = gsvPremium + Bonus_Calculate1 - (15 * prmSA) / 100 * mbcnt;
                            }
                        } else {
                            GSV_Calculate = gsvPremium + Bonus_Calculate1;
                        }
                    } else if (prmPlanNo == 167) {
                        // Plan 167 gets 0.03 per rider year, independent of premium and sum
                        // assured.
                        GSV_Calculate = (prmPlanRider - 0 - 0) * 0.03;
                    } else if (prmPlanNo == 186) {
                        // Plan 186 adds the free amount passed in to the bonus taken at the SV
                        // factor percentage.
                        GSV_Calculate = prm_Free02_Rs + ((prmBonus * prmSVFactor) / 100);
                    }
                }
            }
            GSV_Calculate = Math.round(GSV_Calculate);
            return GSV_Calculate;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Computes a rounded, non-negative paid-up value. When the plan's PaidUPFlag is true, the
     * whole years between the current and SV dates select a PaidupFactor row. Otherwise a per-plan
     * formula based on the paid-up, loan and endowment terms applies. Dates arrive as yyyyMMdd
     * strings; any failure returns 0.0.
     */
    public double PaidUp_calculation(short prmPlanNo, short prmPolicyTerm, short prmPaidUpTerm, short prmLoanTerm, short prmLoanEndowment
            , double prmSA, String prmLoanDt, String prmCurDt, String prmSVDt,
                                     double prmBasicPrem2, double prmBasicPremium, short prmPlanRider
            , double prmAgentComm, short prmRiskCount, double prmBasicBonusCalcFactor, double prmPaidUpFactor, double prmWOPMBasicDeduction) {

        // Calculates the PaidUp amount for a given plan and term

        String str = "";

        try {

            String todays_date1;
            String todays_date2;
            String todays_date3;
            String todays_date;

            String Entry_date1;
            String Entry_date2;
            String Entry_date3;
            String Entry_date;

            String Valuation_date1;
            String Valuation_date2;
            String Valuation_date3;
            String Valuation_date;

            // Each date is sliced into year (0–4), month (4–6) and day (6–8) and rebuilt as
            // MM/dd/yyyy for parsing; a string shorter than 8 characters throws, and the method
            // returns 0.
            todays_date1 = prmLoanDt.substring(6, 8);
            todays_date2 = prmLoanDt.substring(4, 6);
            todays_date3 = prmLoanDt.substring(0, 4);

            todays_date = todays_date2 + "/" + todays_date1 + "/" + todays_date3;

            Entry_date1 = prmCurDt.substring(6, 8);
            Entry_date2 = prmCurDt.substring(4, 6);
            Entry_date3 = prmCurDt.substring(0, 4);
            Entry_date = Entry_date2 + "/" + Entry_date1 + "/" + Entry_date3;

            Valuation_date1 = prmSVDt.substring(6, 8);
            Valuation_date2 = prmSVDt.substring(4, 6);
            Valuation_date3 = prmSVDt.substring(0, 4);
            Valuation_date = Valuation_date2 + "/" + Valuation_date1 + "/" + Valuation_date3;

            Date Entry_date_1;
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            Entry_date_1 = formatter.parse(Entry_date);
            // The loan date is parsed only as a format check; the parsed value is discarded.
            formatter.parse(todays_date);

            Date valuation_Date1;
            valuation_Date1 = formatter.parse(Valuation_date);

            // SV date minus current date in milliseconds, then in whole days; a negative gap
            // becomes positive through the Math.abs calls below.
            long diff = valuation_Date1.getTime() - Entry_date_1.getTime();

            long diffDays = diff / (24 * 60 * 60 * 1000);
            String s = diffDays + "";
            int intOutput = Integer.parseInt(s);


            // Converts days to whole 30-day months and then to whole 12-month years, so 800 days
            // gives 26 and then 2. After rider year 2, one is subtracted and the sign dropped, so
            // a duration of 0 becomes 1.
            sDuration = (short) Math.abs(intOutput / 30);
            sDuration = (short) Math.abs((sDuration / 12));

            if (prmPlanRider > 2) {
                sDuration = (short) Math.abs((sDuration - 1));
            }
            // Boolean.valueOf is true only for the text "true" in any case, so a missing row or
            // any other stored value selects the unflagged formulas.
            String query = "SELECT PaidUPFlag FROM Plan_Conditions WHERE  PlanID =" + prmPlanNo;

            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
            sPaidup_Flag = false;
            if (cursor.moveToFirst())
                sPaidup_Flag = Boolean.valueOf(cursor.getString(0));
            cursor.close();

            if (sPaidup_Flag == true) {
                ////////////////////////// PaidUp Factor Starts Here
                query = "SELECT PaidupFactor FROM Paidup_Factors WHERE PlanID =" + prmPlanNo + " and Duration=" + sDuration + " ";
                cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
                sPaidupFactor = 0.0;
                if (cursor.moveToFirst())
                    sPaidupFactor = Double.valueOf(cursor.getString(0));
                cursor.close();

                // With more than three paid-up years, these plans add a fixed amount to the
                // per-thousand factor, so a factor of 300 for plan 820 becomes 370.
                if (prmPaidUpTerm - 1 > 2) {

                    if (prmPlanNo == 75 || prmPlanNo == 820 || prmPlanNo == 920) {
                        sPaidupFactor += 70;
                    } else if (prmPlanNo == 93 || prmPlanNo == 821) {
                        sPaidupFactor += 62;

                    } else if (prmPlanNo == 106) {
                        sPaidupFactor += 130;

                    } else if (prmPlanNo == 107) {
                        sPaidupFactor += 110;

                    } else if (prmPlanNo == 108) {
                        sPaidupFactor += 100;
                    }
                }

                // Base value is the factor per thousand of the sum assured, e.g. 370 on 100,000
                // gives 37,000; plans without a branch below keep it.
                Paidup_Calculate = sPaidupFactor * (prmSA / 1000);
                if ((prmPlanNo == 107 || prmPlanNo == 108 || prmPlanNo == 106) && (prmPlanRider >= prmLoanEndowment)) {
                    Paidup_Calculate = 0.0;
                } else if (prmPlanNo == 192) {
                    // Plan 192 takes the paid-up share of the sum assured over the loan term, less
                    // prmBasicPrem2.
                    Paidup_Calculate = (prmPaidUpTerm * prmSA) / Double.valueOf(prmLoanTerm) - prmBasicPrem2;
                } else if (prmPlanNo == 817 || prmPlanNo == 917 || prmPlanNo == 837)//Revised plans
                {
                    // This ratio equals prmSA for any nonzero endowment term.
                    Paidup_Calculate = ((prmLoanEndowment * prmSA) / (Double.valueOf(prmLoanEndowment)));
                } else if (prmPlanNo == 826) {
                    // Plan 826 uses prmPaidUpFactor, the SV factor from the caller, as a
                    // percentage of the sum assured, less 15 or 35 percent of it at rider years 10
                    // and 11.
                    Paidup_Calculate = (prmSA * prmPaidUpFactor) / 100;

                    if (prmPlanRider >= 10 && prmPlanRider < 11) {
                        Paidup_Calculate = Paidup_Calculate - (prmSA * 15) / 100;
                    } else if (prmPlanRider >= 11 && prmPlanRider < 12) {
                        Paidup_Calculate = Paidup_Calculate - (35 * prmSA) / 100;
                    }
                } else if (prmPlanNo == 820 || prmPlanNo == 920 || prmPlanNo == 821) {
                    // Example: 8 of 20 years on 100,000, less 5,000, gives 35,000.
                    Paidup_Calculate = (prmPaidUpTerm * prmSA) / Double.valueOf(prmLoanEndowment) - prmBasicPrem2;

                } else if (prmPlanNo == 832 || prmPlanNo == 932) {
                    // Up to the endowment term, plans 832 and 932 subtract 20, 40 or 60 percent of
                    // the sum assured by prmPolicyTerm band and then scale by the GSV_Factor
                    // field. Past the endowment term, the factor-table value remains.
                    if (prmPlanRider <= prmLoanEndowment) {
                        if (prmPolicyTerm < 18) {
                            Paidup_Calculate = (prmPaidUpTerm * prmSA) / Double.valueOf(prmLoanEndowment);
                        } else if (prmPolicyTerm == 18 || prmPolicyTerm == 19) {
                            Paidup_Calculate = (prmPaidUpTerm * prmSA) / Double.valueOf(prmLoanEndowment) - (20 * prmSA) / 100;
                        } else if (prmPolicyTerm == 20 || prmPolicyTerm == 21) {
                            Paidup_Calculate = (prmPaidUpTerm * prmSA) / Double.valueOf(prmLoanEndowment) - (40 * prmSA) / 100;
                        } else if (prmPolicyTerm >= 22) {
                            Paidup_Calculate = (prmPaidUpTerm * prmSA) / Double.valueOf(prmLoanEndowment) - (prmSA * 60) / 100;
                        }
                        Paidup_Calculate = (Paidup_Calculate * GSV_Factor) / 100;
                    }

                } else if (prmPlanNo == 834 || prmPlanNo == 934) {
                    // At or past the endowment term, plans 834 and 934 increment mbcnt on each
                    // call and subtract the option's percentage times that count;
                    // Fun_GSV_Calculation later reads the same count. An option other than 2, 3 or
                    // 4 keeps the factor-table value.
                    if (prmPlanRider >= prmLoanEndowment) {
                        mbcnt++;
                        if (sbopt == 2)// 5% deduction
                            Paidup_Calculate = ((prmPlanRider + 1) * prmSA) / Double.valueOf(prmLoanEndowment) - ((5 * prmSA) / 100) * mbcnt;
                        if (sbopt == 3)// 10% deduction
                            Paidup_Calculate = ((prmPlanRider + 1) * prmSA) / Double.valueOf(prmLoanEndowment) - ((10 * prmSA) / 100) * mbcnt;
                        if (sbopt == 4)// 15% deduction
                            Paidup_Calculate = ((1 + prmPlanRider) * prmSA) / Double.valueOf(prmLoanEndowment) - ((prmSA * 15) / 100) * mbcnt;
                    } else {
                        Paidup_Calculate = ((1 + prmPlanRider) * prmSA) / Double.valueOf(prmLoanEndowment);
                    }

                } else if (prmPlanNo == 830 || prmPlanNo == 836 || prmPlanNo == 936) {
                    // Past the endowment term these plans take the full sum assured; up to it they
                    // take the rider share.
                    if (prmPlanRider > prmLoanEndowment) {
                        Paidup_Calculate = prmSA;
                    } else {
                        Paidup_Calculate = (prmPlanRider * prmSA) / Double.valueOf(prmLoanEndowment);
                    }

                } else if (prmPlanNo == 833 || prmPlanNo == 933) {
                    if (prmPlanRider > prmLoanEndowment) {
                        Paidup_Calculate = prmSA;
                    } else {
                        Paidup_Calculate = ((1 + prmPlanRider) * prmSA) / Double.valueOf(prmLoanEndowment);
                    }
                }

            } else {
                // Without the paid-up flag, each plan group has its own formula; the default is
                // the paid-up share of the sum assured less prmBasicPrem2.
                switch (prmPlanNo) {
                    case 5:
                    case 8:
                    case 133: {
                        short nextPolicyYear = (short) (1 + prmPlanRider);

                        // Plans 5, 8 and 133 take the next policy year's share of the loan term:
                        // year 5 of 20 on 100,000 gives 25,000. Once that year reaches the loan
                        // term the full rounded sum assured applies; for 8 and 133 this also
                        // happens at the endowment term.
                        if (nextPolicyYear < prmLoanTerm && (nextPolicyYear < prmLoanEndowment || prmPlanNo != 8) && (nextPolicyYear < prmLoanEndowment || prmPlanNo != 133)) {
                            Paidup_Calculate = (nextPolicyYear * prmSA) / prmLoanTerm;
                        } else {
                            Paidup_Calculate = Math.round(prmSA);
                        }
                        break;
                    }
                    case 14:
                    case 814:
                    case 815:
                    case 827:
                    case 838:
                    case 843:
                    case 844:
                    case 914:
                    case 915:
                    case 943:
                    case 944:
                        // Rider-term share of the sum assured over the loan term; a loan term of 0
                        // yields an infinite or NaN value rather than an exception.
                        Paidup_Calculate = (prmPlanRider * prmSA) / prmLoanTerm;
                        break;
                    case 41:
                    case 50: {
                        // Plans 41 and 50 read a factor by maturity age, policy term + loan term −
                        // rider term. They remove prmAgentComm / factor of the sum assured and add
                        // part back in proportion to no_after_21 over the years past age 21 (41)
                        // or 18 (50). Because no_after_21 grows on each call, repeated calls add
                        // back more.
                        short maturityAge = (short) (prmPolicyTerm + prmLoanTerm - prmPlanRider);

                        if (prmPlanNo == 41) {
                            str = "select Plan41 from PaidUpValues where MaturityAge=" + maturityAge;
                        } else if (prmPlanNo == 50) {
                            str = "select Plan50 from PaidUpValues where MaturityAge=" + maturityAge;
                        }

                        Cursor cur11 = dbhelper.getReadableDatabase().rawQuery(str, null);
                        sPaidupFactor = 0.0;
                        if (cur11.moveToFirst()) sPaidupFactor = Double.valueOf(cur11.getString(0));
                        cur11.close();
                        no_after_21 = no_after_21 + 1;
                        if (prmPlanRider >= prmLoanTerm) {
                            Paidup_Calculate = prmSA;
                        } else if (prmPlanNo == 41) {
                            Paidup_Calculate = Math.round((1.0 - prmAgentComm / sPaidupFactor) * prmSA + no_after_21 / (maturityAge - 21.0) * (prmAgentComm / sPaidupFactor) * prmSA);
                        } else {
                            Paidup_Calculate = Math.round((1.0 - prmAgentComm / sPaidupFactor) * prmSA + no_after_21 / (maturityAge - 18.0) * (prmAgentComm / sPaidupFactor) * prmSA);
                        }
                        break;
                    }
                    case 48:
                    case 184:
                    case 185:
                        // Plans 48, 184 and 185 take the full sum assured at or past the endowment
                        // term and the paid-up share otherwise.
                        if (prmPlanRider >= prmLoanEndowment) {
                            Paidup_Calculate = prmSA;
                        } else {
                            Paidup_Calculate = (double) prmPaidUpTerm / prmLoanEndowment * prmSA;
                        }
                        break;
                    case 103:
                        // When the rider term equals the risk count, plan 103 subtracts 25, 50 and
                        // then 75 percent of the sum assured on successive calls, and plan 168
                        // below subtracts 20, 40 and 60. cnt picks the step, and after three such
                        // calls no deduction applies.
                        Paidup_Calculate = (double) prmPaidUpTerm / prmLoanTerm * prmSA;
                        if (prmPlanRider == prmRiskCount && cnt == 0) {
                            Paidup_Calculate = Paidup_Calculate - (0.25 * prmSA);
                            cnt++;
                        } else if (prmPlanRider == prmRiskCount && cnt == 1) {
                            Paidup_Calculate = Paidup_Calculate - (0.5 * prmSA);
                            cnt++;
                        } else if (prmPlanRider == prmRiskCount && cnt == 2) {
                            Paidup_Calculate = Paidup_Calculate - (0.75 * prmSA);
                            cnt++;
                        }
                        break;
                    case 106:
                    case 107:
                        if (prmPlanRider >= prmLoanEndowment) {
                            Paidup_Calculate = 0.0;
                        } else {
                            // Plans 106 and 107 use prmWOPMBasicDeduction per thousand. The caller
                            // fills that slot with prmPUFactor, or with 0 on its
                            // positive-paid-up-term default path.
                            Paidup_Calculate = prmWOPMBasicDeduction * (prmSA / 1000);
                        }
                        break;
                    case 162:
                        if (prmPlanRider >= prmLoanEndowment) {
                            Paidup_Calculate = Math.round(prmSA);
                        } else {
                            Paidup_Calculate = (double) prmPaidUpTerm / prmLoanEndowment * prmSA - prmBasicPrem2;
                        }
                        break;
                    case 167:
                        if (prmPlanRider >= prmLoanEndowment) {
                            Paidup_Calculate = prmSA;
                        } else {
                            Paidup_Calculate = (((double) prmPaidUpTerm) / prmLoanEndowment) * prmSA;
                        }
                        break;
                    case 168:
                        if (prmLoanTerm == 1) {
                            Paidup_Calculate = prmSA;
                        } else {
                            Paidup_Calculate = (double) prmPaidUpTerm / prmLoanEndowment * prmSA;
                        }
                        if (prmPlanRider == prmRiskCount && cnt == 0) {
                            Paidup_Calculate = Paidup_Calculate - (0.2 * prmSA);
                            cnt++;
                        } else if (prmPlanRider == prmRiskCount && cnt == 1) {
                            Paidup_Calculate = Paidup_Calculate - (0.4 * prmSA);
                            cnt++;
                        } else if (prmPlanRider == prmRiskCount && cnt == 2) {
                            Paidup_Calculate = Paidup_Calculate - (0.6 * prmSA);
                            cnt++;
                        }
                        break;
                    case 174:
                        // Plan 174 uses prmBasicPremium less prmBasicPrem2 as the paid-up value.
                        Paidup_Calculate = prmBasicPremium - prmBasicPrem2;
                        break;
                    case 175:
                        Paidup_Calculate = prmBasicPremium;
                        // Plan 175 subtracts 15 to 60 percent of the sum assured in three-year
                        // steps from rider year 3 to 14.
                        if (prmPlanRider >= 3 && prmPlanRider < 6) {
                            Paidup_Calculate = prmBasicPremium - (prmSA * 15) / 100;
                        } else if (prmPlanRider >= 6 && prmPlanRider < 9) {
                            Paidup_Calculate = prmBasicPremium - (prmSA * 30) / 100;
                        } else if (prmPlanRider >= 9 && prmPlanRider < 12) {
                            Paidup_Calculate = prmBasicPremium - (prmSA * 45) / 100;
                        } else if (prmPlanRider >= 12 && prmPlanRider < 15) {
                            Paidup_Calculate = prmBasicPremium - (prmSA * 60) / 100;
                        }
                        break;
                    case 178:
                        // Plan 178 caps the paid-up term at the endowment term, so the value never
                        // exceeds the sum assured.
                        Paidup_Calculate = (double) (prmPaidUpTerm > prmLoanEndowment ? prmLoanEndowment : prmPaidUpTerm) / prmLoanEndowment * prmSA;
                        break;
                    case 179:
                        // Plan 179 multiplies the paid-up term by premium less
                        // prmBasicBonusCalcFactor, then deducts a share of the sum assured by
                        // rider term. The share is 15, 30 or 45 percent for loan terms 12 and 16,
                        // and 10 to 40 percent for term 20.
                        Paidup_Calculate = prmPaidUpTerm * (prmBasicPremium - prmBasicBonusCalcFactor);
                        if ((prmLoanTerm == 12) || (prmLoanTerm == 16)) {
                            if (prmPlanRider >= 4 && prmPlanRider < 8) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 15) / 100;
                            } else if (prmPlanRider >= 8 && prmPlanRider < 12) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 30) / 100;
                            } else if (prmPlanRider >= 12 && prmPlanRider < 16) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 45) / 100;
                            }
                        } else if (prmLoanTerm == 20) {
                            if (prmPlanRider >= 4 && prmPlanRider < 8) {
                                Paidup_Calculate = Paidup_Calculate - (10 * prmSA) / 100;
                            } else if (prmPlanRider >= 8 && prmPlanRider < 12) {
                                Paidup_Calculate = Paidup_Calculate - (20 * prmSA) / 100;
                            } else if (prmPlanRider >= 12 && prmPlanRider < 16) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 30) / 100;
                            } else if (prmPlanRider >= 16 && prmPlanRider < 20) {
                                Paidup_Calculate = Paidup_Calculate - (40 * prmSA) / 100;
                            }
                        }
                        break;
                    case 816:
                    case 916:
                        Paidup_Calculate = prmBasicPremium;
                        break;
                    case 826:
                        // This case does not assign a base first, so it starts from
                        // Paidup_Calculate as left by the previous calculation.
                        if (prmPlanRider >= 10 && prmPlanRider < 11) {
                            Paidup_Calculate = Paidup_Calculate - (prmSA * 15) / 100;
                        } else if (prmPlanRider >= 11 && prmPlanRider < 12) {
                            Paidup_Calculate = Paidup_Calculate - (35 * prmSA) / 100;
                        }
                        break;
                    case 841: {
                        // Plan 841 scales the proportional value by prmPaidUpFactor percent and
                        // deducts tiers keyed on the next policy year. It then adds
                        // prmWOPMBasicDeduction per thousand for each year after 5, so rider 8
                        // adds 3 × factor × SA / 1000.
                        Paidup_Calculate = (double) prmPaidUpTerm / prmLoanEndowment * prmSA * (prmPaidUpFactor / 100);
                        int nextPolicyYear = prmPlanRider + 1;
                        if ((prmLoanTerm == 16) || (prmLoanTerm == 20)) {
                            if (nextPolicyYear >= 4 && nextPolicyYear < 8) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 15) / 100;
                            } else if (nextPolicyYear >= 8 && nextPolicyYear < 12) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 30) / 100;
                            } else if (nextPolicyYear >= 12 && nextPolicyYear < 16) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 45) / 100;
                            } else if (nextPolicyYear >= 16 && nextPolicyYear < 20) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 60) / 100;
                            }
                        } else if (prmLoanTerm == 24) {
                            if (nextPolicyYear >= 4 && nextPolicyYear < 8) {
                                Paidup_Calculate = Paidup_Calculate - (12 * prmSA) / 100;
                            } else if (nextPolicyYear >= 8 && nextPolicyYear < 12) {
                                Paidup_Calculate = Paidup_Calculate - (24 * prmSA) / 100;
                            } else if (nextPolicyYear >= 12 && nextPolicyYear < 16) {
                                Paidup_Calculate = Paidup_Calculate - (36 * prmSA) / 100;
                            } else if (nextPolicyYear >= 16 && nextPolicyYear < 20) {
                                Paidup_Calculate = Paidup_Calculate - (48 * prmSA) / 100;
                            } else if (nextPolicyYear >= 20 && nextPolicyYear < 24) {
                                Paidup_Calculate = Paidup_Calculate - (prmSA * 60) / 100;
                            }
                        }
                        double loyaltyAddition = prmPlanRider > 4 ? prmWOPMBasicDeduction * prmSA / 1000 * (prmPlanRider - 5) : 0.0;
                        Paidup_Calculate = Paidup_Calculate + loyaltyAddition;
                        if (Paidup_Calculate < 0) {
                            Paidup_Calculate = 0.0;
                        }
                        break;
                    }
                    default:
                        Paidup_Calculate = (double) prmPaidUpTerm / prmLoanEndowment * prmSA - prmBasicPrem2;
                        break;
                }
            }

            // Final floor at 0 and rounding to a whole amount for every path that did not throw.
            if (Paidup_Calculate < 0) {
                Paidup_Calculate = 0.0;
            }
            Paidup_Calculate = Math.round(Paidup_Calculate);
            return Paidup_Calculate;
        } catch (Exception ex) {
            return 0.0;
        }
    }

    /**
     * Reads the BSV factor from the column named T plus the term (term 21 reads T21), for the
     * listed plans only. Other plans get 0, and a missing row also gives 0. A missing column
     * throws and is caught as 0. The value is also left in BSV_Factor.
     */
    public double Fun_BSV_Factor(short plan_no, short pterm, int duration) {
        try {
            BSV_Factor = 0;
            String query;
            if ((plan_no == 814 || plan_no == 914) ||
                    (plan_no == 815 || plan_no == 915) ||
                    plan_no == 817 || plan_no == 917 ||
                    plan_no == 820 || plan_no == 920 ||
                    (plan_no == 821 || plan_no == 830 || plan_no == 832 || plan_no == 932) ||
                    (plan_no == 833 || plan_no == 933 || plan_no == 834 || plan_no == 934) || plan_no == 836 || plan_no == 936 || plan_no == 838 || plan_no == 845 || plan_no == 945 || plan_no == 945) {
                query = "select T" + pterm + " from BSV_Factors where PlanID=" + plan_no + " and Duration=" + duration;

                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
                BSV_Factor = 0;
                if (cursor.moveToFirst())
                    BSV_Factor = cursor.getDouble(0);
                cursor.close();
            }
            return BSV_Factor;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Reads the GSV_Rate factor for plan, mode, duration and term, binding the mode string as
     * given; with no row the result is 0. The value is stored in SV_Factor, overwriting any SV
     * factor read earlier. A null mode throws in toLowerCase, because the non-short-circuit |
     * evaluates both sides, and the method returns 0.
     */
    public double Fun_GSV_Factor(short plan_no, short pterm, int duration, String sMode) {

        try {
            Boolean sMode1;

            if (sMode == "Single" | sMode.toLowerCase() == "sgl") {
                sMode1 = true;
            } else {
                sMode1 = false;
            }

            String query = "select Factor from GSV_Rate where PlanId=" + plan_no + " and PlanMode=? and Duration=" + duration + " and PlanTerm=" + pterm;

            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, new String[]{sMode});
            SV_Factor = 0.0;
            if (cursor.moveToFirst())
                SV_Factor = cursor.getDouble(0);
            cursor.close();

            return SV_Factor;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Returns a positive rider term unchanged. Otherwise it returns the whole 365-day years
     * between the two yyyyMMdd dates in either order, so 800 days gives 2. The result is also kept
     * in SV_Duration, and a malformed date gives 0.
     */
    public int Fun_SV_Duration(short prmPlanRider, String prmLoanDate, String prmCurDate) {
        try {

            // Calculating Duration

            String todays_date1;
            String todays_date2;
            String todays_date3;
            String todays_date;

            String Entry_date1;
            String Entry_date2;
            String Entry_date3;
            String Entry_date;

            if (Integer.valueOf(prmPlanRider).intValue() > 0) {
                SV_Duration = prmPlanRider;
            } else {
                todays_date1 = prmLoanDate.substring(6, 8);
                todays_date2 = prmLoanDate.substring(4, 6);
                todays_date3 = prmLoanDate.substring(0, 4);

                todays_date = todays_date2 + "/" + todays_date1 + "/" + todays_date3;

                Entry_date1 = prmCurDate.substring(6, 8);
                Entry_date2 = prmCurDate.substring(4, 6);
                Entry_date3 = prmCurDate.substring(0, 4);
                Entry_date = Entry_date2 + "/" + Entry_date1 + "/" + Entry_date3;

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                Date todays_Date1 = formatter.parse(todays_date);
                Date Entry_date_1 = formatter.parse(Entry_date);

                long diff = todays_Date1.getTime() - Entry_date_1.getTime();

                long diffDays = diff / (24 * 60 * 60 * 1000);
                String s = diffDays + "";
                int intOutput = Integer.parseInt(s);

                SV_Duration = Math.abs(intOutput / 365);
            }
            return SV_Duration;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads an SV factor from one of two tables. Duration-table plans read column T plus the term
     * at the given duration under a mapped PlanID; 90 maps to 5. Plans 2, 5 and 8 and the
     * rider-flagged 149, 815 and 915 read column 2A_D plus the duration at Age = pageRiderTerm.
     * Other plans leave SV_Factor unassigned and return the previous lookup's value.
     */
    public double Fun_SV_Factor(short Plan_ID, short pterm, int duration, short pageRiderTerm, boolean prmRider) {
        try {
            String query = "";
            int planId = 5;
            if (Plan_ID == 846 || Plan_ID == 841 || Plan_ID == 814 || Plan_ID == 914 || Plan_ID == 827 || Plan_ID == 843 || Plan_ID == 943 || Plan_ID == 844 || Plan_ID == 944 || (Plan_ID == 817 || Plan_ID == 917) || Plan_ID == 50 || Plan_ID == 41 || Plan_ID == 75 || Plan_ID == 820 || Plan_ID == 920 || Plan_ID == 14 || Plan_ID == 88 || Plan_ID == 90 || Plan_ID == 48 || Plan_ID == 91 || Plan_ID == 89 || Plan_ID == 162 || Plan_ID == 136
                    || Plan_ID == 167 || Plan_ID == 186 || Plan_ID == 199 || Plan_ID == 133 || Plan_ID == 802 || Plan_ID == 835 || Plan_ID == 804 || Plan_ID == 93 || Plan_ID == 821 || Plan_ID == 103 || Plan_ID == 168
                    || Plan_ID == 175 || Plan_ID == 816 || Plan_ID == 916 || Plan_ID == 826 || Plan_ID == 179 || Plan_ID == 192 || Plan_ID == 106 || Plan_ID == 107 || Plan_ID == 102 || Plan_ID == 108
                    || (Plan_ID == 149 && !prmRider) || (Plan_ID == 815 && !prmRider) || (Plan_ID == 915 && !prmRider) || Plan_ID == 178 || Plan_ID == 171
                    || Plan_ID == 184 || Plan_ID == 185 || Plan_ID == 830 || Plan_ID == 832 || Plan_ID == 932 || Plan_ID == 833 || Plan_ID == 933 || Plan_ID == 834 || Plan_ID == 934 || Plan_ID == 836 || Plan_ID == 936
                    || Plan_ID == 837 || Plan_ID == 838 || Plan_ID == 845 || Plan_ID == 945) {

                // Plans without their own factor table read the shared rows of plan 0
                if (Plan_ID == 90) {
                    planId = 5;
                } else if (Plan_ID == 103) {
                    planId = 103;
                } else if (Plan_ID == 168) {
                    planId = 168;
                } else if (Plan_ID == 171) {
                    planId = 171;
                } else if (Plan_ID == 175) {
                    planId = 175;
                } else if (Plan_ID == 816) {
                    planId = 816;
                } else if (Plan_ID == 841) {
                    planId = 841;
                } else if (Plan_ID == 916) {
                    planId = 916;
                } else if (Plan_ID == 945 || Plan_ID == 845) {
                    planId = 845;
                } else if (Plan_ID == 846) {
                    planId = 846;
                } else {
                    planId = 0;
                }


                query = "select T" + pterm + " from SV_Factor_Duration where PlanID=" + planId + " and Duration=" + duration;

                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);
                SV_Factor = 0.0;
                if (cursor.moveToFirst())
                    SV_Factor = cursor.getDouble(0);
                cursor.close();


            } else if (Plan_ID == 5 || Plan_ID == 2 || Plan_ID == 8 || (Plan_ID == 149 && prmRider == true) || (Plan_ID == 815 && prmRider == true) || (Plan_ID == 915 && prmRider == true)) {
                // Durations of 6 or more read column 2A_D6, and 149, 815 and 915 always do;
                // shorter durations read their own column.
                if (duration >= 6 || (Plan_ID == 149 || Plan_ID == 815 || Plan_ID == 915))
                    duration = 6;


                query = "select [2A_D" + duration + "] from SV_Factor_Age where Age=" + pageRiderTerm;
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(query, null);

                SV_Factor = 0.0;
                if (cursor.moveToFirst())
                    SV_Factor = cursor.getDouble(0);
                cursor.close();
            }
            return SV_Factor;
        } catch (Exception e) {
            return 0.0;
        }

    }

}
