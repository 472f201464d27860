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
