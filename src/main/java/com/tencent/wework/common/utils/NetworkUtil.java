package com.tencent.wework.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.tencent.wework.launch.WwApplicationLike;

import unnamed.PrivacyApi;

/** The device's network state, read from the system's connectivity service. */
public final class NetworkUtil {
    private NetworkUtil() {}

    private static Context context() {
        return WwApplicationLike.getCurApplication();
    }

    /** The device's first address of the kind (IPv6 or IPv4) on an interface that is up, not loopback; "" when none. */
    public static String getIpAddress(boolean ipv6) {
        try {
            for (java.net.NetworkInterface networkInterface : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (java.net.InetAddress address : java.util.Collections.list(networkInterface.getInetAddresses())) {
                    if (ipv6 == (address instanceof java.net.Inet6Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }

    public static NetworkInfo getActiveNetworkInfo() {
        return getActiveNetworkInfo(context());
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(context());
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifi() {
        return isWifi(context());
    }

    public static boolean isMobileNetwork() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The connected Wi-Fi's SSID without quotes, or empty when not on Wi-Fi. */
    public static String getWifiName() {
        Context context = context();
        if (context == null || !isWifi(context)) {
            return "";
        }
        WifiInfo info = PrivacyApi.getConnectionInfo((WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE));
        String ssid = PrivacyApi.getSsid(info);
        return ssid == null ? "" : ssid.replace("\"", "");
    }

    /** Whether the network is available; when it is not, a toast says so. */
    public static boolean checkNetworkAvailable(Context context) {
        boolean available = isNetworkAvailable(context);
        if (!available && context != null) {
            Toast.makeText(context, cn.crec.wxwork.R.string.network_unavailable_tips, Toast.LENGTH_SHORT).show();
        }
        return available;
    }
}
