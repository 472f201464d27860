/*
 * Forces an ImageSpan's drawable to a fixed width and height, reports that width as the span's
 * advance, and rewrites the line metrics around the image. getSize stores the size in the
 * drawable's bounds and draw reads them back to centre the image, so draw relies on getSize having
 * run first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ResizableImageSpan extends ImageSpan {
    public int height;
    /**
     * Horizontal shift applied only when drawing; it does not change the width getSize reports.
     */
    public int offsetX;
    public int width;

    public ResizableImageSpan(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = -1;
        this.height = -1;
        this.offsetX = 0;
        this.width = width;
        this.height = height;
    }

    // Draws the image vertically centred in the line.
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            canvas.save();
            // Centres the drawable in the line box: with top 10, bottom 60 and a drawable 30 high,
            // (50 - 30) / 2 + 10 = 20.
            int translateY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x + ((float) this.offsetX), translateY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    // Sizes the image and centres the line metrics around it.
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Rect current = drawable.getBounds();
            drawable.setBounds(0, 0, this.width != -1 ? this.width : current.width(), this.height != -1 ? this.height : current.height());
            Rect bounds = drawable.getBounds();
            if (this.width != -1) {
                bounds.right = this.width;
            }
            if (this.height != -1) {
                bounds.bottom = this.height;
            }
            if (fontMetricsInt != null) {
                Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
                int fontHeight = paintMetrics.bottom - paintMetrics.top;
                int halfImageHeight = (bounds.bottom - bounds.top) / 2;
                int quarterFontHeight = fontHeight / 4;
                // Ascent and descent span the image height (one less when it is odd), raised by a
                // quarter of the font height: font top -30 and bottom 10 give 40, so a 48-high
                // image gets descent 24 - 10 = 14 and ascent -34.
                int descent = halfImageHeight - quarterFontHeight;
                int ascent = -(halfImageHeight + quarterFontHeight);
                fontMetricsInt.top = ascent;
                fontMetricsInt.ascent = ascent;
                fontMetricsInt.descent = descent;
                fontMetricsInt.bottom = descent;
            }
            return bounds.right;
        }
        return 0;
    }
}
