package unnamed;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/** The movement that lets a text view's clickable spans take taps. */
public final class LinkMovementHelper {
    private LinkMovementHelper() {
    }

    public static MovementMethod create() {
        return LinkMovementMethod.getInstance();
    }
}
