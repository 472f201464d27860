/*
 * Stand-in for the mini-program runtime's alert dialog (a host that can't be had here): the
 * platform's alert dialog, whose back key can be turned off.
 */
package com.tencent.mm.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class MMAlertDialog extends AlertDialog {
    private boolean canBack = true;

    public MMAlertDialog(Context context) {
        super(context);
    }

    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    @Override
    public void onBackPressed() {
        if (canBack) {
            super.onBackPressed();
        }
    }
}
