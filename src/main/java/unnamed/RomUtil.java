package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Tells which vendor's system the device runs, from the manufacturer and brand it reports.
 */
public final class RomUtil {
    private RomUtil() {
    }

    private static boolean isOneOf(String... names) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (manufacturer.equals(name) || brand.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return isOneOf("huawei", "honor");
    }

    public static boolean isOppo() {
        return isOneOf("oppo");
    }

    public static boolean isVivo() {
        return isOneOf("vivo");
    }

    public static boolean isXiaomi() {
        return isOneOf("xiaomi", "redmi");
    }

    public static boolean isSamsung() {
        return isOneOf("samsung");
    }
}
