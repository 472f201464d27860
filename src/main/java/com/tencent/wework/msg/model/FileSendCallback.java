/*
 * Receives progress and the final result of a file send. Progress goes straight to the
 * MessageManager. On completion the send result is settled first, and then a FileSendResultTask is
 * posted through ThreadUtil to handle statistics and cache cleanup. The path, start time and cache
 * flag are kept only so that task can read them.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.PerfTracker;
import unnamed.ThreadUtil;

public class FileSendCallback implements ISendMessageCallback {
    public final MessageManager messageManager;
    public final String filePath;
    /**
     * FileSendResultTask subtracts this from SystemClock.elapsedRealtime, so it must come from
     * that same clock.
     */
    public final long startTime;
    public final boolean cleanCache;

    public FileSendCallback(MessageManager messageManager, String filePath, long startTime, boolean clean) {
        this.messageManager = messageManager;
        this.filePath = filePath;
        this.startTime = startTime;
        this.cleanCache = clean;
    }

    @Override
    public void onProgress(Message message, long sent, long total) {
        Logger2.debug(MessageManager.getTag(), "sendFileMessage", sent, total);
        this.messageManager.onSendProgress(message, sent, total);
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, Message message) {
        Logger2.log(MessageManager.getTag(), "sendFileMessage errorCode: ", errorCode, " filePath: ", filePath);
        PerfTracker.finish("send_file");
        MessageManager.handleSendResult(this.messageManager, message);
        // The task receives the error code unchanged, so failures reach it too; this method does
        // not branch on the code.
        ThreadUtil.post(new FileSendResultTask(this, errorCode, message));
    }
}
