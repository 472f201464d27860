package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tencent.wework.cloud_live.audience.views.CustomizeCloudVideoView;
import com.tencent.wework.trtc.widget.videolayout.TRTCVideoLayoutManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveAudienceRoomEngine;
import unnamed.LiveVideoEngine;

/** The live room's video layout: the anchor fills the main screen, another member on the mic gets a small view, and slides move the anchor into the column. */
@RunWith(RobolectricTestRunner.class)
public class LiveMicColumnTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void endLive() {
        screens.close();
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    @Test
    public void placesTheAnchorAndAMemberAndShowsTheSlidesWait() {
        LiveVideoEngine.RemoteStreamInfo anchor = new LiveVideoEngine.RemoteStreamInfo("anchor", 0);
        anchor.videoOn = true;
        LiveAudienceRoomEngine.getInstance().setMainHost(anchor);
        Activity host = screens.open(Activity.class);
        TRTCVideoLayoutManager layout = new TRTCVideoLayoutManager(host);
        host.setContentView(layout);

        assertNotNull(layout.acquireVideoView("anchor", 0, true));
        assertEquals(View.VISIBLE, layout.anchorVideoView.getVisibility());
        assertEquals(CustomizeCloudVideoView.Companion.getModeMain(), layout.anchorVideoView.getMode());

        assertNotNull(layout.acquireVideoView("guest", 0, false));
        CustomizeCloudVideoView guest = layout.findMainVideoView("guest");
        assertEquals(View.VISIBLE, guest.getVisibility());
        layout.recycleVideoView("guest", 0);
        assertNull(layout.findMainVideoView("guest"));
        assertEquals(View.GONE, guest.getVisibility());

        assertTrue(layout.switchShowMode(3));
        assertEquals(View.VISIBLE, layout.pptWaitText.getVisibility());
        assertEquals("Waiting for the presenter to share slides…", layout.pptWaitText.getText().toString());
        assertSame(layout.liveRoomMicListLayout.getMySelfMicsLayout(), layout.anchorVideoView.getParent());
        assertEquals(View.VISIBLE, layout.anchorVideoView.getVisibility());
        assertFalse(layout.switchShowMode(3));
    }
}
