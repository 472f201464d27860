package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

/**
 * The app's list view: it tells a listener when the list is pulled past its ends, knows which way
 * the finger last moved it, and can hide the soft keyboard when the list is touched.
 */
public class SuperListView extends ListView {
    /** No scroll yet. */
    public static final int SCROLL_NONE = 0;
    /** The finger moved the list toward its start (down). */
    public static final int SCROLL_TO_START = 1;
    /** The finger moved the list toward its end (up). */
    public static final int SCROLL_TO_END = 2;

    /** Told when the list is pulled past one of its ends. */
    public interface OnOverScrolledListener {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    public interface OverScrollListener extends OnOverScrolledListener {
    }

    /** Marks the parts that set a list view up (its adapter and the view they attach to). */
    public interface ListCallback {
    }

    private OnOverScrolledListener mOverScrolledListener;
    private boolean mHideInputOnTouch;
    private int mScrollDirection = SCROLL_NONE;
    private float mLastY;

    public SuperListView(Context context) {
        super(context);
    }

    public SuperListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOverScrolledListener(OnOverScrolledListener listener) {
        mOverScrolledListener = listener;
    }

    public void setHideInuputOntouch(boolean hide) {
        mHideInputOnTouch = hide;
    }

    private WaterMaskImageView mWaterMask;

    /** Tiles the watermark texts over the list's rows (null or none takes the watermark away). */
    public void setWaterMask(CharSequence[][] texts) {
        mWaterMask = WaterMaskImageView.forTexts(mWaterMask, getContext(), texts);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        WaterMaskImageView mark = mWaterMask;
        if (mark != null) {
            mark.drawOver(this, canvas);
        }
    }

    /** SCROLL_TO_END, SCROLL_TO_START, or SCROLL_NONE before the first move. */
    public int getScrollDirection() {
        return mScrollDirection;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                if (mHideInputOnTouch) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (dy != 0) {
                    mScrollDirection = dy < 0 ? SCROLL_TO_END : SCROLL_TO_START;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (mOverScrolledListener != null) {
            mOverScrolledListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }
}
