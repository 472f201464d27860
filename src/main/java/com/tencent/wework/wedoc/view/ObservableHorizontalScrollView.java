/*
 * A HorizontalScrollView that passes every scroll-position change on to its listener list and can
 * block user scrolling. Blocking works by installing a touch listener that consumes every event
 * before the view's own touch handling sees it.
 */
package com.tencent.wework.wedoc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ObservableHorizontalScrollView extends HorizontalScrollView {
    private List<OnScrollListener> listeners;

    public interface OnScrollListener {
        void onScrolled(ObservableHorizontalScrollView view, int x, int y, int oldX, int oldY);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    public void setDisableScroll(boolean disableScroll) {
        if (disableScroll) {
            // Created once and reused across toggles.
            if (this.disableTouchListener == null) {
                this.disableTouchListener = new OnTouchListener() {
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning true consumes the event, so the drag never reaches the scroll
                        // view's onTouchEvent. Scroll calls made from code still move the view.
                        return true;
                    }
                };
            }
            setOnTouchListener(this.disableTouchListener);
            return;
        }
        // This clears any touch listener on the view, including one set by other code.
        setOnTouchListener(null);
    }

    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // A null or empty list skips the callbacks, and the old and new positions are passed
        // through unchanged.
        if (this.listeners != null && !this.listeners.isEmpty()) {
            for (OnScrollListener listener : this.listeners) {
                listener.onScrolled(this, x, y, oldX, oldY);
            }
        }
    }

    private OnTouchListener disableTouchListener;
}
