package moai.ocr.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Bitmap helpers of the scanner. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The bitmap turned clockwise by the degrees, as a new bitmap. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
