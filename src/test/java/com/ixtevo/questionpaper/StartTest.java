/*
 * Resolves the launcher intent from the package manager, loads whatever activity it names, and
 * builds it through Robolectric. It prints the screen name, the action bar title and the grid
 * labels to standard output, then checks that the screen is HomeActivity with 11 cells running
 * from Engineering to Other.
 */
package com.ixtevo.questionpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toolbar;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher starts the home screen. Also the README's start command, which prints it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithItsCategories() throws Exception {
        // Reset inline, because this class has no @Before method.
        InAppUpdateManager.k = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screen, launch).setup().get();

        List<String> labels = Arrays.asList(HomeActivityTest.labels(home, R.id.gridView1));
        // The printing comes before the assertions, so the output shows what launched even when a
        // check fails.
        System.out.println("Screen: " + screen.getSimpleName());
        System.out.println("Action bar title: " + home.getActionBar().getTitle());
        System.out.println("Grid: " + String.join(" | ", labels));

        assertSame(HomeActivity.class, screen);
        assertEquals("Maha360 App", ((Toolbar) home.findViewById(R.id.mytoolbar)).getTitle());
        assertEquals("Maha360 App", home.getActionBar().getTitle());
        // Eleven labels, so index 0 is the first cell and index 10 is the last.
        assertEquals(11, labels.size());
        assertEquals("Engineering", labels.get(0));
        assertEquals("Other", labels.get(10));
    }
}
