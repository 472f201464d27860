package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The adapter of a drag-sort list whose rows move only within a range: whether a row may be
 * dragged, its view, and the first and last positions its range allows.
 */
public interface DragSortAdapter {
    boolean isEnabled(int position);

    View getView(int position, View convertView, ViewGroup parent);

    int getStartPosition(int position);

    int getEndPosition(int position);
}
