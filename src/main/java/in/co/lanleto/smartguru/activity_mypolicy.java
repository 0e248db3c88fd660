/*
 * Lists the policies in the Policies table, narrowed by a search box and by conditions built in a
 * filter dialog, and adds new policies through a second dialog. Agencies are loaded once in
 * onCreate, and FillList then queries the table and stores each column in ArrPol. It hands those
 * columns to the list adapter, and a tapped row's index picks its policy number from ArrPol.
 * showCompDialog stores the open dialog in dialogViewMix, which FillSpinner, FunValue and
 * FunSelected read from, so they work only after it has inflated a layout holding the ids they
 * get. The filter dialog rebuilds sFltr and sFltrArgs, and FillList joins them to every query,
 * including those run on each search edit.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ks.sqlite.helper.DBHelper;

/** My Business: the list of all policies. Started without extras. */
public class activity_mypolicy extends AppCompatActivity {
    DBHelper dbhelper;
    ListView list;
    EditText TxtSrch;
    TextView TxtCntPol;
    /**
     * View of whichever dialog showCompDialog opened last.
     */
    View dialogViewMix;
    AlertDialog alertDialogMix;
    /**
     * Column-major: ArrPol[column][row], 23 columns in the select's order, so ArrPol[0] holds the
     * policy numbers.
     */
    String[][] ArrPol;
    // Conditions and values of the filterpolicy dialog, added to every list query
    String sFltr = "";
    /**
     * One value per "?" in sFltr, in the same order, because FillList appends them after the two
     * search values.
     */
    ArrayList<String> sFltrArgs = new ArrayList<String>();
    /**
     * Entries are "code - name"; the code is recovered later by splitting on "-".
     */
    List<String> listAgency = new ArrayList<String>();
    /**
     * Order must match ChkModes in clickFunFltrApply, which pairs the two arrays by index.
     */
    static final String[] Modes = {"YLY", "HLY", "QLY", "MLY", "SGL"};
    static final String[] Status = {"Inforce", "Lapsed", "Reduced Paid-up", "Matured", "Death Claim", "Surrender"};
    // addpolicy EditTexts in the order of the insert's columns; 2, 3, 10 and 11 are dates
    static final int[] AddIds = {R.id.TxtAddPolNo, R.id.TxtAddInsuredName, R.id.TxtAddDOC, R.id.TxtAddDOB, R.id.TxtAddAge,
            R.id.TxtAddPlan, R.id.TxtAddTerm, R.id.TxtAddPPT, R.id.TxtAddSumAssured, R.id.TxtAddPremium, R.id.TxtAddFUP,
            R.id.TxtAddMaturity, R.id.TxtAddMobile, R.id.TxtAddEmail, R.id.TxtAddAddress, R.id.TxtAddNominee,
            R.id.TxtAddNomineeRelation, R.id.TxtAddBankName, R.id.TxtAddAccNumber, R.id.TxtAddIFSC, R.id.TxtAddMICR,
            R.id.TxtAddBankCode, R.id.TxtAddBranchCode, R.id.TxtAddAccHolder};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypolicy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbhelper = new DBHelper(this);
        TxtCntPol = (TextView) findViewById(R.id.TxtPolCntdues);
        list = (ListView) findViewById(R.id.listpolicies);
        TxtSrch = (EditText) findViewById(R.id.TxtSearch);
        // Each edit reruns the whole query, and the current filter stays applied.
        TxtSrch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                FillList();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showAddPolicy();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(activity_mypolicy.this, activity_policy_details.class);
                // position indexes ArrPol because the adapter was built from the same arrays.
                i.putExtra("PolicyNo", ArrPol[0][position]);
                startActivity(i);
            }
        });
        // Loaded only here, so the add and filter dialogs both reuse this one list.
        Cursor c = dbhelper.getReadableDatabase().rawQuery("select AgencyCode,AgencyName from AgencyMaster", null);
        while (c.moveToNext()) {
            listAgency.add(c.getString(0) + " - " + c.getString(1));
        }
        c.close();
        FillList();
    }

    private void FillList() {
        // Wrapped in % so the text matches anywhere; an empty box gives "%%", which matches any
        // row whose PolicyNo or InsurdName is not null.
        String s = "%" + TxtSrch.getText().toString().trim() + "%";
        // Two copies, one for each like placeholder, followed by the filter values in sFltr's
        // order.
        ArrayList<String> args = new ArrayList<String>(Arrays.asList(s, s));
        args.addAll(sFltrArgs);
        // sFltr starts with " and ", so it joins onto the parenthesized search condition; dates
        // written by this screen are yyyyMMdd, so ordering by the text of sFUP orders by date.
        Cursor c = dbhelper.getReadableDatabase().rawQuery("select PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sSum,Premium," +
                "sStatus,sMode,sFUP,sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode," +
                "sPhotoPath,sComm from Policies where (PolicyNo like ? or InsurdName like ?)" + sFltr + " order by sFUP",
                args.toArray(new String[0]));
        // Sized from getCount so the loop fills every slot; with zero rows all 23 arrays are empty
        // and the count shows 0.
        ArrPol = new String[23][c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            for (int j = 0; j < 23; j++) {
                // NULL becomes "" so the adapter never receives null.
                ArrPol[j][i] = c.getString(j) == null ? "" : c.getString(j);
            }
        }
        c.close();
        TxtCntPol.setText(String.valueOf(ArrPol[0].length));
        String[][] a = ArrPol;
        list.setAdapter(new CustomListMyPolicy(this, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11],
                a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21], a[22]));
    }

    private void showCompDialog(int layout) {
        // The content view is passed only for layout parameters; attachToRoot is false because the
        // dialog takes the view.
        dialogViewMix = LayoutInflater.from(this).inflate(layout, (ViewGroup) findViewById(android.R.id.content), false);
        alertDialogMix = new AlertDialog.Builder(this).setView(dialogViewMix).create();
        alertDialogMix.show();
    }

    private void FillSpinner(int id, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) dialogViewMix.findViewById(id)).setAdapter(adapter);
    }

    /**
     * Reads and trims an EditText in the open dialog; the id must be in the layout last given to
     * showCompDialog.
     */
    private String FunValue(int id, boolean date) {
        String s = ((EditText) dialogViewMix.findViewById(id)).getText().toString().trim();
        // Dates are typed dd/MM/yyyy and stored as yyyyMMdd
        return date ? dbhelper.ConvertToSQLiteDate(s).replace("-", "") : s;
    }

    private String FunSelected(int id) {
        Object o = ((Spinner) dialogViewMix.findViewById(id)).getSelectedItem();
        // An empty spinner, such as the agency spinner when there are no agencies, yields "",
        // which clickFunAddPolicy treats as no agency chosen.
        return o == null ? "" : o.toString();
    }

    private void showAddPolicy() {
        showCompDialog(R.layout.addpolicy);
        FillSpinner(R.id.CboAddPolAgency, listAgency);
        FillSpinner(R.id.CboAddPolMode, Arrays.asList(Modes));
        FillSpinner(R.id.CboAddPolStatus, Arrays.asList(Status));
        // "No" comes first, so it is the default selection.
        FillSpinner(R.id.CboAddPolNEFT, Arrays.asList("No", "Yes"));
        FillSpinner(R.id.CboAddPolNACH, Arrays.asList("No", "Yes"));
        dialogViewMix.findViewById(R.id.BtnAddApply).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickFunAddPolicy();
            }
        });
        dialogViewMix.findViewById(R.id.BtnAddClear).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clear empties only the EditTexts; the spinners keep their selections.
                for (int id : AddIds) {
                    ((EditText) dialogViewMix.findViewById(id)).setText("");
                }
            }
        });
    }

    /**
     * Checks run in order: policy number, then agency, then duplicate; each failure toasts and
     * leaves the dialog open with its input.
     */
    private void clickFunAddPolicy() {
        String sPolNo = FunValue(R.id.TxtAddPolNo, false);
        String sAgency = FunSelected(R.id.CboAddPolAgency);
        if (sPolNo.equals("")) {
            Toast.makeText(getApplicationContext(), "Please Enter Policy No", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sAgency.equals("")) {
            Toast.makeText(getApplicationContext(), "Please Add Agency First", Toast.LENGTH_SHORT).show();
            return;
        }
        Cursor c = dbhelper.getReadableDatabase().rawQuery("select count(*) from Policies where PolicyNo=?", new String[]{sPolNo});
        c.moveToFirst();
        int CntRec = c.getInt(0);
        c.close();
        if (CntRec > 0) {
            Toast.makeText(getApplicationContext(), "This Policy Already Exists", Toast.LENGTH_SHORT).show();
            return;
        }
        // 24 text fields plus 5 spinner values give 29 arguments, one for each "?"; sComm,
        // sTotalPrem and sAgncyType get the literals 0, 0 and 1.
        Object[] args = new Object[AddIds.length + 5];
        for (int i = 0; i < AddIds.length; i++) {
            // For example, i = 10 is TxtAddFUP, so the first-unpaid date is converted while the
            // premium at i = 9 is kept as typed.
            args[i] = FunValue(AddIds[i], i == 2 || i == 3 || i == 10 || i == 11);
        }
        // "A123 - Some Agency" becomes "A123".
        args[AddIds.length] = sAgency.split("-")[0].trim();
        args[AddIds.length + 1] = FunSelected(R.id.CboAddPolMode);
        args[AddIds.length + 2] = FunSelected(R.id.CboAddPolStatus);
        args[AddIds.length + 3] = FunSelected(R.id.CboAddPolNEFT);
        args[AddIds.length + 4] = FunSelected(R.id.CboAddPolNACH);
        dbhelper.getWritableDatabase().execSQL("insert into Policies(PolicyNo,InsurdName,sDOC,DOB,Age,sPlan,Term,PPT,sSum,Premium," +
                "sFUP,sMaturity,sMobile,sEmail,sAddress,sNominee,sNomineeRelation,sBankName,sAccNumber,sIFSC,sMICR,sBankCode," +
                "sBranchCode,sAccHolderName,sAgencyCode,sMode,sStatus,sNEFT,sNACH,sComm,sTotalPrem,sAgncyType) values(" +
                "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0,0,1)", args);
        Toast.makeText(getApplicationContext(), "Policy Added Successfully", Toast.LENGTH_SHORT).show();
        // The refresh runs under the current search and filter, so the new policy shows only if it
        // passes them.
        alertDialogMix.dismiss();
        FillList();
    }

    private void showFilterPolicy() {
        showCompDialog(R.layout.filterpolicy);
        // A copy, so adding "All" does not change the shared listAgency used by the add dialog.
        List<String> listFltrAgency = new ArrayList<String>(listAgency);
        listFltrAgency.add(0, "All");
        FillSpinner(R.id.CboFltrPolAgency, listFltrAgency);
        List<String> listFltrStatus = new ArrayList<String>(Arrays.asList(Status));
        listFltrStatus.add(0, "All");
        FillSpinner(R.id.CboFltrPolStatus, listFltrStatus);
        dialogViewMix.findViewById(R.id.BtnFltrApply).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickFunFltrApply();
            }
        });
        dialogViewMix.findViewById(R.id.BtnFltrClear).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With both cleared, FillList filters only by the search text.
                sFltr = "";
                sFltrArgs.clear();
                alertDialogMix.dismiss();
                FillList();
            }
        });
    }

    /**
     * Rebuilt from scratch on each apply; values are added in the order their placeholders are
     * added: agency, status, the six ranges, then the modes.
     */
    private void clickFunFltrApply() {
        sFltr = "";
        sFltrArgs.clear();
        String sAgency = FunSelected(R.id.CboFltrPolAgency);
        if (!sAgency.equals("All")) {
            sFltr += " and sAgencyCode=?";
            // Same "code - name" split as in the add dialog: "A123 - Some Agency" gives "A123".
            sFltrArgs.add(sAgency.split("-")[0].trim());
        }
        String sStatus = FunSelected(R.id.CboFltrPolStatus);
        if (!sStatus.equals("All")) {
            sFltr += " and sStatus=?";
            sFltrArgs.add(sStatus);
        }
        FunRange(R.id.ChkFltrAge, R.id.TxtFltrFromAge, R.id.TxtFltrToAge, "Age", false);
        FunRange(R.id.ChkFltrDOC, R.id.TxtFltrFromDOC, R.id.TxtFltrToDOC, "sDOC", true);
        FunRange(R.id.ChkFltrFUP, R.id.TxtFltrFromFUP, R.id.TxtFltrToFUP, "sFUP", true);
        FunRange(R.id.ChkFltrMaturity, R.id.TxtFltrFromMaturity, R.id.TxtFltrToMaturity, "sMaturity", true);
        FunRange(R.id.ChkFltrPremium, R.id.TxtFltrFromPremium, R.id.TxtFltrToPremium, "Premium", false);
        FunRange(R.id.ChkFltrSUM, R.id.TxtFltrFromSumAssured, R.id.TxtFltrToSumAssured, "sSum", false);
        // Parallel to Modes; if YLY and MLY are checked, sFltr gains " and (sMode=? or sMode=?)"
        // with values "YLY" and "MLY".
        int[] ChkModes = {R.id.ChkFltrYLY, R.id.ChkFltrHLY, R.id.ChkFltrQLY, R.id.ChkFltrMLY, R.id.ChkFltrSGL};
        String sModes = "";
        for (int i = 0; i < Modes.length; i++) {
            if (((CheckBox) dialogViewMix.findViewById(ChkModes[i])).isChecked()) {
                sModes += (sModes.equals("") ? "" : " or ") + "sMode=?";
                sFltrArgs.add(Modes[i]);
            }
        }
        // With no mode checked no condition is added, so every mode passes; the parentheses keep
        // the "or" terms inside the and chain.
        if (!sModes.equals("")) {
            sFltr += " and (" + sModes + ")";
        }
        alertDialogMix.dismiss();
        FillList();
    }

    /**
     * When the box is checked, adds an inclusive range; for Age 30 to 40 it appends " and Age>=?
     * and Age<=?" with "30" and "40". Date bounds are converted like stored dates, so yyyyMMdd
     * text is compared with yyyyMMdd text.
     */
    private void FunRange(int chk, int from, int to, String column, boolean date) {
        if (((CheckBox) dialogViewMix.findViewById(chk)).isChecked()) {
            sFltr += " and " + column + ">=? and " + column + "<=?";
            sFltrArgs.add(FunValue(from, date));
            sFltrArgs.add(FunValue(to, date));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menumypolicy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.MnuFilterPolicy) {
            showFilterPolicy();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
