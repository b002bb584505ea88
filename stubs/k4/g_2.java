// Stand-in for Play Core's in-app review service client (not on Maven Central): a holds the
// connection to the Play Store's review service, or null when the Play Store app is not installed.
package k4;

import android.content.Context;
import android.content.pm.PackageManager;

import c4.j_2;

import d4.k_2;

public final class g_2 {
    public static final j_2 c = new j_2("ReviewService");
    public final k_2 a;
    public final String b;

    public g_2(Context context) {
        b = context.getPackageName();
        k_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new k_2(context);
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        a = connection;
    }
}
