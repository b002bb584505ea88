// Stand-in for Play Core's ReviewManager (not on Maven Central): the review service a and a
// main-thread Handler b for the review flow's result.
package k4;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public final g_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public d_2(g_2 service) {
        a = service;
    }
}
