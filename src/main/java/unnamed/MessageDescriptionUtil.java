package unnamed;

import android.text.TextUtils;

/** The reference line under a notice card. */
public final class MessageDescriptionUtil {
    private MessageDescriptionUtil() {
    }

    /** The description's text with its surrounding blanks cut; "" for none. */
    public static CharSequence formatDescription(CharSequence description) {
        return TextUtils.isEmpty(description) ? "" : description.toString().trim();
    }
}
