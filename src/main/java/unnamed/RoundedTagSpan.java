/*
 * A text span that draws its own string as a rounded tag. getSize reports the width from
 * measureWidth, and draw paints a background rounded rectangle vertically centred in the line,
 * then draws the text inside it using the tag's own size and colours, leaving the line's text
 * untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundedTagSpan extends ReplacementSpan {
    public final float textSize;
    public final String text;
    public final int leftPadding;
    public final int rightPadding;
    public final int verticalPadding;
    public final int leftMargin;
    public final int textColor;
    public final int backgroundColor;

    public RoundedTagSpan(String text, int leftMargin, int leftPadding, int rightPadding, int textSize, int textColor, int backgroundColor, int verticalPadding) {
        this.textSize = textSize;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.verticalPadding = verticalPadding;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.leftMargin = leftMargin;
    }

    public int measureWidth(Paint paint) {
        if (paint == null) {
            paint = new Paint();
        }
        paint.setTextSize(this.textSize);
        // Width = text width + left and right padding + twice verticalPadding + leftMargin; for
        // example, 30 + 4 + 4 + 2·2 + 6 = 48. draw's rectangle leaves out the 2·verticalPadding
        // part, so that space trails after the tag. The passed paint keeps the new text size.
        return (int) paint.measureText(this.text) + this.leftPadding + this.rightPadding + (this.verticalPadding * 2) + this.leftMargin;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setTextSize(this.textSize);
        paint.setAntiAlias(true);
        RectF rectF = new RectF();
        rectF.left = x + this.leftMargin;
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // 背景框在行内垂直居中
        int max = Math.max(0, (((bottom - top) - fontMetricsInt.descent) + fontMetricsInt.top) / 2 - this.verticalPadding);
        rectF.top = top + max;
        rectF.bottom = bottom - max;
        rectF.right = rectF.left + (int) paint.measureText(this.text) + this.leftPadding + this.rightPadding;
        paint.setColor(this.backgroundColor);
        // The corner radius equals verticalPadding, so a box with small vertical padding has only
        // slightly rounded corners.
        int radius = this.verticalPadding;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(this.textColor);
        // fm.top is negative, so subtracting it places the glyph tops verticalPadding below the
        // box top.
        canvas.drawText(this.text, rectF.left + this.leftPadding, rectF.top + this.verticalPadding - fontMetricsInt.top, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        return measureWidth(paint);
    }
}
