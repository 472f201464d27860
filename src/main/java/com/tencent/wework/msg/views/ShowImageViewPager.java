/*
 * Makes a ViewPager whose paging can be switched off through setEnabled. While disabled it never
 * intercepts and handles every touch itself, and any exception from the base interception is
 * logged and treated as not intercepting.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger4;

public class ShowImageViewPager extends ViewPager {
    public ShowImageViewPager(Context context) {
        this(context, null);
    }

    public ShowImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            if (isEnabled()) {
                result = super.onInterceptTouchEvent(event);
            }
        } catch (Exception e) {
            Logger4.v("ShowImageViewPager", "onInterceptTouchEvent: ", e);
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled consumes the gesture without paging.
        return !isEnabled() || super.onTouchEvent(event);
    }
}
