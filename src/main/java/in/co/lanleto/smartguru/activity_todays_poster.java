/*
 * Shows the products of the 'Todays' category from a remote database as a two-column grid of
 * remote images, and each image opens EditImageActivity with its product id when tapped. onCreate
 * works only when online. It starts the license lookup if a mobile number is stored, queries the
 * product rows directly, fills the parallel url and urlid arrays and CntRec, and then builds the
 * grid. The license task loads the agency row for that number into the SA_ fields and, on the UI
 * thread, rewrites the local LicenseDetails table with the renewal date and an active flag judged
 * against today's date. AsyncTaskDBUpdate reloads four local rate tables from bundled JSON assets
 * through the database handle that step opens.
 */
package in.co.lanleto.smartguru;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class activity_todays_poster  extends AppCompatActivity{
	
	/**
	 * Image URLs, each made of the media base URL plus a product_image value. Capacity is 100, and
	 * the array is filled from index 0 up to CntRec.
	 */
	String[] url;
	/**
	 * Product ids from the mpid column, index-aligned with url, so the tile built at index j opens
	 * urlid[j].
	 */
	String[] urlid;
	/**
	 * Number of entries stored in url. Both grid-building loops stop here.
	 */
	int CntRec=0;

	
	/**
	 * Product code placed into the ClientMaster query as a literal number, not as a bound
	 * parameter.
	 */
	public static int SA_ProCode=1;
	public int SA_ID;
	/**
	 * Agency profile copied from the last matching ClientMaster row. SA_Mobile starts as the
	 * number saved under the SAMOBILE preference.
	 */
	public String SA_AgencyName, SA_AgencyType,SA_Branch,SA_Add1,SA_Add2,SA_Mobile,SA_Email;
	public String SA_AgencyCode,SA_Renewal_Date,SA_Flag_Active,SA_Dealer,SA_Dealer_Mobile;
	
	/**
	 * Set to 1 by the license and poster background work once their result set has been read. The
	 * matching onPostExecute acts only when the value is 1.
	 */
	public int iidonecomm,iidoneposter;
	AsyncTaskFunLicense  asyncTaskLicense=null;
	AsyncTaskFunPoster  asyncTaskPoster=null;
	AsyncTaskDBUpdate asyncTaskDB=null;

	/**
	 * Set to 1 when AsyncTaskDBUpdate finishes its loads without an escaping exception. Its
	 * onPostExecute then moves to MainActivity.
	 */
	int iidone=0;
	
	/**
	 * Assigned only in the license task's result handler. FunRegistration and
	 * AsyncTaskDBUpdate use it, so that handler must have run first.
	 */
	private SQLiteDatabase db;

	DBHelper dbhelper;
	public String sfileName,sfileNamefolder;
	public int FlagCheck;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_todays_poster);

		dbhelper = new DBHelper(this);
		try {
			// Prepares the local SQLite database before any query. An IOException is only printed,
			// so later reads can still fail.
			dbhelper.createDataBase();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// Offline users go straight back to MainActivity through the else branch, and no query
		// runs.
		if (CheckInternet.getInstance(this.getApplication()).isOnline())
		 {	  		
			SharedPreferences sharedPref1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		   	// "0" is the default when no number was saved, and it skips the license lookup.
		   	SA_Mobile = sharedPref1.getString("SAMOBILE", "0");
		   	if (!SA_Mobile.equals("0"))
		   	{		   		
		   		asyncTaskLicense=new AsyncTaskFunLicense();
			    // Runs the ClientMaster lookup off the UI thread. Its onPostExecute writes
			    // LicenseDetails and assigns db.
			    new AsyncTaskFunLicense().execute("");
		   	}

            try
            {
            	ConSql oraConn = new ConSql();
                Connection  connection = oraConn.conclass();
                // Allows network and disk work on the current thread, which the query below needs
                // because it runs inside onCreate on the UI thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                try
                {
	  				  
                    Log.e("Not null","in try block");
                    // Selects the id and image name of non-deleted products whose category is the
                    // non-deleted 'Todays' category.
                    String query ="SELECT mpid,product_image  from Masterproduct  where FlagDelete=0 and catid in(select catid from AllCategory where catname='Todays' and FlagDelete=0)";
					Statement statement = connection.createStatement();
					ResultSet set = statement.executeQuery(query);

					// Fixed capacity of 100. A 101st row makes url[rowcount] throw, the per-row
					// catch swallows it, and rowcount stops growing.
					url= new String[100];
					urlid=new String[100];
					int rowcount=0;
					if(set != null){
						while (set.next()){
							try
							{
								Log.e("set","notnull");
								// The base URL comes from a system property with a built-in
								// default, and the image column is appended unchanged.
								String url1 =System.getProperty("smartguru.media.url", "https://media.example/")+set.getString(2);
								url[rowcount]=url1;
								urlid[rowcount]=set.getString(1);
								rowcount++;
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}

						// Set only after the whole result set is read, so an SQLException leaves
						// CntRec at 0 and the grid empty.
						CntRec=rowcount;
						set.close();
						statement.close();
						connection.close();}
					else{
						Log.e("error set null"," set is null");
					}

				}
                catch (SQLException e)
                {
                	e.printStackTrace();
                }
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            	// A failure while opening the connection starts MainActivity and finishes this
            	// one, but the grid code below still runs, with CntRec at 0.
            	Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                finish();
            }

			ImageLoader imgLoader = new ImageLoader(getApplicationContext());
	         
	        final LinearLayout k = (LinearLayout) findViewById(R.id.rootContainer);
	        //Add 2 images per row in linear layout
	        for (int i = 0; i < CntRec; i+=2) {
	            LinearLayout l = new LinearLayout(this);
	            ViewGroup.LayoutParams linParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	            l.setLayoutParams(linParam);
	            l.setOrientation(LinearLayout.HORIZONTAL);
	            k.addView(l);
	            int m=0;
	            // Because i < CntRec, this test holds on every pass, so m is i+1. With an odd
	            // count the last j equals CntRec, url[CntRec] is null or out of range, and the
	            // empty catch drops that tile.
	            if((i+1) <= CntRec){
	                	m = i+1;
                }
	            else {
                    m = CntRec;
                }

	            for (int j = i; j <= m; j++) {
					try {
						ImageView image = new ImageView(this);
						// Starts at 500x500 pixels, then is wrapped in RelativeLayout params that
						// add 10-pixel margins on every side.
						image.setLayoutParams(new android.view.ViewGroup.LayoutParams(500, 500));
						image.setScaleType(ImageView.ScaleType.CENTER_CROP);
						RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(image.getLayoutParams());
						layoutParams.setMargins(10, 10, 10, 10);
						image.setLayoutParams(layoutParams);
						
						image.setTag(j);
						// ImageLoader shows the loader drawable until the image at url[j] arrives.
						imgLoader.DisplayImage(url[j].toString(), R.drawable.loader, image);	            
						l.addView(image);
						
						// The listener gets j+1, a one-based position that onClick turns back into
						// index j of urlid.
						image.setOnClickListener(new ImageClickListener(j+1));
				        
					}
					catch (Exception e)
					{

					}
		        }  
	        }  
		}
		else
		{
			Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();            
		}	
	}
	  	
  	/**
  	 * Background version of the product query. It refills url and CntRec with image names only,
  	 * then builds the same grid on the UI thread. urlid is not refilled here, so tile clicks read
  	 * the ids loaded in onCreate.
  	 */
  	class AsyncTaskFunPoster extends AsyncTask<String, String, String>
	{
  		
  		@Override
  		protected void onPreExecute() {  
  			super.onPreExecute();
  		}

  		@Override  
  		protected void onProgressUpdate(String... values) {  
  			Log.d("ANDRO_ASYNC",values[0]); 
  		}
  		
		@Override
		protected String doInBackground(String... params)
		{
			try
            {
            	ConSql oraConn = new ConSql();
                Connection  connection = oraConn.conclass();
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                try
                {
                    Log.e("Not null","in try block");
                    String query ="SELECT  product_image  from Masterproduct  where FlagDelete=0 and catid in(select catid from AllCategory where catname='Todays' and FlagDelete=0)";
					Statement statement = connection.createStatement();
					ResultSet set = statement.executeQuery(query);

					url= new String[100];
					int rowcount=0;
					// Cleared before the query, so onPostExecute builds nothing unless the result
					// set was fully read.
					iidoneposter=0;
					if(set != null){
						while (set.next()){
							try
							{
								Log.e("set","notnull");
								String url1 =System.getProperty("smartguru.media.url", "https://media.example/")+set.getString(1);
								url[rowcount]=url1;
								rowcount++;
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}

						iidoneposter=1;

						CntRec=rowcount;
						set.close();
						statement.close();
						connection.close();}
					else{
						Log.e("error set null"," set is null");
					}

				}
                catch (SQLException e)
                {
                	e.printStackTrace();
                }
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            	// On a connection failure, MainActivity is started and this activity finished from
            	// inside doInBackground.
            	Intent intent = new Intent(activity_todays_poster.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
		
			return null;
		}
		
		@Override  
        protected void onCancelled() {  
            Log.d("onCancelled","called");
            super.onCancelled();  
        }
		
		@Override  
        protected void onPostExecute(String result) {
            // The grid is built only after a complete read. Rows are appended to rootContainer
            // after any rows onCreate already added.
            if(iidoneposter == 1){
            ImageLoader imgLoader = new ImageLoader(getApplicationContext());
	         
	        final LinearLayout k = (LinearLayout) findViewById(R.id.rootContainer);
	        //Add 2 images per row in linear layout
	        for (int i = 0; i < CntRec; i+=2) {
	            // Views here are created with the application context, while onCreate uses the
	            // activity.
	            LinearLayout l = new LinearLayout(getApplicationContext());
	            ViewGroup.LayoutParams linParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	            l.setLayoutParams(linParam);
	            l.setOrientation(LinearLayout.HORIZONTAL);
	            k.addView(l);
	            int m=0;
	            if((i+1) <= CntRec){
	                	m = i+1;
                }
	            else {
                    m = CntRec;
                }

	            for (int j = i; j <= m; j++) {
					try {
						ImageView image = new ImageView(getApplicationContext());
						image.setLayoutParams(new android.view.ViewGroup.LayoutParams(500, 500));
						image.setScaleType(ImageView.ScaleType.CENTER_CROP);
						RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(image.getLayoutParams());
						layoutParams.setMargins(10, 10, 10, 10);
						image.setLayoutParams(layoutParams);

						image.setTag(j);
						imgLoader.DisplayImage(url[j].toString(), R.drawable.loader, image);
						l.addView(image);

						image.setOnClickListener(new ImageClickListener(j+1));

					}
					catch (Exception e)
					{

					}
		        }  
	        }
			}
		}
		
	}
  	
  	/**
  	 * Looks up the agency registered to SA_Mobile over the conclassSG connection and mirrors it
  	 * into the local LicenseDetails table.
  	 */
  	class AsyncTaskFunLicense extends AsyncTask<String, String, String>
	{
  		
  		@Override
  		protected void onPreExecute() {  
  			super.onPreExecute();
  		}

  		@Override  
  		protected void onProgressUpdate(String... values) {  
  			Log.d("ANDRO_ASYNC",values[0]); 
  		}
  		
		@Override
		protected String doInBackground(String... params)
		{
			try
            {
            	ConSql oraConn = new ConSql();
                Connection  connection = oraConn.conclassSG();
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                
                String sSQL ="select SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, " +
        				"SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode," +
        				"SA_Flag_Active,SA_Renewal_Date from ClientMaster " +
        				"where SA_ProCode="+SA_ProCode+" and SA_Mobile=?";
                PreparedStatement st = connection.prepareStatement(sSQL);
                st.setString(1, SA_Mobile);
                ResultSet rs = st.executeQuery();
                // Reset before reading. It becomes 1 whenever the result set is non-null, even if
                // it held no rows.
                iidonecomm=0;
            	
                if(rs != null)
        		{
            		while (rs.next())
                	{    
                        try
                        {
                        	// Each row overwrites the SA_ fields, so with several matches the last
                        	// row wins. A failure on any column leaves the later fields with their
                        	// earlier values.
                        	SA_ID=Integer.parseInt(rs.getString(1));                            
                            SA_AgencyName=rs.getString(2);	                            	
                            SA_AgencyType=rs.getString(3);
                            SA_Branch=rs.getString(4);
                            SA_Add1=rs.getString(5);
                            SA_Add2=rs.getString(6);
                            // Replaces the stored mobile number with the value the server returns.
                            SA_Mobile=rs.getString(7);
                            SA_Email=rs.getString(8);
                            SA_AgencyCode=rs.getString(9);
                            SA_Flag_Active=rs.getString(10);		                            
                            SA_Renewal_Date=rs.getString(11);                            
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                	}
            		iidonecomm=1;
        		}
            }
            catch(Exception e)
            {
            	e.printStackTrace();            	
                Log.d("Error:",e.getMessage());
            }                
			return null;
	     }	   		
      @Override  
        protected void onCancelled() {  
            Log.d("onCancelled","called");
            super.onCancelled();  
        }
      
	@Override  
        protected void onPostExecute(String result) {
		  // Runs on the UI thread, so every LicenseDetails write below happens there.
		  if(iidonecomm == 1)
		  {
				// Convert the renewal date (year-month-day) into yyyyMMdd
				String[] daterenewal = SA_Renewal_Date.split("-");
				// Worked example for "2024-3-7": the parts are 2024, 3 and 7. dday takes the first
				// four characters of part 0 (2024), dmonth becomes 03 and dyear 07, giving
				// 20240307. A part that is not purely digits makes these parses throw
				// NumberFormatException.
				Integer ryear = Integer.valueOf(daterenewal[2]).intValue();
				Integer rmonth = Integer.valueOf(daterenewal[1]).intValue();
				Integer rday = Integer.valueOf(daterenewal[0].substring(0, 4)).intValue();
				
				String dyear = daterenewal[2];
				String dmonth = daterenewal[1];
				String dday = daterenewal[0].substring(0, 4);
				
				if (dyear.length()==1)
					dyear="0"+dyear;
				
				if (dmonth.length()==1)
					dmonth="0"+dmonth;
				
				String sAgentRenewaldate=dday+dmonth+dyear;
  			
				
				SQLiteDatabase rdb1 = dbhelper.getReadableDatabase();
	    		long DBcnt1 = rdb1.rawQuery("select count(*) from LicenseDetails", null).getCount();
	    		
	    // Opens the writable handle into the shared db field that AsyncTaskDBUpdate and
	    // FunRegistration use.
	    db = dbhelper.getWritableDatabase();
	    if (DBcnt1 > 1) {
		      db.execSQL("delete from LicenseDetails");
		      
		      // Inserts nine bound values plus a literal 0 for FlagActive. The statements below
		      // set the flag again.
		      String sDataInsert = "insert into LicenseDetails(";
		      sDataInsert = sDataInsert+"AgentName";
		      sDataInsert = sDataInsert+",AgencyType";
		      sDataInsert = sDataInsert+",BranchName";
		      sDataInsert = sDataInsert+",Add1";
		      sDataInsert = sDataInsert+",Add2";
		      sDataInsert = sDataInsert+",Mobile";
		      sDataInsert = sDataInsert+",Email";
		      sDataInsert = sDataInsert+",AgencyCode";
		      sDataInsert = sDataInsert+",RenewalDate";
		      sDataInsert = sDataInsert+",FlagActive";
		      sDataInsert = sDataInsert+")values(";
		      sDataInsert = sDataInsert+"?,?,?,?,?,?,?,?,?,";
		      sDataInsert = sDataInsert + 0;	      
		      sDataInsert = sDataInsert + ")";
		      db.execSQL(sDataInsert, new Object[]{SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2,
		    		  SA_Mobile, SA_Email, SA_AgencyCode, sAgentRenewaldate}); } 
	    	    			  
			  // "True" or "1" counts as active. An empty string is changed to "False", so it
			  // counts as inactive.
			  int iFlg=0;
			  if (SA_Flag_Active!=null)
	    	  {
	    		  if (SA_Flag_Active.equals(""))
	    			  SA_Flag_Active="False";
	    		  
	    		  if (SA_Flag_Active.equals("True") || SA_Flag_Active.equals("1"))
	    			  iFlg=1;
	    	  }
	    	  
	    	  // Updates every LicenseDetails row. sAgentRenewaldate holds only the digits built
	    	  // above.
	    	  String sDataUpdate="Update LicenseDetails set RenewalDate='"+sAgentRenewaldate+"',FlagActive="+iFlg;
	    	  db.execSQL(sDataUpdate);
	    	  
	    	   Date today = new Date();
					
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
					
				String sTodayDate = formatter.format(today);
					
				// Drops the dashes, so 2024-05-09 becomes 20240509 and both dates compare as
				// yyyyMMdd integers.
				String sCurrDate = sTodayDate.substring(0, 4)+ sTodayDate.substring(5, 7)+ sTodayDate.substring(8, 10);
				
				Integer CurrDate = Integer.valueOf(sCurrDate).intValue();
				Integer RenewalDate = Integer.valueOf(sAgentRenewaldate).intValue();
				  
		        // A renewal date before today marks every row inactive, otherwise active,
		        // replacing the iFlg value just written. For example, 20240307 < 20240509 gives
		        // FlagActive=0.
		        if (RenewalDate < CurrDate) 
		        {
		        	db = dbhelper.getWritableDatabase();
			          db.execSQL("Update LicenseDetails set FlagActive=0");
			          

		        } else {
		        	db = dbhelper.getWritableDatabase();
		          db.execSQL("Update LicenseDetails set FlagActive=1");
		        }
	      }
	    }

	}
	
	/**
	 * Opens EditImageActivity for the tapped tile, passing its product id as the "id" extra. Any
	 * failure, such as a missing id, is shown as a long toast.
	 */
	private class ImageClickListener implements View.OnClickListener {
	    int position;
	    public ImageClickListener(int position) {
	        this.position = position;
	    }
	public void onClick(View v) {

		try
		{
			// position is one-based, so position-1 is the index the tile was built from.
			startActivity(new Intent(getApplicationContext(),EditImageActivity.class).putExtra("id",urlid[position-1].toString()));
		}
		catch (Exception e) {
			Toast.makeText(getApplication(),e.toString(), Toast.LENGTH_LONG).show();
		}
	}

}




	/**
	 * Replaces the contents of four local rate tables with rows from bundled JSON assets, then
	 * returns to MainActivity.
	 */
	class AsyncTaskDBUpdate extends AsyncTask<String, String, String>
	{
  		
  		@Override
  		protected void onPreExecute() {  
  			super.onPreExecute();
  		}

  		@Override  
  		protected void onProgressUpdate(String... values) {  
  			Log.d("ANDRO_ASYNC",values[0]); 
  		}
  		
		@Override
		protected String doInBackground(String... params)
		{
			try
            {
                 // All four tables are emptied first, so a table whose asset is missing or
                 // malformed is left empty or partly filled.
                 db.execSQL("DELETE FROM Bonus_Rates");
                 db.execSQL("DELETE FROM FAB");
                 db.execSQL("DELETE FROM FAB_Moneyback");
                 db.execSQL("DELETE FROM FAB_Moneyback_Grp4");

                // j picks the tables in the same order as the deletes, and each asset file is
                // named after its table.
                for (int j = 0; j < 4; j++)
                {                	
                	String table_nm="";

					if (j == 0)
					{
						table_nm = "Bonus_Rates";
					}

					if (j == 1)
					{
						table_nm = "FAB";
					}

					if (j == 2)
					{
						table_nm = "FAB_Moneyback";
					}
					
					if (j == 3)
					{
						table_nm = "FAB_Moneyback_Grp4";
					}

					try
            	    {
						String json = loadJSONFromAsset(table_nm);
						if (json == null)
						{
							// There is no asset file for this table, so it is skipped.
							continue;
						}
						JSONObject obj = new JSONObject(json);
						// Each asset is an object whose "rows" array holds one JSON array per
						// table row.
						JSONArray m_jArry = obj.getJSONArray("rows");
		                			                
		                for (int i = 0; i < m_jArry.length(); i++) 
		        	    {
		                   String s = "insert into " + table_nm+ " values(";
		                    String st = m_jArry.getString(i);
		                    // Removing the brackets turns a row such as [2021,"A",5] into
		                    // 2021,"A",5, which goes into the VALUES list unchanged. Values must
		                    // therefore be in table column order.
		                    st=st.replace('[', ' ');
		                    st=st.replace(']', ' ');
		                    s=s+st+")";
		              		db.execSQL(s);
		        		}
					} catch (JSONException e) {
					e.printStackTrace();
					}

            	}
            	// Reached only if no other exception escaped. Otherwise the catch below leaves for
            	// MainActivity from the background thread.
            	iidone=1;
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            	Intent intent = new Intent(activity_todays_poster.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
		
			return null;
		}
		
		@Override  
        protected void onCancelled() {  
            Log.d("onCancelled","called");
            super.onCancelled();  
        }
		
		@Override  
        protected void onPostExecute(String result) {
            if(iidone == 1)
            {
            	Intent intent = new Intent(activity_todays_poster.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
		}
		
	}
  	
	/**
	 * Decides where Continue leads. If Bonus_Rates already holds rows for year 2021 the user goes
	 * to MainActivity, otherwise to activity_db_update.
	 */
	public void clickContinue(View v)
	{
		Cursor c1=null;
		c1= dbhelper.getReadableDatabase().rawQuery("select count(*) from Bonus_Rates where Year=2021",null);
	    // count(*) always yields one row, so moveToFirst succeeds and column 0 holds the count.
	    c1.moveToFirst();
	    int cntfab=Integer.parseInt(c1.getString(0));
	    
	    if (cntfab > 0)
	    {
	    	Intent intent = new Intent(this,MainActivity.class);
	        startActivity(intent);
	        finish();
	    }
	    else
	    {
	    	Intent intent = new Intent(this,activity_db_update.class);
	        startActivity(intent);
	        finish();
	    }
	}
	
	/**
	 * Synchronous variant of the license lookup. It queries ClientMaster, rewrites LicenseDetails
	 * and sets FlagActive from the renewal date on the calling thread, and shows any exception as
	 * a toast.
	 */
	private void FunRegistration() 
	{      
		try 
		{	
			ConSql oraConn = new ConSql();
            Connection connection = oraConn.conclassSG();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            
			String sSQL ="select SA_ID, SA_AgencyName, SA_AgencyType, SA_Branch, " +
							"SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode," +
							"SA_Flag_Active,SA_Renewal_Date from ClientMaster " +
							"where SA_ProCode="+SA_ProCode+" and SA_Mobile=?";
	        PreparedStatement statement = connection.prepareStatement(sSQL);
	        statement.setString(1, SA_Mobile);
	    	ResultSet set = statement.executeQuery();

	    	if(set != null)
	    	{
	    		// Same column mapping as the license task, and the last matching row wins.
	    		while (set.next())
	        	{    
	                try 
	                { 	
	                	SA_ID=Integer.parseInt(set.getString(1));                            
	                    SA_AgencyName=set.getString(2);	                            	
	                    SA_AgencyType=set.getString(3);
	                    SA_Branch=set.getString(4);
	                    SA_Add1=set.getString(5);
	                    SA_Add2=set.getString(6);
	                    SA_Mobile=set.getString(7);
	                    SA_Email=set.getString(8);
	                    SA_AgencyCode=set.getString(9);
	                    SA_Flag_Active=set.getString(10);		                            
	                    SA_Renewal_Date=set.getString(11);                            
	                } 
	                catch (Exception e) 
	                {
	                    e.printStackTrace();
	                }
	        	}

				// Convert the renewal date (year-month-day) into yyyyMMdd
				String[] daterenewal = SA_Renewal_Date.split("-");
				Integer ryear = Integer.valueOf(daterenewal[2]).intValue();
				Integer rmonth = Integer.valueOf(daterenewal[1]).intValue();
				Integer rday = Integer.valueOf(daterenewal[0].substring(0, 4)).intValue();
				
				String dyear = daterenewal[2];
				String dmonth = daterenewal[1];
				String dday = daterenewal[0].substring(0, 4);
				
				if (dyear.length()==1)
					dyear="0"+dyear;
				
				if (dmonth.length()==1)
					dmonth="0"+dmonth;
				
				String sAgentRenewaldate=dday+dmonth+dyear;
	    		
	    		SQLiteDatabase rdb = dbhelper.getReadableDatabase();
	    		long DBcnt = rdb.rawQuery("select count(*) from LicenseDetails", null).getCount();
	    		
	    		if (DBcnt > 1) 
	    		{
			          db.execSQL("delete from LicenseDetails");
			          
			          String sDataInsert = "insert into LicenseDetails(";
			          sDataInsert = sDataInsert+"AgentName";
			          sDataInsert = sDataInsert+",AgencyType";
			          sDataInsert = sDataInsert+",BranchName";
			          sDataInsert = sDataInsert+",Add1";
			          sDataInsert = sDataInsert+",Add2";
			          sDataInsert = sDataInsert+",Mobile";
			          sDataInsert = sDataInsert+",Email";
			          sDataInsert = sDataInsert+",AgencyCode";
			          sDataInsert = sDataInsert+",RenewalDate";
			          sDataInsert = sDataInsert+",FlagActive";
			          sDataInsert = sDataInsert+")values(";
			          sDataInsert = sDataInsert+"?,?,?,?,?,?,?,?,?,";
			          sDataInsert = sDataInsert + 0;	      
			          sDataInsert = sDataInsert + ")";
			          db.execSQL(sDataInsert, new Object[]{SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2,
			        		  SA_Mobile, SA_Email, SA_AgencyCode, sAgentRenewaldate}); 
			     } 
	    		
	    		  int iFlg=0;
		    	  if (SA_Flag_Active!=null)
		    	  {
		    		  if (SA_Flag_Active.equals(""))
		    			  SA_Flag_Active="False";
		    		  
		    		  // Only "True" counts as active here, while the license task also accepts
		    		  // "1". The date check below sets FlagActive again in any case.
		    		  if (SA_Flag_Active.equals("True"))
		    			  iFlg=1;
		    	  }
		    	  
		    	  String sDataUpdate="Update LicenseDetails set RenewalDate='"+sAgentRenewaldate+"',FlagActive="+iFlg;
		    	  db.execSQL(sDataUpdate);
		    	  
		    	   Date today = new Date();
						
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
						
					String sTodayDate = formatter.format(today);
						
					String sCurrDate = sTodayDate.substring(0, 4)+ sTodayDate.substring(5, 7)+ sTodayDate.substring(8, 10);
					
					Integer CurrDate = Integer.valueOf(sCurrDate).intValue();
					Integer RenewalDate = Integer.valueOf(sAgentRenewaldate).intValue();
					  
			        // Same rule as the license task: a renewal date before today means inactive.
			        if (RenewalDate < CurrDate) 
			        {
			        	db = dbhelper.getWritableDatabase();
				          db.execSQL("Update LicenseDetails set FlagActive=0");
				          

			        } else {
			        	db = dbhelper.getWritableDatabase();
			          db.execSQL("Update LicenseDetails set FlagActive=1");
			        }

		      }

		} 
		catch (Exception e) 
		{
			Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
		}
    }
	
	/**
	 * Reads assets/<fname>.json into a UTF-8 string, sizing the buffer from available() and
	 * reading once. Returns null if the asset cannot be opened or read.
	 */
	public String loadJSONFromAsset(String fname)
	{
	    String json = null;
	       try {

	           InputStream is = getAssets().open(fname+".json");

	           int size = is.available();

	           byte[] buffer = new byte[size];

	           is.read(buffer);

	           is.close();

	           json = new String(buffer, "UTF-8");


	       } catch (IOException ex) {
	           ex.printStackTrace();
	           return null;
	       }
	       return json;
	   }
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		
	 // Inflate the menu items for use in the action bar
	 MenuInflater inflater = getMenuInflater();

	 inflater.inflate(R.menu.menuhelp, menu);

	 return true;

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem itemSel) {
	    // Handle item selection
		switch (itemSel.getItemId()) {
	    case R.id.MnuHelp:
		// Tries the video app link first. If no activity handles that scheme, the browser intent
		// for the same video is started instead.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:6ZZ0_5NLEIw"));
		Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=6ZZ0_5NLEIw"));
		  try {
		      startActivity(intent);
		  } catch (ActivityNotFoundException ex) {
		      startActivity(intentBrowser);
		  }	                    
	        return true;
	        
	     default:
	        return super.onOptionsItemSelected(itemSel);
	   }
	}
	
	@Override
	public void onBackPressed() {
	 AlertDialog.Builder alertbox2 = new AlertDialog.Builder(activity_todays_poster.this);
	 alertbox2.setTitle("Smart Guru");
	 alertbox2.setIcon(R.drawable.ic_launcher);
	 
	 // Not cancelable, so only Yes or No closes the dialog.
	 alertbox2.setCancelable(false);
	 alertbox2.setMessage("Do you want to Exit?");
	 alertbox2.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface arg0, int arg1)
			{
				// Finishes this activity and every activity below it in the current task that
				// shares its affinity.
				finishAffinity();
			}
		});
	
		alertbox2.setNegativeButton("No", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				// No only closes the dialog and stays on this screen.
				dialog.cancel();
			}
		});
	
		AlertDialog alertMsg=alertbox2.create();
		
		alertMsg.show();
				            
 
	}
}
