package unnamed;

import android.view.ViewGroup;

/**
 * A list of items that make and fill their own rows, where each item names the kind of row it
 * shows (its view type) and makes the row of that kind; taps go to the listener as in
 * {@link FileListAdapter}.
 */
public class ListItemAdapter extends FileListAdapter {

    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (ListItem<?> item : items) {
            if (item.getViewType() == viewType) {
                return item.createViewHolder(parent, viewType);
            }
        }
        throw new IllegalStateException("no item of view type " + viewType);
    }
}
