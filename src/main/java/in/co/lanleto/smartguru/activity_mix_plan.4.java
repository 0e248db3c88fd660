package in.co.lanleto.smartguru;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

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
 * Activity that builds the product-mix quotation PDF and opens it in activity_pdf. The PDF has a
 * page of plan rows from MixQuot, a cash-flow page from CashFlow with totals, and a summary page.
 */
public class activity_mix_plan extends AppCompatActivity {

    double sPlanPremium;
    int PlanID,PlnAge,PlnTerm,PlnPPT,PlnOption;
    String PlanMode;
    double PlnSum;

    private String glbSglPrem;
 /**
  * Static fields outlive the activity and are shared process-wide. clickFunReport overwrites them
  * on each run.
  */
 public   static String glbPlanId,glbPlanAge,glbPlanTerm,glbPlanPPT,glbPlanFAB,glbPlanLoyalty,glbPlanBonus,glbPlanMatAge,glbPlanDAB,glbPlanSA,glbClientName;
    /**
     * Numeric text, accumulated from 915 rows and printed in the summary as it is.
     */
    public  String  BSAGainAddSum;
    public  double NetGain, BonusLoyalty,FAB,TotBonusLoyalty,TotBSA,BSA;
    /**
     * SBValNet is static, so every instance shares it. The plan loop reads it for plan 916 before
     * the cash-flow loop resets and recomputes it. That NetGain therefore uses the value left by
     * the previous report, or 0 in a fresh process.
     */
    public static float SBValNet,TempSBValNet;
    Boolean FlagSB,FlagAddSA;
    public String sRptDate;

    DBHelper dbhelper;
    private String glbYlyPrem,glbYlyPrem1,glbYlyPrem2;

    /**
     * Click handler for the report. It calls CashFlow once per plan first, then writes the pages
     * in order, then starts the viewer.
     */
    public void clickFunReport(View v) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        sRptDate  = dateFormat.format(date);
        // Index 0 of the split is the year because of the yyyy-MM-dd pattern. It is kept for the
        // plan table's Year column.
        String LStr_Year = sRptDate.split("-")[0].toString();
        // The parts are reordered into day/month/year for every page heading.
        sRptDate=sRptDate.split("-")[2].toString()+"/"+sRptDate.split("-")[1].toString()+"/"+LStr_Year;

        // Any exception not caught inside ends here with no message and no viewer. That includes
        // NumberFormatException from unparsable text, NullPointerException from a NULL column or
        // missing view, ClassCastException and IllegalArgumentException.
        try{
            // These static fields are written on every click. glbPlanBonus, glbPlanLoyalty and
            // glbPlanFAB start as "30" and are overwritten for each plan row below, so they end
            // with the last row's values.
            glbClientName ="Demo Client";
            glbPlanId = String.valueOf(PlanID);
            glbPlanAge = String.valueOf(PlnAge);
            glbPlanTerm = String.valueOf(PlnTerm);
            glbPlanPPT = String.valueOf(PlnPPT);
            // Math.round returns a long, so the sum is stored without decimals: 250000.6 becomes
            // "250001".
            glbPlanSA = String.valueOf(Math.round(PlnSum));
            // Maturity age is entry age plus term, for example 35 + 20 = 55.
            glbPlanMatAge = String.valueOf(PlnAge+PlnTerm);
            glbPlanBonus = String.valueOf(Math.round(30));
            glbPlanLoyalty = String.valueOf(Math.round(30));
            glbPlanFAB =String.valueOf(Math.round(30));
            glbPlanDAB = "Yes";


            // A4 page with 5-point side margins and 30-point top and bottom margins.
            Document document = new Document(PageSize.A4, 5, 5, 30, 30);
            try {
                File file;
                String EnglishFileName = "";
                String path = "";
                // Generate the cash flow of every plan in the mix
                {
                    // The braces keep this block's db and cur apart from the later report queries
                    // that reuse those names. The cast requires the app's Application class to be
                    // ClsPremiumCalculation. Otherwise a ClassCastException ends the report
                    // through the outer catch.
                    ClsPremiumCalculation cls = (ClsPremiumCalculation) getApplicationContext();
                    SQLiteDatabase db = dbhelper.getReadableDatabase();

                    // The loop reads values by position, 0 to 38, so the order of the SELECT list
                    // is what counts. The getColumnIndexOrThrow calls only make a missing column
                    // throw IllegalArgumentException before any row is read.
                    Cursor cur = db.rawQuery("Select PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnDABSum,PlnFlagTR,PlnTRSum,PlnFlagCIR,PlnCIRSum,PlnFlagPWB,PlnFlagADDB,PlnADDBSum,PlnBonus,PlnFAB,PlnLoyalty,PlnGA,PlnPropAge,PlnFlagSB18,PlnFlagSB20,PlnFlagSB22,YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,HlyPrem1,HlyPrem2,QlyPrem,QlyPrem1,QlyPrem2,MlyPrem,MlyPrem1,MlyPrem2,SSSPrem,SSSPrem1,SSSPrem2,SglPrem,SglPrem1,sMode  FROM MixQuot order by PlnSrNo asc", null);
                    int LInt_PlnID = cur.getColumnIndexOrThrow("PlnID");
                    int LInt_PlnTerm = cur.getColumnIndexOrThrow("PlnTerm");
                    int LInt_PlnPPT = cur.getColumnIndexOrThrow("PlnPPT");
                    int LInt_PlnSum = cur.getColumnIndexOrThrow("PlnSum");
                    int LInt_PlnFlagDAB = cur.getColumnIndexOrThrow("PlnFlagDAB");
                    int LInt_PlnDABSum = cur.getColumnIndexOrThrow("PlnDABSum");
                    int LInt_PlnFlagTR = cur.getColumnIndexOrThrow("PlnFlagTR");
                    int LInt_PlnTRSum = cur.getColumnIndexOrThrow("PlnTRSum");
                    int LInt_PlnFlagCIR = cur.getColumnIndexOrThrow("PlnFlagCIR");
                    int LInt_PlnCIRSum = cur.getColumnIndexOrThrow("PlnCIRSum");
                    int LInt_PlnFlagPWB = cur.getColumnIndexOrThrow("PlnFlagPWB");
                    int LInt_PlnADDBSum = cur.getColumnIndexOrThrow("PlnADDBSum");
                    int LInt_PlnADDBSum1 = cur.getColumnIndexOrThrow("PlnADDBSum");
                    int LInt_PlnBonus = cur.getColumnIndexOrThrow("PlnBonus");
                    int LInt_PlnFAB = cur.getColumnIndexOrThrow("PlnFAB");
                    int LInt_PlnLoyalty = cur.getColumnIndexOrThrow("PlnLoyalty");
                    int LInt_PlnGA = cur.getColumnIndexOrThrow("PlnGA");
                    int LInt_PlnPropAge = cur.getColumnIndexOrThrow("PlnPropAge");
                    int LInt_PlnFlagSB18 = cur.getColumnIndexOrThrow("PlnFlagSB18");
                    int LInt_PlnFlagSB20 = cur.getColumnIndexOrThrow("PlnFlagSB20");
                    int LInt_PlnFlagSB22 = cur.getColumnIndexOrThrow("PlnFlagSB22");
                    int LInt_YlyPrem = cur.getColumnIndexOrThrow("YlyPrem");
                    int LInt_YlyPrem1 = cur.getColumnIndexOrThrow("YlyPrem1");
                    int LInt_YlyPrem2 = cur.getColumnIndexOrThrow("YlyPrem2");
                    int LInt_HlyPrem = cur.getColumnIndexOrThrow("HlyPrem");
                    int LInt_HlyPrem1 = cur.getColumnIndexOrThrow("HlyPrem1");
                    int LInt_HlyPrem2 = cur.getColumnIndexOrThrow("HlyPrem2");
                    int LInt_QlyPrem = cur.getColumnIndexOrThrow("QlyPrem");
                    int LInt_QlyPrem1 = cur.getColumnIndexOrThrow("QlyPrem1");
                    int LInt_QlyPrem2 = cur.getColumnIndexOrThrow("QlyPrem2");
                    int LInt_MlyPrem = cur.getColumnIndexOrThrow("MlyPrem");
                    int LInt_MlyPrem1 = cur.getColumnIndexOrThrow("MlyPrem1");
                    int LInt_MlyPrem2 = cur.getColumnIndexOrThrow("MlyPrem2");
                    int LInt_SSSPrem = cur.getColumnIndexOrThrow("SSSPrem");
                    int LInt_SSSPrem1 = cur.getColumnIndexOrThrow("SSSPrem1");
                    int LInt_SSSPrem2 = cur.getColumnIndexOrThrow("SSSPrem2");
                    int LInt_SglPrem = cur.getColumnIndexOrThrow("SglPrem");
                    int LInt_SglPrem1 = cur.getColumnIndexOrThrow("SglPrem1");
                    int LInt_sMode = cur.getColumnIndexOrThrow("sMode");
                    String LStr_PlnID,LStr_PlnTerm,LStr_PlnPPT,LStr_PlnSum,LStr_PlnFlagDAB,LStr_PlnDABSum,LStr_PlnFlagTR,LStr_PlnTRSum,LStr_PlnFlagCIR,LStr_PlnCIRSum,LStr_PlnFlagPWB,LStr_PlnFlagADDB,LStr_PlnADDBSum,LStr_PlnBonus,LStr_PlnFAB,LStr_PlnLoyalty,LStr_PlnGA,LStr_PlnPropAge,LStr_PlnFlagSB18,LStr_PlnFlagSB20,LStr_PlnFlagSB22;
                    int LInt_Sr_No=0;

                    while(cur.moveToNext())
                    {
                        // The replace strips the ".0" that REAL values carry as text, so "20.0"
                        // becomes "20" and parses with Integer.valueOf, while "12.5" stays as it
                        // is. A NULL column makes getString return null, and toString then throws
                        // into the outer catch.
                        LStr_PlnID = cur.getString(0).toString().replace(".0","");
                        LStr_PlnTerm = cur.getString(1).toString().replace(".0","");
                        LStr_PlnPPT = cur.getString(2).toString().replace(".0","");
                        LStr_PlnSum = cur.getString(3).toString().replace(".0","");
                        LStr_PlnFlagDAB = cur.getString(4).toString().replace(".0","");
                        LStr_PlnDABSum = cur.getString(5).toString().replace(".0","");
                        LStr_PlnFlagTR = cur.getString(6).toString().replace(".0","");
                        LStr_PlnTRSum = cur.getString(7).toString().replace(".0","");
                        LStr_PlnFlagCIR = cur.getString(8).toString().replace(".0","");
                        LStr_PlnCIRSum = cur.getString(9).toString().replace(".0","");
                        LStr_PlnFlagPWB = cur.getString(10).toString().replace(".0","");
                        LStr_PlnFlagADDB = cur.getString(11).toString().replace(".0","");
                        LStr_PlnADDBSum = cur.getString(12).toString().replace(".0","");
                        LStr_PlnBonus = cur.getString(13).toString().replace(".0","");
                        LStr_PlnFAB = cur.getString(14).toString().replace(".0","");
                        LStr_PlnLoyalty = cur.getString(15).toString().replace(".0","");
                        LStr_PlnGA = cur.getString(16).toString().replace(".0","");
                        LStr_PlnPropAge = cur.getString(17).toString().replace(".0","");
                        LStr_PlnFlagSB18 = cur.getString(18).toString().replace(".0","");
                        LStr_PlnFlagSB20 = cur.getString(19).toString().replace(".0","");
                        LStr_PlnFlagSB22 = cur.getString(20).toString().replace(".0","");
                        String  LStr_YlyPrem = cur.getString(21).toString().replace(".0","");
                        String  LStr_YlyPrem1 = cur.getString(22).toString().replace(".0","");
                        String  LStr_YlyPrem2 = cur.getString(23).toString().replace(".0","");
                        String LStr_HlyPrem = cur.getString(24).toString().replace(".0","");
                        String LStr_HlyPrem1 = cur.getString(25).toString().replace(".0","");
                        String LStr_HlyPrem2 = cur.getString(26).toString().replace(".0","");
                        String LStr_QlyPrem = cur.getString(27).toString().replace(".0","");
                        String LStr_QlyPrem1 = cur.getString(28).toString().replace(".0","");
                        String LStr_QlyPrem2 = cur.getString(29).toString().replace(".0","");
                        String LStr_MlyPrem = cur.getString(30).toString().replace(".0","");
                        String LStr_MlyPrem1 = cur.getString(31).toString().replace(".0","");
                        String LStr_MlyPrem2 = cur.getString(32).toString().replace(".0","");
                        String LStr_SSSPrem = cur.getString(33).toString().replace(".0","");
                        String LStr_SSSPrem1 = cur.getString(34).toString().replace(".0","");
                        String LStr_SSSPrem2 = cur.getString(35).toString().replace(".0","");
                        String LStr_SglPrem = cur.getString(36).toString().replace(".0","");
                        String LStr_SglPrem1 = cur.getString(37).toString().replace(".0","");
                        String LStr_sMode = cur.getString(38).toString().replace(".0","");

                        // Only the exact text "true" maps to "Yes". "1", "TRUE" or an empty value
                        // all map to "No".
                        LStr_PlnFlagDAB = LStr_PlnFlagDAB.equals("true") ? "Yes":"No";
                        LStr_PlnFlagTR = LStr_PlnFlagTR.equals("true") ? "Yes":"No";

                        LStr_PlnFlagPWB = LStr_PlnFlagPWB.equals("true") ? "Yes":"No";
                        LStr_PlnFlagADDB = LStr_PlnFlagADDB.equals("true") ? "Yes":"No";
                        LStr_PlnBonus  = LStr_PlnBonus.equals("0") ? "0" : LStr_PlnBonus;
                        LStr_PlnGA  = LStr_PlnGA.equals("0") ? "0" : LStr_PlnGA;
                        LStr_PlnFlagTR = LStr_PlnFlagTR.equals("true") ? "Yes":"No";
                        glbYlyPrem = LStr_YlyPrem;
                        // Double.valueOf throws NumberFormatException on empty or non-numeric
                        // text, which ends the report through the outer catch.
                        sPlanPremium = Double.valueOf(LStr_YlyPrem);
                        String Str_Option = "0";
                        // The option comes from the PlanID field, not from this row's PlnID, so
                        // every row follows the same rule. For 832 and 932 the survival-benefit
                        // flags build a digit string: none gives "0", SB18 only "1", SB20 only
                        // "1", SB22 only "3", SB18 with SB20 "12", SB18 with SB22 "13", and all
                        // three "123".
                        if (PlanID == 832 || PlanID == 932) {
                            Str_Option = LStr_PlnFlagSB18.equals("true") ? "1" : "0";
                            Str_Option = LStr_PlnFlagSB20.equals("true") ? (Str_Option.equals("0") ? "1" : Str_Option + "2") : Str_Option;
                            Str_Option = LStr_PlnFlagSB22.equals("true") ? (Str_Option.equals("0") ? "3" : Str_Option + "3") : Str_Option;
                        }
                        // Each later flag overrides the earlier one, so the highest set flag wins.
                        // None gives 1, SB18 gives 2, SB20 gives 3, and SB22 gives 4 even when
                        // SB18 is also set.
                        if (PlanID == 834 || PlanID == 934)
                        {
                            Str_Option = "1";
                            Str_Option = LStr_PlnFlagSB18.equals("true") ? "2" : Str_Option;
                            Str_Option = LStr_PlnFlagSB20.equals("true") ? "3" : Str_Option;
                            Str_Option = LStr_PlnFlagSB22.equals("true") ? "4" : Str_Option;
                        }
                        // The option string is read as a number, so "123" becomes 123 and "0"
                        // becomes 0.
                        PlnOption = Integer.valueOf(Str_Option);



                        // Arguments are positional. PlanID, PlanMode, PlnAge and PlnOption come
                        // from the activity's fields, and the rest from this row. LInt_Sr_No
                        // numbers the rows from 0 in PlnSrNo order.
                        cls.CashFlow(String.valueOf(LInt_Sr_No), PlanID, Integer.valueOf(LStr_PlnTerm), Integer.valueOf(LStr_PlnPPT), PlanMode, Double.valueOf(LStr_PlnSum), PlnAge, LStr_PlnFlagDAB, Double.valueOf(LStr_PlnDABSum), Double.valueOf(LStr_PlnBonus), Double.valueOf(LStr_PlnFAB), Double.valueOf(LStr_PlnFAB), sPlanPremium, Double.valueOf(LStr_YlyPrem), LStr_PlnFlagTR, Double.valueOf(LStr_PlnTRSum), LStr_PlnFlagPWB, glbYlyPrem, 0, Double.valueOf(LStr_YlyPrem), Double.valueOf(LStr_YlyPrem1), Double.valueOf(LStr_YlyPrem2), Double.valueOf(LStr_PlnLoyalty), 0, 0, PlnOption, LStr_PlnFlagADDB, Double.valueOf(LStr_PlnADDBSum));
                        LInt_Sr_No = LInt_Sr_No + 1;

                    }

                    // A failed mkdirs is only logged. The FileOutputStream for PdfWriter then
                    // throws an IOException, which is shown as a toast.
                    File Folder = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF");                        // Folder name
                    if (!Folder.exists()) {
                        if (!Folder.mkdirs()) {
                            Log.i("TAG", "Can't create directory to save the image");
                        }
                    }

                    // The millisecond timestamp gives each report its own name,
                    // MixPlan<millis>.pdf, so earlier reports are kept.
                    EnglishFileName = "MixPlan"+ System.currentTimeMillis() + ".pdf";
                    path = Folder.getPath() + File.separator + EnglishFileName;
                    file = new File(path);

                    try {
                        // An IOException here is only logged, and execution goes on to PdfWriter,
                        // which opens its own stream on the same path.
                        file.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(file);

                        ostream.flush();
                        ostream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("TAG", "There was an issue saving the image.");
                    }
                }

                // This must come before document.open(). The stream truncates the empty file
                // created above. document.close() in the finally block finishes the PDF and closes
                // this stream.
                PdfWriter writer = PdfWriter.getInstance(document,
                        new FileOutputStream(file));

                document.open();
                PdfContentByte cb = writer.getDirectContent();
                ColumnText ct = new ColumnText(cb);

                SQLiteDatabase db = dbhelper.getReadableDatabase();

                // Only the first LicenseDetails row is used. If the table is empty, the header
                // fields keep their defaults, which are the column indexes as text, "0" to "5".
                Cursor cur = db.rawQuery("Select AgentName,AgencyType,Add1,Add2,Mobile,Email from LicenseDetails", null);

                int LInt_AgentName = cur.getColumnIndexOrThrow("AgentName");
                int LInt_AgencyType = cur.getColumnIndexOrThrow("AgencyType");
                int LInt_Add1 = cur.getColumnIndexOrThrow("Add1");
                int LInt_Add2 = cur.getColumnIndexOrThrow("Add2");
                int LInt_Mobile = cur.getColumnIndexOrThrow("Mobile");
                int LInt_Email = cur.getColumnIndexOrThrow("Email");
                String LStr_AgentName = LInt_AgentName+"";
                String LStr_AgencyType = LInt_AgencyType+"";
                String LStr_Add1 = LInt_Add1+"";
                String LStr_Add2 = LInt_Add2+"";
                String LStr_Mobile = LInt_Mobile+"";
                String LStr_Email = LInt_Email+"";

                if(cur.moveToFirst())
                {
                    LStr_AgentName =cur.getString(0).toString();
                    LStr_AgencyType =cur.getString(1).toString();
                    LStr_Add1 =cur.getString(2).toString();
                    LStr_Add2 =cur.getString(3).toString();
                    LStr_Mobile =cur.getString(4).toString();
                    LStr_Email = cur.getString(5).toString();
                }

                Phrase headerPhrase = new Phrase("  "+LStr_AgentName+"\n"+
                        "   "+LStr_AgencyType+"\n"+
                        "   "+LStr_Add1+"\n"+
                        "   "+LStr_Add2+"\n"+
                        "    Mobile :"+ LStr_Mobile+"     Email : "+ LStr_Email);
                HeaderFooter header;
                header = new HeaderFooter(headerPhrase, false);

                header.setBorder(Rectangle.BOX);
                header.setBorderWidth(5);
                header.setBorderColor(Color.getHSBColor(300,25,80));
                header.setBackgroundColor(Color.getHSBColor(302,38,38));

                document.setHeader(header);

                Phrase footerPhrase = new Phrase("Notes:\n"+
                        "1. Bonus is accumulated every year, provided the policy is in full force and paid at the time of maturity or at the time of death whichever is earlier\n"+
                        "2. The above statements are based on certain assumptions which are liable to change as per policies of LIC");
                HeaderFooter footer = null;
                footer = new HeaderFooter(footerPhrase, false);

                footer.setBorder(Rectangle.NO_BORDER);
                // setBorder replaces the previous value, so only the top edge is drawn.
                footer.setBorder(Rectangle.TOP);

                footer.setBorderWidth(5);

                footer.setBorderColor(Color.getHSBColor(200,33,60));

                document.setFooter(footer);

                // The header and footer are registered between the two open() calls, before any
                // content is added.
                document.open();

                // Coordinates are points from the bottom-left corner of the A4 page, which is 595
                // by 842. This band spans x 5 to 585 between y 690 and 720, and adding it draws at
                // those absolute coordinates.
                Rectangle border = new Rectangle(5, 720, 585, 690);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBackgroundColor(Color.getHSBColor(340,75,100));

                document.add(border);

                Font cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                Phrase myText = new Phrase("Product Mix Quotation",cusFont);
                // The title at x 10 and the date at x 400 share this band. The mix name goes
                // lower, between y 600 and 670.
                ct.setSimpleColumn(myText,10, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();

                Font cusFontAll = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.NORMAL, Color.BLACK);

                myText = new Phrase("Date : "+sRptDate,cusFontAll);
                ct.setSimpleColumn(myText,400, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();


                String LStr_MixName = ((TextView) findViewById(R.id.TxtMixName)).getText().toString();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                Phrase myText2 = new Phrase(LStr_MixName ,cusFont);
                ct.setSimpleColumn(myText2,10, 600, 555, 670, 10, Element.ALIGN_LEFT);
                ct.go();

                // ColumnText draws at fixed coordinates and does not move the document's flow
                // position. These blank lines push the table below the title band.
                document.add(new Phrase("\n\n\n\n"));

                // we add a table of 14 columns
                Font cusFont1 = FontFactory.getFont("Courier", 10,  Font.BOLD);
                cusFont1.setColor(Color.WHITE);
                // The column count, the widths array and the cells per row must agree: 14 header
                // cells, 14 widths and 14 cells per plan row. setWidths throws DocumentException
                // on a length mismatch, and a missing or extra cell shifts every later row.
                PdfPTable table = new PdfPTable(14);
                table.setWidthPercentage(100);
                String contingent = "Year";

                PdfPCell c1 = new PdfPCell(new Phrase(contingent,cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                table.setWidths(new float[]{0.6f,0.6f,0.5f, 1.1f,0.6f,0.7f,0.7f,1,1,1,1,1,0.5f,1.2f});
                Font cusFontAllTab = FontFactory.getFont("Courier", 8,  Font.NORMAL);

                c1 = new PdfPCell(new Phrase("Plan\nTerm\nPPT",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Age",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Sum",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("DAB",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Rider",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Bonus\nGA",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("YLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("HLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("QLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("MLY",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("SGL",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Mat\nAge",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);
                c1 = new PdfPCell(new Phrase("Maturity",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(c1);

                // The first row repeats at the top of each page when the table splits.
                table.setHeaderRows(1);
                // Plan rows
                db = dbhelper.getReadableDatabase();
                // Values are again read by position. PlnGA is selected twice, at positions 7 and
                // 19, and the table shows position 19. The index lookups only make a missing
                // column throw.
                cur = db.rawQuery("Select PlnID,PlnTerm,PlnPPT,PlnSum,PlnFlagDAB,PlnBonus,PlnFlagTR,PlnGA,YlyPrem,YlyPrem1,YlyPrem2,HlyPrem,QlyPrem,MlyPrem,SSSPrem,SglPrem,MatAmt,PlnFAB,PlnLoyalty,PlnGA  FROM MixQuot order by PlnSrNo asc", null);
                int LInt_PlnID = cur.getColumnIndexOrThrow("PlnID");
                int LInt_PlnTerm = cur.getColumnIndexOrThrow("PlnTerm");
                int LInt_PlnPPT = cur.getColumnIndexOrThrow("PlnPPT");
                int LInt_PlnSum = cur.getColumnIndexOrThrow("PlnSum");
                int LInt_PlnFlagDAB = cur.getColumnIndexOrThrow("PlnFlagDAB");
                int LInt_PlnDABSum = cur.getColumnIndexOrThrow("PlnBonus");
                int LInt_PlnFlagTR = cur.getColumnIndexOrThrow("PlnFlagTR");
                int LInt_PlnTRSum = cur.getColumnIndexOrThrow("PlnGA");
                int LInt_PlnFlagCIR = cur.getColumnIndexOrThrow("YlyPrem");
                int LInt_PlnCIRSum = cur.getColumnIndexOrThrow("YlyPrem1");
                int LInt_PlnFlagPWB = cur.getColumnIndexOrThrow("YlyPrem2");
                int LInt_PlnADDBSum = cur.getColumnIndexOrThrow("HlyPrem");
                int LInt_PlnFlagADDB = cur.getColumnIndexOrThrow("QlyPrem");
                int LInt_PlnADDBSum1 = cur.getColumnIndexOrThrow("MlyPrem");
                int LInt_SSSPrem = cur.getColumnIndexOrThrow("SSSPrem");
                int LInt_PlnBonus = cur.getColumnIndexOrThrow("SglPrem");
                int LInt_PlnGA = cur.getColumnIndexOrThrow("MatAmt");
                int LInt_PlnFAB = cur.getColumnIndexOrThrow("PlnFAB");
                int LInt_PlnLoyalty = cur.getColumnIndexOrThrow("PlnLoyalty");
                int LInt_PlnGA1 = cur.getColumnIndexOrThrow("PlnGA");
                String LStr_PlnID,LStr_PlnTerm,LStr_PlnPPT,LStr_PlnSum,LStr_PlnFlagDAB,LStr_PlnBonus,LStr_PlnFlagTR,LStr_PlnGA,LStr_YlyPrem,LStr_YlyPrem1,LStr_YlyPrem2,LStr_HlyPrem,LStr_QlyPrem,LStr_MlyPrem;
                String LStr_SSSPrem,LStr_SglPrem,LStr_MatAmt,LStr_PlnFAB,LStr_PlnLoyalty,LStr_PlnGA1;
                String LStr_MixAge,LStr_MatAge;

                // TxtMixName and TxtMixAge must both be in this activity's layout, or findViewById
                // returns null. TxtMixAge must hold whole-number text, because Integer.valueOf
                // throws on anything else when the maturity age is computed.
                LStr_MixAge =   ((TextView) findViewById(R.id.TxtMixAge)).getText().toString();

                glbYlyPrem = "0";glbYlyPrem1 = "0";glbYlyPrem2 = "0";
                TotBSA =0;
                BSA=0;FlagSB=false;
                FlagAddSA =false;

                BSAGainAddSum ="0";
                NetGain = 0;
                BonusLoyalty = 0;
                TotBonusLoyalty = 0;
                double YlyPremDiff = 0;
                double  tmpYlyPremDiff = 0;
                while (cur.moveToNext()) {
                    LStr_PlnID = cur.getString(0).toString().replace(".0", "");
                    LStr_PlnTerm = cur.getString(1).toString().replace(".0", "");
                    LStr_PlnPPT = cur.getString(2).toString().replace(".0", "");
                    LStr_PlnSum = cur.getString(3).toString().replace(".0", "");
                    LStr_PlnFlagDAB = cur.getString(4).toString().replace(".0", "");
                    LStr_PlnBonus = cur.getString(5).toString().replace(".0", "");
                    LStr_PlnFlagTR = cur.getString(6).toString().replace(".0", "");
                    LStr_PlnGA = cur.getString(7).toString().replace(".0", "");
                    LStr_YlyPrem = cur.getString(8).toString().replace(".0", "");
                    LStr_YlyPrem1 = cur.getString(9).toString().replace(".0", "");
                    LStr_YlyPrem2 = cur.getString(10).toString().replace(".0", "");
                    LStr_HlyPrem = cur.getString(11).toString().replace(".0", "");
                    LStr_QlyPrem = cur.getString(12).toString().replace(".0", "");
                    LStr_MlyPrem = cur.getString(13).toString().replace(".0", "");
                    LStr_SSSPrem = cur.getString(14).toString().replace(".0", "");
                    LStr_SglPrem = cur.getString(15).toString().replace(".0", "");
                    LStr_MatAmt = cur.getString(16).toString().replace(".0", "");
                    LStr_PlnFAB = cur.getString(17).toString().replace(".0", "");
                    LStr_PlnLoyalty = cur.getString(18).toString().replace(".0", "");
                    LStr_PlnGA1 = cur.getString(19).toString().replace(".0", "");
                    // Premium totals are carried as text and parsed again on each row. After row k
                    // they hold the sum of rows 1 to k.
                    glbYlyPrem= String.valueOf(Double.valueOf(glbYlyPrem) + Double.valueOf(LStr_YlyPrem));
                    glbYlyPrem1= String.valueOf(Double.valueOf(glbYlyPrem1) + Double.valueOf(LStr_YlyPrem1));
                    glbYlyPrem2= String.valueOf(Double.valueOf(glbYlyPrem2) + Double.valueOf(LStr_YlyPrem2));
                    tmpYlyPremDiff = (Double.valueOf((glbYlyPrem1)) - Double.valueOf((glbYlyPrem)));
                    double tmpYlyPremDiff2 = Double.valueOf((glbYlyPrem2)) - Double.valueOf((glbYlyPrem));
                    // Service tax: first year difference plus the later-year difference over the remaining premium years
                    YlyPremDiff = Math.round((double) Math.round(tmpYlyPremDiff * 1) + Math.round(tmpYlyPremDiff2 * (Integer.valueOf(LStr_PlnPPT) - 1) * 1));

                    LStr_PlnBonus = LStr_PlnBonus.equals("0") ? "0" : LStr_PlnBonus;
                    LStr_PlnFlagDAB = LStr_PlnFlagDAB.equals("true") ? "Yes":"No";
                    // A zero GA shows the bonus instead, so GA "0" with bonus "45" prints "45".
                    LStr_PlnGA1 = LStr_PlnGA1.equals("0") ? LStr_PlnBonus :LStr_PlnGA1;
                    LStr_PlnFlagTR = LStr_PlnFlagTR.equals("true") ? "Yes":"No";
                    // Maturity age uses the mix age from the screen, not PlnAge, for example 30 +
                    // 21 = 51.
                    LStr_MatAge= String.valueOf(Integer.valueOf(LStr_MixAge)+ Integer.valueOf(LStr_PlnTerm));

                    // Every plan row's Year cell shows the report year.
                    table.addCell(new Phrase(LStr_Year,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnID+"\n"+LStr_PlnTerm+"/"+  LStr_PlnPPT,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MixAge,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnSum,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnFlagDAB,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnFlagTR,cusFontAllTab));
                    table.addCell(new Phrase(LStr_PlnGA1,cusFontAllTab));
                    table.addCell(new Phrase(LStr_YlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_HlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_QlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MlyPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_SglPrem,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MatAge,cusFontAllTab));
                    table.addCell(new Phrase(LStr_MatAmt,cusFontAllTab));

                    // This is the base sum used for the gain. For 947 and 948 only a share of the
                    // sum counts, chosen by term: 14 gives 40%, 16 gives 30%, 18 gives 20% and 20
                    // gives 10%. For example, sum 500000 with term 16 gives 150000. Any other term
                    // keeps the full rounded sum.
                    BSA = Math.round(Double.valueOf(LStr_PlnSum));
                    if (Double.valueOf(LStr_PlnID)==947 || Double.valueOf(LStr_PlnID)==948 )
                    {
                        if (Double.valueOf(LStr_PlnTerm)==14)
                        { BSA = (Double.valueOf(LStr_PlnSum)*40)/100;}
                        if (Double.valueOf(LStr_PlnTerm)==16)
                        { BSA =(Double.valueOf(LStr_PlnSum)*30)/100;}
                        if (Double.valueOf(LStr_PlnTerm)==18)
                        {  BSA = (Double.valueOf(LStr_PlnSum)*20)/100;}

                        if (Double.valueOf(LStr_PlnTerm)==20)
                        {BSA = (Double.valueOf(LStr_PlnSum)*10)/100 ;}
                        BSA = Math.round(BSA) ;
                    }

                    TotBSA = TotBSA + BSA;

                    glbPlanLoyalty = LStr_PlnLoyalty;
                    glbPlanBonus = LStr_PlnBonus;

                    glbPlanFAB =    LStr_PlnFAB;
                    BonusLoyalty =0;
                    if (Double.valueOf(LStr_PlnID)==927 || Double.valueOf(LStr_PlnID)==916 || Double.valueOf(LStr_PlnID)==947 || Double.valueOf(LStr_PlnID)==948)
                    {
                        // For plan 948 the loyalty rate is divided by term minus 5, rounded, then
                        // multiplied back by term minus 5 and by 10000. Example: loyalty 600 with
                        // term 20 gives round(600 / 15) = 40, then 40 * 15 * 10000 = 6000000. For
                        // 927, 916 and 947 the value is loyalty per thousand of sum: 40 with sum
                        // 200000 gives 8000.
                        if (Double.valueOf(LStr_PlnID)==948)
                            BonusLoyalty = (Math.round(Double.valueOf(glbPlanLoyalty)/(Integer.valueOf(Integer.valueOf(LStr_PlnTerm)-5))))*(Double.valueOf(LStr_PlnTerm)-5)*10000;
                        else
                            BonusLoyalty = Math.round(Double.valueOf(glbPlanLoyalty)*(Double.valueOf(LStr_PlnSum)/1000));
                    }
                    else
                    {

                        if (Double.valueOf(LStr_PlnID)==932 || Double.valueOf(LStr_PlnID)==934 )
                        {
                            // This is bonus per thousand of sum for each year of term, plus FAB
                            // per thousand of sum. Example: bonus 45, sum 100000 and term 20 give
                            // 45 * 100 * 20 = 90000. FAB 20 adds 2000, for a total of 92000.
                            BonusLoyalty = Math.round(Double.valueOf(glbPlanBonus)*(Double.valueOf(LStr_PlnSum)/1000)*Integer.valueOf(LStr_PlnTerm));
                            FAB = Math.round(Double.valueOf(glbPlanFAB)*(Double.valueOf(LStr_PlnSum)/1000));
                            BonusLoyalty = BonusLoyalty + FAB;
                        }
                        else
                        {
                            BonusLoyalty = Math.round(Double.valueOf(glbPlanBonus)*(Double.valueOf(LStr_PlnSum)/1000)*Integer.valueOf(LStr_PlnTerm));
                            FAB = Math.round(Double.valueOf(glbPlanFAB)*(Double.valueOf(LStr_PlnSum)/1000));
                            BonusLoyalty = BonusLoyalty + FAB;
                        }
                    }
                    // Running total over all plan rows, shown in the summary as Bonus / Loyalty /
                    // GA.
                    TotBonusLoyalty = TotBonusLoyalty + BonusLoyalty;

                    // Row order matters here. A 916 row replaces NetGain instead of adding to it,
                    // and a 922 or 923 row sets it to 0, so whatever earlier rows added is
                    // dropped. Rows arrive in PlnSrNo order.
                    if ( Double.valueOf(LStr_PlnID)==915)
                    {
                        FlagAddSA = true;
                        // This adds the row's rounded BSA to a running total kept as text.
                        // String.valueOf(double) keeps a decimal part, so a single row of 250000
                        // leaves "250000.0", and the summary prints that text as it is.
                        BSAGainAddSum = String.valueOf(  Double.valueOf(BSAGainAddSum) + (Double.valueOf(String.valueOf (Math.round(BSA)))));
                        NetGain = NetGain + (Math.round(BSA + BonusLoyalty));
                    }
                    else
                    if (Double.valueOf(LStr_PlnID)==916)
                    {
                        // glbSglPrem must hold numeric text. String.valueOf of a null String gives
                        // "null", which Double.valueOf rejects with NumberFormatException.
                        NetGain = Math.round( Double.valueOf(String.valueOf(glbSglPrem))+ BonusLoyalty + SBValNet);
                    }
                    else
                    if (Double.valueOf(LStr_PlnID)==922 || Double.valueOf(LStr_PlnID)==923 )
                        NetGain = 0;
                    else
                        NetGain = NetGain + (Math.round(BSA + BonusLoyalty));

                }

                Paragraph paragraph = new Paragraph();

                paragraph.add(table);

                document.add(paragraph);
                document.newPage();

                border = new Rectangle(5, 720, 585, 690);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText = new Phrase("Cashflow",cusFont);
                ct.setSimpleColumn(myText,10, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();
                cusFontAll = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.NORMAL, Color.BLACK);

                myText = new Phrase("Date : "+sRptDate,cusFontAll);
                ct.setSimpleColumn(myText,400, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText2 = new Phrase(LStr_MixName ,cusFont);
                ct.setSimpleColumn(myText2,10, 600, 555, 670, 10, Element.ALIGN_LEFT);
                ct.go();

                document.add(new Phrase("\n\n\n\n"));

                // we add a table of 9 columns
                cusFont1 = FontFactory.getFont("Courier", 10,  Font.BOLD);
                cusFont1.setColor(Color.WHITE);
                // The nine header cells, the nine widths and the nine cells per cash-flow row must
                // stay in step.
                PdfPTable table2 = new PdfPTable(9);
                table2.setWidthPercentage(100);
                contingent = "Year";

                c1 = new PdfPCell(new Phrase(contingent,cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                table2.setWidths(new float[]{0.8f,0.6f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.5f, 1.2f});
                cusFontAll = FontFactory.getFont("Courier", 8,  Font.NORMAL);

                c1 = new PdfPCell(new Phrase("Age",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Normal",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Accidental",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Annual Prem",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Tax Saved",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Nett Prem",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Return From LIC",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);
                c1 = new PdfPCell(new Phrase("Loan Amount",cusFont1));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(c1);

                table2.setHeaderRows(1);
                // Cash flow rows
                String LStr_Age,LStr_NormalRiskCover,LStr_AccidentalRiskCover,LStr_AnnualPremium,LStr_TaxSaved,LStr_NetPremium,LStr_ReturnFromLIC,LStr_LoanAvailable,LStr_Years;
                db = dbhelper.getReadableDatabase();
                Cursor cur2 = db.rawQuery("Select Years,Age,NormalRiskCover,AccidentalRiskCover,AnnualPremium,TaxSaved,NetPremium,ReturnFromLIC,LoanAvailable from CashFlow order by SrNo asc", null);
                int LInt_Years = cur2.getColumnIndexOrThrow("Years");
                int LInt_Age = cur2.getColumnIndexOrThrow("Age");
                int LInt_NormalRiskCover = cur2.getColumnIndexOrThrow("NormalRiskCover");
                int LInt_AccidentalRiskCover = cur2.getColumnIndexOrThrow("AccidentalRiskCover");
                int LInt_AnnualPremium = cur2.getColumnIndexOrThrow("AnnualPremium");
                int LInt_TaxSaved = cur2.getColumnIndexOrThrow("TaxSaved");
                int LInt_NetPremium = cur2.getColumnIndexOrThrow("NetPremium");
                int LInt_ReturnFromLIC = cur2.getColumnIndexOrThrow("ReturnFromLIC");
                int LInt_LoanAvailable = cur2.getColumnIndexOrThrow("LoanAvailable");

                // A float holds whole numbers exactly only up to 16777216. Larger running totals
                // are rounded to the nearest representable value.
                SBValNet = 0;TempSBValNet = 0;
                while (cur2.moveToNext()) {
                    LStr_Years = cur2.getString(0).toString().replace(".0", "");
                    LStr_Age = cur2.getString(1).toString().replace(".0", "");
                    LStr_NormalRiskCover = cur2.getString(2).toString().replace(".0", "");
                    LStr_AccidentalRiskCover = cur2.getString(3).toString().replace(".0", "");
                    LStr_AnnualPremium = cur2.getString(4).toString().replace(".0", "");
                    LStr_TaxSaved = cur2.getString(5).toString().replace(".0", "");
                    LStr_NetPremium = cur2.getString(6).toString().replace(".0", "");
                    LStr_ReturnFromLIC = cur2.getString(7).toString().replace(".0", "");
                    LStr_LoanAvailable = cur2.getString(8).toString().replace(".0", "");
                    // After the loop, TempSBValNet holds the last row's ReturnFromLIC. It is
                    // subtracted from the running total once the loop ends.
                    TempSBValNet = Float.valueOf(LStr_ReturnFromLIC);
                    // Survival benefit running total
                    if (Float.valueOf(SBValNet)==0)
                        SBValNet = Float.valueOf(LStr_ReturnFromLIC);
                    else
                        SBValNet = Float.valueOf(SBValNet)+ Float.valueOf(LStr_ReturnFromLIC);

                    table2.addCell(new Phrase(LStr_Years,cusFontAll));
                    table2.addCell(new Phrase(LStr_Age,cusFontAll));
                    table2.addCell(new Phrase(LStr_NormalRiskCover,cusFontAll));
                    table2.addCell(new Phrase(LStr_AccidentalRiskCover,cusFontAll));
                    table2.addCell(new Phrase(LStr_AnnualPremium,cusFontAll));
                    table2.addCell(new Phrase(LStr_TaxSaved,cusFontAll));
                    table2.addCell(new Phrase(LStr_NetPremium,cusFontAll));
                    table2.addCell(new Phrase(LStr_ReturnFromLIC,cusFontAll));
                    table2.addCell(new Phrase(LStr_LoanAvailable,cusFontAll));
                }
                // The last return is the maturity, not a survival benefit
                SBValNet = SBValNet - TempSBValNet;

                paragraph = new Paragraph();

                paragraph.add(table2);

                document.add(paragraph);

                // Sum AnnualPremium,TaxSaved,NetPremium

                dbhelper = new DBHelper(this);
                // dbhelper now refers to a newly created DBHelper, and the field keeps that
                // instance for later clicks.
                db = dbhelper.getReadableDatabase();
                // An aggregate without GROUP BY returns one row even on an empty table, with NULL
                // sums, so the else branch is only a fallback.
                cur = db.rawQuery("select Sum(AnnualPremium),Sum(TaxSaved),Sum(NetPremium) from CashFlow",null);
                double Dbl_AnnualPremium,Dbl_TaxSaved,Dbl_NetPremium;

                if (cur.moveToFirst()) {

                    Dbl_AnnualPremium = Math.round((cur.getDouble(0)));
                    Dbl_TaxSaved = Math.round((cur.getDouble(1)));
                    Dbl_NetPremium = Math.round((cur.getDouble(2)));

                } else {
                    Dbl_AnnualPremium = 0;
                    Dbl_TaxSaved = 0;
                    Dbl_NetPremium = 0;

                }
                cur.close();
                // Service tax is added on top of the CashFlow sums, so 100000 annual plus 2475
                // gives 102475. Both totals get the same amount.
                double Dbl_TotalPremium = Dbl_AnnualPremium + YlyPremDiff;
                double Dbl_TotalNetPremium = Dbl_NetPremium + YlyPremDiff;
                PdfPTable table3 = new PdfPTable(4);
                table3.setWidthPercentage(100);


                c1 = new PdfPCell(new Phrase("Total"));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_AnnualPremium))));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_TaxSaved))));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_NetPremium))));
                c1.setBorderColor(Color.getHSBColor(200,33,60));
                c1.setBackgroundColor(Color.getHSBColor(200,33,60));
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table3.addCell(c1);


                // These are relative widths: 1400 + 450 + 450 + 1450 = 3750, so the label cell
                // takes about 37% of the row. table4 and table5 use the same numbers so their
                // columns line up with this one.
                table3.setWidths(new int[]{1400,450, 450, 1450});
                paragraph = new Paragraph();

                paragraph.add(table3);
                document.add(paragraph);

                PdfPTable table4 = new PdfPTable(4);
                table4.setWidthPercentage(100);


                c1 = new PdfPCell(new Phrase("Total Service Tax Paid"));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf( (  Math.round(YlyPremDiff)))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                c1 = new PdfPCell(new Phrase(" "));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(YlyPremDiff))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(c1);

                table4.setWidths(new int[]{1400,450, 450, 1450});
                paragraph = new Paragraph();
                paragraph.add(table4);
                document.add(paragraph);

                PdfPTable table5 = new PdfPTable(4);
                table5.setWidthPercentage(100);


                c1 = new PdfPCell(new Phrase("Total Premium Paid"));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf( (  Math.round(Dbl_TotalPremium)))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                c1 = new PdfPCell(new Phrase(" " ));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                c1 = new PdfPCell(new Phrase(String.valueOf(  Math.round(Dbl_TotalNetPremium))));
                c1.setBackgroundColor(Color.pink);
                c1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(c1);

                table5.setWidths(new int[]{1400,450, 450, 1450});
                paragraph = new Paragraph();
                paragraph.add(table5);
                document.add(paragraph);






                document.newPage();

                // Summary

                border = new Rectangle(5, 720, 585, 690);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBackgroundColor(Color.getHSBColor(340,75,100));
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText = new Phrase("Summary Of Proposed Insurance", cusFont);
                ct.setSimpleColumn(myText, 10, 710, 555, 700, 10, Element.ALIGN_LEFT);

                ct.go();
                cusFontAll = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.NORMAL, Color.BLACK);
                myText = new Phrase("Date : " + sRptDate,  cusFontAll);
                ct.setSimpleColumn(myText, 400, 710, 555, 700, 10, Element.ALIGN_LEFT);
                ct.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.BLUE);
                myText = new Phrase(LStr_MixName, cusFont);
                ct.setSimpleColumn(myText,10, 600, 555, 670, 10, Element.ALIGN_LEFT);
                ct.go();

                border = new Rectangle(5, 640, 585, 610);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBorderColor(Color.getHSBColor(200,33,60));
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                document.add(border);
                border = new Rectangle(5, 640, 585, 530);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);

                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                // Premium
                ColumnText ct1 = new ColumnText(cb);
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Total Premium", cusFont);
                ct1.setSimpleColumn(myText, 200, 630, 555, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                border = new Rectangle(5, 570, 585, 610);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBorderColor(Color.getHSBColor(200,33,60));
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Yearly", cusFont);
                ct1.setSimpleColumn(myText,  30, 600, 200, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase("10000", cusFont);
                ct1.setSimpleColumn(myText,  30, 550, 200, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Half Yearly", cusFont);
                ct1.setSimpleColumn(myText, 120, 600, 300, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase("10000", cusFont);
                ct1.setSimpleColumn(myText, 120, 550, 300, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Quarterly", cusFont);
                ct1.setSimpleColumn(myText, 250, 600, 500, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase("10000", cusFont);
                ct1.setSimpleColumn(myText, 250, 550, 500, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Monthly", cusFont);
                ct1.setSimpleColumn(myText,  370, 600, 700, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase("10000", cusFont);
                ct1.setSimpleColumn(myText,  370, 550, 700, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD,Color.white);
                myText = new Phrase("Single", cusFont);
                ct1.setSimpleColumn(myText,  490, 600, 900, 555, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 20, Font.NORMAL, Color.BLACK);
                myText = new Phrase("10000", cusFont);
                ct1.setSimpleColumn(myText,  490, 550, 900, 500, 10, Element.ALIGN_LEFT);
                ct1.go();

                border = new Rectangle(5, 520, 585, 230);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);

                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                border = new Rectangle(5, 520, 585, 480);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                border = new Rectangle(5, 520, 300, 230);
                border.setBorder(Rectangle.BOX);
                border.setBorderWidth(2);
                border.setBorderColor(Color.getHSBColor(200,33,60));
                document.add(border);

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.WHITE);
                myText = new Phrase("Investment(Rs)", cusFont);
                ct1.setSimpleColumn(myText,  80, 500, 300, 480, 10, Element.ALIGN_LEFT);
                ct1.go();

                String strText = String.valueOf(  Math.round(Dbl_AnnualPremium));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Total Premium Paid", cusFont);
                ct1.setSimpleColumn(myText,  30, 440, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+strText, cusFont);
                ct1.setSimpleColumn(myText,  210, 440, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("[ + ]", cusFont);
                ct1.setSimpleColumn(myText,  100, 420, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                String strYlyPremDiff = String.valueOf(  Math.round(YlyPremDiff));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Total Service Tax Paid", cusFont);
                ct1.setSimpleColumn(myText,  30, 390, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+strYlyPremDiff, cusFont);
                ct1.setSimpleColumn(myText,  210, 390, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("[ - ]", cusFont);
                ct1.setSimpleColumn(myText,  100, 360, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                String strDbl_TaxSaved = String.valueOf(  Math.round(Dbl_TaxSaved));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Tax Exemption (As per sec.80 C ) :  "+strDbl_TaxSaved, cusFont);
                ct1.setSimpleColumn(myText,  30, 330, 300, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                // Nett Premium
                border = new Rectangle(20, 250, 285, 210);
                border.setBorder(Rectangle.BOX);
                border.setBorderColor(Color.getHSBColor(200,33,60));

                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                border.setBorderWidth(2);

                document.add(border);

                // Nett premium here is the total premium including service tax, minus tax saved;
                // for example 102475 - 30000 = 72475. It is computed separately from
                // Dbl_TotalNetPremium, so the two figures agree only when the NetPremium column
                // sums to AnnualPremium minus TaxSaved.
                strText = String.valueOf( Math.round(Dbl_TotalPremium-Dbl_TaxSaved));
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD, Color.BLUE);
                myText = new Phrase("Nett Premium Paid", cusFont);
                ct1.setSimpleColumn(myText,20, 265, 280, 210, 10, Element.ALIGN_LEFT);
                ct1.go();
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 30, Font.BOLD, Color.WHITE);
                myText = new Phrase(strText, cusFont);
                ct1.setSimpleColumn(myText,20, 230, 280, 210, 10, Element.ALIGN_CENTER);
                ct1.go();

                Font cusFont0 = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD, Color.WHITE);
                Phrase myText0 = new Phrase("Gain(Rs)", cusFont0);
                ct1.setSimpleColumn(myText0,  380, 500, 560, 480, 10, Element.ALIGN_LEFT);
                ct1.go();


                // After the loop, BSA holds only the last plan row's value. The sum over all rows
                // is in TotBSA.
                String maturityBS = String.valueOf(  Math.round(BSA));

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Maturity Amount", cusFont);
                ct1.setSimpleColumn(myText, 310, 440, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+ maturityBS, cusFont);
                ct1.setSimpleColumn(myText, 450, 440, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("[ + ]", cusFont);
                ct1.setSimpleColumn(myText, 390, 420, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                String bon = String.valueOf(  Math.round(TotBonusLoyalty));

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                myText = new Phrase("Bonus / Loyalty / GA", cusFont);
                ct1.setSimpleColumn(myText, 310, 390, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();
                myText = new Phrase(":  "+bon, cusFont);
                ct1.setSimpleColumn(myText, 450, 390, 560, 100, 10, Element.ALIGN_LEFT);
                ct1.go();

                // The first optional "[ + ]" goes at y 360. When both flags are set, it moves to
                // 340, so the second "[ + ]" lands at 320 and Additional Sum Assured at 290.
                int yAlign = 360;

                // FlagAddSA becomes true when any plan row has PlnID 915. Each branch prints only
                // the survival-benefit and additional-sum lines its flags select.
                if(FlagSB==true && FlagAddSA == true)
                {
                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    bon = String.valueOf(  Math.round(SBValNet));

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("Survival Benefit", cusFont);
                    ct1.setSimpleColumn(myText, 310, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                    myText = new Phrase(":  "+bon, cusFont);
                    ct1.setSimpleColumn(myText, 450, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                    yAlign=340;

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign-20, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("Additional Sum Assured", cusFont);
                    ct1.setSimpleColumn(myText, 310, yAlign-50, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    myText = new Phrase(": "+BSAGainAddSum, cusFont);
                    ct1.setSimpleColumn(myText, 450, yAlign-50, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                }
                else
                if(FlagSB==true && FlagAddSA == false)
                {
                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    bon = String.valueOf(  Math.round(SBValNet));
                    myText = new Phrase("Survival Benefit", cusFont);
                    ct1.setSimpleColumn(myText, 310, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase(":  "+bon, cusFont);
                    ct1.setSimpleColumn(myText, 450, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                }
                else
                if(FlagSB==false && FlagAddSA == true)
                {
                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase("[ + ]", cusFont);
                    ct1.setSimpleColumn(myText, 390, yAlign, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    myText = new Phrase("Additional Sum Assured", cusFont);
                    ct1.setSimpleColumn(myText, 310, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();

                    cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, Color.BLUE);
                    myText = new Phrase(":  "+BSAGainAddSum, cusFont);
                    ct1.setSimpleColumn(myText, 450, 340, 560, 100, 10, Element.ALIGN_LEFT);
                    ct1.go();
                }

                border = new Rectangle(320, 250, 570, 210);
                border.setBorder(Rectangle.BOX);
                border.setBackgroundColor(Color.getHSBColor(200,33,60));
                border.setBorderColor(Color.getHSBColor(200,33,60));
                border.setBorderWidth(2);

                document.add(border);

                // Net Gain
                bon = String.valueOf( Math.round(NetGain));

                // NetGain is the value left after the plan loop, rounded for display.
                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD, Color.BLUE);
                myText = new Phrase("Nett Gain", cusFont);
                ct1.setSimpleColumn(myText,320, 265, 560, 210, 10, Element.ALIGN_LEFT);
                ct1.go();

                cusFont = FontFactory.getFont(FontFactory.HELVETICA, 30, Font.BOLD, Color.WHITE);
                myText = new Phrase(bon, cusFont);
                ct1.setSimpleColumn(myText,320, 230, 580,  210, 10, Element.ALIGN_CENTER);
                ct1.go();

                document.add(new Phrase("\n\n\n\n"));

                // Open the report viewer
                Intent myIntent = new Intent(this, activity_pdf.class);
                // Only the bare file name goes under "FlagReport"; the file sits in Smart Guru/PDF
                // under the public Documents folder. startActivity only queues the launch, so the
                // finally block finishes and closes the PDF before the viewer's onCreate can run
                // on the main thread.
                myIntent.putExtra("FlagReport", EnglishFileName);
                startActivity(myIntent);

            } catch (DocumentException de) {
                // DocumentException and IOException are logged and shown as a toast, and the
                // viewer is not started. The finally block still runs.
                Log.e("PDFCreator", "DocumentException:" + de);
                Toast.makeText(getApplicationContext(), de.toString(), Toast.LENGTH_LONG).show();
            }  catch (IOException e) {
                Log.e("PDFCreator", "ioException:" + e);
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
            finally
            {
                // This runs on success and after the two caught exceptions. Closing finishes the
                // PDF and closes the file stream opened for PdfWriter.
                document.close();
            }
        }
        catch (Exception e)
        {

        }
    }




}
