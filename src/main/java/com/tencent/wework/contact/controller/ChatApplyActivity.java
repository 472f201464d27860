package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableEditText;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.User;

import cn.crec.wxwork.R;
import unnamed.UserManager;

/**
 * The chat-apply screen, for a member who may not be messaged yet: a top bar and the field for the apply message,
 * bound by ChatApplyActivity_ViewBinding. Send puts the words in the single chat with the member as a chat
 * application and closes the screen.
 */
public class ChatApplyActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    public static final String EXTRA_KEY_USER_ID = "extra_key_user_id";

    public TopBarView mTopBarView;
    public ConfigurableEditText configurableEditText;

    /** Opens the screen for the member of the vid. */
    public static void start(Context context, long userId) {
        WwUtil.startActivity(context, new Intent(context != null ? context : WwUtil.appContext, ChatApplyActivity.class).putExtra(EXTRA_KEY_USER_ID, userId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        new ChatApplyActivity_ViewBinding(this, getWindow().getDecorView());
        mTopBarView.setDefaultStyle(R.string.chat_apply);
        mTopBarView.setButton(8, 0, R.string.send);
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        // 1: back; 8: send.
        if (buttonId == 1) {
            finish();
        } else if (buttonId == 8) {
            sendApply(getIntent().getLongExtra(EXTRA_KEY_USER_ID, 0L), configurableEditText.getText());
        }
    }

    /** The single chat with the member is made (or found), and the words are sent in it as the application. */
    private void sendApply(long userId, final CharSequence words) {
        // Scene 11: a member looked up by vid, as the contact search opens one.
        UserManager.getUserWithScene(userId, 11, 0L, (errorCode, user) -> {
            if (errorCode != 0 || user == null) {
                return;
            }
            ConversationEngine.getInstance().createConversationWithCallback(new User[]{user}, (code, conversation, message) -> {
                if (conversation != null && MessageManager.getInstance().sendChatApplyMessage(ConversationItem.getConversationId(conversation), words)) {
                    finish();
                }
            });
        });
    }
}
