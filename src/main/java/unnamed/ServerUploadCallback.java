/*
 * Handles the batch transfer of a video selection with imageUploadMode 2. A non-zero result or no
 * remote URLs reports onError and finishes progress. Otherwise it builds an image-cache key from
 * the first path and uploads that one key. The transfer's URL, data and hash arrays go to
 * ImageUploadCallback, which reads paths and onDone back from this object.
 */
package unnamed;

import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.utils.UploadUtil;

public class ServerUploadCallback implements FileTransferManager.UploadResultCallback {
    public final AlbumSelectCallback selectCallback;

    public final String[] paths;

    public final Runnable onDone;

    public ServerUploadCallback(AlbumSelectCallback selectCallback, String[] paths, Runnable onDone) {
        this.selectCallback = selectCallback;
        this.paths = paths;
        this.onDone = onDone;
    }

    @Override
    public void onUploadResult(int result, String[] remoteUrls, byte[][] data, String[] md5Array) {
        if ((result != 0) || (WwUtil.isEmptyArray(remoteUrls))) {
            selectCallback.callback.onError(result, null);
            AlbumPicker.finishProgressThen(selectCallback.launcher.picker, selectCallback.options, onDone);
            return;
        }

        final String key = ImageKeyUtil.buildKey(ImageCache.getCachePath(paths[0]), paths[0]);
        final String[] uploadKeys = {key};
        UploadUtil.uploadImage(uploadKeys, new ImageUploadCallback(this, key, remoteUrls, data, md5Array), selectCallback.options.uploadEnabled);
    }
}
