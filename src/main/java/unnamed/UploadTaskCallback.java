/*
 * Reports the default non-video upload. Errors forward the result code. On success, fromPaths
 * turns the keys into paths and the URLs into thumbPaths, marking any entry without a URL as
 * failed. Progress is finished after either outcome.
 */
package unnamed;

import com.tencent.weworklocal.foundation.utils.UploadUtil;

import unnamed.AlbumPicker.PickedFile;

public class UploadTaskCallback implements UploadUtil.IBatchUploadImageCallback {
    public final UploadTask task;

    public UploadTaskCallback(UploadTask task) {
        this.task = task;
    }

    @Override
    public void onError(int result, UploadUtil.UploadImageResult[] uploadImageResults) {
        task.selectCallback.callback.onError(result, null);
        AlbumPicker.finishProgressThen(task.selectCallback.launcher.picker, task.selectCallback.options, task.onDone);
    }

    @Override
    public void onComplete(String[] uploadKeys, String[] uploadUrls) {
        task.selectCallback.callback.onComplete(PickedFile.fromPaths(uploadKeys, uploadUrls));
        AlbumPicker.finishProgressThen(task.selectCallback.launcher.picker, task.selectCallback.options, task.onDone);
    }
}
