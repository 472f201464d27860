/*
 * Stand-in for the native core's device settings (SettingManager's natives), which this build can't have. Under
 * Robolectric it answers the system configuration the core holds: the one last synced (systemConfig), an empty one
 * while no server has sent any, so no chat wallpaper is offered beyond the app's built-in ones; and the debug docker
 * environments: the list the server last sent (dockers, none while none came) and the chosen docker id, kept in memory.
 */
package com.tencent.weworklocal.foundation.nativecore;

import android.os.Handler;
import android.os.Looper;

import com.tencent.wework.foundation.callback.IGetDockerListCallback;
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
    /** The docker environments the server last listed; null: none. */
    public static WwAllconfig.DockerData[] dockers;
    private static String dockerId = "";

    @Resetter
    public static void reset() {
        systemConfig = null;
        dockers = null;
        dockerId = "";
    }

    @Implementation
    protected String getCurrentDockerId() {
        return dockerId;
    }

    @Implementation
    protected void setDockerId(String id) {
        dockerId = id == null ? "" : id;
    }

    /** Answers later on the main thread, as the server's reply comes. */
    @Implementation
    protected void getDockerList(IGetDockerListCallback callback) {
        if (callback != null) {
            WwAllconfig.DockerData[] list = dockers != null ? dockers : new WwAllconfig.DockerData[0];
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(0, list));
        }
    }

    @Implementation
    protected void getSystemInfo(IGetSystemInfoCallback callback, boolean refresh) {
        if (callback != null) {
            callback.onResult(0, systemConfig != null ? systemConfig : new WwAllconfig.systemconfig());
        }
    }
}
