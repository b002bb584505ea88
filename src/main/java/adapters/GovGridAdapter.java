/*
 * Same as GridAdapter: the constructor only forwards context and labels.
 */
package adapters;

import android.content.Context;

import common.GridAdapter;

public class GovGridAdapter extends GridAdapter {
    public GovGridAdapter(Context context, String[] exams) {
        super(context, exams);
    }
}
