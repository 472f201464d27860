package com.tencent.qqmail.utilities.qmnetwork;

import com.tencent.wework.common.utils.NetworkUtil;

/** The network the mail requests go over, as the request logs name it. */
public final class QMNetworkUtils {
    private QMNetworkUtils() {
    }

    /** "wifi", "mobile", "other" (another connected network) or "none". */
    public static String getNetworkType() {
        if (!NetworkUtil.isNetworkConnected()) {
            return "none";
        }
        if (NetworkUtil.isWifi()) {
            return "wifi";
        }
        return NetworkUtil.isMobileNetwork() ? "mobile" : "other";
    }
}
