/*
 * Lets the user filter a list of downloadable LIC forms by category and sub-category spinners, and
 * opens a chosen form's URL in activity_pdf_show. Category names map to codes 1 to 5, with 6
 * meaning all, and the choice is kept in the static Cat_Cd and Cat_Sub_Cd shared by the listeners
 * and FillListForms. Choosing a category reloads sub-category names from Category_sub_Master,
 * choosing a sub-category looks up its code, and each change calls FillListForms to refill four
 * parallel arrays from Category_Form_Master and rebind the list. A list click indexes
 * Cat_Form_Path by position, so the arrays must follow the list order.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ks.sqlite.helper.DBHelper;

public class activity_lic_forms_download extends AppCompatActivity {

    Spinner SpnrCat,SpnrSubCat;
    /**
     * Static, so the values outlive this activity instance; Cat_Sub_Cd stays 0 until a
     * sub-category lookup finds a row.
     */
    public static int Cat_Cd=0,Cat_Sub_Cd;
    DBHelper dbhelper;
    /**
     * These four arrays run in parallel: index i in each describes the form shown at list position
     * i.
     */
    String[] Cat_Form_Cd;
    String[] Cat_Form_Name;
    String[] Cat_Form_Path;
    String[] Cat_PDF_Capt;
    ListView list;
    ListView listfrms;//list of forms

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lic_forms_download);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        //Category
        dbhelper= new DBHelper(this);
        SpnrCat = (Spinner) findViewById(R.id.CboCategory);
        SpnrSubCat = (Spinner) findViewById(R.id.CboSubCategory);
        listfrms=(ListView)findViewById(R.id.listForms);


        // These labels must match the switch cases in both listeners; "All" maps to code 6.
        List<String> categories = new ArrayList<>();
        categories.clear();
        categories.add("All");
        categories.add("NB");
        categories.add("PS");
        categories.add("Medical");
        categories.add("Claim");
        categories.add("Other");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnrCat.setAdapter(dataAdapter);
        // Code 6 makes FillListForms ignore both filters, so the list first shows every form.
        Cat_Cd=6;
        FillListForms();
        SpnrCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String sValue=SpnrCat.getSelectedItem().toString();
                Spinner spinner = (Spinner) findViewById(R.id.CboSubCategory);

                //Fill sub categories of the selected category
                List<String> categories = new ArrayList<>();
                Cat_Cd=6;
                // An unknown label falls to default and keeps the 6 set just above, which means no
                // filter.
                switch(sValue){
                    case "All":
                        Cat_Cd=6;
                        break;
                    case "NB":
                        Cat_Cd=1;
                        break;
                    case "PS":
                        Cat_Cd=2;
                        break;
                    case "Medical":
                        Cat_Cd=3;
                        break;
                    case "Claim":
                        Cat_Cd=4;
                        break;
                    case "Other":
                        Cat_Cd=5;
                        break;
                    default:
                        break;
                }
                // Cat_Cd can only be one of the ints set by the switch, so the concatenated value
                // comes from a fixed set.
                String CommandText = "SELECT Cat_Sub_Name from Category_sub_Master where Cat_Cd=" + Cat_Cd;
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(CommandText,null);
                categories.clear();
                while (cursor.moveToNext()){
                    int Col_Cat_Sub_Name=cursor.getColumnIndex("Cat_Sub_Name");
                    categories.add(cursor.getString(Col_Cat_Sub_Name));
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity_lic_forms_download.this,android.R.layout.simple_spinner_item, categories);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // FillListForms below runs with whatever Cat_Sub_Cd is stored at this moment,
                // which may belong to the previous category until a sub-category is selected.
                spinner.setAdapter(dataAdapter);
                FillListForms();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        SpnrSubCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String sValue=SpnrCat.getSelectedItem().toString();
                Spinner spinner = (Spinner) findViewById(R.id.CboSubCategory);

                List<String> categories = new ArrayList<>();
                // Cat_Cd is recomputed from the category spinner in the same way, so a
                // sub-category pick always filters with the category currently shown.
                Cat_Cd=6;
                switch(sValue){
                    case "All":
                        Cat_Cd=6;
                        break;
                    case "NB":
                        Cat_Cd=1;
                        break;
                    case "PS":
                        Cat_Cd=2;
                        break;
                    case "Medical":
                        Cat_Cd=3;
                        break;
                    case "Claim":
                        Cat_Cd=4;
                        break;
                    case "Other":
                        Cat_Cd=5;
                        break;
                    default:
                        break;
                }
                //SUB CATEGORY CODE
                String sSubCat= SpnrSubCat.getSelectedItem().toString();
                // The sub-category name is bound as an argument, while Cat_Cd is concatenated.
                String CommandText = "SELECT Cat_Sub_Cd from Category_sub_Master where Cat_Cd=" + Cat_Cd + " and Cat_Sub_Name=?";
                Cursor cursor = dbhelper.getReadableDatabase().rawQuery(CommandText,new String[]{sSubCat});
                // If no row matches, Cat_Sub_Cd keeps its previous value.
                if(cursor.moveToFirst()){
                    Cat_Sub_Cd=Integer.valueOf(cursor.getString(0).toString());
                }
                FillListForms();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        listfrms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The base URL comes from the system property smartguru.forms.url, or the given
                // default, followed by "LIC Forms/" and the form's stored path.
                String fullPDFPath=System.getProperty("smartguru.forms.url", "https://forms.example/")+"LIC Forms/"+Cat_Form_Path[i];
                Intent iPdf = new Intent(activity_lic_forms_download.this, activity_pdf_show.class);
                iPdf.putExtra("LICForms",fullPDFPath);
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in a new task.
                iPdf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(iPdf);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Counts the matching rows first to size the arrays, then fetches the rows with the same
     * filter. If the fetch returns more rows than counted, the array write throws; that error,
     * like any other, clears the list and shows the message in a toast.
     */
    private void FillListForms() {
        try {
            String CommandText = "";
            // With code 6, Cat_Sub_Cd is ignored and every form is counted.
            if(Cat_Cd==6){
                CommandText = "SELECT count(*) from Category_Form_Master";
            }
            else{
                CommandText = "SELECT count(*) from Category_Form_Master where Cat_Cd=" + Cat_Cd + " and Cat_Sub_Cd=" + Cat_Sub_Cd;
            }
            Cursor cursor = dbhelper.getReadableDatabase().rawQuery(CommandText,null);
            int RowCount=0;
            if(cursor.moveToFirst()){
                RowCount=Integer.valueOf(cursor.getString(0).toString());
            }
            Cat_Form_Cd = new String[RowCount];
            Cat_Form_Name = new String[RowCount];
            Cat_Form_Path = new String[RowCount];
            Cat_PDF_Capt = new String[RowCount];
            if(Cat_Cd==6){
                CommandText = "SELECT Cat_Form_Cd,Cat_Form_Name,Cat_Form_Path,Cat_PDF_Capt from Category_Form_Master";
            }
            else{
                CommandText = "SELECT Cat_Form_Cd,Cat_Form_Name,Cat_Form_Path,Cat_PDF_Capt from Category_Form_Master where Cat_Cd=" + Cat_Cd + " and Cat_Sub_Cd=" + Cat_Sub_Cd;
            }
            Cursor c = dbhelper.getReadableDatabase().rawQuery(CommandText,null);
            int j=0;
            while (c.moveToNext()) {
                String val1 = "",val2 = "",val3 = "",val4 = "";
                // A NULL or empty column becomes "", so the arrays never hold null; positions 0 to
                // 3 are the same columns later read by name.
                if(c.getString(0)==null || c.getString(0).equals("")){
                    val1 = "";
                }
                else{
                    val1 = c.getString(c.getColumnIndex("Cat_Form_Cd"));
                }
                if(c.getString(1)==null || c.getString(1).equals("")){
                    val2 = "";
                }
                else{
                    val2 = c.getString(c.getColumnIndex("Cat_Form_Name"));
                }
                if(c.getString(2)==null || c.getString(2).equals("")){
                    val3 = "";
                }
                else{
                    val3 = c.getString(c.getColumnIndex("Cat_Form_Path"));
                }
                if(c.getString(3)==null || c.getString(3).equals("")){
                    val4 = "";
                }
                else{
                    val4 = c.getString(c.getColumnIndex("Cat_PDF_Capt"));
                }
                Cat_Form_Cd[j]=val1;
                Cat_Form_Name[j]=val2;
                Cat_Form_Path[j]=val3;
                Cat_PDF_Capt[j]=val4;
                j=j+1;
            }
            // The four arrays are passed in the same parallel order in which they were filled.
            CustomListLICForms listAdapter = new CustomListLICForms(this,Cat_Form_Cd,Cat_Form_Name,Cat_Form_Path,Cat_PDF_Capt);
            // list and listfrms both refer to R.id.listForms, so the error path below clears this
            // same view.
            list=(ListView)findViewById(R.id.listForms);
            list.setAdapter(listAdapter);

        } catch (Exception e) {
            listfrms.setAdapter(null);
            Toast.makeText(getApplicationContext(), e.toString(),Toast.LENGTH_SHORT).show();
        }
    }
}
