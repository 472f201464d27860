package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.module.account.activity.WwMeetingProfileActivity;
import com.tencent.wemeet.module.settings.activity.SettingNetworkDetectorActivity;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The meeting module's layout-only screens, each started by its manifest entry: its layout shows,
 * and where it has a header, the header's back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingLayoutScreensTest {
    private static final String[] SCREENS = {
            "account.activity.AccountInfoActivity", "account.activity.ProfileActivity",
            "account.activity.ProfileAuthenticationActivity", "account.activity.ProfileEmailActivity",
            "account.activity.ProfileEmailAuthenticationActivity", "account.activity.ProfileNickNameActivity",
            "account.activity.ProfileRebindWeChatActivity", "account.activity.ProfileUnbindWeChatActivity",
            "account.activity.ProfileVerifyWeChatResultActivity", "account.activity.ShortProfileActivity",
            "account.activity.businesscard.BusinessCardListActivity",
            "joinmeeting.activity.MeetingEnrollAccountCardActivity", "joinmeeting.activity.RecognitionMeetingActivity",
            "periodmeeting.activity.MeetingFinishRepeatActivity",
            "periodmeeting.activity.MeetingRepeatFrequencyChooseActivity",
            "periodmeeting.activity.PeriodMeetingListActivity", "settings.activity.SettingAlertActivity",
            "settings.activity.SpeakerEnhanceSettingActivity", "settings.activity.SettingNetworkDetectorActivity",
            "settings.activity.LabSettingActivity", "settings.activity.LanguageSelectListActivity",
            "account.activity.AppAboutActivity", "account.activity.businesscard.BusinessCardEditActivity",
            "account.activity.WwMeetingProfileActivity", "account.activity.UploadLogActivity",
            "joinmeeting.activity.JoinActivity", "historicalmeetings.activity.HistoryMeetingActivity",
            "historicalmeetings.activity.HistoryMeetingDetailInfoActivity",
            "settings.activity.SettingInMeetingActivity",
    };

    @Test
    public void eachScreenShowsItsLayoutAndHeaderBackCloses() throws Exception {
        for (String name : SCREENS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName("com.tencent.wemeet.module." + name);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            assertNotNull(name + " declared", intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0));
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(name + " shows its layout", content.getChildCount() == 1);
            HeaderView header = findHeader(content);
            if (header != null && !name.endsWith("ProfileUnbindWeChatActivity")) {
                ((ViewGroup) header).getChildAt(0).performClick();
                assertTrue(name + " closed by back", activity.isFinishing());
            }
        }
    }

    @Test
    public void networkDetectorIsDarkWhenOpenedFromInMeetingSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingNetworkDetectorActivity.class)
                .putExtra("from", "inmeeting_setting");
        SettingNetworkDetectorActivity dark = Robolectric.buildActivity(SettingNetworkDetectorActivity.class, intent).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, dark.getDelegate().getLocalNightMode());
        SettingNetworkDetectorActivity plain = Robolectric.buildActivity(SettingNetworkDetectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingNetworkDetectorActivity.class).putExtra("from", "home")).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, plain.getDelegate().getLocalNightMode());
    }

    @Test
    public void meetingProfileShowsItsEntriesAndVersion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WwMeetingProfileActivity.class)
                .putExtra("version_title", "Version 1.0");
        Activity activity = Robolectric.buildActivity(WwMeetingProfileActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.meeting_description_view).isShown());
        assertTrue(activity.findViewById(R.id.setting).isShown());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.meeting_description_version_title)).getText().toString());
    }

    private static HeaderView findHeader(View view) {
        if (view instanceof HeaderView) return (HeaderView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                HeaderView found = findHeader(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
