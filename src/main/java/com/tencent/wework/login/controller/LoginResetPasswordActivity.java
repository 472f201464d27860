package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.Intent;

/**
 * The password reset of the sign-in. Sign-in is a service this build does not rebuild (see
 * AccountManager.startLoginActivity): a reset goes back to the app's start, where the sign-in
 * begins, in a task of its own.
 */
public final class LoginResetPasswordActivity {
    private LoginResetPasswordActivity() {
    }

    public static void start(Context context) {
        Intent intent = context == null ? null : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
