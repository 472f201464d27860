/*
 * Background job for a video selection when imageUploadMode is neither 2 nor 3. It uploads every
 * selected path with UploadUtil.uploadImage, honouring useWeWorkStorage, and LocalUploadCallback
 * reports the result.
 */
package unnamed;

import com.tencent.weworklocal.foundation.utils.UploadUtil;

public class LocalUploadTask implements Runnable {
    public final AlbumSelectCallback selectCallback;

    public final String[] paths;

    public final Runnable onDone;

    public LocalUploadTask(AlbumSelectCallback selectCallback, String[] paths, Runnable onDone) {
        this.selectCallback = selectCallback;
        this.paths = paths;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        UploadUtil.uploadImage(paths, new LocalUploadCallback(this), selectCallback.options.useWeWorkStorage, selectCallback.options.uploadEnabled);
    }
}
