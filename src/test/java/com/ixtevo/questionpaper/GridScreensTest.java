/*
 * Each test starts on the home grid and taps a category cell to get the intent it launched. It
 * builds that screen from the intent, then checks the screen's grid labels, its portrait lock and
 * its toolbar title. Finally it taps cells on that screen and inspects the intents they produce;
 * those targets are never started, so only the class name and the "url" extra are checked.
 */
package com.ixtevo.questionpaper;

import static com.ixtevo.questionpaper.HomeActivityTest.home;
import static com.ixtevo.questionpaper.HomeActivityTest.labels;
import static com.ixtevo.questionpaper.HomeActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Toolbar;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Engineering and Government grids, opened from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {

    @Before
    public void freshProcess() {
        // Cleared here as in HomeActivityTest, because every test here also builds a HomeActivity
        // through home().
        InAppUpdateManager.k = null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its grid and toolbar exist before any tap.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void engineeringOpensMathImpAndSubjectFolders() {
        EnggActivity engg = open(EnggActivity.class, tap(home(), R.id.gridView1, "Engineering"));
        // Comparing against the public static array catches any reordering or loss between the
        // array and the cells actually laid out.
        assertArrayEquals(EnggActivity.subjects, labels(engg, R.id.gridView2));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, engg.getRequestedOrientation());
        assertEquals("Maha360 App", ((Toolbar) engg.findViewById(R.id.mytoolbar)).getTitle());

        // Math IMP opens a screen of its own and carries no address, while subject cells such as
        // Civil open MainActivity with a folder address in the "url" extra.
        assertEquals(MathIMPActivity.class.getName(), tap(engg, R.id.gridView2, "Math IMP").getComponent().getClassName());
        Intent civil = tap(engg, R.id.gridView2, "Civil");
        assertEquals(MainActivity.class.getName(), civil.getComponent().getClassName());
        assertEquals("https://papers.example/folders/civil", civil.getStringExtra("url"));
        assertEquals("https://papers.example/folders/robotics", tap(engg, R.id.gridView2, "Robotics").getStringExtra("url"));
    }

    @Test
    public void governmentOpensExamFolders() {
        GovActivity gov = open(GovActivity.class, tap(home(), R.id.gridView1, "Gov. Exam"));
        // The government screen's grid has its own id, gridView3, distinct from gridView2 on the
        // engineering screen.
        assertArrayEquals(GovActivity.exams, labels(gov, R.id.gridView3));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, gov.getRequestedOrientation());
        assertEquals("Maha360 App", ((Toolbar) gov.findViewById(R.id.mytoolbar)).getTitle());

        // Exam cells follow the same pattern as subject cells: the intent targets MainActivity,
        // and the folder address rides in the "url" extra.
        Intent eng = tap(gov, R.id.gridView3, "Eng. Exams");
        assertEquals(MainActivity.class.getName(), eng.getComponent().getClassName());
        assertEquals("https://papers.example/folders/eng-exams", eng.getStringExtra("url"));
    }
}
