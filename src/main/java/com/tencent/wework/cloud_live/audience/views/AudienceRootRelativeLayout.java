package com.tencent.wework.cloud_live.audience.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The watcher's room root: a horizontal fling over it (where the listener lets it intercept) tells the listener to
 * show (left) or hide (right) the room's overlay; every touch's release is told too.
 */
public class AudienceRootRelativeLayout extends RelativeLayout {
    public interface SwipeListener {
        void onFlipLeft();

        void onFlipRight();

        void onTouchUp(float x, float y);

        boolean shouldIntercept(MotionEvent event);
    }

    private SwipeListener swipeListener;
    private final GestureDetector detector;

    public AudienceRootRelativeLayout(Context context) {
        this(context, null);
    }

    public AudienceRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (swipeListener == null || e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (e2.getX() < e1.getX()) {
                    swipeListener.onFlipLeft();
                } else {
                    swipeListener.onFlipRight();
                }
                return true;
            }
        });
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeListener != null) {
            if (swipeListener.shouldIntercept(ev)) {
                detector.onTouchEvent(ev);
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                swipeListener.onTouchUp(ev.getX(), ev.getY());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
