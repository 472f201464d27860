package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Small controls made easier to hit: a check box answers taps up to some pixels around its drawn bounds. */
public final class CheckBoxStyler {
    public static final CheckBoxStyler INSTANCE = new CheckBoxStyler();

    private CheckBoxStyler() {
    }

    /**
     * Once the view is laid out, its parent hands touches that land within extra pixels around the
     * view to it (an ExpandedTouchDelegate over the grown hit rect).
     */
    public void expandTouchArea(final View view, final int extra) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.inset(-extra, -extra);
                parent.setTouchDelegate(new ExpandedTouchDelegate(bounds, view));
            }
        });
    }
}
