package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.cloudlive.model.TrtcVideoRoomParams;
import com.tencent.wework.cloud_live.trtc.WorkAppLiveRoomActivity;
import com.tencent.wework.cloud_live.trtc.fragment.LivePreviewFragment;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.common.views.TopBarView;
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
import unnamed.LiveVideoEngine;
import unnamed.StringUtils;

/** The older preview page in the host's room (nothing shows it, so the test puts it there): its start creates the live under the title given. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewFragmentTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void end() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
        LiveVideoEngine.getInstance().destroy();
    }

    @Test
    public void thePreviewsStartCreatesTheLiveUnderItsTitle() {
        ShadowProfile.vid = 7;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).starNativetLive(from, new TrtcVideoRoomParams(0L, 0, 1, 0));
        WorkAppLiveRoomActivity room = screens.open(WorkAppLiveRoomActivity.class, Shadows.shadowOf(from).getNextStartedActivity());
        LivePreviewFragment preview = new LivePreviewFragment();
        room.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, preview).commitNow();
        View page = preview.getView();

        ((EditText) page.findViewById(R.id.liveNameEt)).setText("Quarterly plan");
        page.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowGroupLiveService.scheduled.size());
        assertEquals("Quarterly plan", StringUtils.safeString(ShadowGroupLiveService.scheduled.get(0).liveConfig.theme));
        TopBarView topBar = page.findViewById(R.id.top_bar_view);
        assertEquals("Quarterly plan", ((TextView) topBar.getButtonView(2)).getText().toString());
    }
}
