/*
 * Keeps the app's local SQLite policy data in step with a remote SQL server and with bundled
 * assets. It uploads the local Policies table to a remote PoliciesFUP table over JDBC and restores
 * one agency's PoliciesFUP rows into Policies. It also deletes one agency's local rows, and
 * repairs the schema while reloading rate tables from assets and commission rates from a fetched
 * list. Some button handlers confirm and start a task directly; others open the dbbkprestore
 * dialog, whose spinner sets the shared sAgencyCode and whose submit button text ("Restore" or
 * "Clear") later picks the action in clickRestoreDB. The heavy work runs in AsyncTask subclasses
 * that share the activity's fields, including db, the per-record strings and the success markers
 * responseText, iidone and iidonecomm. Most tasks set DIALOG_Download_PROGRESS before calling
 * showDialog, because onCreateDialog picks the dialog style from that state.
 */
package in.co.lanleto.smartguru;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import ks.sqlite.helper.DBHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inner task classes read and write this activity's fields directly rather than passing
 * values, so tasks that run at the same time share the per-record fields, the db handle and the
 * dialog state.
 */
public class activity_database extends AppCompatActivity {
    /**
     * Several tasks replace this with a fresh DBHelper inside doInBackground; code on the main
     * thread uses whichever instance was stored last.
     */
    DBHelper dbhelper;
    /**
     * Writable handle used by FunClearDatabase and the tasks; each task reopens it from its own
     * DBHelper before writing, so after a task runs this points at that task's handle.
     */
    private SQLiteDatabase db;
    TextView lbldbbkpMessage;
    Spinner CbodbbkpAgency;
    ViewGroup viewGroup;
    View dialogViewMix;
    AlertDialog alertDialogMix;
    String  sMode;
    /**
     * Success marker for restore and backup: those tasks clear it at start and set it to "200"
     * only on their success path, and their onPostExecute shows the success toast only when it
     * contains "200".
     */
    String responseText = "";
    Button btnDBSubmit;
    String sOldFup, sDOB;
    /**
     * Flat list from MyPolicies in FunRestoreDatabase; DownloadFileFromURL reads it in groups of
     * 39 strings, so its size must be a multiple of 39 for every group to import.
     */
    ArrayList<String> Poldata = new ArrayList<String>();
    /**
     * Scratch count that each schema probe in AsyncTaskInitializeDatabase overwrites with its
     * cursor's row count; only whether the probe throws affects what happens next.
     */
    int CntAllPolRec=0;

    /**
     * Number of records the current import processes: rows fetched in AsyncTaskPolicyRestore, or
     * list size divided by the group length in DownloadFileFromURL and DownloadCommissionRates.
     */
    public static int sCount;
    /**
     * SA_AgencyCode holds the agency code sent with backed-up rows; FlagActive is read from
     * LicenseDetails during initialize and defaults to "0". Both are static, so their values
     * outlive this activity instance.
     */
    public static String SA_AgencyCode,FlagActive;

    AsyncTaskInitializeDatabase asyncTaskDatabase = null;
    AsyncTaskPolicyBackup asyncTaskDatabasebkp = null;
    DownloadCommissionRates asyncTaskCommissionRates = null;

    public String sDownloadMessage = "";
    /**
     * Working values for one record; the import and upload loops overwrite them row by row, so
     * after a loop they hold the last row processed.
     */
    String sAgencyCode, PolicyNo, InsurdName, sDOC, DOB, Age, sPlan, Term, PPT,
            sSum, Premium, sStatus, sMobile, sAddress, sNominee, sNomineeRelation, sFUP, sMaturity, sPolicyStatus,
            sComm,sTotalPrem, sPaidUp, sBonus, sLoanValue, sSurValue,sFlagFullName,sAgncyType,sEmail,sNEFT,sNACH,sBankName,
            sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode,sAccHolderName,sPhotoPath;
    /**
     * Column buffers for AsyncTaskPolicyRestore, where index i in every array belongs to the i-th
     * fetched PoliciesFUP row; each restore allocates them anew with 10000 slots.
     */
    String[] sAgencyCodeArr,PolicyNoArr, InsurdNameArr, DOCArr, sDOBArr, AgeArr, sPlanArr, TermArr, PPTArr,
            sSumArr, PremiumArr, sStatusArr, sModeArr, sMobileArr, sAddressArr, sNomineeArr, sNomineeRelationArr,
            sFUPArr, sMaturityArr, sPolicyStatusArr, sCommArr, sTotalPremArr,sPaidUpArr, sBonusArr, sSurValueArr, sLoanValueArr,sFlagFullNameArr
            ,sOldFupArr,sAgncyTypeArr,sEmailArr,sNEFTArr,sNACHArr,sBankNameArr,
            sAccNumberArr,sIFSCArr,sMICRArr,sBankCodeArr,sBranchCodeArr,sAccHolderNameArr,sPhotoPathArr;
    /**
     * Activity-owned dialog created in onCreate; it is separate from pDialog, which comes from
     * onCreateDialog, so calls on one do not affect the other.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Selects what onCreateDialog builds: 0 and 5 give initialize spinners, 1 a commission
     * spinner, 3 the restore progress bar, 4 the backup spinner and 999 no dialog. Being static,
     * the value is shared across instances of the activity in the process.
     */
    public static int DIALOG_Download_PROGRESS;
    /**
     * Dialog id that DownloadFileFromURL passes to showDialog and dismissDialog; together with
     * state 3 it yields a horizontal bar.
     */
    public static final int progress_bar_type = 0;
    /**
     * Completion flags: the initialize task sets iidone and the commission task sets iidonecomm to
     * 1 only after their last step, and their onPostExecute reads them to pick the success or
     * error toast.
     */
    int iidone = 0,iidonecomm=0;
    /**
     * Most recently created dialog from onCreateDialog; the restore and import tasks call setMax
     * and setProgress on it.
     */
    public ProgressDialog pDialog;
    /**
     * Result list from WebPoliciesFUPJSON or PoliciesBackup; a null result is reported as a
     * technical error.
     */
    ArrayList<String> Regdata = new ArrayList<String>();
    /**
     * Flat list from FunCommissionRates, read 15 strings per plan by DownloadCommissionRates; a
     * null value means the fetch gave nothing to store.
     */
    ArrayList<String> RegdataCommRate = new ArrayList<String>();
    /**
     * Working values for one COMMISSION_RATES row, filled from RegdataCommRate in the same order
     * as the insert's columns.
     */
    public String plan_code,term_15_a,term_15_b,term_15_c,term_10to14_a,term_10to14_b,term_10to14_c,term_5to9_a,term_5to9_b,
            term_5to9_c,term_2to4_a,term_2to4_b,term_2to4_c,bonus_comm,singlemode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_database);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Opens the helper and a writable database once here; FunClearDatabase writes through this
        // db, while the tasks reopen their own.
        dbhelper = new DBHelper(this);
        db = dbhelper.getWritableDatabase();

        mProgressDialog = new ProgressDialog(this);
        // Starts at state 0 so a dialog created before any task changes the state is the
        // initialize spinner.
        DIALOG_Download_PROGRESS = 0;
    }
    /**
     * Closes the activity when the action bar's up arrow, enabled in onCreate, is pressed;
     * returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }


    /**
     * Asks for confirmation and then uploads local policies through AsyncTaskPolicyBackup;
     * choosing No only closes the prompt. Any exception while building the prompt is shown as a
     * long toast.
     */
    public void clickFunBackup(View view){
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Smart Guru");
            dialog.setIcon(R.drawable.ic_launcher);
            dialog.setCancelable(false);
            dialog.setMessage("Do you want to take Database backup?");

            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Resets the state before the task starts; the task's onPreExecute then
                    // switches to state 4 and shows dialog id 4.
                    DIALOG_Download_PROGRESS = 0;
                    asyncTaskDatabasebkp=new AsyncTaskPolicyBackup();
                    new AsyncTaskPolicyBackup().execute("");
                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alert=dialog.create();
            alert.show();
        }
        catch(Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Opens the agency dialog in Clear mode. showCompDialog must run first because FillAgency
     * looks up its views inside dialogViewMix, and FillAgency must run before the two setText
     * calls because it assigns lbldbbkpMessage and btnDBSubmit.
     */
    public void clickFunClearDatabase(View view){
        try {
            showCompDialog();
            FillAgency();
            this.lbldbbkpMessage.setText("Select Agency For Clear Records");
            this.btnDBSubmit.setText("Clear");
        }
        catch(Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the same agency dialog in Restore mode; the button text set here is what
     * clickRestoreDB later compares against to choose the action.
     */
    public void clickFunRestore(View view){
        try {
            showCompDialog();
            FillAgency();
            this.lbldbbkpMessage.setText("Select Agency For Database Backup");
            this.btnDBSubmit.setText("Restore");
        }
        catch(Exception ex) {
            Toast.makeText(getApplicationContext(), ex.toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dismisses both dialogs; alertDialogMix is assigned only by showCompDialog, so that dialog
     * must have been opened at least once before this runs.
     */
    public void clickFuncClose(View view) {
        mProgressDialog.dismiss();
        alertDialogMix.dismiss();
    }

    /**
     * Confirms and runs the action named by btnDBSubmit's text: "Restore" starts
     * AsyncTaskPolicyRestore and "Clear" calls FunClearDatabase. With any other text the prompt
     * has no message and Yes does nothing.
     */
    public void clickRestoreDB(View view){
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Smart Guru");
            dialog.setIcon(R.drawable.ic_launcher);
            dialog.setCancelable(false);
            if(btnDBSubmit.getText().toString().equals("Restore"))
            {
                dialog.setMessage("Do you want to Restore Database?");
            }
            else if(btnDBSubmit.getText().toString().equals("Clear")) {
                dialog.setMessage("Do you want to Clear Database?");
            }

            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The text is read again when Yes is pressed, so the action follows the button
                    // as it is at that moment rather than when the prompt opened.
                    if(btnDBSubmit.getText().toString().equals("Restore")) {
                        // Runs with the agency code the spinner last stored in sAgencyCode.
                        new AsyncTaskPolicyRestore().execute();
                    }
                    else if(btnDBSubmit.getText().toString().equals("Clear")) {
                        FunClearDatabase();
                    }
                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alert=dialog.create();
            alert.show();
        }
        catch(Exception ex){
            Toast.makeText(getApplicationContext(), ex.toString(),Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Binds the three views of the open dbbkprestore dialog, fills the spinner with one "code -
     * name" entry per AgencyMaster row, and installs a listener that keeps sAgencyCode in step
     * with the selection.
     */
    private void FillAgency() {
        try {
            // Looks the views up in dialogViewMix, so showCompDialog must already have inflated
            // it.
            lbldbbkpMessage=(TextView)dialogViewMix.findViewById(R.id.lbldbbkpMessage);
            CbodbbkpAgency=(Spinner)dialogViewMix.findViewById(R.id.CbodbbkpAgency);
            btnDBSubmit=(Button)dialogViewMix.findViewById(R.id.btnDBSubmit);

            List<String> list = new ArrayList<>();
            String selectQuery="select SrNo,AgencyName,AgencyCode,Password,DOB,ACCESSTOKEN,MPIN,MPINACCESSTOKEN from AgencyMaster";
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(selectQuery, null);
            while (cursor.moveToNext()) {
                String sAgencyName=cursor.getString(cursor.getColumnIndex("AgencyName"));
                String sCode=cursor.getString(cursor.getColumnIndex("AgencyCode"));
                // A null code or name throws here and lands in the catch below, which toasts and
                // returns before the listener is installed.
                list.add(sCode.toString() + " - " + sAgencyName.toString());
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            CbodbbkpAgency.setAdapter(dataAdapter);
        }
        catch(Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
            // Returning skips the listener, so sAgencyCode keeps whatever value it had before.
            return;
        }
        try {
            CbodbbkpAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // Keeps only the text before the first hyphen, trimmed: "1234 - Name" gives
                    // "1234". A code that itself contains a hyphen is cut at that hyphen.
                    sAgencyCode = CbodbbkpAgency.getSelectedItem().toString();
                    sAgencyCode = sAgencyCode.split("-")[0].toString().trim();

                    String selectQuery="select Password,DOB from AgencyMaster where AgencyCode=?";
                    dbhelper.getReadableDatabase().rawQuery(selectQuery, new String[]{sAgencyCode}).moveToFirst();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        catch(Exception ex) {

        }
    }

    /**
     * Deletes the selected agency's rows from Policies and then from SB_Maturity_Policies as two
     * separate statements, so a failure in the second leaves the first delete in place. If no
     * agency was selected, String.valueOf turns the null field into the text "null", which matches
     * only rows with that literal code.
     */
    private void FunClearDatabase() {
        try {
            String sqlDelete = "delete from Policies where sAgencyCode=?";
            db.execSQL(sqlDelete, new Object[]{String.valueOf(sAgencyCode)});
            String sqlDelete1 = "delete from SB_Maturity_Policies where sAgencyCode=?";
            db.execSQL(sqlDelete1, new Object[]{String.valueOf(sAgencyCode)});
            // execSQL returns no row count, so this toast names the agency even when no row
            // matched.
            Toast.makeText(getApplicationContext(),"Records Cleard For Agency " + sAgencyCode, Toast.LENGTH_SHORT).show();
        }
        catch(Exception ex) {
            Toast.makeText(getApplicationContext(),ex.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the agency's policy list with MyPolicies and waits on get() until it finishes; only
     * then does it start DownloadFileFromURL, which reads the Poldata stored here. A null result
     * stops with a toast before any import starts.
     */
    private void FunRestoreDatabase() {
        MyPolicies asyncTaskPolicyRegister = new MyPolicies(getApplicationContext(),sAgencyCode);
        try {
            Poldata = asyncTaskPolicyRegister.execute().get();
            if (Poldata==null) {
                Toast.makeText(getApplicationContext(), "No Policies Found", Toast.LENGTH_SHORT).show();
                return;
            }

            new DownloadFileFromURL().execute();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        } catch (ExecutionException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Imports Poldata into the local Policies table, inserting each policy number not yet present
     * and updating it otherwise, while a horizontal progress bar counts the records.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // State 3 makes onCreateDialog build the horizontal restore bar for id 0 when that id
            // is first shown.
            DIALOG_Download_PROGRESS = 3;
            showDialog(progress_bar_type);
        }

        @Override
        protected String doInBackground(String... f_url) {

            try {
                DIALOG_Download_PROGRESS = 3;

                if (Poldata!=null) {
                    int len = Poldata.size();
                    // Whole groups only: 78 entries give CntRec 2, and 80 entries also give 2
                    // while the loop still walks into the trailing two entries.
                    CntRec=len/39;
                    sCount=CntRec;

                    // The bar's maximum is the record count, so progress runs from 0 toward
                    // sCount.
                    pDialog.setMax(sCount);
                    DBHelper dbHelper = new DBHelper(getApplication());
                    db = dbHelper.getWritableDatabase();

                    long total = 0;

                    // Each policy occupies 39 consecutive entries of Poldata
                    for (int i = 0; i < len; i++) {
                        // Each get(i++) advances the index inside the loop body; 38
                        // post-increments plus the final plain get(i) cover indices 0 to 38, and
                        // the for statement's i++ then moves to 39, the start of the next group. A
                        // short final group throws on the missing index, which ends the whole loop
                        // through the outer catch.
                        sAgencyCode = Poldata.get(i++);
                        PolicyNo = Poldata.get(i++);
                        InsurdName = Poldata.get(i++);
                        // Slashes and hyphens are removed from the date fields, so text in
                        // dd/MM/yyyy or dd-MM-yyyy form is stored as ddMMyyyy.
                        sDOC = Poldata.get(i++); sDOC=sDOC.replace("/","");sDOC=sDOC.replace("-","");
                        sDOB = Poldata.get(i++); sDOB=sDOB.replace("/","");sDOB=sDOB.replace("-","");
                        Age = Poldata.get(i++);
                        sPlan = Poldata.get(i++);
                        Term = Poldata.get(i++);
                        PPT = Poldata.get(i++);
                        sSum = Poldata.get(i++);
                        Premium = Poldata.get(i++);
                        sStatus = Poldata.get(i++);
                        sMode = Poldata.get(i++);
                        sFUP = Poldata.get(i++); sFUP=sFUP.replace("/","");sFUP=sFUP.replace("-","");
                        sMaturity = Poldata.get(i++); sMaturity=sMaturity.replace("/","");sMaturity=sMaturity.replace("-","");
                        sPolicyStatus = Poldata.get(i++);
                        sMobile = Poldata.get(i++);
                        sAddress = Poldata.get(i++);
                        sNominee = Poldata.get(i++);
                        sNomineeRelation = Poldata.get(i++);
                        sComm = Poldata.get(i++);
                        sTotalPrem = Poldata.get(i++);
                        sPaidUp = Poldata.get(i++);
                        sBonus = Poldata.get(i++);
                        sSurValue = Poldata.get(i++);
                        sLoanValue = Poldata.get(i++);
                        sFlagFullName = Poldata.get(i++);
                        sOldFup = Poldata.get(i++); sOldFup=sOldFup.replace("/","");sOldFup=sOldFup.replace("-","");
                        sAgncyType = Poldata.get(i++);
                        sEmail = Poldata.get(i++);
                        sNEFT = Poldata.get(i++);
                        sNACH = Poldata.get(i++);
                        sBankName = Poldata.get(i++);
                        sAccNumber = Poldata.get(i++);
                        sIFSC = Poldata.get(i++);
                        sMICR = Poldata.get(i++);
                        sBankCode = Poldata.get(i++);
                        sBranchCode = Poldata.get(i++);
                        // Plain get without increment, so the loop's own i++ starts the next
                        // group.
                        sAccHolderName = Poldata.get(i);

                        try {
                            String sSql="";
                            Object[] sqlArgs;
                            int Srno=0;
                            // Chooses insert or update by counting local rows with this policy
                            // number, regardless of which agency owns them.
                            String selectQuery="select count(*) from Policies where PolicyNo=?";
                            Cursor cursor = dbHelper.getReadableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(PolicyNo)});
                            cursor.moveToFirst();
                            Srno=cursor.getInt(0);
                            cursor.close();

                            if (Srno==0)
                            {
                                // The insert lists 39 columns and 39 placeholders, in the same
                                // order as the 39 fields just read.
                                sSql="insert into Policies(sAgencyCode, PolicyNo, InsurdName, sDOC, DOB, Age, sPlan, Term, PPT, sSum, Premium, sStatus, sMode, sFUP, sMaturity, " +
                                    "sPolicyStatus, sMobile, sAddress, sNominee, sNomineeRelation,sComm,sTotalPrem,sPaidUp,sBonus,sSurValue,sLoanValue,sFlagFullName,sOldFup,sAgncyType,sEmail,sNEFT,sNACH,sBankName," +
                                        "sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode,sAccHolderName)values(" +
                                        "?,?,?,?,?,?,?,?,?,?," +
                                        "?,?,?,?,?,?,?,?,?,?," +
                                        "?,?,?,?,?,?,?,?,?,?," +
                                        "?,?,?,?,?,?,?,?,?)";
                                sqlArgs = new Object[]{
                                        sAgencyCode, PolicyNo, InsurdName, sDOC, sDOB, Age, sPlan, Term, PPT, sSum, Premium, sStatus, sMode,
                                        sFUP, sMaturity, sPolicyStatus, sMobile, sAddress, sNominee, sNomineeRelation, sComm, sTotalPrem, sPaidUp,
                                        sBonus, sSurValue, sLoanValue, sFlagFullName, sOldFup, sAgncyType, sEmail, sNEFT, sNACH, sBankName, sAccNumber,
                                        sIFSC, sMICR, sBankCode, sBranchCode, sAccHolderName};
                            }
                            else {
                                // The update keys on PolicyNo, writes sFlagFullName as the
                                // constant 1 instead of the parsed value, and also rewrites
                                // sAgencyCode, so an existing policy takes the agency given in the
                                // list.
                                sSql = "Update Policies set InsurdName=?, sDOC=?, DOB=?, Age=?, sPlan=?, Term=?" +
                                        ", PPT=?, sSum=?, Premium=?, sStatus=?, sMode=?" +
                                        ", sFUP=?, sMaturity=?, sPolicyStatus=?, sMobile=?" +
                                        ", sAddress=?, sNominee=?, sNomineeRelation=?" +
                                        ",sComm=?,sTotalPrem=?,sPaidUp=?,sBonus=?" +
                                        ",sSurValue=?,sLoanValue=?,sFlagFullName=1,sOldFup=?" +
                                        ",sAgncyType=?,sAgencyCode=?,sEmail=?,sNEFT=?" +
                                        ",sNACH=?,sBankName=?,sAccNumber=?,sIFSC=?" +
                                        ",sMICR=?,sBankCode=?,sBranchCode=?,sAccHolderName=?" +
                                        " where PolicyNo=?";
                                sqlArgs = new Object[]{
                                        InsurdName, sDOC, sDOB, Age, sPlan, Term,
                                        PPT, sSum, Premium, sStatus, sMode,
                                        sFUP, sMaturity, sPolicyStatus, sMobile,
                                        sAddress, sNominee, sNomineeRelation,
                                        sComm, sTotalPrem, sPaidUp, sBonus,
                                        sSurValue, sLoanValue, sOldFup,
                                        sAgncyType, sAgencyCode, sEmail, sNEFT,
                                        sNACH, sBankName, sAccNumber, sIFSC,
                                        sMICR, sBankCode, sBranchCode, sAccHolderName,
                                        PolicyNo};
                            }
                            // Each record is its own statement with no enclosing transaction, so
                            // rows written before a failure stay written.
                            db.execSQL(sSql, sqlArgs);
                            // Adds 10 ms per record, so 1000 records spend at least 10 seconds
                            // sleeping.
                            Thread.sleep(10);

                            // Updating progress bar
                            publishProgress("" + (int) total);
                            // The value is published before incrementing, so with 5 records the
                            // bar receives 0 to 4.
                            total++;
                        }
                        catch (Exception e) {
                            // A failed record is reported on the main thread and skipped; the loop
                            // goes on with the next group.
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show());
                        }
                    }
                }
                else {
                    // Reached when Poldata is null, which FunRestoreDatabase already stops on
                    // before starting this task.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Some Technical Error Occured !!!", Toast.LENGTH_LONG).show());
                }
            }
            catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            }
            return null;
        }

        /**
         * Converts the published text back to an int for the bar; this runs on the main thread.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Dismisses dialog id 0 whether or not the import succeeded.
            dismissDialog(progress_bar_type);
        }
    }
    /**
     * Inflates dbbkprestore with the content view as parent for layout parameters but without
     * attaching it, wraps it in a new AlertDialog and shows it. Each call replaces dialogViewMix
     * and alertDialogMix, so FillAgency and clickFuncClose act on the newest dialog.
     */
    private void showCompDialog() {
        viewGroup = (ViewGroup) findViewById(android.R.id.content);
        dialogViewMix = LayoutInflater.from(this).inflate(R.layout.dbbkprestore, viewGroup, false);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);

        builder.setView(dialogViewMix);

        alertDialogMix = builder.create();
        alertDialogMix.show();
    }

    // When Click On Initialize
    public void clickFunInitialize(View view){
        // Resets the state before starting both tasks. Each execute call runs that task's
        // onPreExecute on this thread before returning, so DownloadCommissionRates.onPreExecute
        // sees the state 5 just set by the initialize task.
        DIALOG_Download_PROGRESS = 0;
        asyncTaskDatabase = new AsyncTaskInitializeDatabase();
        new AsyncTaskInitializeDatabase().execute("");

        // AsyncTask.execute queues both tasks on the same serial executor, so this task's
        // doInBackground starts only after the initialize task's has returned.
        new DownloadCommissionRates().execute();
    }

    /**
     * Brings an older database up to the expected layout: for each expected column or table it
     * runs a probe select, and when SQLite rejects it the column or table is added. It then resets
     * plan flags, loads revival rate tables from assets when empty, and reloads four bonus tables
     * from JSON assets. iidone becomes 1 only if no exception escapes to the outer catch.
     */
    class AsyncTaskInitializeDatabase extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
            // State 5 selects the initialize spinner for id 5, which onPostExecute dismisses by
            // the same id.
            DIALOG_Download_PROGRESS = 5;
            sDownloadMessage = "Initialize Database In Progress...";
            showDialog(5);
        }

        @Override
        protected String doInBackground(String... aurl) {

            try {
                // Cleared first so a success from an earlier run cannot mark this run as done.
                iidone = 0;
                DIALOG_Download_PROGRESS = 5;
                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                // getColumnIndexOrThrow throws when LicenseDetails lacks FlagActive, which ends
                // the whole repair through the outer catch.
                String sSql="select FlagActive from LicenseDetails";
                Cursor c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                int index2 = c.getColumnIndexOrThrow("FlagActive");
                FlagActive = String.valueOf(index2);
                // Default when LicenseDetails has no row or its first FlagActive is null; this
                // replaces the index text stored just above.
                FlagActive="0";
                if (c.moveToFirst())
                {
                    if(c.getString(0)!=null)
                    {
                        FlagActive=c.getString(0).toString();
                    }
                }
                // Probe: rawQuery compiles the statement at once, so a missing table or column
                // throws here and the catch performs the upgrade.
                try{
                    sSql="select count(*) from COMMISSION_RATES";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    // A missing COMMISSION_RATES table is handed to DBHelper.onUpgrade with old
                    // version 3 and new version 4.
                    dbhelper.onUpgrade(db, 3, 4);

                }

                Thread.sleep(10);

                try{
                    sSql="select sOldFup from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    // The add has its own try so that, if it fails, the repair still goes on with
                    // the next step.
                    try {
                        String sSql1 = "Alter Table Policies Add Column sOldFup VARCHAR(50)";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                //Plan_Master table
                try{
                    sSql="select IsActive from Plan_Master";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    try {
                        String sSql1 = "Alter Table Plan_Master Add Column IsActive INTEGER";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                // Order matters: every plan is cleared first and then only the listed ones are
                // set, so after each run IsActive is 1 only on rows whose PlanID is among these
                // 17. A missing Plan_Master table makes the first update throw and ends the repair
                // with iidone still 0.
                sSql="update Plan_Master set IsActive=0";
                db.execSQL(sSql);

                sSql="update Plan_Master set IsActive=1 where PlanID in(850,855,856,914,915,917,920,921,932,933,934,936,943,944,945,947,948)";
                db.execSQL(sSql);

                Thread.sleep(10);

                try{
                    sSql="select sDOB from LicenseDetails";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    try {
                        String sSql1 = "Alter Table LicenseDetails Add Column sDOB VARCHAR(50)";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try {
                    sSql = "select sMobile from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                } catch (Exception ex) {
                    try {
                        String sSql1 = "Alter Table Policies Add Column sMobile VARCHAR(50)";
                        db.execSQL(sSql1);
                    } catch (Exception ex1) {

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select sAgncyType from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    // One probe adds two columns and marks every existing policy as type 1. If
                    // sAgencyCode already exists its Alter throws, so the update below it is
                    // skipped as well.
                    try {
                        String sSql1 = "Alter Table Policies Add Column sAgncyType INTEGER";
                        db.execSQL(sSql1);
                        sSql1= "Alter Table Policies Add Column sAgencyCode VARCHAR(50)";
                        db.execSQL(sSql1);
                        sSql1 = "update Policies set sAgncyType=1";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    // Address, nominee, relation and status are probed and added one by one in the
                    // same way, each as a 255-character column.
                    sSql="select sAddress from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    try {
                        String sSql1 = "Alter Table Policies Add Column sAddress VARCHAR(255)";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select sNominee from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    try {
                        String sSql1 = "Alter Table Policies Add Column sNominee VARCHAR(255)";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select sNomineeRelation from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    try {
                        String sSql1 = "Alter Table Policies Add Column sNomineeRelation VARCHAR(255)";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select sPolicyStatus from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    try {
                        String sSql1 = "Alter Table Policies Add Column sPolicyStatus VARCHAR(255)";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select sFamilyCode from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    // sMemberCode is added together with sFamilyCode, and only sFamilyCode is
                    // probed, so sMemberCode is added only when sFamilyCode is missing.
                    try {
                        String sSql1 = "Alter Table Policies Add Column sFamilyCode int";
                        db.execSQL(sSql1);
                        sSql1 = "Alter Table Policies Add Column sMemberCode int";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select sWhatsApp from Policies";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    // Only sWhatsApp is probed, so sEmail is added only when sWhatsApp is missing.
                    try {
                        String sSql1 = "Alter Table Policies Add Column sWhatsApp varchar";
                        db.execSQL(sSql1);
                        sSql1 = "Alter Table Policies Add Column sEmail varchar";
                        db.execSQL(sSql1);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                try{
                    sSql="select LastFUPUpdate from LicenseDetails";
                    c = dbhelper.getReadableDatabase().rawQuery(sSql, null);
                    CntAllPolRec = c.getCount();
                }
                catch (Exception ex){
                    // Reorders a yyyy-MM-dd date into dd-MM-yyyy by substring: characters 8–9 are
                    // the day, 5–6 the month and 0–3 the year. This catch has no inner try, so a
                    // failing Alter ends the repair.
                    String SystemDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    String LastFUPUpdate = SystemDate.substring(8, 10) + "-" + SystemDate.substring(5, 7) + "-" +  SystemDate.substring(0, 4);
                    String sSql1 = "Alter Table LicenseDetails Add Column LastFUPUpdate VARCHAR(50)";
                    db.execSQL(sSql1);
                    // Fills every LicenseDetails row with the reordered current date.
                    sSql1="update LicenseDetails set LastFUPUpdate='"+LastFUPUpdate+"'";
                    db.execSQL(sSql1);

                }
                Thread.sleep(10);

                // When SB_Maturity_Policies lacks InsuredName, the table is dropped and recreated
                // with six columns, which discards every row it held.
                try {
                    sSql = "select InsuredName from SB_Maturity_Policies";
                    c = db.rawQuery(sSql, null);
                    c.getCount();
                } catch (Exception ex) {
                    try {
                        sSql = "DROP TABLE SB_Maturity_Policies";
                        db.execSQL(sSql);

                        sSql = "CREATE TABLE SB_Maturity_Policies (\n" +
                                "    SrNo     INTEGER ,\n" +
                                "    PolicyNo VARCHAR,\n" +
                                "    InsuredName VARCHAR,\n" +
                                "    SBYear   VARCHAR,\n" +
                                "    SB_Date  VARCHAR,\n" +
                                "    SB_Amt   VARCHAR\n" +
                                ");";
                        db.execSQL(sSql);
                    }
                    catch (Exception ex1){

                    }
                }

                Thread.sleep(10);

                // The recreated table has no sAgencyCode, so this probe adds it right after; its
                // catch has no inner try, so a failing Alter ends the repair.
                try{
                    sSql="select sAgencyCode from SB_Maturity_Policies";
                    Cursor cAC = db.rawQuery(sSql, null);
                    cAC.getCount();
                }
                catch (Exception ex){
                    String sSql1 = "Alter Table SB_Maturity_Policies Add Column sAgencyCode VARCHAR(50)";
                    db.execSQL(sSql1);
                }
                Thread.sleep(10);

                // The asset below is loaded when the table is empty or was just created.
                sSql="select count(*) from RevivalRates";
                int cntRevRate=0;
                try {
                    // If RevivalRates is missing the count throws, cntRevRate stays 0 and the
                    // table is created below, so the asset is then loaded into it.
                    c = db.rawQuery(sSql, null);
                    c.moveToFirst(); cntRevRate = c.getInt(0);
                }
                catch (Exception ex) {
                    try {
                        sSql = "CREATE TABLE RevivalRates (\n" +
                                "    Rev_Due INTEGER,\n" +
                                "    Rev_Yly VARCHAR,\n" +
                                "    Rev_Hly VARCHAR,\n" +
                                "    Rev_Qly VARCHAR\n" +
                                ");";
                        db.execSQL(sSql);
                    }
                    catch (Exception ex1) {

                    }
                }

                if (cntRevRate==0){
                    BufferedReader reader = null;
                    try {
                        reader = new BufferedReader(
                                new InputStreamReader(getAssets().open("RevivalRates.txt"), "UTF-8"));
                        // each line of the asset is an SQL statement
                        String mLine;
                        while ((mLine = reader.readLine()) != null) {
                            // A statement that SQLite rejects throws SQLException, which the
                            // IOException catch does not take, so it ends the repair with iidone 0
                            // while rows from earlier lines stay.
                            db.execSQL(mLine);
                        }
                    } catch (IOException e) {
                    } finally {
                        // Closes the reader whether reading finished or failed; a missing asset
                        // makes open throw IOException, leaving reader null and the table empty.
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }

                Thread.sleep(10);

                sSql="select count(*) from MonthlyRevivalRate";
                int cntRevRateMonthly=0;
                try {
                    c = db.rawQuery(sSql, null);
                    // Same count-or-create step as for RevivalRates, with two columns.
                    c.moveToFirst(); cntRevRateMonthly = c.getInt(0);
                }
                catch (Exception ex) {
                    try {
                        sSql = "CREATE TABLE MonthlyRevivalRate (\n" +
                                "    Rev_Month INTEGER,\n" +
                                "    Rev_Mly   VARCHAR\n" +
                                ");";
                        db.execSQL(sSql);
                    }
                    catch (Exception ex1) {

                    }
                }

                // Same rule as for RevivalRates.
                if (cntRevRateMonthly==0){
                    BufferedReader reader = null;
                    try {
                        reader = new BufferedReader(
                                new InputStreamReader(getAssets().open("MonthlyRevivalRate.txt"), "UTF-8"));
                        // each line of the asset is an SQL statement
                        String mLine;
                        while ((mLine = reader.readLine()) != null) {
                            db.execSQL(mLine);
                        }
                    } catch (IOException e) {
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }

                Thread.sleep(10);

                // Only whether this select throws matters; on failure Notepad is created with its
                // four columns.
                try {
                    sSql = "select count(*) from Notepad";
                    c = db.rawQuery(sSql, null);
                    cntRevRateMonthly = c.getCount();
                }
                catch (Exception ex) {
                    try {
                        sSql = "CREATE TABLE Notepad ( " +
                                "SrNo INTEGER, " +
                                "NotesTitle TEXT, " +
                                "Notes TEXT, " +
                                "NotesDate  DATE ) ";
                        db.execSQL(sSql);
                    }
                    catch (Exception ex1) {

                    }
                }

                // All four tables are emptied before the reload below, so each run replaces their
                // rows instead of appending another copy. A missing table makes its delete throw
                // and ends the repair.
                sSql="DELETE FROM Bonus_Rates";
                db.execSQL(sSql);
                sSql="DELETE FROM FAB";
                db.execSQL(sSql);
                sSql="DELETE FROM FAB_Moneyback";
                db.execSQL(sSql);
                sSql="DELETE FROM FAB_Moneyback_Grp4";
                db.execSQL(sSql);

                // Maps index 0 to 3 onto the table names; each name also names its asset, so FAB
                // reads FAB.json.
                for (int i = 0; i < 4; i++) {

                    String sTableName="";
                    if(i==0) {
                        sTableName="Bonus_Rates";
                    }
                    if(i==1) {
                        sTableName="FAB";
                    }
                    if(i==2) {
                        sTableName="FAB_Moneyback";
                    }
                    if(i==3) {
                        sTableName="FAB_Moneyback_Grp4";
                    }


                    try {// Load the table's JSON asset and insert every entry of its "rows" array
                        String json = loadJSONFromAsset(sTableName);
                        if (json == null) {
                            // A missing asset gives null, so that table stays empty after the
                            // delete above.
                            continue;
                        }
                        JSONObject obj = new JSONObject(json);
                        JSONArray Ary = obj.getJSONArray("rows");
                        for (int i2 = 0; i2 < Ary.length(); i2++){
                            // Each element of rows is itself an array; getString returns its JSON
                            // text and both brackets become spaces, so [1,2.5] yields insert into
                            // FAB values( 1,2.5 ). Values go in by position, so each row must list
                            // the table's columns in order.
                            String sqlInsert="insert into "+sTableName+" values("+Ary.getString(i2).replace('[', ' ').replace(']', ' ')+")";
                            db.execSQL(sqlInsert);
                        }
                    }
                    catch (JSONException ex) {
                        // Only JSON errors are caught per table; an SQL error in an insert is not,
                        // and ends the repair with iidone still 0.
                        ex.printStackTrace();
                    }
                }

                // Reached only when every step above ran without an exception escaping to the
                // outer catch.
                iidone = 1;
            }
            catch (Exception e) {
                e.printStackTrace();
                Log.d("Error:", e.getMessage());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        protected void onCancelled() {
            Log.d("onCancelled", "called");
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(final String unused) {
            mProgressDialog.dismiss();
            // The spinner shown for id 5 closes whether or not the initialize succeeded.
            dismissDialog(5);
            // iidone alone picks between the success toast and the error toast.
            if(iidone == 1) {
                // Setting 999 makes later onCreateDialog calls return no dialog.
                DIALOG_Download_PROGRESS = 999;

                Toast.makeText(getApplicationContext(), "Database Repaire Successfully...", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Something Technical Error..Try Again/Later", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads assets/<name>.json, so "FAB" opens FAB.json, into a string. The buffer is sized from
     * available() and filled by a single read, then decoded as UTF-8. Any IOException, such as a
     * missing asset, returns null, which the initialize loop treats as skipping that table.
     */
    public String loadJSONFromAsset(String JsonFilePath){
        String json = null;
        try {
            InputStream is = getAssets().open(JsonFilePath+".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The dialog is chosen by DIALOG_Download_PROGRESS rather than by id; id matters only in the
     * default case. Activity calls this only the first time an id is shown, so later showDialog
     * calls with the same id reuse that dialog. Every call replaces the shared pDialog field that
     * the tasks update, so a reused dialog need not be pDialog and the tasks dismiss theirs by id.
     * State 999 returns no dialog. States 0 and 5 give the same spinner, while 3 and the default
     * with id 0 give a horizontal bar that setMax/setProgress can drive.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        switch (DIALOG_Download_PROGRESS) {
            case 999:
                // Returning null means showDialog shows nothing and keeps no dialog for that id,
                // so a later showDialog with the same id calls this method again.
                pDialog.dismiss();
                return null;
            case 0:
                pDialog.setMessage("Initialize Database, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            case 1:
                pDialog.setMessage("Updating Commission, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            case 3:
                pDialog.setMessage("Restore Database, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            case 4:
                pDialog.setMessage("Database Backup, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            case 5:
                pDialog.setMessage("Initialize Database, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            default:
                // In an unlisted state with an id other than 0, the new dialog is returned without
                // a message or style.
                if (id == 0) {
                    pDialog.setMessage("Updating Policies, please wait...");
                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
                return pDialog;
        }
    }


    //Restore Policies
    public static int CntRec;
    /**
     * Downloads the selected agency's rows from PoliciesFUP over JDBC into the column arrays, then
     * writes each into the local Policies table by insert or update. Success, marked by
     * responseText "200", needs only the server query to complete; local write errors are toasted
     * per row.
     */
    class AsyncTaskPolicyRestore extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DIALOG_Download_PROGRESS = 4;
            sDownloadMessage = "Database Restore In Progress...";
            // Restore and backup share state 4 and id 4, so whichever runs first creates the
            // spinner both reuse, with the backup message.
            showDialog(4);
        }

        @Override
        protected String doInBackground(String... aurl) {

            try {
                DIALOG_Download_PROGRESS = 4;
                // Cleared so a "200" left by an earlier backup or restore cannot report this run
                // as successful.
                responseText = "";

                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                // conclassSG supplies the JDBC connection used for the whole fetch; a null result
                // is only logged below.
                ConSql ca = new ConSql();
                Connection con = ca.conclassSG();
                // The relaxed thread policy applies to the worker thread running this body.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                // Each restore allocates 10000 slots per column; a 10001st row fails its first
                // assignment inside the per-row try, so at most 10000 rows are kept.
                sAgencyCodeArr = new String[10000];PolicyNoArr = new String[10000]; InsurdNameArr = new String[10000]; DOCArr = new String[10000]; sDOBArr = new String[10000]; AgeArr = new String[10000];
                sPlanArr = new String[10000]; TermArr = new String[10000]; PPTArr = new String[10000]; sSumArr = new String[10000]; PremiumArr = new String[10000];
                sStatusArr = new String[10000];sModeArr = new String[10000]; sFUPArr = new String[10000]; sMaturityArr = new String[10000];
                sPolicyStatusArr = new String[10000]; sMobileArr = new String[10000]; sAddressArr = new String[10000]; sNomineeArr = new String[10000];
                sNomineeRelationArr = new String[10000]; sCommArr = new String[10000]; sTotalPremArr = new String[10000];sPaidUpArr = new String[10000];
                sBonusArr = new String[10000];sSurValueArr = new String[10000]; sLoanValueArr = new String[10000]; sFlagFullNameArr = new String[10000];
                sOldFupArr = new String[10000];sAgncyTypeArr = new String[10000];sEmailArr = new String[10000];sNEFTArr = new String[10000];sNACHArr = new String[10000];
                sBankNameArr = new String[10000];sAccNumberArr = new String[10000];sIFSCArr = new String[10000];sMICRArr = new String[10000];
                sBankCodeArr = new String[10000];sBranchCodeArr = new String[10000];sAccHolderNameArr = new String[10000];sPhotoPathArr = new String[10000];

                // Without a connection, or when the query throws, nothing is fetched, sCount stays
                // 0 and the import loop below does nothing.
                sCount=0;
                if (con == null) {
                        Log.e("in", "fail");
                }
                else
                {
                    try {
                        // Column positions matter: the loop below reads by index, with AgencyCode
                        // at 27 and sPhotoPath at 38.
                        String selectQuery = "select PolicyNo, InsurdName, DOC,sDOB, Age, sPlan, Term, PPT, sSum,Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus," +
                                "sMobile,sAddress,sNominee,sNomineeRelation,sComm, sTotalPrem, sPaidUp, sBonus, sSurValue, sLoanValue, sOldFup,AgencyCode," +
                                "sEmail,sNEFT,sNACH,sBankName,sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode,sAccHolderName,sPhotoPath  from PoliciesFUP where AgencyCode=?";

                        //Creating statement
                        PreparedStatement DbStatement = con.prepareStatement(selectQuery);
                        // The agency code is bound as a parameter, so it is sent as a value rather
                        // than as part of the query text.
                        DbStatement.setString(1, sAgencyCode);

                        //Creating a resultset object to execute query
                        ResultSet resSet = DbStatement.executeQuery();

                        if (resSet != null)
                        {
                            int i = 0;
                            while (resSet.next())
                            {
                                try {
                                    Log.e("set", "notnull");
                                    // Values are read by position, 1 to 38, matching the select
                                    // list.
                                    PolicyNoArr[i] = resSet.getString(1);
                                    InsurdNameArr[i] = resSet.getString(2);
                                    DOCArr[i] = resSet.getString(3);
                                    sDOBArr[i] = resSet.getString(4);
                                    AgeArr[i] = resSet.getString(5);
                                    sPlanArr[i] = resSet.getString(6);
                                    TermArr[i] = resSet.getString(7);
                                    PPTArr[i] = resSet.getString(8);
                                    sSumArr[i] = resSet.getString(9);
                                    PremiumArr[i] = resSet.getString(10);
                                    sStatusArr[i] = resSet.getString(11);
                                    sModeArr[i] = resSet.getString(12);
                                    sFUPArr[i] = resSet.getString(13);
                                    sMaturityArr[i] = resSet.getString(14);
                                    sPolicyStatusArr[i] = resSet.getString(15);
                                    sMobileArr[i] = resSet.getString(16);
                                    sAddressArr[i] = resSet.getString(17);
                                    sNomineeArr[i] = resSet.getString(18);
                                    sNomineeRelationArr[i] = resSet.getString(19);
                                    sCommArr[i] = resSet.getString(20);
                                    sTotalPremArr[i] = resSet.getString(21);
                                    sPaidUpArr[i] = resSet.getString(22);
                                    sBonusArr[i] = resSet.getString(23);
                                    sSurValueArr[i] = resSet.getString(24);
                                    sLoanValueArr[i] = resSet.getString(25);
                                    sOldFupArr[i] = resSet.getString(26);
                                    sAgencyCodeArr[i] = resSet.getString(27);

                                    sEmailArr[i] = resSet.getString(28);
                                    sNEFTArr[i] = resSet.getString(29);
                                    sNACHArr[i] = resSet.getString(30);
                                    sBankNameArr[i] = resSet.getString(31);
                                    sAccNumberArr[i] = resSet.getString(32);
                                    sIFSCArr[i] = resSet.getString(33);
                                    sMICRArr[i] = resSet.getString(34);
                                    sBankCodeArr[i] = resSet.getString(35);
                                    sBranchCodeArr[i] = resSet.getString(36);
                                    sAccHolderNameArr[i] = resSet.getString(37);
                                    sPhotoPathArr[i] = resSet.getString(38);


                                    // Advances only after all 38 reads succeed, so a row that
                                    // fails partway is overwritten by the next row.
                                    i++;
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            // An empty result still sets "200", so the success toast appears with
                            // nothing imported.
                            sCount=i;
                            resSet.close();
                            DbStatement.close();
                            con.close();
                            responseText = "200";
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }

                long total=0;
                // The bar's maximum is the number of rows kept.
                pDialog.setMax(sCount);
                for (int i = 0; i < sCount; i++)
                {
                    try{
                        // Every working field is reset to empty first, so a null column becomes ""
                        // instead of the previous row's value. sFlagFullName and sAgncyType are
                        // never filled from the arrays and stay empty; the birth date goes into
                        // DOB here, not sDOB.
                        sAgencyCode="";
                        PolicyNo="";InsurdName="";sDOC="";DOB="";Age="";sPlan="";Term="";PPT="";sSum="";Premium="";sStatus="";sMode="";sFUP="";sMaturity="";
                        sPolicyStatus="";sMobile="";sAddress="";sNominee="";sNomineeRelation="";sComm="";sTotalPrem="";sPaidUp="";sBonus="";sSurValue="";
                        sLoanValue="";sFlagFullName="";sOldFup="";sAgncyType="";sEmail="";sNEFT="";sNACH="";sBankName="";sAccNumber="";
                        sIFSC="";sMICR="";sBankCode="";sBranchCode="";sAccHolderName="";sPhotoPath="";
                        if(sAgencyCodeArr[i]!=null)
                            sAgencyCode=sAgencyCodeArr[i].toString();
                        if(PolicyNoArr[i]!=null)
                            PolicyNo=PolicyNoArr[i].toString();
                        if(InsurdNameArr[i]!=null)
                            InsurdName=InsurdNameArr[i].toString();
                        if(DOCArr[i]!=null)
                            sDOC=DOCArr[i].toString();
                        if(sDOBArr[i]!=null)
                            DOB=sDOBArr[i].toString();
                        if(AgeArr[i]!=null)
                            Age=AgeArr[i].toString();
                        if(sPlanArr[i]!=null)
                            sPlan=sPlanArr[i].toString();
                        if(TermArr[i]!=null)
                            Term=TermArr[i].toString();
                        if(PPTArr[i]!=null)
                            PPT=PPTArr[i].toString();
                        if(sSumArr[i]!=null)
                            sSum=sSumArr[i].toString();
                        if(PremiumArr[i]!=null)
                            Premium=PremiumArr[i].toString();
                        if(sStatusArr[i]!=null)
                            sStatus=sStatusArr[i].toString();
                        if(sModeArr[i]!=null)
                            sMode=sModeArr[i].toString();
                        if(sFUPArr[i]!=null)
                            sFUP=sFUPArr[i].toString();
                        if(sMaturityArr[i]!=null)
                            sMaturity=sMaturityArr[i].toString();
                        if(sPolicyStatusArr[i]!=null)
                            sPolicyStatus=sPolicyStatusArr[i].toString();
                        if(sMobileArr[i]!=null)
                            sMobile=sMobileArr[i].toString();
                        if(sAddressArr[i]!=null)
                            sAddress=sAddressArr[i].toString();
                        if(sNomineeArr[i]!=null)
                            sNominee=sNomineeArr[i].toString();
                        if(sNomineeRelationArr[i]!=null)
                            sNomineeRelation=sNomineeRelationArr[i].toString();
                        if(sCommArr[i]!=null)
                            sComm=sCommArr[i].toString();
                        if(sTotalPremArr[i]!=null)
                            sTotalPrem=sTotalPremArr[i].toString();
                        if(sPaidUpArr[i]!=null)
                            sPaidUp=sPaidUpArr[i].toString();
                        if(sBonusArr[i]!=null)
                            sBonus=sBonusArr[i].toString();
                        if(sSurValueArr[i]!=null)
                            sSurValue=sSurValueArr[i].toString();
                        if(sLoanValueArr[i]!=null)
                            sLoanValue=sLoanValueArr[i].toString();
                        if(sOldFupArr[i]!=null)
                            sOldFup=sOldFupArr[i].toString();

                        if(sEmailArr[i]!=null)
                            sEmail=sEmailArr[i].toString();
                        if(sNEFTArr[i]!=null)
                            sNEFT=sNEFTArr[i].toString();
                        if(sNACHArr[i]!=null)
                            sNACH=sNACHArr[i].toString();
                        if(sBankNameArr[i]!=null)
                            sBankName=sBankNameArr[i].toString();
                        if(sAccNumberArr[i]!=null)
                            sAccNumber=sAccNumberArr[i].toString();
                        if(sIFSCArr[i]!=null)
                            sIFSC=sIFSCArr[i].toString();
                        if(sMICRArr[i]!=null)
                            sMICR=sMICRArr[i].toString();
                        if(sBankCodeArr[i]!=null)
                            sBankCode=sBankCodeArr[i].toString();
                        if(sBranchCodeArr[i]!=null)
                            sBranchCode=sBranchCodeArr[i].toString();
                        if(sAccHolderNameArr[i]!=null)
                            sAccHolderName=sAccHolderNameArr[i].toString();
                        if(sPhotoPathArr[i]!=null)
                            sPhotoPath=sPhotoPathArr[i].toString();

                        try {
                            String sSql="";
                            Object[] sqlArgs;
                            int Srno=0;
                            String selectQuery="select count(*) from Policies where PolicyNo=?";
                            // Looks up by policy number alone, so a local row with that number
                            // under another agency is updated and takes the fetched agency code.
                            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(selectQuery, new String[]{PolicyNo});
                            cursor.moveToFirst();
                            Srno=cursor.getInt(0);
                            cursor.close();

                            if (Srno==0)
                            {
                                // Unlike the Poldata import, this insert also stores sPhotoPath,
                                // giving 40 columns and 40 placeholders.
                                sSql="insert into Policies(sAgencyCode, PolicyNo, InsurdName, sDOC, DOB, Age, sPlan, Term, PPT, sSum, Premium, sStatus, sMode, sFUP, sMaturity, " +
                                        "sPolicyStatus, sMobile, sAddress, sNominee, sNomineeRelation,sComm,sTotalPrem,sPaidUp,sBonus," +
                                        "sSurValue,sLoanValue,sFlagFullName,sOldFup,sAgncyType,sEmail,sNEFT,sNACH,sBankName,sAccNumber,sIFSC," +
                                        "sMICR,sBankCode,sBranchCode,sAccHolderName,sPhotoPath)values(" +
                                        "?,?,?,?,?,?,?,?,?,?," +
                                        "?,?,?,?,?,?,?,?,?,?," +
                                        "?,?,?,?,?,?,?,?,?,?," +
                                        "?,?,?,?,?,?,?,?,?,?)";
                                sqlArgs = new Object[]{
                                        sAgencyCode, PolicyNo, InsurdName, sDOC, DOB, Age, sPlan, Term, PPT, sSum, Premium, sStatus, sMode,
                                        sFUP, sMaturity, sPolicyStatus, sMobile, sAddress, sNominee, sNomineeRelation, sComm, sTotalPrem, sPaidUp,
                                        sBonus, sSurValue, sLoanValue, sFlagFullName, sOldFup, sAgncyType, sEmail, sNEFT, sNACH, sBankName, sAccNumber,
                                        sIFSC, sMICR, sBankCode, sBranchCode, sAccHolderName, sPhotoPath};

                            }
                            else {

                                // The update writes sFlagFullName as 1 and sAgncyType as the empty
                                // string set above.
                                sSql = "Update Policies set InsurdName=?, sDOC=?, DOB=?, Age=?, sPlan=?, Term=?" +
                                        ", PPT=?, sSum=?, Premium=?, sStatus=?, sMode=?" +
                                        ", sFUP=?, sMaturity=?, sPolicyStatus=?, sMobile=?" +
                                        ", sAddress=?, sNominee=?, sNomineeRelation=?" +
                                        ",sComm=?,sTotalPrem=?,sPaidUp=?,sBonus=?" +
                                        ",sSurValue=?,sLoanValue=?,sFlagFullName=1,sOldFup=?" +
                                        ",sAgncyType=?,sAgencyCode=?,sEmail=?,sNEFT=?" +
                                        ",sNACH=?,sBankName=?,sAccNumber=?,sIFSC=?" +
                                        ",sMICR=?,sBankCode=?,sBranchCode=?,sAccHolderName=?" +
                                        ",sPhotoPath=? where PolicyNo=?";
                                sqlArgs = new Object[]{
                                        InsurdName, sDOC, DOB, Age, sPlan, Term,
                                        PPT, sSum, Premium, sStatus, sMode,
                                        sFUP, sMaturity, sPolicyStatus, sMobile,
                                        sAddress, sNominee, sNomineeRelation,
                                        sComm, sTotalPrem, sPaidUp, sBonus,
                                        sSurValue, sLoanValue, sOldFup,
                                        sAgncyType, sAgencyCode, sEmail, sNEFT,
                                        sNACH, sBankName, sAccNumber, sIFSC,
                                        sMICR, sBankCode, sBranchCode, sAccHolderName,
                                        sPhotoPath, PolicyNo};
                            }
                            db.execSQL(sSql, sqlArgs);
                            // 10 ms per row, so 500 rows add at least 5 seconds.
                            Thread.sleep(10);

                            // Updating progress bar
                            publishProgress("" + (int) total);
                            // Published before incrementing, so the bar receives 0 for the first
                            // row and sCount - 1 for the last.
                            total++;

                        }
                        catch (Exception e) {
                            // Local write failures are toasted and the loop continues; they do not
                            // clear responseText, so the run can still report success.
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show());
                        }

                    }
                    catch (Exception ex){
                        // Catches failures while copying the arrays into the working fields; that
                        // row is skipped.
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show());
                    }
                }


            }
            catch (Exception e) {

                Log.e("ERR", e.toString());
            }
            return null;
        }


        protected void onProgressUpdate(String... progress) {
            // setting progress
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(final String unused) {
            // Dismisses id 4 whether or not the restore succeeded; only a "200" marker gives the
            // success toast and state 999.
            dismissDialog(4);
            if(responseText.contains("200")) {
                DIALOG_Download_PROGRESS = 999;
                Toast.makeText(getBaseContext(), "Database Restore Successfully...",Toast.LENGTH_LONG).show();
            }
        }
    }

    // Policy Backup
    class AsyncTaskPolicyBackup extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DIALOG_Download_PROGRESS = 4;
            sDownloadMessage = "Database Backup In Progress...";
            showDialog(4);
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                DIALOG_Download_PROGRESS = 4;
                // Cleared so only this run's commit can report success.
                responseText = "";

                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                // Reads the first LicenseDetails AgencyCode; with no row or a null value,
                // SA_AgencyCode keeps the column index text, "0" for this one-column select. The
                // upload loop overwrites it with each row's own code.
                Cursor c = dbhelper.getReadableDatabase().rawQuery("select AgencyCode from LicenseDetails", null);
                int index2 = c.getColumnIndexOrThrow("AgencyCode");
                SA_AgencyCode = String.valueOf(index2);
                if (c.moveToFirst())
                {
                    if(c.getString(0)!=null)
                    {
                        SA_AgencyCode=c.getString(0).toString();
                    }
                }

                // First pass: only column 0, the policy number, is used, to build the list for the
                // delete.
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery("select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus," +
                        "sMobile,sAddress,sNominee,sNomineeRelation,sComm, sTotalPrem, sPaidUp, sBonus, sSurValue, sLoanValue, sOldFup,sAgencyCode," +
                        "sEmail,sNEFT,sNACH,sBankName,sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode,sAccHolderName,sPhotoPath  from Policies", null);

                pDialog.setMax(cursor.getCount());
                cursor.moveToFirst();

                // CntPol drives both passes, so the second cursor has to return the same rows in
                // the same order.
                int CntPol=cursor.getCount();

                ConSql ca = new ConSql();
                Connection con = ca.conclassSG();
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                // Without a connection nothing is uploaded and responseText stays empty, so no
                // success toast appears.
                if (con != null) {

                    // Batch bookkeeping: with 120 rows, loopNo is 2 full batches of 50 and
                    // RemainRec is 20.
                    int BeachSize=50  ;
                    int loopNo=CntPol/BeachSize;
                    int RemainRec = CntPol-(loopNo*BeachSize);
                    Statement DbStatement = con.createStatement();

                    String sPolicy="";
                    // Builds the text between the outer quotes of the IN list: for P1 and P2 it
                    // becomes P1','P2, so the delete reads in('P1','P2'). With no rows it stays
                    // empty and the delete matches only an empty policy number.
                    for(int kk=0;kk<CntPol;kk++) {
                        PolicyNo = cursor.getString(0);
                        // quotes are doubled so a policy number cannot break out of the SQL literal
                        String sPolicyNo = PolicyNo != null ? PolicyNo.replace("'", "''") : null;
                        if (sPolicy.equals("")) {
                            sPolicy=sPolicyNo;
                        }
                        else {
                            sPolicy = sPolicy + "','" + sPolicyNo;
                        }
                        cursor.moveToNext();
                    }

                    // The delete and the inserts below reach the server only on the one commit
                    // after the last row, so the rollback below brings these rows back if an insert
                    // fails. The delete must come before the inserts so re-uploaded policies replace
                    // the server copies instead of adding a second row for the same policy.
                    con.setAutoCommit(false);
                    String selectQuery="DELETE FROM PoliciesFUP where PolicyNo in('"+sPolicy+"')";
                    DbStatement.execute(selectQuery);

                    // Second pass starts with sAgencyCode, so every column index in the loop is
                    // one higher than in the first cursor; sAgencyCode appears again at 27.
                    cursor = dbhelper.getReadableDatabase().rawQuery("select sAgencyCode,PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus," +
                            "sMobile,sAddress,sNominee,sNomineeRelation,sComm, sTotalPrem, sPaidUp, sBonus, sSurValue, sLoanValue, sOldFup,sAgencyCode," +
                            "sEmail,sNEFT,sNACH,sBankName,sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode,sAccHolderName,sPhotoPath  from Policies", null);
                    cursor.moveToFirst();

                    // 39 placeholders, bound by setString in the same order as the column list.
                    PreparedStatement ps = con.prepareStatement(
                            "insert into PoliciesFUP(AgencyCode,PolicyNo,InsurdName,DOC,sDOB,Age,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sComm,sTotalPrem,sPaidUp,sBonus,sSurValue,sLoanValue,sOldFup,sAgncyType,sEmail,sNEFT,sNACH,sBankName,sAccNumber,sIFSC,sMICR,sBankCode,sBranchCode,sAccHolderName,sPhotoPath) " +
                                    "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

                    try {
                        int loopno=0;
                        int BatchNo=0;
                        int RemainRecNo=0;
                        for (int i = 0; i < CntPol; i++) {

                            // Column 0 is read into SA_AgencyCode and later overwritten from
                            // column 27, the same column, so the value sent is the same.
                            SA_AgencyCode = cursor.getString(0);
                            PolicyNo = cursor.getString(1); InsurdName = cursor.getString(2);sDOC = cursor.getString(3);sDOB = cursor.getString(4);Age = cursor.getString(5);
                            sPlan = cursor.getString(6);Term = cursor.getString(7);PPT = cursor.getString(8);sSum = cursor.getString(9);Premium = cursor.getString(10);
                            sStatus = cursor.getString(11);sMode = cursor.getString(12);sFUP = cursor.getString(13);sMaturity = cursor.getString(14);sPolicyStatus = cursor.getString(15);
                            sMobile = cursor.getString(16);sAddress = cursor.getString(17);sNominee = cursor.getString(18);sNomineeRelation = cursor.getString(19);sComm = cursor.getString(20);
                            sTotalPrem = cursor.getString(21);sPaidUp = cursor.getString(22);sBonus = cursor.getString(23);sSurValue = cursor.getString(24);sLoanValue = cursor.getString(25);sOldFup = cursor.getString(26);
                            SA_AgencyCode = cursor.getString(27); sEmail = cursor.getString(28); sNEFT = cursor.getString(29); sNACH = cursor.getString(30); sBankName = cursor.getString(31);
                            sAccNumber = cursor.getString(32); sIFSC = cursor.getString(33); sMICR = cursor.getString(34); sBankCode = cursor.getString(35);
                            sBranchCode = cursor.getString(36); sAccHolderName = cursor.getString(37); sPhotoPath = cursor.getString(38);

                            // Nulls are replaced before binding: Age defaults to "0", NEFT and
                            // NACH to "No", and the other listed fields to "". A null mobile
                            // becomes "0" and then "" through the check below. Fields not listed,
                            // such as InsurdName, are bound as they are.
                            if(sDOB==null)
                                sDOB="";
                            if(Age==null)
                                Age="0";
                            if(sMobile==null)
                                sMobile="0";
                            if(sAddress==null)
                                sAddress="";
                            if(sNominee==null)
                                sNominee="";
                            if (sNomineeRelation==null)
                                sNomineeRelation="";
                            // A literal "0" in mobile, address, nominee or relation is also sent
                            // as empty.
                            if(sMobile.equals("0"))
                                sMobile="";
                            if(sAddress.equals("0"))
                                sAddress="";
                            if(sNominee.equals("0"))
                                sNominee="";
                            if (sNomineeRelation.equals("0"))
                                sNomineeRelation="";
                            if(sEmail==null)
                                sEmail="";
                            if(sNEFT==null)
                                sNEFT="No";
                            if(sNACH==null)
                                sNACH="No";
                            if(sBankName==null)
                                sBankName="";
                            if(sAccNumber==null)
                                sAccNumber="";
                            if(sIFSC==null)
                                sIFSC="";
                            if(sMICR==null)
                                sMICR="";
                            if(sBankCode==null)
                                sBankCode="";
                            if(sBranchCode==null)
                                sBranchCode="";
                            if(sAccHolderName==null)
                                sAccHolderName="";
                            if(sPhotoPath==null)
                                sPhotoPath="";

                            ps.setString(1, SA_AgencyCode);
                            ps.setString(2, PolicyNo);
                            ps.setString(3, InsurdName);
                            ps.setString(4, sDOC);
                            ps.setString(5, sDOB);
                            ps.setString(6, Age);
                            ps.setString(7, sPlan);
                            ps.setString(8, Term);
                            ps.setString(9, PPT);
                            ps.setString(10, sSum);
                            ps.setString(11, Premium);
                            ps.setString(12, sStatus);
                            ps.setString(13, sMode);
                            ps.setString(14, sFUP);
                            ps.setString(15, sMaturity);
                            ps.setString(16, sPolicyStatus);
                            ps.setString(17, sMobile);
                            ps.setString(18, sAddress);
                            ps.setString(19, sNominee);
                            ps.setString(20, sNomineeRelation);
                            ps.setString(21, sComm);
                            ps.setString(22, sTotalPrem);
                            ps.setString(23, sPaidUp);
                            ps.setString(24, sBonus);
                            ps.setString(25, sSurValue);
                            ps.setString(26, sLoanValue);
                            ps.setString(27, sOldFup);
                            // sAgncyType is sent as "1" for every row, whatever the local value.
                            ps.setString(28, "1");
                            ps.setString(29, sEmail);
                            ps.setString(30, sNEFT);
                            ps.setString(31, sNACH);
                            ps.setString(32, sBankName);
                            ps.setString(33, sAccNumber);
                            ps.setString(34, sIFSC);
                            ps.setString(35, sMICR);
                            ps.setString(36, sBankCode);
                            ps.setString(37, sBranchCode);
                            ps.setString(38, sAccHolderName);
                            ps.setString(39, sPhotoPath);
                            ps.addBatch();
                            loopno++;
                            // The cursor advances after the row is bound, so the next iteration
                            // reads the next row.
                            cursor.moveToNext();

                            // Every 50th row sends the pending batch. BatchNo counts how many
                            // full batches have been sent so far.
                            if(loopno%BeachSize==0) {
                                System.out.println("Commit the batch");
                                int []insertOperationsStatus = ps.executeBatch();
                                System.out.println("Number of rows inserted: " + insertOperationsStatus.length);
                                BatchNo++;
                            }
                            // after the full batches, send the remaining records as they are added
                            if(BatchNo>=loopNo)
                            {
                                // With 120 rows the 100th row sends the second full batch, raising
                                // BatchNo to 2; the same row then calls executeBatch again with
                                // nothing pending, and rows 101 to 120 are each sent alone as
                                // RemainRecNo goes 1 to 20. With fewer than 50 rows loopNo is 0,
                                // so every row is sent alone from the first.
                                if(RemainRecNo<=RemainRec) {
                                    System.out.println("Commit the batch");
                                    int[] insertOperationsStatus = ps.executeBatch();
                                    System.out.println("Number of rows inserted: " + insertOperationsStatus.length);
                                }
                                RemainRecNo++;
                            }
                        }
                        // One commit covers the delete and every insert.
                        con.commit();
                        // "200" is set only after every row has gone through the loop and been
                        // committed. onPostExecute shows the success message only when it is set.
                        responseText = "200";
                    } catch (Exception ex) {ex.printStackTrace();con.rollback();}
                    finally {
                        // Closes the statement and connection whether the transaction committed or
                        // rolled back.
                        if (ps != null) {
                            ps.close();
                        }
                        if (con != null) {
                            con.close();
                        }

                    }
                }

            } catch (Exception e) {
                Log.e("ERR", e.toString());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        protected void onPostExecute(final String unused) {
            // Dismisses id 4 whatever the outcome; success needs the "200" set after the commit.
            dismissDialog(4);
            if(responseText.contains("200")) {
                DIALOG_Download_PROGRESS = 999;
                Toast.makeText(getBaseContext(), "Database Backup Successfully...",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * JSON array text built by AsyncTaskPolicyBackup1 and handed to FunInsertPolicy.
     */
    public StringBuilder JsonStr = new StringBuilder();
    /**
     * Builds a JSON array of the local policies, 26 fields each plus the agency code from
     * LicenseDetails. On success onPostExecute passes the text to FunInsertPolicy, which sends it
     * with WebPoliciesFUPJSON.
     */
    class AsyncTaskPolicyBackup1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DIALOG_Download_PROGRESS = 4;
            sDownloadMessage = "Database Backup In Progress...";
            showDialog(4);
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                DIALOG_Download_PROGRESS = 4;

                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                dbhelper = new DBHelper(getApplicationContext());
                db = dbhelper.getWritableDatabase();

                Cursor c = dbhelper.getReadableDatabase().rawQuery("select AgencyCode from LicenseDetails", null);
                int index2 = c.getColumnIndexOrThrow("AgencyCode");
                SA_AgencyCode = String.valueOf(index2);

                if (c.moveToFirst())
                {
                    if(c.getString(0)!=null)
                    {
                        SA_AgencyCode=c.getString(0).toString();
                    }
                }

                // Reads 26 columns without sAgencyCode, so every object carries the single agency
                // code taken from LicenseDetails.
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery("select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus," +
                        "sMobile,sAddress,sNominee,sNomineeRelation,sComm, sTotalPrem, sPaidUp, sBonus, sSurValue, sLoanValue, sOldFup from Policies", null);

                // The maximum goes to mProgressDialog, not to the dialog shown by id 4.
                mProgressDialog.setMax(cursor.getCount());
                cursor.moveToFirst();

                JsonStr.append("[");

                // The cursor is moved once per pass at the bottom, including after a row that
                // threw, so rows stay aligned with kk.
                for(int kk=0;kk<cursor.getCount();kk++) {
                    try {
                        PolicyNo = cursor.getString(0); InsurdName = cursor.getString(1);sDOC = cursor.getString(2);sDOB = cursor.getString(3);Age = cursor.getString(4);
                        sPlan = cursor.getString(5);Term = cursor.getString(6);PPT = cursor.getString(7);sSum = cursor.getString(8);Premium = cursor.getString(9);
                        sStatus = cursor.getString(10);sMode = cursor.getString(11);sFUP = cursor.getString(12);sMaturity = cursor.getString(13);sPolicyStatus = cursor.getString(14);
                        sMobile = cursor.getString(15);sAddress = cursor.getString(16);sNominee = cursor.getString(17);sNomineeRelation = cursor.getString(18);sComm = cursor.getString(19);
                        sTotalPrem = cursor.getString(20);sPaidUp = cursor.getString(21);sBonus = cursor.getString(22);sSurValue = cursor.getString(23);sLoanValue = cursor.getString(24);sOldFup = cursor.getString(25);

                        if(sDOB==null)
                            sDOB="";
                        if(Age==null)
                            Age="0";
                        if(sMobile==null)
                            sMobile="0";
                        if(sAddress==null)
                            sAddress="";
                        if(sNominee==null)
                            sNominee="";
                        if (sNomineeRelation==null)
                            sNomineeRelation="";
                        if(sMobile.equals("0"))
                            sMobile="";
                        if(sAddress.equals("0"))
                            sAddress="";
                        if(sNominee.equals("0"))
                            sNominee="";
                        if (sNomineeRelation.equals("0"))
                            sNomineeRelation="";

                        JsonStr.append("{");
                        // Each value is placed between quotes as it stands, giving objects like
                        // {"SA_AgencyCode":"…","PolicyNo":"…",…,"sOldFup":"…"}; a null field
                        // appears as the text null inside the quotes.
                        JsonStr.append("\"SA_AgencyCode\":\""+SA_AgencyCode+"\",\"PolicyNo\":\""+PolicyNo+"\",\"InsurdName\":\""+InsurdName+"\",\"sDOC\":\""+sDOC+"\",\"sDOB\":\""+sDOB+
                                "\",\"Age\":\""+Age+"\",\"sPlan\":\""+sPlan+"\",\"Term\":\""+Term+"\",\"PPT\":\""+PPT+"\",\"sSum\":\""+sSum+"\",\"Premium\":\""+Premium+
                                "\",\"sStatus\":\""+sStatus+"\",\"sMode\":\""+sMode+"\",\"sFUP\":\""+sFUP+"\",\"sMaturity\":\""+sMaturity+"\",\"sPolicyStatus\":\""+sPolicyStatus+
                                "\",\"sMobile\":\""+sMobile+"\",\"sAddress\":\""+sAddress+"\",\"sNominee\":\""+sNominee+"\",\"sNomineeRelation\":\""+sNomineeRelation+"\",\"sComm\":\""+sComm+
                                "\",\"sTotalPrem\":\""+sTotalPrem+"\",\"sPaidUp\":\""+sPaidUp+"\",\"sBonus\":\""+sBonus+"\",\"sSurValue\":\""+sSurValue+"\",\"sLoanValue\":\""+sLoanValue+
                                "\",\"sOldFup\":\""+sOldFup+"\"");
                        // The last object closes without a comma, so two rows give [{…},{…}] and
                        // no rows give [].
                        if(kk==(cursor.getCount()-1))
                            JsonStr.append("}");
                        else
                            JsonStr.append("},");
                    }
                    catch (Exception ex) {ex.getStackTrace();}
                    cursor.moveToNext();
                }
                JsonStr.append("]");
                // Set once the loop finishes; failures of single rows are swallowed inside it.
                responseText = "200";

            } catch (Exception e) {
                Log.e("ERR", e.toString());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        protected void onPostExecute(final String unused) {
            // Dismisses mProgressDialog; dialog id 4 is dismissed by FunInsertPolicy when the
            // upload returns a result.
            mProgressDialog.dismiss();
            if(responseText.contains("200")) {
                // FunInsertPolicy waits on the main thread until WebPoliciesFUPJSON finishes.
                FunInsertPolicy(JsonStr.toString());
                Toast.makeText(getBaseContext(), "Database Backup Successfully...",Toast.LENGTH_LONG).show();
            }
        }
    }


    //Commission Rates
    class DownloadCommissionRates extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows whatever dialog the current state selects; from clickFunInitialize the state
            // here is 5, so dialog id 5 is shown again.
            showDialog(DIALOG_Download_PROGRESS);
            FunCommissionRates cd = new FunCommissionRates(getApplicationContext());
            try {
                // get() holds the main thread inside onPreExecute until FunCommissionRates
                // returns; on interruption or failure RegdataCommRate keeps its earlier value.
                RegdataCommRate = cd.execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            } catch (ExecutionException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(String... aurl) {

            // Clears the success flag and sets state 0 before the work starts.
            iidonecomm = 0;
            DIALOG_Download_PROGRESS = 0;
            try {
                DBHelper dbHelper=new DBHelper(getApplication());
                db = dbHelper.getWritableDatabase();

                // The table is emptied only when the fetch succeeded, so a failed fetch keeps the
                // rates it had.
                if (RegdataCommRate!=null) {
                    // Deleting first means the inserts below replace the table's rows instead of
                    // adding duplicates.
                    String sSql="Delete from COMMISSION_RATES";
                    db.execSQL(sSql);
                    Thread.sleep(10);
                    int len = RegdataCommRate.size();
                    // 45 entries give CntRec 3; the loop itself walks the full list rather than
                    // this count.
                    CntRec=len/15;
                    sCount=CntRec;

                    // Each plan occupies 15 consecutive entries of RegdataCommRate
                    for (int i = 0; i < len; i++) {
                        // If the list ends partway through a group, the get past the end throws
                        // and is ignored here; i is then past the end, so the insert below runs
                        // once with the values read so far and the previous plan's values in the
                        // rest, and the loop ends.
                        try
                        {
                            // get(i++) advances the index within the group and the final get(i)
                            // leaves the for statement's i++ to step to the next group, so indices
                            // 0 to 14 form the first plan.
                            plan_code=RegdataCommRate.get(i++); term_15_a = RegdataCommRate.get(i++); term_15_b = RegdataCommRate.get(i++); term_15_c = RegdataCommRate.get(i++);
                            term_10to14_a = RegdataCommRate.get(i++); term_10to14_b = RegdataCommRate.get(i++); term_10to14_c = RegdataCommRate.get(i++);
                            term_5to9_a = RegdataCommRate.get(i++); term_5to9_b = RegdataCommRate.get(i++); term_5to9_c = RegdataCommRate.get(i++);
                            term_2to4_a = RegdataCommRate.get(i++); term_2to4_b = RegdataCommRate.get(i++); term_2to4_c = RegdataCommRate.get(i++);
                            bonus_comm = RegdataCommRate.get(i++);
                            singlemode = RegdataCommRate.get(i);
                        }
                        catch (Exception ex){

                        }

                        try {
                            String sSql1 = "insert into COMMISSION_RATES" +
                                    "(PlanID,term_15_a,term_15_b,term_15_c,term_10to14_a,term_10to14_b,term_10to14_c,term_5to9_a,term_5to9_b," +
                                    "term_5to9_c,term_2to4_a,term_2to4_b,term_2to4_c,bonus_comm,singlemode)" +
                                    "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                            // Values are bound in the column order listed above.
                            db.execSQL(sSql1, new Object[]{
                                    plan_code, term_15_a, term_15_b, term_15_c, term_10to14_a, term_10to14_b,
                                    term_10to14_c, term_5to9_a, term_5to9_b, term_5to9_c, term_2to4_a, term_2to4_b,
                                    term_2to4_c, bonus_comm, singlemode});

                            Thread.sleep(10);

                        }
                        catch (Exception e) {
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show());
                        }
                    }
                    // Set after the loop even when some inserts failed, since each failure was
                    // only toasted.
                    iidonecomm = 1;
                }
                else {
                    // Reached when RegdataCommRate is null; the table is then left as it was.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Some Technical Error Occured !!!", Toast.LENGTH_LONG).show());
                }
            }
            catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            }
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            showDialog(DIALOG_Download_PROGRESS);
        }

        @Override
        protected void onPostExecute(final String unused) {
            // Resets to state 0 before showDialog, then dismisses that dialog whether the rates
            // were stored or not.
            DIALOG_Download_PROGRESS = 0;
            showDialog(DIALOG_Download_PROGRESS);
            if(iidonecomm == 1) {
                dismissDialog(DIALOG_Download_PROGRESS);
                DIALOG_Download_PROGRESS = 999;
            }
            else
            {
                // The error toast shows whenever iidonecomm is not 1, including when the list was
                // null.
                Toast.makeText(getApplicationContext(), "Something Technical Error..Try Again/Later", Toast.LENGTH_SHORT).show();
                dismissDialog(DIALOG_Download_PROGRESS);
            }
        }
    }

    /**
     * Sends the JSON text through WebPoliciesFUPJSON and waits for its result with get() on the
     * calling thread. A non-null result dismisses dialog id 4 and shows the success toast; null
     * shows the error toast.
     */
    private void FunInsertPolicy (String PolicyDetails)
    {
        try {

            WebPoliciesFUPJSON cd=new WebPoliciesFUPJSON(getApplicationContext(), PolicyDetails.toString());

            try {
                Regdata=cd.execute().get();
                if (Regdata!=null) {
                    int len = Regdata.size();

                    for (int i = 0; i < len; i++) {
                        String RegCode=Regdata.get(i); i++;
                    }
                    // Closes the dialog id 4 that AsyncTaskPolicyBackup1 showed in onPreExecute.
                    dismissDialog(4);
                    Toast.makeText(getApplicationContext(), "Database Backup Successfully...", Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Some Technical Error Occured !!!", Toast.LENGTH_LONG).show();
                }

            } catch (InterruptedException e) { e.printStackTrace(); Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show(); } catch (ExecutionException e) {   e.printStackTrace(); Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();}
        }
        catch (Exception ex)
        {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends one policy's 20 values through PoliciesBackup and waits for the result with get(). The
     * parameters share names with the activity's fields and shadow them, so those fields are left
     * untouched.
     */
    private void FunInsertPolicy1 (String SA_AgencyCode, String PolicyNo, String InsurdName, String sDOC, String sDOB,String Age,String sPlan,String Term,String PPT,String sSum,String Premium,
                                  String sStatus,String sMode,String sFUP,String sMaturity,String sPolicyStatus,String sMobile,String sAddress,String sNominee,String sNomineeRelation)
    {
        try {

            PoliciesBackup cd=new PoliciesBackup(getApplicationContext(), SA_AgencyCode, PolicyNo, InsurdName, sDOC, sDOB,Age,sPlan,Term,PPT,sSum,Premium,sStatus,sMode,sFUP,sMaturity,sPolicyStatus,
                    sMobile,sAddress,sNominee,sNomineeRelation);

            try {
                Regdata=cd.execute().get();
                // Only a null result is reported; a non-null result leads to no further action.
                if (Regdata!=null) {
                    int len = Regdata.size();

                    for (int i = 0; i < len; i++) {
                        String RegCode=Regdata.get(i); i++;
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "Some Technical Error Occured !!!", Toast.LENGTH_LONG).show();
                }

            } catch (InterruptedException e) { e.printStackTrace(); Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show(); } catch (ExecutionException e) {   e.printStackTrace(); Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();}
        }
        catch (Exception ex)
        {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
