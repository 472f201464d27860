package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * A list cell keyed by a diff id: two cells stand for the same item when their ids match, and show
 * the same when their data is equal. Its views sit in {@link ItemViewHolder}s.
 */
public abstract class BaseCell<T> extends ListCell<T> {
    private CellViewHolder viewHolder;

    public BaseCell(T data) {
        super(data);
    }

    /** The id that tells this cell's item apart in the list; by default the data's text. */
    public String getDiffId() {
        return String.valueOf(data);
    }

    public boolean isDataEquals(Object other) {
        return Objects.equals(data, other);
    }

    /** The holder this cell was last bound to; null before its first bind. */
    public CellViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void bindViewHolder(CellViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        super.bindViewHolder(viewHolder);
    }

    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CellViewHolder viewHolder) {
        if (viewHolder instanceof ItemViewHolder) {
            onBindViewHolder((ItemViewHolder) viewHolder);
        } else {
            super.onBindViewHolder(viewHolder);
        }
    }

    /** A holder of the layout inflated under the list. */
    protected ItemViewHolder inflateLayout(int layoutId, ViewGroup parent) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void onBindViewHolder(ItemViewHolder viewHolder) {
        bindView(viewHolder);
    }

    @Override
    public boolean isSameItem(ListCell<?> other) {
        return other instanceof BaseCell && other.getClass() == getClass()
                && Objects.equals(((BaseCell<?>) other).getDiffId(), getDiffId());
    }

    @Override
    public boolean isSameContent(ListCell<?> other) {
        return other instanceof BaseCell && areContentsTheSame((BaseCell<?>) other);
    }

    public boolean areContentsTheSame(BaseCell<?> that) {
        return that != null && that.getClass() == getClass() && isDataEquals(that.data);
    }
}
