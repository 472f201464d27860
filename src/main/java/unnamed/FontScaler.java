package unnamed;

import android.graphics.Paint;

/**
 * The text sizes of a rich-text view and the scale its font-size setting puts on them: list
 * markers take their width from the sizes, their text size through scale, and their paint's
 * look from apply.
 */
public interface FontScaler {
    float[] getSizes();

    float scale(float size);

    void apply(Paint paint);
}
