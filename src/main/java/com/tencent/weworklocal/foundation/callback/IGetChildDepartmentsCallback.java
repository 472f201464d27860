package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/**
 * Departments fetched (children, a chain, or those of given ids), or null with an error code.
 */
public interface IGetChildDepartmentsCallback {
    void onResult(int errorCode, Department[] departments);
}
