/*
 * Builds a premium-due flyer for one policy and shares it as an image or a PDF. onCreate fills the
 * layout from three sources: the agent's contact row in the LicenseDetails table, the policy
 * values passed as intent extras, and a photo path kept in default preferences.
 * clickFunShareGreetings then either captures the flyer layout as a JPEG and offers it through a
 * share chooser, or draws the layout into the bitmap field and hands it to createPdf, which places
 * it on an A4 page and sends the file. A menu item opens a color picker that recolors the message
 * area, which changes what later captures contain. The bitmap field is written just before
 * createPdf runs, and createPdf and createPdf1 both read it, so neither can run before it is set.
 */
package in.co.lanleto.smartguru;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;
import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ks.sqlite.helper.DBHelper;

public class activity_dues_flyer extends AppCompatActivity implements ColorPickerCallback {
    public static final int BITMAP_SAMPLE_SIZE = 8;
    /**
     * Path of the profile photo read from preferences; the value "0" is the default and means no
     * photo has been stored.
     */
    private static String imageStoragePath;
    /**
     * Request code sent with the storage permission request, so the permission result can be
     * matched to this request.
     */
    public static final int READ_WRITE_STORAGE = 52;

    /**
     * AgentName, Mobile, Address, Email, AgencyType and MobileAlt are filled in onCreate from the
     * first LicenseDetails row and shown in the header text views.
     */
    public String TotPayAmt, Address, Mobile, Email, AgentName, AgencyType, ImgName, FlagActive, RenewalDate,MobileAlt;
    ImageView imgPreview, iv_ttx;
    final Context context = this;
    /**
     * Copy of the "sPDF" extra. "False" selects the JPEG share and any other value selects the
     * PDF. It must be present, because clickFunShareGreetings calls equals on it.
     */
    String sPDF;

    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    DBHelper dbhelper;
    private SQLiteDatabase db;

    TextView lblflyerduepolicy,lblflyerdueplanterm,lblflyerduemode,lblflyerduename,
            lblflyerduedoc,lblflyerduefup,lblflyerdueprem,lblflyerduepremtax,
            lblflyerduesum;


    Bitmap image;
    /**
     * Capture of the flyer layout. The PDF branch of clickFunShareGreetings sets it, and createPdf
     * and createPdf1 read it.
     */
    private Bitmap bitmap;
    Bitmap originalBitmap;
    Paint paint;
    /**
     * Root flyer layout, used as the drawing source for the PDF capture.
     */
    private RelativeLayout linear;
    ColorPicker colorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dues_flyer);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         // Created once here and reused by every tap of the color menu item.
         colorPicker = new ColorPicker(this, 255, 127, 123, 67);

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        imageStoragePath = mPrefs.getString("imageStoragePath", "0");
        imgPreview = (ImageView) findViewById(R.id.ImgGProfilePhotodue);

        // A missing key returns the default literal "0", so in that case the placeholder camera
        // drawable is shown instead of decoding a file.
        if (imageStoragePath == "0") {
            imgPreview.setImageDrawable(getResources().getDrawable(R.drawable.piccam));
        } else {
            previewCapturedImage();
        }

        // Makes sure the "Smart Guru" folder exists in external storage and removes any leftover
        // tempg.jpeg in it; a failure to delete is ignored.
        File svfolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Smart Guru");
        svfolder.mkdirs();

        try {

            File svi = new File(svfolder, "tempg.jpeg");
            if (svi.exists()) {
                svi.delete();
            }
        } catch (Exception ex) {
        }

        dbhelper = new DBHelper(this);
        SQLiteDatabase db = dbhelper.getReadableDatabase();

        AgentName = ""; Mobile = ""; MobileAlt="";
        // The query returns every row, but only the first row is used.
        Cursor c = db.rawQuery("select AgentName,Mobile,Add2,Email,AgencyType,MobileAlt from LicenseDetails", null);

        // These assignments store column indexes as text. A row found below overwrites them, but
        // with an empty table they remain: AgentName "0", Mobile "1", Address "2", and so on.
        // getColumnIndexOrThrow throws if a column is missing.
        AgentName = String.valueOf(c.getColumnIndexOrThrow("AgentName"));
        Mobile = String.valueOf(c.getColumnIndexOrThrow("Mobile"));
        Address = String.valueOf(c.getColumnIndexOrThrow("Add2"));
        Email = String.valueOf(c.getColumnIndexOrThrow("Email"));
        AgencyType = String.valueOf(c.getColumnIndexOrThrow("AgencyType"));
        MobileAlt = String.valueOf(c.getColumnIndexOrThrow("MobileAlt"));

        if (c.moveToFirst()) {
            // Columns are read by position, so 0 to 5 must follow the order of the select list.
            // Columns 3 and 4 must be non-null, because toString() on a null result throws. A null
            // AgentName, Mobile, Add2 or MobileAlt reads as "".
            AgentName = c.getString(0) == null ? "" : c.getString(0);
            Mobile = c.getString(1) == null ? "" : c.getString(1);
            Address = c.isNull(2) ? "" : c.getString(2).toString();
            Email = c.getString(3).toString();
            AgencyType = c.getString(4).toString();
            MobileAlt = "";
            if (c.getString(5) != null) {
                MobileAlt = c.getString(5).toString();
            }
        }
        // Joins the two numbers with a slash when an alternate exists; for example "12345" and
        // "67890" become "12345/67890".
        if (!MobileAlt.equals("")){
            Mobile = Mobile + "/" + MobileAlt;
        }

        TextView TxtGNamedue = (TextView) findViewById(R.id.TxtGNamedue);
        TextView TxtInsAdvdue = (TextView) findViewById(R.id.TxtInsAdvdue);
        TextView TxtGMobiledue = (TextView) findViewById(R.id.TxtGMobiledue);
        TextView TxtGEmaildue = (TextView) findViewById(R.id.TxtGEmaildue);

        TxtGNamedue.setText(AgentName);
        TxtInsAdvdue.setText(AgencyType);
        TxtGMobiledue.setText(Mobile);
        TxtGEmaildue.setText(Email);

        lblflyerduepolicy = (TextView) findViewById(R.id.lblflyerduepolicy);
        lblflyerdueplanterm = (TextView) findViewById(R.id.lblflyerdueplanterm);
        lblflyerduemode = (TextView) findViewById(R.id.lblflyerduemode);
        lblflyerduename = (TextView) findViewById(R.id.lblflyerduename);
        lblflyerduedoc = (TextView) findViewById(R.id.lblflyerduedoc);
        lblflyerduefup = (TextView) findViewById(R.id.lblflyerduefup);
        lblflyerdueprem = (TextView) findViewById(R.id.lblflyerdueprem);
        lblflyerduepremtax = (TextView) findViewById(R.id.lblflyerduepremtax);
        lblflyerduesum = (TextView) findViewById(R.id.lblflyerduesum);

        // getExtras() must not be null. A missing string extra reads as null and shows up as the
        // text "null" in the labels below.
        sPDF = getIntent().getExtras().getString("sPDF");
        String sPolicyNo = getIntent().getExtras().getString("sPolicyNo");
        String sInsurdName = getIntent().getExtras().getString("sInsurdName");
        sPolicyNo = getIntent().getExtras().getString("sPolicyNo");
        String sPlan = getIntent().getExtras().getString("sPlan");
        String sTerm = getIntent().getExtras().getString("sTerm");
        String sMode = getIntent().getExtras().getString("sMode");
        String sDOC = getIntent().getExtras().getString("sDOC");
        String sFUP = getIntent().getExtras().getString("sFUP");
        String sTotPremium = getIntent().getExtras().getString("sTotPremium");
        String sPremiumGST = getIntent().getExtras().getString("sPremiumGST");
        String sSum = getIntent().getExtras().getString("sSum");

        // The spaces before each colon line the values up in the layout's font. Plan and term
        // share one row, separated by a slash.
        lblflyerduepolicy.setText("    Policy No           :  " + sPolicyNo);
        lblflyerdueplanterm.setText("    Plan/Term         :  " + sPlan + "/" + sTerm);
        lblflyerduemode.setText("    Mode                 :  " + sMode);
        lblflyerduename.setText("    Name                 :  " + sInsurdName);
        lblflyerduedoc.setText("    DOC                    :  " + sDOC);
        lblflyerduefup.setText("    FUP                    :  " + sFUP);
        lblflyerdueprem.setText("    Premium           :  " + sTotPremium);
        lblflyerduepremtax.setText("    Prem with Tax  :  " + sPremiumGST);
        lblflyerduesum.setText("    Sum Assured    :  " + sSum);

        linear = (RelativeLayout) findViewById(R.id.lnrflyerScreen);


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to whatever started it.
        finish();
        return true;
    }

    /**
     * decodeFile returns null for a path it cannot read, which leaves the image view empty. The
     * catch handles only NullPointerException.
     */
    private void previewCapturedImage() {
        try {
            imgPreview.setVisibility(View.VISIBLE);

            Bitmap bitmap = BitmapFactory.decodeFile(imageStoragePath);
            imgPreview.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Share button handler. The permission check comes first, then sPDF picks the image branch or
     * the PDF branch. Any exception in either branch ends up in the toast at the end.
     */
    public void clickFunShareGreetings(View view) {
        try {
            boolean hasPermission = (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            // When permission is missing on an SDK for which FileSaveHelper.isSdkHigherThan28() is
            // false, this tap only asks for permission and shares nothing, so the user has to tap
            // again after granting it.
            if (!hasPermission && !FileSaveHelper.isSdkHigherThan28()) {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                if (sPDF.equals("False") == true) {
                    Bitmap screen = screenShot((RelativeLayout) findViewById(R.id.lnrflyerScreen));

                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Smart Guru/Image");
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }

                    }

                    // The millisecond timestamp gives each tap its own file, for example
                    // premduesflyer1700000000000.jpg, so earlier flyers are kept.
                    String filename = "premduesflyer" + System.currentTimeMillis() + ".jpg";

                    String pathOfFile = dir.getPath() + File.separator + filename;
                    File imgfile = new File(pathOfFile);

                    // Creates an empty file first. The stream opened below reopens and overwrites
                    // it with the JPEG data.
                    try {
                        imgfile.createNewFile();
                        FileOutputStream fos = new FileOutputStream(imgfile);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }

                    FileOutputStream out;
                    out = new FileOutputStream(imgfile);

                    // Quality 100 is the highest JPEG setting.
                    screen.compress(Bitmap.CompressFormat.JPEG, 100, out);

                    out.flush();
                    out.close();

                    File newfile = new File(dir, filename);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    // The chooser receives a file URI that points straight at the saved JPEG.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(newfile));
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                } else {
                    // Uses the layout's current size. A width or height of 0, which happens before
                    // layout, makes Bitmap.createBitmap throw, and the catch below reports that in
                    // a toast.
                    bitmap = LoadBitmap(linear, linear.getWidth(), linear.getHeight());
                    createPdf();
                }
            }

        } catch (Exception e) {
            Toast toast = Toast.makeText(context, e.toString(), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Returns the permission state as it was before asking, so false can mean the dialog was just
     * shown. The user's answer arrives later, tagged with READ_WRITE_STORAGE.
     */
    public boolean requestPermission(String permission) {
        boolean isGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

        if (!isGranted) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    READ_WRITE_STORAGE);
        }

        return isGranted;
    }

    /**
     * Alternative share handler that skips the permission check. It always writes the same
     * premduesflyer.jpg under Downloads/Smart Guru, so each call replaces the previous image.
     */
    public void clickFunShareGreetings1(View view) {
        try {

            Bitmap screen = screenShot((RelativeLayout) findViewById(R.id.lnrflyerScreen));

            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/Smart Guru/");
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.i("TAG", "Can't create directory to save the image");
                }

            }


            String filename = "premduesflyer.jpg";

            String pathOfFile = dir.getPath() + File.separator + filename;
            File imgfile = new File(pathOfFile);

            try {
                imgfile.createNewFile();
                FileOutputStream fos = new FileOutputStream(imgfile);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("TAG", "There was an issue saving the image.");
            }

            FileOutputStream out;
            out = new FileOutputStream(imgfile);

            screen.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();
            out.close();

            File newfile = new File(dir, "premduesflyer.jpg");

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(newfile));
            startActivity(Intent.createChooser(shareIntent, "Share Image"));


        } catch (Exception e) {
            Toast toast = Toast.makeText(context, e.toString(), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * The drawing cache exists only while it is enabled, so the bitmap is created between enabling
     * and disabling it.
     */
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuflyer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the color picker item is handled here; any other item goes to the superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.MnuPickColor:

                // Each tap shows the picker, turns on auto close and installs a fresh anonymous
                // callback. That callback, not this activity's onColorChosen, is the one that
                // recolors the layout.
                colorPicker.show();
                colorPicker.enableAutoClose(); // Enable auto-dismiss for the
                // dialog
                colorPicker.setCallback(new ColorPickerCallback() {
                    @Override
                    public void onColorChosen(int color) {
                        Log.d("Alpha", Integer.toString(Color.alpha(color)));
                        Log.d("Red", Integer.toString(Color.red(color)));
                        Log.d("Green", Integer.toString(Color.green(color)));
                        Log.d("Blue", Integer.toString(Color.blue(color)));

                        Log.d("Pure Hex", Integer.toHexString(color));
                        // Masking drops or keeps the alpha byte; for example 0x80FF0000 logs as
                        // "#FF0000" without alpha and "#80FF0000" with it.
                        Log.d("#Hex no alpha", String.format("#%06X", (0xFFFFFF & color)));
                        Log.d("#Hex with alpha", String.format("#%08X", (0xFFFFFFFF & color)));

                        LinearLayout lnrMsg = findViewById(R.id.lnrflyerMessage);
                        RelativeLayout LayoutScreenshot = findViewById(R.id.LayoutScreenshotg);
                        RelativeLayout lnrScreen = findViewById(R.id.lnrflyerScreen);
                        // Rebuilds the chosen ARGB value from its four parts, so the message area
                        // takes the exact color picked, including its transparency.
                        lnrMsg.setBackgroundColor(Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)));

                    }
                });
                // This sets the picker's values after show() has already been called.
                colorPicker.setAll(100, 255, 255, 255);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onColorChosen(int color) {
        Log.d("Alpha", Integer.toString(Color.alpha(color)));
        Log.d("Red", Integer.toString(Color.red(color)));
        Log.d("Green", Integer.toString(Color.green(color)));
        Log.d("Blue", Integer.toString(Color.blue(color)));
    }

    /**
     * Renders the view onto a new ARGB_8888 canvas at the given size, without using the drawing
     * cache. A width or height of 0 makes createBitmap throw.
     */
    private Bitmap LoadBitmap(View v, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap field onto a single A4 page of a com.lowagie Document under
     * Documents/Smart Guru/PDF and sends the file. Any exception is caught at the end and nothing
     * is shown to the user.
     */
    private void createPdf() {
        try {
            com.lowagie.text.Document document = new com.lowagie.text.Document(PageSize.A4);

            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.i("TAG", "Can't create directory to save the image");
                }

            }

            String filename = "premdues" + System.currentTimeMillis() + ".pdf";

            String pathOfFile = dir.getPath() + File.separator + filename;
            File pdffile = new File(pathOfFile);

            // Creates the empty file in advance. The PdfWriter stream below reopens and overwrites
            // it.
            try {
                pdffile.createNewFile();
                FileOutputStream fos = new FileOutputStream(pdffile);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("TAG", "There was an issue saving the image.");
            }

            // The writer has to be attached before document.open(), or the page content has no
            // destination.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdffile));

            document.open();

            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                // PNG is lossless, and Bitmap.compress ignores the quality value for PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                com.lowagie.text.Image pdfImage = com.lowagie.text.Image.getInstance(out.toByteArray());
                // A4 is 595 by 842 points, so the image fits within 523 by 770 and keeps its
                // aspect ratio. For example, a 1080 by 1600 capture scales by 0.481 to about 520
                // by 770.
                pdfImage.scaleToFit(PageSize.A4.getWidth() - 72, PageSize.A4.getHeight() - 72);
                document.add(pdfImage);
            } catch (IOException e) {
            }

            // Closing writes out the PDF; the file is complete only after this call, which is why
            // sharing comes afterwards.
            document.close();

            Uri outputFileUri = Uri.fromFile(new File(dir.getPath(), filename));

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setType("application/pdf");

            intent.putExtra(Intent.EXTRA_STREAM, outputFileUri);

            // Starts the send intent directly, without a chooser, so the system's default handling
            // applies.
            startActivity(intent);
        } catch (Exception ex) {
            ex.getMessage().toString();
        }




    }


    /**
     * Builds a one-page android.graphics.pdf document sized to the screen in pixels. The bitmap
     * field is stretched to fill it, which distorts the image when the aspect ratios differ, and
     * the result is saved as Premdue<millis>.pdf and sent.
     */
    private void createPdf1() {
        // create a new document
        PdfDocument document = new PdfDocument();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float hi = metrics.heightPixels;
        float wi = metrics.widthPixels;

        int iHieight = (int) hi;
        int iWidth = (int) wi;

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(iWidth, iHieight, 1).create();

        // start a page
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // A default Paint fills the page in black, and the full-size bitmap drawn next covers it.
        canvas.drawPaint(paint);

        // Replaces the bitmap field with the scaled copy, so later readers of the field see the
        // screen-sized bitmap.
        bitmap = Bitmap.createScaledBitmap(bitmap, iWidth, iHieight, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        document.finishPage(page);

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.i("TAG", "Can't create directory to save the image");
            }

        }

        String filename = "Premdue" + System.currentTimeMillis() + ".pdf";

        String pathOfFile = dir.getPath() + File.separator + filename;
        File pdffile = new File(pathOfFile);

        try {
            // The document must still be open while writeTo runs; close() is called only after it.
            document.writeTo(new FileOutputStream(pdffile));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(),
                    Toast.LENGTH_LONG).show();
        }


        // close the document
        document.close();

        // Builds the URI from the same folder and name that writeTo used, so the shared URI points
        // at the file that was written.
        Uri outputFileUri = Uri.fromFile(new File(dir.getPath(), filename));

        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_SEND);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setType("application/pdf");

        intent.putExtra(Intent.EXTRA_STREAM, outputFileUri);

        startActivity(intent);
    }
}
