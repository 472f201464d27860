package com.tencent.wework.foundation.generateCallback;

/** A result code, a message and a byte array (a serialized answer) from the native core. */
public interface Common_string_arrayB_Callback {
    void onResult(int errorCode, String errorMsg, byte[] data);
}
