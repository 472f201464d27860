package com.tencent.wework.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.ViewIds;

/** The disaster notice shows the title it is launched with and closes itself two hours later. */
@RunWith(RobolectricTestRunner.class)
public class ErrorNoticeActivityTest {
    @Test
    public void noticeShowsTitleAndClosesAfterTwoHours() {
        Application app = RuntimeEnvironment.getApplication();
        ErrorNoticeActivity.Param param = new ErrorNoticeActivity.Param();
        param.title = "Servers under maintenance";
        ErrorNoticeActivity.launch(app, param);
        Intent started = shadowOf(app).getNextStartedActivity();

        ErrorNoticeActivity notice = Robolectric.buildActivity(ErrorNoticeActivity.class, started).setup().get();
        assertEquals("Servers under maintenance", ((TextView) notice.findViewById(ViewIds.error_notice_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(119));
        assertFalse(notice.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(notice.isFinishing());
    }
}
