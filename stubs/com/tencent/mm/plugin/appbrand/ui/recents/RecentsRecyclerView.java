/*
 * Stand-in for the mini-program runtime's recents list view (the runtime, a host that can't be had
 * here): a list whose raised rows are drawn above the others while they animate.
 */
package com.tencent.mm.plugin.appbrand.ui.recents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecentsRecyclerView extends RecyclerView {
    private final List<View> raised = new ArrayList<>();

    public RecentsRecyclerView(Context context) {
        this(context, null);
    }

    public RecentsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public void bringUpLayer(View child) {
        if (!raised.contains(child)) {
            raised.add(child);
            invalidate();
        }
    }

    public void bringDownLayer(View child) {
        if (raised.remove(child)) {
            invalidate();
        }
    }

    /** Rows in their order, the raised ones last. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        List<Integer> order = new ArrayList<>(childCount);
        List<Integer> top = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            (raised.contains(getChildAt(i)) ? top : order).add(i);
        }
        order.addAll(top);
        return order.get(drawingPosition);
    }
}
