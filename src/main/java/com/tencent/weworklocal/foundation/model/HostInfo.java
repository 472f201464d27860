/*
 * Resolves the server host and port for intranet and extranet access. Each getter prefers the host
 * info the user entered, stored in the local login config, and falls back to the values saved in
 * the host_info preferences when that info is missing, the host is empty or the port is zero.
 * setHostInfo writes all four values and a has-set flag in one edit, and hasSet reads that flag
 * back.
 */
package com.tencent.weworklocal.foundation.model;

import android.util.Log;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AppLogger;
import unnamed.PreferenceProvider;
import unnamed.StringUtil;

public class HostInfo {
    private static final String TAG = "HostInfo";

    private static final String SP_NAME = "host_info";
    private static final String KEY_HAS_SET = "has_set";
    private static final String KEY_IMPORT_OLD_DATA = "import_old_data";
    private static final String KEY_INTRANET_HOST = "intranet_host";
    private static final String KEY_INTRANET_PORT = "intranet_port";
    private static final String KEY_EXTRANET_HOST = "extranet_host";
    private static final String KEY_EXTRANET_PORT = "extranet_port";

    public static String getExtranetHost() {
        WwLoginKeys.LocalLoginInfo localLoginInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        // If the local login info or its userInputHostInfo is null, the host counts as empty.
        // Either way, an empty result falls through to the saved preference, whose default is "".
        String extranetHost = localLoginInfo != null && localLoginInfo.userInputHostInfo != null ? localLoginInfo.userInputHostInfo.extranetHost : "";
        return StringUtil.isEmpty(extranetHost) ? PreferenceProvider.getPreferences(SP_NAME).getString(KEY_EXTRANET_HOST, "") : extranetHost;
    }

    public static int getExtranetPort() {
        WwLoginKeys.LocalLoginInfo localLoginInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        int extranetPort = localLoginInfo != null && localLoginInfo.userInputHostInfo != null ? localLoginInfo.userInputHostInfo.extranetPort : 0;
        // A port of 0 counts as unset. For example, user port 0 with a saved 8080 gives 8080, and
        // with nothing saved in either place the result is 0.
        return extranetPort == 0 ? PreferenceProvider.getPreferences(SP_NAME).getInt(KEY_EXTRANET_PORT, 0) : extranetPort;
    }

    public static String getIntranetHost() {
        WwLoginKeys.LocalLoginInfo localLoginInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        String intranetHost = localLoginInfo != null && localLoginInfo.userInputHostInfo != null ? localLoginInfo.userInputHostInfo.intranetHost : "";
        return StringUtil.isEmpty(intranetHost) ? PreferenceProvider.getPreferences(SP_NAME).getString(KEY_INTRANET_HOST, "") : intranetHost;
    }

    public static int getIntranetPort() {
        WwLoginKeys.LocalLoginInfo localLoginInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        int intranetPort = localLoginInfo != null && localLoginInfo.userInputHostInfo != null ? localLoginInfo.userInputHostInfo.intranetPort : 0;
        return intranetPort == 0 ? PreferenceProvider.getPreferences(SP_NAME).getInt(KEY_INTRANET_PORT, 0) : intranetPort;
    }

    public static boolean hasSet() {
        // The flag reflects only whether setHostInfo has run; the getters never consult it.
        boolean hasSet = PreferenceProvider.getPreferences(SP_NAME).getBoolean(KEY_HAS_SET, false);
        AppLogger.log(Log.INFO, TAG, "hasSet: " + hasSet);
        return hasSet;
    }

    public static void setHostInfo(String intranetHost, int intranetPort, String extranetHost, int extranetPort) {
        AppLogger.log(Log.INFO, TAG, "setHostInfo, " + intranetHost + ", " + intranetPort + ", " + extranetHost + ", " + extranetPort);

        // All five entries go into a single editor, so the has-set flag is written together with
        // the values. apply updates the in-memory preferences at once and writes them to disk in
        // the background.
        PreferenceProvider.edit(SP_NAME)
                .putString(KEY_INTRANET_HOST, intranetHost)
                .putInt(KEY_INTRANET_PORT, intranetPort)
                .putString(KEY_EXTRANET_HOST, extranetHost)
                .putInt(KEY_EXTRANET_PORT, extranetPort)
                .putBoolean(KEY_HAS_SET, true)
                .apply();
    }

    public static void setHostInfo(com.tencent.wework.foundation.model.pb.WwLoginKeys.HostInfo hostInfo) {
        setHostInfo(hostInfo.intranetHost, hostInfo.intranetPort, hostInfo.extranetHost, hostInfo.extranetPort);
    }
}
