package unnamed;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawable ids the screens use name drawables the app packages. */
@RunWith(RobolectricTestRunner.class)
public class DrawableResIdsTest {

    @Test
    public void placeholderIsAPackagedDrawable() {
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(DrawableResIds.placeholderDrawableId));
    }
}
