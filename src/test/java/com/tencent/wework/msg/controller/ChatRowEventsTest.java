package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowCollectionProtocol;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.crec.wxwork.R;
import unnamed.CollectionFileService;

/**
 * The chat screen acts on its rows' events: a sender's avatar long pressed is @-mentioned in the input (100), a row's
 * "Multi-select" opens the pick screen with that row picked (101), a row tapped there is picked too (102) and the picks,
 * confirmed, are forwarded to the chat picked next; a row's collect (105) keeps the message whose menu is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowEventsTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        ShadowDepartmentService.reset();
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    @Test
    public void aSendersAvatarLongPressedMentionsThemInTheInput() {
        ShadowProfile.vid = 600L;
        addUser(600L, "Me Self");
        addUser(601L, "Ann Lee");
        addUser(602L, "Bob Ray");
        Conversation[] group = new Conversation[1];
        ConversationEngine.getInstance().createConversationWithCallback(
                DepartmentService.getDepartmentService().GetCachedUserById(new long[]{600L, 601L, 602L}), (code, made, message) -> group[0] = made);
        sendAs(group[0], 601L, "standup at ten");
        MessageListActivity chat = open(group[0].getInfo().id);
        MessageListFragment fragment = chat.getFragment();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) fragment.messageAdapter.getView(0, null, fragment.listView);

        row.onLongClick(row.findViewById(R.id.message_list_photo_image));
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Message sent = held(group[0])[1];
        WwRichmessage.AtMessage at = null;
        try {
            for (WwRichmessageBase.Message part : WwRichmessageBase.RichMessage.parseFrom(sent.getInfo().content).messages) {
                at = part.contentType == 5 ? WwRichmessage.AtMessage.parseFrom(part.data) : at;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals(601L, at.uin);
    }

    @Test
    public void multiSelectedMessagesAreForwardedToTheChatPicked() {
        Conversation source = addConversation(7481L, 1);
        Conversation target = addConversation(7482L, 0);
        sendAs(source, 0L, "first");
        sendAs(source, 0L, "second");
        int held = held(target).length;
        MessageListActivity chat = open(7481L);
        MessageListFragment fragment = chat.getFragment();
        ((MessageListBaseItemView<?>) fragment.messageAdapter.getView(0, null, fragment.listView)).onMultiSelectClicked();

        ShadowActivity.IntentForResult selecting = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MessageListSelectActivity.class.getName(), selecting.intent.getComponent().getClassName());
        try (ActivityController<MessageListSelectActivity> select = Robolectric.buildActivity(MessageListSelectActivity.class, selecting.intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            MessageListFragment picks = select.get().getFragment();
            assertEquals(1, picks.messageAdapter.getSelectedItems().size());
            picks.messageAdapter.getView(1, null, picks.listView).performClick();
            picks.onTopBarViewButtonClicked(null, 32);
            shadowOf(chat).receiveResult(selecting.intent, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        }
        ShadowActivity.IntentForResult forwarding = shadowOf(chat).getNextStartedActivityForResult();
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, forwarding.intent).setup().get();
        picker.dispatchSelectResult(new IContactItem[]{new ContactItem(3, ConversationEngine.getInstance().getConversationItem(7482L), false)});
        shadowOf(chat).receiveResult(forwarding.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(held + 2, held(target).length);
    }

    @Test
    public void aRowsCollectKeepsTheMessageWhoseMenuIsOpen() {
        Conversation conversation = addConversation(7483L, 1);
        sendAs(conversation, 0L, "keep me");
        CollectionFileService.getInstance().clearFavoriteCache();
        ShadowCollectionProtocol.reset();
        MessageListActivity chat = open(7483L);
        MessageListFragment fragment = chat.getFragment();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) fragment.messageAdapter.getView(0, null, fragment.listView);

        row.onItemLongClickAction();
        row.postCollectEvent();

        assertTrue(CollectionFileService.getInstance().checkSelectMessageFavoriteState(fragment.messageAdapter.getItem(0).getId()));
        ShadowCollectionProtocol.reset();
    }

    private static void addUser(long vid, String name) {
        WwUser.User user = new WwUser.User();
        user.remoteId = vid;
        user.name = name.getBytes();
        ShadowDepartmentService.addUser(user);
    }

    private static Conversation addConversation(long id, int type) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = id / 10;
        conversation.getInfo().type = type;
        conversation.getInfo().name = "Chat " + id;
        ConversationEngine.getInstance().addConversation(conversation);
        return conversation;
    }

    /** A text stored in the core, from the sender given (0: the user). */
    private static void sendAs(Conversation conversation, long sender, String text) {
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(text));
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        if (sender != 0) {
            message.getInfo().sender = sender;
        }
    }

    private static MessageListActivity open(long conversationId) {
        WwUtil.lastClickTime = 0L;
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(conversationId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static Message[] held(Conversation conversation) {
        Message[][] held = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(conversation, null, 20, true, (code, messages) -> held[0] = messages);
        return held[0];
    }
}
