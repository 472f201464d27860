/*
 * Variant of the CRM admin-transfer screen that keeps the parent's member filtering and selection
 * checks. It sends a chosen contact straight to confirmTransfer with its own message, replaces the
 * non-category title and the confirm title, and sets result code 2 in setTransferResult.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;

import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class GroupAdminTransformWithExitActivity extends GroupAdminTransformCrmActivity {
    private static final String TAG = "GroupAdminTransformWithExitActivity";

    @Override
    public int getTitleResId(boolean isCategoryTitle) {
        return isCategoryTitle ? super.getTitleResId(isCategoryTitle) : StringRes2.u4;
    }

    @Override
    public void onContactSelected(IContactItem item) {
        super.confirmTransfer(item, WwUtil.getStringRes(StringRes2.sk));
    }

    @Override
    public void setTransferResult() {
        setResult(2);
    }

    @Override
    public String getConfirmTitle() {
        return WwUtil.getStringRes(StringRes2.W5);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
