package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversationService;
import com.tencent.weworklocal.foundation.nativecore.ShadowQyDiskService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Messages picked in a chat, added to a new document: the document is made, takes the chat record and opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatAddToDocumentTest {
    private ActivityController<MessageListActivity> chat;

    @After
    public void close() {
        chat.pause().stop().destroy();
        ShadowConversationService.reset();
        ShadowQyDiskService.reset();
    }

    @Test
    public void pickedMessagesAddedToANewDocumentOpenIt() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 7491L;
        conversation.getInfo().remoteId = 749L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        MessageManager.getConversationService().SendMessage(conversation,
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("minutes of the day")), null);
        chat = Robolectric.buildActivity(MessageListActivity.class, MessageListActivity.createIntentForConversation(7491L)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.get().getFragment();
        fragment.messageAdapter.toggleSelected(fragment.messageAdapter.getItem(0));

        new MessageListFragmentV2Func(fragment).addToDoc();
        ((CustomListDialog) ShadowDialog.getLatestDialog()).performItemClick(0); // New Document
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals("com.tencent.wework.common.web.JsWebActivity", opened.getComponent().getClassName());
        assertFalse(opened.getStringExtra("extra_web_url").isEmpty());
    }
}
