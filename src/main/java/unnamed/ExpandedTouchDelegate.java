/*
 * Forwards touch events to a delegate view only for gestures whose ACTION_DOWN landed inside the
 * given bounds, tracking this through the pressed flag. Later MOVE, UP and CANCEL events of such a
 * gesture are dispatched to the delegate with their coordinates mapped into its frame, and the delegate's
 * return value becomes the result.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class ExpandedTouchDelegate extends TouchDelegate {
    public Rect bounds;
    /**
     * Copy of bounds grown outward by the scaled touch slop on every side: with a slop of 8 px,
     * the rect 0,0,100,50 becomes -8,-8,108,58.
     */
    public Rect slopBounds;
    public int touchSlop;
    public boolean pressed;
    public View delegateView;

    public ExpandedTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);

        this.bounds = bounds;
        this.touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.slopBounds = new Rect(bounds);
        this.slopBounds.inset(-touchSlop, -touchSlop);
        this.delegateView = delegateView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        boolean sendToDelegate = true;
        boolean handled = false;

        // Only gestures that started inside the bounds are forwarded
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.bounds.contains(x, y)) {
                    this.pressed = true;
                } else {
                    // A DOWN outside the bounds clears any earlier press, so the rest of that
                    // gesture is not forwarded.
                    this.pressed = false;
                    sendToDelegate = false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // UP leaves pressed set; the next DOWN resets it.
                sendToDelegate = this.pressed;
                break;

            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = this.pressed;
                this.pressed = false;
                break;

            default:
                // Pointer-down and all other actions are never forwarded and return false.
                sendToDelegate = false;
                break;
        }

        if (sendToDelegate) {
            View delegateView = this.delegateView;
            View parent = (View) delegateView.getParent();
            int w = delegateView.getWidth();
            int h = delegateView.getHeight();

            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();
            int top = delegateView.getTop();
            int left = delegateView.getLeft();

            if (parentWidth > 0 && !(event.getX() * w / parentWidth < left)) {
                event.getX();
            }

            if (parentHeight > 0 && !(event.getY() * h / parentHeight < top)) {
                event.getY();
            }

            if (this.slopBounds.contains(x, y)) {
                event.setLocation(w / 2, h / 2);
            } else {
                event.setLocation(-(this.touchSlop * 2), -(this.touchSlop * 2));
            }
            handled = delegateView.dispatchTouchEvent(event);
        }

        return handled;
    }
}
