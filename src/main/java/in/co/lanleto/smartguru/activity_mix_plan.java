package in.co.lanleto.smartguru;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

import ks.sqlite.helper.DBHelper;

public class activity_mix_plan extends AppCompatActivity {

    /**
     * Holds this activity as a Context for building dialogs and adapters from inner code.
     */
    final Context context = this;
    View dialogViewMix;
    AlertDialog alertDialogMix;
    ViewGroup viewGroup;

    private Spinner CboMixGender, CboMixMode, CboMixPlan, SpnrMixTerm, SpnrMixPPT, SpnrMixTax;
    private EditText TxtMixSum, TxtMixAge, TxtMixProposerAge, TxtMixGA, TxtMixTax;
    private CheckBox ChkMixBxDAB,ChkMixBxTR,ChkMixBxCIR,ChkMixPWB,ChkMixADDB,ChkMix18,ChkMix20,ChkMix22,ChkMixGA;
    private EditText TxtMixDABSum,TxtMixADDB,TxtMixTRSum,TxtMixCIRSum,TxtMixBonus;
    private TextView lblMixPlanBonus, lblMixFAB, lblMixLoyalty, lblMixGA, lblMixProposerAge, lblMixLoyGA;
    private EditText TxtMixFAB, TxtMixLoyalty;
    private EditText myTxtSum;
    private TextView lblMixPlanRider,lblMixBonus,lblMixOther,lblMixSBDiffer;
    private LinearLayout lnrMixPlanRiders, lnrMixPlanBonus,lnrMixBonus, lnrMixFAB, bnkcardMixSBDiff,
            lnrMixLoyalty,lnrMixOther, lnrMixSBDiffer,lnrMixGA,lnrMixLoyaltyGA,lnrMixPlanTax,lnrMixProposerAge;
    private ListView listmixplans;
    private Button BtnMixAdd,BtnMixClose;
    private Spinner CboGender;
    private LinearLayout Mix;
    /**
     * These flags are static, so every instance shares them and their values survive the activity
     * being recreated within the same process.
     */
    static boolean FlagBonus, FlagFAB, FlagLoyalty, FlagCashflow,FlagGA;
    private String glbPlanMode;
    /**
     * These public static values are shared by all instances and can be read without an instance
     * of this activity.
     */
    public static String glbPlanId, glbPlanMatAge, glbPlanTerm, glbPlanPPT, glbPlanSA, glbClientName, glbPlanLoyalty,
            glbPlanBonus, glbPlanFAB, glbPlanDAB, glbPlanAge;
    public static float TempSBValNet;
    public static float SBValNet;
    public static int MinSum, MaxSum;
    static int MultipleSum;
    public String StrPlanName;
    String Err;
    ListView list;
    private SQLiteDatabase db;
    DBHelper dbhelper;
    private String glbSglPrem, glbSglPrem1, glbSglPrem2, glbYlyPrem, glbYlyPrem1, glbYlyPrem2, glbHlyPrem, glbHlyPrem1, glbHlyPrem2, glbQlyPrem, glbQlyPrem1, glbQlyPrem2,glbMlyPrem, glbMlyPrem1, glbMlyPrem2,glbSSSPrem, glbSSSPrem1, glbSSSPrem2;
    String ArrMlyPrem[];
    String ArrMlyPrem1[];
    String ArrMlyPrem2[];
    String ArrQlyPrem[];
    String ArrHlyPrem[];
    String ArrYlyPrem[];
    String ArrQlyPrem1[];
    String ArrHlyPrem1[];
    String ArrYlyPrem1[];
    String ArrQlyPrem2[];
    String ArrHlyPrem2[];
    String ArrYlyPrem2[];
    String ArrSSSPrem[];
    String ArrSSSPrem1[];
    String ArrSSSPrem2[];
    String ArrSglPrem[];

    String ArrSglPrem1[];

    String ArrPlnADDBSum[];
    String ArrPlnDABSum[];
    String ArrPlnTRSum[];
    String ArrPlnCIRSum[];
    String ArrPlnFlagDAB[];
    String ArrPlnFlagTR[];
    String ArrPlnFlagCIR[];
    String ArrPlnFlagADDB[];
    String ArrPlnFlagSB18[];
    String ArrPlnFlagSB20[];
    String ArrPlnFlagSB22[];
    String ArrPlnFlagPWB[];

    String ArrPlnID[];
    String ArrPlnSum[];
    String ArrPlnBonus[];
    String ArrPlnGA[];
    String ArrPlnFAB[];
    String ArrsMode[];
    String ArrPlnPPT[];
    String ArrPlnTerm[];
    String ArrPlnLoyalty[];
    String ArrPlnPropAge[];
    String ArrPlnSrNo[];
    int PlanID;
    String PlanName;
    int PlnOption = 0;
    String PlanIDs;
    int CntRec, ProposerAge, PlnAge, PlnTerm, PlnPPT;
    String PlanMode = "";
    double PlnSum, PlnDABSum, PlnTRSum, PlnCIRSum, FirstYr=0, SecondYr =0;
    int sMaxTerm1 = 0, sMaxTerm = 0,sMinAge = 0, sMinTerm = 0;
    public double TotBSA = 0, BSA = 0, BonusLoyalty = 0, NetGain = 0, FAB = 0, TotBonusLoyalty = 0;
    private String glbRetFromLIC, glbFirstYrST, glbSecondYrST;
    public String BSAGainAddSum = "0", sRptDate = "";
    Boolean FlagSB = false,FlagAddSA = false;
    double sPlanPremium=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_plan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);
        // One writable database handle is opened here and kept in a field for the life of the
        // activity.
        db = dbhelper.getWritableDatabase();
        // Every row of MixQuot is deleted each time the activity is created, including recreation
        // after a configuration change, so the table only ever holds plans added on this screen.
        db.execSQL("delete from MixQuot");

        TxtMixAge = (EditText) findViewById(R.id.TxtMixAge);
        // The gender spinner with id CboMixGender is held in CboGender.
        CboGender = (Spinner) findViewById(R.id.CboMixGender);
        List<String> lstMOP = new ArrayList<>();
        lstMOP.add("Male");
        lstMOP.add("Female");
        // The list order fixes the spinner positions: position 0 is Male and position 1 is Female.
        ArrayAdapter<String> dataMOPAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, lstMOP);
        dataMOPAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboGender.setAdapter(dataMOPAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this screen. Returning true reports the event as handled.
        finish();
        return true;
    }

    // Shows or hides the mix-plan input boxes of the dialog according to the plan code
    public void DisplayBoxes(int PlnCode)
    {
        // Only the views looked up here are read from dialogViewMix. ChkMixBxDAB, TxtMixDABSum,
        // the TR, CIR and PWB controls, and the bonus and FAB controls must already be assigned
        // before this call. The catch below ends the method on the first exception, leaving any
        // visibility changes already made in place.
        try {
            lnrMixPlanRiders = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixPlanRiders);
            lnrMixPlanBonus = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixPlanBonus);
            lnrMixBonus = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixBonus);
            lnrMixFAB = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixFAB);
            lnrMixLoyalty = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixLoyalty);
            lnrMixGA = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixGA);
            bnkcardMixSBDiff = (LinearLayout) dialogViewMix.findViewById(R.id.bnkcardMixSBDiff);
            lnrMixOther = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixOther);
            lnrMixSBDiffer = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixSBDiffer);

            lblMixLoyalty = (TextView) dialogViewMix.findViewById(R.id.lblMixLoyalty);
            TxtMixLoyalty = (EditText) dialogViewMix.findViewById(R.id.TxtMixLoyalty);
            lblMixGA = (TextView) dialogViewMix.findViewById(R.id.lblMixGA);
            TxtMixGA = (EditText) dialogViewMix.findViewById(R.id.TxtMixGA);
            ChkMixADDB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixADDB);
            TxtMixADDB = (EditText) dialogViewMix.findViewById(R.id.TxtMixADDB);
            lnrMixProposerAge = (LinearLayout) dialogViewMix.findViewById(R.id.lnrMixProposerAge);
            lblMixProposerAge = (TextView) dialogViewMix.findViewById(R.id.lblMixProposerAge);
            TxtMixProposerAge = (EditText) dialogViewMix.findViewById(R.id.TxtMixProposerAge);
            ChkMix18 = (CheckBox) dialogViewMix.findViewById(R.id.ChkMix18);
            ChkMix20 = (CheckBox) dialogViewMix.findViewById(R.id.ChkMix20);
            ChkMix22 = (CheckBox) dialogViewMix.findViewById(R.id.ChkMix22);

            // Every control a branch below may hide is first made visible again, so a control
            // hidden for an earlier plan code does not stay hidden when DisplayBoxes runs for a
            // different code. The branches below only hide or re-anchor views.
            ChkMixBxDAB.setVisibility(View.VISIBLE);
            TxtMixDABSum.setVisibility(View.VISIBLE);
            ChkMixBxTR.setVisibility(View.VISIBLE);
            TxtMixTRSum.setVisibility(View.VISIBLE);
            ChkMixBxCIR.setVisibility(View.VISIBLE);
            TxtMixCIRSum.setVisibility(View.VISIBLE);
            ChkMixPWB.setVisibility(View.VISIBLE);
            TxtMixADDB.setVisibility(View.VISIBLE);
            ChkMixADDB.setVisibility(View.VISIBLE);
            lblMixBonus.setVisibility(View.VISIBLE);
            TxtMixBonus.setVisibility(View.VISIBLE);
            lblMixFAB.setVisibility(View.VISIBLE);
            TxtMixFAB.setVisibility(View.VISIBLE);
            lblMixLoyalty.setVisibility(View.VISIBLE);
            TxtMixLoyalty.setVisibility(View.VISIBLE);
            lblMixGA.setVisibility(View.VISIBLE);
            TxtMixGA.setVisibility(View.VISIBLE);

            // This check is not part of the else-if chain below. For any code other than 832, 834,
            // 932 and 934 it hides the survival-benefit group, the proposer age and the three
            // checkboxes, and then one branch of the chain may hide more. A code that matches no
            // branch keeps everything else visible.
            if (!(PlnCode == 832 || PlnCode == 834 || PlnCode == 932 || PlnCode == 934)) {
                lnrMixOther.setVisibility(View.GONE);
                lnrMixSBDiffer.setVisibility(View.GONE);
                bnkcardMixSBDiff.setVisibility(View.GONE);
                lblMixProposerAge.setVisibility(View.GONE);
                lnrMixProposerAge.setVisibility(View.GONE);
                TxtMixProposerAge.setVisibility(View.GONE);
                ChkMix18.setVisibility(View.GONE);
                ChkMix20.setVisibility(View.GONE);
                ChkMix22.setVisibility(View.GONE);
            }
            // Each branch lists its codes in pairs that differ by 100, such as 814 and 914, so
            // both codes of a pair get the same layout. A new code needs its partner added to the
            // same condition.
            if (PlnCode == 814 || PlnCode == 815 || PlnCode == 820 || PlnCode == 821 || PlnCode == 830 || PlnCode == 833
                    || PlnCode ==836 || PlnCode == 838 || PlnCode == 914 || PlnCode == 915 ||
                    PlnCode == 920 || PlnCode == 921 || PlnCode == 930 || PlnCode == 933 || PlnCode == 936 || PlnCode == 938) {
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixLoyalty.setVisibility(View.GONE);
                TxtMixLoyalty.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixLoyalty.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);

                // addRule replaces only the BELOW rule on these params, and the params stay on the
                // view. The anchor set here therefore remains for later calls whose branch does
                // not set it again.
                RelativeLayout.LayoutParams layoutPBParamsMix = (RelativeLayout.LayoutParams) lnrMixPlanBonus.getLayoutParams();
                layoutPBParamsMix.addRule(RelativeLayout.BELOW, R.id.TxtMixTRSum);
                lnrMixPlanBonus.setLayoutParams(layoutPBParamsMix);
            }
            else if (PlnCode == 816 || PlnCode == 826 || PlnCode == 831 || PlnCode == 837
                    || PlnCode == 916 || PlnCode == 926 || PlnCode == 931 || PlnCode == 937)
            {
                // The riders container is hidden together with each rider control inside it.
                lnrMixPlanRiders.setVisibility(View.GONE);
                ChkMixBxDAB.setVisibility(View.GONE);
                TxtMixDABSum.setVisibility(View.GONE);
                ChkMixBxTR.setVisibility(View.GONE);
                TxtMixTRSum.setVisibility(View.GONE);
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixBonus.setVisibility(View.GONE);
                TxtMixBonus.setVisibility(View.GONE);
                lblMixFAB.setVisibility(View.GONE);
                TxtMixFAB.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixBonus.setVisibility(View.GONE);
                lnrMixFAB.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);
            }
            else if (PlnCode == 817 || PlnCode == 917)
            {
                ChkMixBxTR.setVisibility(View.GONE);
                TxtMixTRSum.setVisibility(View.GONE);
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixLoyalty.setVisibility(View.GONE);
                TxtMixLoyalty.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixLoyalty.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);

                // The bonus block is placed under the DAB sum, because DAB is the only rider left
                // visible for 817 and 917.
                RelativeLayout.LayoutParams layoutPBParamsMix = (RelativeLayout.LayoutParams) lnrMixPlanBonus.getLayoutParams();
                layoutPBParamsMix.addRule(RelativeLayout.BELOW, R.id.TxtMixDABSum);
                lnrMixPlanBonus.setLayoutParams(layoutPBParamsMix);
            }
            else if (PlnCode == 822 || PlnCode == 823 || PlnCode == 922 || PlnCode == 923) {
                lnrMixPlanRiders.setVisibility(View.GONE);
                ChkMixBxDAB.setVisibility(View.GONE);
                TxtMixDABSum.setVisibility(View.GONE);
                ChkMixBxTR.setVisibility(View.GONE);
                TxtMixTRSum.setVisibility(View.GONE);
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lnrMixPlanBonus.setVisibility(View.GONE);
                lblMixBonus.setVisibility(View.GONE);
                TxtMixBonus.setVisibility(View.GONE);
                lblMixFAB.setVisibility(View.GONE);
                TxtMixFAB.setVisibility(View.GONE);
                lblMixLoyalty.setVisibility(View.GONE);
                TxtMixLoyalty.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixLoyalty.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);
            }
            else if (PlnCode == 827 || PlnCode == 843 || PlnCode == 844 || PlnCode == 927 || PlnCode == 943
                    || PlnCode == 944) {
                ChkMixBxTR.setVisibility(View.GONE);
                TxtMixTRSum.setVisibility(View.GONE);
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixBonus.setVisibility(View.GONE);
                TxtMixBonus.setVisibility(View.GONE);
                lblMixFAB.setVisibility(View.GONE);
                TxtMixFAB.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixBonus.setVisibility(View.GONE);
                lnrMixFAB.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);
            }
            else if (PlnCode == 947 || PlnCode == 948) {
                lblMixBonus.setVisibility(View.GONE);
                TxtMixBonus.setVisibility(View.GONE);
                lblMixFAB.setVisibility(View.GONE);
                TxtMixFAB.setVisibility(View.GONE);
                lnrMixOther.setVisibility(View.GONE);
                lnrMixSBDiffer.setVisibility(View.GONE);
                bnkcardMixSBDiff.setVisibility(View.GONE);
                lblMixProposerAge.setVisibility(View.GONE);
                lnrMixProposerAge.setVisibility(View.GONE);
                TxtMixProposerAge.setVisibility(View.GONE);
                ChkMix18.setVisibility(View.GONE);
                ChkMix20.setVisibility(View.GONE);
                ChkMix22.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
            }
            else if (PlnCode == 832 || PlnCode == 834 || PlnCode == 932 || PlnCode == 934)
            {
                ChkMixBxDAB.setVisibility(View.GONE);
                TxtMixDABSum.setVisibility(View.GONE);
                ChkMixBxTR.setVisibility(View.GONE);
                TxtMixTRSum.setVisibility(View.GONE);
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                // This group was not hidden by the check at the top for these codes. Setting it
                // visible here is explicit and does not depend on that check.
                bnkcardMixSBDiff.setVisibility(View.VISIBLE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixLoyalty.setVisibility(View.GONE);
                TxtMixLoyalty.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);

                // The same three checkboxes carry different labels per plan. 832 and 932 show 18,
                // 20 and 22, while 834 and 934 show 5, 10 and 15, whatever the field names say.
                if (PlnCode == 832 || PlnCode == 932) {
                    ChkMix18.setText("18");
                    ChkMix20.setText("20");
                    ChkMix22.setText("22");
                } else {
                    ChkMix18.setText("5");
                    ChkMix20.setText("10");
                    ChkMix22.setText("15");
                }


                // The anchors form a chain: PWB goes below the riders block, the plan bonus block
                // below PWB, and the other block below the FAB field. If one link is re-anchored,
                // the views under it move as well.
                RelativeLayout.LayoutParams layoutPParamsPFW = (RelativeLayout.LayoutParams) ChkMixPWB.getLayoutParams();
                layoutPParamsPFW.addRule(RelativeLayout.BELOW, R.id.lnrMixPlanRiders);
                ChkMixPWB.setLayoutParams(layoutPParamsPFW);


                // Placed below PWB, which this branch keeps visible and which was anchored under
                // the riders block just above.
                RelativeLayout.LayoutParams layoutPBParamsMix = (RelativeLayout.LayoutParams) lnrMixPlanBonus.getLayoutParams();
                layoutPBParamsMix.addRule(RelativeLayout.BELOW, R.id.ChkMixPWB);
                lnrMixPlanBonus.setLayoutParams(layoutPBParamsMix);

                RelativeLayout.LayoutParams layoutPOtherParams = (RelativeLayout.LayoutParams) lnrMixOther.getLayoutParams();
                layoutPOtherParams.addRule(RelativeLayout.BELOW, R.id.TxtMixFAB);
                lnrMixOther.setLayoutParams(layoutPOtherParams);

            }

            else if (PlnCode == 841 || PlnCode == 941) {
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                ChkMixPWB.setVisibility(View.GONE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixBonus.setVisibility(View.GONE);
                TxtMixBonus.setVisibility(View.GONE);
                lblMixFAB.setVisibility(View.GONE);
                TxtMixFAB.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixBonus.setVisibility(View.GONE);
                lnrMixFAB.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);
            }
            else if (PlnCode == 845 || PlnCode == 945) {
                ChkMixPWB.setVisibility(View.GONE);
                lblMixLoyalty.setVisibility(View.GONE);
                TxtMixLoyalty.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);
                lnrMixLoyalty.setVisibility(View.GONE);
                lnrMixGA.setVisibility(View.GONE);

            }

        } catch (Exception ex) {

        }

    }
}
