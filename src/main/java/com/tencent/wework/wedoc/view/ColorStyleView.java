/*
 * A circular color swatch that draws a filled circle in its color and adds a ring of the same
 * color while it is selected or pressed. onMeasure settles the size, 200 px unless the parent
 * fixes or caps it, and derives both radii from it for onDraw. Touch events toggle the pressed
 * state and fire a click on release or cancel.
 */
package com.tencent.wework.wedoc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class ColorStyleView extends View {
    protected int color;
    protected int innerRadius;
    protected int outerRadius;
    protected Paint paint;
    protected boolean pressed;
    protected boolean selected;
    /**
     * Also used as the inset that keeps the ring inside the view's bounds.
     */
    protected int selectionStrokeWidth = 4;

    public ColorStyleView(Context context) {
        this(context, null);
    }

    public ColorStyleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ColorStyleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.selected = false;
        this.pressed = false;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.paint = new Paint();
        // color is still 0 here, which is fully transparent, so nothing visible is drawn until
        // setColor is called.
        this.paint.setColor(this.color);
        this.paint.setAntiAlias(true);
    }

    public void setColor(int color) {
        this.color = color;
        this.paint.setColor(color);
        invalidate();
    }

    public int getColor() {
        return this.color;
    }

    protected void onDraw(Canvas canvas) {
        // The style is reset each time because the ring pass below leaves the shared paint in
        // STROKE mode.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, this.innerRadius, this.paint);
        if (this.selected || this.pressed) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.selectionStrokeWidth);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, this.outerRadius, this.paint);
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(200, widthMeasureSpec);
        int height = measureDimension(200, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // For a 200x200 view, outer is 100 - 4 = 96 and inner is 96 - 6 = 90. The 4 px ring
        // centered on 96 reaches 98, inside the 100 px half-width.
        this.outerRadius = (Math.min(width, height) / 2) - this.selectionStrokeWidth;
        this.innerRadius = this.outerRadius - 6;
    }

    // EXACTLY takes the spec size, AT_MOST caps the default size by it.
    private int measureDimension(int size, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == 1073741824) {
            size = specSize;
        } else if (specMode == Integer.MIN_VALUE) {
            size = Math.min(size, specSize);
        }
        // With UNSPECIFIED the default size comes back unchanged.
        return size;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_DOWN (0) it returns true so later events in the gesture still arrive.
        // ACTION_UP (1) and ACTION_CANCEL (3) both clear the pressed ring; only ACTION_UP calls performClick.
        switch (event.getAction()) {
            case 0:
                this.pressed = true;
                invalidate();
                return true;
            case 1:
            case 3:
                this.pressed = false;
                invalidate();
                if (event.getAction() == 1) {
                    performClick();
                }
                break;
        }
        return false;
    }

    /**
     * The selected flag is kept in this class's own field and in the view's selected state;
     * invalidate redraws so the ring appears or disappears.
     */
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;
        invalidate();
    }
}
