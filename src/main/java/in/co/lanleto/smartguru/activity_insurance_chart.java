/*
 * Shows a checkable list of policies for one or more member codes and, on a button click, writes a
 * PDF into the public Documents folder and opens it in activity_pdf. onCreate reads HeadCode and
 * sMemCode from the intent extras, then FillPolicies parses sMemCode with splitMemberCodes, runs a
 * parameterized IN query and wraps each row in a Country for MyCustomAdapter, which writes
 * checkbox state back into those items. InsuranceChart_Click depends on dbhelper having been
 * created by FillPolicies; it builds a logo page, a header table, a notes footer and filled boxes,
 * then hands the file name on.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import harmony.java.awt.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import ks.sqlite.helper.DBHelper;

public class activity_insurance_chart extends AppCompatActivity {

    /**
     * Writable handle opened in FillPolicies; the queries themselves run on separate readable
     * handles from dbhelper.
     */
    private SQLiteDatabase db;

    MyCustomAdapter dataAdapter = null;
    DBHelper dbhelper;
    String sMemCode;

    String LicenseName="Sample Advisor";
    String LicenseType="Insurance Advisor";
    String LicenseAdd1 ="Sample City";
    String LicenseAdd2 ="";
    String LicenseMobile="0000000000";
    String LicenseEmail="advisor@mail.example";
    String HeadCode;

    /**
     * getExtras() is dereferenced directly, so the launching intent must carry extras or this
     * throws.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_chart);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        HeadCode = bundle.getString("HeadCode");
        // sMemCode is a comma-separated list of member codes that FillPolicies splits with
        // splitMemberCodes.
        sMemCode = bundle.getString("sMemCode");
        FillPolicies();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Any exception, from the database or the views, is caught and ignored, which leaves the list
     * with no adapter.
     */
    private void FillPolicies() {
        //Generate list View from ArrayList
        try {
            dbhelper = new DBHelper(this);
            db = dbhelper.getWritableDatabase();
            // For example "'A1', B2" gives ["A1", "B2"], so the loop below builds "?,?" and both
            // codes are bound as arguments rather than joined into the SQL.
            ArrayList<String> memberCodes = splitMemberCodes(sMemCode);
            StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < memberCodes.size(); i++) {
                // The first slot gets "?" and each later one ",?", so three codes give "?,?,?".
                placeholders.append(i == 0 ? "?" : ",?");
            }
            String query = "select PolicyNo, InsurdName from Policies" + " where " +
                    "sMemberCode" + " in(" + placeholders + ")" +
                    " order by trim(InsurdName) asc";
            SQLiteDatabase sqLiteDatabase = dbhelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(query, memberCodes.toArray(new String[0]));

            ArrayList<Country> countryList = new ArrayList<Country>();

            while (cursor.moveToNext()){
                // Each row becomes a Country holding the policy number, the insured name and an
                // unchecked state.
                Country country = new Country(cursor.getString(0), cursor.getString(1),false);
                countryList.add(country);
            }

            //Adapter
            this.dataAdapter = new MyCustomAdapter (this,R.layout.addmemberlist,countryList);
            ListView listView = (ListView) findViewById(R.id.listInsuranceChartPolicies);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Country country = (Country) parent.getItemAtPosition(position);
                }
            });
        }
        catch (Exception e){
        }
    }

    /**
     * Splits on commas, trims each part, strips one matching pair of single or double quotes and
     * turns a doubled quote inside into one, and drops empty unquoted parts; null gives an empty
     * list. Example: "'O''Neil', \"X\", ,B" gives ["O'Neil", "X", "B"]. A quoted empty part such
     * as '' is kept as "". Commas are split first, so a comma inside quotes still splits the code.
     */
    private static ArrayList<String> splitMemberCodes(String codes) {
        ArrayList<String> result = new ArrayList<>();
        if (codes == null) {
            return result;
        }
        for (String part : codes.split(",")) {
            String code = part.trim();
            // The length check stops a lone quote character from counting as both the opening and
            // the closing quote.
            if (code.length() >= 2 && ((code.startsWith("'") && code.endsWith("'"))
                    || (code.startsWith("\"") && code.endsWith("\"")))) {
                char quote = code.charAt(0);
                // For 'a''b' this yields a'b.
                code = code.substring(1, code.length() - 1)
                        .replace("" + quote + quote, "" + quote);
            } else if (code.isEmpty()) {
                continue;
            }
            result.add(code);
        }
        return result;
    }

    /**
     * Copies the items into its own countryList at construction, and getView reads only from that
     * copy.
     */
    private class MyCustomAdapter extends ArrayAdapter<Country> {
        private ArrayList<Country> countryList = new ArrayList<>();
        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<Country> countryList) {
            super(context, textViewResourceId, countryList);
            this.countryList.addAll(countryList);
        }

        /**
         * Caches the row's two child views in the row tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView code;
            CheckBox name;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Log.v("ConvertView", String.valueOf(position));

            final ViewHolder holder;

            // A row is inflated only when none is recycled, so the click listener is attached once
            // per row view; it reads the Country from the checkbox tag, which stays correct after
            // recycling.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater)activity_insurance_chart.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.addmemberlist, null);

                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.code);
                holder.name = (CheckBox) convertView.findViewById(R.id.checkBox1);
                convertView.setTag(holder);

                holder.name.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        Country country = (Country) cb.getTag();
                        country.setSelected(cb.isChecked());
                    }
                });
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            Country country = countryList.get(position);
            holder.code.setText(" (" +  country.getCode() + ")");
            holder.name.setText(country.getName());
            // setChecked does not fire the OnClickListener, so rebinding a recycled row does not
            // change any Country's selected state.
            holder.name.setChecked(country.isSelected());
            // The tag tells the shared listener which item this row currently shows.
            holder.name.setTag(country);

            return convertView;
        }
    }

    /**
     * Only DocumentException and IOException are caught here; any other exception, such as a
     * missing column from getColumnIndexOrThrow, propagates out of the click.
     */
    public void InsuranceChart_Click(View view) {
        Document document = new Document();
        try {
            // If mkdirs fails this is only logged; opening the file stream below then throws an
            // IOException that the outer catch logs.
            File rootPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),"Smart Guru/PDF");
            if (!rootPath.exists()) {
                if (!rootPath.mkdirs()) {
                    Log.i("TAG", "Can't create directory to save the image");
                }
            }
            // The name is "PolicyRegister" plus the current epoch milliseconds, so repeated clicks
            // produce separate files.
            String PDFName = "PolicyRegister"+ System.currentTimeMillis()+".pdf";
            String fullPDFPath = rootPath.getPath() + File.separator + PDFName;
            File PdfFile = new File(fullPDFPath);
            try {
                // An empty file is created first; the stream opened for the writer below truncates
                // and rewrites it.
                PdfFile.createNewFile();
                FileOutputStream out = new FileOutputStream(PdfFile);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("TAG", "There was an issue saving the image.");
            }


            // The writer must be bound to the document before open() so that content added
            // afterwards is written to the file.
            PdfWriter writer = PdfWriter.getInstance(document,
                    new FileOutputStream(PdfFile));
            // step 3: we open the document
            document.open();
            // step 4: we grab the ContentByte and do some stuff with it
            PdfContentByte cb = writer.getDirectContent();
            new ColumnText(cb);
            document.open();
            // The drawable is re-encoded as PNG bytes because Image.getInstance takes image data
            // as a byte array; PNG is lossless, so the quality value 100 has no effect.
            Bitmap icon = ((BitmapDrawable)getResources().getDrawable(R.drawable.fic3)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Image image2 = Image.getInstance(byteArray);
            Paragraph pr2 = new Paragraph();
            pr2.add(image2);
            pr2.setAlignment(Element.ALIGN_LEFT);
            document.add(pr2);
            // The logo sits alone on the first page, and everything after this starts on page two.
            document.newPage(); //Page new
            // This local db shadows the field and uses the dbhelper created in FillPolicies.
            final SQLiteDatabase db = dbhelper.getReadableDatabase();	//Get information of agent
            Cursor cursor = db.rawQuery("Select AgentName,AgencyType,Add1,Add2,Mobile,Email from LicenseDetails", null);
            int Col_AgentName=cursor.getColumnIndexOrThrow("AgentName");
            int Col_AgencyType=cursor.getColumnIndexOrThrow("AgencyType");
            int Col_Add1=cursor.getColumnIndexOrThrow("Add1");
            int Col_Add2=cursor.getColumnIndexOrThrow("Add2");
            int Col_MobileNo=cursor.getColumnIndexOrThrow("Mobile");
            int Col_Email=cursor.getColumnIndexOrThrow("Email");

            // Only the first LicenseDetails row is read; Add2 is null-checked because getString
            // returns null for a NULL column and the toString call would then throw.
            if(cursor.moveToFirst()){
                cursor.getString(Col_AgentName).toString().trim();
                cursor.getString(Col_AgencyType).toString().trim();
                cursor.getString(Col_Add1).toString().trim();
                if (!cursor.isNull(Col_Add2)) cursor.getString(Col_Add2).toString().trim();
                cursor.getString(Col_MobileNo).toString().trim();
                cursor.getString(Col_Email).toString().trim();
            }
            Font font = new Font();
            font.setColor(Color.WHITE);
            //HEADER (Information of License)
            Rectangle rect = new Rectangle(36, 720, 560, 690);
            // 15 combines the four border flags (top, bottom, left and right), which draws a full
            // box.
            rect.setBorder(15);
            rect.setBorderWidth(2);
            rect.setBackgroundColor(Color.getHSBColor(340,75,100));
            document.add(rect);
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100);
            PdfPCell cell1 = new PdfPCell(new Phrase("Year", font));
            cell1.setHorizontalAlignment(5);
            table.addCell(cell1);
            // Widths are relative, giving the first column 80% and the second 20%; the array
            // length must equal the table's two columns.
            float[] widths2 = {0.8f,0.2f};
            table.setWidths(widths2);
            PdfPCell cell2 = new PdfPCell(new Phrase("Year", font));
            cell2.setHorizontalAlignment(5);
            table.addCell(cell2);
            float[] widths3 = {0.8f,0.2f};
            table.setWidths(widths3);
            //Set Heading on each page
            Paragraph headerParagraph = new Paragraph();
            headerParagraph.add(table);
            // The false argument keeps a page number from being appended to the header.
            HeaderFooter header = new HeaderFooter(headerParagraph, false);
            document.setHeader(header);
            Phrase footerPhrase = new Phrase("Notes:"
                    +"\n1. Bonus is accumulated every year, provided the policy is in full force and paid at the time of maturity or at the time of death whichever is earlier"
                    +"\n2. The above statements are based on certain assumptions which are liable to change as per policies of LIC");
            HeaderFooter footer = new HeaderFooter(footerPhrase, false);
            // The second setBorder replaces the first, so only a top rule is drawn, 5 points wide.
            footer.setBorder(Rectangle.NO_BORDER);
            footer.setBorder(Rectangle.TOP);
            footer.setBorderWidth(5);
            footer.setBorderColor(Color.getHSBColor(200,33,60));
            document.setFooter(footer); //Set Footer
            document.open();

            //Fill Data
            Rectangle rect2 = new Rectangle(36, 620, 560, 690);
            rect2.setBorder(15);
            rect2.setBorderWidth(2);
            rect2.setBackgroundColor(Color.getHSBColor(340,75,100));
            document.add(rect2);

            // step 5: we close the document
            document.close();
            Intent iPdf = new Intent(activity_insurance_chart.this, activity_pdf.class);
            // Only the file name goes under "FlagReport", not the folder path.
            iPdf.putExtra("FlagReport",PDFName);
            startActivity(iPdf);
        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        }

    }
}
