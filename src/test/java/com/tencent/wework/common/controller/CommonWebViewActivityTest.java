package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.login.controller.LoginAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common web screen as the login agreement opens it: the privacy policy's link opens the page
 * on it, titled with the link's text, and the page counts as one shown before login. As the Gmail
 * sign-in page, it trades the code the page's title hands back for a token; with no way to the
 * token server (no proxy here), the sign-in page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    @Test
    public void theAgreementsPrivacyLinkOpensThePolicyPage() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        LoginAgreementActivity agreement = Robolectric.buildActivity(LoginAgreementActivity.class).setup().get();
        TextView content = agreement.findViewById(cn.crec.wxwork.R.id.tvAgreementContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(content);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WwWebView page = screen.findViewById(cn.crec.wxwork.R.id.web_view);
        assertEquals(WwUtil.getLoginPrivacyLicense(), shadowOf((WebView) page.getView()).getLastLoadedUrl());
        String privacyTitle = text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString();
        assertEquals(privacyTitle, screen.mTitle);
        assertTrue(screen.isLoginActivity());
    }

    @Test
    public void aGmailSignInWhoseTokenRequestFailsClosesThePage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        Activity mailSetting = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleMailHelper.INSTANCE.startWebViewForGmailLogin(mailSetting, "me@gmail.com", 1);
        Intent started = shadowOf(mailSetting).getNextStartedActivityForResult().intent;
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        WebView page = (WebView) ((WwWebView) screen.findViewById(cn.crec.wxwork.R.id.web_view)).getView();
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("login_hint=me@gmail.com"));
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Success code=4/abc");
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }
}
