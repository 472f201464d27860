package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.msg.model.MeetingAppointCardMessageItem;
import com.tencent.wework.msg.model.MessageListMeetingApppintItemView;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.multitalk.controller.meeting.detail.MeetingCreaterDetailActivity;
import com.tencent.wework.multitalk.controller.meeting.detail.MeetingUsrDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A meeting row's tap reaches the meeting helper, which opens the meeting's details by the user's role. */
@RunWith(RobolectricTestRunner.class)
public class MeetingHelperTest {

    @Test
    public void appointmentRowTapAsksForTheMeetingAndShowsTheAnswer() {
        MessageListMeetingApppintItemView row = new MessageListMeetingApppintItemView(RuntimeEnvironment.getApplication());
        VoipConference.PFShowMeetingAppointMessage message = new VoipConference.PFShowMeetingAppointMessage();
        message.notifyType = 1;
        message.meetingAppoint = new VoipConference.MeetingAppoint();
        message.meetingAppoint.meetingId = 42L;
        MeetingAppointCardMessageItem item = new MeetingAppointCardMessageItem();
        item.setMessageEntity(message);
        row.bind(new ConversationItem(), item);

        row.onFloatMenuDismissed();
        shadowOf(Looper.getMainLooper()).idle();

        // No meeting server here: the helper's appointment request answers an error, which it shows.
        assertEquals("no meeting server", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailScreenFollowsTheUsersRole() {
        Application app = RuntimeEnvironment.getApplication();
        VoipConference.MeetingAppoint appoint = new VoipConference.MeetingAppoint();
        appoint.creator = 7L;
        appoint.theme = "Weekly".getBytes();

        MeetingHelper.jumpToDetailByRole(7L, app, appoint, 0);
        Intent creator = shadowOf(app).getNextStartedActivity();
        MeetingHelper.jumpToDetailByRole(8L, app, appoint, 0);
        Intent member = shadowOf(app).getNextStartedActivity();

        assertEquals(MeetingCreaterDetailActivity.class.getName(), creator.getComponent().getClassName());
        assertEquals(MeetingUsrDetailActivity.class.getName(), member.getComponent().getClassName());
    }
}
