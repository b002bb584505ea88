// Stand-in for Play Core's review info request (not on Maven Central): the stand-in store answers
// with a ReviewInfo whose confirmation opens the app's store page.
package d4;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import k4.g_2;

import n4.l_2;

public final class h_2 implements Runnable {
    private final g_2 service;
    private final l_2 source;

    public h_2(g_2 service, l_2 errorSource, l_2 source, int attempt) {
        this.service = service;
        this.source = source;
    }

    @Override
    public final void run() {
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + service.b));
        source.b(new ReviewInfo(PendingIntent.getActivity(service.a.a, 0, storePage,
                PendingIntent.FLAG_IMMUTABLE), false), null);
    }
}
