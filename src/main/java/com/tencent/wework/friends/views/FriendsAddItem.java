package com.tencent.wework.friends.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One entry of the add-contacts menu: the entry's title (the text views the layout puts in it)
 * over a divider line at its bottom, which the menu drops under its last visible entry.
 */
public class FriendsAddItem extends LinearLayout {
    public FriendsAddItem(Context context) {
        this(context, null);
    }

    public FriendsAddItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        setDividerDrawable(new ColorDrawable(0xFFE5E5E5) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }
        });
        setDividerVisible(true);
    }

    /** Shows or hides the divider line under the entry. */
    public void setDividerVisible(boolean visible) {
        setShowDividers(visible ? SHOW_DIVIDER_END : SHOW_DIVIDER_NONE);
    }
}
