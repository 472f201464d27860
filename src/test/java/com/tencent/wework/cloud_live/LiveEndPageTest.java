package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity;
import com.tencent.wework.cloud_live.trtc.TRTCVideoRoomEndFragment;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;
import unnamed.LiveVideoEngine;
import unnamed.StringUtils;

/** The host's end-of-live page: the ended live's title, peak viewers and length, and its statistics open its details. */
@RunWith(RobolectricTestRunner.class)
public class LiveEndPageTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void clear() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
        LiveVideoEngine.getInstance().destroy();
    }

    @Test
    public void showsTheEndedLiveAndOpensItsDetails() {
        ShadowProfile.vid = 7;
        GroupliveCgi.LivingConfig config = new GroupliveCgi.LivingConfig();
        config.livingId = 5;
        config.vid = 7;
        config.theme = StringUtils.toUtf8Bytes("Weekly review");
        LiveVideoEngine.getInstance().setLivingConfig(config);
        GroupliveCgi.StatInfo stat = new GroupliveCgi.StatInfo();
        stat.liveStart = 1700000000L;
        stat.liveEnd = 1700000125L;
        stat.maxOnlinenums = 30;
        ShadowGroupLiveService.liveStats.put(5L, stat);
        GroupliveCgi.SubscribeItem record = new GroupliveCgi.SubscribeItem();
        record.liveConfig = config;
        ShadowGroupLiveService.records.add(record);
        ShadowGroupLiveService.comments.put(5L, new java.util.ArrayList<>(java.util.List.of(
                new GroupliveCgi.LivingComment(), new GroupliveCgi.LivingComment())));

        FragmentActivity host = screens.open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TRTCVideoRoomEndFragment.Companion.createInstance()).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Weekly review", text(host, R.id.endTitleTxt));
        assertEquals("The live has ended", text(host, R.id.endStateTxt));
        assertEquals("30 watched", text(host, R.id.salesEndViewNumTxt));
        assertEquals("02:05", text(host, R.id.endViewCostTxt));
        assertEquals("2 comments", text(host, R.id.endViewCommentTxt));

        host.findViewById(R.id.endStatisticLayout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the core answers the live's detail later
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CloudLiveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Weekly review", text(screens.open(CloudLiveDetailActivity.class, next), R.id.live_title));
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
