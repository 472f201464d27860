package com.tencent.weworklocal.foundation.callback;

/**
 * State of a file-safety check from the native core: the check's state code and its serialized
 * result.
 */
public interface IFileCheckStateCallback {
    void onResult(int state, byte[] data);
}
