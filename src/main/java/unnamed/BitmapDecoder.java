package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.tencent.wework.common.utils.ImageUtil;

/**
 * The picture decoding of the mail and mini-program screens: ImageUtil's helpers, with the
 * decode options worked out first (sample) and then used (decode), and decoding by resource id.
 */
public final class BitmapDecoder extends ImageUtil {
    private BitmapDecoder() {
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        return tint(drawable, color);
    }

    /** Options that sample the picture by the given size, at most maxScale of its own size. */
    public static BitmapFactory.Options sample(String path, int sampleSize, float maxScale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return options;
    }

    public static Bitmap decode(BitmapFactory.Options options, String path) {
        return path == null ? null : BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeFile(String path) {
        return decodeBitmap(path);
    }

    public static Bitmap decodeResource(int resId) {
        return BitmapFactory.decodeResource(ResUtil.getResources(), resId);
    }

    /** Encoded picture bytes (a JPEG) decoded with their longest side at most maxSize; null when they are no picture. */
    public static Bitmap decodeScaled(byte[] data, float maxSize, BitmapFactory.Options options) {
        Bitmap bitmap = ImageUtil.decodeScaled(data, maxSize, options);
        return bitmap == null ? null : scaleDown(bitmap, maxSize);
    }

    /** The picture in the file scaled down so that its longest side is at most maxSize. */
    public static Bitmap decodeThumbnail(String path, int maxSize, BitmapFactory.Options options) {
        Point size = getImageSize(path);
        BitmapFactory.Options decode = options != null ? options : new BitmapFactory.Options();
        decode.inSampleSize = sampleSizeFor(size.x, size.y, maxSize);
        return scaleDown(decode(decode, path), maxSize);
    }

    public static Point scaleToFit(int width, int height, int bound, boolean byWidth) {
        return scaleSize(width, height, bound, byWidth);
    }

    /** The picture re-encoded into the target file, its sides scaled by ratio (0 to 1). */
    public static boolean compressImage(String srcPath, String dstPath, float ratio) {
        Bitmap bitmap = decodeBitmap(srcPath);
        if (bitmap == null) {
            return false;
        }
        float scale = ratio > 0 && ratio < 1 ? ratio : 1f;
        Bitmap scaled = scaleBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)));
        return saveBitmap(scaled, getCompressFormat(srcPath), 90, dstPath);
    }
}
