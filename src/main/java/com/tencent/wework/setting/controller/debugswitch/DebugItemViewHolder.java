package com.tencent.wework.setting.controller.debugswitch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a debug list row: a header, an extra view, an inflated layout or a view that a
 * delegate created (and that binds itself when it is an item delegate).
 */
public class DebugItemViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public DebugItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static DebugItemViewHolder fromHeaderView(Context context, View headerView) {
        return new DebugItemViewHolder(context, headerView);
    }

    public static DebugItemViewHolder fromLayout(Context context, ViewGroup parent, int layoutId) {
        return new DebugItemViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public static DebugItemViewHolder fromItemView(Context context, View itemView) {
        return new DebugItemViewHolder(context, itemView);
    }

    /** The row's own view when it binds itself; null otherwise. */
    @SuppressWarnings("rawtypes")
    public BaseDebugListAdapter.ItemDelegate getItemDelegate() {
        return itemView instanceof BaseDebugListAdapter.ItemDelegate ? (BaseDebugListAdapter.ItemDelegate) itemView : null;
    }

}
