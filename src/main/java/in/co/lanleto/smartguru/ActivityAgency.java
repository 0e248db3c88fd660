/*
 * Keeps a local list of agency records in the AgencyMaster SQLite table. On creation it makes sure
 * the extra columns exist, then loads every row into parallel arrays that back a list. Tapping a
 * row or the add action inflates a fresh dialog whose views are stored in shared fields. The save
 * handler then inserts or updates depending on the button caption, and the delete handler removes
 * rows by code after a confirmation. showCompDialog must run before any dialog field is used, and
 * FillList reruns after each write so list positions keep matching the arrays. When the MPIN box
 * is checked on save, the entered values go to activity_mpin and this screen finishes.
 */
package in.co.lanleto.smartguru;

import GlobalFunctions.ShareData;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import ks.sqlite.helper.DBHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ActivityAgency extends AppCompatActivity {
    DBHelper dbhelper;
    private SQLiteDatabase db;
    /**
     * Scratch counter reused for different things: the row count in FillList, the duplicate-code
     * count, and the next SrNo during an insert.
     */
    int CntRec=0;
    /**
     * These views are rebound each time a dialog is inflated, so they always point into the most
     * recently shown dialog.
     */
    EditText TxtAgenyNm,TxtAgencyCd,TxtAgenyPwd,TxtAgencyDOB,TxtAgencyMPIN,TxtAgncySrNo;
    Button btnSave,CmdAgencyDel;
    View dialogViewMix;
    AlertDialog alertDialogMix;
    /**
     * Parallel arrays rebuilt by FillList; index i in every array describes the same row, in the
     * order the select query returned it.
     */
    String[] ArrSrNo,ArrAgencyName,ArrAgencyCode,ArrPassword,ArrDOB,ArrACCESSTOKEN,ArrMPIN,ArrMPINACCESSTOKEN,ArrUserKey,ArrMobileNumber;
    ListView list;
    ViewGroup viewGroup;
    /**
     * Set to the last tapped list position; because it is static it is shared across instances of
     * this activity.
     */
    public static int ShowListPosition;
    CheckBox ChkSetMPIN,ChkShowPwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper=new DBHelper(ActivityAgency.this);
        // The writable handle is used for the schema changes and all writes, while reads go
        // through getReadableDatabase.
        db = dbhelper.getWritableDatabase();
        // Add the columns missing from older databases
        try {
            // Selecting a column that does not exist throws, and that exception is what triggers
            // the ALTER below; getCount forces the query to run.
            Cursor c=dbhelper.getReadableDatabase().rawQuery("select UserKey from AgencyMaster",null);
            c.getCount();
        }
        catch(Exception d)
        {
            try {
                // Both ALTERs sit in one try, so if the first throws, the second is skipped too;
                // errors are ignored so onCreate always carries on.
                db.execSQL("Alter Table AgencyMaster Add Column UserKey VARCHAR");
                db.execSQL("Alter Table AgencyMaster Add Column MobileNumber VARCHAR");
            } catch (Exception e) {

            }
        }

        try {
            // Separate probe for sMobileNumber, the column FillList actually reads; the
            // MobileNumber column added above is not read anywhere in this class.
            Cursor c=dbhelper.getReadableDatabase().rawQuery("select sMobileNumber from AgencyMaster",null);
            c.getCount();
        }
        catch(Exception d)
        {
            try {
                db.execSQL("Alter Table AgencyMaster Add Column sMobileNumber VARCHAR");
            } catch (Exception e) {

            }
        }
        // Builds the list once the schema checks are done, so the select of all ten columns can
        // find them.
        FillList();
    }

    /**
     * The action bar up arrow just finishes this activity and reports the event as handled.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    public void clickFunCancel(View view) {
        // alertDialogMix is only assigned in showCompDialog, so this assumes a dialog has been
        // shown.
        alertDialogMix.dismiss();
    }
    public void clickFunDel(View view) {
        try {
            // The delete asks for confirmation first and cannot be cancelled by tapping outside,
            // because setCancelable is false.
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
            alertDialog.setTitle("Smart Guru");
            alertDialog.setIcon(R.drawable.ic_launcher);
            alertDialog.setCancelable(false);
            alertDialog.setMessage("Do you want to Delete this Record?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String SqlStr="delete from AgencyMaster where AgencyCode=?";
                    // Deletes by the code currently typed in the dialog, not by SrNo, so every row
                    // with that AgencyCode is removed.
                    db.execSQL(SqlStr, new Object[]{TxtAgencyCd.getText().toString()});
                    Toast.makeText(getApplicationContext(), "Record Deleted Successfully",
                            Toast.LENGTH_SHORT).show();
                    // Closes the edit dialog and rebuilds the arrays so list positions match the
                    // remaining rows.
                    alertDialogMix.dismiss();
                    FillList();
                }
            });
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.create().show();
        }
        catch (Exception e) {
        }
    }
    public void clickFunAdd(View view) {
        try {
            String AgencyNm,AgencyCd,AgncyPwd,AgencyDOB,AgencyMPIN;
            // Checks run in field order, and the first empty one shows a toast and returns,
            // leaving the dialog open for correction.
            if (TxtAgenyNm.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter Agency Name",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (TxtAgencyCd.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter Agency Code",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (TxtAgenyPwd.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter Password",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (TxtAgencyDOB.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter Date Of Birth",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // Guarantees a non-null Editable before the toString calls below.
            if (TxtAgencyMPIN.getText()==null){
                TxtAgencyMPIN.setText("");
            }
            // Looked up again from the current dialog because each showCompDialog call inflates
            // new views.
            ChkSetMPIN=(AppCompatCheckBox) dialogViewMix.findViewById(R.id.ChkMPIN);
            // An MPIN is only required when the Set/Reset MPIN box is ticked.
            if (ChkSetMPIN.isChecked()){
                if (TxtAgencyMPIN.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter MPIN",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            AgencyNm = TxtAgenyNm.getText().toString().trim();
            AgencyCd = TxtAgencyCd.getText().toString().trim();
            AgncyPwd = TxtAgenyPwd.getText().toString().trim();
            AgencyDOB = TxtAgencyDOB.getText().toString().trim();
            AgencyMPIN = TxtAgencyMPIN.getText().toString().trim();
            CmdAgencyDel.setVisibility(View.GONE);
            String SqlStr;
            Object[] SqlArgs;
            // The caption picks the mode: clickFunAddAgency sets "Add", and a row tap sets
            // "Update".
            if (btnSave.getText().toString().equals("Add")) {
                // An insert is refused when the code already exists, so codes added through this
                // path stay unique.
                Cursor c = dbhelper.getReadableDatabase().rawQuery("select count(*) from AgencyMaster where AgencyCode=?", new String[]{AgencyCd});
                c.moveToFirst();
                CntRec = c.getInt(0);
                if (CntRec > 0) {
                    Toast.makeText(getApplicationContext(), "This Agency Already Exists",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // New SrNo is 1 for an empty table, otherwise max(SrNo)+1; for example, with rows
                // 1, 2 and 5 the next is 6, so gaps left by deletes are not reused.
                c = dbhelper.getReadableDatabase().rawQuery("select count(*) from AgencyMaster", null);
                c.moveToFirst();
                CntRec = c.getInt(0);
                c.close();
                if (CntRec == 0) {
                    CntRec = 1;
                } else {
                    c = dbhelper.getReadableDatabase().rawQuery("select max(SrNo) from AgencyMaster", null);
                    c.moveToFirst();
                    CntRec = c.getInt(0);
                    c.close();
                    CntRec = CntRec + 1;
                }
                // The access token starts as an empty string; the MPIN-related columns are not
                // written by this insert.
                SqlStr = " insert into AgencyMaster(SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN) values\n" +
                        "(?,?,?,?,?,'')";
                SqlArgs = new Object[]{CntRec, AgencyNm, AgencyCd, AgncyPwd, AgencyDOB};
            } else {
                // The update is keyed by SrNo, so the code itself may change, and both stored
                // tokens are blanked on every edit.
                SqlStr = " update AgencyMaster set AgencyName=?,AgencyCode=?,Password=?,DOB=?,ACCESSTOKEN='',MPINACCESSTOKEN='' where SrNo=?";
                // parseInt throws on empty or non-numeric text; that goes to the catch below,
                // which shows the message as a toast.
                SqlArgs = new Object[]{AgencyNm, AgencyCd, AgncyPwd, AgencyDOB, Integer.parseInt(TxtAgncySrNo.getText().toString())};
            }
            db.execSQL(SqlStr, SqlArgs);
            alertDialogMix.dismiss();
            ChkSetMPIN=(AppCompatCheckBox) dialogViewMix.findViewById(R.id.ChkMPIN);
            // With MPIN ticked, the saved values go to activity_mpin and this screen closes;
            // otherwise only the list is refreshed.
            if (ChkSetMPIN.isChecked()){
                Intent ie = new Intent(this, activity_mpin.class);
                ie.putExtra("AgencyName", AgencyNm);
                // setFlags replaces the flags on each call, so the repeated calls leave just
                // FLAG_ACTIVITY_NEW_TASK set.
                ie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ie.putExtra("AgencyCode", AgencyCd);
                ie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ie.putExtra("Password", AgncyPwd);
                ie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ie.putExtra("DOB", AgencyDOB);
                ie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ie.putExtra("MPIN", AgencyMPIN);
                ie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ie);
                finish();
            }
            else
            {
                FillList();
            }
        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_SHORT).show();
        }
    }
    private void FillList() {
        try {
            // Counts the rows first so every array can be sized exactly; with zero rows the arrays
            // are empty and the list shows nothing.
            Cursor c = dbhelper.getReadableDatabase().rawQuery("select count(*) from AgencyMaster", null);
            c.moveToFirst();
            CntRec = c.getInt(0);
            c.close();
            ArrSrNo = new String[CntRec];
            ArrAgencyName = new String[CntRec];
            ArrAgencyCode = new String[CntRec];
            ArrPassword = new String[CntRec];
            ArrDOB = new String[CntRec];
            ArrACCESSTOKEN = new String[CntRec];
            ArrMPIN = new String[CntRec];
            ArrMPINACCESSTOKEN = new String[CntRec];
            ArrUserKey= new String[CntRec];
            ArrMobileNumber= new String[CntRec];
            // Column order here fixes the cursor indices 0 to 9 used below and the order of the
            // arrays passed to the adapter.
            Cursor curs = dbhelper.getReadableDatabase().rawQuery("select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN,UserKey,sMobileNumber from AgencyMaster", null);
            curs.moveToFirst();
            for (int i = 0; i < CntRec; i++) {
                try {
                    // Columns 0 to 5 are converted directly; any exception is caught per row and
                    // shown as a toast.
                    ArrSrNo[i] = curs.getString(0).toString();
                    ArrAgencyName[i] = curs.getString(1).toString();
                    ArrAgencyCode[i] = curs.getString(2).toString();
                    ArrPassword[i] = curs.getString(3).toString();
                    ArrDOB[i] = curs.getString(4).toString();
                    ArrACCESSTOKEN[i] = curs.getString(5).toString();
                    // MPIN, its token, UserKey and sMobileNumber may be NULL, for example in rows
                    // from before the ALTERs, and then stay null in their arrays.
                    if (curs.getString(6)!=null){
                        ArrMPIN[i] = curs.getString(6).toString();
                    }
                    if (curs.getString(7)!=null) {
                        ArrMPINACCESSTOKEN[i] = curs.getString(7).toString();
                    }
                    if (curs.getString(8)!=null) {
                        ArrUserKey[i] = curs.getString(8).toString();
                    }
                    if (curs.getString(9)!=null) {
                        ArrMobileNumber[i] = curs.getString(9).toString();
                    }
                    curs.moveToNext();
                }
                catch (Exception e) {
                    Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
            }
            // The adapter gets the same arrays the click handler indexes, which keeps a tapped
            // position aligned with its row data.
            CustomListAgency adapter = new CustomListAgency(ActivityAgency.this, ArrSrNo, ArrAgencyName, ArrAgencyCode, ArrPassword, ArrDOB, ArrACCESSTOKEN,ArrMPIN,ArrMPINACCESSTOKEN,ArrUserKey,ArrMobileNumber);
            list = (ListView) findViewById(R.id.listAgency);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                    // Copies the row values before showCompDialog replaces the dialog views, then
                    // fills the new views with them.
                    ShowListPosition=position;
                    String _ArrSrNo=ArrSrNo[position];
                    String _ArrAgencyName=ArrAgencyName[position];
                    String _ArrAgencyCode=ArrAgencyCode[position];
                    String _ArrPassword=ArrPassword[position];
                    String _ArrDOB=ArrDOB[position];
                    String _ArrACCESSTOKEN=ArrACCESSTOKEN[position];
                    String _ArrMPIN=ArrMPIN[position];
                    String _ArrMPINACCESSTOKEN=ArrMPINACCESSTOKEN[position];
                    String _ArrUserKey=ArrUserKey[position];
                    String _ArrMobileNumber=ArrMobileNumber[position];
                    // Inflates a fresh dialog and rebinds btnSave and CmdAgencyDel, so each view
                    // reference below must be looked up again from dialogViewMix.
                    showCompDialog();
                    TxtAgncySrNo=(EditText) dialogViewMix.findViewById(R.id.TxtAgencySrNo);
                    TxtAgenyNm=(EditText) dialogViewMix.findViewById(R.id.TxtAgencyName);
                    TxtAgencyCd=(EditText) dialogViewMix.findViewById(R.id.TxtAgencyCode);
                    TxtAgenyPwd=(EditText) dialogViewMix.findViewById(R.id.TxtPassword);
                    TxtAgencyDOB=(EditText) dialogViewMix.findViewById(R.id.TxtDOB);
                    TxtAgencyMPIN=(EditText) dialogViewMix.findViewById(R.id.TxtMPIN);
                    ChkShowPwd=(AppCompatCheckBox) dialogViewMix.findViewById(R.id.ChkShowPassword);
                    ChkShowPwd.setChecked(false);
                    // Ticking the box swaps the transformation: HideReturns shows the password as
                    // plain text and Password masks it again.
                    ChkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                TxtAgenyPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            } else {
                                TxtAgenyPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            }
                        }
                    });
                    // "Update" sends the next save through the update branch of clickFunAdd.
                    btnSave.setText("Update");
                    // SrNo is placed in TxtAgncySrNo, which the update branch parses to find the
                    // row to change.
                    TxtAgncySrNo.setText(_ArrSrNo);
                    TxtAgenyNm.setText(_ArrAgencyName);
                    TxtAgencyCd.setText(_ArrAgencyCode);
                    TxtAgenyPwd.setText(_ArrPassword);
                    TxtAgencyDOB.setText(_ArrDOB);
                    TxtAgencyMPIN.setText(_ArrMPIN);
                    ChkSetMPIN=(AppCompatCheckBox) dialogViewMix.findViewById(R.id.ChkMPIN);
                    // The box always starts unticked, so saving an edit opens the MPIN screen only
                    // if the user ticks it.
                    ChkSetMPIN.setChecked(false);
                    ChkSetMPIN.setText("Set MPIN");
                    // Both tests run in sequence, and the null test comes second, so it sets the
                    // final caption back to "Set MPIN" whenever either value is null.
                    if (_ArrUserKey!="" && _ArrMobileNumber!=""){
                        ChkSetMPIN.setText("Reset MPIN");
                    }
                    if (_ArrUserKey==null || _ArrMobileNumber==null){
                        ChkSetMPIN.setText("Set MPIN");
                    }
                    // Delete is offered only in edit mode; clickFunAdd hides it again on save.
                    CmdAgencyDel.setVisibility(View.VISIBLE);
                }
            });
        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_SHORT).show();
        }
    }
    public void clickFunAddAgency(View view) {
        // Opens an empty dialog in add mode; TxtAgncySrNo is not bound here because only the
        // update branch reads it.
        showCompDialog();
        btnSave=(Button) dialogViewMix.findViewById(R.id.CmdAgencyAdd);
        TxtAgenyNm=(EditText) dialogViewMix.findViewById(R.id.TxtAgencyName);
        TxtAgencyCd=(EditText) dialogViewMix.findViewById(R.id.TxtAgencyCode);
        TxtAgenyPwd=(EditText) dialogViewMix.findViewById(R.id.TxtPassword);
        TxtAgencyDOB=(EditText) dialogViewMix.findViewById(R.id.TxtDOB);
        TxtAgencyMPIN=(EditText) dialogViewMix.findViewById(R.id.TxtMPIN);
        ChkShowPwd=(AppCompatCheckBox) dialogViewMix.findViewById(R.id.ChkShowPassword);
        ChkShowPwd.setChecked(false);
        ChkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TxtAgenyPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    TxtAgenyPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        ChkSetMPIN=(AppCompatCheckBox) dialogViewMix.findViewById(R.id.ChkMPIN);
        ChkSetMPIN.setChecked(false);
        // "Add" makes clickFunAdd take the insert branch with a duplicate check and a new SrNo.
        btnSave.setText("Add");
    }
    private void showCompDialog()
    {
        viewGroup =(ViewGroup)findViewById(android.R.id.content);
        // Inflated against the content view for layout parameters without attaching it there; the
        // builder's setView then hosts it.
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.addagency, viewGroup, false);
        btnSave=(Button) dialogViewMix.findViewById(R.id.CmdAgencyAdd);
        CmdAgencyDel=(Button) dialogViewMix.findViewById(R.id.CmdAgencyDel);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setView(dialogViewMix);
        // Each call creates a new dialog and overwrites alertDialogMix, so cancel, delete and save
        // always act on the latest one.
        alertDialogMix=builder.create();
        alertDialogMix.show();
    }
}
