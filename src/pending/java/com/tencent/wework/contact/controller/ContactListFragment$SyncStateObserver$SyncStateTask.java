package com.tencent.wework.contact.controller;

import com.tencent.weworklocal.foundation.logic.LargeArchService;
import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;

public class ContactListFragment$SyncStateObserver$SyncStateTask implements Runnable {
    public final ContactListFragment$SyncStateObserver observer;
    public final SyncDepartmentState newState;
    public final SyncDepartmentState oldState;

    public ContactListFragment$SyncStateObserver$SyncStateTask(ContactListFragment$SyncStateObserver observer, SyncDepartmentState newState, SyncDepartmentState oldState) {
        this.observer = observer;
        this.newState = newState;
        this.oldState = oldState;
    }

    @Override
    public void run() {
        // At the root no party check is made. Only states with unit_id 0 are stored and handled,
        // and others are dropped.
        if (observer.fragment.callIsRootDepartment()) {
            if (newState.unit_id == 0) {
                observer.fragment.mPreState = oldState;
                observer.fragment.mCurrentState = newState;
                observer.handleSyncState(oldState, newState);
            }

        } else {
            // Outside the root, handling waits for the party check, and PartyCheckCallback
            // continues it.
            LargeArchService.getLargeArchService().CheckPartyidInUnitid(observer.fragment.getCurrentDepartment().getRemoteId(),
                    newState.unit_id, new ContactListFragment$SyncStateObserver$SyncStateTask$PartyCheckCallback(this));
        }
    }
}
