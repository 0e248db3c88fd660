/*
 * Builds a quotation that combines several insurance plans for one person. A dialog collects the
 * plan, term, premium term, sum, riders and benefit rates. Premiums are computed on the
 * application object, and each plan is saved as a MixQuot row and listed on screen. The dialog
 * view is shared state: showCompDialog must create it before ShowPlan, DisplayBoxes, FillTerm,
 * FillMode and the benefit helpers look up its widgets. ShowPlan must run before FillTerm, because
 * FillTerm uses the term limits ShowPlan loads. clickFunReport reads every MixQuot row, runs a
 * cash flow per plan, writes a PDF with a plan table, a cash-flow table and a summary, and opens
 * it in activity_pdf.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import harmony.java.awt.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

/**
 * Activity for the mix-plan screen. Most of its state lives in fields shared by the dialog
 * callbacks, the save handler and the report builder, so a value one handler sets, such as PlanID
 * or PlnAge, is read by a later one.
 */
public class activity_mix_plan extends AppCompatActivity {

    final Context context = this;
    /**
     * Root view of the inflated plan dialog. showCompDialog replaces it on every call, so lookups
     * in ShowPlan, DisplayBoxes, FillTerm and the listeners always reach the dialog currently
     * shown.
     */
    View dialogViewMix;
    /**
     * The plan dialog now open. clickFunPlansAdd dismisses it after a row is stored, and
     * clickFunPlansCancel dismisses it without storing anything.
     */
    AlertDialog alertDialogMix;
    ViewGroup viewGroup;

    /**
     * Dialog spinners. FillTerm fills SpnrMixTerm and SpnrMixPPT, and clickFunPlansAdd and the
     * benefit helpers parse their selected items as integers, so every item must print as a whole
     * number.
     */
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
     * Static flags that ShowPlan sets from Plan_Display. When a flag is false, FunBonusFAB
     * overwrites the matching box with "0" after the rate helpers have filled it.
     */
    static boolean FlagBonus, FlagFAB, FlagLoyalty, FlagCashflow,FlagGA;
    private String glbPlanMode;
    /**
     * Static report values. clickFunReport first fills them from the current dialog state and
     * fixed numbers, then replaces glbPlanBonus, glbPlanLoyalty and glbPlanFAB for each plan row
     * it prints.
     */
    public static String glbPlanId, glbPlanMatAge, glbPlanTerm, glbPlanPPT, glbPlanSA, glbClientName, glbPlanLoyalty,
            glbPlanBonus, glbPlanFAB, glbPlanDAB, glbPlanAge;
    /**
     * Static survival-benefit totals. The cash-flow loop of the report adds every return value
     * into SBValNet and keeps the latest one in TempSBValNet, so subtracting the latest leaves the
     * sum of all returns except the last.
     */
    public static float TempSBValNet;
    public static float SBValNet;
    /**
     * Sum limits of the selected plan. ShowPlan loads them from Plan_Conditions and
     * clickFunPlansAdd checks them; a MaxSum of 0 turns off the upper check.
     */
    public static int MinSum, MaxSum;
    static int MultipleSum;
    public String StrPlanName;
    String Err;
    ListView list;
    private SQLiteDatabase db;
    DBHelper dbhelper;
    /**
     * Premium texts per payment mode. In the report, glbYlyPrem, glbYlyPrem1 and glbYlyPrem2 are
     * reset to "0" and then used as running totals over all plan rows.
     */
    private String glbSglPrem, glbSglPrem1, glbSglPrem2, glbYlyPrem, glbYlyPrem1, glbYlyPrem2, glbHlyPrem, glbHlyPrem1, glbHlyPrem2, glbQlyPrem, glbQlyPrem1, glbQlyPrem2,glbMlyPrem, glbMlyPrem1, glbMlyPrem2,glbSSSPrem, glbSSSPrem1, glbSSSPrem2;
    /**
     * Per-row copies of MixQuot columns. After each save they are reallocated with CntRec slots
     * and handed together to CustomListPlans; index i of every array belongs to the same stored
     * row.
     */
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
    /**
     * Code of the plan chosen in the dialog, set by the plan spinner listener. It decides which
     * boxes DisplayBoxes shows, which terms FillTerm offers and how survival-benefit options are
     * encoded.
     */
    int PlanID;
    String PlanName;
    /**
     * Survival-benefit option number passed to the premium and cash-flow calculations. It stays 0
     * for plans outside 832, 834, 932 and 934.
     */
    int PlnOption = 0;
    String PlanIDs;
    /**
     * CntRec is the MixQuot row count including the row just inserted, and it sizes the list
     * arrays. PlnAge, PlnTerm and PlnPPT are refreshed by FunBonus, FunFAB and FunLoyalty whenever
     * the term, premium term or sum changes.
     */
    int CntRec, ProposerAge, PlnAge, PlnTerm, PlnPPT;
    /**
     * Mode letters of the plan, read from Plan_Conditions in ShowPlan and passed unchanged to
     * CashFlow in the report.
     */
    String PlanMode = "";
    double PlnSum, PlnDABSum, PlnTRSum, PlnCIRSum, FirstYr=0, SecondYr =0;
    /**
     * Term bounds. ShowPlan seeds sMinTerm and sMaxTerm from Plan_Conditions and FillTerm narrows
     * them per plan through sMaxTerm1. sMinAge ends up holding the age typed on the main screen.
     */
    int sMaxTerm1 = 0, sMaxTerm = 0,sMinAge = 0, sMinTerm = 0;
    /**
     * Accumulators for the summary page. clickFunReport resets them before its plan-row loop,
     * fills them row by row, and prints them on the last page.
     */
    public double TotBSA = 0, BSA = 0, BonusLoyalty = 0, NetGain = 0, FAB = 0, TotBonusLoyalty = 0;
    private String glbRetFromLIC, glbFirstYrST, glbSecondYrST;
    public String BSAGainAddSum = "0", sRptDate = "";
    /**
     * Together these choose which extra gain lines the summary page draws below the bonus line.
     * FlagAddSA becomes true when a printed row has plan code 915.
     */
    Boolean FlagSB = false,FlagAddSA = false;
    /**
     * Yearly premium of the row being handed to CashFlow in the report's first loop.
     */
    double sPlanPremium=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViewById below, since the age box and gender spinner
        // live in this layout and not in the dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_plan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One DBHelper serves all queries. db is the writable handle used for the delete here and
        // for the insert in clickFunPlansAdd.
        dbhelper = new DBHelper(this);
        db = dbhelper.getWritableDatabase();
        // Empties MixQuot, so every creation of this screen starts a mix with no plans. Stored
        // rows last only until the activity is created again.
        db.execSQL("delete from MixQuot");

        // Age box on the main screen, outside the dialog. clickFunAddPlan will not open the dialog
        // while it is empty, and FillTerm, the benefit helpers and the report read it as an
        // integer.
        TxtMixAge = (EditText) findViewById(R.id.TxtMixAge);
        CboGender = (Spinner) findViewById(R.id.CboMixGender);
        // clickFunPlansAdd compares the selection with the exact text "Male" to send gender 0, and
        // sends 1 for anything else, so these labels must keep this spelling.
        List<String> lstMOP = new ArrayList<>();
        lstMOP.add("Male");
        lstMOP.add("Female");
        ArrayAdapter<String> dataMOPAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, lstMOP);
        dataMOPAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboGender.setAdapter(dataMOPAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen for the up arrow. MixQuot rows stay in the database until the next
        // onCreate clears them.
        finish();
        return true;
    }

    // Shows or hides the mix-plan input boxes of the dialog according to the plan code
    public void DisplayBoxes(int PlnCode)
    {
        // Every failure is swallowed by the empty catch and leaves the boxes as they were,
        // including a null field when ShowPlan has not yet assigned the rider widgets.
        try {
            // Looks up the containers and the fields ShowPlan does not assign. ChkMixBxDAB,
            // TxtMixDABSum, ChkMixBxTR, TxtMixTRSum, ChkMixBxCIR, TxtMixCIRSum, ChkMixPWB,
            // lblMixBonus, TxtMixBonus, lblMixFAB and TxtMixFAB must already hold views of this
            // dialog.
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

            // First makes the rider and benefit fields visible. Without this step, choosing a
            // second plan in the same dialog would keep the boxes the first plan's branch had
            // hidden.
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

            // The survival-benefit block (other options, SB difference card, proposer age and the
            // three option boxes) stays visible only for 832, 834, 932 and 934. Every other code
            // hides it before its own branch runs.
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
            // Each branch below covers one group of codes, written as 8xx and 9xx pairs, and hides
            // what that group does not use. A code in none of the groups keeps everything made
            // visible above. This group keeps DAB, TR, bonus and FAB.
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

                // With CIR, PWB, loyalty and GA gone, the bonus block is anchored below the TR sum
                // box, so no empty gap is left where the hidden views were.
                RelativeLayout.LayoutParams layoutPBParamsMix = (RelativeLayout.LayoutParams) lnrMixPlanBonus.getLayoutParams();
                layoutPBParamsMix.addRule(RelativeLayout.BELOW, R.id.TxtMixTRSum);
                lnrMixPlanBonus.setLayoutParams(layoutPBParamsMix);
            }
            else if (PlnCode == 816 || PlnCode == 826 || PlnCode == 831 || PlnCode == 837
                    || PlnCode == 916 || PlnCode == 926 || PlnCode == 931 || PlnCode == 937)
            {
                // Hides the whole rider area and the bonus, FAB and GA rows, so loyalty is the
                // only benefit input left for these codes.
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
                // 817/917 keep only DAB among the riders, plus the bonus and FAB rows. TR, CIR,
                // PWB, ADDB, loyalty and GA are hidden.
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

                // With TR gone, the bonus block is re-anchored below the DAB sum box.
                RelativeLayout.LayoutParams layoutPBParamsMix = (RelativeLayout.LayoutParams) lnrMixPlanBonus.getLayoutParams();
                layoutPBParamsMix.addRule(RelativeLayout.BELOW, R.id.TxtMixDABSum);
                lnrMixPlanBonus.setLayoutParams(layoutPBParamsMix);
            }
            else if (PlnCode == 822 || PlnCode == 823 || PlnCode == 922 || PlnCode == 923) {
                // Hides every rider and every benefit row, including the bonus block container, so
                // only the base plan inputs remain for these codes.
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
                // Keeps the DAB rider and the loyalty row. TR, CIR, PWB, ADDB, bonus, FAB and GA
                // are hidden.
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
                // Hides bonus, FAB and PWB, repeats the hiding of the survival-benefit block done
                // above, and leaves the DAB, TR, CIR, ADDB, loyalty and GA rows in view.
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
                // Survival-benefit plans. All riders except PWB are hidden, and the SB difference
                // card is shown again after the first check hid it for other codes.
                ChkMixBxDAB.setVisibility(View.GONE);
                TxtMixDABSum.setVisibility(View.GONE);
                ChkMixBxTR.setVisibility(View.GONE);
                TxtMixTRSum.setVisibility(View.GONE);
                ChkMixBxCIR.setVisibility(View.GONE);
                TxtMixCIRSum.setVisibility(View.GONE);
                bnkcardMixSBDiff.setVisibility(View.VISIBLE);
                ChkMixADDB.setVisibility(View.GONE);
                TxtMixADDB.setVisibility(View.GONE);
                lblMixLoyalty.setVisibility(View.GONE);
                TxtMixLoyalty.setVisibility(View.GONE);
                lblMixGA.setVisibility(View.GONE);
                TxtMixGA.setVisibility(View.GONE);

                // The three option boxes are relabelled per plan: 18, 20 and 22 for 832/932,
                // otherwise 5, 10 and 15. clickFunPlansAdd and the report encode the choice by
                // box, not by label.
                if (PlnCode == 832 || PlnCode == 932) {
                    ChkMix18.setText("18");
                    ChkMix20.setText("20");
                    ChkMix22.setText("22");
                } else {
                    ChkMix18.setText("5");
                    ChkMix20.setText("10");
                    ChkMix22.setText("15");
                }


                // With the DAB, TR and CIR rows gone, PWB, the bonus block and the other-options
                // block are chained one below the other through BELOW rules, which keeps the
                // dialog compact.
                RelativeLayout.LayoutParams layoutPParamsPFW = (RelativeLayout.LayoutParams) ChkMixPWB.getLayoutParams();
                layoutPParamsPFW.addRule(RelativeLayout.BELOW, R.id.lnrMixPlanRiders);
                ChkMixPWB.setLayoutParams(layoutPParamsPFW);


                RelativeLayout.LayoutParams layoutPBParamsMix = (RelativeLayout.LayoutParams) lnrMixPlanBonus.getLayoutParams();
                layoutPBParamsMix.addRule(RelativeLayout.BELOW, R.id.ChkMixPWB);
                lnrMixPlanBonus.setLayoutParams(layoutPBParamsMix);

                RelativeLayout.LayoutParams layoutPOtherParams = (RelativeLayout.LayoutParams) lnrMixOther.getLayoutParams();
                layoutPOtherParams.addRule(RelativeLayout.BELOW, R.id.TxtMixFAB);
                lnrMixOther.setLayoutParams(layoutPOtherParams);

            }

            else if (PlnCode == 841 || PlnCode == 941) {
                // Keeps DAB and TR with the loyalty row. CIR, PWB, ADDB, bonus, FAB and GA are
                // hidden.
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
                // Hides PWB, loyalty and GA; DAB, TR, CIR, ADDB, bonus and FAB remain available.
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

    /**
     * Loads the feature flags and the sum and term limits of one plan code and sets up the
     * dialog's rider and benefit boxes to match. Vplan must be numeric text, as cut from the
     * spinner item before its dash, or Integer.valueOf throws.
     */
    private void ShowPlan(String Vplan) {
        Cursor cur;
        PlanID = Integer.valueOf(Vplan);
        // Plan_Display holds one text flag per feature. Only the exact value "TRUE" enables a
        // feature; any other text or letter case leaves it disabled.
        String sql = "select PlanDAB,PlanTR,PlanCIR,PlanPWB,PlanBonus,PlanFAB,PlanLoyalty,PlanGA,PlanCDB from Plan_Display where PlanID=" + PlanID;
        cur = dbhelper.getReadableDatabase().rawQuery(sql, null);

        // Defaults to the column index text when the plan has no row
        String planDAB = cur.getColumnIndexOrThrow("PlanDAB") + "";
        String planTR = cur.getColumnIndexOrThrow("PlanTR") + "";
        String planCIR = cur.getColumnIndexOrThrow("PlanCIR") + "";
        String planPWB = cur.getColumnIndexOrThrow("PlanPWB") + "";
        String planBonus= cur.getColumnIndexOrThrow("PlanBonus") + "";
        String planFAB= cur.getColumnIndexOrThrow("PlanFAB") + "";
        String planLoyalty= cur.getColumnIndexOrThrow("PlanLoyalty") + "";
        String planGA= cur.getColumnIndexOrThrow("PlanGA") + "";
        String planCDB= cur.getColumnIndexOrThrow("PlanCDB") + "";

        //BIND the variable with cursor filed
        if (cur.moveToFirst()) {
            // Columns are read by position in the order of the select list, so adding a column to
            // the query means shifting these indexes. All nine columns must be non-null here,
            // because toString is called on each result.
            planDAB     = cur.getString(0).toString();
            planTR      = cur.getString(1).toString();
            planCIR     = cur.getString(2).toString();
            planPWB     = cur.getString(3).toString();
            planBonus   = cur.getString(4).toString();
            planFAB     = cur.getString(5).toString();
            planLoyalty = cur.getString(6).toString();
            planGA      = cur.getString(7).toString();
            planCDB     = cur.getString(8).toString();
        }

        // Binds the rider and benefit widgets of the current dialog to the fields that
        // DisplayBoxes, the listeners and clickFunPlansAdd use later.
        TxtMixSum   = (EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
        // Fetch DAB Details
        ChkMixBxDAB   = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixDAB);
        TxtMixDABSum  = (EditText) dialogViewMix.findViewById(R.id.TxtMixDABSum);
        // Fetch TR Details
        ChkMixBxTR    = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixTR);
        TxtMixTRSum   = (EditText) dialogViewMix.findViewById(R.id.TxtMixTRSum);
        // Fetch CIR Details
        ChkMixBxCIR   = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixCIR);
        TxtMixCIRSum  = (EditText) dialogViewMix.findViewById(R.id.TxtMixCIRSum);
        // Fetch PWB Details
        ChkMixPWB  = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixPWB);
        // Fetch ADDB Details
        TxtMixADDB  = (EditText) dialogViewMix.findViewById(R.id.TxtMixADDB);
        ChkMixADDB  = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixADDB);
        // Fetch Bonus Details
        lblMixBonus   = (TextView) dialogViewMix.findViewById(R.id.lblMixBonus);
        TxtMixBonus   = (EditText) dialogViewMix.findViewById(R.id.TxtMixBonus);
        // Fetch FAB  Details
        lblMixFAB    = (TextView) dialogViewMix.findViewById(R.id.lblMixFAB);
        TxtMixFAB    = (EditText) dialogViewMix.findViewById(R.id.TxtMixFAB);
        // Fetch Loyalty  Details
        lblMixLoyalty    = (TextView) dialogViewMix.findViewById(R.id.lblMixLoyalty);
        TxtMixLoyalty    = (EditText) dialogViewMix.findViewById(R.id.TxtMixLoyalty);
        // Fetch GA  Details
        lblMixGA    = (TextView) dialogViewMix.findViewById(R.id.lblMixGA);
        TxtMixGA    = (EditText) dialogViewMix.findViewById(R.id.TxtMixGA);

        // Starts from a disabled state with "0" in the DAB, TR, CIR, bonus, FAB and loyalty boxes.
        // The checks below re-enable only what the plan allows and blank the rider sum boxes, so
        // the user must tick or type to fill them.
        ChkMixBxDAB.setEnabled(false);
        TxtMixDABSum.setEnabled(false);
        TxtMixDABSum.setText("0");

        ChkMixBxTR.setEnabled(false);
        TxtMixTRSum.setEnabled(false);
        TxtMixTRSum.setText("0");

        ChkMixBxCIR.setEnabled(false);
        TxtMixCIRSum.setEnabled(false);
        TxtMixCIRSum.setText("0");

        ChkMixPWB.setEnabled(false);

        lblMixBonus.setEnabled(false);
        TxtMixBonus.setEnabled(false);
        TxtMixBonus.setText("0");

        lblMixFAB.setEnabled(false);
        TxtMixFAB.setEnabled(false);
        TxtMixFAB.setText("0");

        lblMixLoyalty.setEnabled(false);
        TxtMixLoyalty.setEnabled(false);
        TxtMixLoyalty.setText("0");

        if (planDAB.equals("TRUE")) {
            ChkMixBxDAB.setEnabled(true);
            TxtMixDABSum.setEnabled(true);
            TxtMixDABSum.setText("");
        }
        if (planTR.equals("TRUE")) {
            ChkMixBxTR.setEnabled(true);
            TxtMixTRSum.setEnabled(true);
            TxtMixTRSum.setText("");
        }
        if (planCIR.equals("TRUE")) {
            ChkMixBxCIR.setEnabled(true);
            TxtMixCIRSum.setEnabled(true);
            TxtMixCIRSum.setText("");
        }
        if (planPWB.equals("TRUE")) {
            ChkMixPWB.setEnabled(true);
        }
        // The ADDB checkbox and box are driven by the PlanCDB column; Plan_Display has no column
        // named after ADDB.
        if (planCDB.equals("TRUE")) {
            ChkMixADDB.setEnabled(true);
            TxtMixADDB.setEnabled(true);
            TxtMixADDB.setText("");
        }
        // Each flag is reset before its test, so choosing a plan without a feature clears the flag
        // the previous plan left. FunBonusFAB reads these flags to zero unused boxes.
        FlagBonus = false;
        if (planBonus.equals("TRUE")) {
            lblMixBonus.setEnabled(true);
            TxtMixBonus.setEnabled(true);
            // The bonus, FAB, loyalty and GA boxes are only enabled here. FunBonusFAB writes their
            // values once the term and premium term are known.
            FlagBonus  = true;
        }
        FlagFAB = false;
        if (planFAB.equals("TRUE")) {
            lblMixFAB.setEnabled(true);
            TxtMixFAB.setEnabled(true);
            FlagFAB = true;
        }
        FlagLoyalty = false;
        if (planLoyalty.equals("TRUE")) {
            lblMixLoyalty.setEnabled(true);
            TxtMixLoyalty.setEnabled(true);
            FlagLoyalty = true;
        }
        FlagGA = false;
        if (planGA.equals("TRUE")) {
            lblMixGA.setEnabled(true);
            TxtMixGA.setEnabled(true);
            FlagGA = true;
        }

        // Runs only after every widget field above is assigned, because DisplayBoxes uses these
        // fields without looking them up.
        DisplayBoxes(PlanID);

        // Plan_Conditions supplies the age, term, premium-term and sum limits and the mode letters
        // for the plan.
        sql = "select MinAge,MaxAge,MinTerm,MaxTerm,MinPPT,MaxPPT,MinSum,MaxSum,MultipleSum,PlanMode from Plan_Conditions where PlanID=" + PlanID;
        cur = dbhelper.getReadableDatabase().rawQuery(sql, null);
        int MinAge = cur.getColumnIndexOrThrow("MinAge");
        final int MaxAge = cur.getColumnIndexOrThrow("MaxAge");
        int MinTerm = cur.getColumnIndexOrThrow("MinTerm");
        int MaxTerm = cur.getColumnIndexOrThrow("MaxTerm");
        final int MinPPT = cur.getColumnIndexOrThrow("MinPPT");
        final int MaxPPT = cur.getColumnIndexOrThrow("MaxPPT");
         // MinSum, MaxSum and MultipleSum are static fields, so their values outlive this dialog
         // and are what clickFunPlansAdd checks at the next save.
         MinSum      = cur.getColumnIndexOrThrow("MinSum");
         MaxSum      = cur.getColumnIndexOrThrow("MaxSum");
         MultipleSum      = cur.getColumnIndexOrThrow("MultipleSum");

        // Without a row the column indexes stay in place of the values
        if (cur.moveToFirst()) {
            MinAge = cur.getInt(MinAge);
            cur.getInt(MaxAge);
            MinTerm = cur.getInt(MinTerm);
            MaxTerm = cur.getInt(MaxTerm);
            cur.getInt(MinPPT);
            cur.getInt(MaxPPT);
             // Example: MinSum 100000 and MaxSum 0 make clickFunPlansAdd reject sums below 100000
             // and apply no upper limit.
             MinSum      = cur.getInt(MinSum);
             MaxSum      = cur.getInt(MaxSum);
             MultipleSum = cur.getInt(MultipleSum);
             PlanMode    = cur.getString(9);
        }
        // These values seed FillTerm. For range-based plans, the offered terms run from sMinTerm
        // up to sMaxTerm unless FillTerm replaces the bounds for that plan.
        sMinTerm = MinTerm;
        sMaxTerm = MaxTerm;
        sMinAge = MinAge;
    }


    // Validates the mix-plan inputs, calculates the premiums, stores a quote in the database
    // and refreshes the plan list.
    public void clickFunPlansAdd(View view){
        // Any exception that escapes the steps below, such as a non-numeric sum or a spinner
        // without a selection, ends in the catch at the bottom and shows as a toast. A failure
        // before the insert stores no row.
        try{
            EditText SrcSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
            // String.matches tests the whole text, so only an empty box or exactly "0" is refused
            // here; text such as "00" moves on to the range checks.
            if (SrcSum.getText().toString().matches("") || SrcSum.getText().toString().matches("0")){
                Toast.makeText(getApplicationContext(),"Please Enter Sum Assured",Toast.LENGTH_LONG).show();
                return;
            }
            else{
                // Term and premium term come from the spinners FillTerm filled and are parsed as
                // integers, so a spinner with no selection throws into the outer catch.
                PlnSum=Double.parseDouble(SrcSum.getText().toString());
                PlnTerm= Integer.parseInt(SpnrMixTerm.getSelectedItem().toString());
                PlnPPT= Integer.parseInt(SpnrMixPPT.getSelectedItem().toString());
                // Example: with MinSum 100000, a sum of 50000 stops here with a toast. A MaxSum of
                // 0 skips the upper bound entirely.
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
            // Each rider block reads its own checkbox and box again from the dialog. A ticked
            // rider whose sum is empty or "0" stops the save with a toast.
            int PlnTRTerm = 0;
            double PlnTRSum = 0;
            CheckBox ChkbxTR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixTR);
            if(ChkbxTR.isChecked()){
                PlnFlagTR = "True";
                // The TR rider term always equals the base plan term.
                PlnTRTerm=PlnTerm;
                EditText SrcTRSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixTRSum);
                if (SrcTRSum.getText().toString().matches("") || SrcTRSum.getText().toString().matches("0")){
                    Toast.makeText(getApplicationContext(),"Please Enter TR Sum Assured",Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    PlnTRSum=Double.parseDouble(SrcTRSum.getText().toString());
                    // A TR sum above 2500000 is lowered to 2500000 only for the premium
                    // calculation. The text stored in MixQuot further down keeps what was typed.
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
                    // CIR uses the same 2500000 cap as TR, again only on the value passed to the
                    // calculation.
                    if (PlnCIRSum > 2500000)
                        PlnCIRSum=2500000;
                }
            }
            //endregion

            //region 'PWB
            String PlnFlagPWB = "False";
            // PWB has no sum; only its tick is passed on as "True" or "False".
            CheckBox ChkbxPWB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixPWB);
            if(ChkbxPWB.isChecked()){
                PlnFlagPWB = "True";
            }
            //endregion

            //region 'DAB
            String PlnFlagDAB = "False";
            // The DAB term is the base term whether or not DAB is ticked; only the flag and the
            // sum tell the calculation whether the rider applies.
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
                    // DAB is capped at 5000000 for the calculation, the same limit the DAB
                    // checkbox listener uses when it prefills the box.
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
                    // ADDB has no cap; the typed sum is passed through unchanged.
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

            String Chk18_20;
            // Encodes the ticked option boxes as digits. Box 18 gives "1"; box 20 appends "2"
            // after it, or gives "1" on its own. Example: 18 and 20 ticked give "12", only 20
            // gives "1", none gives "0".
            if(ChkbxMix18.isChecked()){Chk18_20 = Chk18Opt;} else {Chk18_20 = "0";}
            if(ChkbxMix20.isChecked()){if (!Chk18_20.equals("0")) {Chk18_20 = Chk18_20 + Chk20Opt;} else{ Chk18_20 = "1";}}
            //endregion

            if(PlanID==832 || PlanID==932){
                String PlnOption2 = Chk18_20;
                if(ChkbxMix22.isChecked()){
                    if (!Chk18_20.equals("0")) {PlnOption2 = Chk18_20 + Chk22Opt;} else {PlnOption2 = Chk22Opt;}
                }
                PlnOption = Integer.valueOf(PlnOption2);
            }
            else if(PlanID==834 || PlanID==934){
                // For 834/934 the boxes act as a single choice, since their listeners untick the
                // others. None ticked gives 1, box 18 gives 2, box 20 gives 3 and box 22 gives 4;
                // if several were ticked, the later box in that order wins.
                String SB18_20_22;
                if (ChkbxMix18.isChecked()){SB18_20_22 = "2";} else{SB18_20_22 = "1";}
                if (ChkbxMix20.isChecked()){SB18_20_22 = "3";}
                if (ChkbxMix22.isChecked()){SB18_20_22 = "4";}
                PlnOption = Integer.valueOf(SB18_20_22);
            }
            else{
                PlnOption = 0;
            }

            // Counts stored plans, so the arrays rebuilt after the insert have one slot per row,
            // the new one included.
            String sCount = "select count(*) from MixQuot";
            SQLiteDatabase db1 = dbhelper.getReadableDatabase();
            Cursor cursor1 = db1.rawQuery(sCount,null);
            cursor1.moveToFirst();
            CntRec = cursor1.getInt(0);
            cursor1.close(); // Critical - close cursor!
            int PlnSrNo=0,PlnID;
            // First row: count 1, serial 1. Otherwise the serial is the highest stored PlnSrNo
            // plus one, so serials keep rising even when they have gaps. Example: serials 1, 2 and
            // 4 stored give serial 5 and a count of 4.
            if(CntRec == 0) { CntRec = 1; PlnSrNo = 1; }
            else {
                String sMax = "select max(PlnSrNo) from MixQuot";
                SQLiteDatabase db2 = dbhelper.getReadableDatabase();
                Cursor cursor2 = db2.rawQuery(sMax,null);
                cursor2.moveToFirst();
                PlnSrNo = cursor2.getInt(0);
                cursor2.close(); // Critical - close cursor!

                PlnSrNo = PlnSrNo + 1;
                CntRec = CntRec + 1;
            }

            // Gender is read from the spinner on the main screen, not the dialog. "Male" maps to 0
            // and any other choice to 1.
            Spinner mySpConsultant1 = (Spinner) findViewById(R.id.CboMixGender); // get the reference of Spinner
            String selectedItem = mySpConsultant1.getSelectedItem().toString();
            int sGender = selectedItem.equals("Male") ? 0 : 1;

            // Re-reads term and premium term, so the stored row and the calculation both use the
            // spinners' current values.
            PlnID=PlanID;PlnTerm = Integer.parseInt(SpnrMixTerm.getSelectedItem().toString());
            int PlnPPT= Integer.parseInt(SpnrMixPPT.getSelectedItem().toString());
            // This local String PlnSum shadows the double field of the same name for the rest of
            // the method. It keeps the sum text as typed for storage, while the field keeps the
            // parsed number.
            String PlnSum = TxtMixSum.getText().toString();
            // Flags are stored as Java boolean text, "true" or "false". The report compares
            // against lowercase "true" when turning them into Yes or No.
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

            // Blank boxes, such as boxes of hidden riders, are stored as "0", so the report can
            // parse every numeric column without a special case.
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

            // The mode text is the label FillMode built, such as "Yearly" or "S.S.S". It is stored
            // in sMode and passed to the calculation.
            Spinner spinnerQuot = (Spinner) dialogViewMix.findViewById(R.id.CboMixMode);
            String Mode = spinnerQuot.getSelectedItem().toString();

            // The premium engine lives on the Application object, so this cast needs
            // ClsPremiumCalculation to be the app's application class. Its results are read back
            // through getters after the call.
            ClsPremiumCalculation SrcApp = ((ClsPremiumCalculation) getApplicationContext());
            // Arguments come from this method's parsed values. Capped rider sums are used; PlnAge
            // and ProposerAge are fields set elsewhere; PlnOption carries the option number
            // encoded above.
            SrcApp.FunPremCalculation(PlanID, Mode, PlnAge, PlnTerm, PlnPPT, Double.valueOf(PlnSum), 0, "",
                    PlnFlagTR, PlnTRTerm, PlnTRSum, PlnFlagCIR, PlnCIRTerm, PlnCIRSum,
                    PlnFlagPWB, PlnFlagDAB, PlnDABTerm, PlnDABSum, Double.valueOf(PlnBonus), Double.valueOf(PlnFAB), 0, PlnOption, 0, ProposerAge, 0.0, sGender, PlnFlagADDB, PlnADDBSum);

            // replace(".0", "") strips the decimal tail from the getter text, so "12450.0" is
            // stored as "12450".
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

            // QuotID is the constant 1, and the 41 placeholders match the 41 values in the
            // argument array below, in column order.
            String sqlMixQuot = " insert into MixQuot(QuotID,PlnSrNo,PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnDABSum,PlnFlagTR,PlnTRSum,PlnFlagCIR," +
                    "PlnCIRSum,PlnFlagPWB,PlnFlagADDB,PlnADDBSum,PlnBonus,PlnFAB,PlnLoyalty,PlnGA,PlnPropAge,PlnFlagSB18,PlnFlagSB20,PlnFlagSB22," +
                    "YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,HlyPrem1,HlyPrem2,QlyPrem,QlyPrem1,QlyPrem2,MlyPrem,MlyPrem1,MlyPrem2,SSSPrem,SSSPrem1," +
                    "SSSPrem2,SglPrem,SglPrem1,sMode,MatAmt) " +
                    "values\n" + "(1," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?)";
            // For each mode the basic premium goes into the unsuffixed column, the unsuffixed
            // getter into the "1" column and the "1" getter into the "2" column. The report
            // subtracts the unsuffixed column from the other two to get the tax difference. The
            // return amount goes into MatAmt.
            Object[] sqlMixQuotArgs = new Object[]{PlnSrNo, PlnID, PlnTerm, PlnPPT, PlnSum, PlnFlagDAB1, PlnDABSumTxt, PlnFlagTR1,
                    PlnTRSumTxt, PlnFlagCIR1, PlnCIRSumTxt, PlnFlagPWB1, PlnFlagADDB1, PlnADDBSumTxt, PlnBonus, PlnFAB,
                    PlnLoyalty, PlnGA, PlnPropAge, PlnFlagSB18, PlnFlagSB20, PlnFlagSB22,
                    YlyPremBasic, YlyPrem, YlyPrem1, HlyPremBasic, HlyPrem, HlyPrem1,
                    QlyPremBasic, QlyPrem, QlyPrem1, MlyPremBasic, MlyPrem, MlyPrem1,
                    SSSPremBasic, SSSPrem, SSSPrem1, SglPremBasic, SglPrem1, Mode, RetFromLIC};

            // Inserts through the writable handle opened in onCreate. The dialog closes only after
            // the insert succeeds, so a failed insert leaves it open with the toast from the
            // catch.
            db.execSQL(sqlMixQuot, sqlMixQuotArgs);
            alertDialogMix.dismiss();

            // Every array is recreated at the new row count, so the list shows all stored plans
            // and not only the last one.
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

            // The column order here fixes the getString indexes in the loop below. MatAmt is
            // selected but not copied into any array.
            String sSelectMixQuot = "select PlnSrNo,PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnDABSum,PlnFlagTR,PlnTRSum,PlnFlagCIR,PlnCIRSum,PlnFlagPWB," +
                    "PlnFlagADDB,PlnADDBSum,PlnBonus,PlnFAB,PlnLoyalty,PlnGA,PlnPropAge,PlnFlagSB18,PlnFlagSB20,PlnFlagSB22," +
                    "YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,HlyPrem1,HlyPrem2,QlyPrem,QlyPrem1,QlyPrem2,MlyPrem,MlyPrem1,MlyPrem2,SSSPrem,SSSPrem1,SSSPrem2," +
                    "SglPrem,SglPrem1,sMode,MatAmt from MixQuot";
            db1 = dbhelper.getReadableDatabase();
            cursor1 = db1.rawQuery(sSelectMixQuot,null);
            // The loop reads exactly CntRec rows and moves the cursor itself. Each row's fields
            // are copied by position into slot i of every array.
            cursor1.moveToFirst();
            for (int i = 0; i < CntRec; i++) {
                // A row that fails to read is passed over silently, and its slots stay null for
                // the adapter.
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

            // CustomListPlans receives the arrays in this exact order, so changing the order here
            // needs the same change in its constructor.
            CustomListPlans MixAdapter=new CustomListPlans(this, ArrPlnSrNo, ArrPlnID, ArrPlnTerm, ArrPlnPPT, ArrPlnSum, ArrPlnFlagDAB, ArrPlnDABSum,
                    ArrPlnFlagTR, ArrPlnTRSum, ArrPlnFlagCIR, ArrPlnCIRSum, ArrPlnFlagPWB, ArrPlnFlagADDB, ArrPlnADDBSum, ArrPlnBonus,
                    ArrPlnFAB, ArrPlnLoyalty, ArrPlnGA, ArrPlnPropAge, ArrPlnFlagSB18, ArrPlnFlagSB20, ArrPlnFlagSB22,
                    ArrYlyPrem, ArrYlyPrem1, ArrYlyPrem2, ArrHlyPrem, ArrHlyPrem1, ArrHlyPrem2, ArrQlyPrem, ArrQlyPrem1, ArrQlyPrem2,
                    ArrMlyPrem, ArrMlyPrem1, ArrMlyPrem2, ArrSSSPrem, ArrSSSPrem1, ArrSSSPrem2, ArrSglPrem, ArrSglPrem1, ArrsMode);
            // The list is on the main screen, so the refreshed rows show once the dialog is
            // dismissed.
            list=(ListView)findViewById(R.id.listmixplans);
            list.setAdapter(MixAdapter);
        }
        catch (Exception ex){
            // Shows the exception message as a toast. When the failure happens before the insert,
            // the dialog stays open so the input can be corrected.
            Toast.makeText(getApplicationContext(),ex.getMessage().toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the PDF report from every MixQuot row. It first runs CashFlow for each plan, then
     * writes the plan table, the cash-flow table with totals and a summary page, and opens the
     * file in activity_pdf. Errors other than the two handled PDF and IO exceptions are ignored by
     * the outermost catch.
     */
    public void clickFunReport(View v) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        // Formats today's date as year-month-day and rearranges it into day/month/year for the
        // page titles. The year part alone fills the Year column of the plan table.
        sRptDate  = dateFormat.format(date);
        String LStr_Year = sRptDate.split("-")[0].toString();
        sRptDate=sRptDate.split("-")[2].toString()+"/"+sRptDate.split("-")[1].toString()+"/"+LStr_Year;

        try{
            // Fixed client name and fixed rate values of 30. The bonus, loyalty and FAB globals
            // are replaced row by row further down.
            glbClientName ="Demo Client";
            glbPlanId = String.valueOf(PlanID);
            glbPlanAge = String.valueOf(PlnAge);
            glbPlanTerm = String.valueOf(PlnTerm);
            glbPlanPPT = String.valueOf(PlnPPT);
            glbPlanSA = String.valueOf(Math.round(PlnSum));
            glbPlanMatAge = String.valueOf(PlnAge+PlnTerm);
            glbPlanBonus = String.valueOf(Math.round(30));
            glbPlanLoyalty = String.valueOf(Math.round(30));
            glbPlanFAB =String.valueOf(Math.round(30));
            glbPlanDAB = "Yes";


            // A4 page with 5-point left and right margins and 30-point top and bottom margins.
            Document document = new Document(PageSize.A4, 5, 5, 30, 30);
            try {
                File file;
                String EnglishFileName = "";
                String path = "";
                // Generate the cash flow of every plan in the mix
                {
                    // The same Application object that computed the premiums runs the per-plan
                    // cash flow.
                    ClsPremiumCalculation cls = (ClsPremiumCalculation) getApplicationContext();
                    SQLiteDatabase db = dbhelper.getReadableDatabase();

                    // Rows are read in serial order, so CashFlow gets index 0 for the first saved
                    // plan, 1 for the second, and so on.
                    Cursor cur = db.rawQuery("Select PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnDABSum,PlnFlagTR,PlnTRSum,PlnFlagCIR,PlnCIRSum,PlnFlagPWB,PlnFlagADDB,PlnADDBSum,PlnBonus,PlnFAB,PlnLoyalty,PlnGA,PlnPropAge,PlnFlagSB18,PlnFlagSB20,PlnFlagSB22,YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,HlyPrem1,HlyPrem2,QlyPrem,QlyPrem1,QlyPrem2,MlyPrem,MlyPrem1,MlyPrem2,SSSPrem,SSSPrem1,SSSPrem2,SglPrem,SglPrem1,sMode  FROM MixQuot order by PlnSrNo asc", null);
                    int LInt_PlnID = cur.getColumnIndexOrThrow("PlnID");
                    int LInt_PlnTerm = cur.getColumnIndexOrThrow("PlnTerm");
                    int LInt_PlnPPT = cur.getColumnIndexOrThrow("PlnPPT");
                    int LInt_PlnSum = cur.getColumnIndexOrThrow("PlnSum");
                    int LInt_PlnFlagDAB = cur.getColumnIndexOrThrow("PlnFlagDAB");
                    int LInt_PlnDABSum = cur.getColumnIndexOrThrow("PlnDABSum");
                    int LInt_PlnFlagTR = cur.getColumnIndexOrThrow("PlnFlagTR");
                    int LInt_PlnTRSum = cur.getColumnIndexOrThrow("PlnTRSum");
                    int LInt_PlnFlagCIR = cur.getColumnIndexOrThrow("PlnFlagCIR");
                    int LInt_PlnCIRSum = cur.getColumnIndexOrThrow("PlnCIRSum");
                    int LInt_PlnFlagPWB = cur.getColumnIndexOrThrow("PlnFlagPWB");
                    int LInt_PlnADDBSum = cur.getColumnIndexOrThrow("PlnADDBSum");
                    int LInt_PlnADDBSum1 = cur.getColumnIndexOrThrow("PlnADDBSum");
                    int LInt_PlnBonus = cur.getColumnIndexOrThrow("PlnBonus");
                    int LInt_PlnFAB = cur.getColumnIndexOrThrow("PlnFAB");
                    int LInt_PlnLoyalty = cur.getColumnIndexOrThrow("PlnLoyalty");
                    int LInt_PlnGA = cur.getColumnIndexOrThrow("PlnGA");
                    int LInt_PlnPropAge = cur.getColumnIndexOrThrow("PlnPropAge");
                    int LInt_PlnFlagSB18 = cur.getColumnIndexOrThrow("PlnFlagSB18");
                    int LInt_PlnFlagSB20 = cur.getColumnIndexOrThrow("PlnFlagSB20");
                    int LInt_PlnFlagSB22 = cur.getColumnIndexOrThrow("PlnFlagSB22");
                    int LInt_YlyPrem = cur.getColumnIndexOrThrow("YlyPrem");
                    int LInt_YlyPrem1 = cur.getColumnIndexOrThrow("YlyPrem1");
                    int LInt_YlyPrem2 = cur.getColumnIndexOrThrow("YlyPrem2");
                    int LInt_HlyPrem = cur.getColumnIndexOrThrow("HlyPrem");
                    int LInt_HlyPrem1 = cur.getColumnIndexOrThrow("HlyPrem1");
                    int LInt_HlyPrem2 = cur.getColumnIndexOrThrow("HlyPrem2");
                    int LInt_QlyPrem = cur.getColumnIndexOrThrow("QlyPrem");
                    int LInt_QlyPrem1 = cur.getColumnIndexOrThrow("QlyPrem1");
                    int LInt_QlyPrem2 = cur.getColumnIndexOrThrow("QlyPrem2");
                    int LInt_MlyPrem = cur.getColumnIndexOrThrow("MlyPrem");
                    int LInt_MlyPrem1 = cur.getColumnIndexOrThrow("MlyPrem1");
                    int LInt_MlyPrem2 = cur.getColumnIndexOrThrow("MlyPrem2");
                    int LInt_SSSPrem = cur.getColumnIndexOrThrow("SSSPrem");
                    int LInt_SSSPrem1 = cur.getColumnIndexOrThrow("SSSPrem1");
                    int LInt_SSSPrem2 = cur.getColumnIndexOrThrow("SSSPrem2");
                    int LInt_SglPrem = cur.getColumnIndexOrThrow("SglPrem");
                    int LInt_SglPrem1 = cur.getColumnIndexOrThrow("SglPrem1");
                    int LInt_sMode = cur.getColumnIndexOrThrow("sMode");
                    String LStr_PlnID,LStr_PlnTerm,LStr_PlnPPT,LStr_PlnSum,LStr_PlnFlagDAB,LStr_PlnDABSum,LStr_PlnFlagTR,LStr_PlnTRSum,LStr_PlnFlagCIR,LStr_PlnCIRSum,LStr_PlnFlagPWB,LStr_PlnFlagADDB,LStr_PlnADDBSum,LStr_PlnBonus,LStr_PlnFAB,LStr_PlnLoyalty,LStr_PlnGA,LStr_PlnPropAge,LStr_PlnFlagSB18,LStr_PlnFlagSB20,LStr_PlnFlagSB22;
                    int LInt_Sr_No=0;

                    // moveToNext from the cursor's starting position lands on the first row, so
                    // the loop visits each row once; an empty MixQuot skips it.
                    while(cur.moveToNext())
                    {
                        // Positions follow the select list. Each value loses its ".0" tail, so
                        // "20.0" becomes "20" and Integer.valueOf can parse terms.
                        LStr_PlnID = cur.getString(0).toString().replace(".0","");
                        LStr_PlnTerm = cur.getString(1).toString().replace(".0","");
                        LStr_PlnPPT = cur.getString(2).toString().replace(".0","");
                        LStr_PlnSum = cur.getString(3).toString().replace(".0","");
                        LStr_PlnFlagDAB = cur.getString(4).toString().replace(".0","");
                        LStr_PlnDABSum = cur.getString(5).toString().replace(".0","");
                        LStr_PlnFlagTR = cur.getString(6).toString().replace(".0","");
                        LStr_PlnTRSum = cur.getString(7).toString().replace(".0","");
                        LStr_PlnFlagCIR = cur.getString(8).toString().replace(".0","");
                        LStr_PlnCIRSum = cur.getString(9).toString().replace(".0","");
                        LStr_PlnFlagPWB = cur.getString(10).toString().replace(".0","");
                        LStr_PlnFlagADDB = cur.getString(11).toString().replace(".0","");
                        LStr_PlnADDBSum = cur.getString(12).toString().replace(".0","");
                        LStr_PlnBonus = cur.getString(13).toString().replace(".0","");
                        LStr_PlnFAB = cur.getString(14).toString().replace(".0","");
                        LStr_PlnLoyalty = cur.getString(15).toString().replace(".0","");
                        LStr_PlnGA = cur.getString(16).toString().replace(".0","");
                        LStr_PlnPropAge = cur.getString(17).toString().replace(".0","");
                        LStr_PlnFlagSB18 = cur.getString(18).toString().replace(".0","");
                        LStr_PlnFlagSB20 = cur.getString(19).toString().replace(".0","");
                        LStr_PlnFlagSB22 = cur.getString(20).toString().replace(".0","");
                        String  LStr_YlyPrem = cur.getString(21).toString().replace(".0","");
                        String  LStr_YlyPrem1 = cur.getString(22).toString().replace(".0","");
                        String  LStr_YlyPrem2 = cur.getString(23).toString().replace(".0","");
                        String LStr_HlyPrem = cur.getString(24).toString().replace(".0","");
                        String LStr_HlyPrem1 = cur.getString(25).toString().replace(".0","");
                        String LStr_HlyPrem2 = cur.getString(26).toString().replace(".0","");
                        String LStr_QlyPrem = cur.getString(27).toString().replace(".0","");
                        String LStr_QlyPrem1 = cur.getString(28).toString().replace(".0","");
                        String LStr_QlyPrem2 = cur.getString(29).toString().replace(".0","");
                        String LStr_MlyPrem = cur.getString(30).toString().replace(".0","");
                        String LStr_MlyPrem1 = cur.getString(31).toString().replace(".0","");
                        String LStr_MlyPrem2 = cur.getString(32).toString().replace(".0","");
                        String LStr_SSSPrem = cur.getString(33).toString().replace(".0","");
                        String LStr_SSSPrem1 = cur.getString(34).toString().replace(".0","");
                        String LStr_SSSPrem2 = cur.getString(35).toString().replace(".0","");
                        String LStr_SglPrem = cur.getString(36).toString().replace(".0","");
                        String LStr_SglPrem1 = cur.getString(37).toString().replace(".0","");
                        String LStr_sMode = cur.getString(38).toString().replace(".0","");

                        // Stored "true"/"false" flags become "Yes"/"No", the form CashFlow
                        // receives here.
                        LStr_PlnFlagDAB = LStr_PlnFlagDAB.equals("true") ? "Yes":"No";
                        LStr_PlnFlagTR = LStr_PlnFlagTR.equals("true") ? "Yes":"No";

                        LStr_PlnFlagPWB = LStr_PlnFlagPWB.equals("true") ? "Yes":"No";
                        LStr_PlnFlagADDB = LStr_PlnFlagADDB.equals("true") ? "Yes":"No";
                        LStr_PlnBonus  = LStr_PlnBonus.equals("0") ? "0" : LStr_PlnBonus;
                        LStr_PlnGA  = LStr_PlnGA.equals("0") ? "0" : LStr_PlnGA;
                        glbYlyPrem = LStr_YlyPrem;
                        // The row's unsuffixed yearly column, which holds the basic yearly
                        // premium, becomes the plan premium passed to CashFlow.
                        sPlanPremium = Double.valueOf(LStr_YlyPrem);
                        String Str_Option = "0";
                        // Rebuilds the option number from the stored flags with the same digits
                        // clickFunPlansAdd uses. The test is on PlanID, the plan last chosen in
                        // the dialog, and CashFlow below also receives PlanID. Example: 18 and 22
                        // ticked give "13".
                        if (PlanID == 832 || PlanID == 932) {
                            Str_Option = LStr_PlnFlagSB18.equals("true") ? "1" : "0";
                            Str_Option = LStr_PlnFlagSB20.equals("true") ? (Str_Option.equals("0") ? "1" : Str_Option + "2") : Str_Option;
                            Str_Option = LStr_PlnFlagSB22.equals("true") ? (Str_Option.equals("0") ? "3" : Str_Option + "3") : Str_Option;
                        }
                        // For 834/934 the result is a single choice: 1 with no box, then 2, 3 or 4
                        // for box 18, 20 or 22, with the later box winning.
                        if (PlanID == 834 || PlanID == 934)
                        {
                            Str_Option = "1";
                            Str_Option = LStr_PlnFlagSB18.equals("true") ? "2" : Str_Option;
                            Str_Option = LStr_PlnFlagSB20.equals("true") ? "3" : Str_Option;
                            Str_Option = LStr_PlnFlagSB22.equals("true") ? "4" : Str_Option;
                        }
                        PlnOption = Integer.valueOf(Str_Option);



                        // PlanID, PlanMode and PlnAge come from the dialog state, while the term,
                        // premium term, sums, rates and premiums come from the row. The FAB value
                        // is passed twice, and the yearly premium is passed both as a number and
                        // as text.
                        cls.CashFlow(String.valueOf(LInt_Sr_No), PlanID, Integer.valueOf(LStr_PlnTerm), Integer.valueOf(LStr_PlnPPT), PlanMode, Double.valueOf(LStr_PlnSum), PlnAge, LStr_PlnFlagDAB, Double.valueOf(LStr_PlnDABSum), Double.valueOf(LStr_PlnBonus), Double.valueOf(LStr_PlnFAB), Double.valueOf(LStr_PlnFAB), sPlanPremium, Double.valueOf(LStr_YlyPrem), LStr_PlnFlagTR, Double.valueOf(LStr_PlnTRSum), LStr_PlnFlagPWB, glbYlyPrem, 0, Double.valueOf(LStr_YlyPrem), Double.valueOf(LStr_YlyPrem1), Double.valueOf(LStr_YlyPrem2), Double.valueOf(LStr_PlnLoyalty), 0, 0, PlnOption, LStr_PlnFlagADDB, Double.valueOf(LStr_PlnADDBSum));
                        // The serial counter starts at 0 and rises once per row, independent of
                        // the stored PlnSrNo values.
                        LInt_Sr_No = LInt_Sr_No + 1;

                    }

                    // Reports go into a PDF folder under the shared Documents directory. If mkdirs
                    // fails, only a log line records it.
                    File Folder = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");                        // Folder name
                    if (!Folder.exists()) {
                        if (!Folder.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // The current time in milliseconds makes each file name distinct: "MixPlan",
                    // then the millisecond count, then ".pdf".
                    EnglishFileName = "MixPlan"+ System.currentTimeMillis() + ".pdf";
                    path = Folder.getPath() + File.separator + EnglishFileName;
                    file = new File(path);

                    try {
                        // Creates the empty file first. PdfWriter then opens a new stream on the
                        // same file and writes the document into it.
                        file.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(file);

                        ostream.flush();
                        ostream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }
                }

                // From here the document is bound to the file, and every add goes into it until
                // document.close in the finally block.
                PdfWriter writer = PdfWriter.getInstance(document,
                        new FileOutputStream(file));

                document.open();
                // Direct content lets ColumnText place titles at absolute page coordinates,
                // independent of the tables that flow down the page.
                PdfContentByte cb = writer.getDirectContent();
                ColumnText ct = new ColumnText(cb);

                SQLiteDatabase db = dbhelper.getReadableDatabase();

                // Agent details for the page header come from the first LicenseDetails row.
                // Without a row, the header shows the column indexes as text.
                Cursor cur = db.rawQuery("Select AgentName,AgencyType,Add1,Add2,Mobile,Email from LicenseDetails", null);

                int LInt_AgentName = cur.getColumnIndexOrThrow("AgentName");
                int LInt_AgencyType = cur.getColumnIndexOrThrow("AgencyType");
                int LInt_Add1 = cur.getColumnIndexOrThrow("Add1");
                int LInt_Add2 = cur.getColumnIndexOrThrow("Add2");
                int LInt_Mobile = cur.getColumnIndexOrThrow("Mobile");
                int LInt_Email = cur.getColumnIndexOrThrow("Email");
                String LStr_AgentName = LInt_AgentName+"";
                String LStr_AgencyType = LInt_AgencyType+"";
                String LStr_Add1 = LInt_Add1+"";
                String LStr_Add2 = LInt_Add2+"";
                String LStr_Mobile = LInt_Mobile+"";
                String LStr_Email = LInt_Email+"";

                if(cur.moveToFirst())
                {
                    LStr_AgentName =cur.getString(0).toString();
                    LStr_AgencyType =cur.getString(1).toString();
                    LStr_Add1 =cur.getString(2).toString();
                    // The second address line is the only field allowed to be null; it prints as
                    // an empty line.
                    LStr_Add2 =cur.isNull(3) ? "" : cur.getString(3).toString();
                    LStr_Mobile =cur.getString(4).toString();
                    LStr_Email = cur.getString(5).toString();
                }

                Phrase headerPhrase = new Phrase("  "+LStr_AgentName+"\n"+
                        "   "+LStr_AgencyType+"\n"+
                        "   "+LStr_Add1+"\n"+
                        "   "+LStr_Add2+"\n"+
                        "    Mobile :"+ LStr_Mobile+"     Email : "+ LStr_Email);
                HeaderFooter header;
                // The false argument turns off page numbering in the header.
                header = new HeaderFooter(headerPhrase, false);

                header.setBorder(Rectangle.BOX);
                header.setBorderWidth(5);
                header.setBorderColor(Color.getHSBColor(300,25,80));
                header.setBackgroundColor(Color.getHSBColor(302,38,38));

                document.setHeader(header);

                // The footer repeats these notes on every page.
                Phrase footerPhrase = new Phrase("Notes:\n"+
                        "1. Bonus is accumulated every year, provided the policy is in full force and paid at the time of maturity or at the time of death whichever is earlier\n"+
                        "2. The above statements are based on certain assumptions which are liable to change as per policies of LIC");
                HeaderFooter footer = null;
                footer = new HeaderFooter(footerPhrase, false);

                footer.setBorder(Rectangle.NO_BORDER);
                // The second setBorder replaces the first, so the footer has only a top border.
                footer.setBorder(Rectangle.TOP);

                footer.setBorderWidth(5);

                footer.setBorderColor(Color.getHSBColor(200,33,60));

                document.setFooter(footer);

                document.open();

                // Title band across the top of the first page: x from 5 to 585 and y between 690
                // and 720, drawn as a 2-point box.
                Rectangle border = new Rectangle(5, 720, 585, 690);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBackgroundColor(Color.getHSBColor(340,75,100));

                document.add(border);

                Font cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                Phrase myText = new Phrase("Product Mix Quotation",cusFont);
                // ColumnText draws the title inside the band at fixed coordinates. Each go call
                // writes the phrase set just before it, so the title and the date share the band
                // without overlapping.
                ct.setSimpleColumn(myText,10, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();

                Font cusFontAll = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.NORMAL, Color.BLACK);

                myText = new Phrase("Date : "+sRptDate,cusFontAll);
                ct.setSimpleColumn(myText,400, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();


                // The mix name is taken from a text box on the main screen.
                String LStr_MixName = ((TextView) findViewById(R.id.TxtMixName)).getText().toString();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                Phrase myText2 = new Phrase(LStr_MixName ,cusFont);
                ct.setSimpleColumn(myText2,10, 600, 555, 670, 10, Element.ALIGN_LEFT);
                ct.go();

                // Blank lines push the flowing content below the title and mix name, which are
                // placed at absolute positions.
                document.add(new Phrase("\n\n\n\n"));

                // we add a table of 14 columns
                Font cusFont1 = FontFactory.getFont("Courier", 10,  Font.BOLD);
                cusFont1.setColor(Color.WHITE);
                // Fourteen columns. The relative widths below give the plan and sum columns more
                // room, and each data row adds exactly fourteen cells in the same order as these
                // headers.
                PdfPTable table = new PdfPTable(14);
                table.setWidthPercentage(100);
                String contingent = "Year";

                PdfPCell c1 = new PdfPCell(new Phrase(contingent,cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                table.setWidths(new float[]{0.6f,0.6f,0.5f, 1.1f,0.6f,0.7f,0.7f,1,1,1,1,1,0.5f,1.2f});
                Font cusFontAllTab = FontFactory.getFont("Courier", 8,  Font.NORMAL);

                c1 = new PdfPCell(new Phrase("Plan\nTerm\nPPT",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Age",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Sum",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("DAB",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Rider",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Bonus\nGA",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("YLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("HLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("QLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("MLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("SGL",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Mat\nAge",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Maturity",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);

                // The first row is a header row, repeated on every page the table spills onto.
                table.setHeaderRows(1);
                // Plan rows
                db = dbhelper.getReadableDatabase();
                // Values are read by position 0 to 19 in the order of this select list. PlnGA
                // appears twice, at positions 7 and 19.
                cur = db.rawQuery("Select PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnBonus,PlnFlagTR,PlnGA,YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,QlyPrem,MlyPrem,SSSPrem,SglPrem,MatAmt,PlnFAB,PlnLoyalty,PlnGA  FROM MixQuot order by PlnSrNo asc", null);
                int LInt_PlnID = cur.getColumnIndexOrThrow("PlnID");
                int LInt_PlnTerm = cur.getColumnIndexOrThrow("PlnTerm");
                int LInt_PlnPPT = cur.getColumnIndexOrThrow("PlnPPT");
                int LInt_PlnSum = cur.getColumnIndexOrThrow("PlnSum");
                int LInt_PlnFlagDAB = cur.getColumnIndexOrThrow("PlnFlagDAB");
                int LInt_PlnDABSum = cur.getColumnIndexOrThrow("PlnBonus");
                int LInt_PlnFlagTR = cur.getColumnIndexOrThrow("PlnFlagTR");
                int LInt_PlnTRSum = cur.getColumnIndexOrThrow("PlnGA");
                int LInt_PlnFlagCIR = cur.getColumnIndexOrThrow("YlyPrem");
                int LInt_PlnCIRSum = cur.getColumnIndexOrThrow("YlyPrem1");
                int LInt_PlnFlagPWB = cur.getColumnIndexOrThrow("YlyPrem2");
                int LInt_PlnADDBSum = cur.getColumnIndexOrThrow("HlyPrem");
                int LInt_PlnFlagADDB = cur.getColumnIndexOrThrow("QlyPrem");
                int LInt_PlnADDBSum1 = cur.getColumnIndexOrThrow("MlyPrem");
                int LInt_SSSPrem = cur.getColumnIndexOrThrow("SSSPrem");
                int LInt_PlnBonus = cur.getColumnIndexOrThrow("SglPrem");
                int LInt_PlnGA = cur.getColumnIndexOrThrow("MatAmt");
                int LInt_PlnFAB = cur.getColumnIndexOrThrow("PlnFAB");
                int LInt_PlnLoyalty = cur.getColumnIndexOrThrow("PlnLoyalty");
                int LInt_PlnGA1 = cur.getColumnIndexOrThrow("PlnGA");
                String LStr_PlnID,LStr_PlnTerm,LStr_PlnPPT,LStr_PlnSum,LStr_PlnFlagDAB,LStr_PlnBonus,LStr_PlnFlagTR,LStr_PlnGA,LStr_YlyPrem,LStr_YlyPrem1,LStr_YlyPrem2,LStr_HlyPrem,LStr_QlyPrem,LStr_MlyPrem;
                String LStr_SSSPrem,LStr_SglPrem,LStr_MatAmt,LStr_PlnFAB,LStr_PlnLoyalty,LStr_PlnGA1;
                String LStr_MixAge,LStr_MatAge;

                // The age typed on the main screen is used for every plan row.
                LStr_MixAge =   ((TextView) findViewById(R.id.TxtMixAge)).getText().toString();

                // Running totals across rows: glbYlyPrem adds up the basic yearly premiums, and
                // glbYlyPrem1 and glbYlyPrem2 add up the other two yearly columns.
                glbYlyPrem = "0";glbYlyPrem1 = "0";glbYlyPrem2 = "0";
                TotBSA =0;
                BSA=0;FlagSB=false;
                FlagAddSA =false;

                BSAGainAddSum ="0";
                NetGain = 0;
                BonusLoyalty = 0;
                TotBonusLoyalty = 0;
                double YlyPremDiff = 0;
                double  tmpYlyPremDiff = 0;
                while (cur.moveToNext()) {
                    LStr_PlnID = cur.getString(0).toString().replace(".0", "");
                    LStr_PlnTerm = cur.getString(1).toString().replace(".0", "");
                    LStr_PlnPPT = cur.getString(2).toString().replace(".0", "");
                    LStr_PlnSum = cur.getString(3).toString().replace(".0", "");
                    LStr_PlnFlagDAB = cur.getString(4).toString().replace(".0", "");
                    LStr_PlnBonus = cur.getString(5).toString().replace(".0", "");
                    LStr_PlnFlagTR = cur.getString(6).toString().replace(".0", "");
                    LStr_PlnGA = cur.getString(7).toString().replace(".0", "");
                    LStr_YlyPrem = cur.getString(8).toString().replace(".0", "");
                    LStr_YlyPrem1 = cur.getString(9).toString().replace(".0", "");
                    LStr_YlyPrem2 = cur.getString(10).toString().replace(".0", "");
                    LStr_HlyPrem = cur.getString(11).toString().replace(".0", "");
                    LStr_QlyPrem = cur.getString(12).toString().replace(".0", "");
                    LStr_MlyPrem = cur.getString(13).toString().replace(".0", "");
                    LStr_SSSPrem = cur.getString(14).toString().replace(".0", "");
                    LStr_SglPrem = cur.getString(15).toString().replace(".0", "");
                    LStr_MatAmt = cur.getString(16).toString().replace(".0", "");
                    LStr_PlnFAB = cur.getString(17).toString().replace(".0", "");
                    LStr_PlnLoyalty = cur.getString(18).toString().replace(".0", "");
                    LStr_PlnGA1 = cur.getString(19).toString().replace(".0", "");
                    // Each text total is parsed, added to and stored again on every row; for
                    // example "10000.0" plus 5000 becomes "15000.0".
                    glbYlyPrem= String.valueOf(Double.valueOf(glbYlyPrem) + Double.valueOf(LStr_YlyPrem));
                    glbYlyPrem1= String.valueOf(Double.valueOf(glbYlyPrem1) + Double.valueOf(LStr_YlyPrem1));
                    glbYlyPrem2= String.valueOf(Double.valueOf(glbYlyPrem2) + Double.valueOf(LStr_YlyPrem2));
                    // The differences are taken between running totals, so after the last row they
                    // cover all plans, while the premium term is the current row's. Example:
                    // totals 10000, 10450 and 10225 with a 20-year premium term give 450 + 225 ×
                    // 19 = 4725.
                    tmpYlyPremDiff = (Double.valueOf((glbYlyPrem1)) - Double.valueOf((glbYlyPrem)));
                    double tmpYlyPremDiff2 = Double.valueOf((glbYlyPrem2)) - Double.valueOf((glbYlyPrem));
                    // Service tax: first year difference plus the later-year difference over the remaining premium years
                    YlyPremDiff = Math.round((double) Math.round(tmpYlyPremDiff * 1) + Math.round(tmpYlyPremDiff2 * (Integer.valueOf(LStr_PlnPPT) - 1) * 1));

                    LStr_PlnBonus = LStr_PlnBonus.equals("0") ? "0" : LStr_PlnBonus;
                    LStr_PlnFlagDAB = LStr_PlnFlagDAB.equals("true") ? "Yes":"No";
                    // When GA is "0", the bonus rate is shown instead, so the Bonus/GA column
                    // carries whichever value applies.
                    LStr_PlnGA1 = LStr_PlnGA1.equals("0") ? LStr_PlnBonus :LStr_PlnGA1;
                    LStr_PlnFlagTR = LStr_PlnFlagTR.equals("true") ? "Yes":"No";
                    // Maturity age is entry age plus term; for example 30 + 21 = 51.
                    LStr_MatAge= String.valueOf(Integer.valueOf(LStr_MixAge)+ Integer.valueOf(LStr_PlnTerm));

                    // LStr_Year is the report year, printed in the Year column of every row.
                    table.addCell(new Phrase(LStr_Year,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnID+"\n"+LStr_PlnTerm+"/"+  LStr_PlnPPT,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MixAge,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnSum,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnFlagDAB,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnFlagTR,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnGA1,cusFontAllTab));
                    table.addCell(new Phrase(LStr_YlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_HlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_QlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_SglPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MatAge,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MatAmt,cusFontAllTab));

                    // The maturity base is the rounded sum assured, except for 947/948, where a
                    // share depends on the term: 40% for 14, 30% for 16, 20% for 18 and 10% for
                    // 20. Example: 100000 at term 16 gives 30000.
                    BSA = Math.round(Double.valueOf(LStr_PlnSum));
                    if (Double.valueOf(LStr_PlnID)==947 || Double.valueOf(LStr_PlnID)==948 )
                    {
                        if (Double.valueOf(LStr_PlnTerm)==14)
                        { BSA = (Double.valueOf(LStr_PlnSum)*40)/100;}
                        if (Double.valueOf(LStr_PlnTerm)==16)
                        { BSA =(Double.valueOf(LStr_PlnSum)*30)/100;}
                        if (Double.valueOf(LStr_PlnTerm)==18)
                        {  BSA = (Double.valueOf(LStr_PlnSum)*20)/100;}

                        if (Double.valueOf(LStr_PlnTerm)==20)
                        {BSA = (Double.valueOf(LStr_PlnSum)*10)/100 ;}
                        BSA = Math.round(BSA) ;
                    }

                    // TotBSA adds up the maturity bases for the summary's maturity amount line.
                    TotBSA = TotBSA + BSA;

                    // The globals take this row's rates, so after the loop they hold the last
                    // printed row's values.
                    glbPlanLoyalty = LStr_PlnLoyalty;
                    glbPlanBonus = LStr_PlnBonus;

                    glbPlanFAB =    LStr_PlnFAB;
                    // Bonus part of the gain for this row. For 948 the loyalty rate is divided by
                    // term minus 5, rounded, then multiplied by term minus 5 and by 10000: rate 55
                    // at term 16 gives round(55/11) = 5, and 5 × 11 × 10000 = 550000. For 927, 916
                    // and 947 it is the rate × sum/1000.
                    BonusLoyalty =0;
                    if (Double.valueOf(LStr_PlnID)==927 || Double.valueOf(LStr_PlnID)==916 || Double.valueOf(LStr_PlnID)==947 || Double.valueOf(LStr_PlnID)==948)
                    {
                        if (Double.valueOf(LStr_PlnID)==948)
                            BonusLoyalty = (Math.round(Double.valueOf(glbPlanLoyalty)/(Integer.valueOf(Integer.valueOf(LStr_PlnTerm)-5))))*(Double.valueOf(LStr_PlnTerm)-5)*10000;
                        else
                            BonusLoyalty = Math.round(Double.valueOf(glbPlanLoyalty)*(Double.valueOf(LStr_PlnSum)/1000));
                    }
                    else
                    {

                        // Bonus plans use rate per thousand × thousands of sum × term, plus FAB
                        // per thousand. Example: bonus 40, sum 200000, term 20 give 160000; FAB 25
                        // adds 5000, for 165000 in total.
                        if (Double.valueOf(LStr_PlnID)==932 || Double.valueOf(LStr_PlnID)==934 )
                        {
                            BonusLoyalty = Math.round(Double.valueOf(glbPlanBonus)*(Double.valueOf(LStr_PlnSum)/1000)*Integer.valueOf(LStr_PlnTerm));
                            FAB = Math.round(Double.valueOf(glbPlanFAB)*(Double.valueOf(LStr_PlnSum)/1000));
                            BonusLoyalty = BonusLoyalty + FAB;
                        }
                        else
                        {
                            BonusLoyalty = Math.round(Double.valueOf(glbPlanBonus)*(Double.valueOf(LStr_PlnSum)/1000)*Integer.valueOf(LStr_PlnTerm));
                            FAB = Math.round(Double.valueOf(glbPlanFAB)*(Double.valueOf(LStr_PlnSum)/1000));
                            BonusLoyalty = BonusLoyalty + FAB;
                        }
                    }
                    // TotBonusLoyalty adds up every row's bonus part for the summary's bonus line.
                    TotBonusLoyalty = TotBonusLoyalty + BonusLoyalty;

                    // The gain depends on the plan code. 915 adds its base and bonus and also
                    // feeds the additional sum. 916 replaces the gain so far. 922 and 923 set it
                    // to 0, dropping what earlier rows added. Every other code adds base plus
                    // bonus.
                    if ( Double.valueOf(LStr_PlnID)==915)
                    {
                        // Setting FlagAddSA makes the summary draw the additional sum line, whose
                        // value is the total of the 915 maturity bases.
                        FlagAddSA = true;
                        BSAGainAddSum = String.valueOf(  Double.valueOf(BSAGainAddSum) + (Double.valueOf(String.valueOf (Math.round(BSA)))));
                        NetGain = NetGain + (Math.round(BSA + BonusLoyalty));
                    }
                    else
                    if (Double.valueOf(LStr_PlnID)==916)
                    {
                        // 916 sets the gain to its single premium plus its bonus part plus the
                        // current SBValNet.
                        glbSglPrem = LStr_SglPrem;
                        NetGain = Math.round( Double.valueOf(String.valueOf(glbSglPrem))+ BonusLoyalty + SBValNet);
                    }
                    else
                    if (Double.valueOf(LStr_PlnID)==922 || Double.valueOf(LStr_PlnID)==923 )
                        NetGain = 0;
                    else
                        NetGain = NetGain + (Math.round(BSA + BonusLoyalty));

                }

                // The table is wrapped in a paragraph so it flows after the spacing phrases added
                // above.
                Paragraph paragraph = new Paragraph();

                paragraph.add(table);

                document.add(paragraph);
                // The cash-flow section starts on a new page with the same title, date and
                // mix-name layout.
                document.newPage();

                border = new Rectangle(5, 720, 585, 690);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText = new Phrase("Cashflow",cusFont);
                ct.setSimpleColumn(myText,10, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();
                cusFontAll = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.NORMAL, Color.BLACK);

                myText = new Phrase("Date : "+sRptDate,cusFontAll);
                ct.setSimpleColumn(myText,400, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText2 = new Phrase(LStr_MixName ,cusFont);
                ct.setSimpleColumn(myText2,10, 600, 555, 670, 10, Element.ALIGN_LEFT);
                ct.go();

                document.add(new Phrase("\n\n\n\n"));

                // we add a table of 9 columns
                cusFont1 = FontFactory.getFont("Courier", 10,  Font.BOLD);
                cusFont1.setColor(Color.WHITE);
                // Nine columns, matching the nine values read from each CashFlow row.
                PdfPTable table2 = new PdfPTable(9);
                table2.setWidthPercentage(100);
                contingent = "Year";

                c1 = new PdfPCell(new Phrase(contingent,cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                table2.setWidths(new float[]{0.8f,0.6f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.5f, 1.2f});
                cusFontAll = FontFactory.getFont("Courier", 8,  Font.NORMAL);

                c1 = new PdfPCell(new Phrase("Age",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Normal",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Accidental",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Annual Prem",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Tax Saved",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Nett Prem",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Return From LIC",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Loan Amount",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);

                table2.setHeaderRows(1);
                // Cash flow rows
                String LStr_Age,LStr_NormalRiskCover,LStr_AccidentalRiskCover,LStr_AnnualPremium,LStr_TaxSaved,LStr_NetPremium,LStr_ReturnFromLIC,LStr_LoanAvailable,LStr_Years;
                db = dbhelper.getReadableDatabase();
                // The CashFlow table is read after the CashFlow calls above, in SrNo order.
                Cursor cur2 = db.rawQuery("Select Years,Age,NormalRiskCover,AccidentalRiskCover,AnnualPremium,TaxSaved,NetPremium,ReturnFromLIC,LoanAvailable from CashFlow order by SrNo asc", null);
                int LInt_Years = cur2.getColumnIndexOrThrow("Years");
                int LInt_Age = cur2.getColumnIndexOrThrow("Age");
                int LInt_NormalRiskCover = cur2.getColumnIndexOrThrow("NormalRiskCover");
                int LInt_AccidentalRiskCover = cur2.getColumnIndexOrThrow("AccidentalRiskCover");
                int LInt_AnnualPremium = cur2.getColumnIndexOrThrow("AnnualPremium");
                int LInt_TaxSaved = cur2.getColumnIndexOrThrow("TaxSaved");
                int LInt_NetPremium = cur2.getColumnIndexOrThrow("NetPremium");
                int LInt_ReturnFromLIC = cur2.getColumnIndexOrThrow("ReturnFromLIC");
                int LInt_LoanAvailable = cur2.getColumnIndexOrThrow("LoanAvailable");

                // Both static totals start again from zero for this report.
                SBValNet = 0;TempSBValNet = 0;
                while (cur2.moveToNext()) {
                    LStr_Years = cur2.getString(0).toString().replace(".0", "");
                    LStr_Age = cur2.getString(1).toString().replace(".0", "");
                    LStr_NormalRiskCover = cur2.getString(2).toString().replace(".0", "");
                    LStr_AccidentalRiskCover = cur2.getString(3).toString().replace(".0", "");
                    LStr_AnnualPremium = cur2.getString(4).toString().replace(".0", "");
                    LStr_TaxSaved = cur2.getString(5).toString().replace(".0", "");
                    LStr_NetPremium = cur2.getString(6).toString().replace(".0", "");
                    LStr_ReturnFromLIC = cur2.getString(7).toString().replace(".0", "");
                    LStr_LoanAvailable = cur2.getString(8).toString().replace(".0", "");
                    // Example: returns 0, 5000, 5000 and 100000 leave SBValNet at 110000 and
                    // TempSBValNet at 100000, so the subtraction after the loop leaves 10000.
                    TempSBValNet = Float.valueOf(LStr_ReturnFromLIC);
                    // Survival benefit running total
                    if (Float.valueOf(SBValNet)==0)
                        SBValNet = Float.valueOf(LStr_ReturnFromLIC);
                    else
                        SBValNet = Float.valueOf(SBValNet)+ Float.valueOf(LStr_ReturnFromLIC);

                    table2.addCell(new Phrase(LStr_Years,cusFontAll));
                    table2.addCell(new Phrase(LStr_Age,cusFontAll));
                    table2.addCell(new Phrase(LStr_NormalRiskCover,cusFontAll));
                    table2.addCell(new Phrase(LStr_AccidentalRiskCover,cusFontAll));
                    table2.addCell(new Phrase(LStr_AnnualPremium,cusFontAll));
                    table2.addCell(new Phrase(LStr_TaxSaved,cusFontAll));
                    table2.addCell(new Phrase(LStr_NetPremium,cusFontAll));
                    table2.addCell(new Phrase(LStr_ReturnFromLIC,cusFontAll));
                    table2.addCell(new Phrase(LStr_LoanAvailable,cusFontAll));
                }
                // The last return is the maturity, not a survival benefit
                SBValNet = SBValNet - TempSBValNet;

                // The cash-flow table goes into its own paragraph, and the total bands follow it.
                paragraph = new Paragraph();

                paragraph.add(table2);

                document.add(paragraph);

                // Sum AnnualPremium,TaxSaved,NetPremium

                dbhelper = new DBHelper(this);
                // A new DBHelper replaces the field here. The three sums below cover every
                // CashFlow row.
                db = dbhelper.getReadableDatabase();
                cur = db.rawQuery("select Sum(AnnualPremium),Sum(TaxSaved),Sum(NetPremium) from CashFlow",null);
                double Dbl_AnnualPremium,Dbl_TaxSaved,Dbl_NetPremium;

                if (cur.moveToFirst()) {

                    Dbl_AnnualPremium = Math.round((cur.getDouble(0)));
                    Dbl_TaxSaved = Math.round((cur.getDouble(1)));
                    Dbl_NetPremium = Math.round((cur.getDouble(2)));

                } else {
                    Dbl_AnnualPremium = 0;
                    Dbl_TaxSaved = 0;
                    Dbl_NetPremium = 0;

                }
                cur.close();
                // The service tax difference is added to the gross and net premium totals; the tax
                // saved is used as summed. Example: 500000 annual and a difference of 4725 give
                // 504725.
                double Dbl_TotalPremium = Dbl_AnnualPremium + YlyPremDiff;
                double Dbl_TotalNetPremium = Dbl_NetPremium + YlyPremDiff;
                // Totals band: the label, then annual premium, tax saved and net premium, in
                // columns sized 1400:450:450:1450 so they line up under the cash-flow columns.
                PdfPTable table3 = new PdfPTable(4);
                table3.setWidthPercentage(100);


                c1 = new PdfPCell(new Phrase("Total"));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_AnnualPremium))));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_TaxSaved))));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_NetPremium))));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);


                table3.setWidths(new int[]{1400,450, 450, 1450});
                paragraph = new Paragraph();

                paragraph.add(table3);
                document.add(paragraph);

                // Two more bands follow: the tax difference alone, then the premium totals that
                // include it.
                PdfPTable table4 = new PdfPTable(4);
                table4.setWidthPercentage(100);


                c1 = new PdfPCell(new Phrase("Total Service Tax Paid"));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                // The tax amount appears in both the second and the fourth cell, under the annual
                // and net premium positions.
                c1 = new PdfPCell(new Phrase(String.valueOf( (  Math.round(YlyPremDiff)))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                c1 = new PdfPCell(new Phrase(" "));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(YlyPremDiff))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                table4.setWidths(new int[]{1400,450, 450, 1450});
                paragraph = new Paragraph();
                paragraph.add(table4);
                document.add(paragraph);

                PdfPTable table5 = new PdfPTable(4);
                table5.setWidthPercentage(100);


                c1 = new PdfPCell(new Phrase("Total Premium Paid"));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                // Total premium paid includes the tax difference, and the fourth cell shows the
                // net total with the same difference added.
                c1 = new PdfPCell(new Phrase(String.valueOf( (  Math.round(Dbl_TotalPremium)))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                c1 = new PdfPCell(new Phrase(" " ));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_TotalNetPremium))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                table5.setWidths(new int[]{1400,450, 450, 1450});
                paragraph = new Paragraph();
                paragraph.add(table5);
                document.add(paragraph);






                // The summary section starts on its own page.
                document.newPage();

                // Summary

                border = new Rectangle(5, 720, 585, 690);
                // The summary title band repeats the layout of the earlier pages.
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBackgroundColor(Color.getHSBColor(340,75,100));
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText = new Phrase("Summary Of Proposed Insurance", cusFont);
                ct.setSimpleColumn(myText, 10, 710, 555, 700, 10, Element.ALIGN_LEFT);

                ct.go();
                cusFontAll = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.NORMAL, Color.BLACK);
                myText = new Phrase("Date : " + sRptDate,  cusFontAll);
                ct.setSimpleColumn(myText, 400, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText = new Phrase(LStr_MixName, cusFont);
                ct.setSimpleColumn(myText,10, 600, 555, 670, 10, Element.ALIGN_LEFT);
                ct.go();

                // A filled header strip and an outlined box frame the premium block between y 530
                // and 640.
                border = new Rectangle(5, 640, 585, 610);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBorderColor(Color.getHSBColor(200,33,60));
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                document.add(border);
                border = new Rectangle(5, 640, 585, 530);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);

                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                // Premium
                ColumnText ct1 = new ColumnText(cb);
                // A separate ColumnText draws the summary texts on the same direct content.
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Total Premium", cusFont);
                ct1.setSimpleColumn(myText, 200, 630, 555, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                border = new Rectangle(5, 570, 585, 610);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBorderColor(Color.getHSBColor(200,33,60));
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                document.add(border);

                // Sums of the unsuffixed premium columns, which hold the basic premiums, for each
                // mode across all plans.
                cur = db.rawQuery("select Sum(YlyPrem),Sum(HlyPrem),Sum(QlyPrem),Sum(MlyPrem),Sum(SglPrem) from MixQuot", null);
                cur.moveToFirst();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Yearly", cusFont);
                ct1.setSimpleColumn(myText,  30, 600, 200, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                // Each mode's sum is rounded and written under its label at fixed x positions 30,
                // 120, 250, 370 and 490.
                myText = new Phrase(String.valueOf(Math.round(cur.getDouble(0))), cusFont);
                ct1.setSimpleColumn(myText,  30, 550, 200, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Half Yearly", cusFont);
                ct1.setSimpleColumn(myText, 120, 600, 300, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase(String.valueOf(Math.round(cur.getDouble(1))), cusFont);
                ct1.setSimpleColumn(myText, 120, 550, 300, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Quarterly", cusFont);
                ct1.setSimpleColumn(myText, 250, 600, 500, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase(String.valueOf(Math.round(cur.getDouble(2))), cusFont);
                ct1.setSimpleColumn(myText, 250, 550, 500, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Monthly", cusFont);
                ct1.setSimpleColumn(myText,  370, 600, 700, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase(String.valueOf(Math.round(cur.getDouble(3))), cusFont);
                ct1.setSimpleColumn(myText,  370, 550, 700, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Single", cusFont);
                ct1.setSimpleColumn(myText,  490, 600, 900, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase(String.valueOf(Math.round(cur.getDouble(4))), cusFont);
                ct1.setSimpleColumn(myText,  490, 550, 900, 500, 10, Element.ALIGN_LEFT);
                ct1.go();
                cur.close();

                // Frames the investment and gain block: an outer box, a filled heading strip, and
                // a left box splitting the investment half from the gain half.
                border = new Rectangle(5, 520, 585, 230);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);

                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                border = new Rectangle(5, 520, 585, 480);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                border = new Rectangle(5, 520, 300, 230);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.WHITE);
                // The investment side lists the premium from the cash flow, plus the tax
                // difference, minus the tax saved.
                myText = new Phrase("Investment(Rs)", cusFont);
                ct1.setSimpleColumn(myText,  80, 500, 300, 480, 10, Element.ALIGN_LEFT);
                ct1.go();

                // The premium shown here is the cash-flow annual sum without the tax difference;
                // the tax difference appears on its own line below.
                String strText = String.valueOf(  Math.round(Dbl_AnnualPremium));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Total Premium Paid", cusFont);
                ct1.setSimpleColumn(myText,  30, 440, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+strText, cusFont);
                ct1.setSimpleColumn(myText,  210, 440, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("[ + ]", cusFont);
                ct1.setSimpleColumn(myText,  100, 420, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                String strYlyPremDiff = String.valueOf(  Math.round(YlyPremDiff));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Total Service Tax Paid", cusFont);
                ct1.setSimpleColumn(myText,  30, 390, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+strYlyPremDiff, cusFont);
                ct1.setSimpleColumn(myText,  210, 390, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("[ - ]", cusFont);
                ct1.setSimpleColumn(myText,  100, 360, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                String strDbl_TaxSaved = String.valueOf(  Math.round(Dbl_TaxSaved));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Tax Exemption (As per sec.80 C ) :  "+strDbl_TaxSaved, cusFont);
                ct1.setSimpleColumn(myText,  30, 330, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                // Nett Premium
                border = new Rectangle(20, 250, 285, 210);
                // Filled box holding the nett premium figure at the bottom of the investment side.
                border.setBorder(Rectangle.BOX);
                border.setBorderColor(Color.getHSBColor(200,33,60));

                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                border.setBorderWidth(2);

                document.add(border);

                // Nett premium is the total premium including the tax difference, minus the tax
                // saved. Example: 500000 + 4725 - 150000 = 354725.
                strText = String.valueOf( Math.round(Dbl_TotalPremium-Dbl_TaxSaved));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD, Color.BLUE);
                myText = new Phrase("Nett Premium Paid", cusFont);
                ct1.setSimpleColumn(myText,20, 265, 280, 210, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 30, Font.BOLD, Color.WHITE);
                myText = new Phrase(strText, cusFont);
                ct1.setSimpleColumn(myText,20, 230, 280, 210, 10, Element.ALIGN_CENTER);
                ct1.go();

                // The gain side lists the maturity amount, the bonus and loyalty amount, and any
                // extra lines, then the nett gain.
                Font cusFont0 = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.WHITE);
                Phrase myText0 = new Phrase("Gain(Rs)", cusFont0);
                ct1.setSimpleColumn(myText0,  380, 500, 560, 480, 10, Element.ALIGN_LEFT);
                ct1.go();


                // The maturity amount is the rounded sum of the maturity bases from the plan-row
                // loop.
                String maturityBS = String.valueOf(  Math.round(TotBSA));

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Maturity Amount", cusFont);
                ct1.setSimpleColumn(myText, 310, 440, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+ maturityBS, cusFont);
                ct1.setSimpleColumn(myText, 450, 440, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("[ + ]", cusFont);
                ct1.setSimpleColumn(myText, 390, 420, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                String bon = String.valueOf(  Math.round(TotBonusLoyalty));

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Bonus / Loyalty / GA", cusFont);
                ct1.setSimpleColumn(myText, 310, 390, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+bon, cusFont);
                ct1.setSimpleColumn(myText, 450, 390, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                // Extra lines depend on FlagSB and FlagAddSA. With both set, the survival benefit
                // and the additional sum are stacked below the bonus line, each with its own plus
                // sign.
                int yAlign = 360;

                if(FlagSB==true && FlagAddSA == true)
                {
                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    bon = String.valueOf(  Math.round(SBValNet));

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("Survival Benefit", cusFont);
                    ct1.setSimpleColumn(myText, 310, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                    myText = new Phrase(":  "+bon, cusFont);
                    ct1.setSimpleColumn(myText, 450, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                    yAlign=340;

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign-20, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("Additional Sum Assured", cusFont);
                    ct1.setSimpleColumn(myText, 310, yAlign-50, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    // BSAGainAddSum is the running text total of the maturity bases of 915 rows.
                    myText = new Phrase(": "+BSAGainAddSum, cusFont);
                    ct1.setSimpleColumn(myText, 450, yAlign-50, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                }
                else
                if(FlagSB==true && FlagAddSA == false)
                {
                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    bon = String.valueOf(  Math.round(SBValNet));
                    myText = new Phrase("Survival Benefit", cusFont);
                    ct1.setSimpleColumn(myText, 310, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase(":  "+bon, cusFont);
                    ct1.setSimpleColumn(myText, 450, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                }
                else
                if(FlagSB==false && FlagAddSA == true)
                {
                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    myText = new Phrase("Additional Sum Assured", cusFont);
                    ct1.setSimpleColumn(myText, 310, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase(":  "+BSAGainAddSum, cusFont);
                    ct1.setSimpleColumn(myText, 450, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                }

                // Filled box holding the nett gain figure at the bottom of the gain side, opposite
                // the nett premium box.
                border = new Rectangle(320, 250, 570, 210);
                border.setBorder(Rectangle.BOX);
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                border.setBorderColor(Color.getHSBColor(200,33,60));
                border.setBorderWidth(2);

                document.add(border);

                // Net Gain
                bon = String.valueOf( Math.round(NetGain));

                // Nett gain is the NetGain accumulated by plan code in the row loop, rounded.
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD, Color.BLUE);
                myText = new Phrase("Nett Gain", cusFont);
                ct1.setSimpleColumn(myText,320, 265, 560, 210, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 30, Font.BOLD, Color.WHITE);
                myText = new Phrase(bon, cusFont);
                ct1.setSimpleColumn(myText,320, 230, 580,  210, 10, Element.ALIGN_CENTER);
                ct1.go();

                document.add(new Phrase("\n\n\n\n"));

                // Open the report viewer
                Intent myIntent = new Intent(this, activity_pdf.class);
                // Only the file name is passed. The viewer gets no folder path, so it must find
                // the file in the report folder itself.
                myIntent.putExtra("FlagReport", EnglishFileName);
                startActivity(myIntent);

            } catch (DocumentException de) {
                Log.e("PDFCreator", "DocumentException:" + de);
                Toast.makeText(getApplicationContext(), de.toString(), Toast.LENGTH_LONG).show();
            }  catch (IOException e) {
                Log.e("PDFCreator", "ioException:" + e);
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
            finally
            {
                // Closing in finally writes out the PDF even after a DocumentException or
                // IOException has been reported.
                document.close();
            }
        }
        catch (Exception e)
        {

        }
    }






    /**
     * Opens the plan dialog for the age typed on the main screen. It lists the plans whose age
     * limits include that age and wires the listeners that drive ShowPlan, FillTerm, FillMode and
     * the benefit helpers.
     */
    public void clickFunAddPlan(View v){
        try{

            // matches("") is true only for empty text, so the dialog opens only once an age is
            // entered. An age Integer.valueOf cannot parse throws after the dialog is already
            // shown and ends in the outer toast.
            if (TxtMixAge.getText().toString().matches("")) {
                ShowMsg("Please Enter Age");
            }
            else
            {

                // The dialog is created first, because every lookup below goes through
                // dialogViewMix.
                showCompDialog();
                List<String> result = new ArrayList<String>();
                sMinAge =Integer.valueOf(TxtMixAge.getText().toString());
                // Lists active plans whose MinAge and MaxAge enclose the age, minus a fixed set of
                // codes, ordered by code. Example: age 30 lists every active plan with MinAge ≤ 30
                // ≤ MaxAge.
                String Query="SELECT PlanID,PlanName FROM Plan_Master where IsActive=1 and PlanID in(select PlanID FROM Plan_Conditions where PlanID not in(189,841,818,842,850,855,856) and MinAge<=" + sMinAge + " and\n" +
                        "       MaxAge>=" + sMinAge +") order by PlanID asc";
                Cursor cur = dbhelper.getReadableDatabase().rawQuery(Query, null);
                while (cur.moveToNext()) {
                    String fullname = cur.getString(cur.getColumnIndex("PlanName"));
                    // Items take the form "code-name". The selection listener splits them on "-"
                    // to get the code back.
                    result.add(cur.getString(cur.getColumnIndex("PlanID")).toString() + "-" +  fullname.toString());
                }
                try {

                    CboMixPlan = (Spinner) dialogViewMix.findViewById(R.id.CboMixPlan);
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, result);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    CboMixPlan.setAdapter(dataAdapter);

                    try {
                        // Choosing a plan runs the setup in order: ShowPlan loads limits and
                        // flags, FillTerm needs those limits for the term list, and FillMode reads
                        // the mode letters.
                        CboMixPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long
                                    id) {
                                String value = CboMixPlan.getSelectedItem().toString();
                                String str[] = value.split("-");
                                // Only the text before the first dash is used, so a plan name
                                // containing a dash does not change the code.
                                String OrderStr = str[0].toString();
                                PlanID = Integer.valueOf(OrderStr);
                                ShowPlan(OrderStr);
                                FillTerm();
                                FillMode();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }

                        });



                        myTxtSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                        // Every edit of the sum recomputes bonus, FAB, loyalty and GA, since the
                        // FAB value depends on the sum.
                        myTxtSum.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                            }
                            @Override
                            public void afterTextChanged(Editable arg0) {
                                FunBonusFAB();
                            }
                        });


                        ChkMix18=(CheckBox) dialogViewMix.findViewById(R.id.ChkMix18);
                        ChkMix20=(CheckBox) dialogViewMix.findViewById(R.id.ChkMix20);
                        ChkMix22=(CheckBox) dialogViewMix.findViewById(R.id.ChkMix22);
                        // For 834/934 the three option boxes behave like radio buttons, and
                        // ticking one unticks the other two. For other plans the boxes are
                        // independent.
                        ChkMix18.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (PlanID == 834 || PlanID==934) {
                                    ChkMix20.setChecked(false);
                                    ChkMix22.setChecked(false);
                                }

                            }
                        });
                        ChkMix20.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (PlanID == 834 || PlanID==934) {
                                    ChkMix18.setChecked(false);
                                    ChkMix22.setChecked(false);
                                }
                            }
                        });
                        ChkMix22.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (PlanID == 834 || PlanID==934) {
                                    ChkMix18.setChecked(false);
                                    ChkMix20.setChecked(false);
                                }
                            }
                        });


                        ChkMixBxDAB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixDAB);
                        // Ticking DAB copies the base sum into the DAB box, capped at 5000000;
                        // unticking writes "0". Without a base sum, the tick is undone with a
                        // toast. Example: a base sum of 6000000 fills 5000000.
                        ChkMixBxDAB.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        if(Double.valueOf(TxtMixSum.getText().toString())>5000000.00)
                                        {
                                            TxtMixDABSum.setText("5000000");
                                        }
                                        else
                                        {
                                            TxtMixDABSum.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                        }
                                    }
                                    else
                                    {
                                        TxtMixDABSum.setText("0");
                                    }

                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixBxDAB.setChecked(false);
                                }


                            };
                        });
                        ChkMixBxTR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixTR);
                        // The TR listener works the same way, with a cap of 2500000.
                        ChkMixBxTR.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        if(Double.valueOf(TxtMixSum.getText().toString())>2500000.00)
                                        {
                                            TxtMixTRSum.setText("2500000");
                                        }
                                        else
                                        {
                                            TxtMixTRSum.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                        }
                                    }
                                    else
                                    {
                                        TxtMixTRSum.setText("0");
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixBxTR.setChecked(false);
                                }
                            };
                        });
                        ChkMixBxCIR = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixCIR);
                        // CIR uses the same 2500000 cap as TR.
                        ChkMixBxCIR.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        if(Double.valueOf(TxtMixSum.getText().toString())>2500000.00)
                                        {
                                            TxtMixCIRSum.setText("2500000");
                                        }
                                        else
                                        {
                                            TxtMixCIRSum.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                        }
                                    }
                                    else
                                    {
                                        TxtMixCIRSum.setText("0");
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixBxCIR.setChecked(false);
                                }
                            };
                        });
                        ChkMixADDB = (CheckBox) dialogViewMix.findViewById(R.id.ChkMixADDB);
                        // ADDB copies the base sum with no cap.
                        ChkMixADDB.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v)
                            {
                                EditText TxtMixSum=(EditText) dialogViewMix.findViewById(R.id.TxtMixSum);
                                if (TxtMixSum.length()>0)
                                {
                                    PlnSum=Double.valueOf(TxtMixSum.getText().toString());
                                    if (((CheckBox) v).isChecked())
                                    {
                                        TxtMixADDB.setText(String.valueOf(TxtMixSum.getText().toString()).replace(".0",""));
                                    }
                                    else
                                    {
                                        TxtMixADDB.setText("0");
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getApplicationContext(), "Please Enter Sum Assured", Toast.LENGTH_LONG).show();
                                    ChkMixADDB.setChecked(false);
                                }
                            };
                        });

                    } catch (Exception er) {
                        Toast.makeText(getApplicationContext(), er.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception er) {
                    Toast.makeText(getApplicationContext(), er.getMessage().toString(), Toast.LENGTH_LONG).show();
                }

            }

        }
        catch(Exception er)
        {
            Toast.makeText(getApplicationContext(), er.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Shows a modal message whose OK button only closes it.
     */
    public void ShowMsg(String Msg)
    {
        AlertDialog.Builder miobuilder = new AlertDialog.Builder(this);
        miobuilder.setMessage(Msg);
        miobuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface,int i)
            {

            }
        });

        AlertDialog alert1 = miobuilder.create();
        alert1.show();
    }
    /**
     * Fills the mode spinner from the plan's PlanMode letters, one entry per letter. Example:
     * "YHQM" gives Yearly, Half Yearly, Quarterly and Monthly; a letter not listed below shows as
     * the letter itself.
     */
    private void FillMode()
    {
        List<String> result = new ArrayList<String>();
        String Query="SELECT PlanMode FROM Plan_Conditions where PlanID=" + PlanID;
        Cursor cur = dbhelper.getReadableDatabase().rawQuery(Query, null);
        String aName;
        // Reads the first Plan_Conditions row for PlanID; its only column holds the mode letters.
        cur.moveToFirst();
        String UpdatetxtPMode =cur.getString(0);
        cur.close();
        int i;
        // each character of PlanMode is one payment mode code
        for(i = 0; i < UpdatetxtPMode.length(); i++)
        {
            aName = UpdatetxtPMode.substring(i, (i + 1));
            if (aName.equals("Y"))
                aName = "Yearly";
            if (aName.equals("H"))
                aName = "Half Yearly";
            if (aName.equals("Q"))
                aName = "Quarterly";
            if (aName.equals("M"))
                aName = "Monthly";
            if (aName.equals("E"))
                aName = "Monthly ECS";
            if (aName.equals("L"))
                aName = "S.S.S";
            if (aName.equals("S"))
                aName = "Single";
            // These labels are the texts clickFunPlansAdd stores in sMode and passes to the
            // premium calculation.
            result.add(aName);
        }
        CboMixMode = (Spinner) dialogViewMix.findViewById(R.id.CboMixMode);// fill the spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, result);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        CboMixMode.setAdapter(dataAdapter);
    }


    /**
     * Fills the term spinner for PlanID and the typed age, then wires the term spinner to rebuild
     * the premium-term list and both spinners to refresh the benefit boxes. Some plans get fixed
     * lists, some get age bands, and the rest get a range from sMinTerm to sMaxTerm, which
     * ShowPlan must have loaded.
     */
    private void FillTerm(){

        SpnrMixTerm = (Spinner) dialogViewMix.findViewById(R.id.CboMixTerm);
        // sMinAge is overwritten with the typed age, replacing the plan minimum ShowPlan stored.
        sMinAge = Integer.valueOf(TxtMixAge.getText().toString());
        List<Object> arrayPT = new ArrayList<>();

        // String items and Integer items both display through toString, and the listeners parse
        // them back with Integer.valueOf.
        switch (PlanID) {
            case 820:
                arrayPT.add("20");
                break;
            case 920:
                arrayPT.add("20");
                break;
            case 821:
            case 921:
                arrayPT.add("25");
                break;
            case 826:
                arrayPT.add("12");
                break;
            case 926:
                arrayPT.add("12");
                break;
            case 816:
            case 916:
                arrayPT.add("9");
                arrayPT.add("12");
                arrayPT.add("15");
                break;
            // Age bands narrow the choice: age 43 gets 16 and 20, and ages above 50 get an empty
            // list.
            case 841:
            case 941:
                if (sMinAge <= 41) {
                    arrayPT.add("16");
                    arrayPT.add("20");
                    arrayPT.add("24");
                } else if ((sMinAge >= 42) && (sMinAge <= 45)) {
                    arrayPT.add("16");
                    arrayPT.add("20");
                } else if ((sMinAge >= 46) && (sMinAge <= 50)) {
                    arrayPT.add("16");
                }
                break;
            case 845:
            case 945:
                // The term runs up to age 100, so age 30 gives a single term of 70.
                sMinTerm = 100 - sMinAge;
                arrayPT.add(sMinTerm);
                break;
            case 830:
            case 930:
                // Age 56 offers 12 and 16; ages outside 18 to 62 get an empty list.
                if ((sMinAge >= 18) && (sMinAge <= 54)) {
                    arrayPT.add("12");
                    arrayPT.add("16");
                    arrayPT.add("21");
                } else if ((sMinAge >= 55) && (sMinAge <= 59)) {
                    arrayPT.add("12");
                    arrayPT.add("16");
                } else if ((sMinAge >= 60) && (sMinAge <= 62)) {
                    arrayPT.add("12");
                }
                break;
            case 836:
            case 936:
                // Age 52 offers 16 and 21; ages outside 8 to 59 get an empty list.
                if ((sMinAge >= 8) && (sMinAge <= 50)) {
                    arrayPT.add("16");
                    arrayPT.add("21");
                    arrayPT.add("25");
                } else if ((sMinAge >= 51) && (sMinAge <= 54)) {
                    arrayPT.add("16");
                    arrayPT.add("21");
                } else if ((sMinAge >= 55) && (sMinAge <= 59)) {
                    arrayPT.add("16");
                }
                break;
            case 831:
            case 931:
                arrayPT.add("12");
                break;
            case 947:
            case 948:
                // Age 47 offers 14, 16 and 18; ages above 55 get nothing.
                if (sMinAge <= 45) {
                    arrayPT.add("14");
                    arrayPT.add("16");
                    arrayPT.add("18");
                    arrayPT.add("20");
                } else if ((sMinAge >= 46) && (sMinAge <= 48)) {
                    arrayPT.add("14");
                    arrayPT.add("16");
                    arrayPT.add("18");
                } else if ((sMinAge >= 49) && (sMinAge <= 51)) {
                    arrayPT.add("14");
                    arrayPT.add("16");
                } else if ((sMinAge >= 52) && (sMinAge <= 55)) {
                    arrayPT.add("14");
                }
                break;
            default:
                // Remaining plans offer every term in a range computed from the age
                if ((PlanID == 814) || (PlanID == 914)) sMaxTerm1 = 75 - sMinAge;
                if ((PlanID == 815) || (PlanID == 915)) sMaxTerm1 = 75 - sMinAge;
                if ((PlanID == 827) || (PlanID == 927)) sMaxTerm1 = 70 - sMinAge;
                switch (PlanID) {
                    case 817:
                    case 917:
                        // Example for 817/917: age 5 gives 13 up to 35, because 70 is capped at
                        // 35; at age 12 the minimum of 6 is raised to 10.
                        sMinTerm = 18 - sMinAge;
                        sMaxTerm1 = 75 - sMinAge;
                        if (sMinTerm < 10) sMinTerm = 10;
                        if (sMaxTerm1 > 35) sMaxTerm1 = 35;
                        break;
                    case 838:
                    case 938:
                        sMinTerm = 12;
                        sMaxTerm1 = 20;
                        break;
                    case 818:
                    case 918:
                        // Age 35 gives 20 to 30 for 818/918.
                        sMinTerm = 55 - sMinAge;
                        sMaxTerm1 = 65 - sMinAge;
                        if (sMaxTerm1 > 35) sMaxTerm1 = 35;
                        break;
                    case 822:
                    case 922:
                        sMinTerm = 5;
                        sMaxTerm1 = 65 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                    case 823:
                    case 923:
                        sMinTerm = 5;
                        sMaxTerm1 = 70 - sMinAge;
                        if (sMaxTerm1 > 35) sMaxTerm1 = 35;
                        break;
                    case 832:
                    case 932:
                        // For 832/932 the upper bound from Plan_Conditions is replaced by 25, and
                        // both bounds become 25 minus age, so age 5 offers the single term 20.
                        sMaxTerm = 25;
                        sMinTerm = 25 - sMinAge;
                        sMaxTerm1 = 25 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                    case 833:
                    case 933:
                        sMinTerm = 13;
                        sMaxTerm1 = 65 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                    case 843:
                    case 844:
                    case 943:
                    case 944:
                        sMinTerm = 10;
                        sMaxTerm1 = 70 - sMinAge;
                        if (sMaxTerm1 > 20) sMaxTerm1 = 20;
                        break;
                    case 834:
                    case 934:
                        // 834/934 also get a single term of 25 minus age, still limited by the
                        // plan maximum from ShowPlan through the check below.
                        sMinTerm = 25 - sMinAge;
                        sMaxTerm1 = 25 - sMinAge;
                        if (sMaxTerm1 > 25) sMaxTerm1 = 25;
                        break;
                }

                // The final upper bound is the smaller of sMaxTerm and sMaxTerm1, and sMaxTerm
                // keeps the reduced value until ShowPlan reloads it. Example: MaxTerm 35 and
                // sMaxTerm1 30 give terms from sMinTerm to 30; a minimum above the bound gives an
                // empty list.
                if (sMaxTerm1 < sMaxTerm) sMaxTerm = sMaxTerm1;
                for (int i = sMinTerm; i <= sMaxTerm; i++) {
                    arrayPT.add(i);
                }
                break;
        }

        ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<Object>(this, android.R.layout.simple_spinner_item, arrayPT);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnrMixTerm.setAdapter(arrayAdapter);
        // Choosing a term rebuilds the premium-term spinner with every value from sPPT to sTerm.
        // Plans not named in the switch get the single value 0.
        SpnrMixTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    int sTerm = 0;
                    sTerm = Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
                    int sPPT = 1;

                    // sPPT..sTerm is the range of premium paying terms offered
                    switch (PlanID) {
                        case 814:
                        case 914:
                        case 815:
                        case 915:
                        case 818:
                        case 918:
                        case 838:
                        case 938:
                        case 822:
                        case 922:
                        case 823:
                        case 923:
                        case 832:
                        case 932:
                        case 827:
                        case 927:
                        case 843:
                        case 844:
                        case 943:
                        case 944:
                            // Regular-premium plans: the premium term equals the term, a single
                            // choice.
                            sPPT = sTerm;
                            break;
                        case 816:
                        case 916:
                        case 817:
                        case 917:
                        case 826:
                        case 926:
                        case 831:
                        case 931:
                            // Single-premium plans: premium term 1 only.
                            sPPT = 1;
                            sTerm = 1;
                            break;
                        case 820:
                        case 920:
                            sPPT = 15;
                            sTerm = 15;
                            break;
                        case 821:
                        case 921:
                            sPPT = 20;
                            sTerm = 20;
                            break;
                        case 930:
                        case 830: {
                            // 830/930 offer 8 and 9, or only 9 for ages 60 to 62.
                            sPPT = 8;
                            if ((sMinAge >= 60) && (sMinAge <= 62)) sPPT = 9;
                            sTerm = 9;
                            break;
                        }
                        case 947:
                        case 948:
                            // The premium term is the term minus a fixed gap: 947/948 at term 16
                            // give 12, 833/933 at term 20 give 17, and 834/934 at term 20 give 15.
                            sPPT = sTerm - 4;
                            sTerm = sPPT;
                            break;
                        case 833:
                        case 933: {
                            sPPT = sTerm - 3;
                            sTerm = sPPT;
                            break;
                        }
                        case 834:
                        case 934: {
                            sPPT = sTerm - 5;
                            sTerm = sPPT;
                            break;
                        }
                        default:
                            sPPT = 0;
                            sTerm = 0;
                            break;

                    }
                    SpnrMixPPT = (Spinner) dialogViewMix.findViewById(R.id.CboMixPPT);

                    List<Object> arrayPPT = new ArrayList<>();

                    for (int i = sPPT; i <= sTerm; i++) {
                        arrayPPT.add(i);
                    }

                    if ((PlanID == 818) || (PlanID == 918)) {
                        // 818/918 add a single-premium choice of 1 after the full-term value.
                        arrayPPT.add(1);
                    }

                    // 836/936 map each term to one premium term: 16 to 10, 21 to 15, 25 to 16.
                    if ((PlanID == 836) || (PlanID == 936)) {
                        arrayPPT.clear();
                        int sTerm1 = 0;
                        sTerm1 = Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
                        if (sTerm1 == 16) arrayPPT.add("10");
                        if (sTerm1 == 21) arrayPPT.add("15");
                        if (sTerm1 == 25) arrayPPT.add("16");
                    }

                    // 841/941 map 16 to 10, 20 to 12 and 24 to 15.
                    if ((PlanID == 841) || (PlanID == 941)) {
                        arrayPPT.clear();
                        int sTerm1 = 0;
                        sTerm1 = Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
                        if (sTerm1 == 16) arrayPPT.add("10");
                        if (sTerm1 == 20) arrayPPT.add("12");
                        if (sTerm1 == 24) arrayPPT.add("15");
                    }

                    // 845/945 offer premium terms by age band: age 12 gets 20, 25 and 30; age 50
                    // gets 15 and 20.
                    if ((PlanID == 845) || (PlanID == 945)) {
                        arrayPPT.clear();
                        Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
                        if ((sMinAge >= 15) && (sMinAge <= 55)) arrayPPT.add("15");
                        if ((sMinAge >= 10) && (sMinAge <= 50)) arrayPPT.add("20");
                        if ((sMinAge >= 5) && (sMinAge <= 45)) arrayPPT.add("25");
                        if ((sMinAge >= 0) && (sMinAge <= 40)) arrayPPT.add("30");
                    }

                    ArrayAdapter<Object> arrayAdapter1 = new ArrayAdapter<Object>(activity_mix_plan.this, android.R.layout.simple_spinner_item, arrayPPT);
                    arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    SpnrMixPPT.setAdapter(arrayAdapter1);

                    // Refreshes the benefit boxes for the new term and the premium-term list just
                    // built.
                    FunBonusFAB();
                }
                catch (Exception e11){
                    Toast.makeText(getApplicationContext(), e11.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpnrMixPPT = (Spinner) dialogViewMix.findViewById(R.id.CboMixPPT);
        // Changing only the premium term also recomputes the benefit boxes, since the bonus rate
        // depends on it.
        SpnrMixPPT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                FunBonusFAB();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Closes the dialog without storing anything; MixQuot stays as it was.
     */
    public void clickFunPlansCancel(View view) {

        alertDialogMix.dismiss();

    }

    /**
     * Recomputes the bonus, FAB, loyalty and GA boxes from the current term, premium term, age and
     * sum. It then zeroes the bonus, FAB and loyalty boxes of plans whose ShowPlan flags show they
     * lack that feature; the GA box has no such reset.
     */
    public void FunBonusFAB(){

        FunBonus();
        FunFAB();
        FunLoyalty();
        FunGA();
        if(FlagBonus==false)	TxtMixBonus.setText("0");
        if(FlagFAB==false)	TxtMixFAB.setText("0");
        if(FlagLoyalty==false)	TxtMixLoyalty.setText("0");

    }

    /**
     * Writes the bonus rate for the plan, term, premium term and age into the bonus box. Any
     * failure, such as a spinner with no items yet, shows as a toast.
     */
    public void FunBonus(){

        try{
            PlnTerm 		= 	Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
            PlnAge 		= 	Integer.valueOf(TxtMixAge.getText().toString());
            PlnPPT 		= 	Integer.valueOf(SpnrMixPPT.getSelectedItem().toString());
            EditText TxtMixSum = (EditText) dialogViewMix.findViewById(R.id.TxtMixSum);

            if(TxtMixSum.getText().toString().matches("")||TxtMixSum.getText().toString().matches("0")){
                PlnSum			= 0;
            }else{
                // Integer.parseInt rejects a sum with a decimal point, which ends in the toast
                // below and leaves the bonus box unchanged.
                PlnSum 			= 	Integer.parseInt(TxtMixSum.getText().toString());
            }

            ClsPremiumCalculation globalVariable = (ClsPremiumCalculation) getApplicationContext();


            EditText TxtMixBonus = (EditText) dialogViewMix.findViewById(R.id.TxtMixBonus);
            // The rate comes from bonus_rate on the Application object, with "no" as its fourth
            // argument. Its ".0" tail is stripped, so 45.0 shows as 45.
            TxtMixBonus.setText(String.valueOf(globalVariable.bonus_rate(PlanID, PlnTerm, PlnPPT, "no", PlnAge)).replace(".0",""));

        }catch(Exception e3){
            Toast.makeText(this.getApplicationContext(), e3.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Writes the FAB value from Fun_FAB_Selection for the term, sum, plan and age into the FAB
     * box. The sum counts as 0 when the box is empty or "0".
     */
    public void FunFAB(){

        try{
            PlnTerm 		= 	Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
            PlnAge 		= 	Integer.valueOf(TxtMixAge.getText().toString());
            PlnPPT 		= 	Integer.valueOf(SpnrMixPPT.getSelectedItem().toString());
            EditText TxtMixSum = (EditText) dialogViewMix.findViewById(R.id.TxtMixSum);

            if(TxtMixSum.getText().toString().matches("")||TxtMixSum.getText().toString().matches("0")){
                PlnSum			= 0;
            }else{
                PlnSum 			= 	Integer.parseInt(TxtMixSum.getText().toString());
            }

            ClsPremiumCalculation globalVariable = (ClsPremiumCalculation) getApplicationContext();

            EditText TxtMixFAB = (EditText) dialogViewMix.findViewById(R.id.TxtMixFAB);


            TxtMixFAB.setText(String.valueOf(globalVariable.Fun_FAB_Selection(PlnTerm, PlnSum, PlanID, PlnAge, 0)).replace(".0",""));

        }catch(Exception e3){
            Toast.makeText(this.getApplicationContext(), e3.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the loyalty box from fixed per-plan rates, with 0 for unlisted plans. Example: 816/916
     * at term 12 give 160, 827 at term 20 gives 20 × 25 = 500, and 947/948 at term 18 give 65.
     */
    public void FunLoyalty(){

        try{
            double Loyalty=0;
            PlnTerm 		= 	Integer.valueOf(SpnrMixTerm.getSelectedItem().toString());
            // Also refreshes the shared PlnAge, PlnTerm and PlnPPT fields, which clickFunPlansAdd
            // later passes to the premium calculation.
            PlnAge 			= 	Integer.valueOf(TxtMixAge.getText().toString());
            PlnPPT 			= 	Integer.valueOf(SpnrMixPPT.getSelectedItem().toString());



            EditText TxtMixLoyalty = (EditText) dialogViewMix.findViewById(R.id.TxtMixLoyalty);

            if((PlanID==816)||(PlanID==916)){
                if(PlnTerm==9) Loyalty=110;
                if(PlnTerm==12) Loyalty=160;
                if(PlnTerm==15) Loyalty=210;
            }
            if((PlanID==827)||(PlanID==843)||(PlanID==844)||(PlanID==927)||(PlanID==943)||(PlanID==944)){
                Loyalty=PlnTerm*25;
            }

            if((PlanID==841)||(PlanID==941)){
                Loyalty=20;
            }

            if((PlanID==947)||(PlanID==948)){
                if(PlnTerm==14) Loyalty=45;
                if(PlnTerm==16) Loyalty=55;
                if(PlnTerm==18) Loyalty=65;
                if(PlnTerm==20) Loyalty=75;
            }
            TxtMixLoyalty.setText(String.valueOf(Loyalty).replace(".0", ""));

        }catch(Exception e3){
            Toast.makeText(this.getApplicationContext(), e3.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes 50 into the GA box for 818, 918, 947 and 948. For other plans the box keeps its
     * current text, which ShowPlan does not reset.
     */
    public void FunGA(){

        EditText TxtMixGA = (EditText) dialogViewMix.findViewById(R.id.TxtMixGA);

        if((PlanID==818)||(PlanID==918)||(PlanID==947)||(PlanID==948)){
            TxtMixGA.setText("50");
        }
    }

    private void showCompDialog() {


        // The content view is passed only as the parent for layout parameters. With attach set to
        // false, the dialog holds the inflated view, not the activity.
        viewGroup = findViewById(android.R.id.content);

        //inflate the custom alert dialog layout
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.mixplan, viewGroup, false);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //setting the view of the builder to the inflated custom view
        builder.setView(dialogViewMix);

        //creating the alert dialog and displaying it
        alertDialogMix = builder.create();
        // Each call builds and shows a new dialog and replaces both dialogViewMix and
        // alertDialogMix, so every later lookup and dismiss targets this dialog.
        alertDialogMix.show();

    }
}
