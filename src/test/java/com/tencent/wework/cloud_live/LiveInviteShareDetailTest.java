package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity;
import com.tencent.wework.cloud_live.cloudlive.controller.LiveInviteMemberShareDetailActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;
import unnamed.StringUtils;

/** A live invitation from a sales message: the poster names who invites to which live, and a finished live offers its details. */
@RunWith(RobolectricTestRunner.class)
public class LiveInviteShareDetailTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
    }

    @Test
    public void posterOfAFinishedLiveOpensItsDetails() {
        ShadowProfile.vid = 7;
        GroupliveCgi.SubscribeItem record = new GroupliveCgi.SubscribeItem();
        record.liveConfig = new GroupliveCgi.LivingConfig();
        record.liveConfig.livingId = 5;
        record.liveConfig.livingStatus = 2;
        record.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        record.summaryInfo = new GroupliveCgi.SummaryInfo();
        record.summaryInfo.startTime = 1700000000L;
        record.summaryInfo.endTime = 1700003600L;
        ShadowGroupLiveService.records.add(record);

        GroupliveCgi.ShowLiveSalesMessage message = new GroupliveCgi.ShowLiveSalesMessage();
        message.liveConfig = new GroupliveCgi.LivingConfig();
        message.liveConfig.livingId = 5;
        message.liveConfig.theme = StringUtils.toUtf8Bytes("Spring sale");
        message.liveConfig.creatorInfo = new GroupliveCgi.Profile();
        message.liveConfig.creatorInfo.name = StringUtils.toUtf8Bytes("Ann");
        Intent intent = LiveInviteMemberShareDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 7, message);
        LiveInviteMemberShareDetailActivity screen = screens.open(LiveInviteMemberShareDetailActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ann invites you to watch the live", ((TextView) screen.findViewById(R.id.invite_title_tv)).getText().toString());
        assertEquals("Spring sale", ((TextView) screen.findViewById(R.id.invite_live_title_tv)).getText().toString());
        assertFalse(((TextView) screen.findViewById(R.id.live_time)).getText().toString().isEmpty());
        assertFalse(screen.findViewById(R.id.share_btn).isShown()); // ended: no more sharing
        assertTrue(screen.findViewById(R.id.share_end_container).isShown());

        screen.findViewById(R.id.share_end_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the core answers the live's detail later
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CloudLiveDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
