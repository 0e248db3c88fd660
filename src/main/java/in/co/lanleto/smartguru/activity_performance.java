/*
 * Shows an agency's policy performance as one list row per year, counted from the local SQLite
 * tables AgencyMaster and Policies. onCreate fills the agency and period spinners, then builds an
 * initial calendar-year list. Either spinner's listener re-derives the agency code and rebuilds
 * the list for the chosen period type. Each fill method finds the first year with a policy and
 * walks back from the current year to it, filling five parallel arrays that feed
 * CustomListPerformance_Calendar. The static sglbAgencyCode and list are shared state: the queries
 * here filter on the former, and activity_performance_policies reads it as well.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

public class activity_performance extends AppCompatActivity {

    /**
     * The agency spinner holds "code - name" strings built in FillAgency; the type spinner holds
     * "Financial Year" then "Calendar Year", in that order.
     */
    Spinner CboPerformanceAgency,CboPerformanceType;
    Context context;
    private SQLiteDatabase db;
    private String[][] AllPoliciesData;
    DBHelper dbhelper;
    static ListView list;
    /**
     * sglbAgencyCode is the code every Policies query filters on; because it is public and static,
     * another activity reads it directly.
     */
    public static String  sAgencyCode,sglbAgencyCode;
    /**
     * CntRec first holds the agency's policy count, then the number of year rows to build.
     */
    public static int CntRec =0;

    /**
     * One entry per year row, newest year first; the item click listener indexes them by list
     * position.
     */
    private static String[] ArrSrNo,ArrYear,ArrNewPolicy,ArrAvgPolicy,ArrTotPrem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

         dbhelper =new DBHelper(this);
          db = dbhelper.getWritableDatabase();
          CboPerformanceAgency = (Spinner) findViewById(R.id.CboPerformanceAgency);
          CboPerformanceType = (Spinner) findViewById(R.id.CboPerformanceType);

          // FillAgency must run first, because it sets sglbAgencyCode to the first agency, which
          // the calendar fill then queries; that fill also assigns the static list used by the
          // click listener below.
          FillAgency();
          FilllistCalendar();
          try {
              CboPerformanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                      // With an empty AgencyMaster table there is no selected agency, so nothing
                      // is rebuilt.
                      if (CboPerformanceAgency.getSelectedItem() == null) {return;}
                      sAgencyCode =  CboPerformanceAgency.getSelectedItem().toString();
                      // Keeps the text before the first "-", trimmed; for example "1001 - Name"
                      // gives "1001".
                      sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                      // Only the exact text "Calendar Year" picks the calendar view; any other
                      // type rebuilds the list by financial years.
                      if(CboPerformanceType.getSelectedItem().toString().equals("Calendar Year")){
                          FilllistCalendar();
                      }else {
                          FilllistFinancial();
                      }
                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> adapterView) {

                  }
              });
          }catch (Exception ex){

          }

        try {
              CboPerformanceAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                      // Reacts to a change of agency in the same way, keeping whichever period
                      // type is currently selected.
                      sAgencyCode =  CboPerformanceAgency.getSelectedItem().toString();

                      sglbAgencyCode = sAgencyCode.split("-")[0].toString().trim();
                      if(CboPerformanceType.getSelectedItem().toString().equals("Calendar Year")){
                          FilllistCalendar();
                      }else {
                          FilllistFinancial();
                      }
                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> adapterView) {

                  }
              });
          }catch (Exception ex){

          }



        // list was found by id inside the fill call above; later fills look up the same view
        // again, so this listener stays attached.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                  String FlagYear = (ArrYear[i]);

                  String FlagTotPol =ArrNewPolicy[i];
                  String FlagTotPrem = ArrTotPrem[i];
                  // ArrNewPolicy holds the row's policy count, so only years with at least one
                  // policy open the breakup screen; "0" shows the toast instead.
                  if(Integer.valueOf(FlagTotPol) >0) {
                      // Passes the row's year label ("2024" or "2024-2025"), policy count and
                      // premium total as string extras; each setFlags call replaces the flags,
                      // leaving FLAG_ACTIVITY_NEW_TASK as the only flag set.
                      Intent intent = new Intent(getApplicationContext(), activity_breakup_policies.class);
                      intent.putExtra("FlagYear", FlagYear);
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      intent.putExtra("FlagTotPol", FlagTotPol);
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      intent.putExtra("FlagTotPrem", FlagTotPrem);
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                      startActivity(intent);
                  } else {
                      Toast.makeText(getApplicationContext(),"There Are No Policies",Toast.LENGTH_SHORT).show();
                  }
              }
          });

    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void FillAgency() {
        try {
            List<String> AgencyCode = new ArrayList<String>();
            List<String> AgencyType = new ArrayList<String>();
            final Cursor cursor;
            int x = 0;
            // Of the selected columns, only AgencyName and AgencyCode are read.
            cursor = dbhelper.getReadableDatabase().rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster", null);
            while (cursor.moveToNext()) {
                String AgencyName = cursor.getString(cursor.getColumnIndex("AgencyName"));
                String AgencyCodes = cursor.getString(cursor.getColumnIndex("AgencyCode"));
                AgencyCode.add(AgencyCodes.toString() +" - " + AgencyName.toString());
                // The first row's code becomes the default agency, so the initial fill has a
                // filter before the user selects anything.
                if(x==0){
                    sglbAgencyCode = AgencyCodes;
                }
                x = x + 1;
            }
            ArrayAdapter<String> RTOAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, AgencyCode);
            RTOAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboPerformanceAgency.setAdapter(RTOAdapter);

            AgencyType.clear();
            AgencyType.add("Financial Year");
            AgencyType.add("Calendar Year");

            ArrayAdapter<String> AgencyTypeArray = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, AgencyType);
            AgencyTypeArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboPerformanceType.setAdapter(AgencyTypeArray);
        }catch (Exception ex){
            // Any failure while loading agencies is shown as a short toast.
            Toast.makeText(getApplicationContext(),ex.getMessage().toString(),Toast.LENGTH_SHORT).show();
        }
    }

    private void FilllistCalendar(){
        try {
            // Each fill opens its own helper and database.
            dbhelper = new DBHelper(this);
            db = dbhelper.getWritableDatabase();
            int CurYear = 0;
            int StartYear = 0;
            int StartttYear = 0;
            final Cursor cursor;
            int x = 0;
            int  totNewPremium = 0;
            String strCurYear = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            // The date is formatted as dd/MM/yyyy, so characters 6 to 10 are the year; for example
            // "15/08/2024" gives 2024.
            CurYear= Integer.parseInt(strCurYear.substring(6,10));

            String Query = "select count(*)  from Policies where sAgencyCode=?" ;
            cursor = dbhelper.getReadableDatabase().rawQuery(Query, new String[]{String.valueOf(sglbAgencyCode)});
            cursor.moveToFirst();
            CntRec = cursor.getInt(0);
            // With no policies, CntRec stays 0, so the arrays are empty and the list is cleared.
            if(CntRec <=0){

            }else{
                // Takes the earliest DOC year above 0, where the year is read from the first four
                // characters of sDOC.
                String Query1 = "select min(CAST(substr(sDOC,1,4) as INTEGER))  from Policies where sAgencyCode=?  and CAST(substr(sDOC,1,4) as INTEGER)>0";
                // If no row qualifies, StartYear stays at CurYear + 1, which makes CntRec 0 below.
                StartYear = CurYear + 1;
                final Cursor cursorStartYear = dbhelper.getReadableDatabase().rawQuery(Query1, new String[]{String.valueOf(sglbAgencyCode)});
                if (cursorStartYear.moveToFirst() && !cursorStartYear.isNull(0)) {
                    StartYear = Integer.parseInt(cursorStartYear.getString(0).toString());
                }
                cursorStartYear.close();
                // For example, an earliest year of 2019 with CurYear 2024 gives 6 rows. If
                // StartYear is later than CurYear + 1, the count is negative, array creation
                // throws, and the empty catch leaves the list as it was.
                CntRec = CurYear - StartYear + 1;
            }
            ArrSrNo = new String[CntRec];
            ArrYear = new String[CntRec];
            ArrNewPolicy = new String[CntRec];
            ArrAvgPolicy = new String[CntRec];
            ArrTotPrem = new String[CntRec];
            if (CntRec > 0) {
                x = 0;

                StartttYear  = StartYear;
                // CurYear counts down while x counts up, so row 0 is the current year.
                while(CurYear >= StartttYear){
                    // The year is appended to the SQL text, while the agency code is bound as a
                    // parameter.
                    String query1 = "select count(*),sum(Premium) from Policies where sAgencyCode=?  and CAST(substr(sDOC,1,4) as INTEGER)=" + CurYear;
                    final Cursor cursor1 = dbhelper.getReadableDatabase().rawQuery(query1, new String[]{String.valueOf(sglbAgencyCode)});
                    String avgTotNewPremium = "0";
                    if (cursor1.moveToFirst()) {
                        totNewPremium = 0;
                        // Holds the number of policies that year, not a premium; column 1 is the
                        // premium sum, kept as the text of a double.
                        totNewPremium =  cursor1.getInt(0);
                        avgTotNewPremium = String.valueOf( cursor1.getDouble(1));
                    }
                    cursor1.close();
                    String.valueOf(totNewPremium/12).split(".");
                    // The count is divided by 12 in integer arithmetic before rounding, so 30
                    // policies give 2, shown as "2.0".
                    double rounded = Math.round(totNewPremium/12);

                    String avgStart = String.valueOf(CurYear);

                    ArrSrNo[x] = String.valueOf(x+1);
                    ArrYear[x] = String.valueOf(CurYear);
                    ArrNewPolicy[x] = String.valueOf(totNewPremium);
                    ArrAvgPolicy[x] = String.valueOf(rounded);
                    ArrTotPrem[x] = String.valueOf(avgTotNewPremium);
                    x = x + 1;
                    CurYear = CurYear - 1;
                }
            }
            // The same adapter class is used for both calendar and financial rows.
            CustomListPerformance_Calendar Plan = new CustomListPerformance_Calendar(this, ArrSrNo, ArrYear, ArrNewPolicy, ArrAvgPolicy,ArrTotPrem);
            list = (ListView) findViewById(R.id.listPerformance);
            list.setAdapter(Plan);
        }catch (Exception ex){

        }
    }

  private void FilllistFinancial(){
      try {
          dbhelper = new DBHelper(this);
          db = dbhelper.getWritableDatabase();
          int CurYear = 0;
          int StartYear = 0;
          int StartttYear = 0;
          final Cursor cursor;
          int x = 0;
          String  totNewPolicyFinancial = "0";
          String  totNewPremiumFinancial = "0";
          int  totNewPolicy = 0;
          String strCurYear = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
          CurYear= Integer.parseInt(strCurYear.substring(6,10));

          String Query = "select count(*)  from Policies where sAgencyCode=? ";
          cursor = dbhelper.getReadableDatabase().rawQuery(Query, new String[]{String.valueOf(sglbAgencyCode)});
          cursor.moveToFirst();
          CntRec = cursor.getInt(0);
          if(CntRec <=0){

          }else{
              // A DOC in January to March falls in the financial year begun the year before.
              String Query1 = "select min(CAST(substr(sDOC,1,4) as INTEGER) - (CAST(substr(sDOC,5,2) as INTEGER)<4))  from Policies where sAgencyCode=?  and CAST(substr(sDOC,1,4) as INTEGER)>0";
              // As in the calendar fill, this default yields zero rows when no DOC qualifies.
              StartYear = CurYear + 1;
              final Cursor cursorStartYear = dbhelper.getReadableDatabase().rawQuery(Query1, new String[]{String.valueOf(sglbAgencyCode)});
              if (cursorStartYear.moveToFirst() && !cursorStartYear.isNull(0)) {
                  StartYear = Integer.parseInt(cursorStartYear.getString(0).toString());
              }
              cursorStartYear.close();
              // For example, an earliest DOC of 20190215 gives 2018, so with CurYear 2024 there
              // are 7 rows, from 2024-2025 back to 2018-2019.
              CntRec = CurYear - StartYear + 1;

          }
          ArrSrNo = new String[CntRec];
          ArrYear = new String[CntRec];
          ArrNewPolicy = new String[CntRec];
          ArrAvgPolicy = new String[CntRec];
          ArrTotPrem = new String[CntRec];
          if (CntRec > 0) {
              x = 0;

              StartttYear  = StartYear;
              // CurYear starts at the calendar year, so the first row is the financial year that
              // begins in this calendar year, even during January to March.
              while(CurYear >= StartttYear){
                  // Financial year runs from 1 April to 31 March of the next year
                  String query1 = ""; String query2 = "";
                  query1 = (CurYear+1) +"0331" ;
                  query2 = (CurYear) +"0401" ;
                  // For example, CurYear 2024 selects an sDOC from 20240401 to 20250331 inclusive,
                  // with both bounds written into the SQL as numbers.
                  String query3 = "select count(*),sum(Premium) from Policies where sAgencyCode=?  and sDOC>=" + query2 + " and sDOC<=" +query1;
                  final Cursor cursor1 = dbhelper.getReadableDatabase().rawQuery(query3, new String[]{String.valueOf(sglbAgencyCode)});
                  totNewPolicyFinancial = "0";
                  totNewPremiumFinancial = "0";

                  if (cursor1.moveToFirst()) {
                      // count(*) always returns one row, so moveToFirst succeeds and the count
                      // refreshes on every pass.
                      totNewPolicy = cursor1.getInt(0);
                      totNewPolicyFinancial =String.valueOf(totNewPolicy);
                      totNewPremiumFinancial = String.valueOf(cursor1.getDouble(1));
                  }
                  cursor1.close();

                  // Uses the same integer division by 12 as the calendar view.
                  double rounded = Math.round(totNewPolicy/12);
                  // The label has the form "2024-2025", which is passed on unchanged as FlagYear
                  // when the row is clicked.
                  String avgStart =  String.valueOf(CurYear)  + "-" + String.valueOf(CurYear+1);
                  ArrSrNo[x] = String.valueOf(x+1);
                  ArrYear[x] = avgStart;
                  ArrNewPolicy[x] = String.valueOf(totNewPolicyFinancial);
                  ArrAvgPolicy[x] = String.valueOf(rounded);
                  ArrTotPrem[x] = String.valueOf(totNewPremiumFinancial);
                  x = x + 1;
                  CurYear = CurYear - 1;
              }
          }
          CustomListPerformance_Calendar Plan = new CustomListPerformance_Calendar(this, ArrSrNo, ArrYear, ArrNewPolicy, ArrAvgPolicy,ArrTotPrem);
          list = (ListView) findViewById(R.id.listPerformance);
          list.setAdapter(Plan);
      }catch (Exception ex){

      }
  }
}
