// Stand-in for Play Core's logger (not on Maven Central): formats its messages to android.util.Log.
package c4;

import android.util.Log;

public final class j_2 {
    private final String tag;

    public j_2(String tag) {
        this.tag = tag;
    }

    public final void d(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public final void b(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
