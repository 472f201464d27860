/*
 * Opens a department group conversation through the shared message-list intent and supplies the
 * department fragment, whose settings intent leads on to the department setting and management
 * screens.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * 部门群聊会话
 */
public class DepartmentGroupMessageListActivity extends MessageListActivity {
    private static final String TAG = "DepartmentGroupMessageListActivity";

    /**
     * 根据会话id打开会话
     */
    public static void startActivityById(Context context, long conversationId, long topMessageId, Message messageCombine){
        // Any exception while building or starting the intent is logged and swallowed, so callers
        // get no failure signal.
        try{
            Intent intent = MessageListActivity.buildIntentWithMessage(conversationId, topMessageId, 0L, messageCombine, false, true);
            intent.setClass(context, DepartmentGroupMessageListActivity.class);
            WwUtil.startActivitySafelyNewTask(context, intent);
            Logger2.debug(TAG, "startActivityById conversationId: ", conversationId, "msgId", topMessageId);
        }catch (Exception e){
            Logger2.info(TAG, "startActivityById: ", e);
        }
    }


    @Override
    public MessageListFragment createFragment() {
        // Supplying this fragment routes its settings entry to DepartmentGroupSettingActivity.
        return new DepartmentGroupMessageListFragment();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
