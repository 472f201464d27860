package com.tencent.weworklocal.foundation.callback;

/** A result code, a message, the DLP check's answer (when it refused) and the serialized result. */
public interface ICommonPbDataWithDLPCallback {
    void onResult(int errorCode, String errorMsg, byte[] dlpResult, byte[] data);
}
