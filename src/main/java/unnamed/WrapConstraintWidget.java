/*
 * A layout widget that sizes itself around its first child plus padding and ties that child's four
 * edges to its own. measure works out the width and height, stores them, and asks for a callback
 * only when a child exists. addToSolver adds the edge connections to the constraint system after the base
 * class has added its own.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class WrapConstraintWidget extends LayoutWidgetBase {
    /**
     * Ask how much space this wrapper needs.
     */
    @Override
    public void measure(int widthMeasureSpec, int lowerBound,
                   int heightMeasureSpec, int upperBound) {
        // Padding sets the floor of the wrapped size, so with no children the wrap size is just
        // the padding.
        int minWidth = getPaddingLeft() + getPaddingRight();
        int minHeight = getPaddingTop() + getPaddingBottom();
        int wrapWidth = 0;
        int wrapHeight = 0;
        if (mWidgetsCount > 0) {
            wrapWidth = mWidgets[0].getWidth();
            wrapHeight = mWidgets[0].getHeight();
        }
        wrapWidth += minWidth;
        wrapHeight += minHeight;
        // Each wrap size is raised to at least the value returned by getMinWidth() or getMinHeight().
        wrapWidth = Math.max(getMinWidth(), wrapWidth);
        wrapHeight = Math.max(getMinHeight(), wrapHeight);
        // When the spec equals 1073741824 the given bound is kept as is. Integer.MIN_VALUE caps
        // the wrap size at the bound, 0 takes the wrap size, and any other value gives 0. Example:
        // padding 8 + 8 and a child value of 100 give 116, which a MIN_VALUE spec with bound 80
        // reduces to 80.
        if (widthMeasureSpec != 1073741824) {
            if (widthMeasureSpec == Integer.MIN_VALUE) {
                lowerBound = Math.min(wrapWidth, lowerBound);
            } else if (widthMeasureSpec == 0) {
                lowerBound = wrapWidth;
            } else {
                lowerBound = 0;
            }
        }
        // The same rules apply to the height, with the result written into upperBound.
        if (heightMeasureSpec != 1073741824) {
            if (heightMeasureSpec == Integer.MIN_VALUE) {
                upperBound = Math.min(wrapHeight, upperBound);
            } else if (heightMeasureSpec == 0) {
                upperBound = wrapHeight;
            } else {
                upperBound = 0;
            }
        }

        setMeasure(lowerBound, upperBound);
        setWidth(lowerBound);
        setHeight(upperBound);
        setNeedsCallback(mWidgetsCount > 0);
    }

    /**
     * Connects the first child to all four sides of this widget.
     */
    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {
        super.addToSolver(system, optimize);
        // With no children nothing is connected, which matches measure using padding alone in that
        // case.
        if (mWidgetsCount > 0) {
            ConstraintWidget guide = mWidgets[0];
            guide.resetAllConstraints();
            guide.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT);
            guide.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT);
            guide.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP);
            guide.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM);
        }
    }
}
