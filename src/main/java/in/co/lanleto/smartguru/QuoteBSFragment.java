/*
 * Shows a bottom sheet of quotes from a database table and lets the user pick one to edit.
 * setupDialog inflates the sheet, reads the saved category id and starts a worker thread. That
 * thread hands query results to the UI thread one row at a time, and ItemAdapter renders them from
 * the shared quoteList. A tap opens TextEditorDialogFragment on the stored context and closes the
 * sheet, and the edited text reaches QuoteListener. setmQuoteListener must be called before any
 * row is tapped, because it supplies both the listener and the context the editor is shown on.
 */
package in.co.lanleto.smartguru;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Bottom sheet that lists quotes for the category id saved under "catid". The rows are read over
 * JDBC on a background thread started while the dialog is being set up.
 */
public class QuoteBSFragment extends BottomSheetDialogFragment {

    Context context;
    private QuoteListener mQuoteListener;
    RecyclerView list;
    ArrayList<QuoteModel> quoteList = new ArrayList<>();
    String catid;

    /**
     * The context is cast to AppCompatActivity when a row is tapped, so it must be one.
     */
    public void setmQuoteListener(Context context, QuoteListener quoteListener) {
        this.mQuoteListener = quoteListener;
        this.context = context;
    }

    public QuoteBSFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Receives the text as edited and the color chosen in the editor.
     */
    public interface QuoteListener {
        void onQuoteClick(String quote, int color);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_quote_b_s_list_dialog, null);
        dialog.setContentView(contentView);

        // When no id has been saved, the empty-string default becomes the query value.
        SharedPreferences cat_sp =getContext().getSharedPreferences("catid",Context.MODE_PRIVATE);
        catid = cat_sp.getString("catid","");
        Log.e("catid",catid);
        list =(RecyclerView)contentView.findViewById(R.id.quotelist);
        // The query runs on a background thread; rows are added to the list on the UI thread.
        new Thread(() -> {
        Connection conn = new ConSql().conclass();
        try {
            // Posted rather than run here, so quoteList is changed only on the UI thread. Posts
            // from one thread run in order, so this clear runs before every add posted below.
            list.post(() -> quoteList.clear());
            String sql = "SELECT mp_quote FROM ProductQuoteList where catid=?";
            // The id is bound as a parameter, so it is sent as a value and never spliced into the
            // SQL text.
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, catid);
            ResultSet set = st.executeQuery();

            if(set != null) {
                try {
                    while (set.next()) {
                        try {
                            String quote = set.getString(1);
                            // Each row posts its own update, which appends the quote and then
                            // installs a new ItemAdapter and layout manager. All the adapters
                            // share quoteList, so with three rows the list is rebuilt three times
                            // and the last adapter shows all three.
                            list.post(() -> {
                            quoteList.add(new QuoteModel(quote));
                            Log.e("quote",quote+"");
                            ItemAdapter adapter = new ItemAdapter(quoteList);
                            LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
                            list.setLayoutManager(layoutManager);
                            list.setAdapter(adapter);
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // Reached only when the loop ends without an SQLException from next.
                    conn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }else {
                Log.e("error set null"," set is null");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        }).start();


    }


    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        /**
         * The constructor replaces this list with the fragment's quoteList itself, so later adds
         * are visible to this adapter.
         */
        ArrayList<QuoteModel> quoteList =new ArrayList<>();

        public ItemAdapter(ArrayList<QuoteModel> arrayList) {
            this.quoteList =arrayList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_quote_b_s_list_dialog_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            viewHolder.textQuote.setText(quoteList.get(position).getQuote());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the click only dismisses the sheet. With one, the editor
                    // opens, and the listener later gets the text as typed with the chosen color.
                    if (mQuoteListener != null) {
                        // The editor opens with the tapped quote and the white color resource. The
                        // position used is the one captured when the row was bound.
                        TextEditorDialogFragment.show((AppCompatActivity)context,quoteList.get(position).getQuote(),R.color.white)
                                .setOnTextEditorListener((inputText, textColor) -> {
                                    TextStyleBuilder styleBuilder = new TextStyleBuilder();
                                    styleBuilder.withTextColor(textColor);
                                    mQuoteListener.onQuoteClick(inputText,textColor);
                                });
                    }

                    // Runs straight after the editor is shown, so the sheet closes on every tap,
                    // whether or not an editor was opened.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return quoteList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textQuote;
            ViewHolder(View itemView) {
                super(itemView);
                textQuote = itemView.findViewById(R.id.textQuote);
            }
        }
    }
}
