package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.cloud_live.trtc.fragment.LiveSignInCreateFragment;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;

/** The host's sign-in sheet publishes a sign-in of the chosen duration through the live service. */
@RunWith(RobolectricTestRunner.class)
public class LiveSignInCreateTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Before
    @After
    public void resetCore() {
        screens.close();
        ShadowGroupLiveService.reset();
    }

    @Test
    public void createPublishesTheChosenDurationAndCloses() {
        FragmentActivity host = screens.open(FragmentActivity.class);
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
