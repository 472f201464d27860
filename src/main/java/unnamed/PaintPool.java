package unnamed;

import android.graphics.Paint;

/** Hands out a paint of its own to each span that draws over text. */
public final class PaintPool {
    private PaintPool() {
    }

    public static Paint obtain() {
        return PaintFactory.newPaint();
    }
}
