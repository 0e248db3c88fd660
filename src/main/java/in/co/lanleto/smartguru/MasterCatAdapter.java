/*
 * Binds a list of Mastercatmodel entries to tiles inflated from mastercat_view, showing each title
 * and choosing the tile colour and icon from that title. Tapping a tile builds a Frames fragment
 * with the entry's id under the "catId" argument and asks the hosting activity_grettings to load
 * it, so the adapter's context must be that activity or the cast throws.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MasterCatAdapter extends RecyclerView.Adapter<MasterCatAdapter.ViewHolder> {
    Context context;
    List<Mastercatmodel> alllist = new ArrayList<>();
    /**
     * Icon resources read by fixed slot: the title checks below use slots 0, 2, 3 and 4, so the
     * array needs at least five entries once any of those titles occurs.
     */
    int[] image;
    public MasterCatAdapter(Context applicationContext, ArrayList<Mastercatmodel> alllist,int[] image) {
        this.context = applicationContext;
        this.alllist = alllist;
        this.image = image;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mastercat_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mastertitle.setText(alllist.get(position).getTitle());
        // Red is set first as the default, so a recycled tile whose new title matches none of the
        // checks below does not keep the colour of the row it showed before.
        holder.card.setBackgroundResource(R.color.red);
        Log.e("in", "onBindViewHolder: " + alllist.get(position).getId());
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frames quotelayout = new Frames();
                Bundle data = new Bundle();
                // The entry is read at click time using the position captured by this bind call,
                // and only its id is passed to the fragment.
                data.putString("catId", alllist.get(position).getId());
                quotelayout.setArguments(data);
                ((activity_grettings) context).loadFragment(quotelayout, true);

            }
        });

        // Titles are matched exactly and case-sensitively; for example, "Quotes" matches nothing,
        // keeps the red default and gets no icon set here.
        if ("personalize".equals(alllist.get(position).getTitle())) {
            holder.card.setBackgroundResource(R.color.blue);
            holder.icon.setImageResource(image[0]);

        }
        if ("animated".equals(alllist.get(position).getTitle())) {
            holder.card.setBackgroundResource(R.color.green);
            holder.icon.setImageResource(image[2]);
        }
        if ("wishes".equals(alllist.get(position).getTitle())) {
            holder.card.setBackgroundResource(R.color.yellow);
            holder.icon.setImageResource(image[3]);
        }
        if ("quotes".equals(alllist.get(position).getTitle())) {
            holder.card.setBackgroundResource(R.color.red);
            holder.icon.setImageResource(image[4]);
        }
    }

    @Override
    public int getItemCount() {
        return alllist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mastertitle;
        ImageView icon;
        LinearLayout card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mastertitle = itemView.findViewById(R.id.mcattitle);
            icon = itemView.findViewById(R.id.mcaticon);
            card = itemView.findViewById(R.id.listlayout);
        }

    }
}
