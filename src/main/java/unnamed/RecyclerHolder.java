package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerAdapter row's views: those it installs by id (a clickable one hands its taps to the
 * adapter's ItemClickListener) and the row's item, with its neighbours, as setData gives them.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    public final RecyclerAdapter adapter;
    public final int viewType;
    private final SparseArray<View> views = new SparseArray<>();
    public RecyclerItem<?> dataItem;

    public RecyclerHolder(View itemView, RecyclerAdapter adapter, int viewType) {
        super(itemView);
        this.adapter = adapter;
        this.viewType = viewType;
    }

    public View installView(int id) {
        return installView(id, true);
    }

    public View installView(int id, boolean clickable) {
        View view = itemView.getId() == id ? itemView : itemView.findViewById(id);
        if (view == null) {
            return null;
        }
        views.put(id, view);
        if (clickable) {
            view.setOnClickListener(clicked -> {
                ItemClickListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition(), viewType, itemView, clicked, this);
                }
            });
            view.setOnLongClickListener(clicked -> {
                ItemClickListener listener = adapter.getListener();
                return listener != null && listener.onItemLongClick(getAdapterPosition(), viewType, itemView, clicked, this);
            });
        }
        return view;
    }

    public View getView(int id) {
        return views.get(id);
    }

    public void setData(RecyclerItem<?> prevItem, RecyclerItem<?> dataItem, RecyclerItem<?> nextItem) {
        this.dataItem = dataItem;
    }
}
