package com.tencent.wework.friends.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.friends.R;

import java.util.ArrayList;
import java.util.List;

/** The rows of a friend search: each item's title and subtitle; the screen hears a row's tap or long press. */
public class FriendSearchListAdapter extends RecyclerView.Adapter<FriendSearchListAdapter.RowHolder> {

    /** Hears a row: the item's type, its position, the row, the view to animate and the item. */
    public interface ItemEventListener {
        void onContactItemClick(int itemType, int position, View view, View viewNeedTransfram, IContactItem itemData);

        boolean onContactItemLongClick(int itemType, int position, View view, View viewNeedTransfram, IContactItem itemData);
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        RowHolder(View row) {
            super(row);
            title = (TextView) row.findViewById(R.id.friends_add_item_name);
            subtitle = (TextView) row.findViewById(R.id.friends_add_item_phone_name);
        }
    }

    private final Context context;
    private List<IContactItem> items = new ArrayList<>();
    private ItemEventListener itemEventListener;

    public FriendSearchListAdapter(Context context) {
        this.context = context;
    }

    public void setItemEventListener(ItemEventListener listener) {
        this.itemEventListener = listener;
    }

    /** Shows the items (refresh: redraw all rows). */
    public void updateList(List<IContactItem> list, boolean refresh) {
        items = list == null ? new ArrayList<IContactItem>() : list;
        notifyDataSetChanged();
    }

    public IContactItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.friends_add_list_item, parent, false);
        row.findViewById(R.id.friends_add_item_action).setVisibility(View.GONE);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        final IContactItem item = items.get(position);
        holder.title.setText(item.getTitleText(false));
        CharSequence subtitle = item.getSubtitle();
        holder.subtitle.setText(subtitle);
        holder.subtitle.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (itemEventListener != null) {
                itemEventListener.onContactItemClick(item.getType(), holder.getAdapterPosition(), v, v, item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> itemEventListener != null
                && itemEventListener.onContactItemLongClick(item.getType(), holder.getAdapterPosition(), v, v, item));
    }
}
