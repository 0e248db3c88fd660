/*
 * Lists the policies of the agency held in activity_performance.sglbAgencyCode whose DOC falls
 * within one chosen month. onCreate reads the period from the intent's FlagYear and FlagMonth
 * extras, then FillPolicies does all the work. It turns the year into a yyyymmdd range (January to
 * December, or April to March) and narrows that range to the month whose two-digit year suffix
 * matches. It counts the matching rows to size parallel arrays, fills them from a second query in
 * a fixed column order, and hands them to CustomListPolicyAddress.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;


import ks.sqlite.helper.DBHelper;

public class activity_performance_policies extends AppCompatActivity {

    Context context;
    private SQLiteDatabase db;
    private String[][] AllPoliciesData;
    DBHelper dbhelper;
    static ListView listpol;
    static ListView list;
    public static int CntRec =0;
    private SimpleAdapter sa;
    /**
     * Assigned from the launching intent's extras in onCreate, before FillPolicies reads FlagMonth
     * and FlagYear.
     */
    public static String FlagMonth,FlagYear,FlagTotPol,FlagTotPrem,FlagAlert;

     static String PolicyNo ,InsurdName,   DOB, Age,  Term, PPT,    Premium;
    static String sMode,   sFUP, sMaturity,  sTotalPrem;
    static String   sSum;
    static String  sStatus,   sDOC;
    static String  sPlan,sComm;

    String[]
            ArrsDOC,
            ArrPolicyNo,
            ArrInsurdName,
            ArrDOB,
            ArrAge,
            ArrsPlan,
            ArrTerm,
            ArrPPT,
            ArrsSum,
            ArrPremium,
            ArrsStatus,
            ArrsMode,
            ArrsFUP,
            ArrsMaturity,
            ArrsPolicyStatus,
            ArrsMobile,
            ArrsAddress,
            ArrsNominee,
            ArrsNomineeRelation,
            ArrsAgencyCode,
            ArrsFamilyCode,
            ArrsPhotoPath,
            ArrsComm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_policies);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);
        db = dbhelper.getWritableDatabase();
        // getExtras() must return a bundle; a missing FlagMonth or FlagYear later fails inside
        // FillPolicies and is shown as a toast.
        FlagMonth = getIntent().getExtras().getString("FlagMonth");
        FlagYear = getIntent().getExtras().getString("FlagYear");
        FlagTotPol = getIntent().getExtras().getString("FlagTotPol");
        FlagTotPrem = getIntent().getExtras().getString("FlagTotPrem");

        FillPolicies();

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void FillPolicies(){
        try {
            int x;
            final Cursor cursor;
            boolean blnFinancial = false;
            int startYear = 0;
            int endYear = 0;
            int iStartDate = 0;
            int iEndDate = 0;

            // A year like "2020-2021" is a financial year, a plain "2020" a calendar year
            if(FlagYear.length()>4){
                blnFinancial = true;
                startYear = Integer.parseInt(FlagYear.substring(0,4));
                endYear = Integer.parseInt(FlagYear.substring(5,9));
            }else  {
                startYear = Integer.parseInt(FlagYear);
                endYear = Integer.parseInt(FlagYear);
            }

            if(blnFinancial == false){
                // A calendar year such as 2020 spans 20200101 to 20201231.
                iStartDate = Integer.parseInt( startYear + "" + "0101");
                iEndDate =  Integer.parseInt( endYear + "" + "1231");
            }else  {
                // A financial year such as 2020-2021 spans 20200401 to 20210331.
                iStartDate = Integer.parseInt( startYear + "" + "0401");
                iEndDate =  Integer.parseInt( endYear + "" + "0331");
            }

            String sStartMonth=""; String sYearSuffix="";
            // FlagMonth is "MON YY", e.g. "FEB 21"; with no suffix the year defaults to the last
            // two digits of startYear.
            if (FlagMonth.toString().split(" ").length > 1) {
                 sStartMonth = FlagMonth.toString().split(" ")[0].toString();
                 sYearSuffix = FlagMonth.toString().split(" ")[1].toString();
            }else {
                 sStartMonth = FlagMonth.toString().split(" ")[0].toString();
                 sYearSuffix = String.valueOf(startYear).substring(2,4);
            }
            // sMonthNo holds the two-digit month. Only the exact upper-case tokens below are
            // recognised, including "JUNE", "JULY" and "SEPT"; any other value leaves "01".
            String sMonthNo = "";
            if(sStartMonth.equals("JAN")) {
                sMonthNo = "01";
            } else  sMonthNo = "01";

            if(sStartMonth.equals("FEB")) {
                sMonthNo = "02";
            } else  sMonthNo = "01";
            if(sStartMonth.equals("MAR")) {
                sMonthNo = "03";
            }
            if(sStartMonth.equals("APR")) {
                sMonthNo = "04";
            }
            if(sStartMonth.equals("MAY")) {
                sMonthNo = "05";
            }
            if(sStartMonth.equals("JUNE")) {
                sMonthNo = "06";
            }
            if(sStartMonth.equals("JULY")) {
                sMonthNo = "07";
            }
            if(sStartMonth.equals("AUG")) {
                sMonthNo = "08";
            }

            if(sStartMonth.equals("SEPT")) {
                sMonthNo = "09";
            }
            if(sStartMonth.equals("OCT")) {
                sMonthNo = "10";
            }
            if(sStartMonth.equals("NOV")) {
                sMonthNo = "11";
            }
            if(sStartMonth.equals("DEC")) {
                sMonthNo = "12";
            }
            // Narrow the range to the selected month of the year whose suffix matches
            if(Integer.valueOf(sYearSuffix) == Integer.valueOf(String.valueOf(startYear).substring(2,4))){

                    iStartDate = Integer.parseInt(+startYear + "" + sMonthNo + "" + "01");
                    iEndDate =  Integer.parseInt(+startYear + "" + sMonthNo + "" + "31");
            }
            // Runs after the startYear check, so when both suffixes match the endYear range is
            // kept; for a calendar year both are equal.
            if(Integer.valueOf(sYearSuffix) == Integer.valueOf(String.valueOf(endYear).substring(2,4))){

                    // For example, FlagYear "2020-2021" with FlagMonth "FEB 21" skips the
                    // startYear check (20 against 21) and ends here with 20210201 to 20210231; day
                    // 31 works as the upper bound for any month because the bounds are compared as
                    // numbers.
                    iStartDate = Integer.parseInt(+endYear + "" + sMonthNo + "" + "01");
                    iEndDate =  Integer.parseInt(+endYear + "" + sMonthNo + "" + "31");
            }



             // Must use the same conditions as the row query below, because its count sets the
             // array sizes and the number of rows the loop reads.
             String query = "select count(*) from Policies where sAgencyCode=? and sDOC >=" + iStartDate  + " and sDOC <=" + iEndDate + "";
            final Cursor cursor2 = dbhelper.getReadableDatabase().rawQuery(query, new String[]{String.valueOf(activity_performance.sglbAgencyCode)});
            cursor2.moveToFirst();
            CntRec = cursor2.getInt(0);
            cursor2.close();

            // The outer query returns the newest DOC first. The loop reads columns by position, so
            // this column order must match the indexes used there; columns 21 to 23 are not read.
            String Query = "select tbl.* from(select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode,sMemberCode,sWhatsApp,sEmail,sPhotoPath,sComm from Policies where sAgencyCode=? and sDOC >=" + iStartDate  + " and sDOC <=" + iEndDate + " order by PolicyNo desc) as tbl order by sDOC desc";
            cursor = dbhelper.getReadableDatabase().rawQuery(Query, new String[]{String.valueOf(activity_performance.sglbAgencyCode)});


            ArrPolicyNo = new String[CntRec];
            ArrInsurdName = new String[CntRec];
            ArrsDOC = new String[CntRec];
            ArrDOB = new String[CntRec];
            ArrAge = new String[CntRec];
            ArrsPlan = new String[CntRec];
            ArrTerm = new String[CntRec];
            ArrPPT = new String[CntRec];
            ArrsSum = new String[CntRec];
            ArrPremium = new String[CntRec];
            ArrsStatus = new String[CntRec];
            ArrsMode = new String[CntRec];
            ArrsFUP = new String[CntRec];
            ArrsMaturity = new String[CntRec];
            ArrsPolicyStatus = new String[CntRec];
            ArrsMobile = new String[CntRec];
            ArrsAddress = new String[CntRec];
            ArrsNominee = new String[CntRec];
            ArrsNomineeRelation = new String[CntRec];
            ArrsAgencyCode = new String[CntRec];
            ArrsFamilyCode = new String[CntRec];
            ArrsPhotoPath = new String[CntRec];
            ArrsComm = new String[CntRec];
            PolicyNo = String.valueOf(cursor.getColumnIndexOrThrow("PolicyNo"));


            // With zero matching rows CntRec is 0, so the loop does not run and the adapter gets
            // empty arrays.
            cursor.moveToFirst();

            for (x = 0; x < CntRec; x++) {
                // A null in any of columns 0 to 13 throws on toString; the catch then advances the
                // cursor, so that row keeps only the fields set before the failure, and the rest
                // stay null.
                try {
                    ArrPolicyNo[x] = cursor.getString(0).toString();
                    ArrInsurdName[x] = cursor.getString(1).toString();
                    ArrsDOC[x] = cursor.getString(2).toString();
                    ArrDOB[x] = cursor.getString(3).toString();
                    ArrAge[x] = cursor.getString(4).toString();
                    ArrsPlan[x] = cursor.getString(5).toString();
                    ArrTerm[x] = cursor.getString(6).toString();
                    ArrPPT[x] = cursor.getString(7).toString();
                    ArrsSum[x] = cursor.getString(8).toString();
                    ArrPremium[x] = cursor.getString(9).toString();
                    ArrsStatus[x] = cursor.getString(10).toString();
                    ArrsMode[x] = cursor.getString(11).toString();
                    ArrsFUP[x] =  cursor.getString(12).toString();
                    ArrsMaturity[x] =  cursor.getString(13).toString();
                    // When sPolicyStatus is null, the policy status falls back to sStatus from
                    // column 10.
                    if(cursor.getString(14) != null){
                        ArrsPolicyStatus[x] =  cursor.getString(14).toString();
                    } else{
                        ArrsPolicyStatus[x] =  cursor.getString(10).toString();
                    }
                    // Optional contact and family columns default to an empty string when null.
                    ArrsMobile[x] = "";
                    if(cursor.getString(15) != null){
                        ArrsMobile[x] = cursor.getString(15).toString();
                    }
                    ArrsAddress[x] = "";
                    if(cursor.getString(16) != null){
                        // Replaces each "Add1-", "Add2-" and "Add3-" label with a space, leaving
                        // the address parts in one line.
                        ArrsAddress[x] = cursor.getString(16).toString().replace("Add1-"," ").replace("Add2-"," ").replace("Add3-"," ");
                    }
                    ArrsNominee[x] = "";
                    if(cursor.getString(17) != null){
                        ArrsNominee[x] = cursor.getString(17).toString();
                    }
                    ArrsNomineeRelation[x] = "";
                    if(cursor.getString(18) != null){
                        ArrsNomineeRelation[x] = cursor.getString(18).toString();
                    }
                    ArrsAgencyCode[x] = "";
                    if(cursor.getString(19) != null){
                        ArrsAgencyCode[x] = cursor.getString(19).toString();
                    }
                    ArrsFamilyCode[x] = "";
                    if(cursor.getString(20) != null){
                        ArrsFamilyCode[x] = cursor.getString(20).toString();
                    }
                    ArrsPhotoPath[x] = "";
                    if(cursor.getString(24) != null){
                        ArrsPhotoPath[x] = cursor.getString(24).toString();
                    }
                    ArrsComm[x] = "";
                    if(cursor.getString(25) != null){
                        ArrsComm[x] = cursor.getString(25).toString();
                    }
                    cursor.moveToNext();
                } catch (Exception ex) {
                    cursor.moveToNext();
                }
            }
            listpol = (ListView) findViewById(R.id.listperformancepolicies);
            // The arrays are passed positionally, so their order must match the
            // CustomListPolicyAddress constructor's parameters.
            CustomListPolicyAddress Plan = new CustomListPolicyAddress(this,
                    ArrPolicyNo,
                    ArrInsurdName,
                    ArrsDOC,
                    ArrDOB,
                    ArrAge,
                    ArrsPlan,
                    ArrTerm,
                    ArrPPT,
                    ArrsSum,
                    ArrPremium,
                    ArrsStatus,
                    ArrsMode,
                    ArrsFUP,
                    ArrsMaturity,
                    ArrsPolicyStatus,
                    ArrsMobile,
                    ArrsAddress,
                    ArrsNominee,
                    ArrsNomineeRelation,
                    ArrsAgencyCode,
                    ArrsFamilyCode,
                    ArrsPhotoPath,
                    ArrsComm);
            listpol.setAdapter(Plan);

        }catch (Exception e) {
            // Any failure in building the list shows the exception message as a toast, and the
            // list adapter is not set.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
