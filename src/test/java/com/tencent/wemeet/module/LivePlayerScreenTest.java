package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.meetinglive.activity.LivePlayerActivity;
import com.tencent.wemeet.sdk.live.LivePlayerController;
import com.tencent.wemeet.sdk.meeting.premeeting.liveplayer.OrientationWatchDog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LivePlayerActivityBinding;
import unnamed.PlayerUiHelper;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerScreenTest {

    @After
    public void resetPlayer() {
        OrientationWatchDog.INSTANCE.stopWatch();
        LivePlayerController.INSTANCE.reset();
        PlayerUiHelper.INSTANCE.reset();
    }

    @Test
    public void theMeetingsLiveLoadsTurnsToLandscapeWithItsChatAndTheChatSwitchHidesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity.class)
                .putExtra("meeting_id", "987").putExtra("type", 3);
        LivePlayerActivity activity = Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();
        LivePlayerActivityBinding binding = activity.getViewBinding();
        assertEquals("987", LivePlayerController.INSTANCE.getMeetingId());
        assertEquals(3, LivePlayerController.INSTANCE.getLiveType());
        assertEquals(View.VISIBLE, binding.liveLoadingBtn.getVisibility());

        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(land);
        assertEquals(View.VISIBLE, binding.landLayout.getRoot().getVisibility());
        assertEquals(View.GONE, binding.viewPager.getVisibility());
        assertEquals(2, LivePlayerController.INSTANCE.getScreenMode());

        LivePlayerController.INSTANCE.addChatMessage(new LivePlayerController.ChatItem("Ann", "hello"));
        RecyclerView chat = binding.landLayout.landChatList;
        chat.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 800, 400);
        assertEquals("Ann: hello", ((TextView) chat.getChildAt(0)).getText().toString());

        binding.landLayout.landDanmakuBtn.performClick();
        assertEquals(View.GONE, chat.getVisibility());
        assertEquals(View.GONE, binding.landLayout.landInputLayout.getVisibility());
        assertEquals(1, LivePlayerController.INSTANCE.getBulletSwitches());
    }
}
