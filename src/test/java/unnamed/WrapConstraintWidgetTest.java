package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import org.junit.Test;

/** The wrapper sizes itself around its first child plus padding, within the bounds of the measure specs. */
public class WrapConstraintWidgetTest {
    @Test
    public void wrapsTheFirstChildWithinTheSpecs() {
        WrapConstraintWidget wrapper = new WrapConstraintWidget();
        wrapper.setPadding(8);
        wrapper.applyRtl(false);
        wrapper.add(new ConstraintWidget(100, 50));
        wrapper.measure(0, 0, Integer.MIN_VALUE, 40);
        assertEquals(116, wrapper.getWidth());
        assertEquals(40, wrapper.getHeight());
        assertEquals(true, wrapper.needSolverPass());
    }
}
