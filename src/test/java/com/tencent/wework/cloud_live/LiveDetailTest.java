package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;
import unnamed.StringUtils;

/** A finished broadcast's details: its title and watchers, and its replay opened as a web page. */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
    }

    @Test
    public void showsTheLiveAndOpensItsReplay() {
        ShadowProfile.vid = 7; // the host is signed in
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = 42;
        item.liveConfig.theme = StringUtils.toUtf8Bytes("Weekly review");
        item.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        item.subscribeInfo.subscribeStatus = 2;
        item.summaryInfo = new GroupliveCgi.SummaryInfo();
        item.summaryInfo.startTime = 1700000000L;
        item.summaryInfo.endTime = 1700003600L;
        item.summaryInfo.watcherCount = 12;
        item.summaryInfo.replyAddr = StringUtils.toUtf8Bytes("https://replay.example/r/42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudLiveDetailActivity.class)
                .putExtra("data", new CloudLiveDetailActivity.Param(item));

        CloudLiveDetailActivity screen = screens.open(CloudLiveDetailActivity.class, intent);
        assertEquals("Weekly review", ((TextView) screen.findViewById(R.id.live_title)).getText().toString());

        screen.findViewById(R.id.live_relpy).performClick();
        Intent web = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://replay.example/r/42", web.getStringExtra("extra_web_url"));
    }
}
