/*
 * Lists the active plans from the Plan_Master table in an SQLite database, optionally limited to
 * one plan type, and opens a screen for the plan the user taps. onCreate reads the PlanTypeID
 * extra and queries plan ids and names into two parallel arrays in ascending id order. Both arrays
 * go to CustomListMenu, and the click listener maps the tapped row back to its id through the same
 * arrays. Plans 856, 850 and 855 open their own activities, and every other id opens
 * activity_plan_endowment with the id passed as the PlanIDs extra.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ks.sqlite.helper.DBHelper;

public class PlansSelector extends AppCompatActivity {
    DBHelper dbhelper;
    ListView list;
    int PlanTypeID;
    String strsql = "";
    String[] PlanName;
    String[] PlanID;
    EditText inputSearch;
    String PlanIDs;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_selector);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = (ListView) findViewById(R.id.list);
        try {

            dbhelper = new DBHelper(this);
            // The caller must pass PlanTypeID as a String extra holding an integer, where 0 means
            // every plan type. A missing or non-numeric value throws here, and only SQLException
            // is caught below.
            PlanTypeID = Integer.parseInt(getIntent().getExtras().getString("PlanTypeID"));

            int i = 0;
            if (PlanTypeID == 0) {
                // Both queries leave out the same four plan ids and inactive plans; ordering by
                // PlanID keeps row positions the same between the query and the click.
                strsql = "SELECT PlanID,PlanName FROM Plan_Master where IsActive=1 and PlanID not in(189,841,818,842) order by PlanID asc";

            } else {
                strsql = "SELECT PlanID,PlanName FROM Plan_Master where IsActive=1 and PlanID not in(189,841,818,842) and PlanTypeID=" + PlanTypeID + " order by PlanID asc";

            }

            SQLiteDatabase db = dbhelper.getReadableDatabase();
            Cursor c = db.rawQuery(strsql, null);
            // The arrays are sized from the row count, so the loop index i stops at exactly that
            // count.
            PlanName = new String[c.getCount()];
            PlanID = new String[c.getCount()];
            while (c.moveToNext()) {
                String pn1 = c.getString(c.getColumnIndex("PlanName"));
                String planId = c.getString(c.getColumnIndex("PlanID"));
                PlanName[i] = pn1;
                PlanID[i] = planId;
                i++;
            }
            CustomListMenu adapter = new CustomListMenu(PlansSelector.this, PlanName, PlanID);
            list = (ListView) findViewById(R.id.list);
            list.setAdapter(adapter);

        } catch (SQLException e) {
            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
        }

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position indexes PlanID directly, which relies on the adapter showing rows in
                // the same order as the arrays it was given.
                String id1 = PlanID[position];
                intent = null;
                int PlanIDs = Integer.parseInt(id1);
                // The listed cases and the default do the same thing, so an id such as 814, or an
                // unlisted one such as 820, reaches activity_plan_endowment with its id. Only 856,
                // 850 and 855 differ, and they get no extra.
                switch (PlanIDs) {
                    case 814:
                    case 827:
                    case 833:
                    case 836:
                    case 830:
                    case 914:
                    case 927:
                    case 933:
                    case 936:
                    case 930:
                    case 943:
                    case 944:
                    case 947:
                    case 817:
                    case 838:
                    case 815:
                    case 843:
                    case 844:
                    case 915:
                    case 917:
                    case 938:
                        intent = new Intent(PlansSelector.this, activity_plan_endowment.class);
                        intent.putExtra("PlanIDs", id1);
                        break;
                    case 856:
                        intent = new Intent(PlansSelector.this, activity_plan_856.class);
                        break;
                    case 850:
                        intent = new Intent(PlansSelector.this, activity_plan_850.class);
                        break;
                    case 855:
                        intent = new Intent(PlansSelector.this, activity_plan_855.class);
                        break;
                    default:
                        intent = new Intent(PlansSelector.this, activity_plan_endowment.class);
                        intent.putExtra("PlanIDs", id1);
                        break;

                }
                if (intent != null) {
                    startActivity(intent);
                }



            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
