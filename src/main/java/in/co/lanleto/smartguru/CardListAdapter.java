/*
 * Shows product images in a RecyclerView, each card loaded by Picasso from a media base URL plus
 * the item's image path, with a download and a share button per card. Download writes the card's
 * displayed bitmap as a JPEG into a folder under the public Pictures directory and asks the media
 * scanner to index it. It then records the file's URI and the card's position in mSaveImageUri and
 * mSavedPosition, which the share button reads, so a card must be saved before it can be shared.
 */
package in.co.lanleto.smartguru;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> {
    Activity activity;
    Context context;
    Bitmap bitmap;
    Uri mSaveImageUri;
    BitmapDrawable bitmapDrawable;
    PhotoEditor mPhotoEditor;
    List<imageModel> cartListModels = new ArrayList<>();
    FileSaveHelper mSaveFileHelper;
    /**
     * NO_POSITION matches no card, so share refuses until the first successful save.
     */
    int mSavedPosition = RecyclerView.NO_POSITION;
    private android.content.ContentResolver contentResolver;

    /**
     * The list is stored by reference; CardList passes a fresh copy for each adapter it builds.
     */
    public CardListAdapter(Context context, List<imageModel> cartListModels) {
        this.context = context;
        this.cartListModels = cartListModels;

        Log.e("In", "" + cartListModels.size());

    }

    /**
     * Of the action icons looked up, whatsapp, copy and tweet are hidden as each holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image, whatsapp, copy, share, download, tweet;
        PhotoEditorView mPhotoEditorView;
        Bitmap mBitmap;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            mPhotoEditorView = itemView.findViewById(R.id.listimage);
            image = itemView.findViewById(R.id.mainimage);
            share = itemView.findViewById(R.id.shareP);
            whatsapp = itemView.findViewById(R.id.whatsapp);
            whatsapp.setVisibility(View.GONE);
            download = itemView.findViewById(R.id.downloadP);
            copy = itemView.findViewById(R.id.copyP);
            copy.setVisibility(View.GONE);
            tweet = itemView.findViewById(R.id.twitterP);
            tweet.setVisibility(View.GONE);


        }
    }

    @NonNull
    @Override
    public CardListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.e("In", "onbind");


        // The base comes from the system property smartguru.media.url when set, else the built-in
        // default.
        String mpcatimage = System.getProperty("smartguru.media.url", "https://media.example/") + cartListModels.get(position).getMpcatimage();
        Picasso.with(context).load(String.valueOf(mpcatimage)).into(holder.image);


        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveimage(holder);
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a saved file that came from this same card; after saving card 2,
                // tapping share on card 3 shows the prompt instead.
                if (mSaveImageUri == null || mSavedPosition != holder.getAdapterPosition()) {
                    Toast.makeText(context, "Save Image Please", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Intent shareintent = new Intent(Intent.ACTION_SEND);
                    // The type matches the JPEG written by saveimage.
                    shareintent.setType("image/jpeg");
                    shareintent.putExtra(Intent.EXTRA_STREAM, mSaveImageUri);
                    context.startActivity(Intent.createChooser(shareintent, "share"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return cartListModels.size();
    }

    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    private Uri getlocalBitmapUri(Bitmap bitmap) {
        Uri bmpuri = null;

        try {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpuri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpuri;

    }

    private void saveimage(ViewHolder holder) {
        // The Context is cast to Activity, so the adapter must be built with an Activity context;
        // the request is made on every tap, even when already granted.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // The request is answered later. Before Android 10 the write below needs the permission, so
        // until it is granted this tap saves nothing and the next tap saves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        File defaultstorage = getDisc();
        // mkdirs creates Pictures/t and any missing parents; if that fails, the write below ends
        // in a caught FileNotFoundException.
        if (!defaultstorage.exists() && !defaultstorage.mkdirs()) {
            defaultstorage.mkdirs();
        }
        // In SimpleDateFormat mm is minutes, ss seconds and hh the 12-hour hour, so at 3:07:45 pm
        // the name is img, the four-digit year, then 074503, then .jpg.
        String timestamp = new SimpleDateFormat("yyyymmsshh").format(new Date());
        String filename = "img" + timestamp + ".jpg";
        String file_path = defaultstorage.getAbsolutePath() + "/" + filename;
        File file = new File(file_path);


        try {


            // The drawable is the bitmap Picasso put into the card's image view; it is null until
            // that load finishes, and the early return skips both the save and the media scan.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) holder.image.getDrawable();
            if (bitmapDrawable == null) {
                Toast.makeText(context, "Image not loaded yet", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap bitmap = bitmapDrawable.getBitmap();
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The URI and position are recorded only once compress returns without throwing, so
            // share then points at this file and this card.
            mSaveImageUri = Uri.fromFile(file);
            mSavedPosition = holder.getAdapterPosition();
            Toast.makeText(context, "Save image sucess", Toast.LENGTH_SHORT).show();
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();


        }

        // Runs after a successful save and after a caught stream error, but not after the early
        // returns above.
        refreshGallary(file);

    }


    /**
     * Broadcasts a scan request for the file so gallery apps can list it.
     */
    private void refreshGallary(File file) {
        Intent mediaScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanner.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanner);
    }

    /**
     * Returns the t subfolder of the public Pictures directory; it is not created here.
     */
    private File getDisc() {
        File file = Environment.getExternalStoragePublicDirectory((Environment.DIRECTORY_PICTURES));
        return new File(file, "t");
    }
}
