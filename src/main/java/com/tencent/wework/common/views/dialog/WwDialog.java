package com.tencent.wework.common.views.dialog;

import android.app.Dialog;
import android.content.Context;

/** The app's base dialog; screens keep references to the ones they show, to dismiss them when they go. */
public class WwDialog extends Dialog {
    public WwDialog(Context context) {
        super(context);
    }

    public WwDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
