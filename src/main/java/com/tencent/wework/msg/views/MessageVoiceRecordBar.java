/*
 * Turns touches on the voice record button into numbered states and reports each change to one
 * listener. A press reports 1. A sustained upward drag past about 60dp reports 2, and a sustained
 * downward drag past it reports 3. Release reports 4 and cancel reports 5. `setState` drops
 * repeats, and `handleDown` resets the drag tracking so every new press starts clean.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tencent.wework.common.views.ConfigurableTextView;

import unnamed.ResUtil;

public class MessageVoiceRecordBar extends ConfigurableTextView {
    /**
     * The threshold is converted to pixels once, when the view is created.
     */
    private final int swipeThreshold = ResUtil.dp2px(60.0F);
    GestureDetector mGestureDetector = null;

    private OnVoiceRecordBarTouchListener touchListener;

    private int lastRawY = 0;        // 上一次记录的纵坐标位置
    private int accumulatedDistance = 0;
    private boolean swipingUp = false;

    private int currentState = -1;

    public MessageVoiceRecordBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnVoiceRecordBarTouchListener {
        void onStateChanged(int state);
    }

    public void setOnVoiceRecordBarTouchLisener(OnVoiceRecordBarTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean resValue = false;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                resValue = true;
                handleDown(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                setState(5);
                break;
        }

        // The OR keeps the gesture claimed even when the superclass ignores the down event, so
        // later move and up events still arrive here.
        resValue = super.onTouchEvent(event) | resValue;
        return resValue;
    }

    private void onTouchUp() {
        setState(4);
    }

    private void setState(int state) {
        // A repeated state is dropped, so the listener hears each state once per change. For
        // example, many moves past the threshold report 2 only once.
        if (state == this.currentState) {
            return;
        }

        if (this.touchListener != null) {
            this.touchListener.onStateChanged(state);
        }

        this.currentState = state;
    }

    private void handleMove(MotionEvent event) {
        int rawY = (int) event.getRawY();
        int distance = rawY - lastRawY;

        // When the direction flips, the running total restarts, so only movement in one direction
        // counts toward the threshold. For example, with a 180px threshold, moving up 100 and then
        // 100 again gives -200 and reports 2. Moving down 50 right after resets the total to 0,
        // then adds 50.
        if (lastRawY != 0 && (//第一次不清零
                (swipingUp && distance > 0) ||
                        (!swipingUp && distance <= 0))) {
            accumulatedDistance = 0;
        }

        accumulatedDistance += distance;
        if (accumulatedDistance < -swipeThreshold) {
            setState(2);
        } else if (accumulatedDistance > swipeThreshold) {
            setState(3);
        }

        // A move of zero counts as upward, the same way it is treated in the reset check above.
        swipingUp = (distance <= 0);
        lastRawY = rawY;
    }

    private void handleDown(MotionEvent event) {
        //初始化变量
        accumulatedDistance = 0;
        lastRawY = (int) (event.getRawY());
        swipingUp = false;
        // Clearing the current state first makes sure the state-1 report for a new press is never
        // swallowed as a repeat.
        currentState = -1;
        setState(1);
    }
}
