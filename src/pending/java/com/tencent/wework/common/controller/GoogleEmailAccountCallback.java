/*
 * Handles a Google sign-in token result by resolving the user's email and starting mail
 * authentication with the stored ID and access tokens. onTokenResult takes the email from the
 * callback, or else the login_hint parameter of the activity's URL, or else the logged-in user's
 * profile. It writes the email into the shared intent, fills a default mail protocol config and
 * hands it to the mail service's Auth with a MailAuthResultCallback.
 */
package com.tencent.wework.common.controller;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.CorpManager;
import unnamed.Logger2;
import unnamed.MailManager;

public class GoogleEmailAccountCallback implements GoogleMailHelper.AuthCallback {
    /**
     * Supplies the activity whose URL is read and the intent that receives the mailaddr and clear
     * extras.
     */
    public final GoogleTokenCallback tokenCallback;
    public final String idToken;
    public final String accessToken;

    public GoogleEmailAccountCallback(GoogleTokenCallback tokenCallback, String idToken, String accessToken) {
        this.tokenCallback = tokenCallback;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public void onRefreshResult(int code, String msg, String refreshToken) {
    }

    @Override
    public void onTokenResult(int code, String token, String email) {
        Logger2.info("CommonWebViewActivity", "onFirstTokenResponse requestEmailAccount", email);
        if (TextUtils.isEmpty(email)) {
            Uri uri = Uri.parse(tokenCallback.activity.mUrl);
            email = uri.getQueryParameter("login_hint");
        }
        if (TextUtils.isEmpty(email)) {
            email = CorpManager.getInstance().getLoginUserInfo(null).email;
        }
        tokenCallback.intent.putExtra("mailaddr", email);
        MailConfig.MailConfigInfo info = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMailService().GetDefaultProtocolInfo("123@gmail.com");
        info.user = email;
        info.emailAddress = email;
        // Both tokens travel in the password field, idToken first, separated by three tabs.
        info.pwd = String.format("%1$s\t\t\t%2$s", idToken, accessToken);
        // The same flag becomes the intent's clear extra and is passed to Auth.
        boolean isChangeMBA = MailManager.getInstance().isDifferntEmail(email, null);
        tokenCallback.intent.putExtra("clear", isChangeMBA);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService()
                .Auth(MessageNano.toByteArray(info), isChangeMBA, new MailAuthResultCallback(this, info));
    }
}
