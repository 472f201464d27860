package com.tencent.weworklocal.foundation.callback;

/** A page of urgent messages: the result code, whether more follow, and the message list as bytes. */
public interface IEmergencyFetchMessageListlCallback {
    void onResult(int result, boolean hasMore, byte[] data);
}
