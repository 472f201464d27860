/*
 * Stand-in for the meeting engine's text input layout (com.tencent.wemeet.sdk layer, not available):
 * the material TextInputLayout around a form's text field.
 */
package com.tencent.wemeet.sdk.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class ResetableTextInputLayout extends TextInputLayout {
    public ResetableTextInputLayout(Context context) {
        super(context);
    }

    public ResetableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
