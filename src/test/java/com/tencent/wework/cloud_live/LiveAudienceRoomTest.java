package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.audience.LiveRoomAudienceActivity;
import com.tencent.wework.cloud_live.trtc.widget.barrage.BarrageLayout;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;

import cn.crec.wxwork.R;
import unnamed.LiveAudienceRoomEngine;
import unnamed.StringUtils;

/** A member watches a running live, as the cloud-live service opens its room: he sees it and its comments, and leaves. */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceRoomTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void end() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    @Test
    public void aMemberWatchesARunningLiveWithItsCommentsAndLeaves() {
        ShadowProfile.vid = 7;
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = 21;
        item.liveConfig.vid = 5;
        item.liveConfig.livingStatus = 1;
        item.liveConfig.theme = "Product launch".getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.records.add(item);
        GroupliveCgi.Profile host = new GroupliveCgi.Profile();
        host.name = "Ada".getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.hosts.put(5L, host);
        GroupliveCgi.LivingComment comment = new GroupliveCgi.LivingComment();
        comment.seq = 1;
        comment.userId = 9;
        comment.name = "Bo".getBytes(StringUtils.UTF8);
        comment.comment = "Hello".getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.comments.computeIfAbsent(21L, k -> new ArrayList<>()).add(comment);

        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).enterLiveRoom(from, 21L);
        LiveRoomAudienceActivity room = screens.open(LiveRoomAudienceActivity.class, Shadows.shadowOf(from).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TopBarView topBar = room.findViewById(com.tencent.qmui.R.id.top_bar_view);
        assertEquals("Product launch", ((TextView) topBar.getButton(2)).getText().toString());
        assertEquals("Ada is live", ((TextView) room.findViewById(R.id.stateTxt)).getText().toString());
        assertEquals(1, ((BarrageLayout) room.findViewById(R.id.barrage_layout)).getBarrageCommentCount());
        assertEquals(1, LiveAudienceRoomEngine.getInstance().getLiveStatus());

        topBar.getButton(8).performClick();
        assertTrue(room.isFinishing());
    }
}
