package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout's width limit caps what its parent allows, never widens it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutDividerHelperTest {

    @Test
    public void limitKeepsASmallerParentSize() {
        LayoutDividerHelper helper = new LayoutDividerHelper(RuntimeEnvironment.getApplication(), null);
        helper.widthLimit = 300;
        int parent = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        assertEquals(parent, helper.measureWidth(parent));
        assertEquals(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                helper.measureWidth(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)));
    }
}
