/*
 * Handles the single-file transfer started by RemoteUploadTask and ignores progress updates. On
 * failure or an empty URL it reports the error and finishes progress. On success it builds a cache
 * key for the first path and uploads that key, passing the remote URL, data and hash string on to
 * RemoteImageUploadCallback.
 */
package unnamed;

import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.weworklocal.foundation.utils.UploadUtil;

public class RemoteUploadCallback implements FileTransferManager.UploadCallback {
    public final RemoteUploadTask task;

    public RemoteUploadCallback(RemoteUploadTask task) {
        this.task = task;
    }

    @Override
    public void onProgressChanged(int current, int total) { }

    @Override
    public void onUploadCompleted(int result, String remoteUrl, byte[] data, String md5) {
        if ((result != 0) || (StringUtil.isEmpty(remoteUrl))) {
            task.selectCallback.callback.onError(result, null);
            AlbumPicker.finishProgressThen(task.selectCallback.launcher.picker, task.selectCallback.options, task.onDone);
            return;
        }

        final String key = ImageKeyUtil.buildKey(ImageCache.getCachePath(task.paths[0]), task.paths[0]);
        UploadUtil.uploadImage(new String[]{key}, new RemoteImageUploadCallback(this, key, remoteUrl, data, md5), task.selectCallback.options.uploadEnabled);
    }
}
