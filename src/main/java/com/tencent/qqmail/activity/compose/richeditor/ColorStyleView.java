/*
 * Draws a color swatch as a filled circle, and adds a stroke ring around it while the view is
 * selected or pressed. The fill color comes from the themeColor attribute at construction and can
 * be replaced through setColor. One shared paint draws both the fill and the ring. onMeasure must
 * run before drawing because it sets the two radii that onDraw reads, and touch events toggle the
 * pressed flag and redraw.
 */
package com.tencent.qqmail.activity.compose.richeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.wework.mailplugin.R;

public class ColorStyleView extends View {
    public int  strokeWidth = 4;
    public int  innerRadius;
    public int  outerRadius;

    public int     color;
    public Paint   paint;
    public boolean selected = false;
    public boolean pressed = false;

    public ColorStyleView(Context context) {
        this(context, null);
    }

    public ColorStyleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ColorStyleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new Paint();

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ColorCircle);
        // Falls back to a fixed default color when the layout gives no themeColor.
        color = styledAttributes.getColor(R.styleable.ColorCircle_themeColor, -16716288);
        styledAttributes.recycle();

        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    public final int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // EXACTLY takes the given size, and AT_MOST caps the default, so AT_MOST 150 gives 150 and
        // AT_MOST 300 gives 200. UNSPECIFIED keeps the default.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The style is reset on every draw because the ring step below leaves the shared paint in
        // STROKE mode.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, innerRadius, paint);

        // Draw a ring around the circle while selected or pressed
        if (selected || pressed) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, outerRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = 200;
        int defaultHeight = 200;
        int width = measureDimension(defaultWidth, widthMeasureSpec);
        int height = measureDimension(defaultHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);

        // With the 200-pixel default, outerRadius is 100 - 4 = 96 and innerRadius is 90, so the
        // 4-pixel ring (94 to 98) stays inside the bounds with a gap around the fill.
        outerRadius = (Math.min(width, height) / 2) - strokeWidth;
        innerRadius = outerRadius - 6;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down keeps the later up or cancel events coming to this view.
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            // Both up and cancel clear the press ring, and only up fires performClick.
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                invalidate();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
        }
        return false;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;
        invalidate();
    }
}
