package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The app's edit box: the one that forms and the chat input take text in. */
public class ConfigurableEditText extends EditText {
    public ConfigurableEditText(Context context) {
        super(context);
    }

    public ConfigurableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
