/*
 * Shows the about layout, locked to portrait, with the layout's toolbar installed as the action
 * bar through the AppCompat delegate, so the title appears there; it reads no intent extras and
 * keeps no state.
 */
package com.ixtevo.questionpaper;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.mytoolbar);
        getDelegate().setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
