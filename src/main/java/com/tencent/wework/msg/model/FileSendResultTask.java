/*
 * Runs after a file send finishes. A zero error code records elapsed time and file size, counts a
 * success, marks the message as sent and optionally deletes the cached copy; any other code only
 * counts a failure.
 */
package com.tencent.wework.msg.model;

import android.os.SystemClock;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.FileCacheHelper;
import unnamed.ReportBuilder;

public class FileSendResultTask implements Runnable {
    public final FileSendCallback sendCallback;
    public final int errorCode;
    public final Message message;

    public FileSendResultTask(FileSendCallback sendCallback, int errorCode, Message message) {
        this.sendCallback = sendCallback;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.errorCode == 0) {
            long entTime = SystemClock.elapsedRealtime();
            // Milliseconds since the callback's start time, narrowed to int; for example, a start
            // of 10000 and an end of 12500 gives 2500.
            int costTime = (int) (entTime - this.sendCallback.startTime);
            long filesize = FileUtil.getFileSize(this.sendCallback.filePath);
            new ReportBuilder().setCostTime(costTime).setFileSize(filesize).setScene("send_file").report();
            SS.reportCount(78502210, "send_file_success", 1);
            MessageManager.handleFileSent(this.sendCallback.messageManager, message, this.sendCallback.filePath);
            // Cleanup runs only when the sender asked for it, and only after the size was read and
            // the message marked as sent.
            if (!this.sendCallback.cleanCache) {
                return;
            }
            //清理缓存文件
            FileCacheHelper.removeCache(this.sendCallback.filePath);
            FileCacheHelper.removeRecord(this.sendCallback.filePath);
        } else {
            SS.reportCount(78502210, "send_file_fail", 1);
        }
    }
}
