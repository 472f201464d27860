package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The message screens' alert dialogs, shown through DialogUtil. */
public final class AlertDialogHelper {
    private AlertDialogHelper() {
    }

    /** A notice: its message (and title, when given) with the buttons given. */
    public static AlertDialog show(Context context, CharSequence message, CharSequence title, CharSequence positive, CharSequence negative) {
        return DialogUtil.showDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive,
                                         CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showDialog(context, title, message, positive, negative, listener);
    }
}
