package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

/** A department's child departments and its users. */
public interface IGetChildDepartmentsAndUsersCallback {
    void onResult(int errorCode, Department[] departments, User[] users);
}
