package unnamed;

import android.graphics.Paint;

/** Paints for drawing over text: smoothed edges. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static Paint newPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
