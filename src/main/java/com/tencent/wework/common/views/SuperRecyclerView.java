package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that can tile the watermark texts over its rows, as SuperListView does. */
public class SuperRecyclerView extends RecyclerView {
    private WaterMaskImageView mWaterMask;

    public SuperRecyclerView(Context context) {
        super(context);
    }

    /** Tiles the watermark texts over the list's rows (null or none takes the watermark away). */
    public void setWaterMask(CharSequence[][] texts) {
        mWaterMask = WaterMaskImageView.forTexts(mWaterMask, getContext(), texts);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        WaterMaskImageView mark = mWaterMask;
        if (mark != null) {
            mark.drawOver(this, canvas);
        }
    }
}
