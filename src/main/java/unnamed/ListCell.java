package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Objects;

/**
 * One row of a cell list: it holds its data, creates its view holder and binds the data to it,
 * and tells the list's diff whether another cell stands for the same item and shows the same.
 * A subclass overrides one name of each hook (createViewHolder or onCreateViewHolder; bindViewHolder,
 * onBindViewHolder or bindView; the payload binders; areItemsTheSame or isSameItem;
 * areContentsTheSame or isSameContent); the list calls the first name, which hands on to the others.
 */
public abstract class ListCell<T> {
    public T data;

    public ListCell(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /** The view type of the list: cells of one class share their views. */
    /** The list that shows this cell; null while it is in none. */
    public CellListAdapter getDataSource() {
        return CellListAdapter.adapterOf(this);
    }

    /** Takes the given data and has the list that shows this cell bind it again. */
    public void updateData(T data) {
        this.data = data;
        CellListAdapter adapter = getDataSource();
        int position = adapter == null ? -1 : adapter.getCells().indexOf(this);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    public int getType() {
        return getClass().getName().hashCode();
    }

    public CellViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    public CellViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(new View(parent.getContext()));
    }

    /** A holder of the layout inflated under the list. */
    protected CellViewHolder inflateViewHolder(int layoutId, ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void bindViewHolder(CellViewHolder viewHolder) {
        onBindViewHolder(viewHolder);
    }

    public void onBindViewHolder(CellViewHolder viewHolder) {
        bindView(viewHolder);
    }

    public void bindView(CellViewHolder viewHolder) {
    }

    /** A partial rebind with the payloads getChangePayload gave; without payloads the cell binds in full. */
    public void bindViewHolder(CellViewHolder viewHolder, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            bindViewHolder(viewHolder);
        } else {
            onBindViewHolder(viewHolder, payloads);
        }
    }

    public void onBindViewHolder(CellViewHolder viewHolder, List<Object> payloads) {
        onBindViewHolderWithPayloads(viewHolder, payloads);
    }

    public void onBindViewHolderWithPayloads(CellViewHolder viewHolder, List<Object> payloads) {
        bindPayloads(viewHolder, payloads);
    }

    public void bindPayloads(CellViewHolder viewHolder, List<Object> payloads) {
        bindViewHolder(viewHolder);
    }

    public boolean areItemsTheSame(ListCell<?> other) {
        return isSameItem(other);
    }

    public boolean isSameItem(ListCell<?> other) {
        return other != null && other.getClass() == getClass() && Objects.equals(other.data, data);
    }

    public boolean areContentsTheSame(ListCell<?> other) {
        return isSameContent(other);
    }

    public boolean isSameContent(ListCell<?> other) {
        return other != null && other.getClass() == getClass() && Objects.equals(other.data, data);
    }

    /** What changed against the cell it replaces, for a partial rebind; null rebinds in full. */
    public Object getChangePayload(ListCell<?> other) {
        return null;
    }
}
