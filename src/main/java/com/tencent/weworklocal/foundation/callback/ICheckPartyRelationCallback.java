package com.tencent.weworklocal.foundation.callback;

/**
 * The relation of the login user to a department of the large organisation (1: the user's own).
 */
public interface ICheckPartyRelationCallback {
    void onResult(int result, int relation);
}
