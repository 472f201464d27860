package com.tencent.pb.collectionfile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A file list's first load: a spinner over a line of text, in the list's place. */
public class ListLoadingView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView descView;

    public ListLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        descView = new TextView(context);
        descView.setVisibility(GONE);
        addView(descView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows or hides the spinner, with its description (none for 0). */
    public void setProgress(boolean loading, int descId) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        if (descId != 0) {
            setDescText(descId);
        }
    }

    /** The line under the spinner; 0 hides it. */
    public void setDescText(int resId) {
        if (resId == 0) {
            descView.setVisibility(GONE);
        } else {
            descView.setText(resId);
            descView.setVisibility(VISIBLE);
        }
    }

    public void setDescTextColor(int color) {
        descView.setTextColor(color);
    }
}
