/*
 * A page transformer that sets each page's alpha (ViewCompat.setAlpha). The value is 1 at
 * position 0, falls linearly to minAlpha at positions -1 and 1, and is 0 for pages offscreen.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class FadePageTransformer extends BasePageTransformer {

    public float minAlpha = 0.4f;

    @Override
    public void handleRightPage(View view, float position) {
        // For example, at position 0.5 the value is 0.4 + 0.6 × 0.5 = 0.7.
        ViewCompat.setAlpha(view, minAlpha + (1 - minAlpha) * (1 - position));
    }

    @Override
    public void handleInvisiblePage(View view, float position) {
        ViewCompat.setAlpha(view, 0f);
    }

    @Override
    public void handleLeftPage(View view, float position) {
        // This mirrors handleRightPage: at position -0.5 it also gives 0.7.
        ViewCompat.setAlpha(view, minAlpha + (1 - minAlpha) * (position + 1));
    }

}
