/*
 * Shows one category's screen, keyed by the "catId" fragment argument. A background thread looks
 * up the category's image in AllCategory and posts a Picasso load onto the UI thread. Five tiles
 * each open another fragment with the same catId and a fixed mcatid string from "1" to "5":
 * Frames, CardList or QuotesList. The greeting tile goes through the host activity's loadFragment;
 * the others replace R.id.frameLayout directly and push onto the back stack. SyncData reads
 * Mastercategory rows into alllist off the UI thread, then binds them to mastercatlist in
 * onPostExecute, gated by the shared success flag.
 */
package in.co.lanleto.smartguru;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class Sub_content extends Fragment {
    View view;
    LinearLayout personalize;
    /**
     * Category id read from the arguments; every click handler and both queries use it.
     */
    String id;
    LinearLayout wishes;
    LinearLayout quotes;
    LinearLayout greeting;
    LinearLayout gif;
    /**
     * Written by getbackimage and SyncData.doInBackground, read by onPostExecute, so a true value
     * may come from either query.
     */
    boolean success;
    /**
     * Filled by SyncData.doInBackground and handed to MasterCatAdapter; nothing here clears it
     * between runs.
     */
    ArrayList<Mastercatmodel> alllist = new ArrayList<>();
    int[] drawableIds;
    RecyclerView mastercatlist;
    ImageView shadow_image;
    String catid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sub_content, container, false);
        // Requires arguments holding "catId"; with no arguments bundle this line throws a
        // NullPointerException.
        id = getArguments().getString("catId");
        shadow_image = view.findViewById(R.id.backImage);
        // The query runs off the UI thread; the image is loaded back on it.
        new Thread(this::getbackimage).start();
        // To flow to its next mastercatid for personalize.
        personalize = view.findViewById(R.id.personalise);
        // Frames gets mcatid "2" and replaces R.id.frameLayout; addToBackStack(null) lets Back
        // return to this screen.
        personalize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Frames myFragment = new Frames();
                Bundle args1 = new Bundle();
                args1.putString("catId", id);
                args1.putString("mcatid", "2");

                myFragment.setArguments(args1);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, myFragment);

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });
        // To flow to its next mastercatid for greeting.
        greeting = view.findViewById(R.id.greeting);
        greeting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Frames myFragment = new Frames();
                Bundle args1 = new Bundle();
                args1.putString("catId", id);
                args1.putString("mcatid", "1");
                myFragment.setArguments(args1);
                // The host must be an activity_grettings, or this cast throws ClassCastException;
                // its loadFragment does the transaction instead of this fragment.
                activity_grettings act = (activity_grettings) getContext();
                act.loadFragment(myFragment, true);
            }
        });
        // To flow to its next mastercatid for animated.
        gif = view.findViewById(R.id.animated);
        gif.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // CardList with mcatid "3"; the wishes tile opens the same fragment with "4".
                CardList myFragment = new CardList();
                Bundle args1 = new Bundle();
                args1.putString("catId", id);
                args1.putString("mcatid", "3");
                myFragment.setArguments(args1);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, myFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });
        // To flow to its next mastercatid for wishes.
        wishes = view.findViewById(R.id.wishes);
        wishes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CardList myFragment = new CardList();
                Bundle args1 = new Bundle();
                args1.putString("catId", id);
                args1.putString("mcatid", "4");
                myFragment.setArguments(args1);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, myFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // To flow to its next mastercatid for quotes.
        quotes = view.findViewById(R.id.quotes);
        quotes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // QuotesList receives mcatid "5" and uses the same replace-and-back-stack
                // transaction as the other tiles.
                QuotesList myFragment = new QuotesList();
                Bundle args1 = new Bundle();
                args1.putString("catId", id);
                args1.putString("mcatid", "5");
                myFragment.setArguments(args1);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, myFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return view;

    }





    /**
     * Only calls the superclass; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Loads the category's background image into shadow_image.
    private void getbackimage() {

        Connection connect = new ConSql().conclass();
        ResultSet rs = null;
        try {
            Log.e("Not null", "in try block");

            // Rows with catid 32 or 33 are filtered out, so those categories get no background
            // image.
            String sql = "SELECT catimage FROM AllCategory where catid not in(32,33) and catid=?";

            PreparedStatement stmt = connect.prepareStatement(sql);
            // The id is bound as a parameter rather than joined into the SQL text.
            stmt.setString(1, id);
            rs = stmt.executeQuery();

            if (rs != null) {
                String url = "";
                // Each matching row posts its own load into the same view; with zero rows nothing
                // loads.
                while (rs.next()) {
                    try {
                        // The base comes from a system property when set, else a fixed default,
                        // with the row's image path appended.
                        url = System.getProperty("smartguru.assets.url", "https://assets.example/")+rs.getString(1);
                        // A fresh final copy is needed because url is reassigned in the loop and a
                        // lambda can only capture effectively final locals.
                        String image = url;
                        // Picasso's into must run on the main thread, hence the post onto the
                        // view's queue.
                        shadow_image.post(() -> Picasso.with(shadow_image.getContext()).load(image).into(shadow_image));
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                // Set even when no row matched; the connection is closed only on this path.
                success = true;
                connect.close();
            } else {
                success = false;
                Log.e("error set null", " set is null");
            }


        } catch (Exception e) {
            // Any failure, including a null connection from conclass, is printed and leaves
            // success unchanged.
            e.printStackTrace();
        }


    }

    // Loads the master categories of the chosen category into the list.
    private class SyncData extends AsyncTask<String, String, String> {
        String msg = "";
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progress = ProgressDialog.show(getContext(), "syncronizing", "recyclerview please wait!!", true);
            progress.dismiss();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            progress.dismiss();
            // The adapter is attached only when success is true; otherwise the list keeps whatever
            // it showed before.
            if (success) {
                try {

                    Log.e("ready", "Master adapter");
                    MasterCatAdapter adapter = new MasterCatAdapter(getActivity(), alllist, drawableIds);
                    // A vertical, non-reversed LinearLayoutManager, set before the adapter.
                    mastercatlist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    mastercatlist.setAdapter(adapter);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            Connection connect = new ConSql().conclass();
            ResultSet rs = null;
            try {
                Log.e("Not null", "in try block");

                String sql = "SELECT * FROM Mastercategory where catid=?";

                PreparedStatement stmt = connect.prepareStatement(sql);
                stmt.setString(1, id);
                rs = stmt.executeQuery();

                if (rs != null) {
                    while (rs.next()) {
                        try {
                            Log.e("set", "notnull");
                            // Column 1 is read as an int and column 2 as text, each turned into a
                            // String; a row (7, "Wishes") becomes Mastercatmodel("7", "Wishes"),
                            // and a null column 2 becomes "null".
                            alllist.add(new Mastercatmodel(rs.getInt(1) + "", rs.getString(2) + ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // True even for zero rows, in which case onPostExecute binds an empty list.
                    success = true;
                    connect.close();
                } else {
                    success = false;
                    Log.e("error set null", " set is null");
                }


            } catch (SQLException e) {
                e.printStackTrace();
            }

            // msg is never changed, so the result is always empty; onPostExecute reads only
            // success.
            return msg;

        }
    }


}
