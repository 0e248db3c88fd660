/*
 * Shows a month-by-month breakdown of new policies and premium for one agency code over a single
 * year. onCreate reads the year and its totals from the launching Intent. FillPolicies then runs
 * twelve count-and-sum queries against the Policies table, fills four parallel arrays and binds
 * them to the list through CustomListBreakUpPolicies. Tapping a row copies that row's month, count
 * and premium into the static Flag fields, and clickShowPolicies forwards them with the year to
 * activity_performance_policies. The list field is assigned inside FillPolicies, so FillPolicies
 * must run before onCreate attaches the click listener.
 */
package in.co.lanleto.smartguru;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ks.sqlite.helper.DBHelper;

public class activity_breakup_policies extends AppCompatActivity {
    /**
     * Row index strings 0 to 11, parallel to ArrYear, ArrNewPolicy and ArrTotPrem; FillPolicies
     * recreates all four together at the same length.
     */
    String ArrSrNo[];
    String ArrsAgencyCode[];
    public static String FlagMonth;
    public static String FlagYear;
    public static String FlagTotPol;
    public static String FlagTotPrem;
    /**
     * Row count for the breakdown, set to 12 in FillPolicies and used to size the four arrays
     * before any of them is filled.
     */
    public static int CntRec;
    private String[][] AllPoliciesData;

    String ArrsPlan[];
    String ArrsSum[];

    String ArrPolicyNo[];
    String ArrInsurdName[];
    String ArrPPT[];
    String ArrPremium[];
    String ArrTerm[];
    String ArrAge[];
    String ArrDOB[];
    /**
     * Holds month labels shown in the list, not years: for example JAN for a calendar year or APR
     * 20 for a financial year, with index 0 to 11 matching the list position.
     */
    String ArrYear[];
    String ArrNewPolicy[];
    String ArrTotPrem[];

    String ArrsFamilyCode[];
    String ArrsMobile[];
    String ArrsAddress[];
    String ArrsPhotoPath[];
    String ArrsMode[];
    String ArrsComm[];
    String ArrsMaturity[];
    String ArrsDOC[];
    String ArrsFUP[];
    String ArrsNominee[];
    String ArrsNomineeRelation[];
    String ArrsStatus[];
    String ArrsPolicyStatus[];


    public static String FlagDOL;

    TextView Txtbreakyear;
    TextView TxtbreakNewPolicy;
    TextView TxtbreakPrem;
    /**
     * Static, and assigned in FillPolicies on both its success and failure paths, so it is set
     * before onCreate attaches the item click listener.
     */
    static ListView list;
    static ListView listpol;
    static String PolicyNo;
    static String InsurdName;
    static String PPT;
    static String Premium;
    static String Term;
    static String Age;
    static String DOB;
    static String sPlan;
    static String sSum;
    static String sMaturity;
    static String sMode;
    static String sComm;
    static String sDOC;
    static String sTotalPrem;
    static String sStatus;
    static String sFUP;

    Context context;
    DBHelper dbhelper;
    LinearLayout lnrbreakyear;
    AlertDialog alertDialogMix;
    View dialogViewMix;
    ViewGroup viewGroup;

    public static String FlagAlert;
    private SimpleAdapter sa;
    private SQLiteDatabase db;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakup_policies);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);
        // The returned database is not kept; each query later goes through
        // dbhelper.getReadableDatabase().
        dbhelper.getWritableDatabase();

        // getExtras() must be non-null here, because this screen needs FlagYear, FlagTotPol and
        // FlagTotPrem from its caller, and FlagYear drives every query in FillPolicies.
        FlagYear = getIntent().getExtras().getString("FlagYear");
        FlagTotPol = getIntent().getExtras().getString("FlagTotPol");
        FlagTotPrem = getIntent().getExtras().getString("FlagTotPrem");

        // Runs before the TextView fields below are bound; FillPolicies looks up the same three
        // views itself to write the header.
        FillPolicies();

        Txtbreakyear = findViewById(R.id.Txtbreakyear);
        TxtbreakNewPolicy = findViewById(R.id.TxtbreakNewPolicy);
        TxtbreakPrem = findViewById(R.id.TxtbreakPrem);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int
                    position, long id) {

                // The row position indexes the arrays built in FillPolicies, so FlagMonth gets a
                // label such as APR 20 and the two totals become that month's count and premium,
                // while FlagYear keeps the value from the Intent.
                FlagMonth = ArrYear[position];
                FlagTotPol = ArrNewPolicy[position];
                FlagTotPrem = ArrTotPrem[position];

                clickShowPolicies(view);

            }

        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void clickFunClose(View view) {
        // Requires showCompDialog to have run first, since alertDialogMix is assigned only there;
        // hide leaves the dialog object in place rather than dismissing it.
        alertDialogMix.hide();
    }

    private void showCompDialog() {
        viewGroup = findViewById(android.R.id.content);
        // The content view is passed only for layout parameters; attachToRoot false leaves the
        // view to the builder's setView.
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.performance_policies, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setView(dialogViewMix);
        alertDialogMix = builder.create();
        alertDialogMix.show();

    }

    public void clickShowPolicies(View view) {

        try {
            // FlagTotPol is a count string, from the Intent or a tapped row; 0 shows the toast
            // instead of opening a list, and a non-numeric value throws NumberFormatException,
            // which the catch shows as a toast.
            if (Integer.valueOf(FlagTotPol).intValue() > 0) {
                Intent intSearch = new Intent(getApplicationContext(), activity_performance_policies.class);
                intSearch.putExtra("FlagMonth", FlagMonth);
                // setFlags replaces the flag set rather than adding to it, so the repeated calls
                // all leave the single NEW_TASK flag.
                intSearch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intSearch.putExtra("FlagYear", FlagYear);
                intSearch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intSearch.putExtra("FlagTotPol", FlagTotPol);
                intSearch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intSearch.putExtra("FlagTotPrem", FlagTotPrem);
                intSearch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intSearch);
            } else {
                Toast.makeText(getApplicationContext(), "There Are No Policies", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void FillPolicies() {
        try {

            new ArrayList<String>();

            int MonthNo;
            int MonthNo1;
            String ParMonth = "";

            double TotalPrem = 0d;
            int Cntyear;
            int Cntyear1;

            int lengthcnt = FlagYear.length();
            // A longer value is a financial year range (April to March), otherwise a calendar year
            if (lengthcnt > 4) {

                // ParMonth is a string flag; only the exact value False selects calendar months
                // inside the loop.
                ParMonth = "True";

                // Reads both years at fixed positions, so 2020-2021 gives Cntyear 2020 and
                // Cntyear1 2021; the character at index 4 is not checked.
                Cntyear = Integer.parseInt(FlagYear.substring(0, 4));
                Cntyear1 = Integer.parseInt(FlagYear.substring(5, 9));
            } else {

                ParMonth = "False";
                Cntyear = Integer.parseInt(FlagYear);
                Cntyear1 = Integer.parseInt(FlagYear);

            }

            // Counts months from April: it starts at 4 and rises by one each pass, reaching 12 in
            // pass 9 and 13 to 15 in passes 10 to 12.
            MonthNo1 = 4;
            String sSQL = "";

            CntRec = 12;
            ArrSrNo = new String[CntRec];
            ArrYear = new String[CntRec];
            ArrNewPolicy = new String[CntRec];
            ArrTotPrem = new String[CntRec];

            TextView TxtLastSYP = findViewById(R.id.Txtbreakyear);
            TextView TxtFrequency = findViewById(R.id.TxtbreakNewPolicy);
            TextView TxtLastPremPay = findViewById(R.id.TxtbreakPrem);

            // The header shows the year and totals passed in, not sums of the monthly rows.
            TxtLastSYP.setText(FlagYear);
            TxtFrequency.setText(FlagTotPol);
            TxtLastPremPay.setText(FlagTotPrem);

            // One pass per list row; MonthNo - 1 is both the array index and the key that picks
            // the label.
            for (MonthNo = 1; MonthNo <= 12; MonthNo++) {

                String MonthNoPar = "";
                int MonthNoPar1 = 0;

                Cursor c = null;

                int TotalPolicy = 0;
                String MonthCAPS = "";

                if (ParMonth.equals("False")) {
                    if (String.valueOf(MonthNo).length() == 1) {

                        // Builds a yyyyMM key, for example year 2021 and month 3 give 202103.
                        MonthNoPar = String.valueOf(Cntyear) + "0" + String.valueOf(MonthNo);


                    } else {

                        MonthNoPar = String.valueOf(Cntyear) + String.valueOf(MonthNo);

                    }

                    MonthNoPar1 = Integer.parseInt(MonthNoPar);

                    if (MonthNo - 1 == 0) {
                        MonthCAPS = "JAN";
                    }
                    if (MonthNo - 1 == 1) {
                        MonthCAPS = "FEB";
                    }
                    if (MonthNo - 1 == 2) {
                        MonthCAPS = "MAR";
                    }
                    if (MonthNo - 1 == 3) {
                        MonthCAPS = "APR";
                    }
                    if (MonthNo - 1 == 4) {
                        MonthCAPS = "MAY";
                    }
                    if (MonthNo - 1 == 5) {
                        MonthCAPS = "JUNE";
                    }
                    if (MonthNo - 1 == 6) {
                        MonthCAPS = "JULY";
                    }
                    if (MonthNo - 1 == 7) {
                        MonthCAPS = "AUG";
                    }
                    if (MonthNo - 1 == 8) {
                        MonthCAPS = "SEPT";
                    }
                    if (MonthNo - 1 == 9) {
                        MonthCAPS = "OCT";
                    }
                    if (MonthNo - 1 == 10) {
                        MonthCAPS = "NOV";
                    }
                    if (MonthNo - 1 == 11) {
                        MonthCAPS = "DEC";
                    }


                } else {

                    MonthNoPar = String.valueOf(MonthNo1);

                    // Passes 10 to 12 wrap to months 1 to 3 of the next year: MonthNo1 14 becomes
                    // 2, then gets the prefix Cntyear + 1, so 2020 gives 20212 before padding;
                    // labels take the year from Cntyear1 instead.
                    if (Integer.parseInt(MonthNoPar) > 12) {

                        MonthNoPar = String.valueOf(MonthNo1 - 12);

                        if (MonthNo - 1 == 9) {
                            MonthCAPS = "JAN " + String.valueOf(Cntyear1).substring(2, 4);
                        }
                        if (MonthNo - 1 == 10) {
                            MonthCAPS = "FEB " + String.valueOf(Cntyear1).substring(2, 4);
                        }
                        if (MonthNo - 1 == 11) {
                            MonthCAPS = "MAR " + String.valueOf(Cntyear1).substring(2, 4);
                        }

                        MonthNoPar = String.valueOf(Cntyear + 1) + MonthNoPar;

                    } else {

                        // April to December keep Cntyear, with its last two digits in the label,
                        // e.g. APR 20 for 2020.
                        if (MonthNo - 1 == 0) {
                            MonthCAPS = "APR " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 1) {
                            MonthCAPS = "MAY " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 2) {
                            MonthCAPS = "JUNE " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 3) {
                            MonthCAPS = "JULY " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 4) {
                            MonthCAPS = "AUG " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 5) {
                            MonthCAPS = "SEPT " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 6) {
                            MonthCAPS = "OCT " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 7) {
                            MonthCAPS = "NOV " + String.valueOf(Cntyear).substring(2, 4);
                        }
                        if (MonthNo - 1 == 8) {
                            MonthCAPS = "DEC " + String.valueOf(Cntyear).substring(2, 4);
                        }

                        MonthNoPar = String.valueOf(Cntyear) + MonthNoPar;

                    }

                    // pad a single-digit month to two digits (yyyyMM)
                    if (String.valueOf(MonthNoPar).length() == 5) {

                        // For example 20204 becomes 202004, while 202010 already has six
                        // characters and is kept.
                        MonthNoPar = MonthNoPar.substring(0, 4) + "0" + MonthNoPar.substring(4, 5);


                    } else {

                        MonthNoPar = String.valueOf(MonthNoPar);

                    }

                    MonthNoPar1 = Integer.parseInt(MonthNoPar);


                }

                // Matches rows whose sDOC starts with the yyyyMM digits, so sDOC must begin with
                // year then month; the agency code is a bound argument and the month key is
                // appended as an int.
                sSQL = "select count(*),sum(Premium) from Policies where sAgencyCode=? and CAST(substr(sDOC,1,6) as INTEGER)=" + MonthNoPar1;
                c = dbhelper.getReadableDatabase().rawQuery(sSQL, new String[]{String.valueOf(activity_performance.sglbAgencyCode)});

                // An aggregate query without GROUP BY returns exactly one row, so each month gets
                // its count and premium sum here.
                if (c.moveToFirst()) {
                    TotalPolicy = c.getInt(0);
                    TotalPrem = c.getDouble(1);
                }
                // Closed each pass, so the twelve cursors are released one at a time.
                c.close();

                ArrSrNo[MonthNo - 1] = String.valueOf(MonthNo - 1);
                ArrYear[MonthNo - 1] = MonthCAPS;
                ArrNewPolicy[MonthNo - 1] = String.valueOf(TotalPolicy);
                // String.valueOf on a double keeps a decimal part, so a premium of 1500 is stored
                // as 1500.0.
                ArrTotPrem[MonthNo - 1] = String.valueOf(TotalPrem);

                MonthNo1 = MonthNo1 + 1;
            }


            CustomListBreakUpPolicies adapter = new CustomListBreakUpPolicies(activity_breakup_policies.this,
                    ArrSrNo, ArrYear, ArrNewPolicy, ArrTotPrem
            );

            list = findViewById(R.id.listbreackpolicy);
            list.setAdapter(adapter);
            list.setVisibility(View.VISIBLE);



        } catch (Exception e) {
            // Assigned on failure too, so the listener setup in onCreate still finds the view,
            // which then has no adapter.
            list = findViewById(R.id.listbreackpolicy);
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
