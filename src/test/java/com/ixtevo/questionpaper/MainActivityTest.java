/*
 * Exercises MainActivity, the viewer that the home grid's Science cell opens, through
 * Robolectric's shadows. The WebView's chrome client and download listener are taken from
 * ShadowWebView and called directly, and dialogs are answered through ShadowAlertDialog.
 * DownloadManager requests, media-scanner paths, toasts and log lines are then read back. Network
 * state is changed through the ConnectivityManager shadow, either before or after the viewer is
 * built, to reach the offline paths. Every test relies on idle so that callbacks posted to the
 * main looper run before the assertions.
 */
package com.ixtevo.questionpaper;

import static com.ixtevo.questionpaper.HomeActivityTest.home;
import static com.ixtevo.questionpaper.HomeActivityTest.idle;
import static com.ixtevo.questionpaper.HomeActivityTest.installPlayStore;
import static com.ixtevo.questionpaper.HomeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The paper viewer, opened from the home grid's "Science". */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The folder address that the home grid's Science cell puts in the intent. Tests compare the
     * loaded page against it, and one passes it to the download listener as an address that is not
     * a file.
     */
    static final String SCIENCE = "https://drive.google.com/drive/folders/EXAMPLE_SCIENCE_FOLDER_ID?usp=sharing";

    @Before
    public void freshProcess() {
        InAppUpdateManager.k = null;
    }

    static MainActivity viewer() {
        // Goes through the home grid instead of building an intent by hand, so the extra's name
        // and value are exactly what HomeActivity sends.
        return Robolectric.buildActivity(MainActivity.class, tap(home(), R.id.gridView1, "Science")).setup().get();
    }

    static void click(int button) {
        // Presses a button on the most recent dialog, then idles so that anything the click
        // handler posted, such as a download, a toast or finishing, has run before the assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void onlineLoadsTheFolderWithProgressPermissionAndAds() {
        MainActivity viewer = viewer();
        ShadowWebView web = shadowOf(viewer.webView);
        assertEquals(SCIENCE, web.getLastLoadedUrl());
        assertTrue(viewer.webView.getSettings().getJavaScriptEnabled());
        assertTrue(viewer.webView.getSettings().getDomStorageEnabled());

        // No page really loads here, so the chrome client's progress callback is called by hand: a
        // middle value must leave the bar visible at that value, and 100 must hide it.
        web.getWebChromeClient().onProgressChanged(viewer.webView, 40);
        assertEquals(40, viewer.progressBar.getProgress());
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(viewer.webView, 100);
        assertEquals(View.GONE, viewer.progressBar.getVisibility());

        // The storage permission is requested during setup(); only the first requested permission
        // is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(viewer).getLastRequestedPermission().requestedPermissions[0]);
        // The ads log lines are the only visible trace, read back from ShadowLog: an initialize
        // line must exist, and no line may start with "show".
        assertTrue(ShadowLog.getLogsForTag("UnityAds").stream().anyMatch(l -> l.msg.equals("initialize YOUR_UNITY_GAME_ID")));
        assertFalse(ShadowLog.getLogsForTag("UnityAds").stream().anyMatch(l -> l.msg.startsWith("show")));
    }

    @Test
    public void offlineShowsErrorPageAndExitDialog() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the viewer is built, so its connectivity check sees
        // no network from onCreate onward.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity viewer = viewer();
        WebView shown = viewer.findViewById(R.id.webView);
        // Offline start loads the bundled error page from the app's assets and raises a dialog
        // whose positive button must finish the activity.
        assertEquals("file:///android_asset/error.html", shadowOf(shown).getLastLoadedUrl());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection available", shadowOf(dialog).getTitle());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void goingOfflineShowsTheErrorPageWithoutReloadingIt() {
        MainActivity viewer = viewer();
        // The page-finished callbacks run first so the viewer is in its loaded state; only then
        // does the network drop and a single progress tick arrive.
        shadowOf(viewer.webView).performSuccessfulPageLoadClientCallbacks();
        shadowOf((ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(viewer.webView).getWebChromeClient().onProgressChanged(viewer.webView, 40);
        // That one tick, with no network, is enough to switch to the error page.
        assertEquals("file:///android_asset/error.html", viewer.webView.getUrl());
        // the error page's own load ticks must not load it again
        for (int i = 0; i < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void driveFileDownloadsAfterWatchAd() {
        MainActivity viewer = viewer();
        // The viewer's current page is set to a Drive file page before the listener fires, and the
        // download address passed is the same page.
        viewer.webView.loadUrl("https://drive.google.com/file/d/FILE123/view");
        shadowOf(viewer.webView).getDownloadListener().onDownloadStart(
                "https://drive.google.com/file/d/FILE123/view", "", "", "application/pdf", 0);
        // For a Drive file page the viewer first asks the user to watch an ad; nothing is enqueued
        // until the positive button is pressed.
        assertEquals("Watch Ad To Download", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(DialogInterface.BUTTON_POSITIVE);

        DownloadManager downloads = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        // The file id is cut from the /file/d/<id>/view address and placed in the direct-download
        // form, so FILE123 becomes id=FILE123 after export=download.
        assertEquals("https://drive.google.com/uc?export=download&id=FILE123", shadowOf(request).getUri().toString());
        String saved = shadowOf(request).getDestination().getPath();
        // The file is saved in the public Download folder as the app name with underscores, a run
        // of digits and .pdf; that same path is handed to the media scanner.
        assertTrue(saved.matches(".*/Download/Maha360_App_\\d+\\.pdf"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
        // The bar is hidden again once the request is enqueued.
        assertEquals(View.GONE, viewer.progressBar.getVisibility());

        // "No" enqueues nothing and resets the bar
        viewer.progressBar.setVisibility(View.VISIBLE);
        shadowOf(viewer.webView).getDownloadListener().onDownloadStart("", "", "", "application/pdf", 0);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        // Still one request: declining added nothing to the download queue.
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // on the listed content host the file's own address is downloaded
        viewer.webView.loadUrl("https://econtent.msbte.edu.in/papers/view");
        shadowOf(viewer.webView).getDownloadListener().onDownloadStart(
                "https://econtent.msbte.edu.in/papers/22101.pdf", "", "", "application/pdf", 0);
        click(DialogInterface.BUTTON_POSITIVE);
        // Index 1 is the second request enqueued, after the Drive one; on this host the passed
        // address is used as it is, with no rewriting.
        assertEquals("https://econtent.msbte.edu.in/papers/22101.pdf", shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());
    }

    @Test
    public void otherPagesShowTheDownloadSteps() {
        MainActivity viewer = viewer();
        // A folder page is neither a Drive file page nor the listed host, so the viewer only shows
        // instructions and enqueues nothing.
        shadowOf(viewer.webView).getDownloadListener().onDownloadStart(SCIENCE, "", "", "application/pdf", 0);
        assertEquals("To Download", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        DownloadManager downloads = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void backGoesBackInTheWebViewFirst() {
        MainActivity viewer = viewer();
        // Reports that there is history to go back to; no real page history exists in this
        // environment.
        shadowOf(viewer.webView).setCanGoBack(true);
        // the focus that a user's touch gives a real WebView; Robolectric's WebView provider
        // turns requestFocus down, so take the framework's own focus step
        ReflectionHelpers.callInstanceMethod(View.class, viewer.webView, "handleFocusGainInternal",
                ClassParameter.from(int.class, View.FOCUS_DOWN), ClassParameter.from(Rect.class, null));
        assertTrue(viewer.webView.isFocused());
        // With back history and focus on the WebView, back must step the page back once and leave
        // the screen open.
        viewer.onBackPressed();
        assertEquals(1, shadowOf(viewer.webView).getGoBackInvocations());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void backWithoutTheStoreFailsTheReviewThenExitsOnSecondPress() {
        MainActivity viewer = viewer();
        viewer.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // The first press warned and began a review request; the request only fails once the
        // looper runs, which shows the error toast.
        idle();
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isFinishing());
        // The first press's time still stands, so this second press within the window finishes the
        // activity.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backWithTheStoreRunsTheReviewFlow() {
        // The store must be installed before the viewer is built, so the review request can
        // succeed.
        installPlayStore();
        MainActivity viewer = viewer();
        viewer.onBackPressed();
        idle();
        Intent review = shadowOf(viewer).getNextStartedActivity();
        // The review flow starts the library's dialog wrapper activity, which carries a
        // result_receiver extra for its outcome.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("result_receiver"));

        PlayCoreDialogWrapperActivity dialog =
                Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup().get();
        assertTrue(dialog.isFinishing());
        Intent storePage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.ixtevo.questionpaper", storePage.getDataString());
        // Idling delivers the flow's completion; the back-press warning must stay the latest
        // toast, with no error toast after it.
        idle();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    }
}
