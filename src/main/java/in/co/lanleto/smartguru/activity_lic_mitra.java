/*
 * Shows a web page in a WebView and lets the user share a JPEG snapshot of part of the screen.
 * JavaScript is on and a plain WebViewClient keeps link navigation inside the view. The share
 * button renders the LayoutScreenshot view into a bitmap and writes it to the cache directory. It
 * then wraps the file in a FileProvider content URI and opens a share chooser. A failure anywhere
 * in that chain is shown as a toast holding the exception text.
 */
package in.co.lanleto.smartguru;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/** Policy status page in a WebView, like activity_webview; the button shares a screenshot of it. Started without extras. */
public class activity_lic_mitra extends AppCompatActivity {

    /**
     * Set once in onCreate; it holds the page whose screen area the share button captures.
     */
    WebView wv1;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lic_mitra);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wv1 = (WebView) findViewById(R.id.webviewlicmitra);
        // A plain WebViewClient makes clicked links load inside this view instead of being handed
        // to another app.
        wv1.setWebViewClient(new WebViewClient());
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.loadUrl("https://licindia.in/");

        findViewById(R.id.btn_share_polloansurr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    View screen = findViewById(R.id.LayoutScreenshot);
                    // The bitmap takes the view's current laid-out size; if the view has not been
                    // measured yet (width or height 0), createBitmap throws and the catch below
                    // shows the error.
                    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                    // Drawing onto a Canvas backed by the bitmap renders the whole view subtree
                    // into it.
                    screen.draw(new Canvas(bitmap));

                    // The millisecond timestamp gives each share its own file name, so one share
                    // does not overwrite another in the cache directory.
                    File imgfile = new File(getCacheDir(), "policystatus" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(imgfile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();

                    // The authority is the package name plus ".provider"; getUriForFile throws if
                    // no FileProvider with that authority covers the cache directory.
                    Uri uri = FileProvider.getUriForFile(activity_lic_mitra.this, getPackageName() + ".provider", imgfile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The receiving app needs this read grant to open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                } catch (Exception e) {
                    Toast.makeText(activity_lic_mitra.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow closes this screen and returns to whatever started it.
        finish();
        return true;
    }
}
