/*
 * Displays a PDF from the public Documents folder and lets the user send it to another app. The
 * file is resolved once in onCreate from the FlagReport extra and reused by the share button,
 * which exposes it as a FileProvider content URI with a temporary read grant.
 */
package in.co.lanleto.smartguru;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/** Shows a generated report; extra FlagReport is the file name under Documents/Smart Guru/PDF. */
public class activity_pdf extends AppCompatActivity {
    String FlagReport;
    PDFView pdfView;
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FlagReport = getIntent().getStringExtra("FlagReport");
        // Resolves to Documents/Smart Guru/PDF/<FlagReport>; a null extra makes the File
        // constructor throw.
        file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Guru/PDF"), FlagReport);
        pdfView = findViewById(R.id.pdfView);
        pdfView.fromFile(file).load();
        findViewById(R.id.cmbShareRpt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority is the package name plus ".provider". getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths.
                Uri pdfURI = FileProvider.getUriForFile(activity_pdf.this, getApplicationContext().getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, pdfURI);
                // Lets the app the user picks read the content URI without storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });
    }

    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
