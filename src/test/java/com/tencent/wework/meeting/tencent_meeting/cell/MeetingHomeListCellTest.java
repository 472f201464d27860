package com.tencent.wework.meeting.tencent_meeting.cell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.meeting.R;
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingHomeListFragment;
import com.tencent.wework.meeting.tencent_meeting.model.MeetingHomeCellDateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import unnamed.MeetingHomeCellData;
import unnamed.MeetingNotifyCell;
import unnamed.StringRes2;

/** A meeting that has started shows on the home list as in progress with its join button; joining goes to the meeting engine (absent here, so the user is told). */
@RunWith(RobolectricTestRunner.class)
public class MeetingHomeListCellTest {
    @Test
    public void startedMeetingShowsInProgressAndJoinTellsTheUser() {
        Intent intent = BaseContentActivity.createIntent(RuntimeEnvironment.getApplication(), MeetingHomeListFragment.class.getName());
        BaseContentActivity activity = Robolectric.buildActivity(BaseContentActivity.class, intent).setup().get();
        MeetingHomeListFragment fragment = (MeetingHomeListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TencentMeetingProtocol.TmMeetingRecordItem record = new TencentMeetingProtocol.TmMeetingRecordItem();
        record.meetingId = 42L;
        record.meetingCode = 123456789;
        record.meetingState = 2;
        record.subject = "Weekly sync".getBytes(StandardCharsets.UTF_8);
        record.beginTime = System.currentTimeMillis() / 1000;
        record.endTime = record.beginTime + 3600;
        MeetingHomeCellData data = new MeetingHomeCellData(new MeetingNotifyCell(record, 0L, Collections.emptyList(), null),
                MeetingHomeCellDateType.DATE, "Today", null, null, null, false);
        fragment.getAdapter().setCells(Collections.singletonList(new MeetingHomeListCell(data)));
        shadowOf(Looper.getMainLooper()).idle();

        View row = fragment.recyclerView.getChildAt(0);
        assertEquals("Today", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("In progress", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("Weekly sync", ((TextView) row.findViewById(R.id.tv_card_title)).getText().toString());
        View join = row.findViewById(R.id.btn_join);
        assertEquals(View.VISIBLE, join.getVisibility());

        join.performClick();
        assertEquals(WwUtil.getString(StringRes2.meetingDisabledTip), ShadowToast.getTextOfLatestToast());
    }
}
