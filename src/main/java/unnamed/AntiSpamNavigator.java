package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/** The customer contact and anti-spam module's entry, as the message screens reach it. */
public final class AntiSpamNavigator {
    private static final AntiSpamNavigator INSTANCE = new AntiSpamNavigator();

    private AntiSpamNavigator() {
    }

    public static AntiSpamNavigator getInstance() {
        return INSTANCE;
    }

    public static AntiSpamNavigator get() {
        return INSTANCE;
    }

    public static AntiSpamNavigator getService() {
        return INSTANCE;
    }

    /** A nickname in the given colour; "" for none. */
    public CharSequence getNickNameSpan(CharSequence nickName, int color) {
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        SpannableString span = new SpannableString(nickName);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
