package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Fits a text and a suffix (a count, say) into a text view: once the view is laid out, the text is
 * cut at its end so that it and the whole suffix fit the view's lines, and the callback gets the
 * result; a view with no width yet gets the two joined as they are.
 */
public final class TextEllipsizeUtil {
    public interface Callback {
        void onResult(CharSequence result);
    }

    private TextEllipsizeUtil() {
    }

    /**
     * The prefix, the text and the suffix as they fit maxLines lines of the given width with the
     * paint: the text is cut at its end and the ellipsis put after it when the three don't fit
     * whole. With no width yet (a view not laid out) they are joined as they are.
     */
    public static CharSequence ellipsize(CharSequence text, int width, android.text.TextPaint paint, int maxLines,
            CharSequence ellipsis, CharSequence suffix, CharSequence prefix) {
        CharSequence head = prefix == null ? "" : prefix;
        CharSequence body = text == null ? "" : text;
        CharSequence tail = suffix == null ? "" : suffix;
        if (width <= 0 || fits(TextUtils.concat(head, body, tail), width, paint, maxLines)) {
            return TextUtils.concat(head, body, tail);
        }
        int low = 0;
        int high = body.length();
        while (low < high) {
            int middle = (low + high + 1) / 2;
            if (fits(TextUtils.concat(head, body.subSequence(0, middle), ellipsis, tail), width, paint, maxLines)) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return TextUtils.concat(head, body.subSequence(0, low), ellipsis, tail);
    }

    private static boolean fits(CharSequence text, int width, android.text.TextPaint paint, int maxLines) {
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build().getLineCount() <= maxLines;
    }

    public static void ellipsizeWithSuffix(final CharSequence text, final TextView view, final CharSequence suffix, final Callback callback) {
        if (view == null || callback == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                CharSequence tail = suffix == null ? "" : suffix;
                CharSequence head = text == null ? "" : text;
                int lines = Math.max(1, view.getMaxLines() == Integer.MAX_VALUE ? 1 : view.getMaxLines());
                float width = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) * lines
                        - view.getPaint().measureText(tail.toString());
                if (view.getWidth() <= 0 || width <= 0) {
                    callback.onResult(TextUtils.concat(head, tail));
                    return;
                }
                callback.onResult(TextUtils.concat(TextUtils.ellipsize(head, view.getPaint(), width, TextUtils.TruncateAt.END), tail));
            }
        });
    }
}
