package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager's page transformer that hands each page to the hook for where it stands: off screen
 * (position below -1 or above 1), left of the centre (-1 to 0) or right of it (above 0 to 1).
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            handleInvisiblePage(page, position);
        } else if (position <= 0) {
            handleLeftPage(page, position);
        } else {
            handleRightPage(page, position);
        }
    }

    public abstract void handleInvisiblePage(View page, float position);

    public abstract void handleLeftPage(View page, float position);

    public abstract void handleRightPage(View page, float position);
}
