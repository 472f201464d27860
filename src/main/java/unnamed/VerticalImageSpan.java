package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An icon in a line of text, centred on the line's height, with room left and right of it; size is the icon's
 * height in pixels (zero or less keeps the bounds it was given).
 */
public class VerticalImageSpan extends ImageSpan {
    private final int size;
    private final int leftPadding;
    private final int rightPadding;

    public VerticalImageSpan(Drawable drawable, int size, int leftPadding, int rightPadding) {
        super(drawable);
        this.size = size;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        if (size > 0) {
            int width = drawable.getIntrinsicHeight() > 0 ? size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : size;
            drawable.setBounds(0, 0, width, size);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return leftPadding + getDrawable().getBounds().width() + rightPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        canvas.translate(x + leftPadding, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
