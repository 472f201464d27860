package com.tencent.wework.msg.controller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag to reorder an app list: a long press picks a row up, and moving it over another row moves it there. */
public class AppItemTouchCallback extends ItemTouchHelper.Callback {
    /** The list being reordered: which rows may move, and a move of one row to another's place. */
    public interface ItemMoveListener {
        boolean isItemDraggable(int position);

        void onItemMove(int fromPosition, int toPosition);
    }

    private final ItemMoveListener mListener;

    public AppItemTouchCallback(ItemMoveListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return mListener.isItemDraggable(viewHolder.getAdapterPosition())
                ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        if (!mListener.isItemDraggable(target.getAdapterPosition())) {
            return false;
        }
        mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
