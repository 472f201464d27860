/*
 * A square variant of the color swatch that draws a filled rectangle and, when selected or
 * pressed, a rectangular outline. It reuses the parent's paint, color, sizing and touch handling.
 */
package com.tencent.wework.wedoc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RectColorStyleView extends ColorStyleView {
    private int strokeWidth = 5;

    /**
     * Only this constructor exists, so the view is built in code; XML inflation needs a (Context,
     * AttributeSet) constructor.
     */
    public RectColorStyleView(Context context) {
        super(context, null);
    }

    protected void onDraw(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        // Rect takes left, top, right and bottom. For a 200x200 view the fill spans (5,5) to
        // (190,190) and the outline (0,0) to (195,195).
        canvas.drawRect(new Rect(this.strokeWidth, this.strokeWidth, getMeasuredWidth() - (this.strokeWidth * 2), getMeasuredHeight() - (this.strokeWidth * 2)), this.paint);
        if (this.selected || this.pressed) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.selectionStrokeWidth);
            canvas.drawRect(new Rect(0, 0, getMeasuredWidth() - this.strokeWidth, getMeasuredHeight() - this.strokeWidth), this.paint);
        }
    }
}
