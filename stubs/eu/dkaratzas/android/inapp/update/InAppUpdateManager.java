// Stand-in for the in-app update library's InAppUpdateManager (not on Maven Central): asks the
// update service b for update info and keeps the answer in j; d is the text of the "update
// downloaded" prompt, which i() builds again.
package eu.dkaratzas.android.inapp.update;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class InAppUpdateManager {
    public static InAppUpdateManager k;

    public final AppCompatActivity a;
    public final UpdateServiceClient b;
    public String d;
    public int e_3;
    public boolean f;
    public c_2 g;
    public Toast h;
    public Object j;

    public InAppUpdateManager(AppCompatActivity activity) {
        a = activity;
        b = new UpdateServiceClient(activity);
    }

    public final void i() {
        h = Toast.makeText(a, d, Toast.LENGTH_LONG);
    }

    public interface c_2 {
    }
}
