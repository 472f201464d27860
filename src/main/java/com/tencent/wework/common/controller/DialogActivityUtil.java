package com.tencent.wework.common.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import unnamed.ActivityStack;
import unnamed.Logger2;

/**
 * Shows a dialog from code that has no screen of its own: the work runs on the main thread with
 * the app's top screen, once that is one of the app's screens. With none in front it is dropped.
 */
public final class DialogActivityUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows its dialog on the screen it is given. */
    public interface d {
        void onDialogShow(SuperActivity activity);
    }

    public interface DialogCallback extends d {
    }

    public interface DialogListener extends d {
    }

    private DialogActivityUtil() {
    }

    public static void show(d listener) {
        runOnTopActivity(listener::onDialogShow);
    }

    public static void showDialog(d listener) {
        runOnTopActivity(listener::onDialogShow);
    }

    public static void runInDialogActivity(d listener) {
        runOnTopActivity(listener::onDialogShow);
    }

    public static void runOnTopActivity(d listener) {
        MAIN.post(() -> {
            Activity top = ActivityStack.top();
            if (top instanceof SuperActivity && !top.isFinishing()) {
                listener.onDialogShow((SuperActivity) top);
            } else {
                Logger2.warn("DialogActivityUtil", "no screen to show the dialog on", top);
            }
        });
    }
}
