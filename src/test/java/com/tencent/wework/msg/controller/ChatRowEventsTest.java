package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.wework.common.utils.WwUtil;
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
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversationService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.CollectionFileService;

/**
 * The chat screen acts on its rows' events: a sender's avatar long pressed is @-mentioned in the input (100), a row's
 * "Multi-select" opens the pick screen with that row picked (101) and a row tapped there is picked too (102); a row's
 * collect (105) keeps the message whose menu is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowEventsTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<Long> groups = new ArrayList<>();

    @After
    public void signOut() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        for (long group : groups) {
            ShadowConversation.setMembers(group);
        }
        ShadowConversationService.reset();
        MessageManager.onMessageLongClicked(0L, 0);
        CollectionFileService.getInstance().clearFavoriteCache();
        ShadowCollectionProtocol.reset();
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
        groups.add(group[0].getInfo().id);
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
    public void aRowsMultiSelectOpensThePickScreenWithTheRowPicked() {
        Conversation source = addConversation(7481L, 1);
        sendAs(source, 0L, "first");
        sendAs(source, 0L, "second");
        MessageListActivity chat = open(7481L);
        MessageListFragment fragment = chat.getFragment();
        ((MessageListBaseItemView<?>) fragment.messageAdapter.getView(0, null, fragment.listView)).onMultiSelectClicked();

        Intent selecting = shadowOf(chat).getNextStartedActivity();
        assertEquals(MessageListSelectActivity.class.getName(), selecting.getComponent().getClassName());
        ActivityController<MessageListSelectActivity> select = Robolectric.buildActivity(MessageListSelectActivity.class, selecting).setup();
        screens.add(select);
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment picks = select.get().getFragment();
        assertEquals(1, picks.messageAdapter.getSelectedItems().size());
        picks.messageAdapter.getView(1, null, picks.listView).performClick();
        assertEquals(2, picks.messageAdapter.getSelectedItems().size());
    }

    @Test
    public void aRowsCollectKeepsTheMessageWhoseMenuIsOpen() {
        Conversation conversation = addConversation(7483L, 1);
        sendAs(conversation, 0L, "keep me");
        MessageListActivity chat = open(7483L);
        MessageListFragment fragment = chat.getFragment();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) fragment.messageAdapter.getView(0, null, fragment.listView);

        row.onItemLongClickAction();
        row.postCollectEvent();

        assertTrue(CollectionFileService.getInstance().checkSelectMessageFavoriteState(fragment.messageAdapter.getItem(0).getId()));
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

    private MessageListActivity open(long conversationId) {
        WwUtil.lastClickTime = 0L;
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(conversationId)).setup();
        screens.add(chat);
        shadowOf(Looper.getMainLooper()).idle();
        return chat.get();
    }

    private static Message[] held(Conversation conversation) {
        Message[][] held = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(conversation, null, 20, true, (code, messages) -> held[0] = messages);
        return held[0];
    }
}
