package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Hold to talk: press, slide up to cancel, slide back, release and cancel reach the listener once each. */
@RunWith(RobolectricTestRunner.class)
public class MessageVoiceRecordBarTest {
    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10f, y, 0);
    }

    @Test
    public void gesturesBecomeRecordStates() {
        MessageVoiceRecordBar bar = new MessageVoiceRecordBar(RuntimeEnvironment.getApplication(), null);
        List<Integer> states = new ArrayList<>();
        bar.setOnVoiceRecordBarTouchLisener(states::add);
        float far = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density * 61;

        bar.onTouchEvent(event(MotionEvent.ACTION_DOWN, 1000f));
        bar.onTouchEvent(event(MotionEvent.ACTION_MOVE, 1000f - far));
        bar.onTouchEvent(event(MotionEvent.ACTION_MOVE, 1000f - far - 5));
        bar.onTouchEvent(event(MotionEvent.ACTION_MOVE, 1000f + far));
        bar.onTouchEvent(event(MotionEvent.ACTION_UP, 1000f + far));
        bar.onTouchEvent(event(MotionEvent.ACTION_DOWN, 1000f));
        bar.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 1000f));

        assertEquals(Arrays.asList(1, 2, 3, 4, 1, 5), states);
    }
}
