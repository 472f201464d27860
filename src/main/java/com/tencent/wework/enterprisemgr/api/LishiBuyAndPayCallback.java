package com.tencent.wework.enterprisemgr.api;

/** The outcome of paying for red-packet (lishi) covers from a scanned pay code: 0, or the error and its message. */
public interface LishiBuyAndPayCallback {
    void onLishiBuyResult(int errorCode, String message);
}
