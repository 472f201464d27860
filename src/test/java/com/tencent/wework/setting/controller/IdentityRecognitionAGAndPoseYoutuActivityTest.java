package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringResIds;

/** The permission gate asks on opening; a refusal tells so and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentityRecognitionAGAndPoseYoutuActivityTest {
    @Test
    public void refusedPermissionClosesWithToast() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IdentityRecognitionAGAndPoseYoutuActivity activity =
                Robolectric.buildActivity(IdentityRecognitionAGAndPoseYoutuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(WwUtil.getStringRes(StringResIds.camera_permission_denied), ShadowToast.getTextOfLatestToast());
    }
}
