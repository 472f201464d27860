package unnamed;

import android.graphics.drawable.BitmapDrawable;

/** Hears the image that a download or cache look-up produced for a key; errorCode 0 is success. */
public interface DownloadCallback2 {
    void onCallBack(Object ref, int errorCode, BitmapDrawable drawable);
}
