/*
 * Shows a list of Allcat items in a RecyclerView, each row with the item's title and an image
 * fetched by Picasso from a media base URL plus the item's image path. Tapping a row builds a
 * Sub_content fragment with the item's id and a fixed mcatid of "1" and hands it to the hosting
 * activity's loadFragment, so the adapter's Context must be an activity_grettings.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AllCatAdapter extends RecyclerView.Adapter<AllCatAdapter.ViewHolder> {
    Context context;
    List<Allcat> allcats = new ArrayList<>();

    public AllCatAdapter(Context context, List<Allcat> allcats) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so each bind reads whatever that
        // list holds at the time.
        this.allcats = allcats;
        Log.e("in", "constructor");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView catimage;
        TextView cattitle;
        LinearLayout uplayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cattitle = itemView.findViewById(R.id.cattitle);
            catimage = itemView.findViewById(R.id.catimg);
            uplayout = itemView.findViewById(R.id.rootlist);
        }
    }

    @NonNull
    @Override
    public AllCatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("in", "create");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allcat_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllCatAdapter.ViewHolder holder, int position) {

        try {
            Log.e("in", "onbind");
             holder.cattitle.setText(""+allcats.get(position).getTitle());
            // The base comes from the system property smartguru.media.url when set, else the
            // built-in default, and the item's image path is appended as is.
            String catimage=System.getProperty("smartguru.media.url", "https://media.example/")+allcats.get(position).getImage();
            Picasso.with(context).load(catimage).into(holder.catimage);
        } catch (Exception ex) {
            // A failure while setting the title or image is only logged, so the click listener
            // below is still attached.
            ex.printStackTrace();
        }
        holder.uplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment newFragment = new Sub_content();
                Bundle arg=new Bundle();
                arg.putString("catId",String.valueOf(allcats.get(position).getId()));
                arg.putString("mcatid","1");
                newFragment.setArguments(arg);
                ((activity_grettings)context).loadFragment(newFragment,true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return allcats.size();
    }

}
