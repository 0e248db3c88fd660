/*
 * Builds a shareable revival-dues flyer screen: the agent's name, agency type, phone and email
 * come from the first LicenseDetails row, the policy figures come from the launching Intent's
 * extras, and a profile photo is loaded from a path kept in default preferences. A menu item opens
 * a colour picker whose chosen colour repaints the message block. The share handler snapshots the
 * flyer layout into a JPEG under Pictures/Smart Guru/Image and hands it to a share chooser.
 * onCreate must run first, since it creates the picker and fills every label the snapshot
 * captures.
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
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ks.sqlite.helper.DBHelper;

/**
 * The picker that repaints the layout uses the anonymous callback set in onOptionsItemSelected,
 * while the activity's own onColorChosen only logs the channels.
 */
public class activity_revival_dues_flyer extends AppCompatActivity implements ColorPickerCallback {
	
	/**
	 * Holds the activity itself and is used as the Toast context in the share handler's catch
	 * block.
	 */
	final Context context = this;
    private SQLiteDatabase db;
	TextView lblflyerduepolicy,lblflyerdueplanterm,lblflyerduemode,lblflyerduepremtax,lblflyerdueprem;
	TextView lblflyerduename,lblflyerduedoc,lblflyerduefup,lblflyerduelatefeerev,lblflyerduepayamtrev;
    DBHelper dbhelper;
	
	/**
	 * Filled in onCreate from LicenseDetails; Mobile may later get MobileAlt appended after a
	 * slash.
	 */
	public String AgentName,Mobile,Address,Email,AgencyType,MobileAlt;
	
	public String ImgName,FlagActive;
	public String TotPayAmt;
    public  String  RenewalDate;

	// Permission request code
	public static final int READ_WRITE_STORAGE = 52;
    public static final int BITMAP_SAMPLE_SIZE = 8;
    /**
     * Read from the preference key imageStoragePath, where "0" means no photo has been stored.
     */
    private static String imageStoragePath;

    /**
     * Created once in onCreate and reused every time the colour menu item is chosen.
     */
    ColorPicker colorPicker;
    
    /**
     * prefs and prefer in onCreate both read the application's default preferences file.
     */
    SharedPreferences prefs;
	SharedPreferences.Editor editor;
    
    ImageView imgPreview,iv_ttx;
    
	Bitmap image;
    Bitmap originalBitmap;
    Paint paint;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_revival_dues_flyer);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		colorPicker = new ColorPicker(this,255, 127, 123, 67);

        SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
  		editor = prefs.edit();
  		
        imageStoragePath = prefer.getString("imageStoragePath", "0");
		
		imgPreview = (ImageView) findViewById(R.id.ImgGProfilePhotoduerev);
  		
          // The "0" default marks a missing path, so a placeholder drawable is shown instead of
          // decoding a file.
          if ("0".equals(imageStoragePath)){
        	  imgPreview.setImageDrawable(getResources().getDrawable(R.drawable.piccam));
          }else{
        	  previewCapturedImage();
          }
		
		// Ensures a Smart Guru folder exists on external storage and removes any leftover
		// tempg.jpeg; failures are swallowed so setup carries on.
		File file=new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Smart Guru");
		 file.mkdirs();
		try {
				File f = new File(file, "tempg.jpeg"); 
			   if(f.exists())
					    {f.delete();}
		} catch (Exception e) {
	    }
		 
		dbhelper = new DBHelper(this);
		AgentName="";
		Mobile="";
        
        SQLiteDatabase db = dbhelper.getReadableDatabase();        
        
   		// The query can return several rows, but only the first row is read below.
   		String sQuery = "select AgentName,Mobile,Add2,Email,AgencyType,MobileAlt from LicenseDetails";
   		Cursor cur = db.rawQuery(sQuery, null);
   		
   		// Without a row, the fields keep the column indexes as text
   		AgentName = String.valueOf(cur.getColumnIndexOrThrow("AgentName"));
   		// With an empty table the labels show these digits, and because MobileAlt is then "5"
   		// rather than empty, Mobile becomes "1/5".
   		Mobile = String.valueOf(cur.getColumnIndexOrThrow("Mobile"));
   		Address = String.valueOf(cur.getColumnIndexOrThrow("Add2"));
   		Email = String.valueOf(cur.getColumnIndexOrThrow("Email"));
   		AgencyType = String.valueOf(cur.getColumnIndexOrThrow("AgencyType"));
   		MobileAlt = String.valueOf(cur.getColumnIndexOrThrow("MobileAlt"));
   		
   		if (cur.moveToFirst()) {
   			
               // Name, Mobile, Address and MobileAlt fall back to an empty string when the column
               // is null; Email and AgencyType get no fallback, so a null there makes toString
               // throw.
               String N1 = cur.getString(0) == null ? "" : cur.getString(0);
               String M1= cur.getString(1) == null ? "" : cur.getString(1);
               String M2= cur.getString(2);
               String M3= cur.getString(3);
               String M4= cur.getString(4);
               String M5= "";
   			if(cur.getString(5)!= null){ M5=cur.getString(5);}
   			
   			AgentName=N1.toString();
   			Mobile=M1.toString();
   			Address=M2 == null ? "" : M2.toString();
   			Email=M3.toString();
   			AgencyType=M4.toString();
   			MobileAlt=M5.toString();
           }

       // For example, Mobile "111" with MobileAlt "222" displays "111/222"; an empty MobileAlt
       // leaves Mobile unchanged.
       if(!"".equals(MobileAlt)) { Mobile =Mobile+"/"+MobileAlt;}
        
		 TextView TxtGName=(TextView)findViewById(R.id.TxtGNameduerev);
		 TextView TxtGAdvisor=(TextView)findViewById(R.id.TxtInsAdvduerev);
		 TextView TxtGMobile= (TextView)findViewById(R.id.TxtGMobileduerev);
		 TextView TxtGEmail=(TextView)findViewById(R.id.TxtGEmailduerev);
		 
		 TxtGName.setText(AgentName);
		 TxtGAdvisor.setText(AgencyType);
		 TxtGMobile.setText(Mobile);
		 TxtGEmail.setText(Email);


        lblflyerduepolicy = (TextView) findViewById(R.id.lblflyerduepolicyrev);
        lblflyerdueplanterm = (TextView) findViewById(R.id.lblflyerdueplantermrev);
        lblflyerduemode = (TextView) findViewById(R.id.lblflyerduemoderev);
        lblflyerduename = (TextView) findViewById(R.id.lblflyerduenamerev);
        lblflyerduedoc = (TextView) findViewById(R.id.lblflyerduedocrev);
        lblflyerduefup = (TextView) findViewById(R.id.lblflyerduefuprev);
        lblflyerdueprem = (TextView) findViewById(R.id.lblflyerduepremrev);
        lblflyerduepremtax = (TextView) findViewById(R.id.lblflyerduepremtaxrev);

        lblflyerduelatefeerev = (TextView) findViewById(R.id.lblflyerduelatefeerev);
        lblflyerduepayamtrev = (TextView) findViewById(R.id.lblflyerduepayamtrev);

        // getExtras() must return non-null or this line throws; a missing key yields null, which
        // string concatenation below prints as "null".
        String getPolicyNo = getIntent().getExtras().getString("sPolicyNo");
        String getInsuredName = getIntent().getExtras().getString("sInsurdName");
        getIntent().getExtras().getString("sPolicyNo");
        String getPlan = getIntent().getExtras().getString("sPlan");
        String getMode = getIntent().getExtras().getString("sMode");
        String getDOC = getIntent().getExtras().getString("sDOC");
        String getFUP = getIntent().getExtras().getString("sFUP");
        String getPremium = getIntent().getExtras().getString("sTotPremium");
        String getGST = getIntent().getExtras().getString("sPremiumGST");

        String getFineAmt = getIntent().getExtras().getString("LateFee");
        String getPaidAmt= getIntent().getExtras().getString("PolicyRevAmt");

        // The spaces after each caption pad the colons into a rough column on the flyer.
        lblflyerduepolicy.setText("    Policy No           :  " + getPolicyNo);
        lblflyerdueplanterm.setText("    Plan/Term         :  " + getPlan);
        lblflyerduemode.setText("    Mode                 :  " + getMode);
        lblflyerduename.setText("    Name                 :  " + getInsuredName);
        lblflyerduedoc.setText("    DOC                    :  " + getDOC);
        lblflyerduefup.setText("    FUP                    :  " + getFUP);
        lblflyerdueprem.setText("    Premium           :  " + getPremium);
        // The value from sPremiumGST is shown under the Interest caption.
        lblflyerduepremtax.setText("    Interest             :  " + getGST);

        lblflyerduelatefeerev.setText("    LateFee             :  " + getFineAmt);
        lblflyerduepayamtrev.setText("    Pay Amount      :  " + getPaidAmt);

	}

	@Override
	public boolean onSupportNavigateUp() {
		// The action-bar up arrow closes this screen instead of navigating to a parent activity.
		finish();
		return true;
	}
	
	 /**
     * Display image from a path to ImageView
     */
    private void previewCapturedImage() {
        try {
        	imgPreview.setVisibility(View.VISIBLE);
 
            // decodeFile returns null when the file is missing or cannot be decoded, which leaves
            // the ImageView empty rather than throwing.
            final Bitmap bitmap = BitmapFactory.decodeFile(imageStoragePath);
 
            imgPreview.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();
       }
    }

    /**
     * Takes a View so it can serve as a click handler. Any exception in the capture, save or share
     * steps ends in a Toast with the exception text.
     */
    public void clickFunShareGreetings(View view)
    {
        try {
            boolean permission = (ContextCompat.checkSelfPermission(activity_revival_dues_flyer.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

            // Proceeds when the write permission is granted or FileSaveHelper.isSdkHigherThan28()
            // returns true. Otherwise it only requests the permission, and a later tap performs
            // the capture.
            if (permission || FileSaveHelper.isSdkHigherThan28()) {
                //Permission OK
                RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.lnrflyerScreenrev);
                // Captures the whole flyer layout, including any background colour chosen through
                // the menu.
                Bitmap bitmap = screenShot(mainLayout);

                // Directory and name of the image.
                String targetPath = "revflyer";
                File targetDirector = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Smart Guru/Image");

                // Double check for directory, if not present then create the directory.
                if (!targetDirector.exists() && !targetDirector.mkdirs()) {
                    Log.i("TAG", "Can't create directory to save the image");
                }


                // The name is "revflyer" plus the current millisecond count, for example
                // revflyer12345.jpg, so repeated shares do not overwrite each other.
                String targetPdf = targetPath + System.currentTimeMillis() + ".jpg";
                String filePath = targetDirector.getPath() + File.separator + targetPdf;
                File targetFile = new File(filePath);
         
                // Save the captured file to a path. If there is a issue print it go catch block
                try {
                    // Creates an empty file first; an IOException here is logged and execution
                    // still continues to the real write.
                    targetFile.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(targetFile);
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("TAG", "There was an issue saving the image.");
                }

                FileOutputStream fos = new FileOutputStream(targetFile);
                // Writes the snapshot as JPEG at quality 100, overwriting the empty file created
                // above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // Points at the same path as targetFile and supplies the file Uri attached to the
                // share Intent.
                File imageFile = new File(targetDirector, targetPdf);
               // sharing implementation
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
                startActivity(Intent.createChooser(share, "Share Image"));
            } else {
                //Permission Not-Occured
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        }catch (Exception ae)
        {
            Toast.makeText(context, ae.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the current grant state at once; the user's answer to the dialog arrives
     * asynchronously under request code READ_WRITE_STORAGE.
     */
    public boolean requestPermission(String permission) {
        boolean isGranted = ContextCompat.checkSelfPermission(this,
                permission)
                == PackageManager.PERMISSION_GRANTED;
        if (!isGranted) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    READ_WRITE_STORAGE);
        }
        return isGranted;
    }

    // Create bitmap from the layout used for screenshot.
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
   		MenuInflater inflater = getMenuInflater();
           inflater.inflate(R.menu.menuflyer, menu);
           return true;
   	}
    
    /**
     * Only MnuPickColor is handled here; every other item, including home, goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
    	  switch(item.getItemId()) {
          case R.id.MnuPickColor:
        	  colorPicker.show();

       		colorPicker.enableAutoClose(); // Enable auto-dismiss for the dialog
         		
       		// The callback is replaced on each selection and recolours only lnrflyerMessagerev;
       		// the other two layouts looked up inside it are not changed.
       		colorPicker.setCallback(new ColorPickerCallback() {
                @Override
                public void onColorChosen(int color) {
                    
                    Log.d("Alpha", Integer.toString(Color.alpha(color)));
                    Log.d("Red", Integer.toString(Color.red(color)));
                    Log.d("Green", Integer.toString(Color.green(color)));
                    Log.d("Blue", Integer.toString(Color.blue(color)));

                    Log.d("Pure Hex", Integer.toHexString(color));
                    
                    // For color 0xFF112233 these log "#112233" and "#FF112233", showing the value
                    // without and with its alpha byte.
                    Log.d("#Hex no alpha", String.format("#%06X", (0xFFFFFF & color)));
                    Log.d("#Hex with alpha", String.format("#%08X", (0xFFFFFFFF & color)));
                    
                    LinearLayout mainLayout = (LinearLayout) findViewById(R.id.lnrflyerMessagerev);
                    RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.LayoutScreenshotgrev);
                    RelativeLayout bottomLayout2 = (RelativeLayout) findViewById(R.id.lnrflyerScreenrev);
                    
                    // Rebuilding the colour from its four channels gives the same ARGB value that
                    // was passed in.
                    mainLayout.setBackgroundColor(Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)));
                }
        });
 			
        colorPicker.setAll(100, 255, 255, 255);
 			
        return true;
        default:
          return super.onOptionsItemSelected(item);
        }
	}

	/**
	 * Satisfies ColorPickerCallback and only logs the alpha, red, green and blue channels without
	 * changing any view.
	 */
	public void onColorChosen(int color) {
       
        Log.d("Alpha", Integer.toString(Color.alpha(color)));
        Log.d("Red", Integer.toString(Color.red(color)));
        Log.d("Green", Integer.toString(Color.green(color)));
        Log.d("Blue", Integer.toString(Color.blue(color)));
    }
}
