/*
 * Decodes the downloaded file on a background thread with sample factor 1 and scale 1.0, then
 * posts the bitmap to the main thread in a DecodedBitmapRunnable. url carries the cache key
 * reported on success, and extra carries the success string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public class DecodeRunnable implements Runnable {

    public final ImageLoadCallback callback;
    public final File file;
    public final String url;
    public final String extra;

    public DecodeRunnable(ImageLoadCallback callback, File file, String url, String extra) {
        this.callback = callback;
        this.file = file;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapDecoder.decode(BitmapDecoder.sample(
                file.getAbsolutePath(), 1, 1.0F), file.getAbsolutePath());
        ThreadUtil.runOnMain(new DecodedBitmapRunnable(this, bitmap));
    }
}
