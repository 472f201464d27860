/*
 * Declares debugging controls for widgets. It covers opening debug screens with a payload Bundle
 * keyed by ExtDataKey, a release-build debug switch, package-type checks, and per-appId watchers
 * told about lifecycle changes.
 */
package com.tencent.mm.modelappbrand;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface IWxaWidgetDebugger {

    interface ExtDataKey {
        String APP_ID = "app_id";
        String MSG_ID = "msg_id";
        String ID = "id";
        String PKG_VERSION = "pkg_version";
        String PKG_TYPE = "pkg_type";
    }

    /**
     * Codes passed to DebuggerWatcher.onLifecycleChanged, with NO_INIT as 0 and start, resume,
     * pause, stop numbered 1 to 4.
     */
    interface LifecycleStatus {
        int NO_INIT = 0;
        int ON_START = 1;
        int ON_RESUME = 2;
        int ON_PAUSE = 3;
        int ON_STOP = 4;
    }

    interface DebuggerWatcher {
        void onLifecycleChanged(int status);
    }

    boolean isInnerDebug();

    void openDebuggerControlBoard(@NonNull Context context, @NonNull Bundle playload);

    void openDebugUI(@NonNull Context context, @NonNull Bundle playload);

    void openDebuggerForRelease(boolean open);

    boolean isDebuggerOpenForRelease();

    /**
     * 判断该包类型是否可以debug.
     */
    boolean isDebugType(int pkgType);

    /**
     * 是否是正式版.
     */
    boolean isReleaseType(int pkgType);

    /**
     * Watchers are registered per appId, and the boolean return reports whether the add or remove
     * took effect.
     */
    boolean addDebuggerWatcher(String appId, DebuggerWatcher watcher);

    boolean removeDebuggerWatcher(String appId, DebuggerWatcher watcher);
}
