package com.tencent.wework.msg.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ListDialogHelper;
import unnamed.MessageAdapter;
import unnamed.StringRes2;

/**
 * A text one has just sent is offered for revoking in its long-press menu (the chat's list hands the row the
 * message's send state and time, which the revoke rule reads), and taking it recalls the message.
 */
@RunWith(RobolectricTestRunner.class)
public class RevokeOfferedTest {
    @Test
    public void aJustSentTextIsRecalledFromItsMenu() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 23241L;
        conversation.getInfo().remoteId = 2324L;
        ConversationEngine.getInstance().addConversation(conversation);
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("sent just now"));
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        MessageManager.getInstance().updateCacheBatch(23241L, 0, new Message[]{message});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(23241L), MessageManager.getInstance().getMessageItems2(23241L));
        MessageListOutgoingTextItemView row = (MessageListOutgoingTextItemView) adapter.getView(0, null, new FrameLayout(activity));

        // the text's long-press menu, whole text selected
        ListDialogHelper.ActionSheetItemBuilder menu = row.getAllSelectOperationListData();
        List<String> titles = menu.getTitles();
        int revoke = titles.indexOf(WwUtil.getString(StringRes2.message_action_revoke));
        assertTrue(titles.toString(), revoke >= 0);

        // taken (past its first-time tip), the core recalls the message and the chat shows the recalled notice
        menu.getAction(revoke).run();
        AlertDialog tip = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (tip != null && tip.isShowing()) {
            tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
        adapter.setData(ConversationEngine.getInstance().findItem(23241L), MessageManager.getInstance().getMessageItems2(23241L));
        assertTrue(adapter.getView(0, null, new FrameLayout(activity)) instanceof MessageListRevokedMessageItemView);
    }
}
