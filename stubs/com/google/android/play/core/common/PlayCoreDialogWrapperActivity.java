// Stand-in for Play Core's store dialog host (not on Maven Central): sends the confirmation
// intent, reports to the result receiver and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int result = RESULT_OK;
        try {
            ((PendingIntent) getIntent().getParcelableExtra("confirmation_intent")).send();
        } catch (PendingIntent.CanceledException e) {
            result = RESULT_CANCELED;
        }
        ((ResultReceiver) getIntent().getParcelableExtra("result_receiver")).send(result, new Bundle());
        finish();
    }
}
