package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.WwWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WebAppManager;

/** The translucent JS web screen loads its page behind a hidden root, and closes on finish. */
@RunWith(RobolectricTestRunner.class)
public class JsWebActivityTranslucentTest {
    @Test
    public void loadsThePageWithItsRootHidden() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(app, "Auth", "https://auth.example/page");
        Intent started = shadowOf(app).getNextStartedActivity().setClass(app, JsWebActivityTranslucent.class);
        JsWebActivityTranslucent screen = Robolectric.buildActivity(JsWebActivityTranslucent.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, screen.findViewById(android.R.id.content).getVisibility());
        WwWebView page = screen.findViewById(R.id.web_view);
        assertEquals("https://auth.example/page", shadowOf((WebView) page.getView()).getLastLoadedUrl());
        screen.finish();
        assertTrue(screen.isFinishing());
    }
}
