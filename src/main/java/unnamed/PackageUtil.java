package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.wework.launch.WwApplicationLike;

import java.nio.charset.StandardCharsets;

/** Small text and package helpers: bytes as text, empty checks, app names, installed packages. */
public final class PackageUtil {
    private PackageUtil() {}

    /** UTF-8 text of the bytes; empty for null. */
    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String asString(byte[] bytes) {
        return bytesToString(bytes);
    }

    public static String decodeBytes(byte[] bytes) {
        return bytesToString(bytes);
    }

    public static String parse(byte[] bytes) {
        return bytesToString(bytes);
    }

    /** UTF-8 bytes of the text; empty for null. */
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** The key bytes as lower-case hex. */
    public static String encodeKey(byte[] key) {
        StringBuilder sb = new StringBuilder();
        if (key != null) {
            for (byte b : key) {
                sb.append(String.format("%02x", b));
            }
        }
        return sb.toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    /** Empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** The text cut to at most max characters, with "..." in place of the rest. */
    public static String ellipsize(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, Math.max(0, max)) + "...";
    }

    /** The first occurrence of key in text replaced by the link. */
    public static String replaceLink(String text, String key, String link) {
        if (text == null || isEmpty(key) || link == null) {
            return text;
        }
        int index = text.indexOf(key);
        return index < 0 ? text : text.substring(0, index) + link + text.substring(index + key.length());
    }

    /** Whether the id names a file of the enterprise disk (ids of the form "qydisk..."). */
    public static boolean isQyFileId(String fileId) {
        return fileId != null && fileId.startsWith("qydisk");
    }

    /** The application label of the context's package. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** Whether another package than this app's own is installed under the name. */
    public static boolean isInstalled(String packageName, String selfPackageName) {
        Context context = WwApplicationLike.getCurApplication();
        if (context == null || isEmpty(packageName) || packageName.equals(selfPackageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
