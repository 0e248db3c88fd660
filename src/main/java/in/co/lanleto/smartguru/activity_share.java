/*
 * Builds a shareable text message from the "FlagMsg" intent extra plus an advisor signature, shows
 * it in TxtMessage, and hands the displayed text to the system share chooser. onCreate reads
 * FlagActive, AgentName and Mobile from the first LicenseDetails row, falling back to "0" or empty
 * strings when there is no row or a column is null. The close button is shown only when the
 * "FlagGreetings" extra equals "True". FunMarathiNo converts a digit string into Devanagari
 * digits.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

public class activity_share extends AppCompatActivity {

    DBHelper dbhelper;
    public String StrMsg = "";
    public String StrNum;
    /**
     * Static, so the last value read is shared by every instance of this activity; it is "0"
     * unless the first LicenseDetails row holds a non-null value.
     */
    public static String FlagActive;
    public String FlagMsg;
    public String PolicyNo;
    String Age;
    String DOB;
    String InsurdName;
    String Sum;
    String DOC;
    String MaturityDt;
    String PPT;
    String Mode;
    String Term;
    String Plan;
    public String Premium;
    public String FupDt;
    String Status;
    public String AgentName;
    public String Mobile;
    public String AgentNameMarathi;
    public String FlagGreetings;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper = new DBHelper(this);
        SQLiteDatabase db = dbhelper.getReadableDatabase();

        String neededExecuteCommand = "select FlagActive from LicenseDetails";

        Cursor c = db.rawQuery(neededExecuteCommand, null);

        // Throws IllegalArgumentException if the query result has no FlagActive column, before any
        // row is read.
        String FlagActive1 = String.valueOf(c.getColumnIndexOrThrow("FlagActive"));
        FlagActive="0";
        if (c.moveToFirst()) {
            if (c.getString(0)!=null) FlagActive= c.getString(0).toString();
        }

        FlagMsg=getIntent().getExtras().getString("FlagMsg");

        FlagGreetings=getIntent().getExtras().getString("FlagGreetings");
        // A missing extra becomes "False", so the equals check at the end of onCreate never runs
        // on null.
        if (FlagGreetings == null)  FlagGreetings="False";

        AgentName="";
        Mobile="";
        AgentNameMarathi="";

        SQLiteDatabase db1 = dbhelper.getReadableDatabase();

        String neededExecuteCommand_1="select AgentName,Mobile,Add1 from LicenseDetails";

        Cursor c1 = db1.rawQuery(neededExecuteCommand_1,null);

        String FAgentName_1 = String.valueOf(c1.getColumnIndexOrThrow("AgentName"));
        String FMobile_1 = String.valueOf(c1.getColumnIndexOrThrow("Mobile"));;
        // Only the first row is read, by column position: 0 is AgentName and 1 is Mobile.
        if (c1.moveToFirst()) {
            if (c1.getString(0)!=null) AgentName = c1.getString(0).toString();
            if (c1.getString(1)!=null) Mobile = c1.getString(1).toString();
        }

        // For AgentName "Ravi" and Mobile "98", the signature is two blank lines, then "Your
        // Insurance Advisor,", "Ravi" and "98" on separate lines.
        String SignatureMsg="\n\nYour Insurance Advisor,\n" + AgentName + "\n" + Mobile;

        StrMsg=FlagMsg+SignatureMsg;

        textView = (TextView) findViewById(R.id.TxtMessage);
        textView.setText(StrMsg);

        Button btn1 = (Button) findViewById(R.id.btnclosegreetings);

        // Hidden by default so that it appears only in greetings mode.
        btn1.setVisibility(View.GONE);

        if (FlagGreetings.equals("True")){ btn1.setVisibility(View.VISIBLE);}
    }
    // menu click on left arrow key
    public boolean onSupportNavigateUp(){
        // Closing the activity returns to the previous screen, and returning true marks the up
        // navigation as handled.
        finish();
        return true;
    }

    public String  FunMarathiNo(String StrNumber) {

        int j;

        j = 1;

        String StrReturn="";

        // keeps the previous digit for characters that are not mapped
        String Str1 = "";

        for (int i = 0; i < StrNumber.length(); i++) {

            // j always stays one ahead of i, so this takes one character; for example, "1.5"
            // becomes "१.५".
            String Str = StrNumber.substring(i, j);

            if (Str.equals("0")) {Str1 = "०";}

            if (Str.equals("1")) {Str1 = "१";}

            if (Str.equals("2")) {Str1 = "२";}

            if (Str.equals("3")) {Str1 = "३";}

            if (Str.equals("4")) {Str1 = "४";}

            if (Str.equals("5")) {Str1 = "५";}

            if (Str.equals("6")) {Str1 = "६";}

            if (Str.equals("7")) {Str1 = "७";}

            if (Str.equals("8")) {Str1 = "८";}

            if (Str.equals("9")) {Str1 = "९";}

            if (Str.equals(".")) {Str1 = ".";}

            // An unmapped first character adds an empty string, because Str1 starts empty.
            if (StrReturn.equals("")) {StrReturn = Str1;
            } else {StrReturn = StrReturn + Str1;
            }
            j = j + 1;
        }

        return StrReturn;
    }
    public void clickFuncPolicyShare(View view){
        // Any exception while building or starting the share is shown as a long toast instead of
        // ending the activity.
        try {
        textView = (TextView) findViewById(R.id.TxtMessage);
        // Shares the text currently displayed rather than the StrMsg value built in onCreate.
        StrMsg = textView.getText().toString();

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, StrMsg);

        startActivity(Intent.createChooser(sharingIntent, "Share Via"));

    } catch (Exception ex) {Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();  }

    }
    public void  clickFuncclosegreetings(View view) {
    }

}
