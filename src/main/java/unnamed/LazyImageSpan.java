package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * A picture in rich text that arrives after the text is laid out: until its image has loaded it
 * takes no room; once loaded it sits on the line's bottom and the line is made tall enough for it.
 */
public class LazyImageSpan extends ReplacementSpan {
    public final Image image;

    public LazyImageSpan(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (!image.isLoaded()) {
            return 0;
        }
        Rect bounds = image.getDrawable().getBounds();
        if (fm != null) {
            fm.ascent = -bounds.height();
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return bounds.width();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!image.isLoaded()) {
            return;
        }
        Drawable drawable = image.getDrawable();
        int count = canvas.save();
        canvas.translate(x, bottom - drawable.getBounds().height());
        drawable.draw(canvas);
        canvas.restoreToCount(count);
    }

    /** The picture of the span: empty until its loader sets the drawable (with its bounds). */
    public static class Image {
        private Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public boolean isLoaded() {
            return drawable != null;
        }
    }
}
