/*
 * Tests the two web result screens, the one started from the Matric list and the one from the
 * Inter list, each opened by tapping BISE Kohat in the Khyber Pakhtunkhwa board list. open builds
 * whichever class the tapped intent names, with that same intent, so every URL and title comes
 * through the real list screen. Most tests loop over both list ids, so both screens face the same
 * checks: the loaded URL and title, the loading overlay, the back key and up arrow, and a URL they
 * do not load.
 */
package com.dalvezo.inter.pakboardresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    /** Opens a result screen as the board list does, by tapping the Kohat row of one of its lists. */
    private static AppCompatActivity open(int listId) throws ClassNotFoundException {
        ListOfBoardActivity list = ListOfBoardActivityTest.openRegion(R.id.button2);
        Intent intent = ListOfBoardActivityTest.tap(list, listId, "BISE Kohat");
        // The class is read from the intent, not fixed, so the test follows whatever screen the
        // row starts. asSubclass throws if that class is not an AppCompatActivity.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return (AppCompatActivity) Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class), intent).setup().get();
    }

    private static ShadowWebView web(AppCompatActivity activity) {
        // The shadow records the loaded URL, the attached clients and the history without a real
        // browser.
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    private static void pressBack(AppCompatActivity activity) {
        // A whole press is sent, down then up, as the hardware key would send it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void screenLoadsTheBoardsPageWithItsTitle() throws ClassNotFoundException {
        AppCompatActivity matric = open(R.id.matriclist);
        assertEquals("https://www.bisekt.edu.pk/result_ssc", web(matric).getLastLoadedUrl());
        assertEquals("BISE Kohat", matric.getTitle().toString());
        AppCompatActivity inter = open(R.id.lvInterResult);
        assertEquals("https://www.bisekt.edu.pk/result_hssc", web(inter).getLastLoadedUrl());
        assertEquals("BISE Kohat", inter.getTitle().toString());
    }

    @Test
    public void overlayShowsWhileLoadingAndHidesAtOneHundred() throws ClassNotFoundException {
        for (int listId : new int[] {R.id.matriclist, R.id.lvInterResult}) {
            AppCompatActivity activity = open(listId);
            WebView webView = activity.findViewById(R.id.webview);
            View overlay = activity.findViewById(R.id.framlayout);
            // The screen's chrome client is called directly: at 40 the overlay stays visible, and
            // at 100 it is hidden.
            web(activity).getWebChromeClient().onProgressChanged(webView, 40);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            web(activity).getWebChromeClient().onProgressChanged(webView, 100);
            assertEquals(View.GONE, overlay.getVisibility());
        }
    }

    @Test
    public void backStepsThroughLinksThenClosesTheScreen() throws ClassNotFoundException {
        for (int listId : new int[] {R.id.matriclist, R.id.lvInterResult}) {
            AppCompatActivity activity = open(listId);
            WebView webView = activity.findViewById(R.id.webview);
            String first = web(activity).getLastLoadedUrl();
            // The history is built by hand with two entries, the first page and then the followed
            // link, so going back has somewhere to go.
            web(activity).pushEntryToHistory(first);
            // A true return means the screen loads the link itself in the same view, showing the
            // overlay again.
            assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.bisekt.edu.pk/next"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.framlayout).getVisibility());
            assertEquals("https://www.bisekt.edu.pk/next", web(activity).getLastLoadedUrl());
            web(activity).pushEntryToHistory("https://www.bisekt.edu.pk/next");

            // The first back returns to the first page and keeps the screen open. With no earlier
            // page left, the second back finishes it.
            pressBack(activity);
            assertEquals(first, webView.getUrl());
            assertFalse(activity.isFinishing());
            pressBack(activity);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void upArrowClosesTheScreen() throws ClassNotFoundException {
        for (int listId : new int[] {R.id.matriclist, R.id.lvInterResult}) {
            AppCompatActivity activity = open(listId);
            // A menu item with the home id is what the up arrow in the action bar sends.
            activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void urlMatchingNoBranchIsNotLoaded() {
        // A URL that neither screen recognises. A null last URL proves loadUrl was never called.
        Intent intent = new Intent().putExtra("key", "https://example.org/results").putExtra("name", "Other");
        for (Class<? extends AppCompatActivity> screen : new Class[] {WebViewActivity.class, InterWebViewActivity.class}) {
            assertNull(web(Robolectric.buildActivity(screen, intent).setup().get()).getLastLoadedUrl());
        }
    }
}
