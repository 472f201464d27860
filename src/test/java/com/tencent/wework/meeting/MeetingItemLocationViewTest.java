package com.tencent.wework.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.meeting.tencent_meeting.view.MeetingItemLocationView;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

/** A meeting card's place rows: the booked room with its building and floor, the place, the organiser; none once cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MeetingItemLocationViewTest {

    @After
    public void logOut() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void showsTheBookedRoomAndPlaceUntilTheMeetingIsCancelled() {
        ShadowProfile.vid = 7;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingItemLocationView view = new MeetingItemLocationView(activity);
        CalendarCgi.MeetingRoomParam room = new CalendarCgi.MeetingRoomParam();
        room.roomname = bytes("Room 1");
        room.buildingname = bytes("Tower");
        room.floorname = bytes("3F");
        TencentMeetingProtocol.TmMeetingRecordItem record = new TencentMeetingProtocol.TmMeetingRecordItem();
        record.scheduleBookRoom = MessageNano.toByteArray(room);
        record.scheduleLocation = bytes("North gate");
        record.txhyCreatorName = bytes(" Ann ");

        view.bind(record, "", false);
        shadowOf(Looper.getMainLooper()).idle();
        TextView roomText = view.findViewById(R.id.tv_room);
        assertEquals(View.VISIBLE, roomText.getVisibility());
        assertEquals("Room: Room 1\uFF08Tower-3F\uFF09", roomText.getText().toString());
        assertEquals("North gate", ((TextView) view.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("Ann", ((TextView) view.findViewById(R.id.tv_card_sponsor)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.ll_card_participant).getVisibility());

        record.meetingState = 1;
        view.bindLocationInfo(record, "");
        assertEquals(View.GONE, roomText.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_location).getVisibility());
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
