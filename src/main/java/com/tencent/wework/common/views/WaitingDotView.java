package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A waiting mark: a row of dots of which one at a time is lit (at the high alpha, the others at
 * the low one), the light moving along the row once a period.
 */
public class WaitingDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int period = 900;
    private int highAlpha = 255;
    private int lowAlpha = 80;
    private int dotCount = 3;
    private int dotPadding;
    private int dotSize;

    public WaitingDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (4 * density);
        dotPadding = (int) (4 * density);
        paint.setColor(0xFFFFFFFF);
    }

    /** How long the light takes along the whole row, in milliseconds. */
    public void setPeriod(int period) {
        this.period = Math.max(1, period);
    }

    /** The alpha (0 to 255) of the lit dot and of the others. */
    public void setAlphaAnim(int highAlpha, int lowAlpha) {
        this.highAlpha = highAlpha;
        this.lowAlpha = lowAlpha;
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDotCount(int dotCount) {
        this.dotCount = Math.max(1, dotCount);
        requestLayout();
    }

    public void setDotPadding(int dotPadding) {
        this.dotPadding = dotPadding;
        requestLayout();
    }

    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
        requestLayout();
    }

    /** The dot that is lit now. */
    public int getLitDot() {
        return (int) (SystemClock.uptimeMillis() % period * dotCount / period);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dotCount * dotSize + (dotCount - 1) * dotPadding + getPaddingLeft() + getPaddingRight();
        int height = dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = paint.getColor();
        int lit = getLitDot();
        float radius = dotSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(color);
            paint.setAlpha((i == lit ? highAlpha : lowAlpha) * (color >>> 24) / 255);
            canvas.drawCircle(getPaddingLeft() + i * (dotSize + dotPadding) + radius, cy, radius, paint);
        }
        paint.setColor(color);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
