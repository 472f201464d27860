/*
 * Overrides Material's tab indicator interpolation so that, while sliding, the edge on the side of
 * travel leads and the trailing edge catches up, stretching the indicator mid-move. Only left and
 * right change; top and bottom are kept from the current bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the indicator's left and right edges at different rates while sliding between tabs.
 */
public class TabIndicatorAnimator extends com.google.android.material.tabs.TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator
    ) {
        RectF startIndicator = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endIndicator = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
        float leftFraction;
        float rightFraction;
        // Moving right, the left edge uses easeIn and lags: at fraction 0.5 it has covered about
        // 0.29 of the way while the right edge has covered about 0.71.
        if (startIndicator.left < endIndicator.left) {
            leftFraction = easeIn(fraction);
            rightFraction = easeOut(fraction);
        } else {
            leftFraction = easeOut(fraction);
            rightFraction = easeIn(fraction);
        }

        // Edge positions are truncated to whole pixels before being passed to MathUtils.lerp.
        indicator.setBounds(
                MathUtils.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction),
                indicator.getBounds().top,
                MathUtils.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction),
                indicator.getBounds().bottom
        );
    }

    /**
     * Maps 0 to 0 and 1 to 1, starting slowly, while easeOut starts fast.
     */
    public static float easeIn(float value) {
        return (float) (1.0f - Math.cos(value * Math.PI / 2f));
    }


    public static float easeOut(float value) {
        return (float) Math.sin(value * Math.PI / 2f);
    }


}
