package unnamed;

import android.text.TextUtils;

/** Text checks of the colleague board's views. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
