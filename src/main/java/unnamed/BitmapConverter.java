package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.IOException;
import java.io.InputStream;

/** Conversions between bitmaps, drawables and image files, and the blurred copy of a bitmap. */
public final class BitmapConverter {
    private BitmapConverter() {
    }

    /** The bitmap as a drawable, or null for no bitmap. */
    public static BitmapDrawable convert(Bitmap bitmap) {
        return bitmap == null ? null : toBitmapDrawable(bitmap);
    }

    public static BitmapDrawable toBitmapDrawable(Bitmap bitmap) {
        return new BitmapDrawable(WwUtil.getResources(), bitmap);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return ImageUtil.toBitmap(drawable);
    }

    /** Decodes the image the uri points at. */
    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return BitmapFactory.decodeStream(in);
        }
    }

    /** A copy of the bitmap blurred over the radius in pixels (a box blur, across then down). */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxBlur(pixels, pass, width, height, r, 1, width);
        boxBlur(pass, pixels, height, width, r, width, 1);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** Averages each pixel with its neighbours within r along lines of the given length and step. */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | (blue / n);
            }
        }
    }
}
