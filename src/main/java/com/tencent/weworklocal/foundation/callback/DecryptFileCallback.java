package com.tencent.weworklocal.foundation.callback;

/** Answer of decrypting a file: the error code and the decrypted file's path. */
public interface DecryptFileCallback {
    void onResult(int errorCode, String filePath);
}
