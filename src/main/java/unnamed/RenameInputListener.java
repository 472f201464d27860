/*
 * Handles the rename dialog's result. Names holding a slash or backslash get an alert and return
 * false. Cancel and unchanged names do nothing, and a dead activity reports -1. Otherwise the
 * listener sends RenameFile with a RenameResultCallback that carries the final name and a log
 * line. Names over the length limit also return false after an alert; every other path returns
 * true.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.ActivityChecker;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    public class RenameInputListener implements CustomInputDialog.OnInputFinishListener {
        public final QyDiskFile cloudFile;
        public final Activity activity;
        public final IQyDiskFile.FileResultCallback callback;

        public RenameInputListener(QyDiskFile cloudFile, Activity activity, IQyDiskFile.FileResultCallback callback) {
            this.cloudFile = cloudFile;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public boolean onInputFinish(boolean cancelled, String inputValue) {
            // This check runs before cancelled, so even a cancelled input holding a slash raises
            // the alert.
            if (inputValue.contains("\\") || inputValue.contains("/")) {
                DialogUtil.showAlertDialog(activity,
                        null,
                        WwUtil.getStringRes(R.string.name_invalid_char),
                        WwUtil.getStringRes(R.string.ok),
                        null,
                        (dialog1, which) -> {}
                );
                return false;
            }

            if (!cancelled) {
                final String spaceId = cloudFile.getNameWithoutExtension();
                // The input is compared with the extension-free name the dialog was seeded with,
                // so untouched text sends no request.
                if (!StringChecker.isSameString(inputValue, spaceId)) {
                    if (!ActivityChecker.isActivityAlive(activity)) {
                        if (callback != null) {
                            callback.onFileResult(-1, "", cloudFile);
                        }
                        return true;
                    }

                    // For these files the dialog showed no extension, so it is re-attached:
                    // "notes" plus ".txt" becomes "notes.txt".
                    if (cloudFile.isSharableFile() && !cloudFile.isShareable()) {
                        inputValue += cloudFile.getExtension(true);
                    }

                        // The limit applies after the extension is added, so a 17-character name
                        // plus ".txt" makes 21 and is refused.
                        if (inputValue.length() > 20) {
                            String confirmTitle = WwUtil.getStringRes(R.string.name_too_long);
                            DialogUtil.showAlertDialog(activity,
                                    null,
                                    confirmTitle,
                                    WwUtil.getStringRes(R.string.ok),
                                    null,
                                    (dialog1, which) -> {}
                            );
                            return false;
                        } else {
                            String logMessage = String.format("rename %1$s %2$s", cloudFile.toDebugString2(), inputValue);
                            String newName = inputValue;
                            QyDiskService.getService().RenameFile(cloudFile.getFileId(), newName, new RenameResultCallback(this, logMessage, newName));
                        }
                }
            }

            return true;
        }
    }
