package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a schedule's DLP check: code, message, the serialized check result and the event id.
 */
public interface CheckAccessScheduleDlpTransCallback {
    void onResult(int errorCode, String errorMsg, byte[] dlpResult, byte[] eventId);
}
