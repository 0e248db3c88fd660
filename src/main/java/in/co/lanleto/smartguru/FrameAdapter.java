/*
 * Backs a grid of images where each row shows a picture and a heart button. Picasso loads the
 * picture from a base web address plus the item's image path, and the heart mirrors the item's
 * favstatus. Clicking the picture opens EditImageActivity for items whose mpcatid is "1", passing
 * the item's mpid. Clicking the heart flips favstatus between "0" and "1" in the list and in the
 * Masterproduct table on a worker thread, then posts the icon change and a toast back through the
 * button.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

public class FrameAdapter extends BaseAdapter {


    Context context;
    /**
     * The constructor replaces this with the caller's own list, so favstatus changes made here are
     * seen by whoever holds that list.
     */
    List<imageModel> arrayList=new ArrayList<imageModel>();
    List<String> favorite=new ArrayList<>();

    public FrameAdapter(Context context,List<imageModel> list){
        this.context=context;
        this.arrayList=list;

        Log.e("in","adapter constructor");
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so a given id follows the slot, not the item, if the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("count",""+getCount());
        View rowView=convertView;
        // A recycled row is reused as is and image_list is inflated only when the grid supplies
        // none; either way the views and listeners below are set again for this position.
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.image_list, parent, false);
        }

        final Button fav=(Button)rowView.findViewById(R.id.fav);
        ImageView imageView=(ImageView)rowView.findViewById(R.id.image);
        try {
            // The base comes from the smartguru.web.url system property or the default; e.g. an
            // image path of img/a.png yields the default base followed by img/a.png.
            String url=System.getProperty("smartguru.web.url", "https://smartguru.example/")+arrayList.get(position).getMpcatimage();
            Picasso.with(context).load(url).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only mpcatid "1" leads anywhere; "0" and any other value make the click do
                    // nothing.
                    if(arrayList.get(position).getMpcatid().equals("0")){

                    }else if(arrayList.get(position).getMpcatid().equals("1")){
//                          onclick go to image edit page
                        Intent intent=new Intent(context, EditImageActivity.class);
                        intent.putExtra("id",""+arrayList.get(position).getMpid());
                        context.startActivity(intent);

                    }

                }
            });
            // A null favstatus counts the same as "0" and shows the empty heart; any other value
            // besides "1" leaves whatever background the recycled view already had.
            if(arrayList.get(position).getFavstatus()==null || arrayList.get(position).getFavstatus().equals("0")){
                fav.setBackgroundResource(R.drawable.ic_baseline_favorite_border_24);
            }else if (arrayList.get(position).getFavstatus().equals("1")){
                fav.setBackgroundResource(R.drawable.ic_baseline_favorite_24);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database work runs off the UI thread; the heart and the toast are posted back to it.
                new Thread(() -> {
                ConSql connect=new ConSql();
                Connection con=connect.conclass();
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                try {
                    // The status is read at click time, so each click flips the current value:
                    // null or "0" becomes "1", and anything else becomes "0".
                    if (arrayList.get(position).getFavstatus()==null || arrayList.get(position).getFavstatus().equals("0")){
                        Log.e("in","add");
                        arrayList.get(position).setFavstatus("1");
                        // Views may only be touched on the UI thread, so the icon change and the
                        // toast are posted through the button rather than run on this worker
                        // thread.
                        fav.post(() -> fav.setBackgroundResource(R.drawable.ic_baseline_favorite_24));
                        String query = "update Masterproduct set favstatus='1' where mpid=?";
                        PreparedStatement stmt = con.prepareStatement(query);
                        stmt.setString(1, String.valueOf(arrayList.get(position).getMpid()));
                        stmt.executeUpdate();
                        fav.post(() -> Toast.makeText(context, "Add to favorite", Toast.LENGTH_SHORT).show());

                    }else{
                        Log.e("in","remove");
                        arrayList.get(position).setFavstatus("0");

                        fav.post(() -> fav.setBackgroundResource(R.drawable.ic_baseline_favorite_border_24));
                        String query = "update Masterproduct set favstatus='0' where mpid=?";
                        PreparedStatement stmt = con.prepareStatement(query);
                        stmt.setString(1, String.valueOf(arrayList.get(position).getMpid()));
                        stmt.executeUpdate();
                        fav.post(() -> Toast.makeText(context, "Remove from favorite", Toast.LENGTH_SHORT).show());

                    }
                    con.close();

                }catch (Exception e){
                    e.printStackTrace();
                }
                }).start();

            }
        });


        return rowView;
    }
}
