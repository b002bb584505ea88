/*
 * Drives HomeActivity through Robolectric as a user would: grid taps, toolbar menu clicks, back
 * presses, and the update check that runs at start. The static helpers home, labels, tap, idle and
 * installPlayStore are imported by the other screen tests, so changing them changes those tests as
 * well. labels lays out a grid before reading it. tap picks a cell by its label and returns the
 * next intent the screen started. idle drains the main looper so that asynchronous results reach
 * their listeners.
 */
package com.ixtevo.questionpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.UpdateServiceClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home screen as the launcher opens it, and the About screen from its menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void freshProcess() {
        // The update manager lives as long as the process; each test is a new one.
        InAppUpdateManager.k = null;
    }

    static HomeActivity home() {
        // setup() runs the whole create-to-visible lifecycle, so everything that onCreate and
        // onResume start has begun before a test sees the activity.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The labels of the grid's cells, as laid out on the screen. */
    static String[] labels(Activity screen, int gridId) {
        GridView grid = screen.findViewById(gridId);
        // With no layout pass the grid has no child views; populateItems makes it ask the adapter
        // for each cell and add it, so getChildCount and getChildAt work.
        shadowOf(grid).populateItems();
        String[] labels = new String[grid.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.grid_item_label)).getText().toString();
        }
        return labels;
    }

    /** Taps the grid cell with that label, as a user does, and gives the screen it opened. */
    static Intent tap(Activity screen, int gridId, String label) {
        int position = Arrays.asList(labels(screen, gridId)).indexOf(label);
        // indexOf gives -1 for a missing label, which becomes an AssertionError naming that label
        // rather than a click on the wrong cell; for example, "Engineering" is cell 0 on the home
        // grid, so it clicks position 0.
        if (position < 0) {
            throw new AssertionError("no cell " + label);
        }
        GridView grid = screen.findViewById(gridId);
        // The position is also passed as the id, matching GridAdapter.getItemId, and
        // performItemClick calls the grid's OnItemClickListener as a touch would.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // getNextStartedActivity removes and returns the oldest unread started intent, or null if
        // the click started nothing, so successive taps on one screen each read their own intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void installPlayStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Only the store's package name is registered, with no activities; code that looks for the
        // store by package name now finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    @Test
    public void gridOpensEachCategoryScreen() {
        HomeActivity home = home();
        assertEquals(EnggActivity.class.getName(), tap(home, R.id.gridView1, "Engineering").getComponent().getClassName());
        assertEquals(GovActivity.class.getName(), tap(home, R.id.gridView1, "Gov. Exam").getComponent().getClassName());
        Intent science = tap(home, R.id.gridView1, "Science");
        assertEquals(MainActivity.class.getName(), science.getComponent().getClassName());
        // Science has no screen of its own; it opens the viewer with its folder address in the
        // "url" extra.
        assertEquals("https://drive.google.com/drive/folders/EXAMPLE_SCIENCE_FOLDER_ID?usp=sharing",
                science.getStringExtra("url"));
    }

    @Test
    public void menuOnToolbarOpensAboutShareAndTelegram() {
        HomeActivity home = home();
        Toolbar toolbar = home.findViewById(R.id.mytoolbar);
        // Three menu items, each one clicked below.
        assertEquals(3, toolbar.getMenu().size());

        shadowOf(home).clickMenuItem(R.id.dev1);
        Intent about = shadowOf(home).getNextStartedActivity();
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the phrase, ignoring case, so
        // exactly one view in the about layout may carry it.
        aboutScreen.getWindow().getDecorView().findViewsWithText(found, "study materials", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The title reaches the framework action bar because setSupportActionBar hands the toolbar
        // to setActionBar.
        assertEquals("Maha360 App", aboutScreen.getActionBar().getTitle());

        shadowOf(home).clickMenuItem(R.id.sharebtn);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing goes through a chooser; the send intent itself travels in the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject keeps a leading space, and the comparison includes it.
        assertEquals(" Maha360 App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ixtevo.questionpaper"));

        shadowOf(home).clickMenuItem(R.id.telegrambtn);
        Intent telegram = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://telegram.me/+ExampleInvite", telegram.getDataString());
    }

    @Test
    public void menuActionThatCannotStartShowsToast() {
        HomeActivity home = home();
        // No app on this device handles the Telegram link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.telegrambtn);
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        HomeActivity home = home();
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // a second press after the window starts it again: age the first press by 2.5 s
        home.lastBackPressTime -= 2500;
        // Worked through: the first press at time t warns and stores t. After the subtraction the
        // stored time reads t−2500, so this press lands outside the two-second window, only warns
        // again, and stores a fresh time. The next press, with almost no gap, falls inside the
        // window and finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateCheckReachesTheManagerWhenTheStoreIsInstalled() {
        // The store must be installed before the activity is built, because the update check
        // starts during setup().
        installPlayStore();
        HomeActivity home = home();
        idle();
        // idle lets the asynchronous check deliver its result; with the store present, the manager
        // must end up holding UPDATE_NOT_AVAILABLE.
        assertEquals(UpdateServiceClient.UPDATE_NOT_AVAILABLE, home.updateManager.j);
    }

    @Test
    public void updateCheckFailsQuietlyWithoutTheStore() {
        HomeActivity home = home();
        idle();
        // Without the store the same value stays null, and the screen stays open, so the failed
        // check is swallowed.
        assertNull(home.updateManager.j);
        assertFalse(home.isFinishing());
    }
}
