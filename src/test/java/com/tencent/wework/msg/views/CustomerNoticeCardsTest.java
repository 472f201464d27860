package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.AntiSpamRuleConfigurationMessageItem;
import com.tencent.wework.msg.model.CustomerTransferStatisticMessageItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.RoomTemplateNotificationMessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** The customer-group notice cards show what their notice holds: the anti-harassment rule (238), the group template (264), the customer-transfer statistics (222). */
@RunWith(RobolectricTestRunner.class)
public class CustomerNoticeCardsTest {
    private static MessageListBaseItemView<?> bound(int viewType, MessageItem kind, MessageNano notice) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) MessageListItemViewFactory.create(activity, viewType, null);
        row.bind(null, MessageItem.createItem(kind, new WwConversation.Conversation(), MessageManager.buildMessageWithContent(0, notice)));
        return row;
    }

    private static String text(MessageListBaseItemView<?> row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void antiSpamRuleCardShowsTitleAndRuleName() {
        WwCrmRoom.CRMAntiSpamRuleRoomConfigNotifMsg notice = new WwCrmRoom.CRMAntiSpamRuleRoomConfigNotifMsg();
        notice.title = "Rules for this group".getBytes();
        notice.ruleName = "No ads".getBytes();
        MessageListBaseItemView<?> row = bound(238, new AntiSpamRuleConfigurationMessageItem(), notice);
        assertEquals(MessageListAntiSpamRuleConfigurationItemView.class, row.getClass());
        assertEquals("Rules for this group", text(row, ViewIds.notify_title_text_view));
        assertTrue(text(row, ViewIds.notify_reference_text_view).contains("No ads"));
    }

    @Test
    public void roomTemplateCardShowsTheTemplate() {
        WwRichmessage.RoomTemplteNotifyMsg notice = new WwRichmessage.RoomTemplteNotifyMsg();
        notice.title = "New group template".getBytes();
        notice.content = "Welcome words and rules".getBytes();
        notice.button = "Preview".getBytes();
        notice.templateName = "Store group".getBytes();
        MessageListBaseItemView<?> row = bound(264, new RoomTemplateNotificationMessageItem(), notice);
        assertEquals(MessageListRoomTemplateNotificationItemView.class, row.getClass());
        assertEquals("New group template", text(row, ViewIds.notifyTitleTextView));
        assertEquals("Welcome words and rules", text(row, ViewIds.notifyContentTextView));
        assertEquals("Preview", text(row, ViewIds.notifySubContentTextView));
        assertEquals("Store group", text(row, ViewIds.notifyReferenceTextView));
    }

    @Test
    public void transferStatisticCardShowsItsContent() {
        WwCustomer.CustomerTransferStatisticMsg notice = new WwCustomer.CustomerTransferStatisticMsg();
        notice.content = "12 customers moved to Bob".getBytes();
        MessageListBaseItemView<?> row = bound(222, new CustomerTransferStatisticMessageItem(), notice);
        assertEquals(MessageListCustomerTransferStatisticItemView.class, row.getClass());
        assertEquals("12 customers moved to Bob", ((TextView) row.getContentView()).getText().toString());
    }
}
