package com.tencent.qqmail.view.keeppressed;

import android.content.Context;
import android.widget.RelativeLayout;

/** A row that can keep its pressed look a moment after the touch ends (posted), or drop it at once. */
public class KeepPressedRelativeLayout extends RelativeLayout {
    private boolean needPostPress = true;

    public KeepPressedRelativeLayout(Context context) {
        super(context);
    }

    public void setNeedPostPress(boolean needPostPress) {
        this.needPostPress = needPostPress;
    }

    @Override
    public void setPressed(boolean pressed) {
        if (!pressed && needPostPress) {
            post(() -> super.setPressed(false));
        } else {
            super.setPressed(pressed);
        }
    }
}
