/*
 * Static helpers: runtime flags computed once when the class loads, int-array search, a text width
 * count, mail address splitting, and extraction of a mail id from a '*'-separated push id. The
 * flags come from system properties read by reflection and from the OS release string; calling
 * initFlags again recomputes them.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.qqmail.utilities.log.QMLog;

import java.lang.reflect.Method;

public class QMUtil {
    /**
     * Set by initFlags; isArt and isArtAndKitKat read these cached values instead of checking
     * again.
     */
    public static boolean artRuntime;
    public static boolean kitKatLegacy;

    static {
        initFlags();
    }

    public static void initFlags() {
        artRuntime = isArtRuntime();
        kitKatLegacy = isKitKatLegacy();
    }

    public static boolean isArt() {
        return artRuntime;
    }

    public static boolean isArtAndKitKat() {
        return artRuntime && kitKatLegacy;
    }

    /**
     * Linear scan that returns the first matching index, or -1 when none matches; a null array
     * throws NullPointerException.
     */
    public static int indexOf(int[] array, int target) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(int[] array, int target) {
        return indexOf(array, target) != -1;
    }

    public static boolean isBlank(final String str) {
        return StringUtils.isBlank(str);
    }
    // 计算字符串长度，中文字符按 2 计
    public static int getCharWidth(String str) {
        int valueLength = 0;
        // Each one-character substring is matched against the range U+0391 to U+FFE5, which covers
        // Greek, CJK and full-width forms; e.g. "ab中" counts 1 + 1 + 2 = 4.
        String chinese = "[\u0391-\uFFE5]";
        // 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1
        for (int i = 0; i < str.length(); i++) {
            // 获取一个字符
            String temp = str.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches(chinese)) {
                // 中文字符长度为2
                valueLength += 2;
            } else {
                // 其他字符长度为1
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * 判断系统版本是否为 Android 4.4 且修订号低于 4（无法解析时按是处理）
     */
    public static boolean isKitKatLegacy() {
        String osVersionName = Build.VERSION.RELEASE;
        // Only releases starting with 4.4 can qualify: "4.4.2" splits to [4, 4, 2] and 2 < 4 gives
        // true, "4.4.4" gives false, and "4.4" with no third part gives true.
        if (!osVersionName.startsWith("4.4")) {
            return false;
        }
        String[] vers = osVersionName.split("\\.");
        if (vers.length < 3) {
            return true;
        }

        try {
            return Integer.parseInt(vers[2]) < 4;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static boolean isArtRuntime() {
        try {
            // Reflection reaches the hidden android.os.SystemProperties.get(key, default); a
            // missing class or method gives false.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            if (get == null) {
                return false;
            }
            try {
                // A value naming the ART library in either property means ART; anything else,
                // including the "Dalvik" default for an unset property or any exception while
                // invoking, means not.
                String value = (String) get.invoke(c, "persist.sys.dalvik.vm.lib", "Dalvik");
                if ("libart.so".equals(value) || "libartd.so".equals(value)) {
                    return true;
                }
                value = (String) get.invoke(c, "persist.sys.dalvik.vm.lib.2", "Dalvik");
                if ("libart.so".equals(value)) {
                    return true;
                }
                return false;
            } catch (Exception e2) {
                return false;
            }
        } catch (ClassNotFoundException e2) {
            return false;
        } catch (NoSuchMethodException e3) {
            return false;
        }
    }

    /**
     * 获取邮箱域名
     */
    public static String getDomain(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        // "name@host" splits to [name, host], so index 1 is the domain; "a@b@c" returns "b", and
        // text with no @ or ending in @ returns "".
        String[] strAddr = address.split("@");
        if (strAddr.length >= 2) {
            return strAddr[1];
        }
        return "";
    }
    /**
     * 获取邮箱地址中 @ 之前的部分
     */
    public static String getLocalPart(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        // "name@host" returns "name" and "@host" returns ""; "@" alone splits to an empty array,
        // so the address itself is returned.
        String[] strAddr = address.split("@");
        if (strAddr.length >= 1) {
            return strAddr[0];
        }
        return address;
    }

    public static String getRealMailId(String mailId){
        try{
            String ret = mailId;
            // Ids with at least five '*'-separated parts and 1 in the third part yield the fourth
            // part, e.g. "a*b*1*m*z" returns "m". Any other id, a non-numeric third part, or a
            // null id that throws inside the try, comes back unchanged.
            String[] splits= mailId.split("\\*");
            if(splits.length > 4 ){
                int pushType = Integer
                    .parseInt(splits[2]);

                if (pushType == 1)
                {
                    ret = splits[3];
                    QMLog.log(4, "QMUtil", "realMailId "+ret+ " pushFakeMailid=" + mailId);
                }
            }
            return ret;
        }catch (Exception e){
            QMLog.logException(4, "QMUtil", "getRemoteIdFromPushFakemailId ", e);
        }
        return mailId;
    }
}
