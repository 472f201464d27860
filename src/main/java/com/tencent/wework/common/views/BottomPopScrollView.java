package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling panel that a floating screen pops up from the bottom edge. */
public class BottomPopScrollView extends ScrollView {
    public BottomPopScrollView(Context context) {
        super(context);
    }

    public BottomPopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
