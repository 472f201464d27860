package com.tencent.wework.common.views.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.wework.common.views.progress.WProgressRing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.crec.wxwork.R;

/** The styled button: while loading it is disabled and its ring spins; after, it is usable again. */
@RunWith(RobolectricTestRunner.class)
public class WButtonTest {
    @Test
    public void loadingDisablesAndSpinsTheRing() {
        WButton button = new WButton(RuntimeEnvironment.getApplication(), null);
        WProgressRing ring = button.findViewById(R.id.left_progress);
        button.setLoadingState(true);
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertTrue(ring.isLoading());
        button.setLoadingState(false);
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, ring.getVisibility());
        assertFalse(ring.isLoading());
    }
}
