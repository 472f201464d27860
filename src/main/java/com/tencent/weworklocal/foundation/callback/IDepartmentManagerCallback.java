package com.tencent.weworklocal.foundation.callback;

/** The result of a change to a department. */
public interface IDepartmentManagerCallback {
    void onResult(int resultCode);
}
