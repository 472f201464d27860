package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The app's base frame layout; a width limit, when set, caps how wide it measures (a card under a chat text). */
public class BaseFrameLayout extends FrameLayout {
    private int widthLimit;

    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The widest the frame may measure, in pixels; 0 or less for no limit. */
    public void setWidthLimit(int maxWidthInPixel) {
        if (widthLimit != maxWidthInPixel) {
            widthLimit = maxWidthInPixel;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthLimit > 0 && View.MeasureSpec.getSize(widthMeasureSpec) > widthLimit) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthLimit, mode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.AT_MOST : mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
