package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.controller.CommonSelectFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.ForwardDialogUtil;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListSubSelectableTextItemView;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;
import unnamed.ViewIds;
import com.tencent.wework.contact.api.IContactItem;

/**
 * A chat row's forward opens the conversation picker for the chat's result (request 102); the chat picked
 * (a group too), confirmed in the forward dialog that names it and shows the message, gets the message.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardFromChatTest {
    @Test
    public void aForwardedTextReachesThePickedChat() {
        Conversation target = addConversation(7374L, 84L, 0, "Ann");
        forwardTo(new ContactItem(3, ConversationEngine.getInstance().getConversationItem(target.getInfo().id), false));
        assertShowsOneMessage(7374L, "pass it on");
    }

    /** A member picked instead of a chat: the core makes the single chat with them, and it gets the message. */
    @Test
    public void aForwardToAMemberGoesToTheirNewChat() {
        forwardTo(new ContactItem(1, User.getTemp(4242L), false));
        long chatId = 0;
        for (ConversationItem item : ConversationEngine.getInstance().getAllConversationItems()) {
            if (item.getRemoteId() == 4242L) {
                chatId = item.getLocalId();
            }
        }
        assertShowsOneMessage(chatId, "pass it on");
    }

    /** The part of a text selected in the chat is forwarded alone (the row's partial forward, request 133). */
    @Test
    public void aForwardOfTheSelectedPartOfATextSendsThatPart() {
        Conversation target = addConversation(7376L, 86L, 0, "Bo");
        forwardTo(new ContactItem(3, ConversationEngine.getInstance().getConversationItem(target.getInfo().id), false), 4, 133);
        assertShowsOneMessage(7376L, "pass");
        MessageListFragment received = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7376L)).setup().get().getFragment();
        assertFalse(showsText(received.messageAdapter.getView(0, null, received.listView), "it on"));
    }

    @After
    public void clearTree() {
        ShadowConversation.setMembers(7378L);
        ShadowDepartmentService.reset();
        ShadowProfile.vid = 0;
    }

    /**
     * A group the user is in, tapped in the picker's list, is confirmed as a chat is: the dialog shows the group's name
     * and the message, and the group gets it.
     */
    @Test
    public void aGroupTappedInThePickersListIsConfirmedAndGetsTheMessage() {
        ShadowProfile.vid = 7390L;
        WwUser.User me = new WwUser.User();
        me.remoteId = 7390L;
        me.name = "Me".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(me);
        WwConversation.ConvMember self = new WwConversation.ConvMember();
        self.userRemoteId = 7390L;
        ShadowConversation.setMembers(7378L, self);
        addConversation(7378L, 88L, 1, "Ops");
        String confirmShown = forwardTo(null, 0, 102, null, 7378L);
        assertTrue(confirmShown, confirmShown.contains("Ops") && confirmShown.contains("pass it on"));
        assertShowsOneMessage(7378L, "pass it on");
    }

    /** The texts a screen shows (visible views only), one after another. */
    private static String shownText(View view) {
        StringBuilder shown = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            shown.append(child.getVisibility() == View.VISIBLE ? shownText(child) : "");
        }
        return shown.toString();
    }

    /** A colleague with no chat yet, found by name in the picker's search, tapped and confirmed, gets the message in their new chat. */
    @Test
    public void aColleagueFoundInThePickersSearchGetsTheMessage() {
        WwUser.User carol = new WwUser.User();
        carol.remoteId = 8612L;
        carol.name = "Carol Zhou".getBytes(StandardCharsets.UTF_8);
        WwUser.UserDepartmentInfo inCorp = new WwUser.UserDepartmentInfo();
        inCorp.partyid = 8610L;
        carol.userDeptInfoList = new WwUser.UserDepartmentInfo[]{inCorp};
        ShadowDepartmentService.addUser(carol);
        forwardTo(null, 0, 102, "Carol");
        long chatId = 0;
        for (ConversationItem item : ConversationEngine.getInstance().getAllConversationItems()) {
            if (item.getRemoteId() == 8612L) {
                chatId = item.getLocalId();
            }
        }
        assertShowsOneMessage(chatId, "pass it on");
    }

    /** The picker lists the user's chats; the chat tapped there and confirmed in the forward dialog gets the message. */
    @Test
    public void aChatTappedInThePickersListGetsTheMessage() {
        addConversation(7377L, 87L, 0, "Cy");
        forwardTo(null, 0, 102);
        assertShowsOneMessage(7377L, "pass it on");
    }

    private static void forwardTo(ContactItem pick) {
        forwardTo(pick, 0, 102);
    }

    private static void forwardTo(ContactItem pick, int selectedEnd, int requestCode) {
        forwardTo(pick, selectedEnd, requestCode, null);
    }

    /**
     * Sends a text in a chat and forwards it (its first selectedEnd characters, when not 0) to the item picked (null: chat 7377,
     * or the first member the picker's search finds for search, tapped in the picker's list and confirmed).
     */
    private static void forwardTo(ContactItem pick, int selectedEnd, int requestCode, String search) {
        forwardTo(pick, selectedEnd, requestCode, search, 7377L);
    }

    /** As above, tapping the chat given; answers what the forward confirm showed (none shown: ""). */
    private static String forwardTo(ContactItem pick, int selectedEnd, int requestCode, String search, long chatTapped) {
        String confirmShown = "";
        // The clock restarts with each test, so a click of an earlier test could count as this one's double tap.
        WwUtil.lastClickTime = 0L;
        addConversation(7373L, 83L, 1, "Design");
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7373L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chat.findViewById(R.id.message_input)).setText("pass it on");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.getFragment();
        MessageListBaseItemView row = (MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView);
        if (selectedEnd > 0) {
            Selection.setSelection((Spannable) ((MessageListSubSelectableTextItemView) row).getMessageContentTV().getText(), 0, selectedEnd);
        }
        row.onForwardAction();

        ShadowActivity.IntentForResult picking = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(CommonSelectActivity.class.getName(), picking.intent.getComponent().getClassName());
        assertEquals(requestCode, picking.requestCode);
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, picking.intent).setup().get();
        if (pick != null) {
            picker.dispatchSelectResult(new IContactItem[] {pick});
        } else {
            shadowOf(Looper.getMainLooper()).idle();
            CommonSelectFragment list = (CommonSelectFragment) picker.getSupportFragmentManager().getFragments().get(0);
            if (search != null) {
                list.topBar.getButton(16).performClick();
                list.topBar.getSearchView().setText(search);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            List<Long> chats = new ArrayList<>();
            int tapped = -1;
            for (int i = 0; i < list.adapter.getCount(); i++) {
                chats.add(list.adapter.getItem(i).getItemId());
                if (tapped < 0 && (search != null ? list.adapter.getItem(i).mUser != null : list.adapter.getItem(i).getItemId() == chatTapped)) {
                    tapped = i;
                }
            }
            assertTrue(search != null ? tapped >= 0 : chats.containsAll(Arrays.asList(chatTapped, 7373L)));
            list.listView.performItemClick(null, list.listView.getHeaderViewsCount() + tapped, 0);
            ActivityController<ForwardDialogUtil> confirm = Robolectric.buildActivity(ForwardDialogUtil.class,
                    shadowOf(picker).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            confirmShown = shownText(confirm.get().getWindow().getDecorView());
            confirm.get().findViewById(ViewIds.okButton).performClick();
            confirm.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(chat).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return confirmShown;
    }

    private static void assertShowsOneMessage(long conversationId, String text) {
        MessageListActivity picked = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(conversationId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment received = picked.getFragment();
        assertEquals(1, received.messageAdapter.getCount());
        assertTrue(showsText(received.messageAdapter.getView(0, null, received.listView), text));
    }

    /** A chat record holding a file (FileCheckService: type 4 is a forwarded message) goes to the picker as a drive forward, with the outside-folder tip. */
    @Test
    public void aChatRecordHoldingAFileIsForwardedAsADriveForward() {
        Conversation conversation = addConversation(7375L, 85L, 1, "Records");
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Shared files".getBytes();
        ForwardMessageProto.ForwardMessage file = new ForwardMessageProto.ForwardMessage();
        file.contenttype = 3;
        record.messages = new ForwardMessageProto.ForwardMessage[] {file};
        Message message = MessageManager.buildMessageWithContent(4, record);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        MessageManager.getInstance().updateCacheBatch(7375L, 0, new Message[] {message});

        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(chat);
        adapter.setData(ConversationEngine.getInstance().findItem(7375L), MessageManager.getInstance().getMessageItems2(7375L));
        ((MessageListBaseItemView) adapter.getView(0, null, new FrameLayout(chat))).onForwardAction();

        Intent picking = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), picking.getComponent().getClassName());
        assertTrue(picking.getBooleanExtra("select_extra_key_is_wedrive", false));
        assertTrue(picking.getBooleanExtra("select_extra_key_show_tips_forward_to_external_folder", false));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static Conversation addConversation(long id, long remoteId, int type, String name) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = remoteId;
        conversation.getInfo().type = type;
        conversation.getInfo().name = name;
        ConversationEngine.getInstance().addConversation(conversation);
        return conversation;
    }
}
