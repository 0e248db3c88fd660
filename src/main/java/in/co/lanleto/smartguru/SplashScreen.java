/*
 * Shows a splash screen, prepares the local license database, and after a short delay sends the
 * user either to the daily poster screen or to mobile-number entry. The delayed task reads the
 * first LicenseDetails row, copies its values into default SharedPreferences, and starts the
 * chosen activity. The database must be created and opened in onCreate before the delayed read
 * runs. Any exception during the read ends the task without starting an activity.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

import ks.sqlite.helper.DBHelper;

public class SplashScreen extends AppCompatActivity {

    public String AgentName;
    public String Mobile;
    public String RenewalDate;
    public String FlagActive;
    public String AgencyType;
    public String Add1;
    public String Add2;
    public String Email;
    public String MobileAlt;

    public String SA_Dealer_Mobile ;

    /**
     * Delay in milliseconds before the license check runs, so 1500 is 1.5 seconds.
     */
    private static int SPLASH_TIME_OUT = 1500;

    DBHelper dbhelper;
    SharedPreferences prefs;
    private SQLiteDatabase db;
    SharedPreferences.Editor editor;

    Intent iR;

    ArrayList<String> Regdata = new ArrayList<>();

    public int FlagCheck ;
    public int SA_ID ;
    public String SA_AgencyName ;
    public String SA_AgencyType ;
    public String SA_Branch ;
    public String SA_Add1 ;
    public String SA_Add2 ;
    public String SA_Mobile ;
    public String SA_Email;
    public String SA_AgencyCode ;
    /**
     * Static product code with a starting value of 1; this class does not change it.
     */
    public static int SA_ProCode = 1 ;
    public String SA_Flag_Active ;
    public String SA_Dealer ;
    public String SA_Flag_Demo ;
    public String SA_Renewal_Date ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        // An IOException from createDataBase is only printed, and start-up continues to
        // openDataBase.
        dbhelper = new DBHelper(this);
        try {
            dbhelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        dbhelper.openDataBase();

        // The Handler is bound to the main thread's looper, so the database work below runs on the
        // UI thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AgentName = "";
                Mobile = "";
                // Add the MobileAlt column when an older database lacks it
                try{
                    // This probe query throws if the MobileAlt column is missing, and the catch
                    // then adds the column; a failure of the ALTER is ignored.
                    dbhelper.getReadableDatabase().rawQuery("select MobileAlt from LicenseDetails", null).getCount();
                }catch(Exception e){
                    try{
                        dbhelper.getWritableDatabase().execSQL( "Alter Table LicenseDetails Add Column MobileAlt VARCHAR" );
                    }catch(Exception ee){

                    }
                }
                try {
                    Cursor cur = dbhelper.getReadableDatabase().rawQuery("select AgentName,Mobile,RenewalDate,FlagActive,AgencyType,Add1,Add2,Email,MobileAlt from LicenseDetails", null);

                    // getColumnIndexOrThrow throws if a column is missing, which skips to the
                    // catch. Otherwise each field holds its column index as text, so with an empty
                    // table AgentName stays "0" and Mobile stays "1".
                    AgentName = String.valueOf(cur.getColumnIndexOrThrow("AgentName"));
                    Mobile = String.valueOf(cur.getColumnIndexOrThrow("Mobile"));
                    RenewalDate = String.valueOf(cur.getColumnIndexOrThrow("RenewalDate"));
                    FlagActive = String.valueOf(cur.getColumnIndexOrThrow("FlagActive"));
                    AgencyType = String.valueOf(cur.getColumnIndexOrThrow("AgencyType"));
                    Add1 = String.valueOf(cur.getColumnIndexOrThrow("Add1"));
                    Add2 = String.valueOf(cur.getColumnIndexOrThrow("Add2"));
                    Email = String.valueOf(cur.getColumnIndexOrThrow("Email"));

                    // Renewal date and active flag get defaults here because their columns may be
                    // null in the row.
                    RenewalDate = "";
                    FlagActive = "0";

                    // Only the first row is read. Columns 0, 1, 4, 5 and 7 are used without a null
                    // check, while 2, 3, 6 and 8 have defaults.
                    if (cur.moveToFirst()) {
                        AgentName = cur.getString(0).toString();
                        Mobile = cur.getString(1).toString();

                        if (cur.getString(2) != null) {
                            RenewalDate = cur.getString(2).toString();
                        }
                        if (cur.getString(3) != null) {
                            FlagActive = cur.getString(3).toString();
                        }
                        AgencyType = cur.getString(4).toString();
                        Add1 = cur.getString(5).toString();
                        Add2 = cur.isNull(6) ? "" : cur.getString(6).toString();
                        Email = cur.getString(7).toString();

                        MobileAlt = "";
                        if( cur.getString(8) != null ){
                            MobileAlt = cur.getString(8).toString();
                        }
                    }

                    cur.close();

                    Intent intent = new Intent(SplashScreen.this, activity_todays_poster.class);

                    // A missing, empty or "0" agent name means no license row was found; for
                    // example, an empty table leaves AgentName as "0" and routes the user to
                    // activity_mobile.
                    if(AgentName == null || AgentName.isEmpty() || AgentName.equals("0")){
                        intent = new Intent(SplashScreen.this, activity_mobile.class);
                    }

                    intent.putExtra("Mobile", Mobile);   // Pass Value
                    // FLAG_ACTIVITY_NEW_TASK is set before the target activity starts; finish()
                    // then removes the splash screen from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Each value is committed on its own. The mobile number is stored under both
                    // "SAMOBILE" and "Mobile". MobileAlt is only set when a row exists, so without
                    // a row String.valueOf stores the text "null".
                    editor.putString("SAMOBILE", String.valueOf(Mobile));
                    editor.commit();
                    editor.putString("FlagActive", String.valueOf(FlagActive));
                    editor.commit();
                    editor.putString("AgentName", String.valueOf(AgentName));
                    editor.commit();
                    editor.putString("Mobile", String.valueOf(Mobile));
                    editor.commit();
                    editor.putString("AgencyType", String.valueOf(AgencyType));
                    editor.commit();
                    editor.putString("Add1", String.valueOf(Add1));
                    editor.commit();
                    editor.putString("Add2", String.valueOf(Add2));
                    editor.commit();
                    editor.putString("Email", String.valueOf(Email));
                    editor.commit();
                    editor.putString("MobileAlt", String.valueOf(MobileAlt));
                    editor.commit();
                    startActivity(intent);
                    finish();

                }catch(Exception e){

                }
            }
        }, SPLASH_TIME_OUT);
    }


}
