package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A corp that keeps files from other apps opens a file no viewer of the app takes only in the
 * viewer app the corp names, and only once that app is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class CorpViewerAppTest {
    private final boolean agreedBefore = WwUtil.privacyAgreed;

    @After
    public void clearConfig() {
        ShadowProfile.corpConfig = null;
        WwUtil.privacyAgreed = agreedBefore;
    }

    @Test
    public void aFileOpensOnlyInTheCorpsViewerApp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        WwUtil.privacyAgreed = true; // the user accepted the privacy agreement
        Corpinfo.CorpConfig config = new Corpinfo.CorpConfig();
        config.secureinfo = new Corpinfo.SecureInfo();
        config.secureinfo.btootheragent = 0;
        config.openOtherAppInfo = new Corpinfo.OpenOtherAppInfo();
        config.openOtherAppInfo.pkgName = "com.example.viewer";
        config.openOtherAppInfo.clsName = "com.example.viewer.ViewActivity";
        ShadowProfile.corpConfig = config;
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        File pdf = new File(app.getCacheDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(new byte[] {1, 2, 3});
        }

        // The viewer is not installed: the file stays in the app.
        assertTrue(FileDownloadEngine.previewUnknownFile2(chat, pdf.getPath(), 1, 0, 2, false));
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo viewer = new PackageInfo();
        viewer.packageName = "com.example.viewer";
        shadowOf(app.getPackageManager()).installPackage(viewer);
        assertTrue(FileDownloadEngine.previewUnknownFile2(chat, pdf.getPath(), 1, 0, 2, false));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.viewer.ViewActivity", started.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
    }
}
