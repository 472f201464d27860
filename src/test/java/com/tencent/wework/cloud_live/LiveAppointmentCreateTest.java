package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentCreateActivity;
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentDetailActivity;
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentEditActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;

import unnamed.TimeFormatter;

import cn.crec.wxwork.R;

/**
 * Scheduling a live: a subject enables posting, and the post schedules it (an hour from the next full hour) and opens its
 * details; a schedule opened for editing shows its subject, and saving writes the change to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAppointmentCreateTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Before
    @After
    public void resetCore() {
        screens.close();
        ShadowGroupLiveService.reset();
        ShadowProfile.vid = 0;
    }

    @Test
    public void postSchedulesTheLiveAndOpensItsDetails() {
        ShadowProfile.vid = 7; // the host is signed in
        Intent intent = LiveAppointmentCreateActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0L, 0);
        LiveAppointmentCreateActivity screen = screens.open(LiveAppointmentCreateActivity.class, intent);
        Button post = screen.findViewById(R.id.postBtn);
        assertFalse(post.isEnabled());

        ((EditText) screen.findViewById(R.id.subjectEt)).setText("Quarterly review");
        assertTrue(post.isEnabled());
        post.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowGroupLiveService.scheduled.size());
        GroupliveCgi.SubscribeItem live = ShadowGroupLiveService.scheduled.get(0);
        assertEquals("Quarterly review", new String(live.liveConfig.theme, StandardCharsets.UTF_8));
        assertEquals(TimeFormatter.getDefaultStartTime() / 1000, live.subscribeInfo.startTime);
        assertEquals(3600, live.subscribeInfo.liveTime);
        assertEquals(900, live.subscribeInfo.notifyTime);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveAppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        LiveAppointmentDetailActivity details = screens.open(LiveAppointmentDetailActivity.class, next);
        assertEquals("Quarterly review", ((TextView) details.findViewById(R.id.live_title)).getText().toString());
    }

    @Test
    public void saveWritesTheChangedSubjectToTheSchedule() {
        GroupliveCgi.CreateNativeLivingReq create = new GroupliveCgi.CreateNativeLivingReq();
        create.theme = "Weekly sync".getBytes(StandardCharsets.UTF_8);
        create.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        create.subscribeInfo.startTime = TimeFormatter.getDefaultStartTime() / 1000;
        create.subscribeInfo.liveTime = 1800;
        GroupliveCgi.GetLivingDetailRsp detail = new GroupliveCgi.GetLivingDetailRsp();
        com.tencent.wework.foundation.logic.GroupLiveService.getGroupLiveService().CreateLiving(create, (code, type, msg, rsp) -> {
            detail.liveConfig = rsp.livingConfig;
            detail.subscribeInfo = rsp.subscribeInfo;
        });

        Intent intent = LiveAppointmentEditActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), detail, null);
        LiveAppointmentEditActivity screen = screens.open(LiveAppointmentEditActivity.class, intent);
        EditText subject = screen.findViewById(R.id.subjectEt);
        assertEquals("Weekly sync", subject.getText().toString());
        subject.setText("Weekly sync (moved)");
        screen.findViewById(R.id.postBtn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        GroupliveCgi.SubscribeItem live = ShadowGroupLiveService.scheduled.get(0);
        assertEquals("Weekly sync (moved)", new String(live.liveConfig.theme, StandardCharsets.UTF_8));
        assertEquals(1800, live.subscribeInfo.liveTime);
        assertTrue(screen.isFinishing());
    }
}
