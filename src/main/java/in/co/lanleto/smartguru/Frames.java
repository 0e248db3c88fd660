/*
 * Fragment that shows, in a grid, the Masterproduct rows belonging to one pair of category ids.
 * onCreate reads catId and mcatid from the arguments, and onCreateView inflates the layout and
 * starts SyncData. SyncData's background step loads the rows with FlagDelete=0 that match both ids
 * into arrayList. Its completion step hands that list to a FrameAdapter on the grid if the query
 * succeeded.
 */
package in.co.lanleto.smartguru;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Frames extends Fragment {
    String catid;
    String mcatid;
    ImageView fav;
    boolean success;
    List<imageModel> arrayList;
    RecyclerView gridlist;
    View view;
    GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args= getArguments();
        // The arguments must be present and carry the keys "catId" and "mcatid"; both are bound
        // later as the query's two parameters.
        catid = args.getString("catId");
        mcatid=args.getString("mcatid");
        Log.e("catid",""+catid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_frames, container, false);
        fav=view.findViewById(R.id.fav);
        gridView=view.findViewById(R.id.gridview);
        // Each view creation gets a fresh list, which SyncData fills and then shares with the
        // adapter.
        arrayList=new ArrayList<>();
        new SyncData().execute("");
        return view;
    }
    private class SyncData extends AsyncTask<String, String, String> {
        String msg = "";
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress = ProgressDialog.show(getContext(), "syncronizing",
                    "recyclerview please wait!!", true);
            progress.dismiss();

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progress.dismiss();
            Log.e("In","onpostexeF");

            // Only doInBackground sets success, so when the query throws it keeps its previous
            // value (false on the first load) and no adapter is set.
            if(success){
                try {
                    Log.e("ready",""+arrayList.size());
                    FrameAdapter adapter=new FrameAdapter(getContext(),arrayList);
                    gridView.setAdapter(adapter);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        @Override
        protected String doInBackground(String... params) {

            ConSql connect = new ConSql();
            Connection con = connect.conclass();
            try {
                Log.e("Not nul mp","in try block");
                String query = "SELECT * FROM Masterproduct where FlagDelete=0 and catid=? and mcatid=?";
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, catid);
                stmt.setString(2, mcatid);
                ResultSet rs = stmt.executeQuery();
                if (rs != null) {
                    // Push the data into an ArrayList
                    while (rs.next()) {
                        try {
                        Log.e("set mp", "notnull");

                            // The first five columns of each row go to imageModel in table order,
                            // so the mapping depends on Masterproduct's column order under SELECT
                            // *. A row that throws here is skipped while the rest still load.
                            arrayList.add(new imageModel(rs.getString(1),rs.getString(2),rs.getString(3),rs.getString(4),rs.getString(5)));

                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                    success =true;
                    con.close();
                } else {
                    success = false;
                    Log.e("error set null", " set is null");
                }
            }catch (SQLException ex){
                ex.printStackTrace();
            }
            // msg is always empty; the task's real result travels through arrayList and success,
            // not this return value.
            return msg;

        }
    }
}
