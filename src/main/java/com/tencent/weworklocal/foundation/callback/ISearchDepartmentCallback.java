package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/** The departments a contact search of the native core found (DepartmentService.SearchUserAndDepartment). */
public interface ISearchDepartmentCallback {
    void onResult(int errorCode, Department[] departments);
}
