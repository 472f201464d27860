package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.TopMultiMessageSummaryBar;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.crec.wxwork.R;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * A message added to the chat's top bar from its row ("add to bar", event 109) is set on top by the core once the
 * member confirms, and shows in the bar over the chat; in a muted group a member who is no manager is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TopMessageTest {
    private ActivityController<MessageListActivity> chat;
    private Conversation conversation;

    /** The chat closes and its top message comes off, so no later chat finds it. */
    @After
    public void closeChat() {
        chat.pause().stop().destroy();
        ConversationService service = ConversationService.getService();
        while (service.GetConversationAllTopMessageCount(conversation) > 0) {
            service.SetTopMessage(conversation, service.GetConversationOldestTopMessage(conversation), 1, (ISuccessCallback) null);
        }
    }

    @Test
    public void aMessageAddedToTheBarShowsOverTheChat() {
        MessageListActivity activity = openGroupWithOneText(64091L);
        MessageListFragment fragment = activity.getFragment();
        TopMultiMessageSummaryBar bar = activity.findViewById(R.id.message_top_bar);
        assertEquals(View.GONE, bar.getVisibility());

        ((MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).onTopOperation();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ConversationService.getService().GetConversationAllTopMessageCount(conversation));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(((TextView) bar.findViewById(ViewIds.contentText)).getText().toString().contains("meet at 3"));
    }

    @Test
    public void aMemberWhoIsNoManagerCannotAddToTheBarOfAMutedGroup() {
        MessageListActivity activity = openGroupWithOneText(64092L);
        MessageListFragment fragment = activity.getFragment();
        ConversationEngine.getInstance().getConversationItem(64092L).allForbidSpeak = true;

        ((MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).onTopOperation();

        assertEquals(WwUtil.getString(StringIds.top_message_banned),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertEquals(0, ConversationService.getService().GetConversationAllTopMessageCount(conversation));
    }

    private MessageListActivity openGroupWithOneText(long conversationId) {
        conversation = Conversation.getTemp();
        conversation.getInfo().id = conversationId;
        conversation.getInfo().remoteId = conversationId - 60000L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Pins";
        ConversationEngine.getInstance().addConversation(conversation);
        chat = Robolectric.buildActivity(MessageListActivity.class, MessageListActivity.createIntentForConversation(conversationId)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = chat.get().findViewById(R.id.message_input);
        input.setText("meet at 3");
        chat.get().findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chat.get();
    }
}
