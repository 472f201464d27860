/*
 * Background job for transferMode 3 that sends the filtered paths through startBatchUpload.
 * FetchCallback reports the result and uses this task's paths and onDone to build entries and
 * finish progress.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import java.util.List;

public class FetchTask implements Runnable {
    public final AlbumSelectCallback selectCallback;

    public final List<String> paths;

    public final Runnable onDone;

    public FetchTask(AlbumSelectCallback selectCallback, List<String> paths, Runnable onDone) {
        this.selectCallback = selectCallback;
        this.paths = paths;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        FileTransferManager.getInstance().startBatchUpload(2, WwUtil.toStringArray(paths), new FetchCallback(this), selectCallback.options.uploadEnabled);
    }
}
