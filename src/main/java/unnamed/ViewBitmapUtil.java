package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view that is not on screen into a bitmap of the given size. */
public final class ViewBitmapUtil {
    private ViewBitmapUtil() {
    }

    public static Bitmap createBitmap(View view, int width, int height, Bitmap.Config config) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
