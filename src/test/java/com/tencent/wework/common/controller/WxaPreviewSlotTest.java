package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mini-program's document preview (the param its process hands in, marked as from the mini-program
 * with its process slot) opens the preview screen of that slot as a new task and leaves the caller
 * open; an unknown slot takes slot 0. The slot's screen is the reader's preview (here it asks for
 * the reader's retry screen, as the reader can't be loaded).
 */
@RunWith(RobolectricTestRunner.class)
public class WxaPreviewSlotTest {
    @Test
    public void miniProgramPreviewOpensItsSlotsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(FileDownloadEngine.previewKnownFileUsingNewActivity(caller, wxaParam("2")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewFileUsingSDKActivity2.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(caller.isFinishing());

        PreviewFileUsingSDKActivity2 preview = Robolectric.buildActivity(PreviewFileUsingSDKActivity2.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FileReaderEngineReloadActivity.class.getName(),
                shadowOf(preview).getNextStartedActivityForResult().intent.getComponent().getClassName());

        assertTrue(FileDownloadEngine.previewKnownFileUsingNewActivity(caller, wxaParam("9")));
        assertEquals(PreviewFileUsingSDKActivity0.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static PreviewFileParems.Param wxaParam(String slot) {
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.filePath = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf").getPath();
        param.isFromWxa = true;
        param.wxaType = slot;
        return param;
    }
}
