package com.tencent.weworklocal.foundation.callback;

/** A result code and a message as bytes. */
public interface ICommCallback_Int_ByteArray {
    void onResult(int code, byte[] data);
}
