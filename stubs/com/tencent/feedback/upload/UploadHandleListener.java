/*
 * Stand-in for the crash reporting SDK (Bugly; a report service that can't be had here): the
 * listener of its report uploads. Nothing is uploaded here, so it is never called.
 */
package com.tencent.feedback.upload;

public interface UploadHandleListener {
    void onUploadStart(int requestKey);

    void onUploadEnd(int requestKey, int responseKey, long sent, long received, boolean result, String exMsg,
            String extraMsg, long elapsed);
}
