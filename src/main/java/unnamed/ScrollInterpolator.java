package unnamed;

import android.view.animation.Interpolator;

/**
 * The ease-out of a fling: fast at first, slowing to a stop (a quintic curve).
 */
public class ScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
