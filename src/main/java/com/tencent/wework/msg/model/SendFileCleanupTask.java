/*
 * Runs after a file send handled by SendFileResultCallback. On success it reports the elapsed time
 * and file size, stores the path on the message and, if clearCache is set, removes the cache
 * entry, its record and the local file. The final hint update runs after a failure or after that
 * cleanup; the early return for a kept cache skips it.
 */
package com.tencent.wework.msg.model;

import android.os.SystemClock;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.FileCacheHelper;
import unnamed.ReportBuilder;

public class SendFileCleanupTask implements Runnable {
    public final SendFileResultCallback parent;
    public final int errorCode;
    public final Message message;

    public SendFileCleanupTask(SendFileResultCallback parent, int errorCode, Message message) {
        this.parent = parent;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (errorCode == 0) {
            long endTime = SystemClock.elapsedRealtime();
            // Elapsed milliseconds since the send began, narrowed to int for the report.
            int useTime = (int)(endTime - parent.startTime);
            // Size is read before the file may be deleted below.
            long fileSize = FileUtil.getFileSize(parent.filePath);

            new ReportBuilder().setCostTime(useTime).setFileSize(fileSize).setScene("send_file").report();

            MessageManager.setMessageField(message, parent.filePath);

            if (!parent.clearCache) {
                // Returns here when the cache is kept, so updateManagerHint is not reached on this
                // path.
                return;
            }
            FileCacheHelper.removeCache(parent.filePath);

            FileCacheHelper.removeRecord(parent.filePath);

            FileUtilLocal.deleteLocalFile(parent.filePath);
        }
        // Reached on any non-zero error code, with no report or cache change.
        MessageManager.updateManagerHint(parent.manager, parent.filePath);
    }
}
