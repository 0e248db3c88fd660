/*
 * Lists family heads with name, address and photo, taking the row count from the insured-name
 * array. getView inflates a familyheads row and fills the two labels. It then loads the photo file
 * named at that position from a fixed folder under the public Pictures directory. When that name
 * is empty, it falls back to a bundled round person image.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class CustomListFamilyCode extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] sInsurdName;
	private final String[] sMobile ;
	private final String[] sAddress;
	private final String[] sFamilyCode ;
	private final String[] sPhotoPath ;

	public  CustomListFamilyCode(Activity context,String[] sInsurdName ,String[] sMobile,String[] sAddress,
	   							 String[] sFamilyCode,String[] sPhotoPath) {
		super(context, R.layout.paidunpaidlist, sInsurdName);
		this.context = context;
		this.sInsurdName 	= sInsurdName ;
		this.sMobile 		= sMobile;
		this.sAddress  		= sAddress;
		this.sFamilyCode 	= sFamilyCode;
		this.sPhotoPath 	= sPhotoPath ;


	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView= inflater.inflate(R.layout.familyheads, null, true);

		TextView txtInsurdName    = (TextView) rowView.findViewById(R.id.lblPolInsuredNameFH);
		TextView txtAddress    	   = (TextView) rowView.findViewById(R.id.TxtPolAddressFH);
		ImageView imgPhoto        = (ImageView) rowView.findViewById(R.id.ImgPolPhotoFH);

		// Any exception in this block, such as a null array entry, skips the remaining steps, and
		// the row keeps its layout defaults.
		try{
			txtInsurdName.setText(sInsurdName[position]);
			txtAddress.setText(sAddress[position].trim());
			// The folder is rebuilt on each call by appending "/Smart Guru/Photo/" to the public
			// Pictures directory. The stored value is only the file name inside that folder.
			File myDir = new File(
					Environment
							.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_PICTURES)+"/Smart Guru/Photo/");
			if (!this.sPhotoPath[position].equals(""))
			{
				// decodeFile returns null when the file is missing or cannot be decoded. That
				// leaves the image view empty instead of showing the fallback drawable.
				Bitmap myBitmap = BitmapFactory.decodeFile(myDir+"/"+this.sPhotoPath[position].toString());
				imgPhoto.setImageBitmap(myBitmap);
			}else{
				imgPhoto.setImageDrawable(context.getResources().getDrawable( R.drawable.personround ) );
			}

		}catch(Exception e){
		 }
		return rowView;
	}
}
