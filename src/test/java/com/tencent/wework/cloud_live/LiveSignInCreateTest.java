package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.cloud_live.trtc.fragment.LiveSignInCreateFragment;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;

/** The host's sign-in sheet publishes a sign-in of the chosen duration through the live service. */
@RunWith(RobolectricTestRunner.class)
public class LiveSignInCreateTest {
    @Test
    public void createPublishesTheChosenDurationAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSignInCreateFragment sheet = LiveSignInCreateFragment.Companion.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        View root = sheet.getView();
        assertTrue(root.findViewById(R.id.rangeHalfMin).isSelected());

        root.findViewById(R.id.rangeTwoMin).performClick();
        assertTrue(root.findViewById(R.id.rangeTwoMin).isSelected());
        root.findViewById(R.id.createBtn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowGroupLiveService.signIns.size());
        assertEquals(120, ShadowGroupLiveService.signIns.get(0).during);
        assertTrue(host.isFinishing());
    }
}
