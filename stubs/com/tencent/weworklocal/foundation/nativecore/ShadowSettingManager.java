/*
 * Stand-in for the native core's device settings (SettingManager's natives), which this build can't have. Under
 * Robolectric it answers the system configuration the core holds: the one last synced (systemConfig), an empty one
 * while no server has sent any, so no chat wallpaper is offered beyond the app's built-in ones.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.callback.IGetSystemInfoCallback;
import com.tencent.weworklocal.foundation.logic.SettingManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(SettingManager.class)
public class ShadowSettingManager {
    /** The system configuration the core last synced; null: none. */
    public static WwAllconfig.systemconfig systemConfig;

    @Resetter
    public static void reset() {
        systemConfig = null;
    }

    @Implementation
    protected void getSystemInfo(IGetSystemInfoCallback callback, boolean refresh) {
        if (callback != null) {
            callback.onResult(0, systemConfig != null ? systemConfig : new WwAllconfig.systemconfig());
        }
    }
}
