package com.tencent.wework.common.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The hint row a picker list can show at its top: a line of text and a close button; closing tells
 * the callback, which takes the row away.
 */
public class CommonSelectListHeaderView extends LinearLayout {
    /** Told when the row's close button is pressed. */
    public interface Callback {
        void onClose();
    }

    private final TextView mainTextView;
    private Callback callback;

    public CommonSelectListHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mainTextView = new TextView(context);
        addView(mainTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setContentDescription("close");
        closeView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClose();
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMainText(CharSequence text) {
        mainTextView.setText(text);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
