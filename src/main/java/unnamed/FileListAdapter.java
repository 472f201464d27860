package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items that make and fill their own rows; a tap or long press on a row goes to the listener. */
public class FileListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    protected final List<ListItem<?>> items = new ArrayList<>();
    private final List<Class<?>> itemTypes = new ArrayList<>();
    private OnItemClickListener listener;
    private int bizType;

    public void bindData(List<? extends ListItem<?>> data) {
        items.clear();
        items.addAll(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Rows of one item class share a view type. */
    @Override
    public int getItemViewType(int position) {
        Class<?> type = items.get(position).getClass();
        if (!itemTypes.contains(type)) {
            itemTypes.add(type);
        }
        return itemTypes.indexOf(type);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (ListItem<?> item : items) {
            if (item.getClass() == itemTypes.get(viewType)) {
                return item.createViewHolder(parent, bizType);
            }
        }
        throw new IllegalStateException("no item of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final ListItem<?> item = items.get(position);
        item.bindViewHolder(holder, position > 0 ? items.get(position - 1) : null, item,
                position + 1 < items.size() ? items.get(position + 1) : null);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition(), holder.bizType, view, (android.view.View) view.getParent(), holder, item);
            }
        });
        holder.itemView.setOnLongClickListener(view -> listener != null
                && listener.onItemLongClick(holder.getBindingAdapterPosition(), holder.bizType, view, (android.view.View) view.getParent(), holder, item));
    }
}
