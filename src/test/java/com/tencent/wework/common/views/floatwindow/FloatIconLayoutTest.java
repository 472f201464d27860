package com.tencent.wework.common.views.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import cn.crec.wxwork.R;

import com.tencent.wework.multitalk.data.VoipEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FloatItem;
import unnamed.ResUtil;

/**
 * The float window, started through its own API (the call engine here places no call): a kept page
 * shows as a petal while the app is in front, and a call's time runs in it until the call ends.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatIconLayoutTest {

    @Test
    public void floatWindowShowsThePageAndTheCallTime() {
        ResUtil.appContext = RuntimeEnvironment.getApplication();
        FloatIconLayout layout = FloatIconLayout.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        layout.setItemView(Collections.singletonList(new FloatItem("Doc", "https://example.com/doc")), true);
        layout.setHasFloatWindow(true);
        layout.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layout.isAttachedToWindow());
        assertTrue(layout.isIconContentVisible());

        layout.setVoiceOrVideo(true);
        layout.showVoiceVideo();
        layout.setRingTime("65", VoipEvent.STATE_MEMBER_TALK_CHANGE);
        TextView ringTime = layout.findViewById(R.id.ring_time);
        assertEquals("01:05", ringTime.getText().toString());

        layout.setRingTime("Ended", VoipEvent.STATE_EXIT_ROOM);
        assertFalse(layout.isVoiceOrVideo());
        assertEquals("Ended", ringTime.getText().toString());
        layout.dismissWebIcon();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(layout.isAttachedToWindow());
    }
}
