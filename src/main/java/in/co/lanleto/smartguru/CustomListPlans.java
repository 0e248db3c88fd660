/*
 * Shows one row per plan in a mixed-plan list, taking plan id, term, PPT, sum and one premium from
 * parallel arrays at the row's index. getView maps the stored mode name to a short code and picks
 * the matching premium array, so the last label reads like "(YLY) " followed by the yearly
 * premium. The constructor only stores the arrays; all selection happens per row in getView.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListPlans extends ArrayAdapter<String>
{
            /**
             * All arrays are indexed by list position and must be at least as long as PlnSrNo,
             * which sets the row count; getView reads the id, term, PPT, sum and mode arrays plus
             * the premium array chosen by mode.
             */
            private final Activity context;
            private final String[] PlnSrNo;
            private final String[] PlnID;
            private final String[] PlnTerm;
            private final String[] PlnPPT;
            private final String[] PlnSum;
            private final String[] PlnFlagDAB;
            private final String[] PlnDABSum;
            private final String[] PlnFlagTR;
            private final String[] PlnTRSum;
            private final String[] PlnFlagCIR;
            private final String[] PlnCIRSum;
            private final String[] PlnFlagPWB;
            private final String[] PlnFlagADDB;
            private final String[] PlnADDBSum;
            private final String[] PlnBonus;
            private final String[] PlnFAB;
            private final String[] PlnLoyalty;
            private final String[] PlnGA;
            private final String[] PlnPropAge;
            private final String[] PlnFlagSB18;
            private final String[] PlnFlagSB20;
            private final String[] PlnFlagSB22;
            private final String[] PlnYlyPrem;
            private final String[] PlnYlyPrem1;
            private final String[] PlnYlyPrem2;
            private final String[] PlnHlyPrem;
            private final String[] PlnHlyPrem1;
            private final String[] PlnHlyPrem2;
            private final String[] PlnQlyPrem;
            private final String[] PlnQlyPrem1;
            private final String[] PlnQlyPrem2;
            private final String[] PlnMlyPrem;
            private final String[] PlnMlyPrem1;
            private final String[] PlnMlyPrem2;
            private final String[] PlnSSSPrem;
            private final String[] PlnSSSPrem1;
            private final String[] PlnSSSPrem2;
            private final String[] PlnSglPrem;
            private final String[] PlnSglPrem1;
            private final String[] PlnMode;

            public CustomListPlans(Activity context,
            String[] PlnSrNo,
            String[] PlnID,
            String[] PlnTerm,
            String[] PlnPPT,
            String[] PlnSum,
            String[] PlnFlagDAB,
            String[] PlnDABSum,
            String[] PlnFlagTR,
            String[] PlnTRSum,
            String[] PlnFlagCIR,
            String[] PlnCIRSum,
            String[] PlnFlagPWB,
            String[] PlnFlagADDB,
            String[] PlnADDBSum,
            String[] PlnBonus,
            String[] PlnFAB,
            String[] PlnLoyalty,
            String[] PlnGA,
            String[] PlnPropAge,
            String[] PlnFlagSB18,
            String[] PlnFlagSB20,
            String[] PlnFlagSB22,
            String[] PlnYlyPrem,
            String[] PlnYlyPrem1,
            String[] PlnYlyPrem2,
            String[] PlnHlyPrem,
            String[] PlnHlyPrem1,
            String[] PlnHlyPrem2,
            String[] PlnQlyPrem,
            String[] PlnQlyPrem1,
            String[] PlnQlyPrem2,
            String[] PlnMlyPrem,
            String[] PlnMlyPrem1,
            String[] PlnMlyPrem2,
            String[] PlnSSSPrem,
            String[] PlnSSSPrem1,
            String[] PlnSSSPrem2,
            String[] PlnSglPrem,
            String[] PlnSglPrem1,
            String[] PlnMode) {

            // PlnSrNo backs the adapter, so getCount equals its length.
            super(context, R.layout.mymixplans, PlnSrNo);
            // Arrays are held by reference, so changes the caller makes later appear in rows drawn
            // afterwards.
            this.context=context;
            this.PlnSrNo=PlnSrNo;
            this.PlnID=PlnID;
            this.PlnTerm=PlnTerm;
            this.PlnPPT=PlnPPT;
            this.PlnSum=PlnSum;
            this.PlnFlagDAB=PlnFlagDAB;
            this.PlnDABSum=PlnDABSum;
            this.PlnFlagTR=PlnFlagTR;
            this.PlnTRSum=PlnTRSum;
            this.PlnFlagCIR=PlnFlagCIR;
            this.PlnCIRSum=PlnCIRSum;
            this.PlnFlagPWB=PlnFlagPWB;
            this.PlnFlagADDB=PlnFlagADDB;
            this.PlnADDBSum=PlnADDBSum;
            this.PlnBonus=PlnBonus;
            this.PlnFAB=PlnFAB;
            this.PlnLoyalty=PlnLoyalty;
            this.PlnGA=PlnGA;
            this.PlnPropAge=PlnPropAge;
            this.PlnFlagSB18=PlnFlagSB18;
            this.PlnFlagSB20=PlnFlagSB20;
            this.PlnFlagSB22=PlnFlagSB22;
            this.PlnYlyPrem=PlnYlyPrem;
            this.PlnYlyPrem1=PlnYlyPrem1;
            this.PlnYlyPrem2=PlnYlyPrem2;
            this.PlnHlyPrem=PlnHlyPrem;
            this.PlnHlyPrem1=PlnHlyPrem1;
            this.PlnHlyPrem2=PlnHlyPrem2;
            this.PlnQlyPrem=PlnQlyPrem;
            this.PlnQlyPrem1=PlnQlyPrem1;
            this.PlnQlyPrem2=PlnQlyPrem2;
            this.PlnMlyPrem=PlnMlyPrem;
            this.PlnMlyPrem1=PlnMlyPrem1;
            this.PlnMlyPrem2=PlnMlyPrem2;
            this.PlnSSSPrem=PlnSSSPrem;
            this.PlnSSSPrem1=PlnSSSPrem1;
            this.PlnSSSPrem2=PlnSSSPrem2;
            this.PlnSglPrem=PlnSglPrem;
            this.PlnSglPrem1=PlnSglPrem1;
            this.PlnMode=PlnMode;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated for every call, and the recycled view argument is not reused.
            View rowView= inflater.inflate(R.layout.mymixplans, null, true);
            TextView lbl_MixPlan = (TextView) rowView.findViewById(R.id.lbl_MixPlan);
            TextView lbl_MixTerm = (TextView) rowView.findViewById(R.id.lbl_MixTerm);
            TextView lbl_MixPPT = (TextView) rowView.findViewById(R.id.lbl_MixPPT);
            TextView lbl_MixSum = (TextView) rowView.findViewById(R.id.lbl_MixSum);
            TextView lbl_MixPremYly = (TextView) rowView.findViewById(R.id.lbl_MixPremYly);
            // Defaults shown when the mode matches none of the names below: the raw mode text with
            // premium "0".
            String StrMode ="";
            String StrPrem = "0";
            try
            {
                lbl_MixPlan.setText(PlnID[position]);

                lbl_MixTerm.setText(PlnTerm[position]);
                lbl_MixPPT.setText(PlnPPT[position]);
                lbl_MixSum.setText(PlnSum[position]);
                
                // The ifs are not chained with else, but each match replaces StrMode with a short
                // code, so no later test can match again; "Monthly" becomes "MLY" before the
                // "Monthly ECS" test, which therefore fires only for the exact ECS name. A null
                // mode throws NullPointerException here, leaving the premium label at its layout
                // default while the four labels above are already set.
                StrMode = PlnMode[position];
                if (StrMode.equals("Yearly")) {
                    StrMode = "YLY";
                    StrPrem = PlnYlyPrem[position];
                }
                if (StrMode.equals("Half Yearly")) {
                    StrMode = "HLY";
                    StrPrem = PlnHlyPrem[position];
                }
                if (StrMode.equals("Quarterly")) {
                    StrMode = "QLY";
                    StrPrem = PlnQlyPrem[position];
                }
                if (StrMode.equals("Monthly")) {
                    StrMode = "MLY";
                    StrPrem = PlnMlyPrem[position];
                }
                // Monthly ECS reuses the monthly premium array and is shown as "ECS".
                if (StrMode.equals("Monthly ECS")) {
                    StrMode = "ECS";
                    StrPrem = PlnMlyPrem[position];
                }
                if (StrMode.equals("S.S.S")) {
                    StrMode = "SSS";
                    StrPrem = PlnSSSPrem[position];
                }
                if (StrMode.equals("Single")) {
                    StrMode = "SGL";
                    StrPrem = PlnSglPrem[position];
                }

                // For mode "Quarterly" and quarterly premium "2500", the label reads "(QLY) 2500".
                lbl_MixPremYly.setText("(" + StrMode + ") " + StrPrem);
            }
            catch (Exception op){}
            return rowView;
        }



}
