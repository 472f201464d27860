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

    public abstract ItemViewHolder createViewHolder(ViewGroup parent, int bizType);

    public abstract void bindViewHolder(ItemViewHolder viewHolder, ListItem<?> prevData, ListItem<?> currData, ListItem<?> nextData);
}
