/*
 * Displays one results page in a WebView with a banner ad, a progress overlay and the page's
 * display name as its title. onCreate reads the address under "key" and the name under "name" from
 * the launching intent and shows the name in a toast. It then runs substring tests on the address,
 * and a matching branch sets the title, loads the address and resets the progress bar. The chrome
 * client drives the bar and hides the overlay at full progress, while HelpClient keeps link taps
 * inside the same WebView and shows the overlay again. Back walks the WebView history before
 * leaving, and the action bar's up arrow closes the activity.
 */
package com.dalvezo.inter.pakboardresult;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InterWebViewActivity extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBar;
    /**
     * Overlay holding the progress bar. It is shown while a page loads and hidden when progress
     * reaches 100.
     */
    FrameLayout frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_web_view);

        // getSupportActionBar() returns null when the theme supplies no action bar, so these calls
        // rely on the theme having one. The up arrow enabled here is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        frameLayout=findViewById(R.id.framlayout);
        progressBar=findViewById(R.id.progressbar);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // setMin exists only from API 26. On older devices the bar keeps its default minimum of 0.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            progressBar.setMin(10);
        }
        progressBar.setMax(100);
        webView = findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Set before any load, so links tapped inside the page go through HelpClient and stay in
        // this WebView.
        webView.setWebViewClient(new HelpClient());

        // Called again and again with values up to 100 as a page loads. For example, 40 shows the
        // overlay with the bar at 40, and 100 hides it. On API 26 and above, values below 10 are
        // drawn as 10.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);

                if(newProgress == 100) {
                    frameLayout.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(true);
        // Nothing is loaded yet, so the toast shows the board's name handed in under "name".
        String title = getIntent().getStringExtra("name");
        Toast.makeText(getApplicationContext(),title,Toast.LENGTH_LONG).show();

        // The launching intent must carry a string under "key". The substring tests below
        // dereference it, so a missing value throws here.
        Bundle bundle=getIntent().getExtras();
        String url=bundle.getString("key");
        // Every branch does the same three things: set the title from "name", load the address,
        // and set the bar to 0 until progress callbacks arrive. Only fragments of the address
        // decide the match, so an address that matches no test is never loaded.
        if (url.contains("biseatd")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            // On API 26 and above the minimum is 10, so this 0 is clamped and the bar starts at
            // 10.
            progressBar.setProgress(0);
        }
        else if(url.contains("biseb")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisep")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisekt")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisemdn")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        if(url.contains("bisemalakand")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisess")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisedik")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisefsd")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("application/indexHSSC_PI")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);

        }
        else if(url.contains("application/indexHSSC_PII")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisegrw")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if (url.contains("biselahore")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if (url.contains("http://www.bisemultan.edu.pk/results-11/")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("http://www.bisemultan.edu.pk/results-12/")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("biserawalpindi")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisesahiwal")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisesargodha")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisedgkhan")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("biek")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bsekarachi")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bisesuksindh")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if (url.contains("biseh")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("biselrk")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("bbiseqta")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("ajkbise")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        else if(url.contains("kiu")){
            String TitleName=bundle.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
    }
    /**
     * Returning true tells the WebView that this navigation was handled here. The loadUrl call
     * keeps the new page in this WebView instead of handing it to another app, and the overlay is
     * shown again for the new load.
     */
    private class HelpClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            view.loadUrl(request);
            frameLayout.setVisibility(View.VISIBLE);
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        // Reached for other keys and when no earlier page is left; for back, the default
        // handling closes the activity.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * android.R.id.home is the up arrow enabled in onCreate. Finishing returns to the screen that
     * started this activity, and the item is still passed on to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
