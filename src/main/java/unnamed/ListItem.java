package unnamed;

import android.view.ViewGroup;

/** One row of a list: its data, and how the row's view is made and filled (with the rows beside it at hand). */
public abstract class ListItem<T> {
    private final T data;

    public ListItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /** The kind of row this item shows, for lists whose rows differ by item (0 unless the item says). */
    public int getViewType() {
        return 0;
    }

    public abstract ItemViewHolder createViewHolder(ViewGroup parent, int bizType);

    public abstract void bindViewHolder(ItemViewHolder viewHolder, ListItem<?> prevData, ListItem<?> currData, ListItem<?> nextData);
}
