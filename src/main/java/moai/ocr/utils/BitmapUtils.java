package moai.ocr.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

import moai.ocr.model.AreaSize;

/** Bitmap helpers of the scanner. */
public final class BitmapUtils {
    /** The longest side a taken picture is read back at. */
    private static final int MAX_PICTURE_SIDE = 2048;

    /** Size of the last taken picture, and the sample size it is read back with. */
    public static int TAKE_PICTURE_WIDTH;
    public static int TAKE_PICTURE_HEIGHT;
    public static int TAKE_PICTURE_SAMPLE_SIZE = 1;

    private BitmapUtils() {
    }

    /** The bitmap turned clockwise by the degrees, as a new bitmap. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A camera's picture as a bitmap: an NV21 preview frame of the given size, or encoded (JPEG) bytes. */
    public static Bitmap generateBitmapFromBytes(byte[] data, int format, int width, int height) {
        if (format == ImageFormat.NV21) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new YuvImage(data, format, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
            data = out.toByteArray();
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** The power of two that brings the picture's longest side within MAX_PICTURE_SIDE. */
    public static int calculateInSampleSize(AreaSize size) {
        int sampleSize = 1;
        while (Math.max(size.width, size.height) / sampleSize > MAX_PICTURE_SIDE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
