package com.tencent.wework.contact.controller;

import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import unnamed.Logger2;

public class ContactListFragment$SyncStateObserver$SyncStateTask$PartyCheckCallback implements ICheckPartyInUnitCallback {
    public final ContactListFragment$SyncStateObserver$SyncStateTask task;

    public ContactListFragment$SyncStateObserver$SyncStateTask$PartyCheckCallback(ContactListFragment$SyncStateObserver$SyncStateTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int errorCode, boolean allow) {
        // The log tolerates a null current department.
        Logger2.info("ContactListFragment", "OnSyncStateChanged, remoteId: " + (task.observer.fragment.getCurrentDepartment() == null ? "null" : task.observer.fragment.getCurrentDepartment().getRemoteId()) + ", errorCode: " + errorCode + ", allow: " + allow);
        // When not allowed, the fragment's stored states are left untouched and nothing is
        // handled.
        if (!allow) {
            return;
        }

        // The states are stored on the fragment before handleSyncState runs.
        task.observer.fragment.mPreState = task.oldState;
        task.observer.fragment.mCurrentState = task.newState;
        task.observer.handleSyncState(task.oldState, task.newState);
    }
}
