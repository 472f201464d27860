/* Stand-in for the meeting engine's list row holder (com.tencent.wemeet.sdk layer, not available): a RecyclerView holder told its item on bind. */
package com.tencent.wemeet.sdk.base.widget.list;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {
    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    private T data;

    /** The item last bound to this row. */
    public T getData() {
        return data;
    }

    void setData(T item) {
        data = item;
    }

    public abstract void onBind(int position, T item);

    /** A tap on the row. */
    public void onSingleTap(int position, T item) {
    }

    /** A long press on the row. */
    public void onSingleLongTap(int position, T item) {
    }
}
