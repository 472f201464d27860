package com.tencent.wework.meeting.tencent_meeting.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.common.list.CommonDataListFragment;
import com.tencent.wework.foundation.logic.MeetingPluginService;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.meeting.api.TencentMeetingProfileParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The meeting service's profile page shows the user's edition and limits from the meeting settings the service has. */
@RunWith(RobolectricTestRunner.class)
public class MeetingProfilePageTest {
    @After
    public void tearDown() {
        MeetingPluginService.getService().UpdateTmMeetingSettings(null);
    }

    @Test
    public void showsEditionAndLimitsOfTheMeetingSettings() {
        TencentMeetingProtocol.GetTmMeetingSettingsRsp settings = new TencentMeetingProtocol.GetTmMeetingSettingsRsp();
        settings.businessVersionInfo = new TencentMeetingProtocol.BusinessVersionInfo();
        settings.businessVersionInfo.versionType = 1;
        settings.businessVersionInfo.bShowInmeetingLimit = true;
        settings.businessVersionInfo.inmeetingLimit = 300;
        settings.businessVersionInfo.professionalIntroduceUrl = "https://meeting.example/pro";
        settings.txmeetingConcurrencyInfo = new TencentMeetingProtocol.TxMeetingConcurrencyInfo();
        settings.txmeetingConcurrencyInfo.meetingConcurrentLimit = 5;
        MeetingPluginService.getService().UpdateTmMeetingSettings(settings);

        Intent intent = CommonDataListFragment.newIntent(RuntimeEnvironment.getApplication(), MeetingProfileViewModel.class)
                .putExtra("meeting_profile_param", new TencentMeetingProfileParam(0, null));
        BaseContentActivity activity = Robolectric.buildActivity(BaseContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDataListFragment fragment = (CommonDataListFragment) activity.getSupportFragmentManager().getFragments().get(0);

        List<String> texts = new ArrayList<>();
        collectTexts(fragment.recyclerView, texts);
        assertEquals("Meetings", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Professional Edition"));
        assertTrue(texts.toString(), texts.contains("Participants per meeting: up to 300"));
        assertTrue(texts.toString(), texts.contains("Meetings at the same time: up to 5"));
        assertTrue(texts.toString(), texts.contains("About the Professional Edition"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
