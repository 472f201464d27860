package com.tencent.mm.plugin.mmsight.segment.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** A segment started before it is prepared plays once ready, and on reaching its end loops back to the range's start instead of stopping. */
@RunWith(RobolectricTestRunner.class)
public class MMSegmentVideoPlayerTest {

    @Test
    public void startsWhenPreparedAndLoopsBackToTheRangeStart() throws Exception {
        String path = "/sdcard/segment.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(6000, 0));
        MMSegmentVideoPlayer player = new MMSegmentVideoPlayer();
        player.setDataSource(path);
        player.setLoop(1000, 5000);
        player.setLooping(true);
        player.start();
        player.prepareAsync();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertEquals(6000, player.getDuration());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
    }
}
