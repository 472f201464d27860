package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A red badge with an unread count; hidden at 0, "max+" above its maximum. */
public class RedPoint extends TextView {
    private int mUnreadMaxCount = 99;

    public RedPoint(Context context) {
        this(context, null);
    }

    public RedPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFE54545"));
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setmUnreadMaxCount(int max) {
        mUnreadMaxCount = max;
    }

    public void setUnreadNumber(int count) {
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        setText(count > mUnreadMaxCount ? mUnreadMaxCount + "+" : String.valueOf(count));
    }
}
