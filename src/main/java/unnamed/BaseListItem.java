package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * One item of a list: it makes its row's view holder and binds its data to it. {@code bounds}
 * holds the row's top and bottom margins as the item's style sets them.
 */
public abstract class BaseListItem<T> {
    public final Rect bounds = new Rect();
    protected T data;

    public BaseListItem() {
    }

    public BaseListItem(T data) {
        this.data = data;
    }

    public abstract ItemViewHolder createViewHolder(ViewGroup parent);

    /** Binds the item to its row. */
    public void bind(ItemViewHolder holder) {
        onBindViewHolder(holder);
    }

    protected void onBindViewHolder(ItemViewHolder holder) {
    }

    protected ItemViewHolder inflateLayout(int layoutId, ViewGroup parent) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
