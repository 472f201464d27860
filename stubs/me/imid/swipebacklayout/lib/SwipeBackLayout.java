/*
 * Stand-in for the chat SDK's build of the SwipeBackLayout library (its fork, with touch and release
 * events, can't be had here): the layout and the listener of its swipe (under the build's minified name b).
 */
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears a swipe: touches, the release, passing the close threshold, state changes and edge touches. */
    public interface b {
        void onDispatchTouchEvent(MotionEvent event);

        int onViewReleased(boolean gain);

        void onScrollOverThreshold();

        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edge);
    }
}
