package com.tencent.wework.foundation.observer;

/**
 * Hears a chat-history transfer between devices: each state change (a ConvTransferHelper.State
 * ordinal), and the progress of sending and of importing (records done, records in all, speed).
 */
public interface IConvTransferObserver {
    void OnStateChange(int state);

    void OnTransferring(int cur, int total, long speed);

    void OnImporting(int cur, int total, long speed);
}
