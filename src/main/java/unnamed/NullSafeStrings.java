package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Null-safe text helpers: those of {@link com.tencent.wework.common.utils.StringUtil}, and the
 * clipboard, display widths and tagged names.
 */
public class NullSafeStrings extends com.tencent.wework.common.utils.StringUtil {
    protected NullSafeStrings() {
    }

    public static String newUTF8String(Object value) {
        return bytesToString(value);
    }

    public static String truncate(CharSequence value, long max) {
        return truncate(value, (int) max);
    }

    /** Width in half-width columns: a character outside Latin-1 counts two. */
    public static int displayWidth(CharSequence value) {
        return getDisplayLength(value);
    }

    public static void copyToClipboard(CharSequence text) {
        Context context = AppContextHolder.getContext();
        ClipboardManager clipboard = context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /** The name followed by the tag, drawn in the colour at the relative size. */
    public static CharSequence buildTaggedText(CharSequence name, CharSequence tag, int color, float relativeSize) {
        SpannableStringBuilder sb = new SpannableStringBuilder(name == null ? "" : name);
        if (tag != null && tag.length() > 0) {
            int start = sb.length();
            sb.append(tag);
            sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(relativeSize), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
