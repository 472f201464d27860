package com.tencent.wework.cloudlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.OpenScreens;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LiveAudienceRoomEngine;
import unnamed.LiveVideoEngine;

/** The cloud-live service as MK hands it out: a live's link opens the live as it stands; a live is checked before it starts (the corporation's right, no other live running). */
@RunWith(RobolectricTestRunner.class)
public class CloudLiveApiTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    /** No live of this user runs here, before and after each test, whatever ran before in this JVM. */
    @Before
    @After
    public void clear() {
        screens.close();
        ShadowGroupLiveService.reset();
        LiveVideoEngine.getInstance().destroy();
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    private static void addLiving(long livingId, int status) {
        GroupliveCgi.SubscribeItem record = new GroupliveCgi.SubscribeItem();
        record.liveConfig = new GroupliveCgi.LivingConfig();
        record.liveConfig.livingId = livingId;
        record.liveConfig.livingStatus = status;
        record.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        record.summaryInfo = new GroupliveCgi.SummaryInfo();
        ShadowGroupLiveService.records.add(record);
    }

    @Test
    public void liveLinkOpensDetailsOrRoom() {
        addLiving(5, 2); // ended
        addLiving(6, 1); // running
        ICloudLive cloudLive = MK.service(ICloudLive.class);
        Activity activity = screens.open(Activity.class);
        ShadowActivity shadow = Shadows.shadowOf(activity);

        cloudLive.handleQrCode(activity, "https://work.example/pages/watch/index?livingid=5");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CloudLiveDetailActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        cloudLive.handleQrCode(activity, "https://work.example/pages/watch/index?livingid=6");
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the core answers the live's detail later
        Intent room = shadow.getNextStartedActivity();
        assertEquals("com.tencent.wework.cloud_live.audience.LiveRoomAudienceActivity", room.getComponent().getClassName());
        assertEquals(6L, room.getLongExtra("room_id", 0));

        cloudLive.handleQrCode(activity, "https://work.example/pages/other");
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void liveCheckRefusedWithoutTheRightOrWhileALiveRuns() {
        int[] result = {-1};
        ICloudLive cloudLive = MK.service(ICloudLive.class);
        cloudLive.beginVideoLiveCheck(screens.open(Activity.class), code -> result[0] = code);
        assertEquals(0, result[0]);

        ShadowGroupLiveService.liveRight = false;
        cloudLive.beginVideoLiveCheck(screens.open(Activity.class), code -> result[0] = code);
        assertEquals(2, result[0]);

        ShadowGroupLiveService.liveRight = true;
        LiveVideoEngine.getInstance().onEnterSuccess(); // a live of this user runs here
        cloudLive.beginVideoLiveCheck(screens.open(Activity.class), code -> result[0] = code);
        assertEquals(1, result[0]);
    }
}
