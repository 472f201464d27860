package com.tencent.wework.setting.views;

import android.content.Context;

import com.tencent.wework.common.views.CommonItemView;

/** A settings row that can be highlighted for a moment, to point the user at it. */
public class CommonHighlightItemView extends CommonItemView {
    private static final int HIGHLIGHT_COLOR = 0x333D7BE0;

    public CommonHighlightItemView(Context context) {
        super(context);
    }

    public void setHighlight(boolean highlight) {
        if (highlight) {
            setBackgroundColor(HIGHLIGHT_COLOR);
        } else {
            setBackground(null);
        }
    }
}
