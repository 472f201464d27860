package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/** A user's main department. */
public interface IGetMainDepartmentWithUserCallback {
    void onResult(int errorCode, Department department);
}
