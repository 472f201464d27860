package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.cloud_live.trtc.LiveSignInActivity;
import com.tencent.wework.cloud_live.trtc.WorkAppEduLiveRoomActivity;
import com.tencent.wework.cloud_live.trtc.views.LiveBottomBar;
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

/** The class-live host room (nothing in the app opens it yet, so it opens by its class): a class started there is a class live (category 2). */
@RunWith(RobolectricTestRunner.class)
public class LiveClassRoomTest {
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
    public void startingAClassCreatesAClassLive() {
        ShadowProfile.vid = 7;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        WorkAppEduLiveRoomActivity room = screens.open(WorkAppEduLiveRoomActivity.class, new Intent().putExtra("key_live_category", 2));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Start class", ((TextView) room.findViewById(R.id.startLiveTxt)).getText().toString());
        assertEquals(View.VISIBLE, room.findViewById(R.id.livePartysEtLayout).getVisibility());
        room.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowGroupLiveService.scheduled.get(0).liveConfig.liveCategory);
        assertEquals(View.VISIBLE, room.findViewById(R.id.livingLayout).getVisibility());
    }

    @Test
    public void theClassesSignInEntryOpensItsSignIns() {
        ShadowProfile.vid = 7;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        WorkAppEduLiveRoomActivity room = screens.open(WorkAppEduLiveRoomActivity.class, new Intent().putExtra("key_live_category", 2));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        room.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View signIn = ((LiveBottomBar) room.findViewById(R.id.bottomBar)).getSignInLayout();
        assertEquals(View.VISIBLE, signIn.getVisibility());
        signIn.performClick();
        assertEquals(LiveSignInActivity.class.getName(), Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }
}
