/*
 * Robolectric tests that drive the board list the way the app does. openRegion clicks a region
 * button on MainActivity, takes the intent that click queued and builds ListOfBoardActivity from
 * it, so both fragments read the same "key" list a user would get. tap finds a board's row from
 * that list, clicks it and returns the intent the click started. ResultScreensTest reuses both
 * helpers. Each getNextStartedActivity call takes one intent off the shadow's queue, so every
 * check reads the intent of the click just made.
 */
package com.dalvezo.inter.pakboardresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListOfBoardActivityTest {

    /** Opens the board list the way the home screen does, by tapping a region button. */
    static ListOfBoardActivity openRegion(int buttonId) {
        // setupActivity runs create, start and resume, so the region buttons exist and their click
        // listeners are set before the click.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building with the captured intent carries over its "key" extra, the list of boards the
        // region button chose.
        return Robolectric.buildActivity(ListOfBoardActivity.class, intent).setup().get();
    }

    /** Taps the row showing the given board and returns the result screen it starts, if any. */
    static Intent tap(ListOfBoardActivity activity, int listId, String board) {
        ListView list = activity.findViewById(listId);
        // The row index comes from the intent's list, so this assumes each page shows the boards
        // in intent order. Callers must pass a name that is in the list, since indexOf gives -1
        // otherwise.
        int position = ((ArrayList<?>) activity.getIntent().getSerializableExtra("key")).indexOf(board);
        // A fresh row view is built for the click, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Null here means the click started nothing, which aRowMatchingNoBoardStartsNothing relies
        // on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String url, String title) {
        // A result screen gets its page URL under "key" and its title under "name".
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("key"));
        assertEquals(title, intent.getStringExtra("name"));
    }

    @Test
    public void bothListsShowTheRegionsBoards() {
        // button3 is the Sindh button, whose five boards run from BIE Karachi, with BISE Hyderabad
        // at index 3.
        ListOfBoardActivity activity = openRegion(R.id.button3);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("Matric", pager.getAdapter().getPageTitle(0));
        assertEquals("Inter", pager.getAdapter().getPageTitle(1));
        // Both pages read one intent list, so the same count and row text must hold on each.
        for (int listId : new int[] {R.id.matriclist, R.id.lvInterResult}) {
            ListView list = activity.findViewById(listId);
            assertEquals(5, list.getAdapter().getCount());
            TextView row = (TextView) list.getAdapter().getView(3, null, list);
            assertEquals("BISE Hyderabad", row.getText().toString());
        }
    }

    @Test
    public void matricRowsOpenTheirSscPages() {
        ListOfBoardActivity activity = openRegion(R.id.button2);
        assertOpens(tap(activity, R.id.matriclist, "BISE Kohat"), WebViewActivity.class,
                "https://www.bisekt.edu.pk/result_ssc", "BISE Kohat");
    }

    @Test
    public void interRowsOpenTheirHsscPages() {
        assertOpens(tap(openRegion(R.id.button2), R.id.lvInterResult, "BISE Kohat"), InterWebViewActivity.class,
                "https://www.bisekt.edu.pk/result_hssc", "BISE Kohat");
        // The title extra need not equal the row text: the row "KIU BISE Gilgit" opens with the
        // title "KIU Gilgit".
        assertOpens(tap(openRegion(R.id.button6), R.id.lvInterResult, "KIU BISE Gilgit"), InterWebViewActivity.class,
                "https://examinations.kiu.edu.pk/results", "KIU Gilgit");
    }

    @Test
    public void partOneAndPartTwoRowsOpenTheirOwnPages() {
        // button is the Punjab button. The part-I and part-II rows of one board each lead to their
        // own page, and each row's matric and inter pages differ.
        ListOfBoardActivity activity = openRegion(R.id.button);
        String[][] expected = {
                {"BISE Bahawalpur part-I", "http://59.103.252.43/application/indexSSC_PI.aspx", "http://59.103.252.43/application/indexHSSC_PI.aspx"},
                {"BISE Bahawalpur part-II", "http://59.103.252.43/application/indexSSC_PII.aspx", "http://59.103.252.43/application/indexHSSC_PII.aspx"},
                {"BISE Multan part-I", "http://www.bisemultan.edu.pk/results-9/", "http://www.bisemultan.edu.pk/results-11/"},
                {"BISE Multan part-II", "http://www.bisemultan.edu.pk/results-10/", "http://www.bisemultan.edu.pk/results-12/"},
        };
        for (String[] row : expected) {
            assertEquals(row[1], tap(activity, R.id.matriclist, row[0]).getStringExtra("key"));
            assertEquals(row[2], tap(activity, R.id.lvInterResult, row[0]).getStringExtra("key"));
        }
    }

    @Test
    public void aRowMatchingNoBoardStartsNothing() {
        // The hand-built list holds a board name that neither list's click handling maps to a
        // page, so the row shows but tapping it must start no screen.
        Intent intent = new Intent().putExtra("key", new ArrayList<>(Arrays.asList("Federal Board")));
        ListOfBoardActivity activity = Robolectric.buildActivity(ListOfBoardActivity.class, intent).setup().get();
        assertNull(tap(activity, R.id.matriclist, "Federal Board"));
        assertNull(tap(activity, R.id.lvInterResult, "Federal Board"));
    }
}
