package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items that make and fill their own rows: each row is made by its item
 * (the view type is the item's position) and filled with the items before and after it at hand.
 */
public class DataSourceAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    private List<? extends BindableItem<?>> items = new ArrayList<>();

    /** The list the adapter shows from now on (kept, not copied); notify as usual after a change. */
    public void bindData(List<? extends BindableItem<?>> data) {
        items = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return items.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        BindableItem<?> previous = position > 0 ? items.get(position - 1) : null;
        BindableItem<?> next = position + 1 < items.size() ? items.get(position + 1) : null;
        items.get(position).onBindViewHolder(holder, previous, items.get(position), next);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
