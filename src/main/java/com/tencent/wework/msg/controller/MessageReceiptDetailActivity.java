package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

/**
 * Who has read a receipt message: the read count and the members still unread, by name. The row
 * hands the message's remote id, sub id and conversation in the intent.
 */
public class MessageReceiptDetailActivity extends SuperActivity {
    public static final String EXTRA_KEY_MESSAGE_REMOTE_ID = "extra_key_message_remote_id";
    public static final String EXTRA_KEY_CONVERSATION_ID = "extra_key_conversation_id";
    public static final String EXTRA_KEY_MESSAGE_SUB_ID = "extra_key_message_sub_id";

    public static void startForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            WwUtil.startActivitySafelyNewTask(context, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long conversationId = getIntent().getLongExtra(EXTRA_KEY_CONVERSATION_ID, 0);
        long remoteId = getIntent().getLongExtra(EXTRA_KEY_MESSAGE_REMOTE_ID, 0);
        long subId = getIntent().getLongExtra(EXTRA_KEY_MESSAGE_SUB_ID, 0);
        MessageItem item = findItem(conversationId, remoteId, subId);
        if (item == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView readView = new TextView(this);
        readView.setText(String.valueOf(item.getSentReceiptionReadCount()));
        root.addView(readView);
        List<Long> unread = item.getSentReceiptionUnreadUserIdList();
        if (unread != null) {
            for (Long vid : unread) {
                User user = ConversationEngine.getInstance().getUserCached(vid, null, false);
                TextView userView = new TextView(this);
                userView.setText(user == null ? String.valueOf(vid) : user.getDisplayName());
                root.addView(userView);
            }
        }
        setContentView(root);
    }

    private static MessageItem findItem(long conversationId, long remoteId, long subId) {
        List<MessageItem> items = MessageManager.getInstance().getMessageItems2(conversationId);
        if (items != null) {
            for (MessageItem item : items) {
                if (item != null && item.getRemoteId() == remoteId && item.getSubId() == subId) {
                    return item;
                }
            }
        }
        return null;
    }
}
