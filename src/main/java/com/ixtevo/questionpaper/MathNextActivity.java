/*
 * Shows one web address, taken from the starting intent's "url" extra, in a WebView under the
 * toolbar, locked to portrait, with JavaScript and DOM storage switched on before the page loads.
 * The webView field is public and is set in onCreate, so it is null until the activity is created.
 */
package com.ixtevo.questionpaper;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MathNextActivity extends AppCompatActivity {
    public WebView webView;

    /**
     * Silences the lint warning raised by the setJavaScriptEnabled(true) call below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_next);
        Toolbar toolbar = findViewById(R.id.mytoolbar);
        getDelegate().setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The folder of the bought paper, from MathIMPActivity's View button.
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this view.
        webView.setWebViewClient(new WebViewClient());
        // If the intent carries no "url" extra, getStringExtra returns null and that null is what
        // gets passed to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
