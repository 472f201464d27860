/*
 * First callback of the Google mail sign-in that requestGoogleToken starts. A non-zero result
 * closes the progress dialog and the activity. Success requests the email account for the access
 * token and passes both tokens to EmailAccountCallback, which reads this object's activity and
 * intent.
 */
package com.tencent.wework.common.controller;

import android.content.Intent;

import com.tencent.wework.common.utils.GoogleMailHelper;

import unnamed.AppLogger;
import unnamed.WebAppManager;

public class GoogleTokenCallback implements GoogleMailHelper.TokenCallback {

    public final CommonWebViewActivity activity;
    public final Intent intent;

    public GoogleTokenCallback(CommonWebViewActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onTokenResult(int resultCode, String extraToken, String accessToken) {
        AppLogger.verbose("CommonWebViewActivity", "onFirstTokenResponse");

        if (resultCode != 0) {
            activity.dismissProgressDialog();
            activity.finish();
            return;
        }

        GoogleMailHelper.INSTANCE.requestEmailAccount(accessToken, WebAppManager.getInstance().getProxy(), new EmailAccountCallback(this, accessToken, extraToken));
    }

    @Override
    public void onTokenError(int errorCode, String value, String extra) {
    }
}
