/*
 * Handles the restore confirmation. Only the positive button acts. If the activity is gone, it
 * reports -1 with the file. Otherwise it restores through manageFile, using the activity and
 * callback kept in the RecoveryCheckCallback.
 */
package unnamed;

import android.content.DialogInterface;

import com.tencent.wework.common.utils.ActivityChecker;

    public class RecoveryConfirmClickListener implements DialogInterface.OnClickListener {
        public final RecoveryFileListCallback fileListCallback;

        public RecoveryConfirmClickListener(RecoveryFileListCallback fileListCallback) {
            this.fileListCallback = fileListCallback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (!ActivityChecker.isActivityAlive(fileListCallback.checkCallback.activity)) {
                    if (fileListCallback.checkCallback.callback != null) {
                        fileListCallback.checkCallback.callback.onFileResult(-1, "", fileListCallback.checkCallback.cloudFile);
                    }
                    return;
                }

                // manageFile reports to the callback; when there is none, it shows its own error
                // dialog or success toast.
                QyDiskFile.manageFileOf(fileListCallback.checkCallback.cloudFile, fileListCallback.checkCallback.activity, fileListCallback.checkCallback.callback);
            }
        }
    }
