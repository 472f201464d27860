package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text of a voice message under its bubble: the transcript while the transform runs, then the
 * result, marked by the row's result icon and colour.
 */
public class VoiceTransformView extends TextView {
    private int resultIconRes;
    private int resultTextColor;

    public VoiceTransformView(Context context) {
        super(context);
    }

    public VoiceTransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The icon drawn before a finished result (a drawable id) and the colour of its text. */
    public void setResultTextAttribuite(int iconRes, int textColor) {
        this.resultIconRes = iconRes;
        this.resultTextColor = textColor;
    }

    public void setProcessingText(CharSequence text) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setText(text);
    }

    public void setResultText(CharSequence text) {
        setCompoundDrawablesWithIntrinsicBounds(resultIconRes, 0, 0, 0);
        setTextColor(resultTextColor);
        setText(text);
    }
}
