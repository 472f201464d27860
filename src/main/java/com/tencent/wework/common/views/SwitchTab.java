package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of tabs above a page's content; its listener hears taps on them. */
public class SwitchTab extends LinearLayout {
    public interface OnTabListener {
        void onTabLongTaped(int index);

        void onTabDoubleTaped(int index);

        void onTabRepeatedTaped(int index);

        void onTabChanged(int lastIndex, int currentIndex);
    }

    public SwitchTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
