package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.PVMergeSingleMessageItem;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/**
 * The view types the items set in the red envelopes' and call records' range stand three above
 * their rows' getType: one's own group envelope (37) takes the random envelope row (34), a call
 * record (40 and 41) the call record rows (37 and 38), an envelope's acknowledgement (39) its row (36).
 * Another's envelope (38 group, 36 single) shows its wish on the incoming envelope card.
 */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeRowTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    private static Message message(int contentType, MessageNano content, long sender) {
        Message message = MessageManager.buildMessageWithContent(contentType, content);
        message.getInfo().id = 2600L + sender;
        message.getInfo().sender = sender;
        return message;
    }

    private static View viewOf(Activity activity, MessageItem item) {
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        return adapter.getView(0, null, new FrameLayout(activity));
    }

    private static View viewOf(Activity activity, int contentType, MessageNano content, long sender) {
        return viewOf(activity, WwUtil.getFirst(MessageItem.build(1L, 0, message(contentType, content, sender))));
    }

    private static Class<?> rowOf(Activity activity, int contentType, MessageNano content, long sender) {
        return viewOf(activity, contentType, content, sender).getClass();
    }

    private static Class<?> callRecordRowOf(Activity activity, MessageNano record, long sender) {
        return viewOf(activity, MessageItem.createItem(new PVMergeSingleMessageItem(),
                new WwConversation.Conversation(), message(2, record, sender))).getClass();
    }

    @Test
    public void envelopesAndCallRecordsTakeTheirRows() {
        ShadowProfile.vid = 7;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRedenvelopes.HongBaoMsgContent envelope = new WwRedenvelopes.HongBaoMsgContent();
        envelope.hongbaotype = 2;
        envelope.wishing = "Best wishes".getBytes();
        assertEquals(MessageListRandomRedEnvelopeOutgoingItemView.class, rowOf(activity, 26, envelope, 7L));
        envelope.hongbaotype = 1;
        assertEquals(MessageListRandomRedEnvelopeOutgoingItemView.class, rowOf(activity, 26, envelope, 7L));

        WwPvmerge.PVMergeSingleConvMsg record = new WwPvmerge.PVMergeSingleConvMsg();
        record.recordwording = "Call duration 01:05";
        record.invitetype = 2;
        assertEquals(MessageListPVMergeSingleOutgoingItemView.class, callRecordRowOf(activity, record, 7L));
        assertEquals(MessageListPVMergeSingleIncomingItemView.class, callRecordRowOf(activity, record, 900L));

        WwRedenvelopes.HongBaoAckedMsgContent ack = new WwRedenvelopes.HongBaoAckedMsgContent();
        ack.hongbaoid = "hb1";
        assertEquals(MessageListRedEnvelopeAckItemView.class, rowOf(activity, 1013, ack, 900L));
    }

    @Test
    public void anotherMembersEnvelopeShowsItsWish() {
        ShadowProfile.vid = 7;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRedenvelopes.HongBaoMsgContent envelope = new WwRedenvelopes.HongBaoMsgContent();
        envelope.wishing = "Happy new year".getBytes();
        for (int hongbaotype : new int[]{2, 1}) {
            envelope.hongbaotype = hongbaotype;
            View row = viewOf(activity, 26, envelope, 900L);
            assertEquals(MessageListRandomRedEnvelopeIncomingItemView.class, row.getClass());
            assertEquals("Happy new year", ((TextView) row.findViewById(R.id.wish_wording)).getText().toString());
        }
    }
}
