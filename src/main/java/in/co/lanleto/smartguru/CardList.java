/*
 * Fragment listing the products for one category: onCreate reads catId and mcatid from its
 * arguments, onCreateView inflates the layout and starts a background thread, and that thread
 * queries Masterproduct over JDBC and posts a fresh adapter to the RecyclerView. The arguments
 * bundle must be set before the fragment is created, or onCreate throws on the null bundle.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class CardList extends Fragment {

    View view;
    String catid, mcatid;
    ArrayList<imageModel> lst = new ArrayList<>();
    RecyclerView cardlist;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty builder installs a VM policy with no checks enabled, replacing any earlier VM
        // policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Bundle arg = getArguments();
        catid = arg.getString("catId");
        mcatid = arg.getString("mcatid");
        Log.e("catid", catid + "");
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_card_list, container, false);
        cardlist = view.findViewById(R.id.frame_list);
        // The query runs off the main thread; the list is set back on it.
        new Thread(this::addlist).start();
        return view;
    }

    private void addlist() {
        try {
            ConSql conSql = new ConSql();
            Connection con = conSql.conclass();
            // Thread policies apply per thread, so this relaxes only the worker thread running
            // addlist.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                Log.e("Not null", "in try block");
                // Only rows not flagged deleted and matching both the category id and the main
                // category id are returned; the two placeholders are bound as strings below.
                String query = "SELECT * FROM Masterproduct where FlagDelete=0 and catid=? and mcatid=?";
                //create a statement
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, catid);
                stmt.setString(2, mcatid);
                //excuting query
                ResultSet set = stmt.executeQuery();

                if (set != null) {
                    while (set.next()) {
                        try {
                            Log.e("set", "notnull");
                            // The first five columns of each row, in table order, become one
                            // imageModel.
                            lst.add(new imageModel(set.getString(1), set.getString(2), set.getString(3), set.getString(4), set.getString(5)));

                            // A new adapter over a copy of the rows so far is built for every row,
                            // so the list redraws as rows arrive and the adapter's list does not
                            // change while this thread keeps adding.
                            CardListAdapter adapter = new CardListAdapter(cardlist.getContext(), new ArrayList<>(lst));
                            Log.e("In addList", "in");
                            cardlist.post(() -> {
                                cardlist.setLayoutManager(new LinearLayoutManager(cardlist.getContext(), RecyclerView.VERTICAL, false));
                                cardlist.setAdapter(adapter);
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    set.close();
                    stmt.close();
                    con.close();
                } else {
                    Log.e("error set null", " set is null");
                }


            } catch (SQLException throwables) {
                throwables.printStackTrace();

            }

        } catch (Exception e) {
            // Also reached when conclass returned null and prepareStatement threw on it.
            e.printStackTrace();
        }
    }
}
