/*
 * Runs after a file send handled by SendFileCallback. On success it closes the send_file perf
 * trace, reports elapsed time and file size, and stores the path on the message. If clearCache is
 * set it removes the cache entry and its record, keeping the file itself. Failed sends do nothing
 * here.
 */
package com.tencent.wework.msg.model;

import android.os.SystemClock;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.FileCacheHelper;
import unnamed.PerfTracker;
import unnamed.ReportBuilder;

public class SendFileReportTask implements Runnable {
    public final SendFileCallback parent;
    public final int errorCode;
    public final Message message;

    public SendFileReportTask(SendFileCallback parent, int errorCode, Message message) {
        this.parent = parent;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (errorCode == 0) {
            long endTime = SystemClock.elapsedRealtime();
            // Milliseconds on the elapsedRealtime clock since the send began, narrowed to int.
            int useTime = (int)(endTime - parent.startTime);
            long fileSize = FileUtil.getFileSize(parent.filePath);

            ReportBuilder reportBuilder = new ReportBuilder();
            // Unlike SendFileResultCallback, the perf trace is closed here only for successful
            // sends.
            PerfTracker.finish("send_file");
            reportBuilder.setCostTime(useTime).setFileSize(fileSize).setScene("send_file").report();

            MessageManager.setMessageField(message, parent.filePath);

            if (!parent.clearCache) {
                return;
            }
            // Only the cache entry and record are removed; the local file stays in place.
            FileCacheHelper.removeCache(parent.filePath);

            FileCacheHelper.removeRecord(parent.filePath);
        }
    }
}
