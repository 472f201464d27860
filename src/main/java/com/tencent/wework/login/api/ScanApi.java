package com.tencent.wework.login.api;

/** The code scanner's side that the screens reach. */
public interface ScanApi {
    /** A scanned text's action: whether the scanner handled it (else the caller goes on with the content and its type). */
    interface UrlActionCallback {
        boolean onUrlAction(String content, String scanType, boolean handled, int code);
    }
}
