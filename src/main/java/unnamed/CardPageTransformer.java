/*
 * Page transformer that shrinks and fades pages as they move off-center and makes invisible pages
 * fully transparent. Left and right pages get the same scale and alpha, both clamped at maxScale,
 * plus a horizontal shift of opposite sign.
 */
package unnamed;

import android.view.View;

public class CardPageTransformer extends BasePageTransformer {

    public float maxScale = 0.85f;
    public float minAlpha = 0.65f;

    @Override
    public void handleInvisiblePage(View page, float position) {
        ViewProps.setAlpha(page, 0);
    }

    @Override
    public void handleLeftPage(View page, float position) {
        // position + 1 is 0.9 for position -0.1; below -0.15 the scale stays at 0.85.
        float scaleFactor = Math.max(maxScale, position + 1);

        {
            float width = page.getWidth();
            float height = page.getHeight();
            float shrink = 1 - scaleFactor;
            // Half the width lost to scaling minus a quarter of the height lost; width 400, height
            // 400, scale 0.9 gives 20 - 10 = 10.
            float offset = width * shrink / 2 - height * shrink / 2 / 2;
            ViewProps.setTranslationX(page, offset);
        }

        ViewProps.setScaleX(page, scaleFactor);
        ViewProps.setScaleY(page, scaleFactor);
        // Alpha rises linearly from minAlpha at maxScale to 1 at full size; scale 0.9 gives 0.65 +
        // (0.05 / 0.15) * 0.35 ≈ 0.77.
        ViewProps.setAlpha(page, minAlpha + (scaleFactor - maxScale) / (1 - maxScale) * (1 - minAlpha));
    }

    @Override
    public void handleRightPage(View page, float position) {
        float scaleFactor = Math.max(maxScale, 1 - position);

        {
            float width = page.getWidth();
            float height = page.getHeight();
            float shrink = 1 - scaleFactor;
            float offset = width * shrink / 2 - height * shrink / 2 / 2;
            // Negated, so the right page shifts the opposite way to a left page.
            ViewProps.setTranslationX(page, -offset);
        }

        ViewProps.setScaleX(page, scaleFactor);
        ViewProps.setScaleY(page, scaleFactor);
        ViewProps.setAlpha(page, minAlpha + (scaleFactor - maxScale) / (1 - maxScale) * (1 - minAlpha));
    }
}
