/*
 * Builds a shareable policy-status flyer. onCreate fills the header from a saved photo path in
 * default SharedPreferences and the first LicenseDetails row, then fills the message and policy
 * lines from intent extras, picking a reminder or thank-you background from the "FlagDue" extra.
 * The options menu opens a color picker whose callback recolors the message panel. Each share
 * handler captures the lnrflyerScreen layout through screenShot, writes it as a JPEG under
 * external storage, and hands a file Uri to a send chooser. The launching intent must carry
 * extras, because getExtras() is dereferenced without a check.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ks.sqlite.helper.DBHelper;

/**
 * The activity's own onColorChosen only logs the color. The recoloring happens in the separate
 * callback that onOptionsItemSelected installs on colorPicker.
 */
public class activity_paid_unpaid_status_share extends AppCompatActivity implements ColorPickerCallback {

	/**
	 * Static, so the value outlives a single instance. onCreate reloads it from preferences, where
	 * "0" means no photo has been saved.
	 */
	private static String imageStoragePath;
	ColorPicker colorPicker;
	ImageView imgPreview;
	SharedPreferences.Editor editor;
	Bitmap image;
	public static final int BITMAP_SAMPLE_SIZE = 8;  
	ImageView iv_ttx;
	Paint paint;
	Bitmap originalBitmap;
	SharedPreferences prefs;
	TextView TxtPaidUnpaidStatus;

	final Context context = this;
	DBHelper dbhelper;

	private SQLiteDatabase db;

	/**
	 * Filled in onCreate from the first LicenseDetails row and shown in the header text views.
	 * Address is read but not displayed on this screen.
	 */
	public String AgentName;
	public String Mobile;
	public String Address;
	public String Email;
	public String AgencyType;
	public String ImgName;
	public String RenewalDate;
	public String TotPayAmt;
	public String FlagActive;
	public String FlagMsg;
	public String FlagStatus;

	TextView lblflyerduepolicy;
	TextView lblflyerdueplanterm;
	TextView lblflyerduemode;
	TextView lblflyerduename;
	TextView lblflyerduedoc;
	TextView lblflyerduefup;
	TextView lblflyerdueprem;
	TextView lblflyerduepremtax;
	TextView lblflyerduesum;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paid_unpaid_status_share);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Starting ARGB color for the picker. onOptionsItemSelected overwrites it with setAll each
		// time the menu item is used.
		colorPicker = new ColorPicker(this, 255, 127, 123,67);
		  

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor=prefs.edit();

			// "0" is the default when no path is stored, and the check below compares against it.
			imageStoragePath =  sharedPrefs.getString("imageStoragePath", "0");

			
			imgPreview = (ImageView) findViewById(R.id.ImgGProfilePhotoduePaidUnpaid);

			// With no stored path the placeholder drawable is shown; otherwise the saved file is
			// decoded into the preview.
			if("0".equals(imageStoragePath)) {
				
				
				imgPreview.setImageDrawable(getResources().getDrawable(R.drawable.piccam));
				
		    }else 
		    {
		    	previewCapturedImage();
			}


			File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Smart Guru");
			
			dir.mkdirs();
			
			
			// Removes any tempg.jpeg left in the Smart Guru folder. Exceptions are swallowed so
			// that a missing or locked file does not stop the screen from opening.
			try {
				File output=new File(dir, "tempg.jpeg");
	            if (output.exists()) {
	                output.delete();
	            }
				 
		    } catch (Exception e) {
		    }
			
		    FlagMsg = this.getIntent().getExtras().getString("FlagMsg");
		    FlagStatus = this.getIntent().getExtras().getString("FlagStatus");

		    
		    TxtPaidUnpaidStatus = (TextView) findViewById(R.id.TxtPaidUnpaidStatus);
		    TxtPaidUnpaidStatus.setText(FlagStatus);

		    TextView TxtMessagePaidUnpaid = (TextView) findViewById(R.id.TxtMessagePaidUnpaid);
		    TxtMessagePaidUnpaid.setText(FlagMsg);
		    
		    dbhelper = new DBHelper( this);
		    AgentName="";
			Mobile="";
		
			Cursor cursor;
			// The query returns every license row, but the block below reads only the first.
			cursor = dbhelper.getReadableDatabase().rawQuery("select AgentName,Mobile,Add2,Email,AgencyType from LicenseDetails", null);

			AgentName = String.valueOf(cursor.getColumnIndexOrThrow("AgentName"));
			Mobile = String.valueOf(cursor.getColumnIndexOrThrow("Mobile"));
			Address = String.valueOf(cursor.getColumnIndexOrThrow("Add2"));
			Email = String.valueOf(cursor.getColumnIndexOrThrow("Email"));
			AgencyType = String.valueOf(cursor.getColumnIndexOrThrow("AgencyType"));

			// Only the first row is used. A NULL AgentName, Mobile or Add2 reads as ""; the other two
			// columns must be non-NULL, or toString() throws.
			if (cursor.moveToFirst()) {
					AgentName = cursor.getString(0) == null ? "" : cursor.getString(0); ;
					Mobile = cursor.getString(1) == null ? "" : cursor.getString(1); ;
					Address= cursor.isNull(2) ? "" : cursor.getString(2).toString(); ;
					Email = cursor.getString(3).toString(); ;
					AgencyType = cursor.getString(4).toString(); ;
			}

		    
		    TextView TxtGNameduePaidUnpaid = (TextView) findViewById(R.id.TxtGNameduePaidUnpaid);
		    TextView TxtInsAdvduePaidUnpaid = (TextView) findViewById(R.id.TxtInsAdvduePaidUnpaid);
		    TextView TxtGMobileduePaidUnpaid = (TextView) findViewById(R.id.TxtGMobileduePaidUnpaid);
		    TextView TxtGEmailduePaidUnpaid = (TextView) findViewById(R.id.TxtGEmailduePaidUnpaid);

		    TxtGNameduePaidUnpaid.setText(AgentName);
		    TxtInsAdvduePaidUnpaid.setText(AgencyType);
		    TxtGMobileduePaidUnpaid.setText(Mobile);
		    TxtGEmailduePaidUnpaid.setText(Email);

	
			lblflyerduepolicy = (TextView)findViewById(R.id.lblflyerduepolicyPaidUnpaid);
		    lblflyerdueplanterm = (TextView)findViewById(R.id.lblflyerdueplantermPaidUnpaid);
		    lblflyerduemode = (TextView)findViewById(R.id.lblflyerduemodePaidUnpaid);
		    lblflyerduename = (TextView)findViewById(R.id.lblflyerduenamePaidUnpaid);
		    lblflyerduedoc = (TextView)findViewById(R.id.lblflyerduedocPaidUnpaid);
		    lblflyerduefup = (TextView)findViewById(R.id.lblflyerduefupPaidUnpaid);
		    lblflyerdueprem = (TextView)findViewById(R.id.lblflyerduepremPaidUnpaid);
		    lblflyerduepremtax = (TextView)findViewById(R.id.lblflyerduepremtaxPaidUnpaid);
		    lblflyerduesum = (TextView)findViewById(R.id.lblflyerduesumPaidUnpaid);

		    String FlagDue = this.getIntent().getExtras().getString("FlagDue");
		   
		    String sPolicyNo = this.getIntent().getExtras().getString("sPolicyNo");
		    String sInsurdName = this.getIntent().getExtras().getString("sInsurdName");
		    this.getIntent().getExtras().getString("sPolicyNo");
		    String sPlan = this.getIntent().getExtras().getString("sPlan");
		    String sTerm = this.getIntent().getExtras().getString("sTerm");
		    String sMode = this.getIntent().getExtras().getString("sMode");
		    String sDOC = this.getIntent().getExtras().getString("sDOC");
		    String sFUP = this.getIntent().getExtras().getString("sFUP");
		    String sTotPremium = this.getIntent().getExtras().getString("sTotPremium");
		    String sPremiumGST = this.getIntent().getExtras().getString("sPremiumGST");
		    String sSum = this.getIntent().getExtras().getString("sSum");


			LinearLayout lnrflyerMessage = (LinearLayout) findViewById(R.id.lnrflyerMessage);
			
		    // The match is exact and case-sensitive. "True" selects the reminder background, any
		    // other value selects the thank-you one, and a missing extra throws
		    // NullPointerException here.
		    if(FlagDue.equals("True")) {
		    	lnrflyerMessage.setBackgroundResource(R.drawable.payremind);
		    }else {
		    	lnrflyerMessage.setBackgroundResource(R.drawable.paythanks);

		    }
		    
		    // The spaces pad each label so the colons line up on the flyer. A missing extra is
		    // concatenated as the text "null".
		    lblflyerduepolicy.setText("    Policy No           :  " + sPolicyNo);
		    lblflyerdueplanterm.setText("    Plan/Term         :  " + sPlan + "/" + sTerm);
		    lblflyerduemode.setText("    Mode                 :  " + sMode);
		    lblflyerduename.setText("    Name                 :  " + sInsurdName);
		    lblflyerduedoc.setText("    DOC                    :  " + sDOC);
		    lblflyerduefup.setText("    FUP                    :  " + sFUP);
		    lblflyerdueprem.setText("    Premium           :  " + sTotPremium);
		    lblflyerduepremtax.setText("    Prem with Tax  :  " + sPremiumGST);
		    lblflyerduesum.setText("    Sum Assured    :  " + sSum);
		    
	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only MnuPickColor is handled here; every other item goes to the superclass, which
		// handles the Up arrow among others.
		switch (item.getItemId()) {
			case R.id.MnuPickColor:
				colorPicker.show();
				colorPicker.enableAutoClose();
				// This callback is set on each selection and replaces any earlier one, so only the
				// latest callback recolors lnrflyerMessage.
				colorPicker.setCallback(new ColorPickerCallback() {
					@Override
					public void onColorChosen(int color) {
						// Do something with the chosen color
						Log.d("Alpha", Integer.toString(Color.alpha(color)));
						Log.d("Red", Integer.toString(Color.red(color)));
						Log.d("Green", Integer.toString(Color.green(color)));
						Log.d("Blue", Integer.toString(Color.blue(color)));
						Log.d("Pure Hex", Integer.toHexString(color));
						// For color 0x80FF0000 the masked value prints "#FF0000", and the full
						// value prints "#80FF0000", since 0xFFFFFFFF is -1 and leaves every bit.
						Log.d("#Hex no alpha", String.format("#%06X", (0xFFFFFF & color)));
						Log.d("#Hex with alpha", String.format("#%08X", (0xFFFFFFFF & color)));
						
					    LinearLayout cardView = (LinearLayout) findViewById(R.id.lnrflyerMessage);
					    RelativeLayout paperView = (RelativeLayout) findViewById(R.id.LayoutScreenshotg);
					    RelativeLayout LayoutScreenshot = (RelativeLayout) findViewById(R.id.lnrflyerScreen);
					    
					    // Rebuilding the int from its own four channels gives back the same color,
					    // so the panel takes the picked color, alpha included.
					    cardView.setBackgroundColor(Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))); // alpha = 0 (transparent) -> 255;
					    
					}
				});

				// Sets the picker's alpha, red, green and blue to 100, 255, 255 and 255 after the
				// dialog has been shown.
				colorPicker.setAll(100, 255, 255,255);
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		return true;
	
	}
	
	/**
	 * decodeFile returns null when the path can't be read or decoded. setImageBitmap(null) then
	 * leaves the preview empty rather than showing the placeholder.
	 */
	private void previewCapturedImage()
	{
	  try 
	  {
		 imgPreview.setVisibility(View.VISIBLE);

		 Bitmap bitmap = BitmapFactory.decodeFile(imageStoragePath);
		 imgPreview.setImageBitmap(bitmap);
		 
		
	 } 
	 catch (NullPointerException e) 
	 {
		 e.printStackTrace();
	 }
	}
	
	/**
	 * Click handler that saves the captured layout to Documents/Smart Guru/Image/policystatus.jpg,
	 * replacing that file on each share. Any exception is caught and shown as a long toast.
	 */
	public void clickFunShareGreetings(View view) {
	    try {
	        RelativeLayout RliShareGreetings = (RelativeLayout) findViewById(R.id.lnrflyerScreen);

	        
	        Bitmap screenshot = screenShot(RliShareGreetings);
	 
	        File myPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/Image");

			// A failed mkdirs is only logged. The FileOutputStream below then throws, and the
			// outer catch reports the error.
			if (!myPath.exists() && !myPath.mkdirs()) {
				Log.i("TAG", "Can't create directory to save the image");
			}
	        String fileName = myPath.getPath() + File.separator + "policystatus.jpg";
			File file = new File(fileName);
			try {
				// This creates or truncates the file and closes it empty. The second stream below
				// writes the JPEG at quality 100.
				file.createNewFile();
				FileOutputStream image = new FileOutputStream(file);
				image.flush();
				image.close();
			} catch (IOException e) {
				e.printStackTrace();
				Log.i("TAG", "There was an issue saving the image.");
			}
			FileOutputStream fos = new FileOutputStream(file);

			screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	        fos.flush();
	        fos.close();
	        
	        // Points to the same file written above, so the chooser shares the freshly written
	        // image.
	        File filelocation = new File(myPath, "policystatus.jpg");

	        Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("image/jpeg");
	        shareIntent.putExtra(Intent.EXTRA_STREAM,  Uri.fromFile(filelocation));  
	        startActivity(Intent.createChooser(shareIntent, "Share Image"));  
	        } catch (Exception e) {
	        	Toast.makeText(context,e.toString(), Toast.LENGTH_LONG).show();
	        	
	    }
 
	}

	/**
	 * Writes the snapshot to Downloads/Smart Guru/dwn_img.jpg, then builds the share Uri from
	 * that same file.
	 */
	public void clickFunShareGreetings1(View view) {
	    try {
	        RelativeLayout RliShareGreetings = (RelativeLayout) findViewById(R.id.lnrflyerScreen);

	        
	        Bitmap screenshot = screenShot(RliShareGreetings);
	        
	        
	        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/Smart Guru/");
	        dir.mkdirs();
	        File file = new File(dir, "dwn_img.jpg");
	        FileOutputStream fOut = new FileOutputStream(file);
	        // Quality 100 keeps the JPEG as close to the on-screen layout as the format allows. An
	        // existing dwn_img.jpg is overwritten.
	        screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
	        
	        fOut.flush();
	        fOut.close();
	        File myPath = new File(Environment.getExternalStorageDirectory()+"/Smart Guru");
	        myPath.mkdirs();
	        File filelocation = new File(dir, "dwn_img.jpg");
	        
	        Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("image/jpeg");
	        shareIntent.putExtra(Intent.EXTRA_STREAM,  Uri.fromFile(filelocation));  
	        startActivity(Intent.createChooser(shareIntent, "Share Image"));  
	        } catch (Exception e) {
	        	Toast.makeText(context,e.toString(), Toast.LENGTH_LONG).show();
	        	
	    }
 
	}	
	
	
	/**
	 * Copies the drawing cache with createBitmap, because turning the cache off afterwards
	 * releases the cached bitmap. The view must already be laid out: a zero-size view gives no
	 * cache, and createBitmap then throws, which each caller reports as a toast.
	 */
	public Bitmap screenShot(View view) {
	    view.setDrawingCacheEnabled(true);
	    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
	    view.setDrawingCacheEnabled(false);
	    return bitmap;
	}		

	@Override
	public void onColorChosen(@ColorInt int color) {
		// Do something with the chosen color
		Log.d("Alpha", Integer.toString(Color.alpha(color)));
		Log.d("Red", Integer.toString(Color.red(color)));
		Log.d("Green", Integer.toString(Color.green(color)));
		Log.d("Blue", Integer.toString(Color.blue(color)));

		
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

}
