/*
 * Background job for transferMode 2 that sends the size-filtered paths as one batch via
 * startBatchUploadWithFlag. BatchFetchCallback handles the reply and reads paths and onDone back
 * from this task.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import java.util.List;

public class BatchFetchTask implements Runnable {
    public final AlbumSelectCallback selectCallback;

    public final List<String> paths;

    public final Runnable onDone;

    public BatchFetchTask(AlbumSelectCallback selectCallback, List<String> paths, Runnable onDone) {
        this.selectCallback = selectCallback;
        this.paths = paths;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        FileTransferManager.getInstance().startBatchUploadWithFlag(101, WwUtil.toStringArray(paths), new BatchFetchCallback(this), selectCallback.options.uploadEnabled);
    }
}
