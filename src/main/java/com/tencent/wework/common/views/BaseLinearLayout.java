package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The app's base linear layout: construction runs the {@link BaseLayoutHooks} hooks once. */
public class BaseLinearLayout extends LinearLayout implements BaseLayoutHooks {

    public BaseLinearLayout(Context context) {
        this(context, null);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BaseLayoutHooks.init(this, context, attrs);
    }

    private int roundCornerRadius;

    /** Clip type 0 draws the view as it is; any other clips it to its rounded corners (a chat bubble). */
    public void setClipType(int clipType, boolean ignoreStatusBar) {
        setClipToOutline(clipType != 0);
        setRoundCornerRadius(roundCornerRadius);
    }

    public void setRoundCornerRadius(int radius) {
        roundCornerRadius = radius;
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCornerRadius);
            }
        });
    }
}
