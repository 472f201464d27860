package com.tencent.weworklocal.foundation.callback;

/** A department's parents as ids and names, position by position. */
public interface IGetParentDepartmentsChainStringCallback {
    void onResult(int errorCode, long[] ids, String[] names);
}
