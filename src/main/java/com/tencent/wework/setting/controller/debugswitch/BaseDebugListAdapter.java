/*
 * Adapts a list of items to a RecyclerView whose rows are, in order, an optional single header at
 * position 0, then the extra views kept in headerViews, then one row per item. Every position
 * method subtracts getHeaderCount() and getExtraViewCount() to reach an item index.
 * getItemViewType tags each part, and onCreateViewHolder maps the tag back to a holder. Subclasses
 * fill item rows in bindItem, and an optional ViewTypeDelegate picks per-item view types plus
 * either layout ids or ready-made views.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.IntMap;

public abstract class BaseDebugListAdapter<T> extends RecyclerView.Adapter<DebugItemViewHolder> {
    public int selectedPosition = -1;
    public boolean hasHeader = false;
    public IntMap<View> headerViews = new IntMap<>();
    public RelativeLayout headerView;

    public int defaultViewType;
    public List<T> items;
    public Context context;
    public ItemClickListener listener;
    public ViewTypeDelegate<T> itemDelegate;

    @Override
    public int getItemCount() {
        return getHeaderCount() + getExtraViewCount() + getDataCount();
    }

    public int getDataCount() {
        return items == null ? 0: items.size();
    }

    public int getExtraViewCount() {
        return headerViews.size();
    }

    public int getHeaderCount() {
        return hasHeader ? 1 : 0;
    }

    /**
     * Despite its name this is true only for extra-view positions: 1..extraCount with a header,
     * 0..extraCount-1 without one.
     */
    public final boolean isDataPosition(int position) {
        if (hasHeader) {
            return (position > 0) && (position <= getExtraViewCount());
        }

        return position < getExtraViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Integer.MIN_VALUE marks the single header row, and onCreateViewHolder recognises it and
        // wraps headerView.
        if ((position == 0) && hasHeader) {
            return Integer.MIN_VALUE;
        }

        if (isDataPosition(position)) {
            // An extra view's type is its key in headerViews, taken by index.
            return headerViews.keyAt(position - getHeaderCount());
        }

        if (itemDelegate != null) {
            // Example: with a header and 2 extra views, position 3 gives item index 3 - 1 - 2 = 0.
            return itemDelegate.getItemViewType(position, items.get(position - getHeaderCount() - getExtraViewCount()));
        }

        // Without a delegate every item shares defaultViewType, which onCreateViewHolder also uses
        // as the layout id.
        return defaultViewType;
    }

    public abstract void bindItem(DebugItemViewHolder holder, T obj, int dataPosition, int type);

    @Override
    public void onBindViewHolder(DebugItemViewHolder holder, final int position) {
        // Header and extra views need no binding
        if ((position >= 0) && (position < (getHeaderCount() + getExtraViewCount()))) {
            return;
        }

        final int type = getItemViewType(position);
        final int dataPosition = position - getHeaderCount() - getExtraViewCount();

        // For views the delegate built itself, the holder's delegate binds first, and bindItem
        // still runs afterwards for every item row.
        if ((itemDelegate != null) && (!itemDelegate.usesLayoutId(type))) {
            holder.getItemDelegate().bind(holder, items.get(dataPosition), position);
        }

        bindItem(holder, items.get(dataPosition), dataPosition, type);

        // Listeners are replaced on each bind and capture the item index, not the adapter
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, dataPosition);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null)
                    listener.onItemLongClick(view, dataPosition);

                // Returns true whatever the listener returns, so every long click is consumed.
                return true;
            }
        });
    }

    @Override
    public DebugItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            return new DebugItemViewHolder(context, headerView);
        }

        // This is checked before the delegate, so item view types must differ from headerViews
        // keys and from Integer.MIN_VALUE, or those rows get the wrong holder.
        if (headerViews.get(viewType) != null) {
            return DebugItemViewHolder.fromHeaderView(context, headerViews.get(viewType));
        }

        if (itemDelegate != null) {
            if (itemDelegate.usesLayoutId(viewType)) {
                return DebugItemViewHolder.fromLayout(context, parent, itemDelegate.getLayoutId(viewType));
            } else {
                return DebugItemViewHolder.fromItemView(context, itemDelegate.createView(viewType));
            }
        }

        return DebugItemViewHolder.fromLayout(context, parent, defaultViewType);
    }

    public BaseDebugListAdapter(Context context, List<T> items, ViewTypeDelegate<T> delegate) {
        this.context = context;
        this.items = items;
        this.itemDelegate = delegate;

    }

    public T getItemWithHeaderOffset(int position) {
        if (items == null) {
            return null;
        }

        // Counts exactly one header row and no extra views: position 0 yields null, and any other
        // position p yields item p - 1.
        return position == 0 ? null : items.get(position - 1);
    }

    public T getItem(int position) {
        if (items == null) {
            return null;
        }

        return items.get(position);
    }

    public interface ItemDelegate<M> {
        void bind(DebugItemViewHolder viewHolder, M obj, int pos);

        View getView();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos);

        boolean onItemLongClick(View view, int pos);
    }
}
