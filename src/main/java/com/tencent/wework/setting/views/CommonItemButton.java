package com.tencent.wework.setting.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A text button of a settings-style row: filled or plain, normal or warning; a disabled button greys its text. */
public class CommonItemButton extends AppCompatTextView {
    private static final int NORMAL = 0xFF3975C6;
    private static final int WARNING = 0xFFE0605A;

    public CommonItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setButtonStyle(boolean filled, boolean warning) {
        int color = warning ? WARNING : NORMAL;
        setBackgroundColor(filled ? color : Color.TRANSPARENT);
        setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                new int[]{Color.LTGRAY, filled ? Color.WHITE : color}));
    }
}
