package unnamed;

import android.view.View;

/** Taps on a list's rows: the row's position, the list's business type, the views and the row's item. */
public interface OnItemClickListener {
    void onItemClick(int pos, int bizType, View clickView, View parent, ItemViewHolder viewHolder, ListItem<?> data);

    boolean onItemLongClick(int pos, int bizType, View clickView, View parent, ItemViewHolder viewHolder, ListItem<?> data);
}
