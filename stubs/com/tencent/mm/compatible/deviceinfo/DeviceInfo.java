/*
 * Stand-in for the mini-program runtime's device information (a host that can't be had here):
 * read from the platform's Build.
 */
package com.tencent.mm.compatible.deviceinfo;

import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
