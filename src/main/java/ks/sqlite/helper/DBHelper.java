package ks.sqlite.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The local database. A new database gets its tables from assets/schema.sql and its reference
 * rows from assets/data.sql; an existing one is never overwritten.
 */
public class DBHelper extends SQLiteOpenHelper {
    private final Context myContext;

    public DBHelper(Context context) {
        super(context, "SmartGuru.db", null, 4);
        myContext = context;
    }

    // onCreate runs only when the database file is new, so existing data is left as it is.
    public void createDataBase() throws IOException {
        getWritableDatabase();
    }

    public void openDataBase() {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        FunRunScript(db, "schema.sql");
        FunRunScript(db, "data.sql");
    }

    // Adds the tables an older database lacks (e.g. COMMISSION_RATES); existing tables are kept.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        FunRunScript(db, "schema.sql");
    }

    // "ddMMyyyy" (or "dd/MM/yyyy") to "yyyy-MM-dd"; other input is returned unchanged.
    public String ConvertToSQLiteDate(String strdate) {
        try {
            String d = strdate.replaceAll("[^0-9]", "");
            if (d.length() == 8) {
                return d.substring(4, 8) + "-" + d.substring(2, 4) + "-" + d.substring(0, 2);
            }
        } catch (Exception ex) {

        }
        return strdate;
    }

    // Each asset statement ends with ';' at the end of a line; lines starting with "--" are comments.
    private void FunRunScript(SQLiteDatabase db, String sFile) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(myContext.getAssets().open(sFile), "UTF-8"));
            String mLine, sSql = "";
            while ((mLine = reader.readLine()) != null) {
                if (mLine.startsWith("--")) continue;
                sSql += mLine + "\n";
                if (mLine.trim().endsWith(";")) {
                    db.execSQL(sSql);
                    sSql = "";
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
