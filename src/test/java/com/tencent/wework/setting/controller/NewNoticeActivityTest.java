package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.tencent.wework.common.views.CommonItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CalendarConfigHelper;
import unnamed.ViewIds;

/** The new-message notice settings: notices are on, sound goes to the system's channel settings, the PC-online row opens its page, and turning notices off keeps the setting and hides the rows that depend on it. */
@RunWith(RobolectricTestRunner.class)
public class NewNoticeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void noticeRowsLeadToTheirSettings() {
        NewNoticeActivity page = Robolectric.buildActivity(NewNoticeActivity.class).setup().get();

        assertEquals(true, ((CommonItemView) page.findViewById(ViewIds.new_notice_item)).isChecked());
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.sound_switch_item).getVisibility());

        page.findViewById(ViewIds.sound_switch_item).performClick();
        Intent sound = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, sound.getAction());

        page.findViewById(ViewIds.pc_online_notice_item).performClick();
        Intent pcOnline = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingPcOLMobileNoticeActivity.class.getName(), pcOnline.getComponent().getClassName());

        ((CommonItemView) page.findViewById(ViewIds.new_notice_item)).getAccessory().performClick();
        assertEquals(false, CalendarConfigHelper.getInstance().getRcvNewNotice());
        assertEquals(View.INVISIBLE, page.findViewById(ViewIds.sound_switch_item).getVisibility());
    }
}
