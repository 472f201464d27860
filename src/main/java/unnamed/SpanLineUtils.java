package unnamed;

/** Line tests for spans drawn in a text's margin. */
public final class SpanLineUtils {
    private SpanLineUtils() {
    }

    /** Whether the line that starts at start is the first line of span. */
    public static boolean isSpanStartLine(int start, CharSequence text, Object span) {
        return LeadingMarginUtils.isSpanStart(start, text, span);
    }
}
