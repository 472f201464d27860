package unnamed;

import android.text.Spanned;

/** Where spans stand in a text. */
public final class SpanHelper {
    private SpanHelper() {
    }

    /** True when the span starts at the given offset of the text. */
    public static boolean isSpanStart(int start, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == start;
    }
}
