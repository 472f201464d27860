package com.tencent.weworklocal.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The file preview page: a file the reader cannot open is reported back as -200 with the reader's code, and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class XFilePreviewActivityTest {
    @Test
    public void unreadableFileIsReportedToTheCallerAndThePageCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'%', 'P', 'D', 'F'});
        }
        List<String> results = new ArrayList<>();
        XFilePreviewActivity.Param param = new XFilePreviewActivity.Param();
        param.filePath = file.getPath();
        param.cb = new XFilePreviewActivity.PreviewCallback() {
            @Override
            public void onActivityEvent(Activity activity, int event) {
                results.add("menu " + event);
            }

            @Override
            public void onPreviewError(Context ctx, int errorCode, String errorMsg) {
                results.add(errorCode + " " + errorMsg);
            }
        };

        XFilePreviewActivity page = Robolectric.buildActivity(XFilePreviewActivity.class,
                XFilePreviewActivity.createIntent(context, param)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The reader stand-in answers -1 (not opened): one -200 reaches the caller, not the closing 200.
        assertEquals(List.of("-200 -1"), results);
        assertTrue(page.isFinishing());
    }
}
