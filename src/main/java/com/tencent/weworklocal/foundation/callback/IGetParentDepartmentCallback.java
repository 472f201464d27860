package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/**
 * A department's parent fetched, or null with an error code.
 */
public interface IGetParentDepartmentCallback {
    void onResult(int errorCode, Department department);
}
