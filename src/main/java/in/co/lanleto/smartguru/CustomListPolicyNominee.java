/*
 * Renders parallel policy arrays as rows of the mypolnominee layout, adding the nominee name and
 * relation to the policy, insured and date fields. For each position getView reads the same index
 * from every array and rewrites the commencement, birth and maturity dates from YYYYMMDD to
 * DD/MM/YYYY. It also loads a photo by file name from a fixed folder under the public Pictures
 * directory. Failures while filling a row are caught and shown as a long Toast, and the row is
 * returned either way.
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

public class CustomListPolicyNominee extends ArrayAdapter<String> {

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


    public CustomListPolicyNominee(Activity context,
                      String[] PolNos, String[] InsName, String[] PolDoc, String[] PolDOB,
                      String[] PolAge, String[] PolPlan, String[] PolTerm, String[] PolPPT,
                      String[] PolSum, String[] PolPrem, String[] PolStatus, String[] PolMode,String[] PolFUP,
                      String[] PolMaturityDate, String[] PolAddress, String[] PolNominee, String[] PolNomineeRel, String[] pPhotoPath) {

        // ArrayAdapter sizes the list from PolNos, so the nominee, relation, photo and other
        // arrays are read at positions up to PolNos.length - 1 and must be at least that long.
        super(context, R.layout.mypolnominee, PolNos);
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

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.mypolnominee, null, true);
        TextView txtPolno = (TextView) rowView.findViewById(R.id.lblPolPolicyNoNominee);
        TextView txtInsName = (TextView) rowView.findViewById(R.id.InsuredNameNominee);
        TextView txtDOC = (TextView) rowView.findViewById(R.id.lblPolDOCNominee);
        TextView txtDOB = (TextView) rowView.findViewById(R.id.TxtPolDOBNominee);
        TextView txtPlan = (TextView) rowView.findViewById(R.id.TxtPolPlanNominee);
        TextView txtTerm = (TextView) rowView.findViewById(R.id.TxtPolTermNominee);
        TextView txtMaturity= (TextView) rowView.findViewById(R.id.TxtPolMaturityNominee);
        TextView txtSum=(TextView) rowView.findViewById(R.id.TxtPolSumNominee);
        TextView txtMode=(TextView) rowView.findViewById(R.id.TxtPolModeNominee);
        TextView txtNominee= (TextView) rowView.findViewById(R.id.TxtNomineeNominee);
        TextView txtNomineeRel= (TextView) rowView.findViewById(R.id.TxtNomineeRelationNominee);
        TextView txtAddress = (TextView) rowView.findViewById(R.id.TxtPolAddressNominee);
        ImageView imgPhoto= (ImageView) rowView.findViewById(R.id.ImgPolPhotoNominee);

        // A single try covers all array reads, date slicing and the photo load. The first
        // exception ends filling, so fields after it keep their layout defaults while those before
        // it stay set.
        try {
            txtInsName.setText(InsName[position]);
            txtPolno.setText(PolNos[position]);
            txtPlan.setText(PolPlan[position]);
            txtTerm.setText(PolTerm[position]);

            String policyDOC = PolDOC[position].toString();
            String tmpPolDoc;
            // Both tests are needed: the placeholder "__/__/____" has ten characters and would
            // pass the length test alone, giving "__/_//__/_". For a YYYYMMDD value, the slices
            // 6-8, 4-6 and 0-4 yield DD/MM/YYYY, and characters beyond the eighth are dropped.
            if (policyDOC.length() >= 8 && !policyDOC.equals("__/__/____")) {
                tmpPolDoc = PolDOC[position].toString().substring(6, 8) + "/" + PolDOC[position].toString().substring(4, 6) + "/" + PolDOC[position].toString().substring(0, 4);
            }
            else {
                tmpPolDoc = "__/__/____";
            }

            txtDOC.setText(tmpPolDoc);


            String policyDOB = PolDOB[position].toString();
            String tmpPolDOB;
            if (policyDOB.length() >= 8 && !policyDOB.equals("__/__/____")) {
                tmpPolDOB = PolDOB[position].toString().substring(6, 8) + "/" + PolDOB[position].toString().substring(4, 6) + "/" + PolDOB[position].toString().substring(0, 4);
            }
            else {
                tmpPolDOB = "__/__/____";
            }
            txtDOB.setText(tmpPolDOB);

            String policyMatDate = PolMaturityDate[position].toString();
            String tmpPolMaturityDt;
            // The maturity date goes through the same guard, so a short or placeholder value shows
            // "__/__/____" instead of throwing.
            if (policyMatDate.length() >= 8 && !policyMatDate.equals("__/__/____")) {
                tmpPolMaturityDt = PolMaturityDate[position].toString().substring(6, 8) + "/" + PolMaturityDate[position].toString().substring(4, 6) + "/" + PolMaturityDate[position].toString().substring(0, 4);
            }
            else {
                tmpPolMaturityDt = "__/__/____";
            }
            txtMaturity.setText(tmpPolMaturityDt);

            txtMode.setText(PolMode[position]);
            txtSum.setText(PolSum[position]);

            // Nominee name and relation are shown as stored, with no trimming or placeholder.
            txtNominee.setText(PolNominee[position]);
            txtNomineeRel.setText(PolNomineeRel[position]);

            txtAddress.setText(PolAddress[position].trim());

            // The photo array stores file names only. For a name N, the file decoded is the public
            // Pictures directory followed by /Smart Guru/Photo/N.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smart Guru/Photo/";

            // A null name shows the personround drawable, and an empty name sets nothing, leaving
            // the layout's own image. Any other name is decoded; because decodeFile returns null
            // for a missing or undecodable file, such a row shows no picture.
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

            // The Toast pairs the policy number with the exception text, identifying which row
            // failed.
            Toast.makeText(context, PolNos[position]+" -  "+e.toString(), Toast.LENGTH_LONG).show();
        }
        return rowView;

    };
}
