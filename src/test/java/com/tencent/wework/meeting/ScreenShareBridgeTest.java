package com.tencent.wework.meeting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.wework.meeting.ilink.av.screenshare.IlinkMeetingNotificationBridgeActivity;
import com.tencent.wework.meeting.ilink.av.screenshare.ShareScreenForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meeting screen share's notification bridge closes at once; its service binds. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareBridgeTest {
    @Test
    public void bridgeFinishesAndServiceBinds() {
        IlinkMeetingNotificationBridgeActivity bridge =
                Robolectric.buildActivity(IlinkMeetingNotificationBridgeActivity.class).setup().get();
        assertTrue(bridge.isFinishing());
        ShareScreenForegroundService service = Robolectric.buildService(ShareScreenForegroundService.class).create().get();
        assertNotNull(service.onBind(new Intent()));
    }
}
