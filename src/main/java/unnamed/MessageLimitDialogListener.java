package unnamed;

import android.app.Activity;

/** The buttons of the message-limit dialog; a null request means no dialog is pending. */
public abstract class MessageLimitDialogListener extends FileCheckDialogListener {
    public MessageLimitDialogListener(Activity activity) {
        super(activity);
    }
}
