/*
 * Writes an A4 report to demo.pdf in a PDF folder on external storage using the lowagie PDF
 * library, then opens it in a viewer. main runs createPDF and then openPdf. Both build the same
 * path, so changing the folder or file name in one needs the same change in the other. The
 * document gets a bordered header, a footer of notes, a frame around the page and centred
 * paragraphs.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfGenerateCashflow extends Activity{
   

    /**
     * An ordinary instance method, not a program entry point. createPDF catches its own document
     * and I/O errors, so openPdf runs even when writing failed, and this catch then handles
     * failures such as no app being able to show PDFs.
     */
    public void main(String args[]) {
        try {
           
            createPDF();
            openPdf();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPDF() {

        Document doc = new Document(PageSize.A4);
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            File dir = new File(path);
            // mkdirs also creates missing parent folders; if it fails, the FileOutputStream below
            // throws a FileNotFoundException, which the IOException catch logs.
            if(!dir.exists())
                dir.mkdirs();

            Log.d("PDFCreator", "PDF Path: " + path);


            File file = new File(dir, "demo.pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            // Binds the writer to the stream; the document is opened only after this and after the
            // header and footer are set, so the first page carries them.
            PdfWriter.getInstance(doc, fOut);
            
            Phrase header = new Phrase("  " + "" + "\n " + ""
            + "\n" +"" + "\n Mobile :" + "" + "\n Email : " + "" + ""
      		  );

    		  // false turns off page numbering in the header; the border is drawn on all four
    		  // sides at width 2.
    		  HeaderFooter hf =  new HeaderFooter(header,false);         
    		  hf.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP |Rectangle.BOTTOM);
    		  hf.setBorderWidth(2);             
    		         
    		    doc.setHeader(hf);
    		  
    		  
    		  Phrase footer_text= new Phrase("Notes:\n1. Bonus is accumulated every year, provided the policy is in full force and paid at the time of maturity or at the time of death whichever is earlier\n2. The above statements are based on certain assumptions which are liable to change as per policies of LIC");
    		  HeaderFooter footer =  new HeaderFooter(footer_text,false);  
    		  
    		  footer.setBorder(HeaderFooter.NO_BORDER);  
    		  
    		  // This later call replaces the NO_BORDER setting, leaving only a top rule above the
    		  // footer text.
    		  footer.setBorder(Rectangle.TOP);  
    		  doc.setFooter(footer);
    		 
            doc.open();   
            
            
            // An A4 page is 595 by 842 points, so these corners leave a 36-point margin on each
            // side: 595 - 36 = 559 and 842 - 36 = 806.
            final Rectangle rect = new Rectangle(36, 36, 559, 806);
    		rect.setBorder(Rectangle.BOX);
    		rect.setBorderWidth(2);
    		
    		doc.add(rect);
    		
            
            //create a paragraph
            Paragraph paragraph = new Paragraph("Hi! I am Generating my first PDF using DroidText");
            Font paraFont= new Font(Font.BOLD);
            paraFont.setSize(16);
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
            paragraph.setFont(paraFont);
            doc.add(paragraph);
            
            Paragraph paragraph1 = new Paragraph("A Proposal For");
            Font paraFont1= new Font(Font.BOLD);
            paraFont1.setSize(20);
            paragraph1.setAlignment(Paragraph.ALIGN_CENTER);
            paragraph1.setFont(paraFont1);

            PdfPTable table = new PdfPTable(2);
            PdfPCell cell1 = new PdfPCell(new Phrase("Plan No"));
            cell1.setHorizontalAlignment(Element.ALIGN_MIDDLE);

            table.addCell(cell1);

            PdfPCell cell2 = new PdfPCell(new Phrase("Plan Name"));
            cell2.setHorizontalAlignment(Element.ALIGN_MIDDLE);

            table.addCell(cell2);
            
            table.setHeaderRows(1);

            Paragraph paragraph2 = new Paragraph("This is an example of a simple paragraph");
            Font paraFont2= new Font(Font.NORMAL,14.0f,Color.GREEN);
            paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
            paragraph2.setFont(paraFont2);
            doc.add(paragraph2);
        }
        catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        }
        catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        }
        finally {
            // Closing in finally also runs after an error, ending the document and flushing what
            // was written to the file.
            doc.close();
        }


    }
    
    void openPdf(){
    	
    	
    	 Intent intent = new Intent(Intent.ACTION_VIEW);
 		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF"; 
 		File file = new File(path, "demo.pdf");

 		// A file URI with the PDF MIME type lets any installed app that handles application/pdf
 		// take the intent.
 		intent.setDataAndType(Uri.fromFile(file), "application/pdf");   
 		startActivity(intent);
    }

}
