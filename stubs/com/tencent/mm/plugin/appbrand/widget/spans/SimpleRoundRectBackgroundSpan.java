/*
 * Stand-in for the chat app's mini-program SDK span (com.tencent.mm.plugin.appbrand.widget.spans),
 * which is not published: draws its text in a rounded rectangle, with the given text size, padding,
 * colours and corner radius.
 */
package com.tencent.mm.plugin.appbrand.widget.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class SimpleRoundRectBackgroundSpan extends ReplacementSpan {
    private final String text;
    private final int padding;
    private final int marginLeft;
    private final int textSize;
    private final int textColor;
    private final int backgroundColor;
    private final int radius;

    public SimpleRoundRectBackgroundSpan(String text, int padding, int marginLeft, int textSize, int textColor, int backgroundColor, int radius) {
        this.text = text;
        this.padding = padding;
        this.marginLeft = marginLeft;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence cs, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(marginLeft + textPaint(paint).measureText(text) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence cs, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        float width = p.measureText(text) + 2 * padding;
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(backgroundColor);
        float left = x + marginLeft;
        canvas.drawRoundRect(new RectF(left, top, left + width, bottom), radius, radius, bg);
        p.setColor(textColor);
        canvas.drawText(text, left + padding, y, p);
    }
}
