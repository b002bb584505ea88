/*
 * Passes its context and labels unchanged to GridAdapter, adding no behaviour.
 */
package adapters;

import android.content.Context;

import common.GridAdapter;

public class EnggGridAdapter extends GridAdapter {
    public EnggGridAdapter(Context context, String[] subjects) {
        super(context, subjects);
    }
}
