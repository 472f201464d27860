/*
 * Stand-in for the native network core's entry points (a native library that can't be had here):
 * whether the core is up and the debug server addresses it was given; it connects nowhere.
 */
package com.tencent.pb.pblib.network;

public final class Java2C {
    public static volatile boolean created;
    public static volatile String[] debugIp = {"", "", "", ""};

    private Java2C() {
    }

    public static void onCreate() {
        created = true;
    }

    public static void onDestroy() {
        created = false;
    }

    public static void setDebugIP(String longLinkIp, String longLinkPort, String shortLinkIp, String shortLinkPort) {
        debugIp = new String[]{longLinkIp, longLinkPort, shortLinkIp, shortLinkPort};
    }
}
