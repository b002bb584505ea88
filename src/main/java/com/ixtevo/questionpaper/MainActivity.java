/*
 * Shows the page passed in the "url" extra inside a WebView, with a red progress bar, rewarded
 * Unity ads, a bundled offline page, Drive file downloads and an in-app review request on exit.
 * onCreate reads the extra and shows an ad if one is ready. It schedules another ad after six
 * minutes, then either shows a no-connection dialog or sets up the WebView, its clients and a
 * download listener. showOfflinePage is called from many points and swaps in the error page
 * whenever the device is offline. The download listener turns Drive file pages into direct links
 * for downloadFile, which queues them with the system DownloadManager. Back walks WebView history
 * first, then requests a review and exits on a second press within two seconds.
 */
package com.ixtevo.questionpaper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.l_2;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import c4.j_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.unity3d.ads.UnityAds;

import common.ScanCompletedListener;

import d4.h_2;

import java.io.File;

import k4.g_2;

import n4.i_2;
import n4.o_2;
import n4.p;

public class MainActivity extends AppCompatActivity {


    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;
    public String url;
    public WebView webView;
    public ProgressBar progressBar;

    public long lastBackPressTime;
    public Toast exitToast;
    public String unityGameId = "YOUR_UNITY_GAME_ID";
    /**
     * Placement id used by every isReady and show call in this class.
     */
    public String rewardedPlacementId = "Rewarded_Android";
    public ReviewInfo reviewInfo;
    public k4.d_2 reviewManager;
    /**
     * Main-looper handler that holds the delayed ad runnable; onDestroy clears its queue.
     */
    public Handler handler;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // forcing portrait mode only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Ad

        UnityAds.initialize(MainActivity.this, unityGameId);
        // URL FROM PREVIOUS ACTIVITY :-)
        Intent intent = getIntent();
        // Null when the caller gave no "url" extra. The value is loaded into the WebView as given.
        url = intent.getStringExtra("url");
        int  whichpos = intent.getIntExtra("ad", DEFAULT_FLAG);

        // If no ad is ready at this moment, none is shown on open, and nothing tries again until
        // the six-minute runnable below.
        if (UnityAds.isReady(rewardedPlacementId)) {
            UnityAds.show(MainActivity.this, rewardedPlacementId);
        }

        // Progressbar
        progressBar = findViewById(R.id.progress_bar);
        // Progress runs 0 to 100, the same range WebChromeClient reports in onProgressChanged.
        progressBar.setMax(100);
        progressBar.getProgressDrawable().setColorFilter(
                Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        // showOfflinePage looks up the WebView itself when offline, so it works here before the
        // webView field is assigned below.
        showOfflinePage();

        // SHOW AD AFTER SIX MINUTES
        handler = new Handler(Looper.getMainLooper());
        // The delay is 360000 ms, which is 6 minutes. The runnable is posted to the main looper
        // and is removed when the activity is destroyed.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Show the ad if it is ready
                        if (UnityAds.isReady(rewardedPlacementId)) {
                            UnityAds.show(MainActivity.this, rewardedPlacementId);
                        }
                    }
                },
                360000);// 1000 millis = 1 sec



       // When offline at start, the WebView is not configured; the dialog's only button, Exit,
       // finishes the activity.
       if(!l_2.isOnline(this)) {

                setContentView(R.layout.activity_main);

                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("No internet connection available").setMessage("Please Check you're Mobile data or Wifi network.")
                        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                MainActivity.this.finish();
                            }
                        })
                        .show();

            }else {
            // WEBVIEW
            webView = findViewById(R.id.webView);


            // Setting JS for website compatibility with webview.



            webView.getSettings().setJavaScriptEnabled(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.getLoadsImagesAutomatically();
            webView.getSettings().setDomStorageEnabled(true);


            // Turns off the overscroll effect when scrolling past the page edges.
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.loadUrl(url);

            showOfflinePage();

            progressBar.setProgress(0);

            // Set after loadUrl; links the user taps later go through MainWebViewClient and stay
            // inside this WebView.
            webView.setWebViewClient(new MainWebViewClient());

            // From Here Setup Progress Bar Goes
            showOfflinePage();

            // Progress 100 hides the bar and any lower value shows it again, so the bar reappears
            // for each new page load. Each update also rechecks connectivity.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int progress) {
                    progressBar.setProgress(progress);
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    showOfflinePage();

                    super.onProgressChanged(webView, progress);
                }

            });

            // From here to show if net exists or not
            showOfflinePage();

        }

        // Here is permission for storage to save Pdf in local storage.
        if (Build.VERSION.SDK_INT >= 23) {
            // Asked only while the permission is denied; request code 1 tags the request.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED) {
                Log.d("permission", "permission denied to WRITE_EXTERNAL_STORAGE - requesting it");
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permissions, 1);

            }
        }

        showOfflinePage();


        try {
            // Bind the download listener here to download the file which user wants
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {


                    showOfflinePage();

                    // The choice goes by the page being shown, not the download address. Pages
                    // whose address contains either marker get the ad-then-download path; all
                    // others get manual instructions.
                    String weburl = webView.getUrl();

                    if(weburl != null && (weburl.contains("file/d") || weburl.contains("econtent.msbte"))) {

                        // The ad, if ready, starts before the dialog is built, so the dialog and
                        // the ad are shown at the same time.
                        if (UnityAds.isReady(rewardedPlacementId)) {
                            UnityAds.show(MainActivity.this, rewardedPlacementId);
                        }


                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle("Watch Ad To Download")
                                .setMessage("\u2705 You Need to Watch Full Video Ad to Download File")
                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("Watch Ad", new DialogInterface.OnClickListener() {
                                    @SuppressLint("StringFormatMatches")
                                    public void onClick(DialogInterface dialog, int which) {

                                        Toast.makeText(MainActivity.this, "Ad is Loading Please wait a movement... ", Toast.LENGTH_LONG).show();
                                        // The two replaceFirst calls strip the file/d prefix and
                                        // the /view suffix. A page address of the form
                                        // .../file/d/ID/view leaves just ID, which becomes the id
                                        // of a direct download link.
                                        String pdffileid =  webView.getUrl().replaceFirst("https://drive.google.com/file/d/", "");
                                        pdffileid =  pdffileid.replaceFirst("/view", "");
                                        // A page that matched only the second marker downloads
                                        // from the address the WebView passed to onDownloadStart.
                                        // downloadUrl is a field so this callback can assign it.
                                        downloadUrl = weburl.contains("file/d") ? "https://drive.google.com/uc?export=download&id="+pdffileid : url;

                                        // downloadFile catches its own exceptions inside its try
                                        // block, so this catch sees only what is thrown before
                                        // that block.
                                        try {
                                            // Start downloading the file
                                            downloadFile(MainActivity.this, downloadUrl);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Clears the bar left by the page load, since the download
                                        // itself runs outside the WebView.
                                        progressBar.setProgress(0);
                                        progressBar.setVisibility(View.GONE);

                                    }
                                })

                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reset the progress bar when the user declines

                                        progressBar.setProgress(0);
                                        progressBar.setVisibility(View.GONE);

                                    }
                                })
                                .show();


                    }else{

                        // Pages outside the two markers get steps for opening the file in a new
                        // window and downloading from there.
                        new AlertDialog.Builder(MainActivity.this)
                               .setTitle("To Download").setMessage("1. Click on the 3 dot menu on top right corner. \n" +
                                "2. Select \"Open in new window\" \n" +
                                "3. Then click on download")
                               .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                   public void onClick(DialogInterface dialog, int which) {
                                       progressBar.setProgress(0);
                                       progressBar.setVisibility(View.GONE);
                                   }
                               }).show();

                    }

                }
            });
       }catch (Exception ex) {
                    // Reached only if binding the listener throws; the page then has no download
                    // handling, and both toasts are shown.
                    Toast.makeText(MainActivity.this, "Something Went Wrong!", Toast.LENGTH_LONG).show();


                    Toast.makeText(MainActivity.this, "Please Check Your Internet Connection...", Toast.LENGTH_LONG).show();
                }


            showOfflinePage();

    }



    @Override
    public final void onDestroy() {
        // Drops the pending six-minute ad runnable so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //function for showing offline page when internet is unavailable.
    public final void showOfflinePage(){
        // When the device is offline, the bundled error page replaces whatever the WebView holds.
        // This check runs on many callbacks, so the error page is loaded only when not already there.
        if(!l_2.isOnline(MainActivity.this)) {
            // WEBVIEW
            webView = findViewById(R.id.webView);
            // Putting the constant first also covers a null getUrl() before anything has loaded;
            // skipping a reload avoids restarting the page on every call.
            if (!"file:///android_asset/error.html".equals(webView.getUrl())) {
                webView.loadUrl("file:///android_asset/error.html");
            }

        }

    }

    // Go back in the WebView history; otherwise ask for a review and exit on a second press
    @Override
    public final void onBackPressed() {


        // History is used only while the WebView has focus. Otherwise back goes straight to the
        // review and exit steps, even when pages could be undone.
        if(webView.isFocused() && webView.canGoBack()){
            webView.goBack();
        } else {

            // 1. Instantiate a ReviewManager
            Context context = getApplicationContext();
            // Falls back to the activity itself if no application context is available.
            if (context == null) {
                context = this;
            }
            // A new review manager and request are built on every press that reaches here, so both
            // the first press and the exiting second press start one.
            reviewManager = new k4.d_2(new g_2(context));

            // 2. Request the review info
            g_2 reviewService = reviewManager.a;
            j_2 logger = g_2.c;
            logger.d("requestInAppReview (%s)", reviewService.b);
            p request;
            if (reviewService.a == null) {
                // no usable Play Store: complete the task with an error right away
                logger.b("Play Store app is either not installed or not the official version");
                d4.a_2 error = new d4.a_2(-1, 1);
                request = new p<>();
                // The task is completed under its lock object, and a second completion raises
                // IllegalStateException. Listeners are notified only after the lock is released.
                synchronized (request.a) {
                    if (request.c) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    request.c = true;
                    request.e = error;
                }
                request.b.b(request);
            } else {
                n4.l_2 source = new n4.l_2();
                reviewService.a.b(new h_2(reviewService, source, source, 1), source);
                request = source.a;
            }

            n4.a_2<ReviewInfo> completeListener = new n4.a_2<ReviewInfo>() {
                @Override
                public void a(p task) {
                    // When task.b() is false, only a toast is shown and no review flow starts.
                    if (task.b()) {
                        reviewInfo = (ReviewInfo) task.a();
                        // 3. Launch the review flow
                        p flow;
                        if (reviewInfo.d()) {
                            // nothing to show: complete the flow task at once
                            flow = new p<>();
                            synchronized (flow.a) {
                                if (flow.c) {
                                    throw new IllegalStateException("Task is already complete");
                                }
                                flow.c = true;
                                flow.d = null;
                            }
                            flow.b.b(flow);
                        } else {
                            // The review screen is launched through PlayCoreDialogWrapperActivity.
                            // It gets the confirmation intent from reviewInfo, the current system
                            // UI flags so its window matches, and a result receiver tied to
                            // source, whose task becomes the flow.
                            Intent intent = new Intent(MainActivity.this, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", reviewInfo.c());
                            intent.putExtra("window_flags",
                                    getWindow().getDecorView().getWindowSystemUiVisibility());
                            n4.l_2 source = new n4.l_2();
                            intent.putExtra("result_receiver", new k4.c_2(reviewManager.b, source));
                            startActivity(intent);
                            flow = source.a;
                        }
                        // The flow result goes only to VoidSuccessListener; the exit logic below
                        // does not wait for it.
                        VoidSuccessListener successListener = new VoidSuccessListener();
                        o_2 executor = n4.e.a;
                        flow.b.a(new i_2(executor, successListener));
                        flow.c();
                    } else {
                        Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }

                }
            };
            o_2 executor = n4.e.a;
            // The listener is registered first and request.c() is called afterwards. The flow
            // above and HomeActivity's update task follow the same order.
            request.b.a(new n4.g_2(executor, completeListener));
            request.c();


            // Runs right after the review request starts, without waiting for it. The first press
            // shows the toast; a second press within 2000 ms, for example 1500 ms later, exits.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                exitToast.cancel();
                super.onBackPressed();
                return;
            } else {
                exitToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
                exitToast.show();
            }

            // Updated only on the toast branch, so each non-exiting press restarts the two-second
            // window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    // TO DOWNLOAD FILE
    public String downloadUrl;

    // WEBVIEW CLIENT CLASS
    public final class MainWebViewClient extends WebViewClient {
        /**
         * Loads every requested address in this WebView and returns true, so the system does not
         * also handle the navigation.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // to make it open in the webview otherwise it will straight open in external app
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView myWebView, String url) {
            super.onPageFinished(myWebView, url);

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public static void downloadFile(MainActivity mainActivity, String url) throws Exception {
        // An address not starting with http is ignored without any message.
        if (!url.startsWith("http")) {
            return;
        }

        try {
            // The file goes to the public Downloads folder on external storage, which is created
            // if absent.
            final File appFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            if (!appFolder.exists()) {
                appFolder.mkdirs();
            }
            // Each download gets its own file name, so a later download keeps an earlier one.
            File myfile = new File(appFolder.getAbsolutePath() + File.separator + "Maha360_App_" + System.currentTimeMillis() + ".pdf");

            DownloadManager downloadManager = (DownloadManager) mainActivity.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // The download may run over either Wi-Fi or mobile data.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            request.setDestinationUri(Uri.fromFile(myfile));

            // The notification stays after completion, so the user can open the file from it.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();

            // If the download service is unavailable, nothing is queued, but the scan request
            // below is still made.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }

            // This scan runs right after enqueueing, when the file may not exist yet; the download
            // manager scans the finished file.
            MediaScannerConnection.scanFile(mainActivity, new String[]{myfile.toString()}, null, new ScanCompletedListener());

        } catch (Exception e) {
            // Failures inside this block are logged and shown as a toast instead of reaching the
            // caller.
            Log.e(">>>>>", e.toString());
            Toast.makeText(mainActivity, "Download Failed", Toast.LENGTH_LONG).show();
        }
    }



}
