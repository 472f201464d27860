package unnamed;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The movement methods text views take: linkMovement lets a tap on a link span reach its click.
 */
public final class MovementMethods {
    private MovementMethods() {
    }

    public static MovementMethod linkMovement() {
        return LinkMovementMethod.getInstance();
    }
}
