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

    /** The picture span of one emoji code at the given size; null, as no code has a picture here. */
    public EmojiSpan createSpan(CharSequence code, int size) {
        return null;
    }
}
