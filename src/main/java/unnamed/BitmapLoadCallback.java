package unnamed;

import android.graphics.drawable.BitmapDrawable;

/** Hears an image load end: the tag given with the request, a result code (0 loaded) and the image, null when it failed. */
public interface BitmapLoadCallback {
    void onCallBack(Object tag, int code, BitmapDrawable drawable);
}
