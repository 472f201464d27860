package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;

/** Department helpers over the core's department service. */
public final class DepartmentServiceUtil {
    private DepartmentServiceUtil() {
    }

    /** Has the core fetch the departments from the server (so they are cached); the callback gets the result code. */
    public static void checkAndFetchDepts(long[] departmentIds, CommonResultCallBack callback) {
        DepartmentService.getDepartmentService().getDepartmentsFromSvrByDeptIds(departmentIds,
                (errorCode, departments) -> callback.onResult(errorCode));
    }
}
