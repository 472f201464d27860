package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tencent.wework.common.controller.AndroidWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FontSizeConfig;

/** The web screens: the plain browser page opened through its own start. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private static final String URL = "https://pages.example/help.html";

    private AndroidWebViewActivity openPlainPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidWebViewActivity.startWebViewActivity(host, URL, "Help", true, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AndroidWebViewActivity.class, started).setup().get();
    }

    @Test
    public void plainPageLoadsItsUrlAndCopiesIt() {
        AndroidWebViewActivity page = openPlainPage();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        page.onMenuAction(AndroidWebViewActivity.COPYLINK_ID);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void fontChoiceZoomsThePageAndIsKept() {
        AndroidWebViewActivity page = openPlainPage();
        page.onMenuAction(AndroidWebViewActivity.MODIFYFONT_ID);
        // the font menu's five sizes: the largest one tapped
        ViewGroup picker = page.findViewById(R.id.font_size_setting_view);
        picker.getChildAt(picker.getChildCount() - 1).performClick();
        assertEquals(160, ((WebView) page.findViewById(R.id.web_view)).getSettings().getTextZoom());
        assertEquals(5, FontSizeConfig.getInstance().getFontItem());
    }
}
