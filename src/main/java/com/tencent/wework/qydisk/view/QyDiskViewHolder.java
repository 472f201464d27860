package com.tencent.wework.qydisk.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the disk's file list: the id of the item it shows and the view that holds its content.
 */
public class QyDiskViewHolder extends RecyclerView.ViewHolder {
    public String itemId;

    public QyDiskViewHolder(View itemView) {
        super(itemView);
    }

    public View getContentView() {
        return itemView;
    }
}
