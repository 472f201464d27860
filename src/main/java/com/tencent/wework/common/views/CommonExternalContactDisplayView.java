package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A contact's name as a list row shows it: the name text on the left, in a colour the row sets. */
public class CommonExternalContactDisplayView extends LinearLayout {
    private final TextView leftText;

    public CommonExternalContactDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftText = new TextView(context);
        leftText.setSingleLine();
        addView(leftText);
    }

    public void setText(CharSequence text) {
        leftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }
}
