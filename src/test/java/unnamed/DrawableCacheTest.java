package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSizeResolverDef;

/** The markdown messages' formula pictures: one per formula, width and layout, kept until the caches are cleared. */
@RunWith(RobolectricTestRunner.class)
public class DrawableCacheTest {

    private static LatexAsyncDrawable formula(String latex, boolean isBlock, int width) {
        return DrawableCache.getOrCreateLatexDrawable(latex, AsyncDrawableLoader.noOp(), new ImageSizeResolverDef(), null, isBlock, width);
    }

    @Test
    public void formulasAreKeptPerTextAndWidthUntilCleared() {
        DrawableCache.clearCaches();
        LatexAsyncDrawable first = formula("x^2", true, 1080);
        LatexAsyncDrawable again = formula("x^2", false, 1080);
        assertNotSame(first, again);
        assertFalse(again.isBlock());
        assertSame(first, formula("x^2", true, 1080));
        assertNotSame(first, formula("x^2", true, 720));
        assertNotSame(first, formula("y^2", true, 1080));

        DrawableCache.clearCaches();
        LatexAsyncDrawable fresh = formula("x^2", false, 1080);
        assertNotSame(first, fresh);
        assertFalse(fresh.isBlock());
    }
}
