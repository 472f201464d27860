package com.tencent.weworklocal.foundation.callback;

/** One department the user belongs to. */
public interface IGetUsersOneDepartmentIdByUserIdCallback {
    void onResult(int errorCode, long departmentId);
}
