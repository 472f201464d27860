package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows for a RecyclerView: the items bound to it, each row's type from its item, and a
 * RecyclerHolder row bound with its item and the items before and after it.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items = new ArrayList<>();
    private ItemClickListener listener;
    private Context context;

    public RecyclerAdapter() {
    }

    /** An adapter that builds its rows' views with the context given. */
    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** A row that is just its view: the adapter binds it itself. */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void bindData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item instanceof RecyclerItem ? ((RecyclerItem<?>) item).type : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerHolder) {
            ((RecyclerHolder) holder).setData(recyclerItem(position - 1), recyclerItem(position), recyclerItem(position + 1));
        }
    }

    private RecyclerItem<?> recyclerItem(int position) {
        T item = getItem(position);
        return item instanceof RecyclerItem ? (RecyclerItem<?>) item : null;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
