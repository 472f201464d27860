package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.CustomerMassSendCombineMessageNotifyMessageItem;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringRes2;
import unnamed.ViewIds;

/** The customer mass-send notice card (view type 157) shows what was sent; one sent with no text yet says it is incomplete (the deadline wording when a later send time is set), cut to 50 characters. */
@RunWith(RobolectricTestRunner.class)
public class CustomerMassSendNotifyRowTest {
    @Test
    public void cardShowsTheSentTextOrTheIncompleteWording() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 15757L;
        conversation.getInfo().remoteId = 1575L;
        ConversationEngine.getInstance().addConversation(conversation);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) MessageListItemViewFactory.create(activity, 157, null);
        TextView content = row.findViewById(ViewIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_ITEM_VIEW_CONTENT);

        WwCustomer.GroupSendNotifyMsg sent = new WwCustomer.GroupSendNotifyMsg();
        sent.content = "Spring sale starts today".getBytes();
        sent.type = 3;
        CustomerMassSendCombineMessageNotifyMessageItem item = new CustomerMassSendCombineMessageNotifyMessageItem();
        item.setMessageEntity(sent);
        row.bind(ConversationEngine.getInstance().findItem(15757L), item);
        assertEquals("Spring sale starts today", content.getText().toString());

        WwCustomer.GroupSendNotifyMsg later = new WwCustomer.GroupSendNotifyMsg();
        later.laterTimestamp = 1700000000;
        CustomerMassSendCombineMessageNotifyMessageItem pending = new CustomerMassSendCombineMessageNotifyMessageItem();
        pending.setMessageEntity(later);
        row.bind(ConversationEngine.getInstance().findItem(15757L), pending);
        assertEquals(StringUtil.truncate(WwUtil.getString(StringRes2.MessageListCustomerMassSendCombineMessageNotifyItemView_incomplete_deadline), 50).toString(), content.getText().toString());
    }
}
