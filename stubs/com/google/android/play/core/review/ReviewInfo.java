// Stand-in for Play Core's ReviewInfo (not on Maven Central): c() the confirmation to show, d()
// true when there is nothing to show.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmation;
    private final boolean nothingToShow;

    public ReviewInfo(PendingIntent confirmation, boolean nothingToShow) {
        this.confirmation = confirmation;
        this.nothingToShow = nothingToShow;
    }

    public final PendingIntent c() {
        return confirmation;
    }

    public final boolean d() {
        return nothingToShow;
    }
}
