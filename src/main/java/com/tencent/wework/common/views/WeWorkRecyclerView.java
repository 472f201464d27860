package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list view. */
public class WeWorkRecyclerView extends RecyclerView {

    public WeWorkRecyclerView(Context context) {
        super(context);
    }

    public WeWorkRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeWorkRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
