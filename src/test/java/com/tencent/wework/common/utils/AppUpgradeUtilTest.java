package com.tencent.wework.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's upgrade handling: a first install only records its version; a later launch of a newer version is an upgrade install. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeUtilTest {
    @Test
    public void newerVersionOverAnOlderOneIsAnUpgradeInstall() {
        // The start (the Application's onCreate) has run: a first install, nothing to upgrade.
        assertEquals(AppUpgradeUtil.getFullVersion(), AppUpgradeUtilExtKt.getStoredVersion());
        assertTrue(WwUtil.upgradeSkipped);
        assertFalse(AppUpgradeUtil.isOverwriteInstall());

        // The last run was version 0.9, whose check had found a newer version.
        AppUpgradeUtilExtKt.setStoredVersion("0.9");
        CloudUpgradeUtil.INSTANCE.setLatestVersion(AppUpgradeUtil.getFullVersion());
        WwUtil.upgradeSkipped = false;
        assertTrue(AppUpgradeUtil.isOverwriteInstall());
        AppUpgradeUtil.handleAppUpgrade();

        assertEquals(AppUpgradeUtil.getFullVersion(), AppUpgradeUtilExtKt.getStoredVersion());
        assertFalse(WwUtil.upgradeSkipped);
        assertEquals("", CloudUpgradeUtil.INSTANCE.getLatestVersion());
        assertFalse(AppUpgradeUtil.isOverwriteInstall());
        // Versions compare by their numbers.
        assertEquals(1, AppUpgradeUtil.compareFullVersion("1.10", "1.9"));
    }
}
