package com.tencent.weworklocal.foundation.callback;

/**
 * Whether a department lies in a unit of the large organisation; errorCode 0 means the check ran.
 */
public interface ICheckPartyInUnitCallback {
    void onResult(int errorCode, boolean allow);
}
