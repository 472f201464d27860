package com.tencent.wework.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The app's progress dialog: a spinner and a message; back may be handled by a listener. */
public class WWProgressDialog extends Dialog {

    /** Hears back while the dialog shows; returning true keeps the dialog open. */
    public interface OnBackPressedListener {
        boolean onBackPressed(DialogInterface dialog);
    }

    private final TextView messageView;
    private OnBackPressedListener onBackPressedListener;

    public WWProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(pad, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
    }

    public static WWProgressDialog create(Context context, CharSequence message, boolean cancelable,
                                          DialogInterface.OnCancelListener cancelListener) {
        WWProgressDialog dialog = new WWProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null && onBackPressedListener.onBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }
}
