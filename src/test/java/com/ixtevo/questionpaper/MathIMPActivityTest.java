/*
 * Covers the paid-paper screen reached from the Engineering grid. Ticking check boxes adds their
 * prices into the total line, and a pay attempt that does not complete unlocks nothing. A
 * successful payment callback stores each ticked paper in shared preferences, so on later launches
 * its view button shows and opens MathNextActivity with that paper's folder.
 */
package com.ixtevo.questionpaper;

import static com.ixtevo.questionpaper.GridScreensTest.open;
import static com.ixtevo.questionpaper.HomeActivityTest.home;
import static com.ixtevo.questionpaper.HomeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Math IMP, from the Engineering grid, and the folder screen of a bought paper. */
@RunWith(RobolectricTestRunner.class)
public class MathIMPActivityTest {

    @Before
    public void freshProcess() {
        InAppUpdateManager.k = null;
    }

    static MathIMPActivity mathImp() {
        // Every call goes home, then Engineering, then Math IMP, so each call yields a new
        // instance that reads the saved preferences afresh.
        EnggActivity engg = open(EnggActivity.class, tap(home(), R.id.gridView1, "Engineering"));
        return open(MathIMPActivity.class, tap(engg, R.id.gridView2, "Math IMP"));
    }

    static int price(android.widget.TextView priceView) {
        // Prices are read from the screen's own text views, so the expected totals follow whatever
        // values the layout holds; the text must be a bare integer, or parseInt throws.
        return Integer.parseInt(priceView.getText().toString());
    }

    @Test
    public void tickingPapersSumsTheirPrices() {
        MathIMPActivity math = mathImp();
        math.paperCheckBox1.performClick();
        math.paperCheckBox4.performClick();
        // For example, if papers 1 and 4 showed 50 and 70, the line must read "Total : ₹120";
        // unticking paper 1 then leaves "Total : ₹70".
        assertEquals("Total : ₹" + (price(math.priceView1) + price(math.priceView4)), math.totalView.getText().toString());
        math.paperCheckBox1.performClick();
        assertEquals("Total : ₹" + price(math.priceView4), math.totalView.getText().toString());
    }

    @Test
    public void payAnswersUnpaidAndUnlocksNothing() {
        MathIMPActivity math = mathImp();
        math.paperCheckBox2.performClick();
        math.payButton.performClick();
        // The status text starts with the failure message, the box is unticked again, the view
        // button stays hidden, and the b2 flag is not written.
        assertTrue(math.paymentStatusView.getText().toString().startsWith("Something went wrong"));
        assertFalse(math.paperCheckBox2.isChecked());
        assertEquals(View.GONE, math.viewButton2.getVisibility());
        assertFalse(math.prefs.getBoolean("b2", false));
        // A fresh screen reads the preferences again, confirming that nothing was saved.
        assertEquals(View.GONE, mathImp().viewButton2.getVisibility());
    }

    @Test
    public void paidPapersShowTheirViewButtonsAcrossRestarts() {
        MathIMPActivity math = mathImp();
        math.paperCheckBox3.performClick();
        math.paperCheckBox6.performClick();
        // Calls the success callback directly with a payment id; that id must appear at the end of
        // the status text.
        math.onPaymentSuccess("pay_test_1");
        assertTrue(math.paymentStatusView.getText().toString().endsWith("pay_test_1"));

        // A new instance proves the unlock was saved: ticked papers 3 and 6 show their view
        // buttons, and unticked paper 1 does not.
        MathIMPActivity again = mathImp();
        assertEquals(View.VISIBLE, again.viewButton3.getVisibility());
        assertEquals(View.VISIBLE, again.viewButton6.getVisibility());
        assertEquals(View.GONE, again.viewButton1.getVisibility());
        assertTrue(again.prefs.getBoolean("b6", false));

        again.viewButton3.performClick();
        Intent folder = shadowOf(again).getNextStartedActivity();
        assertEquals(MathNextActivity.class.getName(), folder.getComponent().getClassName());
        MathNextActivity next = open(MathNextActivity.class, folder);
        // Each view button carries its own folder address in the "url" extra; button 3 opens
        // folder 3's address with JavaScript on.
        assertEquals("https://drive.google.com/drive/folders/FOLDER_ID_3?usp=sharing", shadowOf(next.webView).getLastLoadedUrl());
        assertTrue(next.webView.getSettings().getJavaScriptEnabled());
    }
}
