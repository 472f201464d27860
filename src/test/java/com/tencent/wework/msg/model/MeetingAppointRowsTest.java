package com.tencent.wework.msg.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.VoipConference;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringRes2;
import unnamed.ViewIds;

/** The meeting appointment rows: an invitation shows the creator's card, a missed call names the meeting's kind. */
@RunWith(RobolectricTestRunner.class)
public class MeetingAppointRowsTest {

    private static VoipConference.PFShowMeetingAppointMessage appointment(int notifyType, long invitor) {
        VoipConference.PFShowMeetingAppointMessage message = new VoipConference.PFShowMeetingAppointMessage();
        message.notifyType = notifyType;
        message.invitor = invitor;
        message.meetingAppoint = new VoipConference.MeetingAppoint();
        message.meetingAppoint.theme = "Design review".getBytes(StandardCharsets.UTF_8);
        message.meetingAppoint.remark = "Bring slides".getBytes(StandardCharsets.UTF_8);
        message.meetingAppoint.bOpenVideo = 1;
        return message;
    }

    @Test
    public void invitationShowsCreatorCard() {
        MessageListMeetingApppintItemView row = new MessageListMeetingApppintItemView(RuntimeEnvironment.getApplication());
        MeetingAppointCardMessageItem item = new MeetingAppointCardMessageItem();
        item.setMessageEntity(appointment(1, 7L));
        row.bind(new ConversationItem(), item);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.creator_layout).getVisibility());
        assertTrue(((TextView) row.findViewById(ViewIds.theme_text)).getText().toString().startsWith("Design review"));
        assertEquals("Bring slides", ((TextView) row.findViewById(ViewIds.remark_text)).getText().toString());
    }

    @Test
    public void missedCallNamesMeetingKind() {
        MessageListMeetingMissCallItemView row = new MessageListMeetingMissCallItemView(RuntimeEnvironment.getApplication());
        MeetingCardMissCallMessageItem item = new MeetingCardMissCallMessageItem();
        item.setMessageEntity(appointment(2, 0L));
        row.bind(new ConversationItem(), item);
        assertEquals(WwUtil.formatRes(StringRes2.invitorNotifyFormat, "", WwUtil.getStringRes(StringRes2.voipMeetingVideo)),
                ((TextView) row.findViewById(ViewIds.notifyView)).getText().toString());
        assertTrue(((TextView) row.findViewById(ViewIds.themeView)).getText().toString().startsWith("Design review"));
    }
}
