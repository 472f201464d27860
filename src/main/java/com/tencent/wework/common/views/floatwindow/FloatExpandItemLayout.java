package com.tencent.wework.common.views.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The float window's pages laid out at full size. While it animates open or shut, the float
 * window leaves its strip as it is.
 */
public class FloatExpandItemLayout extends LinearLayout {
    public static boolean isAnimating;

    public FloatExpandItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
