package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

/** Hears a department's changes: its child departments, its members and its own properties. */
public interface IDepartmentObserver {
    void onChildsDepartmentChanged(long[] deptIds);

    void onMembersChanged(User[] users);

    void onPropertyChanged(Department dept);
}
