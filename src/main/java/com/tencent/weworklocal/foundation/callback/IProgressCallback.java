package com.tencent.weworklocal.foundation.callback;

/**
 * Progress of a transfer: how much is done of the total.
 */
public interface IProgressCallback {
    void onProgress(long finished, long total);
}
