package com.tencent.weworklocal.foundation.model;

/**
 * A download of a chat-app (SaaS) file under way or done: whether it runs, finished, was stopped by
 * the user, came from a message being sent, and its last error code (lec, 0 for none).
 */
public class WeChatDownloadItem {
    public boolean isRunning;
    public boolean isCompleted;
    public boolean isManualStopped;
    public boolean isFromSendMsg;
    public int lec;
}
