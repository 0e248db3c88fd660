/*
 * Opens JDBC connections to SQL Server through the jTDS driver; the two methods build the same
 * kind of URL, differing only in database name and user. The prefix up to databasename= comes from
 * the system property smartguru.sql.url when set.
 */
package in.co.lanleto.smartguru;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.util.Log;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConSql {

    /**
     * Shared by both methods and kept between calls, so a failed call returns whatever this
     * instance last connected, or null if it never did.
     */
    Connection con;

    @SuppressLint("NewApi")
    public Connection conclass() {



        String connectionURl = null;
        // Allows network access on whichever thread calls, including the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            // Loading the class registers the jTDS driver with DriverManager before the URL is
            // used.
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            connectionURl = System.getProperty("smartguru.sql.url", "jdbc:jtds:sqlserver://" + "203.0.113.10" + ":" + "1433" + ";databasename=") + "SmartGuruPoster" + ";user=" + "YOUR_POSTER_DB_USER" + ";password=" + "YOUR_DB_PASSWORD" + ";";
            // the password is masked before logging
            Log.e("url", connectionURl.replaceAll("password=[^;]*", "password=****"));
            con = DriverManager.getConnection(connectionURl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return con;
    }
    public Connection conclassSG() {

        String connectionURl = null;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            connectionURl = System.getProperty("smartguru.sql.url", "jdbc:jtds:sqlserver://" + "203.0.113.10" + ":" + "1433" + ";databasename=") + "SmartGuru" + ";user=" + "YOUR_MAIN_DB_USER" + ";password=" + "YOUR_DB_PASSWORD" + ";";
            // the password is masked before logging
            Log.e("url", connectionURl.replaceAll("password=[^;]*", "password=****"));
            con = DriverManager.getConnection(connectionURl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return con;
    }

}
