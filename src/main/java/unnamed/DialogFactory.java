package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** Confirm dialogs: a message with a confirm button of the given text and a cancel button. */
public class DialogFactory {
    public static Dialog createConfirmDialog(Context context, String message, String positiveText, Runnable onConfirm, Runnable onCancel) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .create();
    }
}
