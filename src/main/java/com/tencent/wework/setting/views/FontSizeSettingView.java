package com.tencent.wework.setting.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of font levels, from small (1) to the largest (LEVEL_COUNT), as the web pages' font items
 * number them; a tap selects a level and tells the listener.
 */
public class FontSizeSettingView extends LinearLayout {
    public static final int LEVEL_COUNT = 5;
    static final float[] SAMPLE_SIZES_SP = {14, 16, 18, 20, 22};

    public interface FontChangeListener {
        void onFontChanged(int level);
    }

    private FontChangeListener listener;
    private int selected = -1;

    public FontSizeSettingView(Context context) {
        this(context, null);
    }

    public FontSizeSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LEVEL_COUNT; i++) {
            final int level = i + 1;
            TextView item = new TextView(context);
            item.setText("A");
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, SAMPLE_SIZES_SP[i]);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(level);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setFontChangeListener(FontChangeListener listener) {
        this.listener = listener;
    }

    /** Marks the level as selected without telling the listener. */
    public void setSelectedItem(int level) {
        selected = Math.max(1, Math.min(LEVEL_COUNT, level));
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i + 1 == selected ? 0xFF1E6FE6 : Color.DKGRAY);
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    void select(int level) {
        if (level == selected) {
            return;
        }
        setSelectedItem(level);
        if (listener != null) {
            listener.onFontChanged(level);
        }
    }
}
