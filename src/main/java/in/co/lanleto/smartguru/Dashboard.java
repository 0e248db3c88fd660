/*
 * Loads category rows from a SQL database and shows them in a two-column grid. onCreateView
 * inflates the layout, finds the grid and starts a worker thread running getCategory. getCategory
 * queries AllCategory, turns each row into an Allcat and posts a fresh adapter to the grid after
 * every row. Only that worker writes alllist; the UI thread only receives copies of it.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Dashboard extends Fragment {

    View view;
    /**
     * Kept on the fragment, so it outlives one view. getCategory clears it before reading so rows
     * are not doubled.
     */
    List<Allcat> alllist = new ArrayList<>();
    RecyclerView list;
    private boolean success = false;

    TextView title,uptitle;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        title= view.findViewById(R.id.cat_title);

        list = view.findViewById(R.id.all_cat);
        // The query runs off the main thread, so the view is returned at once and the grid fills
        // when the database answers.
        new Thread(this::getCategory).start();

        return view;
    }

    /**
     * Every exception is caught and logged here. A failure part-way through leaves on screen
     * whatever rows were already posted.
     */
    private void getCategory() {
        try {

            Connection con;
            con = new ConSql().conclass();         // Connection Object
            // Lifts StrictMode limits on this thread, the worker thread that onCreateView starts.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

                try {
                    Log.e("Not null", "in try block");

                    Statement stmt = con.createStatement();
                    // Rows with catid 32 or 33 and rows whose FlagDelete is not 0 are left out.
                    String query = "SELECT * FROM AllCategory where catid not in(32,33) and FlagDelete=0;";

                    ResultSet rs = stmt.executeQuery(query);
                    alllist.clear();
                    if (rs != null) {


                        while (rs.next()) {
                                try {

                                    Log.e("set", "notnull");
                                    // Column 1 is read as an int, then columns 3 and 2 as strings,
                                    // in that order, for the Allcat constructor. The "" + prefix
                                    // turns a SQL NULL into the text "null".
                                    alllist.add(new Allcat("" + rs.getInt(1), "" + rs.getString(3), "" + rs.getString(2)));
                                    // The grid is set on the main thread, from a copy of the rows read so far.
                                    AllCatAdapter adapter=new AllCatAdapter(list.getContext(),new ArrayList<>(alllist));
                                    list.post(() -> {
                                        // The layout manager and adapter are replaced on every
                                        // post. With N rows the grid is rebuilt N times, and the
                                        // last post shows all N.
                                        list.setLayoutManager(new GridLayoutManager(list.getContext(),2));
                                        list.setAdapter(adapter);
                                    });



                            } catch (Exception e) {
                                // A failing row is logged and skipped, and the loop carries on
                                // with the next one.
                                e.printStackTrace();
                            }

                        }

                        rs.close();
                        stmt.close();

                        success = true;

                        // The connection is closed only on this path, after the result set and
                        // statement are closed.
                        con.close();
                    } else {
                        success = false;
                        Log.e("error set null", " set is null");
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



}
