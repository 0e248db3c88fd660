/*
 * Calculates the annuity for plan 850 from the customer's age, the Immediate or Deferred choice, a
 * pension option, an optional joint-life age and deferment term, and a purchase price. Typing a
 * date of birth into the masked field fills the age box, and the two spinners decide which extra
 * inputs are shown. clickFuncCalc runs Annuity_life_time once for each of the four payment modes.
 * Each run looks up a rate per thousand in the JeevanShanti table, adjusts it, and stores the
 * pension in a shared static field. The results go into a text message for the share screen;
 * createPDF separately draws a proposal PDF from the static glb fields and the agent details in
 * the database.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import harmony.java.awt.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ks.sqlite.helper.DBHelper;

public class activity_plan_850 extends AppCompatActivity {
    /**
     * Input fields: the date of birth, the age derived from it, the joint-life age, the purchase
     * price and the customer name.
     */
    EditText TxtDOB850,TxtAge850,TxtJoint,TxtPurchase850,TxtName850;
    /**
     * SpnrOpts holds Immediate or Deferred, SpnrPenOpt the pension options for that choice, and
     * SpnrDeffTerm the deferment years 1 to 20.
     */
    Spinner SpnrPenOpt,SpnrOpts,SpnrDeffTerm;;
    TextView lblJoint,lblJDiff,lblAge850;
    /**
     * StrOpt caches the Immediate or Deferred text and StrOpt1 the pension option text; several
     * methods refresh them from the spinners before use.
     */
    String StrOpt1,StrOpt;
    /**
     * Set by FunDisplayJointLife. FlagJointLife decides whether Annuity_life_time reads the
     * joint-life age field or uses 0.
     */
    Boolean FlagJointLife,FlagDefferTerm;
    /**
     * Backing lists for the three spinner adapters; each is cleared and refilled in place before a
     * new adapter is attached.
     */
    List listPenOpt = new ArrayList();
    List listDeffTerm = new ArrayList();
    List listOpts = new ArrayList();
    /**
     * Created here and created again inside each Annuity_life_time call before the rate query.
     */
    DBHelper dbhelper;
    /**
     * Pension per instalment for each payment mode, written by Annuity_life_time and read by
     * clickFuncCalc. Being static, the values outlive this screen and are shared with any other
     * code that reads them.
     */
    public static double YlyPen,HlyPen,QlyPen,MlyPen;
    /**
     * Proposal values read only by createPDF; they are not assigned in this class, so they must be
     * set before the PDF is drawn, and glbPlanId must be non-null.
     */
    public static String glbClientName,glbPlanId,glbPlanSA,glbPlanTerm,glbPlanPPT,glbPlanDAB,glbPlanBonus,glbPlanLoyalty,glbPlanAge,glbPlanMatAge,glbPlanFAB;
    /**
     * Activity context kept for createPDF, which uses it to find the app's private files
     * directory.
     */
    final Context context = this;

    /**
     * Binds the views, hides the joint-life and deferment inputs until a pension option needs
     * them, resets the shared pension values, and wires the date mask and the spinners. Selecting
     * an entry in the Immediate/Deferred spinner refills the pension options, and selecting a
     * pension option updates the visible inputs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan850);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);
        SpnrPenOpt = (Spinner) findViewById(R.id.CboPensionOpt850);
        SpnrDeffTerm = (Spinner) findViewById(R.id.CboDeffermentTerm850);
        SpnrOpts = (Spinner) findViewById(R.id.CboOpt850);
        lblJoint = (TextView) findViewById(R.id.lblJointLife850);
        TxtJoint = (EditText) findViewById(R.id.TxtJointLifeAge850);
        lblJDiff = (TextView) findViewById(R.id.lblDiffTerm);
        lblAge850 = (TextView) findViewById(R.id.lblAge850);
        TxtPurchase850 = (EditText) findViewById(R.id.TxtPurchase850);
        TxtName850 = (EditText) findViewById(R.id.TxtName850);

        // Start with a single-life, immediate layout; FunDisplayJointLife later reveals only the
        // inputs the chosen option uses.
        lblJoint.setVisibility(View.GONE);
        TxtJoint.setVisibility(View.GONE);
        lblJDiff.setVisibility(View.GONE);
        SpnrDeffTerm.setVisibility(View.GONE);
        FlagJointLife=false;
        FlagDefferTerm=false;
        // Clear results left by an earlier visit, since the static fields would otherwise still
        // hold them.
        YlyPen=0.0; HlyPen=0.0; QlyPen=0.0; MlyPen=0.0;

        // Matches the Immediate age range that Annuity_life_time enforces; FunFillPenOpt switches
        // the label to 79 for Deferred.
        lblAge850.setText("Age (Min : 30 And Max : "+85+")");
        TxtDOB850 =  (EditText) findViewById(R.id.TxtDOB850);
        TxtAge850 =  (EditText) findViewById(R.id.TxtAge850);

        // The mask registers itself as a watcher in its constructor, so the variable is not used
        // again.
        DateInputMask dtpMask = new DateInputMask(TxtDOB850);
        TxtDOB850.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String DOB = TxtDOB850.getText().toString();
                // The masked text is 10 characters ("dd/MM/yyyy"). If any digits are still
                // placeholders, parsing fails and getAge returns 0, so the age box shows 0 until
                // the date is complete.
                if(DOB.length() >= 10) {
                    int age = getAge(DOB);
                    String AgeZ = String.valueOf(age);
                    TxtAge850.setText(AgeZ);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Choosing an entry here calls FunFillPenOpt, which rebuilds the pension-option list for
        // Immediate or Deferred.
        listOpts.clear();
        listOpts.add("Immediate");
        listOpts.add("Deffered");
        ArrayAdapter SpnrAdp = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listOpts);
        SpnrAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnrOpts.setAdapter(SpnrAdp);
        SpnrOpts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                FunFillPenOpt();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Choosing a pension option calls FunDisplayJointLife, which shows or hides the joint-life
        // age and deferment term inputs.
        SpnrPenOpt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                FunDisplayJointLife();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




    }
    /**
     * Returns the age in whole years for a "dd/MM/yyyy" date, or 0 when the text does not parse.
     * It takes the difference in calendar years and subtracts one if this year's birthday,
     * compared by day of year, has not come yet. Example: born 15/08/1960, today 10/03/2024 gives
     * 2024-1960 = 64; day 70 is before day 228, so the result is 63.
     */
    private int getAge(String dob) {
        int Age = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Date date = null;
        try {
            date = simpleDateFormat.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A failed parse leaves date null; returning 0 keeps the Calendar code from dereferencing
        // it.
        if (date == null) return Age;

        Calendar dob1 = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob1.setTime(date);

        dob1.set(dob1.get(Calendar.YEAR), dob1.get(Calendar.MONTH), dob1.get(Calendar.DAY_OF_MONTH));

        Age = today.get(Calendar.YEAR) - dob1.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob1.get(Calendar.DAY_OF_YEAR)) {
            Age--;
        }

        return Age;
    }
    /**
     * The action bar's up arrow closes this screen and returns to the previous one.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Resets all joint-life and deferment inputs to hidden and both flags to false, then turns on
     * the inputs for the selected option by exact text match. The three joint-life immediate
     * options show the joint-life age. "Deferred Annuity for Single Life" shows the deferment
     * term. "Deferred Annuity for Joint Life" shows both and also sets FlagDefferTerm. An option
     * that matches no string keeps everything hidden. Any exception, such as no selected item, is
     * ignored.
     */
    public void FunDisplayJointLife() {
        try {
            StrOpt1 = SpnrPenOpt.getSelectedItem().toString();
            lblJoint.setVisibility(View.GONE);
            TxtJoint.setVisibility(View.GONE);
            lblJDiff.setVisibility(View.GONE);
            SpnrDeffTerm.setVisibility(View.GONE);
            FlagJointLife = false;
            FlagDefferTerm = false;
            // These strings must match the entries added in FunFillPenOpt and the cases in
            // Annuity_life_time, character for character.
            if (StrOpt1.equals("Joint Life Immediate Annuity for life with a provision for 50% of the annuity to the Secondary Annuity on death of the Primary Annuitant.")) {
                lblJoint.setVisibility(View.VISIBLE);
                TxtJoint.setVisibility(View.VISIBLE);
                FlagJointLife = true;
            }else if (StrOpt1.equals("Joint Life Immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant Survives")) {
                lblJoint.setVisibility(View.VISIBLE);
                TxtJoint.setVisibility(View.VISIBLE);
                FlagJointLife = true;
            }else if (StrOpt1.equals("Joint Life Immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant Survives and return of Purchase Price on death of last survivor")) {
                lblJoint.setVisibility(View.VISIBLE);
                TxtJoint.setVisibility(View.VISIBLE);
                FlagJointLife = true;
            }else if (StrOpt1.equals("Deferred Annuity for Single Life")) {
                lblJDiff.setVisibility(View.VISIBLE);
                SpnrDeffTerm.setVisibility(View.VISIBLE);
                FlagJointLife = true;
            }else if (StrOpt1.equals("Deferred Annuity for Joint Life")) {
                lblJoint.setVisibility(View.VISIBLE);
                TxtJoint.setVisibility(View.VISIBLE);
                lblJDiff.setVisibility(View.VISIBLE);
                SpnrDeffTerm.setVisibility(View.VISIBLE);
                FlagJointLife = true;
                FlagDefferTerm = true;
            }
        } catch (Exception e) {

        }

    }
    /**
     * Rebuilds the pension-option spinner for the Immediate/Deferred choice and updates the age
     * label: maximum 85 for Immediate and 79 for Deferred. It then refills the deferment spinner
     * with the integers 1 to 20. A fresh adapter is created each time, so the pension-option
     * selection returns to the start of the new list.
     */
    public void FunFillPenOpt() {
        try {
            StrOpt = SpnrOpts.getSelectedItem().toString();
            listPenOpt.clear();
            if (StrOpt.equals("Immediate")) {
                lblAge850.setText("Age (Min : 30 And Max : "+85+")");
                // Each trailing number is the ann_type code that Annuity_life_time maps the text
                // to; this first entry maps to 8. The list order is not the code order.
                listPenOpt.add("Immediate Annuity For Life");
                listPenOpt.add("Immediate Annuity with guaranteed period of 5 years and life thereafter");//1
                listPenOpt.add("Immediate Annuity with guaranteed period of 10 years and life thereafter");//2
                listPenOpt.add("Immediate Annuity with guaranteed period of 15 years and life thereafter");//3
                listPenOpt.add("Immediate Annuity with guaranteed period of 20 years and life thereafter");//4
                listPenOpt.add("Joint Life Immediate Annuity for life with a provision for 50% of the annuity to the Secondary Annuity on death of the Primary Annuitant.");//7
                listPenOpt.add("Immediate Annuity for life with return of Purchase Price");//5
                listPenOpt.add("Immediate Annuity for life increasing at a simple rate of 3% p.a.");//6
                listPenOpt.add("Joint Life Immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant Survives");//9
                listPenOpt.add("Joint Life Immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant Survives and return of Purchase Price on death of last survivor");//10

            }else {
                // Any choice other than "Immediate" is handled as deferred, and only the two
                // deferred options are offered.
                lblAge850.setText("Age (Min : 30 And Max : "+79+")");
                listPenOpt.add("Deferred Annuity for Single Life");
                listPenOpt.add("Deferred Annuity for Joint Life");
            }
            ArrayAdapter SpnrAdp = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listPenOpt);
            SpnrAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpnrPenOpt.setAdapter(SpnrAdp);

            // The values are Integers; Annuity_life_time turns the selected one back into an int
            // through its string form.
            listDeffTerm.clear(); //Deffer Term
            for (int i = 1; i <= 20; i++) {
                listDeffTerm.add(i);
            }
            ArrayAdapter SpnrAdp1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listDeffTerm);
            SpnrAdp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpnrDeffTerm.setAdapter(SpnrAdp1);
        } catch (Exception e) {
        }
    }

    /**
     * Button handler. It computes all four payment modes, then builds a plain-text summary and
     * opens the share screen with it. An empty or non-numeric purchase price makes Double.valueOf
     * throw, which the outer catch swallows, so nothing opens. Errors while building the intent
     * are shown in a toast instead.
     */
    public void clickFuncCalc(View v) {
        try {
            String ErrMsg;
            // Each call validates the inputs again and fills one static pension field. When
            // validation stops a call early, that field keeps whatever value it already had, and
            // the message below still uses it.
            Annuity_life_time("Yly");
            Annuity_life_time("Hly");
            Annuity_life_time("Qly");
            Annuity_life_time("Mly");
            String strName = TxtName850.getText().toString();
            String strAge = TxtAge850.getText().toString();
            String strPurchase = TxtPurchase850.getText().toString();
            // GST is 1.8% of the purchase price. Example: 200000 gives 3600.0 GST and a total
            // purchase price of 203600.0.
            double GST = (Double.valueOf(TxtPurchase850.getText().toString()) * 1.8) / 100;
            String strGST = String.valueOf(GST);
            String strTotalPurPr = String.valueOf(Double.valueOf(strPurchase) + GST);
            // Re-read here so the message names the option currently selected.
            StrOpt1 = SpnrPenOpt.getSelectedItem().toString();

            try {
                // Despite its name, ErrMsg carries the normal result text that the share screen
                // receives.
                ErrMsg = "Dear " + strName + "\n\n";
                ErrMsg = ErrMsg + "Jeevan Shanti (Plan 850)" + "\n";
                ErrMsg = ErrMsg + "Age : " + strAge + "\n";
                ErrMsg = ErrMsg + "Purchase Price : " + strPurchase + "\n";
                ErrMsg = ErrMsg + "G.S.T. : " + strGST + "\n";
                ErrMsg = ErrMsg + "Total Purchase Price : " + strTotalPurPr + "\n\n";
                ErrMsg = ErrMsg + "Pension Option : " + StrOpt1 + "\n";
                ErrMsg = ErrMsg + "Annuity Payable Per : " + "\n";
                ErrMsg = ErrMsg + "Yly : " + YlyPen + "\n";
                ErrMsg = ErrMsg + "Hly : " + HlyPen + "\n";
                ErrMsg = ErrMsg + "Qly : " + QlyPen + "\n";
                ErrMsg = ErrMsg + "Mly : " + MlyPen + " " + "\n";

                // The share screen receives three extras: FlagAlert "False", FlagDOL "850" for
                // this plan, and FlagMsg with the summary text. setFlags replaces the flags each
                // time it is called, so the three identical calls leave just
                // FLAG_ACTIVITY_NEW_TASK.
                Intent inte = new Intent(this, activity_share.class);
                inte.putExtra(("FlagAlert"), ("False"));
                inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                inte.putExtra(("FlagDOL"), ("850"));
                inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                inte.putExtra(("FlagMsg"), (ErrMsg));
                inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(inte);
            } catch (Exception e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex){

        }
    }
    /**
     * Writes Presentation.pdf, an A4 proposal. The first page holds a cover image, a pink box, and
     * "Proposal For" with the client name. A header with the agent details and a notes footer are
     * set next. A second page carries the plan title, the client name and a one-row table of plan
     * values drawn with absolute coordinates. DocumentException and IOException are logged and
     * shown in a toast, and the document is closed in every case.
     */
    public void createPDF()
    {
        Document document = new Document(PageSize.A4);
        try
        {
            String path = Environment.getExternalStorageDirectory() + "/PDF";
            // From API level 30 the file goes to the app's private files directory; older versions
            // write to a PDF folder on external storage.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                path=context.getFilesDir().getAbsolutePath() + "/PDF";

            }

            File dir = new File(path);
            if(!dir.exists())
                dir.mkdirs();

            // Same name on every run, so each new PDF overwrites the previous one.
            File file = new File(dir, "Presentation.pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            // The writer must be attached before open(); every later getDirectContent() call
            // returns the same content layer of this writer.
            PdfWriter writer = PdfWriter.getInstance(document, fOut);
            document.open();

            PdfContentByte cb = writer.getDirectContent();
            ColumnText ct = new ColumnText(cb);
            Phrase myText;

            /*
            PDF Cover Picture
             */
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The drawable is turned into JPEG bytes at quality 100 because the PDF Image is built
            // from a byte array rather than from the Bitmap.
            Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.covr);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image myImg = Image.getInstance(stream.toByteArray());
            myImg.setAlignment(Image.MIDDLE);

            document.getPageSize().getWidth();
            document.leftMargin();
            document.rightMargin();
            myImg.getWidth();
            // Scales to the full A4 width and to the page height less 150 points, keeping the
            // aspect ratio. The room this leaves is used by the text drawn below.
            myImg.scaleToFit( PageSize.A4.getWidth(),PageSize.A4.getHeight() - 150.0f);
            // add image to document
            document.add(myImg);

            // Coordinates are in PDF points, measured from the bottom-left corner of the page.
            Rectangle rect = new Rectangle(0, 350, 450, 200); // you can resize rectangle
            rect.setBorder(Rectangle.BOX);
            rect.setBorderWidth(2);
            rect.setBackgroundColor(Color.PINK);
            document.add(rect);

            PdfContentByte cb1 = writer.getDirectContent();
            ColumnText ct1 = new ColumnText(cb1);
            Font plan1 = FontFactory.getFont("Helvetica", 28, Font.BOLD, Color.BLUE);
            ct1.setSimpleColumn(new Phrase("Proposal For", plan1), 10, 300, 400, 190, 10, Element.ALIGN_LEFT);
            ct1.go();

            PdfContentByte cb2 = writer.getDirectContent();
            ColumnText ct2 = new ColumnText(cb2);
            Font plan2 = FontFactory.getFont("Helvetica", 28, Font.BOLD, Color.BLUE);
            // Drawn at the same left edge as "Proposal For", 40 points lower.
            ct2.setSimpleColumn(new Phrase(glbClientName, plan2), 10, 260, 400, 190, 10, Element.ALIGN_LEFT);
            ct2.go();

            //Top Border When Pagination
            SQLiteDatabase db;
            // Only the first row of LicenseDetails is used; the getString calls depend on the
            // column order in the SELECT.
            db = dbhelper.getReadableDatabase();
            String Qry = "Select AgentName,AgencyType,Add1,Add2,Mobile,Email from LicenseDetails";
            Cursor cursor = db.rawQuery(Qry, null);
            String AgentName = String.valueOf(cursor.getColumnIndexOrThrow("AgentName"));
            String AgencyType = String.valueOf(cursor.getColumnIndexOrThrow("AgencyType"));
            String Add1 = String.valueOf(cursor.getColumnIndexOrThrow("Add1"));
            String Add2 = String.valueOf(cursor.getColumnIndexOrThrow("Add2"));
            String Mobile = String.valueOf(cursor.getColumnIndexOrThrow("Mobile"));
            String Email = String.valueOf(cursor.getColumnIndexOrThrow("Email"));
            if (cursor.moveToFirst()) {
                AgentName=cursor.getString(0).toString();
                AgencyType=cursor.getString(1).toString();
                Add1=cursor.getString(2).toString();
                Add2=cursor.getString(3).toString();
                Mobile=cursor.getString(4).toString();
                Email=cursor.getString(5).toString();
            }

            myText = new Phrase("  " + AgentName + "\n   " + AgencyType + "\n   " + Add1 + "\n   " + Add2 +"\n    Mobile :" + Mobile + "     "+"Email : " +Email);
            // Header and footer are set after the cover page has started, so they appear on the
            // pages that follow it.
            HeaderFooter header = new HeaderFooter(myText, false);
            header.setBorder(Rectangle.BOX);
            header.setBorderWidth(5);
            header.setBorderColor(Color.getHSBColor(300, (float) 25, (float) 80));
            header.setBackgroundColor(Color.getHSBColor(302, (float) 38, (float) 38));
            document.setHeader(header);

            // Footer text is fixed and printed the same way for every plan.
            myText = new Phrase("Notes:\n1. Bonus is accumulated every year, provided the policy is in full force and paid at the time of maturity or at the time of death whichever is earlier\n2. The above statements are based on certain assumptions which are liable to change as per policies of LIC");
            HeaderFooter footer = new HeaderFooter(myText, false);
            footer.setBorder(Rectangle.NO_BORDER);
            footer.setBorder(Rectangle.TOP);
            footer.setBorderWidth(5);
            footer.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            // The footer gets a top border only, because the second setBorder call replaces the
            // first.
            document.setFooter(footer);

            // Starts the page that carries the table; everything below draws on it.
            document.newPage();

            // Title band at the top of the second page; ct2 is reused for the title text inside
            // it.
            Rectangle rect1 = new Rectangle(36, 720, 560, 690); // you can resize rectangle
            rect1.setBorder(Rectangle.BOX);
            rect1.setBorderWidth(2);
            rect1.setBackgroundColor(Color.getHSBColor(340, (float) 75, (float) 100));
            document.add(rect1);

            Font font = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.RED);
            ct2.setSimpleColumn(new Phrase("850-Jeevan Shanti", font), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
            ct2.go();

            Rectangle rect18 = new Rectangle(36, 680, 560, 650); // you can resize rectangle
            rect18.setBorder(Rectangle.BOX);
            rect18.setBorderWidth(2);
            rect18.setBackgroundColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect18);

            PdfContentByte cb19 = writer.getDirectContent();
            ColumnText ct19 = new ColumnText(cb19);
            Font plan19 = FontFactory.getFont("Helvetica", 16, Font.BOLD, Color.BLUE);
            ct19.setSimpleColumn(new Phrase(glbClientName, plan19), 40, 670, 555, 660, 10, Element.ALIGN_LEFT);
            ct19.go();

            // Outer frame of the table, from y 640 down to 580, which covers the header row and
            // one value row.
            Rectangle rect3 = new Rectangle(36, 640, 560, 580); // Blank
            rect3.setBorder(Rectangle.BOX);
            rect3.setBorderWidth(2);
            rect3.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect3);

            // Header row, filled with the same colour as the table borders so the white header
            // text stands out.
            Rectangle rect2 = new Rectangle(36, 640, 560, 610); // Header text Row
            rect2.setBorder(Rectangle.BOX);
            rect2.setBorderWidth(2);
            rect2.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            rect2.setBackgroundColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect2);

            PdfContentByte cb3 = writer.getDirectContent();
            ColumnText ct3 = new ColumnText(cb3);
            Font plan3 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            // Each column has a white bold header drawn in the filled row and a black value drawn
            // below it. The vertical dividers come from boxes that all start at x 36 and end at
            // each column's right edge, so their right sides form the column lines.
            ct3.setSimpleColumn(new Phrase("Plan", plan3), 40, 630, 80, 555, 10, Element.ALIGN_LEFT);
            ct3.go();
            // Right edge at x 70 makes the first divider after the Plan column.
            Rectangle rect5 = new Rectangle(36, 640, 70, 580); // General Border
            rect5.setBorder(Rectangle.BOX);
            rect5.setBorderWidth(2);
            rect5.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect5);

            PdfContentByte cb31 = writer.getDirectContent();
            ColumnText ct31 = new ColumnText(cb31);
            Font plan31 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            // The plan number is fixed text; the other value cells come from the static glb
            // fields.
            ct31.setSimpleColumn(new Phrase("850", plan31), 40, 550, 80, 600, 10, Element.ALIGN_LEFT);
            ct31.go();

            PdfContentByte cb4 = writer.getDirectContent();
            ColumnText ct4 = new ColumnText(cb4);
            Font plan4 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            ct4.setSimpleColumn(new Phrase("Age", plan4), 80, 630, 110, 555, 10, Element.ALIGN_LEFT);
            ct4.go();
            Rectangle rect6 = new Rectangle(36, 640, 115, 580); // General Border
            rect6.setBorder(Rectangle.BOX);
            rect6.setBorderWidth(2);
            rect6.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect6);

            PdfContentByte cb41 = writer.getDirectContent();
            ColumnText ct41 = new ColumnText(cb41);
            Font plan41 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            // Value cells use the y range 550 to 600, which puts them under the header row.
            ct41.setSimpleColumn(new Phrase(glbPlanAge, plan41), 80, 550, 140, 600, 10, Element.ALIGN_LEFT);
            ct41.go();

            PdfContentByte cb5 = writer.getDirectContent();
            ColumnText ct5 = new ColumnText(cb5);
            Font plan5 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            ct5.setSimpleColumn(new Phrase("Purchase Price", plan5), 120, 630, 150, 555, 10, Element.ALIGN_LEFT);
            ct5.go();
            Rectangle rect7 = new Rectangle(36, 640, 155, 580); // General Border
            rect7.setBorder(Rectangle.BOX);
            rect7.setBorderWidth(2);
            rect7.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect7);

            PdfContentByte cb51 = writer.getDirectContent();
            ColumnText ct51 = new ColumnText(cb51);
            Font plan51 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            ct51.setSimpleColumn(new Phrase(glbPlanTerm, plan51), 125, 550, 150, 600, 10, Element.ALIGN_LEFT);
            ct51.go();

            PdfContentByte cb6 = writer.getDirectContent();
            ColumnText ct6 = new ColumnText(cb6);
            Font plan6 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            ct6.setSimpleColumn(new Phrase("GST", plan6), 160, 630, 190, 555, 10, Element.ALIGN_LEFT);
            ct6.go();
            Rectangle rect8 = new Rectangle(36, 640, 190, 580); // General Border
            rect8.setBorder(Rectangle.BOX);
            rect8.setBorderWidth(2);
            rect8.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect8);

            PdfContentByte cb61 = writer.getDirectContent();
            ColumnText ct61 = new ColumnText(cb61);
            Font plan61 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            ct61.setSimpleColumn(new Phrase(glbPlanPPT, plan61), 165, 550, 190, 600, 10, Element.ALIGN_LEFT);
            ct61.go();

            PdfContentByte cb7 = writer.getDirectContent();
            ColumnText ct7 = new ColumnText(cb7);
            Font plan7 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            ct7.setSimpleColumn(new Phrase("Total Purchase Price", plan7), 200, 630, 300, 555, 10, Element.ALIGN_LEFT);
            ct7.go();
            Rectangle rect9 = new Rectangle(36, 640, 300, 580); // General Border
            rect9.setBorder(Rectangle.BOX);
            rect9.setBorderWidth(2);
            rect9.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect9);

            PdfContentByte cb71 = writer.getDirectContent();
            ColumnText ct71 = new ColumnText(cb71);
            Font plan71 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            ct71.setSimpleColumn(new Phrase(glbPlanSA, plan71), 205, 550, 300, 600, 10, Element.ALIGN_LEFT);
            ct71.go();

            PdfContentByte cb8 = writer.getDirectContent();
            ColumnText ct8 = new ColumnText(cb8);
            Font plan8 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            ct8.setSimpleColumn(new Phrase("Maturity Age", plan8), 300, 630, 400, 555, 10, Element.ALIGN_LEFT);
            ct8.go();
            Rectangle rect10 = new Rectangle(36, 640, 400, 580); // Column Border
            rect10.setBorder(Rectangle.BOX);
            rect10.setBorderWidth(2);
            rect10.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect10);

            PdfContentByte cb81 = writer.getDirectContent();
            ColumnText ct81 = new ColumnText(cb81);
            Font plan81 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            ct81.setSimpleColumn(new Phrase(glbPlanMatAge, plan81), 310, 550, 400, 600, 10, Element.ALIGN_LEFT);
            ct81.go();

            PdfContentByte cb9 = writer.getDirectContent();
            ColumnText ct9 = new ColumnText(cb9);
            Font plan9 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            // glbPlanId "827" relabels this column as Loyalty and fills it from glbPlanLoyalty;
            // every other plan id gives Bonus and glbPlanBonus.
            if (glbPlanId.equals("827")){
                ct9.setSimpleColumn(new Phrase("Loyalty", plan9), 400, 630, 470, 555, 10, Element.ALIGN_LEFT);
            }else {
                ct9.setSimpleColumn(new Phrase("Bonus", plan9), 400, 630, 470, 555, 10, Element.ALIGN_LEFT);
            }
            ct9.go();
            Rectangle rect11 = new Rectangle(36, 640, 470, 580); // Column Border
            rect11.setBorder(Rectangle.BOX);
            rect11.setBorderWidth(2);
            rect11.setBorderColor(Color.getHSBColor(200, (float) 33, (float) 60));
            document.add(rect11);

            PdfContentByte cb91 = writer.getDirectContent();
            ColumnText ct91 = new ColumnText(cb91);
            Font plan91 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            if (glbPlanId.equals("827")){
                ct91.setSimpleColumn(new Phrase(glbPlanLoyalty, plan91), 410, 550, 470, 600, 10, Element.ALIGN_LEFT);
            }else {
                ct91.setSimpleColumn(new Phrase(glbPlanBonus, plan91), 410, 550, 470, 600, 10, Element.ALIGN_LEFT);
            }
            ct91.go();

            PdfContentByte cb10 = writer.getDirectContent();
            ColumnText ct10 = new ColumnText(cb10);
            Font plan10 = FontFactory.getFont("Helvetica", 12, Font.BOLD, Color.white);
            ct10.setSimpleColumn(new Phrase("DAB", plan10), 470, 630, 550, 555, 10, Element.ALIGN_LEFT);
            ct10.go();
            PdfContentByte cb101 = writer.getDirectContent();
            ColumnText ct101 = new ColumnText(cb101);
            Font plan101 = FontFactory.getFont("Helvetica", 12, Font.NORMAL, Color.BLACK);
            // The DAB column has no divider box of its own; the outer frame closes it on the
            // right.
            ct101.setSimpleColumn(new Phrase(glbPlanDAB, plan101), 480, 550, 550, 600, 10, Element.ALIGN_LEFT);
            ct101.go();


            PdfContentByte contentByte = writer.getDirectContent();

        }
        catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
            Toast.makeText(getApplicationContext(), de.toString(), Toast.LENGTH_LONG).show();
        }
        catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        } finally {
            // Closing finishes the PDF file; it runs on the error paths as well.
            document.close();
        }
    }
    /**
     * Formats free typing in the date field as "dd/MM/yyyy". It strips everything but digits, pads
     * missing digits with the letters of "DDMMYYYY", inserts the slashes and moves the cursor past
     * them. Once all 8 digits are present, it clamps the month to 1 to 12, the year to 1900 to
     * 2100, and the day to the last day of that month.
     */
    public class DateInputMask implements TextWatcher {
        private EditText input;
        /**
         * The last text this mask wrote. onTextChanged skips text equal to it, which stops its own
         * setText from running the formatter again.
         */
        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        /**
         * Reused for each completed date to find how many days the entered month has.
         */
        private Calendar cal = Calendar.getInstance();

        /**
         * Registers itself on the field, so creating the object is enough to turn the mask on.
         */
        public DateInputMask(EditText input) {
            this.input = input;
            this.input.addTextChangedListener(this);
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(current)) {
                // The pattern removes every non-digit and every dot, so only digits remain.
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                // The cursor goes after the typed digits, plus one slash for each completed group
                // of two, counting at most two slashes. Example: 4 digits, "1203", gives sel 6 and
                // the text "12/03/YYYY", putting the cursor right after "12/03/".
                int cl = clean.length();
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // Short input is padded from the mask at the same position. Example: "120" becomes
                // "120MYYYY", which shows as "12/0M/YYYY".
                if (clean.length() < 8) {
                    clean = clean + ddmmyyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int day = Integer.parseInt(clean.substring(0, 2));
                    // The first 8 digits are split into day, month and year; any digits past the
                    // 8th are dropped by the substring calls below.
                    int mon = Integer.parseInt(clean.substring(2, 4));
                    int year = Integer.parseInt(clean.substring(4, 8));

                    // Month below 1 becomes 1 and above 12 becomes 12; the Calendar month is
                    // zero-based, hence mon - 1.
                    mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                    cal.set(Calendar.MONTH, mon - 1);
                    // Year is clamped to 1900 to 2100 before the day check, so the month length
                    // for a leap year is correct.
                    year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                    cal.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                    // Example: "31022023" has day 31 cut to 28 because February 2023 has 28 days,
                    // giving "28022023" and the text "28/02/2023".
                    clean = String.format("%02d%02d%02d", day, mon, year);
                }

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // Deleting next to a slash can push sel below zero, so it is floored at 0 and also
                // capped at the text length.
                sel = sel < 0 ? 0 : sel;
                // current is stored before setText so the nested onTextChanged call sees equal
                // text and returns without reformatting.
                current = clean;
                input.setText(current);
                input.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    }
    /**
     * Computes the pension for one payment mode: "Yly", "Hly", "Qly" or "Mly". The mode is also
     * the column selected from the rate table. Inputs are validated in order (age present, age
     * range for the chosen type, purchase price present and at least 150000), and the first
     * failure shows a toast, clears the field and returns without changing any pension field.
     * Otherwise it looks up the rate per thousand, adds a bonus for a large purchase price, and
     * for deferred plans first cuts the rate for non-yearly modes. The yearly amount is the rate
     * times the price over 1000, and it is stored divided by 2, 4 or 12 for the other modes.
     * Exceptions appear as a toast.
     */
    public void Annuity_life_time(String PayMode){
        try {
            double Ply;
            if (TxtAge850.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Enter Age", Toast.LENGTH_LONG).show();
                TxtAge850.setText("");
                TxtAge850.requestFocus();
                return;
            }

            // A non-numeric age throws NumberFormatException here; the catch at the end turns it
            // into a toast.
            int ageu = Integer.parseInt(TxtAge850.getText().toString());
            StrOpt = SpnrOpts.getSelectedItem().toString();
            if (StrOpt.equals("Immediate")) {
                // Immediate plans allow ages 30 to 85 and deferred plans 30 to 79, the same limits
                // the age label shows.
                if (ageu < 30 || ageu > 85) {
                    Toast.makeText(getApplicationContext(), "Please Enter Age 30 To " + 85 + " Only", Toast.LENGTH_LONG).show();
                    TxtAge850.setText("");
                    return;
                }
            } else {
                if (ageu < 30 || ageu > 79) {
                    Toast.makeText(getApplicationContext(), "Please Enter Age 30 To " + 79 + " Only", Toast.LENGTH_LONG).show();
                    TxtAge850.setText("");
                    return;
                }
            }

            if (TxtPurchase850.getText().toString().equals("") || TxtPurchase850.getText().toString().equals("0")) {
                Toast.makeText(getApplicationContext(), "Please Enter Purchase Price", Toast.LENGTH_LONG).show();
                TxtPurchase850.setText("");
                return;
            }
            // "0" is caught by the check above with its own message; any other value under 150000,
            // such as 100000, is rejected here.
            if (Double.valueOf(TxtPurchase850.getText().toString()) < 150000) {
                Toast.makeText(getApplicationContext(), "Please Enter Purchase Price >= 150000", Toast.LENGTH_LONG).show();
                TxtPurchase850.setText("");
                return;
            }
            SQLiteDatabase db;
            String Qry;
            int TLife, TDiff;
            // A joint-life option with an empty joint-age field queries with JointLifeAge 0, the
            // same value single-life options use.
            if (FlagJointLife == true && !TxtJoint.getText().toString().equals("")) {
                TLife = Integer.parseInt(TxtJoint.getText().toString());
            } else {
                TLife = 0;
            }
            // Immediate plans look up DifferTerm 0; deferred plans use the year chosen in the
            // deferment spinner.
            if (StrOpt.equals("Immediate")) {
                TDiff=0;
            }else{
                TDiff = Integer.parseInt(SpnrDeffTerm.getSelectedItem().toString());
            }
            int AnnType;
            StrOpt = SpnrOpts.getSelectedItem().toString();
            StrOpt1 = SpnrPenOpt.getSelectedItem().toString();
            // Turns the option text into the table's ann_type code. The two deferred options fall
            // to default and use code 0, so for them only the deferment term and joint-life age
            // tell the rows apart.
            switch (StrOpt1) {
                case "Immediate Annuity For Life":
                    AnnType=8;
                    break;
                case "Immediate Annuity with guaranteed period of 5 years and life thereafter":
                    AnnType=1;
                    break;
                case "Immediate Annuity with guaranteed period of 10 years and life thereafter":
                    AnnType=2;;
                    break;
                case "Immediate Annuity with guaranteed period of 15 years and life thereafter":
                    AnnType=3;
                    break;
                case "Immediate Annuity with guaranteed period of 20 years and life thereafter":
                    AnnType=4;
                    break;
                case "Joint Life Immediate Annuity for life with a provision for 50% of the annuity to the Secondary Annuity on death of the Primary Annuitant.":
                    AnnType=7;
                    break;
                case "Immediate Annuity for life with return of Purchase Price":
                    AnnType=5;
                    break;
                case "Immediate Annuity for life increasing at a simple rate of 3% p.a.":
                    AnnType=6;
                    break;
                case "Joint Life Immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant Survives":
                    AnnType=9;
                    break;
                case "Joint Life Immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant Survives and return of Purchase Price on death of last survivor":
                    AnnType=10;
                    break;
                default:
                    AnnType=0;
                    break;
            }

            // Both branches build the same query; the rows are selected by age, JointLifeAge,
            // DifferTerm and ann_type.
            if (StrOpt.equals("Immediate")) {
                Qry = "SELECT "+PayMode+" from JeevanShanti where age=" + ageu + " and JointLifeAge=" + TLife + " and DifferTerm=" + TDiff+ " and  ann_type=" + AnnType  ;
            } else {
                Qry = "SELECT "+PayMode+" from JeevanShanti where age=" + ageu + " and JointLifeAge=" + TLife + " and DifferTerm=" + TDiff+ " and  ann_type=" + AnnType   ;
            }
            dbhelper = new DBHelper(this);
            db = dbhelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(Qry, null);
            // Fails with an exception, shown as a toast, if the table has no column named by
            // PayMode.
            int YlyIdx = cursor.getColumnIndexOrThrow(PayMode);
            // Only the first matching row is used. With no match the rate is 0.0, and so is the
            // pension, unless a purchase-price bonus below adds to it.
            if (cursor.moveToFirst()) {
                Ply=Double.valueOf(cursor.getString(0).toString());
            }else{
                Ply=0.0;
            }

            // Bonus per thousand by purchase-price band. Below 500000 there is none; from 500000
            // it rises with each band, and within a band it is highest for yearly and lowest for
            // monthly payment.
            double PP = Double.valueOf(TxtPurchase850.getText().toString());
            double plyAmt=0.0,plyDisc=0.0;
            if (PP>=500000 && PP<=999999) {
                if (PayMode.equals("Yly")) { //Yly
                    plyAmt = 1.50;
                }else if (PayMode.equals("Hly")) { //Hly
                    plyAmt = 1.40;
                }else if (PayMode.equals("Qly")) { //Qly
                    plyAmt = 1.35;
                }else if (PayMode.equals("Mly")) { //Mly
                    plyAmt = 1.30;
                }
            }else if (PP>=1000000 && PP<=2499999) {
                if (PayMode.equals("Yly")) { //Yly
                    plyAmt = 2.10;
                }else if (PayMode.equals("Hly")) { //Hly
                    plyAmt = 2.00;
                }else if (PayMode.equals("Qly")) { //Qly
                    plyAmt = 1.95;
                }else if (PayMode.equals("Mly")) { //Mly
                    plyAmt = 1.90;
                }
            }else if (PP>=2500000 && PP<=4999999) {
                if (PayMode.equals("Yly")) { //Yly
                    plyAmt = 2.45;
                }else if (PayMode.equals("Hly")) { //Hly
                    plyAmt = 2.35;
                }else if (PayMode.equals("Qly")) { //Qly
                    plyAmt = 2.30;
                }else if (PayMode.equals("Mly")) { //Mly
                    plyAmt = 2.25;
                }
            }else if (PP>=5000000 && PP<=9999999) {
                if (PayMode.equals("Yly")) { //Yly
                    plyAmt = 2.60;
                }else if (PayMode.equals("Hly")) { //Hly
                    plyAmt = 2.50;
                }else if (PayMode.equals("Qly")) { //Qly
                    plyAmt = 2.45;
                }else if (PayMode.equals("Mly")) { //Mly
                    plyAmt = 2.40;
                }
            }else if (PP>=10000000){
                if (PayMode.equals("Yly")) { //Yly
                    plyAmt = 2.70;
                }else if (PayMode.equals("Hly")) { //Hly
                    plyAmt = 2.60;
                }else if (PayMode.equals("Qly")) { //Qly
                    plyAmt = 2.55;
                }else if (PayMode.equals("Mly")) { //Mly
                    plyAmt = 2.50;
                }
            }


            // Percentage cut on the table rate for deferred plans: none for yearly, then 2, 3 and
            // 4 for half-yearly, quarterly and monthly.
            if (PayMode.equals("Yly")) {
                plyDisc=0;
            }else if (PayMode.equals("Hly")) {
                plyDisc=2;
            }else if (PayMode.equals("Qly")) {
                plyDisc=3;
            }else if (PayMode.equals("Mly")) {
                plyDisc=4;
            }

            // Immediate: rate plus bonus. Example: a table rate of 80 with a price of 600000 in
            // yearly mode gives 80 + 1.50 = 81.5.
            if (StrOpt.equals("Immediate")) {
                Ply =  Ply + plyAmt;
            } else {
                // Deferred: the cut comes before the bonus is added. Example: a monthly rate of 90
                // at 600000 becomes 90 - 3.6 = 86.4, plus 1.30, giving 87.7.
                Ply =  (Ply -((plyDisc*Ply)/100)) + plyAmt;
            }

            // The rate is per 1000 of purchase price. Example: 81.5 × 600000 / 1000 = 48900.0 a
            // year, rounded to a whole number.
            Ply =  Ply * PP;
            Ply =  Ply/1000;
            Ply=Math.round(Ply);

            // The yearly total is split per instalment and rounded again. Example: a yearly figure
            // of 48240 gives 24120 half-yearly, 12060 quarterly and 4020 monthly.
            if (PayMode.equals("Yly")) {
                YlyPen=Math.round(Ply);
            }else if (PayMode.equals("Hly")) {
                HlyPen=Math.round(Ply/2);
            }else if (PayMode.equals("Qly")) {
                QlyPen=Math.round(Ply/4);
            }else if (PayMode.equals("Mly")) {
                MlyPen=Math.round(Ply/12);
            }

        } catch (Exception e) {
            // Parse failures, an empty spinner and missing columns all end here as a toast; the
            // pension field for this mode keeps its previous value.
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
