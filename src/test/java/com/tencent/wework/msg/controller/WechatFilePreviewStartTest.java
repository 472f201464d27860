package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A WeChat file's preview opens its own preview page, marked as a SaaS message with no favorite entry. */
@RunWith(RobolectricTestRunner.class)
public class WechatFilePreviewStartTest {
    @Test
    public void wechatFileOpensItsPreviewWithoutFavorite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WechatFileDownloadPreviewActivity.startPreview(activity, 1L, 2L, 3L, 0L, 0, "report.pdf", 10L,
                "https://file.example/report", 3, "key", 0, new byte[0], new byte[0], false, null);
        ShadowLooper.idleMainLooper();

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatFileDownloadPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("extra_is_saas_message", false));
        assertEquals("report.pdf", intent.getStringExtra("extra_key_file_name"));
        assertArrayEquals(new String[]{"previewMenuItem:favorite"}, intent.getStringArrayExtra("extra_hide_preview_menu_list"));
    }
}
