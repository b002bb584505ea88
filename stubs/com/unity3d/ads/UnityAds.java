// Stand-in for Unity Ads (an ad service, not on Maven Central): no ad network here, so no ad is
// ever ready; calls are logged.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {
    public static void initialize(Activity activity, String gameId) {
        Log.i("UnityAds", "initialize " + gameId);
    }

    /**
     * Always false here, unlike Unity Ads, once an ad has loaded.
     */
    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
    }
}
