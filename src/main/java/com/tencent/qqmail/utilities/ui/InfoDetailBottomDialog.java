package com.tencent.qqmail.utilities.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

/** A sheet of details at the bottom of the screen; its listener hears it close. */
public class InfoDetailBottomDialog extends Dialog {

    public interface OnCloseListener {
        void onClose();
    }

    public InfoDetailBottomDialog(Activity activity) {
        super(activity);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setOnCloseListener(OnCloseListener listener) {
        setOnDismissListener(dialog -> listener.onClose());
    }
}
