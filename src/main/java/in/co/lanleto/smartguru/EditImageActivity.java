/*
 * Builds a PhotoEditor over the poster view and fills the overlay labels from default prefs, then
 * fetches the poster row on a background task. When that task finishes it stores the row's
 * category and loads the image into the editor's source view. The quote, text and shape buttons
 * each open a sheet or dialog whose callback adds to the same mPhotoEditor. The share button
 * renders the whole view, overlays included, into a file and passes it to a chooser.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * The poster editor on R.layout.activity_image_show: loads the Masterproduct poster named by the
 * extra "id", shows the agent's name, designation, mobile and e-mail from prefs over it, adds a
 * quote, a text or a brush colour, and shares the finished image.
 */
public class EditImageActivity extends AppCompatActivity implements QuoteBSFragment.QuoteListener, ShapeBSFragment.Properties {

    TextView Gpro,Gdesig,Gname,Gnumber,Gemail;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public String Mobile,Email,RenewalDate,AgencyType,AgentName,FlagActive,Add1,Add2;
    PhotoEditorView mPhotoEditorView;
    PhotoEditor mPhotoEditor;
    /**
     * Every shape callback changes this one builder and hands it back to the editor, so colour,
     * opacity and size set earlier carry into later changes.
     */
    ShapeBuilder mShapeBuilder = new ShapeBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        mPhotoEditorView = findViewById(R.id.photoEditorView);
        // The editor wraps the view just found, so the view must be looked up first.
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView).build();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        // Missing keys give empty strings, so the labels show blank rather than failing.
        AgentName = prefs.getString("AgentName", "");
        Mobile = prefs.getString("Mobile", "");
        Email = prefs.getString("Email", "");
        AgencyType = prefs.getString("AgencyType", "");
        Gname = findViewById(R.id.Gname);
        Gdesig = findViewById(R.id.Gdesig);
        Gnumber = findViewById(R.id.Gnumber);
        Gemail = findViewById(R.id.Gemail);
        Gname.setText(AgentName);
        Gdesig.setText(AgencyType);
        Gnumber.setText(Mobile);
        Gemail.setText(Email);

        // The poster id comes from the "id" extra and goes in as the task's only parameter,
        // params[0].
        new SyncData().execute(getIntent().getStringExtra("id"));
    }

    // Reads the poster row; its category goes to prefs "catid", where QuoteBSFragment looks for it.
    private class SyncData extends AsyncTask<String, String, String[]> {

        @Override
        protected String[] doInBackground(String... params) {
            try {
                Connection con = new ConSql().conclass();
                PreparedStatement stmt = con.prepareStatement("SELECT * FROM Masterproduct where mpid=?");
                stmt.setString(1, params[0]);
                ResultSet rs = stmt.executeQuery();
                // JDBC columns count from 1: column 4 becomes row[0], the image path, and column 2
                // becomes row[1], the category. When there is no matching row the result is null.
                String[] row = rs.next() ? new String[]{rs.getString(4), rs.getString(2)} : null;
                con.close();
                return row;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String[] row) {
            // A null row stands for both a missing poster and any exception in the background
            // step, so both show the same toast.
            if (row == null) {
                Toast.makeText(EditImageActivity.this, "Poster not found", Toast.LENGTH_SHORT).show();
                return;
            }
            // commit writes at once, so the category is in place before the quote sheet can be
            // opened to read it.
            getSharedPreferences("catid", MODE_PRIVATE).edit().putString("catid", row[1]).commit();
            // The image path is appended to a base address taken from the "smartguru.web.url"
            // system property, or to the built-in default when that property is not set.
            String url = System.getProperty("smartguru.web.url", "https://smartguru.example/") + row[0];
            // Picasso loads the image off the main thread and sets it on the editor's source
            // ImageView when ready.
            Picasso.with(EditImageActivity.this).load(url).into(mPhotoEditorView.getSource());
        }
    }

    public void clickFunQuote(View view) {
        QuoteBSFragment quoteBSFragment = new QuoteBSFragment();
        quoteBSFragment.setmQuoteListener(this, this);
        quoteBSFragment.show(getSupportFragmentManager(), "QuoteBSFragment");
    }

    public void clickFunText(View view) {
        // The dialog opens empty with white resolved as its colour; on Done the typed text is
        // added with that colour.
        TextEditorDialogFragment.show(this, "", R.color.white)
                .setOnTextEditorListener((inputText, colorCode) -> mPhotoEditor.addText(inputText, colorCode));
    }

    public void clickFunShape(View view) {
        // Brush mode is turned on and the current builder applied before the sheet shows, so
        // drawing starts with the last chosen settings.
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setShape(mShapeBuilder);
        ShapeBSFragment shapeBSFragment = new ShapeBSFragment();
        shapeBSFragment.setPropertiesChangeListener(this);
        shapeBSFragment.show(getSupportFragmentManager(), "ShapeBSFragment");
    }

    @Override
    public void onQuoteClick(String quote, int color) {
        mPhotoEditor.addText(quote, color);
    }

    @Override
    public void onColorChanged(int color) {
        mPhotoEditor.setShape(mShapeBuilder.withShapeColor(color));
    }

    @Override
    public void onOpacityChanged(int opacity) {
        mPhotoEditor.setShape(mShapeBuilder.withShapeOpacity(opacity));
    }

    @Override
    public void onShapeSizeChanged(int shapeSize) {
        mPhotoEditor.setShape(mShapeBuilder.withShapeSize(shapeSize));
    }

    // Draws the poster with what was added and the agent's details into a JPEG under
    // Pictures/Smart Guru/Image, and shares it.
    public void clickFunShareGreetings(View view) {
        try {
            // Removes the selection frame around added views so it is not drawn into the saved
            // image.
            mPhotoEditor.clearHelperBox();
            // The bitmap has the view's current size; a view not yet laid out has width 0,
            // createBitmap then throws, and the catch below shows the error.
            Bitmap bitmap = Bitmap.createBitmap(mPhotoEditorView.getWidth(), mPhotoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
            mPhotoEditorView.draw(new Canvas(bitmap));
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Smart Guru/Image");
            dir.mkdirs();
            // The millisecond timestamp gives each share a new file name, so earlier images are
            // kept.
            File file = new File(dir, "greetings" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // A file:// Uri, as CardList shares its cards, under the same relaxed VmPolicy.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (Exception e) {
            // Any failure, from drawing through file writing to starting the chooser, ends here as
            // a long toast of the exception text.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
