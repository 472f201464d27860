package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.controller.GroupNotificationEditActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;
import unnamed.StringRes2;

/** A group notice over 60 characters is cut with "read full", and a tap opens the notice editor of the chat's group. */
@RunWith(RobolectricTestRunner.class)
public class RoomNoticeRowTest {
    @Test
    public void longNoticeIsCutAndTapOpensTheGroupsEditor() {
        Conversation group = Conversation.getTemp();
        group.getInfo().id = 7171L;
        group.getInfo().remoteId = 717L;
        group.getInfo().type = 2;
        ConversationEngine.getInstance().addConversation(group);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String notice = "0123456789".repeat(7) + "abcde";
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(notice));
        message.getInfo().flag = 65536; // a group notice
        MessageItem item = MessageItem.createItem(new MessageItem(), new WwConversation.Conversation(), message);
        // A system notice's item carries its text as the item's content, as MessageItem sets it for notices.
        item.setContent(notice);
        item.setViewType(16);
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().getConversationItem(7171L), Collections.singletonList(item));
        MessageListRoomNotificationSystemItemView row =
                (MessageListRoomNotificationSystemItemView) adapter.getView(0, null, new FrameLayout(activity));

        assertEquals(WwUtil.getStringRes(StringRes2.room_notice_label_some_notification2) + notice.substring(0, 60)
                + "..." + WwUtil.getStringRes(StringRes2.room_notice_read_full),
                row.getContentItemView().getContentTV().getText().toString());
        row.getContentItemView().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupNotificationEditActivity.class.getName(), started.getComponent().getClassName());
        // The editor opens on the group the chat shows (it could open no other).
        Robolectric.buildActivity(GroupNotificationEditActivity.class, started).setup();
        assertEquals(7171L, started.getLongExtra("extra_key_conversation", 0));
    }
}
