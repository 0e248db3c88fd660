/*
 * Shows quote texts in a RecyclerView and gives each row buttons to copy the quote, share it
 * through the system chooser, or send it straight to a given app by package name.
 * onCreateViewHolder inflates quote_view, and the ViewHolder looks up the text view and the four
 * buttons once. onBindViewHolder sets the text and attaches fresh click listeners, each of which
 * captures that row's text. The constructor keeps the given list by reference, so getItemCount
 * reports that list's current size.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder> {

    List<QuoteModel> quoteModelList = new ArrayList<>();
    Context context;
    Activity activity = new Activity();

    public QuoteAdapter(Context context, ArrayList<QuoteModel> quoteModelList) {
        this.context = context;
        this.quoteModelList = quoteModelList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quote_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Appending "" turns a null quote into the text "null" instead of failing. The shown text
        // is then read back, so every listener uses exactly what the row displays.
        holder.txt.setText(quoteModelList.get(position).getQuote()+"");
        String text = holder.txt.getText().toString();
        if (holder.txt != null) {
            holder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", text));
                    Log.e("in","copied");
                    Toast.makeText(context.getApplicationContext(),"Text copied to the keyboard",Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(context.getApplicationContext(),"Text Not Copy",Toast.LENGTH_SHORT).show();
        }

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_TEXT, text);
                try {
                    // The chooser lets the user pick the target app. If it cannot be started, the
                    // failure is printed and the click does nothing.
                    context.startActivity(Intent.createChooser(shareintent, "share image"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        holder.whatapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_TEXT, text);
                // Restricting the intent to one package skips the chooser. If no installed app has
                // that package, startActivity throws ActivityNotFoundException, and this handler
                // does not catch it.
                shareintent.setPackage("com.whatsapp");
                context.startActivity(shareintent);

            }
        });
        holder.tweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_TEXT,text);
                // Same direct-send pattern as the previous button, for a different package.
                shareintent.setPackage("com.twitter");
                context.startActivity(shareintent);
            }
        });

    }




    @Override
    public int getItemCount() {
        return quoteModelList.size();
    }

    /**
     * Caches the row's views, so binding a recycled row does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt;
        ImageView copy, share,tweet,whatapp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt = (TextView)itemView.findViewById(R.id.quoteText);
            copy =(ImageView)itemView.findViewById(R.id.copyq);
            share =(ImageView)itemView.findViewById(R.id.shareq);
            whatapp = (ImageView)itemView.findViewById(R.id.whatsappq);
            tweet =(ImageView)itemView.findViewById(R.id.twitterq);
        }

    }

}
