/*
 * Backs a grid with a fixed string array: the count, the item and the id all come from the array
 * index, and each cell is the grid_item layout with its label text set.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtevo.questionpaper.R;

/** One grid cell a label, in the order of the labels. */
public class GridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] labels;

    public GridAdapter(Context context, String[] labels) {
        this.context = context;
        // The array is stored as given, not copied, so later writes to it show in the grid on its
        // next redraw; a null array makes getCount throw.
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        // convertView is a cell the grid recycles; inflating only when it is null reuses cells,
        // and the text is set on every call so a reused cell never keeps its old label.
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((TextView) cell.findViewById(R.id.grid_item_label)).setText(labels[position]);
        return cell;
    }
}
