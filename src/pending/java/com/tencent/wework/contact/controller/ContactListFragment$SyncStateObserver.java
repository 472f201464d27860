package com.tencent.wework.contact.controller;

import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;

import java.text.NumberFormat;

import unnamed.StringResIds;
import unnamed.ThreadUtil;
import unnamed.ViewUtil;
import unnamed.Logger2;

public class ContactListFragment$SyncStateObserver implements IDepartmentServiceObserver {
    public final ContactListFragment fragment;

    public ContactListFragment$SyncStateObserver(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnUserPropertyChanged(long property) {

    }

    @Override
    public void OnSyncStateChanged(SyncDepartmentState oldState,
                                   SyncDepartmentState newState) {
        Logger2.info("ContactListFragment", "deptSyncState", oldState.state, newState.state,
                newState.now, newState.total, newState.unit_id);
        // With the flag on, states are filtered by unit through SyncStateTask.
        if (WwUtil.config.getStatusBarHeight()) {
            ThreadUtil.post(new ContactListFragment$SyncStateObserver$SyncStateTask(this, newState, oldState));
        } else {
            // Without the flag, every state is handled directly, and mPreState and mCurrentState
            // are not updated on this path.
            handleSyncState(oldState, newState);
        }
    }


    @Override
    public void OnSyncStateTempChanged(SyncDepartmentState oldState,
                                       SyncDepartmentState newState) {
        Logger2.info("ContactListFragment", "deptSyncState, OnSyncStateTempChanged()",
                oldState.now, newState.total);
    }

    public final void handleSyncState(SyncDepartmentState oldState, SyncDepartmentState newState) {
        // With the flag on, nothing is handled when the fragment limits the displayed
        // organization.
        if (WwUtil.config.getStatusBarHeight()) {
            if (fragment.callIsLimitDisplayOrganization()) {
                return;
            }
        }
        switch (newState.state) {
            case 5:

                if (fragment.callIsAllSpecialItems(fragment.getContactItems())) {
                    fragment.getEmptyView().setVisibility(View.VISIBLE);
                    ViewUtil.setVisibilitySafe(fragment.getRetryView(), View.GONE);
                    // The default-locale format has no fraction digits, so the percentage is
                    // rounded to a whole number.
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMaximumFractionDigits(0);
                    // Example: now 250 and total 1000 give "25". A total of 0 gives an infinite or
                    // NaN float, which the format prints as its infinity or NaN symbol.
                    fragment.setSearchKeyword(nf.format((float) newState.now / newState.total * 100.0F));
                    Logger2.info("ContactListFragment", "handleSyncStateChanged, m100wLoadingProcess: " + fragment.mSearchKeyword + ", " + newState.unit_id);
                    // The percentage is shown only for unit_id 0. Other units clear it and show
                    // plain loading text.
                    if (newState.unit_id == 0) {
                        fragment.getEmptyText().setText(WwUtil.formatRes(StringResIds.loading_progress, fragment.mSearchKeyword));
                    } else {
                        fragment.setSearchKeyword("");
                        fragment.getEmptyText().setText(StringResIds.loading);
                    }
                } else {
                    // Once real items exist, the empty view and the progress are hidden.
                    fragment.getEmptyView().setVisibility(View.GONE);
                    ViewUtil.setVisibilitySafe(fragment.getLoadingProgress(), View.GONE);
                }
                break;
            case 3:
                // Without the flag, state 3 does nothing. At the root, the root department is
                // reloaded; otherwise the current department's data is reloaded.
                if (WwUtil.config.getStatusBarHeight()) {
                    if (fragment.callIsRootDepartment()) {//通讯录加载根部门信息
                        fragment.callReloadRootDepartment();
                    } else {
                        fragment.callLoadContactData(fragment.getCurrentDepartment(), true, true);
                    }
                }
                break;
            default:
                break;
        }
    }

}
