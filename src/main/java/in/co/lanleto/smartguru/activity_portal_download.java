/*
 * Fills a spinner with the agencies stored locally, each shown as code and name joined by " - ",
 * and closes on the Close button.
 */
package in.co.lanleto.smartguru;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ks.sqlite.helper.DBHelper;

/** Downloads agency data from the agent portal; optional extra FlagClaimType ("True" from claims). */
public class activity_portal_download extends AppCompatActivity {
    String FlagClaimType;
    DBHelper dbhelper;
    Spinner CboAgency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portal_download);
        FlagClaimType = getIntent().getStringExtra("FlagClaimType");
        dbhelper = new DBHelper(this);
        CboAgency = (Spinner) findViewById(R.id.CboAgency);
        List<String> list = new ArrayList<String>();
        // Rows are added in cursor order; an empty table leaves the spinner empty.
        Cursor cs = dbhelper.getReadableDatabase().rawQuery("select AgencyCode,AgencyName from AgencyMaster", null);
        while (cs.moveToNext()) {
            list.add(cs.getString(0) + " - " + cs.getString(1));
        }
        cs.close();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        // The closed spinner uses the simple item layout and the open list uses the dropdown
        // layout.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboAgency.setAdapter(dataAdapter);
        findViewById(R.id.CmdClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
