package com.tencent.weworklocal.foundation.callback;

/**
 * Result code of setting which mail folders push new mail; 0 means success.
 */
public interface ISetMailFoldersPushCallback {
    void onResult(int error);
}
