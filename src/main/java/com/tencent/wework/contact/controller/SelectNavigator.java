package com.tencent.wework.contact.controller;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;

/** Where a picker page goes next: the picker anew to start a conversation. */
public final class SelectNavigator {
    private SelectNavigator() {
    }

    /** The picker was opened to forward messages: its pick goes through a forward confirm step. */
    public static boolean isForwardIntent(Intent intent) {
        return intent != null && intent.getIntExtra("extra_key_select_confirm_type", -1) > 0;
    }

    /**
     * Opens the picker on a new conversation's members (sense 100), of the chat type given and
     * beside the conversation (its local id) the pick started from; the members picked come back to
     * requestCode.
     */
    public static void startNewConversation(Activity activity, int requestCode, int chatType, long conversationId,
                                            CommonSelectFragment_CommonSelectParams params) {
        if (activity == null) {
            return;
        }
        CommonSelectFragment_CommonSelectParams newParams = new CommonSelectFragment_CommonSelectParams();
        newParams.chatType = chatType;
        Intent intent = CommonSelectFragment_CommonSelectParams.putParamsToIntent(new Intent(activity, CommonSelectActivity.class), newParams);
        intent.putExtra("extra_key_select_sense", 100);
        intent.putExtra("extra_key_multi_select", true);
        intent.putExtra("extra_key_select_conver_id", conversationId);
        if (params != null && params.title != null) {
            intent.putExtra("extra_key_select_title", params.title);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
