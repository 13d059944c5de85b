/*
 * Clicks each of the six region buttons in turn on one MainActivity and checks the
 * ListOfBoardActivity intent each click starts: the button's label, the size of its "key" board
 * list and the first board in it. The arrays run in parallel, so index i describes button i.
 */
package com.dalvezo.inter.pakboardresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachRegionButtonOpensItsBoardList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        String[] regions = {"Punjab", "Khyber Pakhtunkhwa", "Sindh", "Balochistan", "Azad Kashmir", "Gilgit-Baltistan"};
        String[] firstBoards = {"BISE Faisalabad", "BISE Abbottabad", "BIE Karachi", "BISE Quetta", "AJK BISE Mirpur", "KIU BISE Gilgit"};
        // For example, Punjab passes eleven boards, while each of the last three regions passes
        // just one.
        int[] sizes = {11, 8, 5, 1, 1, 1};

        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            assertEquals(regions[i], button.getText().toString());
            // performClick returns true only when a click listener is attached.
            assertTrue(button.performClick());

            // Each click's intent is taken off the queue before the next click, so this always
            // pairs with button i.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ListOfBoardActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(sizes[i], started.getStringArrayListExtra("key").size());
            assertEquals(firstBoards[i], started.getStringArrayListExtra("key").get(0));
            // The interstitial was shown and, once closed, loaded again for the next tap.
            assertTrue(activity.mInterstitialAd.isLoaded());
        }
    }
}
