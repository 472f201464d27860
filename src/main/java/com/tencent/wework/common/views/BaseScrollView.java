package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener of each touch it dispatches (the listener may take the event)
 * and of each change of its scroll position.
 */
public class BaseScrollView extends ScrollView {

    /** Sees each touch before the view; true takes the event. */
    public interface DispatchTouchEventListener {
        boolean onDispatchTouchEvent(View view, MotionEvent event);
    }

    /** The scroll position moved from (oldScrollX, oldScrollY) to (scrollX, scrollY). */
    public interface BaseScrollChangeListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private DispatchTouchEventListener mDispatchTouchEventListener;
    private BaseScrollChangeListener mBaseScrollChangeListener;

    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouchEventListener(DispatchTouchEventListener listener) {
        mDispatchTouchEventListener = listener;
    }

    public void setBaseScrollChangeListener(BaseScrollChangeListener listener) {
        mBaseScrollChangeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDispatchTouchEventListener != null && mDispatchTouchEventListener.onDispatchTouchEvent(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mBaseScrollChangeListener != null) {
            mBaseScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
