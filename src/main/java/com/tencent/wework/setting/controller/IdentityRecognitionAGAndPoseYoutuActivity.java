/*
 * Checks for the permission through StoragePermissionHelper, then calls onPermissionGranted, or
 * closes with a camera-denied toast. On SDK 23 and above, onCreate goes through askForPermission.
 * That method proceeds at once if the permission is held; otherwise it requests it and routes the
 * callback's answer. Below 23, onCreate calls onPermissionGranted directly. onPermissionGranted
 * has an empty body here, so granting does nothing further unless a subclass overrides it.
 */
package com.tencent.wework.setting.controller;

import android.os.Bundle;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.StoragePermissionHelper;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.StringResIds;
import unnamed.Logger2;

public class IdentityRecognitionAGAndPoseYoutuActivity extends SuperActivity {
    private final String TAG = "IdentityRecognitionAGAndPoseYoutuActivity";

    public final void showPermissionDenied() {
        Logger2.info(TAG, "Didn't get camera permission!");
        finishWithToast(WwUtil.getStringRes(StringResIds.camera_permission_denied));
    }

    public void askForPermission() {
        if (StoragePermissionHelper.hasPermission(this)) {
            onPermissionGranted();
        } else {
            Logger2.info("DemoBaseActivity", "didnt get permission,ask for it!");
            StoragePermissionHelper.requestPermission(this, new StoragePermissionHelper.ConfirmCallback() {
                @Override
                public void call(boolean granted) {
                    if (granted) {
                        IdentityRecognitionAGAndPoseYoutuActivity.this.onPermissionGranted();
                    } else {
                        IdentityRecognitionAGAndPoseYoutuActivity.this.showPermissionDenied();
                    }
                }
            });
        }
    }

    /**
     * Shows the message, then ends the activity. showPermissionDenied uses it when the request is
     * refused.
     */
    public final void finishWithToast(String message) {
        ToastUtil.show(message,3);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permission requests apply from API 23 (Android 6.0). Earlier versions go
        // straight to the granted path.
        if (WwUtil.getSdkInt() >= 23) {
            Logger2.info(TAG, "begin askForPermission the sdk version is" + WwUtil.getSdkInt());
            askForPermission();
            return;
        }
        Logger2.info(TAG, "no need to askForPermission the sdk version is" + WwUtil.getSdkInt());
        onPermissionGranted();
    }

    public void onPermissionGranted() {
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
