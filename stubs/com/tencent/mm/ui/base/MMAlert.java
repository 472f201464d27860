/*
 * Stand-in for the mini-program runtime's alert helper (a host that can't be had here): shows an
 * MMAlertDialog with a message, a title and one or two buttons, and hands it back.
 */
package com.tencent.mm.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.mm.ui.widget.dialog.MMAlertDialog;

public final class MMAlert {
    private MMAlert() {
    }

    public static MMAlertDialog showAlert(Context context, String message, String title, String ok, DialogInterface.OnClickListener okListener) {
        MMAlertDialog dialog = build(context, message, title);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ok, okListener);
        dialog.show();
        return dialog;
    }

    public static MMAlertDialog showAlert(Context context, boolean cancelable, String message, String title, String ok, String cancel,
                                          DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        MMAlertDialog dialog = build(context, message, title);
        dialog.setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ok, okListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, cancelListener);
        dialog.show();
        return dialog;
    }

    /** The first button is the negative one; the second, the positive one, is drawn in the colour given. */
    public static MMAlertDialog showAlert(Context context, String message, String title, String first, String second,
                                          DialogInterface.OnClickListener firstListener, DialogInterface.OnClickListener secondListener, int secondColorRes) {
        MMAlertDialog dialog = build(context, message, title);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, first, firstListener);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, second, secondListener);
        dialog.show();
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(secondColorRes, null));
        }
        return dialog;
    }

    private static MMAlertDialog build(Context context, String message, String title) {
        MMAlertDialog dialog = new MMAlertDialog(context);
        dialog.setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        return dialog;
    }
}
