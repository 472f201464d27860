package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.PVMergeSingleMessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A call record row shows the record's wording. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordRowTest {
    private static MessageItem item(MessageItem kind, int contentType, MessageNano content) {
        return MessageItem.createItem(kind, new WwConversation.Conversation(),
                MessageManager.buildMessageWithContent(contentType, content));
    }

    @Test
    public void callRecordRowShowsItsWording() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListPVMergeSingleIncomingItemView row = new MessageListPVMergeSingleIncomingItemView(activity);
        WwPvmerge.PVMergeSingleConvMsg record = new WwPvmerge.PVMergeSingleConvMsg();
        record.recordwording = "Call duration 01:05";
        record.invitetype = 2;
        row.bind(null, item(new PVMergeSingleMessageItem(), 2, record));
        assertEquals("Call duration 01:05", row.getMessageContentTV().getText().toString());
    }
}
