/*
 * Finishes the transferMode 2 route. A non-zero result or no remote URLs becomes onError with that
 * result code. Otherwise each local path is paired by index with its remote URL, data and hash
 * string. Both branches then tear down progress.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.AlbumPicker.PickedFile;

public class BatchFetchCallback implements FileTransferManager.UploadResultCallback {
    public final BatchFetchTask task;

    public BatchFetchCallback(BatchFetchTask task) {
        this.task = task;
    }

    @Override
    public void onUploadResult(int result, String[] remoteUrls, byte[][] data, String[] md5Array) {
        if ((result != 0) || (WwUtil.isEmptyArray(remoteUrls))) {
            task.selectCallback.callback.onError(result, null);
            AlbumPicker.finishProgressThen(task.selectCallback.launcher.picker, task.selectCallback.options, task.onDone);
            return;
        }

        task.selectCallback.callback.onComplete(PickedFile.fromPathsWithData(WwUtil.toStringArray(task.paths), remoteUrls, data, md5Array));
        AlbumPicker.finishProgressThen(task.selectCallback.launcher.picker, task.selectCallback.options, task.onDone);
    }
}
