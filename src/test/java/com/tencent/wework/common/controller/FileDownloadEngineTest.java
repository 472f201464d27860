package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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
 * A received file opens in the viewer its type takes: an archive in the archive viewer, a small
 * xml file as a page of the common web screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadEngineTest {
    @Test
    public void aKnownFileOpensInTheViewerOfItsType() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();

        PreviewFileParems.Param archive = new PreviewFileParems.Param();
        archive.filePath = write(app, "photos.zip");
        assertTrue(FileDownloadEngine.previewKnownFile(chat, archive));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CompressedFileViewerActivity.class.getName(), started.getComponent().getClassName());

        PreviewFileParems.Param xml = new PreviewFileParems.Param();
        xml.filePath = write(app, "layout.xml");
        assertTrue(FileDownloadEngine.previewKnownFile(chat, xml));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.wework.common.controller.CommonWebViewActivity", started.getComponent().getClassName());
        assertEquals(xml.filePath, started.getStringExtra("extra_web_url"));
    }

    private static String write(Application app, String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file.getPath();
    }
}
