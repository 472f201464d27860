package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field whose text the user may clear. */
public class ClearableEditText extends EditText {

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
