package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.controller.GroupNotificationEditActivity;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringRes2;

/** A group notice over 60 characters is cut with "read full", and a tap opens the notice editor. */
@RunWith(RobolectricTestRunner.class)
public class RoomNoticeRowTest {
    @Test
    public void longNoticeIsCutAndTapOpensTheEditor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListRoomNotificationSystemItemView row = new MessageListRoomNotificationSystemItemView(activity);
        String notice = "0123456789".repeat(7) + "abcde";
        MessageItem item = MessageItem.createItem(new MessageItem(), new WwConversation.Conversation(),
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(notice)));
        // A system notice's item carries its text as the item's content, as MessageItem sets it for notices.
        item.setContent(notice);
        row.bind(null, item);

        assertEquals(WwUtil.getStringRes(StringRes2.room_notice_label_some_notification2) + notice.substring(0, 60)
                + "..." + WwUtil.getStringRes(StringRes2.room_notice_read_full),
                row.getContentItemView().getContentTV().getText().toString());
        row.getContentItemView().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupNotificationEditActivity.class.getName(), started.getComponent().getClassName());
    }
}
