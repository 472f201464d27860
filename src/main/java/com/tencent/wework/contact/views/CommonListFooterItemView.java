package com.tencent.wework.contact.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The footer (or header) row of a list: a divider, a "more" text and a loading spinner. */
public class CommonListFooterItemView extends LinearLayout {
    private final View divider;
    private final ProgressBar loading;
    private final TextView moreText;

    public CommonListFooterItemView(Context context) {
        this(context, null);
    }

    public CommonListFooterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        moreText = new TextView(context);
        moreText.setVisibility(GONE);
        row.addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(moreText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /** A null or empty text hides the text. */
    public void setMoreText(CharSequence text) {
        moreText.setText(text);
        moreText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setShowLoading(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
    }
}
