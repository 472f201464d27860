package unnamed;

import android.text.method.LinkMovementMethod;

/** Lets the clickable spans of a text view take taps. */
public class LinkClickMovementMethod extends LinkMovementMethod {
    private static LinkClickMovementMethod sInstance;

    public static LinkClickMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkClickMovementMethod();
        }
        return sInstance;
    }
}
