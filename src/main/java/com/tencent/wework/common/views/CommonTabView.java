package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One tab of a tab bar: an image and a title that the tab kind draws, an unread count, and the
 * tab's active (selected) and enabled states.
 */
public abstract class CommonTabView extends FrameLayout {
    private int unreadNumber;

    public CommonTabView(Context context) {
        super(context);
    }

    public CommonTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getUnreadNumberCnt() {
        return unreadNumber;
    }

    public void setUnreadNumber(int number) {
        unreadNumber = number;
    }

    /** The tab is the selected one of its bar. */
    public void active(boolean isActive) {
        setSelected(isActive);
    }

    public void enable(boolean isEnable) {
        setEnabled(isEnable);
    }

    public abstract void setImage(int imageResId);

    public abstract void setTitle(String title);
}
