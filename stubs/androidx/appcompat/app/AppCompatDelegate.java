// Stand-in for AndroidX AppCompat's AppCompatDelegate (not on Maven Central): hands the toolbar to
// the framework as the activity's action bar, so the options menu shows on it.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Framework setActionBar, unlike AppCompat's own toolbar action bar.
        activity.setActionBar(toolbar);
    }
}
