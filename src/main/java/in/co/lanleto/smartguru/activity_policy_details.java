/*
 * Shows the details of one stored policy. onCreate takes the PolicyNo extra from the launching
 * intent, finds the labels and calls FillList. FillList queries the Policies table for that number
 * through DBHelper and writes each column into its label, converting stored yyyyMMdd dates to
 * dd/MM/yyyy through ShowDate. The string fields are filled only by FillList, from the fetched
 * row.
 */
package in.co.lanleto.smartguru;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

public class activity_policy_details extends AppCompatActivity {
    DBHelper dbhelper;
    private SQLiteDatabase db;
    TextView lblPolDtlsFmlyCd, lblPolDtlsAgCd, lblPolDtlsPolicyNo, TxtPolDtlsFup, lblPolDtlsInsuredName;
    int CntRec = 0;
    /**
     * Filled from the first matching row in FillList. When no row matches they stay null, except
     * PolicyNo, which keeps the value from the intent.
     */
    String PolicyNo, InsurdName, sDOC, DOB, Age, sPlan, Term, PPT, sSum, Premium, sMode, sFUP, sMaturity, sStatus, sPolicyStatus, sMobile, sAddress, sNominee, sNomineeRelation, sAgencyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_action);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show Back Arrow

        dbhelper = new DBHelper(this);
        db = dbhelper.getWritableDatabase();

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; a null bundle makes this call throw before any
        // label is found.
        PolicyNo = extras.getString("PolicyNo");
        lblPolDtlsFmlyCd = (TextView) findViewById(R.id.lblPolDtlsFmlyCd);
        lblPolDtlsAgCd = (TextView) findViewById(R.id.lblPolDtlsAgCd);
        lblPolDtlsPolicyNo = (TextView) findViewById(R.id.lblPolDtlsPolicyNo);
        TxtPolDtlsFup = (TextView) findViewById(R.id.lblPolDtlsFUPDate);
        lblPolDtlsInsuredName = (TextView) findViewById(R.id.lblPolDtlsInsuredName);

        FillList();
    }

    @Override
    public boolean onSupportNavigateUp() {//Back Click
        finish();
        return true;
    }

    private void FillList() {
        try {
            // PolicyNo is bound as a ? argument rather than written into the SQL text. Only
            // columns 0 to 19 of the 24 selected are read below.
            String sqlpolicy = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation,sAgencyCode,sFamilyCode,sMemberCode,sWhatsApp,sEmail from Policies where PolicyNo=?";

            SQLiteDatabase sqlPolicyDB = dbhelper.getReadableDatabase();
            Cursor rsPolicy = sqlPolicyDB.rawQuery(sqlpolicy, new String[]{String.valueOf(PolicyNo)});

            // Only the first matching row is used. Columns 0 to 13 have toString() called on them
            // directly, so they are expected to be non-null, unlike columns 14 to 19, which are
            // checked first.
            if (rsPolicy.moveToFirst()) {   //Policy Rec
                PolicyNo = rsPolicy.getString(0).toString();
                InsurdName = rsPolicy.getString(1).toString();
                sDOC = rsPolicy.getString(2).toString();
                ((TextView) findViewById(R.id.lblPolDtlsCommDate)).setText(ShowDate(sDOC));
                DOB = rsPolicy.getString(3).toString();
                ((TextView) findViewById(R.id.lblPolDtlsDOB)).setText(ShowDate(DOB));
                Age = rsPolicy.getString(4).toString();
                ((TextView) findViewById(R.id.lblPolDtlsAge)).setText(Age);
                sPlan = rsPolicy.getString(5).toString();
                ((TextView) findViewById(R.id.lblPolDtlsPlan)).setText(sPlan);
                Term = rsPolicy.getString(6).toString();
                PPT = rsPolicy.getString(7).toString();
                ((TextView) findViewById(R.id.lblPolDtlsTermPPT)).setText(Term + "/" + PPT);
                sSum = rsPolicy.getString(8).toString();
                ((TextView) findViewById(R.id.lblPolDtlsSum)).setText(sSum);
                Premium = rsPolicy.getString(9).toString();
                ((TextView) findViewById(R.id.lblPolDtlsPremium)).setText(Premium);
                sStatus = rsPolicy.getString(10).toString();
                sMode = rsPolicy.getString(11).toString();
                ((TextView) findViewById(R.id.lblPolDtlsMode)).setText(sMode);
                sFUP = rsPolicy.getString(12).toString();
                sMaturity = rsPolicy.getString(13).toString();
                ((TextView) findViewById(R.id.lblPolDtlsMaturityDate)).setText(ShowDate(sMaturity));

                // Column 10 is the fallback status, and a non-null column 14 replaces it in the
                // shown status.
                sPolicyStatus = rsPolicy.getString(10).toString();
                if (rsPolicy.getString(14) != null) {
                    sPolicyStatus = rsPolicy.getString(14).toString();
                }
                ((TextView) findViewById(R.id.lblPolDtlsStatus)).setText(sPolicyStatus);

                // Columns 15 to 19 may be null; in that case they show as empty text.
                sMobile = "";
                if (rsPolicy.getString(15) != null) {
                    sMobile = rsPolicy.getString(15).toString();
                }
                ((TextView) findViewById(R.id.lblPolDtlsMobile)).setText(sMobile);

                sAddress = "";
                if (rsPolicy.getString(16) != null) {
                    sAddress = rsPolicy.getString(16).toString();
                }
                ((TextView) findViewById(R.id.lblPolDtlsAddress)).setText(sAddress);

                sNominee = "";
                if (rsPolicy.getString(17) != null) {
                    sNominee = rsPolicy.getString(17).toString();
                }
                ((TextView) findViewById(R.id.lblPolDtlsNominee)).setText(sNominee);

                sNomineeRelation = "";
                if (rsPolicy.getString(18) != null) {
                    sNomineeRelation = rsPolicy.getString(18).toString();
                }
                ((TextView) findViewById(R.id.lblPolDtlsNomineeRelation)).setText(sNomineeRelation);

                sAgencyCode = "";
                if (rsPolicy.getString(19) != null) {
                    sAgencyCode = rsPolicy.getString(19).toString();
                }



            }
            rsPolicy.close();

            // These labels are set whether or not a row was found. With no row, the agency label
            // ends in "null", because concatenating a null String gives "null".
            lblPolDtlsFmlyCd.setText("F.Code : " + "001");
            lblPolDtlsAgCd.setText("AG.Code : " + sAgencyCode);
            lblPolDtlsPolicyNo.setText(PolicyNo);

            // The follow-up date is stored as yyyyMMdd and shown as dd/MM/yyyy, so "20240315"
            // becomes "15/03/2024". A null value or one under eight characters shows the blank
            // pattern.
            String strFup = sFUP;
            if (strFup == null) {
                strFup = "__/__/____";
            } else {
                strFup = sFUP.toString();
            }
            if (strFup.length() >= 8) {
                if (!strFup.equals("__/__/____")) {
                    strFup = strFup = sFUP.toString().substring(6, 8) + "/" + sFUP.toString().substring(4, 6) + "/" + sFUP.toString().substring(0, 4);
                } else {
                    strFup = "__/__/____";
                }

            } else {
                strFup = "__/__/____";
            }
            //Set FUP Text to display
            TxtPolDtlsFup.setText(strFup);


            lblPolDtlsInsuredName.setText(InsurdName);

        } catch (Exception ex) {
            // Any failure during the lookup or display shows the exception message as a short
            // toast, and labels after the failing step keep their layout text.
            Toast.makeText(getApplicationContext(), (ex.getMessage().toString()), Toast.LENGTH_SHORT).show();
        }
    }

    // A stored yyyyMMdd date as dd/MM/yyyy; a shorter value shows as it is.
    private static String ShowDate(String s) {
        return s.length() >= 8 ? s.substring(6, 8) + "/" + s.substring(4, 6) + "/" + s.substring(0, 4) : s;
    }
}
