package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The contact detail's card of a departed member's handover (whose work another member inherited). */
public class LeaveInheritCardView extends LinearLayout {
    public LeaveInheritCardView(Context context) {
        super(context);
    }

    public LeaveInheritCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
