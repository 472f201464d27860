package unnamed;

/** Tells whether a leading-margin span is drawing the line where it starts. */
public final class LeadingMarginUtils {
    private LeadingMarginUtils() {
    }

    public static boolean isSpanStart(int start, CharSequence text, Object span) {
        return io.noties.markwon.utils.LeadingMarginUtils.selfStart(start, text, span);
    }
}
