package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A tip's frame; the side its pointer sits on is kept as the caller gives it (4: above the anchor's text). */
public class TriangleTipsView extends LinearLayout {
    private int triangleGravity;

    public TriangleTipsView(Context context) {
        super(context);
    }

    public TriangleTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTriangleGravity(int gravity) {
        triangleGravity = gravity;
        invalidate();
    }
}
