// Stand-in for Play Core's app update service client (not on Maven Central): without the Play
// Store app the request fails; the stand-in store never has an update for this app.
package eu.dkaratzas.android.inapp.update;

import android.content.Context;

import k4.g_2;

import n4.l_2;
import n4.p;

public final class UpdateServiceClient {
    /** The stand-in store's update info: no update is available. */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    private final g_2 store;

    public UpdateServiceClient(Context context) {
        store = new g_2(context);
    }

    public final p c() {
        l_2 source = new l_2();
        if (store.a == null) {
            source.b(null, new d4.a_2(-1, 2));
        } else {
            source.b(UPDATE_NOT_AVAILABLE, null);
        }
        return source.a;
    }
}
