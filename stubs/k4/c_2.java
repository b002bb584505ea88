// Stand-in for Play Core's review flow result receiver (not on Maven Central): any result from the
// store dialog completes the flow task with null.
package k4;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import n4.l_2;

public final class c_2 extends ResultReceiver {
    private final l_2 source;

    public c_2(Handler handler, l_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null, null);
    }
}
