/*
 * Second callback of the Google mail sign-in. It takes the account returned for the access token,
 * falling back first to the login_hint parameter of the activity's url and then to the logged-in
 * user's email. It writes the account into the result intent and asks the mail service to
 * authenticate, handing the outcome to MailAuthResultCallback.
 */
package com.tencent.wework.common.controller;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AccountManager;
import unnamed.AppLogger;
import unnamed.EmailParser;

public class EmailAccountCallback implements GoogleMailHelper.TokenCallback {

    public EmailAccountCallback(GoogleTokenCallback callback, String accessToken, String extraToken) {
        this.tokenCallback = callback;
        this.accessToken = accessToken;
        this.extraToken = extraToken;
    }

    public final GoogleTokenCallback tokenCallback;
    public final String accessToken;
    public final String extraToken;

    @Override
    public void onTokenResult(int resultCode, String extra, String account) {
        AppLogger.verbose("CommonWebViewActivity", "onFirstTokenResponse requestEmailAccount", account);
        if (TextUtils.isEmpty(account)) {
            account = Uri.parse(tokenCallback.activity.mUrl).getQueryParameter("login_hint");
        }

        if (TextUtils.isEmpty(account)) {
            account = AccountManager.getInstance().getLoginUserInfo(null).email;
        }

        tokenCallback.intent.putExtra("mailaddr", account);

        // Starts from the default protocol info the mail service returns for the fixed address
        // shown, then overwrites the user, address and password.
        MailConfig.MailConfigInfo info = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMailService().GetDefaultProtocolInfo("123@gmail.com");
        info.user = account;
        info.emailAddress = account;
        // The password field joins the two tokens with three tabs, so a and b become a\t\t\tb.
        info.pwd = String.format("%1$s\t\t\t%2$s", accessToken, extraToken);

        // Whether the account differs sets the clear extra and is also passed to Auth.
        boolean differntEmail = EmailParser.get().isDifferntEmail(account, null);
        tokenCallback.intent.putExtra("clear", differntEmail);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService()
                .Auth(MessageNano.toByteArray(info), differntEmail, new MailAuthResultCallback(this, info));
    }

    @Override
    public void onTokenError(int errorCode, String value, String extra) {

    }
}
