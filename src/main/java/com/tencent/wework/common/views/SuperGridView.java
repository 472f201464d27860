/*
 * Extends GridView to notify a GridInitListener at three moments. The first is the first scroll
 * callback in which the last visible position is at least the first visible one. The second is the
 * first time the view gets a non-zero size. The third is each pause of 400 ms after scrolling. The
 * view registers itself as its own scroll listener and as the callback of a main-looper Handler,
 * which merges scroll events into the idle notification. The first two notifications fire once per
 * instance because their flags are never cleared.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

import unnamed.AppLogger;
import unnamed.GridInitListener;

public class SuperGridView extends GridView implements AbsListView.OnScrollListener, Handler.Callback {
    public static final String TAG = SuperGridView.class.getSimpleName();

    /**
     * May be null, and every notification checks it. The first-scroll and size events are still
     * marked reported while it is null, so they are not repeated when a listener is set later.
     */
    public GridInitListener initializedListener;

    public Handler handler;
    public boolean scrollReported = false;
    public boolean sizeReported = false;

    public SuperGridView(Context context) {
        this(context, (AttributeSet) null);
    }

    public SuperGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This view is its own scroll listener, so a caller that sets another OnScrollListener
        // replaces it and these callbacks stop.
        initHandler(context, attrs);
        registerScrollListener();
    }

    public void initHandler(Context context, AttributeSet attrs) {
        // Using the main looper means handleMessage always runs on the UI thread, where the
        // listener can touch views.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void registerScrollListener() {
        setOnScrollListener(this);
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean ret = false;
        // Only message 100 is handled and reported as consumed; any other message returns false.
        switch (message.what) {
            // posted 400 ms after the latest scroll event
            case 100:
                if (initializedListener != null) {
                    initializedListener.onScrollIdle();
                }
                ret = true;
        }
        return ret;
    }

    @Override
    public void onScroll(AbsListView absListView, int first, int visible, int sum) {
        AppLogger.trace(TAG, "onScroll", first, getLastVisiblePosition(), visible, sum);
        if (!scrollReported) {
            if (getLastVisiblePosition() >= first) {
                scrollReported = true;
                if (initializedListener != null) {
                    initializedListener.onFirstScroll();
                }
            }
        }
        // Removing the pending message before posting a new one restarts the 400 ms timer on each
        // scroll event. Scroll events at 0, 100 and 200 ms therefore give a single onScrollIdle
        // near 600 ms.
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 400L);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // The product is positive only when both sides are non-zero, so a layout pass that leaves
        // either dimension at 0 does not count.
        if (!sizeReported && width * height > 0) {
            sizeReported = true;
            if (initializedListener != null) {
                initializedListener.onSizeReady();
            }
        }
    }

    public void setInitializedListener(GridInitListener initializedListener) {
        this.initializedListener = initializedListener;
    }
}
