package com.tencent.wework.launch.api;

/**
 * The app's launch state: when the start finished (AppStartLogTask sets it), and whether a launch
 * is still waiting for the login to finish (AccountHelper clears it).
 */
public final class ILaunch {
    public static long appStartTime;
    public static final LaunchInfo launchInfo = new LaunchInfo();

    private ILaunch() {
    }

    public static final class LaunchInfo {
        public boolean pendingLaunch;
    }
}
