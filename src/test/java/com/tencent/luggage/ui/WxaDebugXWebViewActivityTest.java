package com.tencent.luggage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** The debug web screen opens the URL it is given, takes the page's title and closes on back. */
@RunWith(RobolectricTestRunner.class)
public class WxaDebugXWebViewActivityTest {

    @Test
    public void opensTheUrlShowsItsTitleAndClosesOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxaDebugXWebViewActivity.class)
                .putExtra(WxaDebugXWebViewActivity.KEY_URL, "https://example.com/page");
        ActivityController<WxaDebugXWebViewActivity> controller = Robolectric.buildActivity(WxaDebugXWebViewActivity.class, intent).setup();
        WxaDebugXWebViewActivity activity = controller.get();
        ViewGroup engineView = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.webview_frame)).getChildAt(0);
        WebView page = (WebView) engineView.getChildAt(0);
        assertEquals("https://example.com/page", Shadows.shadowOf(page).getLastLoadedUrl());

        Shadows.shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Example page");
        assertEquals("Example page", activity.getTitle().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
