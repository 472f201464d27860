package com.tencent.wework.common.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The footer of a paged list: a "load more" text that the user taps, or, while a page loads, a
 * spinner with its description.
 */
public class CollectionFileListLoadMoreView extends LinearLayout {

    /** Told when the load-more text is tapped. */
    public interface OnBtnClickListener {
        void onLoadMoreClick(View v);
    }

    private final ProgressBar progressBar;
    private final TextView progressText;
    private final TextView textView;
    private OnBtnClickListener btnClickListener;

    public CollectionFileListLoadMoreView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressText = new TextView(context);
        progressText.setVisibility(GONE);
        addView(progressText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onLoadMoreClick(v);
            }
        });
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        btnClickListener = listener;
    }

    /** The text of the load-more button. */
    public void setTextContent(int resId) {
        textView.setText(resId);
    }

    public void setTextVisible(boolean visible) {
        textView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
        progressText.setTextSize(unit, size);
    }

    /** Shows or hides the spinner. */
    public void setProgress(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    /** Shows or hides the spinner with its description (none for 0). */
    public void setProgress(boolean loading, int descId) {
        setProgress(loading);
        if (descId != 0) {
            progressText.setText(descId);
        }
        setProgressTxtShow(loading && descId != 0);
    }

    public void setProgressTxtShow(boolean show) {
        progressText.setVisibility(show ? VISIBLE : GONE);
    }
}
