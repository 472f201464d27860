package com.tencent.weworklocal.foundation.model.pb;

/**
 * The gray-release switches that the native core reads from the server's configuration.
 */
public class GraySwtichKeys {

    public static boolean getBlockMonitorSwitchNewVal() {
        return nativeGetBool("block_monitor_switch_new");
    }

    public static String getFilekey() {
        String key = nativeGetString("filekey");
        return key == null ? "" : key;
    }

    public static boolean getHideCopyright() {
        return nativeGetBool("hide_copyright");
    }

    public static boolean isPadIndependDevice() {
        return nativeGetBool("pad_independ_device");
    }

    public static boolean isSXFvpnProductEnable() {
        return nativeGetBool("sxf_vpn_product_enable");
    }

    public static boolean isSXFvpnServerSwitch() {
        return nativeGetBool("sxf_vpn_server_switch");
    }

    private static native boolean nativeGetBool(String key);

    private static native String nativeGetString(String key);
}
