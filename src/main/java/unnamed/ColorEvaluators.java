package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;

/**
 * Evaluators that blend colours for animators.
 */
public final class ColorEvaluators {
    private ColorEvaluators() {
    }

    /** Blends two ARGB colours channel by channel. */
    public static TypeEvaluator argb() {
        return new ArgbEvaluator();
    }
}
