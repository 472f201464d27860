/*
 * A page transformer that passes a value to ViewCompat.z0 for each page. The value is 1 at
 * position 0, falls linearly to minAlpha at positions -1 and 1, and is 0 for pages offscreen.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class FadePageTransformer extends BasePageTransformer {

    public float minAlpha = 0.4f;

    @Override
    public void onPageRight(View view, float position) {
        // For example, at position 0.5 the value is 0.4 + 0.6 × 0.5 = 0.7.
        ViewCompat.z0(view, minAlpha + (1 - minAlpha) * (1 - position));
    }

    @Override
    public void onPageOffscreen(View view, float position) {
        ViewCompat.z0(view, 0f);
    }

    @Override
    public void onPageLeft(View view, float position) {
        // This mirrors onPageRight: at position -0.5 it also gives 0.7.
        ViewCompat.z0(view, minAlpha + (1 - minAlpha) * (position + 1));
    }

}
