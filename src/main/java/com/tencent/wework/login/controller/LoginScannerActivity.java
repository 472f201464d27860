/*
 * Stand-in for the login code scanner, which reads a QR code with the camera and hands its text
 * back to the screen that opened it. The camera and its code decoder are a device this build can't
 * have: the scanner reads no code and closes at once, answering cancelled.
 */
package com.tencent.wework.login.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoginScannerActivity extends Activity {
    /** The request code the opening screen gets the scan's answer under. */
    public static final int REQUEST_CODE_SCAN = 1001;

    /** The answer's extras. */
    public static final class Extras {
        /** The scanned code's text. */
        public static final String RESULT_TEXT = "result_text";
    }

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LoginScannerActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
