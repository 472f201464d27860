package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/** A department's parents, from the root down. */
public interface IGetParentDepartmentsChainCallback {
    void onResult(int errorCode, Department[] departments);
}
