/*
 * Shows a list of quotes in a RecyclerView using QuoteAdapter. onCreate loads the quotes_lists
 * string array into quotes and fills quoteModels with four fixed entries. onCreateView inflates
 * the layout and finds the RecyclerView, and onStart then attaches an adapter over quoteModels.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuotesList extends Fragment {

    private String[] quotes;
    private ListView listView;
    View view;
    List<String> quote;
    ImageView copy;

    RecyclerView quotelist;
    ArrayList<QuoteModel> quoteModels = new ArrayList<QuoteModel>();
    public QuotesList() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quotes = getResources().getStringArray(R.array.quotes_lists);


        // Added in onCreate, which runs once per fragment instance, so returning to the fragment
        // does not add them again.
        quoteModels.add(new QuoteModel("Happy Diwali !!! Enjoy with light and sweets wish your family a good health"));
        quoteModels.add(new QuoteModel("Happy Diwali !!! Enjoy with light and sweets wish your family a good health"));
        quoteModels.add(new QuoteModel("Happy Diwali !!! Enjoy with light and sweets wish your family a good health"));
        quoteModels.add(new QuoteModel("Happy Diwali !!! Enjoy with light and sweets wish your family a good health"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        quotelist=(RecyclerView)view.findViewById(R.id.qlist);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called from onStart, after onCreateView has set quotelist. Each time the fragment
        // starts, a new adapter and layout manager replace the previous ones.
        addlist();
    }

    private void addlist() {
        QuoteAdapter quoteAdapter = new QuoteAdapter(getContext(),quoteModels);
        // Lays the rows out vertically in a single column, from top to bottom.
        LinearLayoutManager horizontalLayoutmanager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        quotelist.setLayoutManager(horizontalLayoutmanager);
        quotelist.setAdapter(quoteAdapter);
    }
}
