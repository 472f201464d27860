/*
 * Maps Wi-Fi scan results and saved configurations onto one small security code (1 WEP, 2 PSK, 3
 * EAP, 0 open, -1 unknown), and strips the quotes that surround configured strings.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;

public class WifiUtils {

    public static int cachedSecurity = -1;

    /**
     * Returns 1 for WEP, 2 for PSK, 3 for EAP, 0 for open and -1 if unknown.
     */
    public static int getSecurityType(ScanResult scanResult) {
        if (scanResult != null) {
            if (scanResult.capabilities != null) {

                // Checks run in the order WEP, PSK, EAP on the capabilities text, so a string
                // naming several schemes gets the first match. A non-null text with none of them
                // counts as open.
                if (scanResult.capabilities.contains("WEP"))
                {
                    return 1;
                }

                if (scanResult.capabilities.contains("PSK"))
                {
                    return 2;
                }

                if (scanResult.capabilities.contains("EAP"))
                {
                    return 3;
                }

                return 0;
            }
        }

        return -1;
    }

    public static int getConfigSecurityType(WifiConfiguration wifiConfig)
    {
        // Key management is checked before WEP keys: WPA_PSK gives 2, WPA_EAP or IEEE8021X gives
        // 3, and only then does a non-null first WEP key give 1.
        if (wifiConfig.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            return 2;
        }

        if (wifiConfig.allowedKeyManagement.get(KeyMgmt.WPA_EAP) ||
                wifiConfig.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            return 3;
        }

        return (wifiConfig.wepKeys[0] != null) ? 1 : 0;
    }

    /**
     * Remove double quotes from a string.
     * @param string the string to strip
     * @return a string with quotes removed.
     */
    public static String stripQuotes(String string)
    {
        if (string == null) {
            return "";
        }
        int length = string.length();

        // Needs at least two characters, so a lone quote is returned unchanged. A value quoted at
        // both ends loses both quotes, while a quote at only one end is kept.
        if (length > 1 && string.charAt(0) == '"' && string.charAt(length - 1) == '"')
        {
            return string.substring(1, length - 1);
        }

        return string;
    }
}
