/*
 * Shows and edits one user's profile, matched by mobile number, against a remote ClientMaster
 * table reached over JDBC and a local SQLite LicenseDetails table, and manages a profile photo on
 * external storage. onCreate takes the mobile from the launching intent or from LicenseDetails,
 * then FunRegistration fills the SA_ fields and the form from ClientMaster. clickRegister relies
 * on the loaded SA_ID, SA_Mobile and SA_Renewal_Date to update the remote row and rebuild the
 * local one. Camera, gallery and rotate actions each write a photo file and store its path in the
 * static imageStoragePath and in the "imageStoragePath" preference, which onCreate reads back.
 */
package in.co.lanleto.smartguru;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import ks.sqlite.helper.DBHelper;

/**
 * State lives in fields that onCreate, FunRegistration and clickRegister read and overwrite in
 * turn, so the values clickRegister sends are whatever the last load or edit left there.
 */
public class activity_profile extends AppCompatActivity {
    /**
     * The SA_ fields mirror ClientMaster columns and FunRegistration fills them from the last
     * matching row; clickRegister reads SA_ID, SA_Mobile, SA_Renewal_Date and SA_Flag_Active back,
     * while MobileAlt and SA_AgencyCode are refilled from the form.
     */
    public String SA_AgencyName, SA_Branch, SA_Add1, SA_Add2, SA_Mobile,SA_MobileAlt,Mobile,MobileAlt, SA_Email, SA_AgencyCode,SA_AgencyType,SA_Flag_Active,SA_Renewal_Date;
    public String SA_Dealer, SA_Dealer_Mobile,ProDealer;
    public int SA_ID;

    /**
     * Passed only to the Registration constructor; the SQL strings in this class write the literal
     * 1 for the same column.
     */
    public static int SA_ProCode = 1;


    private EditText TxtAgencyName, TxtBranch, TxtAdd2, TxtMobile, TxtMobileAlt, TxtEmail,TxtAgencyType;
    private Button btnCapturePicture, btnRecordVideo;
    private ImageView imgPreview, imgcam, imgrotate;
    Uri picUri;
    Bitmap myBitmap;
    TextView TxtProBranch;
    DBHelper dbhelper;
    private SQLiteDatabase db;
    public int FlagCheck;
    Intent iR;
    private Spinner SpnrAgencyDesc;
    final Context context = this;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private String Profile = "false";
    private String smobile;
    public String sOTP;
    String[] ArrSRNO = new String[3555];
    String[] ArrBRANCHNAME = new String[3555];
    String[] ArrBRANCHCODE = new String[3555];
    ArrayList<String> Regdata = new ArrayList<String>();
    CircleImageView ImgProfilePhoto;

    // Bitmap sample size
    public static final int BITMAP_SAMPLE_SIZE = 8;

    // Gallery directory name to store the images or videos
    public static final String GALLERY_DIRECTORY_NAME = "SmartGuru";

    // Image and Video file extensions
    public static final String IMAGE_EXTENSION = "jpg";
    public static final String VIDEO_EXTENSION = "mp4";

    /**
     * Path of the current profile photo. It is static, so every instance sees the same value. It
     * mirrors the imageStoragePath preference, and the KEY_IMAGE_STORAGE_PATH bundle entry carries
     * it across recreation.
     */
    private static String imageStoragePath;

    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";

    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();

    private final static int ALL_PERMISSIONS_RESULT = 107;
    /**
     * onActivityResult uses these request codes to tell a camera capture (52) from a gallery pick
     * (53).
     */
    private final static int CAMERA_REQUEST = 52;
    private final static int PICK_REQUEST = 53;

    /**
     * Cumulative rotation of the preview view in degrees. Each rotate tap adds 90 and the value is
     * never reset, so it runs 90, 180, 270, 360 and onward.
     */
    int angle = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled (true);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        // Camera support is checked before any view is bound; when it is missing, a toast explains
        // and the activity is finished.
        if (!CameraUtils.isDeviceSupportCamera(getApplicationContext())) {
            Toast.makeText(getApplicationContext(),
                    "Sorry! Your device doesn't support camera",
                    Toast.LENGTH_LONG).show();
            finish();
        }

        TxtProBranch = (TextView) findViewById(R.id.TxtProBranchCode);

        imgPreview = findViewById(R.id.img_profile);
        imgcam = findViewById(R.id.imgcam);
        imgrotate = findViewById(R.id.imgrotate);

        // When permissions are already granted, the camera icon offers the camera/gallery chooser.
        // Otherwise it only asks Dexter for them, and after granting the user must tap again to
        // see the chooser.
        imgcam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CameraUtils.checkPermissions(getApplicationContext())) {
                    selectImage(activity_profile.this);
                } else {
                    requestCameraPermission(MEDIA_TYPE_IMAGE);
                }
            }
        });
        imgrotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The view rotation accumulates, while the file below is turned by a fixed 90
                // degrees, because each tap reads the file that the previous tap wrote.
                angle +=90;
                imgPreview.setRotation(angle);
                // decodeFile gives null for a missing or unreadable path, such as the "0"
                // preference default, and then only the view rotates.
                Bitmap myImg = BitmapFactory.decodeFile(imageStoragePath);
                if (myImg == null) {
                    return;
                }

                Matrix matrix = new Matrix();
                matrix.postRotate(90);

                Bitmap rotated = Bitmap.createBitmap(myImg, 0, 0, myImg.getWidth(), myImg.getHeight(),
                        matrix, true);
                File cDir = new File(Environment.getExternalStorageDirectory() + "/" + GALLERY_DIRECTORY_NAME);
                cDir.mkdirs();
                String filename = String.format("%d.jpg", System.currentTimeMillis());
                // The rotated copy always goes to SmartGuru/Profile.jpg under external storage and
                // overwrites any earlier copy. After the first tap imageStoragePath points here,
                // so each later tap rotates this same file again.
                File outFile = new File(cDir, "Profile.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(outFile);
                    // JPEG at quality 85, so every rotation recompresses the image.
                    rotated.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                    fos.flush();
                    fos.close();
                    // The path is stored in preferences, so the next onCreate previews the rotated
                    // file, and in the static field that the next rotate decodes.
                    editor.putString("imageStoragePath", outFile.toString());
                    imageStoragePath = outFile.toString();
                    editor.commit();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // This runs before the preference read below, so a path restored from the bundle is
        // replaced by the stored preference.
        restoreFromBundle(savedInstanceState);

        // A missing preference yields the "0" default, and that picks the placeholder drawable
        // instead of decoding a file.
        imageStoragePath=prefs.getString("imageStoragePath","0");
        if(imageStoragePath ==("0"))
        {
            imgPreview.setImageDrawable(getResources().getDrawable(R.drawable.piccam));
        }
        else{
            previewCapturedImage();
        }

        try {
            dbhelper = new DBHelper(this);

            // getExtras() is null when the activity starts without extras. The exception this
            // causes is caught here and SA_Mobile becomes null, which sends the lookup to the
            // local LicenseDetails table.
            try{
                SA_Mobile = getIntent().getExtras().getString("Mobile");
            }catch (Exception e){
                SA_Mobile=null;
            }
            if(SA_Mobile==null){
                FunMob();
            }

            // Loads the remote profile for SA_Mobile into the fields and form, so it must run
            // after SA_Mobile has been settled above.
            FunRegistration();
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery("select AgentName,Mobile,MobileAlt from LicenseDetails", null);
            // getColumnIndexOrThrow checks that the column exists. AgentName starts as the index
            // text "0", so with no local row it stays "0" and falls into the Register branch
            // below.
            String AgentName = String.valueOf(cursor.getColumnIndexOrThrow("AgentName"));
            String.valueOf(cursor.getColumnIndexOrThrow("Mobile"));
            if (cursor.moveToFirst()) {
                AgentName = cursor.getString(0).toString();
                cursor.getString(1).toString();
            }

            // A known agent name unlocks the editable fields. The mobile field stays disabled, and
            // clickRegister matches ClientMaster by the loaded SA_Mobile, not by this field.
            if (AgentName == "" || AgentName.equals("0") || AgentName ==null)
            {
                Button CmdRegister = (Button) findViewById(R.id.CmdProRegister);
                CmdRegister.setText("Register");
            }
            else
            {
                TxtAgencyName = (EditText)findViewById(R.id.TxtProName);   TxtAgencyName.setEnabled(true);
                TxtBranch = (EditText)findViewById(R.id.TxtProBranchCode);  TxtBranch.setEnabled(true);
                TxtAdd2 = (EditText)findViewById(R.id.TxtProAddress);   TxtAdd2.setEnabled(true);
                TxtMobile = (EditText)findViewById(R.id.TxtProMobile);  TxtMobile.setEnabled(false);
                TxtMobileAlt = (EditText)findViewById(R.id.TxtProMobileAlt);  TxtMobileAlt.setEnabled(true);
                TxtEmail = (EditText)findViewById(R.id.TxtProEmail);    TxtEmail.setEnabled(true);
                EditText SpnrAgencyCode = (EditText)findViewById(R.id.TxtProAgencyCode);    SpnrAgencyCode.setEnabled(true);
            }
        } catch (Exception e)
        {
            Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Fallback source for the mobile number: it reads the first Mobile in LicenseDetails and
     * leaves SA_Mobile empty when the table has no rows. createDataBase is called first; an
     * IOException from it is only printed, and the query still runs.
     */
    private void FunMob(){
        SA_Mobile="";
        DBHelper dbhelper = new DBHelper(this);
        try {
            dbhelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Cursor c = dbhelper.getReadableDatabase().rawQuery("select Mobile from LicenseDetails",null);
        Mobile = String.valueOf(c.getColumnIndexOrThrow("Mobile"));
        if (c.moveToFirst()) {
            SA_Mobile = c.getString(0).toString();
        }
    }

    /**
     * Looks up ClientMaster by SA_Mobile with product code 1, copies the row into the SA_ fields
     * and the form, and switches the button to Update.
     */
    private void FunRegistration() {
        ResultSet rs = null;
        try {
            Button CmdRegister = (Button) findViewById(R.id.CmdProRegister);
            ConSql ConSQL = new ConSql();
            Connection con = ConSQL.conclassSG();
            // The thread policy is relaxed so the JDBC query that follows can run on the UI thread
            // without StrictMode rejecting network access.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            if (con != null) {
                // SA_Mobile is bound as the only parameter. Columns are read back by position 1 to
                // 13 in this select order, so adding or reordering columns means renumbering the
                // getString calls.
                String query = "select SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode,SA_Flag_Active,SA_Renewal_Date,ProDealer,SA_MobileAlt from ClientMaster where SA_ProCode=1 and SA_Mobile=?";
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, SA_Mobile);
                rs = stmt.executeQuery();
                if (rs != null) {
                    // Each row overwrites the fields, so with several matches the last row wins.
                    // When SA_ID is not numeric, the inner try throws at the first assignment and
                    // skips the rest of that row.
                    while (rs.next()) {
                        try{
                            SA_ID = Integer.parseInt(rs.getString(1));
                            SA_AgencyName = rs.getString(2);
                            SA_AgencyType = rs.getString(3);
                            SA_Branch = rs.getString(4);
                            SA_Add1 = rs.getString(5);
                            SA_Add2 = rs.getString(6);
                            SA_Mobile = rs.getString(7);
                            SA_Email = rs.getString(8);
                            SA_AgencyCode = rs.getString(9);
                            SA_Flag_Active = rs.getString(10);
                            SA_Renewal_Date = rs.getString(11);
                            ProDealer = rs.getString(12);
                            SA_MobileAlt = rs.getString(13);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    SA_ID = Integer.valueOf(SA_ID);

                    EditText TxtProName = (EditText)findViewById(R.id.TxtProName);
                    EditText TxtProBranch = (EditText)findViewById(R.id.TxtProBranchCode);
                    EditText TxtProAdd2 = (EditText)findViewById(R.id.TxtProAddress);
                    EditText TxtProMobile = (EditText)findViewById(R.id.TxtProMobile);
                    EditText TxtProMobileAlt = (EditText)findViewById(R.id.TxtProMobileAlt);
                    EditText TxtProEmail = (EditText)findViewById(R.id.TxtProEmail);
                    EditText TxtProAgencyCode = (EditText)findViewById(R.id.TxtProAgencyCode);
                    EditText TxtProDesignation = (EditText)findViewById(R.id.TxtProDesignation);
                    EditText TxtProDealer = (EditText)findViewById(R.id.TxtProDealer);

                    // Single quotes are stripped for display. With no matching row the fields are
                    // still null, so the first replace() throws; the outer catch shows the
                    // exception as a toast, and the button keeps its text.
                    TxtProName.setText(SA_AgencyName.replace("\'",""));
                    TxtProBranch.setText(SA_Branch.replace("\'",""));
                    TxtProAdd2.setText(SA_Add2.replace("\'",""));
                    TxtProMobile.setText(SA_Mobile.replace("\'",""));
                    TxtProMobileAlt.setText(SA_MobileAlt.replace("\'",""));
                    TxtProEmail.setText(SA_Email.replace("\'",""));
                    TxtProAgencyCode.setText(SA_AgencyCode.replace("\'",""));
                    TxtProDesignation.setText(SA_AgencyType.replace("\'",""));
                    TxtProDealer.setText(ProDealer.replace("\'",""));

                    CmdRegister.setText("Update");


                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Alternative loader that fetches the profile through Registration with FlagCheck 1 and
     * blanked fields. It parses the returned flat list, saves the dealer name and dealer mobile to
     * preferences and fills the form; on failure it only puts SA_Mobile into the mobile field.
     */
    private void FunRegistration1() {
        FlagCheck=1;
        SA_ID=0;    SA_AgencyName="";   SA_AgencyType="";      SA_Branch="";       SA_Add1="";     SA_Add2="";
        SA_Email="";    SA_AgencyCode="";   SA_Flag_Active="";  SA_Renewal_Date="";
        Button CmdRegister = (Button)findViewById(R.id.CmdProRegister);

        Registration B = new Registration(getApplicationContext(), FlagCheck, SA_ID , SA_AgencyName , SA_AgencyType, SA_Branch,
                SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode, SA_ProCode);
        String result = "False";
        try {

            // get() waits for the result. Its InterruptedException and ExecutionException are
            // caught below and leave result at "False".
            Regdata = B.execute().get();
            if (Regdata == null) { result = "False"; }
            else {
                String RegId = "0";

                // Each record holds 14 entries; the last one is skipped
                int l = Regdata.size();
                // Records start at 0, 14, 28 and so on. The body reads 13 values by stepping i up
                // 13 times, and the loop's own i++ adds the 14th step. The list size must be a
                // multiple of 14; with 28 entries, the second record's values are the ones kept.
                for (int i=0;i<l;i++) {
                    RegId = Regdata.get(i);
                    i=i+1;
                    SA_AgencyName = Regdata.get(i);
                    i=i+1;
                    SA_AgencyType = Regdata.get(i);
                    i=i+1;
                    SA_Branch= Regdata.get(i);
                    i=i+1;
                    SA_Add1=Regdata.get(i);
                    i=i+1;
                    SA_Add2=Regdata.get(i);
                    i=i+1;
                    SA_Mobile=Regdata.get(i);
                    i=i+1;
                    SA_Email = Regdata.get(i);
                    i=i+1;
                    SA_AgencyCode=Regdata.get(i);
                    i=i+1;
                    SA_Flag_Active=Regdata.get(i);
                    i=i+1;
                    SA_Renewal_Date=Regdata.get(i);
                    i=i+1;
                    SA_Dealer=Regdata.get(i);
                    i=i+1;
                    SA_Dealer_Mobile=Regdata.get(i);
                    i=i+1;
                }
                // Dealer values come from the last record parsed, and each putString is committed
                // at once.
                editor.putString("SA_Dealer", SA_Dealer);
                editor.commit();
                editor.putString("SA_Dealer_Mobile", SA_Dealer_Mobile);
                editor.commit();
                result = "True";

                // RegId must be numeric text; the id of the last record becomes SA_ID.
                SA_ID = Integer.valueOf(RegId);

                EditText TxtProName = (EditText)findViewById(R.id.TxtProName);
                EditText TxtProBranch = (EditText)findViewById(R.id.TxtProBranchCode);
                EditText TxtProAdd2 = (EditText)findViewById(R.id.TxtProAddress);
                EditText TxtProMobile = (EditText)findViewById(R.id.TxtProMobile);
                EditText TxtProMobileAlt = (EditText)findViewById(R.id.TxtProMobileAlt);
                EditText TxtProEmail = (EditText)findViewById(R.id.TxtProEmail);
                EditText TxtProAgencyCode = (EditText)findViewById(R.id.TxtProAgencyCode);

                TxtProName.setText(SA_AgencyName);
                TxtProBranch.setText(SA_Branch);
                TxtProAdd2.setText(SA_Add2);
                TxtProMobile.setText(SA_Mobile);
                // SA_MobileAlt is not among the parsed values, so this field shows the value from
                // an earlier load, or empty text when it is null.
                TxtProMobileAlt.setText(SA_MobileAlt);
                TxtProEmail.setText(SA_Email);
                TxtProAgencyCode.setText(SA_AgencyCode);

                CmdRegister.setText("Update");
            }
        } catch (InterruptedException eI)
        {
            eI.printStackTrace();
            Toast.makeText(getApplicationContext(), eI.toString(), Toast.LENGTH_LONG).show();
        } catch (ExecutionException eE)
        {
            eE.printStackTrace();
            Toast.makeText(getApplicationContext(),eE.toString(),Toast.LENGTH_LONG).show();
        }
        if (result.equals("False")) {
            EditText TxtProName = (EditText)findViewById(R.id.TxtProMobile);
            TxtProName.setText(SA_Mobile);
        }
    }
    /**
     * Opens any app that can return an image; the result arrives in onActivityResult under
     * PICK_REQUEST.
     */
    private void ShowGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_REQUEST);
    }
    private void ShowCamera() {
        // The intent carries no output URI, so the camera app returns a small thumbnail Bitmap in
        // the "data" extra instead of writing a full-size file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA_REQUEST);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, leaving the preview and the stored path
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                imgPreview.setImageBitmap(photo);
                saveBitMap(getApplicationContext(), photo);
            } else if (requestCode == PICK_REQUEST) {
                try {
                    Uri uri = data.getData();

                    // The picked image is decoded at full size through the content resolver; an
                    // IOException leaves the preview as it was.
                    Bitmap imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    imgPreview.setImageBitmap(imgBitmap);

                    saveBitMap(getApplicationContext(), imgBitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }
    /**
     * Writes the bitmap to Pictures/Smart Guru/Photo under a millisecond-timestamp name, records
     * the path in preferences and imageStoragePath, then asks the media scanner to index the file.
     * It returns null only when the folder cannot be created; after a write failure it still scans
     * and returns the file.
     */
    private File saveBitMap(Context context, Bitmap drawableId) {
        File pictureFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Smart Guru/Photo");
        if (!pictureFileDir.exists()) {
            boolean isDirectoryCreated = pictureFileDir.mkdirs();
            if (!isDirectoryCreated) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }
        String filename = System.currentTimeMillis() + ".jpg";
        String filePath = pictureFileDir.getPath() + File.separator + filename;
        File pictureFile = new File(filePath);

        try {
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            // PNG output ignores the quality argument, and the file keeps its .jpg name.
            drawableId.compress(Bitmap.CompressFormat.PNG, 100, oStream);
            oStream.flush();
            oStream.close();

            editor.putString("imageStoragePath", filePath);
            imageStoragePath = filePath;
            editor.commit();
            Toast.makeText(this, "Photo Saved Successfully..", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "There was an issue saving the Photo", Toast.LENGTH_SHORT).show();
            Log.i("TAG", "There was an issue saving the image.");
        }

        scanGallery(context, pictureFile.getAbsolutePath());
        return pictureFile;
    }
    /**
     * Scanning runs asynchronously, so the success toast comes from the callback, after the save
     * toast.
     */
    private void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Toast.makeText(activity_profile.this, "Save Image Successfully..", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("TAG", "There was an issue scanning gallery.");
        }
    }
    /**
     * Display image from a path to ImageView
     */
    private void previewCapturedImage() {
        try {
            imgPreview.setVisibility(View.VISIBLE);

            // A missing or unreadable file decodes to null, and setImageBitmap(null) clears the
            // view instead of throwing.
            Bitmap bitmap =  BitmapFactory.decodeFile(imageStoragePath);
            imgPreview.setImageBitmap(bitmap);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Alert dialog to navigate to app settings
     * to enable necessary permissions
     */
    private void showPermissionsAlert() {
        // Shown only from the permission listener when a permission is permanently denied; CANCEL
        // just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Permissions required!")
                .setMessage("Camera needs few permissions to work properly. Grant them in settings.")
                .setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CameraUtils.openSettings(activity_profile.this);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    /**
     * Skips the chooser and opens the camera directly when permissions are granted; any exception
     * here is swallowed without notice.
     */
    public void clickFunAccInfo(View view) {
        try {
            if (CameraUtils.checkPermissions(getApplicationContext())) {
                ShowCamera();
            }
            else
            { requestCameraPermission(MEDIA_TYPE_IMAGE); }
        } catch (Exception exception)
        {

        }
    }

    /**
     * Only a non-empty path ending in .jpg is previewed, so a bundle without the key, or with an
     * empty path, leaves the view alone.
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_IMAGE_STORAGE_PATH)) {
                imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
                if (!TextUtils.isEmpty(imageStoragePath)) {
                    if (imageStoragePath.endsWith("." + IMAGE_EXTENSION)) {
                        previewCapturedImage();
                    }
                }
            }
        }
    }
    /**
     * Asks for camera and external-storage write permission together. When the request ends with
     * both granted, nothing is opened, so the user taps again.
     */
    private void requestCameraPermission(final int type) {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The settings dialog appears only when something is still missing and at
                        // least one permission can no longer be requested; a plain denial does
                        // nothing.
                        if (!report.areAllPermissionsGranted() && report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionsAlert();
                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing straight away means no rationale is shown before the system
                        // prompt.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
    /**
     * Options are matched by their label text, so a change to a label in the array needs the same
     * change in the comparisons.
     */
    private void selectImage(final Context context) {
        final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("Choose your profile picture");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    ShowCamera();

                } else if (options[item].equals("Choose from Gallery")) {
                    ShowGallery();

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the photo path so restoreFromBundle can preview it after recreation.
        outState.putString(KEY_IMAGE_STORAGE_PATH, imageStoragePath);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the bundle value overrides the path loaded from preferences
        // for later rotate and save actions.
        imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
    }
    /**
     * Requires connectivity, then validates name, branch and mobile. It updates the remote
     * ClientMaster row, rebuilds the local LicenseDetails row with a renewal date and active flag,
     * then opens MainActivity with the mobile and finishes. Any exception ends in a toast showing
     * its message.
     */
    public void clickRegister(View view) {
        try {
            Button CmdRegister = (Button) findViewById(R.id.CmdProRegister);
            if (CheckInternet.getInstance(activity_profile.this).isOnline()) {
                dbhelper=new DBHelper(this);
                db = dbhelper.getWritableDatabase();

                // Single quotes are stripped from every value before it is sent or stored.
                TxtAgencyName = (EditText)findViewById(R.id.TxtProName);   String Pro_AgenName = TxtAgencyName.getText().toString().replace("\'","");
                TxtBranch = (EditText)findViewById(R.id.TxtProBranchCode);  String Pro_AgenBranch = TxtBranch.getText().toString().replace("\'","");
                TxtAdd2 = (EditText)findViewById(R.id.TxtProAddress);   String Pro_AgenAdd2 = TxtAdd2.getText().toString().replace("\'","");
                TxtMobile = (EditText)findViewById(R.id.TxtProMobile);  final String Pro_AgenMobile = TxtMobile.getText().toString().replace("\'","");
                TxtMobileAlt = (EditText)findViewById(R.id.TxtProMobileAlt);  MobileAlt = TxtMobileAlt.getText().toString().replace("\'","");
                TxtEmail = (EditText)findViewById(R.id.TxtProEmail);   String Pro_AgenEmail = TxtEmail.getText().toString().replace("\'","");
                EditText SpnrAgencyCode = (EditText)findViewById(R.id.TxtProAgencyCode);    SA_AgencyCode = SpnrAgencyCode.getText().toString().replace("\'","");
                EditText SpnrDesignation = (EditText)findViewById(R.id.TxtProDesignation);    String Pro_AgenDesig = SpnrDesignation.getText().toString().replace("\'","");

                // Validation checks the raw text, and matches("") is true only for an empty
                // string, so a field holding only spaces passes.
                if(TxtAgencyName.getText().toString().matches("") )
                { Toast.makeText(getApplicationContext(),"Please Enter Agency Name",Toast.LENGTH_LONG).show(); return; }

                if(TxtBranch.getText().toString().matches("") )
                { Toast.makeText(getApplicationContext(),"Please Enter Branch Code",Toast.LENGTH_LONG).show(); return; }

                if(TxtMobile.getText().toString().matches(""))
                { Toast.makeText(getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG).show(); return; }

                ConSql ConSQL = new ConSql();
                Connection con = ConSQL.conclassSG();
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                final EditText TxtProDealer = (EditText)findViewById(R.id.TxtProDealer);
                // An empty dealer field keeps the ProDealer value loaded by FunRegistration.
                if(!TxtProDealer.getText().toString().matches("") )
                {  ProDealer = TxtProDealer.getText().toString(); }

                if (con != null) {
                    try {
                        // The row is matched by the SA_ID and SA_Mobile loaded in FunRegistration,
                        // not by the form's mobile, and SA_Add1 is always cleared. The nine
                        // placeholders are bound in order below.
                        String query = "update ClientMaster set SA_AgencyName=?, SA_AgencyType=?, SA_Branch=?, SA_Add1='', SA_Add2=?, SA_Email=?, SA_AgencyCode=?, ProDealer=?,SA_MobileAlt=? where SA_ID="+SA_ID+" and SA_ProCode=1 and SA_Mobile=?";
                        PreparedStatement stmt = con.prepareStatement(query);
                        stmt.setString(1, Pro_AgenName);
                        stmt.setString(2, Pro_AgenDesig);
                        stmt.setString(3, Pro_AgenBranch);
                        stmt.setString(4, Pro_AgenAdd2);
                        stmt.setString(5, Pro_AgenEmail);
                        stmt.setString(6, SA_AgencyCode);
                        stmt.setString(7, ProDealer);
                        stmt.setString(8, MobileAlt);
                        stmt.setString(9, SA_Mobile);
                        // The update count is not read, so the toast shows whenever no
                        // SQLException occurs.
                        stmt.executeUpdate();
                        Toast.makeText(getApplicationContext(),"Profile Updated Successfully",Toast.LENGTH_LONG).show();
                    } catch (SQLException s) {
                        Toast.makeText(getApplicationContext(), s.toString(), Toast.LENGTH_LONG).show();
                    }
                }

                    // Clears the local table so it holds only the row inserted below; this runs
                    // even when the remote connection was null.
                    db.execSQL("delete from LicenseDetails");
                    String SA_renewal_date=SA_Renewal_Date;
                    int DD;int MM;int YY;
                    // An empty renewal date becomes today plus 5 days. The yyyy-MM-dd text is cut
                    // to yyyyMMdd by taking characters 0-3, 5-6 and 8-9.
                    if (SA_renewal_date.equals("")){
                        Calendar C = Calendar.getInstance();
                        SimpleDateFormat DF = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate = DF.format(C.getTime());
                        C.add(Calendar.DAY_OF_MONTH,5);
                        String NewDate = DF.format(C.getTime());
                        SA_renewal_date=NewDate.substring(0,4)+NewDate.substring(5,7)+NewDate.substring(8,10);
                    }
                    else {
                        // A stored date is split on '-'. The first four characters of part 0 give
                        // the year, and parts 1 and 2 are zero-padded, so month "3" and day "7"
                        // follow the year as "03" and "07".
                        String[] separated = SA_renewal_date.split("-");
                        DD = Integer.valueOf(separated[2]);
                        MM = Integer.valueOf(separated[1]);
                        YY = Integer.valueOf(separated[0].substring(0, 4));
                        String zDD = separated[2];
                        String zMM = separated[1];
                        String zYY = separated[0].substring(0, 4);
                        int LenDD = zDD.length();
                        if (LenDD == 1) {
                            zDD="0"+zDD; }
                        int LenMM = zMM.length();
                        if (LenMM == 1) {
                            zMM="0"+zMM; }
                        SA_renewal_date = zYY+zMM+zDD;
                    }
                    // An empty flag becomes "False". Neither branch below changes anything; the
                    // stored FlagActive comes from C instead.
                    if(SA_Flag_Active!=null)
                    { if (SA_Flag_Active.equals("")) { SA_Flag_Active = "False"; }
                        if (SA_Flag_Active.equals("True")) { }
                        else { }
                        }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String currentDateandTime = simpleDateFormat.format(new Date());
                    // Today in the same yyyyMMdd form. Both values have eight digits, so comparing
                    // them as integers follows date order.
                    String CurrentDate = currentDateandTime.substring(0,4)+currentDateandTime.substring(5,7)+currentDateandTime.substring(8,10);
                    int C;
                    // C is 1 while the renewal date is today or later and 0 once it has passed; it
                    // is written to FlagActive.
                    if(Integer.valueOf(SA_renewal_date) >= Integer.valueOf(CurrentDate)) { C =1; } else { C=0; }

                    // Values go in as quoted literals, and the earlier quote stripping means none
                    // of them contains a single quote. Add1 is stored empty, as in the remote
                    // update.
                    String ins = "insert into LicenseDetails(AgentName,AgencyType,BranchName,Add1,Add2,Mobile,Email,AgencyCode,RenewalDate,FlagActive,MobileAlt)values('"+Pro_AgenName+"','"+Pro_AgenDesig+"','"+ Pro_AgenBranch +"','','"+Pro_AgenAdd2+"','"+Pro_AgenMobile+"', '"+Pro_AgenEmail+"','"+SA_AgencyCode+"','"+SA_renewal_date+"',"+C+",'"+MobileAlt+"')";
                    db.execSQL(ins);

                    // MainActivity receives the form's mobile under the same "Mobile" extra that
                    // onCreate reads, and finish() removes this screen from the back stack.
                    Intent i = new Intent(activity_profile.this,MainActivity.class);
                    i.putExtra("Mobile",Pro_AgenMobile);
                    startActivity(i);
                    finish();

            } else
                Toast.makeText(activity_profile.this, "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
        } catch (Exception exception)
        {
            Toast.makeText(getApplicationContext(),exception.getMessage().toString(),Toast.LENGTH_LONG).show();
        }

    }




}
