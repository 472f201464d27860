package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MessageAdapter;
import unnamed.StringRes2;

/** A group's "receipt mode on" notice (content 1019) shows in the chat as the receipt-mode notice, worded by the model. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptModeRowTest {
    @Test
    public void receiptModeNoticeInAChatShowsItsRow() {
        Conversation group = Conversation.getTemp();
        group.getInfo().id = 1019L;
        group.getInfo().remoteId = 10190L;
        group.getInfo().type = 2;
        ConversationEngine.getInstance().addConversation(group);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Message message = MessageManager.buildMessageWithContent(1019, null);
        message.getInfo().content = "0".getBytes(); // no time limit
        message.getInfo().id = 10191L;
        message.getInfo().sender = 900L;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().getConversationItem(1019L),
                Collections.singletonList(WwUtil.getFirst(MessageItem.build(1019L, 2, message))));

        MessageListReceiptModeStartItemView row =
                (MessageListReceiptModeStartItemView) adapter.getView(0, null, new FrameLayout(activity));

        assertEquals(WwUtil.getStringRes(StringRes2.receipt_mode_start_no_limit),
                row.getContentItemView().getContentTV().getText().toString());
    }
}
