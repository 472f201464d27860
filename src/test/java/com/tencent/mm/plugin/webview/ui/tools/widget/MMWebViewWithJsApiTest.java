package com.tencent.mm.plugin.webview.ui.tools.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tencent.mm.pluginsdk.ui.tools.WebViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The runtime's web view runs scripts, marks its user agent once and answers a page's dialogs; from the third on, one closes the page. */
@RunWith(RobolectricTestRunner.class)
public class MMWebViewWithJsApiTest {

    private final List<JsResult> confirmed = new ArrayList<>();

    private JsResult result() {
        return new JsResult(confirmed::add);
    }

    private static void click(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void runsScriptsMarksItsUserAgentAndAnswersThePagesDialogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMWebViewWithJsApi view = MMWebViewWithJsApi.Factory.create(activity);
        assertTrue(view.inited);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        String userAgent = view.getSettings().getUserAgentString();
        assertTrue(WebViewUtil.isWeChatUserAgent(userAgent));
        assertEquals(userAgent.indexOf("MicroMessenger"), userAgent.lastIndexOf("MicroMessenger"));

        WebView page = (WebView) view.getView();
        WebChromeClient chrome = Shadows.shadowOf(page).getWebChromeClient();
        assertTrue(chrome.onJsAlert(page, "https://example.com", "Saved", result()));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, confirmed.size());

        JsResult confirm = result();
        assertTrue(chrome.onJsConfirm(page, "https://example.com", "Delete?", confirm));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Shadows.shadowOf(confirm).wasCancelled());
        assertFalse(activity.isFinishing());

        JsResult third = result();
        assertTrue(chrome.onJsAlert(page, "https://example.com", "Again", third));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Shadows.shadowOf(third).wasCancelled());
        assertTrue(activity.isFinishing());
        assertEquals(1, confirmed.size());
    }
}
