package com.tencent.wework.setting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of a picker list: its text, with a check mark while it is the selected one. */
public class FontSizeSettingItemView extends LinearLayout {
    private final TextView textView;
    private final TextView checkView;

    public FontSizeSettingItemView(Context context) {
        this(context, null);
    }

    public FontSizeSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(48, 0, 48, 0);
        textView = new TextView(context);
        checkView = new TextView(context);
        checkView.setText("\u2713");
        checkView.setTextColor(0xFF1E6FE6);
        checkView.setVisibility(INVISIBLE);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(checkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        checkView.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
