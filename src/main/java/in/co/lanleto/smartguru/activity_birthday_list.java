/*
 * Lists an agency's policyholders whose birthdays fall in a chosen window (belated, today,
 * tomorrow or later this month) and lets the user pick one to send a greeting. FillAgency fills
 * one spinner from AgencyMaster and the other with the four window names. A selection change on
 * either spinner maps the window name to a code "1" to "4" and calls FillBDayList. FillBDayList
 * turns today's date and that code into a month-day range, counts the matching Policies rows,
 * loads them into the static parallel arrays and binds them to a CustomListBirthDay adapter.
 * Tapping a row sends a greeting text to activity_share.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

public class activity_birthday_list extends AppCompatActivity {
    /**
     * Parallel arrays indexed by list position, so index i of each filled array describes the same
     * policy row; FillBDayList reallocates them to CntRec entries on every refresh, and the row
     * click handler reads ArrInsurdName by position.
     */
    static String[] ArrPolicyNo,ArrInsurdName,ArrDOC,ArrDOB,ArrAge,ArrPlan,ArrTerm,ArrPPT,ArrSum,ArrPrem,ArrStatus,ArrMaturityDate,ArrTotPrem,ArrMode,ArrFUP,ArrComm,ArrAddress;
    static int ToDayDT;

    Spinner CboBDaylistAgency, CboBDaylistMonths;
    Cursor c_plnnm;
    /**
     * Window code chosen from the months spinner: "1" belated, "2" today, "3" tomorrow, "4"
     * advance; the initial "0" matches no branch in FillBDayList.
     */
    String CntRecMonth = "0";
    /**
     * Full agency spinner text in the form "code - name", kept so the code part can be split off
     * into sglbAgencyCode.
     */
    public static String sAgencyCode;
    String strsql = "";static ListView list;
    /**
     * Agency code bound as the single query parameter in FillBDayList; FillAgency presets it to
     * the first AgencyMaster row's code.
     */
    public static String sglbAgencyCode;
    /**
     * Result of the count query; it sizes the arrays and bounds the row loop, so it must match the
     * number of rows the load query returns.
     */
    int CntRec=0;
    DBHelper dbhelper;
    private SQLiteDatabase db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper = new DBHelper(this);
        dbhelper.getWritableDatabase();
        CboBDaylistAgency = (Spinner) findViewById(R.id.CboBdaylistAgency);
        CboBDaylistMonths = (Spinner) findViewById(R.id.CboBdaylistMonths);
        // The spinners get their adapters before the listeners are attached; the first
        // FillBDayList call comes from the selection Android reports once the spinners are laid
        // out.
        FillAgency();

        try {
            CboBDaylistAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    sAgencyCode= CboBDaylistAgency.getSelectedItem().toString();
                    // Keeps the text before the first "-", trimmed, so "A12 - Some Name" yields
                    // "A12".
                    sglbAgencyCode=sAgencyCode.split("-")[0].toString().trim();
                    // Each of the four names sets its own code; a name matching none leaves
                    // CntRecMonth at its previous value.
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("BELATED")){CntRecMonth="1";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("TODAYS")){CntRecMonth="2";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("TOMOROW")){CntRecMonth="3";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("ADVANCE")){CntRecMonth="4";}
                    FillBDayList(CntRecMonth);
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {}


        try {
            CboBDaylistMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Guards the case where AgencyMaster had no rows, so the agency spinner has
                    // nothing selected and no list can be loaded.
                    if (CboBDaylistAgency.getSelectedItem() == null) {return;}
                    sAgencyCode= CboBDaylistAgency.getSelectedItem().toString();
                    sglbAgencyCode=sAgencyCode.split("-")[0].toString().trim();
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("BELATED")){CntRecMonth="1";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("TODAYS")){CntRecMonth="2";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("TOMOROW")){CntRecMonth="3";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("ADVANCE")){CntRecMonth="4";}
                    FillBDayList(CntRecMonth);
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {}

    }
    @Override
    public boolean onSupportNavigateUp(){
        // Closes this screen when the action bar's up arrow is pressed, returning to whatever
        // started it.
        finish();
        return true;
    }


    /**
     * sMonth must be one of the literal codes "1" to "4" assigned by the listeners, because the
     * branches below compare it by reference with ==.
     */
    private void FillBDayList(String sMonth) {
        try {
            // Today is formatted as dd/MM/yyyy so the fixed substrings below pick out day (0-2),
            // month (3-5) and four-digit year (6-10).
            SimpleDateFormat Fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            java.util.Date d = new Date();
            String s = Fmt.format(d);
            String sTodayDate = s.substring(0, 2),sTodayMonth = s.substring(3, 5),sTodayYear=s.substring(3, 5),sTodayYear1=s.substring(6, 10);;

            int iDate1=Integer.parseInt(sTodayYear1+sTodayMonth+sTodayDate);
            int iDate2=Integer.parseInt(sTodayYear1+sTodayMonth+sTodayDate);
            int idt=Integer.parseInt(sTodayDate);int Tmd=0;
            String tdt="",tmm="";
            // Days per month by index 0 for January; February is always taken as 28.
            String[] montharray = {"31", "28", "31", "30", "31", "30", "31", "31", "30", "31", "30", "31"};
            //-------------------To Set Date Limit----------------
            // iDate1/iDate2 are MMdd values compared against the month-day part of DOB
            if (sMonth=="1") {
                // Belated window starts seven days back; for the 15th of March that is day 8,
                // giving 0308, i.e. 308.
                tdt=String.valueOf(idt-7);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                if(Integer.parseInt(tdt)<=0)  {
                    if((Integer.parseInt(tmm)-1)>0){
                        // When the day goes to zero or below, it is counted back from the previous
                        // month's length: on the 3rd of March, 28+3-7 gives the 24th of February,
                        // 224.
                        Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)-2)].toString())+idt-7;
                        tdt=String.valueOf(Tmd);
                        tmm=String.valueOf(Integer.parseInt(tmm)-1);
                    }else{
                        // In January the previous month is December, so on the 3rd of January the
                        // start is 31+3-7, the 27th of December, 1227.
                        Tmd=Integer.valueOf(montharray[(12-1)].toString())+idt-7;
                        tdt=String.valueOf(Tmd);
                        tmm=String.valueOf(12);
                    }
                }
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate1=Integer.parseInt(tmm+tdt);
                // Belated window ends yesterday; on the 15th of March that is 314, so the range is
                // 308 to 314.
                tdt=String.valueOf(idt-1);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                if(Integer.parseInt(tdt)<=0)  {
                    if((Integer.parseInt(tmm)-1)>0){
                        Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)-2)].toString())+idt-1;
                        tdt=String.valueOf(Tmd);
                        tmm=String.valueOf(Integer.parseInt(tmm)-1);
                    }else{
                        Tmd=Integer.valueOf(montharray[(12-1)].toString())+idt-1;
                        tdt=String.valueOf(Tmd);
                        tmm=String.valueOf(12);
                    }
                } else {
                    Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)-1)].toString());
                    tdt=String.valueOf(Integer.parseInt(tdt));
                }
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate2=Integer.parseInt(tmm+tdt);
            }

            // Today's window is a single day, so both bounds get today's MMdd value, e.g. 315 for
            // the 15th of March.
            if (sMonth=="2") {
                tdt=String.valueOf(idt);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate1=Integer.parseInt(tmm+tdt);
                tdt=String.valueOf(idt);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate2=Integer.parseInt(tmm+tdt);
            }

            if (sMonth=="3") {
                // Tomorrow's window is also a single day; past the month's last day it rolls to
                // the 1st of the next month, so the 31st of January gives 201 and the 31st of
                // December gives 101.
                tdt=String.valueOf(idt+1);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)-1)].toString());
                if(Integer.parseInt(tdt)>Tmd)  {
                    if((Integer.parseInt(tmm)+1)>12){
                        tdt=String.valueOf(1);
                        Tmd=Integer.valueOf(montharray[(1-1)].toString());
                        tmm=String.valueOf(1);
                    }else{
                        Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)+1-1)].toString());
                        tdt=String.valueOf(1);
                        tmm=String.valueOf(Integer.parseInt(tmm)+1);
                    }
                }
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate1=Integer.parseInt(tmm+tdt);
                tdt=String.valueOf(idt+1);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)-1)].toString());
                if(Integer.parseInt(tdt)>Tmd)  {
                    if((Integer.parseInt(tmm)+1)>12){
                        tdt=String.valueOf(1);
                        Tmd=Integer.valueOf(montharray[(1-1)].toString());
                        tmm=String.valueOf(1);
                    }else{
                        tdt=String.valueOf(1);
                        tmm=String.valueOf(Integer.parseInt(tmm)+1);
                    }
                } else {
                    Tmd=Integer.valueOf(montharray[(Integer.parseInt(tmm)-1)].toString());
                    tdt=String.valueOf(Integer.parseInt(tdt));
                }
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate2=Integer.parseInt(tmm+tdt);
            }

            if (sMonth=="4") {
                // Advance window starts two days ahead; the 10th of March gives 312, while the
                // 30th of April (30 days) overflows to 32-30, the 2nd of May, 502.
                tdt=String.valueOf(idt+2);
                tmm=String.valueOf(Integer.parseInt(sTodayMonth));
                if(Integer.parseInt(tdt)>Integer.valueOf(montharray[(Integer.parseInt(tmm)-1)].toString()))  {
                    if((Integer.parseInt(tmm)+1)>12){
                        // From December the overflow is taken against December's 31 days and the
                        // month becomes January, so the 30th of December gives 101.
                        tdt=String.valueOf((idt+2)-Integer.valueOf(montharray[(1-1)].toString()));
                        tmm=String.valueOf(1);
                    }else{
                        tdt=String.valueOf((idt+2)-Integer.valueOf(montharray[(Integer.parseInt(tmm)-1)].toString()));
                        tmm=String.valueOf(Integer.parseInt(tmm)+1);
                    }
                }
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate1=Integer.parseInt(tmm+tdt);
                // range ends on the last day of the start month
                tdt=montharray[(Integer.parseInt(tmm)-1)].toString();
                tdt=tdt.length()==1?"0"+tdt:tdt;
                tmm=tmm.length()==1?"0"+tmm:tmm;
                iDate2=Integer.parseInt(tmm+tdt);
            }
            //---------------------------------------------Count Of Record Date------------------------
            strsql="select count(*) from Policies where sAgencyCode=? and (CAST(substr(DOB,5,8) as INTEGER)>="+iDate1+(iDate1>iDate2?" or":" and")+" CAST(substr(DOB,5,8) as INTEGER)<="+iDate2+") order by DOB asc";
            // The agency code is bound as a parameter, while the two bounds are integers built
            // above and concatenated into the SQL.
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, new String[]{sglbAgencyCode});
            if (c_plnnm.moveToFirst()) {CntRec=c_plnnm.getInt(0);}
            c_plnnm.close();
            TextView TxtPolCntBday = (TextView) findViewById(R.id.TxtPolCntBday);
            TxtPolCntBday.setText(String.valueOf(CntRec));
            //------------------------------Load Policy-----------------------------------------
            strsql="select tbl.* from(";
            strsql+="select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum, "+
                    " Premium,sStatus,sMode, sFUP, sMaturity,sAddress from Policies";
            // Uses the same filter as the count query so the row count matches CntRec; the outer
            // query orders the result by sDOC descending.
            strsql+=" where sAgencyCode=? and (CAST(substr(DOB,5,8) as INTEGER)>="+iDate1+(iDate1>iDate2?" or":" and")+" CAST(substr(DOB,5,8) as INTEGER)<="+iDate2+") order by PolicyNo desc) as tbl order by sDOC desc";
            c_plnnm = dbhelper.getReadableDatabase().rawQuery(strsql, new String[]{sglbAgencyCode});
            ArrPolicyNo = new String[CntRec];
            ArrInsurdName = new String[CntRec];
            ArrDOC = new String[CntRec];
            ArrDOB = new String[CntRec];
            ArrAge = new String[CntRec];
            ArrPlan = new String[CntRec];
            ArrTerm = new String[CntRec];
            ArrPPT = new String[CntRec];
            ArrSum = new String[CntRec];
            ArrPrem = new String[CntRec];
            ArrStatus = new String[CntRec];
            ArrMode = new String[CntRec];
            ArrFUP = new String[CntRec];
            ArrMaturityDate = new String[CntRec];
            ArrAddress= new String[CntRec];
            int numColPolicyNo = c_plnnm.getColumnIndexOrThrow("PolicyNo");
            c_plnnm.moveToFirst();
            // Reads exactly CntRec rows by column position, in the order of the select list: 0
            // PolicyNo through 14 sAddress.
            for (int i = 0; i < CntRec; i++) {
                ArrPolicyNo[i] = c_plnnm.getString(0).toString();
                ArrInsurdName[i] = c_plnnm.getString(1).toString();
                // Date strings shorter than 8 characters are shown as a blank dd/MM/yyyy template
                // instead of the stored text.
                if(c_plnnm.getString(2).toString().length()<8){
                    ArrDOC[i] ="__/__/____";
                }else{
                    ArrDOC[i] = c_plnnm.getString(2).toString();
                }
                if(c_plnnm.getString(3).toString().length()<8){
                    ArrDOB[i] ="__/__/____";
                }else{
                    ArrDOB[i] = c_plnnm.getString(3).toString();
                }
                ArrAge[i] = c_plnnm.getString(4).toString();
                ArrPlan[i] = c_plnnm.getString(5).toString();
                ArrTerm[i] = c_plnnm.getString(6).toString();
                ArrPPT[i] = c_plnnm.getString(7).toString();
                ArrSum[i] = c_plnnm.getString(8).toString();
                ArrPrem[i] = c_plnnm.getString(9).toString();
                ArrStatus[i] = c_plnnm.getString(10).toString();
                ArrMode[i] = c_plnnm.getString(11).toString();
                ArrFUP[i] = c_plnnm.getString(12).toString();
                ArrMaturityDate[i] = c_plnnm.getString(13).toString();
                ArrAddress[i] ="";
                // A null address stays empty; otherwise the Add1-/Add2-/Add3- line prefixes are
                // replaced by spaces so the address reads as one line.
                if (c_plnnm.getString(14)!= null){ArrAddress[i] = c_plnnm.getString(14).toString().replace("Add1-", " ").replace("Add2-"," ").replace("Add3-", " ");   }

                c_plnnm.moveToNext();
            }

            // The adapter receives the same array objects that the click handler reads, so
            // positions in the list and in ArrInsurdName correspond.
            CustomListBirthDay adapter = new CustomListBirthDay(this, ArrPolicyNo,
                    ArrInsurdName,ArrDOC,ArrDOB, ArrAge, ArrPlan,ArrTerm,  ArrPPT, ArrSum,ArrPrem,ArrStatus, ArrMode, ArrFUP, ArrMaturityDate,ArrAddress);
            list = (ListView) findViewById(R.id.listpoliciesBday);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final String text;
                    String sMSG="";
                    // The message is the insured name's salutation, a greeting line, then a wish
                    // text chosen by the window currently selected in the months spinner.
                    text ="Dear "+ArrInsurdName[position]+"\n\n";
                    sMSG=text+"Greetings \n\n";
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("BELATED")){CntRecMonth="1";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("TODAYS")){CntRecMonth="2";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("TOMOROW")){CntRecMonth="3";}
                    if (CboBDaylistMonths.getSelectedItem().toString().equals("ADVANCE")){CntRecMonth="4";}
                    // Codes "3" and "4" share the same in-advance wording.
                    if (CntRecMonth=="1") {sMSG+="May God fills your life joys unlimited & may all your dreams come true as soon as possible.Wishing you a belated Happy Birthday.\n";}
                    else if (CntRecMonth=="2") {sMSG+="May your birthday be filled with many happy hours and your life with many happy birthdays.HAPPY BIRHTDAY !!!\n";}
                    else if (CntRecMonth=="3") {sMSG+="May good times and happy memories be the special gifts that fill your birthday with happiness.Happy Birthday in Advance.\n";}
                    else if (CntRecMonth=="4") {sMSG+="May good times and happy memories be the special gifts that fill your birthday with happiness.Happy Birthday in Advance.\n";}
                    // activity_share receives the text under FlagMsg and FlagGreetings set to
                    // "True".
                    final Intent done = new Intent(getApplicationContext(), activity_share.class);
                    done.putExtra("FlagMsg",sMSG);
                    // NEW_TASK is set because the intent is built from the application context
                    // rather than this activity.
                    done.setFlags(done.FLAG_ACTIVITY_NEW_TASK);
                    done.putExtra("FlagGreetings","True");
                    done.setFlags(done.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(done);
                }
            });
        } catch (Exception e) {}
    }
    /**
     * Fills the agency spinner with "code - name" entries from AgencyMaster and the months spinner
     * with the fixed window names; any failure is shown as a short toast with the exception
     * message.
     */
    private void FillAgency() {
        try {
            List<String> AgencyCode1 = new ArrayList<String>();
            List<String> Month = new ArrayList<String>();
            String sql = "select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            Cursor cc = dbhelper.getReadableDatabase().rawQuery(sql, null);
            int inc=0;String Agname,AgCode;
            while (cc.moveToNext()) {
                Agname = cc.getString(cc.getColumnIndex("AgencyName"));
                AgCode = cc.getString(cc.getColumnIndex("AgencyCode"));
                AgencyCode1.add(String.valueOf(AgCode.toString())+" - "+Agname.toString());
                // Only the first row's code is stored, giving sglbAgencyCode a default before any
                // selection is made.
                if (inc==0){sglbAgencyCode=AgCode ;}
                ++inc;
            }
            ArrayAdapter<String> CSMadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, AgencyCode1);
            CSMadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboBDaylistAgency.setAdapter(CSMadapter);

            Month.clear();
            // These names must match the strings the listeners and the click handler compare
            // against to derive the window code.
            Month.add("BELATED");Month.add("TODAYS");Month.add("TOMOROW");Month.add("ADVANCE");
            ArrayAdapter<String> MCSMadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Month);
            MCSMadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CboBDaylistMonths.setAdapter(MCSMadapter);
        } catch (Exception e){Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();}
    }

}
