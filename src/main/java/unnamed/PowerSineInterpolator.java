/*
 * Ease-out curve that raises progress to POWER and maps the result through a quarter sine wave, so
 * 0 maps to 0 and 1 maps to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class PowerSineInterpolator implements Interpolator {

    public static float POWER = 0.4f;

    @Override
    public float getInterpolation(float input) {
        return ease(input);
    }

    public static float ease(float v) {
        // For example, input 0.5 gives 0.5^0.4 ≈ 0.758, times π/2 ≈ 1.19, and sin ≈ 0.93. POWER is
        // static, so changing it affects every instance.
        return (float) Math.sin(1.5707963267948966f * (Math.pow(v, POWER)));
    }
}
