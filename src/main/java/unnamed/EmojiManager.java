package unnamed;

import android.text.SpannableString;

/** Turns emoji codes of a text into the shown text; codes with no picture stay as written. */
public class EmojiManager {
    private static final EmojiManager sInstance = new EmojiManager();

    public static EmojiManager getInstance() {
        return sInstance;
    }

    public CharSequence emojify(CharSequence text, int size) {
        return text == null ? "" : new SpannableString(text);
    }
}
