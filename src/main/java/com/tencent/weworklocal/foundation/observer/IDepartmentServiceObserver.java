package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;

/** What DepartmentService tells its observers: the department sync's progress and the user's changed properties. */
public interface IDepartmentServiceObserver {
    void OnSyncStateChanged(SyncDepartmentState oldState, SyncDepartmentState newState);

    void OnSyncStateTempChanged(SyncDepartmentState oldState, SyncDepartmentState newState);

    void OnUserPropertyChanged(long property);
}
