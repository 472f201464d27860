package com.tencent.wework.foundation.callback;

/** Answer of a to-do operation: an error code (0 is success) and the serialized records. */
public interface IToDoRecordListCallback {
    void onResult(int errorCode, byte[] data);
}
