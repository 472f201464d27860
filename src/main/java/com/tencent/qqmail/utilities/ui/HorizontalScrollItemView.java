package com.tencent.qqmail.utilities.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/** A list row that scrolls sideways; its content fills the row's width. */
public class HorizontalScrollItemView extends HorizontalScrollView {
    private final View contentView;

    public HorizontalScrollItemView(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        return contentView;
    }
}
