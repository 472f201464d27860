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

    /** The text without its spans (mentions, links, emoji pictures). */
    public static String getPlainText(CharSequence value) {
        return value == null ? "" : value.toString();
    }

    public static String toPlainText(CharSequence value) {
        return getPlainText(value);
    }

    /** A message body's bytes as plain text (UTF-8). */
    public static String toPlainText(byte[] value) {
        return fromBytes(value);
    }

    public static String utf8String(byte[] value) {
        return fromBytes(value);
    }

    /** A copy of the text that later edits of the original can't change; "" for none. */
    public static CharSequence toSafeCharSequence(CharSequence value) {
        return value == null ? "" : new android.text.SpannableStringBuilder(value);
    }

    /** The text as a one-line summary: line breaks become spaces. */
    public static CharSequence toSummary(CharSequence value) {
        return value == null ? "" : value.toString().replace('\n', ' ').replace('\r', ' ');
    }
}
