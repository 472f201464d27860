package unnamed;

import androidx.constraintlayout.core.widgets.VirtualLayout;

/** A constraint layout widget that lays out the widgets it holds: the constraint solver's virtual layout. */
public class LayoutWidgetBase extends VirtualLayout {

    /** Whether the solver is to call the layout back to measure it again. */
    protected void setNeedsCallback(boolean needsCallback) {
        needsCallbackFromSolver(needsCallback);
    }
}
