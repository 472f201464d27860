package com.tencent.wework.common.views;

import android.content.Context;
import android.widget.Switch;

/** The app's on/off switch. */
public class CommonSwitchView extends Switch {

    public CommonSwitchView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
    }

    /** Sets the state at once, or sliding the thumb over when animate. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        if (!animate) {
            jumpDrawablesToCurrentState();
        }
    }
}
