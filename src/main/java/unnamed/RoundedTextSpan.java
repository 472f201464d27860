/*
 * Replaces the span's characters with its own label, drawn on a rounded-rectangle background.
 * getSize reserves width through measureWidth. draw paints the box and then the label starting at
 * x, centring the box vertically between top and bottom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class RoundedTextSpan extends ReplacementSpan {
    public final float textSize;
    public final String text;
    public final int textColor;
    public final int backgroundColor;
    public final int cornerRadius;
    public final int paddingStart;
    public final int paddingEnd;
    public final int marginStart;

    public RoundedTextSpan(
            String text,
            int marginStart, int paddingStart, int paddingEnd, int textSize, int textColor, int backgroundColor, int cornerRadius) {
        this.textSize = textSize;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius; // 背景的圆角
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.marginStart = marginStart;
    }

    public int measureWidth(Paint paint) {
        if (paint == null) {
            paint = new Paint();
        }
        paint.setTextSize(textSize);
        // Example: a 40px label with paddings 8 and 8, radius 4 and margin 6 reserves 40+8+8+8+6 =
        // 70. The drawn box is only 56 wide, so 6 lies before it and 8 after it.
        return (int) paint.measureText(text) + paddingStart + paddingEnd + cornerRadius * 2 + marginStart;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setTextSize(textSize);

        // 绘制圆角矩形背景
        paint.setAntiAlias(true);

        RectF rect = new RectF();
        rect.left = x + marginStart;

        FontMetricsInt fm = paint.getFontMetricsInt();

        // fm.top is negative, so this is half the spare line height less the radius, never below
        // 0. Example: bottom-top 60, descent 5 and top -25 give 15-4 = 11px trimmed from each
        // edge.
        int margin = Math.max(0, (bottom - top - fm.descent + fm.top) / 2 - cornerRadius);
        // 设置矩形的上、下边界
        rect.top = top + margin;
        rect.bottom = bottom - margin;

        // 更新矩形的右边界，包括边距
        rect.right = rect.left + (int) paint.measureText(this.text) + this.paddingStart + this.paddingEnd;

        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        paint.setColor(textColor);
        // The baseline sits the radius plus the font's top extent below the box top, so the glyphs
        // start cornerRadius inside the background.
        canvas.drawText(this.text, rect.left + paddingStart, rect.top + cornerRadius - fm.top, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
        FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line height.
        return measureWidth(paint);
    }
}
