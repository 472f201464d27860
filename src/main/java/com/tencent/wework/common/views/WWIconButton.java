package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button whose text may carry an icon (a compound drawable) beside it. */
public class WWIconButton extends Button {

    public WWIconButton(Context context) {
        super(context);
    }

    public WWIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
