package unnamed;

/**
 * The app's text helpers under the name many files import; they are those of
 * {@link com.tencent.wework.common.utils.StringUtil}.
 */
public class StringUtil extends com.tencent.wework.common.utils.StringUtil {
    protected StringUtil() {
    }

    /** Drops the picture that was saved only to be shared, once the share screen has come back. */
    public static void handleSharedFile(String path) {
        if (path != null && !path.isEmpty()) {
            new java.io.File(path).delete();
        }
    }

    /** The text as a file name: every character other than letters, digits, '.', '_' and '-' becomes '_'. */
    public static String toFileName(String text) {
        return text == null ? "" : text.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
