// Stand-in for the live-player SDK's global settings (vendor SDK): keeps the app version it is given.
package com.tencent.rtmp;

public class TXLiveBase {
    private static String sAppVersion;

    public static void setAppVersion(String version) {
        sAppVersion = version;
    }

    public static String getAppVersion() {
        return sAppVersion;
    }
}
