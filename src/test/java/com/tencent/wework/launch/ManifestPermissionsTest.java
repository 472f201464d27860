package com.tencent.wework.launch;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The permissions the screens ask the user for are declared, so a phone can grant them. */
@RunWith(RobolectricTestRunner.class)
public class ManifestPermissionsTest {
    @Test
    public void everyPermissionTheCodeAsksForIsDeclared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> declared = Arrays.asList(info.requestedPermissions);
        for (String p : new String[]{"CAMERA", "RECORD_AUDIO", "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE",
                "READ_CALENDAR", "WRITE_CALENDAR", "READ_CONTACTS", "WRITE_CONTACTS", "ACCESS_COARSE_LOCATION",
                "ACCESS_FINE_LOCATION", "READ_PHONE_STATE", "ACTIVITY_RECOGNITION"}) {
            assertTrue(p, declared.contains("android.permission." + p));
        }
    }
}
