/*
 * Shows a document inside a WebView. The URL comes from the "LICForms" extra and is wrapped in an
 * embedded online-viewer address; a button opens the raw link in an outside app. The anonymous
 * WebViewClient installed second replaces MyBrowser. It keeps every link inside the WebView and
 * shows a progress dialog for each page load, coordinating through the pageLoading flag and the
 * progressDialog field.
 */
package in.co.lanleto.smartguru;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class activity_pdf_show extends AppCompatActivity {

    String LICForms;

    private WebView wv1;
    private ProgressDialog progressDialog;
    /**
     * Set true in onPageStarted and false in onPageFinished, so a dialog is created only between
     * those two events.
     */
    private boolean pageLoading;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_show);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LICForms = this.getIntent().getExtras().getString("LICForms");
        wv1 = (WebView) findViewById(R.id.webpdf);
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setJavaScriptEnabled(true);

        final WebSettings webSettings = wv1.getSettings();
        // enable zooming
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        Activity activity = this;
        wv1.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Loading the URL in this same view and returning true keeps navigation inside the
                // WebView instead of handing it to a browser.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoading = true;
            }

            @Override
            public void onLoadResource (WebView view, String url) {
                // onLoadResource fires for every resource, so the null check creates only one
                // dialog per page, and only while the page is still loading.
                if (pageLoading && progressDialog == null) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage("Please wait for some time...");
                    progressDialog.setTitle("Loading...");
                    progressDialog.show();
                }
            }

            // The dialog is dismissed and set to null so that the next page's onLoadResource can
            // create a fresh one.
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoading = false;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

        });

        String LICForms1;

        // show the document through the Google Docs viewer
        LICForms1 = "https://docs.google.com/gview?embedded=true&url=" + LICForms;

        wv1.getSettings().setJavaScriptEnabled(true);

        wv1.loadUrl(LICForms1);


    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void clickFuncDownload(View view) {

        // Passes the unwrapped LICForms link to ACTION_VIEW so another app can open or download
        // it. With no app able to handle it, startActivity throws ActivityNotFoundException.
        String link = LICForms;

        Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

        startActivity(i2);

    }
}
