/*
 * Shows the add-member confirmation list with three kinds of row, chosen by each item's view type:
 * 1 is a header, 2 is a footer, and any other value is a grid cell. getItemViewType reports the
 * item's type, onCreateViewHolder builds the matching view inside a SimpleViewHolder, and
 * onBindViewHolder casts that view back and hands it the item.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.RecyclerAdapter;

public class AddMemberConfirmAdapter extends RecyclerAdapter<AddMemberConfirmItem> {
    public AddMemberConfirmAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddMemberConfirmItem item = getItem(position);
        // This switch must stay in step with the one in onCreateViewHolder, because each branch
        // casts itemView to the view class that the same type number created there.
        switch (item.getViewType()) {
            case 1:
                AddMemberConfirmDetailHeaderView headerView = WwUtil.castTo(holder.itemView);
                headerView.setItem(item);
                break;
            case 2:
                AddMemberConfirmDetailFooterView footerView = WwUtil.castTo(holder.itemView);
                footerView.setItem(item);
                break;
            default:
                AddMemberConfirmDetailGridView view = WwUtil.castTo(holder.itemView);
                view.setItem(item);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ((AddMemberConfirmItem) getItem(position)).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new SimpleViewHolder(new AddMemberConfirmDetailHeaderView(getContext()));
            case 2:
                return new SimpleViewHolder(new AddMemberConfirmDetailFooterView(getContext()));
            // Any type other than 1 or 2, including 0, falls to the grid view here and in
            // onBindViewHolder.
            default:
                RecyclerView.ViewHolder holder = new SimpleViewHolder(new AddMemberConfirmDetailGridView(getContext()));
                return holder;
        }
    }
}
