package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.wework.common.model.ViewGroupLayoutHelper;

/**
 * The app's base linear layout: construction runs the {@link BaseLayoutHooks} hooks once.
 * As a chat bubble it clips to its corners, draws its dividers and keeps to its width limit.
 */
public class BaseLinearLayout extends LinearLayout implements BaseLayoutHooks, ViewGroupLayoutHelper.RoundClipView {
    private final ViewGroupLayoutHelper layoutHelper;
    private int clipType;

    public BaseLinearLayout(Context context) {
        this(context, null);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutHelper = new ViewGroupLayoutHelper(context, attrs);
        BaseLayoutHooks.init(this, context, attrs);
    }

    private int roundCornerRadius;

    /** Clip type 0 draws the view as it is; any other clips it to its rounded corners (a chat bubble). */
    public void setClipType(int clipType, boolean ignoreStatusBar) {
        this.clipType = clipType;
        setClipToOutline(clipType != 0);
        setRoundCornerRadius(roundCornerRadius);
    }

    public void setRoundCornerRadius(int radius) {
        roundCornerRadius = radius;
        BaseLayoutHooks.setRoundCorners(this, radius);
    }

    public int getClipType() {
        return clipType;
    }

    public void setDivider(int left, int top, int right, int bottom) {
        layoutHelper.setDividerSizes(top, bottom);
        invalidate();
    }

    public void setBottomDividerPadding(int padding) {
        layoutHelper.setBottomDividerPadding(padding);
        invalidate();
    }

    /** The bubble draws no border of its own (its background has one). */
    public void setRoundCornerBorder(int borderWidth) {
    }

    public void setBorderColor(int color) {
    }

    public void setWidthLimit(int maxWidthInPixel) {
        if (layoutHelper.setWidthLimit2(maxWidthInPixel)) {
            requestLayout();
        }
    }

    public void setIgnoreSystemStatusBar() {
    }

    public void setHighlightColor(Integer color) {
        setForeground(color == null ? null : new android.graphics.drawable.ColorDrawable(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(layoutHelper.limitWidth(widthMeasureSpec), heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        layoutHelper.drawTopDivider(canvas, getWidth());
        layoutHelper.drawBottomDivider(canvas, getWidth(), getHeight());
    }
}
