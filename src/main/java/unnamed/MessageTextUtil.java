package unnamed;

/**
 * The text helpers as message code names them: those of
 * {@link com.tencent.wework.common.utils.StringUtil}, and a few of its own.
 */
public class MessageTextUtil extends com.tencent.wework.common.utils.StringUtil {
    protected MessageTextUtil() {
    }

    public static String nonNullText(Object value) {
        return nullToEmpty(value);
    }

    public static String toSafeText(Object value) {
        return nullToEmpty(value);
    }

    public static String safeText(Object value) {
        return nullToEmpty(value);
    }

    public static String separator() {
        return lineSeparator();
    }

    public static CharSequence wrapText(CharSequence value) {
        return value == null ? "" : value;
    }

    public static String formatTitle(Object value) {
        return normalizeText(nullToEmpty(value));
    }

    public static boolean isEmptyUrl(Object value) {
        return isBlank(value);
    }
}
