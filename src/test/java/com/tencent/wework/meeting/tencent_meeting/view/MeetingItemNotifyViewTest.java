package com.tencent.wework.meeting.tencent_meeting.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.meeting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MeetingNotifyCell;

/** A meeting row's notice strip shows a request to record the meeting in its box: who asks, what, and the Agree button. */
@RunWith(RobolectricTestRunner.class)
public class MeetingItemNotifyViewTest {
    @Test
    public void recordingRequestShowsAskerAndAgreeButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TencentMeetingProtocol.MeetingTabNotifyRecordingApply apply = new TencentMeetingProtocol.MeetingTabNotifyRecordingApply();
        apply.title = new TencentMeetingProtocol.MeetingTabNotifyTitle();
        apply.title.name = "Alice";
        apply.title.text = "{NAME} asks to record the meeting";
        TencentMeetingProtocol.MeetingTabNotify notify = new TencentMeetingProtocol.MeetingTabNotify();
        notify.subContentType = 3;
        notify.content = MessageNano.toByteArray(apply);
        notify.time = 1_700_000_000L;
        MeetingNotifyCell cell = new MeetingNotifyCell(new TencentMeetingProtocol.TmMeetingRecordItem(), 0L, Collections.singletonList(notify), null);

        MeetingItemNotifyView view = new MeetingItemNotifyView(activity);
        view.bind(cell);

        assertEquals(View.GONE, view.findViewById(R.id.ll_msg_notification).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_msg_box).getVisibility());
        assertEquals("Alice", ((TextView) view.findViewById(R.id.tv_box_name)).getText().toString());
        assertEquals(" asks to record the meeting", ((TextView) view.findViewById(R.id.tv_box_text)).getText().toString());
        TextView agree = view.findViewById(R.id.btn_box);
        assertEquals(View.VISIBLE, agree.getVisibility());
        assertEquals("Agree", agree.getText().toString());
    }
}
