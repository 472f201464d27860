package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.crec.wxwork.R;

/** Dialogs of the file-safety check and the message limit, answered through their listener. */
public final class FileCheckDialogs {
    private FileCheckDialogs() {}

    /** The check found a limited file: the user may send it anyway (positive) or drop it. */
    public static void showLimitDialog(FileCheckRequest request, boolean isSend, int limitResult, FileCheckDialogListener listener) {
        if (listener == null) {
            return;
        }
        listener.setRequest(request);
        show(listener, isSend ? R.string.file_check_limit_send_message : R.string.file_check_limit_message);
    }

    static void show(final FileCheckDialogListener listener, int messageRes) {
        Activity activity = listener.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogUtil.showConfirmDialog(activity, null, activity.getString(messageRes), activity.getString(R.string.confirm),
                activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            listener.onPositiveClick();
                        } else {
                            listener.onNegativeClick();
                        }
                    }
                });
    }
}
