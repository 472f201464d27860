package com.tencent.wework.msg.controller;

import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.StringRes2;
import unnamed.ToastUtil;

/**
 * The core's answer to a change of a group's sub-admins: the group as it now stands goes to the
 * engine and the page shows its sub-admins again; a refusal shows the core's message.
 */
public class SubAdminResultCallback implements ICommonConversationOperateCallback {
    private final GroupSubAdminActivity activity;

    public SubAdminResultCallback(GroupSubAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, String errorMsg) {
        if (errorCode != 0) {
            ToastUtil.show(TextUtils.isEmpty(errorMsg) ? WwUtil.getStringRes(StringRes2.operation_failed) : errorMsg);
            return;
        }
        if (conversation != null) {
            ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
        }
        activity.refreshMembers();
    }
}
