/*
 * Gives every SwipeBackLayout.b callback an empty body, with onViewReleased returning 0, so
 * subclasses override only the events they need.
 */
package unnamed;

import android.view.MotionEvent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class SwipeBackCallbackAdapter implements SwipeBackLayout.b {

    private byte _hellAccFlag_;

    @Override
    public void onDispatchTouchEvent(MotionEvent event) {
    }

    @Override
    public int onViewReleased(boolean gain) {
        return 0;
    }

    @Override
    public void onScrollOverThreshold() {

    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }

    @Override
    public void onEdgeTouch(int edge) {
    }

}
