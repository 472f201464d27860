package com.tencent.wework.setting.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A settings list's text row: a section header or a centred line (ItemListAdapter's types 1 and 2). */
public class CommonItemTextView extends AppCompatTextView {
    public CommonItemTextView(Context context) {
        super(context);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A section header: small grey text on the left, above the rows it heads. */
    public void setHeaderStyle() {
        setGravity(Gravity.START | Gravity.BOTTOM);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.GRAY);
        setPadding(dp(16), dp(16), dp(16), dp(6));
    }

    /** A centred line, such as an action at the foot of the list. */
    public void setCenterStyle() {
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setPadding(dp(16), 0, dp(16), 0);
    }
}
