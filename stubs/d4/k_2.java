// Stand-in for Play Core's connection to the Play Store service (not on Maven Central): no store
// process to bind here, so each request runs on the main thread of this app.
package d4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import n4.l_2;

public final class k_2 {
    public final Context a;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public k_2(Context context) {
        a = context;
    }

    public final void b(Runnable request, l_2 source) {
        handler.post(request);
    }
}
