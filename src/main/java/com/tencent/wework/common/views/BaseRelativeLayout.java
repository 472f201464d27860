package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** The app's base relative layout: construction runs the {@link BaseLayoutHooks} hooks once. */
public class BaseRelativeLayout extends RelativeLayout implements BaseLayoutHooks {
    /** Draws the dividers the layout's attributes (or setBottomDividerPadding) ask for. */
    private com.tencent.wework.common.model.ViewGroupLayoutHelper layoutHelper;

    public BaseRelativeLayout(Context context) {
        this(context, null);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutHelper = new com.tencent.wework.common.model.ViewGroupLayoutHelper(context, attrs);
        BaseLayoutHooks.init(this, context, attrs);
    }

    private int roundCornerRadius;

    /** Clip type 0 draws the view as it is; any other clips it to its rounded corners. */
    public void setClipType(int clipType, boolean ignoreStatusBar) {
        setClipToOutline(clipType != 0);
        setRoundCornerRadius(roundCornerRadius);
    }

    public void setRoundCornerRadius(int radius) {
        roundCornerRadius = radius;
        BaseLayoutHooks.setRoundCorners(this, radius);
    }

    public com.tencent.wework.common.model.ViewGroupLayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    public void setBottomDividerPadding(int padding) {
        layoutHelper.setBottomDividerPadding(padding);
        invalidate();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        layoutHelper.drawTopDivider(canvas, getWidth());
        layoutHelper.drawBottomDivider(canvas, getWidth(), getHeight());
    }
}
