/*
 * Builds PDF reports from the local SQLite table Policies and passes each finished file to a
 * viewer. A tap on the report list opens a date-range dialog, derives a range from today, or picks
 * a status, then stores the bounds as yyyyMMdd integers in the sDT and eDT fields, sets the static
 * dialog flag and starts an AsyncTask. Each task shows a progress dialog, queries and lays out a
 * header, title and table, writes a time-stamped file, and on success starts activity_pdf with its
 * name before dismissing the dialog. Page headers use the agent details that onCreate loads from
 * default SharedPreferences.
 */
package in.co.lanleto.smartguru;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import harmony.java.awt.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ks.sqlite.helper.DBHelper;

/**
 * Activity behind the report menu. Its fields carry state from the click handlers on the UI thread
 * to the AsyncTask bodies on a worker thread: the date bounds, the chosen list type and the header
 * text are all written before execute() is called and read later in doInBackground.
 */
public class activity_report extends AppCompatActivity {
    /**
     * Created in onCreate; every report opens its database through this helper with
     * getReadableDatabase, so no report here writes to the tables.
     */
    DBHelper dbhelper;

    /**
     * Holds the activity itself; the dialogs and tasks below use activity_report.this directly
     * instead.
     */
    final Context context = this;
    /**
     * Reassigned each time a date dialog is built, so they always point at the edit boxes of the
     * most recently opened dialog; the click handlers read them through these fields rather than
     * through locals.
     */
    EditText TxtFrmDT, TxtToDT;

    /**
     * Text for the page header of every report. These initial values are replaced in onCreate by
     * the stored preferences, which fall back to "" when a key is missing, so a fresh install
     * prints blank header lines rather than these literals.
     */
    String LicenseName=   "Demo Agent";
    String LicenseType=   "Insurance Advisor";
    String LicenseAdd1=  "Sample City";
    String LicenseAdd2=  "";
    String LicenseMobile="5550100000";
    String LicenseEmail= "agent@mail.example";
    /**
     * Set by the Lapsed and Outstanding branches to today's date as yyyyMMdd, for example
     * 20240815; being static, it is shared by every instance of the activity.
     */
    public static String CurrDate="";
    /**
     * Start and end of the report range as yyyyMMdd integers, compared numerically against the
     * date columns in SQL. For 15/08/2024 the value is 20240815. Most reports treat sDT as the
     * lower and eDT as the upper bound; ShowOustandingDue uses them the other way round.
     */
    int sDT, eDT;
    /**
     * Intermediate text forms of the two bounds built from the dialog input; the Lapsed and
     * Outstanding branches declare locals with the same names that shadow these fields.
     */
    String  sFromDT, sToDate;

    /**
     * One field per report task type; the click handlers store a new instance here when they
     * launch a report.
     */
    ShowPolicyRegister asyncShowPolicyRegister=null;
    ShowPremiumDue asyncShowPremudue=null;
    ShowPolicyList asyncShowPolicyList = null;
    ShowLapsedDue asyncShowLapsed = null;
    ShowOustandingDue asyncShowOutStand = null;

    /**
     * Selected list type for ShowPolicyList. It holds one of five literals set in the click
     * handler and ShowPolicyList compares it against the same literals to choose the title and the
     * status filter.
     */
    public String sPolicyList="";


    /**
     * Loads the agent details, fills the list of report names and installs the click handler that
     * routes each name to its report. Must run before any report, since dbhelper and the License
     * fields used by every task are set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbhelper = new DBHelper(this);

        // Reads the agent profile from the default preferences; each value is trimmed so stray
        // spaces don't appear in the PDF header.
        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        LicenseName=SP.getString("AgentName", "").trim();
        LicenseMobile=SP.getString("Mobile","").trim();
        String LicenseMobileAlt=SP.getString("MobileAlt","").trim();
        // When an alternate number is stored it is appended after a slash, so "98" and "97" give
        // "98/97"; with no alternate the primary number is used alone.
        if (!LicenseMobileAlt.equals("")) {
            LicenseMobile=LicenseMobile+"/"+LicenseMobileAlt;
        }
        LicenseType=SP.getString("AgencyType","").trim();
        LicenseAdd1= SP.getString("Add1","").trim();
        LicenseAdd2= SP.getString("Add2","").trim();
        LicenseEmail= SP.getString("Email","").trim();

        // Array of strings...
        String[] mobileArray = {"Policy Register",  "Inforce Policy",  "Lapsed Policy", "Matured Policy",
                                "Death Claim Policy", "Paid-Up Policy", "Surrender Policy","Premium Due", "Premium OutStanding"};

        // The report names shown here are also the keys the click handler matches on, so renaming
        // an entry in the array also requires changing the matching equals test.
        ListView lstV=(ListView)findViewById(R.id.listreport);

        // Uses the platform's single-line list item; getItem returns the original String from the
        // array, which the handler casts back.
        final ArrayAdapter adapter = new ArrayAdapter(this,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                mobileArray);
        lstV.setAdapter(adapter);

        // Dispatches on the tapped text rather than on the position. Register and Premium Due ask
        // for a date range first; the five status lists start at once; Lapsed and Outstanding
        // compute their range from today's date.
        lstV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is compared with equals in the branches below; a label that matches
                // none of them does nothing.
                String textstr = (String) adapter.getItem(position);

                if (textstr.equals("Policy Register") == true) {
                    // Non-cancelable, so the dialog closes only through the Show button after
                    // valid input or through the Cancel button.
                    final Dialog dialog=new Dialog(activity_report.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.reportdialog);
                    dialog.setCancelable(false);

                    // Bound to this dialog's inputs; the onClick below reads them only when Show
                    // is pressed, after the user has typed.
                    TxtFrmDT= (EditText)dialog.findViewById(R.id.txtRDFromDT);
                    TxtToDT = (EditText)dialog.findViewById(R.id.txtRDToDT);

                    Button btnShowReport = (Button) dialog.findViewById(R.id.btnRerportShow);
                    btnShowReport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any parsing failure jumps to the catch below before dismiss, leaving
                            // the dialog on screen.
                            try {

                                // Slashes are stripped and the text is read as ddMMyyyy. Example:
                                // "15/08/2024" becomes "15082024", split into day "15", month
                                // "08", year "2024", and rebuilt as "20240815". Input of fewer
                                // than eight characters such as "5/8/2024" makes substring throw
                                // StringIndexOutOfBoundsException.
                                sFromDT = TxtFrmDT.getText().toString().replace("/","");
                                String sStrDay = sFromDT.substring(0, 2);
                                String sStrMonth = sFromDT.substring(2, 4);
                                String sStrYear = sFromDT.substring(4, 8);
                                sFromDT = sStrYear + sStrMonth + sStrDay;
                                // Non-digit text throws NumberFormatException here; an eight-digit
                                // yyyyMMdd value such as 20240815 fits easily in an int.
                                sDT = Integer.parseInt(sFromDT);


                                // Same conversion for the end date, so "31/08/2024" becomes
                                // 20240831; no check enforces that it is later than the start.
                                sToDate = TxtToDT.getText().toString().replace("/","");
                                sStrDay = sToDate.substring(0, 2);
                                sStrMonth = sToDate.substring(2, 4);
                                sStrYear = sToDate.substring(4, 8);
                                sToDate = sStrYear + sStrMonth + sStrDay;
                                eDT = Integer.parseInt(sToDate);

                                // Selects the report-progress message when onCreateDialog builds
                                // the progress dialog for the task's showDialog call.
                                DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                                asyncShowPolicyRegister=new ShowPolicyRegister();
                                // The running task queries with the sDT and eDT values set just
                                // above.
                                new ShowPolicyRegister().execute("");

                                // Reached only after both dates parsed and the task was launched.
                                dialog.dismiss();

                            } catch (Exception e1) {
                                // Caught exceptions are not logged or shown; the dialog stays open
                                // so the dates can be corrected and Show pressed again.
                                e1.getStackTrace();
                            }
                        }
                    });

                    // Closes the dialog without starting a report; sDT and eDT keep whatever
                    // values they had.
                    Button btnrCancel = (Button) dialog.findViewById(R.id.btnReportCancel);
                    btnrCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    // Shown last, after both buttons have their listeners.
                    dialog.show();
                }
                else if (textstr.equals("Premium Due") == true){

                    // Same date dialog as the register, reusing R.layout.reportdialog, but the
                    // range here filters the next-due date column sFUP instead of the commencement
                    // date.
                    final Dialog dialog=new Dialog(activity_report.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.reportdialog);
                    dialog.setCancelable(false);

                    TxtFrmDT= (EditText)dialog.findViewById(R.id.txtRDFromDT);
                    TxtToDT = (EditText)dialog.findViewById(R.id.txtRDToDT);

                    Button btnShowReport = (Button) dialog.findViewById(R.id.btnRerportShow);
                    btnShowReport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {

                                // Turns the typed from-date into yyyyMMdd; "01/09/2024" gives
                                // "01092024" and then 20240901. A short string throws before any
                                // field changes the report.
                                sFromDT = TxtFrmDT.getText().toString().replace("/","");
                                String sStrDay = sFromDT.substring(0, 2);
                                String sStrMonth = sFromDT.substring(2, 4);
                                String sStrYear = sFromDT.substring(4, 8);
                                sFromDT = sStrYear+sStrMonth+sStrDay;
                                sDT = Integer.parseInt(sFromDT);


                                // The to-date goes through the same steps, so "30/09/2024" yields
                                // 20240930 and the query keeps sFUP values from 20240901 to
                                // 20240930 inclusive.
                                sToDate = TxtToDT.getText().toString().replace("/","");
                                sStrDay = sToDate.substring(0, 2);
                                sStrMonth = sToDate.substring(2, 4);
                                sStrYear = sToDate.substring(4, 8);
                                sToDate = sStrYear+sStrMonth+sStrDay;
                                eDT = Integer.parseInt(sToDate);

                                // Read by onCreateDialog; any value other than 0, 1 or 999 would
                                // fall through to the horizontal "Updating Policies" dialog
                                // instead.
                                DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                                asyncShowPremudue=new ShowPremiumDue();
                                // ShowPremiumDue runs its query on a worker thread; the dialog
                                // below is closed right after launching it.
                                new ShowPremiumDue().execute("");

                                dialog.dismiss();

                            }
                            catch (Exception e1) {
                                // As in the register branch, failures are swallowed and the dialog
                                // remains open.
                                e1.getStackTrace();
                            }
                        }
                    });

                    Button btnrCancel = (Button) dialog.findViewById(R.id.btnReportCancel);
                    btnrCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
                else if (textstr.equals("Inforce Policy") == true){
                    // No date input is needed; ShowPolicyList filters only on status and maps this
                    // text to the stored value "Inforce".
                    sPolicyList = "Inforce Policy";

                    DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                    asyncShowPolicyList=new ShowPolicyList();
                    // Starts the task straight from the tap; the progress dialog from onPreExecute
                    // is the only feedback.
                    new ShowPolicyList().execute("");
                }
                else if (textstr.equals("Matured Policy") == true){
                    // Maps to the stored status "Matured" in ShowPolicyList.
                    sPolicyList = "Matured Policy";

                    DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                    asyncShowPolicyList=new ShowPolicyList();
                    new ShowPolicyList().execute("");
                }
                else if (textstr.equals("Death Claim Policy") == true){
                    // Maps to the stored status "Death Claim".
                    sPolicyList = "Death Claim Policy";

                    DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                    asyncShowPolicyList=new ShowPolicyList();
                    new ShowPolicyList().execute("");
                }
                else if (textstr.equals("Paid-Up Policy") == true){
                    // The stored status this selects is "Reduced Paid-up", not the menu wording.
                    sPolicyList = "Paid-Up Policy";

                    DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                    asyncShowPolicyList=new ShowPolicyList();
                    new ShowPolicyList().execute("");
                }
                else if (textstr.equals("Surrender Policy") == true){
                    // Maps to the stored status "Surrender".
                    sPolicyList = "Surrender Policy";

                    DIALOG_Download_PROGRESS=1;                                   //Flag keep value to Progress dialog
                    asyncShowPolicyList=new ShowPolicyList();
                    new ShowPolicyList().execute("");
                }
                else if (textstr.equals("Lapsed Policy") == true){
                    // The dialog built here is configured but no show call follows in this branch;
                    // the report starts without user input.
                    final Dialog dialog=new Dialog(activity_report.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.reportdialog);
                    dialog.setCancelable(false);

                    //DateTime field
                    //-- Get Default Date
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    // The pattern gives fixed-width text dd/MM/yyyy, so day, month and year sit at
                    // characters 0-1, 3-4 and 6-9. For 15/08/2024 that is "15", "08", "2024".
                    String currentDateandTime = dateFormat.format(new Date());
                    String CurrDay = currentDateandTime.substring(0, 2);
                    String CurrMonth = currentDateandTime.substring(3, 5);
                    String CurrYear = currentDateandTime.substring(6, 10);
                    // Today as yyyyMMdd, for example 20240815.
                    CurrDate= CurrYear + CurrMonth + CurrDay;
                    String sFromDT= CurrYear + CurrMonth + CurrDay;
                    sDT = Integer.parseInt(sFromDT);
                    String sToDate= CurrYear + CurrMonth + CurrDay;
                    eDT = Integer.parseInt(sToDate);

                    // Parsing the month and padding it back to two digits reproduces the same
                    // text, so "08" becomes 8, then "8", then "08", and sDT and eDT stay equal to
                    // today.
                    Integer IntToDate = Integer.parseInt(CurrMonth);
                    String strInt = String.valueOf(IntToDate);
                    if(strInt.length()==1)
                        strInt="0"+strInt;

                    sFromDT= CurrYear + strInt + CurrDay;
                    sDT = Integer.parseInt(sFromDT);
                    sToDate= CurrYear + strInt + CurrDay;
                    eDT = Integer.parseInt(sToDate);

                    // ShowLapsedDue uses only eDT, selecting lapsed policies whose next due date
                    // is today or earlier.
                    DIALOG_Download_PROGRESS=1;
                    asyncShowLapsed=new ShowLapsedDue();
                    new ShowLapsedDue().execute("");


                }
                else if (textstr.equals("Premium OutStanding") == true){

                    // As in the Lapsed branch, this dialog is built but the report runs straight
                    // away with a range computed from today.
                    final Dialog dialog=new Dialog(activity_report.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.reportdialog);
                    dialog.setCancelable(false);

                    //DateTime field
                    //-- Get Default Date
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    // Same fixed-width split of today's date; the day part is reused unchanged for
                    // both bounds below.
                    String currentDateandTime = dateFormat.format(new Date());
                    String CurrDay = currentDateandTime.substring(0, 2);
                    String CurrMonth = currentDateandTime.substring(3, 5);
                    String CurrYear = currentDateandTime.substring(6, 10);
                    CurrDate= CurrYear + CurrMonth + CurrDay;
                    String sFromDT= CurrYear + CurrMonth + CurrDay;
                    sDT = Integer.parseInt(sFromDT);
                    String sToDate= CurrYear + CurrMonth + CurrDay;
                    eDT = Integer.parseInt(sToDate);

                    // Steps back one month. For August, month 8 becomes 7; for January the value 0
                    // triggers the wrap below to December of the previous year.
                    Integer IntToDate = Integer.parseInt(CurrMonth) -1;
                    String sYear= CurrYear;
                    int iMonth=IntToDate;
                    int iYear=Integer.parseInt(sYear);
                    // January case: 01/2024 becomes month 12 of 2023, so sFromDT ends up like
                    // 20231210 for a date of 10/01/2024.
                    if ( IntToDate <= 0 ) {
                        iMonth=12;
                        iYear=iYear-1;
                    }

                    String strInt = String.valueOf(iMonth);
                    if(strInt.length()==1)
                        strInt="0"+strInt;
                    // Later bound of the outstanding window. Example for 15/08/2024: iMonth 7,
                    // iYear 2024, giving 20240715.
                    sFromDT= String.valueOf(iYear) + strInt + CurrDay;
                    sDT = Integer.parseInt(sFromDT);

                    // Earlier bound: the month is put back to the current one and six is
                    // subtracted. For August, 8 - 6 = 2 gives 20240215, so the report covers sFUP
                    // from 15/02/2024 to 15/07/2024.
                    iMonth=iMonth+1;
                    int dfMonth=iMonth-6;
                    // When the subtraction goes negative the month is rebuilt from 12 plus that
                    // value plus one and the year moves back: for 05/03/2024, 3 - 6 = -3 becomes
                    // 10 of 2023, giving 20231005.
                    if ( dfMonth < 0 ) {
                        dfMonth=12+dfMonth;
                        dfMonth=dfMonth+1;
                        iYear=iYear-1;

                    }

                    strInt = String.valueOf(dfMonth);
                    if(strInt.length()==1)
                        strInt="0"+strInt;
                    sToDate= String.valueOf(iYear) + strInt + CurrDay;
                    // eDT ends up earlier than sDT here; ShowOustandingDue relies on that order in
                    // its SQL.
                    eDT = Integer.parseInt(sToDate);

                    DIALOG_Download_PROGRESS=1;
                    asyncShowOutStand=new ShowOustandingDue();
                    // The task reads sDT and eDT when its query runs on the worker thread.
                    new ShowOustandingDue().execute("");


                }

            }
        });
    }


    /**
     * Handles the action bar's up arrow enabled in onCreate by closing this activity; returning
     * true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Writes the policy register to a fixed file under external storage and opens it in an outside
     * PDF viewer through a FileProvider URI. Runs on the calling thread and uses the same sDT and
     * eDT bounds on sDOC as ShowPolicyRegister.
     */
    private void ShowPolicyRegister1() {
        Document document = new Document(PageSize.A4);
        try {
            // Builds the path from the root of external storage plus a PDF folder; mkdirs creates
            // missing parents, and its result is not checked, so a failure surfaces later as an
            // IOException from FileOutputStream.
            String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            File dir = new File(extStorageDirectory);
            if (dir.exists()==false) {
                dir.mkdirs();
            }

            Log.d("PDFCreator", "PDF Path: " + extStorageDirectory);

            // The fixed name means each run replaces the previous register; the old file is
            // deleted first.
            File file = new File(dir, "PolicyRegister.pdf");
            if (file.exists()){
                file.delete();
            }
            // Binds the document to the output stream; nothing is written until open() and the
            // adds below.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(file));

            // Opened before getDirectContent, which needs an open document to draw the title at an
            // absolute position.
            document.open();
            PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
            ColumnText ct = new ColumnText(cb);
            // Header text is the agent name, type, second address line, phone and email separated
            // by newlines; LicenseAdd1 is not part of it.
            Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" +LicenseAdd2 + "\n" + LicenseMobile +"\n" + LicenseEmail );
            // The false argument turns off page numbering, so the header shows only the phrase.
            HeaderFooter footer = new HeaderFooter(Header,false);
            footer.setBorder(Rectangle.NO_BORDER);
            // setBorder replaces the earlier value, so the header ends with a bottom rule only.
            footer.setBorder(Rectangle.BOTTOM);
            document.setHeader(footer);
            document.open();
            Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
            // Draws the title in absolute page coordinates in points (A4 is 595 by 842), x from 40
            // to 555 and near the top at y 700-710, with 10-point leading; ct.go() renders it
            // immediately.
            ct.setSimpleColumn(new Phrase("POLICY REGISTER",reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
            ct.go();
            // Blank lines push the flowing content down so the table starts below the drawn title.
            document.add(new Phrase("\n\n"));

            // White bold text for the header row, shown against the coloured cell backgrounds
            // below.
            Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
            headerFont.setColor(Color.WHITE);
            // Ten columns; cells fill left to right and wrap to a new row after every ten, so the
            // header adds ten cells and each record must add exactly ten.
            PdfPTable table = new  PdfPTable(10);
            table.setWidthPercentage(100);

            PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name",headerFont));
            // Background and border use the same colour so the header cells appear as one solid
            // band.
            cellInsurdName.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellInsurdName.setBorderColor(Color.getHSBColor(200,33,60));
            cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellInsurdName);
            // Relative widths must have one entry per column; setWidths throws DocumentException
            // otherwise. Here the name gets 2.5 of 13.6 units, about 18% of the page width.
            float[] columnswidths = {2.5f, 1.5f, 1.2f, 1.2f,1.2f, 1.2f,1.2f,1.2f,1.2f,1.2f};
            table.setWidths(columnswidths);

            // Smaller monospaced font for the data rows.
            Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
            PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY",headerFont));
            cellPolcy.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellPolcy.setBorderColor(Color.getHSBColor(200,33,60));
            cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPolcy);

            PdfPCell cellDOC = new PdfPCell(new Phrase("D.O.C.",headerFont));
            cellDOC.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellDOC.setBorderColor(Color.getHSBColor(200,33,60));
            cellDOC.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellDOC);

            PdfPCell cellDUE = new PdfPCell(new Phrase("FUP",headerFont));
            cellDUE.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellDUE.setBorderColor(Color.getHSBColor(200,33,60));
            cellDUE.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellDUE);

            PdfPCell cellPlan = new PdfPCell(new Phrase("PLN/TRM",headerFont));
            cellPlan.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellPlan.setBorderColor(Color.getHSBColor(200,33,60));
            cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPlan);

            PdfPCell cellMode = new PdfPCell(new Phrase("MODE",headerFont));
            cellMode.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellMode.setBorderColor(Color.getHSBColor(200,33,60));
            cellMode.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellMode);

            PdfPCell cellSA = new PdfPCell(new Phrase("S.A.",headerFont));
            cellSA.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellSA.setBorderColor(Color.getHSBColor(200,33,60));
            cellSA.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellSA);

            PdfPCell cellPremium = new PdfPCell(new Phrase("PREMIUM",headerFont));
            cellPremium.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellPremium.setBorderColor(Color.getHSBColor(200,33,60));
            cellPremium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPremium);

            PdfPCell cellStatus = new PdfPCell(new Phrase("STATUS",headerFont));
            cellStatus.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellStatus.setBorderColor(Color.getHSBColor(200,33,60));
            cellStatus.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellStatus);

            PdfPCell cellNominee = new PdfPCell(new Phrase("NOMINEE",headerFont));
            cellNominee.setBackgroundColor(Color.getHSBColor(200,33,60));
            cellNominee.setBorderColor(Color.getHSBColor(200,33,60));
            cellNominee.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellNominee);

            // Marks the first row as a header so it is repeated at the top of each page the table
            // spans.
            table.setHeaderRows(1);

            // Dates are stored as yyyyMMdd and compared numerically with the concatenated
            // integers, so 20240801 to 20240831 selects August commencements. The CAST sorts
            // policy numbers numerically, putting "99" before "100".
            String SQLSelect="select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where sDOC >=" + sDT +
                    " and sDOC<=" + eDT +
                    " order by CAST(PolicyNo as INTEGER) asc";

            // Each lookup throws IllegalArgumentException if the column is missing from the
            // result. The loop reads by position in the select list instead: 0 PolicyNo, 1
            // InsurdName, 2 sDOC, 5 sPlan, 6 Term, 8 sSum, 9 Premium, 10 sStatus, 11 sMode, 12
            // sFUP, 17 sNominee.
            SQLiteDatabase mgnrlDB=dbhelper.getReadableDatabase();
            Cursor gnrlCursor=mgnrlDB.rawQuery(SQLSelect,null);
            String iPolicyNo= String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
            String iInsurdName= String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
            String iDOC= String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
            String iPlan= String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
            String iTerm= String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
            String iSum= String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
            String iPremium= String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
            String iStatus=  String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
            String iPolStatus=  String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
            String iFUP= String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
            String iNominee= String.valueOf(gnrlCursor.getColumnIndexOrThrow("sNominee"));

            // One table row per matching policy; an empty result leaves only the header row in the
            // PDF.
            while (gnrlCursor.moveToNext()) {
                // replace removes every ".0" occurrence, so a number read back as "1234.0" prints
                // as "1234". A NULL column makes toString throw NullPointerException, which this
                // method does not catch.
                String PolNo = gnrlCursor.getString(0).toString().replace(".0","");
                String InsurdName = gnrlCursor.getString(1).toString().replace(".0","");
                String DOC = gnrlCursor.getString(2).toString().replace(".0","");
                // Dates of at least eight characters other than the blank mask are read as
                // yyyyMMdd and printed ddMMyyyy with no separators: "20240815" becomes "15082024".
                // Shorter values print as a single space.
                if (DOC.length() >= 8 &&  DOC.equals("__/__/____") ==false) {
                    DOC = DOC.toString().substring(6, 8) + "" + DOC.toString().substring(4, 6) + "" + DOC.toString().substring(0, 4);
                }
                else {
                    DOC = " ";
                }
                // Same conversion for the next-due date at position 12.
                String FUP = gnrlCursor.getString(12).toString().replace(".0","");
                if (FUP.length() >= 8 &&  FUP.equals("__/__/____") ==false) {
                    FUP = FUP.toString().substring(6, 8) + "" + FUP.toString().substring(4, 6) + "" + FUP.toString().substring(0, 4);
                }
                else {
                    FUP = " ";
                }
                String Plan = gnrlCursor.getString(5).toString().replace(".0","");
                String Term = gnrlCursor.getString(6).toString().replace(".0","");
                String Mode = gnrlCursor.getString(11).toString().replace(".0","");
                String sSum = gnrlCursor.getString(8).toString().replace(".0","");
                String Premium = gnrlCursor.getString(9).toString().replace (".0","");
                String Status = gnrlCursor.getString(10).toString().replace(".0","");

                // Nominee is the one column here guarded against NULL; a missing nominee gives an
                // empty cell.
                String Nominee = "";
                if (gnrlCursor.getString(17) != null ) {
                    Nominee = gnrlCursor.getString(17).toString().replace(".0", "");
                }

                // add rows.. the text in each cell is a string....
                String RowNIS = InsurdName;
                // Cells are added in the same order as the header labels; changing this order
                // without changing the header would misalign the columns.
                Phrase rpNIS = new Phrase(RowNIS, font);
                table.addCell(rpNIS);

                String RowNo = PolNo;
                Phrase rpNo = new Phrase(RowNo, font);
                table.addCell(rpNo);

                String RowDOC = DOC;
                Phrase rpDOC = new Phrase(RowDOC, font);
                table.addCell(rpDOC);

                String RowFUP = FUP;
                Phrase rpFUP = new Phrase(RowFUP, font);
                table.addCell(rpFUP);

                // Plan and term share one cell, for example "814/20".
                String RowPln = Plan+"/"+Term;
                Phrase rpPln = new Phrase(RowPln, font);
                table.addCell(rpPln);

                String RowMode = Mode;
                Phrase rpMode = new Phrase(RowMode, font);
                table.addCell(rpMode);

                String RowSA = sSum;
                Phrase rpSA = new Phrase(RowSA, font);
                table.addCell(rpSA);

                String RowPremium = Premium;
                Phrase rpPremium = new Phrase(RowPremium, font);
                table.addCell(rpPremium);

                String RowSTA = Status;
                Phrase rpSAT = new Phrase(RowSTA, font);
                table.addCell(rpSAT);

                String RowNominee = Nominee;
                Phrase rpNominee = new Phrase(RowNominee, font);
                table.addCell(rpNominee);

            }
            // The table is wrapped in a paragraph and added once, after all rows are collected.
            Paragraph paragraph = new Paragraph();
            paragraph.add(table);
            document.add(paragraph);

            // Rebuilds the same path as above to get the file to share.
            String extStorageDirectory1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            File file1 = new File(extStorageDirectory1, "PolicyRegister.pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // NEW_TASK lets the viewer start in its own task; CLEAR_TOP clears activities above an
            // existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Converts the file path into a content URI under the authority packageName +
            // ".provider"; getUriForFile throws IllegalArgumentException if the provider's
            // configured paths do not include this folder.
            Uri pdfURI = FileProvider.getUriForFile(activity_report.this,
                    getApplicationContext().getPackageName() + ".provider",
                    file1);
            intent.setDataAndType(pdfURI, "application/pdf");
            // Grants the receiving viewer temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);

        } catch (DocumentException ex) {
            // Only these two exception types are caught; runtime failures such as a NULL column
            // propagate to the caller after finally runs.
            Log.e("PDFCreator", "DocumentException:" + ex);
        } catch (IOException ioException) {
            Log.e("PDFCreator", "ioException:" + ioException);
        } finally {
            // Closing flushes the remaining PDF content and ends the file.
            document.close();
        }
    }


    ///////////////////////Create Premium Due Report///////////////////////////////////////////////////////
    private void ShowPremiumDue1() {
        // Writes the premium-due list to a fixed file PremDue.pdf and opens it through the
        // FileProvider. Selects in-force, non-single-mode policies whose next due date lies
        // between sDT and eDT and adds a flat-rate tax to each premium.
        Document document = new Document(PageSize.A4);
        try {
            String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            File dir = new File(extStorageDirectory);
            if (dir.exists() == false) {
                dir.mkdirs();
            }

            Log.d("PDFCreator", "PDF Path: " + extStorageDirectory);

            // The fixed name makes each run overwrite the previous premium-due file.
            File file = new File(dir, "PremDue.pdf");
            if (file.exists()) {
                file.delete();
            }
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(file));

            document.open();
            PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
            ColumnText ct = new ColumnText(cb);
            Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
            HeaderFooter footer = new HeaderFooter(Header, false);
            footer.setBorder(Rectangle.NO_BORDER);
            footer.setBorder(Rectangle.BOTTOM);
            document.setHeader(footer);
            document.open();
            Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
            ct.setSimpleColumn(new Phrase("PREMIUM DUE LIST", reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
            ct.go();
            document.add(new Phrase("\n\n"));

            Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
            headerFont.setColor(Color.WHITE);
            // Four columns, each holding a multi-line block of text instead of one value per
            // column.
            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
            cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellInsurdName);
            // Four equal widths split the page into quarters; the trailing comma adds no fifth
            // element.
            float[] columnswidths = {2.5f, 2.5f, 2.5f, 2.5f,};
            table.setWidths(columnswidths);

            Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
            PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY DETAILS", headerFont));
            cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPolcy);

            PdfPCell cellPlan = new PdfPCell(new Phrase("PLAN DETAILS", headerFont));
            cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPlan);

            PdfPCell cellDefPreium = new PdfPCell(new Phrase("PREMIUM", headerFont));
            cellDefPreium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellDefPreium.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellDefPreium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellDefPreium);


            table.setHeaderRows(1);

            // Limits rows to status 'Inforce', excludes the modes 'Single' and 'SGL', and keeps
            // next-due dates from sDT to eDT inclusive. String comparison with = is case-sensitive
            // in SQLite by default, so 'inforce' would not match.
            String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') " +
                    "  and sFUP >=" + sDT +
                    " and sFUP<=" + eDT +
                    " order by CAST(PolicyNo as INTEGER) asc";

            SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
            Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
            String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
            String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
            String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
            String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
            String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
            String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
            String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
            String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
            String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
            String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
            String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

            while (gnrlCursor.moveToNext()) {
                String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                String DOC = gnrlCursor.getString(2).toString().replace(".0", "");
                // Unlike the register, this form puts slashes in: "20240815" becomes "15/08/2024".
                if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                    DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                } else {
                    DOC = " ";
                }
                String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                    FUP = FUP.toString().substring(6, 8) + "/" + FUP.toString().substring(4, 6) + "/" + FUP.toString().substring(0, 4);
                } else {
                    FUP = " ";
                }
                String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                String Mobile = "";
                // Mobile is read from position 15 and may be NULL, giving "Mob: " with nothing
                // after it.
                if (gnrlCursor.getString(15) != null) {
                    Mobile = gnrlCursor.getString(15).toString().replace(".0", "");
                }

                // add rows.. the text in each cell is a string....
                String RowNIS = InsurdName + "\n" + "\nMob: " + Mobile + "\n";
                // The first cell stacks the insured's name above the mobile number with a blank
                // line between.
                Phrase rpNIS = new Phrase(RowNIS, font);
                table.addCell(rpNIS);

                // Policy number, commencement date and next-due date share the second cell, one
                // per line.
                String RowDetail = "Policy No.: " + PolNo + "\nDOC       : " + DOC + "\nFUP       : " + FUP;
                Phrase rpDet = new Phrase(RowDetail, font);
                table.addCell(rpDet);

                // Plan/term, sum assured and mode fill the third cell.
                String RowPlanDet = "Plan/Term   : " + Plan + "/" + Term + "\nSum Assured : " + sSum + "\nMode        : " + Mode;
                Phrase rpPlanDet = new Phrase(RowPlanDet, font);
                table.addCell(rpPlanDet);

                //Calculate TAX Amount at a flat 2.25%
                String strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * 2.25 / 100));
                //--Premium and tax amt (Net Premium)
                String strNetPremium = String.valueOf(Double.valueOf(Premium) + Double.valueOf(strTaxAmt));

                // Tax is 2.25% rounded to a whole number and added to the premium. Premium "10000"
                // gives 225 and "10225.0"; "1234" gives 27.765, rounded to 28, and "1262.0". The
                // net value prints with ".0" because it is formatted from a double.
                String RowSA = "Premium   : " + Premium + "\nTax       : " + strTaxAmt + "\nNet Prem. : " + strNetPremium;
                Phrase rpSA = new Phrase(RowSA, font);
                table.addCell(rpSA);

            }
            Paragraph paragraph = new Paragraph();
            paragraph.add(table);
            document.add(paragraph);

            String extStorageDirectory1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            // Points at the file just written so the viewer opens this report.
            File file1 = new File(extStorageDirectory1, "PremDue.pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Uri pdfURI = FileProvider.getUriForFile(activity_report.this,
                    getApplicationContext().getPackageName() + ".provider",
                    file1);
            intent.setDataAndType(pdfURI, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);

        } catch (DocumentException ex) {
            Log.e("PDFCreator", "DocumentException:" + ex);
        } catch (IOException ioException) {
            Log.e("PDFCreator", "ioException:" + ioException);
        } finally {
            document.close();
        }
    }



    /**
     * Writes lapsed policies with next-due dates between sDT and eDT to the fixed file
     * LapsedDues.pdf and opens it like the other file-based methods, using the same four-column
     * layout and flat tax as the premium-due method.
     */
    private void ShowLapsedDue1()  {

        Document document = new Document(PageSize.A4);
        try {
            String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            File dir = new File(extStorageDirectory);
            if (dir.exists() == false) {
                dir.mkdirs();
            }

            Log.d("PDFCreator", "PDF Path: " + extStorageDirectory);

            // A fixed name, so each run replaces the previous lapsed file.
            File file = new File(dir, "LapsedDues.pdf");
            if (file.exists()) {
                file.delete();
            }
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(file));

            document.open();
            PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
            ColumnText ct = new ColumnText(cb);
            Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
            HeaderFooter footer = new HeaderFooter(Header, false);
            footer.setBorder(Rectangle.NO_BORDER);
            footer.setBorder(Rectangle.BOTTOM);
            document.setHeader(footer);
            document.open();
            Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
            // The title drawn here is the same text as the premium-due report.
            ct.setSimpleColumn(new Phrase("PREMIUM DUE LIST", reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
            ct.go();
            document.add(new Phrase("\n\n"));

            Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
            headerFont.setColor(Color.WHITE);
            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
            cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellInsurdName);
            float[] columnswidths = {2.5f, 2.5f, 2.5f, 2.5f,};
            table.setWidths(columnswidths);

            Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
            PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY DETAILS", headerFont));
            cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPolcy);

            PdfPCell cellPlan = new PdfPCell(new Phrase("PLAN DETAILS", headerFont));
            cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPlan);

            PdfPCell cellDefPreium = new PdfPCell(new Phrase("PREMIUM", headerFont));
            cellDefPreium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
            cellDefPreium.setBorderColor(Color.getHSBColor(200, 33, 60));
            cellDefPreium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellDefPreium);


            table.setHeaderRows(1);

            // SQLite's LIKE is case-insensitive for ASCII, so 'lapsed' also matches 'Lapsed' or
            // 'LAPSED'; without wildcards it otherwise matches the whole value only.
            String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where sStatus like 'lapsed' " +
                    "and sFUP >=" + sDT +
                    " and sFUP<=" + eDT +
                    " order by CAST(PolicyNo as INTEGER) asc";

            SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
            Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
            String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
            String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
            String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
            String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
            String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
            String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
            String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
            String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
            String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
            String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
            String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

            while (gnrlCursor.moveToNext()) {
                String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                String DOC = gnrlCursor.getString(2).toString().replace(".0", "");

                // Converted to dd/MM/yyyy for display; blank or masked values print as a space.
                if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                    DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                } else {
                    DOC = " ";
                }

                String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                    FUP = FUP.toString().substring(6, 8) + "/" + FUP.toString().substring(4, 6) + "/" + FUP.toString().substring(0, 4);
                } else {
                    FUP = " ";
                }

                String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                String Mobile = "";
                if (gnrlCursor.getString(15) != null) {
                    Mobile = gnrlCursor.getString(15).toString().replace(".0", "");
                }

                // add rows.. the text in each cell is a string....
                String RowNIS = InsurdName + "\n" + "\nMob: " + Mobile + "\n";
                Phrase rpNIS = new Phrase(RowNIS, font);
                table.addCell(rpNIS);

                String RowDetail = "Policy No.: " + PolNo + "\nDOC       : " + DOC + "\nFUP       : " + FUP;
                Phrase rpDet = new Phrase(RowDetail, font);
                table.addCell(rpDet);

                String RowPlanDet = "Plan/Term   : " + Plan + "/" + Term + "\nSum Assured : " + sSum + "\nMode        : " + Mode;
                Phrase rpPlanDet = new Phrase(RowPlanDet, font);
                table.addCell(rpPlanDet);

                //Calculate TAX Amount at a flat 2.25%
                String strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * 2.25 / 100));
                //--Premium and tax amt (Net Premium)
                String strNetPremium = String.valueOf(Double.valueOf(Premium) + Double.valueOf(strTaxAmt));


                // Tax and net premium follow the same 2.25% rule as the premium-due method, for
                // example 5000 giving tax 113 (112.5 rounded up) and net "5113.0".
                String RowSA = "Premium   : " + Premium + "\nTax       : " + strTaxAmt + "\nNet Prem. : " + strNetPremium;
                Phrase rpSA = new Phrase(RowSA, font);
                table.addCell(rpSA);

            }


            Paragraph paragraph = new Paragraph();
            paragraph.add(table);
            document.add(paragraph);


            String extStorageDirectory1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            // Same file as written above, opened through the FileProvider URI.
            File file1 = new File(extStorageDirectory1, "LapsedDues.pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Uri pdfURI = FileProvider.getUriForFile(activity_report.this,
                    getApplicationContext().getPackageName() + ".provider",
                    file1);
            intent.setDataAndType(pdfURI, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);

        } catch (DocumentException ex) {
            Log.e("PDFCreator", "DocumentException:" + ex);
        } catch (IOException ioException) {
            Log.e("PDFCreator", "ioException:" + ioException);
        } finally {
            document.close();
        }
    }

    ////////////////////////////////Outstanding Dues////////////////////////////

    class ShowOustandingDue extends AsyncTask<String, String, String>{
        /**
         * Runs on the UI thread before the background work; showDialog(0) goes through
         * onCreateDialog, which reads the flag set just before execute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);          //start Progress bar dialog
        }

        /**
         * Builds the outstanding-dues PDF on a worker thread. The inner try handles PDF and I/O
         * errors by logging them; the outer try catches every other exception, such as a NULL
         * column or an unparsable number, and shows its message in a toast.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                Document document = new Document(PageSize.A4);
                try {
                    // Saves under a folder inside the public Documents directory; if mkdirs fails
                    // only a log line is written and the later FileOutputStream raises the error.
                    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                    if (!mediaStorageDir.exists()) {
                        if (!mediaStorageDir.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // The name carries the current time in milliseconds, so each run writes a new
                    // file and earlier reports are kept.
                    File imageFile = new File(mediaStorageDir.getPath() + File.separator + "OutStanding" + System.currentTimeMillis() + ".pdf");
                    // Only the bare file name, without its folder, is handed to activity_pdf.
                    String strFileName = imageFile.getName();

                    try {
                        // Creates an empty file up front; the PdfWriter below opens its own
                        // stream, which truncates and rewrites it.
                        imageFile.createNewFile();
                        FileOutputStream fos = new FileOutputStream(imageFile);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }

                    // The writer's stream is the one that receives the PDF; closing the document
                    // closes it.
                    PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(imageFile));

                    document.open();
                    PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
                    ColumnText ct = new ColumnText(cb);
                    Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                    HeaderFooter footer = new HeaderFooter(Header, false);
                    footer.setBorder(Rectangle.NO_BORDER);
                    footer.setBorder(Rectangle.BOTTOM);
                    document.setHeader(footer);
                    document.open();
                    Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
                    // Title drawn at the same absolute spot as the other reports.
                    ct.setSimpleColumn(new Phrase("OUTSTANDING DUE LIST", reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                    ct.go();
                    document.add(new Phrase("\n\n"));

                    Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
                    headerFont.setColor(Color.WHITE);
                    // Four columns, with rows added four cells at a time in the loop below.
                    PdfPTable table = new PdfPTable(4);
                    table.setWidthPercentage(100);

                    PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
                    cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellInsurdName);
                    float[] columnswidths = {2.5f, 2.5f, 2.5f, 2.5f,};
                    table.setWidths(columnswidths);

                    Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
                    PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY DETAILS", headerFont));
                    cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPolcy);

                    PdfPCell cellPlan = new PdfPCell(new Phrase("PLAN DETAILS", headerFont));
                    cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPlan);

                    PdfPCell cellDefPreium = new PdfPCell(new Phrase("PREMIUM", headerFont));
                    cellDefPreium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellDefPreium.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellDefPreium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellDefPreium);


                    table.setHeaderRows(1);

                    // Besides the in-force and mode filters, excludes mode 'S.S.S' and rows with
                    // no positive sFUP or sMaturity. Here eDT holds the earlier bound and sDT the
                    // later one, so for 15/08/2024 it keeps sFUP from 20240215 to 20240715.
                    String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') and sMode!='S.S.S' and sFUP>0 and sMaturity>0 " +
                                        "and sFUP >=" + eDT + " and sFUP<=" + sDT +
                                        " order by CAST(PolicyNo as INTEGER) asc";

                    SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
                    Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
                    String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
                    String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
                    String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
                    String iDOB = String.valueOf(gnrlCursor.getColumnIndexOrThrow("DOB"));
                    String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
                    String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
                    String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
                    String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
                    String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
                    String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
                    String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
                    String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

                    // One row per policy with a next-due date in the window; an empty window
                    // leaves just the header row.
                    while (gnrlCursor.moveToNext()) {
                        String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                        String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                        String DOC = gnrlCursor.getString(2).toString().replace(".0", "");
                        // Date of birth at position 3; reformatted below like DOC.
                        String strDOB = gnrlCursor.getString(3).toString().replace(".0", "");
                        if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                            DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                        } else {
                            DOC = " ";
                        }
                        String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                        if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                            FUP = FUP.toString().substring(6, 8) + "/" + FUP.toString().substring(4, 6) + "/" + FUP.toString().substring(0, 4);
                        } else {
                            FUP = " ";
                        }
                        String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                        String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                        String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                        String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                        String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                        String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                        // "19800115" becomes "15/01/1980"; shorter or masked values print as a
                        // space.
                        if (strDOB.length() >= 8 && strDOB.equals("__/__/____") == false) {
                            strDOB = strDOB.toString().substring(6, 8) + "/" + strDOB.toString().substring(4, 6) + "/" + strDOB.toString().substring(0, 4);
                        } else {
                            strDOB = " ";
                        }

                        String Mobile = "";
                        if (gnrlCursor.getString(15) != null) {
                            Mobile = gnrlCursor.getString(15).toString().replace(".0", "");
                        }

                        // add rows.. the text in each cell is a string....
                        String RowNIS = InsurdName + "\n" + "\nDOB: " + strDOB + "\nMob: " + Mobile + "\n";
                        // Name, birth date and mobile stacked in the first cell.
                        Phrase rpNIS = new Phrase(RowNIS, font);
                        table.addCell(rpNIS);

                        String RowDetail = "Policy No.: " + PolNo + "\nDOC       : " + DOC + "\nFUP       : " + FUP;
                        Phrase rpDet = new Phrase(RowDetail, font);
                        table.addCell(rpDet);

                        String RowPlanDet = "Plan/Term   : " + Plan + "/" + Term + "\nSum Assured : " + sSum + "\nMode        : " + Mode;
                        Phrase rpPlanDet = new Phrase(RowPlanDet, font);
                        table.addCell(rpPlanDet);

                        //Calculate TAX Amount
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // Today's date in yyyy-MM-dd, reformatted to yyyyMMdd on the next line;
                        // only its first four characters are used below.
                        String currentDateandTime = sdf.format(new Date());
                        String strCurrDate = currentDateandTime.substring(0,4)+currentDateandTime.substring(5,7)+currentDateandTime.substring(8,10);

                        // The year is read from DOC after it was reformatted to dd/MM/yyyy; with
                        // the slashes removed, characters 4 to 7 are the year. A DOC blanked to "
                        // " has no such characters and counts as an earlier year (later-year rate).
                        int prevYear = DOC.trim().isEmpty() ? 0 : Integer.valueOf(DOC.replace("/", "").trim().substring(4, 8));

                        int CurrYear = Integer.valueOf(strCurrDate.substring(0, 4));
                        // Whole calendar years between the commencement year and now: DOC
                        // "15/08/2024" in 2025 gives 1, in 2024 gives 0. A policy from December
                        // counts as year 1 from the following January.
                        int PolicyYear = CurrYear - prevYear;

                        double icolFirstYr=0,icolSecondYr=0;
                        // PlanNo is bound as a parameter instead of concatenated, so the plan text
                        // is passed to SQLite as a value.
                        String cQry = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
                        SQLiteDatabase RDB = dbhelper.getReadableDatabase();
                        Cursor RCur1 =RDB.rawQuery(cQry, new String[]{Plan});
                        int icolFirstYr1=RCur1.getColumnIndexOrThrow("FirstYr");
                        int icolSecondYr1=RCur1.getColumnIndexOrThrow("SecondYr");
                        // Without a row for the plan both rates stay 0 and the tax comes out as
                        // "0". The two column indexes above serve only as a check that the columns
                        // exist.
                        if (RCur1.moveToFirst()) {
                            icolFirstYr=Double.valueOf(RCur1.getString(0).toString());
                            icolSecondYr=Double.valueOf(RCur1.getString(1).toString());
                        }
                        RCur1.close();
                        String strTaxAmt;
                        // Year 0 uses FirstYr and later years use SecondYr; a zero rate gives "0"
                        // directly.
                        if ( PolicyYear >= 1) {
                            if ( icolSecondYr == 0 ) {
                                strTaxAmt = "0";
                            }
                            else {
                                // Premium times the percentage, rounded to the nearest whole
                                // number: 5000 at 4.5 gives 225, and 1234 at 4.5 gives 55.53,
                                // rounded to 56.
                                strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolSecondYr / 100));
                            }
                        } else {
                            if ( icolFirstYr == 0 ) {
                                strTaxAmt = "0";
                            }
                            else {
                                strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolFirstYr / 100));
                            }
                        }

                        //--Premium and tax amt (Net Premium)
                        String strNetPremium = String.valueOf(Double.valueOf(Premium) + Double.valueOf(strTaxAmt));

                        // Net premium is the premium plus the rounded tax, printed from a double,
                        // for example "5225.0".
                        String RowSA = "Premium   : " + Premium + "\nTax       : " + strTaxAmt + "\nNet Prem. : " + strNetPremium;
                        Phrase rpSA = new Phrase(RowSA, font);
                        table.addCell(rpSA);

                    }
                    Paragraph paragraph = new Paragraph();
                    paragraph.add(table);
                    document.add(paragraph);

                    // Closed before the viewer starts so the file on disk is complete when
                    // activity_pdf reads it.
                    document.close();
                    Intent intentpdf = new Intent(activity_report.this, activity_pdf.class);   //CallActivity -- Viewer Activity
                    // The viewer receives only the file name under the key "FlagReport".
                    intentpdf.putExtra("FlagReport", strFileName);
                    startActivity(intentpdf);

                } catch (DocumentException ex) {
                    Log.e("PDFCreator", "DocumentException:" + ex);
                } catch (IOException ioException) {
                    Log.e("PDFCreator", "ioException:" + ioException);
                } finally {
                    // Runs on every path; after the close above it does nothing.
                    document.close();
                }
            }
            catch (Exception e) {
                // Catches the exceptions the inner handlers don't, for example a
                // NullPointerException from a NULL column or a NumberFormatException from a
                // non-numeric premium.
                Log.e("Error: ", e.getMessage());
                // The toast must be posted to the UI thread because this code runs in
                // doInBackground.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show());
            }


            // The result is unused; onPostExecute only dismisses the dialog.
            return null;
        }

        /**
         * Expects the first value to be an integer string; a non-numeric value would throw
         * NumberFormatException on the UI thread.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        /**
         * Dismisses the dialog with id 0 once the background work ends, whether it succeeded or
         * failed.
         */
        @Override
        protected void onPostExecute(String s) {
            dismissDialog(progress_bar_type);
        }
    }

    //////////////////////////////Background Progress Dialog/////////////////////////////////////////////////
    class ShowLapsedDue extends AsyncTask<String, String, String>{
        /**
         * Shows the progress dialog before the lapsed query starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);          //start Progress bar dialog
        }

        /**
         * Builds the lapsed-dues PDF on a worker thread with the same file, header, table and tax
         * steps as the outstanding report; only the file prefix, title and filter differ.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                Document document = new Document(PageSize.A4);
                try {
                    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                    if (!mediaStorageDir.exists()) {
                        if (!mediaStorageDir.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // The timestamp suffix gives names like LapsedDues1723700000000.pdf, so
                    // repeated runs don't overwrite each other.
                    File imageFile = new File(mediaStorageDir.getPath() + File.separator + "LapsedDues" + System.currentTimeMillis() + ".pdf");
                    String strFileName = imageFile.getName();

                    try {
                        imageFile.createNewFile();
                        FileOutputStream fos = new FileOutputStream(imageFile);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }

                    PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(imageFile));

                    document.open();
                    PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
                    ColumnText ct = new ColumnText(cb);
                    Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                    HeaderFooter footer = new HeaderFooter(Header, false);
                    footer.setBorder(Rectangle.NO_BORDER);
                    footer.setBorder(Rectangle.BOTTOM);
                    document.setHeader(footer);
                    document.open();
                    Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
                    // This title differs from the premium-due title used by the file-based lapsed
                    // method.
                    ct.setSimpleColumn(new Phrase("LAPSED DUE LIST", reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                    ct.go();
                    document.add(new Phrase("\n\n"));

                    Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
                    headerFont.setColor(Color.WHITE);
                    PdfPTable table = new PdfPTable(4);
                    table.setWidthPercentage(100);

                    PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
                    cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellInsurdName);
                    float[] columnswidths = {2.5f, 2.5f, 2.5f, 2.5f,};
                    table.setWidths(columnswidths);

                    Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
                    PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY DETAILS", headerFont));
                    cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPolcy);

                    PdfPCell cellPlan = new PdfPCell(new Phrase("PLAN DETAILS", headerFont));
                    cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPlan);

                    PdfPCell cellDefPreium = new PdfPCell(new Phrase("PREMIUM", headerFont));
                    cellDefPreium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellDefPreium.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellDefPreium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellDefPreium);


                    table.setHeaderRows(1);

                    // Only an upper bound is applied: lapsed policies with positive sFUP and
                    // sMaturity whose next due date is on or before today (eDT). LIKE matches the
                    // status regardless of ASCII case.
                    String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies where sStatus like 'lapsed' and sFUP>0 and sMaturity>0 " +
                            "and sFUP <=" + eDT +
                            "  order by CAST(PolicyNo as INTEGER) asc";

                    SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
                    Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
                    String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
                    String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
                    String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
                    String iDOB = String.valueOf(gnrlCursor.getColumnIndexOrThrow("DOB"));
                    String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
                    String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
                    String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
                    String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
                    String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
                    String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
                    String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
                    String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

                    // Each lapsed policy adds four cells, keeping the four-column rows aligned.
                    while (gnrlCursor.moveToNext()) {
                        String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                        String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                        String DOC = gnrlCursor.getString(2).toString().replace(".0", "");
                        String strDOB = gnrlCursor.getString(3).toString().replace(".0", "");
                        if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                            DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                        } else {
                            DOC = " ";
                        }
                        String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                        if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                            FUP = FUP.toString().substring(6, 8) + "/" + FUP.toString().substring(4, 6) + "/" + FUP.toString().substring(0, 4);
                        } else {
                            FUP = " ";
                        }
                        String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                        String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                        String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                        String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                        // Premium text must parse as a double for the tax step below; "1500"
                        // works, while an empty string throws NumberFormatException and ends the
                        // report through the outer catch.
                        String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                        String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                        if (strDOB.length() >= 8 && strDOB.equals("__/__/____") == false) {
                            strDOB = strDOB.toString().substring(6, 8) + "/" + strDOB.toString().substring(4, 6) + "/" + strDOB.toString().substring(0, 4);
                        } else {
                            strDOB = " ";
                        }

                        String Mobile = "";
                        if (gnrlCursor.getString(15) != null) {
                            Mobile = gnrlCursor.getString(15).toString().replace(".0", "");
                        }

                        // add rows.. the text in each cell is a string....
                        String RowNIS = InsurdName + "\n" + "\nDOB: " + strDOB + "\nMob: " + Mobile + "\n";
                        Phrase rpNIS = new Phrase(RowNIS, font);
                        table.addCell(rpNIS);

                        String RowDetail = "Policy No.: " + PolNo + "\nDOC       : " + DOC + "\nFUP       : " + FUP;
                        Phrase rpDet = new Phrase(RowDetail, font);
                        table.addCell(rpDet);

                        String RowPlanDet = "Plan/Term   : " + Plan + "/" + Term + "\nSum Assured : " + sSum + "\nMode        : " + Mode;
                        Phrase rpPlanDet = new Phrase(RowPlanDet, font);
                        table.addCell(rpPlanDet);

                        //Calculate TAX Amount
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String currentDateandTime = sdf.format(new Date());
                        String strCurrDate = currentDateandTime.substring(0,4)+currentDateandTime.substring(5,7)+currentDateandTime.substring(8,10);

                        // Needs DOC in dd/MM/yyyy form: the year is characters 4 to 7 once the
                        // slashes are removed. A DOC blanked to " " counts as an earlier year.
                        int prevYear = DOC.trim().isEmpty() ? 0 : Integer.valueOf(DOC.replace("/", "").trim().substring(4, 8));

                        int CurrYear = Integer.valueOf(strCurrDate.substring(0, 4));
                        // Year difference that selects the tax rate; with prevYear 0 from a blank
                        // DOC it equals the current year and the second-year rate applies.
                        int PolicyYear = CurrYear - prevYear;

                        double icolFirstYr=0,icolSecondYr=0;
                        String cQry = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
                        SQLiteDatabase RDB = dbhelper.getReadableDatabase();
                        // Looks up the rate pair for this plan; each row opens another readable
                        // database reference from the helper.
                        Cursor RCur1 =RDB.rawQuery(cQry, new String[]{Plan});
                        int icolFirstYr1=RCur1.getColumnIndexOrThrow("FirstYr");
                        int icolSecondYr1=RCur1.getColumnIndexOrThrow("SecondYr");
                        if (RCur1.moveToFirst()) {
                            icolFirstYr=Double.valueOf(RCur1.getString(0).toString());
                            icolSecondYr=Double.valueOf(RCur1.getString(1).toString());
                        }
                        RCur1.close();
                        String strTaxAmt;
                        // PolicyYear of 1 or more uses SecondYr; 0 or a negative value, such as a
                        // commencement year in the future, uses FirstYr.
                        if ( PolicyYear >= 1) {
                            if ( icolSecondYr == 0 ) {
                                strTaxAmt = "0";
                            }
                            else {
                                strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolSecondYr / 100));
                            }
                        } else {
                            if ( icolFirstYr == 0 ) {
                                strTaxAmt = "0";
                            }
                            else {
                                strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolFirstYr / 100));
                            }
                        }

                        //--Premium and tax amt (Net Premium)
                        String strNetPremium = String.valueOf(Double.valueOf(Premium) + Double.valueOf(strTaxAmt));

                        String RowSA = "Premium   : " + Premium + "\nTax       : " + strTaxAmt + "\nNet Prem. : " + strNetPremium;
                        Phrase rpSA = new Phrase(RowSA, font);
                        table.addCell(rpSA);

                    }
                    Paragraph paragraph = new Paragraph();
                    paragraph.add(table);
                    document.add(paragraph);

                    // Closing here finishes the file before activity_pdf is started with its name.
                    document.close();
                    Intent intentpdf = new Intent(activity_report.this, activity_pdf.class);   //CallActivity -- Viewer Activity
                    intentpdf.putExtra("FlagReport", strFileName);
                    startActivity(intentpdf);

                } catch (DocumentException ex) {
                    Log.e("PDFCreator", "DocumentException:" + ex);
                } catch (IOException ioException) {
                    Log.e("PDFCreator", "ioException:" + ioException);
                } finally {
                    document.close();
                }
            }
            catch (Exception e) {
                // Shows the exception message as a toast through the UI thread; the file may
                // already exist on disk in a partial state.
                Log.e("Error: ", e.getMessage());
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show());
            }


            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs after doInBackground returns, including after a caught failure.
            dismissDialog(progress_bar_type);
        }
    }


    //////////////////////////////Background Progress Dialog/////////////////////////////////////////////////
    class ShowPolicyList extends AsyncTask<String, String, String>{
        /**
         * Shows the progress dialog before the status list is built.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);          //start Progress bar dialog
        }

        /**
         * Builds a status-filtered policy list on a worker thread; the status and title come from
         * sPolicyList, set by the click handler before execute.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                Document document = new Document(PageSize.A4);
                try {
                    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                    if (!mediaStorageDir.exists()) {
                        if (!mediaStorageDir.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // New time-stamped file per run, prefixed PolicyList whatever status is
                    // chosen.
                    File imageFile = new File(mediaStorageDir.getPath() + File.separator + "PolicyList" + System.currentTimeMillis() + ".pdf");
                    String strFileName = imageFile.getName();

                    try {
                        imageFile.createNewFile();
                        FileOutputStream fos = new FileOutputStream(imageFile);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }

                    PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(imageFile));

                    document.open();
                    PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
                    ColumnText ct = new ColumnText(cb);
                    // Defaults used if sPolicyList matches none of the checks below: an "INFORCE"
                    // title with an empty status filter.
                    String PolicyList = "INFORCE POLICY LIST",strStatus = "";

                    // The == tests compare references; they match because sPolicyList is assigned
                    // from the same string literals in the click handler, and identical literals
                    // share one interned instance.
                    if (sPolicyList == "Inforce Policy") {
                        strStatus="Inforce";
                        PolicyList = "INFORCE POLICY LIST";
                    }
                    if (sPolicyList == "Matured Policy") {
                        strStatus="Matured";
                        PolicyList = "MATURED POLICY LIST";
                    }
                    if (sPolicyList == "Death Claim Policy") {
                        strStatus="Death Claim";
                        PolicyList = "DEATH CLAIM POLICY LIST";
                    }
                    // The menu text "Paid-Up Policy" maps to the stored status 'Reduced Paid-up';
                    // the query needs the exact stored spelling.
                    if (sPolicyList == "Paid-Up Policy") {
                        strStatus="Reduced Paid-up";
                        PolicyList = "PAID UP POLICY LIST";
                    }
                    if (sPolicyList == "Surrender Policy") {
                        strStatus="Surrender";
                        PolicyList = "SURRENDER POLICY LIST";
                    }

                    // Built from the License fields after the first open(), like the other
                    // reports.
                    Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                    HeaderFooter footer = new HeaderFooter(Header, false);
                    footer.setBorder(Rectangle.NO_BORDER);
                    footer.setBorder(Rectangle.BOTTOM);
                    document.setHeader(footer);
                    document.open();
                    Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
                    ct.setSimpleColumn(new Phrase(PolicyList, reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                    ct.go();
                    document.add(new Phrase("\n\n"));

                    Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
                    headerFont.setColor(Color.WHITE);
                    PdfPTable table = new PdfPTable(4);
                    table.setWidthPercentage(100);

                    PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
                    cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellInsurdName);
                    float[] columnswidths = {2.5f, 2.5f, 2.5f, 2.5f,};
                    table.setWidths(columnswidths);

                    Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
                    PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY DETAILS", headerFont));
                    cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPolcy);

                    PdfPCell cellPlan = new PdfPCell(new Phrase("PLAN DETAILS", headerFont));
                    cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPlan);

                    PdfPCell cellDefPreium = new PdfPCell(new Phrase("PREMIUM", headerFont));
                    cellDefPreium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellDefPreium.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellDefPreium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellDefPreium);


                    table.setHeaderRows(1);

                    // The status is placed inside quotes in the SQL text; its values come only
                    // from the fixed literals above. No date bounds are applied, so the list
                    // covers all policies with that status.
                    String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  " +
                            "Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from " +
                            "Policies where sStatus='" + strStatus + "'" +
                            " order by CAST(PolicyNo as INTEGER) asc";

                    SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
                    Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
                    String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
                    String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
                    String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
                    String iDOB = String.valueOf(gnrlCursor.getColumnIndexOrThrow("DOB"));
                    String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
                    String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
                    String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
                    String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
                    String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
                    String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
                    String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
                    String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

                    // Rows are numbered by policy number; each adds name, policy, plan and premium
                    // cells.
                    while (gnrlCursor.moveToNext()) {
                        String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                        String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                        String DOC = gnrlCursor.getString(2).toString().replace(".0", "");
                        String strDOB = gnrlCursor.getString(3).toString().replace(".0", "");
                        if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                            DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                        } else {
                            DOC = " ";
                        }
                        String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                        if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                            FUP = FUP.toString().substring(6, 8) + "/" + FUP.toString().substring(4, 6) + "/" + FUP.toString().substring(0, 4);
                        } else {
                            FUP = " ";
                        }
                        String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                        String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                        String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                        String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                        String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                        String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                        if (strDOB.length() >= 8 && strDOB.equals("__/__/____") == false) {
                            strDOB = strDOB.toString().substring(6, 8) + "/" + strDOB.toString().substring(4, 6) + "/" + strDOB.toString().substring(0, 4);
                        } else {
                            strDOB = " ";
                        }

                        String Mobile = "";
                        if (gnrlCursor.getString(15) != null) {
                            Mobile = gnrlCursor.getString(15).toString().replace(".0", "");
                        }

                        // add rows.. the text in each cell is a string....
                        String RowNIS = InsurdName + "\n" + "\nDOB: " + strDOB + "\nMob: " + Mobile + "\n";
                        Phrase rpNIS = new Phrase(RowNIS, font);
                        table.addCell(rpNIS);

                        String RowDetail = "Policy No.: " + PolNo + "\nDOC       : " + DOC + "\nFUP       : " + FUP;
                        Phrase rpDet = new Phrase(RowDetail, font);
                        table.addCell(rpDet);

                        String RowPlanDet = "Plan/Term   : " + Plan + "/" + Term + "\nSum Assured : " + sSum + "\nMode        : " + Mode;
                        Phrase rpPlanDet = new Phrase(RowPlanDet, font);
                        table.addCell(rpPlanDet);

                        //Calculate TAX Amount
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String currentDateandTime = sdf.format(new Date());
                        String strCurrDate = currentDateandTime.substring(0,4)+currentDateandTime.substring(5,7)+currentDateandTime.substring(8,10);

                        // The year comes from the reformatted DOC, characters 4 to 7 after the
                        // slashes are removed. A DOC blanked to " " counts as an earlier year.
                        int prevYear = DOC.trim().isEmpty() ? 0 : Integer.valueOf(DOC.replace("/", "").trim().substring(4, 8));

                        int CurrYear = Integer.valueOf(strCurrDate.substring(0, 4));
                        // Same calendar-year rule as the other tasks: current year minus the
                        // commencement year taken from the reformatted DOC.
                        int PolicyYear = CurrYear - prevYear;

                        double icolFirstYr=0,icolSecondYr=0;
                        String cQry = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
                        SQLiteDatabase RDB = dbhelper.getReadableDatabase();
                        Cursor RCur1 =RDB.rawQuery(cQry, new String[]{Plan});
                        int icolFirstYr1=RCur1.getColumnIndexOrThrow("FirstYr");
                        int icolSecondYr1=RCur1.getColumnIndexOrThrow("SecondYr");
                        if (RCur1.moveToFirst()) {
                            icolFirstYr=Double.valueOf(RCur1.getString(0).toString());
                            icolSecondYr=Double.valueOf(RCur1.getString(1).toString());
                        }
                        RCur1.close();
                        String strTaxAmt;
                        // Chooses between the plan's first-year and later-year rates; a missing
                        // plan row leaves both at 0 and the tax at "0".
                        if ( PolicyYear >= 1) {
                            if ( icolSecondYr == 0 ) {
                                strTaxAmt = "0";
                            }
                            else {
                                strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolSecondYr / 100));
                            }
                        } else {
                            if ( icolFirstYr == 0 ) {
                                strTaxAmt = "0";
                            }
                            else {
                                strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolFirstYr / 100));
                            }
                        }

                        //--Premium and tax amt (Net Premium)
                        String strNetPremium = String.valueOf(Double.valueOf(Premium) + Double.valueOf(strTaxAmt));

                        String RowSA = "Premium   : " + Premium + "\nTax       : " + strTaxAmt + "\nNet Prem. : " + strNetPremium;
                        Phrase rpSA = new Phrase(RowSA, font);
                        table.addCell(rpSA);

                    }
                    Paragraph paragraph = new Paragraph();
                    paragraph.add(table);
                    document.add(paragraph);

                    // Finishes the file before handing its name to activity_pdf.
                    document.close();
                    Intent intentpdf = new Intent(activity_report.this, activity_pdf.class);   //CallActivity -- Viewer Activity
                    intentpdf.putExtra("FlagReport", strFileName);
                    startActivity(intentpdf);

                } catch (DocumentException ex) {
                    Log.e("PDFCreator", "DocumentException:" + ex);
                } catch (IOException ioException) {
                    Log.e("PDFCreator", "ioException:" + ioException);
                } finally {
                    document.close();
                }
            }
            catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show());
            }


            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        protected void onPostExecute(String s) {
            dismissDialog(progress_bar_type);
        }
    }


    /**
     * AsyncTask that writes the premium-due list for the sDT-sDT range entered in the dialog,
     * using the per-plan tax rates instead of the flat rate of the file-based method.
     */
    class ShowPremiumDue extends AsyncTask<String, String, String>{
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Displays the report-progress spinner, since the click handler set the flag to 1 just
        // before execute.
        showDialog(progress_bar_type);          //start Progress bar dialog
    }

    @Override
    protected String doInBackground(String... params) {

        try {
            Document document = new Document(PageSize.A4);
            try {
                File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                if (!mediaStorageDir.exists()) {
                    if (!mediaStorageDir.mkdirs()) {
                        Log.i("TAG", "Can't create directory to save the image");
                    }
                }

                // Time-stamped name prefixed PremDue, written into the public Documents subfolder.
                File imageFile = new File(mediaStorageDir.getPath() + File.separator + "PremDue" + System.currentTimeMillis() + ".pdf");
                String strFileName = imageFile.getName();

                try {
                    imageFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("TAG", "There was an issue saving the image.");
                }

                PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(imageFile));

                document.open();
                PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
                ColumnText ct = new ColumnText(cb);
                Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                HeaderFooter footer = new HeaderFooter(Header, false);
                footer.setBorder(Rectangle.NO_BORDER);
                footer.setBorder(Rectangle.BOTTOM);
                document.setHeader(footer);
                document.open();
                Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
                ct.setSimpleColumn(new Phrase("PREMIUM DUE LIST", reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();
                document.add(new Phrase("\n\n"));

                Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
                headerFont.setColor(Color.WHITE);
                PdfPTable table = new PdfPTable(4);
                table.setWidthPercentage(100);

                PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
                cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
                cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cellInsurdName);
                float[] columnswidths = {2.5f, 2.5f, 2.5f, 2.5f,};
                table.setWidths(columnswidths);

                Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
                PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY DETAILS", headerFont));
                cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
                cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cellPolcy);

                PdfPCell cellPlan = new PdfPCell(new Phrase("PLAN DETAILS", headerFont));
                cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
                cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cellPlan);

                PdfPCell cellDefPreium = new PdfPCell(new Phrase("PREMIUM", headerFont));
                cellDefPreium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                cellDefPreium.setBorderColor(Color.getHSBColor(200, 33, 60));
                cellDefPreium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cellDefPreium);


                table.setHeaderRows(1);

                // Same filter as the file-based premium-due method: in-force, not 'Single' or
                // 'SGL', next due from sDT to eDT inclusive.
                String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity," +
                        "sPolicyStatus,sMobile,sAddress,sNominee,sNomineeRelation from Policies " +
                        "where sStatus='Inforce' and (sMode!='Single' and sMode!='SGL') " +
                        "  and sFUP >=" + sDT +
                        " and sFUP<=" + eDT +
                        " order by CAST(PolicyNo as INTEGER) asc";

                SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
                Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
                String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
                String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
                String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
                String iDOB = String.valueOf(gnrlCursor.getColumnIndexOrThrow("DOB"));
                String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
                String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
                String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
                String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
                String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
                String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
                String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
                String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

                // One four-cell row per due policy, in numeric policy-number order.
                while (gnrlCursor.moveToNext()) {
                    String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                    String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                    String DOC = gnrlCursor.getString(2).toString().replace(".0", "");
                    String strDOB = gnrlCursor.getString(3).toString().replace(".0", "");
                    if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                        DOC = DOC.toString().substring(6, 8) + "/" + DOC.toString().substring(4, 6) + "/" + DOC.toString().substring(0, 4);
                    } else {
                        DOC = " ";
                    }
                    String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                    if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                        FUP = FUP.toString().substring(6, 8) + "/" + FUP.toString().substring(4, 6) + "/" + FUP.toString().substring(0, 4);
                    } else {
                        FUP = " ";
                    }
                    String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                    String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                    String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                    String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                    // A NULL premium makes toString throw here and the outer catch ends the report
                    // with a toast.
                    String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                    String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                    if (strDOB.length() >= 8 && strDOB.equals("__/__/____") == false) {
                        strDOB = strDOB.toString().substring(6, 8) + "/" + strDOB.toString().substring(4, 6) + "/" + strDOB.toString().substring(0, 4);
                    } else {
                        strDOB = " ";
                    }

                    String Mobile = "";
                    if (gnrlCursor.getString(15) != null) {
                        Mobile = gnrlCursor.getString(15).toString().replace(".0", "");
                    }

                    // add rows.. the text in each cell is a string....
                    String RowNIS = InsurdName + "\n" + "\nDOB: " + strDOB + "\nMob: " + Mobile + "\n";
                    Phrase rpNIS = new Phrase(RowNIS, font);
                    table.addCell(rpNIS);

                    String RowDetail = "Policy No.: " + PolNo + "\nDOC       : " + DOC + "\nFUP       : " + FUP;
                    Phrase rpDet = new Phrase(RowDetail, font);
                    table.addCell(rpDet);

                    String RowPlanDet = "Plan/Term   : " + Plan + "/" + Term + "\nSum Assured : " + sSum + "\nMode        : " + Mode;
                    Phrase rpPlanDet = new Phrase(RowPlanDet, font);
                    table.addCell(rpPlanDet);

                    //Calculate TAX Amount
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());
                    String strCurrDate = currentDateandTime.substring(0,4)+currentDateandTime.substring(5,7)+currentDateandTime.substring(8,10);

                    // The year is taken from DOC in dd/MM/yyyy form after the slashes are removed;
                    // a DOC blanked to " " counts as an earlier year.
                    int prevYear = DOC.trim().isEmpty() ? 0 : Integer.valueOf(DOC.replace("/", "").trim().substring(4, 8));

                    int CurrYear = Integer.valueOf(strCurrDate.substring(0, 4));
                    // Year 0 when commencement and today share a calendar year; positive
                    // otherwise.
                    int PolicyYear = CurrYear - prevYear;

                    double icolFirstYr=0,icolSecondYr=0;
                    String cQry = "select FirstYr,SecondYr from PlanServiceTax where PlanNo=?";
                    SQLiteDatabase RDB = dbhelper.getReadableDatabase();
                    Cursor RCur1 =RDB.rawQuery(cQry, new String[]{Plan});
                    int icolFirstYr1=RCur1.getColumnIndexOrThrow("FirstYr");
                    int icolSecondYr1=RCur1.getColumnIndexOrThrow("SecondYr");
                    if (RCur1.moveToFirst()) {
                        icolFirstYr=Double.valueOf(RCur1.getString(0).toString());
                        icolSecondYr=Double.valueOf(RCur1.getString(1).toString());
                    }
                    RCur1.close();
                    String strTaxAmt;
                    // Uses SecondYr from year 1 on and FirstYr in year 0; a zero rate
                    // short-circuits to "0".
                    if ( PolicyYear >= 1) {
                        if ( icolSecondYr == 0 ) {
                            strTaxAmt = "0";
                        }
                        else {
                            strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolSecondYr / 100));
                        }
                    } else {
                        if ( icolFirstYr == 0 ) {
                            strTaxAmt = "0";
                        }
                        else {
                            strTaxAmt = String.valueOf(Math.round(Double.valueOf(Premium) * icolFirstYr / 100));
                        }
                    }

                    //--Premium and tax amt (Net Premium)
                    String strNetPremium = String.valueOf(Double.valueOf(Premium) + Double.valueOf(strTaxAmt));

                    String RowSA = "Premium   : " + Premium + "\nTax       : " + strTaxAmt + "\nNet Prem. : " + strNetPremium;
                    Phrase rpSA = new Phrase(RowSA, font);
                    table.addCell(rpSA);

                }
                Paragraph paragraph = new Paragraph();
                paragraph.add(table);
                document.add(paragraph);

                // Close first, then start activity_pdf with the file name.
                document.close();
                Intent intentpdf = new Intent(activity_report.this, activity_pdf.class);   //CallActivity -- Viewer Activity
                intentpdf.putExtra("FlagReport", strFileName);
                startActivity(intentpdf);

            } catch (DocumentException ex) {
                Log.e("PDFCreator", "DocumentException:" + ex);
            } catch (IOException ioException) {
                Log.e("PDFCreator", "ioException:" + ioException);
            } finally {
                document.close();
            }
        }
        catch (Exception e) {
            // Logs and shows any unexpected exception's message; the message may be null for some
            // exceptions.
            Log.e("Error: ", e.getMessage());
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(),
                    Toast.LENGTH_LONG).show());
        }


        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        pDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    protected void onPostExecute(String s) {
        dismissDialog(progress_bar_type);
    }
}


    ////////////////////////////////////Report//////////////////////////////////
    class ShowPolicyRegister extends AsyncTask<String, String, String>{
        /**
         * Shows the progress dialog before the register query starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);          //start Progress bar dialog
        }

        /**
         * Builds the ten-column register for commencement dates between sDT and eDT from the
         * dialog, writes it to a new time-stamped file and opens activity_pdf.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                Document document = new Document(PageSize.A4);
                try {
                    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");
                    if (!mediaStorageDir.exists()) {
                        if (!mediaStorageDir.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // New name per run, prefixed PolicyRegister.
                    File imageFile = new File(mediaStorageDir.getPath() + File.separator + "PolicyRegister" + System.currentTimeMillis() + ".pdf");
                    String strFileName = imageFile.getName();

                    try {
                        imageFile.createNewFile();
                        FileOutputStream fos = new FileOutputStream(imageFile);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }

                    PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(imageFile));

                    document.open();
                    PdfContentByte cb = pdfWriter.getDirectContent(); // Holds the PDF data
                    ColumnText ct = new ColumnText(cb);
                    Phrase Header = new Phrase(LicenseName + "\n " + LicenseType + "\n" + LicenseAdd2 + "\n" + LicenseMobile + "\n" + LicenseEmail);
                    HeaderFooter footer = new HeaderFooter(Header, false);
                    footer.setBorder(Rectangle.NO_BORDER);
                    footer.setBorder(Rectangle.BOTTOM);
                    document.setHeader(footer);
                    document.open();
                    Font reportFont = FontFactory.getFont("Helvetica", 18, Font.BOLD, Color.BLUE);
                    ct.setSimpleColumn(new Phrase("POLICY REGISTER", reportFont), 40, 710, 555, 700, 10, Element.ALIGN_LEFT);
                    ct.go();
                    document.add(new Phrase("\n\n"));

                    Font headerFont = FontFactory.getFont("Courier", 10, Font.BOLD);
                    headerFont.setColor(Color.WHITE);
                    // Ten columns; the loop below adds exactly ten cells per policy so rows stay
                    // aligned.
                    PdfPTable table = new PdfPTable(10);
                    table.setWidthPercentage(100);

                    PdfPCell cellInsurdName = new PdfPCell(new Phrase("Insured Name", headerFont));
                    cellInsurdName.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellInsurdName.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellInsurdName);
                    // Ten relative widths, one per column; a different count makes setWidths throw
                    // DocumentException, caught below and logged.
                    float[] columnswidths = {2.5f, 1.5f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f};
                    table.setWidths(columnswidths);

                    Font font = FontFactory.getFont("Courier", 8, Font.NORMAL);
                    PdfPCell cellPolcy = new PdfPCell(new Phrase("POLICY", headerFont));
                    cellPolcy.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPolcy.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPolcy);

                    PdfPCell cellDOC = new PdfPCell(new Phrase("D.O.C.", headerFont));
                    cellDOC.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellDOC.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellDOC.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellDOC);

                    PdfPCell cellDUE = new PdfPCell(new Phrase("FUP", headerFont));
                    cellDUE.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellDUE.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellDUE.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellDUE);

                    PdfPCell cellPlan = new PdfPCell(new Phrase("PLN/TRM", headerFont));
                    cellPlan.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPlan.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPlan);

                    PdfPCell cellMode = new PdfPCell(new Phrase("MODE", headerFont));
                    cellMode.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellMode.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellMode.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellMode);

                    PdfPCell cellSA = new PdfPCell(new Phrase("S.A.", headerFont));
                    cellSA.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellSA.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellSA.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellSA);

                    PdfPCell cellPremium = new PdfPCell(new Phrase("PREMIUM", headerFont));
                    cellPremium.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellPremium.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellPremium.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellPremium);

                    PdfPCell cellStatus = new PdfPCell(new Phrase("STATUS", headerFont));
                    cellStatus.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellStatus.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellStatus.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellStatus);

                    PdfPCell cellNominee = new PdfPCell(new Phrase("NOMINEE", headerFont));
                    cellNominee.setBackgroundColor(Color.getHSBColor(200, 33, 60));
                    cellNominee.setBorderColor(Color.getHSBColor(200, 33, 60));
                    cellNominee.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cellNominee);

                    table.setHeaderRows(1);

                    // Selects by commencement date sDOC from sDT to eDT inclusive, with no status
                    // filter, so every status appears in the register.
                    String SQLSelect = "select PolicyNo, InsurdName, sDOC,DOB, Age, sPlan, Term, PPT, sSum,  Premium,sStatus,sMode, sFUP, sMaturity,sPolicyStatus," +
                                       "sMobile,sAddress,sNominee,sNomineeRelation from Policies where sDOC >=" + sDT +
                            " and sDOC<=" + eDT +
                            " order by CAST(PolicyNo as INTEGER) asc";

                    SQLiteDatabase mgnrlDB = dbhelper.getReadableDatabase();
                    Cursor gnrlCursor = mgnrlDB.rawQuery(SQLSelect, null);
                    String iPolicyNo = String.valueOf(gnrlCursor.getColumnIndexOrThrow("PolicyNo"));
                    String iInsurdName = String.valueOf(gnrlCursor.getColumnIndexOrThrow("InsurdName"));
                    String iDOC = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sDOC"));
                    String iDOB = String.valueOf(gnrlCursor.getColumnIndexOrThrow("DOB"));
                    String iPlan = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sPlan"));
                    String iTerm = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Term"));
                    String iSum = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sSum"));
                    String iPremium = String.valueOf(gnrlCursor.getColumnIndexOrThrow("Premium"));
                    String iStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sStatus"));
                    String iPolStatus = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMode"));
                    String iFUP = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sFUP"));
                    // Existence checks for the nominee and mobile columns; the loop reads them by
                    // position 17 and 15.
                    String iNominee = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sNominee"));
                    String iMobile = String.valueOf(gnrlCursor.getColumnIndexOrThrow("sMobile"));

                    while (gnrlCursor.moveToNext()) {
                        String PolNo = gnrlCursor.getString(0).toString().replace(".0", "");
                        String InsurdName = gnrlCursor.getString(1).toString().replace(".0", "");
                        String DOC = gnrlCursor.getString(2).toString().replace(".0", "");
                        String strDOB = gnrlCursor.getString(3).toString().replace(".0", "");
                        // Printed without separators: "20240815" becomes "15082024".
                        if (DOC.length() >= 8 && DOC.equals("__/__/____") == false) {
                            DOC = DOC.toString().substring(6, 8) + "" + DOC.toString().substring(4, 6) + "" + DOC.toString().substring(0, 4);
                        } else {
                            DOC = " ";
                        }
                        // The next-due date uses the same separator-free form.
                        String FUP = gnrlCursor.getString(12).toString().replace(".0", "");
                        if (FUP.length() >= 8 && FUP.equals("__/__/____") == false) {
                            FUP = FUP.toString().substring(6, 8) + "" + FUP.toString().substring(4, 6) + "" + FUP.toString().substring(0, 4);
                        } else {
                            FUP = " ";
                        }
                        String Plan = gnrlCursor.getString(5).toString().replace(".0", "");
                        String Term = gnrlCursor.getString(6).toString().replace(".0", "");
                        String Mode = gnrlCursor.getString(11).toString().replace(".0", "");
                        String sSum = gnrlCursor.getString(8).toString().replace(".0", "");
                        String Premium = gnrlCursor.getString(9).toString().replace(".0", "");
                        String Status = gnrlCursor.getString(10).toString().replace(".0", "");

                        // Nominee may be NULL and then prints as an empty cell.
                        String Nominee = "";
                        if (gnrlCursor.getString(17) != null) {
                            Nominee = gnrlCursor.getString(17).toString().replace(".0", "");
                        }

                        String strMobile = "";
                        if (gnrlCursor.getString(15) != null) {
                            strMobile = gnrlCursor.getString(15).toString().replace(".0", "");
                        }

                        // Birth date in this report does get slashes, "19800115" becoming
                        // "15/01/1980".
                        if (strDOB.length() >= 8 && strDOB.equals("__/__/____") == false) {
                            strDOB = strDOB.toString().substring(6, 8) + "/" + strDOB.toString().substring(4, 6) + "/" + strDOB.toString().substring(0, 4);
                        } else {
                            strDOB = " ";
                        }

                        // add rows.. the text in each cell is a string....
                        String RowNIS = InsurdName + "\n" + "\nDOB: " + strDOB + "\nMob: " + strMobile + "\n";
                        // Name, date of birth and mobile share the first column, so the narrow
                        // data columns that follow hold single values.
                        Phrase rpNIS = new Phrase(RowNIS, font);
                        table.addCell(rpNIS);

                        String RowNo = PolNo;
                        Phrase rpNo = new Phrase(RowNo, font);
                        table.addCell(rpNo);

                        String RowDOC = DOC;
                        Phrase rpDOC = new Phrase(RowDOC, font);
                        table.addCell(rpDOC);

                        String RowFUP = FUP;
                        Phrase rpFUP = new Phrase(RowFUP, font);
                        table.addCell(rpFUP);

                        // Plan and term joined with a slash, such as "814/20".
                        String RowPln = Plan + "/" + Term;
                        Phrase rpPln = new Phrase(RowPln, font);
                        table.addCell(rpPln);

                        String RowMode = Mode;
                        Phrase rpMode = new Phrase(RowMode, font);
                        table.addCell(rpMode);

                        String RowSA = sSum;
                        Phrase rpSA = new Phrase(RowSA, font);
                        table.addCell(rpSA);

                        String RowPremium = Premium;
                        Phrase rpPremium = new Phrase(RowPremium, font);
                        table.addCell(rpPremium);

                        String RowSTA = Status;
                        Phrase rpSAT = new Phrase(RowSTA, font);
                        table.addCell(rpSAT);

                        String RowNominee = Nominee;
                        Phrase rpNominee = new Phrase(RowNominee, font);
                        table.addCell(rpNominee);

                    }
                    Paragraph paragraph = new Paragraph();
                    paragraph.add(table);
                    document.add(paragraph);

                    // Completes the PDF before the viewer is launched with its name.
                    document.close();
                    Intent intentpdf = new Intent(activity_report.this, activity_pdf.class);   //CallActivity -- Viewer Activity
                    intentpdf.putExtra("FlagReport", strFileName);
                    // Starting an activity from doInBackground is allowed because startActivity
                    // doesn't require the UI thread.
                    startActivity(intentpdf);           //Start activity intent


                } catch (DocumentException ex) {
                    Log.e("PDFCreator", "DocumentException:" + ex);
                } catch (IOException ioException) {
                    Log.e("PDFCreator", "ioException:" + ioException);
                } finally {
                    document.close();
                }
            }
            catch (Exception e) {
                // Reports the failure in the log and as a toast on the UI thread; no viewer is
                // started.
                Log.e("Error: ", e.getMessage());
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show());
            }


            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            pDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        protected void onPostExecute(String s) {
            dismissDialog(progress_bar_type);
        }
    }

    ////////////////////////////Hendal dialog box//////////////////////////////////
    public static final int progress_bar_type = 0;
    /**
     * Replaced by every onCreateDialog call; onProgressUpdate and the dismiss in onPostExecute act
     * on the dialog registered for id 0.
     */
    public ProgressDialog pDialog;
    /**
     * Static mode switch read by onCreateDialog: 0 for database setup, 1 for report generation,
     * 999 to return no dialog. The click handlers set it to 1 before each report.
     */
    public static  int DIALOG_Download_PROGRESS;
    /**
     * Managed-dialog factory called by showDialog; the platform calls it only the first time an id
     * is shown and reuses the result afterwards, so the message reflects the flag at that first
     * call.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // A new ProgressDialog is created even on the 999 path, where it is dismissed and
        // discarded.
        pDialog = new ProgressDialog(this);

        // Returning null tells showDialog there is no dialog for this id.
        if (DIALOG_Download_PROGRESS == 999)
        {
            pDialog.dismiss();
            return null;
        }
        else if(DIALOG_Download_PROGRESS == 0) //construct data
        {
            // Spinner for database initialisation; not cancelable, so it stays until dismissed by
            // code.
            pDialog.setMessage("Initialize Database, please wait...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER );
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        }
        else if (DIALOG_Download_PROGRESS == 1)//1=Report
        {
            // The message every report task shows, since the click handlers set the flag to 1
            // before starting one.
            pDialog.setMessage("Please Wait.\nReport Generate in Progress...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER );
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        }
        // Reached only when the flag is neither 0, 1 nor 999; id 0 then gets a horizontal progress
        // bar.
        switch (id) {
            case progress_bar_type: // we set this to 0
                pDialog.setMessage("Updating Policies, please wait...");
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            // Any other id yields no dialog.
            default:
                return null;
        }
    }
}
