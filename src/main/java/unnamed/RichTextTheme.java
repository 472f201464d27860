package unnamed;

import android.graphics.Paint;

/**
 * The look of a rich-text view's list items: the text sizes (in px), the factor the user's font
 * size puts on them, and the marker colour (0 keeps the text's own).
 */
public class RichTextTheme implements FontScaler {
    public final float[] sizes;
    public final float fontScale;
    public final int markerColor;

    public RichTextTheme(float[] sizes, float fontScale, int markerColor) {
        this.sizes = sizes;
        this.fontScale = fontScale;
        this.markerColor = markerColor;
    }

    @Override
    public float[] getSizes() {
        return sizes;
    }

    @Override
    public float scale(float size) {
        return size * fontScale;
    }

    @Override
    public void apply(Paint paint) {
        if (markerColor != 0) {
            paint.setColor(markerColor);
        }
    }

    public void applyTo(Paint paint) {
        apply(paint);
    }
}
