package com.tencent.wework.common.utils;

import android.net.NetworkInfo;

/** The network the app is on, by name. */
public final class WwNetworkUtils {
    private WwNetworkUtils() {
    }

    /** The active network's type name ("WIFI", "MOBILE"); "NONE" without one. */
    public static String getNetworkTypeName() {
        NetworkInfo info = NetworkUtil.getActiveNetworkInfo();
        return info == null ? "NONE" : info.getTypeName();
    }
}
