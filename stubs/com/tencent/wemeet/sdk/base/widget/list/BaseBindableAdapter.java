/* Stand-in for the meeting engine's list adapter base (com.tencent.wemeet.sdk layer, not available): holds the items and binds them to BindableViewHolders. */
package com.tencent.wemeet.sdk.base.widget.list;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindableAdapter<T> extends RecyclerView.Adapter<BindableViewHolder<T>> {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public List<T> getData() {
        return data;
    }

    public void setData(Iterable<? extends T> items) {
        data.clear();
        if (items != null) {
            for (T item : items) data.add(item);
        }
    }

    /** Replaces the items and redraws the list. */
    public void notifyDataSetChanged(Iterable<? extends T> items) {
        setData(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(BindableViewHolder<T> holder, int position) {
        T item = getItem(position);
        holder.setData(item);
        // The row's own listeners are set first, so a holder that sets its own in onBind keeps it.
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return;
            if (onItemClickListener != null) onItemClickListener.onItemClick(p, getItem(p));
            holder.onSingleTap(p, getItem(p));
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return false;
            holder.onSingleLongTap(p, getItem(p));
            return true;
        });
        holder.onBind(position, item);
    }
}
