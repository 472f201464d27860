package com.tencent.wework.meeting.tencent_meeting.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.meeting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting home list opens with its history row; tapping it asks for the past meetings, and with no meeting server the row folds back. */
@RunWith(RobolectricTestRunner.class)
public class MeetingHomeListFragmentTest {
    @Test
    public void historyRowAsksForPastMeetingsAndFoldsBackWhenNoneCome() {
        Intent intent = BaseContentActivity.createIntent(RuntimeEnvironment.getApplication(), MeetingHomeListFragment.class.getName());
        BaseContentActivity activity = Robolectric.buildActivity(BaseContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeetingHomeListFragment fragment = (MeetingHomeListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        View row = fragment.recyclerView.getChildAt(0);
        TextView title = row.findViewById(R.id.tv_content);
        assertEquals("History meetings", title.getText().toString());

        row.findViewById(R.id.history_meeeting_tip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fragment.isHistoryExpanded());
        assertFalse(fragment.isHistoryLoading());
        assertEquals("History meetings", title.getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.history_load_progress_view).getVisibility());
    }
}
