package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.TencentMeetingCardMessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's online meeting card, made by the row factory for the card's view type: an ended meeting says so, an open one offers to join. */
@RunWith(RobolectricTestRunner.class)
public class TencentMeetingCardRowTest {

    private static MessageListTencentMeetingCardBaseItemView bindCard(int meetingState) {
        TencentMeetingProtocol.TxhyMeetingNativeCard card = new TencentMeetingProtocol.TxhyMeetingNativeCard();
        card.meetingState = meetingState;
        card.meetingInfo = new TencentMeetingProtocol.TxhyCardMeetingInfo();
        card.meetingInfo.meetingId = 345L;
        TencentMeetingCardMessageItem item = new TencentMeetingCardMessageItem();
        item.doRefreshContentFromData(MessageNano.toByteArray(card));
        View row = MessageListItemViewFactory.create(RuntimeEnvironment.getApplication(), item.getViewType(false), item);
        assertTrue(row instanceof MessageListTencentMeetingCardIncomingItemView);
        MessageListTencentMeetingCardBaseItemView cardRow = (MessageListTencentMeetingCardBaseItemView) row;
        cardRow.bind(new ConversationItem(), item);
        shadowOf(Looper.getMainLooper()).idle();
        return cardRow;
    }

    @Test
    public void endedMeetingShowsEndNotice() {
        MessageListTencentMeetingCardBaseItemView row = bindCard(3);
        TextView end = row.findViewById(R.id.tencent_meeting_card_meeting_end);
        assertEquals(View.VISIBLE, end.getVisibility());
        assertEquals(WwUtil.getString(R.string.message_list_tencent_meeting_card_has_over), end.getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tencent_meeting_card_meeting_btn).getVisibility());
    }

    @Test
    public void openMeetingOffersJoinButton() {
        MessageListTencentMeetingCardBaseItemView row = bindCard(1);
        TextView button = row.findViewById(R.id.tencent_meeting_card_meeting_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(WwUtil.getString(R.string.message_list_tencent_meeting_card_enter_meet), button.getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tencent_meeting_card_meeting_end).getVisibility());
    }
}
