package com.tencent.wework.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The large title at the top of the login and setup screens. */
public class BigTitleView extends LinearLayout {
    private final TextView mMainTitle;

    public BigTitleView(Context context) {
        this(context, null);
    }

    public BigTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMainTitle = new TextView(context);
        mMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        addView(mMainTitle);
    }

    public void setMainTitle(CharSequence title) {
        mMainTitle.setText(title);
    }
}
