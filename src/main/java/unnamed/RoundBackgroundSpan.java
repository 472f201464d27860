package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Draws the text it covers as a tag: a rounded box filled with one colour and outlined with
 * another (corner radius in dp), the text inside at its own size (sp) in the outline's colour.
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int strokeColor;
    private final float radius;
    private final float textSize;
    private final float padding;

    public RoundBackgroundSpan(int backgroundColor, int strokeColor, int radiusDp, int textSizeSp) {
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.radius = WwUtil.dip2px(radiusDp);
        this.textSize = WwUtil.sp2px(textSizeSp);
        this.padding = WwUtil.dip2px(4);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        return Math.round(tagPaint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        float width = tagPaint.measureText(text, start, end) + 2 * padding;
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent + padding;
        float boxTop = (top + bottom - height) / 2;
        RectF box = new RectF(x, boxTop, x + width, boxTop + height);
        tagPaint.setStyle(Paint.Style.FILL);
        tagPaint.setColor(backgroundColor);
        canvas.drawRoundRect(box, radius, radius, tagPaint);
        tagPaint.setStyle(Paint.Style.STROKE);
        tagPaint.setColor(strokeColor);
        canvas.drawRoundRect(box, radius, radius, tagPaint);
        tagPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x + padding, box.centerY() - (metrics.ascent + metrics.descent) / 2, tagPaint);
    }
}
