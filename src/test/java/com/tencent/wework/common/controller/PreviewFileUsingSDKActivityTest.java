package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A document sent to the file reader's preview screen: the reader can't be loaded here, so the
 * screen asks the reader's retry screen, and closing that closes the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewFileUsingSDKActivityTest {
    @Test
    public void unloadedReaderAsksForRetryAndClosingItClosesThePreview() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        File doc = new File(app.getCacheDir(), "report.docx");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[] {1, 2, 3});
        }
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        FileDownloadEngine.previewFileUsingSdk(chat, doc.getPath(), 0L, 0, 0L, true, false, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewFileUsingSDKActivity.class.getName(), started.getComponent().getClassName());

        PreviewFileUsingSDKActivity preview = Robolectric.buildActivity(PreviewFileUsingSDKActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent retry = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(FileReaderEngineReloadActivity.class.getName(), retry.getComponent().getClassName());
        shadowOf(preview).receiveResult(retry, PreviewFileUsingSDKActivity.RESULT_CLOSE, null);
        assertTrue(preview.isFinishing());
    }
}
