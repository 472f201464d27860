package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.tencent.wework.cloud_live.audience.floating.FloatAudienceLiveView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import cn.crec.wxwork.R;
import unnamed.LiveAudienceRoomEngine;
import unnamed.LiveVideoEngine;

/** The watcher's floating live window: it plays the host's stream, and his shared screen beside it while he shares it. */
@RunWith(RobolectricTestRunner.class)
public class FloatAudienceLiveViewTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Before
    @After
    public void leave() {
        screens.close();
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    @Test
    public void showsTheHostsSharedScreenWhileHeSharesIt() {
        LiveAudienceRoomEngine engine = LiveAudienceRoomEngine.getInstance();
        GroupliveCgi.LivingConfig config = new GroupliveCgi.LivingConfig();
        config.livingId = 42;
        engine.setLivingConfig(config);
        engine.setMainHost(new LiveVideoEngine.RemoteStreamInfo("9", "Ann", 0));

        Activity host = screens.open(Activity.class);
        FloatAudienceLiveView window = new FloatAudienceLiveView(host, 42, "7");
        host.setContentView(window); // shown: the window sets itself up and plays the host's stream
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(engine.getRemoteStreams().stream().anyMatch(s -> s.userId.equals("9") && s.streamType == 0 && s.visible));
        View share = window.findViewById(R.id.shareVideoView);
        assertEquals(View.GONE, share.getVisibility());

        window.onUserSubStreamAvailable("9", true);
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals(2, engine.getShareStream().streamType);

        window.onUserSubStreamAvailable("9", false);
        assertEquals(View.GONE, share.getVisibility());
        assertNull(engine.getShareStream());
    }
}
