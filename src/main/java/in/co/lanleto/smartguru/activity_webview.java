/*
 * Shows one of eleven fixed online-service web pages inside an in-app WebView, picked by the
 * integer id passed in the launching intent's extras. The WebView client keeps link navigation
 * inside the view. It also shows a blocking progress dialog from the first resource load of a page
 * until that page finishes. The up arrow closes the screen.
 */
package in.co.lanleto.smartguru;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class activity_webview extends AppCompatActivity {
    private WebView wv1;
    private ProgressDialog progressDialog;
    String PolicyNumber ="";
    int OnlineServicesID=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Shows the up arrow; tapping it calls onSupportNavigateUp, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PolicyNumber =  getIntent().getExtras().getString("PolicyNumber");
        // The id arrives as a string extra, so the caller must send it as decimal text; a
        // non-numeric value makes Integer.parseInt throw NumberFormatException here.
        OnlineServicesID =  Integer.parseInt(getIntent().getExtras().getString("OnlineServicesID"));
        wv1=(WebView)findViewById(R.id.webview);
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setJavaScriptEnabled(true); // enable javascript
        // Held in a final local so the anonymous client below can pass this activity to the
        // ProgressDialog as its context.
        final Activity activity = this;
        WebSettings webSettings = wv1.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // onPageStarted raises the loading flag, onLoadResource opens the dialog while that flag
        // is up, and onPageFinished lowers the flag and closes the dialog.
        wv1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the URL in the same view and returning true keeps each link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            // True from the start to the finish of a page load; resources requested outside that
            // window never open the dialog.
            private boolean pageLoading;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageLoading = true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // A page fires onLoadResource once per resource, so this null check means a page
                // with ten images opens one dialog, not ten.
                if (progressDialog == null && pageLoading) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage("Please wait for some time...");
                    progressDialog.setTitle("Loading...");
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoading = false;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the reference lets the next page load build a fresh dialog, since
                    // onLoadResource only creates one while this field is null.
                    progressDialog = null;
                }
            }
        });
        // Pick the online service page by its id; unknown ids load an empty URL
        String url="";
        if(OnlineServicesID==1)
            url="https://customer.onlinelic.in/LICEPS/portlets/visitor/CurrentNAV/CurrentNAVDay/CurrentNAVDayController.jpf";
        else if(OnlineServicesID==2)
            url="https://customer.onlinelic.in/LICEPS/portlets/visitor/DoctorLocator/begin.do";
        else if(OnlineServicesID==3)
            url="https://www.licindia.in/LOCATOR/Branch";
        else if(OnlineServicesID==4)
            url="https://licindia.in/";
        else if(OnlineServicesID==5)
            url="https://licindia.in/Home/Online-PAN-Registration";
        else if(OnlineServicesID==6)
            url="https://linkpan.licindia.in/UIDSeedingWebApp/getPolicyPANStatus?";
        else if(OnlineServicesID==7)
            url="https://ebiz.licindia.in/D2CPM/?&_#SelfAddressChange";
        else if(OnlineServicesID==8)
            url="https://customer.onlinelic.in/LICEPS/portlets/visitor/updateContact/UpdateContactCont" +
                    "roller.jpf";
        else if(OnlineServicesID==9)
            url="https://enach.licindia.in/LICNACHClient/";
        else if(OnlineServicesID==10)
            url="https://licindia.in/Home/Policy-Loan-Options";
        else if(OnlineServicesID==11)
            url="https://licindia.in/Home/Pay-Premium-Online";
        wv1.loadUrl(url);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this activity, and returning true reports the up navigation as handled.
        finish();
        return true;
    }
    /**
     * Keeps link navigation in the same WebView, in the same way as the anonymous client's
     * shouldOverrideUrlLoading.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
