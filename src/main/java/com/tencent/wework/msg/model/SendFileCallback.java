/*
 * Reports file-send progress to the manager. On the final result it gives the message to the
 * manager and queues a SendFileReportTask through ThreadUtil.execute for timing, reporting and
 * optional cache removal. The fields only carry the send's start time, path and cache flag to that
 * task.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.ThreadUtil;

public class SendFileCallback implements ISendMessageCallback {
    public final boolean clearCache;
    /**
     * Read by SendFileReportTask and subtracted from SystemClock.elapsedRealtime, so it must come
     * from that same clock.
     */
    public final long startTime;
    public final String filePath;

    public final MessageManager manager;

    public SendFileCallback(MessageManager manager, long startTime, String filePath, boolean clearCache) {
        this.manager = manager;
        this.startTime = startTime;
        this.filePath = filePath;
        this.clearCache = clearCache;
    }

    @Override
    public void onProgress(Message message, long currentSize, long totalSize) {
        manager.notifyUploadProgress(message, currentSize, totalSize);
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, Message message) {
        Logger2.info(MessageManager.getTag(), "sendFileMessage errorCode:" + errorCode);

        // The manager sees every result, success or not, before the report task is queued.
        MessageManager.handleSendResult(manager, message);
        ThreadUtil.execute(new SendFileReportTask(this, errorCode, message));
    }
}
