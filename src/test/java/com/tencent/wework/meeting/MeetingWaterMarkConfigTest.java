package com.tencent.wework.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.meeting.api.MeetingConfigDefine;
import com.tencent.wework.meeting.api.TencentMeetingConfigParam;
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingWaterMarkConfigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;
import unnamed.EventBus;
import unnamed.TPFEventListener;

/** A meeting's screen watermark: turned on, its style rows show and the option goes out with each change. */
@RunWith(RobolectricTestRunner.class)
public class MeetingWaterMarkConfigTest {
    private static final String[] TOPIC = {"EVENT_TOPIC_TENCENT_MEETING_CONFIG"};
    private TencentMeetingConfigParam published;
    private final TPFEventListener listener = (topic, arg1, arg2, arg3, data) -> published = (TencentMeetingConfigParam) data;

    @After
    public void stopListening() {
        EventBus.getInstance().removeListener(listener, TOPIC);
    }

    @Test
    public void switchingTheWatermarkOnShowsItsStyles() {
        EventBus.getInstance().addListener(listener, TOPIC);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingWaterMarkConfigActivity screen = Robolectric.buildActivity(MeetingWaterMarkConfigActivity.class,
                MeetingWaterMarkConfigActivity.Companion.createIntent(caller, new TencentMeetingConfigParam())).setup().get();
        CommonItemView waterMark = screen.findViewById(R.id.waterMarkItemView);
        CommonItemView singleRow = screen.findViewById(R.id.singleRowItemView);
        assertFalse(waterMark.isChecked());
        assertEquals(View.GONE, singleRow.getVisibility());

        waterMark.getAccessory().performClick();
        assertTrue(waterMark.isChecked());
        assertEquals(View.VISIBLE, singleRow.getVisibility());
        // no multi-row ability in the user's settings: that style stays hidden
        assertEquals(View.GONE, screen.findViewById(R.id.multiRowItemView).getVisibility());
        assertEquals(MeetingConfigDefine.WaterMark.ENABLE.getData(), published.getMeetingOption().enableWaterMark);

        singleRow.performClick();
        assertEquals(MeetingConfigDefine.WaterMarkType.SINGLE.getData(), published.getMeetingOption().waterMarkType);
        assertEquals(R.drawable.font_size_selected, singleRow.getRightIconResource());
    }
}
