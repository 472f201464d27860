package unnamed;

import android.text.TextPaint;

import java.util.List;

/** Fits text into a number of lines of a given width, as TextView would break it. */
public final class TextLayoutUtil {
    private TextLayoutUtil() {
    }

    /**
     * Breaks text followed by suffix into lines of at most width pixels and adds them to out. When
     * that takes more than maxLines lines, the last line is the rest of the text cut to fit, then
     * ellipsis and suffix.
     */
    public static void ellipsizeLines(CharSequence text, int width, TextPaint paint, int maxLines, String ellipsis,
            CharSequence suffix, List<CharSequence> out) {
        String full = text.toString() + suffix;
        int start = 0;
        while (start < full.length()) {
            if (out.size() == maxLines - 1) {
                String rest = full.substring(start);
                if (paint.measureText(rest) <= width) {
                    out.add(rest);
                    return;
                }
                String tail = ellipsis + suffix;
                String restOfText = start < text.length() ? text.toString().substring(start) : "";
                int count = paint.breakText(restOfText, true, Math.max(0, width - paint.measureText(tail)), null);
                out.add(restOfText.substring(0, count) + tail);
                return;
            }
            int count = Math.max(1, paint.breakText(full, start, full.length(), true, width, null));
            out.add(full.substring(start, start + count));
            start += count;
        }
    }
}
