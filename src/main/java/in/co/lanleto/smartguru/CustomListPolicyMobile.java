/*
 * Turns parallel policy arrays into rows of the mypolicymob layout, each row reading the same
 * index from every array and showing contact details and a photo. getView fills the text fields
 * and rewrites the commencement, birth and maturity dates from YYYYMMDD to DD/MM/YYYY. It then
 * loads the photo file by name from a fixed folder under the public Pictures directory. Any
 * exception while filling a row is shown as a long Toast naming the policy number, and the partly
 * filled row is still returned.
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
import android.widget.Toast;

public class CustomListPolicyMobile extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] PolNos;
    private final String[] InsName;
    private final String[] PolDOC;
    private final String[] PolDOB;
    private final String[] PolAge;
    private final String[] PolPlan;
    private final String[] PolTerm;
    private final String[] PolPPT;
    private final String[] PolSum;
    private final String[] PolPrem;
    private final String[] PolStatus;
    private final String[] PolMode;
    private final String[] PolFUP;
    private final String[] PolMaturityDate;
    private final String[] PolAddress;
    private final String[] PolNominee;
    private final String[] PolNomineeRel;

    private final String[] sPhotoPath;
    private final String[] sMobile;

    public CustomListPolicyMobile(Activity context,
                      String[] PolNos, String[] InsName, String[] PolDoc, String[] PolDOB,
                      String[] PolAge, String[] PolPlan, String[] PolTerm, String[] PolPPT,
                      String[] PolSum, String[] PolPrem, String[] PolStatus, String[] PolMode,
                      String[] PolFUP, String[] PolMaturityDate, String[] PolAddress,
                                  String[] PolNominee, String[] PolNomineeRel, String[] pPhotoPath, String[] mobile) {

        // The item count comes from PolNos, and every other array is read at the same position, so
        // each must be at least as long. Here the same layout is given to the superclass and
        // inflated in getView.
        super(context, R.layout.mypolicymob, PolNos);
        this.context = context;
        this.PolNos = PolNos;
        this.InsName = InsName;
        this.PolDOC = PolDoc;
        this.PolDOB = PolDOB;
        this.PolAge = PolAge;
        this.PolPlan = PolPlan;
        this.PolTerm = PolTerm;
        this.PolPPT = PolPPT;
        this.PolSum = PolSum;
        this.PolPrem = PolPrem;
        this.PolStatus = PolStatus;
        this.PolMode = PolMode;
        this.PolFUP = PolFUP;

        this.PolMaturityDate=PolMaturityDate;
        this.PolAddress=PolAddress;
        this.PolNominee=PolNominee;
        this.PolNomineeRel=PolNomineeRel;
        this.sPhotoPath=pPhotoPath;
        this.sMobile=mobile;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.mypolicymob, null, true);
        TextView txtPolno = (TextView) rowView.findViewById(R.id.lblPolPolicyNoMobUpdate);
        TextView txtInsName = (TextView) rowView.findViewById(R.id.InsuredNameMobUpdate);
        TextView txtDOC = (TextView) rowView.findViewById(R.id.lblPolDOCMobUpdate);
        TextView txtDOB = (TextView) rowView.findViewById(R.id.TxtPolDOBMobUpdate);
        TextView txtPlan = (TextView) rowView.findViewById(R.id.TxtPolPlanMobUpdate);
        TextView txtTerm = (TextView) rowView.findViewById(R.id.TxtPolTermMobUpdate);
        TextView txtMaturity= (TextView) rowView.findViewById(R.id.TxtPolMaturityMobUpdate);
        TextView txtSum=(TextView) rowView.findViewById(R.id.TxtPolSumMobUpdate);
        TextView txtMode=(TextView) rowView.findViewById(R.id.TxtPolModeMobUpdate);
        TextView txtAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressMobUpdate);
        ImageView imgPhoto= (ImageView) rowView.findViewById(R.id.ImgPolPhotoMobUpdate);
        TextView txtmob= (TextView)rowView.findViewById(R.id.TxtmobUpdate);


        // Everything that reads the arrays sits in one try, so a null entry, a short array or a
        // bad photo read stops filling the row at that point. Fields set before the failure keep
        // their values, and later ones keep the layout defaults.
        try {
            txtInsName.setText(InsName[position]);
            txtmob.setText(sMobile[position]);
            txtPolno.setText(PolNos[position]);
            txtPlan.setText(PolPlan[position]);
            txtTerm.setText(PolTerm[position]);


            String tmpPolDoc;
            String polfup_date = PolDOC[position].toString();
            // The placeholder check matters because "__/__/____" is ten characters and would
            // otherwise pass the length test and be cut into "__/_//__/_". A YYYYMMDD value
            // becomes DD/MM/YYYY, and any characters past the eighth are ignored.
            if (polfup_date.length() >= 8 && !polfup_date.equals("__/__/____")) {
                tmpPolDoc = PolDOC[position].toString().substring(6, 8) + "/" + PolDOC[position].toString().substring(4, 6) + "/" + PolDOC[position].toString().substring(0, 4);
            } else {
                tmpPolDoc = "__/__/____";
            }
            txtDOC.setText(tmpPolDoc);

            // tmpPolDOB first holds the raw value and is then overwritten with the formatted or
            // placeholder text.
            String tmpPolDOB = PolDOB[position].toString();
            if (tmpPolDOB.length() >= 8 && !tmpPolDOB.equals("__/__/____")) {
                tmpPolDOB = PolDOB[position].toString().substring(6, 8) + "/" + PolDOB[position].toString().substring(4, 6) + "/" + PolDOB[position].toString().substring(0, 4);
            } else {
                tmpPolDOB = "__/__/____";
            }
            txtDOB.setText(tmpPolDOB);

            String tmpPolMaturityDt = PolMaturityDate[position].toString();
            if (tmpPolMaturityDt.length() >= 8 && !tmpPolMaturityDt.equals("__/__/____")) {
                tmpPolMaturityDt = PolMaturityDate[position].toString().substring(6, 8) + "/" + PolMaturityDate[position].toString().substring(4, 6) + "/" + PolMaturityDate[position].toString().substring(0, 4);
            } else {
                tmpPolMaturityDt = "__/__/____";
            }

            txtMaturity.setText(tmpPolMaturityDt);


            txtMode.setText(PolMode[position]);
            txtSum.setText(PolSum[position]);
            txtAddress.setText(PolAddress[position].trim());

            // Photo entries hold only a file name, and the folder is appended to the public
            // Pictures directory. For a name N, the file read is Pictures/Smart Guru/Photo/N.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smart Guru/Photo/";



            // There are three cases: null shows the bundled personround drawable, an empty name
            // leaves whatever image the layout defines, and any other name is decoded from disk.
            // decodeFile returns null when the file is missing or unreadable, which leaves the
            // image view empty rather than throwing.
            if (sPhotoPath[position] != null) {

                if (!sPhotoPath[position].equals("")) {
                    Bitmap bitmap = BitmapFactory.decodeFile((path + sPhotoPath[position].toString()));
                    imgPhoto.setImageBitmap(bitmap);
                }
            } else {
                imgPhoto.setImageDrawable(  context.getResources().getDrawable(R.drawable.personround));
            }


        }
        catch (Exception e) {

            // The message joins the policy number and the exception text, so the failing row can
            // be identified on screen.
            Toast.makeText(context, PolNos[position]+" -  "+e.toString(), Toast.LENGTH_LONG).show();
        }
        return rowView;

    };
}
