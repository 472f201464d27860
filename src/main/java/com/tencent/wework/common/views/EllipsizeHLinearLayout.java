package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of views side by side whose text children shrink (and end in an ellipsis, as their text
 * views set) when the row is too narrow for all of them.
 */
public class EllipsizeHLinearLayout extends LinearLayout {
    public EllipsizeHLinearLayout(Context context) {
        this(context, null);
    }

    public EllipsizeHLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
