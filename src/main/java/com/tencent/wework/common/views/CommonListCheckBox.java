package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The round check box at the start of a list row in multi-select mode; the row, not the box, takes the taps. */
public class CommonListCheckBox extends CheckBox {
    public CommonListCheckBox(Context context) {
        this(context, null);
    }

    public CommonListCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }
}
