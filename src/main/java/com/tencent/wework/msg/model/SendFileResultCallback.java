/*
 * Reports file-send progress to the manager and handles the final result. It closes the send_file
 * perf trace for every result and gives the message to the manager. It then queues a
 * SendFileCleanupTask through ThreadUtil.execute, which reports and may delete the local file.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.PerfTracker;
import unnamed.ThreadUtil;

public class SendFileResultCallback implements ISendMessageCallback {
    public final boolean clearCache;
    /**
     * Read by SendFileCleanupTask against SystemClock.elapsedRealtime, so it must come from that
     * clock.
     */
    public final long startTime;
    public final String filePath;

    public final MessageManager manager;

    public SendFileResultCallback(MessageManager manager, long startTime, String filePath, boolean clearCache) {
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

        // Closed for failures as well as successes, before any cleanup work is queued.
        PerfTracker.finish("send_file");

        MessageManager.handleSendResult(manager, message);
        ThreadUtil.execute(new SendFileCleanupTask(this, errorCode, message));
    }
}
