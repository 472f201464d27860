package com.tencent.weworklocal.foundation.callback;

/**
 * The QR code of a conversation, serialized.
 */
public interface GetConversationQRCodeCallback {
    void onResult(int errorCode, byte[] data);
}
