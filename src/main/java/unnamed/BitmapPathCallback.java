package unnamed;

import android.graphics.Bitmap;

/** Told of a bitmap made from an image and the path it was saved to (empty when not saved). */
public interface BitmapPathCallback {
    void onResult(Bitmap bitmap, String path);
}
