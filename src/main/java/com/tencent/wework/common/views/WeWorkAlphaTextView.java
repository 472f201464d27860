package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qmui.alpha.QMUIAlphaTextView;

/** The app's text button that dims while pressed (QMUI's alpha text view). */
public class WeWorkAlphaTextView extends QMUIAlphaTextView {
    public WeWorkAlphaTextView(Context context) {
        super(context);
    }

    public WeWorkAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
