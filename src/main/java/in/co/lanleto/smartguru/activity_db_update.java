/*
 * Replaces the contents of four lookup tables with rows from bundled JSON assets, then opens
 * MainActivity. onCreate opens a writable database and starts AsyncTaskDBUpdate. Its background
 * step first deletes every row of the four tables, then inserts each table's rows read through
 * loadJSONFromAsset. The iidone flag is set only when that whole pass ends without a non-JSON
 * exception, and it tells onPostExecute whether to move on to MainActivity.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import ks.sqlite.helper.DBHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class activity_db_update extends AppCompatActivity {

    DBHelper dbhelper;
    private SQLiteDatabase db;
    AsyncTaskDBUpdate asyncTaskDB = null;
    /**
     * Set to 1 by doInBackground on success and read by onPostExecute on the main thread.
     */
    int iidone=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_update);

        dbhelper = new DBHelper(activity_db_update.this);
        db = dbhelper.getWritableDatabase();

        asyncTaskDB = new AsyncTaskDBUpdate();
        new AsyncTaskDBUpdate().execute("");
    }



    // Code for importing data from JSON
    class AsyncTaskDBUpdate extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                //-delete old data
                String SqlDelete="";
                // All four tables are emptied before any insert, so a rerun does not duplicate
                // rows; a table whose asset is missing stays empty.
                SqlDelete="DELETE FROM "+"Bonus_Rates";
                db.execSQL(SqlDelete);

                SqlDelete="DELETE FROM "+"FAB";
                db.execSQL(SqlDelete);

                SqlDelete="DELETE FROM "+"FAB_Moneyback";
                db.execSQL(SqlDelete);

                SqlDelete="DELETE FROM "+"FAB_Moneyback_Grp4";
                db.execSQL(SqlDelete);
                // Each pass maps i to one table name; that name picks both the asset file
                // TableName.json and the insert target.
                for (int i = 0; i < 4; i++) {
                    String TableName="";
                    if (i == 0) {
                        TableName = "Bonus_Rates";
                    }
                    if (i == 1) {
                        TableName = "FAB";
                    }
                    if (i == 2) {
                        TableName = "FAB_Moneyback";
                    }
                    if (i == 3) {
                        TableName = "FAB_Moneyback_Grp4";
                    }

                    try {
                        String json = loadJSONFromAsset(TableName);
                        if (json == null) {
                            continue;
                        }
                        JSONObject obj = new JSONObject(json);
                        // The asset must be an object with a "rows" array, whose elements are
                        // arrays of column values in table column order.
                        JSONArray m_jArry = obj.getJSONArray("rows");

                        String vl = "";
                        for (int j = 0; j < m_jArry.length(); j++) {
                            String strSQL="";
                            // Each row's JSON text loses its brackets and becomes a VALUES list,
                            // e.g. [1,2.5] gives " 1,2.5 " and the statement insert into FAB
                            // values( 1,2.5 ).
                            vl =m_jArry.getString(j).replace('[',' ').replace(']',' ');
                            strSQL = "insert into "+ TableName+" values("+vl+")";
                            db.execSQL(strSQL);
                        }
                    } catch (JSONException e) {
                        // A malformed asset skips only the rest of that table's rows, and the loop
                        // moves on to the next table.
                        e.printStackTrace();
                    }
                }
                iidone=1;
            }catch (Exception ex)
            {
                ex.printStackTrace();
                // Any other failure still leaves this screen for MainActivity; iidone stays 0, so
                // onPostExecute does not start it a second time.
                Intent intent = new Intent(activity_db_update.this, MainActivity.class);
                startActivity(intent);
                activity_db_update.this.finish();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            Log.d("onCancelled", "called");
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            Log.d("ANDRO_ASYNC", values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            if(iidone==1) {
                Intent intent = new Intent(activity_db_update.this, MainActivity.class);
                startActivity(intent);
                activity_db_update.this.finish();
            }
        }
    }
    public String loadJSONFromAsset(String tblname) {
        String json = null;
        try {
            InputStream is = getAssets().open(tblname+".json");
            // The buffer is sized from available() and filled by a single read call; the bytes are
            // then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // A null result tells the caller to skip this table.
            return null;
        }
        return json;
    }
}
