package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.tencent.wework.common.utils.StringExt;

/** Small text helpers: protocol bytes as text, log values, line breaks and coloured text. */
public final class StringUtil2 {
    private StringUtil2() {
    }

    public static String getLineSeparator() {
        return System.lineSeparator();
    }

    public static String bytesToString(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toText(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toLogString(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toLogString(Object value) {
        return String.valueOf(value);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The text in the given colour. */
    public static CharSequence colorText(CharSequence text, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
