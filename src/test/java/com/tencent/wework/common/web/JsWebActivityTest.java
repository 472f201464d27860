package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.WwWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WebAppManager;

/**
 * The JS web screen, as a message's link opens it: the page loads the link's url, and the back
 * key, with no page history, closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JsWebActivityTest {
    @Test
    public void aLinkOpensItsPageAndBackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(app, "Notice", "https://notice.example/page");
        Intent started = shadowOf(app).getNextStartedActivity();
        JsWebActivity screen = Robolectric.buildActivity(JsWebActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WwWebView page = screen.findViewById(R.id.web_view);
        assertEquals("https://notice.example/page", shadowOf((WebView) page.getView()).getLastLoadedUrl());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
