/*
 * Shows an exam-result web page inside an embedded browser, alongside a banner ad. onCreate wires
 * the page to a progress bar and a loading overlay, reads the target url and screen title from the
 * launching intent's extras, and loads the page only if the url contains one of a fixed list of
 * substrings. Links tapped inside the page open in the same view through the inner client. The
 * hardware back key walks back through the view's history, and the action bar's up arrow closes
 * the screen.
 */
package com.dalvezo.inter.pakboardresult;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebViewActivity extends AppCompatActivity {

    /**
     * The page view, kept as a field so the key handler can query and walk its history.
     */
    WebView webView;
    /**
     * Loading overlay: it is made visible on every progress callback and every intercepted link,
     * and hidden only when progress reaches 100.
     */
    FrameLayout frameLayout;
    /**
     * Shows load progress on the 0 to 100 scale set in onCreate, matching the percentage the
     * chrome client reports.
     */
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the activity's theme must supply a support action bar, because
        // getSupportActionBar returns null otherwise and both calls would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_web_view);

        //Google Ads
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting or keywords.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        frameLayout = findViewById(R.id.framlayout);
        progressBar = findViewById(R.id.progressbar);
        // Setting the maximum to 100 aligns the bar with the progress values from WebChromeClient,
        // which run from 0 to 100.
        progressBar.setMax(100);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on before any url is loaded, so scripts on the first page run; the
        // later call in the settings block repeats the same setting.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new HelpClient());
        // Progress drives the overlay: each update shows it again and sets the bar, and reaching
        // 100 hides it. For example, updates of 10, 60 and 100 leave it visible after the first
        // two and gone after the last.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // Only an exact 100 hides the overlay, so a load that stops short leaves it on
                // screen.
                if (newProgress == 100) {
                    frameLayout.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }


        });

        //Loadin web settings
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        // Hides only the vertical scrollbar; the page can still be scrolled.
        webView.setVerticalScrollBarEnabled(false);
        webView.clearView();

        // Precondition: the starting intent must carry extras with a string under "key". Without
        // them, b or url is null and the contains checks below throw.
        Bundle b = getIntent().getExtras();
        String url = b.getString("key");

        //Loading Big Boards

        //Loading BISEATD URL
        if (url.contains("biseatd")) {
            // Each branch reads the "name" extra as the title, loads the url and resets the bar to
            // 0 before the chrome client starts reporting progress.
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);

        } else if (url.contains("biseb")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading BISE MALAKAND URL
        if (url.contains("bisemalakand")) {
            // A new if chain starts here, separate from the biseatd/biseb pair above. Within each
            // chain the first matching substring wins, and since every branch does the same work,
            // a match only decides whether the page loads at all.
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading BISEP URL
        else if (url.contains("bisep")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Bisekt Url
        else if (url.contains("bisekt")) {

            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Bisemdn Url
        else if (url.contains("bisemdn")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Bisess Url
        else if (url.contains("bisess")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Bisedik Url
        else if (url.contains("bisedik")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Bisefsd Url
        else if (url.contains("bisefsd")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Ssc Part1 Url
        else if (url.contains("http://59.103.252.43/application/indexSSC_PI.aspx")) {
            // These branches match a full literal address rather than a board-name fragment, so
            // the passed url must contain that exact text, scheme included.
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }


        //Loading Ssc Part2 Url
        else if (url.contains("http://59.103.252.43/application/indexSSC_PII.aspx")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading Bisegrw Url
        else if (url.contains("bisegrw")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }


        //Loading Biselahore Url
        else if (url.contains("biselahore")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading BISE Multan results-9 Url
        else if (url.contains("http://www.bisemultan.edu.pk/results-9/")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading BISE Multan results-10 Url
        else if (url.contains("http://www.bisemultan.edu.pk/results-10/")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Biserawalpindi Url
        else if (url.contains("biserawalpindi")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Bisesahiwal Url
        else if (url.contains("bisesahiwal")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Bisesargodha Url
        else if (url.contains("bisesargodha")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Bisedgkhan Url
        else if (url.contains("bisedgkhan")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Biek Url
        else if (url.contains("http://www.biek.edu.pk/results.asp")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Bsekarachi Url
        else if (url.contains("https://bsekarachi.wordpress.com/tag/matric-results-karachi-board/")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading bisesuksindh Url
        else if (url.contains("bisesuksindh")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Biseh Url
        else if (url.contains("biseh")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Biselrk Url
        else if (url.contains("biselrk")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }

        //Loading bbiseqta Url
        else if (url.contains("bbiseqta")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading ajkbise Url
        else if (url.contains("ajkbise")) {
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }
        //Loading Kiu Url
        else if (url.contains("kiu")) {
            // This is the last test of the chain. A url that matches nothing in either chain loads
            // no page and keeps the default title.
            String TitleName = b.getString("name");
            setTitle(TitleName);
            webView.loadUrl(url);
            progressBar.setProgress(0);
        }


    }


    /**
     * Consumes the back key while the view has history, so each press steps one page back. Once
     * canGoBack is false, the key falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and finish closes this screen.
     * Every item, including that one, is still passed to super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Keeps navigation inside this activity: each link the page tries to open is loaded into the
     * same view.
     */
    private class HelpClient extends WebViewClient {

        /**
         * Uses the String overload. Returning true tells the view the app handled the url itself,
         * so the loadUrl call here is what starts the new load. The overlay is shown at once,
         * before the first progress callback arrives.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            view.loadUrl(request);
            frameLayout.setVisibility(View.VISIBLE);
            return true;

        }
    }
}
