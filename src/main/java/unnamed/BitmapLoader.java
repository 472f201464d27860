package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

/** Reads pictures from files, sampled down to a size. */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /** The picture in the file, sampled by powers of two until it fits in maxSize (x wide, y high); null when unreadable. */
    public static Bitmap decodeSampledBitmap(String path, Point maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (maxSize != null && maxSize.x > 0 && maxSize.y > 0) {
            while ((options.outWidth + sample - 1) / sample > maxSize.x || (options.outHeight + sample - 1) / sample > maxSize.y) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
