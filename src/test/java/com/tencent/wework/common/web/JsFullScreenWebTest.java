package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.WwWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The full-screen web page: start opens the screen with the title and url, the page's web view
 * loads the url, and the left floating button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JsFullScreenWebTest {
    @Test
    public void startLoadsTheUrlAndTheLeftButtonCloses() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        JsFullScreenWebActivity.start(app, "Help", "https://help.example/page");
        Intent started = shadowOf(app).getNextStartedActivity();
        JsFullScreenWebActivity screen = Robolectric.buildActivity(JsFullScreenWebActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WwWebView page = screen.findViewById(R.id.web_view);
        WebView inner = (WebView) page.getView();
        assertEquals("https://help.example/page", shadowOf(inner).getLastLoadedUrl());
        screen.findViewById(R.id.promption_left_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
