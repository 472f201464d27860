package com.tencent.wework.setting.views.fingerprint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.wework.common.views.TopBarView;

/** A screen's root: the top bar over the content that the screen adds below it. */
public class QMBaseView extends LinearLayout {
    private final TopBarView topBar;

    public QMBaseView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        topBar = new TopBarView(context);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TopBarView getTopBar() {
        return topBar;
    }

    /** Adds the content below the top bar, filling the rest of the screen. */
    public void addContentView(View content) {
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
