package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/**
 * The file reader's retry screen: a retry that leaves the reader unloaded (no reader SDK here)
 * shows the retry again, and closing the screen any other way asks its parent to close (1003).
 */
@RunWith(RobolectricTestRunner.class)
public class FileReaderReloadTest {
    @Test
    public void failedRetryShowsRetryAgainAndClosingClosesTheParent() {
        FileReaderEngineReloadActivity screen = Robolectric.buildActivity(FileReaderEngineReloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(ViewIds.mj).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.ja).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(ViewIds.ja).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.g5).getVisibility());
        assertFalse(screen.isFinishing());
        screen.finish();
        assertEquals(1003, shadowOf(screen).getResultCode());
    }
}
